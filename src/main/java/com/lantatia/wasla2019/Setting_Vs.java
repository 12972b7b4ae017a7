/*
 * Vs-mode settings screen that shows notification, sound, theme and letter-form toggles together
 * with an about link and the installed version. onCreate inflates its own layout and creates
 * CrossDatabase as the writer and ProfileRepository as the reader, then sets the theme background,
 * labels, fonts and listeners in that order. Each toggle decides its branch from the value it
 * reads now, swaps the button image and stores the other value of its pair. Values outside a pair
 * match no branch and leave the screen and the storage as they are. Click sounds come from
 * SoundHelperVs, and the tracker is fetched last in onCreate for use in onResume.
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
 * Settings screen for the Vs mode. It keeps the same settings layout as Setting, but values are
 * read through ProfileRepository and written through CrossDatabase. Index 0 is notification and
 * index 1 is sound, both 0 or 1. Index 2 is theme and index 3 is letter form, both 1 or 2.
 */
public class Setting_Vs extends Activity {



    LinearLayout layoutSupportHeader;
    LinearLayout layoutFullSetting;
    LinearLayout settingAll;
    /**
     * Every toggle writes through this object's setNotification, setSound, setTheme and
     * setLettreButton methods.
     */
    CrossDatabase database;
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
     * Read side of the settings. onCreate and the theme and letter listeners use this field, while
     * the notification and sound listeners create a new ProfileRepository on each tap.
     */
    ProfileRepository preferences;

    /**
     * Assigned at the end of onCreate and read only in onResume, which runs after onCreate.
     */
    private com.google.android.gms.analytics.e mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be dropped before setContentView, or the platform throws.
        // FLAG_FULLSCREEN then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.setting_vs);



        // Only an exact match makes compareTo return 0, so any other package name falls into the
        // null dereference and onCreate stops with a NullPointerException before CrossDatabase is
        // created.
        String packageName = getPackageName();

        // deliberately crash when the package name was changed
        if(packageName.compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();


        database = new CrossDatabase(this);


        preferences = new ProfileRepository(this);



        layoutFullSetting = (LinearLayout)findViewById(R.id.layout_full_setting);

        settingAll = (LinearLayout)findViewById(R.id.setting_all);

        // Index 2 is the theme: 1 and 2 select the two ladder backgrounds, and any other value
        // keeps the layout background.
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




        // All six labels come from the application's resources and all use the alternate
        // HacenExtenderX4 face, including the title.
        Resources settingResources = MyApplication.getInstance().getResources();
        String settingLabel = settingResources.getString(R.string.setting_text);
        settingText.setText(settingLabel);
        settingText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        Resources notificationResources = MyApplication.getInstance().getResources();
        String notificationLabel = notificationResources.getString(R.string.setting_text_notification);
        notificationText.setText(notificationLabel);
        notificationText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        Resources soundResources = MyApplication.getInstance().getResources();
        String soundLabel = soundResources.getString(R.string.setting_text_sound);
        soundText.setText(soundLabel);
        soundText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        Resources aboutResources = MyApplication.getInstance().getResources();
        String aboutLabel = aboutResources.getString(R.string.setting_text_about);
        aboutText.setText(aboutLabel);
        aboutText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        Resources copyrightResources = MyApplication.getInstance().getResources();
        String copyrightLabel = copyrightResources.getString(R.string.copyright_text);
        copyrightText.setText(copyrightLabel);
        copyrightText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        Resources versionResources = MyApplication.getInstance().getResources();
        String versionLabelText = versionResources.getString(R.string.setting_text_version);
        versionLabel.setText(versionLabelText);
        versionLabel.setTypeface(FontLoader.loadHacenExtenderX4Alternate());



        // Remains null when the package lookup throws, and the version field then keeps its layout
        // text.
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

            // Only versionName is displayed, in the loader's Square face.
            versionValue.setTypeface(FontLoader.loadSquareFont());

            versionValue.setText(versionName);
        }




        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SoundHelperVs.playMouseClick();
                // overridePendingTransition is called right after finish so the exit uses the
                // custom animation pair instead of the default.
                Setting_Vs.this.finish();

                overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
            }
        });



        aboutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SoundHelperVs.playMouseClick();
                // The URL from GameSettings is opened with ACTION_VIEW, which lets whichever app
                // handles that URI show it on top of this screen.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(GameSettings.getWebsiteUrl()));

                startActivity(intent);
            }
        });



        // Index 0 maps 1 to the on image and 0 to the off image, and any other value keeps the
        // default.
        if (preferences.database.getSettings().get(0) == 1) {
            notificationButton.setBackgroundResource(R.drawable.on_setting);
        }
        else if (preferences.database.getSettings().get(0) == 0) {
            notificationButton.setBackgroundResource(R.drawable.off_setting);
        }


        notificationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A fresh ProfileRepository per tap means the branch follows the stored value at
                // tap time. Example: stored 0 plays the click, shows the on image and writes 1,
                // and the next tap reads 1 and writes 0.
                ProfileRepository preferences = new ProfileRepository(Setting_Vs.this);

                if (preferences.database.getSettings().get(0) == 1) {
                    SoundHelperVs.playMouseClick();
                    notificationButton.setBackgroundResource(R.drawable.off_setting);
                    database.setNotification(0);
                }
                else if (preferences.database.getSettings().get(0) == 0) {
                    SoundHelperVs.playMouseClick();
                    notificationButton.setBackgroundResource(R.drawable.on_setting);
                    database.setNotification(1);
                }
            }
        });



        // Index 1 is drawn with the same on/off pair and the same 1/0 mapping.
        if (preferences.database.getSettings().get(1) == 1) {  // sound == 1
            soundButton.setBackgroundResource(R.drawable.on_setting);
        }
        else if (preferences.database.getSettings().get(1) == 0) {
            soundButton.setBackgroundResource(R.drawable.off_setting);
        }

        soundButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The click is played only when sound is being turned on, after setSound(1) has
                // stored it. The turn-off path makes no click.
                ProfileRepository preferences = new ProfileRepository(Setting_Vs.this);

                if (preferences.database.getSettings().get(1) == 1) {  // sound == 1
                    soundButton.setBackgroundResource(R.drawable.off_setting);
                    database.setSound(0);
                }
                else if (preferences.database.getSettings().get(1) == 0) {
                    soundButton.setBackgroundResource(R.drawable.on_setting);
                    database.setSound(1);
                    SoundHelperVs.playMouseClick();
                }
            }
        });



        //-----------------------------------------------------------------theme--------------------------------------------------------------------------------------------


        themeText = (TextView) findViewById(R.id.setting_text_theme);


        Resources themeResources = MyApplication.getInstance().getResources();
        String themeLabel = themeResources.getString(R.string.background_setting);
        themeText.setText(themeLabel);
        themeText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        themeButton = (ImageButton) findViewById(R.id.setting_btn_theme);



        // At start the background and the theme button image are both chosen from index 2, so they
        // match whenever the value is 1 or 2.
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

                // Played before the value is checked, so a tap clicks even when the stored value
                // is neither 1 nor 2 and nothing else happens.
                SoundHelperVs.playMouseClick();



                // Uses the preferences field from onCreate. Stored 1 moves the background and
                // button to theme two and writes 2, and stored 2 moves them back to theme one and
                // writes 1.
                if (preferences.database.getSettings().get(2) == 1) {  // theme == 1
                    settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
                    database.setTheme(2);
                    themeButton.setBackgroundResource(R.mipmap.theme_btn_two);
                }

                else if (preferences.database.getSettings().get(2) == 2) {  // theme == 2
                    settingAll.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
                    database.setTheme(1);
                    themeButton.setBackgroundResource(R.mipmap.theme_btn_one);
                }

            }
        });


        letterText = (TextView)findViewById(R.id.setting_text_button_lettre);


        Resources letterResources = MyApplication.getInstance().getResources();
        String letterLabel = letterResources.getString(R.string.lettre_forme);
        letterText.setText(letterLabel);
        letterText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());


        letterButton = (ImageButton) findViewById(R.id.setting_btn_lettre);



        // Index 3 chooses between the two letter-form drawables, and a value other than 1 or 2
        // keeps the layout image.
        if (preferences.database.getSettings().get(3) == 1) {
            letterButton.setBackgroundResource(R.drawable.alefhamzafoug_);
        }

        else if (preferences.database.getSettings().get(3) == 2) {
            letterButton.setBackgroundResource(R.drawable.alefhamzafoug__);
        }


        letterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SoundHelperVs.playMouseClick();



                // The stored value is replaced by the other one of the pair first, then the image
                // is changed to match: 1 becomes 2, and 2 becomes 1.
                if (preferences.database.getSettings().get(3) == 1) {

                    database.setLettreButton(2);

                    letterButton.setBackgroundResource(R.drawable.alefhamzafoug__);

                }

                else if (preferences.database.getSettings().get(3) == 2) {

                    database.setLettreButton(1);

                    letterButton.setBackgroundResource(R.drawable.alefhamzafoug_);
                }

            }
        });



// Obtain the shared Tracker instance.
        MyApplication application = (MyApplication) getApplication();
        // Has to stay here, because onResume dereferences mTracker with no null check.
        mTracker = application.getTracker();

    }

    @Override
    public void onResume () {

        // Runs on every return to the foreground, so the tracker call below fires once per resume.
        super.onResume();

        mTracker.a(new com.google.android.gms.analytics.c.a_2()
                .a("Visited_Vs")
                .b("Setting")
                .c("Well")
                .a().b());


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {


        // The hardware back key is consumed and ignored, so only the on-screen back button leaves
        // this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
