/*
 * Runs one round of a six-word puzzle screen. onCreate seeds default rows into the local SQLite
 * tables when they are empty, records the current position from the launching Intent's extras,
 * picks six questions around a score derived from the level, and wires each question into its own
 * answer fragment. The answer letters of all six questions are pooled, padded and shuffled into
 * the tile grid handed to letterFragment, and then the timer fragment starts. Fragments then call
 * the public methods to deduct balance, count attempts, enable buttons and record a time flag.
 * Leaving through onPause, unless that path is blocked, adds to the balance and ends the process.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

public class B_Six_Word_Level_Ladder extends Activity implements Tag {

    /**
     * Fetched from the application near the end of onCreate and used in onResume, which the
     * lifecycle always runs after onCreate, so it is set by then.
     */
    com.google.android.gms.analytics.e analyticsTracker;

    ArrayList<PlayerRecord> playerList;
    ArrayList<Question> questions;

    /**
     * The six questions, taken in order from the first six entries of questions. buildTileList and
     * the answer fragment setup both read them, so they must be assigned before either runs.
     */
    Question firstQuestion;
    Question secondQuestion;
    Question thirdQuestion;
    Question fourthQuestion;
    Question fifthQuestion;
    Question sixthQuestion;

    /**
     * Answer lengths of the six questions, measured right after each question is picked in
     * onCreate.
     */
    public Integer firstAnswerLength;
    public Integer secondAnswerLength;
    public Integer thirdAnswerLength;
    public Integer fourthAnswerLength;
    public Integer fifthAnswerLength;
    public Integer sixthAnswerLength;

    Integer playerId;
    ArrayList<String> tileLetters;
    /**
     * Number of real letter tiles that buildTileList found, counted before it pads the list with
     * blank entries.
     */
    Integer tileCount = 0;

    LevelDataStore gameData;
    DatabaseManager dbHelper;
    WasslaDatabase scoreManager;

    TextView scoreLabel;
    TextView soldeLabel;
    TextView playerNameLabel;
    TextView attemptsLabel;

    LinearLayout onlineLayout;
    LinearLayout themeLayout;

    /**
     * These values are copied from the launching Intent's extras in onCreate. Bundle.getInt
     * returns 0 for any int extra that is absent.
     */
    Integer levelNumber;
    Integer questionNumber;
    Integer timeCheat;
    Integer facebookSolde;
    Integer twitterSolde;
    Integer unitySolde;

    /**
     * Key of the row that saveTimeCheat updates in lettre_data_cross. It is null if the launcher
     * sent no such extra.
     */
    String principalButtonName;
    Boolean isFinalReply;

    public static Context appContext;

    Integer maxLetters = 25;
    Intent intent;

    /**
     * These start as empty lists but onCreate replaces them with the Intent extras, and those
     * reads return null when the extras are absent.
     */
    ArrayList<Integer> positions = new ArrayList<>();
    ArrayList<String> letterNamesAnswer = new ArrayList<>();

    FragmentManager fragmentManager;

    B_Six_Word_Six_Reponse_1 answerFragment1;
    B_Six_Word_Six_Reponse_2 answerFragment2;
    B_Six_Word_Six_Reponse_3 answerFragment3;
    B_Six_Word_Six_Reponse_4 answerFragment4;
    B_Six_Word_Six_Reponse_5 answerFragment5;
    B_Six_Word_Six_Reponse_6 answerFragment6;

    B_Six_Word_Compter_Timer timerFragment;
    B_Six_Word_Reponse responseFragment;
    B_Six_Word_Select_Lettre letterFragment;
    B_Six_Word_Facebook facebookFragment;
    B_Six_Word_Twitter twitterFragment;

    Boolean isFirstRun = true;
    /**
     * Starts at 6 to match the text that onCreate puts on attemptsLabel, and decrementAttempts
     * lowers both together.
     */
    Integer attemptsLeft = 6;
    /**
     * onPause applies its balance change and exit only while this is true and hintUsed is still 0.
     */
    Boolean isPauseCheckEnabled = true;
    Integer hintUsed = 0;

    /**
     * When its states list is set, buildPositionList returns that list itself.
     */
    BallStateList popupHolder;
    /**
     * Set to false by onPause just before that path ends the process.
     */
    public Boolean isActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes a few lines below;
        // requesting one after content is set makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keeps the display awake for as long as this activity's window is visible, so the screen
        // does not sleep during a timed round.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.b_six_word_level_ladder);

        // Deliberately crash when running under a different package name.
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }

        fragmentManager = getFragmentManager();
        dbHelper = new DatabaseManager(this);
        scoreManager = new WasslaDatabase(this);

        onlineLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_online_full);
        themeLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_theme_img);

        gameData = new LevelDataStore(this);

        // Each of the following empty-table checks seeds one default row. A first launch then
        // finds the rows that later reads depend on, such as getSoldes().get(0) and
        // getAllUsers().get(0).
        if (gameData.store.getSoldes().size() == 0) {
            Integer playerSolde = 1;
            Integer fbSolde = 1;
            Integer googlePlusSolde = 1;
            Integer twitterSoldeDefault = 1;
            Integer googlePlaySolde = 1;
            // Each seeding block opens its own writable database, inserts inside a transaction,
            // commits, and closes the database before the next query runs.
            SQLiteDatabase db = dbHelper.helper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("id_player_solde", playerSolde);
            values.put("fb_solde", fbSolde);
            values.put("google_plus_solde", googlePlusSolde);
            values.put("twitter_solde", twitterSoldeDefault);
            values.put("google_play_solde", googlePlaySolde);
            db.insert("gestion_solde", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        if (gameData.store.getAllUsers().size() == 0) {
            // Gives a number from 0 to 999,999,998, because Math.random() is below 1 and the cast
            // to int truncates. It is stored as text in email_user.
            Integer seed = (int) (Math.random() * 9.99999999E08);
            String genre = MyApplication.getInstance().getResources().getString(R.string.genre_standar);
            String state = MyApplication.getInstance().getResources().getString(R.string.state_standar);
            String playerName = MyApplication.getInstance().getResources().getString(R.string.new_player);

            Integer userId = 1;
            Integer userLevel = 1;
            Integer userSolde = AppConfig.getInitialSolde();
            Integer zero = 0;
            Integer partieNullJornee = 1;

            SQLiteDatabase db = dbHelper.helper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("_id_user", userId);
            values.put("name_user", playerName);
            values.put("sex_user", genre);
            values.put("password_user", "000");
            values.put("state_user", state);
            values.put("email_user", seed.toString());
            values.put("type_user", "personne");
            values.put("type_inscription_user", "normal");
            values.put("extra_player", "extra palyer");
            values.put("level_user", userLevel);
            values.put("solde_user", userSolde);
            values.put("score_point_total_user", zero);
            values.put("score_point_jornee_user", zero);
            values.put("numbre_partie_total_user", zero);
            values.put("numbre_partie_jornee_user", zero);
            values.put("numbre_partie_win_total_user", zero);
            values.put("numbre_partie_win_jornee_user", zero);
            values.put("numbre_partie_over_total_user", zero);
            values.put("numbre_partie_over_jornee_user", zero);
            values.put("numbre_partie_null_total_user", zero);
            values.put("numbre_partie_null_jornee_user", partieNullJornee);
            db.insert("user", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        if (gameData.store.getSettings().size() == 0) {
            Integer notification = 1;
            Integer sound = 1;
            Integer theme = 1;
            Integer lettreButton = 1;
            SQLiteDatabase db = dbHelper.helper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("notification", notification);
            values.put("sound", sound);
            values.put("theme", theme);
            values.put("lettre_button", lettreButton);
            db.insert("setting", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        // Held in a static field, so after onCreate any code can reach this activity as a Context.
        appContext = this;
        playerList = gameData.store.getAllUsers();
        // get(0) throws IndexOutOfBoundsException if getAllUsers() is still empty at this point.
        playerId = playerList.get(0).userId;

        this.getResources().getIdentifier(
                LevelKeyMapper.levelKeyFor(QuestionStore.getUserLevel()),
                "drawable", this.getPackageName());

        playerNameLabel = (TextView) findViewById(R.id.level_ladder_label_name_player);
        scoreLabel = (TextView) findViewById(R.id.level_ladder_label_score_point);
        soldeLabel = (TextView) findViewById(R.id.level_ladder_label_solde);
        attemptsLabel = (TextView) findViewById(R.id.number_essai);
        attemptsLabel.setText("6");

        playerNameLabel.setTypeface(FontManager.loadFlat());
        scoreLabel.setTypeface(FontManager.loadSquare());
        soldeLabel.setTypeface(FontManager.loadSquare());

        ArrayList<String> array = new ArrayList<String>();

        // The cast assumes the first element of getSoldes() is an Integer. Any other type throws
        // ClassCastException.
        Integer playerLevel = (Integer) gameData.store.getSoldes().get(0);

        String levelText = MyApplication
                .getInstance().getResources().getString(R.string.loghz_text);
        // The label shows the loghz_text string, a space, and then the first value read from
        // getSoldes().
        playerNameLabel.setText(levelText + " " + playerLevel.toString());

        scoreLabel.setText(QuestionStore.getUserScoreTotal().toString());
        soldeLabel.setText(QuestionStore.getUserSolde().toString());

        // Seeds level_player once, filling LevelPoints with the question counts of levels 1 to 10
        // from getQuestionsByLevel.
        if (gameData.store.getLevelPlayers().size() == 0) {
            LevelPoints levels = new LevelPoints(
                    gameData.getQuestionsByLevel(1).size(),
                    gameData.getQuestionsByLevel(2).size(),
                    gameData.getQuestionsByLevel(3).size(),
                    gameData.getQuestionsByLevel(4).size(),
                    gameData.getQuestionsByLevel(5).size(),
                    gameData.getQuestionsByLevel(6).size(),
                    gameData.getQuestionsByLevel(7).size(),
                    gameData.getQuestionsByLevel(8).size(),
                    gameData.getQuestionsByLevel(9).size(),
                    gameData.getQuestionsByLevel(10).size());

            SQLiteDatabase db = dbHelper.helper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("level_point_2", levels.levelPoint2);
            values.put("level_point_3", levels.levelPoint3);
            values.put("level_point_4", levels.levelPoint4);
            values.put("level_point_5", levels.levelPoint5);
            values.put("level_point_6", levels.levelPoint6);
            values.put("level_point_7", levels.levelPoint7);
            values.put("level_point_8", levels.levelPoint8);
            values.put("level_point_9", levels.levelPoint9);
            values.put("level_point_10", levels.levelPoint10);
            values.put("level_point_16", levels.levelPoint16);
            db.insert("level_player", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        // Resets the shared static timer value and found-answer count in GameConstants2 before any
        // fragment starts, so values left from an earlier round are cleared.
        GameConstants2.setDefaultTimer(0);
        GameConstants2.resetFoundAnswerCount();

        popupHolder = new BallStateList();

        // Each fragment is found by id in the layout set by setContentView, so that call must come
        // first. A missing id gives null, and the field assignments further down would then throw.
        answerFragment1 = (B_Six_Word_Six_Reponse_1) fragmentManager.findFragmentById(
                R.id.fragment_four_reponse_1);

        answerFragment2 = (B_Six_Word_Six_Reponse_2) fragmentManager.findFragmentById(
                R.id.fragment_four_reponse_2);

        answerFragment3 = (B_Six_Word_Six_Reponse_3) fragmentManager.findFragmentById(
                R.id.fragment_four_reponse_3);

        answerFragment4 = (B_Six_Word_Six_Reponse_4) fragmentManager.findFragmentById(
                R.id.fragment_four_reponse_4);

        answerFragment5 = (B_Six_Word_Six_Reponse_5) fragmentManager.findFragmentById(
                R.id.fragment_four_reponse_5);

        answerFragment6 = (B_Six_Word_Six_Reponse_6) fragmentManager.findFragmentById(
                R.id.fragment_four_reponse_6);

        timerFragment = (B_Six_Word_Compter_Timer) fragmentManager.findFragmentById(
                R.id.fragment_compter_timer);

        responseFragment = (B_Six_Word_Reponse) fragmentManager.findFragmentById(
                R.id.fragment_reponse);

        letterFragment = (B_Six_Word_Select_Lettre) fragmentManager.findFragmentById(
                R.id.fragment_select_lettre);

        facebookFragment = (B_Six_Word_Facebook) fragmentManager.findFragmentById(
                R.id.fragment_facebook);

        twitterFragment = (B_Six_Word_Twitter) fragmentManager.findFragmentById(
                R.id.fragment_twitter);

        intent = getIntent();
        // getExtras() returns null when the Intent carries no extras, so every read here assumes
        // the screen was launched with them.
        levelNumber = intent.getExtras().getInt("level");
        questionNumber = intent.getExtras().getInt("numero_of_question_from_catre_cross_online");
        positions = intent.getIntegerArrayListExtra("position_of_lettre_commun_afficher");
        letterNamesAnswer = intent.getStringArrayListExtra("name_of_lettre_reponse_afficher");
        isFinalReply = intent.getExtras().getBoolean("Check_If_Reponse_Final_In_This_Carte_Cross");
        timeCheat = intent.getExtras().getInt("time_cheat_carte_cross");
        principalButtonName = intent.getExtras().getString("name_principal_button");
        facebookSolde = intent.getExtras().getInt("facebook_carte_cross");
        twitterSolde = intent.getExtras().getInt("twitter_carte_cross");
        unitySolde = intent.getExtras().getInt("unity_carte_cross");

        gameData.store.getPlayerPosition().size();

        SQLiteDatabase db = dbHelper.helper.getWritableDatabase();
        db.beginTransaction();
        // Deleting every row of position_player_now before the insert below leaves the table with
        // a single row: the position of this round.
        db.delete("position_player_now", null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        // The row always records level 1, question 1 of that level, and the level-1 question
        // count. Only the question number, the time flag and the two solde values come from the
        // Intent.
        Integer levelQuestionCount = gameData.getQuestionsByLevel(1).size();
        Integer questionInLevel = 1;
        Integer levelNow = 1;
        SQLiteDatabase positionDb = dbHelper.helper.getWritableDatabase();
        positionDb.beginTransaction();
        ContentValues positionValues = new ContentValues();
        positionValues.put("numero_question_now", questionNumber);
        positionValues.put("numero_question_in_level_now", questionInLevel);
        positionValues.put("number_question_in_this_level", levelQuestionCount);
        positionValues.put("level_now", levelNow);
        positionValues.put("time_cheat", timeCheat);
        positionValues.put("fb_solde_level_ladder", facebookSolde);
        positionValues.put("twitter_solde_level_ladder", twitterSolde);
        positionDb.insert("position_player_now", null, positionValues);
        positionDb.setTransactionSuccessful();
        positionDb.endTransaction();

        // Seeds admob_illi once with an active flag of 0, a partie count of 2 and a banner id
        // string.
        if (gameData.store.getAdmobIlliSettings().size() == 0) {
            Integer admobActive = 0;
            Integer admobPartie = 2;
            SQLiteDatabase adDb = dbHelper.helper.getWritableDatabase();
            adDb.beginTransaction();
            ContentValues adValues = new ContentValues();
            adValues.put("active_desactive_admob_illi", admobActive);
            adValues.put("number_partie_admob_illi", admobPartie);
            adValues.put("id_banner_admob_illi", "ca-app-pub-3940256099942544/1033173712");
            adDb.insert("admob_illi", null, adValues);
            adDb.setTransactionSuccessful();
            adDb.endTransaction();
            adDb.close();
        }

        questions = new ArrayList<Question>();

        Integer max = 10;
        Integer min = 0;
        Integer tools = GameConstants2.getLevelGroup(levelNumber);

        Integer firstScore = tools * max;

        // Random offset between 0 and 9 below the level's base score.
        max -= min;
        Integer offset = (int) (Math.random() * max) + min;
        // Example: if getLevelGroup returns 3, the base score is 30, and an offset of 4 gives a
        // firstScore of 26, which selects the questions.
        firstScore = firstScore - offset;

        // The returned list must hold at least six questions, because the get calls below read
        // indexes 0 to 5 and throw on a shorter list.
        questions = gameData.store.getQuestionsByNiveau(firstScore);

        firstQuestion = questions.get(0);
        firstAnswerLength = firstQuestion.answer.length();

        secondQuestion = questions.get(1);
        secondAnswerLength = secondQuestion.answer.length();

        thirdQuestion = questions.get(2);
        thirdAnswerLength = thirdQuestion.answer.length();

        fourthQuestion = questions.get(3);
        fourthAnswerLength = fourthQuestion.answer.length();

        fifthQuestion = questions.get(4);
        fifthAnswerLength = fifthQuestion.answer.length();

        sixthQuestion = questions.get(5);
        sixthAnswerLength = sixthQuestion.answer.length();

        // Click layouts are looked up through each fragment's activity, which is this activity.
        // They are stored on the fragment so the fragment's own code and the enable methods below
        // can reach them.
        facebookFragment.refreshLayout = (LinearLayout) facebookFragment.getActivity()
                .findViewById(R.id.layout_facebook_level_ladder);
        facebookFragment.refreshLayout.setSoundEffectsEnabled(false);
        facebookFragment.refreshLayout.setOnClickListener(new RefreshClickListener(facebookFragment));

        twitterFragment.buttonLayout = (LinearLayout) twitterFragment.getActivity()
                .findViewById(R.id.layout_twitter_level_ladder);
        // The check button starts disabled, and enableTwitterButton turns it on later.
        twitterFragment.buttonLayout.setEnabled(false);
        twitterFragment.buttonLayout.setSoundEffectsEnabled(false);
        twitterFragment.buttonLayout.setOnClickListener(new CheckAnswerClickListener(twitterFragment));

        // All six answer fragments get the same setup: the answer word, the question text in the
        // Mobily font, a cleared letter container, a fresh list, and then their build method. Rows
        // 1, 3 and 5 use the b_six_word_back_question background, and rows 2, 4 and 6 use the
        // _trans one.
        answerFragment1.topRow = (LinearLayout) answerFragment1.getActivity().findViewById(R.id.question_full_layout_1);
        answerFragment1.word = firstQuestion.answer;
        answerFragment1.bottomRow = (LinearLayout) answerFragment1.getActivity().findViewById(R.id.question_center_1);
        answerFragment1.topRow.setBackgroundResource(R.drawable.b_six_word_back_question);
        answerFragment1.hintText = (TextView) answerFragment1.getActivity().findViewById(R.id.question_b_six_word_1);
        answerFragment1.hintText.setTypeface(FontManager.loadMobily());
        answerFragment1.hintText.setText(firstQuestion.question);
        answerFragment1.lettersText = (TextView) answerFragment1.getActivity().findViewById(R.id.b_six_word_reponse_true_show_1);
        answerFragment1.lettersContainer = (LinearLayout) answerFragment1.getActivity().findViewById(R.id.question_bal_lettre_1);
        // Clearing the container before building means that any child views it already holds are
        // not kept alongside the new letters.
        answerFragment1.lettersContainer.removeAllViews();
        answerFragment1.letterTiles = new LinkedList<>();
        answerFragment1.buildLetters();

        answerFragment2.container = (LinearLayout) answerFragment2.getActivity().findViewById(R.id.question_full_layout_2);
        answerFragment2.word = secondQuestion.answer;
        answerFragment2.bottomLayout = (LinearLayout) answerFragment2.getActivity().findViewById(R.id.question_center_2);
        answerFragment2.container.setBackgroundResource(R.drawable.b_six_word_back_question_trans);
        answerFragment2.titleView = (TextView) answerFragment2.getActivity().findViewById(R.id.question_b_six_word_2);
        answerFragment2.titleView.setTypeface(FontManager.loadMobily());
        answerFragment2.titleView.setText(secondQuestion.question);
        answerFragment2.statusView = (TextView) answerFragment2.getActivity().findViewById(R.id.b_six_word_reponse_true_show_2);
        answerFragment2.answerLayout = (LinearLayout) answerFragment2.getActivity().findViewById(R.id.question_bal_lettre_2);
        answerFragment2.answerLayout.removeAllViews();
        answerFragment2.letterSlots = new LinkedList<>();
        answerFragment2.buildLetterTiles();

        answerFragment3.rowOne = (LinearLayout) answerFragment3.getActivity().findViewById(R.id.question_full_layout_3);
        answerFragment3.word = thirdQuestion.answer;
        answerFragment3.rowTwo = (LinearLayout) answerFragment3.getActivity().findViewById(R.id.question_center_3);
        answerFragment3.rowOne.setBackgroundResource(R.drawable.b_six_word_back_question);
        answerFragment3.titleText = (TextView) answerFragment3.getActivity().findViewById(R.id.question_b_six_word_3);
        answerFragment3.titleText.setTypeface(FontManager.loadMobily());
        answerFragment3.titleText.setText(thirdQuestion.question);
        answerFragment3.hintText = (TextView) answerFragment3.getActivity().findViewById(R.id.b_six_word_reponse_true_show_3);
        answerFragment3.lettersContainer = (LinearLayout) answerFragment3.getActivity().findViewById(R.id.question_bal_lettre_3);
        answerFragment3.lettersContainer.removeAllViews();
        answerFragment3.letterItems = new LinkedList<>();
        answerFragment3.buildLetterViews();

        answerFragment4.upperRow = (LinearLayout) answerFragment4.getActivity().findViewById(R.id.question_full_layout_4);
        answerFragment4.word = fourthQuestion.answer;
        answerFragment4.lowerRow = (LinearLayout) answerFragment4.getActivity().findViewById(R.id.question_center_4);
        answerFragment4.upperRow.setBackgroundResource(R.drawable.b_six_word_back_question_trans);
        answerFragment4.headerText = (TextView) answerFragment4.getActivity().findViewById(R.id.question_b_six_word_4);
        answerFragment4.headerText.setTypeface(FontManager.loadMobily());
        answerFragment4.headerText.setText(fourthQuestion.question);
        answerFragment4.footerText = (TextView) answerFragment4.getActivity().findViewById(R.id.b_six_word_reponse_true_show_4);
        answerFragment4.letterContainer = (LinearLayout) answerFragment4.getActivity().findViewById(R.id.question_bal_lettre_4);
        answerFragment4.letterContainer.removeAllViews();
        answerFragment4.letters = new LinkedList<>();
        answerFragment4.buildLetters();

        answerFragment5.firstRow = (LinearLayout) answerFragment5.getActivity().findViewById(R.id.question_full_layout_5);
        answerFragment5.word = fifthQuestion.answer;
        answerFragment5.secondRow = (LinearLayout) answerFragment5.getActivity().findViewById(R.id.question_center_5);
        answerFragment5.firstRow.setBackgroundResource(R.drawable.b_six_word_back_question);
        answerFragment5.firstText = (TextView) answerFragment5.getActivity().findViewById(R.id.question_b_six_word_5);
        answerFragment5.firstText.setTypeface(FontManager.loadMobily());
        answerFragment5.firstText.setText(fifthQuestion.question);
        answerFragment5.secondText = (TextView) answerFragment5.getActivity().findViewById(R.id.b_six_word_reponse_true_show_5);
        answerFragment5.lettersContainer = (LinearLayout) answerFragment5.getActivity().findViewById(R.id.question_bal_lettre_5);
        answerFragment5.lettersContainer.removeAllViews();
        answerFragment5.letterSlots = new LinkedList<>();
        answerFragment5.buildLetters();

        answerFragment6.topLayout = (LinearLayout) answerFragment6.getActivity().findViewById(R.id.question_full_layout_6);
        answerFragment6.word = sixthQuestion.answer;
        answerFragment6.bottomLayout = (LinearLayout) answerFragment6.getActivity().findViewById(R.id.question_center_6);
        answerFragment6.topLayout.setBackgroundResource(R.drawable.b_six_word_back_question_trans);
        answerFragment6.titleView = (TextView) answerFragment6.getActivity().findViewById(R.id.question_b_six_word_6);
        answerFragment6.titleView.setTypeface(FontManager.loadMobily());
        answerFragment6.titleView.setText(sixthQuestion.question);
        answerFragment6.promptView = (TextView) answerFragment6.getActivity().findViewById(R.id.b_six_word_reponse_true_show_6);
        answerFragment6.lettersLayout = (LinearLayout) answerFragment6.getActivity().findViewById(R.id.question_bal_lettre_6);
        answerFragment6.lettersLayout.removeAllViews();
        answerFragment6.letterSlots = new LinkedList<>();
        answerFragment6.buildLetters();

        // Must run after all six questions are assigned, because it reads their rep fields, and
        // before loadLetters below receives tileLetters.
        buildTileList();

        // The response fragment gets its own LevelDataStore built on the application context, plus
        // a cleared tile layout and a new list.
        responseFragment.checker = new LevelDataStore(MyApplication.getContext());
        responseFragment.hintLayout = (LinearLayout) responseFragment.getActivity()
                .findViewById(R.id.layout_reponse_error_color);
        responseFragment.tilesLayout = (LinearLayout) responseFragment.getActivity()
                .findViewById(R.id.reponse_case_layout);
        responseFragment.tilesLayout.removeAllViews();
        responseFragment.letterTiles = new LinkedList<>();
        letterFragment.loadLetters(tileLetters);

        // The timer starts last, once every fragment holds its data.
        timerFragment.resetLabel();
        timerFragment.startTimer();

        analyticsTracker = ((MyApplication) this.getApplication()).getTracker();

        NetworkStatus.isNetworkConnected();
    }

    /**
     * Pools the non-empty rep1 to rep4 strings of all six questions, in question order, then pads
     * and shuffles the list. Example: if 15 reps are non-empty, tileCount is 15 and five "solid"
     * entries bring the list to 20. With 21 to 24 entries the loop adds nothing, so the list keeps
     * that larger size.
     */
    private void buildTileList() {
        tileLetters = new ArrayList<String>();

        // Null and empty strings are skipped, so a question with fewer than four filled reps adds
        // fewer tiles.
        if (firstQuestion.rep1 != null && firstQuestion.rep1.length() > 0)
            tileLetters.add(firstQuestion.rep1);
        if (firstQuestion.rep2 != null && firstQuestion.rep2.length() > 0)
            tileLetters.add(firstQuestion.rep2);
        if (firstQuestion.rep3 != null && firstQuestion.rep3.length() > 0)
            tileLetters.add(firstQuestion.rep3);
        if (firstQuestion.rep4 != null && firstQuestion.rep4.length() > 0)
            tileLetters.add(firstQuestion.rep4);

        if (secondQuestion.rep1 != null && secondQuestion.rep1.length() > 0)
            tileLetters.add(secondQuestion.rep1);
        if (secondQuestion.rep2 != null && secondQuestion.rep2.length() > 0)
            tileLetters.add(secondQuestion.rep2);
        if (secondQuestion.rep3 != null && secondQuestion.rep3.length() > 0)
            tileLetters.add(secondQuestion.rep3);
        if (secondQuestion.rep4 != null && secondQuestion.rep4.length() > 0)
            tileLetters.add(secondQuestion.rep4);

        if (thirdQuestion.rep1 != null && thirdQuestion.rep1.length() > 0)
            tileLetters.add(thirdQuestion.rep1);
        if (thirdQuestion.rep2 != null && thirdQuestion.rep2.length() > 0)
            tileLetters.add(thirdQuestion.rep2);
        if (thirdQuestion.rep3 != null && thirdQuestion.rep3.length() > 0)
            tileLetters.add(thirdQuestion.rep3);
        if (thirdQuestion.rep4 != null && thirdQuestion.rep4.length() > 0)
            tileLetters.add(thirdQuestion.rep4);

        if (fourthQuestion.rep1 != null && fourthQuestion.rep1.length() > 0)
            tileLetters.add(fourthQuestion.rep1);
        if (fourthQuestion.rep2 != null && fourthQuestion.rep2.length() > 0)
            tileLetters.add(fourthQuestion.rep2);
        if (fourthQuestion.rep3 != null && fourthQuestion.rep3.length() > 0)
            tileLetters.add(fourthQuestion.rep3);
        if (fourthQuestion.rep4 != null && fourthQuestion.rep4.length() > 0)
            tileLetters.add(fourthQuestion.rep4);

        if (fifthQuestion.rep1 != null && fifthQuestion.rep1.length() > 0)
            tileLetters.add(fifthQuestion.rep1);
        if (fifthQuestion.rep2 != null && fifthQuestion.rep2.length() > 0)
            tileLetters.add(fifthQuestion.rep2);
        if (fifthQuestion.rep3 != null && fifthQuestion.rep3.length() > 0)
            tileLetters.add(fifthQuestion.rep3);
        if (fifthQuestion.rep4 != null && fifthQuestion.rep4.length() > 0)
            tileLetters.add(fifthQuestion.rep4);

        if (sixthQuestion.rep1 != null && sixthQuestion.rep1.length() > 0)
            tileLetters.add(sixthQuestion.rep1);
        if (sixthQuestion.rep2 != null && sixthQuestion.rep2.length() > 0)
            tileLetters.add(sixthQuestion.rep2);
        if (sixthQuestion.rep3 != null && sixthQuestion.rep3.length() > 0)
            tileLetters.add(sixthQuestion.rep3);
        if (sixthQuestion.rep4 != null && sixthQuestion.rep4.length() > 0)
            tileLetters.add(sixthQuestion.rep4);

        tileCount = tileLetters.size();

        // Pad the tile list with blank tiles up to 20 entries.
        for (int i = tileCount; i < 20; i++) {
            tileLetters.add("solid");
        }

        // Shuffling after padding spreads the "solid" entries among the letters instead of leaving
        // them grouped at the end.
        Collections.shuffle(tileLetters);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();

        // When either flag blocks this branch, onPause only runs the default handling.
        if (isPauseCheckEnabled && hintUsed == 0) {
            isActive = false;
            Integer leavePenaltyPerWord = GameConstants2.getLeavePenaltyPerWord();
            Integer wordCount = GameConstants2.getWordCount();

            // Example: a penalty of 5 per word and a word count of 6 add 30 to the balance.
            Integer compensation = leavePenaltyPerWord * wordCount;
            Integer currentSolde = QuestionStore.getUserSolde();
            Integer newSolde = currentSolde + compensation;

            scoreManager.setUserSolde(newSolde);

            // The balance is read back after the write and set to 0 if it is negative, which can
            // only happen when the compensation is negative enough.
            currentSolde = QuestionStore.getUserSolde();
            if (currentSolde < 0) {
                scoreManager.setUserSolde(0);
            }

            // Setting timeLimit to one less than elapsedTime puts the timer fragment's limit just
            // behind its current count.
            timerFragment.timeLimit = timerFragment.elapsedTime - 1;
            // The timer's activity is this activity, so this amounts to calling saveTimeCheat
            // directly. It flags this round's row before the process ends.
            B_Six_Word_Level_Ladder act = (B_Six_Word_Level_Ladder) timerFragment.getActivity();
            act.saveTimeCheat();

            if (timerFragment.clockSound.isPlaying()) {
                timerFragment.clockSound.stop();
            }

            timerFragment.timerLabel.setText(GameConstants2.getCountdownEnd().toString());
            // System.exit ends the whole process, so every write above must complete first;
            // nothing after this call runs.
            System.exit(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // analyticsTracker is passed a value built from two fixed strings and the current user
        // level each time the screen returns to the front.
        analyticsTracker.a(
                new com.google.android.gms.analytics.c.a_2()
                        .a("B_Quiz")
                        .b("Game Interface")
                        .c(QuestionStore.getUserLevel().toString())
                        .a().b());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the chek_test background and re-enables the check button that onCreate disabled.
     */
    public final void enableTwitterButton() {
        twitterFragment.buttonLayout.setBackgroundResource(R.drawable.chek_test);
        twitterFragment.buttonLayout.setEnabled(true);
    }

    /**
     * Sets the refresh_btn background and enables the refresh layout wired in onCreate.
     */
    public final void enableFacebookButton() {
        facebookFragment.refreshLayout.setBackgroundResource(R.mipmap.refresh_btn);
        facebookFragment.refreshLayout.setEnabled(true);
    }

    /**
     * The balance is clamped at zero. With a balance of 10 and an amount of 15 it becomes 0, and
     * with 20 and 5 it becomes 15. The popup still shows the full amount, "-15" in the first case.
     */
    public final void deductPoints(Integer amount) {
        Integer currentSolde = QuestionStore.getUserSolde();

        if (currentSolde <= amount) {
            scoreManager.setUserSolde(0);
        } else {
            Integer updatedSolde = currentSolde - amount;
            scoreManager.setUserSolde(updatedSolde);
        }

        View target = soldeLabel;

        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.a_popup_show_score_sub, null);
        // The popup has a fixed size of 150 by 142 pixels, and the offsets below place it up and
        // to the left of soldeLabel.
        final PopupWindow scorePopup = new PopupWindow(popupView, 150, 142);

        TextView pointLabel = (TextView) popupView.findViewById(R.id.t);
        pointLabel.setTypeface(FontManager.loadShanghai());
        pointLabel.setTextColor(ContextCompat.getColor(this, R.color.red));
        pointLabel.setText("-" + amount);

        int offsetX = -60;
        int offsetY = -120;
        scorePopup.showAsDropDown(target, offsetX, offsetY);

        // new Handler() binds to the calling thread's looper, so this method must be called from
        // the UI thread. The popup closes after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    scorePopup.dismiss();
                } catch (Exception e) {
                    // ignore: the popup may already be gone
                }
            }
        }, 2000);

        // The label is refreshed from QuestionStore after the write, so it shows the stored,
        // clamped value.
        soldeLabel.setText(QuestionStore.getUserSolde().toString());
    }

    /**
     * Sets time_cheat_carte_cross to 1 on the lettre_data_cross row named by principalButtonName.
     * If no row matches, nothing changes.
     */
    public final void saveTimeCheat() {
        Integer cheatFlag = 1;
        SQLiteDatabase db = dbHelper.helper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("time_cheat_carte_cross", cheatFlag);
        db.update("lettre_data_cross", values, "name_lettre_data_cross = ?",
                new String[]{principalButtonName});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Lowers the count and the visible number together, keeping attemptsLabel in step with
     * attemptsLeft.
     */
    public final void decrementAttempts() {
        attemptsLeft = attemptsLeft - 1;
        attemptsLabel.setText(attemptsLeft.toString());
    }

    /**
     * Returns the holder's own list when it is set, so caller changes reach popupHolder. Otherwise
     * returns a new list holding 2 once per word.
     */
    public final ArrayList<Integer> buildPositionList() {
        if (popupHolder.states != null) {
            return popupHolder.states;
        }

        ArrayList<Integer> list = new ArrayList<>();
        // Example: with a word count of 6 the new list is [2, 2, 2, 2, 2, 2]. This new list is not
        // stored in popupHolder.
        for (Integer i = 0; i < GameConstants2.getWordCount(); i++) {
            list.add(2);
        }
        return list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the player from leaving the round with it, while every
        // other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
