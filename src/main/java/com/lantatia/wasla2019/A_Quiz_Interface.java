/*
 * Runs one quiz round for the level passed in the starting intent. It loads that level's
 * questions, shuffles them, and shows them one at a time through fragments for the timer, the
 * question, the four answers, three help buttons and a row of question-number balls. The fragments
 * call back into this activity through its ClickListener methods: setName judges a choice, stop
 * credits points and advances, finish2 and start charge a mistake, setNamedValue spends the
 * balance on a help, and clear re-checks which helps the balance still affords. The player's
 * balance is read through QuestionStore and written through scoreManager, so every change goes
 * through the database before the label is refreshed. A round ends with WinPopup once
 * GameConstants.getQuestionCount() questions have been passed, or with ResultPopup2 on the fourth
 * mistake.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class A_Quiz_Interface extends Activity implements ClickListener, Serializable
{
    /**
     * Root layout of the screen, used as the parent for the win, loss and replay popups.
     */
    LinearLayout fullLayout;
    LinearLayout questionNumberBallLayout;
    LinearLayout help1Layout;
    LinearLayout help2Layout;
    LinearLayout help3Layout;
    LinearLayout questionLayout;
    LinearLayout responseLayout;
    Intent intent;

    FragmentManager fragmentManager;
    A_Compter_Timer_online timerFragment;
    A_Question_online questionFragment;
    A_Reponse_online responseFragment;
    A_Help_Option_1_online help1Fragment;
    A_Help_Option_2_online help2Fragment;
    A_Help_Option_3_online help3Fragment;
    A_Question_Number_Echelle questionNumberFragment;

    TextView playerNameLabel;
    TextView scoreLabel;
    TextView soldeLabel;

    QuizDatabase  optionController;
    WasslaDatabase scoreManager;
    /**
     * Source of the question list; its quizDatabase field is queried once in onCreate.
     */
    IntegerListLoader questionRepository;
    LevelRepository soundEffects;

    ImageButton star1;
    ImageButton star2;
    ImageButton star3;

    /**
     * Level chosen by the caller; onCreate overwrites this default from the "level" extra.
     */
    Integer level = 1;
    /**
     * One-based count of questions shown with advance; loadNextQuestion compares it with
     * GameConstants.getQuestionCount() to decide when the round is won.
     */
    private Integer questionIndex = 1;
    public Boolean answered = false;
    /**
     * Cleared only on a loss, so onPause applies its penalty and exit only while this is true.
     */
    Boolean inGame = true;

    private String defaultPlayer;
    Thread workerThread;
    Question currentQuestion;
    ArrayList<Question> questions ;
    /**
     * Shared cursor over the shuffled list; the first question, every advance and every
     * change-question help all take the next element from it.
     */
    Iterator<Question> questionIterator ;
    Integer questionId;
    Integer questionPoints ;
    String questionText;
    String choice1;
    String choice2;
    String choice3;
    String correctAnswer;
    String choice4 ;
    Integer questionsAnswered;
    /**
     * Index of the ball for the current question; it is increased right after each answer or
     * mistake is recorded, so the next question marks the next ball.
     */
    Integer answerCount=0;
    /**
     * Set by setEnabled and by the change-question help, and read back through isFlagged.
     */
    private Boolean flagAnswered;
    /**
     * Checked before each advance; loadNextQuestion moves on only while it is true.
     */
    private Boolean canAdvance = true;

    private com.google.android.gms.analytics.e tracker;

    public Boolean finished = false;
    /**
     * onPause penalises and exits only while this is zero.
     */
    Integer pauseCount = 0;

    public Boolean shouldExit =true ;

    MediaPlayer correctSound = new MediaPlayer ();
    MediaPlayer wrongSound =  new MediaPlayer ();
    /**
     * Number of mistakes so far: the first three each hide one star and the fourth ends the round.
     */
    Integer mistakeCount = 0;
    private Boolean hasFocus = false;

    /**
     * Replay popup opened by the third help; hide() dismisses it when it exists.
     */
    ReplayHelpPopup popup=null;

    /**
     * Schedules the delayed move to the next question after a win, a mistake or a time-out.
     */
    Handler handler  ;
    public Boolean isAnswerCorrect ;
    /**
     * Counts judged answers and advances; loadNextQuestion resets it to 0 once the new answers are
     * shown.
     */
    public Integer attemptCount = 0 ;

    public A_Quiz_Interface() {}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus is recorded; this method never sets the flag back to false.
        if (hasFocus) {
            this.hasFocus = true;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title must be removed before setContentView, which is why the window flags come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.a_quiz_interface);

        intent = getIntent();
        Bundle extra = intent.getExtras();
        // Bundle.getInt returns 0 when the "level" key is absent, which would then query level 0.
        level = extra.getInt("level");

        GameConstants.incrementCounter();
        fullLayout = (LinearLayout) findViewById(R.id.full_a_quiz_interface);
        questionNumberBallLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_question_numbre_ball);
        help1Layout = (LinearLayout) findViewById(R.id.layout_game_interface_online_player_help_1);
        help2Layout = (LinearLayout) findViewById(R.id.layout_game_interface_online_player_help_2);
        help3Layout = (LinearLayout) findViewById(R.id.layout_game_interface_online_player_help_3);
        questionLayout = (LinearLayout) findViewById(R.id.a_qeustion_layout);
        responseLayout = (LinearLayout) findViewById(R.id.a_reponse_layout);

        // Everything except the header starts hidden; setCount reveals the help layouts and the
        // first question's animation reveals the answers.
        help1Layout.setVisibility(View.INVISIBLE);
        help2Layout.setVisibility(View.INVISIBLE);
        help3Layout.setVisibility(View.INVISIBLE);
        responseLayout.setVisibility(View.INVISIBLE);
        questionNumberBallLayout.setVisibility(View.INVISIBLE);
        questionLayout.setVisibility(View.INVISIBLE);

        playerNameLabel = (TextView) findViewById(R.id.level_ladder_label_name_player);
        scoreLabel = (TextView) findViewById(R.id.level_ladder_label_score_point);
        soldeLabel = (TextView) findViewById(R.id.level_ladder_label_solde);

        Typeface customTypeface1 = FontManager.loadFlat();
        playerNameLabel.setTypeface(customTypeface1);
        Typeface customTypeface = FontManager.loadSquare();
        scoreLabel.setTypeface(customTypeface);
        soldeLabel.setTypeface(customTypeface);

        // The header shows the player's level name, total score and current balance, all read from
        // QuestionStore.
        String levelString = LevelNameResolver.levelNameFor(QuestionStore.getUserLevel());
        playerNameLabel.setText(levelString);
        Integer  scoreInt = QuestionStore.getUserScoreTotal();
        String scoreString = scoreInt.toString();
        scoreLabel.setText(scoreString);

        Integer soldeInt = QuestionStore.getUserSolde();
        String soldeString = soldeInt.toString();
        soldeLabel.setText(soldeString);

        star1 = (ImageButton) findViewById(R.id.star1);
        star2 = (ImageButton) findViewById(R.id.star2);
        star3 = (ImageButton) findViewById(R.id.star3);

        // All three stars start with the same background, and each is hidden on one of the first
        // three mistakes.
        star1.setBackgroundResource(R.drawable.false_reponse_essai);
        star2.setBackgroundResource(R.drawable.false_reponse_essai);
        star3.setBackgroundResource(R.drawable.false_reponse_essai);

        Integer  defaultLevel = 1;
        fragmentManager = getFragmentManager();
        optionController = new QuizDatabase(this);
        scoreManager = new WasslaDatabase (this);
        defaultPlayer = "personne";

        questionRepository = new IntegerListLoader(this);
        soundEffects = new LevelRepository(this);

        // These fragments are declared in the activity layout, so they exist once setContentView
        // has run and can be wired here before any animation ends.
        timerFragment = (A_Compter_Timer_online) fragmentManager.findFragmentById(R.id.fragment_compter_timer_online);
        questionFragment = (A_Question_online) fragmentManager.findFragmentById(R.id.fragment_question_online);
        responseFragment = (A_Reponse_online) fragmentManager.findFragmentById(R.id.fragment_reponse_online);
        help1Fragment = (A_Help_Option_1_online) fragmentManager.findFragmentById(R.id.fragment_help_option_1_online);
        help2Fragment = (A_Help_Option_2_online) fragmentManager.findFragmentById(R.id.fragment_help_option_2_online);
        help3Fragment = (A_Help_Option_3_online) fragmentManager.findFragmentById(R.id.fragment_help_option_3_online);
        questionNumberFragment = (A_Question_Number_Echelle) fragmentManager.findFragmentById(R.id.fragment_question_numbre_echelle);

        //button ref
        responseFragment.answerLayout1 = (LinearLayout) responseFragment.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_1);
        // The answer containers live in this activity's layout, so they are found through the
        // fragment's activity and stored on the fragment.
        responseFragment.answerLayout2 = (LinearLayout) responseFragment.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_2);
        responseFragment.answerLayout3 = (LinearLayout) responseFragment.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_3);
        responseFragment.answerLayout4 = (LinearLayout) responseFragment.getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_4);

        // Each help fragment's controller is this activity, so its clicks and counts come back to
        // the ClickListener methods below.
        help1Fragment.controller = (ClickListener) help1Fragment.getActivity();
        help1Fragment.button = (Button) help1Fragment.getActivity().findViewById(R.id.help_option_1_btn__option_1_online);
        help1Fragment.button.setBackgroundResource(R.drawable.help_delete);
        help1Fragment.button.setTypeface(FontManager.loadSquare());
        help1Fragment.button.setOnClickListener(help1Fragment);

        help2Fragment.controller = (ClickListener) help2Fragment.getActivity();
        GameConstants.getChangeQuestionCost().toString();
        help2Fragment.button = (Button) help2Fragment.getActivity().findViewById(R.id.help_option_2_btn__option_1_online);
        help2Fragment.button.setBackgroundResource(R.drawable.change_question);
        help2Fragment.button.setTypeface(FontManager.loadSquare());
        help2Fragment.button.setOnClickListener(help2Fragment);

        help3Fragment.popupAnchor = ((LayoutInflater) help3Fragment.getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.a_popup_option_help_3, null);
        // The consultation popup is 400 by 150 pixels, closes on an outside touch, and has a
        // transparent background so only its inflated content shows.
        help3Fragment.popup = new PopupWindow(help3Fragment.popupAnchor, 400, 150);
        help3Fragment.popup.setOutsideTouchable(true);
        help3Fragment.popup.setFocusable(true);
        help3Fragment.popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        help3Fragment.controller = (ClickListener) help3Fragment.getActivity();
        GameConstants.getConsultationCost().toString();
        help3Fragment.button = (Button) help3Fragment.getActivity().findViewById(R.id.help_option_3_btn__option_1_online);
        help3Fragment.button.setBackgroundResource(R.drawable.consultation);
        help3Fragment.button.setTypeface(FontManager.loadSquare());
        help3Fragment.button.setOnClickListener(help3Fragment);

        // The helps stay unclickable until the first answers are on screen and show() calls
        // setFlag(true).
        help1Fragment.setButtonClickable(false);
        help2Fragment.setButtonClickable(false);
        help3Fragment.setButtonClickable(false);

        // EmptyRunnable.run has an empty body, so this thread ends at once and touches no game
        // state.
        workerThread =  new Thread(new EmptyRunnable(A_Quiz_Interface.this));
        handler = new Handler();
        flagAnswered = false;

        // The list is shuffled before the iterator is taken, so each round walks the questions in
        // a new order.
        questions = questionRepository.quizDatabase.getQuestionsByLadderAndLevel(level, 1);
        Collections.shuffle(questions);

        // The ball views must be bound before any setBallState or refreshBallColors call.
        questionNumberFragment.bindBallViews();
        questionIterator = questions.iterator();
        workerThread.start();

        //animation balls
        Animation animator = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_ball);
        questionNumberBallLayout.startAnimation(animator);
        // The listener is attached just after start, but the end callback still fires later on the
        // UI thread, so it is not missed.
        animator.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // With an empty question list nothing more happens here and the question and
                // answer layouts stay hidden.
                if (questionIterator.hasNext()) {
                    // Ball state codes set in this class: 1 marks the question being shown, 3 a
                    // correct answer, and 2 a wrong answer or a charged mistake.
                    questionNumberFragment.setBallState(answerCount,1);
                    questionNumberFragment.refreshBallColors();
                    currentQuestion = questionIterator.next();
                    questionId = currentQuestion.id;
                    questionText = currentQuestion.question;
                    choice1 = currentQuestion.rep1;
                    choice2 = currentQuestion.rep2;
                    choice3 = currentQuestion.rep3;
                    choice4 = currentQuestion.rep4;
                    correctAnswer = currentQuestion.answer;
                    questionPoints = currentQuestion.questionLadder;
                    // The remove-answers help is kept unclickable while the question animates in.
                    help1Fragment.setButtonClickable(false);

                    questionFragment.showQuestion(questionText);
                    Animation animator = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale_question);
                    questionLayout.startAnimation(animator);
                    animator.setAnimationListener(new Animation.AnimationListener()
                    {
                        @Override
                        public  final void onAnimationStart(Animation animation)
                        {
                            SoundEffects.playShowQuestionSound();
                        }

                        @Override
                        public final void onAnimationEnd(Animation animation)  {

                            Animation help3Animation = AnimationUtils.loadAnimation(help3Fragment.getActivity(), R.anim.scale_help);
                            // setCount on this activity makes help layout 3, 2 and then 1 visible
                            // as each help's scale animation starts.
                            help3Fragment.controller.setCount(3);
                            help3Fragment.button.startAnimation(help3Animation);
                            help3Animation.setAnimationListener(new HelpOption3AnimationListener(help3Fragment));

                            Animation help2Animation = AnimationUtils.loadAnimation(help2Fragment.getActivity(), R.anim.scale_help);
                            help2Fragment.controller.setCount(2);
                            help2Fragment.button.startAnimation(help2Animation);
                            help2Animation.setAnimationListener(new HelpOption2AnimationListener(help2Fragment));

                            Animation help1Animation = AnimationUtils.loadAnimation(help1Fragment.getActivity(), R.anim.scale_help);
                            help1Fragment.controller.setCount(1);
                            help1Fragment.button.startAnimation(help1Animation);
                            help1Animation.setAnimationListener(new HelpOption1AnimationListener(help1Fragment));

                            // The timer label is bound here, before show() and stop() read and
                            // write it.
                            timerFragment.timerText = (TextView) timerFragment.getActivity().findViewById(R.id.compter_label_show_timer_online);
                            timerFragment.timerText.setTypeface(FontManager.loadSquare());
                            timerFragment.timerText.setTextColor(android.support.v4.content.ContextCompat.getColor(timerFragment.getActivity(), R.color.white));

                            // text size and top margin follow the screen size class
                            switch (timerFragment.getResources().getConfiguration().screenLayout
                                    & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                // Small, normal and unknown screens get the small text size and
                                // small top margin; large gets medium text with the large margin,
                                // and extra-large gets large text with the large margin.
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    timerFragment.timerText.setTextSize(timerFragment.textSizeSmall);
                                    timerFragment.timerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    timerFragment.timerLayoutParams.setMargins(0, timerFragment.topMarginSmall, 0, 0);
                                    timerFragment.timerText.setLayoutParams(timerFragment.timerLayoutParams);
                                    break;
                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    timerFragment.timerText.setTextSize(timerFragment.textSizeSmall);
                                    timerFragment.timerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    timerFragment.timerLayoutParams.setMargins(0, timerFragment.topMarginSmall, 0, 0);
                                    timerFragment.timerText.setLayoutParams(timerFragment.timerLayoutParams);
                                    break;
                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    timerFragment.timerText.setTextSize(timerFragment.textSizeMedium);
                                    timerFragment.timerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    timerFragment.timerLayoutParams.setMargins(0, timerFragment.topMarginLarge, 0, 0);
                                    timerFragment.timerText.setLayoutParams(timerFragment.timerLayoutParams);
                                    break;
                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    timerFragment.timerText.setTextSize(timerFragment.textSizeLarge);
                                    timerFragment.timerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    timerFragment.timerLayoutParams.setMargins(0, timerFragment.topMarginLarge, 0, 0);
                                    timerFragment.timerText.setLayoutParams(timerFragment.timerLayoutParams);
                                    break;
                                default:
                                    timerFragment.timerText.setTextSize(timerFragment.textSizeSmall);
                                    timerFragment.timerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    timerFragment.timerLayoutParams.setMargins(0, timerFragment.topMarginSmall, 0, 0);
                                    timerFragment.timerText.setLayoutParams(timerFragment.timerLayoutParams);
                                    break;
                            }
                            // The timer starts showing the full number of seconds; stop() later
                            // parses whatever this label shows as the points earned.
                            timerFragment.timerText.setText(GameConstants.getTimerSeconds().toString());

                            responseLayout.setVisibility(View.VISIBLE);
                            responseFragment.showAnswers(choice1,choice2,choice3,choice4,correctAnswer);

                            // The answers are shown but left unclickable; show() re-enables them
                            // together with the timer.
                            setFlag(false);
                            // Starts the shown-question counter, which each later advance
                            // increases by one.
                            questionsAnswered = 1;
                        }

                        @Override
                        public  final void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

            }

        });

        tracker = ((MyApplication) getApplication()).getTracker();
    }

    @Override
    public final void setName (String answer) {

       // The match uses exact string equality, so two choices with the same text would both count
       // as correct.
       if (answer.equals(correctAnswer)) {
            isAnswerCorrect = true;
            showAnswerFeedback(true);
        } else {
            isAnswerCorrect = false;
            showAnswerFeedback(false);
        }

    }

    private void showAnswerFeedback(Boolean correct) {

        // Closes any open replay popup before the result is shown.
        hide();
        answered = true;
        attemptCount ++;

        if(correct) {
            // The fragment's listener ends the question; when it is this activity, stop() credits
            // the timer value and schedules the next question.
            responseFragment.listener.stop();
            responseFragment.clickedButton.setBackgroundResource(R.drawable.button_reponse_true);
            SoundEffects.playCorrectAnswerSound();
            // The static true background is replaced by an animated one; the cast below needs that
            // drawable to be an AnimationDrawable.
            responseFragment.clickedButton.setBackgroundResource(R.drawable.anim_button_reponse_true);
            responseFragment.answerAnimation = (AnimationDrawable) responseFragment.clickedButton.getBackground();
            responseFragment.answerAnimation.start();
            // After 2 seconds the fragment's runnable takes over the clicked button's appearance.
            new Handler().postDelayed(new ClickedButtonTrueRunnable(responseFragment), 2000L);
            // Marks this question's ball as correct, then moves answerCount to the next ball.
            questionNumberFragment.setBallState(answerCount,3);
            answerCount++;
        } else {
            // Through the listener this activity's finish2 stops the timer, hides a star and
            // charges the penalty.
            responseFragment.listener.finish2();
            responseFragment.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            MediaPlayer player = new MediaPlayer();
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            SoundEffects.playFailButtonSound();
            responseFragment.clickedButton.setBackgroundResource(R.drawable.button_reponse_false);
            // The correct button is animated after 1 second and the buttons are reset after 2
            // seconds, so the player first sees the wrong choice alone.
            new Handler().postDelayed(new CorrectButtonAnimationRunnable(responseFragment), 1000L);
            new Handler().postDelayed(new CorrectButtonResetRunnable(responseFragment), 2000L);
            questionNumberFragment.setBallState(answerCount,2);
            answerCount++;
        }
    }

    @Override
    public final void stop() {
        timerFragment.stopTimer();
        // The remaining seconds on the timer are the reward; Integer.valueOf throws
        // NumberFormatException if the label holds anything but an integer.
        String pointsText = timerFragment.timerText.getText().toString();

        Integer scoreToAdd = Integer.valueOf(pointsText);
        Integer solde = QuestionStore.getUserSolde();
        // Worked example: with 12 on the timer and a balance of 40, the new balance is 52 and the
        // popup shows "+12".
        Integer newSolde = solde + scoreToAdd;

        scoreManager.setUserSolde(newSolde);

        TextView secondaryScoreLabel = soldeLabel;
        LayoutInflater secondaryScoreLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View secondaryPopupView = secondaryScoreLayoutInflater.inflate(R.layout.popup_show_score_add, null);
        final PopupWindow secondaryPopupWindow = new PopupWindow(secondaryPopupView,  150, 142);

        TextView secondaryMessageText = (TextView) secondaryPopupView.findViewById(R.id.t);
        Typeface customTypeface = FontManager.loadShanghai();
        secondaryMessageText.setTypeface(customTypeface);
        secondaryMessageText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold));
        secondaryMessageText.setText("+" + scoreToAdd);
        // The "+points" popup is placed 60 pixels left and 120 pixels above the balance label and
        // dismissed after 2 seconds.
        secondaryPopupWindow.showAsDropDown(secondaryScoreLabel, -60, -120);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                secondaryPopupWindow.dismiss();
            }
        }, 2000L);

        // The label is refreshed from the store after the write, so it shows the saved value.
        soldeLabel.setText(QuestionStore.getUserSolde().toString());
        // A higher balance may make more helps affordable, so the help buttons are re-checked.
        clear();


        // The next question comes 3 seconds later, after the correct-answer animation has had time
        // to play.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timerFragment.applyScreenLayout();

                loadNextQuestion(true);
            }
        }, 3000);
    }

    @Override
    public final void finish2() {
        timerFragment.stopTimer();
        // The count is increased now, but the matching star is hidden 1 second later, after the
        // wrong-answer feedback.
        mistakeCount++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {

                if (mistakeCount == 1) {
                    star1.setVisibility(View.INVISIBLE);
                } else if (mistakeCount == 2) {
                    star2.setVisibility(View.INVISIBLE);
                } else if (mistakeCount == 3) {
                    star3.setVisibility(View.INVISIBLE);
                }
            }
        }, 1000);
                // A mistake costs the full timer length, not the seconds left; subtractScore
                // floors the balance at zero.
                subtractScore(GameConstants.getTimerSeconds());
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        timerFragment.applyScreenLayout();

                        // Only the fourth mistake ends the round; inGame is cleared first so
                        // onPause no longer penalises or exits.
                        if (mistakeCount >= 4) {
                            inGame = false;
                            // The tracker is given a value built from "Quiz", "Quiz False" and the
                            // player's name before the loss popup appears.
                            tracker.a(new com.google.android.gms.analytics.c.a_2().a("Quiz").b("Quiz False").c(QuestionStore.getUserName().toString()).a().b());
                            final ResultPopup2 popup2 = new ResultPopup2(A_Quiz_Interface.this, fullLayout);
                            popup2.show();
                        } else {

                            // After 3.5 seconds, fewer than four mistakes simply move on to the
                            // next question.
                            loadNextQuestion(true);
                        }
                    }
                }, 3500);
    }

    @Override
    public final void start() {

        // Charges the same penalty as a wrong answer, but without stopping the timer and with the
        // star hidden at once.
        subtractScore(GameConstants.getTimerSeconds());
        hide();
        mistakeCount++;

        if (mistakeCount == 1) {
            star1.setVisibility(View.INVISIBLE);
        } else if (mistakeCount == 2) {
            star2.setVisibility(View.INVISIBLE);
        } else if (mistakeCount == 3) {
            star3.setVisibility(View.INVISIBLE);
        }
        // Marks this question's ball as wrong and moves answerCount to the next ball.
        questionNumberFragment.setBallState(answerCount,2);
        answerCount++;

        // The loss check or the next question follows after 1.5 seconds, sooner than after a wrong
        // answer.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                timerFragment.applyScreenLayout();
                if (mistakeCount >= 4) {
                    inGame = false;
                    tracker.a(new com.google.android.gms.analytics.c.a_2().a("Quiz").b("Quiz False").c(QuestionStore.getUserName().toString()).a().b());
                    final ResultPopup2 popup2 = new ResultPopup2(A_Quiz_Interface.this, fullLayout);
                    popup2.show();
                } else {
                    loadNextQuestion(true);
                }
            }
        }, 1500);

    }

    private void subtractScore(Integer howMuch) {
        Integer solde = QuestionStore.getUserSolde();

            // The balance is floored at zero: 10 minus 30 stores 0, while 50 minus 30 stores 20.
            if (solde <= howMuch) {
                scoreManager.setUserSolde(0);
            } else {
                Integer newSolde = solde - howMuch;
                scoreManager.setUserSolde(newSolde);
            }
        TextView secondaryScoreLabel = soldeLabel;
        LayoutInflater secondaryScoreLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View secondaryPopupView = secondaryScoreLayoutInflater.inflate(R.layout.a_popup_show_score_sub, null);
        final PopupWindow secondaryPopupWindow = new PopupWindow(secondaryPopupView,  150, 142);

        TextView secondaryMessageText = (TextView) secondaryPopupView.findViewById(R.id.t);
        Typeface customTypeface = FontManager.loadShanghai();
        secondaryMessageText.setTypeface(customTypeface);
        secondaryMessageText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.red));
        // The popup always shows the full amount, so "-30" appears even when only 10 could be
        // removed.
        secondaryMessageText.setText("-"+ howMuch);
        secondaryPopupWindow.showAsDropDown(secondaryScoreLabel, -60, -120);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                secondaryPopupWindow.dismiss();
            }
        }, 2000L);

        soldeLabel.setText(QuestionStore.getUserSolde().toString());
        // A lower balance may disable helps, so the help buttons are re-checked after each charge.
        clear();
    }

    public final  void loadNextQuestion(final Boolean advance) {
        Boolean removeButton1Enabled = true;
        // Clears the remove-answers help's used state and closes the consultation popup before the
        // question changes.
        resetHelp1Flag();
        help3Fragment.popup.dismiss();

        // true moves to the next question in the round; false, used by the change-question help,
        // swaps the current question without moving the count or the balls.
        if (advance) {

            attemptCount++;

            // Example with 10 questions: the tenth question leaves questionIndex at 10, so the
            // next advance fails this test and shows the win popup.
            if( questionIndex < GameConstants.getQuestionCount()) {

                if(canAdvance) {

                questionIndex++;

                // If the iterator is already exhausted, questionIndex still grows but no new
                // question is shown.
                if (questionIterator.hasNext()) {
                    questionNumberFragment.setBallState(answerCount,1);
                    questionNumberFragment.refreshBallColors();
                    currentQuestion = questionIterator.next();
                    questionId =  currentQuestion.id;
                    questionText =  currentQuestion.question;
                    choice1 =  currentQuestion.rep1;
                    choice2 =  currentQuestion.rep2;
                    choice3 =  currentQuestion.rep3;
                    choice4 =  currentQuestion.rep4;
                    correctAnswer  =  currentQuestion.answer;
                    questionPoints =  currentQuestion.questionLadder;

                    // Assumes questionsAnswered was set to 1 when the first question appeared.
                    questionsAnswered = questionsAnswered + 1;

                    questionFragment.showQuestion(questionText);

                    Animation animator = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale_question);
                    questionLayout.startAnimation(animator);

                    // The answer buttons slide back in while the question scales in; buttons 1 and
                    // 3 share one animation, and buttons 2 and 4 share another.
                    animator.setAnimationListener(new Animation.AnimationListener()
                    {
                        @Override
                        public final void onAnimationStart(Animation animation)
                        {
                            responseFragment.answerButton1.setTypeface(FontManager.loadMobily());
                            responseFragment.answerButton2.setTypeface(FontManager.loadMobily());
                            responseFragment.answerButton3.setTypeface(FontManager.loadMobily());
                            responseFragment.answerButton4.setTypeface(FontManager.loadMobily());
                            Animation animation1 = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_end_btn_reponse_1_3);
                            responseFragment.answerButton1.startAnimation(animation1);
                            Animation animation2 = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_end_btn_reponse_2_4);
                            responseFragment.answerButton2.startAnimation(animation2);
                            Animation animation3 = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_end_btn_reponse_1_3);
                            responseFragment.answerButton3.startAnimation(animation3);
                            Animation animation4 = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_end_btn_reponse_2_4);
                            responseFragment.answerButton4.startAnimation(animation4);
                            animation4.setAnimationListener(new ShowQuestionSoundListener(responseFragment));
                        }

                        @Override
                        public final void onAnimationEnd(Animation animation)  {
                            // The answers appear only when the question animation ends, still
                            // unclickable until show() runs.
                            responseFragment.showAnswers(choice1,choice2,choice3,choice4,correctAnswer);
                            setFlag(false);
                            attemptCount = 0;
                        }

                        @Override
                        public final void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
                }
            } else {
                // The tracker is given a value built from "Quiz", "Quiz True" and the player's
                // name before the win popup appears.
                tracker.a(new com.google.android.gms.analytics.c.a_2().a("Quiz").b("Quiz True").c(QuestionStore.getUserName().toString()).a().b());
                WinPopup winPopup = new WinPopup(this,fullLayout);
                winPopup.popup.showAtLocation(winPopup.rootLayout,Gravity.NO_GRAVITY,0,0);
            }
        } else {
            // The swap has no animation and no ball update, and it takes the next shuffled
            // question, so that question is not reached later by advancing.
            if (questionIterator.hasNext()) {
                currentQuestion = questionIterator.next();
                questionId =  currentQuestion.id;
                questionText =  currentQuestion.question;
                choice1 =  currentQuestion.rep1;
                choice2 =  currentQuestion.rep2;
                choice3 =  currentQuestion.rep3;
                choice4 =  currentQuestion.rep4;
                correctAnswer  =  currentQuestion.answer;
                questionPoints =  currentQuestion.questionLadder;

                questionFragment.showQuestion(questionText);
                responseFragment.showAnswers(choice1,choice2,choice3,choice4,correctAnswer);

                setFlag(false);
            }
        }
    }

    @Override
    public final void show(){

        // Makes the answers and helps clickable, then re-checks the help buttons against the
        // balance.
        timerFragment.controller = (ClickListener) timerFragment.getActivity();
        timerFragment.controller.setFlag(true);
        timerFragment.controller.clear();
        // The countdown state is reset: ticks back to 0, stopTick set to the fragment's total
        // seconds, and elapsedSeconds set to 1.
        timerFragment.ticks = 0 ;

        switch (timerFragment.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            // Text size follows the same size classes as in onCreate, but the margins set there
            // are kept.
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timerFragment.timerText.setTextSize(timerFragment.textSizeSmall);

                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                timerFragment.timerText.setTextSize(timerFragment.textSizeSmall);

                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:

                timerFragment.timerText.setTextSize(timerFragment.textSizeMedium);


                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                timerFragment.timerText.setTextSize(timerFragment.textSizeLarge);

                break;
            default:
                timerFragment.timerText.setTextSize(timerFragment.textSizeSmall);

        }

        timerFragment.stopTick = timerFragment.totalSeconds;
        timerFragment.elapsedSeconds = 1;
        timerFragment.handler = new Handler();
        // The first tick runs right away on this thread, and the fresh handler carries the ticks
        // that follow.
        timerFragment.tickRunnable.run();
    }

    @Override
    public final void setNamedValue(String helpName, Integer cost) {

        // The click sound plays even when the help cannot be afforded; in that case nothing else
        // happens.
        SoundEffects.playClickSound();

        // Change question: charges the cost, marks flagAnswered and replaces the current question
        // in place.
        if (helpName.equals("help_option_2")) {
            Integer currentSolde = QuestionStore.getUserSolde();
            if (currentSolde >= cost) {
                resetHelp1Flag();
                subtractScore(cost);
                clear();
                this.flagAnswered = true;
                loadNextQuestion(false);
            }
        } else if (helpName.equals("help_option_1")) {
            // Remove answers: charges the cost, then hides two of the three wrong answers chosen
            // at random.
            Integer currentSolde = QuestionStore.getUserSolde();
            if (currentSolde >= cost) {
                // A help already used on this question shows the second-use background.
                if (help1Fragment.clicked) {
                    help1Fragment.button.setBackgroundResource(R.drawable.help_delete_seconde_use);
                }
                subtractScore(cost);
                clear();

                // pick two different wrong answers and remove their buttons
                responseFragment.listener = (ClickListener) responseFragment.getActivity();
                // getNames returns the three wrong choices, so the correct answer cannot be picked
                // here unless two choices share its text.
                String[] wrongAnswers = responseFragment.listener.getNames();
                responseFragment.index = (int) (Math.random() * 3.0);
                responseFragment.firstString = wrongAnswers[responseFragment.index];
                // Math.random() times 3, truncated, gives 0, 1 or 2; the loop retries until the
                // second index differs from the first, e.g. 1 and then 0.
                do {
                    responseFragment.secondIndex = (int) (Math.random() * 3.0);
                } while (responseFragment.index == responseFragment.secondIndex);
                responseFragment.secondString = wrongAnswers[responseFragment.secondIndex];

                // Buttons are matched by their text; a matched button stops taking clicks and is
                // animated out.
                if (responseFragment.answerButton1.getText().toString().equals(responseFragment.firstString)
                        || responseFragment.answerButton1.getText().toString().equals(responseFragment.secondString)) {
                    responseFragment.answerButton1.setClickable(false);
                    responseFragment.answerButton1.setTypeface(FontManager.loadMobily());
                    Animation deleteAnimation = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_delete_btn_reponse_1_3);
                    responseFragment.answerButton1.startAnimation(deleteAnimation);
                }
                if (responseFragment.answerButton2.getText().toString().equals(responseFragment.firstString)
                        || responseFragment.answerButton2.getText().toString().equals(responseFragment.secondString)) {
                    responseFragment.answerButton2.setClickable(false);
                    responseFragment.answerButton2.setTypeface(FontManager.loadMobily());
                    Animation deleteAnimation = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_delete_btn_reponse_2_4);
                    responseFragment.answerButton2.startAnimation(deleteAnimation);
                }
                if (responseFragment.answerButton3.getText().toString().equals(responseFragment.firstString)
                        || responseFragment.answerButton3.getText().toString().equals(responseFragment.secondString)) {
                    responseFragment.answerButton3.setClickable(false);
                    responseFragment.answerButton3.setTypeface(FontManager.loadMobily());
                    Animation deleteAnimation = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_delete_btn_reponse_1_3);
                    responseFragment.answerButton3.startAnimation(deleteAnimation);
                }
                if (responseFragment.answerButton4.getText().toString().equals(responseFragment.firstString)
                        || responseFragment.answerButton4.getText().toString().equals(responseFragment.secondString)) {
                    responseFragment.answerButton4.setClickable(false);
                    responseFragment.answerButton4.setTypeface(FontManager.loadMobily());
                    Animation deleteAnimation = AnimationUtils.loadAnimation(responseFragment.getActivity(), R.anim.move_delete_btn_reponse_2_4);
                    responseFragment.answerButton4.startAnimation(deleteAnimation);
                }

            }
        } else if(helpName.equals("help_option_3")) {
            Integer currentSolde = QuestionStore.getUserSolde();

            // Consultation: charges the cost and opens the replay popup, kept in popup so hide()
            // can close it.
            if (currentSolde >= cost) {
                subtractScore(cost);
                clear();
                popup = new ReplayHelpPopup(this, fullLayout);
                popup.popupWindow.showAtLocation(fullLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        } else if (helpName.equals("help_option_4")) {
            // For this help the question fragment's rangeEnd is lowered by the cost when it is
            // large enough, e.g. 50 minus 20 leaves 30; the balance is charged in either case.
            Integer currentSolde = QuestionStore.getUserSolde();
            Integer rangeEnd = questionFragment.rangeEnd ;

            if ((currentSolde >= cost) ) {

                if (rangeEnd >= cost) {

                    rangeEnd = rangeEnd - cost ;
                    questionFragment.rangeEnd = rangeEnd ;
                    questionFragment.controller.clear();
                    questionFragment.secondaryLabel.setText(questionFragment.rangeEnd.toString());
                    final Boolean replaceText = true;

                }else {

                    final Boolean noTextFound = false ;

                }
                subtractScore(cost);
                clear();


            }
        }
    }

    @Override
    public final void reset() {

        // Lets the remove-answers fragment decide its own button state.
        help1Fragment.updateButtonState();
    }

    @Override
    public final void clear() {
        Integer solde = QuestionStore.getUserSolde();
        Integer changeQuestionCost = GameConstants.getChangeQuestionCost();
        Integer removeAnswersCost = GameConstants.getRemoveAnswersCost();
        Integer consultationCost = GameConstants.getConsultationCost();

        // Each help button is enabled only while the balance reaches its own threshold: the cost
        // of changing the question, of removing answers, or of consultation.
        if ((solde < changeQuestionCost)) {
            help2Fragment.button.setEnabled(false);
            help2Fragment.button.setBackgroundResource(R.drawable.change_question_enable);
        } else {
            help2Fragment.button.setEnabled(true);
            help2Fragment.button.setBackgroundResource(R.drawable.change_question);
        }
        // When remove-answers is affordable, only an unused help is refreshed by its fragment; a
        // used one keeps its second-use look.
        if ((solde < removeAnswersCost)) {
            help1Fragment.button.setEnabled(false);
            if (help1Fragment.clicked) {
                help1Fragment.button.setBackgroundResource(R.drawable.help_delete_seconde_use);
            } else {
                help1Fragment.button.setBackgroundResource(R.drawable.help_delete_enable);
            }
        } else {
            if (!help1Fragment.clicked) {
                help1Fragment.updateButtonState();
            }
        }


        // Example: a balance of 25 against a consultation cost of 30 disables the button and shows
        // its disabled background.
        if ((solde < consultationCost)) {
            help3Fragment.button.setEnabled(false);
            help3Fragment.button.setBackgroundResource(R.drawable.consultation_enable);
        } else {
            help3Fragment.button.setEnabled(true);
            help3Fragment.button.setBackgroundResource(R.drawable.consultation);
        }
    }


    // Returns the three choices that are not the correct answer, in order.
    @Override
    public final String[] getNames() {
        // Example: choices A, B, C, D with C correct give {A, B, D}; this needs exactly one choice
        // equal to correctAnswer, since no match would write past the array and two matches leave
        // null slots.
        String[] arrayOfString = new String[3];
        int index = 0;
        if (!correctAnswer.equals(choice1)) {
            arrayOfString[0] = choice1;
            index = 1;
        }
        if (!correctAnswer.equals(choice2)) {
            arrayOfString[index] = choice2;
            index++;
        }
        if (!correctAnswer.equals(choice3)) {
            arrayOfString[index] = choice3;
            index++;
        }
        if (!correctAnswer.equals(choice4)) {
            arrayOfString[index] = choice4;
        }
        return arrayOfString;
    }

    @Override
    public final void setFlag(Boolean bFlag) {

        // The answers and the three helps always become clickable or unclickable together.
        responseFragment.setButtonsClickable(bFlag);
        help1Fragment.setButtonClickable(bFlag);
        help2Fragment.setButtonClickable(bFlag);
        help3Fragment.setButtonClickable(bFlag);

    }

    @Override
    protected void onDestroy()
    {
        // The two players created with this activity are released here, before the activity is
        // torn down.
        correctSound.release();
        wrongSound.release();
        super.onDestroy();
    }

    @Override
    public final void setEnabled(Boolean bValue)
    {
        // Pairs with isFlagged, which returns the stored value.
        this.flagAnswered = bValue;
    }

    @Override
    public final Boolean isFlagged()
    {
        return this.flagAnswered;
    }

    @Override
    public final void setVisible(Boolean answered)
    {
        // Stores the value in answered, the same field showAnswerFeedback sets to true.
        this.answered = answered;
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {

        // Back returns RESULT_CANCELED and finishes with a custom transition; the activity still
        // passes through onPause, which penalises while inGame is true.
        if (paramInt == KeyEvent.KEYCODE_BACK) {

            setResult(Activity.RESULT_CANCELED,  new Intent());
            finish();
            overridePendingTransition( R.anim.start_move_activity, R.anim.end_move_activity);
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public final void setCount(Integer nbre)
    {
        // Only 1, 2 and 3 reveal a help layout; any other value changes nothing.
        if (nbre == 1) {


            help1Layout.setVisibility(View.VISIBLE);


        } else if (nbre == 2) {


            help2Layout.setVisibility(View.VISIBLE);

        } else if (nbre == 3) {


            help3Layout.setVisibility(View.VISIBLE);

        }
    }

    final class EmptyRunnable
            implements Runnable
    {
        /**
         * Holds the context passed in; run does not use it.
         */
        Context context;

        EmptyRunnable(Context paramContext) {
            this.context = paramContext;
        }

        @Override
        public final void run()
        {
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Each resume gives the tracker a value built from "Quiz", "Game Interface" and the level
        // number.
        tracker.a(new com.google.android.gms.analytics.c.a_2().a("Quiz").b("Game Interface").c(level.toString()).a().b());
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // inGame is cleared only on a loss, so this branch also runs after the win popup while the
        // activity is still open.
        if ((inGame) && (this.pauseCount == 0)) {
            shouldExit = false;
            // The balance changes by three times the penalty; e.g. a penalty of -10 on a balance
            // of 20 leaves -10, which the check below raises to 0.
            Integer result  = 3 * GameConstants.getPenalty();
            Integer newSolde = QuestionStore.getUserSolde();
            newSolde = newSolde + result;
            scoreManager.setUserSolde(newSolde);
            if(QuestionStore.getUserSolde()<0) {
                scoreManager.setUserSolde(0);
            }
            // System.exit ends the whole process, so no later lifecycle callback of this activity
            // runs.
            System.exit(0);
        }
    }

    // Returns the recorded ball states, or a zero-filled list with one slot per question.
    public final ArrayList<Integer> buildAnswerSlots() {
        // When the fragment has states recorded, its own list is returned, so changes to the
        // result also change the fragment's list.
        ArrayList<Integer> fromStore = questionNumberFragment.ballStates;
        if (fromStore != null)
        {
            return fromStore;
        }

        ArrayList<Integer> slots = new ArrayList<>();
        for (Integer i = 0; i < GameConstants.getQuestionCount(); i++)
        {
            slots.add(0);
        }
        return slots;
    }

    @Override
    public final void hide() {

        // Safe to call before any consultation, because popup stays null until the third help is
        // used.
        if (popup != null) popup.popupWindow.dismiss();
    }

    /**
     * Called before each question change, so the remove-answers help starts unused on every new
     * question.
     */
    private void resetHelp1Flag() { help1Fragment.clicked = false; }
}
