/*
 * Builds the home screen: on creation it seeds each local SQLite table that is still empty with
 * one default row, reads the player's name, score and balance from QuestionStore, and keeps the
 * level and menu buttons disabled until the intro animations finish. The castle animation's end
 * calls flag_social_loaded, which wires the share, like and rating buttons; the end of its
 * player_help animation enables the buttons and brings in the Facebook and WhatsApp invite icons.
 * Each bonus is guarded by a stored flag that is cleared when it is credited, and every credit is
 * followed by refreshScores so the labels match the stored values. onActivityResult hands every
 * result to facebookCallbackManager and then routes the Twitter and WhatsApp results by request
 * code. syncPlayerData shows the loader and, after three seconds, either sends the pending
 * registration or submits the total score through WinnerCheckTask.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.Gravity;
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

import com.google.android.gms.ads.c_2;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields are filled in two stages: onCreate sets the layouts and the menu buttons, and
 * flag_social_loaded sets the social buttons, their bonus texts and facebookCallbackManager only
 * after the castle animation ends, so code that touches those must not run earlier.
 */
public class Accueil extends Activity implements MarkerInterfaceOne {
    /**
     * Writes go through this helper (its insert and set methods, or the raw database from
     * dbHelper.dbHelper), while reads go through dataManager.database.
     */
    WasslaDatabase dbHelper;

    LevelRepository dataManager;

    /**
     * Static and assigned to this activity in onCreate; it stays null until the first onCreate
     * runs.
     */
    public static Context appContext;


    /**
     * Request code for User_Inscription_Update; onActivityResult has no branch for it, so that
     * result only reaches super and the Facebook callback manager.
     */
    Integer	inscriptionRequestCode = 25 ;


    /**
     * Only the first element is read; onCreate inserts a user row first when the table is empty,
     * so the list has at least one entry when it is read.
     */
    ArrayList<PlayerRecord> playerList;

    // Rank among the winners: set by WinnerCheckTask, sent by WinnerVerificationPopup2.
    Integer classification;

    LinearLayout ladderLayout;

    LinearLayout themeImageLayout;

    LinearLayout castleLayout;

    LinearLayout offlinePubLayout;

    LinearLayout offlinePubBannerLayout;

    /**
     * userId of the first row of getAllUsers.
     */
    Integer playerId ;

	TextView playerNameText;
	TextView scorePointText;
    TextView soldeText;

    ImageView levelProgressImage;
    ImageView level1Image;
    ImageButton levelLogoButton;

    ImageButton editNameButton;
    ImageButton settingButton;
    ImageButton badgerButton;
    ImageButton privateStatsButton;
    ImageButton ratingButton;
    ImageButton facebookLikeButton;

    ImageButton googlePlayRatingButton;
    ImageButton nosApplicationButton;
    ImageButton facebookShareButton;
    ImageButton twitterShareButton;
    ImageButton twitterLikeButton;

    TextView facebookShareBonusText;
    TextView twitterShareBonusText;
    TextView googlePlayBonusText;
    TextView facebookLikeBonusText;
    TextView twitterLikeBonusText;

    LinearLayout facebookBonusLayout;
    LinearLayout twitterBonusLayout;
    LinearLayout googlePlayBonusLayout;
    LinearLayout facebookLikeBonusLayout;
    LinearLayout twitterLikeBonusLayout;

    LinearLayout nosApplicationLeftLayout;
    LinearLayout nosApplicationRightLayout;

    LinearLayout socialRightLayout;
    LinearLayout socialLeftLayout;

    LinearLayout blockPub;
    LinearLayout blockAdmob;
    LinearLayout blockAppAccueil;

    /**
     * Shown by syncPlayerData while the network task is pending and dismissed by showLoadError.
     */
    LoadingTask ladderLoader;

    ErrorPopup errorPopup;

    FinalLevelPopup2 levelLockPopup;

    /**
     * Request codes 100 and 102 differ from each other and from 25, which is what lets
     * onActivityResult tell the Twitter and WhatsApp results apart.
     */
    Integer	twitterRequestCode = 100;
    Integer	whatsappRequestCode = 102;

    FacebookSocialPopup facebookBonusPopup;

    WhatsappSharePopup whatsappBonusPopup;

    /**
     * Null until flag_social_loaded runs; both the share dialog and shareToFacebook register their
     * callbacks on this same instance.
     */
    com.facebook.e facebookCallbackManager;

    com.facebook.share.c.b facebookShareDialog;

    com.facebook.share.c.a_2 facebookShareHelper;

    LinearLayout ladderRootLayout;

    LinearLayout facebookShareLayout;

    com.google.android.gms.ads.h interstitialAd;

    /**
     * Set once in flag_social_loaded by a package manager lookup; pendingTweetIntent is rebuilt on
     * each Twitter share tap.
     */
    Boolean twitterInstalled = false;
    Intent pendingTweetIntent = null;

    com.google.android.gms.analytics.e analyticsTracker;

    /**
     * When LevelCalculator.getCurrentQuestionNumber() equals this value exactly, tapping level 1 shows the
     * lock popup instead of starting the game. equals on Integer compares values, not references.
     */
    Integer levelLockThreshold = 5000;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState); 
        // requestWindowFeature has to run before setContentView, otherwise Android throws when the
        // feature is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.accueil);

        // Additional security
        if(this.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            byte[] stata  = null;
            stata.toString().getBytes();
        }

        dbHelper = new WasslaDatabase(this);

        ladderLayout = (LinearLayout) this.findViewById(R.id.layout_level_ladder_online_full);

        themeImageLayout = (LinearLayout) this.findViewById(R.id.layout_level_ladder_theme_img);

       // ************************************************************
        dataManager = new LevelRepository(this); 
        // Each size()==0 check seeds its table with a default row only on the first launch, so
        // stored values survive later launches; the code below reads these rows by position, such
        // as get(1), and relies on the row existing.
        if(dataManager.database.getGestionSolde().size()==0){
            dbHelper.insertGestionSolde(1,1,1,1,1);
        }

        if(dataManager.database.getGestionSoldeAlt().size()==0){
            // In gestion_solde_ a value of 1 means that share bonus is still available;
            // flag_social_loaded reads position 1 for the Facebook share flag and position 3 for
            // the Twitter one, and each is set to 0 once credited.
            ContentValues cv = new ContentValues();
            cv.put("id_player_solde_",1);
            cv.put("fb_solde_",1);
            cv.put("google_plus_solde_",1);
            cv.put("twitter_solde_",1);
            cv.put("google_play_solde_",0);

            //on insere la reponse dans la table
            SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
            // setTransactionSuccessful must come before endTransaction; without it endTransaction
            // rolls the insert back and the table stays empty, so the seeding would repeat on
            // every launch.
            db.beginTransaction();
            db.insert("gestion_solde_", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }


        // gestion_point holds the like-bonus flags: position 1 is read for the Facebook like and
        // position 3 for the Twitter like, and the delayed runnables set each to 0 after crediting
        // the score.
        if(dataManager.database.getGestionPoint().size()==0){
            ContentValues cv = new ContentValues();
            cv.put("id_player_point",1);
            cv.put("fb_point",1);
            cv.put("google_plus_point",1);
            cv.put("twitter_point",1);
            cv.put("google_play_point",1);

            //on insere la reponse dans la table
            SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.insert("gestion_point", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        // ***************** admob new bloc ****************** ////
        if(dataManager.database.getAdmobApp().size()==0){

            ContentValues cv = new ContentValues();
            cv.put("active_desactive_admob_1",0);
            cv.put("active_desactive_admob_2",0);

            cv.put("id_banner_admob_1","ca-app-pub-3940256099942544/6300978111");
            cv.put("id_banner_admob_2","ca-app-pub-3940256099942544/6300978111");

            //on insere la reponse dans la table
            SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.insert("admob_app", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        // ***************** admob illi ****************** ////
        if(dataManager.database.getAdmobIlli().size()==0){
            dbHelper.insertAdmobIlli(0,2,"ca-app-pub-3940256099942544/1033173712");
        }

        //*************** mes produits new block ******************* ////
        if(dataManager.database.getPublicite().size()==0){
            ContentValues cv = new ContentValues();

            cv.put("active_desactive_pub_1",0);
            cv.put("active_desactive_pub_2",0);

            cv.put("vu_pub_1",0);
            cv.put("vu_pub_2",0);

            cv.put("click_pub_1",0);
            cv.put("click_pub_2",0);

            cv.put("url_site_pub_1","https://play.google.com/store/apps/details?id=com.example.otherapp");
            cv.put("url_site_pub_2","https://play.google.com/store/apps/details?id=com.example.otherapp");

            cv.put("url_image_pub_1","http://media.example/app/img/rating_6.jpg");
            cv.put("url_image_pub_2","http://media.example/app/img/rating_6.jpg");

            //on insere la reponse dans la table
            SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.insert("publicite", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        // A new player is created only when no user row exists; the same row then provides the
        // name, score and balance read through QuestionStore.
        if(dataManager.database.getAllUsers().size()==0){
            //Random Id
            int randomValue = (int) (Math.random()*999999999);
            Integer id = randomValue;

            String genderText, stateText, userName;

            genderText = MyApplication.getInstance().getResources().getString(R.string.genre_standar);
            stateText = MyApplication.getInstance().getResources().getString(R.string.state_standar);
            userName = MyApplication.getInstance().getResources().getString(R.string.new_player);

            randomValue = (int) (Math.random()*999999999);
            String pincode = Integer.valueOf(randomValue).toString();
            dbHelper.insertUser(1,userName,genderText,pincode,stateText,id.toString(),"personne","normal","extra palyer",1,AppConfig.getInitialSolde(),0,0,0,0,0,0,0,0,0,1);
        }


        // Reset the settings
        AppConfig.setFlagD(false);
        // Reset on every creation. Of these flags, only introDone is set back to true in this class,
        // when the player_help animation ends.
        AppConfig.setFlagE2(false);
        AppConfig.setFlagF2(false);
        AppConfig.setIntroDone(false);

        blockPub = (LinearLayout) this.findViewById(R.id.block_pub);
        blockAdmob = (LinearLayout) this.findViewById(R.id.block_admob);
        blockAppAccueil = (LinearLayout) this.findViewById(R.id.block_app_accueil);

        // blockPub and blockAdmob are only ever hidden in this class; nothing here makes them
        // visible again.
        blockPub.setVisibility(View.INVISIBLE);
        blockAdmob.setVisibility(View.INVISIBLE);

        // les blocs hors connexion
        offlinePubLayout = (LinearLayout) this.findViewById(R.id.block_pub_hors_connexion_accueil);
        offlinePubBannerLayout  = (LinearLayout) this.findViewById(R.id.layout_level_ladder_pub_hors_connexion_accueil);

        // The offline banner stays hidden until the player_help animation ends with more than two
        // games played and a network connection.
        offlinePubLayout.setVisibility(View.INVISIBLE);
        offlinePubBannerLayout.setVisibility(View.INVISIBLE);

        // Position 2 of the settings row selects the theme background: 1 and 2 pick the two
        // images, and any other value leaves the background unchanged.
        if(dataManager.database.getSettings().size()==0){
            dbHelper.insertSetting(1,1,1,1);
         }

        // Set after the seeding above, so anything that reads appContext afterwards finds the
        // tables filled.
        appContext = this;

        // The list is never empty here because the user row was seeded above.
        playerList = dataManager.database.getAllUsers();
		playerId = playerList.get(0).userId;

        levelLogoButton = (ImageButton) this.findViewById(R.id.level_logo);
        // getIdentifier returns 0 when no drawable has the name built by LevelKeyMapper, and
        // setBackgroundResource(0) then removes the background instead of failing.
        int levelLogoResourceId = getResources().getIdentifier(LevelKeyMapper.levelKeyFor(QuestionStore.getUserLevel()) , "drawable", getPackageName());
        levelLogoButton.setBackgroundResource(levelLogoResourceId);
        
        playerNameText = (TextView) this.findViewById(R.id.level_ladder_label_name_player);
        scorePointText = (TextView) this.findViewById(R.id.level_ladder_label_score_point);
        soldeText= (TextView) this.findViewById(R.id.level_ladder_label_solde);

        playerNameText.setTypeface(FontManager.loadFlat());
        scorePointText.setTypeface(FontManager.loadSquare());
        soldeText.setTypeface(FontManager.loadSquare());


        // The labels are filled once here; later changes to score or balance reach them only
        // through refreshScores.
        playerNameText.setText(QuestionStore.getUserName());
        scorePointText.setText(QuestionStore.getUserScoreTotal().toString());
        soldeText.setText(QuestionStore.getUserSolde().toString());


        editNameButton = (ImageButton)  this.findViewById(R.id.menu_modifier_name_player);

        // les themes
        if (((Integer) dataManager.database.getSettings().get(2)).intValue() == 1){
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        }else if (((Integer) dataManager.database.getSettings().get(2)).intValue() == 2){
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
        }
        
        // Stores, once, the number of questions in each of levels 1 through 10;
        // getQuestionsByLevel is queried for every level to build it.
        if(dataManager.database.getLevelPoints().size() == 0){
			LevelPoints levelPoint = new LevelPoints(dataManager.getQuestionsByLevel(1).size(),
					dataManager.getQuestionsByLevel(2).size(),
                    dataManager.getQuestionsByLevel(3).size(),
                    dataManager.getQuestionsByLevel(4).size(),
                    dataManager.getQuestionsByLevel(5).size(),
                    dataManager.getQuestionsByLevel(6).size(),
                    dataManager.getQuestionsByLevel(7).size(),
                    dataManager.getQuestionsByLevel(8).size(),
                    dataManager.getQuestionsByLevel(9).size(),
                    dataManager.getQuestionsByLevel(10).size());

            dbHelper.insertLevelPoints(levelPoint);
		}
		
		// The seeded position row includes the question count of level 1 among its fixed values.
		if(dataManager.database.getPlayerPosition().size() == 0){
			Integer nbrLevel1 = dataManager.getQuestionsByLevel(1).size();
			dbHelper.insertPlayerPosition(1, 1, nbrLevel1, 1, 0, 1, 1);
		}

        this.facebookBonusLayout = (LinearLayout)  this.findViewById(R.id.Leval_ladder_online_layout_facebook_bonus);
        this.twitterBonusLayout = (LinearLayout)  this.findViewById(R.id.Leval_ladder_online_layout_twitter_bonus);
        this.googlePlayBonusLayout = (LinearLayout)  this.findViewById(R.id.Leval_ladder_online_layout_google_play_bonus);
        this.facebookLikeBonusLayout = (LinearLayout)  this.findViewById(R.id.Leval_ladder_online_layout_facebook_like_bonus);
        this.twitterLikeBonusLayout = (LinearLayout)  this.findViewById(R.id.Leval_ladder_online_layout_twitter_like_bonus);

        // All five bonus layouts start hidden; flag_social_loaded shows each one only when its
        // stored flag is 1.
        this.facebookBonusLayout.setVisibility(View.INVISIBLE);
        this.twitterBonusLayout.setVisibility(View.INVISIBLE);
        this.googlePlayBonusLayout.setVisibility(View.INVISIBLE);
        this.facebookLikeBonusLayout.setVisibility(View.INVISIBLE);
        this.twitterLikeBonusLayout.setVisibility(View.INVISIBLE);

        this.nosApplicationLeftLayout = (LinearLayout)  this.findViewById(R.id.level_ladder_block_nos_application_left);
        this.nosApplicationRightLayout = (LinearLayout)  this.findViewById(R.id.level_ladder_block_nos_application_right);

        this.socialRightLayout = (LinearLayout)  this.findViewById(R.id.level_ladder_block_twitter_facebook_right);
        this.socialLeftLayout = (LinearLayout)  this.findViewById(R.id.level_ladder_block_twitter_facebook_left);

        this.nosApplicationRightLayout.setVisibility(View.INVISIBLE);
        this.nosApplicationLeftLayout.setVisibility(View.INVISIBLE);
        this.socialRightLayout.setVisibility(View.INVISIBLE);
        this.socialLeftLayout.setVisibility(View.INVISIBLE);





        level1Image = (ImageView) this.findViewById(R.id.level_ladder_btn_level_1_online);
        // Disabled until the player_help animation ends, so the game cannot be started before the
        // intro finishes.
        level1Image.setEnabled(false);

        // interstitial admob
        AppConfig.incrementCounter();
        if(AppConfig.getCounter().intValue() % 2 == 0){
            interstitialAd = new com.google.android.gms.ads.h(this);
            interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            c_2 adRequest = new c_2.a_2().a();
            interstitialAd.a(adRequest);
        }


 // ***********************
        level1Image.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {

                dataManager.database.getAllQuestions().size();
                // At the threshold the lock popup opens and the button stays enabled; any other
                // question number starts the game.
                if (LevelCalculator.getCurrentQuestionNumber().equals(levelLockThreshold)){
                    levelLockPopup = new FinalLevelPopup2(Accueil.this, ladderLayout);
                    levelLockPopup.popupWindow.showAtLocation(levelLockPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                }else{
                    // Disabled right away so a second tap cannot start the next activity twice
                    // while the first start is pending.
                    level1Image.setEnabled(false);


                    SoundEffects.playClickSound();
                    castleLayout.setBackgroundResource(R.mipmap.star_two_);

                    if(AppConfig.getCounter().intValue() % 2 == 0){
                        try{
                            // The listener starts Group_Carte_Cross and finishes this activity
                            // when interstitialAd calls its a(); any exception while registering
                            // it is ignored and the block below still runs.
                            interstitialAd.a(new com.google.android.gms.ads.a_2(){
                                @Override
                                public final void a(){
                                    Intent intent = new Intent(Accueil.this, Group_Carte_Cross.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }catch (Exception e){}

                        try{
                            // When interstitialAd.a.a() is true, interstitialAd.a() is called and
                            // navigation is left to the listener above; otherwise, or on any
                            // exception, Group_Carte_Cross is started here directly, so each path
                            // leads to the game.
                            if (interstitialAd.a.a()) {
                                interstitialAd.a();
                            }else{
                                Intent intent = new Intent(Accueil.this, Group_Carte_Cross.class);
                                startActivity(intent);
                                finish();
                            }
                        }catch (Exception e){
                            Intent intent = new Intent(Accueil.this, Group_Carte_Cross.class);
                            startActivity(intent);
                            finish();
                        }

                    }else{
                        Intent intent = new Intent(Accueil.this, Group_Carte_Cross.class);
                        startActivity(intent);
                        finish();
                    }


                }
                
            }
        });
        
        editNameButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                Intent intent = new Intent(Accueil.this, User_Inscription_Update.class);
                // The result comes back with request code 25.
                startActivityForResult(intent, inscriptionRequestCode.intValue());
                Accueil.this.overridePendingTransition(R.anim.start_move_activity,R.anim.end_move_activity);
                
            }
        });
        
        settingButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_setting);
        settingButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                Intent intent = new Intent(Accueil.this, Setting.class);
                @SuppressWarnings("unchecked")
                Pair<View, String> pair1 = new Pair<View, String>(settingButton,"setting");
                // A shared element transition matching settingButton with the name "setting"; the
                // animation only links the two screens if the target view uses the same transition
                // name.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Accueil.this, pair1);
                startActivity(intent, options.toBundle());
            }
        });
        
        badgerButton = (ImageButton)  this.findViewById(R.id.level_ladder_online_btn_badger);
        badgerButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                BadgePopup badgePopup = new BadgePopup(Accueil.this, Accueil.this.ladderLayout);
                badgePopup.popupWindow.showAtLocation(badgePopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Badger").c("Well").a().b());
            }
        });
        
        privateStatsButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_statistique_prive);
        privateStatsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                // Classification opens only with a network connection; otherwise a close_cnx toast
                // is shown.
                if(NetworkStatus.isNetworkConnected()){
                    Intent intent = new Intent(Accueil.this, Classification.class);
                    @SuppressWarnings("unchecked")
                    Pair<View, String> pair1 = new Pair<View, String>(privateStatsButton,"classification");
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Accueil.this,pair1);
                    startActivity(intent,options.toBundle());
                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
                }

            }
        });

        // These four stay disabled until the player_help animation ends, so none of them can be
        // used during the intro.
        editNameButton.setEnabled(false);
        privateStatsButton.setEnabled(false);
        settingButton.setEnabled(false);
        badgerButton.setEnabled(false);

        castleLayout = (LinearLayout)  this.findViewById(R.id.castle);
        // star_two_ is the castle image during the intro; the player_help end switches it to
        // star_two.
        castleLayout.setBackgroundResource(R.mipmap.star_two_);
        final Animation castleAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.castle_in_down);
        castleLayout.startAnimation(castleAnimation);
        // onAnimationEnd is where flag_social_loaded runs, so all the social wiring waits for the
        // castle to finish dropping in.
        castleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //start sound
                SoundEffects.playShowQuestionSound();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                flag_social_loaded();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Assigned after the click listeners that use it, which is enough because those listeners
        // only run on a tap after onCreate returns; onResume also relies on it being set here.
        analyticsTracker =((MyApplication) this.getApplication()).getTracker();

        // Created once and reused by syncPlayerData and showLoadError.
        ladderLoader = new LoadingTask(this,this.ladderLayout);

        // Seeds winner_confirmation with every value at 0.
        if(dataManager.database.getWinnerConfirmations().size()==0){
            ContentValues cv = new ContentValues();
            cv.put("winner_confirm",0);
            cv.put("winner_aux_1",0);
            cv.put("winner_aux_2",0);
            cv.put("winner_aux_3",0);

            //on insere la reponse dans la table
            SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.insert("winner_confirmation", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        // Seeds theme_new with the main theme at 1 and its other values at 0.
        if(dataManager.database.getThemes().size()==0){
            ContentValues cv = new ContentValues();
            cv.put("theme_prin",1);
            cv.put("theme_aux_1",0);
            cv.put("theme_aux_2",0);
            cv.put("theme_aux_3",0);

            //on insere la reponse dans la table
            SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.insert("theme_new", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }

        levelProgressImage =(ImageView) this.findViewById(R.id.layout_level_ladder_level_prog_img);
        levelProgressImage.setBackgroundResource(R.mipmap.level_prog_circle);




        facebookShareLayout = (LinearLayout)  this.findViewById(R.id.acc_facebook_share);
        // ladderRootLayout holds the WhatsApp share icon, which gets the whatsapp_share images
        // below.
        ladderRootLayout = (LinearLayout)  this.findViewById(R.id.acc_whatsapp_share);

        // Both icons start hidden and are animated in at the end of the player_help animation.
        facebookShareLayout.setVisibility(View.INVISIBLE);
        ladderRootLayout.setVisibility(View.INVISIBLE);

    }


    /**
     * Runs from the castle animation end. onActivityResult passes results to
     * facebookCallbackManager once this has assigned it.
     */
    private void flag_social_loaded(){
        // A new instance each time this runs; onActivityResult forwards results to whichever
        // instance was assigned last.
        facebookCallbackManager = new com.facebook.internal.e();
        facebookShareDialog = new com.facebook.share.c.b(Accueil.this);
        facebookShareBonusText = (TextView) this.findViewById(R.id.Level_laddr_online_text_bonus_share_facebook);
        facebookShareBonusText.setTypeface(FontManager.loadShanghai());
        facebookShareBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold_level_ladder));
        // The label shows getFacebookShareBonus, the same amount added to the balance below, so the
        // displayed bonus and the credit match.
        facebookShareBonusText.setText("+ " + AppConfig.getFacebookShareBonus().toString());
        // The share bonus layout appears only while position 1 of gestion_solde_ is 1, that is,
        // while the Facebook share bonus has not been credited.
        if(((Integer) dataManager.database.getGestionSoldeAlt().get(1)).intValue() == 1){
            facebookBonusLayout.setVisibility(View.VISIBLE);
        }
        // Only the first callback does work: it re-reads the flag, sets it to 0 before crediting,
        // and so a second success does not credit again. The other two callbacks are empty.
        facebookShareDialog.a(facebookCallbackManager, new com.facebook.f() {
            @Override
            public final void a(Object o) {

                if(((Integer) dataManager.database.getGestionSoldeAlt().get(1)).intValue() == 1){
                    dbHelper.setGestionSoldeFb(0);
                    Integer currentSolde = QuestionStore.getUserSolde();
                    // Example: a balance of 150 with a bonus of 50 stores 200. refreshScores
                    // then redraws the labels from QuestionStore.
                    Integer newSolde = currentSolde.intValue() + AppConfig.getFacebookShareBonus().intValue();
                    dbHelper.setUserSolde(newSolde);
                    facebookBonusLayout.setVisibility(View.INVISIBLE);
                    SoundEffects.playTrueReply();
                    refreshScores();
                }
            }

            @Override
            public final void a() {

            }

            @Override
            public final void b() {

            }
        });


        this.facebookShareButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_share_dialog_facebook);
        this.facebookShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                if(NetworkStatus.isNetworkConnected()){

                    // When this static check on the link content class fails, the tap does nothing
                    // beyond the click sound.
                    if (com.facebook.share.c.b.a(com.facebook.share.b.g.class)) {
                        String game_name = AppConfig.getShareFacebookDescription();
                        String game_hashtag = MyApplication.getInstance().getResources().getString(R.string.hashtag);
                        com.facebook.share.b.g.a_2 linkBuilder = new com.facebook.share.b.g.a_2();
                        linkBuilder.h = game_name;
                        linkBuilder.a = Uri.parse(AppConfig.getShareUrl());
                        com.facebook.share.b.f.a_2 hashtagBuilder = new com.facebook.share.b.f.a_2();
                        hashtagBuilder.a = game_hashtag;
                        linkBuilder.f = hashtagBuilder.a();
                        com.facebook.share.b.g linkContent = linkBuilder.a();

                        // The outcome of this dialog comes back through onActivityResult to
                        // facebookCallbackManager and then to the callback registered above.
                        facebookShareDialog.a(linkContent);

                        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil_Share_Facebook").c("Well").a().b());
                    }

                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                }

            }
        });

        this.facebookLikeButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_like_facebook);
        this.facebookLikeBonusText = (TextView)this.findViewById(R.id.Level_laddr_online_text_bonus_like_facebook);
        this.facebookLikeBonusText.setTypeface(FontManager.loadShanghai());
        this.facebookLikeBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.green_level_text));
        // The label uses getFacebookLikeBonus, which is also the amount credited in the delayed runnable.
        this.facebookLikeBonusText.setText("+ " + AppConfig.getFacebookLikeBonus().toString());

        // The like bonus layout appears only while position 1 of gestion_point is 1.
        if(((Integer) dataManager.database.getGestionPoint().get(1)).intValue() == 1){
            this.facebookLikeBonusLayout.setVisibility(View.VISIBLE);
        }

        this.facebookLikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                if(NetworkStatus.isNetworkConnected()){
                    if(((Integer) dataManager.database.getGestionPoint().get(1)).intValue() == 1){
                        // The score is credited 2000 ms after the tap while the Facebook page
                        // opens. The runnable re-reads the flag first, so with two quick taps the
                        // first runnable credits and sets fb_point to 0 and the second returns at
                        // the check, crediting once.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run(){
                                if(((Integer) dataManager.database.getGestionPoint().get(1)).intValue() != 1){
                                    return;
                                }
                                // Example: a score of 1000 with a like bonus of 20 stores 1020,
                                // then refreshScores redraws the labels.
                                Integer currentScore = QuestionStore.getUserScoreTotal();
                                Integer newScore = currentScore.intValue() + AppConfig.getFacebookLikeBonus().intValue();
                                dbHelper.setUserScoreTotal(newScore);

                                refreshScores();
                                facebookLikeBonusLayout.setVisibility(View.INVISIBLE);

                                ContentValues cv = new ContentValues();
                                cv.put("fb_point",0);
                                SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
                                db.beginTransaction();
                                // A null where clause updates every row of gestion_point; onCreate
                                // seeds only one.
                                db.update("gestion_point", cv, null, null);
                                db.setTransactionSuccessful();
                                db.endTransaction();
                                db.close();
                            }}, 2000);
                    }


                    // The page opens on every connected tap, whether or not the bonus is still
                    // available.
                    String facebookUrl = GameSettings.getFacebookUrl();

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(facebookUrl));
                    startActivity(i);

                    analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil_Like_Facebook").c("Well").a().b());
                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                }

            }
        });

        this.twitterShareBonusText = (TextView) this.findViewById(R.id.Level_laddr_online_text_bonus_share_twitter);
        this.twitterShareBonusText.setTypeface(FontManager.loadShanghai());
        this.twitterShareBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold_level_ladder));
        this.twitterShareBonusText.setText("+ " + AppConfig.getTwitterShareBonus().toString());

        // The Twitter share bonus layout appears only while position 3 of gestion_solde_ is 1.
        if(((Integer) dataManager.database.getGestionSoldeAlt().get(3)).intValue() == 1){
            this.twitterBonusLayout.setVisibility(View.VISIBLE);
        }

//check twitter
        try {
            // getApplicationInfo throws NameNotFoundException when no app has that package name,
            // so twitterInstalled stays false; the check runs once here, not on each tap.
            this.getPackageManager().getApplicationInfo("com.twitter.android", 0);
            this.twitterInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        this.twitterShareButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_share_dialog_twitter);
        this.twitterShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();

                if(NetworkStatus.isNetworkConnected()){

                    if(twitterInstalled){
                        try {
                            Integer random_generator = GameSettings.getRandomShareImage();
                            Uri imageToShare =  Uri.parse(
                                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                                            + MyApplication.getAppContext().getResources().getResourcePackageName(random_generator) + "/"
                                            + MyApplication.getAppContext().getResources().getResourceTypeName(random_generator) + "/"
                                            + MyApplication.getAppContext().getResources().getResourceEntryName(random_generator) );

                            pendingTweetIntent = new com.twitter.sdk.android.tweetcomposer.n.a_2(Accueil.this)
                                    .a(AppConfig.getShareTwitterDescription())
                                    .a(new URL(GameSettings.getPlayStoreUrl()))
                                    .a(imageToShare)
                                    .a();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }

                        // The result comes back to onActivityResult with request code 100, where
                        // the share bonus is credited on RESULT_OK.
                        Accueil.this.startActivityForResult(pendingTweetIntent, twitterRequestCode.intValue());

                        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil_Share_Twitter").c("Well").a().b());

                    }else{
                        String msg = MyApplication.getInstance().getResources().getString(R.string.twitter_not_istalled);
                        Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                    }


                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                }
            }
        });

        // this twitter
        this.twitterLikeButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_like_twitter);

        this.twitterLikeBonusText = (TextView)this.findViewById(R.id.Level_laddr_online_text_bonus_like_twitter);
        this.twitterLikeBonusText.setTypeface(FontManager.loadShanghai());
        this.twitterLikeBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.green_level_text));
        // The label uses getTwitterLikeBonus, which is also the amount credited in the delayed runnable.
        this.twitterLikeBonusText.setText("+ " + AppConfig.getTwitterLikeBonus().toString());
        // The Twitter like bonus layout appears only while position 3 of gestion_point is 1.
        if(((Integer) dataManager.database.getGestionPoint().get(3)).intValue() == 1){
            this.twitterLikeBonusLayout.setVisibility(View.VISIBLE);
        }


        this.twitterLikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                if(NetworkStatus.isNetworkConnected()){

                    if(((Integer) dataManager.database.getGestionPoint().get(3)).intValue() == 1){

                        // Same delayed pattern as the Facebook like: 2000 ms later the runnable
                        // re-reads twitter_point, credits the score once and sets the flag to 0 so
                        // repeated taps do not credit again.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run(){
                                if(((Integer) dataManager.database.getGestionPoint().get(3)).intValue() != 1){
                                    return;
                                }
                                Integer currentScore = QuestionStore.getUserScoreTotal();
                                Integer newScore = currentScore.intValue() + AppConfig.getTwitterLikeBonus().intValue();
                                dbHelper.setUserScoreTotal(newScore);

                                refreshScores();
                                twitterLikeBonusLayout.setVisibility(View.INVISIBLE);

                                ContentValues cv = new ContentValues();
                                cv.put("twitter_point",0);
                                SQLiteDatabase db = dbHelper.dbHelper.getWritableDatabase();
                                db.beginTransaction();
                                // Updates every row of gestion_point, of which onCreate seeds one.
                                db.update("gestion_point", cv, null, null);
                                db.setTransactionSuccessful();
                                db.endTransaction();
                                db.close();

                            }}, 2000);
                    }


                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(GameSettings.getTwitterUrl()));
                    startActivity(i);

                    analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil_Like_Twitter").c("Well").a().b());
                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                }

            }
        });


        this.googlePlayBonusText = (TextView) this.findViewById(R.id.Level_laddr_online_text_bonus_google_play);
        this.googlePlayBonusText.setTypeface(FontManager.loadShanghai());
        this.googlePlayBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold_level_ladder));

        this.googlePlayRatingButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_rating_google_play);

        this.googlePlayRatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();

                // The popup opens whether or not there is a connection; when offline a close_cnx
                // toast is shown as well.
                BadgePopup2 badgePopup = new BadgePopup2(Accueil.this, ladderLayout);
                badgePopup.popupWindow.showAtLocation(badgePopup.anchorLayout, Gravity.NO_GRAVITY, 0, 0);

                analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil_Winner_Star").c("Well").a().b());
                if(!NetworkStatus.isNetworkConnected()){
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                }

            }
        });

        this.nosApplicationButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_nos_application);
        this.nosApplicationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();

                if(NetworkStatus.isNetworkConnected()){

                    // Opens the developer page only when connected; the analytics event below is
                    // sent in both cases.
                    String playStoreUrl = GameSettings.getDeveloperUrl();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(playStoreUrl));
                    startActivity(i);

                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                }

                analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil_Nos_Application").c("Well").a().b());
            }
        });

        this.ratingButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_ratingg);

        this.ratingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                if(NetworkStatus.isNetworkConnected()){

                    // Opens the store page only when connected, and only then sends the analytics
                    // event.
                    String playStoreUrl = GameSettings.getPlayStoreUrl();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(playStoreUrl));
                    startActivity(i);
                    analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil_Ratting_Button").c("Well").a().b());

                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                }
            }
        });



        // The four side blocks are animated in here; only the player_help animation has a
        // listener, and its end drives the rest of the intro.
        final Animation facebookSocialBar = AnimationUtils.loadAnimation(this, R.anim.move_block_twitter_facebook_right);
        nosApplicationLeftLayout.startAnimation(facebookSocialBar);
        final Animation twitterSocialBar = AnimationUtils.loadAnimation(this, R.anim.move_block_twitter_facebook_right);
        socialLeftLayout.startAnimation(twitterSocialBar);


        final Animation player_help = AnimationUtils.loadAnimation(this, R.anim.move_player_help_left);
        socialRightLayout.startAnimation(player_help);
        final Animation nosAppsSocialBar = AnimationUtils.loadAnimation(this, R.anim.move_player_help_left);
        nosApplicationRightLayout.startAnimation(nosAppsSocialBar);



        player_help.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // The select sound plays 700 ms after the player_help animation starts.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SoundEffects.playSelect();
                    }}, 700);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // From here the intro is over: introDone is set, the castle switches to its final
                // image, and the level and menu buttons are enabled.
                AppConfig.setIntroDone(true);
                level1Image.setEnabled(true);

                castleLayout.setBackgroundResource(R.mipmap.star_two);
                editNameButton.setEnabled(true);
                privateStatsButton.setEnabled(true);
                settingButton.setEnabled(true);
                badgerButton.setEnabled(true);

                // With more than two games played and a connection, the home block is replaced by
                // the rating banner; with two or fewer games the home block is shown; with more
                // than two but offline, neither changes. For example, 3 games online shows the
                // banner, 2 games shows the block.
                if (QuestionStore.getUserGamesTotal().intValue() > 2) {
                    if(NetworkStatus.isNetworkConnected()){

                        blockAppAccueil.setVisibility(View.INVISIBLE);

                        offlinePubLayout.setVisibility(View.VISIBLE);
                        offlinePubBannerLayout.setVisibility(View.VISIBLE);
                        offlinePubBannerLayout.setBackgroundResource(R.mipmap.imgrat);
                        offlinePubBannerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SoundEffects.playClickSound();
                                Intent i = new Intent(Intent.ACTION_VIEW);

                                i.setData(Uri.parse(GameSettings.getPlayStoreUrl()));
                                startActivity(i);
                                // The banner is disabled after one tap, so it cannot open the
                                // store again until the activity is recreated.
                                offlinePubBannerLayout.setEnabled(false);

                                analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Mon_Pub_1_hors_connexion").c("Well").a().b());

                            }
                        });

                    }
                }else{
                    blockAppAccueil.setVisibility(View.VISIBLE);
                }

                //******** facebook ************
                final Animation facebookAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_facebook_share_level_ladder);
                facebookShareLayout.startAnimation(facebookAnimation);
                facebookAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // check fb flag
                        if(((Integer) dataManager.database.getSocialValues().get(0)).intValue() == 0){
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    facebookShareLayout.setBackgroundResource(R.mipmap.facebook_share_1);
                                }}, 500);
                        }

                        // click on facebook logo
                        facebookShareLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SoundEffects.playClickSound();
                                //check again
                                if(((Integer) dataManager.database.getSocialValues().get(0)).intValue() == 0){
                                    facebookBonusPopup = new FacebookSocialPopup(Accueil.this, ladderLayout);
                                    facebookBonusPopup.popupWindow.showAtLocation(facebookBonusPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                                }else{
                                    if(NetworkStatus.isNetworkConnected()){

                                        String msg = MyApplication.getInstance().getResources().getString(R.string.send_invite_text_facebook);
                                        Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();

                                        shareToFacebook();

                                    }else{
                                        String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                        Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        });
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

                //******** whatsapp *************
                final Animation ladderAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_twitter_share_level_ladder);
                ladderRootLayout.startAnimation(ladderAnimation);

                ladderAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // check whatsapp flag
                        if(((Integer) dataManager.database.getSocialValues().get(1)).intValue() == 0){
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ladderRootLayout.setBackgroundResource(R.mipmap.whatsapp_share_1);
                                }}, 500);
                        }

                        // click on whatsapp logo
                        ladderRootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SoundEffects.playClickSound();

                                // Re-read at tap time: while unclaimed the bonus popup opens,
                                // otherwise shareToWhatsapp runs directly when online.
                                if(((Integer) dataManager.database.getSocialValues().get(1)).intValue() == 0){
                                    whatsappBonusPopup = new WhatsappSharePopup(Accueil.this, ladderLayout);
                                    whatsappBonusPopup.popupWindow.showAtLocation(whatsappBonusPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                                }else{
                                    if(NetworkStatus.isNetworkConnected()){
                                        String msg = MyApplication.getInstance().getResources().getString(R.string.send_invite_text_whatsapp);
                                        Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();

                                        shareToWhatsapp();

                                    }else{
                                        String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                        Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        });
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });


    }


    /**
     * Redraws both counters from QuestionStore. Call it after any setUserSolde or setUserScoreTotal so
     * the labels match what is stored.
     */
    public final void refreshScores(){
        // Both values are read from QuestionStore, not from the labels, so the labels cannot drift
        // from what is stored.
        scorePointText.setText(QuestionStore.getUserScoreTotal().toString());
        soldeText.setText(QuestionStore.getUserSolde().toString());
    }

    //** Handle the potential activity result *****//
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //*********** facebook *********
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, once it exists; the request
        // code then decides the Twitter and WhatsApp branches.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.a(requestCode, data);
        }

        //********** twitter *********
        if (requestCode == twitterRequestCode.intValue()) {
            // The Twitter share bonus is credited only on RESULT_OK while position 3 of
            // gestion_solde_ is 1; the flag is cleared first so it is paid once. Example: a
            // balance of 300 with a Twitter bonus of 50 stores 350.
            if (resultCode == RESULT_OK) {
                if(((Integer) dataManager.database.getGestionSoldeAlt().get(3)).intValue() == 1){
                    dbHelper.setGestionSoldeTwitter(0);
                    Integer currentSolde = QuestionStore.getUserSolde();
                    Integer newSolde = currentSolde.intValue() + AppConfig.getTwitterShareBonus().intValue();
                    dbHelper.setUserSolde(newSolde);
                    twitterBonusLayout.setVisibility(View.INVISIBLE);
                    SoundEffects.playTrueReply();
                    refreshScores();
                }
            }
        }

        //********** whatsapp *********
        if(requestCode == whatsappRequestCode.intValue()){
            if(resultCode == RESULT_OK){

                // The WhatsApp bonus is a fixed 200: the flag at position 1 is set to 1 and, for
                // example, a balance of 150 becomes 350. whatsappBonusPopup is dismissed here, so
                // this branch expects that popup to have been created by the icon tap.
                if(((Integer) dataManager.database.getSocialValues().get(1)).intValue() == 0){
                    whatsappBonusPopup.popupWindow.dismiss();

                    dbHelper.setSocialWhatsapp(1);
                    Integer currentSolde = QuestionStore.getUserSolde();
                    Integer newSolde = currentSolde.intValue() + 200;
                    dbHelper.setUserSolde(newSolde);
                    SoundEffects.playTrueReply();
                    ladderRootLayout.setBackgroundResource(R.mipmap.whatsapp_share);
                    refreshScores();

                    String msg = MyApplication.getInstance().getResources().getString(R.string.facebook_invite_gift);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();

                    analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Whatsapp bonus").c("Well").a().b());

                }else{
                    // Once the bonus has been claimed, a share only shows the invite toast and
                    // sends its own analytics event.
                    String msg = MyApplication.getInstance().getResources().getString(R.string.facebook_invite);
                    Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();

                    analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Whatsapp without bonus").c("Well").a().b());
                }



            }
        }


    }
    
    @Override
    public void onPause(){
        super.onPause(); // Always call the superclass method first
    }
    
    @Override
    public void onResume() {
        super.onResume(); 

        // Runs every time the activity returns to the foreground, so a name or theme stored while
        // another activity was on top appears here; the score labels are not refreshed here.
        playerNameText.setText(QuestionStore.getUserName());


        if (((Integer) dataManager.database.getSettings().get(2)).intValue() == 1){
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        }else if (((Integer) dataManager.database.getSettings().get(2)).intValue() == 2){
            themeImageLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
        }

        //analytics
        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Accueil").c("Well").a().b());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back opens Principal and finishes this activity instead of the default back behaviour;
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(Accueil.this, Principal.class);
            startActivity(intent);
            Accueil.this.finish();


            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the error popup and then dismisses the loader shown by syncPlayerData.
     */
    public final void showLoadError() {
        String lowFontMsg = MyApplication.getInstance().getResources().getString(R.string.error_loading);
        errorPopup = new ErrorPopup(Accueil.this, this.ladderLayout, lowFontMsg);
        errorPopup.show();
        ladderLoader.dismiss();
    }

    /**
     * The loader is shown in both branches and the network task starts 3000 ms later: a pending
     * registration (value 1) is sent first, otherwise the total score is submitted.
     */
    public final void syncPlayerData() {
        if(QuestionStore.getRegistrationPending().intValue() == 1){
            ladderLoader.show();

            HashMap<String, String> details = new HashMap<String, String>();
            details.put("user_inscription_text_name", QuestionStore.getUserName());
            details.put("user_inscription_label_sex", QuestionStore.getUserSex());
            details.put("user_inscription_text_password", QuestionStore.getUserPassword());
            details.put("user_inscription_label_state", QuestionStore.getUserState());
            details.put("user_inscription_text_email", QuestionStore.getUserEmail());

            // The five QuestionStore text fields go out under the keys above.
            final InscriptionTask inscription = new InscriptionTask(this, GameSettings.getUserDataUrl(), details);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run(){
                    inscription.execute(new Void[0]);
                }}, 3000L);
        }else{

            ladderLoader.show();

            //Check score
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run(){
                    submitTotalScore();
                }}, 3000L);
        }
    }

    /**
     * Sends the total score with total_or_journee set to "total"; WinnerCheckTask receives this
     * activity and the same "total" tag.
     */
    public final void submitTotalScore() {
        HashMap<String, String> details = new HashMap<String, String>();
        details.put("total_or_journee", "total");
        details.put("score", QuestionStore.getUserScoreTotal().toString());

        WinnerCheckTask reqScore = new WinnerCheckTask(this, GameSettings.getPlayerStatisticsUrl(), details, "total");
        reqScore.execute(new Void[0]);
    }

    /**
     * Logs the winner event and opens WinnerGiftPopup over ladderLayout.
     */
    public final void showWinnerPopup() {

        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Winner_loi").c("Well").a().b());

        WinnerGiftPopup winnerPopup = new WinnerGiftPopup(this, this.ladderLayout);
        winnerPopup.popupWindow.showAtLocation(winnerPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Logs the error event and shows a long toast with the connection error title.
     */
    public final void showConnectionError() {

        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Winner_Winner_error").c("Well").a().b());
        String errMsg = MyApplication.getInstance().getResources().getString(R.string.title_error_connection);
        Toast.makeText(Accueil.this, errMsg, Toast.LENGTH_LONG).show();
    }



    /**
     * Shows a long toast confirming the winner email was sent.
     */
    public final void showEmailSentToast() {
        String succesMsg = MyApplication.getInstance().getResources().getString(R.string.re_winner_send_email_succes);
        Toast.makeText(Accueil.this, succesMsg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shares a randomly chosen image and the store link to WhatsApp; the result comes back with
     * request code 102, where the invite bonus is handled.
     */
    public final void shareToWhatsapp() {
        String description = MyApplication.getInstance().getResources().getString(R.string.facebook_request_msg);
        String phraseUrl = MyApplication.getInstance().getResources().getString(R.string.url_link);
        String imageTitle = MyApplication.getInstance().getResources().getString(R.string.whatsapp_img_title);

        Integer imageRef = GameSettings.getRandomShareImage();
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),imageRef.intValue());


        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The PNG bytes written to bos are not read afterwards; the image sent is the one stored
        // through insertImage below.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        String title = imageTitle;

        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
        whatsappIntent.setType("image/*");

        // Each share saves a new copy of the image into the device's image store. Its content URI
        // is what WhatsApp receives; when the store refuses the image, only the text is shared.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(),bitmap, title, null);
        if (path != null) {
            whatsappIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(path));
        } else {
            whatsappIntent.setType("text/plain");
        }
        // The text is the request message, a blank line, then the link label, " : " and the store
        // URL, for example "message\n\nlabel : store URL".
        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT , description + "\n\n" + phraseUrl + " : " + GameSettings.getPlayStoreUrl());

        // Lets the receiving app read the content URI of the stored image.
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Limits the share to WhatsApp; when it is not installed startActivityForResult throws
        // ActivityNotFoundException and a download toast is shown instead.
        whatsappIntent.setPackage("com.whatsapp");

        try{
            startActivityForResult(whatsappIntent, whatsappRequestCode.intValue());
        }catch (ActivityNotFoundException e){
            Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.whatsapp_download), Toast.LENGTH_SHORT).show();
        }

    }

    public final void shareToFacebook() {

        // A new helper on each call, registered on facebookCallbackManager, which
        // flag_social_loaded has already set by the time the Facebook icon can be tapped.
        facebookShareHelper = new com.facebook.share.c.a_2(Accueil.this);
        facebookShareHelper.a(facebookCallbackManager, new com.facebook.f() {
            @Override
            public final void a(Object o) {
                // Work happens only when the result's a field is non-null; the other two callbacks
                // are empty.
                if (((com.facebook.share.c.a_2.a_3) o).a != null) {

                    // While position 0 of the social values is 0 the invite pays a fixed 200: the
                    // flag is set to 1 first, then, for example, a balance of 100 becomes 300 and
                    // the icon reverts to facebook_share. Otherwise only the invite toast appears.
                    if(((Integer) dataManager.database.getSocialValues().get(0)).intValue() == 0){
                        facebookBonusPopup.popupWindow.dismiss();

                        dbHelper.setSocialFacebook(1);
                        Integer currentSolde = QuestionStore.getUserSolde();
                        Integer newSolde = currentSolde.intValue() + 200;
                        dbHelper.setUserSolde(newSolde);
                        SoundEffects.playTrueReply();
                        facebookShareLayout.setBackgroundResource(R.mipmap.facebook_share);
                        refreshScores();

                        String msg = MyApplication.getInstance().getResources().getString(R.string.facebook_invite_gift);
                        Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();

                        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Facebook bonus").c("Well").a().b());
                    }else{
                        String msg = MyApplication.getInstance().getResources().getString(R.string.facebook_invite);
                        Toast.makeText(Accueil.this, msg, Toast.LENGTH_LONG).show();

                        analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Facebook whithout bonus").c("Well").a().b());
                    }

                }
            }

            @Override
            public final void a() {

            }

            @Override
            public final void b() {

            }
        });

        String title = MyApplication.getInstance().getResources().getString(R.string.facebook_request_title);
        String message = MyApplication.getInstance().getResources().getString(R.string.facebook_request_msg);

        // The request carries the facebook_request_title and facebook_request_msg strings from
        // resources.
        com.facebook.share.b.c.b requestBuilder = new com.facebook.share.b.c.b();
        requestBuilder.d = title;
        requestBuilder.a = message;
        com.facebook.share.b.c sharelinkContent = requestBuilder.a();
        facebookShareHelper.a(sharelinkContent);
    }


}
