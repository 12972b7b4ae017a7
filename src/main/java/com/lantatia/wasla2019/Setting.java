/*
 * Settings screen that draws four stored settings as toggle images and flips each one on tap, and
 * also offers a back button, an about link and the installed version. onCreate inflates the layout
 * and builds WasslaDatabase for writes and LevelRepository, whose database.getSettings() list
 * supplies the current values, before it binds the views, labels and listeners. Each toggle
 * listener reads the current value at its index, updates the button image (and, for the theme, the
 * page background) and stores the opposite value. A value outside the expected pair matches no
 * branch, so nothing is drawn or written. The analytics tracker is taken from the application at
 * the end of onCreate and used in onResume.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings screen for this mode. Each toggle reads its current value from the settings list and
 * writes the flipped value through WasslaDatabase. Index 0 is notification and index 1 is sound,
 * both 0 or 1. Index 2 is theme and index 3 is letter form, both 1 or 2.
 */
public class Setting extends Activity {



    LinearLayout layoutSupportHeader;
    LinearLayout layoutFullSetting;
    LinearLayout settingAll;
    /**
     * Write side of the settings: every toggle stores its new value through this object's setters,
     * while reads go through preferences.database.
     */
    WasslaDatabase database;
    TextView settingText;
    TextView notificationText;
    TextView soundText;
    TextView aboutText;
    TextView versionValue;
    TextView versionLabel;
    TextView copyrightText;
    TextView themeText;
    TextView letterText;
    ImageButton  notificationButton;
    ImageButton  soundButton;
    ImageButton  aboutButton;
    ImageButton  backButton;
    ImageButton themeButton;
    ImageButton letterButton;
    /**
     * Read side of the settings. onCreate and the theme and letter listeners read through this
     * field, while the notification and sound listeners build their own LevelRepository on each
     * tap.
     */
    LevelRepository preferences;

    /**
     * Set at the end of onCreate and used only in onResume, which the activity lifecycle runs
     * after onCreate.
     */
    private com.google.android.gms.analytics.e mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws. The
        // fullscreen flag then hides the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.setting);


        // compareTo returns 0 only for an identical string, so any other package name reaches the
        // null dereference and onCreate ends with a NullPointerException before any database
        // object is built.
        String packageName = getPackageName();

        // deliberately crash when the package name was changed
        if(packageName.compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();


        database = new WasslaDatabase(this);


        preferences = new LevelRepository(this);


        layoutFullSetting = (LinearLayout)findViewById(R.id.layout_full_setting);

        settingAll = (LinearLayout)findViewById(R.id.setting_all);

        // Settings index 2 picks the page background: 1 gives theme one, 2 gives theme two, and
        // any other value keeps the layout's own background.
        if(preferences.database.getSettings().get(2) == 1)
            settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);

        else if(preferences.database.getSettings().get(2) == 2)
            settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);



        layoutSupportHeader = (LinearLayout)findViewById(R.id.setting_layout_support_header);


        settingText = (TextView)findViewById(R.id.setting_text);


        notificationText = (TextView)findViewById(R.id.setting_text_notification);

        soundText = (TextView)findViewById(R.id.setting_text_sound);

        aboutText = (TextView)findViewById(R.id.setting_text_about);



        versionLabel = (TextView)findViewById(R.id.setting_text_version);
        versionValue = (TextView)findViewById(R.id.setting_version);



        copyrightText = (TextView)findViewById(R.id.copyright_text);


        backButton = (ImageButton) findViewById(R.id.back_setting);



        notificationButton = (ImageButton) findViewById(R.id.setting_btn_notification);

        soundButton = (ImageButton) findViewById(R.id.setting_btn_sound);

        aboutButton = (ImageButton) findViewById(R.id.setting_btn_about);



        // Each label is fetched from the application's resources. The title uses the Flat face and
        // every row label uses the HacenExtenderX4 face.
        Resources res3 = MyApplication.getInstance().getResources();
        String txt3 = res3.getString(R.string.setting_text);
        settingText.setText(txt3);
        settingText.setTypeface(FontManager.loadFlat());

        Resources res4 = MyApplication.getInstance().getResources();
        String txt4 = res4.getString(R.string.setting_text_notification);
        notificationText.setText(txt4);
        notificationText.setTypeface(FontManager.loadHacenExtenderX4());

        Resources res5 = MyApplication.getInstance().getResources();
        String txt5 = res5.getString(R.string.setting_text_sound);
        soundText.setText(txt5);
        soundText.setTypeface(FontManager.loadHacenExtenderX4());

        Resources res6 = MyApplication.getInstance().getResources();
        String txt6 = res6.getString(R.string.setting_text_about);
        aboutText.setText(txt6);
        aboutText.setTypeface(FontManager.loadHacenExtenderX4());

        Resources res9 = MyApplication.getInstance().getResources();
        String txt9 = res9.getString(R.string.copyright_text);
        copyrightText.setText(txt9);
        copyrightText.setTypeface(FontManager.loadHacenExtenderX4());

        Resources res10 = MyApplication.getInstance().getResources();
        String txt10 = res10.getString(R.string.setting_text_version);
        versionLabel.setText(txt10);
        versionLabel.setTypeface(FontManager.loadHacenExtenderX4());



        // Stays null if looking up this app's own package throws, and in that case the version
        // field keeps whatever text the layout gives it.
        PackageInfo pinfo = null;


        try
        {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        if (pinfo != null)
        {
            String versionName = pinfo.versionName;
            Integer versionCode = pinfo.versionCode;

            versionValue.setTypeface(FontManager.loadSquare());

            // Only the readable versionName string is shown, in the Square face.
            versionValue.setText(versionName);
        }



        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SoundEffects.playClickSound();
                // finish is followed at once by overridePendingTransition, so the custom pair of
                // animations replaces the default one for this exit.
                Setting.this.finish();

                overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
            }
        });



        aboutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SoundEffects.playClickSound();

                // An ACTION_VIEW intent with the configured web address hands the link to
                // whichever installed app views that URI, and this screen stays underneath it.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppConfig.getWebsiteUrl()));

                startActivity(intent);
            }
        });



        // Index 0 is drawn as on for 1 and off for 0; any other value leaves the layout's default
        // image.
        if (preferences.database.getSettings().get(0) == 1) {
            notificationButton.setBackgroundResource(R.drawable.on_setting);
        }
        else if (preferences.database.getSettings().get(0) == 0) {
            notificationButton.setBackgroundResource(R.drawable.off_setting);
        }


        notificationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A new LevelRepository is built on each tap, so the branch follows the value
                // stored at that moment. Example: stored 1 shows the off image, plays the click
                // and writes 0, and the next tap then reads 0 and writes 1.
                LevelRepository preferences = new LevelRepository(Setting.this);

                if (preferences.database.getSettings().get(0) == 1) {
                    SoundEffects.playClickSound();
                    notificationButton.setBackgroundResource(R.drawable.off_setting);
                    database.setSettingNotification(0);
                }

                else if (preferences.database.getSettings().get(0) == 0) {
                    SoundEffects.playClickSound();
                    notificationButton.setBackgroundResource(R.drawable.on_setting);
                    database.setSettingNotification(1);
                }
            }
        });



        // Index 1 uses the same on/off images and the same 1/0 mapping as the notification row.
        if (preferences.database.getSettings().get(1) == 1) {  // sound == 1
            soundButton.setBackgroundResource(R.drawable.on_setting);
        }
        else if (preferences.database.getSettings().get(1) == 0) {
            soundButton.setBackgroundResource(R.drawable.off_setting);
        }


        soundButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Unlike the notification toggle, the click plays only on the path that turns
                // sound on, and only after setSettingSound(1) has stored the new value. Turning
                // sound off makes no click.
                LevelRepository preferences = new LevelRepository(Setting.this);

                if (preferences.database.getSettings().get(1) == 1) {  // sound == 1
                    soundButton.setBackgroundResource(R.drawable.off_setting);
                    database.setSettingSound(0);
                }

                else if (preferences.database.getSettings().get(1) == 0) {
                    soundButton.setBackgroundResource(R.drawable.on_setting);
                    database.setSettingSound(1);
                    SoundEffects.playClickSound();
                }
            }
        });





        //-----------------------------------------------------------------theme--------------------------------------------------------------------------------------------


        themeText = (TextView) findViewById(R.id.setting_text_theme);

        Resources res11 = MyApplication.getInstance().getResources();
        String txt11 = res11.getString(R.string.background_setting);
        themeText.setText(txt11);
        themeText.setTypeface(FontManager.loadHacenExtenderX4());

        themeButton = (ImageButton) findViewById(R.id.setting_btn_theme);



        // Index 2 sets both the page background and the theme button image, so at start both show
        // the same theme when the value is 1 or 2.
        if (preferences.database.getSettings().get(2) == 1) {
            settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
            themeButton.setBackgroundResource(R.mipmap.theme_btn_one);
        }
        else if (preferences.database.getSettings().get(2) == 2) {
            settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
            themeButton.setBackgroundResource(R.mipmap.theme_btn_two);
        }

        themeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The click plays before the branch, so it sounds even when the stored value is
                // neither 1 nor 2 and nothing changes.
                SoundEffects.playClickSound();

                // Reads through the field created in onCreate. Stored 1 switches the background
                // and button to theme two and writes 2, and stored 2 switches back to theme one
                // and writes 1.
                if (preferences.database.getSettings().get(2) == 1) {  // theme == 1
                    settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
                    database.setSettingTheme(2);
                    themeButton.setBackgroundResource(R.mipmap.theme_btn_two);
                }

                else if (preferences.database.getSettings().get(2) == 2) {  // theme == 2
                    settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
                    database.setSettingTheme(1);
                    themeButton.setBackgroundResource(R.mipmap.theme_btn_one);
                }

            }
        });


        letterText = (TextView)findViewById(R.id.setting_text_button_lettre);


        Resources res13 = MyApplication.getInstance().getResources();
        String txt13 = res13.getString(R.string.lettre_forme);
        letterText.setText(txt13);
        letterText.setTypeface(FontManager.loadHacenExtenderX4());


        letterButton = (ImageButton) findViewById(R.id.setting_btn_lettre);



        // Index 3 picks one of the two letter-form images: 1 and 2 each map to one drawable, and
        // any other value keeps the layout default.
        if (preferences.database.getSettings().get(3) == 1) {
            letterButton.setBackgroundResource(R.drawable.alefhamzafoug_);
        }

        else if (preferences.database.getSettings().get(3) == 2) {
            letterButton.setBackgroundResource(R.drawable.alefhamzafoug__);
        }


        letterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SoundEffects.playClickSound();



                // Flips between 1 and 2 like the theme toggle. The opposite value is written
                // first, then the button image is swapped to match it.
                if (preferences.database.getSettings().get(3) == 1) {

                    database.setSettingLettreButton(2);

                    letterButton.setBackgroundResource(R.drawable.alefhamzafoug__);

                }

                else if (preferences.database.getSettings().get(3) == 2) {

                    database.setSettingLettreButton(1);

                    letterButton.setBackgroundResource(R.drawable.alefhamzafoug_);
                }

            }
        });



// Obtain the shared Tracker instance.
        MyApplication application = (MyApplication) getApplication();
        // Has to stay in onCreate, because onResume dereferences mTracker with no null check.
        mTracker = application.getTracker();

    }

    @Override
    public void onResume () {

        // Runs on every return to the foreground, so the tracker call below fires once per resume,
        // not once per creation.
        super.onResume();

        mTracker.a(new com.google.android.gms.analytics.c.a_2()
                .a("Visited")
                .b("Setting")
                .c("Well")
                .a().b());


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {


        // Returning true consumes the hardware back key, so it does nothing here, and only the
        // on-screen back button closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
