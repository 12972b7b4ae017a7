/*
 * Builds a stop-confirmation popup with a title, a message and two buttons. The constructor
 * inflates the layout, sizes the PopupWindow from the container's layout params, sets fonts and
 * texts, and attaches the listeners. It does not show the window. The star button dismisses the
 * popup and starts A_Quiz_Interface for a result; the cancel button only dismisses it.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class StopConfirmPopup2 {
    
    Context context;
    View popupView;
    PopupWindow popupWindow;
    LinearLayout container;
    LinearLayout cancelButton;
    LinearLayout starButton;
    TextView titleText;
    TextView messageText;
    
    public StopConfirmPopup2(Context context,LinearLayout container){
        this.context=context;
        this.container=container;
        LayoutInflater inflater=(LayoutInflater)this.context.getSystemService(this.context.LAYOUT_INFLATER_SERVICE);
        popupView=inflater.inflate(R.layout.a_pop_up_hajiz_show,null);
        ViewGroup.LayoutParams params=this.container.getLayoutParams();// get the container params
        popupWindow=new PopupWindow(popupView,params.width,params.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationHajij);
        titleText=(TextView)popupView.findViewById(R.id.istichara);
        messageText=(TextView)popupView.findViewById(R.id.istichara_begin);
        cancelButton=(LinearLayout)popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);
        starButton=(LinearLayout)popupView.findViewById(R.id.pop_up_rating_level_btn_star);
        
        String titleString=MyApplication.getInstance().getResources().getString(R.string.stop);
        String messageString=MyApplication.getInstance().getResources().getString(R.string.stop_msg);
        
        // Each FontManager call reloads the font from assets, so after these lines the shared
        // currentTypeface holds the mobily font.
        titleText.setTypeface(FontManager.loadFlat());
        titleText.setText(titleString);
        messageText.setTypeface(FontManager.loadMobily());
        messageText.setText(messageString);
        
        //start listening
        starButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                
               SoundEffects.playMouseClick();
               //call the quiz window
               popupWindow.dismiss();
                // a_quiz_Intent
               Intent quizInterfaceIntent=new Intent(((Group_Carte_Cross)context),A_Quiz_Interface.class);
               // The quiz screen receives the caller's currentLevel under the "level" extra.
               // Because it is started with startActivityForResult and unitRequestCode, its result
               // returns to Group_Carte_Cross's onActivityResult.
               quizInterfaceIntent.putExtra("level",((Group_Carte_Cross)context).currentLevel);
               ((Group_Carte_Cross)context).startActivityForResult(quizInterfaceIntent,((Group_Carte_Cross)context).unitRequestCode);
            }
        });
        
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
              
               // Cancelling plays a different sound from the star button and starts nothing.
               SoundEffects.playCloseSound();
               //close the window
               popupWindow.dismiss();
            }
        });
        
    }
}
