/*
 * Holds the game's process-wide static configuration: external links, server endpoint URLs built
 * from a base read from a system property, coin rewards and costs, image and drawable resource
 * ids, fonts, and a few mutable flags, a counter and a key set. Several getters are not plain
 * reads: they look up the player's level through QuestionStore or the first entry of the settings
 * list through a new LevelRepository on every call, so their result follows the current stored
 * state. Static initialization resolves strings, a color and fonts through MyApplication and
 * GameConstants2, so loading this class depends on those being ready. The mutable static state is
 * shared by all callers and has no synchronization.
 */
package com.lantatia.wasla2019;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Application configuration - URLs and settings
 */
public final class AppConfig {


    // Social Media URLs
    private static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String partnerUrl = "https://www.partner.example";
    private static String websiteUrl = "http://game.example";
    /**
     * shareUrl, twitterShareUrl and storeUrl hold the same store-listing text as playStoreUrl but
     * are separate fields, so changing one does not change the others.
     */
    private static String shareUrl = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String facebookUrl = "https://www.facebook.com/ExampleGamePage";
    private static String twitterShareUrl = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String twitterUrl = "https://twitter.com/examplegame";
    private static String storeUrl = "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019";
    private static String developerUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";


     // API Base URLs
    private static String usersBaseUrl = System.getProperty("game.server", "http://words.example/") + "app/";
    private static String waslaBaseUrl = System.getProperty("game.server", "http://game.example/") + "app/";


    /**
     * Boxed Integer starting at 0 for each process; incrementCounter unboxes, adds one and reboxes
     * it.
     */
    private static Integer counter = 0;
    /**
     * Public and also reachable through getEnabled/setEnabled, so it can be changed either
     * directly or through the accessors.
     */
    public static Boolean enabled = true;


     // Animation Resources
    private static Integer rotationAnimRes = R.mipmap.button_animation_rotation_;
    private static Integer scaleAnimRes = R.mipmap.button_animation_scale_;


     // State Tracking
    private static Boolean flagE = false;
    private static Boolean flagF = false;
    private static Boolean flagG = false;
    /**
     * Shared set of keys: adding a key already present leaves it unchanged, and getSelectedKeys
     * returns this same set, so changes made by callers are seen by everyone.
     */
    private static HashSet<String> selectedKeys = new HashSet<>();


     // Block/Card Images
    private static Integer block6ImageRes1 = R.mipmap.bloc_6_this_1;
    private static Integer block5ImageRes1 = R.mipmap.bloc_5_this_1;
    private static Integer block6ImageRes2 = R.mipmap.bloc_6_this_2;
    private static Integer block5ImageRes2 = R.mipmap.bloc_5_this_2;


     // Lock Resources
    private static Integer lockTopRes = R.mipmap.bloc_lock_top;
    private static Integer lockBottomRes = R.mipmap.bloc_lock_bas;
    private static Integer lockTopQuizRes = R.mipmap.bloc_lock_top_quiz;
    private static Integer lockBottomQuizRes = R.mipmap.bloc_lock_bas_quiz;

     // Press step delays (ms)

    private static Integer longWordStepDelay = 120;
    private static Integer shortWordStepDelay = 200;
    private static Integer mediumWordStepDelay = 150;


     // Typography
    private static Typeface boldFont = GameConstants2.getPrimaryFont();

     // Button Resources (Letter buttons)
    private static Integer buttonLetterRes10 = R.drawable.btn_lettre_plain_10;
    private static Integer buttonLetterRes = R.drawable.btn_lettre_plain;
    private static Integer buttonLetterRes11 = R.drawable.btn_lettre_plain_11;


     // Color Configuration
    private static Integer noneColor = Color.WHITE;

    private static Typeface altFont = GameConstants2.getSecondaryFont();

    // Alternative letter buttons, used when the first setting is not 0
    private static Integer buttonLetterRes10Alt = R.drawable.btn_lettre_plain_10_2;
    private static Integer buttonLetterResAlt = R.drawable.btn_lettre_plain_2;
    private static Integer buttonLetterRes11Alt = R.drawable.btn_lettre_plain_11_2;
    /**
     * Looked up once at class load, so later reads return this stored value instead of asking the
     * resources again.
     */
    private static Integer letterTextColor = MyApplication.getSharedInstance().getResources()
        .getColor(R.color.lettre_text_color);

    private static Boolean flagD = false;
    private static Boolean flagE2 = false;
    private static Boolean flagF2 = false;
    private static Boolean introDone = false;
    private static Boolean flagH = false;
    private static Boolean flagI = false;
    private static Boolean flagJ = false;
    private static Boolean flagK = false;
    private static Boolean flagL = false;

    private static Integer ratingWaitSeconds = 14;
    private static Integer ratingReward = 500;
    private static Integer videoReward = 50;
    /**
     * Starting coin balance; with the costs below, 200 pays for exactly one word reveal (200),
     * four letter reveals (4 × 50) or two letter deletions (2 × 80 = 160, leaving 40).
     */
    private static Integer initialSolde = 200;
    private static Integer questionPrize = 20;
    private static Integer showLetterCost = 50;
    private static Integer deleteLetterCost = 80;
    private static Integer showWordCost = 200;
    private static Integer levelPrize = 200;
    private static Integer cardGroupPrize = 100;
    private static Integer questionFacebookShareBonus = 25;
    private static Integer questionTwitterShareBonus = 25;
    private static Integer facebookShareBonus = 50;
    private static Integer rowOffset = 50;
    private static Integer twitterShareBonus = 50;
    private static Integer rowSpacing = 50;
    private static Integer facebookLikeBonus = 500;
    private static Integer longTimeout = 500;
    private static Integer twitterLikeBonus = 500;
    private static Integer minThreshold = 50;

    /**
     * The share texts are read from string resources once, at class load, through
     * MyApplication.getInstance().
     */
    private static String shareFacebookTitle = MyApplication.getInstance().getResources()
        .getString(R.string.title_share_facebook);
    private static String shareFacebookDescription = MyApplication.getInstance().getResources()
        .getString(R.string.description_share_facebook);
    private static String shareTwitterDescription = MyApplication.getInstance().getResources()
        .getString(R.string.description_share_twitter);

    /**
     * These concatenations run during static initialization in the order the fields are declared,
     * so the base URL fields above must stay declared first. If they came later, the qualified
     * reads would see null and produce strings such as "nullVerification_Cnx.php".
     */
    private static String connectionCheckUrl = AppConfig.usersBaseUrl + "Verification_Cnx.php";
    private static String userDataUrl = AppConfig.usersBaseUrl + "Return_Array_User_Data.php";
    private static String loginUrl = AppConfig.usersBaseUrl + "Return_Array_User_Data_Login.php";
    private static String adsDataUrl = AppConfig.waslaBaseUrl + "Return_Array_Publicite_Data.php";
    private static String adsUpdateUrl = AppConfig.waslaBaseUrl + "Return_Array_Publicite_Update.php";
    private static String statisticsUrl = AppConfig.usersBaseUrl + "Return_Array_User_Data_Statistique.php";
    private static String playerStatisticsUrl = AppConfig.usersBaseUrl + "Return_Array_User_Data_Statistique_player.php";
    private static String userDataUpdateUrl = AppConfig.usersBaseUrl + "Return_Array_User_Data_Update.php";
    private static String admobAppDataUrl = AppConfig.waslaBaseUrl + "Return_Array_Admob_App_Data.php";
    private static String admobIlliDataUrl = AppConfig.waslaBaseUrl + "Return_Array_Admob_Illi_Data.php";
    private static String leaderboardUrl = AppConfig.usersBaseUrl + "Return_Array_Winner_Data.php";
    /**
     * Starts false and changes only through setUpdateAvailable.
     */
    private static Boolean updateAvailable = false;


    public static Integer getCounter() {
        return counter;
    }

    public static void incrementCounter() {
        counter += 1;
    }


     // Animation Getters


    public static Integer getScaleAnimRes() {
        return scaleAnimRes;
    }

    public static Boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(Boolean value) {
        enabled = value;
    }

    public static Integer getRotationAnimRes() {
        return rotationAnimRes;
    }

    /**
     * Adding a duplicate key has no effect because the backing store is a HashSet.
     */
    public static void addSelectedKey(String key) {
        selectedKeys.add(key);
    }

    public static void clearSelectedKeys() {
        selectedKeys.clear();
    }

    public static HashSet<String> getSelectedKeys() {
        return selectedKeys;
    }


     // Level Range Utilities

    public static ArrayList<Integer> getLevelRange() {
        // Maps the player's level to a block of nine levels: for levels 1 to 10, the first is 9 ×
        // (level − 1) + 1 and the last is 9 × level, so level 3 gives 19 to 27. Any other level,
        // including 0 or 11, falls to the default block 82 to 90, the same as level 10. The result
        // is a new list holding first and last.
        Integer firstLevel;
        Integer lastLevel;
        switch (QuestionStore.getUserLevel()) {
            case 1:
                firstLevel = 1;
                lastLevel = 9;
                break;
            case 2:
                firstLevel = 10;
                lastLevel = 18;
                break;
            case 3:
                firstLevel = 19;
                lastLevel = 27;
                break;
            case 4:
                firstLevel = 28;
                lastLevel = 36;
                break;
            case 5:
                firstLevel = 37;
                lastLevel = 45;
                break;
            case 6:
                firstLevel = 46;
                lastLevel = 54;
                break;
            case 7:
                firstLevel = 55;
                lastLevel = 63;
                break;
            case 8:
                firstLevel = 64;
                lastLevel = 72;
                break;
            case 9:
                firstLevel = 73;
                lastLevel = 81;
                break;
            case 10:
                firstLevel = 82;
                lastLevel = 90;
                break;
            default:
                firstLevel = 82;
                lastLevel = 90;
                break;
        }
        ArrayList<Integer> range = new ArrayList<>();
        range.add(firstLevel);
        range.add(lastLevel);
        return range;
    }


    public static Integer getLockTopQuizRes() {
        return lockTopQuizRes;
    }
    public static Integer getLockBottomQuizRes() {
        return lockBottomQuizRes;
    }


     // Size Getters

    public static Integer getShortWordStepDelay() {
        return shortWordStepDelay;
    }
     public static Integer getMediumWordStepDelay() {
        return mediumWordStepDelay;
    }
    public static Integer getScreenDependentSize() {
        // Uses the first settings entry to choose a size table: 0 gives 15/15/22/30 for
        // small/normal/large/xlarge, and any other value gives 18/18/27/36, which is 1.2 times as
        // large. For example, a large screen with setting 1 gives 27.
        switch (new LevelRepository(MyApplication.getAppContext()).database.getSettings().get(0).intValue()) {
            case 0:
                // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits. An
                // undefined or unknown size falls to the default, which is the small/normal value.
                switch (MyApplication.getSharedInstance().getResources()
                        .getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        return 15;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        return 15;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        return 22;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        return 30;
                    default:
                        return 15;
                }
            default:
                switch (MyApplication.getSharedInstance().getResources()
                        .getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        return 18;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        return 18;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        return 27;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        return 36;
                    default:
                        return 18;
                }
        }
    }

    public static String getPartnerUrl() {
        return partnerUrl;
    }

    public static String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public static Integer getRatingWaitSeconds() {
        return ratingWaitSeconds;
    }

    public static Integer getRatingReward() {
        return ratingReward;
    }

    public static Integer getVideoReward() {
        return videoReward;
    }

    public static String getLeaderboardUrl() {
        return leaderboardUrl;
    }

    // Level-based value, only when the records list is not empty
    public static Integer getLevelTimerStart() {
        // Returns 30 unless the stored user list is non-empty. In that case levels 1 to 10 give 20
        // + 10 × level (level 4 gives 60, level 10 gives 120), and any other level gives 30.
        Integer timerStart = 30;
        // Each call builds a new LevelRepository and loads every user record only to check whether
        // the list is empty.
        if (new LevelRepository(MyApplication.getAppContext()).database.getAllUsers().size() != 0) {
            switch (QuestionStore.getUserLevel()) {
                case 1:
                    timerStart = 30;
                    break;
                case 2:
                    timerStart = 40;
                    break;
                case 3:
                    timerStart = 50;
                    break;
                case 4:
                    timerStart = 60;
                    break;
                case 5:
                    timerStart = 70;
                    break;
                case 6:
                    timerStart = 80;
                    break;
                case 7:
                    timerStart = 90;
                    break;
                case 8:
                    timerStart = 100;
                    break;
                case 9:
                    timerStart = 110;
                    break;
                case 10:
                    timerStart = 120;
                    break;
                default:
                    timerStart = 30;
                    break;
            }
        }
        return timerStart;
    }

    public static Integer getBaseScore() {
        // A fixed value that does not depend on the player's level or on the stored records.
        return 30;
    }

    // Level-based value, only when the records list is not empty
    public static Integer getLevelTimerEnd() {
        // Works like getLevelTimerStart but with 5 + 5 × level for levels 1 to 10 (level 4 gives
        // 25) and 10 otherwise. The gap between start and end therefore grows from 20 at level 1
        // to 65 at level 10.
        Integer timerEnd = 10;
        if (new LevelRepository(MyApplication.getAppContext()).database.getAllUsers().size() != 0) {
            switch (QuestionStore.getUserLevel()) {
                case 1:
                    timerEnd = 10;
                    break;
                case 2:
                    timerEnd = 15;
                    break;
                case 3:
                    timerEnd = 20;
                    break;
                case 4:
                    timerEnd = 25;
                    break;
                case 5:
                    timerEnd = 30;
                    break;
                case 6:
                    timerEnd = 35;
                    break;
                case 7:
                    timerEnd = 40;
                    break;
                case 8:
                    timerEnd = 45;
                    break;
                case 9:
                    timerEnd = 50;
                    break;
                case 10:
                    timerEnd = 55;
                    break;
                default:
                    timerEnd = 10;
                    break;
            }
        }
        return timerEnd;
    }

    public static Integer getInitialSolde() {
        return initialSolde;
    }

    public static Integer getQuestionPrize() {
        return questionPrize;
    }

    public static Integer getShowLetterCost() {
        return showLetterCost;
    }

    public static Integer getDeleteLetterCost() {
        return deleteLetterCost;
    }

    public static Integer getShowWordCost() {
        return showWordCost;
    }

    public static Integer getLevelPrize() {
        return levelPrize;
    }

    public static Integer getQuestionFacebookShareBonus() {
        return questionFacebookShareBonus;
    }

    public static Integer getQuestionTwitterShareBonus() {
        return questionTwitterShareBonus;
    }


     // Utility Methods

    public static Integer getRandomShareImage() {
        // Math.random() is in [0, 1), so the expression is in [1, 6) and the cast truncates it to
        // an integer from 1 to 5, giving each of the five share images an equal chance. The
        // default branch returns image one.
        Integer random = ((int) (Math.random() * 5 + 1));
        switch (random) {
			case 1:
				return R.mipmap.share_image_one;
			case 2:
				return R.mipmap.share_image_two;
			case 3:
				return R.mipmap.share_image_three;
			case 4:
				return R.mipmap.share_image_four;
			case 5:
				return R.mipmap.share_image_five;
            default:
                return R.mipmap.share_image_one;
		}
    }

    public static Integer getFacebookShareBonus() {
        return facebookShareBonus;
    }

    public static Integer getTwitterShareBonus() {
        return twitterShareBonus;
    }

    public static Integer getFacebookLikeBonus() {
        return facebookLikeBonus;
    }

    public static Integer getTwitterLikeBonus() {
        return twitterLikeBonus;
    }

    public static String getShareFacebookDescription() {
        return shareFacebookDescription;
    }


     // URL Getters

    public static String getShareUrl() {
        return shareUrl;
    }

    public static String getFacebookUrl() {
        return facebookUrl;
    }

    public static String getShareTwitterDescription() {
        return shareTwitterDescription;
    }

    public static String getTwitterShareUrl() {
        return twitterShareUrl;
    }

    public static String getUserDataUrl() {
        return userDataUrl;
    }


    public static String getStatisticsUrl() {
        return statisticsUrl;
    }

    public static String getPlayerStatisticsUrl() {
        return playerStatisticsUrl;
    }

    public static String getUserDataUpdateUrl() {
        return userDataUpdateUrl;
    }

    public static String getDeveloperUrl() {
        return developerUrl;
    }

   public static String getTwitterUrl() {
        return twitterUrl;
    }


     // Setters

    public static void setFlagD(Boolean flagD) {
        // These setters only store the value. The flags are read elsewhere, so whatever depends on
        // them is not driven from here.
        AppConfig.flagD = flagD;
    }

    public static void setFlagE2(Boolean flagE2) {
        AppConfig.flagE2 = flagE2;
    }

    public static void setFlagF2(Boolean flagF2) {
        AppConfig.flagF2 = flagF2;
    }

    public static void setIntroDone(Boolean introDone) {
        AppConfig.introDone = introDone;
    }

    /**
     * flagH starts false, and no setter for it appears in this class.
     */
    public static Boolean getFlagH() {
        return flagH;
    }

    public static String getWebsiteUrl() {
        return websiteUrl;
    }

    public static Integer getLongWordStepDelay() {
        return longWordStepDelay;
    }


     // Resource Getters


    public static Integer getButtonLetterRes() {
        // Reads the first settings entry on every call: 0 selects the plain letter button, and any
        // other value selects the alternative drawable. The 10 and 11 variants, the text color and
        // the typeface below switch on the same setting in the same way.
        switch (new LevelRepository(MyApplication.getAppContext()).database.getSettings().get(0).intValue()) {
            case 0:
                return buttonLetterRes;
            default:
                return buttonLetterResAlt;
        }
            }

    public static Integer getButtonLetterRes10() {
        // Same rule as getButtonLetterRes: 0 gives btn_lettre_plain_10, and any other setting
        // gives its _2 alternative.
        switch (new LevelRepository(MyApplication.getAppContext()).database.getSettings().get(0).intValue()) {
            case 0:
                return buttonLetterRes10;
            default:
                return buttonLetterRes10Alt;
        }
    }

    public static Integer getButtonLetterRes11() {
        // Same rule again for the _11 button, so all three letter-button getters change together
        // when the setting changes.
        switch (new LevelRepository(MyApplication.getAppContext()).database.getSettings().get(0).intValue()) {
            case 0:
                return buttonLetterRes11;
            default:
                return buttonLetterRes11Alt;
        }
    }

    public static Integer getLetterTextColor() {
        // When the setting is 0 the text is white (noneColor); any other value uses the color
        // resource resolved at class load.
        switch (new LevelRepository(MyApplication.getAppContext()).database.getSettings().get(0).intValue()) {
            case 0:
                return noneColor;
            default:
                return letterTextColor;
        }
    }

    public static Typeface getRegularTypeface() {
        // Pairs with the button getters: 0 gives the primary font loaded at class load, and any
        // other value gives the secondary font.
        switch (new LevelRepository(MyApplication.getAppContext()).database.getSettings().get(0).intValue()) {
            case 0:
                return boldFont;
            default:
                return altFont;
        }
    }

    public static Integer getBlock5ImageRes2() {
        return block5ImageRes2;
    }

    public static Integer getLockTopRes() {
        return lockTopRes;

    }
    public static Integer getLockBottomRes() {
        return lockBottomRes;
    }

    public static Integer getBlock6ImageRes1() {
        return block6ImageRes1;
    }

    public static Integer getBlock5ImageRes1() {
        return block5ImageRes1;
    }

    public static Integer getCardGroupPrize() {
        return cardGroupPrize;
    }

    public static Boolean getUpdateAvailable() {
        return updateAvailable;
    }

    public static void setUpdateAvailable(Boolean value) {
        // Overwrites the shared flag for all readers; nothing resets it automatically.
        updateAvailable = value;
    }
}
