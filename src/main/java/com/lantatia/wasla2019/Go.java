/*
 * Shows the pre-match versus screen between the player and a computer opponent, then opens
 * Carte_Cross_Question_Vs. onCreate fills both sides from LadderStore and PlayerData with name,
 * state, level text, flag and level images and block backgrounds. It then starts a chain of
 * animations in which each end listener starts the next step: circle, side bands, player and
 * opponent blocks, then the info blocks. After the last step, delayed Handler posts play the door
 * and five-second cues and then run countdownTask, which counts down, shows GO, plays the closing
 * animations and opens the next activity. The five MediaPlayer fields are reused for every cue,
 * and each cue plays only when element 1 of the settings list from session.database equals 1. The
 * active flag links the hand-off to onStop, which takes 200 points off the total when the screen
 * is left before the hand-off.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * Back is swallowed by onKeyDown, so the intro can only end by reaching the hand-off or by being
 * stopped, which onStop penalises.
 */
public class Go extends Activity {

    LinearLayout fullLayout;
    LinearLayout vsLayout;
    LinearLayout celcleTwoBandLayout;
    LinearLayout bandRightLayout;
    LinearLayout cercleLayout;
    LinearLayout bandLeftLayout;
    TextView centerText;

    TextView playerStateText;
    TextView playerLevelText;
    TextView playerNameText;
    ImageButton playerLevelButton, playerFlagButton;

    TextView roboStateText;
    TextView roboLevelText;
    TextView roboNameText;
    ImageButton roboLevelButton, roboFlagButton;

    LinearLayout playerBlockGlobal, roboBlockGlobal, playerBlockInfo, roboBlockInfo;

    String roboKey, roboName, roboState, roboImageKey;

    ProfileRepository session;
    CrossDatabase database;

    /**
     * Each player belongs to one cue: cercleSound2 plays when the circle starts, cercleSound when
     * it ends, closeDoorSound after the info blocks, fiveSecondsSound 1200 ms later, and
     * countdownSound at the last countdown number.
     */
    MediaPlayer cercleSound;
    MediaPlayer cercleSound2;
    MediaPlayer closeDoorSound;
    MediaPlayer fiveSecondsSound;
    MediaPlayer countdownSound;

    /**
     * Replaced by a fresh Handler just before the countdown starts. countdownTask and onDestroy
     * read this field each time, so they use whichever instance it holds at that moment.
     */
    Handler handler;
    /**
     * Counts countdown ticks and is raised only in the non-final branch of countdownTask. Its
     * value picks both the number shown and the tick at which the hand-off happens.
     */
    Integer secondsElapsed;

    Integer playerFlagResId, roboFlagResId,
            playerLevelResId, roboLevelResId,
            playerBlockResId, roboBlockResId;

    Integer opponentId,
            roboLevelValue,
            roboSelectedIndex;

    Integer crossLevel;

    /**
     * The five players are created once and reused by every cue, so each cue stops and resets its
     * own player before loading a new file. The countdown starts at 1, not 0, so its first shown
     * number is getStartCountdownSeconds() - 1.
     */
    public Go() {
        this.cercleSound = new MediaPlayer();
        this.cercleSound2 = new MediaPlayer();
        this.closeDoorSound = new MediaPlayer();
        this.fiveSecondsSound = new MediaPlayer();
        this.countdownSound = new MediaPlayer();
        this.secondsElapsed = 1;
        this.handler = new Handler();
    }

    /**
     * Stays true through the whole intro. It is cleared only in the final animation listener, so
     * onStop can tell an early exit from the normal hand-off.
     */
    private Boolean active = true;

    /**
     * Ticks once a second. With getStartCountdownSeconds() = 4 it shows 3, then 2, then 1 and "GO". The
     * hand-off only happens at the tick where secondsElapsed equals getStartCountdownSeconds() - 1, so the
     * hand-off needs a max of at least 2.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // The outer bound is never exceeded in practice, because the final branch stops
            // rescheduling once secondsElapsed reaches the maximum minus one.
            if (Go.this.secondsElapsed <= GameSettings.getStartCountdownSeconds()) {
                // Final tick: no further countdownTask is posted here, so the loop ends and
                // control moves to the 500 ms GO step below.
                if (Go.this.secondsElapsed == GameSettings.getStartCountdownSeconds() - 1) {
                    // In this branch the shown value is always 1, for example 4 - 3 with a maximum
                    // of 4.
                    Go.this.centerText.setText(String.valueOf(GameSettings.getStartCountdownSeconds() - Go.this.secondsElapsed));

                    // The player is stopped and reset before the new file is loaded, so a replay
                    // starts from a clean state. Load or prepare errors are printed and skipped,
                    // and the countdown goes on silently.
                    if (Go.this.countdownSound.isPlaying()) {
                        Go.this.countdownSound.stop();
                    }
                    // get(1) is compared with 1, so any other value of that settings element
                    // leaves this cue silent.
                    if (Go.this.session.database.getSettings().get(1) == 1) {
                        try {
                            Go.this.countdownSound.reset();
                            AssetFileDescriptor assetFileDescriptor = Go.this.getAssets().openFd("go_cercle_sound.mp3");
                            Go.this.countdownSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                            // The descriptor can be closed as soon as setDataSource returns,
                            // because the MediaPlayer no longer needs it after that call.
                            assetFileDescriptor.close();
                            Go.this.countdownSound.prepare();
                            Go.this.countdownSound.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Half a second after the last number, GO replaces it and the bands and both
                    // player blocks play their closing animations together.
                    Go.this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Go.this.fullLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
                            Go.this.centerText.setText("GO");

                            Animation move_go_end_band_right = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_end_band_right);
                            Go.this.bandRightLayout.startAnimation(move_go_end_band_right);
                            Animation move_go_end_band_left = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_end_band_left);
                            Go.this.bandLeftLayout.startAnimation(move_go_end_band_left);
                            Animation move_go_end_layout_player_global = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_end_layout_player_global);
                            Go.this.playerBlockGlobal.startAnimation(move_go_end_layout_player_global);
                            Animation move_go_end_layout_robo_global = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_end_layout_robo_global);
                            Go.this.roboBlockGlobal.startAnimation(move_go_end_layout_robo_global);

                            // The hand-off waits only on the opponent block's closing animation.
                            // The other three closing animations have no listener.
                            move_go_end_layout_robo_global.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation arg0) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation arg0) {

                                }

                                @Override
                                public void onAnimationEnd(Animation arg0) {
                                    // Cleared before startActivity, because starting the next
                                    // activity and calling finish also trigger onStop, and the
                                    // penalty there must not apply on the normal path.
                                    Go.this.active = false;

                                    // finish() after startActivity removes this screen from the
                                    // back stack, so the next activity cannot return to it.
                                    Intent intent = new Intent(Go.this, Carte_Cross_Question_Vs.class);
                                    Go.this.startActivity(intent);
                                    Go.this.finish();
                                }
                            });
                        }
                    }, 500);
                } else {
                    // Non-final tick: the number is shown, the next tick is queued one second
                    // ahead, and then the counter is raised. The order is harmless because the
                    // queued run happens later on the same thread. With a maximum of 4, the first
                    // tick shows 4 - 1 = 3 and leaves secondsElapsed at 2.
                    Go.this.centerText.setText(String.valueOf(GameSettings.getStartCountdownSeconds() - Go.this.secondsElapsed));
                    Go.this.handler.postDelayed(Go.this.countdownTask, 1000);
                    Go.this.secondsElapsed++;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.go);

        // The check compares the runtime package name with the one declared at the top of this
        // file.
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }

        //Start Database
        database = new CrossDatabase(this);
        // Two stores are used. session.database supplies the sound setting read by every cue,
        // while database receives the penalised score in onStop and the aux reset at the end of
        // onCreate.
        session = new ProfileRepository(this);

        //Choose Robo
        crossLevel = PlayerData.getCrossLevel();
        // The opponent's level, name and state come from PlayerData. The player's own values are
        // read from LadderStore further down.
        opponentId = PlayerData.getOpponentId();
        roboLevelValue = PlayerData.getOpponentLevel();
        roboName = PlayerData.getOpponentName();
        roboState = PlayerData.getOpponentState();
        // One country key drives both opponent images: the flag drawable named by the key and the
        // block background named by the key plus "_" in mipmap.
        roboImageKey = CountryCodes.toCountryKey(roboState);
        roboSelectedIndex = 0;
        roboKey = "robo";

        //Resources
        playerFlagResId = Go.this.getResources().getIdentifier(CountryCodes.toCountryKey(LadderStore.getUserState()), "drawable", Go.this.getPackageName());
        roboFlagResId = Go.this.getResources().getIdentifier(roboImageKey, "drawable", Go.this.getPackageName());
        // Level images are chosen by the slug for the numeric level, so each level value maps to a
        // drawable named by LevelSlugMapper.
        playerLevelResId = Go.this.getResources().getIdentifier(LevelSlugMapper.levelSlugFor(LadderStore.getUserLevel()), "drawable", Go.this.getPackageName());
        roboLevelResId = Go.this.getResources().getIdentifier(LevelSlugMapper.levelSlugFor(roboLevelValue), "drawable", Go.this.getPackageName());

        //Get Window Size
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Integer width = size.x;
        int height = size.y;


        //TEXT VIEW PLAYER
        centerText = (TextView) findViewById(R.id.go_cercle_text);
        //STATE
        playerStateText = (TextView) findViewById(R.id.go_state_player);
        //LEVEL
        playerLevelText = (TextView) findViewById(R.id.go_level_player);
        //NAME
        playerNameText = (TextView) findViewById(R.id.go_name_player);
        //IMAGE LEVEL AND IMAGE FLAG
        playerLevelButton = (ImageButton) findViewById(R.id.go_image_level_player);
        playerFlagButton = (ImageButton) findViewById(R.id.go_drapeau_player);

        //TYPEFACE PLAYER
        playerNameText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        playerStateText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        playerLevelText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());


        // Reads the screen size bucket. Small, normal and unknown buckets get 25/20/20 for
        // name/level/state, while large and xlarge get 37/30/30. setTextSize without a unit takes
        // these as scaled pixels.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                playerNameText.setTextSize(25);
                playerLevelText.setTextSize(20);
                playerStateText.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                playerNameText.setTextSize(25);
                playerLevelText.setTextSize(20);
                playerStateText.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                playerNameText.setTextSize(37);
                playerLevelText.setTextSize(30);
                playerStateText.setTextSize(30);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                playerNameText.setTextSize(37);
                playerLevelText.setTextSize(30);
                playerStateText.setTextSize(30);
                break;
            default:
                playerNameText.setTextSize(25);
                playerLevelText.setTextSize(20);
                playerStateText.setTextSize(20);
                break;
        }

        // The state text comes straight from LadderStore, while the flag above uses its country
        // key.
        playerStateText.setText(LadderStore.getUserState());
        // Levels from 11 up show the level word, a colon and a label from LevelLabelResolver.
        // Lower levels show the word and the number, for example "<level> 7" for level 7.
        if (LadderStore.getUserLevel() >= 11) {
            String levelWord = MyApplication.getInstance().getResources().getString(R.string.level);
            playerLevelText.setText(levelWord + " : " + LevelLabelResolver.levelLabelFor(LadderStore.getUserLevel()));
        } else {
            playerLevelText.setText(MyApplication.getInstance().getResources().getString(R.string.level) + " " + LadderStore.getUserLevel());
        }
        playerNameText.setText(LadderStore.getUserName());

        //IMAGE LEVEL AND IMAGE FLAG
        playerLevelButton.setBackgroundResource(playerLevelResId);
        playerFlagButton.setBackgroundResource(playerFlagResId);

        //TEXT VIEW ROBO
        //STATE
        roboStateText = (TextView) findViewById(R.id.go_state_robo);
        //LEVEL
        roboLevelText = (TextView) findViewById(R.id.go_level_robo);
        //NAME
        roboNameText = (TextView) findViewById(R.id.go_name_robo);
        //IMAGE LEVEL AND IMAGE FLAG
        roboLevelButton = (ImageButton) findViewById(R.id.go_image_level_robo);
        roboFlagButton = (ImageButton) findViewById(R.id.go_drapeau_robo);

        //TYPEFACE ROBO
        roboNameText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        roboStateText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        roboLevelText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());

        // Same bucket and same sizes as the player side, so both sides stay matched.
        screenSize = getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                roboNameText.setTextSize(25);
                roboLevelText.setTextSize(20);
                roboStateText.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                roboNameText.setTextSize(25);
                roboLevelText.setTextSize(20);
                roboStateText.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                roboNameText.setTextSize(37);
                roboLevelText.setTextSize(30);
                roboStateText.setTextSize(30);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                roboNameText.setTextSize(37);
                roboLevelText.setTextSize(30);
                roboStateText.setTextSize(30);
                break;
            default:
                roboNameText.setTextSize(25);
                roboLevelText.setTextSize(20);
                roboStateText.setTextSize(20);
                break;
        }

        roboStateText.setText(roboState);
        // Same rule as the player: an opponent level of 12 shows the word, " : " and the label for
        // 12, while 5 shows the word followed by 5.
        if (roboLevelValue >= 11) {
            String levelWord = MyApplication.getInstance().getResources().getString(R.string.level);
            roboLevelText.setText(levelWord + " : " + LevelLabelResolver.levelLabelFor(roboLevelValue));
        } else {
            roboLevelText.setText(MyApplication.getInstance().getResources().getString(R.string.level) + " " + roboLevelValue);
        }
        roboNameText.setText(roboName);
        //IMAGE LEVEL AND IMAGE FLAG
        roboLevelButton.setBackgroundResource(roboLevelResId);
        roboFlagButton.setBackgroundResource(roboFlagResId);

        //CENTER TEXT
        centerText.setText("VS");
        // The center text starts as "VS". countdownTask later overwrites it with the countdown
        // numbers and then GO.
        centerText.setTypeface(FontLoader.loadShanghaiFont());
        centerText.setTextSize(30);
        centerText.setTextColor(ContextCompat.getColor(this, R.color.white));

        //ALL VIEW
        fullLayout = (LinearLayout) findViewById(R.id.layout_go_full);
        vsLayout = (LinearLayout) findViewById(R.id.layout_go_vs_2_player);
        celcleTwoBandLayout = (LinearLayout) findViewById(R.id.layout_go_celcle_two_band);
        bandRightLayout = (LinearLayout) findViewById(R.id.layout_go_band_right);
        cercleLayout = (LinearLayout) findViewById(R.id.layout_go_cercle);
        bandLeftLayout = (LinearLayout) findViewById(R.id.layout_go_band_left);

        //INVISIBLE
        bandRightLayout.setVisibility(View.INVISIBLE);
        cercleLayout.setVisibility(View.INVISIBLE);
        bandLeftLayout.setVisibility(View.INVISIBLE);

        //PLAYER
        playerBlockGlobal = (LinearLayout) findViewById(R.id.layout_go_player_blok_global);
        playerBlockInfo = (LinearLayout) findViewById(R.id.layout_go_player_blok_info);

        //ROBO
        roboBlockGlobal = (LinearLayout) findViewById(R.id.layout_go_robo_blok_global);
        roboBlockInfo = (LinearLayout) findViewById(R.id.layout_go_robo_blok_info);

        //INVISIBLE
        playerBlockGlobal.setVisibility(View.INVISIBLE);
        playerBlockInfo.setVisibility(View.INVISIBLE);
        roboBlockGlobal.setVisibility(View.INVISIBLE);
        roboBlockInfo.setVisibility(View.INVISIBLE);

        //Set Opponent Background Layout !!
        playerBlockResId = Go.this.getResources().getIdentifier(CountryCodes.toCountryKey(LadderStore.getUserState()) + "_", "mipmap", Go.this.getPackageName());
        playerBlockGlobal.setBackgroundResource(playerBlockResId);
        roboBlockResId = Go.this.getResources().getIdentifier(roboImageKey + "_", "mipmap", Go.this.getPackageName());
        roboBlockGlobal.setBackgroundResource(roboBlockResId);

        // leftL
        LinearLayout.LayoutParams leftLP = (LinearLayout.LayoutParams) bandLeftLayout.getLayoutParams();
        // Each band takes half of the width left over beside the icon, so the band, circle and
        // band span the screen. For example, a width of 1080 with an icon size of 200 gives (1080
        // - 200) / 2 = 440 per band.
        leftLP.width = (width - DisplayUtils.getIconSize()) / 2;

        // rightL
        LinearLayout.LayoutParams rightLP = (LinearLayout.LayoutParams) bandRightLayout.getLayoutParams();
        // Same value as the left band, so the circle stays centered. The integer division drops an
        // odd pixel, for example 1081 - 200 = 881 gives 440.
        rightLP.width = (width - DisplayUtils.getIconSize()) / 2;

        //Start cercle animation !!!
        Animation scale_cercl_start_go = AnimationUtils.loadAnimation(this, R.anim.scale_cercl_start_go);
        // Starting point of the animation chain. Everything that follows, up to the countdown,
        // runs from nested end listeners.
        cercleLayout.startAnimation(scale_cercl_start_go);

        // The listener is attached right after startAnimation. The animation begins on a later
        // frame, so onAnimationStart still reaches this listener and plays the first cue.
        scale_cercl_start_go.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                //SON: GO 1ER CLIQUE !!!
                if (Go.this.cercleSound2.isPlaying()) {
                    Go.this.cercleSound2.stop();
                }
                // Same cue pattern as the countdown: stop if playing, reset, load the asset,
                // prepare and start. Errors are printed and the chain continues.
                if (Go.this.session.database.getSettings().get(1) == 1) {
                    try {
                        Go.this.cercleSound2.reset();
                        AssetFileDescriptor assetFileDescriptor = Go.this.getAssets().openFd("go_cecle_sound_2.mp3");
                        Go.this.cercleSound2.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                        assetFileDescriptor.close();
                        Go.this.cercleSound2.prepare();
                        Go.this.cercleSound2.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            // When the circle finishes growing, its second cue plays and both side bands start
            // sliding in together.
            @Override
            public void onAnimationEnd(Animation arg0) {
                //SON: GO 1ER CLIQUE !!!
                if (Go.this.cercleSound.isPlaying()) {
                    Go.this.cercleSound.stop();
                }
                if (Go.this.session.database.getSettings().get(1) == 1) {
                    try {
                        Go.this.cercleSound.reset();
                        // The circle's end cue uses the same asset as the final countdown cue, but
                        // on its own player, so the two never share state.
                        AssetFileDescriptor assetFileDescriptor = Go.this.getAssets().openFd("go_cercle_sound.mp3");
                        Go.this.cercleSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                        assetFileDescriptor.close();
                        Go.this.cercleSound.prepare();
                        Go.this.cercleSound.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                //Start band animation !!!
                Animation move_go_start_band_right = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_start_band_right);
                Go.this.bandRightLayout.startAnimation(move_go_start_band_right);
                Animation move_go_start_band_left = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_start_band_left);
                Go.this.bandLeftLayout.startAnimation(move_go_start_band_left);

                // Only the right band's end moves the chain on. The left band's animation has no
                // listener.
                move_go_start_band_right.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        //Start Player & Robo Animation
                        Animation move_go_start_layout_player_global = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_start_layout_player_global);
                        Go.this.playerBlockGlobal.startAnimation(move_go_start_layout_player_global);
                        Animation move_go_start_layout_robo_global = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_start_layout_robo_global);
                        Go.this.roboBlockGlobal.startAnimation(move_go_start_layout_robo_global);

                        // The info blocks wait for the player block's entrance only. The opponent
                        // block's entrance runs in parallel with no listener.
                        move_go_start_layout_player_global.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation arg0) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation arg0) {

                            }

                            @Override
                            public void onAnimationEnd(Animation arg0) {
                                Animation move_go_player_blok_info = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_player_blok_info);
                                Go.this.playerBlockInfo.startAnimation(move_go_player_blok_info);
                                Animation move_go_robo_blok_info = AnimationUtils.loadAnimation(Go.this, R.anim.move_go_robo_blok_info);
                                Go.this.roboBlockInfo.startAnimation(move_go_robo_blok_info);

                                // The opponent info animation's end is the last link of the chain.
                                // It plays the door cue and schedules the two delayed steps below.
                                move_go_robo_blok_info.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation arg0) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation arg0) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation arg0) {
                                        //SON: FERMETURE DE PORTE !!!
                                        if (Go.this.closeDoorSound.isPlaying()) {
                                            Go.this.closeDoorSound.stop();
                                        }
                                        if (Go.this.session.database.getSettings().get(1) == 1) {
                                            try {
                                                Go.this.closeDoorSound.reset();
                                                AssetFileDescriptor assetFileDescriptor = Go.this.getAssets().openFd("close_door.mp3");
                                                Go.this.closeDoorSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                                assetFileDescriptor.close();
                                                Go.this.closeDoorSound.prepare();
                                                Go.this.closeDoorSound.start();
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // 1200 ms after the door cue, the five-second cue plays.
                                        // It runs on the handler in use at this point, before the
                                        // countdown replaces it.
                                        Go.this.handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //SON: 5 SECONDS !!!
                                                if (Go.this.fiveSecondsSound.isPlaying()) {
                                                    Go.this.fiveSecondsSound.stop();
                                                }
                                                if (Go.this.session.database.getSettings().get(1) == 1) {
                                                    try {
                                                        Go.this.fiveSecondsSound.reset();
                                                        AssetFileDescriptor assetFileDescriptor = Go.this.getAssets().openFd("five_seconde_down.mp3");
                                                        Go.this.fiveSecondsSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                                        assetFileDescriptor.close();
                                                        Go.this.fiveSecondsSound.prepare();
                                                        Go.this.fiveSecondsSound.start();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }, 1200);

                                        // The countdown starts 2000 ms after the info blocks
                                        // finish. With a maximum of 4, it shows 3 at 2.0 s, 2 at
                                        // 3.0 s, 1 at 4.0 s and GO at 4.5 s.
                                        Go.this.handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //SON: COUNTDOWN
                                                Go.this.handler = new Handler();
                                                // The first tick is run directly rather than posted,
                                                // so its number appears at once. Later ticks post
                                                // themselves one second apart.
                                                Go.this.countdownTask.run();

                                            }
                                        }, 2000);

                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        //Reset aux value
        database.setXmlAux1(0);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pending posts are removed before the players are released. A countdown or cue posted
        // later would otherwise call isPlaying or reset on a released MediaPlayer, which raises an
        // IllegalStateException.
        this.handler.removeCallbacksAndMessages(null);
        this.cercleSound.release();
        this.cercleSound2.release();
        this.closeDoorSound.release();
        this.fiveSecondsSound.release();
        this.countdownSound.release();
        super.onDestroy();
    }

    /**
     * Back is consumed by returning true, so it cannot interrupt the intro. Every other key
     * follows the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, msg);
        }
    }

    /**
     * Leaving while the intro is still active, for example via Home or an incoming screen, costs
     * 200 points. LadderStore.getUserScoreTotal() of 500 stores 300 as the total, and the activity then
     * finishes instead of resuming later.
     */
    @Override
    protected void onStop() {
        super.onStop();

        //IF THE PLAYER STOP THE GAME !!!
        if (this.active) {
            // Subtracts directly from the stored total, with no lower bound in this code. A total
            // of 150 would store -50.
            Integer score = LadderStore.getUserScoreTotal() - 200;
            database.setScorePointTotal(score);
            // Finishing here means an interrupted intro is not resumed when the user comes back,
            // and the match must be started again.
            this.finish();
        }
    }
}
