/*
 * Shows the end of a versus match against an opponent whose data comes from PlayerData. It
 * compares the two final scores and raises the stored win, loss or draw count. It then computes
 * the points this game earns, adds them and one game to the user_vs table, and stores a recomputed
 * level. All of that runs in onCreate, which also fills every result view before starting a chain
 * of nested animation listeners. In that chain each step's onAnimationEnd starts the next view's
 * animation, and several steps play a sound when the settings allow it. The MediaPlayer fields are
 * reused across steps, and the tracker field is assigned near the end of onCreate and read by
 * later callbacks and onResume.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.c_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

/**
 * A full-screen Activity with no title bar. All of its scoring and database work happens inside
 * onCreate, so the counters, point total and game count change once each time this activity is
 * created. The back key is consumed, so the screen is left through the ladder button or the
 * interstitial dismissal callback; both open Accueil_Vs and finish this activity.
 */
public class Result_Final_online_Vs extends Activity {

    TextView playerNameText;

    /**
     * Image buttons for the two flags, the two level badges, the ladder exit and the three
     * operator signs of the points sum. The ladder button and the three signs start INVISIBLE and
     * are animated in by the chain; the flags and badges are never hidden.
     */
    ImageButton ladderButton;
    ImageButton playerFlag;
    ImageButton roboFlag;
    ImageButton playerLevelImage;
    ImageButton roboLevelImage;
    ImageButton multiplicationSign;
    ImageButton addSign;
    ImageButton equalSign;

    /**
     * The sum on screen reads winnerScoreText × levelSupScoreText + displayedRoundScoreText =
     * displayedScoreText. These views show the multiplier, the higher of the two levels, the
     * player's score and the points earned, in that order.
     */
    TextView roboNameText;
    TextView resultText;
    TextView playerScoreText;
    TextView roboScoreText;
    TextView playerLevelNumber;
    TextView playerLevelText;
    TextView roboLevelText;
    TextView roboLevelNumber;
    TextView winnerScoreText;
    TextView levelSupScoreText;
    TextView displayedRoundScoreText;
    TextView displayedScoreText;
    TextView totalPointsLabel;
    TextView totalPointsNumber;
    TextView totalPointsPointText;
    TextView levelNowText;
    TextView levelNowNumber;
    TextView nextLevelPointsText;
    TextView nextLevelPointsNumber;

    /**
     * nextLevelPointsValue holds the second half of the points-needed sentence, or the max-level
     * text once the level is 11 or more. multiplierText holds the result multiplier, and its text
     * is parsed back with Integer.valueOf when earnedPoints is computed. waitLevelText shows the
     * number of the next level.
     */
    TextView nextLevelPointsValue;
    TextView multiplierText;
    TextView waitLevelText;

    /**
     * Containers animated one after another by the chain. The first eight are set INVISIBLE before
     * it starts. bannerBlock and ladderBannerLayout belong to the promo area handled near the end
     * of onCreate.
     */
    LinearLayout roboResultLayout;
    LinearLayout vsResultLayout;
    LinearLayout playerResultLayout;
    LinearLayout moalakaLayout;
    LinearLayout line1Layout;
    LinearLayout line2Layout;
    LinearLayout line3Layout;
    LinearLayout resultLabelLayout;
    LinearLayout bannerBlock;
    LinearLayout ladderBannerLayout;

    /**
     * Opponent data copied from PlayerData in onCreate. roboCountry is mapped to a flag drawable,
     * and roboLevel feeds both the opponent's badge and higherLevel.
     */
    private String roboName;
    private String roboCountry;
    /**
     * resultKey is one of the plain strings "win", "over" or "null" (the text "null", not a null
     * reference). It is set by the score comparison and read again to pick the localized text and
     * the multiplier.
     */
    private String resultKey;
    private String roboKey;
    /**
     * Final scores of this game. playerScore decides the result together with roboScore and is
     * also added unchanged into earnedPoints.
     */
    private Integer playerScore;
    private Integer roboScore;
    private Integer roundLimit;
    /**
     * Opponent level compared with the user's level in higherLevel, so onCreate must assign it
     * before that method is first called.
     */
    private Integer roboLevel;

    /**
     * Points earned by this game: multiplier times higherLevel() plus playerScore. It is computed
     * once in onCreate and added to the stored point total.
     */
    Integer earnedPoints = 0;

    // Sounds
    MediaPlayer playerSoundOne = new MediaPlayer();
    MediaPlayer playerSoundTwo = new MediaPlayer();
    /**
     * All five players are created with the activity and released in onDestroy. trueReplySound is
     * shared by four animation steps; each step stops and resets it before loading its clip again.
     */
    MediaPlayer trueReplySound = new MediaPlayer();
    MediaPlayer moalakaSound = new MediaPlayer();
    MediaPlayer cinematicSound = new MediaPlayer();

    /**
     * profileRepository exposes the settings list whose entry at index 1 must equal 1 for any
     * sound to play. database provides the counter setters, setLevelUser and the dbHelper used for
     * the raw user_vs updates.
     */
    ProfileRepository profileRepository;

    CrossDatabase database;

    LinearLayout ladderThemeLayout;

    // Facebook
    public com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Assigned in one place, near the end of onCreate, from MyApplication.getTracker(). The ad
     * callbacks, the promo click and onResume read the field when they run, not when their
     * listeners are built.
     */
    com.google.android.gms.analytics.e tracker;

    //Firebase
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Order matters in this method. The window feature comes before setContentView, and the result
     * counter is written before any view is bound. Points and level are stored before the totals
     * are displayed, and the animation chain starts only after every text it reveals has been
     * filled in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Supprimer la barre d'etat
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature on the line above must run before setContentView, because Android
        // rejects window features requested after content is set. The fullscreen flag then hides
        // the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflating here means the findViewById calls below find their views. The package-name
        // check just after runs before any database object exists, so on a mismatching package the
        // deliberate NullPointerException ends onCreate before anything is written.
        setContentView(R.layout.result_final_online_vs);

        // Crash on purpose when running under another package name
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }

        // Both helpers are built with this activity as context. The scoring steps below go through
        // database, and the sound steps read their setting through profileRepository.database.
        database = new CrossDatabase(this);

        profileRepository = new ProfileRepository(this);

        ladderThemeLayout=(LinearLayout)findViewById(R.id.layout_level_ladder_theme_img);

        // The ladder-theme container gets a fixed mipmap background as soon as the layout is
        // inflated, independent of the result.
        ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);

        roboKey = "robo";
        roundLimit = 5;

        // The opponent's name, country and level and both final scores come from PlayerData's
        // static getters. They are read once here and kept in fields for the rest of onCreate and
        // for higherLevel.
        roboName = PlayerData.getOpponentName();
        roboCountry = PlayerData.getOpponentState();
        roboLevel = PlayerData.getOpponentLevel();

        playerScore = PlayerData.getPlayerScore();
        roboScore = PlayerData.getOpponentScore();

        // Affichage resultat

        if(playerScore > roboScore){

            // Only a strictly higher player score counts as a win, and only a strictly lower one
            // as a loss; equal scores fall through to the draw branch. For example, 7 against 5
            // gives "win", 5 against 7 gives "over" and 6 against 6 gives "null".
            resultKey = "win";

            // Incrementer le nombre de partie gagnee
            Integer intNumberWinTraning = LadderStore.getUserWinsTotal();
            // The new count is the stored total from LadderStore plus one, written back through
            // the setter. For example, 12 stored wins become 13.
            Integer addNumberWinTraning = intNumberWinTraning + 1;

            database.setNumbreWinTotal(addNumberWinTraning);

        }else  if(playerScore < roboScore){

            // Loss branch, same pattern: the loss total from LadderStore plus one is written back
            // with setNumbreOverTotal.
            resultKey = "over";

            Integer intNumberOver = LadderStore.getUserLossesTotal();
            Integer addNumberOver = intNumberOver + 1;

            database.setNumbreOverTotal(addNumberOver);

        }else{

            // The draw branch uses no setter. It opens a writable database from dbHelper and
            // updates the draw column directly inside its own transaction.
            resultKey = "null";

            Integer intNumberNull = LadderStore.getUserDrawsTotal();
            Integer addNumberNull = intNumberNull + 1;

            // The handle is opened and closed within this branch, so no connection carries over to
            // the later point update, which opens its own.
            SQLiteDatabase db_update_null = database.dbHelper.getWritableDatabase();

            db_update_null.beginTransaction();

            ContentValues values = new ContentValues();

            values.put("numbre_partie_null_total_user", addNumberNull);

            // With a null where clause, the update writes numbre_partie_null_total_user into every
            // row of user_vs, so each row ends up with the same draw count.
            db_update_null.update("user_vs", values, null, null);

            // Marking the transaction successful before endTransaction is what commits it. Without
            // setTransactionSuccessful, endTransaction would roll the update back.
            db_update_null.setTransactionSuccessful();

            db_update_null.endTransaction();

            db_update_null.close();

        }

        // Layout
        resultLabelLayout = (LinearLayout) findViewById(R.id.layout_result_null_win_over_online_label);
        roboResultLayout = (LinearLayout) findViewById(R.id.layout_robo_result_final);
        vsResultLayout = (LinearLayout) findViewById(R.id.layout_vs_result_final);
        playerResultLayout = (LinearLayout) findViewById(R.id.layout_player_result_final);
        moalakaLayout = (LinearLayout) findViewById(R.id.moalaka_result_final);
        line1Layout = (LinearLayout) findViewById(R.id.ligne_1_result_final);
        line2Layout = (LinearLayout) findViewById(R.id.ligne_2_result_final);
        line3Layout = (LinearLayout) findViewById(R.id.ligne_3_result_final);

        // TextView
        playerNameText = (TextView) findViewById(R.id.result_final_name_player_label_online);
        roboNameText = (TextView) findViewById(R.id.result_final_name_robo_label_online);
        resultText = (TextView) findViewById(R.id.result_null_win_over_online_label);
        playerScoreText = (TextView) findViewById(R.id.result_final_score_point_player_label_online);
        roboScoreText = (TextView) findViewById(R.id.result_final_score_point_robo_label_online);
        playerLevelNumber = (TextView) findViewById(R.id.result_final_level_number_player_label_online);
        playerLevelText = (TextView) findViewById(R.id.result_final_level_text_player_label_online);

        winnerScoreText = (TextView) findViewById(R.id.winer_score_point_partie_result);

        totalPointsLabel = (TextView) findViewById(R.id.total_point_reult_final_text);

        roboLevelText = (TextView) findViewById(R.id.result_final_level_text_robo_label_online);
        roboLevelNumber = (TextView) findViewById(R.id.result_final_level_number_robo_label_online);

        levelSupScoreText = (TextView) findViewById(R.id.level_sup_score_point_partie_result);

        displayedRoundScoreText = (TextView) findViewById(R.id.affichage_score_point_partie_result);
        displayedScoreText = (TextView) findViewById(R.id.affichage_score_point_result);

        totalPointsNumber = (TextView) findViewById(R.id.total_point_reult_final_number);
        totalPointsPointText = (TextView) findViewById(R.id.total_point_reult_final_point);

        levelNowNumber = (TextView) findViewById(R.id.level_now_result_final_number);
        levelNowText = (TextView) findViewById(R.id.level_now_result_final_text);
        nextLevelPointsText = (TextView) findViewById(R.id.text_number_of_point_for_next_level_result_final_number);
        nextLevelPointsNumber = (TextView) findViewById(R.id.number_of_point_for_next_level_result_final_number);

        nextLevelPointsValue = (TextView) findViewById(R.id.point_number_of_point_for_next_level_result_final_number);

        multiplierText = (TextView) findViewById(R.id.point_multiplication_for_ever_level);
        waitLevelText = (TextView) findViewById(R.id.level_attendre_for_next_level_result_final_number);

        // ImageButton
        ladderButton = (ImageButton)findViewById(R.id.result_final_online_btn_level_ladder);
        playerFlag = (ImageButton) findViewById(R.id.result_final_drapeau_player);
        roboFlag = (ImageButton) findViewById(R.id.result_final_drapeau_robo);
        playerLevelImage = (ImageButton) findViewById(R.id.level_img_player);
        roboLevelImage = (ImageButton) findViewById(R.id.level_img_robo);

        multiplicationSign = (ImageButton)findViewById(R.id.multiplication_sign);
        addSign = (ImageButton)findViewById(R.id.add_sign);
        equalSign = (ImageButton)findViewById(R.id.equal_sign);

        // Caché tous les layout du début
        resultLabelLayout.setVisibility(View.INVISIBLE);
        // The views the animation chain reveals start INVISIBLE. The names, flags, badges and the
        // next-level texts are not hidden here and show as soon as the layout appears.
        roboResultLayout.setVisibility(View.INVISIBLE);
        vsResultLayout.setVisibility(View.INVISIBLE);
        playerResultLayout.setVisibility(View.INVISIBLE);
        moalakaLayout.setVisibility(View.INVISIBLE);
        line1Layout.setVisibility(View.INVISIBLE);
        line2Layout.setVisibility(View.INVISIBLE);
        line3Layout.setVisibility(View.INVISIBLE);

        winnerScoreText.setVisibility(View.INVISIBLE);
        multiplicationSign.setVisibility(View.INVISIBLE);
        levelSupScoreText.setVisibility(View.INVISIBLE);
        addSign.setVisibility(View.INVISIBLE);
        displayedRoundScoreText.setVisibility(View.INVISIBLE);
        equalSign.setVisibility(View.INVISIBLE);
        displayedScoreText.setVisibility(View.INVISIBLE);
        ladderButton.setVisibility(View.INVISIBLE);

        // Text info
        playerNameText.setText(LadderStore.getUserName());

        // resultText first receives the raw key. The localized win, loss or draw string replaces
        // it further down, once the resource strings have been read.
        roboNameText.setText(roboName);

        resultText.setText(resultKey);

        playerScoreText.setText(playerScore.toString());

        roboScoreText.setText(roboScore.toString());

        //-----------------------------------------------------------------------------------------------//
        // Le bloc de la pub
        bannerBlock = (LinearLayout)findViewById(R.id.block_pub_banner_hors_connexion_vs_final);

        // The promo banner container stays as the layout defines it unless the user has played
        // more than two games; that check comes at the end of onCreate.
        ladderBannerLayout = (LinearLayout)findViewById(R.id.layout_level_ladder_pub_banner_hors_connexion_vs_final);

        // Admob interstitial
        com.google.android.gms.ads.h admobInterstitial = new com.google.android.gms.ads.h(this);
        // The id string and the object built by c_2.a_2 are handed to this object's a methods.
        // admobInterstitial is a local variable and is not referenced again in this file.
        admobInterstitial.a("ca-app-pub-0000000000000000/0000000000");
        admobInterstitial.a(new c_2.a_2().a());

        // Facebook Ads
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");

        // Load a new interstitial ad
        interstitialAd.loadAd();

        // setAdListener
        interstitialAd.setAdListener(new InterstitialAdListener() {

            // Every callback in this listener logs under the "KeyHash:" tag and passes tracker.a a
            // builder chain carrying "FB_ADS", the event text and "Well". Only the dismissal
            // callback changes the screen.
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                Log.d("KeyHash:", "Interstitial ad displayed");

                tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("FB_ADS")
                        .b("Interstitial ad displayed")
                        .c("Well")
                        .a()
                        .b());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // On dismissal the user goes to Accueil_Vs and this activity finishes, the same
                // exit the ladder button takes.
                Log.d("KeyHash:", "Interstitial ad dismissed");
                tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("FB_ADS")
                        .b("Interstitial ad dismissed")
                        .c("Well")
                        .a()
                        .b());

                Intent intent_accueil_aller = new Intent(Result_Final_online_Vs.this, Accueil_Vs.class);

                startActivity(intent_accueil_aller);
                finish();
            }

            // A load failure is only logged. The result screen stays as it is, and the ladder
            // button remains the way out.
            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback
                Log.d("KeyHash:", "Interstitial ad failed to load");

                tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("FB_ADS")
                        .b("Interstitial ad failed to load")
                        .c("Well")
                        .a()
                        .b());

            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d("KeyHash:", "Interstitial ad is loaded and ready to be displayed!");

                tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("FB_ADS")
                        .b("Interstitial ad is loaded and ready to be displayed!")
                        .c("Well")
                        .a()
                        .b());

            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d("KeyHash:", "Interstitial ad clicked!");
                tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("FB_ADS")
                        .b("Interstitial ad clicked!")
                        .c("Well")
                        .a()
                        .b());
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d("KeyHash:", "Interstitial ad impression logged!");
                tracker.a(new com.google.android.gms.analytics.c.a_2()
                        .a("FB_ADS")
                        .b("Interstitial ad impression logged!")
                        .c("Well")
                        .a()
                        .b());
            }
        });

        // Opening Accueil_Vs and calling finish removes this result screen from the back stack.
        // The button is the last view the animation chain reveals.
        ladderButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent_accueil_aller = new Intent(Result_Final_online_Vs.this, Accueil_Vs.class);

                startActivity(intent_accueil_aller);
                finish();
            }
        });

        // Typeface

        playerLevelNumber.setTypeface(FontLoader.loadSquareFont());

        // Every numeric view gets the square font from FontLoader, one call per view. The label
        // views below get the Hacen font instead.
        roboLevelNumber.setTypeface(FontLoader.loadSquareFont());

        playerScoreText.setTypeface(FontLoader.loadSquareFont());

        roboScoreText.setTypeface(FontLoader.loadSquareFont());

        winnerScoreText.setTypeface(FontLoader.loadSquareFont());

        levelSupScoreText.setTypeface(FontLoader.loadSquareFont());

        displayedRoundScoreText.setTypeface(FontLoader.loadSquareFont());

        displayedScoreText.setTypeface(FontLoader.loadSquareFont());

        totalPointsNumber.setTypeface(FontLoader.loadSquareFont());

        levelNowNumber.setTypeface(FontLoader.loadSquareFont());

        nextLevelPointsNumber.setTypeface(FontLoader.loadSquareFont());

        multiplierText.setTypeface(FontLoader.loadSquareFont());

        waitLevelText.setTypeface(FontLoader.loadSquareFont());

        // Typeface Bold

        resultText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        // Names, level labels and total-point labels use the Hacen font. levelNowNumber may switch
        // to it later, when the level reaches 11.
        playerNameText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        roboNameText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        playerLevelText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        roboLevelText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        totalPointsPointText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        totalPointsLabel.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        levelNowText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        nextLevelPointsValue.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        nextLevelPointsText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        // Language

        String totalPointAfter = MyApplication.getInstance().getResources().getString(R.string.total_point_after_partie);
        // These strings are read through the application instance's resources, using the same R
        // ids an activity lookup would use.
        String pointResultFinal = MyApplication.getInstance().getResources().getString(R.string.point_result_final);
        String classementText = MyApplication.getInstance().getResources().getString(R.string.classement_general);
        String levelNow = MyApplication.getInstance().getResources().getString(R.string.level_now);
        String needPointTextFurst = MyApplication.getInstance().getResources().getString(R.string.need_point_first_partie);
        String needPointTextSeconde = MyApplication.getInstance().getResources().getString(R.string.need_point_seconde_partie);
        String levelText = MyApplication.getInstance().getResources().getString(R.string.level);

        // This level check runs before the new level is stored with setLevelUser further down,
        // while the two later 11-or-more checks run after that write. At 11 or more, the first
        // half of the sentence is emptied and the second shows the max-level text.
        if( LadderStore.getUserLevel()  >= 11){
            nextLevelPointsText.setText("");

            String levelMax11 = MyApplication.getInstance().getResources().getString(R.string.result_final_level_11);

            nextLevelPointsValue.setText(levelMax11);

        }else{
            // Below level 11 the sentence uses both halves. The remaining-points number is written
            // into nextLevelPointsNumber later, after the new total has been stored.
            nextLevelPointsText.setText(needPointTextFurst);
            nextLevelPointsValue.setText(needPointTextSeconde);
        }

        levelNowText.setText(levelNow);
        totalPointsPointText.setText(pointResultFinal);

        totalPointsLabel.setText(totalPointAfter);

        // Set levelText

        playerLevelText.setText(levelText);
        roboLevelText.setText(levelText);

        //Set drapeau

        int playerFlagId = getResources().getIdentifier(CountryKeyResolver.toCountryKey(LadderStore.getUserState()), "drawable", getPackageName());
        playerFlag.setBackgroundResource(playerFlagId);

        // The opponent's flag follows the same lookup, keyed by the country taken from PlayerData.
        int roboFlagId = getResources().getIdentifier(CountryKeyResolver.toCountryKey(roboCountry), "drawable", getPackageName());
        roboFlag.setBackgroundResource(roboFlagId);

        //set level playerLevelNumber
        playerLevelNumber.setText(LadderStore.getUserLevel().toString());
        // Both levels are shown as plain numbers here. The user's level is read before this game's
        // level update.
        roboLevelNumber.setText(roboLevel.toString());

        //------------//
        //set image level player
        int playerLevelImageId = getResources().getIdentifier(LevelSlugMapper.levelSlugFor(LadderStore.getUserLevel()), "drawable", getPackageName());
        // The badge drawable is named by LevelSlugMapper for the level. It goes through the same
        // getIdentifier lookup, so an unmatched slug also ends in resource id 0.
        playerLevelImage.setBackgroundResource(playerLevelImageId);

        //set image levele robo
        int roboLevelImageId = getResources().getIdentifier(LevelSlugMapper.levelSlugFor(roboLevel), "drawable", getPackageName());
        roboLevelImage.setBackgroundResource(roboLevelImageId);

        //--------------//

        // Mise à jour des infos

        String win = MyApplication.getInstance().getResources().getString(R.string.win_result_final);

        // The three localized result strings used below, one for each possible resultKey.
        String over = MyApplication.getInstance().getResources().getString(R.string.over_result_final);

        String nulle = MyApplication.getInstance().getResources().getString(R.string.null_result_final);

        // Picks the localized result text and the multiplier for this result: win multiplier for a
        // win, loss multiplier for a loss, draw multiplier for a draw.
        if(resultKey.equals("win")){

            resultText.setText(win);

            multiplierText.setText(GameSettings.getWinMultiplier().toString());

        }else if(resultKey.equals("over")){
            resultText.setText(over);

            multiplierText.setText(GameSettings.getLossMultiplier().toString());

        }else if(resultKey.equals("null")){

            resultText.setText(nulle);

            multiplierText.setText(GameSettings.getDrawMultiplier().toString());
        }

        // The sum's first term copies multiplierText, the second shows higherLevel() and the third
        // shows playerScore. This way the on-screen formula uses the same values as the
        // calculation on the next line.
        winnerScoreText.setText(multiplierText.getText().toString());
        levelSupScoreText.setText(higherLevel().toString());
        displayedRoundScoreText.setText(playerScore.toString());

        // resultKey is always one of the three keys, so one branch above has filled multiplierText
        // before it is parsed here. For example, multiplier 3, user level 2 and opponent level 4
        // give higherLevel() 4, and with playerScore 7 the game earns 3 × 4 + 7 = 19. The levels
        // used are the ones from before this game's level update.
        earnedPoints = (Integer.valueOf(multiplierText.getText().toString()) * higherLevel()) + playerScore ;

        // Ajout des points de cette partie

        Integer countPointsTotalUser = LadderStore.getUserScoreTotal();
        // Both totals are read before the write. The point total grows by earnedPoints and the
        // game count by one; for example, 480 + 19 = 499 points and 41 + 1 = 42 games.
        Integer countNewPartie = LadderStore.getUserGamesTotal();

        int ajout_total_point_partie = countPointsTotalUser + earnedPoints;
        int ajout_numbre_partie = countNewPartie + 1;

        // A separate writable handle and transaction, opened after the result branch has closed
        // its own. Both columns change in one update, so they are committed together.
        SQLiteDatabase db_ajout_point = database.dbHelper.getWritableDatabase();
        db_ajout_point.beginTransaction();
        ContentValues values = new ContentValues();

        values.put("score_point_total_user", ajout_total_point_partie);
        values.put("numbre_partie_total_user", ajout_numbre_partie);

        // Again a null where clause, so every row of user_vs receives the new point total and game
        // count.
        db_ajout_point.update("user_vs", values, null, null);

        db_ajout_point.setTransactionSuccessful();
        db_ajout_point.endTransaction();
        db_ajout_point.close();

        // computeLevelIndex runs after the new point total has been committed, and its result is
        // stored with setLevelUser. Every getUserLevel call from here on runs after that write.
        Integer intLevel = GameSettings.computeLevelIndex();

        database.setLevelUser(intLevel);

        // The last term of the on-screen sum shows earnedPoints, the value just added to the
        // stored total.
        displayedScoreText.setText(earnedPoints.toString());

        // The total is read again from LadderStore after the writes, not reused from
        // ajout_total_point_partie.
        totalPointsNumber.setText(LadderStore.getUserScoreTotal().toString());

        // Level suivent
        if( LadderStore.getUserLevel() >= 11){

            // From level 11 up, the level shows as a label from LevelLabelResolver in the Hacen
            // font, replacing the square font set on this view earlier.
            levelNowNumber.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

            levelNowNumber.setText(LevelLabelResolver.levelLabelFor(LadderStore.getUserLevel()));
        } else{
            // Below 11 the level stays a plain number in the square font.
            levelNowNumber.setText(LadderStore.getUserLevel().toString());
        }

        // At level 11 or more there is no next threshold to show, so both the remaining-points
        // figure and the next level are emptied.
        if( LadderStore.getUserLevel() >= 11){

            nextLevelPointsNumber.setText("");
            waitLevelText.setText("");
        }else{

            // levelCondition stays 0 in the default branch, so any level outside 1 to 10 that
            // reaches this switch, such as 0, shows 0 points remaining.
            int levelCondition = 0;

            // For level N the switch subtracts the current total from getLevelThresholdN. For
            // example, at level 4 with threshold 1200 and total 1050, it shows 150. The result
            // comes out negative when the total is already past that threshold.
            switch ( LadderStore.getUserLevel()) {
                case 1:
                    levelCondition = GameSettings.getLevelThreshold1() -  LadderStore.getUserScoreTotal();
                    break;
                case 2:
                    levelCondition = GameSettings.getLevelThreshold2() -  LadderStore.getUserScoreTotal();
                    break;
                case 3:
                    levelCondition = GameSettings.getLevelThreshold3() -  LadderStore.getUserScoreTotal();
                    break;
                case 4:
                    levelCondition = GameSettings.getLevelThreshold4() -  LadderStore.getUserScoreTotal();
                    break;
                case 5:
                    levelCondition = GameSettings.getLevelThreshold5() -  LadderStore.getUserScoreTotal();
                    break;
                case 6:
                    levelCondition = GameSettings.getLevelThreshold6() -  LadderStore.getUserScoreTotal();
                    break;
                case 7:
                    levelCondition = GameSettings.getLevelThreshold7() -  LadderStore.getUserScoreTotal();
                    break;
                case 8:
                    levelCondition = GameSettings.getLevelThreshold8() -  LadderStore.getUserScoreTotal();
                    break;
                case 9:
                    levelCondition = GameSettings.getLevelThreshold9() -  LadderStore.getUserScoreTotal();
                    break;
                case 10:
                    levelCondition = GameSettings.getLevelThreshold10() -  LadderStore.getUserScoreTotal();
                    break;
                default:
                    break;
            }

            nextLevelPointsNumber.setText(levelCondition   + "");
            // Evaluation runs left to right, so the level and 1 are added as integers before the
            // empty string turns the sum into text. For example, level 4 shows "5", not "41".
            waitLevelText.setText(LadderStore.getUserLevel() + 1 + "");
        }

        // ANIMATION

        // 1 - L'animation VS doit agrandir et mettre au milieu
        final Animation scale_vs_start_result_final = AnimationUtils.loadAnimation(this, R.anim.scale_vs_start_result_final);
        // The chain starts here. Each step's onAnimationEnd loads and starts the next animation,
        // so the views animate strictly one after another. Reordering the reveal means moving a
        // startAnimation call into a different listener.
        vsResultLayout.startAnimation(scale_vs_start_result_final);

        // The listener is attached right after startAnimation. It still receives onAnimationStart,
        // because the animation only begins when the view is next drawn.
        scale_vs_start_result_final.setAnimationListener(new Animation.AnimationListener(){

            // Stopping a clip that is still playing lets this step restart its sound from the
            // beginning. Nothing plays unless entry 1 of the settings list equals 1.
            public void onAnimationStart(Animation x) {

                // Sound on start go

                if (playerSoundOne.isPlaying()) {
                    playerSoundOne.stop();
                }

                // Le son au démarage
                if (profileRepository.database.getSettings().get(1) == 1) {

                try {

                    // reset returns the player to its idle state, which setDataSource requires.
                    // This lets the same MediaPlayer be reloaded each time the step runs.
                    playerSoundOne.reset();
                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd("go_cecle_sound_2.mp3");
                    playerSoundOne.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    // The descriptor can be closed once setDataSource has returned. prepare is
                    // synchronous, so start runs on a fully prepared player.
                    assetFileDescriptor.close();
                    playerSoundOne.prepare();
                    playerSoundOne.start();

                } catch (IllegalStateException e) {
                    // A failure here is only printed. The animation chain keeps going, just
                    // without this sound.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                }

            }

            public void onAnimationEnd(Animation arg0) {

                // Animation sur le layout de player

                final Animation move_layout_result_final_player = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.move_layout_result_final_player);
                // The player and opponent layouts start moving at the same moment. Only the
                // opponent's listener continues the chain, so the next step waits for the opponent
                // animation to end.
                playerResultLayout.startAnimation(move_layout_result_final_player);

                move_layout_result_final_player.setAnimationListener(new Animation.AnimationListener(){

                    public void onAnimationStart(Animation x) {

                        // The player layout's start plays go_cercle_sound.mp3 on the second
                        // player, using the same stop, reset, load, prepare and start steps as the
                        // VS sound.
                        if (playerSoundTwo.isPlaying()) {
                            playerSoundTwo.stop();
                        }

                        if (profileRepository.database.getSettings().get(1) == 1) {

                        try {

                            playerSoundTwo.reset();
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("go_cercle_sound.mp3");
                            playerSoundTwo.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                            assetFileDescriptor.close();
                            playerSoundTwo.prepare();
                            playerSoundTwo.start();

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        }

                    }

                    public void onAnimationEnd(Animation arg0) {

                    }

                    public void onAnimationRepeat(Animation arg0) {

                    }
                });

                // Animation sur le layout de robot

                final Animation move_layout_result_final_robo = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.move_layout_result_final_robo);
                // This animation's end is what drives the rest of the chain, starting with the
                // result label.
                roboResultLayout.startAnimation(move_layout_result_final_robo);

                move_layout_result_final_robo.setAnimationListener(new Animation.AnimationListener(){

                    public void onAnimationStart(Animation x) {

                    }

                    public void onAnimationEnd(Animation arg0) {

                        // Once the opponent layout's animation ends, the result label bounces in,
                        // and its end scales in the moalaka container.
                        final Animation bounce_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.bounce_result_final);
                        resultLabelLayout.startAnimation(bounce_result_final);

                        bounce_result_final.setAnimationListener(new Animation.AnimationListener(){

                            public void onAnimationStart(Animation x) {

                            }

                            public void onAnimationEnd(Animation arg0) {

                                // 2 - L'animation de moalaka escape
                                final Animation scale_moalaka_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_moalaka_start_result_final);
                                // The moalaka container's end starts the term-by-term reveal of
                                // the points sum.
                                moalakaLayout.startAnimation(scale_moalaka_start_result_final);

                                scale_moalaka_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                    public void onAnimationStart(Animation x) {

                                        // Sound moalaka

                                        if (moalakaSound.isPlaying()) {
                                            // Same stop-then-reload pattern, here with moalaka.mp3
                                            // on its own player.
                                            moalakaSound.stop();
                                        }

                                        if (profileRepository.database.getSettings().get(1) == 1) {

                                        try {

                                            moalakaSound.reset();
                                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("moalaka.mp3");
                                            moalakaSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                            assetFileDescriptor.close();
                                            moalakaSound.prepare();
                                            moalakaSound.start();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        }

                                    }

                                    public void onAnimationEnd(Animation arg0) {

                                        final Animation scale_number_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_number_start_result_final);
                                        // The sum is revealed one term at a time: multiplier, ×
                                        // sign, higher level, + sign, player score, = sign and
                                        // earned points. The number terms play trueReplySound and
                                        // the signs play nothing.
                                        winnerScoreText.startAnimation(scale_number_start_result_final);

                                        scale_number_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                            public void onAnimationStart(Animation x) {
                                                // sound
                                                if (trueReplySound.isPlaying()) {
                                                    // trueReplySound plays on each of the four number
                                                    // steps. Stopping it first restarts the clip if the
                                                    // previous step's playback has not finished.
                                                    trueReplySound.stop();
                                                }

                                                if (profileRepository.database.getSettings().get(1) == 1) {

                                                try {

                                                    trueReplySound.reset();
                                                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd("true_reponse_robo.mp3");
                                                    trueReplySound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                                    assetFileDescriptor.close();
                                                    trueReplySound.prepare();
                                                    trueReplySound.start();

                                                } catch (IllegalStateException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                }

                                            }

                                            public void onAnimationEnd(Animation arg0) {

                                                // A new Animation is loaded for each view rather
                                                // than reusing the previous one, so each listener
                                                // stays attached to its own animation. The repeated
                                                // local name shadows the enclosing one inside each
                                                // anonymous class.
                                                final Animation scale_number_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_number_start_result_final);
                                                multiplicationSign.startAnimation(scale_number_start_result_final);

                                                scale_number_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                    public void onAnimationStart(Animation x) {

                                                    }

                                                    public void onAnimationEnd(Animation arg0) {

                                                        final Animation scale_number_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_number_start_result_final);
                                                        // The second term, the higher level, scales in with
                                                        // its own sound.
                                                        levelSupScoreText.startAnimation(scale_number_start_result_final);

                                                        scale_number_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                            public void onAnimationStart(Animation x) {

                                                                // sound
                                                                if (trueReplySound.isPlaying()) {
                                                                    trueReplySound.stop();
                                                                }

                                                                if (profileRepository.database.getSettings().get(1) == 1) {

                                                                try {

                                                                    trueReplySound.reset();
                                                                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd("true_reponse_robo.mp3");
                                                                    trueReplySound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                                                    assetFileDescriptor.close();
                                                                    trueReplySound.prepare();
                                                                    trueReplySound.start();

                                                                } catch (IllegalStateException e) {
                                                                    e.printStackTrace();
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                }

                                                            }

                                                            public void onAnimationEnd(Animation arg0) {

                                                                final Animation scale_number_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_number_start_result_final);
                                                                // The + sign scales in silently between the two
                                                                // sound steps.
                                                                addSign.startAnimation(scale_number_start_result_final);

                                                                scale_number_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                                    public void onAnimationStart(Animation x) {

                                                                    }

                                                                    public void onAnimationEnd(Animation arg0) {

                                                                        final Animation scale_number_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_number_start_result_final);
                                                                        // The third term, the player's score, scales in with
                                                                        // trueReplySound.
                                                                        displayedRoundScoreText.startAnimation(scale_number_start_result_final);

                                                                        scale_number_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                                            public void onAnimationStart(Animation x) {

                                                                                // sound
                                                                                if (trueReplySound.isPlaying()) {
                                                                                    trueReplySound.stop();
                                                                                }

                                                                                if (profileRepository.database.getSettings().get(1) == 1) {

                                                                                try {

                                                                                    trueReplySound.reset();
                                                                                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd("true_reponse_robo.mp3");
                                                                                    trueReplySound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                                                                    assetFileDescriptor.close();
                                                                                    trueReplySound.prepare();
                                                                                    trueReplySound.start();

                                                                                } catch (IllegalStateException e) {
                                                                                    e.printStackTrace();
                                                                                } catch (IOException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                }

                                                                            }

                                                                            public void onAnimationEnd(Animation arg0) {

                                                                                final Animation scale_number_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_number_start_result_final);
                                                                                // The = sign scales in silently before the final
                                                                                // number.
                                                                                equalSign.startAnimation(scale_number_start_result_final);

                                                                                scale_number_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                                                    public void onAnimationStart(Animation x) {

                                                                                    }

                                                                                    public void onAnimationEnd(Animation arg0) {

                                                                                        final Animation scale_number_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_number_start_result_final);
                                                                                        // The last number step shows the earned points. Its
                                                                                        // end starts the three summary lines.
                                                                                        displayedScoreText.startAnimation(scale_number_start_result_final);

                                                                                        scale_number_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                                                            public void onAnimationStart(Animation x) {

                                                                                                // sound
                                                                                                if (trueReplySound.isPlaying()) {
                                                                                                    trueReplySound.stop();
                                                                                                }
                                                                                                if (profileRepository.database.getSettings().get(1) == 1) {

                                                                                                try {

                                                                                                    trueReplySound.reset();
                                                                                                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd("true_reponse_robo.mp3");
                                                                                                    trueReplySound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                                                                                    assetFileDescriptor.close();
                                                                                                    trueReplySound.prepare();
                                                                                                    trueReplySound.start();

                                                                                                } catch (IllegalStateException e) {
                                                                                                    e.printStackTrace();
                                                                                                } catch (IOException e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                                }

                                                                                            }

                                                                                            public void onAnimationEnd(Animation arg0) {

                                                                                                // Animation des line

                                                                                                final Animation move_layout_result_final_player = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.move_layout_result_final_player);
                                                                                                // line1Layout reuses the player move animation and
                                                                                                // plays cinematic.mp3 as it starts. line1 and line2
                                                                                                // start together, and only line2's end drives line3.
                                                                                                line1Layout.startAnimation(move_layout_result_final_player);

                                                                                                move_layout_result_final_player.setAnimationListener(new Animation.AnimationListener(){

                                                                                                    public void onAnimationStart(Animation x) {

                                                                                                        // sound
                                                                                                        if (cinematicSound.isPlaying()) {
                                                                                                            cinematicSound.stop();
                                                                                                        }

                                                                                                        if (profileRepository.database.getSettings().get(1) == 1) {

                                                                                                        try {

                                                                                                            cinematicSound.reset();
                                                                                                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("cinematic.mp3");
                                                                                                            cinematicSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                                                                                            assetFileDescriptor.close();
                                                                                                            cinematicSound.prepare();
                                                                                                            cinematicSound.start();

                                                                                                        } catch (IllegalStateException e) {
                                                                                                            e.printStackTrace();
                                                                                                        } catch (IOException e) {
                                                                                                            e.printStackTrace();
                                                                                                        }
                                                                                                        }
                                                                                                    }

                                                                                                    public void onAnimationEnd(Animation arg0) {

                                                                                                    }

                                                                                                    public void onAnimationRepeat(Animation arg0) {

                                                                                                    }
                                                                                                });

                                                                                                final Animation move_layout_ligne_2_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.move_layout_ligne_2_result_final);
                                                                                                // The second summary line moves in at the same time
                                                                                                // as the first, and its end starts the third.
                                                                                                line2Layout.startAnimation(move_layout_ligne_2_result_final);

                                                                                                move_layout_ligne_2_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                                                                    public void onAnimationStart(Animation x) {

                                                                                                    }

                                                                                                    public void onAnimationEnd(Animation arg0) {

                                                                                                        final Animation scale_ligne_3_start_result_final = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.scale_ligne_3_start_result_final);
                                                                                                        // The third line scales in, and its end reveals the
                                                                                                        // ladder button.
                                                                                                        line3Layout.startAnimation(scale_ligne_3_start_result_final);

                                                                                                        scale_ligne_3_start_result_final.setAnimationListener(new Animation.AnimationListener(){

                                                                                                            public void onAnimationStart(Animation x) {

                                                                                                            }

                                                                                                            public void onAnimationEnd(Animation arg0) {

                                                                                                                final Animation show_img_level_final_level = AnimationUtils.loadAnimation(Result_Final_online_Vs.this, R.anim.show_img_level_final_level);
                                                                                                                // The ladder button is the last view animated. Its
                                                                                                                // listener does nothing further, so the chain ends
                                                                                                                // here.
                                                                                                                ladderButton.startAnimation(show_img_level_final_level);

                                                                                                                show_img_level_final_level.setAnimationListener(new Animation.AnimationListener(){

                                                                                                                    public void onAnimationStart(Animation x) {

                                                                                                                    }

                                                                                                                    public void onAnimationEnd(Animation arg0) {

                                                                                                                    }

                                                                                                                    public void onAnimationRepeat(Animation arg0) {

                                                                                                                    }
                                                                                                                });
                                                                                                            }

                                                                                                            public void onAnimationRepeat(Animation arg0) {

                                                                                                            }
                                                                                                        });
                                                                                                    }

                                                                                                    public void onAnimationRepeat(Animation arg0) {

                                                                                                    }
                                                                                                });

                                                                                            }

                                                                                            public void onAnimationRepeat(Animation arg0) {

                                                                                            }
                                                                                        });

                                                                                    }

                                                                                    public void onAnimationRepeat(Animation arg0) {

                                                                                    }
                                                                                });

                                                                            }

                                                                            public void onAnimationRepeat(Animation arg0) {

                                                                            }
                                                                        });

                                                                    }

                                                                    public void onAnimationRepeat(Animation arg0) {

                                                                    }
                                                                });

                                                            }

                                                            public void onAnimationRepeat(Animation arg0) {

                                                            }
                                                        });

                                                    }

                                                    public void onAnimationRepeat(Animation arg0) {

                                                    }
                                                });

                                            }

                                            public void onAnimationRepeat(Animation arg0) {

                                            }
                                        });

                                    }

                                    public void onAnimationRepeat(Animation arg0) {

                                    }
                                });

                            }

                            public void onAnimationRepeat(Animation arg0) {

                            }
                        });

                    }

                    public void onAnimationRepeat(Animation arg0) {

                    }
                });

            }

            public void onAnimationRepeat(Animation arg0) {

            }
        });

        //-------------------------------------------------------------------------------------------//
        // Pour la partie Pub

        if (LadderStore.getUserGamesTotal() > 2) {
            ((NetworkImageView) findViewById(R.id.level_ladder_image_pub_2)).setVisibility(View.INVISIBLE);
            // This runs only when the game count from LadderStore, read after this game's write,
            // is above two. The network image is then hidden, and the banner becomes a fixed image
            // that opens GameSettings.getPlayStoreLink on click.
            ladderBannerLayout.setBackgroundResource(R.mipmap.imgrat);
            ladderBannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click plays the click sound, the promo URL opens in a viewer, and a Visited_Vs event
                    // is sent. The tracker is assigned by the time a click can arrive.
                    SoundHelperVs.playMouseClick();
                    // ACTION_VIEW with the parsed link lets the system choose an app that can open
                    // it.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(GameSettings.getPlayStoreLink()));
                    startActivity(i);
                    tracker.a(new com.google.android.gms.analytics.c.a_2()
                            .a("Visited_Vs")
                            .b("Mon_Pub_result_final_hors_connexion")
                            .c("Well")
                            .a()
                            .b());
                }
            });
        }

        // Obtain the shared Tracker instance.
        tracker = ((MyApplication) getApplication()).getTracker();

        // Each creation of this screen logs one SELECT_CONTENT event with ITEM_ID "Result Final",
        // the user's email as ITEM_NAME and the user's name as CONTENT_TYPE.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Result Final");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, LadderStore.getUserEmail());
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, LadderStore.getUserName());

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // The last step of onCreate sets GameSettings' ads flag to false, after this screen's ad
        // objects have been created.
        GameSettings.setAdsEnabled(false);

    }

    // Returns the higher of the player's level and the robot's level
    private Integer higherLevel() {

        // For example, user level 3 and opponent level 5 go to the second branch and return 5, and
        // equal levels return the user's level. LadderStore is read on every call, so the calls
        // from onCreate before setLevelUser get the level from before this game.
        if(LadderStore.getUserLevel() > roboLevel){

            return LadderStore.getUserLevel();
        }else if(LadderStore.getUserLevel() < roboLevel){

            return roboLevel;
        }else if (LadderStore.getUserLevel() == roboLevel) {

            return LadderStore.getUserLevel();

        }

        return 0;
    }

    /**
     * onCreate always finishes before onResume, so tracker is already assigned here. The label
     * joins the user's email and name with " or ".
     */
    @Override
     public void onResume() {
        super.onResume();

        tracker.a(new com.google.android.gms.analytics.c.a_2()
                .a("Visited_Vs")
                .b("Result Final")
                .c(LadderStore.getUserEmail() + " or " + LadderStore.getUserName())
                .a()
                .b());
    }

    /**
     * Each MediaPlayer is constructed along with the activity, so all five are released here.
     * interstitialAd is null only when onCreate stopped before creating it.
     */
    @Override
    protected void onDestroy() {
        playerSoundOne.release();
        playerSoundTwo.release();
        trueReplySound.release();
        moalakaSound.release();
        cinematicSound.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so pressing back does not close this screen. Every
        // other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
