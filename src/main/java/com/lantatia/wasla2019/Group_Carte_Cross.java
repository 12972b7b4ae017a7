/*
 * Shows a ladder of nine level cards and the player's level, score and balance, and lets the
 * player open the card for the current level. onCreate reads the unlocked levels and takes the
 * first one as the current level. It then walks the configured level range, filling card k with
 * the k-th level, and draws it as passed, current or locked, each with its own slide-down
 * animation and listener. Only the current card gets a start listener, and its position and level
 * are stored in pendingUnitIndex and pendingLevel. When a launched screen returns RESULT_OK under
 * request code 14 or 15, onActivityResult redraws that stored card as open, giving it a new click
 * listener.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.Toast;

import java.util.ArrayList;

/**
 *
 * Classe Activity pour afficher un groupe de carte
 */

public class Group_Carte_Cross extends Activity {


    // Variable: Information sur la Bd

    LevelRepository gameManager;

    /**
     * Filled once in onCreate; playerId is taken from its first entry.
     */
    ArrayList<PlayerRecord> playerList;

    Integer playerId;

    ImageView levelProgImage;

    TextView playerNameLabel;

    TextView scoreLabel;

    TextView soldeLabel;

    ImageButton levelLogoButton;

    private com.google.android.gms.analytics.e analyticsTracker;

    LinearLayout carteLayout1; // layout of card
    LinearLayout topLayout1;
    LinearLayout bottomLayout1;
    LinearLayout carteLayout2; // layout of card
    LinearLayout topLayout2;
    LinearLayout bottomLayout2;
    LinearLayout carteLayout3; // layout of card
    LinearLayout topLayout3;
    LinearLayout bottomLayout3;
    LinearLayout carteLayout4; // layout of card
    LinearLayout topLayout4;
    LinearLayout bottomLayout4;
    LinearLayout carteLayout5; // layout of card
    LinearLayout topLayout5;
    LinearLayout bottomLayout5;
    LinearLayout carteLayout6; // layout of card
    LinearLayout topLayout6;
    LinearLayout bottomLayout6;
    LinearLayout carteLayout7; // layout of card
    LinearLayout topLayout7;
    LinearLayout bottomLayout7;
    LinearLayout carteLayout8; // layout of card
    LinearLayout topLayout8;
    LinearLayout bottomLayout8;
    LinearLayout carteLayout9; // layout of card
    LinearLayout topLayout9;
    LinearLayout bottomLayout9;
    TextView levelNemuro1; // Nemuro level
    TextView levelNemuro2;
    TextView levelNemuro3;
    TextView levelNemuro4;
    TextView levelNemuro5;
    TextView levelNemuro6;
    TextView levelNemuro7;
    TextView levelNemuro8;
    TextView levelNemuro9;
    TextView scoreUnit1; // score
    TextView scoreUnit2;
    TextView scoreUnit3;
    TextView scoreUnit4;
    TextView scoreUnit5;
    TextView scoreUnit6;
    TextView scoreUnit7;
    TextView scoreUnit8;
    TextView scoreUnit9;
    LinearLayout circleScoreLayout1; // circle of score
    LinearLayout circleScoreLayout2; // circle of score
    LinearLayout circleScoreLayout3; // circle of score
    LinearLayout circleScoreLayout4; // circle of score
    LinearLayout circleScoreLayout5; // circle of score
    LinearLayout circleScoreLayout6; // circle of score
    LinearLayout circleScoreLayout7; // circle of score
    LinearLayout circleScoreLayout8; // circle of score
    LinearLayout circleScoreLayout9; // circle of score

    // UNIT ONE
    CrossCardController2 groupUnit1;

    // UNIT TWO
    CrossCardController2 groupUnit2;

    // UNIT THREE
    CrossCardController2 groupUnit3;

    // UNIT FOUR
    CrossCardController2 groupUnit4;

    // UNIT FIVE
    CrossCardController2 groupUnit5;

    // UNIT SIX
    CrossCardController2 groupUnit6;

    // UNIT SEVEN
    CrossCardController2 groupUnit7;

    // UNIT EIGHT
    CrossCardController2 groupUnit8;

    // UNIT NINE
    CrossCardController2 groupUnit9;


    /**
     * Holds the list returned by getLevelCarteCross; only the first entry is read, and it becomes
     * currentLevel.
     */
    ArrayList<Integer> unlockedLevels = new ArrayList<>();

    /**
     * Level drawn as the current card; every level below it in the range is drawn as passed and
     * every level above it as locked.
     */
    Integer currentLevel = 1;

    /**
     * Index k holds groupUnit(k+1); the level loop in onCreate relies on this order to map the
     * k-th level of the range to card k.
     */
    ArrayList<CrossCardController2> groupUnits = new ArrayList<>();

    LinearLayout ladderOnlineFullLayout;
    LinearLayout ladderThemeLayout;

    ImageButton privateStatsButton;

    /**
     * Request codes that onActivityResult matches; a RESULT_OK under either one redraws the
     * pending card.
     */
    Integer unitRequestCode = 14;
    Integer unitRequestCodeAlt = 15;

    /**
     * 1-based card position and level of the current card, written in onCreate and read by
     * refreshPendingUnit. If currentLevel is outside the range, both keep their defaults of 1, so
     * card 1 would be redrawn as level 1.
     */
    Integer pendingUnitIndex = 1;
    Integer pendingLevel = 1;

    // Fonction surcharger

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request comes before setContentView, since Android rejects window features
        // requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.group_carte_cross);

        // When the package name is anything other than com.lantatia.wasla2019, this
        // dereferences null and throws a NullPointerException, so onCreate stops before any view
        // is bound.
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            ((String) null).getBytes();
        }

        activityHelper = new WasslaDatabase(this);
        gameManager = new LevelRepository(this);

        // An empty list makes get(0) throw IndexOutOfBoundsException, so at least one level must
        // be stored.
        unlockedLevels = gameManager.database.getLevelCarteCross();
        currentLevel = unlockedLevels.get(0);

        ladderOnlineFullLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_online_full1);
        ladderThemeLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_theme_img);

        // Same rule as the level list: with no stored user, get(0) throws.
        playerList = gameManager.database.getAllUsers();
        playerId = playerList.get(0).userId;

        levelLogoButton = (ImageButton) findViewById(R.id.level_logo);
        // The logo drawable name is derived from the user level through LevelKeyMapper.
        Integer level_code = QuestionStore.getUserLevel();
        String drawableName = LevelKeyMapper.levelKeyFor(level_code);

        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // then leaves the logo with no background.
        int resID = getResources().getIdentifier(drawableName ,
                "drawable", getPackageName());

        levelLogoButton.setBackgroundResource(resID);

        playerNameLabel = (TextView)findViewById(R.id.level_ladder_label_name_player);
        scoreLabel = (TextView)findViewById(R.id.level_ladder_label_score_point);
        soldeLabel = (TextView) findViewById(R.id.level_ladder_label_solde);

        playerNameLabel.setTypeface(FontManager.loadFlat());
        scoreLabel.setTypeface(FontManager.loadSquare());
        soldeLabel.setTypeface(FontManager.loadSquare());

        // The player label shows the level name for the user level, not a stored player name.
        playerNameLabel.setText(LevelNameResolver.levelNameFor(QuestionStore.getUserLevel()));
        // The total score label is set only here; onResume refreshes the name and balance but not
        // this value.
        scoreLabel.setText(QuestionStore.getUserScoreTotal().toString());
        soldeLabel.setText(QuestionStore.getUserSolde().toString());

        // Entry 2 of the settings picks the theme art: 1 and 2 choose the two backgrounds, and any
        // other value keeps the layout's own background.
        if (gameManager.database.getSettings().get(2) == 1)
        {
            ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        }
        else if (gameManager.database.getSettings().get(2) == 2)
        {
            ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
        }

        privateStatsButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_statistique_prive);
        privateStatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays on every press, before the network check decides between
                // opening Classification and showing the close_cnx toast.
                SoundEffects.playClickSound();
                if (NetworkStatus.isNetworkConnected()) {
                    Intent intent = new Intent(Group_Carte_Cross.this, Classification.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.start_move_activity,
                            R.anim.end_move_activity);
                } else {
                    String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();

                }
            }
        });

        // The tracker is read here and used in onResume, which always runs after onCreate.
        MyApplication application = (MyApplication) getApplication();
        analyticsTracker = application.getTracker();

        carteLayout1 = (LinearLayout) findViewById(R.id.group_carte_1); // layout of card
        carteLayout2 = (LinearLayout) findViewById(R.id.group_carte_2); // layout of card
        carteLayout3 = (LinearLayout) findViewById(R.id.group_carte_3); // layout of card
        carteLayout4 = (LinearLayout) findViewById(R.id.group_carte_4); // layout of card
        carteLayout5 = (LinearLayout) findViewById(R.id.group_carte_5); // layout of card
        carteLayout6 = (LinearLayout) findViewById(R.id.group_carte_6); // layout of card
        carteLayout7 = (LinearLayout) findViewById(R.id.group_carte_7); // layout of card
        carteLayout8 = (LinearLayout) findViewById(R.id.group_carte_8); // layout of card
        carteLayout9 = (LinearLayout) findViewById(R.id.group_carte_9); // layout of card
        topLayout1 = (LinearLayout) findViewById(R.id.group_top_1);
        topLayout2 = (LinearLayout) findViewById(R.id.group_top_2);
        topLayout3 = (LinearLayout) findViewById(R.id.group_top_3);
        topLayout4 = (LinearLayout) findViewById(R.id.group_top_4);
        topLayout5 = (LinearLayout) findViewById(R.id.group_top_5);
        topLayout6 = (LinearLayout) findViewById(R.id.group_top_6);
        topLayout7 = (LinearLayout) findViewById(R.id.group_top_7);
        topLayout8 = (LinearLayout) findViewById(R.id.group_top_8);
        topLayout9 = (LinearLayout) findViewById(R.id.group_top_9);
        bottomLayout1 = (LinearLayout) findViewById(R.id.group_bas_1);
        bottomLayout2 = (LinearLayout) findViewById(R.id.group_bas_2);
        bottomLayout3 = (LinearLayout) findViewById(R.id.group_bas_3);
        bottomLayout4 = (LinearLayout) findViewById(R.id.group_bas_4);
        bottomLayout5 = (LinearLayout) findViewById(R.id.group_bas_5);
        bottomLayout6 = (LinearLayout) findViewById(R.id.group_bas_6);
        bottomLayout7 = (LinearLayout) findViewById(R.id.group_bas_7);
        bottomLayout8 = (LinearLayout) findViewById(R.id.group_bas_8);
        bottomLayout9 = (LinearLayout) findViewById(R.id.group_bas_9);
        levelNemuro1 = (TextView) findViewById(R.id.group_unit_nemuro_level_1); // Nemuro level
        levelNemuro2 = (TextView) findViewById(R.id.group_unit_nemuro_level_2); // Nemuro level
        levelNemuro3 = (TextView) findViewById(R.id.group_unit_nemuro_level_3); // Nemuro level
        levelNemuro4 = (TextView) findViewById(R.id.group_unit_nemuro_level_4); // Nemuro level
        levelNemuro5 = (TextView) findViewById(R.id.group_unit_nemuro_level_5); // Nemuro level
        levelNemuro6 = (TextView) findViewById(R.id.group_unit_nemuro_level_6); // Nemuro level
        levelNemuro7 = (TextView) findViewById(R.id.group_unit_nemuro_level_7); // Nemuro level
        levelNemuro8 = (TextView) findViewById(R.id.group_unit_nemuro_level_8); // Nemuro level
        levelNemuro9 = (TextView) findViewById(R.id.group_unit_nemuro_level_9); // Nemuro level
        scoreUnit1 = (TextView) findViewById(R.id.group_unit_score_1); // score
        scoreUnit2 = (TextView) findViewById(R.id.group_unit_score_2); // score
        scoreUnit3 = (TextView) findViewById(R.id.group_unit_score_3); // score
        scoreUnit4 = (TextView) findViewById(R.id.group_unit_score_4); // score
        scoreUnit5 = (TextView) findViewById(R.id.group_unit_score_5); // score
        scoreUnit6 = (TextView) findViewById(R.id.group_unit_score_6); // score
        scoreUnit7 = (TextView) findViewById(R.id.group_unit_score_7); // score
        scoreUnit8 = (TextView) findViewById(R.id.group_unit_score_8); // score
        scoreUnit9 = (TextView) findViewById(R.id.group_unit_score_9); // score
        circleScoreLayout1 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_1); // circle of score
        circleScoreLayout2 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_2); // circle of score
        circleScoreLayout3 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_3); // circle of score
        circleScoreLayout4 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_4); // circle of score
        circleScoreLayout5 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_5); // circle of score
        circleScoreLayout6 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_6); // circle of score
        circleScoreLayout7 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_7); // circle of score
        circleScoreLayout8 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_8); // circle of score
        circleScoreLayout9 = (LinearLayout) findViewById(R.id.circle_score_level_group_unit_9); // circle of score

        // Crée les unités de la carte de niveau
        groupUnit1 = new CrossCardController2(this, carteLayout1,topLayout1,
                                       bottomLayout1,levelNemuro1,scoreUnit1,circleScoreLayout1, currentLevel);

        groupUnit2 = new CrossCardController2(this, carteLayout2,topLayout2,
                bottomLayout2,levelNemuro2,scoreUnit2,circleScoreLayout2, currentLevel);

        groupUnit3 = new CrossCardController2(this, carteLayout3,topLayout3,
                bottomLayout3,levelNemuro3,scoreUnit3,circleScoreLayout3, currentLevel);

        groupUnit4 = new CrossCardController2(this, carteLayout4,topLayout4,
                bottomLayout4,levelNemuro4,scoreUnit4,circleScoreLayout4, currentLevel);

        groupUnit5 = new CrossCardController2(this, carteLayout5,topLayout5,
                bottomLayout5,levelNemuro5,scoreUnit5,circleScoreLayout5, currentLevel);

        groupUnit6 = new CrossCardController2(this, carteLayout6,topLayout6,
                bottomLayout6,levelNemuro6,scoreUnit6,circleScoreLayout6, currentLevel);

        groupUnit7 = new CrossCardController2(this, carteLayout7,topLayout7,
                bottomLayout7,levelNemuro7,scoreUnit7,circleScoreLayout7, currentLevel);

        groupUnit8 = new CrossCardController2(this, carteLayout8,topLayout8,
                bottomLayout8,levelNemuro8,scoreUnit8,circleScoreLayout8, currentLevel);

        groupUnit9 = new CrossCardController2(this, carteLayout9,topLayout9,
                bottomLayout9,levelNemuro9,scoreUnit9,circleScoreLayout9, currentLevel);

        // Ajoute les cartes de niveau dans la liste
        groupUnits.add(groupUnit1);
        groupUnits.add(groupUnit2);
        groupUnits.add(groupUnit3);
        groupUnits.add(groupUnit4);
        groupUnits.add(groupUnit5);
        groupUnits.add(groupUnit6);
        groupUnits.add(groupUnit7);
        groupUnits.add(groupUnit8);
        groupUnits.add(groupUnit9);

        // Both ends of the range are inclusive, so the range must hold at most nine levels or
        // groupUnits.get(count - 1) throws.
        Integer start = AppConfig.getLevelRange().get(0);
        Integer end = AppConfig.getLevelRange().get(1);
        Integer count =  0;

        // count is the 1-based card position. For example, with range 1..9 and currentLevel 4,
        // cards 1-3 are passed, card 4 is current and cards 5-9 are locked; with range 11..19 and
        // currentLevel 13, card 3 is current.
        for(int i =start; i <= end; i++)
        {
            count++;
            // level == currentlevel
            if (currentLevel == i)
            {
                // The level is written into the unit first, because the following calls read
                // groupUnit.statut.
                groupUnits.get(count - 1).statut = i;

                CrossCardController2 groupUnit = groupUnits.get(count - 1);
                groupUnit.card_title.setTypeface(FontManager.loadChintzy());
                groupUnit.card_subtitle.setTypeface(FontManager.loadChintzy());

                // The bottom view starts invisible while its slide-down animation is prepared;
                // this method never sets it back to visible.
                groupUnit.cardView.setVisibility(View.INVISIBLE);

                // Entry 1 of the quiz settings for this level decides the art: 0 gives the locked
                // quiz art and hides the score subtitle.
                int myInt = groupUnit.quizSettingsLoader.getQuizSettings(groupUnit.statut).get(1);

                if (myInt == 0)
                {
                    groupUnit.card_subtitle.setVisibility(View.INVISIBLE);
                    groupUnit.about_layout.setBackgroundResource(AppConfig.getLockTopQuizRes());
                    groupUnit.cardView.setBackgroundResource(AppConfig.getLockBottomQuizRes());
                }

                else if (groupUnit.st_ladder.getStates(groupUnit.statut).get(1) == 0)
                {
                    groupUnit.card_subtitle.setVisibility(View.INVISIBLE);
                    groupUnit.about_layout.setBackgroundResource(AppConfig.getLockTopQuizRes());
                    groupUnit.cardView.setBackgroundResource(AppConfig.getLockBottomQuizRes());
                }

                else
                {
                    // Open art is used only when both the quiz setting and the ladder state are
                    // non-zero.
                    groupUnit.about_layout.setBackgroundResource(AppConfig.getBlock6ImageRes1());
                    groupUnit.cardView.setBackgroundResource(AppConfig.getBlock5ImageRes1());
                }

                Animation mySlideDownAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                        R.anim.slide_down_group_unit_bas);
                groupUnit.cardView.startAnimation(mySlideDownAnimation);

                // Setting the listener after startAnimation still catches the start, because a
                // view animation only begins on the next frame that is drawn.
                mySlideDownAnimation.setAnimationListener(new CurrentCrossCardAnimationListener(groupUnit));


                groupUnit.card_title.setText(groupUnit.statut.toString());
                // Index 1 of getLevelAndScore holds the score shown under the level number.
                Integer score = groupUnit.levelRepository.getLevelAndScore(groupUnit.statut).get(1);
                groupUnit.card_subtitle.setText(score.toString());

                // Only the current card gets a start listener, even if it was drawn with the
                // locked art above.
                groupUnit.start_layout.setOnClickListener(new CrossCardStartClickListener(groupUnit));

                // Saved so that refreshPendingUnit can find this card again after a launched
                // screen returns.
                pendingUnitIndex = count;
                pendingLevel = currentLevel;
            }

            // level < currentlevel
            else if(currentLevel > i)
            {
                groupUnits.get(count - 1).statut = i;

                CrossCardController2 groupUnit = groupUnits.get(count - 1);
                groupUnit.card_title.setTypeface(FontManager.loadChintzy());
                groupUnit.card_subtitle.setTypeface(FontManager.loadChintzy());

                groupUnit.cardView.setVisibility(View.INVISIBLE);

                // Passed cards use the same image for both parts and keep showing their stored
                // score.
                groupUnit.about_layout.setBackgroundResource(AppConfig.getBlock5ImageRes2());
                groupUnit.cardView.setBackgroundResource(AppConfig.getBlock5ImageRes2());

                Animation mySlideDownAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                        R.anim.slide_down_group_unit_bas);
                groupUnit.cardView.startAnimation(mySlideDownAnimation);

                mySlideDownAnimation.setAnimationListener(new PassedCrossCardAnimationListener(groupUnit));

                groupUnit.card_title.setText(groupUnit.statut.toString());

                Integer score = groupUnit.levelRepository.getLevelAndScore(groupUnit.statut).get(1);
                groupUnit.card_subtitle.setText(score.toString());

                // Passed cards get no listener, and their start area is made not clickable.
                groupUnit.start_layout.setClickable(false);
            }
            // level > currentlevel
            else if(currentLevel < i)
            {
                groupUnits.get(count - 1).statut = i;

                CrossCardController2 groupUnit = groupUnits.get(count - 1);
                groupUnit.card_title.setTypeface(FontManager.loadChintzy());
                // Locked cards use the Flat font for the subtitle, but this branch never sets any
                // subtitle text, so only the level number is shown.
                groupUnit.card_subtitle.setTypeface(FontManager.loadFlat());

                groupUnit.cardView.setVisibility(View.INVISIBLE);

                groupUnit.about_layout.setBackgroundResource(AppConfig.getLockTopRes());
                // Locked cards use the plain lock art, not the quiz lock art that the current card
                // may show.
                groupUnit.cardView.setBackgroundResource(AppConfig.getLockBottomRes());

                Animation mySlideDownAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                        R.anim.slide_down_group_unit_bas);
                groupUnit.cardView.startAnimation(mySlideDownAnimation);

                mySlideDownAnimation.setAnimationListener(new LockedCrossCardAnimationListener(groupUnit));

                groupUnit.card_title.setText(groupUnit.statut.toString());

                // Locked cards get no listener, so their start area does nothing.
                groupUnit.start_layout.setClickable(false);
            }
        }

        levelProgImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
        // The progress image is set after the loop, so it does not depend on the card states.
        levelProgImage.setBackgroundResource(R.mipmap.level_prog_circle);
    }

    /**
     * Si l'utilisateur appuie sur le bouton retour, l'application
     * affiche le menu
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the home screen and finishes this one instead of going back through the
        // activity stack; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            startActivity(new Intent(this, Accueil.class));
            finish();

            return true;

        }

        // Any other key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Track lorsque la page est visité et suivre le progression du joueur
     */
    @Override
    public void onResume() {
        super.onResume();

        // These values are read again on every resume, so changes to the level, theme or balance
        // made in other screens show up when the player comes back.
        playerNameLabel.setText(LevelNameResolver.levelNameFor(QuestionStore.getUserLevel()));

        if (gameManager.database.getSettings().get(2) == 1)
        {
            ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        }
        else if (gameManager.database.getSettings().get(2) == 2)
        {
            ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
        }

        soldeLabel.setText(QuestionStore.getUserSolde().toString());

        // Uses the tracker read in onCreate, with the fixed strings for this screen; it runs on
        // every resume, not only the first time.
        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("Visited")
                        .b("Group Carte Cross")
                        .c("Well")
                        .a()
                        .b()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, and any other request code, leaves the cards as they
        // are.
        if (requestCode == unitRequestCode && resultCode == Activity.RESULT_OK) {
            refreshPendingUnit();
        }

        // The second request code is handled the same way as the first.
        if (requestCode == unitRequestCodeAlt && resultCode == Activity.RESULT_OK)
        {
            refreshPendingUnit();
        }
    }

    /**
     * Redraws the card recorded in onCreate with the open art and its current score, and replaces
     * its click listener with CrossCardOpenQuestionClickListener. It does not check the lock state again.
     */
    private void refreshPendingUnit() {
        // statut is written again before it is read below; it uses the stored level, not whatever
        // the unit held before.
        groupUnits.get(pendingUnitIndex - 1).statut = pendingLevel;

        CrossCardController2 groupUnit = groupUnits.get(pendingUnitIndex - 1);
        groupUnit.card_title.setTypeface(FontManager.loadChintzy());
        groupUnit.card_subtitle.setTypeface(FontManager.loadChintzy());

        // The open art is applied every time, so a card that onCreate drew with the quiz lock art
        // also becomes open here.
        groupUnit.about_layout.setBackgroundResource(AppConfig.getBlock6ImageRes1());
        groupUnit.cardView.setBackgroundResource(AppConfig.getBlock5ImageRes1());

        groupUnit.card_title.setText(groupUnit.statut.toString());
        // The score is read again from the repository, so a score changed by the launched screen
        // is shown.
        Integer score = groupUnit.levelRepository.getLevelAndScore(groupUnit.statut).get(1);
        groupUnit.card_subtitle.setText(score.toString());

        // Replaces the CrossCardStartClickListener set in onCreate, so later taps on this card go
        // to the open-question listener.
        groupUnit.start_layout.setOnClickListener(new CrossCardOpenQuestionClickListener(groupUnit));
    }

    /**
     * Created at the start of onCreate, before gameManager, and declared here at the end of the
     * class.
     */
    WasslaDatabase activityHelper;
}
