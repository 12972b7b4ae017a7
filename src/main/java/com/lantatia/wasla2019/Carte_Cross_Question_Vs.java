package com.lantatia.wasla2019;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * carte_cross_question_vs — écran de la grille de croisement en mode VS.
 * Affiche les deux joueurs, alterne les tours et interroge le serveur
 * sur l'état de la partie et sur les boutons choisis.
 */
public class Carte_Cross_Question_Vs extends Activity implements MarkerInterfaceThree {

    // ── Contrôle du cycle de vie ─────────────────────────────────────────────
    Boolean   alive      = true;
    /**
     * Stays true for an ordinary exit. Each path that leaves on purpose (game over, opponent gone,
     * connection failure) sets it to false first, because while it is true onStop books the exit
     * as a lost game: one loss added, 200 points taken from the score total, then finish.
     */
    Boolean   regularExit = true;

    // ── Data / helpers ───────────────────────────────────────────────────────
    ProfileRepository snHelper;
    /**
     * Crossing popup with its chat views. It is built on layoutFull in onCreate, opened by the
     * delayed chain in scheduleNextCheck, filled by showMessage and closed by hideCrossPopup, so
     * it must exist before any of these run.
     */
    ChatPopup       khHelper;
    /**
     * Waiting popup; onCrossStateUpdate dismisses its window before the question of the chosen
     * cell is shown.
     */
    ProgressDialogHelper        jqPopup;
    /**
     * Writes the stored totals: losses and lost points in onStop, wins and gained points in
     * onPlayerResult.
     */
    CrossDatabase    scoreHelper;
    /**
     * The selected cell. requestButtonState reads its button name and onCrossStateUpdate passes
     * all of its fields to showQuestion, so it must be set before either runs, since both read it
     * directly.
     */
    SelectedCell   syData;

    // ── UI ───────────────────────────────────────────────────────────────────
    LinearLayout layoutFull;
    /**
     * The VS block; setVsVisible switches its visibility and does nothing while it is null.
     */
    LinearLayout vsCross;
    LinearLayout layoutLadderTheme;
    LinearLayout blockPub2;
    LinearLayout layoutPub2;
    LinearLayout blockPub;
    /**
     * Hidden in onCreate together with blockPub; no method in this class makes either of them
     * visible again.
     */
    LinearLayout blockAdmob;

    /**
     * The player 1 views always show this device's user (LadderStore and
     * PlayerData.getPlayerScore) and the player 2 views always show the opponent, whatever player
     * number the server assigned.
     */
    public TextView soldeTextPlayer1;
    public TextView scoreTextPlayer1;
    public TextView nameTextPlayer1;
    public TextView soldeTextPlayer2;
    public TextView scoreTextPlayer2;
    public TextView nameTextPlayer2;
    /**
     * Each flag button gets a drawable whose resource name comes from CountryCodes.toCountryKey of
     * that player's state.
     */
    public ImageButton statePlayer1;
    public ImageButton statePlayer2;

    TextView textTest;
    TextView textTest1;
    TextView textTest2;

    // ── Niveaux ──────────────────────────────────────────────────────────────
    ArrayList<Integer> levelList = new ArrayList<Integer>();
    /**
     * Filled from the first two entries of getCrossLevelValues; levelOne picks the question class
     * in onCreate.
     */
    Integer levelOne = 1, levelTwo = 1;

    // ── Récompenses ──────────────────────────────────────────────────────────
    Integer baseValue  = 25;
    /**
     * Holds only the count just computed by computeBonus. Each use turns it into points at
     * baseValue (25) per capture, for example 3 captures give 3 × 25 = 75 points, and then sets it
     * back to 0.
     */
    Integer bonusCount = 0;

    // ── Fragment timer ───────────────────────────────────────────────────────
    FragmentManager               fragmentManager;
    /**
     * The timer fragment, found by id in onCreate. resetTimer writes its fields directly, and
     * onStop and onPlayerResult read its displayed seconds to decide whether to stop it.
     */
    Compter_Timer_Carte_Cross_Vs  timer;

    // ── Tâches réseau ────────────────────────────────────────────────────────
    CrossQuestionSyncTask timeOutTask;            // sendTimeOut
    CrossQuestionLoadTask    buttonStateTask;            // requestButtonState
    CrossQuestionRefreshTask  button500Task;            // requestButton500
    CrossQuestionUpdateTask    buttonITask;            // requestButtonI
    CrossOpponentLoadTask    opponentUpdateTask;            // requestUpdate
    /**
     * Replaced by a new loader on each scheduleUpdate tick, which fires 10 s after it is
     * scheduled.
     */
    GameStatusLoader      updateTask;        // scheduleUpdate (statut de la partie, 10 s)

    // ── Analytics ────────────────────────────────────────────────────────────
    com.google.android.gms.analytics.e tracker;

    // ── Joueurs ──────────────────────────────────────────────────────────────
    ArrayList<PlayerRecord> playerList;
    /**
     * userId of the first user row read from the profile database.
     */
    Integer firstPlayerId;

    // ── Questions ────────────────────────────────────────────────────────────
    public static CrossLevel question;

    // ── State ────────────────────────────────────────────────────────────────
    public  Boolean awaitingBonus    = true;

    // =========================================================================
    // CYCLE DE VIE
    // =========================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException, so the window setup sits right after super.onCreate and before
        // the layout is set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on while the player waits through the opponent's moves.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.carte_cross_question_vs);
        // Plante volontairement si le paquet a été renommé
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }
        // ── Initialisation des helpers et données ────────────────────────────
        fragmentManager = getFragmentManager();
        // Both helpers take this activity as context; scoreHelper is needed later by onStop and
        // onPlayerResult.
        scoreHelper = new CrossDatabase(this);
        snHelper    = new ProfileRepository(this);
        // No word can be picked until this player's turn starts (resetTimer).
        GameSettings.setWordPickingEnabled(false);
        textTest  = (TextView) findViewById(R.id.text_test);
        textTest1 = (TextView) findViewById(R.id.text_test1);
        textTest2 = (TextView) findViewById(R.id.text_test2);
        // ── Niveaux ──────────────────────────────────────────────────────────
        levelList = ProfileRepository.getCrossLevelValues();
        // getCrossLevelValues must return at least two entries, or get(1) throws.
        levelOne  = levelList.get(0);
        levelTwo  = levelList.get(1);
        // ── Fragment timer ───────────────────────────────────────────────────
        timer = (Compter_Timer_Carte_Cross_Vs) fragmentManager
                .findFragmentById(R.id.fragment_compter_timer_carte_cross);
        // ── Instanciation de la question selon levelOne ───────────────────────
        switch (levelOne) {
            // Maps levelOne 1 to 90 onto CrossLevel1 to CrossLevel90, each built with this
            // activity. Any other value, such as 0 or 91, takes the default and gets CrossLevel10,
            // and a null levelOne throws NullPointerException when unboxed for the switch. The
            // result goes into the static field question, which every later turn callback and
            // updateQuestion use.
            case 1:  question = new CrossLevel1(this); break;  case 2:  question = new CrossLevel2(this); break;
            case 3:  question = new CrossLevel3(this); break;  case 4:  question = new CrossLevel4(this); break;
            case 5:  question = new CrossLevel5(this); break;  case 6:  question = new CrossLevel6(this); break;
            case 7:  question = new CrossLevel7(this); break;  case 8:  question = new CrossLevel8(this); break;
            case 9:  question = new CrossLevel9(this); break;  case 10: question = new CrossLevel10(this); break;
            case 11: question = new CrossLevel11(this); break; case 12: question = new CrossLevel12(this); break;
            case 13: question = new CrossLevel13(this); break; case 14: question = new CrossLevel14(this); break;
            case 15: question = new CrossLevel15(this); break; case 16: question = new CrossLevel16(this); break;
            case 17: question = new CrossLevel17(this); break; case 18: question = new CrossLevel18(this); break;
            case 19: question = new CrossLevel19(this); break; case 20: question = new CrossLevel20(this); break;
            case 21: question = new CrossLevel21(this); break; case 22: question = new CrossLevel22(this); break;
            case 23: question = new CrossLevel23(this); break; case 24: question = new CrossLevel24(this); break;
            case 25: question = new CrossLevel25(this); break; case 26: question = new CrossLevel26(this); break;
            case 27: question = new CrossLevel27(this); break; case 28: question = new CrossLevel28(this); break;
            case 29: question = new CrossLevel29(this); break; case 30: question = new CrossLevel30(this); break;
            case 31: question = new CrossLevel31(this); break; case 32: question = new CrossLevel32(this); break;
            case 33: question = new CrossLevel33(this); break; case 34: question = new CrossLevel34(this); break;
            case 35: question = new CrossLevel35(this); break; case 36: question = new CrossLevel36(this); break;
            case 37: question = new CrossLevel37(this); break; case 38: question = new CrossLevel38(this); break;
            case 39: question = new CrossLevel39(this); break; case 40: question = new CrossLevel40(this); break;
            case 41: question = new CrossLevel41(this); break; case 42: question = new CrossLevel42(this); break;
            case 43: question = new CrossLevel43(this); break; case 44: question = new CrossLevel44(this); break;
            case 45: question = new CrossLevel45(this); break; case 46: question = new CrossLevel46(this); break;
            case 47: question = new CrossLevel47(this); break; case 48: question = new CrossLevel48(this); break;
            case 49: question = new CrossLevel49(this); break; case 50: question = new CrossLevel50(this); break;
            case 51: question = new CrossLevel51(this); break; case 52: question = new CrossLevel52(this); break;
            case 53: question = new CrossLevel53(this); break; case 54: question = new CrossLevel54(this); break;
            case 55: question = new CrossLevel55(this); break; case 56: question = new CrossLevel56(this); break;
            case 57: question = new CrossLevel57(this); break; case 58: question = new CrossLevel58(this); break;
            case 59: question = new CrossLevel59(this); break; case 60: question = new CrossLevel60(this); break;
            case 61: question = new CrossLevel61(this); break; case 62: question = new CrossLevel62(this); break;
            case 63: question = new CrossLevel63(this); break; case 64: question = new CrossLevel64(this); break;
            case 65: question = new CrossLevel65(this); break; case 66: question = new CrossLevel66(this); break;
            case 67: question = new CrossLevel67(this); break; case 68: question = new CrossLevel68(this); break;
            case 69: question = new CrossLevel69(this); break; case 70: question = new CrossLevel70(this); break;
            case 71: question = new CrossLevel71(this); break; case 72: question = new CrossLevel72(this); break;
            case 73: question = new CrossLevel73(this); break; case 74: question = new CrossLevel74(this); break;
            case 75: question = new CrossLevel75(this); break; case 76: question = new CrossLevel76(this); break;
            case 77: question = new CrossLevel77(this); break; case 78: question = new CrossLevel78(this); break;
            case 79: question = new CrossLevel79(this); break; case 80: question = new CrossLevel80(this); break;
            case 81: question = new CrossLevel81(this); break; case 82: question = new CrossLevel82(this); break;
            case 83: question = new CrossLevel83(this); break; case 84: question = new CrossLevel84(this); break;
            case 85: question = new CrossLevel85(this); break; case 86: question = new CrossLevel86(this); break;
            case 87: question = new CrossLevel87(this); break; case 88: question = new CrossLevel88(this); break;
            case 89: question = new CrossLevel89(this); break; case 90: question = new CrossLevel90(this); break;
            default: question = new CrossLevel10(this); break;
        }
        // ── Bonus capture d'intersection ─────────────────────────────────────
        Boolean bonusHit = true;
        // Intersection captures from earlier moves are credited to this player's score on
        // entry.
        computeBonus();
        // Example: computeBonus found 2 new captures, so bonusPoint = 2 × 25 = 50. The toast shows
        // 50 between the two bonus strings, and 50 is added to this player's score before the
        // score label is filled further down, so the label already includes it.
        if (bonusCount > 0) {
            Integer bonusPoint = bonusCount * baseValue;
            // Toast informatif
            SoundHelperVs.playCashOne();
            String messageStart = MyApplication.getContext().getResources()
                    .getString(R.string.Bonus_Capture_Intersection1);
            String messageEnd = MyApplication.getContext().getResources()
                    .getString(R.string.Bonus_Capture_Intersection2);
            Toast.makeText(this, messageStart + " " + bonusPoint.toString() + " " + messageEnd,
                    Toast.LENGTH_LONG).show();
            PlayerData.setPlayerScore(PlayerData.getPlayerScore() + bonusCount * baseValue);
            // Cleared so the same captures cannot be credited twice; computeBonus sets it again
            // before each later use.
            bonusCount = 0;
        }
        // The timer view is prepared but left stopped here; only resetTimer starts it, when this
        // player's turn begins.
        timer.initTimerView();
        timer.stopTimer();
        // ── Layout principal ──────────────────────────────────────────────────
        layoutFull = (LinearLayout) findViewById(R.id.layout_carte_cross_question_full);
        vsCross    = (LinearLayout) findViewById(R.id.vs_cross);
        // ── Identification du premier joueur ─────────────────────────────────
        layoutLadderTheme = (LinearLayout) findViewById(R.id.layout_level_ladder_theme_img);
        // getUsers reads the local user table through snHelper's database.
        playerList  = snHelper.database.getUsers();
        // getUsers must return at least one player, or get(0) throws.
        firstPlayerId = playerList.get(0).userId;
        // ── Joueur 1 ─────────────────────────────────────────────────────────
        nameTextPlayer1  = (TextView) findViewById(R.id.carte_cross_name_palyer_1);
        scoreTextPlayer1 = (TextView) findViewById(R.id.level_ladder_label_score_point_1);
        soldeTextPlayer1 = (TextView) findViewById(R.id.level_ladder_label_solde_1);
        nameTextPlayer1. setTypeface(FontLoader.loadFlatFont());
        scoreTextPlayer1.setTypeface(FontLoader.loadFlatFont());
        soldeTextPlayer1.setTypeface(FontLoader.loadFlatFont());
        nameTextPlayer1. setText(LadderStore.getUserName());
        scoreTextPlayer1.setText(PlayerData.getPlayerScore().toString());
        soldeTextPlayer1.setText(LadderStore.getUserSolde().toString());
        statePlayer1 = (ImageButton) findViewById(R.id.carte_cross_state_palyer_1);
        // getIdentifier returns 0 when no drawable has that name; setBackgroundResource(0) then
        // leaves the flag button without a background instead of failing.
        String stateKey1 = CountryCodes.toCountryKey(LadderStore.getUserState());
        int imgId1 = getResources().getIdentifier(stateKey1, "drawable", getPackageName());
        statePlayer1.setBackgroundResource(imgId1);
        // ── Joueur 2 — ADVERSAIRE ─────────────────────────────────────────────
        nameTextPlayer2  = (TextView) findViewById(R.id.carte_cross_name_palyer_2);
        scoreTextPlayer2 = (TextView) findViewById(R.id.level_ladder_label_score_point_2);
        soldeTextPlayer2 = (TextView) findViewById(R.id.level_ladder_label_solde_2);
        nameTextPlayer2. setTypeface(FontLoader.loadFlatFont());
        scoreTextPlayer2.setTypeface(FontLoader.loadFlatFont());
        soldeTextPlayer2.setTypeface(FontLoader.loadFlatFont());
        // The opponent's name, score and state come from PlayerData, but the balance comes from
        // SelectionState.
        nameTextPlayer2. setText(PlayerData.getOpponentName());
        scoreTextPlayer2.setText(PlayerData.getOpponentScore().toString());
        soldeTextPlayer2.setText(SelectionState.getOpponentSolde().toString());
        statePlayer2 = (ImageButton) findViewById(R.id.carte_cross_state_palyer_2);
        String stateKey2 = CountryCodes.toCountryKey(PlayerData.getOpponentState());
        int imgId2 = getResources().getIdentifier(stateKey2, "drawable", getPackageName());
        statePlayer2.setBackgroundResource(imgId2);
        // ── Publicité hors-connexion ──────────────────────────────────────────
        blockPub2   = (LinearLayout) findViewById(R.id.block_pub2_hors_connexion_vs);
        layoutPub2  = (LinearLayout) findViewById(R.id.layout_level_ladder_pub2_hors_connexion_vs);
        blockPub    = (LinearLayout) findViewById(R.id.block_pub);
        blockAdmob  = (LinearLayout) findViewById(R.id.block_admob);
        // Both ad blocks start hidden on this screen.
        blockPub.  setVisibility(View.INVISIBLE);
        blockAdmob.setVisibility(View.INVISIBLE);
        // With more than two games in total (3 or more), the offline banner gets its image and
        // opens the store link on tap. With 0 to 2 games it keeps its layout look and has no click
        // action.
        if (LadderStore.getUserGamesTotal() > 2) {
            layoutPub2.setBackgroundResource(R.mipmap.imgrat);
            layoutPub2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundHelperVs.playMouseClick();
                    // ACTION_VIEW on the parsed link lets the system pick the app that handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(GameSettings.getPlayStoreLink()));
                    // tracker is assigned further down in onCreate; this listener reads it only
                    // when tapped, which happens after onCreate has finished.
                    startActivity(intent);
                    tracker.a(new com.google.android.gms.analytics.c.a()
                            .a("Visited_Vs")
                            .b("Mon_Pub_2_hors_connexion")
                            .c("Well").a().b());
                }
            });
        }
        // ── Analytics ────────────────────────────────────────────────────────
        tracker = ((MyApplication) getApplication()).getTracker();
        // ── Démarrage polling et helpers ─────────────────────────────────────
        scheduleUpdate();    // lance le polling du status de la partie (10 s)
        // The first status request, scheduled just above, leaves 10 s from now. Both popups are
        // built here, before scheduleNextCheck is called below, whose delayed runnables open
        // khHelper.
        jqPopup = new ProgressDialogHelper(this, layoutFull);
        khHelper = new ChatPopup(this, layoutFull);

        // ── Toutes les lettres communes déjà trouvées : fin de partie ─────────
        if (GameSettings.getQuestionCount() == GameSettings.getMaxQuestions()) {
            GameSettings.setMyTurn(false);
            GameSettings.setWordFlashEnabled(true);
            GameSettings.setScreenReady(true);
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // Cleared before startActivity, because the new screen makes this one stop,
                    // and onStop would otherwise book a loss.
                    regularExit = false;
                    // If the match stopped during the 2 s (onPlayerResult sets it false on
                    // player_out and fail), nothing opens here; those paths navigate home
                    // themselves.
                    if (GameSettings.getMatchRunning()) {
                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                        startActivity(intent);
                        closeActivity();
                    }
                }
            }, 2000);
        }
        // ── Toutes les cases de la grille trouvées : fin de partie ────────────
        else if (allFound() == true) {
            GameSettings.setMyTurn(false);
            GameSettings.setWordFlashEnabled(true);
            GameSettings.setScreenReady(true);
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    regularExit = false;
                    if (GameSettings.getMatchRunning()) {
                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                        startActivity(intent);
                        closeActivity();
                    }
                }
            }, 2000);
        }
        // ── Boucle normale ────────────────────────────────────────────────────
        else {
            // At round start the player number picks the side that moves first: player 2 waits for
            // the opponent, and any other number starts its own timer. On later entries to this
            // screen the else branch runs, and the opponent always moves next.
            if (GameSettings.isRoundStart()) {
                soldeTextPlayer1.setText(LadderStore.getUserSolde().toString());
                soldeTextPlayer2.setText(SelectionState.getOpponentSolde().toString());
                // getPlayerNumber is unboxed for the comparison, so it must not be null.
                if (PlayerData.getPlayerNumber() == 2) {
                    // Adversaire joue au départ
                    GameSettings.setMyTurn(false);
                    setPlayer2Highlight();
                    // scheduleNextCheck opens the crossing popup 3.5 s or more from now, while
                    // requestUpdate starts polling for the opponent's move at once.
                    scheduleNextCheck();
                    requestUpdate();
                    // Cleared so that the next entry to this screen takes the waiting branch
                    // below.
                    GameSettings.setRoundStart(false);
                } else {
                    // Ce joueur joue au départ
                    resetTimer();
                    GameSettings.setRoundStart(false);
                    GameSettings.setMyTurn(true);
                    setPlayer1Highlight();
                }
            } else {
                // Same steps as player 2 at round start, but the round flag is left untouched.
                scheduleNextCheck();
                GameSettings.setMyTurn(false);
                setPlayer2Highlight();
                requestUpdate();
            }
            // Set after the branches on every normal path. scheduleNextCheck first reads the ready
            // flag 1 s later, so it already sees true unless onPause has cleared it meanwhile.
            GameSettings.setWordFlashEnabled(true);
            GameSettings.setScreenReady(true);
        }
    }

    // ── Helpers couleurs joueurs ──────────────────────────────────────────────

    /** Joueur 1 souligné ; joueur 2 (adversaire) en noir. */
    public final void setPlayer1Highlight() {
        // ContextCompat.getColor resolves each color resource for this context; player 1's name
        // gets lettre_text_color and player 2's black, and setPlayer2Highlight does the reverse.
        nameTextPlayer1.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.lettre_text_color));
        nameTextPlayer2.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.black));
    }

    /** Joueur 2 (adversaire) souligné ; joueur 1 en noir. */
    public final void setPlayer2Highlight() {
        nameTextPlayer1.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.black));
        nameTextPlayer2.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.lettre_text_color));
    }

    /**
     * Notifie le serveur que le joueur n'a pas répondu dans les temps.
     */
    public final void sendTimeOut() {
        // Reports a missed answer for this game: reply time_out, zero points, this player's
        // current balance and no common letter for the opponent. Unlike the other request methods
        // it sends no player number.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id_partie",            SelectionState.getGameId().toString());
        params.put("reponse",              "time_out");
        params.put("point",                "0");
        params.put("mony",                 LadderStore.getUserSolde().toString());
        params.put("lettre_commun_advirseur", "no");
        // Each call makes a new task, replaces the previous reference and starts it by calling
        // onPreExecute directly.
        timeOutTask = new CrossQuestionSyncTask(this, GameSettings.getJettonNextLevelUrl(), params);
        timeOutTask.onPreExecute();
    }

    // =========================================================================
    // RÉSULTAT DE L'ENVOI DU TIME-OUT
    // =========================================================================

    /**
     * updated → reprend le polling de l'état ; sinon renvoie le time-out.
     */
    public final void onUpdateResponse(String result) {
        // Does nothing once the screen has stopped, and result must not be null, since equals is
        // called on it. On updated, polling for the opponent's move resumes 2.5 s later; any other
        // reply sends the time-out again at once, repeating until the server answers updated or
        // alive turns false.
        if (alive) {
            if (result.equals("updated")) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        requestUpdate();
                    }
                }, 2500);
            } else {
                sendTimeOut();
            }
        }
    }

    /**
     * Restarts the timer fragment for this player's turn by writing its fields directly. It
     * creates its Handler on the calling thread, so it must be called from a thread with a Looper,
     * such as the main thread.
     */
    private void resetTimer() {
        // Stops the current count before its counters are reset.
        timer.stopTimer();
        // The fragment's host is this activity, which implements MarkerInterfaceThree, so the cast
        // holds here.
        timer.sessionData = (MarkerInterfaceThree) timer.getActivity();
        timer.elapsedTicks = 0;
        // Masking screenLayout keeps only the size bits. Small, normal and unknown sizes use
        // textSizeSmall, large uses textSizeLarge and xlarge uses textSizeXLarge, so a tablet
        // reporting SCREENLAYOUT_SIZE_XLARGE gets the largest label.
        switch (timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timer.timerLabel.setTextSize(timer.textSizeSmall);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                timer.timerLabel.setTextSize(timer.textSizeSmall);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timer.timerLabel.setTextSize(timer.textSizeLarge);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timer.timerLabel.setTextSize(timer.textSizeXLarge);
                break;
            default:
                timer.timerLabel.setTextSize(timer.textSizeSmall);
                break;
        }
        // The count runs from tick 1 up to totalSeconds, with a fresh Handler for the coming
        // ticks.
        timer.stopTick = timer.totalSeconds;
        timer.tickCounter = 1;
        timer.handler = new Handler();
        // Words can be picked from here until the time runs out.
        GameSettings.setWordPickingEnabled(true);
        // Runs the first tick at once on the calling thread instead of waiting for a post.
        timer.tickRunnable.run();
    }

    /**
     * scheduleNextCheck — attend que GameSettings.getScreenReady() soit vrai avant
     * d'afficher la popup de croisement ; l'affiche de toute façon après
     * plusieurs essais espacés d'une seconde.
     */
    private void scheduleNextCheck() {
        // Timing trace: the first check runs at 1 s, and if the screen is ready then, the popup
        // opens at 3.5 s. Otherwise later checks run at 2 s, 3 s and 4 s and open the popup 2 to
        // 2.5 s after the first check that sees the flag; if none sees it, the popup opens at 6 s
        // anyway.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                try {
                    if (GameSettings.getScreenReady()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                // khHelper was built in onCreate before this chain was first
                                // scheduled.
                                khHelper.openChat();
                            }
                        }, 2500);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                if (GameSettings.getScreenReady()) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() { khHelper.openChat(); }
                                    }, 2500);
                                }
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                if (GameSettings.getScreenReady()) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() { khHelper.openChat(); }
                                    }, 2000);
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() {
                                            if (GameSettings.getScreenReady()) {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override public void run() { khHelper.openChat(); }
                                                }, 2000);
                                            } else {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override public void run() {
                                                        if (GameSettings.getScreenReady()) {
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override public void run() { khHelper.openChat(); }
                                                            }, 2000);
                                                        } else {
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override public void run() { khHelper.openChat(); }
                                                            }, 2000);
                                                        }
                                                    }
                                                }, 1000);
                                            }
                                        }
                                    }, 1000);
                                }
                            }
                        }, 1000);
                    }
                } catch (Exception e) {
                }
            }
        }, 1000);
    }

    // =========================================================================
    // RÉSULTAT DE LA REQUÊTE D'ÉTAT DU BOUTON SÉLECTIONNÉ
    // =========================================================================

    /**
     * updated → ferme la popup d'attente et affiche la question de la case choisie.
     * Sinon → renvoie la requête.
     */
    public final void onCrossStateUpdate(String result) {
        // Ignored after the screen stops. On updated, 2 s later, the waiting popup is dismissed
        // and the question for syData's cell is shown with its id, letter, question, answer,
        // button name, points, row and column; any other reply asks for the button state again at
        // once.
        if (alive) {
            if (result.equals("updated")) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        jqPopup.popup.dismiss();
                        question.showQuestion(
                            syData.cellId, syData.letter, syData.question, syData.answer,
                            syData.buttonName, syData.points, syData.row, syData.column);
                    }
                }, 2000);
            } else {
                requestButtonState();
            }
        }
    }

    // =========================================================================
    // REQUÊTE ÉTAT DU BOUTON SÉLECTIONNÉ
    // =========================================================================

    public final void requestButtonState() {
        // Asks the server for the state of the button this player picked, sent as game id, player
        // number and button suffix. For example, lettre_data_cross_12 is sent as 12; a name
        // shorter than 18 characters makes substring throw StringIndexOutOfBoundsException.
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  SelectionState.getGameId().toString());
            params.put("player_1_2", PlayerData.getPlayerNumber().toString());
            // retire le préfixe "lettre_data_cross_" (18 caractères)
            params.put("name_btn",   syData.buttonName.substring(18));
            buttonStateTask = new CrossQuestionLoadTask(this, GameSettings.getJettonUrl(), params);
            buttonStateTask.onPreExecute();
        }
    }

    /**
     * updated → envoie le time-out et met en avant le joueur dont c'est le tour.
     * Sinon → envoie la requête du bouton 500.
     */
    public final void onButtonUpdate(String result) {
        // On updated, 1 s later, the time-out is sent and a name is coloured by player number, not
        // by turn: on a player 2 device player 1 (its own user) is coloured, on any other device
        // player 2 (the opponent). Any other reply moves on to the request for button 500.
        if (alive) {
            if (result.equals("updated")) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        sendTimeOut();
                        if (PlayerData.getPlayerNumber() == 2) setPlayer1Highlight();
                        else                               setPlayer2Highlight();
                    }
                }, 1000);
            } else {
                requestButton500();
            }
        }
    }

    // =========================================================================
    // REQUÊTE ÉTAT DU BOUTON 500
    // =========================================================================

    public final void requestButton500() {
        // The same request as requestButtonState on the same URL, but for the fixed button name
        // 500.
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  SelectionState.getGameId().toString());
            params.put("player_1_2", PlayerData.getPlayerNumber().toString());
            params.put("name_btn",   "500");
            button500Task = new CrossQuestionRefreshTask(this, GameSettings.getJettonUrl(), params);
            button500Task.onPreExecute();
        }
    }

    /**
     * Réponse à la requête du bouton i : sinon renvoie la requête.
     */
    public final void onTimerUpdate(String result) {
        // Only a reply other than updated sends the button i request again at once, repeating
        // until updated arrives or the screen stops.
        if (alive) {
            if (result.equals("updated")) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() { }
                }, 500);
            } else {
                requestButtonI();
            }
        }
    }

    // =========================================================================
    // REQUÊTE ÉTAT DU BOUTON i
    // =========================================================================

    private void requestButtonI() {
        // Sent on each handover of the turn to this player in onCrossAnswer, for the fixed button
        // name i.
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  SelectionState.getGameId().toString());
            params.put("player_1_2", PlayerData.getPlayerNumber().toString());
            params.put("name_btn",   "i");
            buttonITask = new CrossQuestionUpdateTask(this, GameSettings.getJettonUrl(), params);
            buttonITask.onPreExecute();
        }
    }

    // =========================================================================
    // HELPERS HUD
    // =========================================================================

    private void showScorePopup(TextView target, Integer pointValue) {
        // Shows a 100 × 150 pixel popup reading "+" and the points, for example "+30". It is
        // placed as a drop-down of target, moved 60 pixels left and 120 up, and closes itself
        // after 2 s.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_show_score_add, null);
        // Declared final so that the delayed runnable can dismiss it.
        final PopupWindow popup = new PopupWindow(popupView, 100, 150);
        TextView popupText = (TextView) popupView.findViewById(R.id.t);
        popupText.setTypeface(FontLoader.loadShanghaiFont());
        popupText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.white));
        popupText.setText("+" + pointValue);
        popup.showAsDropDown(target, -60, -120);
        new Handler().postDelayed(new Runnable() {
            @Override public void run() { popup.dismiss(); }
        }, 2000);
    }

    /**
     * Plays the capture sound and shows a long toast with the total between the two bonus strings,
     * for example 50 for two captures.
     */
    private void showBonusToast(Integer pointValue) {
        SoundHelperVs.playCaptureIntersectionTrue();
        String messageStart = MyApplication.getContext().getResources()
                .getString(R.string.Bonus_Capture_Intersection3);
        String messageEnd = MyApplication.getContext().getResources()
                .getString(R.string.Bonus_Capture_Intersection4);
        Toast.makeText(this, messageStart + " " + pointValue.toString() + " " + messageEnd,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Counts in bonusCount the intersection captures that processPendingEntries completes now. The
     * completed count also grows after each won question (Level_Ladder_online_Vs), which is no
     * capture, so only the growth within this call is counted.
     */
    private void computeBonus() {
        // Example: with 5 completed entries before processPendingEntries and 7 after, bonusCount
        // ends as 7 − 5 = 2. It overwrites bonusCount, so each caller credits the count and resets
        // it right after.
        bonusCount = GameSettings.getCompletedCount();
        GameSettings.processPendingEntries();
        bonusCount = GameSettings.getCompletedCount() - bonusCount;
    }

    /**
     * allFound() — retourne true si toutes les entrées de la grille sont trouvées
     * (false si la grille est vide ou absente).
     */
    private static Boolean allFound() {
        // Starts from true and sets false for each unselected entry, but still visits every entry.
        // Example: three entries with two selected return false, and three selected return true.
        Boolean result = true;
        if (GameSettings.getPendingEntries() != null && GameSettings.getPendingEntries().size() > 0) {
            for (Map.Entry<String, UserInfo> entry : GameSettings.getPendingEntries().entrySet()) {
                entry.getKey();
                if (entry.getValue().selected != true) {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        result.booleanValue();
        return result;
    }

    // =========================================================================
    // MESSAGE ADVERSAIRE
    // =========================================================================

    /**
     * showMessage — affiche le message reçu uniquement si :
     *   - la réponse est "true"
     *   - la popup de croisement est affichée
     *   - l'expéditeur n'est pas ce joueur et n'est pas 0
     */
    public final void showMessage(String reponse, Integer money, String lettre) {
        // LadderStore.getUserEmail must hold text that Integer.valueOf can parse, or
        // NumberFormatException is thrown. A null money passes the equals test and then throws
        // when unboxed for the comparison with 0.
        if (reponse.equals("true") && GameSettings.getCrossPopupShown()
                && !Integer.valueOf(LadderStore.getUserEmail()).equals(money) && money != 0) {
            if (GameSettings.getCrossPopupShown()) {
                // Shows the received text in the reception views, hides layout2 and slides it with
                // move_msg_left; the animation's listener and a MessageHideTask posted for 10 s
                // later both get khHelper. khHelper.context must be this activity, or the cast
                // throws ClassCastException.
                khHelper.receptionMessage.setVisibility(View.VISIBLE);
                khHelper.receptionHeader.setVisibility(View.VISIBLE);
                khHelper.receptionMessage.setText(lettre);
                khHelper.layout2.setVisibility(View.INVISIBLE);
                final Animation anim = AnimationUtils.loadAnimation(
                        (Carte_Cross_Question_Vs) khHelper.context, R.anim.move_msg_left);
                khHelper.layout2.startAnimation(anim);
                anim.setAnimationListener(new MessageAnimationListener(khHelper));
                new Handler().postDelayed(new MessageHideTask(khHelper), 10000);
            }
        }
    }

    // =========================================================================
    // VS LAYOUT
    // =========================================================================

    public final void setVsVisible(Boolean visible) {
        // visible is unboxed, so it must not be null.
        if (visible) {
            if (vsCross != null) vsCross.setVisibility(View.VISIBLE);
        } else {
            if (vsCross != null) vsCross.setVisibility(View.INVISIBLE);
        }
    }

    // =========================================================================
    // CYCLE DE VIE — NAVIGATION
    // =========================================================================

    @Override
    public void onPause() {
        super.onPause();
        // onResume does not set the screen-ready flag again. The flag is set from onCreate and from
        // the turn changes in onCrossAnswer.
        GameSettings.setScreenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user's name each time the screen comes back to the front.
        nameTextPlayer1.setText(LadderStore.getUserName());
        tracker.a(new com.google.android.gms.analytics.c.a()
                .a("Visited_Vs")
                .b("Carte Cross Question")
                .c("Well").a().b());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the home screen and returns true so the default back handling does not also
        // run. alive goes false first so the callbacks and request methods that check it stop;
        // regularExit is left as it is, so the onStop that follows still books a loss when it is
        // true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            alive = false;
            Intent intent = new Intent(Carte_Cross_Question_Vs.this, Accueil_Vs.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // onStop runs on any stop, including a switch to another app, so with regularExit true
        // that also ends the screen and counts as a loss.
        super.onStop();
        alive = false;
        // Word flashing is turned off on every stop, regular exit or not.
        GameSettings.setWordFlashEnabled(false);
        if (regularExit) {
            // The timer is stopped only while its displayed seconds lie strictly between 0 and the
            // default limit.
            if (timer.getDisplayedSeconds() > 0 && timer.getDisplayedSeconds() < GameSettings.getDefaultLimit()
                    && timer != null) {
                timer.stopTimer();
            }
            // Example: 4 losses and a score total of 1000 become 5 losses and 800.
            Integer loss = LadderStore.getUserLossesTotal() + 1;
            scoreHelper.setNumbreOverTotal(loss);
            Integer amount = LadderStore.getUserScoreTotal() - 200;
            scoreHelper.setScorePointTotal(amount);
            finish();
        }
    }

    public final void closeActivity() {
        // alive goes false before finish so that replies still arriving are ignored.
        alive = false;
        finish();
    }

    // =========================================================================
    // STATUT DE LA PARTIE
    // =========================================================================

    public final void onPlayerResult(String result) {
        // Replies: player_out means the opponent left and this player wins, ok keeps the match
        // going, and fail ends it after a connection failure. Any other reply polls again only
        // while the game is marked active.
        if (alive) {
            if (result.equals("player_out")) {
                SelectionState.setCount(0);
                SelectionState.setActive(false);
                // Setting the match as not running also makes the pending result-screen runnables
                // in onCreate and onCrossAnswer skip their navigation.
                GameSettings.setMatchRunning(false);
                // Gain du joueur quand l'adversaire quitte la partie
                Integer winGain = GameSettings.getWinMultiplier() * PlayerData.getOpponentLevel() + PlayerData.getPlayerScore();
                // Example: win multiplier 10, opponent level 3 and a match score of 120 give 10 ×
                // 3 + 120 = 150, which is added to the score total and shown in the toast.
                Integer newScore = LadderStore.getUserScoreTotal() + winGain;
                scoreHelper.setScorePointTotal(newScore);
                String messageStart = MyApplication.getContext().getResources().getString(R.string.player_out_inside_partie_1);
                String messageEnd = MyApplication.getContext().getResources().getString(R.string.player_out_inside_partie_2);
                Toast.makeText(this, messageStart + " " + winGain + " " + messageEnd, Toast.LENGTH_LONG).show();
                // The win is counted once here, together with the gained points.
                Integer winsTotal = LadderStore.getUserWinsTotal() + 1;
                scoreHelper.setNumbreWinTotal(winsTotal);
                // Cleared so that the coming stop is not booked as a loss; the turn flag is
                // dropped before the move to the home screen 2 s later.
                regularExit = false;
                GameSettings.setMyTurn(false);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Accueil_Vs.class);
                        startActivity(intent);
                        closeActivity();
                    }
                }, 2000);
            } else if (result.equals("ok")) {
                // "ok" resets the counter, marks the game open, and keeps polling every 10 s.
                SelectionState.setCount(0);
                SelectionState.setActive(true);
                scheduleUpdate();
            } else if (result.equals("fail")) {
                SelectionState.setCount(0);
                SelectionState.setFlag(false);
                GameSettings.setMatchRunning(false);
                Toast.makeText(this,
                        MyApplication.getContext().getResources().getString(R.string.close_partie_fail_cnx),
                        Toast.LENGTH_LONG).show();
                regularExit = false;
                GameSettings.setMyTurn(false);
                // The timer is stopped only while its displayed seconds lie strictly between 0 and
                // the default limit.
                if (timer.getDisplayedSeconds() > 0) {
                    if (timer.getDisplayedSeconds() < GameSettings.getDefaultLimit()) {
                        timer.stopTimer();
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Accueil_Vs.class);
                        startActivity(intent);
                        closeActivity();
                    }
                }, 2000);
            } else {
                // After an unknown reply the status poll continues only while SelectionState is
                // marked active; otherwise it ends here.
                if (SelectionState.getActive()) scheduleUpdate();
            }
        }
    }

    // =========================================================================
    // POLLING STATUT PARTIE
    // =========================================================================

    private void scheduleUpdate() {
        // alive is checked when the 10 s wait is scheduled; the request is built when the wait
        // ends, from the game id and player number current at that time.
        if (alive) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("id_partie", SelectionState.getGameId().toString());
                    params.put("player_1_2", PlayerData.getPlayerNumber().toString());
                    updateTask = new GameStatusLoader(Carte_Cross_Question_Vs.this, GameSettings.getConnectionTestUrl(), params);
                    updateTask.onPreExecute();
                }
            }, 10000);
        }
    }

    // =========================================================================
    // POLLING ÉTAT LETTRE
    // =========================================================================

    public final void requestUpdate() {
        // Each call creates a new task for the select URL; the waiting paths call it again after 1
        // to 2.5 s.
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  SelectionState.getGameId().toString());
            params.put("player_1_2", PlayerData.getPlayerNumber().toString());
            opponentUpdateTask = new CrossOpponentLoadTask(this, GameSettings.getJettonSelectUrl(), params);
            opponentUpdateTask.onPreExecute();
        }
    }

    // =========================================================================
    // RÉSULTAT DU DERNIER COUP
    // =========================================================================

    /**
     * Traite l'état du dernier coup relayé par le serveur.
     * Si la requête a échoué, relance le polling après 1 s.
     */
    public final void onCrossAnswer(String result) {
        // Ignored once the screen stops. A result other than true retries after 1 s. Otherwise the
        // branches are tested in order: a move by this player, an answer already given on button
        // i, a cell choice (answer i), a right answer, a time-out and a wrong answer. The first
        // three branches poll again after 1.5 s; the last three stop polling and either end the
        // game or hand the turn to this player.
        if (alive) {
            if (result.equals("true")) {

                // ── Le dernier coup vient de ce joueur : attendre l'adversaire ──
                if (SelectionState.getLastMoverNumber().equals(PlayerData.getPlayerNumber().toString())) {
                    // Both sides are compared as strings, for example "2".equals("2") when this
                    // device is player 2 and made the last move.
                    GameSettings.setWordPickingEnabled(false);
                    GameSettings.setMyTurn(false);
                    setPlayer2Highlight();
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() { requestUpdate(); }
                    }, 1500);

                // ── Réponse déjà traitée sur le bouton i : attendre l'adversaire ──
                } else if ((SelectionState.getOpponentAnswer().equals("false") || SelectionState.getOpponentAnswer().equals("true"))
                           && SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                    GameSettings.setWordPickingEnabled(false);
                    GameSettings.setMyTurn(false);
                    setPlayer2Highlight();
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() { requestUpdate(); }
                    }, 1500);

                // ── L'adversaire a choisi une case ───────────────────────────────
                } else if (SelectionState.getOpponentAnswer().equals("i")) {

                    // Button 500 arms awaitingBonus again and gives the turn to this player, yet
                    // polling goes on.
                    if (SelectionState.getDataKey().equals("lettre_data_cross_500")) {
                        // Bouton 500 : la main revient à ce joueur
                        awaitingBonus = true;
                        GameSettings.setWordFlashEnabled(true);
                        GameSettings.setScreenReady(true);
                        GameSettings.setMyTurn(true);
                        setPlayer1Highlight();
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() { requestUpdate(); }
                        }, 1500);

                    } else if (SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() { requestUpdate(); }
                        }, 1500);

                    } else {
                        // Autre case : affichée une seule fois
                        if (awaitingBonus) {
                            // awaitingBonus lets question.showBonus run once per run of cell
                            // choices; only a button 500 choice arms it again.
                            GameSettings.setWordFlashEnabled(true);
                            question.showBonus();
                            awaitingBonus = false;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() { requestUpdate(); }
                        }, 1500);
                    }

                // ── Bonne réponse de l'adversaire ─────────────────────────────────
                } else if (SelectionState.getOpponentAnswer().equals("true")) {
                    // Mise à jour de la grille avec la lettre trouvée par l'adversaire
                    GameSettings.setWordPickingEnabled(false);
                    // Counts the opponent's right answer toward the maximum number of questions.
                    GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
                    // A null key or the i key marks no grid entry as selected.
                    if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                        // The button name must be a key of getPendingEntries(), or get returns null
                        // and the assignment throws.
                        GameSettings.getPendingEntries().get(SelectionState.getDataKey()).selected = true;
                    }
                    // ── Toutes les lettres communes trouvées : fin de partie ─────
                    if (GameSettings.getQuestionCount() == GameSettings.getMaxQuestions()) {
                        // Example: with a maximum of 10 and 9 already answered, this answer makes
                        // 10 and ends the match. The cell is marked found, the opponent's points
                        // are shown and added, and 3 s later the final result screen opens if the
                        // match is still running.
                        GameSettings.setWordFlashEnabled(false);
                        question.markFound();
                        SoundHelperVs.playTrueResponse();
                        // Places the "+points" popup on the opponent's score label.
                        showScorePopup(scoreTextPlayer2, SelectionState.getPoints());
                        // The opponent's points are added to the opponent's score, for example 40 + 30 = 70.
                        PlayerData.setOpponentScore(PlayerData.getOpponentScore() + SelectionState.getPoints());
                        scoreTextPlayer2.setText(PlayerData.getOpponentScore().toString());
                        soldeTextPlayer2.setText(SelectionState.getOpponentSolde().toString());
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                regularExit = false;
                                if (GameSettings.getMatchRunning()) {
                                    Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                                    startActivity(intent);
                                    closeActivity();
                                }
                            }
                        }, 3000);
                    } else {
                        GameSettings.setWordPickingEnabled(false);
                        GameSettings.setWordFlashEnabled(false);
                        question.markFound();
                        SoundHelperVs.playTrueResponse();
                        showScorePopup(scoreTextPlayer2, SelectionState.getPoints());
                        PlayerData.setOpponentScore(PlayerData.getOpponentScore() + SelectionState.getPoints());
                        scoreTextPlayer2.setText(PlayerData.getOpponentScore().toString());
                        soldeTextPlayer2.setText(SelectionState.getOpponentSolde().toString());
                        // Bonus de capture d'intersection
                        Boolean isSpecialBonus = false;
                        // The opponent's intersection captures after this answer are credited to
                        // the opponent's score, and the count is then zeroed.
                        computeBonus();
                        // For example, one capture adds 1 × 25 = 25 more points to the opponent
                        // after the answer's own points.
                        if (bonusCount > 0) {
                            Integer totalBonus = bonusCount * baseValue;
                            showBonusToast(totalBonus);
                            PlayerData.setOpponentScore(PlayerData.getOpponentScore() + bonusCount * baseValue);
                            scoreTextPlayer2.setText(PlayerData.getOpponentScore().toString());
                            bonusCount = 0;
                        }
                        // allFound() — vérifie si toute la grille est complète
                        if (allFound()) {
                            // A complete grid ends the match after 3 s. Otherwise the turn passes
                            // to this player: the button i request goes out, the crossing popup
                            // closes, the turn flag and highlight switch, and resetTimer runs
                            // last, so word picking is enabled only after the popup is gone.
                            new Handler().postDelayed(new Runnable() {
                                @Override public void run() {
                                    regularExit = false;
                                    if (GameSettings.getMatchRunning()) {
                                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                                        startActivity(intent);
                                        closeActivity();
                                    }
                                }
                            }, 3000);
                        } else {
                            requestButtonI();
                            hideCrossPopup();
                            GameSettings.setMyTurn(true);
                            setPlayer1Highlight();
                            resetTimer();
                        }
                    }

                // ── L'adversaire n'a pas répondu à temps : la main revient à ce joueur ──
                } else if (SelectionState.getOpponentAnswer().equals("time_out")) {
                    // A time-out changes no score; the turn passes to this player in the same
                    // order as after a right answer.
                    SoundHelperVs.playError();
                    GameSettings.setWordFlashEnabled(false);
                    requestButtonI();
                    hideCrossPopup();
                    GameSettings.setMyTurn(true);
                    setPlayer1Highlight();
                    resetTimer();

                } else if (SelectionState.getOpponentAnswer().equals("false")) {
                    // Mauvaise réponse de l'adversaire
                    GameSettings.setWordPickingEnabled(false);
                    // A wrong answer marks the cell missed and refreshes only the opponent's
                    // balance. Capture bonuses still go to the opponent, and then the match ends
                    // or the turn passes, as after a right answer.
                    SoundHelperVs.playError();
                    GameSettings.setWordFlashEnabled(false);
                    question.markMissed();
                    soldeTextPlayer2.setText(SelectionState.getOpponentSolde().toString());
                    Boolean isSpecialBonus = false;
                    computeBonus();
                    if (bonusCount > 0) {
                        Integer totalBonus = bonusCount * baseValue;
                        showBonusToast(totalBonus);
                        PlayerData.setOpponentScore(PlayerData.getOpponentScore() + bonusCount * baseValue);
                        scoreTextPlayer2.setText(PlayerData.getOpponentScore().toString());
                        bonusCount = 0;
                    }
                    if (allFound()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                regularExit = false;
                                if (GameSettings.getMatchRunning()) {
                                    Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                                    startActivity(intent);
                                    closeActivity();
                                }
                            }
                        }, 3000);
                    } else {
                        requestButtonI();
                        hideCrossPopup();
                        GameSettings.setMyTurn(true);
                        setPlayer1Highlight();
                        resetTimer();
                    }
                }
            } else {
                // requête échouée → retry polling
                new Handler().postDelayed(new Runnable() {
                    // Retries the move poll 1 s after a failed request.
                    @Override public void run() { requestUpdate(); }
                }, 1000);
            }
        }
    }

    // =========================================================================
    // CROSS
    // =========================================================================

    /** hideCrossPopup() — réaffiche le bloc VS et ferme la popup de croisement. */
    private void hideCrossPopup() {
        ((Carte_Cross_Question_Vs) khHelper.context).setVsVisible(true);
        // With the VS block shown again, the shown flag is cleared so that showMessage ignores
        // further messages. The input is then emptied, its panels are hidden and the popup window
        // is dismissed last.
        GameSettings.setCrossPopupShown(false);
        khHelper.messageInput.setText("");
        khHelper.layout1.setVisibility(View.INVISIBLE);
        khHelper.layout4.setVisibility(View.INVISIBLE);
        khHelper.layout2.setVisibility(View.INVISIBLE);
        khHelper.openCloseImage.setVisibility(View.INVISIBLE);
        khHelper.popupWindow.dismiss();
    }

    /**
     * Static, so it can be called without an instance; it works on the question built by the
     * latest onCreate and throws NullPointerException if no onCreate has assigned one yet.
     */
    public static void updateQuestion() {
        question.update();
    }
}
