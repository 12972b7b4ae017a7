/*
 * Activity that lets the player edit the stored name, sex and state. onCreate sets the background
 * theme from settings, fills the form from QuestionStore, and wires the state and sex labels to
 * popups. It also shows a flag and a gender icon for the current values. A confirm click checks
 * that the form is filled, that a state and a sex are chosen, and that the name is 3 to 17
 * characters long. It then writes the three values to every row of the user table. The back button
 * returns RESULT_CANCELED, and the hardware back key is consumed.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class User_Inscription_Update extends Activity implements View.OnClickListener {
    ImageButton backButton;
    ImageButton flagButton;
    ImageButton confirmButton;
    ImageButton sexImageButton;
    /**
     * Used only to read the settings row that picks the theme.
     */
    LevelRepository userDataManager;
    private com.google.android.gms.analytics.e tracker;
    EditText nameInput;
    LinearLayout fullLayout;
    TextView titleLabel;
    TextView stateLabel;
    TextView sexLabel;
    /**
     * Handles the profile write in onClick.
     */
    WasslaDatabase userDataStore;
    LoadingTask themeHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.user_inscription_update);


        String packageNameDetection = getPackageName();
        int packet = 0;
        if(packageNameDetection.compareTo("com.lantatia.wasla2019")!=packet)
        {
            String msg = null;
            byte[] data = msg.getBytes();
        }

        userDataManager = new LevelRepository(this);

        fullLayout = (LinearLayout) findViewById(R.id.layout_user_inscription_full_update);
        // The theme id is taken from element 2 of getSettings(). A value of 1 or 2 selects a
        // background, and any other value keeps the layout's own background. A null element throws
        // when it is unboxed for the comparison.
        Integer idTheme = (Integer) userDataManager.database.getSettings().get(2);
        int firstTheme = 1;
        // The comparison unboxes idTheme, so theme 1 picks theme_one and theme 2 picks theme_two.
        if(idTheme==firstTheme)
        {
            fullLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        }
        else
        {
            int secondTheme = 2;
            if(idTheme==secondTheme)
            {
                fullLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
            }
        }
        themeHelper = new LoadingTask(this, fullLayout);

        confirmButton = (ImageButton) findViewById(R.id.user_inscription_btn_inscription_confirmation_update);

        nameInput = (EditText) findViewById(R.id.user_inscription_text_name_update);


        titleLabel = (TextView) findViewById(R.id.user_inscription_label_title_update);
        stateLabel = (TextView) findViewById(R.id.user_inscription_label_state_update);
        sexLabel = (TextView) findViewById(R.id.user_inscription_label_sex_update);

        // The first touch makes the field focusable. Returning false leaves the touch unconsumed,
        // so the EditText still handles it normally.
        nameInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                nameInput.setFocusable(true);
                nameInput.setFocusableInTouchMode(true);
                return false;
            }
        });



        String titleString = MyApplication.getInstance().getResources().getString(R.string.update_user);
        titleLabel.setText(titleString);

        titleLabel.setTypeface(FontManager.loadFlat());
        stateLabel.setTypeface(FontManager.loadHacenExtenderX4());
        sexLabel.setTypeface(FontManager.loadHacenExtenderX4());
        nameInput.setTypeface(FontManager.loadHacenExtenderX4());
        // The form is prefilled from the current values in QuestionStore.
        nameInput.setText(QuestionStore.getUserName());
        sexLabel.setText(QuestionStore.getUserSex());
        stateLabel.setText(QuestionStore.getUserState());




        userDataStore = new WasslaDatabase(this);

        // Tapping the state label opens StatePopup over fullLayout at offset 0,0.
        stateLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatePopup alert = new StatePopup(User_Inscription_Update.this, fullLayout);
                alert.popupWindow.showAtLocation(alert.parentLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        // Tapping the sex label opens SexPopup the same way.
        sexLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SexPopup alert = new SexPopup(User_Inscription_Update.this, fullLayout);
                alert.popupWindow.showAtLocation(alert.parentLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });
        // The activity's own onClick handles only the confirm button.
        confirmButton.setOnClickListener(this);

        backButton = (ImageButton) findViewById(R.id.back_inscription_update);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playMouseClick();
                Intent intent = new Intent();
                // Returns RESULT_CANCELED with an empty intent. The transition override comes
                // after finish, so the slide animation plays on the way out.
                setResult(RESULT_CANCELED, intent);
                finish();
                overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
            }
        });
        flagButton = (ImageButton) findViewById(R.id.inscription_drapeau_update);
        sexImageButton = (ImageButton) findViewById(R.id.inscription_sex_img_update);
        // Both icons are hidden while their images are resolved, then shown again.
        flagButton.setVisibility(View.INVISIBLE);
        sexImageButton.setVisibility(View.INVISIBLE);
        String state = QuestionStore.getUserState();
        String stateKey = CountryCodes.toCountryKey(state);
        // The state name is turned into a drawable name by CountryCodes and then looked up. If no
        // drawable matches, getIdentifier returns 0, and setBackgroundResource(0) clears the
        // background.
        int resId = getResources().getIdentifier(stateKey, "drawable", getPackageName());
        flagButton.setBackgroundResource(resId);
        flagButton.setVisibility(View.VISIBLE);
        String male = MyApplication.getInstance().getResources().getString(R.string.male);
        String female = MyApplication.getInstance().getResources().getString(R.string.female);

        // The stored sex is compared with the localized male and female strings. If it matches
        // neither, the icon keeps its layout background but is still made visible.
        if(QuestionStore.getUserSex().equals(male))
        {
            sexImageButton.setBackgroundResource(R.drawable.gender_male);
        }
        else if(QuestionStore.getUserSex().equals(female))
        {
            sexImageButton.setBackgroundResource(R.drawable.gender_femal);
        }
        sexImageButton.setVisibility(View.VISIBLE);
        // The tracker is fetched here, before onResume uses it.
        tracker = ((MyApplication) getApplication()).getTracker();
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClick();

        EditText[] interfaceElements = new EditText[] { nameInput };

        // Check for a empty form.
        if (!InputValidator.isNotEmpty(interfaceElements)) {

        }
        // Check for state selection.
        else if (!InputValidator.isStateSelected(stateLabel)) {

        }
        // Check for Sexe selection.
        else if (!InputValidator.isSexSelected(sexLabel)) {

        }
        else {
            Boolean isOneActive = true;
            EditText name = nameInput;
            // Names must be 3 to 17 characters long, inclusive. For example, "Al" (2) gets the
            // minimum-length error, an 18-character name gets the maximum-length error, and "Ali"
            // passes.
            int nameLength = 17;
            int nameLengthTwo = name.getText().toString().length();


            if (nameLengthTwo > nameLength) {
                name.setError(MyApplication.getInstance().getResources().getString(R.string.length_name_max));
                isOneActive = false;
            } else {
                if (name.getText().toString().length() < 3) {
                    name.setError(MyApplication.getInstance().getResources().getString(R.string.length_name_min));
                    isOneActive = false;
                }
            }

            if (isOneActive) {

                WasslaDatabase db=userDataStore;
                String _id_lettre_name=nameInput.getText().toString();
                String sex = sexLabel.getText().toString();
                String state = stateLabel.getText().toString();
                SQLiteDatabase dataBase = db.dbHelper.getWritableDatabase();
                dataBase.beginTransaction();
                ContentValues newValues = new ContentValues();
                newValues.put("name_user", _id_lettre_name);
                newValues.put("sex_user",sex);
                newValues.put("state_user", state);
                // A null where clause updates every row of the user table with the new name, sex
                // and state.
                dataBase.update("user", newValues, null, null);
                dataBase.setTransactionSuccessful();
                dataBase.endTransaction();
                dataBase.close();
                // The success toast appears only after the transaction has committed.
                String confirmationMessage = MyApplication.getInstance().getResources().getString(R.string.succes);
                Toast.makeText(this, confirmationMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate always runs before onResume, so tracker is already assigned here.
        tracker.a(new com.google.android.gms.analytics.c.a_2()
                .a("Visited")
                .b("Update Information User")
                .c("Well")
                .a()
                .b());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed, so the back button is the only way to leave this screen
            // from here.
            case KeyEvent.KEYCODE_BACK:

                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
