/*
 * Holds the game's shared static values: scoring numbers, drawable and font handles, timing and
 * layout numbers, share strings and server endpoint addresses. It also holds a little mutable
 * state shared across the whole process, namely a found-answer counter, the timer length and a
 * sound switch. Several fields are filled during class initialization from FontManager and from
 * MyApplication resources. getLevelGroup maps a level number to a group from 1 to 10 in blocks of
 * nine levels.
 */
package com.lantatia.wasla2019;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.HashSet;

/**
 * Static initialization reads resources through MyApplication.getSharedInstance() and
 * getInstance(), so the class must not be touched before those return usable objects, or loading
 * it fails.
 */
public final class GameConstants2 {

    /**
     * Each group covers nine consecutive levels; for example, level 25 falls in 19 to 27 and
     * returns 3. Levels 0 or below and above 90 return 1, and a null level throws
     * NullPointerException when it is unboxed for the first comparison.
     */
    public static Integer getLevelGroup(Integer level) {
        Integer prog = 1;
        // Out-of-range levels and levels 1 to 9 share the early return of 1. Every value from 10
        // to 90 matches exactly one of the branches below, so prog is always reassigned in that
        // range.
        if ((level > 90 || level <= 0) || (level >= 1 && level <= 9)) {
            return prog;
        } else if (level >= 10 && level <= 18) {
            prog = 2;
        } else if (level >= 19 && level <= 27) {
            prog = 3;
        } else if (level >= 28 && level <= 36) {
            prog = 4;
        } else if (level >= 37 && level <= 45) {
            prog = 5;
        }  else if (level >= 46 && level <= 54) {
            prog = 6;
        } else if (level >= 55 && level <= 63) {
            prog = 7;
        } else if (level >= 64 && level <= 72) {
            prog = 8;
        } else if (level >= 73 && level <= 81) {
            prog = 9;
        } else if (level >= 82 && level <= 90) {
            prog = 10;
        }
        return prog;
    }

    /**
     * Fixed value of 100, returned on every call.
     */
    public static Integer getRewardPerAttemptLeft() {
        return 100;
    }

    /**
     * Negative so that a caller adding it to a score subtracts 100.
     */
    public static Integer getLeavePenaltyPerWord() {
        return -100;
    }

    /**
     * Fixed count of 6, returned on every call.
     */
    public static Integer getWordCount() {
        return 6;
    }

    /**
     * Only revealCost, correctAnswerPoints and foundAnswerCount among these five are exposed by
     * getters; defaultTimer is read and written through getDefaultTimer and setDefaultTimer
     * further down.
     */
    private static Integer revealCost = 50;
    private static Integer correctAnswerPoints = 100;
    private static Integer foundAnswerCount = 0;
    private static Integer defaultMargin = 50;
    /**
     * Starts at 30, and setDefaultTimer always stores its argument plus 30 rather than the
     * argument itself.
     */
    private static Integer defaultTimer=30;
    /**
     * primaryFont, secondaryFont and tertiaryFont each hold the result of a separate
     * FontManager.loadF3 call.
     */
    private static Typeface primaryFont = FontManager.loadF3();
    private static Typeface secondaryFont = FontManager.loadF3();
    /**
     * These hold Android resource ids, not drawables, so callers must pass them to something such
     * as setBackgroundResource.
     */
    private static Integer trueAnswerBackground = R.drawable.b_six_btn_true_reponse;
    private static Integer falseAnswerBackground = R.drawable.b_six_btn_false_reponse;
    private static Integer plainLetterBackground = R.drawable.b_six_btn_lettre_plain_11_2;
    private static Integer solidLetterBackground = R.drawable.b_six_btn_lettre_solid;
    private static Integer rotationAnimation = R.mipmap.button_animation_rotation_;
    private static Integer scaleAnimation = R.mipmap.button_animation_scale_;

    private static Boolean hintUsed = false;
    private static Boolean answerChecked = false;
    private static Boolean levelDone = false;
    /**
     * Mutable static state like the flags above lives for the whole process and is shared by every
     * caller.
     */
    private static HashSet<String> unlockedLevels = new HashSet<>();

    private static Integer blockSixThisOne = R.mipmap.bloc_6_this_1;
    private static Integer blockFiveThisOne = R.mipmap.bloc_5_this_1;
    private static Integer blockSixThisTwo = R.mipmap.bloc_6_this_2;
    private static Integer blockFiveThisTwo = R.mipmap.bloc_5_this_2;
    private static Integer lockTop = R.mipmap.bloc_lock_top;
    private static Integer lockBottom = R.mipmap.bloc_lock_bas;
    private static Integer lockTopQuiz = R.mipmap.bloc_lock_top_quiz;
    private static Integer lockBottomQuiz = R.mipmap.bloc_lock_bas_quiz;

    /**
     * Plain numeric constants with no unit stated in this class.
     */
    private static Integer smallSize = 120;
    private static Integer mediumSize = 200;
    private static Integer largeSize = 150;

    /**
     * Loaded with FontManager.loadFlat, unlike the loadF3 fonts, during class initialization.
     */
    private static Typeface titleFont = FontManager.loadFlat();
    private static Integer plainLetterButton10 = R.drawable.btn_lettre_plain_10;
    private static Integer plainLetterButton = R.drawable.btn_lettre_plain;
    private static Integer plainLetterButton11 = R.drawable.btn_lettre_plain_11;
    /**
     * Holds a color value from android.graphics.Color, not a resource id like the drawable fields.
     */
    private static Integer noColor = Color.WHITE;
    private static Typeface tertiaryFont = FontManager.loadF3();
    private static Integer plainLetterButton10Alt = R.drawable.btn_lettre_plain_10_2;
    private static Integer plainLetterButton2 = R.drawable.btn_lettre_plain_2;
    private static Integer plainLetterButton11Alt = R.drawable.btn_lettre_plain_11_2;
    /**
     * Resolved to a color value once, at class load, so a later change of theme or configuration
     * does not update it.
     */
    private static Integer letterTextColor = MyApplication.getSharedInstance().getResources().getColor(R.color.lettre_text_color);
    private static Integer letterTextSize = 14;

    private static Boolean adsShown = false;
    private static Boolean firstLaunch = false;
    private static Boolean tutorialShown = false;
    private static Boolean levelStarted = false;
    private static Boolean gameOver = false;
    private static Boolean extraFlag = false;
    private static Boolean shareShown = false;
    private static Boolean pendingSave = false;
    private static Boolean reviewAsked = false;

    /**
     * Delays, paddings and sizes given as plain integers, with no unit stated here.
     */
    private static Integer animDelay = 500;
    private static Integer shortDelay = 50;
    private static Integer mediumDelay = 200;
    private static Integer tinyPadding = 20;
    private static Integer smallPadding = 50;
    private static Integer wideMargin = 80;
    private static Integer boxWidth = 200;
    private static Integer boxHeight = 200;
    private static Integer slideDistance = 100;
    private static Integer dotSize = 25;
    private static Integer dotSpacing = 25;
    private static Integer offsetA = 50;
    private static Integer offsetB = 50;
    private static Integer offsetC = 50;
    private static Integer offsetD = 50;
    private static Integer durationLong1 = 500;
    private static Integer durationLong2 = 500;
    private static Integer durationLong3 = 500;

    private static Integer gap = 50;

    /**
     * Read from string resources once, when the class loads, in the locale active at that moment.
     */
    private static String facebookShareTitle = MyApplication.getInstance().getResources().getString(R.string.title_share_facebook);
    private static String facebookShareDescription = MyApplication.getInstance().getResources().getString(R.string.description_share_facebook);
    private static String twitterShareDescription = MyApplication.getInstance().getResources().getString(R.string.description_share_twitter);

    /**
     * Store and social page addresses kept as literal strings.
     */
    private static String googlePlayUrl = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String facebookUrl = "https://www.facebook.com/example.game.page";
    private static String twitterUrl = "https://twitter.com/example_game";

    private static String appPageUrl = "http://game-server.example/appwasla";

    /**
     * Java initializes static fields in textual order, so these two must stay above the endpoint
     * fields, or each endpoint would be built from a null prefix.
     */
    private static String baseUrl = "http://game-server.example/app/";
    private static String appBaseUrl = "http://game-server.example/appwasla/";

    /**
     * Each endpoint is a base address plus a script name, so editing baseUrl or appBaseUrl moves
     * every endpoint built on it.
     */
    private static String verificationUrl = baseUrl + "Verification_Cnx.php";
    private static String userDataUrl = baseUrl + "Return_Array_User_Data.php";
    private static String userLoginDataUrl = baseUrl + "Return_Array_User_Data_Login.php";
    private static String publicityDataUrl = appBaseUrl + "Return_Array_Publicite_Data.php";
    private static String publicityUpdateUrl = appBaseUrl + "Return_Array_Publicite_Update.php";
    private static String userStatisticsUrl = baseUrl + "Return_Array_User_Data_Statistique.php";
    private static String playerStatisticsUrl = baseUrl + "Return_Array_User_Data_Statistique_player.php";
    private static String userDataUpdateUrl = baseUrl + "Return_Array_User_Data_Update.php";
    private static String admobAppDataUrl = appBaseUrl + "Return_Array_Admob_App_Data.php";
    private static String admobIlliDataUrl = appBaseUrl + "Return_Array_Admob_Illi_Data.php";
    private static String winnerDataUrl = baseUrl + "Return_Array_Winner_Data.php";


    /**
     * Several of these point to the same store page despite their different names.
     */
    private static String google_play_app_url = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String appstore_app_url = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String kuwdy_arabic_crosswords_words_url = "https://play.google.com/store/apps/details?id=com.lantatia.crosswords2018";
    private static String twitter_app_url = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String developer_appstore_url = "https://play.google.com/store/apps/developer?id=Example+Developer";

    /**
     * Returns 50 unless some code in this class changes revealCost, which none of the shown
     * methods does.
     */
    public static Integer getRevealCost() { return revealCost; }
    /**
     * Returns correctAnswerPoints (100), not revealCost (50).
     */
    public static Integer getCorrectAnswerPoints() { return correctAnswerPoints; }
    /**
     * Returns the shared value that incrementFoundAnswerCount raises.
     */
    public static Integer getFoundAnswerCount() { return foundAnswerCount; }
    /**
     * The counter is shared by every caller for the life of the process and goes back to 0 only
     * through resetFoundAnswerCount.
     */
    public static void incrementFoundAnswerCount() { foundAnswerCount++; }
    /**
     * Sets the shared counter straight back to 0 for every caller in the process.
     */
    public static void resetFoundAnswerCount() { foundAnswerCount = 0; }

    /**
     * These return the fonts loaded during class initialization, so every caller gets the same
     * Typeface object.
     */
    public static Typeface getPrimaryFont() { return primaryFont; }
    public static Typeface getSecondaryFont() { return secondaryFont; }
    public static Integer getTrueAnswerBackground() { return trueAnswerBackground; }
    public static Integer getFalseAnswerBackground() { return falseAnswerBackground; }
    public static Integer getPlainLetterBackground() { return plainLetterBackground; }
    public static Integer getSolidLetterBackground() { return solidLetterBackground; }
    /**
     * Stores the argument plus 30; for example, 15 gives 45. A null argument throws
     * NullPointerException when it is unboxed.
     */
    public static void setDefaultTimer(Integer timer){ defaultTimer = ( timer + 30) ;}
    public static Integer getDefaultTimer(){ return defaultTimer; }
    /**
     * Always returns 0.
     */
    public static Integer getCountdownEnd() { return 0; }
    /**
     * Public and mutable, so any class can switch sound on or off for the whole process.
     */
    public static Boolean soundEnabled = true;
    private static Boolean debugMode = false;
}
