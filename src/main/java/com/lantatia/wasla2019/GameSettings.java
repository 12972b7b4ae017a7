/*
 * Keeps process-wide static state for the game: fixed values set once at class load, mutable
 * session flags with plain getters and setters, and the letter collections that the cross board
 * reads. Server endpoint URLs are built from two roots that read a system property. Fonts, colours
 * and share strings are read from application resources during class loading.
 * processPendingEntries reads pendingEntries, selectedLetters and revealedLetters together, and
 * the mark, unmark and remove helpers keep those collections consistent with each other. Level
 * thresholds and stored counters are not cached: every call opens a new ProfileRepository and
 * queries it again.
 */
package com.lantatia.wasla2019;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GameSettings holds configuration, runtime game state and helpers
 * used across the application. It contains cross-game session state,
 * UI dimensions, resource ids and remote endpoint URLs.
 */
public final class GameSettings {
    /**
     * Four fields (playStoreUrl, playStoreShareUrl, playStoreLink, playStoreInviteUrl) hold the
     * same address but are separate fields with separate getters. Changing one of them leaves the
     * others as they are.
     */
    private static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.wordgame";
    private static String twitterUrl = "https://twitter.com/examplewordgame";
    private static String playStoreShareUrl = "https://play.google.com/store/apps/details?id=com.example.wordgame";
    private static String developerUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
    private static String serverBaseUrl = System.getProperty("game.server", "http://words.game-host.example/") + "app/";
    private static String serverAppUrl = System.getProperty("game.server", "http://main.game-host.example/") + "appvs/";
    private static String playStoreLink = "https://play.google.com/store/apps/details?id=com.example.wordgame";
    private static String websiteUrl = "http://main.game-host.example";
    private static String playStoreInviteUrl = "https://play.google.com/store/apps/details?id=com.example.wordgame";
    private static String facebookUrl = "https://www.facebook.com/examplewordgame";
    /**
     * These flags are boxed Booleans. The setters accept null, and a caller that unboxes a null
     * value returned by the matching getter throws NullPointerException.
     */
    private static Boolean screenReady = false;
    private static Boolean vibrationEnabled = false;
    private static Boolean hintsEnabled = false;
    private static Boolean crossPopupShown  = false;
    private static Boolean roundStart = true;

    /**
     * questionCount changes only through setQuestionCount or through incrementQuestionCount inside
     * processPendingEntries. maxQuestions has no setter, so it stays at 50.
     */
    private static Integer chatId  = 0;
    private static Integer questionCount = 0;
    private static Integer maxQuestions = 50;
    /**
     * A LinkedHashMap keeps insertion order, so processPendingEntries checks entries in the order
     * addPendingEntry added them. Adding again with the same letter key replaces the earlier
     * UserInfo.
     */
    private static Map <String, UserInfo> pendingEntries= new LinkedHashMap<>();

    private static Boolean dataLoaded = false;
    /**
     * markLetterSelected, markLettersRevealed and markLettersIgnored store each tag as
     * "lettre_data_cross_" plus the tag. The unmark and remove helpers compare strings exactly as
     * passed, so callers must pass the prefixed form. The two HashSets hold each string once,
     * while revealedLetters is a list that can hold repeats; every removal loop here clears all
     * copies.
     */
    private static HashSet<String> selectedLetters = new HashSet<>();
    private static ArrayList <String> revealedLetters = new ArrayList<>();
    private static HashSet<String> ignoredLetters = new HashSet<>();
    private static Boolean ratingPromptEnabled = true;
    private static Integer ratingPromptInterval = 5;

    private static Boolean adsEnabled = true;
    private static Boolean matchRunning = true;
    private static Integer completedCount = 0;
    private static Integer failedCount = 0;
    public static Boolean wordPickingEnabled = true;

    private static Boolean myTurn = true;
    private static Boolean wordFlashEnabled = true;

    private static Integer startCountdownSeconds = 6;
    private static Integer maxTimeMillis = 10000;
    private static Integer timeoutMillis = 10000;
    private static Integer thumbnailSize = 80;
    /**
     * These are resource ids from R, resolved at compile time. Only some of them have getters in
     * this class.
     */
    private static Integer blocSixImageOne = R.mipmap.bloc_6_this_1;
    private static Integer blocFiveImageOne = R.mipmap.bloc_5_this_1;
    private static Integer blocSixImageTwo = R.mipmap.bloc_6_this_2;
    private static Integer blocFiveImageTwo = R.mipmap.bloc_5_this_2;
    private static Integer blocLockTop = R.mipmap.bloc_lock_top;
    private static Integer blocLockBottom = R.mipmap.bloc_lock_bas;
    private static Integer flashStepMillis = 200;
    /**
     * This initializer also assigns FontLoader.typeface as a side effect, so the first use of this
     * class sets that field. Static initializers run top to bottom at that first use, so
     * MyApplication must already provide its context and resources by then.
     */
    private static Typeface appTypeface = FontLoader.typeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/f3.otf");
    private static Integer letterButtonPlain13 = R.drawable.btn_lettre_plain_13;
    private static Integer letterButtonPlain10Vs = R.drawable.btn_lettre_plain_10_2_vs;
    private static Integer letterButtonJustMe11 = R.drawable.btn_lettre_plain_11_just_me;
    private static Integer letterButtonPlain2Vs = R.drawable.btn_lettre_plain_2_vs;
    private static Integer letterButtonCommon = R.drawable.btn_lettre_plain_commun;
    private static Integer letterButtonPlain11Vs = R.drawable.btn_lettre_plain_11_2_vs;
    private static Integer letterButtonCommon11 = R.drawable.btn_lettre_plain_11_commun;
    private static Integer letterButtonJustMe10 = R.drawable.btn_lettre_plain_10_just_me;
    /**
     * The colour and the share strings are read from resources once, at class load. They keep
     * those values for the life of the process.
     */
    private static Integer letterTextColor = MyApplication.getSharedInstance().getResources().getColor(R.color.lettre_text_color);
    private static Boolean lettreShownA = false;
    private static Boolean lettreShownB = false;
    private static Boolean lettreShownC = false;
    private static Boolean lettreShownD = false;
    private static Boolean countingEnabled = false;
    private static Boolean lettreHidden = false;
    private static Boolean lettreBlinking = false;
    private static Boolean lettreFlipped = false;
    private static Boolean lettreRevealed = false;
    private static Integer ratingCountdownSeconds = 14;
    private static Integer ratingReward = 500;
    private static Integer videoReward = 50;
    private static Integer startingBalance = 200;
    private static Integer answerReward = 20;
    private static Integer showLetterPrice = 50;
    private static Integer deleteLettersPrice = 80;
    private static Integer showWordPrice = 200;
    private static Integer buttonHeight = 200;
    private static Integer barWidth = 100;
    private static Integer questionFacebookShareBonus = 25;
    private static Integer questionTwitterShareBonus = 25;
    private static Integer facebookShareBonus = 50;
    private static Integer counterOffset = 50;
    private static Integer twitterShareBonus = 50;
    private static Integer counterGap = 50;
    private static Integer twitterLikeBonus = 500;
    private static Integer dialogTimeout = 500;
    private static Integer facebookLikeBonus = 500;
    private static Integer dialogOffset= 50;
    private static String facebookShareTitle = MyApplication.getInstance().getResources().getString(R.string.title_share_facebook);
    private static String facebookShareDescription = MyApplication.getInstance().getResources().getString(R.string.description_share_facebook);
    private static String twitterShareDescription = MyApplication.getInstance().getResources().getString(R.string.description_share_twitter);
    private static String connectionCheckUrl = serverBaseUrl + "Verification_Cnx.php";
    private static String userDataUrl= serverBaseUrl + "Return_Array_User_Data.php";
    private static String userLoginDataUrl= serverBaseUrl + "Return_Array_User_Data_Login.php";
    private static String publicityDataUrl= serverAppUrl + "Return_Array_Publicite_Data.php";
    private static String publicityUpdateUrl= serverAppUrl + "Return_Array_Publicite_Update.php";
    private static String userStatisticsUrl = serverBaseUrl + "Return_Array_User_Data_Statistique.php";
    private static String playerStatisticsUrl = serverBaseUrl + "Return_Array_User_Data_Statistique_player.php";
    private static String userUpdateUrl= serverBaseUrl + "Return_Array_User_Data_Update.php";
    private static String admobAppDataUrl = serverAppUrl + "Return_Array_Admob_App_Data.php";
    private static String admobIlliDataUrl = serverAppUrl + "Return_Array_Admob_Illi_Data.php";
    private static String waitingUrl = serverBaseUrl + "En_Attente.php";
    private static String declareFinalUrl= serverBaseUrl + "Return_Array_Declancher_Final.php";
    private static String openGamesListUrl = serverBaseUrl + "Return_Array_User_Data_List_Player_Open_Partie.php";
    private static String waitingSelectUrl = serverBaseUrl + "En_Attente_Select.php";
    private static String destroyCacheUrl = serverBaseUrl + "Destroy_Cache.php";
    private static String connectionTestUrl = serverBaseUrl + "Cnx_Test.php";
    private static String arbiterPlayer1Url = serverBaseUrl + "Arbitre_Player_1.php";
    private static String arbiterPlayer2Url = serverBaseUrl + "Arbitre_Player_2.php";
    private static String jettonUrl = serverBaseUrl + "Jetton.php";
    private static String jettonSelectUrl = serverBaseUrl + "Jetton_Select.php";
    private static String jettonNextLevelUrl = serverBaseUrl +"Jetton_Next_Questio_Level_Ladder.php";
    private static String publicityDataUrl2= serverAppUrl + "Return_Array_Publicite_Data2.php";
    private static String publicityUpdateUrl2= serverAppUrl + "Return_Array_Publicite_Update2.php";
    private static String admobAppDataUrl2 = serverAppUrl + "Return_Array_Admob_App_Data2.php";
    private static String admobIlliDataUrl2 = serverAppUrl + "Return_Array_Admob_Illi_Data2.php";
    private static String chatSelectUrl= serverBaseUrl + "Chat_Select.php";
    private static String chatUpdateUrl= serverBaseUrl + "Chat_Update.php";
    private static String loadQuestionUrl = serverBaseUrl + "Load_Question.php";
    private static String openGamesHomeUrl = serverBaseUrl + "Return_Array_User_Data_List_Player_Open_Partie_Acceuil_Vs.php";
    /**
     * These level, step and result multiplier values are fixed. Only the three multipliers have
     * getters here, returning 20, -20 and 0.
     */
    private static Integer defaultLevel = 1;
    private static Integer defaultStep = 1;
    private static Integer winMultiplier = 20;
    private static Integer lossMultiplier = -20;
    private static Integer drawMultiplier = 0;

    public static Boolean getScreenReady() {
        return screenReady;
    }

    public static void setScreenReady(Boolean ready) {
        screenReady = ready;
    }

    public static Boolean isRoundStart() {
        return roundStart;
    }

    public static void setRoundStart(Boolean start) {
        roundStart = start;
    }

    public static Boolean getCrossPopupShown() {
        return crossPopupShown;
    }

    public static void setCrossPopupShown(Boolean shown) {
        crossPopupShown = shown;
    }

    public static Integer getChatId() {
        return chatId;
    }

    public static void setChatId(Integer id) {
        chatId = id;
    }

    public static Integer getQuestionCount() {
        return questionCount;
    }

    /**
     * This method is private. processPendingEntries calls it once for each entry it marks
     * complete.
     */
    private static void incrementQuestionCount() {
        questionCount = questionCount + 1;
    }

    public static void setQuestionCount(Integer questionCount) {
        GameSettings.questionCount = questionCount;
    }

    public static Integer getMaxQuestions() {
        return maxQuestions;
    }

    /**
     * Checks every pending cross entry that is not selected yet. An entry
     * counts as complete when all its cells are correct, or when all its
     * cells are correct or revealed and none is selected. A complete entry
     * has its letters unmarked, is flagged as selected and is reported to
     * the cross board, and the counters are increased.
     */
    public static void processPendingEntries() {

        // When the map is empty, all the work below is skipped.
        if ((getPendingEntries() != null) && (getPendingEntries().size() > 0)) {

            // The loop changes only UserInfo fields, never the map's structure, so iterating
            // entrySet while marking entries is allowed. An entry whose selected flag is already
            // true is skipped, so a completed entry is never counted twice.
            for (Map.Entry<String, UserInfo> entry : getPendingEntries().entrySet()) {
                String key = entry.getKey();
                UserInfo value = entry.getValue();
                if (!value.selected) {

                    // The first pass counts cells whose first CrossSlotData has its letters flag
                    // set. getLetterDataByName must return a non-empty list for every cell, or
                    // get(0) throws.
                    Integer standardCount = 0;
                    for (LetterCell2 cell : value.level.cells) {

                        CrossSlotData standardEntry = value.session.getLetterDataByName(cell.letter).get(0);
                        Boolean isCellCorrect = standardEntry.letters;

                        if (isCellCorrect) {
                            standardCount = standardCount + 1;
                        }
                    }

                    Boolean hundredIsValidated = false;
                    // Example: an entry of size 4 with all four cells correct completes here.
                    // Calling unmarkLetterRevealed and then unmarkLetter leaves each cell's letter
                    // in neither collection, whichever of them held it.
                    if (standardCount == value.size) {
                        for (LetterCell2 cell : value.level.cells) {
                            unmarkLetterRevealed(cell.letter);
                            unmarkLetter(cell.letter);
                        }
                        hundredIsValidated = true;
                    }

                    // A completed entry increments questionCount and completedCount and sets
                    // selected so later calls skip it. Its title is passed to markSolved on the
                    // board's static question, and continue skips the second pass.
                    if (hundredIsValidated) {
                        incrementQuestionCount();
                        value.selected = true;
                        Carte_Cross_Question_Vs.question.markSolved(value.title);
                        completedCount = completedCount + 1;
                        continue;
                    }

                    // The second pass counts a cell if it is correct or listed in revealedLetters,
                    // but only while it is absent from selectedLetters; isSelected becomes false
                    // when the letter is found. Example: size 4 with three correct cells and one
                    // revealed, unselected cell reaches 4. If one of those cells were in
                    // selectedLetters, the count would stop at 3 and the entry would wait for a
                    // later call. cell.letter is compared as is, so it matches only when it has
                    // the same prefixed form those collections hold.
                    standardCount = 0;
                    for (LetterCell2 cell : value.level.cells) {

                        CrossSlotData standardEntry = value.session.getLetterDataByName(cell.letter).get(0);
                        Boolean isCellCorrect = standardEntry.letters;

                        Boolean isRevealed = false;
                        for (String letter : revealedLetters) {
                            if (letter.equals(cell.letter)) {
                                isRevealed = true;
                            };
                        }

                        Boolean isSelected = true;
                        for (String letter : selectedLetters) {
                            if (letter.equals(cell.letter)) {
                                isSelected = false;
                            };
                        }

                        if((isCellCorrect || isRevealed) && isSelected) {
                            standardCount = standardCount + 1;
                        }
                    }
                    // The same cleanup runs here in the opposite order. The result is the same:
                    // each cell's letter ends up in neither collection.
                    if (standardCount == value.size) {
                        for (LetterCell2 cell : value.level.cells) {
                            unmarkLetter(cell.letter);
                            unmarkLetterRevealed(cell.letter);
                        }
                        hundredIsValidated = true;
                    }

                    if (hundredIsValidated) {
                        incrementQuestionCount();
                        value.selected = true;
                        Carte_Cross_Question_Vs.question.markSolved(value.title);
                        completedCount = completedCount + 1;
                    }

                }
            }

        }

    }

    /**
     * Returns the live map, not a copy. Callers that change it change what processPendingEntries
     * scans.
     */
    public static Map<String, UserInfo> getPendingEntries() {
        return pendingEntries;
    }

    /**
     * Entries are keyed by the cell's letter, so two cells with the same letter share one slot and
     * the later one wins.
     */
    public static void addPendingEntry(LetterCell2 entry) {
        pendingEntries.put(entry.letter, new UserInfo(entry));
    }

    public static void clearPendingEntries() {
        pendingEntries.clear();
    }

    public static Boolean getDataLoaded() {
        return dataLoaded;
    }

    public static void setDataLoaded(Boolean loaded) {
        dataLoaded = loaded;
    }

    /**
     * Removes tag from selectedLetters. Only when tag was found there does it also remove every
     * copy from revealedLetters, so a tag present only in revealedLetters stays where it is.
     */
    private static void unmarkLetter(String tag) {
        if (!tag.equals("") && tag != null) {
            if ((selectedLetters != null) && (selectedLetters.size() > 0)) {
                Iterator<String> selectionIterator = selectedLetters.iterator();
                while (selectionIterator.hasNext()) {
                    if (selectionIterator.next().equals(tag)) {
                        selectionIterator.remove();
                        if ((revealedLetters != null) && (revealedLetters.size() > 0)) {
                            Iterator <String> correctIterator = revealedLetters.iterator();
                            while (correctIterator.hasNext()) {
                                if (correctIterator.next().equals(tag)) {
                                    correctIterator.remove();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This mirrors unmarkLetter. It removes every copy of tag from revealedLetters and, on each
     * match, also drops tag from selectedLetters; a tag present only in selectedLetters is kept.
     */
    private static void unmarkLetterRevealed(String tag) {
        if (!tag.equals("") && tag != null) {
            if ((revealedLetters != null) && (revealedLetters.size() > 0)) {
                Iterator <String> correctIterator = revealedLetters.iterator();
                while (correctIterator.hasNext()) {
                    if (correctIterator.next().equals(tag)) {
                        correctIterator.remove();
                        if ((selectedLetters != null) && (selectedLetters.size() > 0)) {
                            Iterator<String> selectionIterator = selectedLetters.iterator();
                            while (selectionIterator.hasNext()) {
                                if (selectionIterator.next().equals(tag)) {
                                    selectionIterator.remove();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void clearSelectedLetters() {
        selectedLetters.clear();
    }

    /**
     * Returns the live set, so a caller's additions or removals go straight into the state
     * processPendingEntries reads.
     */
    public static HashSet<String> getSelectedLetters() {
        return selectedLetters;
    }

    /**
     * Adds the prefixed tag to selectedLetters. If revealedLetters already holds that string,
     * every copy is removed from it and the selection just added is removed too. Example: tag "5"
     * while "lettre_data_cross_5" is revealed leaves "lettre_data_cross_5" in neither collection.
     */
    public static void markLetterSelected(String tag) {
        if (!tag.equals("") && tag != null) {
            selectedLetters.add("lettre_data_cross_" + tag);
            if ((revealedLetters != null) && (revealedLetters.size() > 0)) {
                Iterator less = revealedLetters.iterator();
                while (less.hasNext()) {
                    if (less.next().equals("lettre_data_cross_" + tag)) {
                        less.remove();
                        if ((selectedLetters != null) && (selectedLetters.size() > 0)) {
                            Iterator<String> selectionIterator = selectedLetters.iterator();
                            while (selectionIterator.hasNext()) {
                                if (selectionIterator.next().equals("lettre_data_cross_" + tag)) {
                                    selectionIterator.remove();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void clearRevealedLetters() {
        revealedLetters.clear();
    }

    /**
     * Returns the live list, so changes made through it affect the revealed checks in
     * processPendingEntries.
     */
    public static ArrayList<String> getRevealedLetters() {
        return revealedLetters;
    }

    /**
     * Tags arrive as one string joined by "f", and "no" or "" means there is nothing to add.
     * Example: "3f12" appends "lettre_data_cross_3" and "lettre_data_cross_12". split drops
     * trailing empty pieces, so "3f" yields only "3", but a leading "f" yields an empty piece that
     * stores the bare prefix. A piece that was already selected is removed from selectedLetters,
     * and every copy in revealedLetters, including the one just appended, is removed as well.
     */
    public static void markLettersRevealed(String tags) {
        if (!tags.equals("no") && !tags.equals("") && tags != null) {
            String[] list = tags.split("f");
            for (String tag : list) {
                revealedLetters.add("lettre_data_cross_" + tag);
                if ((selectedLetters != null) && (selectedLetters.size() > 0)) {
                    Iterator selectedIterator = selectedLetters.iterator();
                    while (selectedIterator.hasNext()) {
                        if (selectedIterator.next().equals("lettre_data_cross_" + tag)) {
                            selectedIterator.remove();
                            if ((revealedLetters != null) && (revealedLetters.size() > 0)) {
                                Iterator lessIterator = revealedLetters.iterator();
                                while (lessIterator.hasNext()) {
                                    if (lessIterator.next().equals("lettre_data_cross_" + tag)) {
                                        lessIterator.remove();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void clearIgnoredLetters() {
        ignoredLetters.clear();
    }

    /**
     * Takes the same "f"-joined format as markLettersRevealed. Each prefixed tag is added to
     * ignoredLetters and removed from selectedLetters, and revealedLetters is not touched.
     */
    public static void markLettersIgnored(String tags) {
        if (!tags.equals("no") && !tags.equals("") && tags != null) {
            String[] list = tags.split("f");
            for (String tag : list) {
                ignoredLetters.add("lettre_data_cross_" + tag);
                if ((selectedLetters != null) && (selectedLetters.size() > 0)) {
                    Iterator selectedIterator = selectedLetters.iterator();
                    while (selectedIterator.hasNext()) {
                        if (selectedIterator.next().equals("lettre_data_cross_" + tag)) {
                            selectedIterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops from selectedLetters every string that ignoredLetters holds, which also covers letters
     * selected again after markLettersIgnored ran. ignoredLetters itself is left unchanged.
     */
    public static void removeIgnoredFromSelected() {
        if ((ignoredLetters != null) && (ignoredLetters.size() > 0)) {
            for (String letter : ignoredLetters) {
                if ((selectedLetters != null) && (selectedLetters.size() > 0)) {
                    Iterator bigNext = selectedLetters.iterator();
                    while (bigNext.hasNext()) {
                        if (bigNext.next().equals(letter)) {
                            bigNext.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects the full stored string and adds no prefix. The string is removed from
     * selectedLetters and every copy is removed from revealedLetters; ignoredLetters is not
     * touched.
     */
    public static void removeLetterFromAll(String letter) {
        if ((selectedLetters != null) && (selectedLetters.size() > 0)) {
            Iterator bigNext = selectedLetters.iterator();
            while (bigNext.hasNext()) {
                if (bigNext.next().equals(letter)) {
                    bigNext.remove();
                }
            }
        }
        if ((revealedLetters != null) && (revealedLetters.size() > 0)) {
            Iterator bigNext = revealedLetters.iterator();
            while (bigNext.hasNext()) {
                if (bigNext.next().equals(letter)) {
                    bigNext.remove();
                }
            }
        }
    }

    public static Boolean getRatingPromptEnabled() {
        return ratingPromptEnabled;
    }

    public static void setRatingPromptEnabled(Boolean enabled) {
        ratingPromptEnabled = enabled;
    }

    /**
     * There is no setter, so this always returns 5.
     */
    public static Integer getRatingPromptInterval() {
        return ratingPromptInterval;
    }

    public static Boolean getAdsEnabled() {
        return adsEnabled;
    }

    public static void setAdsEnabled(Boolean enabled) {
        adsEnabled = enabled;
    }

    /**
     * Opens a new ProfileRepository on each call and returns element 0 of getGmara(). The raw List
     * cast is unchecked, so an element that is not an Integer fails with ClassCastException at the
     * return, and an empty list throws IndexOutOfBoundsException.
     */
    public static Integer getSavedPlayCount() {
        List<Integer> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = (List) repo.database.getGmara();
        return list.get(0);
    }

    /**
     * Same query as getSavedPlayCount, but reads element 1. The list needs at least two elements.
     */
    public static Integer getAppRatedFlag() {
        List<Integer> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = (List) repo.database.getGmara();
        return list.get(1);
    }

    public static Boolean getMatchRunning() {
        return matchRunning;
    }

    public static void setMatchRunning(Boolean running) {
        matchRunning = running;
    }

    public static Integer getCompletedCount() {
        return completedCount;
    }

    public static void setCompletedCount(Integer count) {
        completedCount = count;
    }

    public static Integer getFailedCount() {
        return failedCount;
    }

    public static void setFailedCount(Integer count) {
        failedCount = count;
    }

    /**
     * wordPickingEnabled is also public, so code can write the field directly without going
     * through setWordPickingEnabled.
     */
    public static Boolean getWordPickingEnabled() {
        return wordPickingEnabled;
    }

    public static void setWordPickingEnabled(Boolean enabled) {
        wordPickingEnabled = enabled;
    }

    public static Boolean getWordFlashEnabled() {
        return wordFlashEnabled;
    }

    public static void setWordFlashEnabled(Boolean enabled) {
        wordFlashEnabled = enabled;
    }

    public static Boolean getMyTurn() {
        return myTurn;
    }

    public static void setMyTurn(Boolean turn) {
        myTurn = turn;
    }

    public static Integer getStartCountdownSeconds() {
        return startCountdownSeconds;
    }

    public static Integer getTimeoutMillis() {
        return timeoutMillis;
    }

    public static Integer getMaxTimeMillis() {
        return maxTimeMillis;
    }

    public static Integer getLetterButtonPlain13() {
        return letterButtonPlain13;
    }

    public static Integer getLetterButtonCommon() {
        return letterButtonCommon;
    }

    public static Integer getLetterButtonJustMe11() {
        return letterButtonJustMe11;
    }

    public static Integer getLetterButtonCommon11() {
        return letterButtonCommon11;
    }

    public static Integer getLetterButtonJustMe10() {
        return letterButtonJustMe10;
    }

    public static String getPlayStoreLink() {
        return playStoreLink;
    }

    public static Integer getRatingCountdownSeconds() {
        return ratingCountdownSeconds;
    }

    public static Integer getRatingReward() {
        return ratingReward;
    }

    public static Integer getVideoReward() {
        return videoReward;
    }

    public static String getOpenGamesHomeUrl() {
        return openGamesHomeUrl;
    }

    public static String getLoadQuestionUrl() {
        return loadQuestionUrl;
    }

    public static String getChatSelectUrl() {
        return chatSelectUrl;
    }

    public static String getChatUpdateUrl() {
        return chatUpdateUrl;
    }

    public static String getJettonNextLevelUrl() {
        return jettonNextLevelUrl;
    }

    public static String getJettonSelectUrl() {
        return jettonSelectUrl;
    }

    public static String getJettonUrl() {
        return jettonUrl;
    }

    public static String getArbiterPlayer1Url() {
        return arbiterPlayer1Url;
    }

    public static String getArbiterPlayer2Url() {
        return arbiterPlayer2Url;
    }

    public static String getConnectionTestUrl() {
        return connectionTestUrl;
    }

    public static String getDestroyCacheUrl() {
        return destroyCacheUrl;
    }

    public static String getWaitingSelectUrl() {
        return waitingSelectUrl;
    }

    public static String getOpenGamesListUrl() {
        return openGamesListUrl;
    }

    public static String getWaitingUrl() {
        return waitingUrl;
    }

    /**
     * Looks up this app's own package. If the lookup throws NameNotFoundException, the stack trace
     * is printed and 1 is returned; otherwise the result is the package's versionCode.
     */
    public static Integer getAppVersionCode() {
        PackageInfo pInfo = null;
        try {
            pInfo = MyApplication.getAppContext().getPackageManager().getPackageInfo(MyApplication.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int verCode = 1;
        if (pInfo != null) {
            String verName = pInfo.versionName;
            verCode = pInfo.versionCode;
        }
        return verCode;

    }

    /**
     * timeCheat matters only when the users table has at least one row: 0 gives 41 and any other
     * value gives 21. With no users stored the result stays 41. Example: timeCheat 3 with two
     * users returns 21. A null timeCheat throws when it is unboxed for the comparison.
     */
    public static Integer computeQuestionSeconds(Integer timeCheat) {
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        Integer questionSeconds = 41;
        Integer count1 = repo.database.getUsers().size();
        if (timeCheat == 0) {
            if (count1 != 0) {
                questionSeconds = 41;
            }
        } else {
            if (count1 != 0) {
                questionSeconds = 21;
            }
        }
        return questionSeconds;
    }

    /**
     * Always returns the fixed value 25.
     */
    public static Integer getDefaultLimit() {
        return 25;
    }

    public static Integer getPendingCountOrZero() {
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        Integer count1 = repo.database.getUsers().size();
        Integer pendingCount = 0;
        if (count1 == 0) {
            pendingCount = count1;
        }
        return pendingCount;
    }

    public static Integer getStartingBalance() {
        return startingBalance;
    }

    public static Integer getAnswerReward() {
        return answerReward;
    }

    public static Integer getShowLetterPrice() {
        return showLetterPrice;
    }

    public static Integer getDeleteLettersPrice() {
        return deleteLettersPrice;
    }

    public static Integer getShowWordPrice() {
        return showWordPrice;
    }

    /**
     * Each threshold getter opens a new ProfileRepository and reads the first LevelPoints row.
     * Thresholds 1 to 9 read levelPoint2 to levelPoint10, and threshold 10 reads levelPoint16. An
     * empty table throws IndexOutOfBoundsException.
     */
    public static Integer getLevelThreshold1() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint2;
    }

    public static Integer getLevelThreshold2() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint3;
    }

    public static Integer getLevelThreshold3() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint4;
    }

    public static Integer getLevelThreshold4() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint5;
    }

    public static Integer getLevelThreshold5() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint6;
    }

    public static Integer getLevelThreshold6() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint7;
    }

    public static Integer getLevelThreshold7() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint8;
    }

    public static Integer getLevelThreshold8() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint9;
    }

    public static Integer getLevelThreshold9() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint10;
    }

    public static Integer getLevelThreshold10() {
        List<LevelPoints> list;
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        list = repo.database.getLevelPoints();
        return list.get(0).levelPoint16;
    }

    public static Integer getButtonHeight() {
        return buttonHeight;
    }

    public static Integer getQuestionFacebookShareBonus() {
        return questionFacebookShareBonus;
    }

    public static Integer getQuestionTwitterShareBonus() {
        return questionTwitterShareBonus;
    }

    /**
     * Math.random() returns a value in [0, 1), so the expression lies in [1, 6) and the int cast
     * truncates it to 1 through 5. Example: 0.43 gives 3.15, which becomes 3 and picks
     * share_image_three. The initial value is returned only if no case matched.
     */
    public static Integer getRandomShareImage() {
        Integer randomImage = R.mipmap.share_image_one;
        Integer random = (int)(Math.random() * 5 + 1);
        switch(random) {
            case 1: randomImage = R.mipmap.share_image_one;
                break;
            case 2: randomImage = R.mipmap.share_image_two;
                break;
            case 3: randomImage = R.mipmap.share_image_three;
                break;
            case 4: randomImage = R.mipmap.share_image_four;
                break;
            case 5: randomImage = R.mipmap.share_image_five;
        }
        return randomImage;
    }

    /**
     * The share and like bonuses are fixed: 50 for each share and 500 for each like. The
     * question-level share bonuses above are 25.
     */
    public static Integer getFacebookShareBonus() {
        return facebookShareBonus;
    }

    public static Integer getTwitterShareBonus() {
        return twitterShareBonus;
    }

    public static Integer getTwitterLikeBonus() {
        return twitterLikeBonus;
    }

    public static Integer getFacebookLikeBonus() {
        return facebookLikeBonus;
    }

    public static String getFacebookShareDescription() {
        return facebookShareDescription;
    }

    public static String getPlayStoreInviteUrl() {
        return playStoreInviteUrl;
    }

    public static String getFacebookUrl() {
        return facebookUrl;
    }

    public static String getTwitterShareDescription() {
        return twitterShareDescription;
    }

    public static String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public static String getUserDataUrl() {
        return userDataUrl;
    }

    public static String getUserStatisticsUrl() {
        return userStatisticsUrl;
    }

    public static String getPlayerStatisticsUrl() {
        return playerStatisticsUrl;
    }

    public static String getUserUpdateUrl() {
        return userUpdateUrl;
    }

    public static String getPlayStoreShareUrl() {
        return playStoreShareUrl;
    }

    public static String getDeveloperUrl() {
        return developerUrl;
    }

    public static String getTwitterUrl() {
        return twitterUrl;
    }

    public static void setLettreShownA(Boolean shown) {
        lettreShownA = shown;
    }

    public static void setLettreShownB(Boolean shown) {
        lettreShownB = shown;
    }

    public static void setLettreShownC(Boolean shown) {
        lettreShownC = shown;
    }

    public static void setLettreShownD(Boolean shown) {
        lettreShownD = shown;
    }

    public static Boolean getCountingEnabled() {
        return countingEnabled;
    }

    public static String getWebsiteUrl() {
        return websiteUrl;
    }

    public static Integer getFlashStepMillis() {
        return flashStepMillis;
    }

    public static Integer getLetterButtonPlain2Vs() {
        return letterButtonPlain2Vs;
    }

    public static Integer getLetterButtonPlain10Vs() {
        return letterButtonPlain10Vs;
    }

    public static Integer getLetterButtonPlain11Vs() {
        return letterButtonPlain11Vs;
    }

    public static Integer getLetterTextColor() {
        return letterTextColor;
    }

    public static Typeface getAppTypeface() {
        return appTypeface;
    }

    public static Integer getBlocFiveImageTwo() {
        return blocFiveImageTwo;
    }

    public static Integer getBarWidth() {
        return barWidth;
    }

    /**
     * The multipliers are fixed with no setters: 20 for a win, -20 for a loss and 0 for a draw.
     */
    public static Integer getWinMultiplier() {
        return winMultiplier;
    }

    public static Integer getLossMultiplier() {
        return lossMultiplier;
    }

    public static Integer getDrawMultiplier() {
        return drawMultiplier;
    }

    /** Computes the current level index by comparing the progress count against the stored thresholds. */
    public static Integer computeLevelIndex() {
        // The thresholds are tested in rising order, and the first one greater than the score
        // decides the index. Example: with threshold 1 at 100 and threshold 2 at 250, a score of
        // 180 fails the first test and passes the second, giving 2. A score at or above all ten
        // thresholds gives 11. The chain relies on the stored thresholds ascending. Each test
        // opens a repository and queries it again, so one call can run up to ten database reads.
        Integer scoreTotal = LadderStore.getUserScoreTotal();
        Integer levelIndex = 11;
        if (scoreTotal < getLevelThreshold1()) {
            levelIndex = 1;
        } else if (scoreTotal < getLevelThreshold2()) {
            levelIndex = 2;
        } else if (scoreTotal < getLevelThreshold3()) {
            levelIndex = 3;
        } else if (scoreTotal < getLevelThreshold4()) {
            levelIndex = 4;
        } else if (scoreTotal < getLevelThreshold5()) {
            levelIndex = 5;
        } else if (scoreTotal < getLevelThreshold6()) {
            levelIndex = 6;
        } else if (scoreTotal < getLevelThreshold7()) {
            levelIndex = 7;
        } else if (scoreTotal < getLevelThreshold8()) {
            levelIndex = 8;
        } else if (scoreTotal < getLevelThreshold9()) {
            levelIndex = 9;
        } else if (scoreTotal < getLevelThreshold10()) {
            levelIndex = 10;
        } else if (scoreTotal >= getLevelThreshold2()) {
            levelIndex = 11;
        } else {
            levelIndex = 1;
        }

        return levelIndex;
    }
}
