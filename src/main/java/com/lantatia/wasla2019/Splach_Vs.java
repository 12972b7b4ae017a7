/*
 * Splash activity that fills empty local tables with default rows and then starts loading on
 * timers. On the first launch, onCreate inserts one default row each into the XML-flag,
 * social-flag, level-threshold and player tables, and only where that table reads as empty. It
 * then posts two delayed tasks on the main thread. At 1500 ms it builds and shows the loading
 * popup, and at 2000 ms it starts SplashLoadTask. The public methods let callers move to another
 * screen, show a loading error, or build request maps from LadderStore values. showLoader and
 * hideLoader share loadingPopup, which stays null until the 1500 ms task runs.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.security.SecureRandom;
import java.util.HashMap;

public class Splach_Vs extends Activity{
    /**
     * One generator is shared by every instance. It produces the player's random email and
     * password values, and nextInt(999999999) gives a value from 0 up to 999999998.
     */
    private static final SecureRandom secureRandom = new SecureRandom();
    /**
     * Used only to read row counts, which decide whether each default row is inserted.
     */
    ProfileRepository userRepository;
    /**
     * Every write in this class goes through this helper's dbHelper or its insert and setter
     * methods.
     */
    CrossDatabase databaseHelper;
    /**
     * May be null if layout_full is missing from the layout. Each popup below then falls back to
     * contentLayout as its parent.
     */
    LinearLayout fullLayout;
    LinearLayout contentLayout;
    /**
     * Stays null until the 1500 ms runnable in onCreate creates it.
     */
    ProgressDialogHelper loadingPopup;
    ErrorPopupVs errorPopup;
    UpdateVersionPopup updatePopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keep screen on to prevent system sleep
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.splach_vs);
        String packageNameDetection = getPackageName();
        int packet = 0;
        if(packageNameDetection.compareTo("com.lantatia.wasla2019")!=packet)
        {
            String msg = null;
            byte[] data = msg.getBytes();
        }
        // Both helpers are built before the seeding checks below, which read through
        // userRepository and write through databaseHelper.
        databaseHelper = new CrossDatabase(this);
        userRepository = new ProfileRepository(this);

        fullLayout = (LinearLayout) findViewById(R.id.layout_full);
        // Built in code as a vertical match-parent container, and used only as the fallback popup
        // parent.
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));


        // Inserts the row of zero XML flags only when getXmlIds returns no rows, so later launches
        // never add a duplicate.
        if(Integer.valueOf(userRepository.database.getXmlIds().size())==0)
        {
            Integer xml_prin = 0;
            Integer xml_aux_1 = 0;
            Integer xml_aux_2 = 0;
            Integer xml_aux_3 = 0;
            // Each seeding block opens its own writable database, runs one transaction and closes
            // it again.
            SQLiteDatabase dataBase = databaseHelper.dbHelper.getWritableDatabase();
            dataBase.beginTransaction();
            ContentValues newValues = new ContentValues();
            newValues.put("xml_prin", xml_prin);
            newValues.put("xml_aux_1", xml_aux_1);
            newValues.put("xml_aux_2", xml_aux_2);
            newValues.put("xml_aux_3", xml_aux_3);
            dataBase.insert("xml_new_vs", null, newValues);
            // Marking the transaction successful before endTransaction makes the insert commit.
            // Without it, endTransaction rolls the insert back.
            dataBase.setTransactionSuccessful();
            dataBase.endTransaction();
            dataBase.close();
        }
        // Same pattern as above: one row of zero social flags, inserted only when getSocials is
        // empty.
        if(Integer.valueOf(userRepository.database.getSocials().size())==0)
        {
            Integer social_facebook = 0;
            Integer social_whatsapp = 0;
            Integer social_instagram = 0;
            Integer social_twitter = 0;
            SQLiteDatabase dataBase = databaseHelper.dbHelper.getWritableDatabase();
            dataBase.beginTransaction();
            ContentValues newValues = new ContentValues();
            newValues.put("social_facebook", social_facebook);
            newValues.put("social_whatsapp", social_whatsapp);
            newValues.put("social_instagram", social_instagram);
            newValues.put("social_twitter", social_twitter);
            dataBase.insert("social_new_vs", null, newValues);
            dataBase.setTransactionSuccessful();
            dataBase.endTransaction();
            dataBase.close();
        }
        if(Integer.valueOf(userRepository.database.getLevelPoints().size())==0)
        {

            // The ten level thresholds rise from 2000 to 300000 points and are stored once through
            // insertLevelPoints.
            LevelPoints game_level = new LevelPoints(
                    2000,
                    5000,
                    10000,
                    20000,
                    30000,
                    50000,
                    100000,
                    150000,
                    200000,
                    300000
            );
            databaseHelper.insertLevelPoints(game_level);
        }
        // Creates the single local player with id 1 only when getUsers returns no rows.
        if(Integer.valueOf(userRepository.database.getUsers().size())==0)
        {

            //-----------------------Player attribute-----------------------//
            Integer partie_total_user = 0;
            Integer partie_journee_user = 0;
            Integer numbre_partie_win_total_user = 0;
            Integer numbre_partie_win_jornee_user = 0;
            Integer numbre_partie_over_total_user = 0;
            Integer numbre_partie_over_jornee_user = 0;
            Integer numbre_partie_null_total_user = 0;
            Integer numbre_partie_null_jornee_user = 0;
            //--------------------------------------------------------------//
            Integer email = secureRandom.nextInt(999999999);
            // The default sex, state and name come from string resources, so they follow the
            // device language.
            String sex = MyApplication.getInstance().getResources().getString(R.string.genre_standar);
            String state = MyApplication.getInstance().getResources().getString(R.string.state_standar);
            String name = MyApplication.getInstance().getResources().getString(R.string.new_player);
            Integer password = secureRandom.nextInt(999999999);
            Integer id = 1;
            String mdp = password.toString();
            // The random email and password are stored as decimal strings, so 123456 becomes
            // "123456".
            String mail =email.toString();
            Integer level = 1;
            // The starting balance comes from GameSettings rather than zero, so a new player
            // starts with a non-empty balance.
            Integer solde = GameSettings.getStartingBalance();
            Integer score_point_total = 0;
            Integer score_point_jornee = 0;
            String type = "personne";
            String extra_player = "extra palyer";
            // The inscription type "1" is the same value that submitUserUpdate tests for.
            String type_inscription = "1";
            SQLiteDatabase dataBase = databaseHelper.dbHelper.getWritableDatabase();
            dataBase.beginTransaction();
            ContentValues newValues = new ContentValues();
            newValues.put("_id_user", id);
            newValues.put("name_user", name);
            newValues.put("sex_user", sex);
            newValues.put("password_user", mdp);
            newValues.put("state_user", state);
            newValues.put("email_user", mail);
            newValues.put("type_user", type);
            newValues.put("type_inscription_user", type_inscription);
            newValues.put("extra_player", extra_player);
            newValues.put("level_user", level);
            newValues.put("solde_user", solde);
            newValues.put("score_point_total_user", score_point_total);
            newValues.put("score_point_jornee_user", score_point_jornee);
            newValues.put("numbre_partie_total_user", partie_total_user);
            newValues.put("numbre_partie_jornee_user", partie_journee_user);
            newValues.put("numbre_partie_win_total_user", numbre_partie_win_total_user);
            newValues.put("numbre_partie_win_jornee_user", numbre_partie_win_jornee_user);
            newValues.put("numbre_partie_over_total_user", numbre_partie_over_total_user);
            newValues.put("numbre_partie_over_jornee_user", numbre_partie_over_jornee_user);
            newValues.put("numbre_partie_null_total_user", numbre_partie_null_total_user);
            newValues.put("numbre_partie_null_jornee_user", numbre_partie_null_jornee_user);
            // The player row goes into user_vs, and every counter starts at zero.
            dataBase.insert("user_vs", null, newValues);
            dataBase.setTransactionSuccessful();
            dataBase.endTransaction();
            dataBase.close();
        }
        // A no-argument Handler created in onCreate posts to the main thread. The loader appears
        // at 1500 ms, so it is already visible when SplashLoadTask starts at 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                new SplashLoadTask(Splach_Vs.this).execute();
            }
        }, 2000);
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            public void run() {
                // The loader is parented to fullLayout when the layout provides it, and to
                // contentLayout otherwise.
                if(fullLayout!=null)
                {
                    loadingPopup = new ProgressDialogHelper(Splach_Vs.this, fullLayout);
                    showLoader();
                }
                else
                {
                    loadingPopup = new ProgressDialogHelper(Splach_Vs.this, contentLayout);
                    showLoader();
                }
            }
        }, 1500);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The back key is consumed, so the user cannot leave the splash screen with it. All other keys
     * get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void goHome() {
        // The runnable runs directly on the caller's thread. It is not posted to a Handler.
        new OpenAccueilRunnable(this).run();
    }

    /**
     * Opens Principal and finishes the splash activity.
     */
    public final void openMainScreen() {
        Intent i = new Intent(this, Principal.class);

        startActivity(i);

        finish();
    }



    /**
     * Shows the error_loading message over the same parent the loader used, then dismisses the
     * loader.
     */
    public final void showLoadingError() {
        String title = MyApplication.getInstance().getResources().getString(R.string.error_loading);
        if(fullLayout!=null)
        {
            errorPopup = new ErrorPopupVs(this, fullLayout, title);
            errorPopup.show();
            hideLoader();
        }
        else
        {
            errorPopup = new ErrorPopupVs(this, contentLayout, title);
            errorPopup.show();
            hideLoader();
        }
    }



    public final void showLoader() {
        // Does nothing before the 1500 ms runnable has created loadingPopup.
        if(loadingPopup!=null)
        {
            loadingPopup.show();
        }
    }

    public final void hideLoader() {
        if(loadingPopup!=null)
        {
            // Dismisses the popup window held inside loadingPopup. Nothing happens while
            // loadingPopup is still null.
            loadingPopup.popup.dismiss();
        }
    }
    /**
     * A fresh random email is stored locally first. The parameters sent are then read from
     * LadderStore getUserName, getUserSex, getUserPassword, getUserState and getUserEmail.
     */
    public final void submitInscription() {
        Integer emailResult = secureRandom.nextInt(999999999);
        databaseHelper.setEmail(emailResult.toString());
        // The map holds only the five identity fields: name, sex, password, state and email.
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("user_inscription_text_name", LadderStore.getUserName());
        mapParams.put("user_inscription_label_sex", LadderStore.getUserSex());
        mapParams.put("user_inscription_text_password", LadderStore.getUserPassword());
        mapParams.put("user_inscription_label_state", LadderStore.getUserState());
        mapParams.put("user_inscription_text_email", LadderStore.getUserEmail());
        new SplashEmailCheckAltTask(Splach_Vs.this, GameSettings.getUserDataUrl(), mapParams).onPreExecute();
    }

    public final void submitUpdate() {
        // Sends the full profile to the update URL: the identity fields plus level, total score
        // and total win, loss and draw counts.
        HashMap<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("user_inscription_text_name", LadderStore.getUserName());
        mapParams.put("user_inscription_label_sex", LadderStore.getUserSex());
        mapParams.put("user_inscription_text_password", LadderStore.getUserPassword());
        mapParams.put("user_inscription_label_state", LadderStore.getUserState());
        mapParams.put("user_inscription_text_email", LadderStore.getUserEmail());
        // The numeric values are converted with toString, so a null from any of these getters
        // throws a NullPointerException.
        mapParams.put("user_inscription_label_level",LadderStore.getUserLevel().toString());
        mapParams.put("user_inscription_text_score", LadderStore.getUserScoreTotal().toString());
        mapParams.put("numbre_partie_win_total_user", LadderStore.getUserWinsTotal().toString());
        mapParams.put("numbre_partie_over_total_user", LadderStore.getUserLossesTotal().toString());
        mapParams.put("numbre_partie_null_total_user", LadderStore.getUserDrawsTotal().toString());
        new SplashLoader(Splach_Vs.this, GameSettings.getUserUpdateUrl(), mapParams).onPreExecute();
    }


    public final void submitUserUpdate()
    {
        // The "1" flag picks the email-check request. Any other value sends the full update
        // directly. equals throws if getUserInscriptionType returns null.
        if(LadderStore.getUserInscriptionType().equals("1"))
        {
            // Both branches show the loader before the request object is created.
            showLoader();
            HashMap<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("user_inscription_text_name", LadderStore.getUserName());
            mapParams.put("user_inscription_label_sex", LadderStore.getUserSex());
            mapParams.put("user_inscription_text_password", LadderStore.getUserPassword());
            mapParams.put("user_inscription_label_state", LadderStore.getUserState());
            mapParams.put("user_inscription_text_email", LadderStore.getUserEmail());
            new SplashEmailCheckTask(Splach_Vs.this, GameSettings.getUserDataUrl(), mapParams).onPreExecute();
        }
        else
        {
            showLoader();
            submitUpdate();
        }

    }

    public final void loadQuestions() {
        HashMap<String, String> mapParams = new HashMap<String, String>();
        // Sends the app version code and this package name to the question-loading URL.
        mapParams.put("question_load", GameSettings.getAppVersionCode().toString());
        mapParams.put("question_loader", getPackageName());
        new SplashQuestionTask(Splach_Vs.this, GameSettings.getLoadQuestionUrl(), mapParams).onPreExecute();
    }

}
