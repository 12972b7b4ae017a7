/*
 * Runs the Carte Cross level screen. It reads a stored level pair, builds one of ninety level
 * classes, and fills a header with a localized level label, the total score and the balance. A
 * flag from getDbVersion picks between a direct mapping and a fixed reordering of those classes,
 * and refreshLevel repeats the same choice each time the theme changes. Two toggles keep their
 * state in stored rows: index 0 of getThemes holds the colour theme and index 2 holds the
 * statistics privacy flag, and each is read again on every click before it is flipped. A counter
 * from AppConfig decides which promotional banner appears, and the back key returns to
 * Group_Carte_Cross.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Activity that owns all the screen state below. onCreate must finish before refreshLevel,
 * onResume or any click listener runs, because they all depend on prefs, the looked-up views and
 * levelNumber, which onCreate sets. Later calls replace currentLevel but never change levelNumber.
 */
public class Carte_Cross_Question extends Activity {

    //Member variables
    WasslaDatabase pageData;
    /**
     * Level object for levelNumber. onCreate builds it and refreshLevel builds it again; this
     * class only replaces it and never calls into it.
     */
    CarteCrossLevel currentLevel;
    /**
     * Written by the privacy toggle through setThemeAux2. Reads of the same flag go through
     * pageData, a separate WasslaDatabase handle.
     */
    WasslaDatabase levelStore;
    /**
     * userId of the first row returned by getAllUsers, set in onCreate.
     */
    Integer playerId;
    Integer defaultLevel = 25;
    Integer selectedIndex = 0;
    TextView nameLabel;
    TextView scoreLabel;
    TextView soldeLabel;
    LinearLayout header;
    LinearLayout headerText1;
    LinearLayout headerText2;
    LinearLayout bar;
    LinearLayout ladderFull;
    LinearLayout borderTitle;
    LinearLayout blockPub;
    LinearLayout blockPub2;
    LinearLayout blockPub3;
    LinearLayout blockOfflinePub;
    LinearLayout layoutOfflinePub;
    ImageButton themeButton;
    ImageButton logoButton;
    ImageButton privateStatsButton;
    LinearLayout themeImage;
    ImageView progressImage;
    /**
     * All user rows from the database; onCreate reads only the first one.
     */
    ArrayList<PlayerRecord> playerList;
    /**
     * Receives the colour-theme writes from setThemePrin in the theme listener. The value is read
     * back through prefs.database, not through this handle.
     */
    WasslaDatabase themeStore;
    /**
     * Null until the last part of onCreate assigns it from the application. Only code that runs
     * after onCreate returns, such as click listeners and onResume, may use it.
     */
    com.google.android.gms.analytics.e tracker;
    /**
     * Replaced in onCreate by the list from getLevelCarteCross. Index 0 becomes levelNumber and
     * index 1 becomes secondLevel.
     */
    ArrayList<Integer> levelIds = new ArrayList<Integer>();
    /**
     * Its database field supplies the level pair, the ordering flag from getDbVersion, the user
     * rows and the theme row read by onCreate, refreshLevel and onResume.
     */
    LevelRepository prefs;
    /**
     * Public handle to the banner view. The advertising branch hides it whenever the AppConfig
     * counter is above 2.
     */
    public LinearLayout bannerContainer;

    /**
     * Level number that selects the level class; 1 to 90 each map to a class, and any other value
     * falls back to CarteCrossLevel10. It is also shown after the localized text in nameLabel.
     */
    Integer levelNumber = 1;
    /**
     * Second entry of the stored level pair, set in onCreate from index 1.
     */
    Integer secondLevel = 1;
    public Integer fallbackLevel = 22;
    public Integer questionRequestCode = 1;

    /**
     * Sets up the window, checks the package name, loads the level pair, builds the level object,
     * binds the header labels, wires the privacy and theme toggles, picks a banner from the ad
     * counter and finally fetches the tracker. The tracker comes last, which works only because
     * nothing that uses it runs before onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // requestWindowFeature has to come before setContentView, because the platform rejects
        // window features requested after content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display from dimming or locking while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.carte_cross_question);


        //Crash on purpose if the app runs under another package name
        String check1 = getPackageName();
        // compareTo returns 0 only for an exactly equal string, so any other package name, even
        // one that differs only in letter case, takes the branch below.
        String check2 = "com.lantatia.wasla2019";
        String check=null;
        if(check1.compareTo(check2) != 0){
            // Calling a method on the null reference throws NullPointerException. That ends
            // onCreate before any database handle is opened or any level is built.
            check.getBytes();
        }

        themeStore = new WasslaDatabase(this);
        // LevelRepository must exist before the next line, which reads the level pair through its
        // database field.
        prefs = new LevelRepository(this);
        levelIds = prefs.database.getLevelCarteCross();
        // getLevelCarteCross must return at least two entries; with fewer, get(0) or get(1) throws
        // IndexOutOfBoundsException. Both values are unboxed Integers taken as they are stored,
        // with no range check here.
        levelNumber = levelIds.get(0);
        secondLevel = levelIds.get(1);

        //Get subviews
        header = (LinearLayout)findViewById(R.id.level_ladder_header_carte_cross);
        headerText1 = (LinearLayout)findViewById(R.id.level_ladder_header_2_text_1_carte_cross);
        headerText2 = (LinearLayout)findViewById(R.id.level_ladder_header_2_text_1_carte_cross_);
        bar = (LinearLayout)findViewById(R.id.bar_carte_cross);

        //Set level from levelnumber, the stored flag selects the level order
        Integer isFirst = prefs.database.getDbVersion().get(0);
        // Index 0 of getDbVersion selects the ordering. The value 1 maps level number n straight
        // to CarteCrossLevel n; any other value uses the reordered table in the else branch. The
        // stored Integer is unboxed for the comparison, so a null entry would throw
        // NullPointerException.
        if(isFirst == 1)
        {
            //Create current level object
            if (levelNumber == 1) {
                // Direct mapping, where each number builds the class with the same two-digit
                // suffix; for example, levelNumber 37 builds CarteCrossLevel37 and levelNumber 4
                // builds CarteCrossLevel04. The Integer field is unboxed for each comparison, so
                // every branch compares values, not references.
                currentLevel = new CarteCrossLevel01(this);
            } else if (levelNumber == 2) {
                currentLevel = new CarteCrossLevel02(this);
            } else if (levelNumber == 3) {
                currentLevel = new CarteCrossLevel03(this);
            } else if (levelNumber == 4) {
                currentLevel = new CarteCrossLevel04(this);
            } else if (levelNumber == 5) {
                currentLevel = new CarteCrossLevel05(this);
            } else if (levelNumber == 6) {
                currentLevel = new CarteCrossLevel06(this);
            } else if (levelNumber == 7) {
                currentLevel = new CarteCrossLevel07(this);
            } else if (levelNumber == 8) {
                currentLevel = new CarteCrossLevel08(this);
            } else if (levelNumber == 9) {
                currentLevel = new CarteCrossLevel09(this);
            } else if (levelNumber == 10) {
                currentLevel = new CarteCrossLevel10(this);
            } else if (levelNumber == 11) {
                currentLevel = new CarteCrossLevel11(this);
            } else if (levelNumber == 12) {
                currentLevel = new CarteCrossLevel12(this);
            } else if (levelNumber == 13) {
                currentLevel = new CarteCrossLevel13(this);
            } else if (levelNumber == 14) {
                currentLevel = new CarteCrossLevel14(this);
            } else if (levelNumber == 15) {
                currentLevel = new CarteCrossLevel15(this);
            } else if (levelNumber == 16) {
                currentLevel = new CarteCrossLevel16(this);
            } else if (levelNumber == 17) {
                currentLevel = new CarteCrossLevel17(this);
            } else if (levelNumber == 18) {
                currentLevel = new CarteCrossLevel18(this);
            } else if (levelNumber == 19) {
                currentLevel = new CarteCrossLevel19(this);
            } else if (levelNumber == 20) {
                currentLevel = new CarteCrossLevel20(this);
            } else if (levelNumber == 21) {
                currentLevel = new CarteCrossLevel21(this);
            } else if (levelNumber == 22) {
                currentLevel = new CarteCrossLevel22(this);
            } else if (levelNumber == 23) {
                currentLevel = new CarteCrossLevel23(this);
            } else if (levelNumber == 24) {
                currentLevel = new CarteCrossLevel24(this);
            } else if (levelNumber == 25) {
                currentLevel = new CarteCrossLevel25(this);
            } else if (levelNumber == 26) {
                currentLevel = new CarteCrossLevel26(this);
            } else if (levelNumber == 27) {
                currentLevel = new CarteCrossLevel27(this);
            } else if (levelNumber == 28) {
                currentLevel = new CarteCrossLevel28(this);
            } else if (levelNumber == 29) {
                currentLevel = new CarteCrossLevel29(this);
            } else if (levelNumber == 30) {
                currentLevel = new CarteCrossLevel30(this);
            } else if (levelNumber == 31) {
                currentLevel = new CarteCrossLevel31(this);
            } else if (levelNumber == 32) {
                currentLevel = new CarteCrossLevel32(this);
            } else if (levelNumber == 33) {
                currentLevel = new CarteCrossLevel33(this);
            } else if (levelNumber == 34) {
                currentLevel = new CarteCrossLevel34(this);
            } else if (levelNumber == 35) {
                currentLevel = new CarteCrossLevel35(this);
            } else if (levelNumber == 36) {
                currentLevel = new CarteCrossLevel36(this);
            } else if (levelNumber == 37) {
                currentLevel = new CarteCrossLevel37(this);
            } else if (levelNumber == 38) {
                currentLevel = new CarteCrossLevel38(this);
            } else if (levelNumber == 39) {
                currentLevel = new CarteCrossLevel39(this);
            } else if (levelNumber == 40) {
                currentLevel = new CarteCrossLevel40(this);
            } else if (levelNumber == 41) {
                currentLevel = new CarteCrossLevel41(this);
            } else if (levelNumber == 42) {
                currentLevel = new CarteCrossLevel42(this);
            } else if (levelNumber == 43) {
                currentLevel = new CarteCrossLevel43(this);
            } else if (levelNumber == 44) {
                currentLevel = new CarteCrossLevel44(this);
            } else if (levelNumber == 45) {
                currentLevel = new CarteCrossLevel45(this);
            } else if (levelNumber == 46) {
                currentLevel = new CarteCrossLevel46(this);
            } else if (levelNumber == 47) {
                currentLevel = new CarteCrossLevel47(this);
            } else if (levelNumber == 48) {
                currentLevel = new CarteCrossLevel48(this);
            } else if (levelNumber == 49) {
                currentLevel = new CarteCrossLevel49(this);
            } else if (levelNumber == 50) {
                currentLevel = new CarteCrossLevel50(this);
            } else if (levelNumber == 51) {
                currentLevel = new CarteCrossLevel51(this);
            } else if (levelNumber == 52) {
                currentLevel = new CarteCrossLevel52(this);
            } else if (levelNumber == 53) {
                currentLevel = new CarteCrossLevel53(this);
            } else if (levelNumber == 54) {
                currentLevel = new CarteCrossLevel54(this);
            } else if (levelNumber == 55) {
                currentLevel = new CarteCrossLevel55(this);
            } else if (levelNumber == 56) {
                currentLevel = new CarteCrossLevel56(this);
            } else if (levelNumber == 57) {
                currentLevel = new CarteCrossLevel57(this);
            } else if (levelNumber == 58) {
                currentLevel = new CarteCrossLevel58(this);
            } else if (levelNumber == 59) {
                currentLevel = new CarteCrossLevel59(this);
            } else if (levelNumber == 60) {
                currentLevel = new CarteCrossLevel60(this);
            } else if (levelNumber == 61) {
                currentLevel = new CarteCrossLevel61(this);
            } else if (levelNumber == 62) {
                currentLevel = new CarteCrossLevel62(this);
            } else if (levelNumber == 63) {
                currentLevel = new CarteCrossLevel63(this);
            } else if (levelNumber == 64) {
                currentLevel = new CarteCrossLevel64(this);
            } else if (levelNumber == 65) {
                currentLevel = new CarteCrossLevel65(this);
            } else if (levelNumber == 66) {
                currentLevel = new CarteCrossLevel66(this);
            } else if (levelNumber == 67) {
                currentLevel = new CarteCrossLevel67(this);
            } else if (levelNumber == 68) {
                currentLevel = new CarteCrossLevel68(this);
            } else if (levelNumber == 69) {
                currentLevel = new CarteCrossLevel69(this);
            } else if (levelNumber == 70) {
                currentLevel = new CarteCrossLevel70(this);
            } else if (levelNumber == 71) {
                currentLevel = new CarteCrossLevel71(this);
            } else if (levelNumber == 72) {
                currentLevel = new CarteCrossLevel72(this);
            } else if (levelNumber == 73) {
                currentLevel = new CarteCrossLevel73(this);
            } else if (levelNumber == 74) {
                currentLevel = new CarteCrossLevel74(this);
            } else if (levelNumber == 75) {
                currentLevel = new CarteCrossLevel75(this);
            } else if (levelNumber == 76) {
                currentLevel = new CarteCrossLevel76(this);
            } else if (levelNumber == 77) {
                currentLevel = new CarteCrossLevel77(this);
            } else if (levelNumber == 78) {
                currentLevel = new CarteCrossLevel78(this);
            } else if (levelNumber == 79) {
                currentLevel = new CarteCrossLevel79(this);
            } else if (levelNumber == 80) {
                currentLevel = new CarteCrossLevel80(this);
            } else if (levelNumber == 81) {
                currentLevel = new CarteCrossLevel81(this);
            } else if (levelNumber == 82) {
                currentLevel = new CarteCrossLevel82(this);
            } else if (levelNumber == 83) {
                currentLevel = new CarteCrossLevel83(this);
            } else if (levelNumber == 84) {
                currentLevel = new CarteCrossLevel84(this);
            } else if (levelNumber == 85) {
                currentLevel = new CarteCrossLevel85(this);
            } else if (levelNumber == 86) {
                currentLevel = new CarteCrossLevel86(this);
            } else if (levelNumber == 87) {
                currentLevel = new CarteCrossLevel87(this);
            } else if (levelNumber == 88) {
                currentLevel = new CarteCrossLevel88(this);
            } else if (levelNumber == 89) {
                currentLevel = new CarteCrossLevel89(this);
            } else if (levelNumber == 90) {
                currentLevel = new CarteCrossLevel90(this);
            }else {
                // Any levelNumber outside 1 to 90, such as 0, a negative number or 91, ends here
                // and builds CarteCrossLevel10.
                currentLevel = new CarteCrossLevel10(this);
            }
        }
        else
        {
            //Create current level object
            if (levelNumber == 1) {
                // Reordered mapping. Numbers 1 to 5 keep their own class, and from 6 onward the
                // number is looked up in a fixed table; for example, 6 builds CarteCrossLevel63,
                // 46 builds CarteCrossLevel90 and 76 builds CarteCrossLevel10. Across the 90
                // cases, each of the ninety level classes appears exactly once. refreshLevel holds
                // an identical copy of this table, and both copies must stay in step.
                currentLevel = new CarteCrossLevel01(this);
            } else if (levelNumber == 2) {
                currentLevel = new CarteCrossLevel02(this);
            } else if (levelNumber == 3) {
                currentLevel = new CarteCrossLevel03(this);
            } else if (levelNumber == 4) {
                currentLevel = new CarteCrossLevel04(this);
            } else if (levelNumber == 5) {
                currentLevel = new CarteCrossLevel05(this);
            } else if (levelNumber == 6) {
                currentLevel = new CarteCrossLevel63(this);
            } else if (levelNumber == 7) {
                currentLevel = new CarteCrossLevel46(this);
            } else if (levelNumber == 8) {
                currentLevel = new CarteCrossLevel37(this);
            } else if (levelNumber == 9) {
                currentLevel = new CarteCrossLevel78(this);
            } else if (levelNumber == 10) {
                currentLevel = new CarteCrossLevel74(this);
            } else if (levelNumber == 11) {
                currentLevel = new CarteCrossLevel83(this);
            } else if (levelNumber == 12) {
                currentLevel = new CarteCrossLevel68(this);
            } else if (levelNumber == 13) {
                currentLevel = new CarteCrossLevel72(this);
            } else if (levelNumber == 14) {
                currentLevel = new CarteCrossLevel80(this);
            } else if (levelNumber == 15) {
                currentLevel = new CarteCrossLevel88(this);
            } else if (levelNumber == 16) {
                currentLevel = new CarteCrossLevel59(this);
            } else if (levelNumber == 17) {
                currentLevel = new CarteCrossLevel41(this);
            } else if (levelNumber == 18) {
                currentLevel = new CarteCrossLevel66(this);
            } else if (levelNumber == 19) {
                currentLevel = new CarteCrossLevel50(this);
            } else if (levelNumber == 20) {
                currentLevel = new CarteCrossLevel52(this);
            } else if (levelNumber == 21) {
                currentLevel = new CarteCrossLevel56(this);
            } else if (levelNumber == 22) {
                currentLevel = new CarteCrossLevel60(this);
            } else if (levelNumber == 23) {
                currentLevel = new CarteCrossLevel69(this);
            } else if (levelNumber == 24) {
                currentLevel = new CarteCrossLevel39(this);
            } else if (levelNumber == 25) {
                currentLevel = new CarteCrossLevel40(this);
            } else if (levelNumber == 26) {
                currentLevel = new CarteCrossLevel65(this);
            } else if (levelNumber == 27) {
                currentLevel = new CarteCrossLevel57(this);
            } else if (levelNumber == 28) {
                currentLevel = new CarteCrossLevel42(this);
            } else if (levelNumber == 29) {
                currentLevel = new CarteCrossLevel47(this);
            } else if (levelNumber == 30) {
                currentLevel = new CarteCrossLevel54(this);
            } else if (levelNumber == 31) {
                currentLevel = new CarteCrossLevel61(this);
            } else if (levelNumber == 32) {
                currentLevel = new CarteCrossLevel73(this);
            } else if (levelNumber == 33) {
                currentLevel = new CarteCrossLevel76(this);
            } else if (levelNumber == 34) {
                currentLevel = new CarteCrossLevel58(this);
            } else if (levelNumber == 35) {
                currentLevel = new CarteCrossLevel62(this);
            } else if (levelNumber == 36) {
                currentLevel = new CarteCrossLevel70(this);
            } else if (levelNumber == 37) {
                currentLevel = new CarteCrossLevel77(this);
            } else if (levelNumber == 38) {
                currentLevel = new CarteCrossLevel71(this);
            } else if (levelNumber == 39) {
                currentLevel = new CarteCrossLevel64(this);
            } else if (levelNumber == 40) {
                currentLevel = new CarteCrossLevel17(this);
            } else if (levelNumber == 41) {
                currentLevel = new CarteCrossLevel24(this);
            } else if (levelNumber == 42) {
                currentLevel = new CarteCrossLevel32(this);
            } else if (levelNumber == 43) {
                currentLevel = new CarteCrossLevel20(this);
            } else if (levelNumber == 44) {
                currentLevel = new CarteCrossLevel11(this);
            } else if (levelNumber == 45) {
                currentLevel = new CarteCrossLevel85(this);
            } else if (levelNumber == 46) {
                currentLevel = new CarteCrossLevel90(this);
            } else if (levelNumber == 47) {
                currentLevel = new CarteCrossLevel43(this);
            } else if (levelNumber == 48) {
                currentLevel = new CarteCrossLevel67(this);
            } else if (levelNumber == 49) {
                currentLevel = new CarteCrossLevel75(this);
            } else if (levelNumber == 50) {
                currentLevel = new CarteCrossLevel15(this);
            } else if (levelNumber == 51) {
                currentLevel = new CarteCrossLevel34(this);
            } else if (levelNumber == 52) {
                currentLevel = new CarteCrossLevel27(this);
            } else if (levelNumber == 53) {
                currentLevel = new CarteCrossLevel51(this);
            } else if (levelNumber == 54) {
                currentLevel = new CarteCrossLevel25(this);
            } else if (levelNumber == 55) {
                currentLevel = new CarteCrossLevel22(this);
            } else if (levelNumber == 56) {
                currentLevel = new CarteCrossLevel23(this);
            } else if (levelNumber == 57) {
                currentLevel = new CarteCrossLevel16(this);
            } else if (levelNumber == 58) {
                currentLevel = new CarteCrossLevel26(this);
            } else if (levelNumber == 59) {
                currentLevel = new CarteCrossLevel14(this);
            } else if (levelNumber == 60) {
                currentLevel = new CarteCrossLevel31(this);
            } else if (levelNumber == 61) {
                currentLevel = new CarteCrossLevel87(this);
            } else if (levelNumber == 62) {
                currentLevel = new CarteCrossLevel29(this);
            } else if (levelNumber == 63) {
                currentLevel = new CarteCrossLevel82(this);
            } else if (levelNumber == 64) {
                currentLevel = new CarteCrossLevel18(this);
            } else if (levelNumber == 65) {
                currentLevel = new CarteCrossLevel33(this);
            } else if (levelNumber == 66) {
                currentLevel = new CarteCrossLevel13(this);
            } else if (levelNumber == 67) {
                currentLevel = new CarteCrossLevel30(this);
            } else if (levelNumber == 68) {
                currentLevel = new CarteCrossLevel86(this);
            } else if (levelNumber == 69) {
                currentLevel = new CarteCrossLevel35(this);
            } else if (levelNumber == 70) {
                currentLevel = new CarteCrossLevel81(this);
            } else if (levelNumber == 71) {
                currentLevel = new CarteCrossLevel38(this);
            } else if (levelNumber == 72) {
                currentLevel = new CarteCrossLevel89(this);
            } else if (levelNumber == 73) {
                currentLevel = new CarteCrossLevel53(this);
            } else if (levelNumber == 74) {
                currentLevel = new CarteCrossLevel45(this);
            } else if (levelNumber == 75) {
                currentLevel = new CarteCrossLevel21(this);
            } else if (levelNumber == 76) {
                currentLevel = new CarteCrossLevel10(this);
            } else if (levelNumber == 77) {
                currentLevel = new CarteCrossLevel28(this);
            } else if (levelNumber == 78) {
                currentLevel = new CarteCrossLevel12(this);
            } else if (levelNumber == 79) {
                currentLevel = new CarteCrossLevel84(this);
            } else if (levelNumber == 80) {
                currentLevel = new CarteCrossLevel79(this);
            } else if (levelNumber == 81) {
                currentLevel = new CarteCrossLevel08(this);
            } else if (levelNumber == 82) {
                currentLevel = new CarteCrossLevel44(this);
            } else if (levelNumber == 83) {
                currentLevel = new CarteCrossLevel55(this);
            } else if (levelNumber == 84) {
                currentLevel = new CarteCrossLevel36(this);
            } else if (levelNumber == 85) {
                currentLevel = new CarteCrossLevel07(this);
            } else if (levelNumber == 86) {
                currentLevel = new CarteCrossLevel06(this);
            } else if (levelNumber == 87) {
                currentLevel = new CarteCrossLevel19(this);
            } else if (levelNumber == 88) {
                currentLevel = new CarteCrossLevel09(this);
            } else if (levelNumber == 89) {
                currentLevel = new CarteCrossLevel48(this);
            } else if (levelNumber == 90) {
                currentLevel = new CarteCrossLevel49(this);
            } else {
                // Numbers outside 1 to 90 share CarteCrossLevel10 with case 76 of this table, so
                // those two inputs cannot be told apart by the class they build.
                currentLevel = new CarteCrossLevel10(this);
            }
        }

        //Get other subviews
        ladderFull = (LinearLayout)findViewById(R.id.layout_level_ladder_online_full);
        // Container whose background carries the theme picture; both theme branches below set it.
        themeImage = (LinearLayout)findViewById(R.id.layout_level_ladder_theme_img);
        // getAllUsers must return at least one row; an empty list makes get(0) throw
        // IndexOutOfBoundsException before the header is filled.
        playerList = prefs.database.getAllUsers();
        playerId = playerList.get(0).userId;
        logoButton = (ImageButton)findViewById(R.id.level_logo);
        // The drawable name comes from LevelKeyMapper applied to the stored user level.
        // getIdentifier returns 0 when no drawable of that name exists, and
        // setBackgroundResource(0) then clears the background of the logo button instead of
        // failing.
        int logo = Carte_Cross_Question.this.getResources().getIdentifier(LevelKeyMapper.levelKeyFor(QuestionStore.getUserLevel()), "drawable", getPackageName());
        logoButton.setBackgroundResource(logo);

        borderTitle = (LinearLayout)findViewById(R.id.carte_cross_border_title);
        nameLabel = (TextView)findViewById(R.id.level_ladder_label_name_player);
        scoreLabel = (TextView)findViewById(R.id.level_ladder_label_score_point);
        soldeLabel = (TextView)findViewById(R.id.level_ladder_label_solde);

        // The name label uses the flat font, while the two numeric labels use the square one.
        nameLabel.setTypeface(FontManager.loadFlat());
        scoreLabel.setTypeface(FontManager.loadSquare());
        soldeLabel.setTypeface(FontManager.loadSquare());

        // The label text is resolved through the context returned by
        // MyApplication.getLocaleContext rather than through this activity's resources, so it
        // follows the locale that context carries. onResume repeats these steps.
        Context Localisation = MyApplication.getLocaleContext();
        String loghz_string = Localisation.getResources().getString(R.string.loghz_text);
        // The label is the localized text, one space, then the level number; for example, level 12
        // gives the text followed by " 12".
        nameLabel.setText(loghz_string+" "+levelNumber.toString());
        // Score and balance come from QuestionStore and are shown as plain integers through
        // toString, so a null value from either getter would throw here.
        scoreLabel.setText(QuestionStore.getUserScoreTotal().toString());
        soldeLabel.setText(QuestionStore.getUserSolde().toString());
        // Two more separate database handles: pageData reads the privacy flag and levelStore
        // writes it.
        levelStore = new WasslaDatabase(this);
        pageData = new WasslaDatabase(this);

        // Privacy toggle button; its icon mirrors index 2 of the theme row.
        privateStatsButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_statistique_prive);

        // Index 2 of the theme row holds the privacy flag: 0 means stats are visible and 1 means
        // hidden. Any other value leaves the button icon and the AppConfig visibility flag
        // unchanged.
        Integer isPrivated = pageData.getThemes().get(2);
        if(isPrivated == 0)
        {
            privateStatsButton.setBackgroundResource(AppConfig.getRotationAnimRes());
            AppConfig.setEnabled(true);
        }
        else if(pageData.getThemes().get(2) == 1)
        {
            // Reached only when the flag equals 1. The flag is read again from pageData here
            // rather than taken from isPrivated.
            privateStatsButton.setBackgroundResource(AppConfig.getScaleAnimRes());
            AppConfig.setEnabled(false);
        }

        // Flips the privacy flag between 0 and 1 on each click, updating the icon, the AppConfig
        // visibility flag and the stored value together.
        privateStatsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0)
            {
                SoundEffects.playClickSound();
                // The flag is read again on every click rather than cached, so the toggle always
                // starts from the stored value. Two clicks go from 0 to 1 and back to 0.
                Integer selected = pageData.getThemes().get(2);
                // Visible to hidden. The icon and AppConfig change before the new value is
                // written, so the screen updates even if the write is slow.
                if(selected == 0)
                {
                    AppConfig.setEnabled(false);
                    privateStatsButton.setBackgroundResource(AppConfig.getScaleAnimRes());
                    levelStore.setThemeAux2(1);
                    // Both animations are loaded through the application context and started on
                    // the privacy button itself.
                    Animation animScaleUp = AnimationUtils.loadAnimation(MyApplication.getInstance().getApplicationContext(), R.anim.button_scale_up);
                    privateStatsButton.startAnimation(animScaleUp);
                    Animation animScaleDown = AnimationUtils.loadAnimation(MyApplication.getInstance().getApplicationContext(), R.anim.button_scale_down);
                    privateStatsButton.startAnimation(animScaleDown);
                }
                else if(pageData.getThemes().get(2) == 1)
                {
                    // Reverse of the branch above: visible again, with the rotation icon, the
                    // stored value 0 and a rotation animation. A stored value other than 0 or 1
                    // matches neither branch, so a click then changes nothing.
                    AppConfig.setEnabled(true);
                    privateStatsButton.setBackgroundResource(AppConfig.getRotationAnimRes());
                    levelStore.setThemeAux2(0);
                    Animation animRotation = AnimationUtils.loadAnimation(MyApplication.getInstance().getApplicationContext(), R.anim.button_rotation);
                    privateStatsButton.startAnimation(animRotation);
                }
            }
        });

        // Theme switch button; its own icon shows the other style, the one a click will switch to.
        themeButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_theme_new);

        // Index 0 of the theme row: 0 selects the first style and any other value selects the gold
        // second style. Every view themed here must also be set in both branches of the theme
        // listener below; otherwise a switch would leave that view in the old style.
        Integer selectedTheme = prefs.database.getThemes().get(0);

        if(selectedTheme == 0)
        {
            // First style: theme_two background, theme_2 button icon, the plain header pieces and
            // black_bar.
            themeImage.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
            themeButton.setBackgroundResource(R.mipmap.theme_2);
            header.setBackgroundResource(R.drawable.level_ladder_header_2);
            headerText1.setBackgroundResource(R.drawable.level_ladder_header_2_text_1);
            headerText2.setBackgroundResource(R.drawable.level_ladder_header_2_text_1);
            bar.setBackgroundResource(R.mipmap.black_bar);
            borderTitle.setBackgroundResource(R.drawable.level_ladder_header_1);
        }
        else {
            // Second style: the _2 background, theme_1 button icon, the b_ header pieces,
            // b_black_bar and the gold border title.
            themeImage.setBackgroundResource(R.mipmap.background_level_ladder_theme_two_2);
            themeButton.setBackgroundResource(R.mipmap.theme_1);
            header.setBackgroundResource(R.drawable.b_level_ladder_header_2_);
            headerText1.setBackgroundResource(R.drawable.b_level_ladder_header_2_text_1);
            headerText2.setBackgroundResource(R.drawable.b_level_ladder_header_2_text_1);
            bar.setBackgroundResource(R.mipmap.b_black_bar);
            borderTitle.setBackgroundResource(R.drawable.level_ladder_header_1_gold);
        }

        // Toggles between the two styles, stores the new index 0 value and rebuilds the level
        // object so it is created after the switch.
        themeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0)
            {
                SoundEffects.playClickSound();
                // Read fresh through prefs.database on every click, while the write below goes
                // through themeStore. Any nonzero stored value counts as the second style and
                // switches back to 0.
                Integer currentTheme = prefs.database.getThemes().get(0);

                if (currentTheme == 0)
                {
                    themeImage.setBackgroundResource(R.mipmap.background_level_ladder_theme_two_2);
                    // The new value is stored before refreshLevel runs, so the level object is
                    // rebuilt only after the stored theme has already changed.
                    themeStore.setThemePrin(1);
                    themeButton.setBackgroundResource(R.mipmap.theme_1);
                    header.setBackgroundResource(R.drawable.b_level_ladder_header_2_);
                    headerText1.setBackgroundResource(R.drawable.b_level_ladder_header_2_text_1);
                    headerText2.setBackgroundResource(R.drawable.b_level_ladder_header_2_text_1);
                    bar.setBackgroundResource(R.mipmap.b_black_bar);
                    borderTitle.setBackgroundResource(R.drawable.level_ladder_header_1_gold);

                    // refreshLevel keeps levelNumber as it is and only replaces currentLevel; the
                    // header labels are not refreshed.
                    refreshLevel();
                }
                else
                {
                    themeImage.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
                    // Storing 0 returns to the first style, matching the initial branch in
                    // onCreate for the value 0.
                    themeStore.setThemePrin(0);
                    themeButton.setBackgroundResource(R.mipmap.theme_2);
                    header.setBackgroundResource(R.drawable.level_ladder_header_2);
                    headerText1.setBackgroundResource(R.drawable.level_ladder_header_2_text_1);
                    headerText2.setBackgroundResource(R.drawable.level_ladder_header_2_text_1);
                    bar.setBackgroundResource(R.mipmap.black_bar);
                    borderTitle.setBackgroundResource(R.drawable.level_ladder_header_1);

                    refreshLevel();
                }
            }
        });

        //Get subviews
        blockOfflinePub = (LinearLayout)findViewById(R.id.block_pub_hors_connexion);
        // Inner view of the offline block; the advertising branch gives it a banner image and a
        // click handler.
        layoutOfflinePub = (LinearLayout)findViewById(R.id.layout_level_ladder_pub_hors_connexion);
        blockPub = (LinearLayout)findViewById(R.id.block_pub);
        blockPub2 = (LinearLayout)findViewById(R.id.block_admob);
        // blockPub2 and blockPub3 look up the same id, block_admob, so both fields refer to one
        // view and hiding either one hides both.
        blockPub3 = (LinearLayout)findViewById(R.id.block_admob);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        
        blockPub.setVisibility(View.INVISIBLE);
        blockPub2.setVisibility(View.INVISIBLE);
        // blockOfflinePub is hidden and then shown again in the same pass, so it ends up visible.
        // With a counter of 2 or less nothing below runs, so layoutOfflinePub keeps its layout
        // background and gets no click listener from this code.
        blockOfflinePub.setVisibility(View.INVISIBLE);
        blockPub3.setVisibility(View.INVISIBLE);
        blockOfflinePub.setVisibility(View.VISIBLE);
        
        // The AppConfig counter decides the banner: values above 2 alternate between two banners
        // by parity, and lower values leave the default set above.
        Integer level_Advertising = AppConfig.getCounter().intValue();
        if (level_Advertising > 2)
        {
            // Same visibility reset as above, with the banner container also hidden, so the
            // offline block is the only promotional view left visible.
            blockPub.setVisibility(View.INVISIBLE);
            blockPub2.setVisibility(View.INVISIBLE);
            blockOfflinePub.setVisibility(View.INVISIBLE);
            blockPub3.setVisibility(View.INVISIBLE);
            bannerContainer.setVisibility(View.INVISIBLE);
            blockOfflinePub.setVisibility(View.VISIBLE);
            
            if(level_Advertising != 0)
            {
                // Odd counters give 0 and even counters give 1. For example, a counter of 3 gives
                // (3+1)%2 = 0 and the partner banner, while a counter of 4 gives 5%2 = 1 and the
                // store banner.
                Integer modulo_Advertising = (level_Advertising+ 1) % 2;
                
                if (modulo_Advertising == 0)
                {
                    blockPub3.setVisibility(View.INVISIBLE);
                    bannerContainer.setVisibility(View.INVISIBLE);
                    // Partner banner; a click opens the URL from AppConfig.getPartnerUrl.
                    layoutOfflinePub.setBackgroundResource(R.mipmap.imgpubyougov);

                    layoutOfflinePub.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View arg0)
                        {
                            SoundEffects.playClickSound();
                            // An ACTION_VIEW intent with the parsed URL lets the system choose
                            // which installed app opens it.
                            Intent myPub = new Intent("android.intent.action.VIEW");
                            myPub.setData(Uri.parse(AppConfig.getPartnerUrl()));
                            startActivity(myPub);

                            // tracker is read only when the banner is clicked, and by then
                            // onCreate has assigned it in its last lines.
                            tracker.a(new com.google.android.gms.analytics.c.a_2()
                                    .a("Visited")
                                    .b("Mon_Pub_2_Ra")
                                    .c("Well")
                                    .a()
                                    .b());
                        }
                    });
                }
                else
                {
                    blockPub3.setVisibility(View.INVISIBLE);
                    bannerContainer.setVisibility(View.INVISIBLE);
                    // Store banner; a click opens AppConfig.getPlayStoreUrl. Its tracker call
                    // passes the same three labels as the partner banner, so those labels do not
                    // distinguish which banner was clicked.
                    layoutOfflinePub.setBackgroundResource(R.mipmap.imgrat);

                    layoutOfflinePub.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View arg0)
                        {
                            SoundEffects.playClickSound();
                            Intent myPub = new Intent("android.intent.action.VIEW");
                            myPub.setData(Uri.parse(AppConfig.getPlayStoreUrl()));
                            startActivity(myPub);

                            tracker.a(new com.google.android.gms.analytics.c.a_2()
                                    .a("Visited")
                                    .b("Mon_Pub_2_Ra")
                                    .c("Well")
                                    .a()
                                    .b());
                        }
                    });
                }
            }
            else{
                // Same store banner image and click handling as the branch for even counters.
                layoutOfflinePub.setBackgroundResource(R.mipmap.imgrat);
                layoutOfflinePub.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0)
                    {
                        SoundEffects.playClickSound();
                        Intent myPub = new Intent("android.intent.action.VIEW");
                        myPub.setData(Uri.parse(AppConfig.getPlayStoreUrl()));
                        startActivity(myPub);

                        tracker.a(new com.google.android.gms.analytics.c.a_2()
                                .a("Visited")
                                .b("Mon_Pub_2_Ra")
                                .c("Well")
                                .a()
                                .b());
                    }
                });
            }

        }

        // Assigned after every listener that uses it has been registered. This is in order only
        // because those listeners and onResume run after onCreate returns.
        tracker = ((MyApplication)getApplication()).getTracker();
        progressImage = (ImageView)findViewById(R.id.layout_level_ladder_level_prog_img);
        // The progress picture is always the same circle image, whatever the level or theme.
        progressImage.setBackgroundResource(R.mipmap.level_prog_circle);



    }

    //Recreate current level object
    public final void refreshLevel(){

        // Rebuilds currentLevel with the same ordering flag and tables as onCreate. It reads the
        // flag again from prefs but reuses the levelNumber field as set in onCreate, never reading
        // the level pair again. The theme listener calls it after storing the new theme.
        Integer isFirst = prefs.database.getDbVersion().get(0);
        if(isFirst == 1)
        {
            //Create current level object
            if (levelNumber == 1) {
                // Direct mapping, identical to the one in onCreate; for example, levelNumber 90
                // builds CarteCrossLevel90.
                currentLevel = new CarteCrossLevel01(this);
            } else if (levelNumber == 2) {
                currentLevel = new CarteCrossLevel02(this);
            } else if (levelNumber == 3) {
                currentLevel = new CarteCrossLevel03(this);
            } else if (levelNumber == 4) {
                currentLevel = new CarteCrossLevel04(this);
            } else if (levelNumber == 5) {
                currentLevel = new CarteCrossLevel05(this);
            } else if (levelNumber == 6) {
                currentLevel = new CarteCrossLevel06(this);
            } else if (levelNumber == 7) {
                currentLevel = new CarteCrossLevel07(this);
            } else if (levelNumber == 8) {
                currentLevel = new CarteCrossLevel08(this);
            } else if (levelNumber == 9) {
                currentLevel = new CarteCrossLevel09(this);
            } else if (levelNumber == 10) {
                currentLevel = new CarteCrossLevel10(this);
            } else if (levelNumber == 11) {
                currentLevel = new CarteCrossLevel11(this);
            } else if (levelNumber == 12) {
                currentLevel = new CarteCrossLevel12(this);
            } else if (levelNumber == 13) {
                currentLevel = new CarteCrossLevel13(this);
            } else if (levelNumber == 14) {
                currentLevel = new CarteCrossLevel14(this);
            } else if (levelNumber == 15) {
                currentLevel = new CarteCrossLevel15(this);
            } else if (levelNumber == 16) {
                currentLevel = new CarteCrossLevel16(this);
            } else if (levelNumber == 17) {
                currentLevel = new CarteCrossLevel17(this);
            } else if (levelNumber == 18) {
                currentLevel = new CarteCrossLevel18(this);
            } else if (levelNumber == 19) {
                currentLevel = new CarteCrossLevel19(this);
            } else if (levelNumber == 20) {
                currentLevel = new CarteCrossLevel20(this);
            } else if (levelNumber == 21) {
                currentLevel = new CarteCrossLevel21(this);
            } else if (levelNumber == 22) {
                currentLevel = new CarteCrossLevel22(this);
            } else if (levelNumber == 23) {
                currentLevel = new CarteCrossLevel23(this);
            } else if (levelNumber == 24) {
                currentLevel = new CarteCrossLevel24(this);
            } else if (levelNumber == 25) {
                currentLevel = new CarteCrossLevel25(this);
            } else if (levelNumber == 26) {
                currentLevel = new CarteCrossLevel26(this);
            } else if (levelNumber == 27) {
                currentLevel = new CarteCrossLevel27(this);
            } else if (levelNumber == 28) {
                currentLevel = new CarteCrossLevel28(this);
            } else if (levelNumber == 29) {
                currentLevel = new CarteCrossLevel29(this);
            } else if (levelNumber == 30) {
                currentLevel = new CarteCrossLevel30(this);
            } else if (levelNumber == 31) {
                currentLevel = new CarteCrossLevel31(this);
            } else if (levelNumber == 32) {
                currentLevel = new CarteCrossLevel32(this);
            } else if (levelNumber == 33) {
                currentLevel = new CarteCrossLevel33(this);
            } else if (levelNumber == 34) {
                currentLevel = new CarteCrossLevel34(this);
            } else if (levelNumber == 35) {
                currentLevel = new CarteCrossLevel35(this);
            } else if (levelNumber == 36) {
                currentLevel = new CarteCrossLevel36(this);
            } else if (levelNumber == 37) {
                currentLevel = new CarteCrossLevel37(this);
            } else if (levelNumber == 38) {
                currentLevel = new CarteCrossLevel38(this);
            } else if (levelNumber == 39) {
                currentLevel = new CarteCrossLevel39(this);
            } else if (levelNumber == 40) {
                currentLevel = new CarteCrossLevel40(this);
            } else if (levelNumber == 41) {
                currentLevel = new CarteCrossLevel41(this);
            } else if (levelNumber == 42) {
                currentLevel = new CarteCrossLevel42(this);
            } else if (levelNumber == 43) {
                currentLevel = new CarteCrossLevel43(this);
            } else if (levelNumber == 44) {
                currentLevel = new CarteCrossLevel44(this);
            } else if (levelNumber == 45) {
                currentLevel = new CarteCrossLevel45(this);
            } else if (levelNumber == 46) {
                currentLevel = new CarteCrossLevel46(this);
            } else if (levelNumber == 47) {
                currentLevel = new CarteCrossLevel47(this);
            } else if (levelNumber == 48) {
                currentLevel = new CarteCrossLevel48(this);
            } else if (levelNumber == 49) {
                currentLevel = new CarteCrossLevel49(this);
            } else if (levelNumber == 50) {
                currentLevel = new CarteCrossLevel50(this);
            } else if (levelNumber == 51) {
                currentLevel = new CarteCrossLevel51(this);
            } else if (levelNumber == 52) {
                currentLevel = new CarteCrossLevel52(this);
            } else if (levelNumber == 53) {
                currentLevel = new CarteCrossLevel53(this);
            } else if (levelNumber == 54) {
                currentLevel = new CarteCrossLevel54(this);
            } else if (levelNumber == 55) {
                currentLevel = new CarteCrossLevel55(this);
            } else if (levelNumber == 56) {
                currentLevel = new CarteCrossLevel56(this);
            } else if (levelNumber == 57) {
                currentLevel = new CarteCrossLevel57(this);
            } else if (levelNumber == 58) {
                currentLevel = new CarteCrossLevel58(this);
            } else if (levelNumber == 59) {
                currentLevel = new CarteCrossLevel59(this);
            } else if (levelNumber == 60) {
                currentLevel = new CarteCrossLevel60(this);
            } else if (levelNumber == 61) {
                currentLevel = new CarteCrossLevel61(this);
            } else if (levelNumber == 62) {
                currentLevel = new CarteCrossLevel62(this);
            } else if (levelNumber == 63) {
                currentLevel = new CarteCrossLevel63(this);
            } else if (levelNumber == 64) {
                currentLevel = new CarteCrossLevel64(this);
            } else if (levelNumber == 65) {
                currentLevel = new CarteCrossLevel65(this);
            } else if (levelNumber == 66) {
                currentLevel = new CarteCrossLevel66(this);
            } else if (levelNumber == 67) {
                currentLevel = new CarteCrossLevel67(this);
            } else if (levelNumber == 68) {
                currentLevel = new CarteCrossLevel68(this);
            } else if (levelNumber == 69) {
                currentLevel = new CarteCrossLevel69(this);
            } else if (levelNumber == 70) {
                currentLevel = new CarteCrossLevel70(this);
            } else if (levelNumber == 71) {
                currentLevel = new CarteCrossLevel71(this);
            } else if (levelNumber == 72) {
                currentLevel = new CarteCrossLevel72(this);
            } else if (levelNumber == 73) {
                currentLevel = new CarteCrossLevel73(this);
            } else if (levelNumber == 74) {
                currentLevel = new CarteCrossLevel74(this);
            } else if (levelNumber == 75) {
                currentLevel = new CarteCrossLevel75(this);
            } else if (levelNumber == 76) {
                currentLevel = new CarteCrossLevel76(this);
            } else if (levelNumber == 77) {
                currentLevel = new CarteCrossLevel77(this);
            } else if (levelNumber == 78) {
                currentLevel = new CarteCrossLevel78(this);
            } else if (levelNumber == 79) {
                currentLevel = new CarteCrossLevel79(this);
            } else if (levelNumber == 80) {
                currentLevel = new CarteCrossLevel80(this);
            } else if (levelNumber == 81) {
                currentLevel = new CarteCrossLevel81(this);
            } else if (levelNumber == 82) {
                currentLevel = new CarteCrossLevel82(this);
            } else if (levelNumber == 83) {
                currentLevel = new CarteCrossLevel83(this);
            } else if (levelNumber == 84) {
                currentLevel = new CarteCrossLevel84(this);
            } else if (levelNumber == 85) {
                currentLevel = new CarteCrossLevel85(this);
            } else if (levelNumber == 86) {
                currentLevel = new CarteCrossLevel86(this);
            } else if (levelNumber == 87) {
                currentLevel = new CarteCrossLevel87(this);
            } else if (levelNumber == 88) {
                currentLevel = new CarteCrossLevel88(this);
            } else if (levelNumber == 89) {
                currentLevel = new CarteCrossLevel89(this);
            } else if (levelNumber == 90) {
                currentLevel = new CarteCrossLevel90(this);
            }else {
                // Numbers outside 1 to 90 build CarteCrossLevel10, as in onCreate.
                currentLevel = new CarteCrossLevel10(this);
            }
        }
        else
        {
            //Create current level object
            if (levelNumber == 1) {
                // Reordered table, identical to the one in onCreate; for example, 6 builds
                // CarteCrossLevel63 and 90 builds CarteCrossLevel49. A change to either copy must
                // be made to the other as well, or the level shown after a theme switch would
                // differ from the one built at start.
                currentLevel = new CarteCrossLevel01(this);
            } else if (levelNumber == 2) {
                currentLevel = new CarteCrossLevel02(this);
            } else if (levelNumber == 3) {
                currentLevel = new CarteCrossLevel03(this);
            } else if (levelNumber == 4) {
                currentLevel = new CarteCrossLevel04(this);
            } else if (levelNumber == 5) {
                currentLevel = new CarteCrossLevel05(this);
            } else if (levelNumber == 6) {
                currentLevel = new CarteCrossLevel63(this);
            } else if (levelNumber == 7) {
                currentLevel = new CarteCrossLevel46(this);
            } else if (levelNumber == 8) {
                currentLevel = new CarteCrossLevel37(this);
            } else if (levelNumber == 9) {
                currentLevel = new CarteCrossLevel78(this);
            } else if (levelNumber == 10) {
                currentLevel = new CarteCrossLevel74(this);
            } else if (levelNumber == 11) {
                currentLevel = new CarteCrossLevel83(this);
            } else if (levelNumber == 12) {
                currentLevel = new CarteCrossLevel68(this);
            } else if (levelNumber == 13) {
                currentLevel = new CarteCrossLevel72(this);
            } else if (levelNumber == 14) {
                currentLevel = new CarteCrossLevel80(this);
            } else if (levelNumber == 15) {
                currentLevel = new CarteCrossLevel88(this);
            } else if (levelNumber == 16) {
                currentLevel = new CarteCrossLevel59(this);
            } else if (levelNumber == 17) {
                currentLevel = new CarteCrossLevel41(this);
            } else if (levelNumber == 18) {
                currentLevel = new CarteCrossLevel66(this);
            } else if (levelNumber == 19) {
                currentLevel = new CarteCrossLevel50(this);
            } else if (levelNumber == 20) {
                currentLevel = new CarteCrossLevel52(this);
            } else if (levelNumber == 21) {
                currentLevel = new CarteCrossLevel56(this);
            } else if (levelNumber == 22) {
                currentLevel = new CarteCrossLevel60(this);
            } else if (levelNumber == 23) {
                currentLevel = new CarteCrossLevel69(this);
            } else if (levelNumber == 24) {
                currentLevel = new CarteCrossLevel39(this);
            } else if (levelNumber == 25) {
                currentLevel = new CarteCrossLevel40(this);
            } else if (levelNumber == 26) {
                currentLevel = new CarteCrossLevel65(this);
            } else if (levelNumber == 27) {
                currentLevel = new CarteCrossLevel57(this);
            } else if (levelNumber == 28) {
                currentLevel = new CarteCrossLevel42(this);
            } else if (levelNumber == 29) {
                currentLevel = new CarteCrossLevel47(this);
            } else if (levelNumber == 30) {
                currentLevel = new CarteCrossLevel54(this);
            } else if (levelNumber == 31) {
                currentLevel = new CarteCrossLevel61(this);
            } else if (levelNumber == 32) {
                currentLevel = new CarteCrossLevel73(this);
            } else if (levelNumber == 33) {
                currentLevel = new CarteCrossLevel76(this);
            } else if (levelNumber == 34) {
                currentLevel = new CarteCrossLevel58(this);
            } else if (levelNumber == 35) {
                currentLevel = new CarteCrossLevel62(this);
            } else if (levelNumber == 36) {
                currentLevel = new CarteCrossLevel70(this);
            } else if (levelNumber == 37) {
                currentLevel = new CarteCrossLevel77(this);
            } else if (levelNumber == 38) {
                currentLevel = new CarteCrossLevel71(this);
            } else if (levelNumber == 39) {
                currentLevel = new CarteCrossLevel64(this);
            } else if (levelNumber == 40) {
                currentLevel = new CarteCrossLevel17(this);
            } else if (levelNumber == 41) {
                currentLevel = new CarteCrossLevel24(this);
            } else if (levelNumber == 42) {
                currentLevel = new CarteCrossLevel32(this);
            } else if (levelNumber == 43) {
                currentLevel = new CarteCrossLevel20(this);
            } else if (levelNumber == 44) {
                currentLevel = new CarteCrossLevel11(this);
            } else if (levelNumber == 45) {
                currentLevel = new CarteCrossLevel85(this);
            } else if (levelNumber == 46) {
                currentLevel = new CarteCrossLevel90(this);
            } else if (levelNumber == 47) {
                currentLevel = new CarteCrossLevel43(this);
            } else if (levelNumber == 48) {
                currentLevel = new CarteCrossLevel67(this);
            } else if (levelNumber == 49) {
                currentLevel = new CarteCrossLevel75(this);
            } else if (levelNumber == 50) {
                currentLevel = new CarteCrossLevel15(this);
            } else if (levelNumber == 51) {
                currentLevel = new CarteCrossLevel34(this);
            } else if (levelNumber == 52) {
                currentLevel = new CarteCrossLevel27(this);
            } else if (levelNumber == 53) {
                currentLevel = new CarteCrossLevel51(this);
            } else if (levelNumber == 54) {
                currentLevel = new CarteCrossLevel25(this);
            } else if (levelNumber == 55) {
                currentLevel = new CarteCrossLevel22(this);
            } else if (levelNumber == 56) {
                currentLevel = new CarteCrossLevel23(this);
            } else if (levelNumber == 57) {
                currentLevel = new CarteCrossLevel16(this);
            } else if (levelNumber == 58) {
                currentLevel = new CarteCrossLevel26(this);
            } else if (levelNumber == 59) {
                currentLevel = new CarteCrossLevel14(this);
            } else if (levelNumber == 60) {
                currentLevel = new CarteCrossLevel31(this);
            } else if (levelNumber == 61) {
                currentLevel = new CarteCrossLevel87(this);
            } else if (levelNumber == 62) {
                currentLevel = new CarteCrossLevel29(this);
            } else if (levelNumber == 63) {
                currentLevel = new CarteCrossLevel82(this);
            } else if (levelNumber == 64) {
                currentLevel = new CarteCrossLevel18(this);
            } else if (levelNumber == 65) {
                currentLevel = new CarteCrossLevel33(this);
            } else if (levelNumber == 66) {
                currentLevel = new CarteCrossLevel13(this);
            } else if (levelNumber == 67) {
                currentLevel = new CarteCrossLevel30(this);
            } else if (levelNumber == 68) {
                currentLevel = new CarteCrossLevel86(this);
            } else if (levelNumber == 69) {
                currentLevel = new CarteCrossLevel35(this);
            } else if (levelNumber == 70) {
                currentLevel = new CarteCrossLevel81(this);
            } else if (levelNumber == 71) {
                currentLevel = new CarteCrossLevel38(this);
            } else if (levelNumber == 72) {
                currentLevel = new CarteCrossLevel89(this);
            } else if (levelNumber == 73) {
                currentLevel = new CarteCrossLevel53(this);
            } else if (levelNumber == 74) {
                currentLevel = new CarteCrossLevel45(this);
            } else if (levelNumber == 75) {
                currentLevel = new CarteCrossLevel21(this);
            } else if (levelNumber == 76) {
                currentLevel = new CarteCrossLevel10(this);
            } else if (levelNumber == 77) {
                currentLevel = new CarteCrossLevel28(this);
            } else if (levelNumber == 78) {
                currentLevel = new CarteCrossLevel12(this);
            } else if (levelNumber == 79) {
                currentLevel = new CarteCrossLevel84(this);
            } else if (levelNumber == 80) {
                currentLevel = new CarteCrossLevel79(this);
            } else if (levelNumber == 81) {
                currentLevel = new CarteCrossLevel08(this);
            } else if (levelNumber == 82) {
                currentLevel = new CarteCrossLevel44(this);
            } else if (levelNumber == 83) {
                currentLevel = new CarteCrossLevel55(this);
            } else if (levelNumber == 84) {
                currentLevel = new CarteCrossLevel36(this);
            } else if (levelNumber == 85) {
                currentLevel = new CarteCrossLevel07(this);
            } else if (levelNumber == 86) {
                currentLevel = new CarteCrossLevel06(this);
            } else if (levelNumber == 87) {
                currentLevel = new CarteCrossLevel19(this);
            } else if (levelNumber == 88) {
                currentLevel = new CarteCrossLevel09(this);
            } else if (levelNumber == 89) {
                currentLevel = new CarteCrossLevel48(this);
            } else if (levelNumber == 90) {
                currentLevel = new CarteCrossLevel49(this);
            } else {
                // Same fallback as in onCreate, shared with case 76.
                currentLevel = new CarteCrossLevel10(this);
            }
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy()
    {
        // Only passes the call on to the platform; this activity releases none of its database
        // handles here.
        super.onDestroy();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause()
    {
        // Only passes the call on to the platform; nothing is saved when the screen is paused.
        super.onPause();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume()
    {
        // Runs after onCreate, so nameLabel, prefs and tracker are already set. The level label is
        // rebuilt on every resume, but levelNumber itself is not reloaded from the database.
        super.onResume();

        // The localized text is fetched again, so a change in the locale context shows up the next
        // time the screen resumes.
        Context Localisation = MyApplication.getLocaleContext();
        String loghz_string = Localisation.getResources().getString(R.string.loghz_text);
        nameLabel.setText(loghz_string+" "+levelNumber.toString());

        // Index 0 of the theme row picks the label passed on: 0 gives "Carte Cross Question style
        // one" and any other value gives "Carte Cross Question style two", matching the style
        // chosen in onCreate.
        Integer selectedTheme = prefs.database.getThemes().get(0);
        if(selectedTheme == 0) {
            tracker.a(new com.google.android.gms.analytics.c.a_2()
                    .a("Visited")
                    .b("Carte Cross Question style one")
                    .c("Well")
                    .a()
                    .b());
        }
        else {
            tracker.a(new com.google.android.gms.analytics.c.a_2()
                    .a("Visited")
                    .b("Carte Cross Question style two")
                    .c("Well")
                    .a()
                    .b());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key opens Group_Carte_Cross and finishes this activity. Returning true consumes
        // the key so the default back handling does not also run, and every other key goes to the
        // platform.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

                Intent launchNewIntent = new Intent(Carte_Cross_Question.this,
                        Group_Carte_Cross.class);
                // The group screen is started before finish is called, so the screen being left is
                // this one and not an empty task.
                startActivity(launchNewIntent);
                // finish removes this activity from the back stack, so going back from the group
                // screen does not return here.
                finish();

            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onActivityResult(int, int,
     * android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only passes the result on to super; requestCode is not compared with questionRequestCode
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
