package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Mode menu, the screen every "back to the top" path opens: solo opens Accueil, versus opens
 * Splach_Vs. Each choice finishes this screen, as the screens coming back here finish themselves.
 */
public class Principal extends Activity {

    Button soloButton;
    Button vsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.principal);

        soloButton = (Button) findViewById(R.id.principal_btn_solo);
        soloButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Principal.this, Accueil.class));
                finish();
            }
        });

        vsButton = (Button) findViewById(R.id.principal_btn_vs);
        vsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Principal.this, Splach_Vs.class));
                finish();
            }
        });
    }
}
