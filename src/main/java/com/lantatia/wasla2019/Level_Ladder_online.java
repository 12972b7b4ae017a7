/*
 * Runs one question screen of the level ladder and keeps the local data around it up to date.
 * onCreate seeds default rows through WasslaDatabase when the balance, user, question, setting or
 * level-point tables read back empty. It refetches the question bank when it holds fewer than 350
 * rows, then fills the level, score and balance labels and applies the theme. initQuestionScreen
 * takes the question number, shared-letter positions and the share, cheat and video flags from the
 * launching Intent, records the player position, loads the question for the current ladder step
 * and configures the layout's fragments by writing their fields directly. The other public methods
 * refresh labels, set flags on the letter row named by principalButtonName, update scores and
 * balances, send profile data and move to other screens, while onPause stops the round and
 * onResume settles a pending rating reward.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Level_Ladder_online extends Activity implements MarkerInterfaceOne, com.google.android.gms.ads.reward.b
{
    /**
     * Static reference to this activity, assigned in onCreate after the seed rows are written;
     * each new instance overwrites it.
     */
    public static Context appContext;

    /**
     * Assigned by ShowFinalLevelPopupTask when it shows the final-level popup.
     */
    FinalLevelPopup levelPopup;
    /**
     * Taken from the MyApplication instance in onCreate; onResume, onTwitterShared and a(reward)
     * pass built analytics entries to it, so it must be set before any of them runs.
     */
    public com.google.android.gms.analytics.e tracker;

    /**
     * Character count of crossWord.answer; getLetters copies that many answer letters, and both
     * letter fragments are sized from it.
     */
    public Integer questionLength;
    Integer quizLettersMax = 25;

    Boolean AdmobShow = true;
    Boolean gamePaused = false;

    HelpPopup ladderPopup;
    /**
     * Non-null only while a rating countdown is pending; onResume reads its tick values and then
     * clears it.
     */
    RoundCountdown ratingTimer;

    Facebook facebookFragment;
    Twitter twitterFragment;
    Question crossWord;
    Compter_Timer timer;
    Four_Reponse frotResponse;
    Reponse responsesFragment;
    Select_Lettre selectionFragment;
    LevelRepository dataManager;
    WasslaDatabase databaseHelper;
    FragmentManager fragmentManager;

    LinearLayout fullLayout;
    LinearLayout themeImageLayout;

    ImageView progress_img;
    ImageButton levelImageButton;
    ImageButton theme_btn_change;

    TextView nameLabel;
    TextView pointsTextView;
    TextView currencyTextView;

    /**
     * Indices into responsesFragment.letters, taken from the Intent; processSyllable reveals each
     * one at the end of initQuestionScreen.
     */
    ArrayList<Integer> letterPositionList = new ArrayList<>();

    /**
     * Letter names from the Intent; the digits of each entry become one image name in
     * letterImagesList, kept in the same order.
     */
    ArrayList<String> letterValuesList = new ArrayList<>();
    ArrayList<String> letterImagesList = new ArrayList<>();

    /**
     * Pool of letters offered by the selection fragment, built by getLetters during screen setup.
     */
    ArrayList<String> letters;

    Integer qunstionUniqueIdentifierValue;
    Boolean requiresFourCard;
    /**
     * Value of the "time_cheat_carte_cross" extra; 1 shows the end time on the timer and never
     * starts the countdown, and any other value starts it.
     */
    Integer gameFinished;
    /**
     * Key of the lettre_data_cross row that cheatTImeStart, cheatTImeEnd and a(reward) update; it
     * is also passed back to Carte_Cross_Question by OnCardLetterCrossTexit.
     */
    String principalButtonName;
    /**
     * Share flags from the Intent: a value of 1 makes the Facebook or Twitter share layout animate
     * in, otherwise that layout stays invisible.
     */
    Integer facebook;
    Integer twitter_carte_cross;
    /**
     * Video flag from the Intent; a(reward) sets it to 0 after writing 0 to the unity_carte_cross
     * column of the current letter row.
     */
    Integer video_carte_cross;
    /**
     * userId of the first stored user, read once in onCreate.
     */
    Integer remoteId;
    ArrayList<PlayerRecord> playerList;
    ArrayList<Question> questionsList;
    Intent intentData;

    /**
     * Sets up a full-screen window, seeds any missing defaults, fills the header and then calls
     * initQuestionScreen, which needs the content view inflated and fragmentManager, dataManager
     * and the refreshed questions already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws; the
        // keep-screen-on flag holds the display on while this window is visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.level_ladder_online);

        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            ((String) null).getBytes();
        }

        // Fragments declared in the level_ladder_online layout are looked up through this manager
        // in initQuestionScreen.
        fragmentManager = getFragmentManager();
        // databaseHelper performs the inserts and writes; reads go through dataManager, created
        // below, via its database field and its question queries.
        databaseHelper = new WasslaDatabase(this);

        fullLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_online_full);
        themeImageLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_theme_img);


        dataManager = new LevelRepository(Level_Ladder_online.this);

        // Seeds one balance-management row, with all five values at 1, only when that table reads
        // back empty.
        if ((Integer.valueOf(dataManager.database.getGestionSolde().size())) == 0)
        {
            databaseHelper.insertGestionSolde(1, 1, 1, 1, 1);
        }

        // On a first run a single local user is created; later code reads the player as index 0 of
        // getAllUsers, which depends on this row.
        if ((Integer.valueOf(dataManager.database.getAllUsers().size())) == 0)
        {

            // Random remote id between 0 and 999999998: Math.random() stays below 1, so for
            // example 0.5 gives 499999999 after the int cast truncates; it is stored as text.
            Integer idRemote = (int) (Math.random() * 999999999);

            // Name, sex and state defaults are localized resource strings; the other text fields
            // of the new user are fixed literals.
            String sex = MyApplication.getInstance().getResources().getString(R.string.genre_standar);
            String state = MyApplication.getInstance().getResources().getString(R.string.state_standar);
            String name = MyApplication.getInstance().getResources().getString(R.string.new_player);
            String email = "personne";
            String level = "000";
            String image_profile_as_Active = "normal";
            String image_profile_as_Cancel = "extra palyer";


            // AppConfig.getInitialSolde() supplies one of the numeric fields; the rest are literal
            // 0s and 1s.
            databaseHelper.insertUser(1, name, sex, level, state, idRemote.toString(), email, image_profile_as_Active, image_profile_as_Cancel, 1, AppConfig.getInitialSolde(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 1);


        }


        // Question bank rule: an empty table is filled by GameLogic.refreshQuestions, a table with
        // 1 to 349 rows is wiped and then refilled (200 rows, for example, are deleted first), and
        // 350 or more rows are left untouched.
        Integer questionCount = (Integer.valueOf(dataManager.database.getAllQuestions().size()));
        if (questionCount == 0)
        {
            GameLogic.refreshQuestions();
        }
        else if (questionCount < 350)
        {
            databaseHelper.deleteQuestions();
            GameLogic.refreshQuestions();
        }

        // Seeds the settings row with four 1 values when it is absent, so on a first run the theme
        // read at index 2 below is 1.
        if ((Integer.valueOf(dataManager.database.getSettings().size())) == 0)
        {
            databaseHelper.insertSetting(1, 1, 1, 1);
        }

        appContext = this;


        playerList = dataManager.database.getAllUsers();

        // Index 0 exists because the user table was seeded above when it was empty.
        PlayerRecord profile_one = playerList.get(0);
        remoteId = profile_one.userId;

        levelImageButton = (ImageButton) findViewById(R.id.level_logo);
        // The user level is mapped to a drawable name and resolved at runtime; getIdentifier
        // returns 0 for an unknown name, and a background resource of 0 leaves the button with no
        // background.
        Integer logoPosition = QuestionStore.getUserLevel();
        String logoResourceName = LevelKeyMapper.levelKeyFor(logoPosition);
        int logoResourceId = getResources().getIdentifier(logoResourceName, "drawable", getPackageName());
        levelImageButton.setBackgroundResource(logoResourceId);


        // Font style
        nameLabel = (TextView) findViewById(R.id.level_ladder_label_name_player);
        pointsTextView = (TextView) findViewById(R.id.level_ladder_label_score_point);
        currencyTextView = (TextView) findViewById(R.id.level_ladder_label_solde);
        // FontManager supplies the typefaces: flat for the level label and square for the score
        // and balance numbers.
        nameLabel.setTypeface(FontManager.loadFlat());
        pointsTextView.setTypeface(FontManager.loadSquare());
        currencyTextView.setTypeface(FontManager.loadSquare());


        // Display level, score and balance on label UI

        List<Integer> LevelTextList = new ArrayList<>();

        // The first value of getLevelCarteCross is the level number; it is shown after the
        // localized prefix and a space, and UpdateCurrencyAndLevel repeats this step.
        LevelTextList = dataManager.database.getLevelCarteCross();
        Integer currentLevel = LevelTextList.get(0);
        String levelLabel = MyApplication.getInstance().getResources().getString(R.string.loghz_text);
        nameLabel.setText(levelLabel + " " + currentLevel.toString());

        // QuestionStore supplies the total score and the balance as Integers; UpdateAcoins repeats
        // these two lines after a balance change.
        pointsTextView.setText((QuestionStore.getUserScoreTotal().toString()));
        currencyTextView.setText((QuestionStore.getUserSolde().toString()));

        // Theme image settings
        theme_btn_change = (ImageButton) findViewById(R.id.btn_switch_theme);
        List<Integer> settings = new ArrayList<>();
        settings = dataManager.database.getSettings();

        // Index 2 of the settings row is the theme: 1 and 2 select the matching background and
        // button image, and any other value keeps the images set in the layout.
        Integer theme = settings.get(2);


        if (theme == 1)
        {
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
            theme_btn_change.setBackgroundResource(R.mipmap.theme_btn_one);
        }
        else if (theme == 2)
        {
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
            theme_btn_change.setBackgroundResource(R.mipmap.theme_btn_two);
        }



        // Level points are seeded once with the question count of each level from 1 to 10, counted
        // after the refresh above so they match the current bank; the initQuestionScreen call that
        // follows also depends on that refresh.
        if (Integer.valueOf(dataManager.database.getLevelPoints().size()) == 0)
        {
            LevelPoints levelPoints = new LevelPoints(dataManager.getQuestionsByLevel(1).size(), dataManager.getQuestionsByLevel(2).size(), dataManager.getQuestionsByLevel(3).size(), dataManager.getQuestionsByLevel(4).size(), dataManager.getQuestionsByLevel(5).size(), dataManager.getQuestionsByLevel(6).size(), dataManager.getQuestionsByLevel(7).size(), dataManager.getQuestionsByLevel(8).size(), dataManager.getQuestionsByLevel(9).size(), dataManager.getQuestionsByLevel(10).size());
            databaseHelper.insertLevelPoints(levelPoints);
        }


        // Set up the question screen
        initQuestionScreen();



        // Google Analytics tracker
        tracker = ((MyApplication) Level_Ladder_online.this.getApplication()).getTracker();

        video_carte_cross.intValue();

        // Level progress image
        progress_img = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
        progress_img.setBackgroundResource(R.mipmap.level_prog_circle);


    }



    /**
     * Reads the Intent, resets the saved player position, loads the current ladder question and
     * configures all six fragments from it; the steps run in this order because later ones use
     * crossWord, questionLength and the letter lists filled by earlier ones.
     */
    public final void initQuestionScreen() {
        // Every one of these fragments must be declared in the layout; a missing one is null, and
        // the first field write on it throws NullPointerException.
        frotResponse = (Four_Reponse) fragmentManager.findFragmentById(R.id.fragment_four_reponse);
        timer = (Compter_Timer) fragmentManager.findFragmentById(R.id.fragment_compter_timer);
        responsesFragment = (Reponse) fragmentManager.findFragmentById(R.id.fragment_reponse);
        selectionFragment = (Select_Lettre) fragmentManager.findFragmentById(R.id.fragment_select_lettre);
        facebookFragment = (Facebook) fragmentManager.findFragmentById(R.id.fragment_facebook);
        twitterFragment = (Twitter) fragmentManager.findFragmentById(R.id.fragment_twitter);

        intentData = getIntent();


        // getExtras() must be non-null, so the launcher has to pass these extras; getInt and
        // getBoolean fall back to 0 and false for missing keys, but a missing letter-name list is
        // null and the loop below would throw on it.
        qunstionUniqueIdentifierValue = intentData.getExtras().getInt("numero_of_question_from_catre_cross_online");
        letterPositionList = intentData.getIntegerArrayListExtra("position_of_lettre_commun_afficher");
        letterValuesList = intentData.getStringArrayListExtra("name_of_lettre_reponse_afficher");
        requiresFourCard = intentData.getExtras().getBoolean("Check_If_Reponse_Final_In_This_Carte_Cross");
        gameFinished = intentData.getExtras().getInt("time_cheat_carte_cross");
        principalButtonName = intentData.getExtras().getString("name_principal_button");
        facebook = intentData.getExtras().getInt("facebook_carte_cross");
        twitter_carte_cross = intentData.getExtras().getInt("twitter_carte_cross");
        video_carte_cross = intentData.getExtras().getInt("unity_carte_cross");




        // Delete the position of the player
        Integer countPlayerPosition = (Integer.valueOf(dataManager.database.getPlayerPosition().size()));
        // The position table is emptied in its own committed transaction before the insert below,
        // so afterwards it holds only the row for this question.
        SQLiteDatabase db_setting = databaseHelper.dbHelper.getWritableDatabase();
        db_setting.beginTransaction();
        db_setting.delete("position_player_now", null, null);
        db_setting.setTransactionSuccessful();
        db_setting.endTransaction();
        db_setting.close();


        // Save the position of the player
        Integer current_level = dataManager.getQuestionsByLevel(1).size();

        // The row stores the question number, the level-1 question count held in current_level,
        // and the cheat and share flags from the Intent; the two literal 1 values never change.
        databaseHelper.insertPlayerPosition(qunstionUniqueIdentifierValue, 1, current_level, 1, gameFinished, facebook, twitter_carte_cross);

        // Example: a name "btn_7" becomes "lettre_7", and a name with no digits becomes "lettre_".
        for (String val : letterValuesList) {
            // Keep only the digits of the letter name
            String modifiedString = val.replaceAll("[^0-9]", "");
            letterImagesList.add("lettre_" + modifiedString);
        }

        // Google adMob
        if (Integer.valueOf(dataManager.database.getAdmobIlli().size()) == 0)
        {
            // Seeds a default ad-unit row only when that table is empty.
            databaseHelper.insertAdmobIlli(0, 2, "ca-app-pub-0000000000000000/0000000000");
        }

        questionsList = new ArrayList<>();

        // The question list for the current ladder step must hold at least one entry; only the
        // first question is used.
        questionsList = dataManager.getQuestionsByLadder(LevelCalculator.getCurrentQuestionNumber());

        crossWord = questionsList.get(0);

        // questionLength must be set before getLetters and the letter fragments run, since all of
        // them size their work from it.
        questionLength = crossWord.answer.length();

        // Facebook Fragment
        facebookFragment.gameSession = (MarkerInterfaceOne) facebookFragment.getActivity();
        // Each field of the Facebook fragment is written directly here; the casts of getActivity()
        // to this class hold because this activity hosts the fragment.
        facebookFragment.scoreDatabase = new WasslaDatabase((Level_Ladder_online) facebookFragment.getActivity());
        facebookFragment.shareCallbackManager = new com.facebook.internal.e();
        facebookFragment.shareDialog = new com.facebook.share.c.b((Level_Ladder_online) facebookFragment.getActivity());
        facebookFragment.endTextLayout = (LinearLayout) facebookFragment.getActivity().findViewById(R.id.layout_facebook_level_ladder);
        facebookFragment.updateLogoBackground();
        // The share layout starts invisible; it gets the entry animation only when the facebook
        // extra is 1, and the animation's listener receives the fragment.
        facebookFragment.endTextLayout.setVisibility(View.INVISIBLE);
        // Through the host cast this reads this.facebook, the value taken from the Intent above.
        if (((Level_Ladder_online) facebookFragment.getActivity()).facebook.intValue() == 1)
        {
            Animation facebookAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_facebook_share_level_ladder);
            facebookFragment.endTextLayout.startAnimation(facebookAnimation);
            facebookAnimation.setAnimationListener(new FacebookShareAnimationListener(facebookFragment));
        }
        // The share dialog is registered with the fragment's callback manager and a
        // FacebookShareCallback; onActivityResult below forwards results to this fragment.
        facebookFragment.shareDialog.a(facebookFragment.shareCallbackManager, new FacebookShareCallback(facebookFragment));
        facebookFragment.endTextLayout.setOnClickListener(new FacebookShareClickListener(facebookFragment));

        // TwitterFragment
        twitterFragment.shareHelper = (MarkerInterfaceOne) twitterFragment.getActivity();
        // Twitter gets the same setup as Facebook without the dialog: its layout stays hidden
        // unless twitter_carte_cross is 1, in which case it animates in.
        twitterFragment.userDataStore = new WasslaDatabase((Level_Ladder_online) twitterFragment.getActivity());
        twitterFragment.shareLayout = (LinearLayout) twitterFragment.getActivity().findViewById(R.id.layout_twitter_level_ladder);
        twitterFragment.setLogoBackground();
        twitterFragment.shareLayout.setVisibility(View.INVISIBLE);
        if (((Level_Ladder_online) twitterFragment.getActivity()).twitter_carte_cross.intValue() == 1)
        {
            Animation twitterAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_twitter_share_level_ladder);
            twitterFragment.shareLayout.startAnimation(twitterAnimation);
            twitterAnimation.setAnimationListener(new TwitterShareAnimationListener(twitterFragment));
        }
        twitterFragment.shareLayout.setOnClickListener(new TwitterShareClickListener(twitterFragment));

       NetworkStatus.isNetworkConnected();


        // Level_Ladder_online_four_rep properties
        String answerText = crossWord.question;
        // The meaning of these fields depends on crossWord.niveau. With 2, rep1 to rep4 are the
        // four answer labels. Otherwise rep1 is the title, rep2 an optional mipmap name, rep3
        // switches to the three-image row and rep4 is optional extra text, and the question text
        // is used when there is no image.
        String firstText = crossWord.rep1;
        String secondText = crossWord.rep2;
        String thirdText = crossWord.rep3;
        String fourthText = crossWord.rep4;
        // Only niveau 2 uses the four-button layout; every other value takes the single-answer
        // branch.
        Integer layoutType = crossWord.niveau;
        frotResponse.fourAnswersLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.four_rep_ques);
        frotResponse.normalAnswerLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.normal_rep_ques);
        frotResponse.layoutType = layoutType;
        if (layoutType.intValue() == 2)
        {
            // Four answer buttons
            frotResponse.normalAnswerLayout.setVisibility(View.INVISIBLE);
            frotResponse.sessionHolder = (MarkerInterfaceOne) frotResponse.getActivity();
            frotResponse.answerOneLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_1_);
            frotResponse.answerTwoLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_2);
            frotResponse.answerThreeLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_3);
            frotResponse.answerFourLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_4);
            frotResponse.answersOneTwoLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_1_2_);
            frotResponse.answersThreeFourLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_3_4);
            frotResponse.answerOneButton = (Button) frotResponse.getActivity().findViewById(R.id.reponse_btn_rep1_online_);
            frotResponse.answerTwoButton = (Button) frotResponse.getActivity().findViewById(R.id.reponse_btn_rep2_online);
            frotResponse.answerThreeButton = (Button) frotResponse.getActivity().findViewById(R.id.reponse_btn_rep3_online);
            frotResponse.answerFourButton = (Button) frotResponse.getActivity().findViewById(R.id.reponse_btn_rep4_online);
            frotResponse.answerOneButton.setText(firstText);
            frotResponse.answerTwoButton.setText(secondText);
            frotResponse.answerThreeButton.setText(thirdText);
            frotResponse.answerFourButton.setText(fourthText);

            // Text size depends on the screen size and on the answers length
            int screenSize = frotResponse.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            // Size rule: if all four labels are under 12 characters, the sizes are 25, 37 and 50
            // sp for default, large and xlarge screens; otherwise they are 17, 26 and 34. For
            // example, one 14-character label on a large screen gives 26. setTextSize(float) takes
            // sp units.
            float answerTextSize;
            if (frotResponse.answerOneButton.getText().toString().length() < 12 && frotResponse.answerTwoButton.getText().toString().length() < 12
                    && frotResponse.answerThreeButton.getText().toString().length() < 12 && frotResponse.answerFourButton.getText().toString().length() < 12)
            {
                switch (screenSize)
                {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        answerTextSize = 37.0F;
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        answerTextSize = 50.0F;
                        break;
                    default:
                        answerTextSize = 25.0F;
                        break;
                }
            }
            else
            {
                switch (screenSize)
                {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        answerTextSize = 26.0F;
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        answerTextSize = 34.0F;
                        break;
                    default:
                        answerTextSize = 17.0F;
                        break;
                }
            }
            frotResponse.answerOneButton.setTextSize(answerTextSize);
            frotResponse.answerTwoButton.setTextSize(answerTextSize);
            frotResponse.answerThreeButton.setTextSize(answerTextSize);
            frotResponse.answerFourButton.setTextSize(answerTextSize);

            frotResponse.answerOneButton.setTypeface(FontManager.loadHacenExtender());
            frotResponse.answerTwoButton.setTypeface(FontManager.loadHacenExtender());
            frotResponse.answerThreeButton.setTypeface(FontManager.loadHacenExtender());
            frotResponse.answerFourButton.setTypeface(FontManager.loadHacenExtender());
            // All four answer buttons start non-clickable; this method never enables them.
            frotResponse.answerOneButton.setClickable(false);
            frotResponse.answerTwoButton.setClickable(false);
            frotResponse.answerThreeButton.setClickable(false);
            frotResponse.answerFourButton.setClickable(false);
        }
        else
        {
            // Question with a single answer, optionally with images
            frotResponse.fourAnswersLayout.setVisibility(View.INVISIBLE);
            // imageCount records which layout is shown: 0 for the question text on the button, 1
            // for a single centred image, 2 for the three-image row.
            frotResponse.imageCount = 0;
            // extraText is written only when rep4 has text; otherwise the fragment keeps its
            // previous value.
            if (fourthText != null && fourthText.length() > 0)
            {
                frotResponse.extraText = fourthText;
            }
            frotResponse.sessionHolder = (MarkerInterfaceOne) frotResponse.getActivity();
            frotResponse.singleAnswerLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_1);
            frotResponse.singleAnswerRowLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_1_2);
            frotResponse.questionCenterLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.question_center);
            frotResponse.threeImagesLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.four_rep_layout_3_img);
            frotResponse.imageOneLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.four_rep_layout_img_1);
            frotResponse.imageTwoLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.four_rep_layout_img_2);
            frotResponse.imageThreeLayout = (LinearLayout) frotResponse.getActivity().findViewById(R.id.four_rep_layout_img_3);
            frotResponse.answerOneButton = (Button) frotResponse.getActivity().findViewById(R.id.reponse_btn_rep1_online);
            frotResponse.questionTitle = (TextView) frotResponse.getActivity().findViewById(R.id.titre_question_top);
            frotResponse.questionTitle.setTypeface(FontManager.loadF3());
            frotResponse.questionTitle.setText(firstText);
            frotResponse.questionCenterLayout.setVisibility(View.INVISIBLE);
            frotResponse.threeImagesLayout.setVisibility(View.INVISIBLE);
            // Image case: rep2 is resolved as a mipmap name. If rep3 is also set, the image goes
            // into the middle slot of the three-image row; otherwise it goes into the centre
            // layout. Without rep2, the centre layout stays visible with the question text on the
            // single button.
            if (secondText != null && secondText.length() > 0)
            {
                int imageIdentifier = frotResponse.getResources().getIdentifier(secondText, "mipmap", frotResponse.getActivity().getPackageName());
                if (thirdText != null && thirdText.length() > 0)
                {
                    frotResponse.imageCount = 2;
                    frotResponse.threeImagesLayout.setVisibility(View.VISIBLE);
                    frotResponse.imageTwoLayout.setBackgroundResource(imageIdentifier);
                }
                else
                {
                    frotResponse.imageCount = 1;
                    frotResponse.questionCenterLayout.setVisibility(View.VISIBLE);
                    frotResponse.questionCenterLayout.setBackgroundResource(imageIdentifier);
                }
            }
            else
            {
                frotResponse.imageCount = 0;
                frotResponse.questionCenterLayout.setVisibility(View.VISIBLE);
                frotResponse.answerOneButton.setTypeface(FontManager.loadFlat());
                frotResponse.answerOneButton.setText(answerText);
            }
            // The single answer button also starts non-clickable.
            frotResponse.answerOneButton.setClickable(false);
        }


        // Letters to choose from
        getLetters();
        // Order matters: getLetters fills letters first, and the answer fragment must build its
        // tiles before the selection fragment, which receives responsesFragment.letters.
        responsesFragment.setupLetters(questionLength, crossWord, letterImagesList);

        selectionFragment.setupLetters(questionLength, letters, responsesFragment.letters);


        // Level_Ladder_online_timer properties
        timer.totalSeconds = AppConfig.getLevelTimerStart();
        // The label starts at AppConfig.getLevelTimerStart(); its size and top margin depend on
        // the screen size, with large and xlarge sharing textSizeLarge here but using different
        // margins.
        timer.timerLabel = (TextView) timer.getActivity().findViewById(R.id.compter_label_show_timer);
        timer.timerLabel.setTypeface(FontManager.loadHacenExtender());
        timer.timerLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(timer.getActivity(), R.color.white));
        int timerScreenSize = timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (timerScreenSize)
        {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timer.timerLabel.setTextSize(timer.textSizeLarge.intValue());
                timer.labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                timer.labelParams.setMargins(0, timer.marginTopLarge, 0, 0);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timer.timerLabel.setTextSize(timer.textSizeLarge.intValue());
                timer.labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                timer.labelParams.setMargins(0, timer.marginTopXLarge, 0, 0);
                break;
            default:
                timer.timerLabel.setTextSize(timer.textSizeSmall.intValue());
                timer.labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                timer.labelParams.setMargins(0, timer.marginTopSmall, 0, 0);
                break;
        }
        timer.timerLabel.setLayoutParams(timer.labelParams);
        timer.timerLabel.setText(AppConfig.getLevelTimerStart().toString());

        // With the cheat flag at 1, the label shows AppConfig.getLevelTimerEnd() and no countdown
        // starts; the size switch in either branch overrides the one above, so xlarge screens end
        // with textSizeXLarge.
        if (gameFinished == 1)
        {
            // Time cheat active: show the frozen time
            timer.timerLabel.setText(AppConfig.getLevelTimerEnd().toString());
            switch (timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            {
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    timer.timerLabel.setTextSize(timer.textSizeLarge.intValue());
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    timer.timerLabel.setTextSize(timer.textSizeXLarge.intValue());
                    break;
                default:
                    timer.timerLabel.setTextSize(timer.textSizeSmall.intValue());
                    break;
            }
        }
        else
        {
            // Countdown start: sessionData is set and elapsedTicks reset, stopTick is set to
            // totalSeconds and tickCounter to 1, then tickRunnable runs once directly; the new
            // Handler binds to the main thread's looper.
            timer.sessionData = (MarkerInterfaceOne) timer.getActivity();
            timer.elapsedTicks = 0;
            switch (timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            {
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    timer.timerLabel.setTextSize(timer.textSizeLarge.intValue());
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    timer.timerLabel.setTextSize(timer.textSizeXLarge.intValue());
                    break;
                default:
                    timer.timerLabel.setTextSize(timer.textSizeSmall.intValue());
                    break;
            }
            // Start counting down
            timer.stopTick = timer.totalSeconds;
            timer.tickCounter = 1;
            timer.handler = new Handler();
            timer.tickRunnable.run();
        }


        // Theme button change settings
        theme_btn_change.setOnClickListener(new View.OnClickListener()
        {
            // Each click re-reads the stored theme rather than keeping it in a field, flips 1 to 2
            // or 2 to 1, saves it with setSettingTheme and calls refreshBackgrounds on the answer
            // fragment; any other stored value makes the click do nothing beyond the sound.
            @Override
            public final void onClick(View v)
            {
                SoundEffects.playClickSound();
                List<Integer> settings = new ArrayList<>();
                settings = dataManager.database.getSettings();

                Integer theme = settings.get(2);

                if (theme == 1)
                {
                    themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);

                    databaseHelper.setSettingTheme(2);

                    theme_btn_change.setBackgroundResource(R.mipmap.theme_btn_two);
                    responsesFragment.refreshBackgrounds();


                }
                else if (theme == 2)
                {
                    themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);

                    databaseHelper.setSettingTheme(1);

                    theme_btn_change.setBackgroundResource(R.mipmap.theme_btn_one);
                    responsesFragment.refreshBackgrounds();
                }


            }
        });



        // Reveal the letters shared with other cards

        if (letterPositionList != null && letterPositionList.size() > 0) {
            // Skipped when the Intent carried no positions; each position must be a valid index
            // into responsesFragment.letters.
            for (Integer item : letterPositionList) {
                processSyllable(item);
            }
        }
    }



    /**
     * Builds the selection pool from the answer's characters, adds random letters until there are
     * 12, then shuffles. A 5-letter answer, for example, gives 5 answer letters plus 7 random
     * ones; an answer of 12 or more letters gets no filler and keeps all its characters.
     */
    private void getLetters()
    {
        letters = new ArrayList<>();
        for (int i = 0; i < questionLength; i++)
        {
            letters.add(String.valueOf(crossWord.answer.charAt(i)));
        }
        for (int i = questionLength; i < 12; i++)
        {
            // Random index from 0 to size-1; the next line calls buildLetters again to fetch the
            // letter, so both calls must return lists of the same size.
            Integer alphabetsCount = (int) (Math.random() * ArabicLetters.buildLetters().size());
            String letter = (String) ArabicLetters.buildLetters().get (alphabetsCount);
            letters.add(letter);
        }

        // Randomize the order of the letters
        Collections.shuffle(letters);
    }


    /**
     * Clears wrong letters in the answer fragment; then, if the tile at the given index is not yet
     * solved, passes it to the selection fragment's applyCommonLetter.
     */
    private void processSyllable(Integer position)
    {
        responsesFragment.resetWrongLetters();
        ArrayList<TileHolder> cards = responsesFragment.letters;
        Boolean processed = false;

        do
        {

            TileHolder cardView = cards.get(position);

            if (cardView.solved.equals(false))
            {
                selectionFragment.applyCommonLetter(cardView);
                processed = true;
            }

        }
        while (processed.equals(false));
    }



    /**
     * Refreshes the score and balance labels from QuestionStore along with both share logos; in
     * this class it runs after the rating reward in onResume and after a(reward).
     */
    public final void UpdateAcoins() {
        pointsTextView.setText((QuestionStore.getUserScoreTotal().toString()));
        currencyTextView.setText((QuestionStore.getUserSolde().toString()));
        facebookFragment.updateLogoBackground();
        twitterFragment.setLogoBackground();

    }


    /**
     * Refreshes only the level logo, from the current user level.
     */
    public final void AddAcoins() {
        int logoPosition = QuestionStore.getUserLevel();
        String logoResourceName = LevelKeyMapper.levelKeyFor(logoPosition);
        int logoResourceId = getResources().getIdentifier(logoResourceName, "drawable", getPackageName());
        levelImageButton.setBackgroundResource(logoResourceId);

    }

    /**
     * Refreshes only the level label, using the same first value of getLevelCarteCross as
     * onCreate.
     */
    public final void UpdateCurrencyAndLevel() {


        List<Integer> LevelTextList = new ArrayList<>();

        LevelTextList = dataManager.database.getLevelCarteCross();
        Integer currentLevel = LevelTextList.get(0);
        String levelLabel = MyApplication.getInstance().getResources().getString(R.string.loghz_text);
        nameLabel.setText(levelLabel + " " + currentLevel.toString());

    }

    // Method - CheatTime
    public final void cheatTImeStart() {
        // Sets the time-cheat flag to 1 for the letter row named by principalButtonName; cheatTImeEnd sets
        // it back to 0.
        databaseHelper.setLettreTimeCheat(principalButtonName, 1);
    }

    public final void cheatTImeEnd() {
        databaseHelper.setLettreTimeCheat(principalButtonName, 0);
    }

    /**
     * Shows a RatingPopup over the full layout at offset 0,0 with no gravity.
     */
    public final void hintOnAdMob()
    {
        RatingPopup mRatingPopup = new RatingPopup(Level_Ladder_online.this, fullLayout);
        mRatingPopup.popupWindow.showAtLocation(mRatingPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);

    }

    /**
     * Re-enables the selection fragment's help button.
     */
    public final void hintOffAdMob()
    {
        selectionFragment.helpButton.setEnabled(true);
    }


    /**
     * Returns to Carte_Cross_Question with a shared-element transition. Each answer tile view is
     * paired with its own transition name, so every tile needs one, and
     * makeSceneTransitionAnimation needs API 21 or later. The principal button name goes along as
     * an extra.
     */
    public final void OnCardLetterCrossTexit()
    {
        Intent intent = new Intent(Level_Ladder_online.this, Carte_Cross_Question.class);
        Pair<View, String>[] responsesLetters = new Pair[responsesFragment.letters.size()];
        for (int i = 0; i < responsesFragment.letters.size(); i++)
        {
            responsesLetters[i] = new Pair<>(responsesFragment.letters.get(i).view, responsesFragment.letters.get(i).view.getTransitionName());
        }
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Level_Ladder_online.this, responsesLetters);

        intent.putExtra("name_principal_button", principalButtonName);
        startActivity(intent, options.toBundle());

        // This activity finishes 9000 ms after the launch rather than at once; the Runnable runs
        // on the main thread because the Handler is created there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Level_Ladder_online.this.finish();

            }
        }, 9000); // 9 seconds.

    }


    /**
     * Opens Group_Carte_Cross and finishes this activity, which removes it from the back stack.
     */
    public final void showFinImtiaz()
    {
        Intent imtiaz = new Intent(Level_Ladder_online.this, Group_Carte_Cross.class);
        startActivity(imtiaz);
        finish();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back starts Carte_Cross_Question as a new activity and finishes this one; returning true
        // consumes the key, so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent backArrow = new Intent(this, Carte_Cross_Question.class);
            startActivity(backArrow);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results to both share fragments; the null checks skip a fragment that was not
        // found.
        if (facebookFragment != null)
        {
            facebookFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (twitterFragment != null)
        {
            twitterFragment.onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    public void onPause()
    {
        super.onPause();

        // When AppConfig.getFlagH() is false, stopTick is set one below tickCounter (8 gives 7),
        // the time-cheat flag is saved for the current letter row, the tick sound stops if it is
        // playing, and the label shows the end time.
        if (AppConfig.getFlagH() == false)
        {
            // Stop the timer and keep the time cheat active
            timer.stopTick = timer.tickCounter.intValue() - 1;
            ((Level_Ladder_online) timer.getActivity()).cheatTImeStart();
            if (timer.tickSound.isPlaying())
            {
                timer.tickSound.stop();
            }
            timer.timerLabel.setText(AppConfig.getLevelTimerEnd().toString());
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // A pending rating countdown is stopped on return: endTime drops below tick and its
        // runnable is removed. If startValue minus tick is over 2 (start 10 and tick 7 give 3), no
        // reward is paid; otherwise (tick 8 gives 2), the reward follows 500 ms later.
        if (this.ratingTimer != null) {
            RoundCountdown rating = this.ratingTimer;
            rating.endTime = rating.tick.intValue() - 1;
            rating.handler.removeCallbacks(rating.tickRunnable);
            if (rating.startValue.intValue() - rating.tick.intValue() > 2) {
                this.ratingTimer = null;
            } else {
                // Reward the player for rating the game
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Adds AppConfig.getRatingReward() to the balance, sets google_play_solde
                        // to 0 on every gestion_solde row (there is no where clause), plays the
                        // cash sound, refreshes the labels and clears ratingTimer, so a later
                        // onResume skips this block.
                        Integer integer_solde = QuestionStore.getUserSolde();
                        databaseHelper.setUserSolde(integer_solde + AppConfig.getRatingReward());

                        SQLiteDatabase db_setting = databaseHelper.dbHelper.getWritableDatabase();
                        db_setting.beginTransaction();

                        ContentValues soldeData = new ContentValues();
                        soldeData.put("google_play_solde", 0);
                        db_setting.update("gestion_solde", soldeData, null, null);

                        db_setting.setTransactionSuccessful();
                        db_setting.endTransaction();
                        db_setting.close();

                        SoundEffects.playCashOne();
                        UpdateAcoins();
                        ratingTimer = null;
                    }
                }, 500);
                tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Level_Ladder_Ratting").c("Well").a().b());
            }
        }

        // Every resume, with or without a rating, passes a "Level Ladder" entry to the tracker.
        tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Level Ladder").c("Well").a().b());
    }



    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }


    /**
     * When getRegistrationPending() is 1, the user is registered at the user-data URL and statistics are
     * not sent in this call; otherwise the statistics are sent.
     */
    public final void checkLevelProgress() {


        // The map keys here are the same five that sendLevelStatistics uses for the profile
        // fields.
        if (QuestionStore.getRegistrationPending() == 1) {
            String strName = QuestionStore.getUserName();
            String strSex = QuestionStore.getUserSex();
            String strPwd = QuestionStore.getUserPassword();
            String strState = QuestionStore.getUserState();
            String strEmail = QuestionStore.getUserEmail();

            HashMap<String, String> registerMap = new HashMap<String, String>();
            registerMap.put("user_inscription_text_name", strName);
            registerMap.put("user_inscription_label_sex", strSex);
            registerMap.put("user_inscription_text_password", strPwd);
            registerMap.put("user_inscription_label_state", strState);
            registerMap.put("user_inscription_text_email", strEmail);

            LevelLadderRegisterTask registerTask = new LevelLadderRegisterTask(Level_Ladder_online.this, AppConfig.getUserDataUrl(), registerMap);
            registerTask.execute();
            return;
        }
        sendLevelStatistics();
    }


    /**
     * Sends the same profile fields as registration plus the current level and total score.
     */
    public final void sendLevelStatistics() {
        // Send the player's level and score

        String strName = QuestionStore.getUserName();
        // The map reuses the five registration keys and adds the level and total score as strings;
        // LevelLadderFlagTask receives it with AppConfig.getStatisticsUrl().
        String strSex = QuestionStore.getUserSex();
        String strPwd = QuestionStore.getUserPassword();
        String strState = QuestionStore.getUserState();
        String strEmail = QuestionStore.getUserEmail();
        String strLevel = QuestionStore.getUserLevel().toString();
        String strScoreTotal = QuestionStore.getUserScoreTotal().toString();

        HashMap<String, String> flagMap = new HashMap<String, String>();
        flagMap.put("user_inscription_text_name", strName);
        flagMap.put("user_inscription_label_sex", strSex);
        flagMap.put("user_inscription_text_password", strPwd);
        flagMap.put("user_inscription_label_state", strState);
        flagMap.put("user_inscription_text_email", strEmail);
        flagMap.put("user_inscription_label_level", strLevel);
        flagMap.put("user_inscription_text_score", strScoreTotal);

        LevelLadderFlagTask registerTask = new LevelLadderFlagTask(Level_Ladder_online.this, AppConfig.getStatisticsUrl(), flagMap);
        registerTask.execute();
    }


    /**
     * Passes a Twitter-share entry to the tracker and changes nothing else.
     */
    public final void onTwitterShared() {
        tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Level_Ladder_Share_Twitter").c("Well").a().b());
    }


    /**
     * Deletes every row of lettre_data_cross in one committed transaction.
     */
    public final void clearLetterData() {
        SQLiteDatabase db_setting = databaseHelper.dbHelper.getWritableDatabase();
        db_setting.beginTransaction();
        db_setting.delete("lettre_data_cross", null, null);
        db_setting.setTransactionSuccessful();
        db_setting.endTransaction();
    }


    /**
     * Adds points to the stored score of one level: index 1 of getLevelAndScore(levelNumber) is
     * the current score, so 40 plus 15 writes 55 to the row whose level number matches.
     */
    public final void addCarteCrossScore(Integer levelNumber, Integer points) {
        Integer newScore = ((Integer) dataManager.getLevelAndScore(levelNumber).get(1)).intValue() + points.intValue();
        SQLiteDatabase db_setting = databaseHelper.dbHelper.getWritableDatabase();
        db_setting.beginTransaction();

        ContentValues scoreData = new ContentValues();
        scoreData.put("score_option_carte_cross", newScore);
        db_setting.update("level_carte_cross_", scoreData, "numero_level_carte_cross_ = ?", new String[] { levelNumber.toString() });

        db_setting.setTransactionSuccessful();
        db_setting.endTransaction();
        db_setting.close();
    }


    /**
     * Adds AppConfig.getVideoReward() to the balance and refreshes the labels, then writes 0 to
     * unity_carte_cross on the row named by principalButtonName and mirrors that change in
     * video_carte_cross.
     */
    @Override
    public final void a(com.google.android.gms.ads.reward.a_2 reward) {
        Integer integer_solde = QuestionStore.getUserSolde();
        databaseHelper.setUserSolde(integer_solde + AppConfig.getVideoReward());
        SoundEffects.playCashOne();
        UpdateAcoins();


        // Database
        SQLiteDatabase db_setting = databaseHelper.dbHelper.getWritableDatabase();
        db_setting.beginTransaction();

        ContentValues letterRowValues = new ContentValues();
        letterRowValues.put("unity_carte_cross", 0);
        db_setting.update ("lettre_data_cross", letterRowValues, "name_lettre_data_cross = ?", new String[] { principalButtonName });

        db_setting.setTransactionSuccessful();
        db_setting.endTransaction();
        db_setting.close();
        video_carte_cross = 0;

        tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Level_Ladder_Vedio").c("Well").a().b());

    }

    /**
     * The remaining interface methods have empty bodies.
     */
    @Override
    public final void a(int i) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void q() {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void s() {
    }

}
