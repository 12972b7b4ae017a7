/*
 * Runs the home screen of the versus mode: it seeds one default row into each empty local table,
 * shows the player's name, score, balance and level logo, and plays a chain of intro animations
 * that unlocks the controls and the sharing blocks when the last one ends. The two play areas
 * either open the list of waiting games (playLayoutV) or start a server search through
 * GameLoadTask (playLayoutS). On that second path, handleAction and handleLoadResult are the entry
 * points that decide whether to request again, retry once, or move on to the Go screen. Social
 * buttons pay one-time score or balance bonuses, guarded by flags in the local database. Most
 * cross-screen state lives in the static PlayerData, GameSettings and LadderStore. The flags
 * alive, finishOnStop and retryAllowed link the click handlers, the task results and
 * onStop/onDestroy.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
 * The screen state is split between the fields below and the static stores it calls. The fields
 * link the click handlers, the delayed runnables and the lifecycle callbacks.
 */
public class Accueil_Vs extends Activity implements MarkerInterfaceTwo {

    /**
     * Holds the most recent waiting-game request; every request path in this class builds a new
     * GameLoadTask and overwrites this field before starting it.
     */
    GameLoadTask openServerTask;
    /**
     * Assigned only by requestUserProfile.
     */
    SilentArrayLoader userInfoTask;
    /**
     * Assigned for the "player_2_parsonne" action and for the single retry in handleLoadResult;
     * both send the player's email and the opponent id from PlayerData.
     */
    QuestionLoadTask opponentTask;
    /**
     * Used for every write: its helper methods, and its dbHelper for the raw transactions in this
     * class.
     */
    CrossDatabase databaseManager;
    /**
     * Used for the reads that decide seeding and bonus eligibility; each check goes through
     * dataReader.database.
     */
    ProfileRepository dataReader;
    /**
     * Assigned near the end of onCreate, after the listeners that use it are registered; those
     * listeners only read it later, from clicks or animation callbacks.
     */
    com.google.android.gms.analytics.e tracker;

    /**
     * Loaded once in onCreate; its first entry supplies playerId, so at least one user row must
     * already exist.
     */
    ArrayList<PlayerRecord> playerList;

    LinearLayout ladderOnlineLayout;
    LinearLayout ladderThemeLayout;
    LinearLayout pubBlock;
    LinearLayout admobBlock;
    LinearLayout appBlock;
    LinearLayout castleLayout;
    LinearLayout offlinePubBlock;
    LinearLayout offlinePubLadderLayout;

    TextView scoreText;
    TextView soldeText;
    TextView playerNameText;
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
    LinearLayout otherAppLeftLayout;
    LinearLayout otherAppRightLayout;
    LinearLayout socialRightLayout;
    LinearLayout socialLeftLayout;

    ImageButton facebookShareDialogButton;
    ImageButton twitterShareButton;
    ImageButton twitterLikeButton;
    ImageButton googlePlayRatingButton;
    ImageButton nosApplicationButton;
    ImageButton facebookLikeButton;
    ImageButton ratingButton;
    ImageButton privateStatsButton;
    ImageButton settingButton;
    ImageButton editNameButton;
    ImageButton badgerButton;
    ImageButton levelLogoButton;

    /**
     * Created only when the castle animation ends, which is why onActivityResult checks it for
     * null before using it.
     */
    com.facebook.e callbackManager;
    com.facebook.share.c.b facebookShareDialog;
    com.facebook.share.c.a_2 facebookShareManager;

    /**
     * Built in onCreate with ladderOnlineLayout as parent; scheduleLadderRetry posts runnables
     * that take it, and dismissLadderHelper closes its popup.
     */
    OpenPartieWaitPopup levelLadderHelper;
    ProgressDialogHelper levelLadderPopup;
    /**
     * Assigned only by the WhatsApp share block's click while the social flag at index 1 is 0; the
     * WhatsApp reward branch in onActivityResult dismisses it.
     */
    WhatsappSharePopupVs whatsappSharePopup;
    /**
     * Assigned only by the Facebook share block's click while the social flag at index 0 is 0; the
     * reward branch in shareToFacebook dismisses it.
     */
    FacebookSocialVsPopup facebookSharePopup;

    /**
     * Set to this in onCreate and never cleared by this class, so it refers to the last created
     * instance of the screen.
     */
    public static Context currentActivity;

    /**
     * Stays false until the package lookup run at the end of the castle animation succeeds; the
     * Twitter share click reads it to choose between the composer and a toast.
     */
    Boolean twitterInstalled = false;
    /**
     * Rebuilt on each Twitter share click; if building throws MalformedURLException, the value
     * from the previous click (null the first time) is what gets started.
     */
    Intent twitterIntent = null;
    /**
     * Cleared in onDestroy. handleAction checks it only when it schedules a request, so runnables
     * already posted before destruction still run.
     */
    Boolean alive = true;
    /**
     * Allows one retry per failure streak. First non-"true" result: retry and set false. Second:
     * give up and set true again, so the next streak also gets one retry.
     */
    Boolean retryAllowed = true;
    /**
     * Set true once a server search starts, so leaving the screen during the search finishes it in
     * onStop. handleLoadResult clears it because that path calls finish itself.
     */
    Boolean finishOnStop = false;

    /**
     * Copies the matched opponent into PlayerData. The last argument is stored as the cross level
     * and the icon string as the opponent state, exactly as passed in.
     */
    public static void saveOpponent(Integer idPlayer2, Integer levelPlayer2, String namePlayer2, String iconPlayer2, Integer compteurRemoveTable) {
        PlayerData.setOpponentId(idPlayer2);
        PlayerData.setOpponentLevel(levelPlayer2);
        PlayerData.setOpponentName(namePlayer2);
        PlayerData.setOpponentState(iconPlayer2);
        PlayerData.setCrossLevel(compteurRemoveTable);
    }

    /**
     * Set true when a server search starts and cleared in onStop.
     */
    public Boolean serverGameOpen = false;

    /**
     * False from onPause and onStop, true again at the end of onResume.
     */
    Boolean resumed = true;
    /**
     * Stays false until the side-panel animation ends. onResume therefore schedules the ranking
     * refresh only after the intro has finished once, because the intro schedules its own.
     */
    Boolean needsRefresh = false;

    /**
     * Starts at 0. While it stays 0, a click on the open-games area only shows the "no open game"
     * toast and navigates nowhere.
     */
    Integer partieCount = 0;

    LinearLayout playLayoutV;
    LinearLayout betweenLayout;
    LinearLayout playLayoutS;
    ImageView levelProgressImage;
    /**
     * Created only on the interstitial path in onCreate; it is null otherwise, and only the two
     * listeners registered on that path read it.
     */
    com.google.android.gms.ads.h interstitialAd;

    /**
     * The order of steps matters. The window flags go before setContentView, the tables are seeded
     * before any get(index) read, and the controls stay disabled until the intro animations unlock
     * them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must be called before setContentView, otherwise Android throws
        // AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.accueil_vs);
        // Crashes on purpose when the app runs under another package name.
        if (this.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }
        // databaseManager is used for writes and its dbHelper for the raw transactions;
        // dataReader, created below, is used for the reads that decide seeding.
        this.databaseManager = new CrossDatabase(this);
        SelectionState.reset();
        this.ladderOnlineLayout = (LinearLayout) this.findViewById(R.id.layout_level_ladder_online_full);
        this.ladderThemeLayout = (LinearLayout) this.findViewById(R.id.layout_level_ladder_theme_img);
        this.dataReader = new ProfileRepository(this);
        // Default rows are created on first launch.
        if (this.dataReader.database.getGmara().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            // Inside a transaction, setTransactionSuccessful must be called before endTransaction
            // for the insert to commit; without it, endTransaction rolls the insert back.
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("gmara_1", 1);
            values.put("gmara_2", 0);
            values.put("gmara_3", "0");
            values.put("gmara_4", "0");
            // The return value of insert is not checked. If the insert fails, the table stays
            // empty and the same seeding runs again on the next launch.
            writableDatabase.insert("gmara_vs", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        if (this.dataReader.database.getSoldes().size() == 0) {
            // Seeds the balance table with five 1 values through the helper instead of a raw
            // insert.
            this.databaseManager.insertSolde(1, 1, 1, 1, 1);
        }
        // The 1 values in fb_solde_ and twitter_solde_ are what later make the Facebook and
        // Twitter share-bonus layouts visible. Each is written back to 0 once that bonus is paid.
        if (this.dataReader.database.getSoldesUnderscore().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("id_player_solde_", 1);
            values.put("fb_solde_", 1);
            values.put("google_plus_solde_", 1);
            values.put("twitter_solde_", 1);
            values.put("google_play_solde_", 0);
            writableDatabase.insert("gestion_solde__vs", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        // fb_point and twitter_point start at 1; the like buttons below write them to 0 when they
        // pay the like bonus, which makes each like bonus a one-time reward.
        if (this.dataReader.database.getPoints().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("id_player_point", 1);
            values.put("fb_point", 1);
            values.put("google_plus_point", 1);
            values.put("twitter_point", 1);
            values.put("google_play_point", 1);
            writableDatabase.insert("gestion_point_vs", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        // Both banner switches start at 0; this row and the admob_app_vs2 row below are seeded
        // with the same values.
        if (this.dataReader.database.getAdmobApp().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active_desactive_admob_1", 0);
            values.put("active_desactive_admob_2", 0);
            values.put("id_banner_admob_1", "ca-app-pub-3940256099942544/6300978111");
            values.put("id_banner_admob_2", "ca-app-pub-3940256099942544/6300978111");
            writableDatabase.insert("admob_app_vs", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        if (this.dataReader.database.getAdmobIlli().size() == 0) {
            // Seeds the same values (0, 2 and the same unit id) that the raw insert below writes
            // into admob_illi_vs2.
            this.databaseManager.insertAdmobIlli(0, 2, "ca-app-pub-3940256099942544/1033173712");
        }
        if (this.dataReader.database.getAdmobAppAlt().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active_desactive_admob_1", 0);
            values.put("active_desactive_admob_2", 0);
            values.put("id_banner_admob_1", "ca-app-pub-3940256099942544/6300978111");
            values.put("id_banner_admob_2", "ca-app-pub-3940256099942544/6300978111");
            writableDatabase.insert("admob_app_vs2", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        if (this.dataReader.database.getAdmobIlliAlt().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active_desactive_admob_illi", 0);
            values.put("number_partie_admob_illi", 2);
            values.put("id_banner_admob_illi", "ca-app-pub-3940256099942544/1033173712");
            writableDatabase.insert("admob_illi_vs2", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        // Both promotion slots start switched off with zero view and click counters; publicite_vs2
        // below gets an identical row.
        if (this.dataReader.database.getPublicites().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active_desactive_pub_1", 0);
            values.put("active_desactive_pub_2", 0);
            values.put("vu_pub_1", 0);
            values.put("vu_pub_2", 0);
            values.put("click_pub_1", 0);
            values.put("click_pub_2", 0);
            values.put("url_site_pub_1", "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019");
            values.put("url_site_pub_2", "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019");
            values.put("url_image_pub_1", "http://media.example/app/img/rating_6.jpg");
            values.put("url_image_pub_2", "http://media.example/app/img/rating_6.jpg");
            writableDatabase.insert("publicite_vs", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        if (this.dataReader.database.getPublicitesAlt().size() == 0) {
            SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("active_desactive_pub_1", 0);
            values.put("active_desactive_pub_2", 0);
            values.put("vu_pub_1", 0);
            values.put("vu_pub_2", 0);
            values.put("click_pub_1", 0);
            values.put("click_pub_2", 0);
            values.put("url_site_pub_1", "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019");
            values.put("url_site_pub_2", "https://play.google.com/store/apps/details?id=com.lantatia.wasla2019");
            values.put("url_image_pub_1", "http://media.example/app/img/rating_6.jpg");
            values.put("url_image_pub_2", "http://media.example/app/img/rating_6.jpg");
            writableDatabase.insert("publicite_vs2", null, values);
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        // All four letter flags start false; D is set back to true when the side-panel animation
        // ends.
        GameSettings.setLettreShownA(false);
        GameSettings.setLettreShownB(false);
        GameSettings.setLettreShownC(false);
        GameSettings.setLettreShownD(false);
        this.pubBlock = (LinearLayout) this.findViewById(R.id.block_pub);
        this.admobBlock = (LinearLayout) this.findViewById(R.id.block_admob);
        this.appBlock = (LinearLayout) this.findViewById(R.id.block_app_accueil);
        // pubBlock and admobBlock are hidden here, and nothing in this class makes them visible
        // again.
        this.pubBlock.setVisibility(View.INVISIBLE);
        this.admobBlock.setVisibility(View.INVISIBLE);
        this.offlinePubBlock = (LinearLayout) this.findViewById(R.id.block_pub_hors_connexion_accueil_vs);
        this.offlinePubLadderLayout = (LinearLayout) this.findViewById(R.id.layout_level_ladder_pub_hors_connexion_accueil_vs);
        this.offlinePubBlock.setVisibility(View.INVISIBLE);
        this.offlinePubLadderLayout.setVisibility(View.INVISIBLE);
        // Must run before the getSettings().get(2) read below, or that read would fail on an empty
        // list.
        if (this.dataReader.database.getSettings().size() == 0) {
            this.databaseManager.insertSetting(1, 1, 1, 1);
        }
        currentActivity = this;
        // Stores the computed level before the level logo is resolved below.
        this.databaseManager.setLevelUser(GameSettings.computeLevelIndex());
        this.playerList = this.dataReader.database.getUsers();
        // Takes the first user row. An empty user list throws IndexOutOfBoundsException here,
        // because this table is not seeded in onCreate.
        this.playerId = this.playerList.get(0).userId;
        this.levelLogoButton = (ImageButton) this.findViewById(R.id.level_logo);
        // Resolves a drawable by name at runtime. getIdentifier returns 0 when no drawable matches
        // the slug, and setBackgroundResource(0) then leaves the button with no background.
        int logoResource = this.getResources().getIdentifier(LevelSlugMapper.levelSlugFor(LadderStore.getUserLevel()), "drawable", this.getPackageName());
        this.levelLogoButton.setBackgroundResource(logoResource);
        // On every launch where the flag at index 1 is not 1, the balance is reset to the starting
        // balance from GameSettings.
        if (this.dataReader.database.getXmlIds().get(1).intValue() != 1) {
            this.databaseManager.setSolde(GameSettings.getStartingBalance());
        }
        this.playerNameText = (TextView) this.findViewById(R.id.level_ladder_label_name_player);
        this.scoreText = (TextView) this.findViewById(R.id.level_ladder_label_score_point);
        this.soldeText = (TextView) this.findViewById(R.id.level_ladder_label_solde);
        this.playerNameText.setTypeface(FontLoader.loadFlatFont());
        this.scoreText.setTypeface(FontLoader.loadSquareFont());
        this.soldeText.setTypeface(FontLoader.loadSquareFont());
        this.playerNameText.setText(LadderStore.getUserName());
        this.scoreText.setText(LadderStore.getUserScoreTotal().toString());
        this.soldeText.setText(LadderStore.getUserSolde().toString());
        this.playLayoutV = (LinearLayout) this.findViewById(R.id.accueil_v);
        this.betweenLayout = (LinearLayout) this.findViewById(R.id.accueil_between_vs);
        this.playLayoutS = (LinearLayout) this.findViewById(R.id.accueil_s);
        this.editNameButton = (ImageButton) this.findViewById(R.id.menu_modifier_name_player);
        // Index 2 of the settings row picks the theme: 1 and 2 map to the two backgrounds, and any
        // other value keeps the layout's own background.
        if (this.dataReader.database.getSettings().get(2).intValue() == 1) {
            this.ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        } else if (this.dataReader.database.getSettings().get(2).intValue() == 2) {
            this.ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
        }
        if (this.dataReader.database.getLevelPoints().size() == 0) {
            // Ten ascending score thresholds, from 2000 up to 300000, are stored once when the
            // table is empty.
            LevelPoints levelThresholds = new LevelPoints(2000, 5000, 10000, 20000, 30000, 50000, 100000, 150000, 200000, 300000);
            this.databaseManager.insertLevelPoints(levelThresholds);
        }
        if (this.dataReader.database.getPlayerPosition().size() == 0) {
            // The new position row is seeded with the number of questions currently available at
            // level 1.
            Integer itemCount = this.dataReader.getQuestionsByLevel(1).size();
            this.databaseManager.insertPlayerPosition(1, 1, itemCount, 1, 0, 1, 1);
        }
        this.facebookBonusLayout = (LinearLayout) this.findViewById(R.id.Leval_ladder_online_layout_facebook_bonus);
        this.twitterBonusLayout = (LinearLayout) this.findViewById(R.id.Leval_ladder_online_layout_twitter_bonus);
        this.googlePlayBonusLayout = (LinearLayout) this.findViewById(R.id.Leval_ladder_online_layout_google_play_bonus);
        this.facebookLikeBonusLayout = (LinearLayout) this.findViewById(R.id.Leval_ladder_online_layout_facebook_like_bonus);
        this.twitterLikeBonusLayout = (LinearLayout) this.findViewById(R.id.Leval_ladder_online_layout_twitter_like_bonus);
        // All five bonus layouts start hidden. The end of the castle animation shows only those
        // whose stored flag still reads 1.
        this.facebookBonusLayout.setVisibility(View.INVISIBLE);
        this.twitterBonusLayout.setVisibility(View.INVISIBLE);
        this.googlePlayBonusLayout.setVisibility(View.INVISIBLE);
        this.facebookLikeBonusLayout.setVisibility(View.INVISIBLE);
        this.twitterLikeBonusLayout.setVisibility(View.INVISIBLE);
        this.otherAppLeftLayout = (LinearLayout) this.findViewById(R.id.level_ladder_block_nos_application_left);
        this.otherAppRightLayout = (LinearLayout) this.findViewById(R.id.level_ladder_block_nos_application_right);
        this.socialRightLayout = (LinearLayout) this.findViewById(R.id.level_ladder_block_twitter_facebook_right);
        this.socialLeftLayout = (LinearLayout) this.findViewById(R.id.level_ladder_block_twitter_facebook_left);
        // The four side blocks stay hidden here; their slide-in animations start when the castle
        // animation ends.
        this.otherAppRightLayout.setVisibility(View.INVISIBLE);
        this.otherAppLeftLayout.setVisibility(View.INVISIBLE);
        this.socialRightLayout.setVisibility(View.INVISIBLE);
        this.socialLeftLayout.setVisibility(View.INVISIBLE);
        // The interstitial listeners are used only when all three checks pass: the player has at
        // least one game, the saved play count is a multiple of 5, and ads are enabled. Example:
        // count 10 gives 10 % 5 = 0 and takes this path; count 7 gives 2 and falls back to
        // setupSearchClick/setupOpenGameClick.
        if (LadderStore.getUserGamesTotal() != 0) {
            if (GameSettings.getSavedPlayCount() % 5 == 0) {
                if (GameSettings.getAdsEnabled()) {
                    // Built and requested once here; both listeners below share this one object.
                    this.interstitialAd = new com.google.android.gms.ads.h(this);
                    this.interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
                    c_2 adRequest = new c_2.a_2().a();
                    this.interstitialAd.a(adRequest);
                    this.playLayoutV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Same partieCount gate as in setupOpenGameClick, but with no
                            // rating-prompt check on this path.
                            if (Accueil_Vs.this.partieCount > 0) {
                                SoundHelperVs.playMouseClick();
                                // The listener is registered before the branch below. On the first
                                // branch, the navigation to the open-games list runs only from
                                // this callback's body, if it is invoked.
                                Accueil_Vs.this.interstitialAd.a(new com.google.android.gms.ads.a_2() {
                                    @Override
                                    public final void a() {
                                        if (ConnectionStatus.isInternetAvailable()) {
                                            GameSettings.setAdsEnabled(true);
                                            Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                                            // Both play areas are disabled before leaving, so a
                                            // second tap during the transition cannot start a
                                            // second navigation.
                                            Accueil_Vs.this.playLayoutS.setEnabled(false);
                                            Accueil_Vs.this.playLayoutV.setEnabled(false);
                                            Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_4);
                                            Intent intent = new Intent(Accueil_Vs.this, List_Of_Player_Open_Partie_Vs.class);
                                            Accueil_Vs.this.startActivity(intent);
                                            Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
                                            Accueil_Vs.this.finish();
                                        } else {
                                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                            Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                                // When this check passes, the click makes only the call on
                                // interstitialAd and leaves the work to the callback above.
                                // Otherwise the same connectivity check and navigation run inline.
                                if (Accueil_Vs.this.interstitialAd.a.a()) {
                                    Accueil_Vs.this.interstitialAd.a();
                                } else {
                                    if (ConnectionStatus.isInternetAvailable()) {
                                        GameSettings.setAdsEnabled(true);
                                        Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                                        Accueil_Vs.this.playLayoutS.setEnabled(false);
                                        Accueil_Vs.this.playLayoutV.setEnabled(false);
                                        Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_4);
                                        Intent intent = new Intent(Accueil_Vs.this, List_Of_Player_Open_Partie_Vs.class);
                                        Accueil_Vs.this.startActivity(intent);
                                        Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
                                        Accueil_Vs.this.finish();
                                    } else {
                                        String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                String message = MyApplication.getInstance().getResources().getString(R.string.msg_user_introvable_count_open_partie);
                                Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    // The search listener has the same shape as the one above but no partieCount
                    // gate. On both branches it starts the waiting-game request instead of
                    // navigating.
                    this.playLayoutS.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            SoundHelperVs.playMouseClick();
                            Accueil_Vs.this.interstitialAd.a(new com.google.android.gms.ads.a_2() {
                                @Override
                                public final void a() {
                                    GameSettings.setAdsEnabled(true);
                                    Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                                    Accueil_Vs.this.playLayoutS.setEnabled(false);
                                    Accueil_Vs.this.playLayoutV.setEnabled(false);
                                    SoundHelperVs.playMouseClick();
                                    Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_3);
                                    // The flags are set before the request starts, so onStop
                                    // finishes the screen if the user leaves during the search.
                                    Accueil_Vs.this.serverGameOpen = true;
                                    Accueil_Vs.this.finishOnStop = true;
                                    // Posts the wait popup one second ahead, while the
                                    // GameLoadTask below starts immediately.
                                    Accueil_Vs.this.scheduleLadderRetry();
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("id_user", LadderStore.getUserEmail());
                                    hashMap.put("package_verif", Accueil_Vs.this.getPackageName());
                                    // The request carries the player's email and this app's
                                    // package name to the waiting URL; its outcome comes back
                                    // through handleAction or handleLoadResult.
                                    Accueil_Vs.this.openServerTask = new GameLoadTask(Accueil_Vs.this, GameSettings.getWaitingUrl(), hashMap);
                                    Accueil_Vs.this.openServerTask.onPreExecute();
                                }
                            });
                            if (Accueil_Vs.this.interstitialAd.a.a()) {
                                Accueil_Vs.this.interstitialAd.a();
                                // Returns so that the inline copy below does not also run; on this
                                // branch the callback above does the work.
                                return;
                            }
                            GameSettings.setAdsEnabled(true);
                            Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                            Accueil_Vs.this.playLayoutS.setEnabled(false);
                            Accueil_Vs.this.playLayoutV.setEnabled(false);
                            SoundHelperVs.playMouseClick();
                            Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_3);
                            Accueil_Vs.this.serverGameOpen = true;
                            Accueil_Vs.this.finishOnStop = true;
                            Accueil_Vs.this.scheduleLadderRetry();
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("id_user", LadderStore.getUserEmail());
                            hashMap.put("package_verif", Accueil_Vs.this.getPackageName());
                            Accueil_Vs.this.openServerTask = new GameLoadTask(Accueil_Vs.this, GameSettings.getWaitingUrl(), hashMap);
                            Accueil_Vs.this.openServerTask.onPreExecute();
                        }
                    });
                } else {
                    // The same fallback listeners are installed on every path where one of the
                    // three interstitial checks fails.
                    this.setupSearchClick();
                    this.setupOpenGameClick();
                }
            } else {
                this.setupSearchClick();
                this.setupOpenGameClick();
            }
        } else {
            this.setupSearchClick();
            this.setupOpenGameClick();
        }
        this.editNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundHelperVs.playMouseClick();
                Intent intent = new Intent(Accueil_Vs.this, User_Inscription_Update_Vs.class);
                // Request code 25 is not handled in onActivityResult. The edited name is picked up
                // instead by onResume, which re-reads it from LadderStore.
                Accueil_Vs.this.startActivityForResult(intent, Accueil_Vs.this.editRequestCode.intValue());
                Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
            }
        });
        this.settingButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_setting);
        // The settings screen may change the stored theme; onResume re-reads settings index 2 and
        // re-applies it on return.
        this.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundHelperVs.playMouseClick();
                Intent intent = new Intent(Accueil_Vs.this, Setting_Vs.class);
                Accueil_Vs.this.startActivity(intent);
                Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
            }
        });
        this.badgerButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_badger);
        this.badgerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundHelperVs.playMouseClick();
                BadgePopupVs popup = new BadgePopupVs(Accueil_Vs.this, Accueil_Vs.this.ladderOnlineLayout);
                popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                // Sends a Visited_Vs / Badger event through tracker each time the badge popup
                // opens.
                Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Badger").c("Well").a().b());
            }
        });
        this.privateStatsButton = (ImageButton) this.findViewById(R.id.level_ladder_online_btn_statistique_prive);
        // Opens the statistics screen only when a connection is available; otherwise it shows the
        // connection toast.
        this.privateStatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundHelperVs.playMouseClick();
                if (ConnectionStatus.isInternetAvailable()) {
                    Intent intent = new Intent(Accueil_Vs.this, Classification_Vs.class);
                    Accueil_Vs.this.startActivity(intent);
                    Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
                } else {
                    String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
                }
            }
        });
        // These four buttons stay disabled until the side-panel animation ends and re-enables
        // them.
        this.editNameButton.setEnabled(false);
        this.privateStatsButton.setEnabled(false);
        this.settingButton.setEnabled(false);
        this.badgerButton.setEnabled(false);
        this.castleLayout = (LinearLayout) this.findViewById(R.id.castle);
        this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_1);
        // The listener is attached right after startAnimation. The animation does not run until
        // the view is drawn after onCreate returns, so the start callback is still delivered.
        Animation castleAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.castle_in_down);
        this.castleLayout.startAnimation(castleAnimation);
        castleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
                // Creates the share dialog, binds every social button and starts the side-panel
                // slide-in, so none of these controls work until the castle animation has
                // finished.
                SoundHelperVs.playCastleOne();
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // From here on, onActivityResult passes results to callbackManager; before this
                // point that call is skipped by the null check.
                Accueil_Vs.this.callbackManager = new com.facebook.internal.e();
                Accueil_Vs.this.facebookShareDialog = new com.facebook.share.c.b(Accueil_Vs.this);
                Accueil_Vs.this.facebookShareBonusText = (TextView) Accueil_Vs.this.findViewById(R.id.Level_laddr_online_text_bonus_share_facebook);
                Accueil_Vs.this.facebookShareBonusText.setTypeface(FontLoader.loadShanghaiFont());
                Accueil_Vs.this.facebookShareBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(Accueil_Vs.this, R.color.gold_level_ladder));
                Accueil_Vs.this.facebookShareBonusText.setText("+ " + GameSettings.getFacebookShareBonus().toString());
                // Index 1 of the balance-flag row is the one that the reward below clears through
                // setFbSoldeUnderscore(0), so the +bonus label shows only while that bonus is
                // unclaimed.
                if (Accueil_Vs.this.dataReader.database.getSoldesUnderscore().get(1).intValue() == 1) {
                    Accueil_Vs.this.facebookBonusLayout.setVisibility(View.VISIBLE);
                }
                // Only the one-argument callback pays anything. It re-reads the flag first, so a
                // second callback after the payout adds nothing. Example: with a balance of 500
                // and a share bonus of 100, the stored balance becomes 600 and the flag becomes 0.
                Accueil_Vs.this.facebookShareDialog.a(Accueil_Vs.this.callbackManager, new com.facebook.f() {
                    @Override
                    public final void a(Object result) {
                        if (Accueil_Vs.this.dataReader.database.getSoldesUnderscore().get(1).intValue() == 1) {
                            Accueil_Vs.this.databaseManager.setFbSoldeUnderscore(0);
                            Integer solde = LadderStore.getUserSolde();
                            Accueil_Vs.this.databaseManager.setSolde(solde + GameSettings.getFacebookShareBonus());
                            Accueil_Vs.this.facebookBonusLayout.setVisibility(View.INVISIBLE);
                            // Every reward path in this class also writes 1 through setXmlAux1.
                            Accueil_Vs.this.databaseManager.setXmlAux1(1);
                            SoundHelperVs.playCashOne();
                            Accueil_Vs.this.refreshScoreLabels();
                        }
                    }

                    @Override
                    public final void a() {
                    }

                    @Override
                    public final void b() {
                    }
                });
                Accueil_Vs.this.facebookShareDialogButton = (ImageButton) Accueil_Vs.this.findViewById(R.id.level_ladder_online_btn_share_dialog_facebook);
                Accueil_Vs.this.facebookShareDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            // The share is built only when this static check on the content class
                            // passes; otherwise the click produces nothing beyond the click sound.
                            if (com.facebook.share.c.b.a(com.facebook.share.b.g.class)) {
                                String description = GameSettings.getFacebookShareDescription();
                                String hashtag = MyApplication.getInstance().getResources().getString(R.string.hashtag);
                                com.facebook.share.b.g.a_2 shareBuilder = new com.facebook.share.b.g.a_2();
                                // The builder's fields are assigned directly: the description
                                // text, the store invite link as the content URI, and a hashtag
                                // built by its own builder.
                                shareBuilder.h = description;
                                shareBuilder.a = Uri.parse(GameSettings.getPlayStoreInviteUrl());
                                com.facebook.share.b.f.a_2 hashtagBuilder = new com.facebook.share.b.f.a_2();
                                hashtagBuilder.a = hashtag;
                                shareBuilder.f = hashtagBuilder.a();
                                com.facebook.share.b.g shareContent = shareBuilder.a();
                                Accueil_Vs.this.facebookShareDialog.a(shareContent);
                                Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil_Share_Facebook").c("Well").a().b());
                            }
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                Accueil_Vs.this.facebookLikeButton = (ImageButton) Accueil_Vs.this.findViewById(R.id.level_ladder_online_btn_like_facebook);
                Accueil_Vs.this.facebookLikeBonusText = (TextView) Accueil_Vs.this.findViewById(R.id.Level_laddr_online_text_bonus_like_facebook);
                Accueil_Vs.this.facebookLikeBonusText.setTypeface(FontLoader.loadShanghaiFont());
                Accueil_Vs.this.facebookLikeBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(Accueil_Vs.this, R.color.green_level_text));
                Accueil_Vs.this.facebookLikeBonusText.setText("+ " + GameSettings.getFacebookLikeBonus().toString());
                // Index 1 of the points row is compared here, and the click below writes fb_point
                // = 0, so the like bonus label shows only until the first paid like.
                if (Accueil_Vs.this.dataReader.database.getPoints().get(1).intValue() == 1) {
                    Accueil_Vs.this.facebookLikeBonusLayout.setVisibility(View.VISIBLE);
                }
                Accueil_Vs.this.facebookLikeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            if (Accueil_Vs.this.dataReader.database.getPoints().get(1).intValue() == 1) {
                                // The update has no where clause, so it rewrites every row of
                                // gestion_point_vs; onCreate seeds only one row there.
                                SQLiteDatabase writableDatabase = Accueil_Vs.this.databaseManager.dbHelper.getWritableDatabase();
                                writableDatabase.beginTransaction();
                                ContentValues values = new ContentValues();
                                values.put("fb_point", 0);
                                writableDatabase.update("gestion_point_vs", values, null, null);
                                writableDatabase.setTransactionSuccessful();
                                writableDatabase.endTransaction();
                                writableDatabase.close();
                                // The flag is cleared at once, but the score is added 2 seconds
                                // later. A second tap within those 2 seconds already reads 0 and
                                // pays nothing.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Integer score = LadderStore.getUserScoreTotal();
                                        Accueil_Vs.this.databaseManager.setScorePointTotal(score + GameSettings.getFacebookLikeBonus());
                                        Accueil_Vs.this.refreshScoreLabels();
                                        Accueil_Vs.this.facebookLikeBonusLayout.setVisibility(View.INVISIBLE);
                                    }
                                }, 2000L);
                            }
                            // The page opens on every connected click, whether or not the bonus
                            // has already been paid.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(GameSettings.getFacebookUrl()));
                            Accueil_Vs.this.startActivity(intent);
                            Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil_Like_Facebook").c("Well").a().b());
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                Accueil_Vs.this.twitterShareBonusText = (TextView) Accueil_Vs.this.findViewById(R.id.Level_laddr_online_text_bonus_share_twitter);
                Accueil_Vs.this.twitterShareBonusText.setTypeface(FontLoader.loadShanghaiFont());
                Accueil_Vs.this.twitterShareBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(Accueil_Vs.this, R.color.gold_level_ladder));
                Accueil_Vs.this.twitterShareBonusText.setText("+ " + GameSettings.getTwitterShareBonus().toString());
                // Index 3 of the balance-flag row is the one onActivityResult clears with
                // setTwitterSoldeUnderscore(0) after a completed tweet.
                if (Accueil_Vs.this.dataReader.database.getSoldesUnderscore().get(3).intValue() == 1) {
                    Accueil_Vs.this.twitterBonusLayout.setVisibility(View.VISIBLE);
                }
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is missing;
                    // the empty catch leaves twitterInstalled false.
                    Accueil_Vs.this.getPackageManager().getApplicationInfo("com.twitter.android", 0);
                    Accueil_Vs.this.twitterInstalled = true;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                Accueil_Vs.this.twitterShareButton = (ImageButton) Accueil_Vs.this.findViewById(R.id.level_ladder_online_btn_share_dialog_twitter);
                Accueil_Vs.this.twitterShareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            if (Accueil_Vs.this.twitterInstalled) {
                                try {
                                    Integer randomShareImage = GameSettings.getRandomShareImage();
                                    Uri imageUri = Uri.parse("android.resource://" + MyApplication.getAppContext().getResources().getResourcePackageName(randomShareImage) + "/" + MyApplication.getAppContext().getResources().getResourceTypeName(randomShareImage) + "/" + MyApplication.getAppContext().getResources().getResourceEntryName(randomShareImage));
                                    Accueil_Vs.this.twitterIntent = new com.twitter.sdk.android.tweetcomposer.n.a_2(Accueil_Vs.this).a(GameSettings.getTwitterShareDescription()).a(new URL(GameSettings.getPlayStoreUrl())).a(imageUri).a();
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                                // Started with facebookRequestCode (100). onActivityResult pays
                                // the Twitter share bonus for results that carry that code and
                                // RESULT_OK.
                                Accueil_Vs.this.startActivityForResult(Accueil_Vs.this.twitterIntent, Accueil_Vs.this.facebookRequestCode.intValue());
                                Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil_Share_Twitter").c("Well").a().b());
                            } else {
                                String message = MyApplication.getInstance().getResources().getString(R.string.twitter_not_istalled);
                                Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                Accueil_Vs.this.twitterLikeButton = (ImageButton) Accueil_Vs.this.findViewById(R.id.level_ladder_online_btn_like_twitter);
                Accueil_Vs.this.twitterLikeBonusText = (TextView) Accueil_Vs.this.findViewById(R.id.Level_laddr_online_text_bonus_like_twitter);
                Accueil_Vs.this.twitterLikeBonusText.setTypeface(FontLoader.loadShanghaiFont());
                Accueil_Vs.this.twitterLikeBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(Accueil_Vs.this, R.color.green_level_text));
                Accueil_Vs.this.twitterLikeBonusText.setText("+ " + GameSettings.getTwitterLikeBonus().toString());
                // Index 3 of the points row is compared here, and the click below writes
                // twitter_point = 0, so this bonus is paid at most once.
                if (Accueil_Vs.this.dataReader.database.getPoints().get(3).intValue() == 1) {
                    Accueil_Vs.this.twitterLikeBonusLayout.setVisibility(View.VISIBLE);
                }
                Accueil_Vs.this.twitterLikeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            if (Accueil_Vs.this.dataReader.database.getPoints().get(3).intValue() == 1) {
                                // Same pattern as the Facebook like: rewrite every row of
                                // gestion_point_vs, then add the score 2 seconds later.
                                SQLiteDatabase writableDatabase = Accueil_Vs.this.databaseManager.dbHelper.getWritableDatabase();
                                writableDatabase.beginTransaction();
                                ContentValues values = new ContentValues();
                                values.put("twitter_point", 0);
                                writableDatabase.update("gestion_point_vs", values, null, null);
                                writableDatabase.setTransactionSuccessful();
                                writableDatabase.endTransaction();
                                writableDatabase.close();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Integer score = LadderStore.getUserScoreTotal();
                                        Accueil_Vs.this.databaseManager.setScorePointTotal(score + GameSettings.getTwitterLikeBonus());
                                        Accueil_Vs.this.refreshScoreLabels();
                                        Accueil_Vs.this.twitterLikeBonusLayout.setVisibility(View.INVISIBLE);
                                    }
                                }, 2000L);
                            }
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(GameSettings.getTwitterUrl()));
                            Accueil_Vs.this.startActivity(intent);
                            Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil_Like_Twitter").c("Well").a().b());
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // The label is only styled here; no text is set on it, and googlePlayBonusLayout
                // is not made visible anywhere in this class.
                Accueil_Vs.this.googlePlayBonusText = (TextView) Accueil_Vs.this.findViewById(R.id.Level_laddr_online_text_bonus_google_play);
                Accueil_Vs.this.googlePlayBonusText.setTypeface(FontLoader.loadShanghaiFont());
                Accueil_Vs.this.googlePlayBonusText.setTextColor(android.support.v4.content.ContextCompat.getColor(Accueil_Vs.this, R.color.gold_level_ladder));
                Accueil_Vs.this.googlePlayRatingButton = (ImageButton) Accueil_Vs.this.findViewById(R.id.level_ladder_online_btn_rating_google_play);
                Accueil_Vs.this.googlePlayRatingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Opens the store share URL from GameSettings and logs a rating event;
                            // no bonus is paid on this path.
                            intent.setData(Uri.parse(GameSettings.getPlayStoreShareUrl()));
                            Accueil_Vs.this.startActivity(intent);
                            Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil_Ratting_Star").c("Well").a().b());
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                Accueil_Vs.this.nosApplicationButton = (ImageButton) Accueil_Vs.this.findViewById(R.id.level_ladder_online_btn_nos_application);
                Accueil_Vs.this.nosApplicationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(GameSettings.getDeveloperUrl()));
                            Accueil_Vs.this.startActivity(intent);
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                        }
                        // Logged after the connectivity branch, so the event is sent even when the
                        // device is offline and only the toast was shown.
                        Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil_Nos_Application").c("Well").a().b());
                    }
                });
                Accueil_Vs.this.ratingButton = (ImageButton) Accueil_Vs.this.findViewById(R.id.level_ladder_online_btn_ratingg);
                Accueil_Vs.this.ratingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(GameSettings.getPlayStoreLink()));
                            Accueil_Vs.this.startActivity(intent);
                            Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil_Ratting_Button").c("Well").a().b());
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // All four side blocks start their slide-in here; only socialRightAnimation gets a
                // listener, so its end is what unlocks the screen.
                Animation otherAppLeftAnimation = AnimationUtils.loadAnimation(Accueil_Vs.this, R.anim.move_block_twitter_facebook_right);
                Accueil_Vs.this.otherAppLeftLayout.startAnimation(otherAppLeftAnimation);
                Animation socialLeftAnimation = AnimationUtils.loadAnimation(Accueil_Vs.this, R.anim.move_block_twitter_facebook_right);
                Accueil_Vs.this.socialLeftLayout.startAnimation(socialLeftAnimation);
                Animation socialRightAnimation = AnimationUtils.loadAnimation(Accueil_Vs.this, R.anim.move_player_help_left);
                Accueil_Vs.this.socialRightLayout.startAnimation(socialRightAnimation);
                Animation otherAppRightAnimation = AnimationUtils.loadAnimation(Accueil_Vs.this, R.anim.move_player_help_left);
                Accueil_Vs.this.otherAppRightLayout.startAnimation(otherAppRightAnimation);
                socialRightAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public final void onAnimationStart(Animation animation) {
                        // Plays the sound 700 ms after the slide-in starts instead of at its
                        // start.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                SoundHelperVs.playMoalaka();
                            }
                        }, 700L);
                    }

                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        // Unlocks the two play areas (left disabled at the end of onCreate) and
                        // the four top buttons, so everything becomes usable at the same moment.
                        new EnablePlayLayoutsRunnable(Accueil_Vs.this).run();
                        Accueil_Vs.this.editNameButton.setEnabled(true);
                        Accueil_Vs.this.privateStatsButton.setEnabled(true);
                        Accueil_Vs.this.settingButton.setEnabled(true);
                        Accueil_Vs.this.badgerButton.setEnabled(true);
                        // With more than two games played and a connection, the app block gives
                        // way to a clickable store banner. That banner disables itself after one
                        // click, so it opens the store once per screen visit. With two or fewer
                        // games, the app block is shown instead.
                        if (LadderStore.getUserGamesTotal() > 2) {
                            if (ConnectionStatus.isInternetAvailable()) {
                                Accueil_Vs.this.appBlock.setVisibility(View.INVISIBLE);
                                Accueil_Vs.this.offlinePubBlock.setVisibility(View.VISIBLE);
                                Accueil_Vs.this.offlinePubLadderLayout.setVisibility(View.VISIBLE);
                                Accueil_Vs.this.offlinePubLadderLayout.setBackgroundResource(R.mipmap.imgrat);
                                Accueil_Vs.this.offlinePubLadderLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        SoundHelperVs.playMouseClick();
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setData(Uri.parse(GameSettings.getPlayStoreLink()));
                                        Accueil_Vs.this.startActivity(intent);
                                        Accueil_Vs.this.offlinePubLadderLayout.setEnabled(false);
                                        Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Mon_Pub_1_hors_connexion").c("Well").a().b());
                                    }
                                });
                            }
                        } else {
                            Accueil_Vs.this.appBlock.setVisibility(View.VISIBLE);
                        }
                        GameSettings.setLettreShownD(true);
                        // The open-games counter label was hidden in onCreate and appears only
                        // from this point.
                        Accueil_Vs.this.openPartieCountText.setVisibility(View.VISIBLE);
                        // The first refresh runs 3 seconds from now. needsRefresh makes each later
                        // onResume schedule another one.
                        Accueil_Vs.this.scheduleRankingRefresh();
                        Accueil_Vs.this.needsRefresh = true;
                        Animation facebookShareAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_facebook_share_level_ladder);
                        Accueil_Vs.this.facebookShareBlock.startAnimation(facebookShareAnimation);
                        facebookShareAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public final void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public final void onAnimationEnd(Animation animation) {
                                // Index 0 of the social row reads 0 until shareToFacebook writes
                                // social_facebook = 1. While it reads 0, the block switches to its
                                // facebook_share_1 background after 500 ms.
                                if (Accueil_Vs.this.dataReader.database.getSocials().get(0).intValue() == 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            Accueil_Vs.this.facebookShareBlock.setBackgroundResource(R.mipmap.facebook_share_1);
                                        }
                                    }, 500L);
                                }
                                Accueil_Vs.this.facebookShareBlock.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        SoundHelperVs.playMouseClick();
                                        // While the bonus is unclaimed, a click opens the Facebook
                                        // popup. After that, a click with a connection calls
                                        // shareToFacebook directly with an invite toast, and
                                        // without a connection it shows only the connection toast.
                                        if (Accueil_Vs.this.dataReader.database.getSocials().get(0).intValue() == 0) {
                                            Accueil_Vs.this.facebookSharePopup = new FacebookSocialVsPopup(Accueil_Vs.this, Accueil_Vs.this.ladderOnlineLayout);
                                            Accueil_Vs.this.facebookSharePopup.popupWindow.showAtLocation(Accueil_Vs.this.facebookSharePopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                                        } else if (NetworkStatus.isNetworkConnected()) {
                                            String message = MyApplication.getInstance().getResources().getString(R.string.send_invite_text_facebook);
                                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                                            Accueil_Vs.this.shareToFacebook();
                                        } else {
                                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            }

                            @Override
                            public final void onAnimationRepeat(Animation animation) {
                            }
                        });
                        Animation whatsappShareAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_twitter_share_level_ladder);
                        Accueil_Vs.this.whatsappShareBlock.startAnimation(whatsappShareAnimation);
                        whatsappShareAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public final void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public final void onAnimationEnd(Animation animation) {
                                // Index 1 of the social row reads 0 until onActivityResult writes
                                // social_whatsapp = 1 after a WhatsApp share.
                                if (Accueil_Vs.this.dataReader.database.getSocials().get(1).intValue() == 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            Accueil_Vs.this.whatsappShareBlock.setBackgroundResource(R.mipmap.whatsapp_share_1);
                                        }
                                    }, 500L);
                                }
                                Accueil_Vs.this.whatsappShareBlock.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        SoundHelperVs.playMouseClick();
                                        // Same three-way choice as the Facebook block: popup while
                                        // the bonus is unclaimed, a direct shareToWhatsapp when
                                        // connected, the connection toast otherwise.
                                        if (Accueil_Vs.this.dataReader.database.getSocials().get(1).intValue() == 0) {
                                            Accueil_Vs.this.whatsappSharePopup = new WhatsappSharePopupVs(Accueil_Vs.this, Accueil_Vs.this.ladderOnlineLayout);
                                            Accueil_Vs.this.whatsappSharePopup.popupWindow.showAtLocation(Accueil_Vs.this.whatsappSharePopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                                        } else if (NetworkStatus.isNetworkConnected()) {
                                            String message = MyApplication.getInstance().getResources().getString(R.string.send_invite_text_whatsapp);
                                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                                            Accueil_Vs.this.shareToWhatsapp();
                                        } else {
                                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                            Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            }

                            @Override
                            public final void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }

                    @Override
                    public final void onAnimationRepeat(Animation animation) {
                    }
                });
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }
        });
        // Assigned here, after all listeners are registered; they first read it when a click or an
        // animation end fires, after onCreate has returned.
        this.tracker = ((MyApplication) this.getApplication()).getTracker();
        // Both popups are attached to ladderOnlineLayout; levelLadderHelper is the one that
        // scheduleLadderRetry shows and dismissLadderHelper closes.
        this.levelLadderPopup = new ProgressDialogHelper(this, this.ladderOnlineLayout);
        this.levelLadderHelper = new OpenPartieWaitPopup(this, this.ladderOnlineLayout);
        // Clears the shared match state left by a previous game: opponent data, turn, letters,
        // selection and counters. A new search then starts from a clean state.
        PlayerData.reset();
        GameSettings.setMyTurn(true);
        this.databaseManager.clearLettres();
        SelectionState.reset();
        GameSettings.setWordPickingEnabled(true);
        GameSettings.setFailedCount(0);
        GameSettings.setCompletedCount(0);
        GameSettings.setMatchRunning(true);
        // Sends the full stored profile and game totals to the user-update URL each time the
        // screen is created. As with the other tasks here, it is started by calling onPreExecute
        // directly.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_inscription_text_name", LadderStore.getUserName());
        hashMap.put("user_inscription_label_sex", LadderStore.getUserSex());
        hashMap.put("user_inscription_text_password", LadderStore.getUserPassword());
        hashMap.put("user_inscription_label_state", LadderStore.getUserState());
        hashMap.put("user_inscription_text_email", LadderStore.getUserEmail());
        hashMap.put("user_inscription_label_level", LadderStore.getUserLevel().toString());
        hashMap.put("user_inscription_text_score", LadderStore.getUserScoreTotal().toString());
        hashMap.put("numbre_partie_win_total_user", LadderStore.getUserWinsTotal().toString());
        hashMap.put("numbre_partie_over_total_user", LadderStore.getUserLossesTotal().toString());
        hashMap.put("numbre_partie_null_total_user", LadderStore.getUserDrawsTotal().toString());
        new AccueilLoaderTask(this, GameSettings.getUserUpdateUrl(), hashMap).onPreExecute();
        this.databaseManager.setGooglePlaySolde(0);
        // Both play areas stay disabled until EnablePlayLayoutsRunnable runs at the end of the
        // side-panel animation.
        this.playLayoutS.setEnabled(false);
        this.playLayoutV.setEnabled(false);
        GameSettings.clearRevealedLetters();
        GameSettings.clearIgnoredLetters();
        GameSettings.clearSelectedLetters();
        GameSettings.clearPendingEntries();
        GameSettings.setDataLoaded(false);
        // Clears the static question held by Carte_Cross_Question_Vs so the next game does not
        // reuse it.
        Carte_Cross_Question_Vs.question = null;
        GameSettings.setQuestionCount(0);
        GameSettings.setCrossPopupShown(false);
        GameSettings.setRoundStart(true);
        // Looked up and hidden here; the side-panel animation end makes it visible.
        this.openPartieCountText = (TextView) this.findViewById(R.id.user_count_open_partie_accueil_vs);
        this.openPartieCountText.setTypeface(FontLoader.loadShanghaiFont());
        this.openPartieCountText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.white));
        this.openPartieCountText.setVisibility(View.INVISIBLE);
        this.levelProgressImage = (ImageView) this.findViewById(R.id.layout_level_ladder_level_prog_img);
        this.levelProgressImage.setBackgroundResource(R.mipmap.level_prog_circle);
        // The two share blocks are assigned here; the listeners that use them only run once the
        // intro animations finish, after this assignment.
        this.facebookShareBlock = (LinearLayout) this.findViewById(R.id.acc_facebook_share);
        this.whatsappShareBlock = (LinearLayout) this.findViewById(R.id.acc_whatsapp_share);
        this.facebookShareBlock.setVisibility(View.INVISIBLE);
        this.whatsappShareBlock.setVisibility(View.INVISIBLE);
    }

    /**
     * Posts a new OpenPartieCountRunnable after 3000 ms and cancels nothing, so several resumes in
     * quick succession queue several refreshes.
     */
    public final void scheduleRankingRefresh() {
        new Handler().postDelayed(new OpenPartieCountRunnable(this), 3000L);
    }

    /**
     * Runs OpenPartieCountDelayedRunnable synchronously on the calling thread instead of posting
     * it.
     */
    public final void loadOpenPartieCount() {
        new OpenPartieCountDelayedRunnable(this).run();
    }

    /**
     * Re-reads score and balance from LadderStore after a database write. Each reward path calls
     * it so the labels match the stored values.
     */
    public final void refreshScoreLabels() {
        this.scoreText.setText(LadderStore.getUserScoreTotal().toString());
        this.soldeText.setText(LadderStore.getUserSolde().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.callbackManager != null) {
            this.callbackManager.a(requestCode, data);
        }
        // The Twitter bonus needs all three conditions: code 100, RESULT_OK, and the flag at index
        // 3 still 1. Clearing the flag first makes any later result pay nothing.
        if (requestCode == this.facebookRequestCode.intValue() && resultCode == Activity.RESULT_OK && this.dataReader.database.getSoldesUnderscore().get(3).intValue() == 1) {
            this.databaseManager.setTwitterSoldeUnderscore(0);
            Integer solde = LadderStore.getUserSolde();
            this.databaseManager.setSolde(solde + GameSettings.getTwitterShareBonus());
            this.databaseManager.setXmlAux1(1);
            this.twitterBonusLayout.setVisibility(View.INVISIBLE);
            SoundHelperVs.playCashOne();
            this.refreshScoreLabels();
        }
        // Only RESULT_OK counts. The bonus branch dismisses whatsappSharePopup, which is assigned
        // only by the share block's click while this flag is 0.
        if (requestCode == this.whatsappRequestCode.intValue() && resultCode == Activity.RESULT_OK) {
            if (this.dataReader.database.getSocials().get(1).intValue() == 0) {
                this.whatsappSharePopup.popupWindow.dismiss();
                SQLiteDatabase writableDatabase = this.databaseManager.dbHelper.getWritableDatabase();
                writableDatabase.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("social_whatsapp", 1);
                // No where clause, so every row of social_new_vs gets social_whatsapp = 1; from
                // then on this branch is skipped.
                writableDatabase.update("social_new_vs", values, null, null);
                writableDatabase.setTransactionSuccessful();
                writableDatabase.endTransaction();
                writableDatabase.close();
                this.databaseManager.setXmlAux1(1);
                Integer solde = LadderStore.getUserSolde();
                // A fixed 200 is added to the balance: for example, a balance of 350 becomes 550.
                this.databaseManager.setSolde(solde + 200);
                SoundHelperVs.playCashOne();
                this.whatsappShareBlock.setBackgroundResource(R.mipmap.whatsapp_share);
                this.refreshScoreLabels();
                String giftMessage = MyApplication.getInstance().getResources().getString(R.string.facebook_invite_gift);
                Toast.makeText(this, giftMessage, Toast.LENGTH_LONG).show();
                this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Whatsapp bonus").c("Well").a().b());
            } else {
                String inviteMessage = MyApplication.getInstance().getResources().getString(R.string.facebook_invite);
                Toast.makeText(this, inviteMessage, Toast.LENGTH_LONG).show();
                this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Whatsapp without bonus").c("Well").a().b());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the flag changes; delayed runnables that are already queued are not cancelled.
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the name and theme so that changes made on the edit or settings screens show on
        // return.
        this.playerNameText.setText(LadderStore.getUserName());
        if (this.dataReader.database.getSettings().get(2).intValue() == 1) {
            this.ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
        } else if (this.dataReader.database.getSettings().get(2).intValue() == 2) {
            this.ladderThemeLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
        }
        this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Accueil").c("Well").a().b());
        this.resumed = true;
        // False until the intro has finished once, so the first appearance does not schedule a
        // second refresh on top of the one the intro schedules.
        if (this.needsRefresh) {
            this.scheduleRankingRefresh();
        }
    }

    /**
     * Dispatches a result string. "open_server" requests again at once; "search_player_2" requests
     * again after 3 s. "player_2_parsonne" asks the arbiter URL as player 1 against the stored
     * opponent. Any other string requests at once and again after 4 s.
     */
    public final void handleAction(String action) {
        if (action.equals("open_server")) {
            if (this.alive) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id_user", LadderStore.getUserEmail());
                hashMap.put("package_verif", this.getPackageName());
                this.openServerTask = new GameLoadTask(this, GameSettings.getWaitingUrl(), hashMap);
                this.openServerTask.onPreExecute();
            }
        } else if (action.equals("search_player_2")) {
            // alive is checked only here, when the request is scheduled; the runnable does not
            // check it again 3 seconds later.
            if (this.alive) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("id_user", LadderStore.getUserEmail());
                        hashMap.put("package_verif", Accueil_Vs.this.getPackageName());
                        Accueil_Vs.this.openServerTask = new GameLoadTask(Accueil_Vs.this, GameSettings.getWaitingUrl(), hashMap);
                        Accueil_Vs.this.openServerTask.onPreExecute();
                    }
                }, 3000L);
            }
        } else {
            // This branch does not check alive, and it returns so that the fallback below is
            // skipped.
            if (action.equals("player_2_parsonne")) {
                PlayerData.setPlayerNumber(1);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id_user", LadderStore.getUserEmail());
                hashMap.put("id_user_advirseur", PlayerData.getOpponentId().toString());
                this.opponentTask = new QuestionLoadTask(this, GameSettings.getArbiterPlayer1Url(), hashMap);
                this.opponentTask.onPreExecute();
                return;
            }
            // Any unrecognised string, including an error, leads to one immediate request and a
            // second one 4 seconds later.
            if (this.alive) {
                MyApplication.getInstance().getResources().getString(R.string.error_loading);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id_user", LadderStore.getUserEmail());
                hashMap.put("package_verif", this.getPackageName());
                this.openServerTask = new GameLoadTask(this, GameSettings.getWaitingUrl(), hashMap);
                this.openServerTask.onPreExecute();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("id_user", LadderStore.getUserEmail());
                        hashMap.put("package_verif", Accueil_Vs.this.getPackageName());
                        Accueil_Vs.this.openServerTask = new GameLoadTask(Accueil_Vs.this, GameSettings.getWaitingUrl(), hashMap);
                        Accueil_Vs.this.openServerTask.onPreExecute();
                    }
                }, 4000L);
            }
        }
    }

    /**
     * Posts the wait popup after 1000 ms. If constructing or posting throws, it posts
     * OpenPartieShowDelayedRunnable with the same helper and the same delay instead.
     */
    public final void scheduleLadderRetry() {
        try {
            new Handler().postDelayed(new OpenPartieShowRunnable(this.levelLadderHelper), 1000L);
        } catch (Exception e) {
            new Handler().postDelayed(new OpenPartieShowDelayedRunnable(this.levelLadderHelper), 1000L);
        }
    }

    /**
     * Closes the wait popup held by levelLadderHelper; used when leaving for Go and when giving up
     * after a failed retry.
     */
    private void dismissLadderHelper() {
        this.levelLadderHelper.popup.dismiss();
    }

    /**
     * Sends only the player's email to the destroy-cache URL; unlike the other tasks here,
     * SilentArrayLoader is not given this activity.
     */
    public final void requestUserProfile() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id_user", LadderStore.getUserEmail());
        this.userInfoTask = new SilentArrayLoader(GameSettings.getDestroyCacheUrl(), hashMap);
        this.userInfoTask.onPreExecute();
    }

    /**
     * "true" dismisses the wait popup and moves to Go. Any other value retries the arbiter request
     * once, then gives up. Example: "false", "false" gives one retry followed by the error toast,
     * and the next failure gets a retry again.
     */
    public final void handleLoadResult(String result) {
        if (result.equals("true")) {
            // Cleared first because this path calls finish itself; onStop then has nothing left to
            // do.
            this.finishOnStop = false;
            Intent intent = new Intent(this, Go.class);
            this.dismissLadderHelper();
            this.startActivity(intent);
            this.finish();
        } else if (this.retryAllowed) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id_user", LadderStore.getUserEmail());
            hashMap.put("id_user_advirseur", PlayerData.getOpponentId().toString());
            this.opponentTask = new QuestionLoadTask(this, GameSettings.getArbiterPlayer1Url(), hashMap);
            this.opponentTask.onPreExecute();
            this.retryAllowed = false;
        } else {
            // The failure path resets the selection, shows the error, closes the wait popup and
            // re-arms the retry.
            SelectionState.reset();
            String error = MyApplication.getInstance().getResources().getString(R.string.error_loading);
            Toast.makeText(MyApplication.getAppContext(), error, Toast.LENGTH_LONG).show();
            dismissLadderHelper();
            this.retryAllowed = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
        serverGameOpen = false;
        // finishOnStop is true only while a server search is in progress, so leaving the screen
        // then ends it instead of keeping a stale search screen.
        if (finishOnStop) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, handleAction starts no new delayed or immediate waiting requests.
        alive = false;
    }

    /**
     * Joining an open game needs partieCount > 0. The rating popup can replace the move: when the
     * app is unrated, it comes up every interval-th game if the prompt is enabled. Otherwise, with
     * a connection, both play areas are disabled and the screen is replaced by
     * List_Of_Player_Open_Partie_Vs.
     */
    private void setupOpenGameClick() {
        this.playLayoutV.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Accueil_Vs.this.partieCount > 0) {
                    if (GameSettings.getAppRatedFlag() == 0) {
                        // The next game number is used: with an interval of 5 and 4 games played,
                        // (4 + 1) % 5 = 0, so the rating popup opens instead of the list.
                        if ((LadderStore.getUserGamesTotal() + 1) % GameSettings.getRatingPromptInterval() == 0) {
                            if (GameSettings.getRatingPromptEnabled()) {
                                Accueil_Vs.this.showRatingPopup();
                                return;
                            }
                            SoundHelperVs.playMouseClick();
                            if (ConnectionStatus.isInternetAvailable()) {
                                GameSettings.setAdsEnabled(true);
                                Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                                Accueil_Vs.this.playLayoutS.setEnabled(false);
                                Accueil_Vs.this.playLayoutV.setEnabled(false);
                                Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_4);
                                Intent intent = new Intent(Accueil_Vs.this, List_Of_Player_Open_Partie_Vs.class);
                                Accueil_Vs.this.startActivity(intent);
                                Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
                                Accueil_Vs.this.finish();
                            } else {
                                String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            SoundHelperVs.playMouseClick();
                            if (ConnectionStatus.isInternetAvailable()) {
                                GameSettings.setAdsEnabled(true);
                                Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                                Accueil_Vs.this.playLayoutS.setEnabled(false);
                                Accueil_Vs.this.playLayoutV.setEnabled(false);
                                Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_4);
                                Intent intent = new Intent(Accueil_Vs.this, List_Of_Player_Open_Partie_Vs.class);
                                Accueil_Vs.this.startActivity(intent);
                                Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
                                Accueil_Vs.this.finish();
                            } else {
                                String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        SoundHelperVs.playMouseClick();
                        if (ConnectionStatus.isInternetAvailable()) {
                            GameSettings.setAdsEnabled(true);
                            Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                            Accueil_Vs.this.playLayoutS.setEnabled(false);
                            Accueil_Vs.this.playLayoutV.setEnabled(false);
                            Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_4);
                            Intent intent = new Intent(Accueil_Vs.this, List_Of_Player_Open_Partie_Vs.class);
                            Accueil_Vs.this.startActivity(intent);
                            Accueil_Vs.this.overridePendingTransition(R.anim.start_move_activity, R.anim.end_move_activity);
                            Accueil_Vs.this.finish();
                        } else {
                            String message = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    String message = MyApplication.getInstance().getResources().getString(R.string.msg_user_introvable_count_open_partie);
                    Toast.makeText(Accueil_Vs.this, message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Searching for a server game uses the same rating-prompt rule but no partieCount gate. Each
     * branch disables both play areas, arms finishOnStop, schedules the wait popup and starts
     * GameLoadTask.
     */
    private void setupSearchClick() {
        this.playLayoutS.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (GameSettings.getAppRatedFlag() == 0) {
                    // Example: with an interval of 3 and 5 games played, (5 + 1) % 3 = 0 and the
                    // rating popup opens; with 4 games played, 5 % 3 = 2 and the search starts.
                    if ((LadderStore.getUserGamesTotal() + 1) % GameSettings.getRatingPromptInterval() == 0) {
                        if (GameSettings.getRatingPromptEnabled()) {
                            Accueil_Vs.this.showRatingPopup();
                            return;
                        }
                        GameSettings.setAdsEnabled(true);
                        Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                        Accueil_Vs.this.playLayoutS.setEnabled(false);
                        Accueil_Vs.this.playLayoutV.setEnabled(false);
                        SoundHelperVs.playMouseClick();
                        Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_3);
                        Accueil_Vs.this.serverGameOpen = true;
                        Accueil_Vs.this.finishOnStop = true;
                        Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Open Server Game").c("Well").a().b());
                        Accueil_Vs.this.scheduleLadderRetry();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("id_user", LadderStore.getUserEmail());
                        hashMap.put("package_verif", Accueil_Vs.this.getPackageName());
                        Accueil_Vs.this.openServerTask = new GameLoadTask(Accueil_Vs.this, GameSettings.getWaitingUrl(), hashMap);
                        Accueil_Vs.this.openServerTask.onPreExecute();
                    } else {
                        GameSettings.setAdsEnabled(true);
                        Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                        Accueil_Vs.this.playLayoutS.setEnabled(false);
                        Accueil_Vs.this.playLayoutV.setEnabled(false);
                        SoundHelperVs.playMouseClick();
                        Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_3);
                        Accueil_Vs.this.serverGameOpen = true;
                        Accueil_Vs.this.finishOnStop = true;
                        Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Open Server Game").c("Well").a().b());
                        Accueil_Vs.this.scheduleLadderRetry();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("id_user", LadderStore.getUserEmail());
                        hashMap.put("package_verif", Accueil_Vs.this.getPackageName());
                        Accueil_Vs.this.openServerTask = new GameLoadTask(Accueil_Vs.this, GameSettings.getWaitingUrl(), hashMap);
                        Accueil_Vs.this.openServerTask.onPreExecute();
                    }
                } else {
                    GameSettings.setAdsEnabled(true);
                    Accueil_Vs.this.databaseManager.incrementGmara(GameSettings.getSavedPlayCount());
                    Accueil_Vs.this.playLayoutS.setEnabled(false);
                    Accueil_Vs.this.playLayoutV.setEnabled(false);
                    SoundHelperVs.playMouseClick();
                    Accueil_Vs.this.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_3);
                    Accueil_Vs.this.serverGameOpen = true;
                    Accueil_Vs.this.finishOnStop = true;
                    // This branch logs its event with "Open Server Game" as the first value, where
                    // the other two branches use "Visited_Vs".
                    Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Open Server Game").b("Open Server Game").c("Well").a().b());
                    Accueil_Vs.this.scheduleLadderRetry();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id_user", LadderStore.getUserEmail());
                    hashMap.put("package_verif", Accueil_Vs.this.getPackageName());
                    Accueil_Vs.this.openServerTask = new GameLoadTask(Accueil_Vs.this, GameSettings.getWaitingUrl(), hashMap);
                    Accueil_Vs.this.openServerTask.onPreExecute();
                }
            }
        });
    }

    public final void showRatingPopup() {
        // Creates a new rating popup on each call, anchored to ladderOnlineLayout at the top-left
        // corner.
        AccueilRatingPopup popup = new AccueilRatingPopup(this, this.ladderOnlineLayout);
        popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes to Principal and finishes this screen instead of returning to whatever
        // screen came before.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, Principal.class);
            this.startActivity(intent);
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    LinearLayout facebookShareBlock;
    LinearLayout whatsappShareBlock;
    /**
     * Request codes: 25 for the name editor (not handled in onActivityResult), 100 for the tweet
     * composer, 102 for the WhatsApp share.
     */
    Integer editRequestCode = 25;
    Integer facebookRequestCode = 100;
    Integer whatsappRequestCode = 102;
    TextView openPartieCountText;

    /**
     * Sends a random share image plus the invite text and store link to WhatsApp only; the result
     * arrives in onActivityResult with code 102.
     */
    public final void shareToWhatsapp() {
        String invite_msg = MyApplication.getInstance().getResources().getString(R.string.facebook_request_msg);
        String url_link = MyApplication.getInstance().getResources().getString(R.string.url_link);
        String img_title = MyApplication.getInstance().getResources().getString(R.string.whatsapp_img_title);

        Integer randomShareImage = GameSettings.getRandomShareImage();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), randomShareImage);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // Compresses the bitmap as PNG into an in-memory buffer; the image actually shared is the
        // one stored in MediaStore below.
        icon.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // insertImage returns null when storing fails; the share then falls back to a text/plain
        // share with no stream.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, img_title, null);
        if (path != null) {
            Uri imageUri = Uri.parse(path);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
        } else {
            share.setType("text/plain");
        }
        share.putExtra(Intent.EXTRA_TEXT, invite_msg + "\n\n" + url_link + " : " + GameSettings.getPlayStoreLink());
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setPackage limits the intent to WhatsApp; when it is missing, startActivityForResult
        // throws ActivityNotFoundException and a download toast is shown instead.
        share.setPackage("com.whatsapp");

        try {
            startActivityForResult(share, whatsappRequestCode.intValue());
        } catch (ActivityNotFoundException ex) {
            String whatsappDownload = MyApplication.getInstance().getResources().getString(R.string.whatsapp_download);
            Toast.makeText(this, whatsappDownload, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a fresh share manager on each call and registers its callback with the shared
     * callbackManager, so the result comes back through onActivityResult. It then shows invite
     * content built from the title and message strings.
     */
    public final void shareToFacebook() {
        // callbackManager is created when the castle animation ends; the share block that calls
        // this method is only clickable after that animation chain, so the manager is registered
        // with the existing object.
        facebookShareManager = new com.facebook.share.c.a_2(this);
        facebookShareManager.a(callbackManager, new com.facebook.f() {
            @Override
            public final void a(Object result) {
                // Nothing happens unless the result's field a is non-null. After that, the flag at
                // index 0 chooses between paying the 200 bonus and only showing the invite toast.
                if (((com.facebook.share.c.a_2.a_3) result).a != null) {
                    if (Accueil_Vs.this.dataReader.database.getSocials().get(0).intValue() == 0) {
                        // Assumes facebookSharePopup exists; it is assigned only when the share
                        // block is clicked while this same flag reads 0.
                        Accueil_Vs.this.facebookSharePopup.popupWindow.dismiss();
                        SQLiteDatabase writableDatabase = Accueil_Vs.this.databaseManager.dbHelper.getWritableDatabase();
                        writableDatabase.beginTransaction();
                        ContentValues values = new ContentValues();
                        values.put("social_facebook", 1);
                        // No where clause, so every row of social_new_vs gets social_facebook = 1,
                        // which sends later clicks to the no-bonus branch.
                        writableDatabase.update("social_new_vs", values, null, null);
                        writableDatabase.setTransactionSuccessful();
                        writableDatabase.endTransaction();
                        writableDatabase.close();
                        Accueil_Vs.this.databaseManager.setXmlAux1(1);
                        Integer solde = LadderStore.getUserSolde();
                        Accueil_Vs.this.databaseManager.setSolde(solde + 200);
                        SoundHelperVs.playCashOne();
                        Accueil_Vs.this.facebookShareBlock.setBackgroundResource(R.mipmap.facebook_share);
                        Accueil_Vs.this.refreshScoreLabels();
                        String giftMessage = MyApplication.getInstance().getResources().getString(R.string.facebook_invite_gift);
                        Toast.makeText(Accueil_Vs.this, giftMessage, Toast.LENGTH_LONG).show();
                        Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Facebook bonus").c("Well").a().b());
                    } else {
                        String inviteMessage = MyApplication.getInstance().getResources().getString(R.string.facebook_invite);
                        Toast.makeText(Accueil_Vs.this, inviteMessage, Toast.LENGTH_LONG).show();
                        Accueil_Vs.this.tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Facebook whithout bonus").c("Well").a().b());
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
        String invite_title = MyApplication.getInstance().getResources().getString(R.string.facebook_request_title);
        String invite_msg = MyApplication.getInstance().getResources().getString(R.string.facebook_request_msg);
        // The builder's fields are set directly: d takes the title and a takes the message, and
        // a() builds the content passed to the manager.
        com.facebook.share.b.c.b facebook_content = new com.facebook.share.b.c.b();
        facebook_content.d = invite_title;
        facebook_content.a = invite_msg;
        com.facebook.share.b.c shareLinkContent = facebook_content.a();
        facebookShareManager.a(shareLinkContent);
    }

    /**
     * Taken from the first user row in onCreate.
     */
    Integer playerId;
}
