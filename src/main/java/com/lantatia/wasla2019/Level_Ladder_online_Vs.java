/*
 * Runs one online versus question of the ladder. onCreate reads the card's settings from the
 * launching intent, seeds missing database rows and rewrites the player-position row. It then
 * wires the share, answer, letter and timer fragments directly from the activity, shuffles the
 * answer letters, and starts the countdown and a 10-second status poll. checkAnswers grades the
 * filled letter cells, pays pins and time points, advances the stored level or question, and shows
 * a popup after 500 ms. sendWinResult and sendLoseResult post the result, and onServerUpdate then
 * moves on or resends. onPlayerEvent handles opponent status replies, while isActive and
 * shouldSaveOnStop decide when polling ends and whether onStop records a loss.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Acts as the MarkerInterfaceTwo that onCreate hands to the Facebook, Twitter, answer and timer
 * fragments by casting their getActivity().
 */
public class Level_Ladder_online_Vs extends Activity implements MarkerInterfaceTwo {


    /**
     * Set to this activity in onCreate and held statically, so it refers to the most recently
     * created instance until another one replaces it.
     */
    public static Context currentActivity;

    /**
     * Per-card values read from the intent extras. timeCheat feeds
     * GameSettings.computeQuestionSeconds for the countdown, and a facebookShare or twitterShare
     * of 1 starts the matching share animation.
     */
    public Integer timeCheat;
    public Integer facebookShare;
    public Integer twitterShare;

    public Integer currentLength;

    Integer maxLetters = 25;
    /**
     * Holds twelve letters when the answer has 12 or fewer characters: the answer's own letters
     * plus random filler, mixed by shuffleLetters and handed to the letter-picking fragment.
     */
    public ArrayList<String> shuffledLetters;

    /**
     * Read from the intent and then reset to false in onCreate. checkAnswers reads it to choose
     * between the level-end branches and the next-question branch.
     */
    Boolean isFinalReponse;
    Integer questionNumber;

    /**
     * Filled from gameData.getQuestionsByLadder; only its first entry is used, as currentQuestion.
     */
    public ArrayList<Question> questionList;

    FragmentManager fragmentManager;

    Four_Reponse_Vs fourReponseFragment;
    Compter_Timer_Vs timerFragment;
    Reponse_Vs reponseFragment;
    Select_Lettre_Vs selectLettreFragment;
    Facebook_Vs facebookFragment;
    Twitter_Vs twitterFragment;
    ProfileRepository gameData;
    CrossDatabase database;

    ImageView levelProgImage;
    public Question currentQuestion;

    /**
     * Indices into reponseFragment.letterCells that onCreate reveals through revealLetter; a null
     * or empty list reveals nothing.
     */
    ArrayList<Integer> commonLetterPositions = new ArrayList<Integer>();
    /**
     * Names of answer buttons whose letters checkAnswers marks as shown in the database once the
     * answer is right.
     */
    ArrayList<String> reponseNames = new ArrayList<String>();

    ArrayList<PlayerRecord> playerList;

    Intent intent;

    ImageButton switchThemeButton;
    ImageButton logoButton;

    TextView playerNameLabel;
    TextView scorePointLabel;
    TextView soldeLabel;

    Integer unityShare;

    /**
     * Assigned outside this class; onResume stops it and may pay the rating reward.
     */
    public RoundCountdownTwo pendingAction;
    /**
     * Used as the key into GameSettings.getPendingEntries and as the card whose time-cheat row
     * updateLevelState sets to 0.
     */
    public String principalButtonName;

    public Boolean isLadderActive = true;
    /**
     * Cleared by checkAnswers on a correct non-final answer, so sendLoseResult sends nothing after
     * that.
     */
    Boolean canNext = true;
    /**
     * Sent as lettre_commun_advirseur with every result; this class never reassigns it.
     */
    String commonLetterAdversary = "";

    Integer playerId;

    /**
     * Cleared by exitGame and onStop. While it is false, server replies are ignored and
     * startPartieSync schedules no poll.
     */
    Boolean isActive = true;
    /**
     * If still true at onStop, leaving the screen counts as a lost game. onServerUpdate and the
     * player_out and fail replies set it to false before they leave.
     */
    Boolean shouldSaveOnStop = true;

    FinalLevelPopup3 finalLevelPopup;

    /**
     * 0 until a result is sent, 1 after sendWinResult and 2 after sendLoseResult; onServerUpdate
     * branches on it.
     */
    public Integer questionMode = 0;

    LadderQuestionUpdateTask sendTask;
    GameStatusLoader syncTask;
    /**
     * Kept in a field, unlike the one-off Handlers used elsewhere, so that onDestroy can drop a
     * pending status poll.
     */
    private final Handler syncHandler = new Handler();


    LinearLayout fullLayout;
    LinearLayout themeImageLayout;


    com.google.android.gms.analytics.e tracker;

    /**
     * Setup order matters here. Database rows and intent values are read before the fragments are
     * wired, and the letter cells are built before the common letters are revealed and polling
     * starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.level_ladder_online_vs);

        // crashes on purpose when the app runs under another package name
        if(getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            String xx = null;
            xx.getBytes();
        }

        fragmentManager = this.getFragmentManager();

        database = new CrossDatabase(this);

        fullLayout = (LinearLayout) this.findViewById(R.id.layout_level_ladder_online_full);
        themeImageLayout = (LinearLayout) this.findViewById(R.id.layout_level_ladder_theme_img);


        gameData = new ProfileRepository(this);
        // Seeds a single balance row of all ones when the table is empty, so the table is not
        // empty past this point.
        if(gameData.database.getSoldes().size() == 0)
        {
            database.insertSolde(
                    1 , 1  , 1 , 1 , 1
            );
        }

        // With no questions stored, the set is simply loaded. With fewer than 350, for example 200
        // rows, the table is cleared first and then reloaded instead of being added to. With 350
        // or more it is left as it is.
        Integer fortuneCount = gameData.database.getQuestions().size();
        if(fortuneCount == 0)
        {
            GameLogic.refreshQuestions();
        }
        else if( fortuneCount < 350 )
        {
            database.clearQuestions();
            GameLogic.refreshQuestions();
        }

        // Seeds a settings row when none exists; the theme code below reads entry 2 of
        // getSettings.
        if(gameData.database.getSettings().size() == 0)
        {
            database.insertSetting(
                    1 , 1 , 1 , 1
            );
        }

        currentActivity = this;

        playerList = gameData.database.getUsers();
        // playerList must not be empty; get(0) throws otherwise.
        playerId = playerList.get(0).userId;

        logoButton = (ImageButton) findViewById(R.id.level_logo);

        // The logo drawable is looked up by the slug name of the stored level. An unknown name
        // gives id 0, and setBackgroundResource(0) removes the background.
        Integer currentLevel = LadderStore.getUserLevel();
        String themeName = LevelSlugMapper.levelSlugFor(currentLevel);
        int levelResource = getResources().getIdentifier(themeName, "drawable",
                getPackageName());
        logoButton.setBackgroundResource(levelResource);

        playerNameLabel = (TextView) findViewById(R.id.level_ladder_label_name_player);
        scorePointLabel = (TextView) findViewById(R.id.level_ladder_label_score_point);
        soldeLabel = (TextView) findViewById(R.id.level_ladder_label_solde);

        Typeface typeface = FontLoader.loadFlatFont();
        playerNameLabel.setTypeface(typeface);

        Typeface tpOne = FontLoader.loadSquareFont();
        scorePointLabel.setTypeface(tpOne);
        soldeLabel.setTypeface(FontLoader.loadSquareFont());

        // The name label shows the level label, not the player name; refreshPlayerName rewrites it
        // the same way.
        playerNameLabel.setText(LevelLabelResolver.levelLabelFor(LadderStore.getUserLevel()));
        scorePointLabel.setText(PlayerData.getPlayerScore().toString());
        soldeLabel.setText(LadderStore.getUserSolde().toString());


        switchThemeButton = (ImageButton) findViewById(R.id.btn_switch_theme);

        // Settings entry 2 holds the theme. Values 1 and 2 pick the matching background and button
        // image; any other value keeps the layout defaults.
        if (gameData.database.getSettings().get(2).intValue() == 1) {
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
            switchThemeButton.setBackgroundResource(R.mipmap.theme_btn_one);
        } else if (gameData.database.getSettings().get(2).intValue() == 2) {
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
            switchThemeButton.setBackgroundResource(R.mipmap.theme_btn_two);
        }

        // The ten ascending point thresholds are stored only when the table is empty, so existing
        // values are never overwritten.
        Integer seedCount = gameData.database.getLevelPoints().size();
        if(seedCount == 0)
        {
            LevelPoints setOne = new LevelPoints(
                2000 ,
                5000 ,
                10000 ,
                20000 ,
                30000 ,
                50000 ,
                100000 ,
                150000 ,
                200000 ,
                300000
            );

            database.insertLevelPoints(setOne);
        }


        // The fragments come from the layout and must already be attached, because the code below
        // writes their fields directly.
        fourReponseFragment = (Four_Reponse_Vs) fragmentManager.findFragmentById(R.id.fragment_four_reponse);
        timerFragment = (Compter_Timer_Vs) fragmentManager.findFragmentById(R.id.fragment_compter_timer);

        reponseFragment = (Reponse_Vs) fragmentManager.findFragmentById(R.id.fragment_reponse);
        selectLettreFragment = (Select_Lettre_Vs) fragmentManager.findFragmentById(R.id.fragment_select_lettre);
        facebookFragment = (Facebook_Vs) fragmentManager.findFragmentById(R.id.fragment_facebook);
        twitterFragment = (Twitter_Vs) fragmentManager.findFragmentById(R.id.fragment_twitter);

        // getExtras() must not be null, since each read below dereferences it. A missing int or
        // boolean extra comes back as 0 or false.
        intent = getIntent();

        //This is the number of (carte) cross question
        questionNumber = intent.getExtras().getInt("numero_of_question_from_catre_cross_online");

        //This is the position of the common letter between two (carte) cross question in the number of selection free letter (lettre_choisi_free)
        commonLetterPositions = intent.getIntegerArrayListExtra("position_of_lettre_commun_afficher");

        reponseNames = intent.getStringArrayListExtra("name_of_lettre_reponse_afficher");

        // this is the key to see if it is the last response (réponse) in each (carte) cross question
        isFinalReponse = intent.getExtras().getBoolean("Check_If_Reponse_Final_In_This_Carte_Cross");

        // this is the time of each (carte) cross question
        timeCheat = intent.getExtras().getInt("time_cheat_carte_cross");

        // this is the reponse of last button (carte) cross question as the principal button of this
        // (carte) cross question
        principalButtonName = intent.getExtras().getString("name_principal_button");

        // this is the facebook share options of each (carte) cross question Q
        facebookShare = intent.getExtras().getInt("facebook_carte_cross");

        // this is the twitter share options of each (carte) cross question Q
        twitterShare = intent.getExtras().getInt("twitter_carte_cross");

        // this is the unity share options of each (carte) cross question Q
        unityShare = intent.getExtras().getInt("unity_carte_cross");

        // From here on isFinalReponse is false, so checkAnswers takes its next-question branch
        // unless the field is changed later.
        isFinalReponse = false;

        gameData.database.getPlayerPosition().size();

        // Every row of position_player_now_vs is deleted inside a transaction before the insert
        // below, so the table ends up holding only this question's row.
        SQLiteDatabase mydatabase = database.dbHelper.getWritableDatabase();
        mydatabase.beginTransaction();
        mydatabase.delete("position_player_now_vs", null, null);
        mydatabase.setTransactionSuccessful();
        mydatabase.endTransaction();
        mydatabase.close();

        // The question count used for the position row is the number of questions of level 1.
        Integer carteCrossQuestionNumber = gameData.getQuestionsByLevel(Integer.valueOf(1)).size();

        database.insertPlayerPosition(
            questionNumber ,
                1 ,
                carteCrossQuestionNumber ,
                1 ,
                timeCheat ,
                facebookShare ,
                twitterShare
        );

        // Seeds the ad row when it is absent. Otherwise the update with a null where-clause
        // overwrites every row with active 0 and part count 2, so earlier values don't survive a
        // visit to this screen.
        if (gameData.database.getAdmobIlli().size() == 0) {

            database.insertAdmobIlli(
                0 , 2 , "ca-app-pub-0000000000000000/0000000000"
            );
        } else {

            Integer active = 0;
            Integer numberPartie = 2;
            SQLiteDatabase admobDatabase = database.dbHelper.getWritableDatabase();
            admobDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active_desactive_admob_illi", active);
            values.put("number_partie_admob_illi", numberPartie);
            values.put("id_banner_admob_illi", "ca-app-pub-0000000000000000/0000000000");
            admobDatabase.update("admob_illi_vs", values, null, null);
            admobDatabase.setTransactionSuccessful();
            admobDatabase.endTransaction();
            admobDatabase.close();
        }


        questionList = new ArrayList<Question>();
        // The question list is keyed by LevelCalculator2's current question number. It must hold at least one
        // question, because get(0) below throws on an empty list.
        questionList = gameData.getQuestionsByLadder(LevelCalculator2.getCurrentQuestionNumber());

        currentQuestion = questionList.get(0);

        // The answer's character count sizes both the answer cells and the letter pool.
        currentLength = currentQuestion.answer.length();

        // facebook share button
        Facebook_Vs facebook = facebookFragment;
        facebook.gameSessionVs = (MarkerInterfaceTwo) facebook.getActivity();
        facebook.scoreDatabaseVs = new CrossDatabase((Level_Ladder_online_Vs) facebook.getActivity());
        facebook.shareCallbackManagerVs = new com.facebook.internal.e();
        facebook.shareDialogVs = new com.facebook.share.c.b((Level_Ladder_online_Vs) facebook.getActivity());
        facebook.endTextLayoutVs = (LinearLayout) facebook.getActivity().findViewById(R.id.layout_facebook_level_ladder);
        facebook.updateLogoBackground();
        facebook.endTextLayoutVs.setVisibility(View.INVISIBLE);
        if (((Level_Ladder_online_Vs) facebook.getActivity()).facebookShare.intValue() == 1) {
            Animation animation = AnimationUtils.loadAnimation(MyApplication.getApp().getApplicationContext(),
                    R.anim.move_facebook_share_level_ladder);
            facebook.endTextLayoutVs.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override public void onAnimationEnd(Animation animation) { }
                @Override public void onAnimationRepeat(Animation animation) { }
            });
        }
        // The share callback is registered on the dialog before the click listener that opens it
        // is set.
        facebook.shareDialogVs.a(facebook.shareCallbackManagerVs, new FacebookVsShareCallback(facebook));
        facebook.endTextLayoutVs.setOnClickListener(new FacebookVsShareClickListener(facebook));

        // twitter share button
        Twitter_Vs twitter = twitterFragment;
        twitter.shareHelper = (MarkerInterfaceTwo) twitter.getActivity();
        twitter.databaseHelper = new CrossDatabase((Level_Ladder_online_Vs) twitter.getActivity());
        twitter.shareLayout = (LinearLayout) twitter.getActivity().findViewById(R.id.layout_twitter_level_ladder);
        twitter.setLogoBackground();
        twitter.shareLayout.setVisibility(View.INVISIBLE);
        if (((Level_Ladder_online_Vs) twitter.getActivity()).twitterShare.intValue() == 1) {
            Animation animation = AnimationUtils.loadAnimation(MyApplication.getApp().getApplicationContext(),
                    R.anim.move_twitter_share_level_ladder);
            twitter.shareLayout.startAnimation(animation);
            animation.setAnimationListener(new TwitterVsShareAnimationListener(twitter));
        }
        twitter.shareLayout.setOnClickListener(new TwitterVsShareClickListener(twitter));

        ConnectionStatus.isInternetAvailable();

        // question and answers
        Four_Reponse_Vs four = fourReponseFragment;
        String answerText = currentQuestion.question;
        String option1 = currentQuestion.rep1;
        String option2 = currentQuestion.rep2;
        String option3 = currentQuestion.rep3;
        String option4 = currentQuestion.rep4;
        Integer type = currentQuestion.niveau;
        four.answerLayout14 = (LinearLayout) four.getActivity().findViewById(R.id.four_rep_ques);
        four.answerLayout15 = (LinearLayout) four.getActivity().findViewById(R.id.normal_rep_ques);
        four.activeSlot = type;
        if (type.intValue() == 2) {
            four.answerLayout15.setVisibility(View.INVISIBLE);
            four.gameSessionVs = (MarkerInterfaceTwo) four.getActivity();
            four.answerLayout1 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_1_);
            four.answerLayout2 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_2);
            four.answerLayout3 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_3);
            four.answerLayout4 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_4);
            four.answerLayout5 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_1_2_);
            four.answerLayout7 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_3_4);
            four.answerButton1 = (Button) four.getActivity().findViewById(R.id.reponse_btn_rep1_online_);
            four.answerButton2 = (Button) four.getActivity().findViewById(R.id.reponse_btn_rep2_online);
            four.answerButton3 = (Button) four.getActivity().findViewById(R.id.reponse_btn_rep3_online);
            four.answerButton4 = (Button) four.getActivity().findViewById(R.id.reponse_btn_rep4_online);
            four.answerButton1.setText(option1);
            four.answerButton2.setText(option2);
            four.answerButton3.setText(option3);
            four.answerButton4.setText(option4);
            // Short options get bigger text. If all four are under 12 characters, a normal screen
            // uses 25 and an xlarge one 50; a single option of 12 or more characters drops these
            // to 17 and 34.
            int screenSize = four.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (four.answerButton1.getText().toString().length() < 12 && four.answerButton2.getText().toString().length() < 12
                    && four.answerButton3.getText().toString().length() < 12 && four.answerButton4.getText().toString().length() < 12) {
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        four.answerButton1.setTextSize(25.0F);
                        four.answerButton2.setTextSize(25.0F);
                        four.answerButton3.setTextSize(25.0F);
                        four.answerButton4.setTextSize(25.0F);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        four.answerButton1.setTextSize(25.0F);
                        four.answerButton2.setTextSize(25.0F);
                        four.answerButton3.setTextSize(25.0F);
                        four.answerButton4.setTextSize(25.0F);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        four.answerButton1.setTextSize(37.0F);
                        four.answerButton2.setTextSize(37.0F);
                        four.answerButton3.setTextSize(37.0F);
                        four.answerButton4.setTextSize(37.0F);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        four.answerButton1.setTextSize(50.0F);
                        four.answerButton2.setTextSize(50.0F);
                        four.answerButton3.setTextSize(50.0F);
                        four.answerButton4.setTextSize(50.0F);
                        break;
                    default:
                        four.answerButton1.setTextSize(25.0F);
                        four.answerButton2.setTextSize(25.0F);
                        four.answerButton3.setTextSize(25.0F);
                        four.answerButton4.setTextSize(25.0F);
                        break;
                }
            } else {
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        four.answerButton1.setTextSize(17.0F);
                        four.answerButton2.setTextSize(17.0F);
                        four.answerButton3.setTextSize(17.0F);
                        four.answerButton4.setTextSize(17.0F);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        four.answerButton1.setTextSize(17.0F);
                        four.answerButton2.setTextSize(17.0F);
                        four.answerButton3.setTextSize(17.0F);
                        four.answerButton4.setTextSize(17.0F);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        four.answerButton1.setTextSize(26.0F);
                        four.answerButton2.setTextSize(26.0F);
                        four.answerButton3.setTextSize(26.0F);
                        four.answerButton4.setTextSize(26.0F);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        four.answerButton1.setTextSize(34.0F);
                        four.answerButton2.setTextSize(34.0F);
                        four.answerButton3.setTextSize(34.0F);
                        four.answerButton4.setTextSize(34.0F);
                        break;
                    default:
                        four.answerButton1.setTextSize(17.0F);
                        four.answerButton2.setTextSize(17.0F);
                        four.answerButton3.setTextSize(17.0F);
                        four.answerButton4.setTextSize(17.0F);
                        break;
                }
            }
            four.answerButton1.setTypeface(FontLoader.loadFlatFont());
            four.answerButton2.setTypeface(FontLoader.loadFlatFont());
            four.answerButton3.setTypeface(FontLoader.loadFlatFont());
            four.answerButton4.setTypeface(FontLoader.loadFlatFont());
            // The buttons only display the options and are made non-clickable; grading in
            // checkAnswers reads only the letter cells.
            Boolean clickable = false;
            four.answerButton1.setClickable(clickable);
            four.answerButton2.setClickable(clickable);
            four.answerButton3.setClickable(clickable);
            four.answerButton4.setClickable(clickable);
        } else {
            four.answerLayout14.setVisibility(View.INVISIBLE);
            // slotIndex records the layout chosen. It is 2 when rep2 and rep3 are both non-empty
            // (two-image row), 1 for rep2 alone (centre image), and 0 when there is no image, in
            // which case the question text goes on answerButton1.
            four.slotIndex = 0;
            if (option4 != null && option4.length() > 0) {
                four.imageName = option4;
            }
            four.gameSessionVs = (MarkerInterfaceTwo) four.getActivity();
            four.answerLayout8 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_1);
            four.answerLayout9 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.layout_game_interface_online_button_reponse_1_2);
            four.answerLayout3 = (LinearLayout) four.getActivity().findViewById(R.id.question_center);
            four.answerLayout10 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.four_rep_layout_3_img);
            four.answerLayout11 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.four_rep_layout_img_1);
            four.answerLayout6 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.four_rep_layout_img_2);
            four.answerLayout12 = (LinearLayout) four.getActivity()
                    .findViewById(R.id.four_rep_layout_img_3);
            four.answerButton1 = (Button) four.getActivity().findViewById(R.id.reponse_btn_rep1_online);
            four.questionText = (TextView) four.getActivity().findViewById(R.id.titre_question_top);
            four.questionText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
            four.questionText.setText(option1);
            four.answerLayout3.setVisibility(View.INVISIBLE);
            four.answerLayout10.setVisibility(View.INVISIBLE);
            if (option2 != null && option2.length() > 0) {
                // getIdentifier returns 0 for an unknown mipmap name, which leaves the chosen
                // layout with no background.
                int imageResource = four.getResources().getIdentifier(option2, "mipmap", four.getActivity().getPackageName());
                if (option3 != null && option3.length() > 0) {
                    four.slotIndex = 2;
                    four.answerLayout10.setVisibility(View.VISIBLE);
                    four.answerLayout6.setBackgroundResource(imageResource);
                } else {
                    four.slotIndex = 1;
                    four.answerLayout3.setVisibility(View.VISIBLE);
                    four.answerLayout3.setBackgroundResource(imageResource);
                }
            } else {
                four.slotIndex = 0;
                four.answerLayout3.setVisibility(View.VISIBLE);
                four.answerButton1.setTypeface(FontLoader.loadFlatFont());
                four.answerButton1.setText(answerText);
            }
            Boolean clickable = false;
            four.answerButton1.setClickable(clickable);
        }

        // Order matters. shuffleLetters needs currentQuestion and currentLength, and buildLetters
        // must create reponseFragment.letterCells before setupLetters receives them.
        shuffleLetters();

        reponseFragment.buildLetters(currentLength, currentQuestion);

        selectLettreFragment.setupLetters(currentLength, shuffledLetters, reponseFragment.letterCells);

        // timer label
        Compter_Timer_Vs timer = timerFragment;
        // totalTime is derived from timeCheat, and the same value is written to the label before
        // the countdown starts.
        timer.totalTime = GameSettings.computeQuestionSeconds(((Level_Ladder_online_Vs) timer.getActivity()).timeCheat);
        timer.timerView = (TextView) timer.getActivity().findViewById(R.id.compter_label_show_timer);
        timer.timerView.setTypeface(FontLoader.loadFlatFont());
        timer.timerView.setTextColor(android.support.v4.content.ContextCompat.getColor(timer.getActivity(), R.color.white));
        switch (timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timer.timerView.setTextSize(timer.smallScreenTextSize.intValue());
                timer.textLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                timer.textLayoutParams.setMargins(0, timer.smallScreenMargin, 0, 0);
                timer.timerView.setLayoutParams(timer.textLayoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                timer.timerView.setTextSize(timer.smallScreenTextSize.intValue());
                timer.textLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                timer.textLayoutParams.setMargins(0, timer.smallScreenMargin, 0, 0);
                timer.timerView.setLayoutParams(timer.textLayoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timer.timerView.setTextSize(timer.mediumScreenTextSize.intValue());
                timer.textLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                timer.textLayoutParams.setMargins(0, timer.mediumScreenMargin, 0, 0);
                timer.timerView.setLayoutParams(timer.textLayoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timer.timerView.setTextSize(timer.mediumScreenTextSize.intValue());
                timer.textLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                timer.textLayoutParams.setMargins(0, timer.largeScreenMargin, 0, 0);
                timer.timerView.setLayoutParams(timer.textLayoutParams);
                break;
            default:
                timer.timerView.setTextSize(timer.smallScreenTextSize.intValue());
                timer.textLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                timer.textLayoutParams.setMargins(0, timer.smallScreenMargin, 0, 0);
                timer.timerView.setLayoutParams(timer.textLayoutParams);
                break;
        }
        timer.timerView.setText(GameSettings.computeQuestionSeconds(((Level_Ladder_online_Vs) timer.getActivity()).timeCheat).toString());

        timeCheat.intValue();

        // start the countdown
        timer.levelState = (MarkerInterfaceTwo) timer.getActivity();
        timer.tickCount = 0;
        // A second size pass made just before starting. It matches the first pass except on xlarge
        // screens, which switch from mediumScreenTextSize to largeScreenTextSize, and this later
        // value is the one that stays.
        switch (timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timer.timerView.setTextSize(timer.smallScreenTextSize.intValue());
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                timer.timerView.setTextSize(timer.smallScreenTextSize.intValue());
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timer.timerView.setTextSize(timer.mediumScreenTextSize.intValue());
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timer.timerView.setTextSize(timer.largeScreenTextSize.intValue());
                break;
            default:
                timer.timerView.setTextSize(timer.smallScreenTextSize.intValue());
                break;
        }
        // The countdown runs from totalTime with the elapsed count at 1. tickRunnable is run right
        // away instead of being posted.
        timer.endTime = timer.totalTime;
        timer.elapsedSeconds = 1;
        timer.handler = new Handler();
        timer.tickRunnable.run();


        // Toggles between themes 1 and 2 based on the stored setting, saves the new value with
        // setTheme and has the answer fragment restyle. With any other stored value, a click only
        // plays the sound.
        switchThemeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SoundHelperVs.playMouseClick();

                if (gameData.database.getSettings().get(2).intValue() == 1) {
                    themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
                    database.setTheme(2);
                    switchThemeButton.setBackgroundResource(R.mipmap.theme_btn_two);
                    reponseFragment.applyTheme();


                } else if (gameData.database.getSettings().get(2).intValue() == 2) {
                    themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
                    database.setTheme(1);
                    switchThemeButton.setBackgroundResource(R.mipmap.theme_btn_one);
                    reponseFragment.applyTheme();

                }
            }
        });

        // Each listed position is revealed in order before play starts through
        // selectLettreFragment.matchCard; for example, positions [0, 3] fill the first and fourth
        // answer cells.
        if (commonLetterPositions != null && commonLetterPositions.size() > 0) {

            for (Integer i : commonLetterPositions) {
                revealLetter(i);
            }


        }

        MyApplication application = (MyApplication) getApplication();
        // The analytics tracker is fetched from the application and used by every screen-event log
        // in this class.
        tracker = application.getTracker();

        // Schedules the first status poll 10 seconds from now; onPlayerEvent schedules each later
        // one.
        startPartieSync();

        // The poll counter starts at 0 for this screen, and word picking is switched on.
        SelectionState.setCount(0);

        GameSettings.setWordPickingEnabled(Boolean.valueOf(true));

        SoundHelperVs.playShowQuestionLevel();

        levelProgImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
        levelProgImage.setBackgroundResource(R.mipmap.level_prog_circle);

    }

    // methode shuffle letters
    private void shuffleLetters() {
        // Answer letters come first, then random letters from ArabicLetterSet until 12 are
        // present, so a 5-letter answer gets 7 fillers. An answer longer than 12 gets no filler
        // and keeps all its letters. Collections.shuffle then mixes answer letters and filler
        // together.
        shuffledLetters = new ArrayList<String>();

        for (int i = 0; i < currentLength; i++) {
            shuffledLetters.add(String.valueOf(currentQuestion.answer.charAt(i)));
        }
        for (int i = currentLength; i < 12; i++) {
            // The index stays in 0..size-1 because Math.random is always below 1. buildLetters is
            // called twice, once for the size and once for the get.
            Integer randomIndex = (int) (Math.random() * ArabicLetterSet.buildLetters().size());
            String selectedLetter = ArabicLetterSet.buildLetters().get(randomIndex);
            shuffledLetters.add(selectedLetter);
        }
        Collections.shuffle(shuffledLetters);
    }

    //method to check answers
    public final void checkAnswers() {
        // Grading needs every cell to be selected; if any cell is empty, the method returns
        // without a result. With no cells at all, both loops find nothing amiss and the answer
        // counts as correct.
        Boolean filled = true;
        for (int i = 0; i < reponseFragment.letterCells.size(); i++) {
            if (!reponseFragment.letterCells.get(i).selected) {
                filled = false;
            }
        }

        if (filled) {

            Boolean correct = true;
            // Correct means every cell is highlighted. The loop runs backwards but still visits
            // each cell, so its order doesn't change the result.
            for (int i = reponseFragment.letterCells.size() - 1; i >= 0; i--) {
                if (!reponseFragment.letterCells.get(i).highlighted) {
                    correct = false;
                }
            }

            if (correct) {

                // Cells are disabled and the countdown is stopped first. The score then grows by
                // getDisplayedTime, so 18 seconds left adds 18 points.
                for (int i = 0; i < reponseFragment.letterCells.size(); i++) {
                    reponseFragment.letterCells.get(i).view.setEnabled(false);
                }

                timeCheat.intValue();

                timerFragment.stopCountdown();

                LadderStore.getUserScoreTotal();
                LadderStore.getUserScoreTotal();

                Integer pins = LadderStore.getUserSolde();
                // The pin reward is added to the stored balance. With 40 pins and an answer reward
                // of 10, the new balance is 50.
                Integer newPins = pins + GameSettings.getAnswerReward();
                database.setSolde(newPins);

                PlayerData.setPlayerScore(PlayerData.getPlayerScore() + timerFragment.getDisplayedTime());

                gameData.database.getQuestions().size();

                // Ends the ladder when the first stored level equals 90000000 on a final answer:
                // the user level is set to 15 and the final popup appears after 500 ms.
                if (ProfileRepository.getAllLevels().get(0).intValue() == 90000000 && isFinalReponse) {

                    facebookFragment.playEndTextAnimation();
                    twitterFragment.playShareAnimation();

                    database.setLevelUser(15);

                    Integer questionNum = LevelCalculator2.getCurrentQuestionInLevel();

                    database.updatePlayerPositionShort(
                        5000000 ,
                            questionNum ,
                            0 ,
                            1 ,
                            1
                    );

                    selectLettreFragment.disableRefresh();
                    reponseFragment.addCellOverlays();

                    // Profile data is sent only when the network is reported available, and the
                    // stored letters are then cleared before the popup.
                    if(ConnectionStatus.isInternetAvailable()) {
                        submitInscription();
                    }
                    tracker.a(new com.google.android.gms.analytics.c.a_2()
                                    .a("Visited_Vs")
                                    .b("Level_Ladder_Final_Level")
                                    .c("Well")
                                    .a()
                                    .b()
                    );


                    database.clearLettres();

                    // The popup is posted 500 ms later, after the share animations have been
                    // started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalLevelPopup = new FinalLevelPopup3(Level_Ladder_online_Vs.this, fullLayout);
                            finalLevelPopup.popupWindow.showAtLocation(finalLevelPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                        }
                    }, 500);



                } else {

                    gameData.getQuestionsByLevel(LevelCalculator2.getCurrentLevel()).size();

                    // Final answer of a card: its letters are marked as shown, and the next level
                    // is levelOne + 1.
                    if (isFinalReponse) {

                        for (String myButton : reponseNames) {
                            database.setShowLettre(myButton, "true");
                        }

                        Integer levelOne = ProfileRepository.getAllLevels().get(0);

                        // Every ninth level closes a card group. levelOne 9 gives level 10, pays
                        // GameSettings.getButtonHeight() pins and shows NextCardGroupVsPopup.
                        // levelOne 7 gives level 8, pays GameSettings.getBarWidth() pins and shows
                        // NextLevelVsPopup.
                        if (levelOne % 9 == 0) {
                            Integer nextLevel = levelOne + 1;
                            database.setNumeroLevelCarteCross(nextLevel);
                            database.setHelpOptionCarteCross(1);
                            database.insertLevelCarteCross(nextLevel , 0);
                            facebookFragment.playEndTextAnimation();
                            twitterFragment.playShareAnimation();

                            Integer currentPinBalance = LadderStore.getUserSolde();
                            Integer increasedBalance = currentPinBalance + GameSettings.getButtonHeight();
                            database.setSolde(increasedBalance);

                            Integer currentLevel = LadderStore.getUserLevel();
                            database.setLevelUser(currentLevel);

                            LevelCalculator2.getCurrentLevel();

                            Integer carteCrossQuestionb = gameData.getQuestionsByLevel(nextLevel).size();

                            Integer questionNumerThree = LevelCalculator2.getCurrentQuestionNumber();

                            // The position row moves to the next question number and position 1,
                            // with the new level's question count and the new level, time cheat 0
                            // and both share flags set to 1.
                            database.updatePlayerPosition(
                                    questionNumerThree + 1 ,
                                    1 ,
                                    carteCrossQuestionb ,
                                    nextLevel ,
                                    0 ,
                                    1 ,
                                    1
                            );

                            database.setFbSoldeUnderscore(1);
                            database.setTwitterSoldeUnderscore(1);

                            selectLettreFragment.disableRefresh();
                            reponseFragment.addCellOverlays();

                            if(ConnectionStatus.isInternetAvailable()) {
                                submitInscription();
                            }

                            tracker.a(new com.google.android.gms.analytics.c.a_2()
                                            .a("Visited_Vs")
                                            .b("Level_Ladder_Next_Level")
                                            .c("Well")
                                            .a()
                                            .b()
                            );
                            database.clearLettres();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    NextCardGroupVsPopup nextGroupPopup = new NextCardGroupVsPopup(Level_Ladder_online_Vs.this, fullLayout);
                                    nextGroupPopup.popupWindow.showAtLocation(nextGroupPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                                }
                            }, 500);

                        } else {

                            Integer nextLevel = levelOne + 1;
                            database.setNumeroLevelCarteCross(nextLevel);
                            database.setHelpOptionCarteCross(1);
                            database.insertLevelCarteCross(nextLevel , 0);
                            facebookFragment.playEndTextAnimation();
                            twitterFragment.playShareAnimation();

                            Integer currentPinBalance = LadderStore.getUserSolde();
                            Integer increasedBalance = currentPinBalance + GameSettings.getBarWidth();
                            database.setSolde(increasedBalance);

                            Integer nextLevelQuestionCount = gameData.getQuestionsByLevel(nextLevel).size();

                            Integer anyQuestionNumber = LevelCalculator2.getCurrentQuestionNumber();

                            database.updatePlayerPosition(
                                anyQuestionNumber + 1 ,
                                    1 ,
                                    nextLevelQuestionCount ,
                                    nextLevel ,
                                    0 ,
                                    1 ,
                                    1
                            );

                            database.setFbSoldeUnderscore(1);
                            database.setTwitterSoldeUnderscore(1);

                            selectLettreFragment.disableRefresh();
                            reponseFragment.addCellOverlays();

                            if(ConnectionStatus.isInternetAvailable()) {
                                submitInscription();
                            }

                            tracker.a(new com.google.android.gms.analytics.c.a_2()
                                            .a("Visited_Vs")
                                            .b("Level_Ladder_Next_Level")
                                            .c("Well")
                                            .a()
                                            .b()
                            );

                            database.clearLettres();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    NextLevelVsPopup nextLevelPopup = new NextLevelVsPopup(Level_Ladder_online_Vs.this, fullLayout);
                                    nextLevelPopup.popupWindow.showAtLocation(nextLevelPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                                }
                            }, 500);
                        }

                    } else {

                        // Not the last answer of the card. Clearing canNext blocks a later lose
                        // result, and each revealed letter is removed from GameSettings' lists and
                        // marked as shown.
                        canNext = false;

                        for (String myButton : reponseNames) {
                            GameSettings.removeLetterFromAll(myButton);
                            database.setShowLettre(myButton, "true");
                        }
                        // principalButtonName must be a key of getPendingEntries; a missing key
                        // returns null and the next line throws.
                        UserInfo button = GameSettings.getPendingEntries().get(principalButtonName);
                        button.selected = true;

                        facebookFragment.playEndTextAnimation();
                        twitterFragment.playShareAnimation();

                        LevelCalculator2.getCurrentQuestionNumber();
                        LevelCalculator2.getCurrentQuestionInLevel();

                        database.updatePlayerPositionShort(
                            1 ,
                                1 ,
                                0 ,
                                1 ,
                                1
                        );

                        selectLettreFragment.disableRefresh();
                        reponseFragment.addCellOverlays();

                        if(ConnectionStatus.isInternetAvailable()) {
                            submitInscription();
                        }
                        tracker.a(new com.google.android.gms.analytics.c.a_2()
                                        .a("Visited_Vs")
                                        .b("Level_Ladder_Next_Question")
                                        .c(LadderStore.getUserEmail() + " or " + LadderStore.getUserName())
                                        .a()
                                        .b()
                        );

                        SoundHelperVs.playCashOne();

                        // Unlike the level-end branches, this path keeps the stored letters and
                        // shows NextQuestionPopup2 for currentQuestion after 500 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NextQuestionPopup2 nextQuestionPopup = new NextQuestionPopup2(Level_Ladder_online_Vs.this, fullLayout, currentQuestion);
                                nextQuestionPopup.popupWindow.showAtLocation(nextQuestionPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                            }
                        }, 500);

                    }

                }
            } else {


                //background wrong here
                reponseFragment.playWrongAnimation();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        // Back is consumed, so that key cannot leave the question; all other keys get the default
        // handling.
        if(keycode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keycode, event);
    }

    public void onServerUpdate(String result) {
        // Replies that arrive after exitGame or onStop are ignored.
        if(isActive) {
            if (result.equals("updated")) {

                // questionMode is 1 after a right answer and 2 after a wrong one
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Runs after a 2000 ms delay; a questionMode other than 1 or 2 does
                        // nothing.
                        if(questionMode == 1) {

                            updateLevelState();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SoundHelperVs.playCashOneAlt();
                                    refreshScore();
                                }
                            }, 400);

                            // The completed count grows by 1 only on the right-answer path.
                            GameSettings.setCompletedCount(GameSettings.getCompletedCount() + 1);

                            // Cleared before finish so that the onStop which follows does not
                            // record a loss.
                            shouldSaveOnStop = false;
                            // The next card screen opens only while the match is running.
                            // player_out and fail mark it stopped, and the screen then stays put.
                            if(GameSettings.getMatchRunning()) {

                                Intent intent = new Intent(Level_Ladder_online_Vs.this, Carte_Cross_Question_Vs.class);
                                startActivity(intent);
                                finish();
                            }

                        } else if(questionMode == 2) {


                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshScore();
                                }
                            }, 400);

                            shouldSaveOnStop = false;
                            if(GameSettings.getMatchRunning()) {

                                Intent intent = new Intent(Level_Ladder_online_Vs.this, Carte_Cross_Question_Vs.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }, 2000);


            } else {



                // Any reply other than updated resends the same result according to the mode, so
                // each non-updated reply triggers another send; mode 0 sends nothing.
                if(questionMode == 1) {
                    sendWinResult();
                } else if(questionMode == 2) {
                    sendLoseResult();
                }

            }
        }
    }

    public final void sendWinResult() {
        // questionMode is set before the request so that onServerUpdate knows which result to
        // follow up or resend.
        questionMode = 1;
        HashMap<String,String> dataWin = new HashMap<String,String>();
        dataWin.put("id_partie", SelectionState.getGameId().toString());
        dataWin.put("reponse", "true");
        // point is the time left on the timer, e.g. "12" when 12 seconds are shown; mony is the
        // current pin balance.
        dataWin.put("point", timerFragment.getDisplayedTime().toString());
        dataWin.put("mony", LadderStore.getUserSolde().toString());
        dataWin.put("lettre_commun_advirseur", commonLetterAdversary);
        sendTask = new LadderQuestionUpdateTask(this, GameSettings.getJettonNextLevelUrl(), dataWin);
        sendTask.onPreExecute();
    }

    public final void sendLoseResult(){

        // Skipped once checkAnswers has cleared canNext, so a lose result cannot follow a correct
        // answer on this card.
        if(canNext) {
            questionMode = 2;
            HashMap<String,String> dataLose = new HashMap<String,String>();
            dataLose.put("id_partie", SelectionState.getGameId().toString());
            dataLose.put("reponse", "false");
            dataLose.put("point", "0");
            dataLose.put("mony", LadderStore.getUserSolde().toString());
            dataLose.put("lettre_commun_advirseur", commonLetterAdversary);

            sendTask = new LadderQuestionUpdateTask(this, GameSettings.getJettonNextLevelUrl(), dataLose);
            sendTask.onPreExecute();
        }
    }

    private void revealLetter(Integer index) {
        // Cells marked wrong are reset first. The cell at index is then matched from the letter
        // pool only if its solved flag is false.
        reponseFragment.resetWrongCells();
        ArrayList<TileHolderAlt> letterCells = reponseFragment.letterCells;
        Boolean move = false;
        do {
            //get the answer cell from the list
            TileHolderAlt cell = letterCells.get(index);
            //if it isn't filled
            if(cell.solved.equals(false)) {

                selectLettreFragment.matchCard(cell);

                move = true;
            }

        } while(move == false);

    }

    /**
     * Rereads both labels from PlayerData and LadderStore and refreshes the share logos; callers
     * run it 400 or 500 ms after a reward is written.
     */
    public final void refreshScore()
    {
        //update balance number
        scorePointLabel.setText(PlayerData.getPlayerScore().toString());
        soldeLabel.setText(LadderStore.getUserSolde().toString());

        facebookFragment.updateLogoBackground();
        twitterFragment.setLogoBackground();
    }

    public final void refreshLogo()
    {
        // Same drawable lookup as in onCreate, used when the stored level has changed.
        Integer currentLevel = LadderStore.getUserLevel();
        String themeName = LevelSlugMapper.levelSlugFor(currentLevel);
        int levelResource = getResources().getIdentifier(themeName, "drawable",
                getPackageName());
        logoButton.setBackgroundResource(levelResource);
    }

    public final void refreshPlayerName() {
        // Shows the label for the stored level, the same text onCreate puts in this field.
        playerNameLabel.setText(LevelLabelResolver.levelLabelFor(LadderStore.getUserLevel()));
    }

    public final void updateLevelState()
    {
        // Sets the stored time cheat of the principal button's card to 0; onServerUpdate calls
        // this after a right answer.
        database.setTimeCheatCarteCross(principalButtonName , Integer.valueOf(0));
    }


    public final void showRatingPopup() {
        // Opens the rating popup over the full layout at its top-left corner.
        RatingVsPopup ratingPopup = new RatingVsPopup(this, fullLayout);
        ratingPopup.popupWindow.showAtLocation(ratingPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    public final void enableLetterButton() {
        // Re-enables the help button in the letter-picking fragment.
        selectLettreFragment.helpButton.setEnabled(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Both fragments receive every result, and the null checks allow results to arrive before
        // the fragments are assigned.
        if(facebookFragment != null) {
            facebookFragment.onActivityResult(requestCode, responseCode, intent);
        }
        if(twitterFragment != null) {
            twitterFragment.onActivityResult(requestCode, responseCode, intent);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        GameSettings.getCountingEnabled().booleanValue();
    }

    @Override
    public void onResume() {
        super.onResume();

        if( pendingAction != null )
        {

            // A running RoundCountdownTwo is stopped: its limit moves to just below the current
            // tick and its pending tick is removed.
            pendingAction.limit = pendingAction.tick - 1;
            pendingAction.handler.removeCallbacks(pendingAction.tickRunnable);

            // A reward is given only when at most 2 steps ran, that is when startValue - lineX is
            // 2 or less. With startValue 10, lineX 9 gives 1 and pays out the RatingReward pins after
            // 500 ms; lineX 5 gives 5 and pays nothing.
            Integer levelOne = pendingAction.startValue - pendingAction.tick;
            if(levelOne > 2)
            {
                pendingAction = null;
            } else {



                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Integer currentPinBalance = LadderStore.getUserSolde();
                        Integer increasedBalance = currentPinBalance + GameSettings.getRatingReward();
                        database.setSolde(increasedBalance);

                        // After the rating reward is paid, the Google Play balance value is set to
                        // 0; pendingAction is cleared only inside this delayed task.
                        database.setGooglePlaySolde(0);

                        SoundHelperVs.playCashOne();
                        refreshScore();
                        pendingAction = null;
                    }
                }, 500);

                tracker.a(new com.google.android.gms.analytics.c.a_2()
                                .a("Visited_Vs")
                                .b("Level_Ladder_Ratting")
                                .c("Well")
                                .a()
                                .b()
                );



            }
        }


        // A screen visit is logged on every resume, including the first one after onCreate.
        tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("Visited_Vs")
                        .b("Level Ladder")
                        .c("Well")
                        .a()
                        .b()
        );
    }

    private void submitInscription() {

        // Inscription type "1" sends the five account fields to the registration URL; any other
        // type sends the full profile through saveUserData.
        if(LadderStore.getUserInscriptionType().equals("1")) {
            HashMap<String, String> data_ = new HashMap<String, String>();
            data_.put("user_inscription_text_name", LadderStore.getUserName());
            data_.put("user_inscription_label_sex", LadderStore.getUserSex());
            data_.put("user_inscription_text_password", LadderStore.getUserPassword());
            data_.put("user_inscription_label_state", LadderStore.getUserState());
            data_.put("user_inscription_text_email", LadderStore.getUserEmail());

            LevelLadderVsRegisterTask sendTask = new LevelLadderVsRegisterTask(this, GameSettings.getUserDataUrl(), data_);
            sendTask.onPreExecute();
        } else {
            saveUserData();

        }
    }

    public final void saveUserData() {

        // Ten fields: the five account fields plus level, total score and the win, loss and draw
        // counts. Each number goes through toString, so none of those getters may return null.
        HashMap<String,String> data = new HashMap<String,String>();
        data.put("user_inscription_text_name", LadderStore.getUserName());
        data.put("user_inscription_label_sex", LadderStore.getUserSex());
        data.put("user_inscription_text_password", LadderStore.getUserPassword());
        data.put("user_inscription_label_state", LadderStore.getUserState());
        data.put("user_inscription_text_email", LadderStore.getUserEmail());
        data.put("user_inscription_label_level", LadderStore.getUserLevel().toString());
        data.put("user_inscription_text_score", LadderStore.getUserScoreTotal().toString());
        data.put("numbre_partie_win_total_user", LadderStore.getUserWinsTotal().toString());
        data.put("numbre_partie_over_total_user", LadderStore.getUserLossesTotal().toString());
        data.put("numbre_partie_null_total_user", LadderStore.getUserDrawsTotal().toString());

        LevelLadderLoader sendTask = new LevelLadderLoader(this, GameSettings.getUserUpdateUrl(), data);
        sendTask.onPreExecute();

    }

    public final void logShareTwitter()
    {
        // Logs a Twitter share event under the same category as the other screen events.
        tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("Visited_Vs")
                        .b("Level_Ladder_Share_Twitter")
                        .c("Well")
                        .a()
                        .b()
        );
    }

    //here we receive from the server the player state:
    //if the player is out we leave the partie, else we keep checking it
    public void onPlayerEvent(String result) {
        // The reply to a status poll. player_out credits a win and leaves. ok resets the poll counter
        // and keeps polling. fail closes the match and leaves. Any other reply polls again only
        // while SelectionState.getActive() is true.
        if(isActive) {
            if (result.equals("player_out")) {

                // Polling stops: the counter resets, SelectionState is marked inactive and the
                // match is flagged as not running, so a pending onServerUpdate won't open the card
                // screen.
                SelectionState.setCount(0);
                SelectionState.setActive(false);

                GameSettings.setMatchRunning(false);

                // The bonus is winMultiplier × opponentLevel plus the player's score. Multiplier 100, level 3
                // and score 40 give 340, which is added to the fortune points and shown in the
                // toast.
                Integer scoreBonus = GameSettings.getWinMultiplier() * PlayerData.getOpponentLevel() + PlayerData.getPlayerScore();
                // adding the winning points
                Integer newScoreTotal = LadderStore.getUserScoreTotal() + scoreBonus;
                // add the winnings to the total score
                database.setScorePointTotal(newScoreTotal);

                String part1 = MyApplication.getInstance().getResources().getString(R.string.player_out_inside_partie_1);
                String part2 = MyApplication.getInstance().getResources().getString(R.string.player_out_inside_partie_2);
                Toast.makeText(this, part1 + " " + scoreBonus + " " + part2, Toast.LENGTH_LONG).show();

                Integer valueWin = LadderStore.getUserWinsTotal() + 1;
                database.setNumbreWinTotal(valueWin);

                shouldSaveOnStop = false;

                // The timer is stopped only while it still shows time; at 0 it is left alone.
                if(timerFragment.getDisplayedTime() > 0)
                {
                    timerFragment.stopCountdown();
                }

                GameSettings.setWordPickingEnabled(false);

                // After 2000 ms the home screen opens and exitGame clears isActive, so any later
                // replies are ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(Level_Ladder_online_Vs.this, Accueil_Vs.class);
                        startActivity(intent);
                        exitGame();
                    }
                }, 2000);




            } else if (result.equals("ok")) {


                // The poll counter is reset before the next poll; the match id is kept.
                SelectionState.setCount(0);
                SelectionState.setActive(true);
                startPartieSync();


            } else if (result.equals("fail")) {

                GameSettings.setMatchRunning(false);

                SelectionState.setCount(0);
                // Unlike player_out, this path clears SelectionState's flag rather than its active
                // state, and it credits no score or win.
                SelectionState.setFlag(false);
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.close_partie_fail_cnx), Toast.LENGTH_LONG).show();

                //we stop the whole interface main process
                shouldSaveOnStop = false;

                GameSettings.setWordPickingEnabled(false);

                if(timerFragment.getDisplayedTime() > 0)
                {
                    timerFragment.stopCountdown();
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(Level_Ladder_online_Vs.this, Accueil_Vs.class);
                        startActivity(intent);
                        exitGame();
                    }
                }, 2000);


            } else {

                // Unknown replies keep polling only while SelectionState is active, which
                // player_out sets to false.
                if(SelectionState.getActive()) {
                    startPartieSync();
                }

            }
        }
    }

    public final void exitGame() {
        // isActive is cleared before finish, so no further poll is scheduled and late replies are
        // dropped.
        isActive = false;
        this.finish();
    }

    private void startPartieSync() {

        if(isActive) {

            // One poll per call, 10 s later, sending the match id and player number; onPlayerEvent
            // calls this again on ok, or on an unknown reply while still active.
            syncHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> test = new HashMap<String, String>();
                    test.put("id_partie", SelectionState.getGameId().toString());
                    test.put("player_1_2", PlayerData.getPlayerNumber().toString());
                    syncTask = new GameStatusLoader(Level_Ladder_online_Vs.this, GameSettings.getConnectionTestUrl(), test);
                    syncTask.onPreExecute();
                }
            }, 10000);
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        // isActive is cleared on every stop, which ends polling and reply handling.
        isActive = false;
        // Leaving mid-question counts as a loss: the timer stops, losses grow by 1 and 200 is
        // taken from the total score, so 1000 becomes 800, and then the activity finishes.
        if(shouldSaveOnStop) {

            timerFragment.stopCountdown();

            Integer valueOver = LadderStore.getUserLossesTotal() + 1;
            database.setNumbreOverTotal(valueOver);
            Integer valueScoreTotal = LadderStore.getUserScoreTotal() - 200;
            database.setScorePointTotal(valueScoreTotal);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any poll still waiting in syncHandler so it cannot start a request after the
        // activity is gone.
        syncHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
