/*
 * Lets the user edit the name, sex and state of the stored profile. onCreate fills the fields and
 * icons from LadderStore and picks the background from setting index 2. The state and sex labels
 * open selection popups. Confirming checks the three fields and the name length, then writes them
 * to the user_vs table. It then passes the update URL and the profile values read back from
 * LadderStore to UserInscriptionUpdateLoader and shows a success toast. The hardware back key is
 * swallowed, so the on-screen back button is the only way out.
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

import java.util.HashMap;

public class User_Inscription_Update_Vs extends Activity implements View.OnClickListener {

    ImageButton confirmButton;
    EditText nameField;
    TextView titleLabel, stateLabel, sexLabel;
    ImageButton backButton, flagButton, sexImage;
    CrossDatabase dbHelper;
    LinearLayout rootLayout;
    ProfileRepository session;
    ProgressDialogHelper themeHelper;
    private com.google.android.gms.analytics.e tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.user_inscription_update_vs);
        // Crash deliberately when running under another package name
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }
        session = new ProfileRepository(this);
        rootLayout = (LinearLayout) findViewById(R.id.layout_user_inscription_full_update);
        // Setting 1 or 2 picks a theme background; any other value keeps the layout's own
        // background.
        if (session.database.getSettings().get(2) == 1) {
            rootLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        } else if (session.database.getSettings().get(2) == 2) {
            rootLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
        }


        themeHelper = new ProgressDialogHelper(this, rootLayout);

        confirmButton = (ImageButton) findViewById(R.id.user_inscription_btn_inscription_confirmation_update);
        nameField = (EditText) findViewById(R.id.user_inscription_text_name_update);
        titleLabel = (TextView) findViewById(R.id.user_inscription_label_title_update);
        stateLabel = (TextView) findViewById(R.id.user_inscription_label_state_update);
        sexLabel = (TextView) findViewById(R.id.user_inscription_label_sex_update);

        // Focus is turned on when the field is touched, and returning false lets the EditText's
        // normal touch handling, such as placing the cursor, still run.
        nameField.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                nameField.setFocusable(true);
                nameField.setFocusableInTouchMode(true);
                return false;
            }
        });
        String inscription = MyApplication.getInstance().getResources().getString(R.string.update_user);
        titleLabel.setText(inscription);
        titleLabel.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        stateLabel.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        sexLabel.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        nameField.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        // onClick later saves the field and label text as it is displayed then, not these
        // LadderStore values.
        nameField.setText(LadderStore.getUserName());
        sexLabel.setText(LadderStore.getUserSex());
        stateLabel.setText(LadderStore.getUserState());


        dbHelper = new CrossDatabase(this);

        stateLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new popup is built on each tap and shown at the top-left origin of its parent
                // layout.
                StateSelectPopup statePopup = new StateSelectPopup(User_Inscription_Update_Vs.this, rootLayout);
                statePopup.popupWindow.showAtLocation(statePopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);

            }
        });

        sexLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SexPopupVs sexPopup = new SexPopupVs(User_Inscription_Update_Vs.this, rootLayout);
                sexPopup.popupWindow.showAtLocation(sexPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        confirmButton.setOnClickListener(this);


        backButton = (ImageButton) findViewById(R.id.back_inscription_update);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SoundHelperVs.playMouseClick();
                // Leaving this way always reports RESULT_CANCELED, even after a confirm has
                // already saved changes, since confirming does not finish the activity.
                Intent resultIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, resultIntent);
                finish();
                // This must come right after finish() for the custom exit animation to replace the
                // default one.
                overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);

            }
        });

        flagButton = (ImageButton) findViewById(R.id.inscription_drapeau_update);
        sexImage = (ImageButton) findViewById(R.id.inscription_sex_img_update);

        // Both icons are hidden and then shown again within onCreate, so they end up visible even
        // when no matching image is set.
        flagButton.setVisibility(View.INVISIBLE);
        sexImage.setVisibility(View.INVISIBLE);

        String formattedCountryName = CountryKeyResolver.toCountryKey(LadderStore.getUserState());
        // getIdentifier returns 0 when no drawable matches the key, and setBackgroundResource(0)
        // then just clears the flag's background.
        int flagResourceId = getResources().getIdentifier(formattedCountryName, "drawable", getPackageName());
        flagButton.setBackgroundResource(flagResourceId);
        flagButton.setVisibility(View.VISIBLE);

        String Male = MyApplication.getInstance().getResources().getString(R.string.male);
        String femal = MyApplication.getInstance().getResources().getString(R.string.female);
        // The stored sex is compared with the localized male and female strings; any other value
        // leaves sexImage without a gender image.
        if (LadderStore.getUserSex().equals(Male)) {
            sexImage.setBackgroundResource(R.drawable.gender_male);
        } else if (LadderStore.getUserSex().equals(femal)) {
            sexImage.setBackgroundResource(R.drawable.gender_femal);
        }
        sexImage.setVisibility(View.VISIBLE);

        MyApplication application = (MyApplication) getApplication();
        // It is set here so that onResume, which always runs after onCreate, has a tracker.
        tracker = application.getTracker();

    }

    @Override
    public void onClick(View v) {
        SoundHelperVs.playMouseClick();
        EditText[] allNames = {nameField};

        //if validation true return true or return false
        boolean allNamescheck = ViewValidator.isNotEmpty(allNames) && ViewValidator.isStateSelected(stateLabel) && ViewValidator.isSexSelected(sexLabel);


        if (allNamescheck) {
            boolean checklenghtname = true;
            // Length is counted in Java chars and must be 3 to 17 inclusive: "Al" (2) gets the
            // minimum error, 17 characters pass, and 18 get the maximum error.
            if (nameField.getText().toString().length() > 17) {
                checklenghtname = false;
                nameField.setError(MyApplication.getInstance().getResources().getString(R.string.length_name_max));
            } else if (nameField.getText().toString().length() < 3) {
                checklenghtname = false;
                nameField.setError(MyApplication.getInstance().getResources().getString(R.string.length_name_min));
            }
            if (checklenghtname) {
                String name = nameField.getText().toString();
                String sex = sexLabel.getText().toString();
                String state = stateLabel.getText().toString();
                // The database is opened on each confirm and closed after the transaction ends.
                SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("name_user", name);
                values.put("sex_user", sex);
                values.put("state_user", state);
                // With a null where clause, every row of user_vs gets the three values; update
                // returns the count of rows changed, which is ignored.
                db.update("user_vs", values, null, null);
                // Marking success before endTransaction is what makes the transaction commit
                // rather than roll back.
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();

                HashMap<String, String> postDataParams;
                postDataParams = new HashMap<String, String>();
                // These values come from LadderStore, not from the fields just saved, so they
                // match the new entries only if LadderStore reads the user_vs row written above.
                postDataParams.put("user_inscription_text_name", LadderStore.getUserName());
                postDataParams.put("user_inscription_label_sex", LadderStore.getUserSex());
                postDataParams.put("user_inscription_text_password", LadderStore.getUserPassword());
                postDataParams.put("user_inscription_label_state", LadderStore.getUserState());
                postDataParams.put("user_inscription_text_email", LadderStore.getUserEmail());
                postDataParams.put("user_inscription_label_level", LadderStore.getUserLevel().toString());
                postDataParams.put("user_inscription_text_score", LadderStore.getUserScoreTotal().toString());
                postDataParams.put("numbre_partie_win_total_user", LadderStore.getUserWinsTotal().toString());
                postDataParams.put("numbre_partie_over_total_user", LadderStore.getUserLossesTotal().toString());
                postDataParams.put("numbre_partie_null_total_user", LadderStore.getUserDrawsTotal().toString());
                String updateUrl = GameSettings.getUserUpdateUrl();
                UserInscriptionUpdateLoader inscriptionLoader = new UserInscriptionUpdateLoader(this, updateUrl, postDataParams);
                // Only onPreExecute is invoked here, on the UI thread, and the toast follows at
                // once without waiting for any server reply.
                inscriptionLoader.onPreExecute();
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.succes), Toast.LENGTH_SHORT).show();

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Update Information User").c("Well").a().b());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing BACK leaves backButton as the only exit, which sets the result and plays the
        // exit animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true; // always eat it!
        }

        return super.onKeyDown(keyCode, event);
    }
}
