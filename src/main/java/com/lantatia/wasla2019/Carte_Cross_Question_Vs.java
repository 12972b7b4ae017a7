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
public class Carte_Cross_Question_Vs extends Activity implements TimerListener {

    // ── Contrôle du cycle de vie ─────────────────────────────────────────────
    Boolean   alive      = true;
    /**
     * While true, onStop treats leaving the screen as abandoning the match: it records a loss and
     * deducts 200 points. Every path that ends the match normally sets it to false before leaving.
     */
    Boolean   regularExit = true;

    // ── Data / helpers ───────────────────────────────────────────────────────
    LevelData      snHelper;
    CrossPopup       khHelper;
    WaitingPopup        jqPopup;
    ProfileWriter    scoreHelper;
    SelectedCell   syData;

    // ── UI ───────────────────────────────────────────────────────────────────
    LinearLayout layoutFull;
    LinearLayout vsCross;
    LinearLayout layoutLadderTheme;
    LinearLayout blockPub2;
    LinearLayout layoutPub2;
    LinearLayout blockPub;
    LinearLayout blockAdmob;

    public TextView soldeTextPlayer1;
    public TextView scoreTextPlayer1;
    public TextView nameTextPlayer1;
    public TextView soldeTextPlayer2;
    public TextView scoreTextPlayer2;
    public TextView nameTextPlayer2;
    public ImageButton statePlayer1;
    public ImageButton statePlayer2;

    TextView textTest;
    TextView textTest1;
    TextView textTest2;

    // ── Niveaux ──────────────────────────────────────────────────────────────
    ArrayList<Integer> levelList = new ArrayList<Integer>();
    Integer levelOne = 1, levelTwo = 1;

    // ── Récompenses ──────────────────────────────────────────────────────────
    Integer baseValue  = 25;
    Integer bonusCount = 0;

    // ── Fragment timer ───────────────────────────────────────────────────────
    FragmentManager               fragmentManager;
    Compter_Timer_Carte_Cross_Vs  timer;

    // ── Tâches réseau ────────────────────────────────────────────────────────
    TimeOutTask           ioTask;            // sendTimeOut
    ButtonStateTask          imTask;            // requestButtonState
    BonusButtonTask           inTask;            // requestButton500
    LetterButtonTask           ilTask;            // requestButtonI
    LetterUpdateTask         ipTask;            // requestUpdate
    GameStatusTask        updateTask;        // scheduleUpdate (statut de la partie, 10 s)

    // ── Analytics ────────────────────────────────────────────────────────────
    com.google.android.gms.analytics.e tracker;

    // ── Joueurs ──────────────────────────────────────────────────────────────
    ArrayList<PlayerEntry> playerList;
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
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.carte_cross_question_vs);
        // Plante volontairement si le paquet a été renommé
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }
        // ── Initialisation des helpers et données ────────────────────────────
        fragmentManager = getFragmentManager();
        scoreHelper = new ProfileWriter(this);
        snHelper    = new LevelData(this);
        // Clears the per-turn state before this screen decides whose turn it is.
        GameSession.resetTurn();
        textTest  = (TextView) findViewById(R.id.text_test);
        textTest1 = (TextView) findViewById(R.id.text_test1);
        textTest2 = (TextView) findViewById(R.id.text_test2);
        // ── Niveaux ──────────────────────────────────────────────────────────
        levelList = LevelData.getLevels();
        // getLevels must return at least two entries, or get(1) throws.
        levelOne  = levelList.get(0);
        levelTwo  = levelList.get(1);
        // ── Fragment timer ───────────────────────────────────────────────────
        timer = (Compter_Timer_Carte_Cross_Vs) fragmentManager
                .findFragmentById(R.id.fragment_compter_timer_carte_cross);
        // ── Instanciation de la question selon levelOne ───────────────────────
        switch (levelOne) {
            // Levels 1 to 90 each map to their own class, and any other value falls back to
            // CrossLevel10. question is static, so updateQuestion can reach this instance without
            // a reference to the activity.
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
        // Intersection captures from earlier moves are credited to this player's score (score1) on
        // entry.
        GameSession.computeBonus();
        if (GameSession.getBonusCount() > 0) {
            // The bonus is count times value, for example 2 captures at a value of 25 give 50.
            Integer bonusPoint = GameSession.getBonusCount() * GameSession.getBonusValue();
            // Toast informatif
            GameSounds.playBonus();
            String s1 = MyApplication.getContext().getResources()
                    .getString(R.string.Bonus_Capture_Intersection1);
            String s2 = MyApplication.getContext().getResources()
                    .getString(R.string.Bonus_Capture_Intersection2);
            Toast.makeText(this, s1 + " " + bonusPoint.toString() + " " + s2,
                    Toast.LENGTH_LONG).show();
            Match.setScore1(Match.getScore1() + GameSession.getBonusCount() * GameSession.getBonusValue());
            // The count is zeroed after crediting so the same captures are not added again by the
            // next computeBonus.
            GameSession.setBonusCount(0);
        }
        // findFragmentById returns null when the layout has no such fragment, so this layout must
        // contain the timer fragment.
        timer.stopTimer();
        // ── Layout principal ──────────────────────────────────────────────────
        layoutFull = (LinearLayout) findViewById(R.id.layout_carte_cross_question_full);
        vsCross    = (LinearLayout) findViewById(R.id.vs_cross);
        // ── Identification du premier joueur ─────────────────────────────────
        layoutLadderTheme = (LinearLayout) findViewById(R.id.layout_level_ladder_theme_img);
        playerList  = snHelper.db.getPlayers();
        // getPlayers must return at least one player, or get(0) throws.
        firstPlayerId = playerList.get(0).id;
        // ── Joueur 1 ─────────────────────────────────────────────────────────
        nameTextPlayer1  = (TextView) findViewById(R.id.carte_cross_name_palyer_1);
        scoreTextPlayer1 = (TextView) findViewById(R.id.level_ladder_label_score_point_1);
        soldeTextPlayer1 = (TextView) findViewById(R.id.level_ladder_label_solde_1);
        nameTextPlayer1. setTypeface(Fonts.main());
        scoreTextPlayer1.setTypeface(Fonts.main());
        soldeTextPlayer1.setTypeface(Fonts.main());
        nameTextPlayer1. setText(PlayerProfile.getName());
        scoreTextPlayer1.setText(Match.getScore1().toString());
        soldeTextPlayer1.setText(PlayerProfile.getBalance().toString());
        statePlayer1 = (ImageButton) findViewById(R.id.carte_cross_state_palyer_1);
        String stateKey1 = StateIcons.drawableName(PlayerProfile.getState());
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // then leaves the button without a background.
        int imgId1 = getResources().getIdentifier(stateKey1, "drawable", getPackageName());
        statePlayer1.setBackgroundResource(imgId1);
        // ── Joueur 2 — ADVERSAIRE ─────────────────────────────────────────────
        nameTextPlayer2  = (TextView) findViewById(R.id.carte_cross_name_palyer_2);
        scoreTextPlayer2 = (TextView) findViewById(R.id.level_ladder_label_score_point_2);
        soldeTextPlayer2 = (TextView) findViewById(R.id.level_ladder_label_solde_2);
        nameTextPlayer2. setTypeface(Fonts.main());
        scoreTextPlayer2.setTypeface(Fonts.main());
        soldeTextPlayer2.setTypeface(Fonts.main());
        nameTextPlayer2. setText(Match.getOpponentName());
        scoreTextPlayer2.setText(Match.getScore2().toString());
        soldeTextPlayer2.setText(OnlineGame.getBalance().toString());
        statePlayer2 = (ImageButton) findViewById(R.id.carte_cross_state_palyer_2);
        String stateKey2 = StateIcons.drawableName(Match.getOpponentState());
        int imgId2 = getResources().getIdentifier(stateKey2, "drawable", getPackageName());
        statePlayer2.setBackgroundResource(imgId2);
        // ── Publicité hors-connexion ──────────────────────────────────────────
        blockPub2   = (LinearLayout) findViewById(R.id.block_pub2_hors_connexion_vs);
        layoutPub2  = (LinearLayout) findViewById(R.id.layout_level_ladder_pub2_hors_connexion_vs);
        blockPub    = (LinearLayout) findViewById(R.id.block_pub);
        blockAdmob  = (LinearLayout) findViewById(R.id.block_admob);
        // Both ad blocks always start hidden. Only layoutPub2 gets an image and a click action.
        blockPub.  setVisibility(View.INVISIBLE);
        blockAdmob.setVisibility(View.INVISIBLE);
        // The clickable ad appears only from the third session on, when the session count is above
        // 2.
        if (PlayerProfile.getSessionCount() > 2) {
            layoutPub2.setBackgroundResource(R.mipmap.imgrat);
            layoutPub2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiSounds.playClick();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(GameSession.getAdUrl()));
                    startActivity(intent);
                    // tracker is assigned further down in onCreate. A click can only arrive after
                    // onCreate returns, so it is set by then.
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
        jqPopup = new WaitingPopup(this, layoutFull);
        // hideCrossPopup casts khHelper.activity back to this class, so the popup must be built
        // with this activity.
        khHelper = new CrossPopup(this, layoutFull);

        // ── Toutes les lettres communes déjà trouvées : fin de partie ─────────
        if (GameSession.getFoundCount() == GameSession.getTotalCount()) {
            // Neither player gets the turn. The results screen opens 2 s later, but only if the
            // session is still running; otherwise the screen stays open.
            GameSession.setMyTurn(false);
            GameSession.setScreenActive(true);
            MusicPlayer.start();
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // Cleared first so that the onStop triggered by leaving does not count this as
                    // an abandoned match.
                    regularExit = false;
                    if (GameSession.isRunning()) {
                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                        startActivity(intent);
                        closeActivity();
                    }
                }
            }, 2000);
        }
        // ── Toutes les cases de la grille trouvées : fin de partie ────────────
        else if (allFound() == true) {
            GameSession.setMyTurn(false);
            GameSession.setScreenActive(true);
            MusicPlayer.start();
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    regularExit = false;
                    if (GameSession.isRunning()) {
                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                        startActivity(intent);
                        closeActivity();
                    }
                }
            }, 2000);
        }
        // ── Boucle normale ────────────────────────────────────────────────────
        else {
            // At round start, player number 2 moves second and player 1 moves first. The
            // round-start flag is cleared in both branches so this choice runs once per round.
            if (GameSession.isRoundStart()) {
                soldeTextPlayer1.setText(PlayerProfile.getBalance().toString());
                soldeTextPlayer2.setText(GameSession.getOpponentBalance().toString());
                // The second player waits: it highlights the opponent, arms the cross popup, and
                // starts polling for the opponent's move.
                if (Match.getPlayerNumber() == 2) {
                    // Adversaire joue au départ
                    GameSession.setMyTurn(false);
                    setPlayer2Highlight();
                    scheduleNextCheck();
                    requestUpdate();
                    GameSession.setRoundStart(false);
                } else {
                    // Ce joueur joue au départ
                    resetTimer();
                    GameSession.setRoundStart(false);
                    GameSession.setMyTurn(true);
                    setPlayer1Highlight();
                }
            } else {
                // Outside round start, this screen always opens on the opponent's turn.
                scheduleNextCheck();
                GameSession.setMyTurn(false);
                setPlayer2Highlight();
                requestUpdate();
            }
            GameSession.setScreenActive(true);
            MusicPlayer.start();
        }
    }

    // ── Helpers couleurs joueurs ──────────────────────────────────────────────

    /** Joueur 1 souligné ; joueur 2 (adversaire) en noir. */
    public final void setPlayer1Highlight() {
        nameTextPlayer1.setTextColor(android.support.v4.a.a.c(this, R.color.lettre_text_color));
        nameTextPlayer2.setTextColor(android.support.v4.a.a.c(this, R.color.black));
    }

    /** Joueur 2 (adversaire) souligné ; joueur 1 en noir. */
    public final void setPlayer2Highlight() {
        nameTextPlayer1.setTextColor(android.support.v4.a.a.c(this, R.color.black));
        nameTextPlayer2.setTextColor(android.support.v4.a.a.c(this, R.color.lettre_text_color));
    }

    /**
     * Notifie le serveur que le joueur n'a pas répondu dans les temps.
     */
    public final void sendTimeOut() {
        // Reports a zero-point move carrying the current balance. lettre_commun_advirseur is
        // always "no" here.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id_partie",            OnlineGame.getGameId().toString());
        params.put("reponse",              "time_out");
        params.put("point",                "0");
        params.put("mony",                 PlayerProfile.getBalance().toString());
        params.put("lettre_commun_advirseur", "no");
        ioTask = new TimeOutTask(this, GameSession.getTimeOutUrl(), params);
        ioTask.onPreExecute();
    }

    // =========================================================================
    // RÉSULTAT DE L'ENVOI DU TIME-OUT
    // =========================================================================

    /**
     * updated → reprend le polling de l'état ; sinon renvoie le time-out.
     */
    public final void onUpdateResponse(String result) {
        // Any result other than "updated" resends the time-out at once, with no retry limit. Only
        // alive turning false ends the loop.
        if (alive) {
            if (result.equals("updated")) {
                // After a 2.5 s pause, letter polling resumes.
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
     * Restarts the countdown from its full duration for this player's turn. The fragment's fields
     * are written directly, so timer must be non-null.
     */
    private void resetTimer() {
        timer.stopTimer();
        // The listener is the fragment's host activity, which must implement TimerListener or the
        // cast throws.
        timer.listener = (TimerListener) timer.getActivity();
        timer.counter = 0;
        // Small, normal and unrecognised sizes share textSizeNormal. Only large and xlarge screens
        // get bigger text.
        switch (timer.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timer.timerText.setTextSize(timer.textSizeNormal);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                timer.timerText.setTextSize(timer.textSizeNormal);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timer.timerText.setTextSize(timer.textSizeLarge);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timer.timerText.setTextSize(timer.textSizeXLarge);
                break;
            default:
                timer.timerText.setTextSize(timer.textSizeNormal);
                break;
        }
        timer.remaining = timer.duration;
        timer.mode = 1;
        timer.handler = new Handler();
        // Runs the first tick synchronously instead of waiting for a delay.
        timer.tickRunnable.run();
    }

    /**
     * scheduleNextCheck — attend que MusicPlayer.isReady() soit vrai avant
     * d'afficher la popup de croisement ; l'affiche de toute façon après
     * plusieurs essais espacés d'une seconde.
     */
    private void scheduleNextCheck() {
        // Timing: readiness is first checked 1 s after the call, and a ready player gets the popup
        // 2.5 s later, at 3.5 s. If not ready, it is checked again at 2, 3 and 4 s. At the 4 s
        // check the popup is shown 2 s later whether ready or not, so the latest show is about 6 s
        // after the call.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                try {
                    if (MusicPlayer.isReady()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                khHelper.show();
                            }
                        }, 2500);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                if (MusicPlayer.isReady()) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() { khHelper.show(); }
                                    }, 2500);
                                }
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                if (MusicPlayer.isReady()) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() { khHelper.show(); }
                                    }, 2000);
                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override public void run() {
                                            if (MusicPlayer.isReady()) {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override public void run() { khHelper.show(); }
                                                }, 2000);
                                            } else {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override public void run() {
                                                        if (MusicPlayer.isReady()) {
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override public void run() { khHelper.show(); }
                                                            }, 2000);
                                                        } else {
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override public void run() { khHelper.show(); }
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
        // Any result other than "updated" repeats the state request at once, with no retry limit,
        // while alive.
        if (alive) {
            if (result.equals("updated")) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // The waiting popup is closed before the question opens. syData must
                        // already hold the chosen cell, or this throws.
                        jqPopup.popupWindow.dismiss();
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
        // Does nothing once alive is false, so pending retries stop after the screen closes.
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  OnlineGame.getGameId().toString());
            params.put("player_1_2", Match.getPlayerNumber().toString());
            // retire le préfixe "lettre_data_cross_" (18 caractères)
            params.put("name_btn",   syData.buttonName.substring(18));
            imTask = new ButtonStateTask(this, GameSession.getButtonUrl(), params);
            imTask.onPreExecute();
        }
    }

    /**
     * updated → envoie le time-out et met en avant le joueur dont c'est le tour.
     * Sinon → envoie la requête du bouton 500.
     */
    public final void onButtonUpdate(String result) {
        // On "updated", the time-out goes out 1 s later. Any other result moves on to the
        // 500-button request instead of retrying this one.
        if (alive) {
            if (result.equals("updated")) {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        sendTimeOut();
                        if (Match.getPlayerNumber() == 2) setPlayer1Highlight();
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
        // This is the same request as requestButtonState, with the fixed button name "500".
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  OnlineGame.getGameId().toString());
            params.put("player_1_2", Match.getPlayerNumber().toString());
            params.put("name_btn",   "500");
            inTask = new BonusButtonTask(this, GameSession.getButtonUrl(), params);
            inTask.onPreExecute();
        }
    }

    /**
     * Réponse à la requête du bouton i : sinon renvoie la requête.
     */
    public final void onTimerUpdate(String result) {
        // Only a result other than "updated" has an effect: it repeats the i-button request, with
        // no retry limit.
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
        // This is the same request shape as the other button queries, with the fixed button name
        // "i".
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  OnlineGame.getGameId().toString());
            params.put("player_1_2", Match.getPlayerNumber().toString());
            params.put("name_btn",   "i");
            ilTask = new LetterButtonTask(this, GameSession.getButtonUrl(), params);
            ilTask.onPreExecute();
        }
    }

    // =========================================================================
    // HELPERS HUD
    // =========================================================================

    private void showScorePopup(TextView target, Integer pointValue) {
        // Shows a floating "+N" label, 100×150 px, offset 60 px left and 120 px up from the
        // bottom-left corner of target. It is removed after 2 s.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_show_score_add, null);
        final PopupWindow popup = new PopupWindow(popupView, 100, 150);
        TextView popupText = (TextView) popupView.findViewById(R.id.t);
        popupText.setTypeface(Fonts.score());
        popupText.setTextColor(android.support.v4.a.a.c(this, R.color.white));
        popupText.setText("+" + pointValue);
        popup.showAsDropDown(target, -60, -120);
        new Handler().postDelayed(new Runnable() {
            @Override public void run() { popup.dismiss(); }
        }, 2000);
    }

    /**
     * Plays the capture sound and shows a long toast with the bonus total between two resource
     * strings.
     */
    private void showBonusToast(Integer pointValue) {
        GameSounds.playBonusCapture();
        String s3 = MyApplication.getContext().getResources()
                .getString(R.string.Bonus_Capture_Intersection3);
        String s4 = MyApplication.getContext().getResources()
                .getString(R.string.Bonus_Capture_Intersection4);
        Toast.makeText(this, s3 + " " + pointValue.toString() + " " + s4,
                Toast.LENGTH_LONG).show();
    }

    /**
     * allFound() — retourne true si toutes les entrées de la grille sont trouvées
     * (false si la grille est vide ou absente).
     */
    private static Boolean allFound() {
        // A single entry that is not found makes the result false. The loop does not stop early.
        Boolean result = true;
        if (GameSession.getCrossLetters() != null && GameSession.getCrossLetters().size() > 0) {
            for (Map.Entry<String, CrossLetter> entry : GameSession.getCrossLetters().entrySet()) {
                entry.getKey();
                if (entry.getValue().found != true) {
                    result = false;
                }
            }
        } else {
            // An empty or null grid counts as not all found, so an empty grid never ends the
            // match.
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
        // money is compared with this player's id and with 0. A message passes only when it
        // differs from both and the cross popup is showing. A null money throws at the comparison
        // with 0.
        if (reponse.equals("true") && GameSession.isCrossPopupShown()
                && !Integer.valueOf(PlayerProfile.getPlayerId()).equals(money) && money != 0) {
            if (GameSession.isCrossPopupShown()) {
                khHelper.messageText.setVisibility(View.VISIBLE);
                khHelper.messageLayout.setVisibility(View.VISIBLE);
                khHelper.messageText.setText(lettre);
                khHelper.messageIcon.setVisibility(View.INVISIBLE);
                final Animation anim = AnimationUtils.loadAnimation(
                        (Carte_Cross_Question_Vs) khHelper.activity, R.anim.move_msg_left);
                khHelper.messageIcon.startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation a1) { }
                    @Override public void onAnimationEnd(Animation a1)   { }
                    @Override public void onAnimationRepeat(Animation a1) { }
                });
                // The message, its layout and its icon are hidden 10 s later, even if a newer
                // message was shown in between.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        khHelper.messageIcon.setVisibility(View.INVISIBLE);
                        khHelper.messageLayout.setVisibility(View.INVISIBLE);
                        khHelper.messageText.setVisibility(View.INVISIBLE);
                    }
                }, 10000);
            }
        }
    }

    // =========================================================================
    // VS LAYOUT
    // =========================================================================

    public final void setVsVisible(Boolean visible) {
        // Has no effect when vsCross is null.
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
        // onResume does not restart the music. MusicPlayer.start is called from onCreate and from
        // the turn changes in onCrossAnswer.
        MusicPlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player name is refreshed on every resume, so a name changed elsewhere shows on
        // return.
        nameTextPlayer1.setText(PlayerProfile.getName());
        tracker.a(new com.google.android.gms.analytics.c.a()
                .a("Visited_Vs")
                .b("Carte Cross Question")
                .c("Well").a().b());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // regularExit stays true on this path, so the onStop that follows counts backing out
            // as a loss and deducts 200 points.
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
        super.onStop();
        // alive goes false first so the delayed callbacks and request loops stop sending.
        alive = false;
        GameSession.setScreenActive(false);
        if (regularExit) {
            if (timer.getCurrentTime() > 0 && timer.getCurrentTime() < GameSession.getTimeLimit() - 1
                    && timer != null) {
                timer.cancelTimer();
            }
            // Abandoning adds one loss. For example, 4 losses become 5.
            Integer loss = PlayerProfile.getLossCount() + 1;
            scoreHelper.setLossCount(loss);
            // Deducts a flat 200 points, for example 500 becomes 300. No lower bound is applied
            // here, so the total can go negative.
            Integer amount = PlayerProfile.getPoints() - 200;
            scoreHelper.setPoints(amount);
            finish();
        }
    }

    public final void closeActivity() {
        // alive goes false before finish so the callbacks still pending issue no further requests.
        alive = false;
        finish();
    }

    // =========================================================================
    // STATUT DE LA PARTIE
    // =========================================================================

    public final void onPlayerResult(String result) {
        // These are results of the 10 s status poll. Only the final else branch depends on
        // shouldPoll to keep polling.
        if (alive) {
            if (result.equals("player_out")) {
                // The opponent left. The game is closed locally and this player is credited with a
                // win.
                OnlineGame.setGameId(0);
                OnlineGame.setOpen(false);
                GameSession.setInGame(false);
                // Gain du joueur quand l'adversaire quitte la partie
                Integer wordGain = GameSession.getGainFactor() * Match.getRoundCount() + Match.getScore1();
                Integer newScore = PlayerProfile.getPoints() + wordGain;
                scoreHelper.setPoints(newScore);
                String s58 = MyApplication.getContext().getResources().getString(R.string.player_out_inside_partie_1);
                String s59 = MyApplication.getContext().getResources().getString(R.string.player_out_inside_partie_2);
                Toast.makeText(this, s58 + " " + wordGain + " " + s59, Toast.LENGTH_LONG).show();
                Integer totalGames = PlayerProfile.getWinCount() + 1;
                scoreHelper.setWinCount(totalGames);
                // Cleared so that leaving counts as a win, not as an abandoned match.
                regularExit = false;
                GameSession.setMyTurn(false);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Accueil_Vs.class);
                        startActivity(intent);
                        closeActivity();
                    }
                }, 2000);
            } else if (result.equals("ok")) {
                // "ok" resets the game id, marks the game open, and keeps polling every 10 s.
                OnlineGame.setGameId(0);
                OnlineGame.setOpen(true);
                scheduleUpdate();
            } else if (result.equals("fail")) {
                // The connection failed. The player goes offline and returns home after 2 s, with
                // no loss recorded.
                OnlineGame.setGameId(0);
                OnlineGame.setOnline(false);
                GameSession.setInGame(false);
                Toast.makeText(this,
                        MyApplication.getContext().getResources().getString(R.string.close_partie_fail_cnx),
                        Toast.LENGTH_LONG).show();
                regularExit = false;
                GameSession.setMyTurn(false);
                // The countdown is cancelled only while it is above 0 and below the time limit.
                if (timer.getCurrentTime() > 0) {
                    if (timer.getCurrentTime() < GameSession.getTimeLimit()) {
                        timer.cancelTimer();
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
                if (OnlineGame.shouldPoll()) scheduleUpdate();
            }
        }
    }

    // =========================================================================
    // POLLING STATUT PARTIE
    // =========================================================================

    private void scheduleUpdate() {
        // alive is checked when the poll is scheduled, not when the delayed request fires 10 s
        // later.
        if (alive) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("id_partie", OnlineGame.getGameId().toString());
                    params.put("player_1_2", Match.getPlayerNumber().toString());
                    updateTask = new GameStatusTask(Carte_Cross_Question_Vs.this, GameSession.getStatusUrl(), params);
                    updateTask.onPreExecute();
                }
            }, 10000);
        }
    }

    // =========================================================================
    // POLLING ÉTAT LETTRE
    // =========================================================================

    public final void requestUpdate() {
        // Each result comes back to onCrossAnswer, which schedules the next request.
        if (alive) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_partie",  OnlineGame.getGameId().toString());
            params.put("player_1_2", Match.getPlayerNumber().toString());
            ipTask = new LetterUpdateTask(this, GameSession.getUpdateUrl(), params);
            ipTask.onPreExecute();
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
        // The order of the checks matters. A move by this player is filtered first, then any true
        // or false answer on the i button. The answer-specific branches below therefore only see
        // the opponent's moves on other buttons.
        if (alive) {
            if (result.equals("true")) {

                // ── Le dernier coup vient de ce joueur : attendre l'adversaire ──
                if (OnlineGame.getLastPlayer().equals(Match.getPlayerNumber().toString())) {
                    GameSession.resetTurn();
                    GameSession.setMyTurn(false);
                    setPlayer2Highlight();
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() { requestUpdate(); }
                    }, 1500);

                // ── Réponse déjà traitée sur le bouton i : attendre l'adversaire ──
                } else if ((OnlineGame.getAnswer().equals("false") || OnlineGame.getAnswer().equals("true"))
                           && OnlineGame.getButtonName().equals("lettre_data_cross_i")) {
                    // The answer was already handled for the i button, so the same waiting state
                    // is kept.
                    GameSession.resetTurn();
                    GameSession.setMyTurn(false);
                    setPlayer2Highlight();
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() { requestUpdate(); }
                    }, 1500);

                // ── L'adversaire a choisi une case ───────────────────────────────
                } else if (OnlineGame.getAnswer().equals("i")) {

                    // An answer of "i" means the opponent has picked a button but not answered
                    // yet.
                    if (OnlineGame.getButtonName().equals("lettre_data_cross_500")) {
                        // Bouton 500 : la main revient à ce joueur
                        awaitingBonus = true;
                        // The 500 button hands the turn to this player and rearms awaitingBonus.
                        GameSession.setScreenActive(true);
                        MusicPlayer.start();
                        GameSession.setMyTurn(true);
                        setPlayer1Highlight();
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() { requestUpdate(); }
                        }, 1500);

                    } else if (OnlineGame.getButtonName().equals("lettre_data_cross_i")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() { requestUpdate(); }
                        }, 1500);

                    } else {
                        // Autre case : affichée une seule fois
                        if (awaitingBonus) {
                            // awaitingBonus stays false until a 500-button move sets it again, so
                            // showBonus runs at most once in between.
                            GameSession.setScreenActive(true);
                            question.showBonus();
                            awaitingBonus = false;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() { requestUpdate(); }
                        }, 1500);
                    }

                // ── Bonne réponse de l'adversaire ─────────────────────────────────
                } else if (OnlineGame.getAnswer().equals("true")) {
                    // Mise à jour de la grille avec la lettre trouvée par l'adversaire
                    GameSession.resetTurn();
                    // The counter is raised before it is compared with the total, so the
                    // opponent's last letter ends the match in the branch below.
                    GameSession.setFoundCount(GameSession.getFoundCount() + 1);
                    if (OnlineGame.getButtonName() != null && !OnlineGame.getButtonName().equals("lettre_data_cross_i")) {
                        // The button name must be a key of getCrossLetters(), or get returns null
                        // and the assignment throws.
                        GameSession.getCrossLetters().get(OnlineGame.getButtonName()).found = true;
                    }
                    // ── Toutes les lettres communes trouvées : fin de partie ─────
                    if (GameSession.getFoundCount() == GameSession.getTotalCount()) {
                        // All common letters are found. The opponent's points are shown, and the
                        // results open 3 s later if the session is still running.
                        GameSession.setScreenActive(false);
                        question.markFound();
                        GameSounds.playCorrect();
                        showScorePopup(scoreTextPlayer2, OnlineGame.getPoints());
                        // The opponent's points go to score2, for example 40 + 30 = 70.
                        Match.setScore2(Match.getScore2() + OnlineGame.getPoints());
                        scoreTextPlayer2.setText(Match.getScore2().toString());
                        soldeTextPlayer2.setText(OnlineGame.getBalance().toString());
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                // Cleared so that the onStop from leaving records no loss.
                                regularExit = false;
                                if (GameSession.isRunning()) {
                                    Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                                    startActivity(intent);
                                    closeActivity();
                                }
                            }
                        }, 3000);
                    } else {
                        GameSession.resetTurn();
                        GameSession.setScreenActive(false);
                        question.markFound();
                        GameSounds.playCorrect();
                        showScorePopup(scoreTextPlayer2, OnlineGame.getPoints());
                        Match.setScore2(Match.getScore2() + OnlineGame.getPoints());
                        scoreTextPlayer2.setText(Match.getScore2().toString());
                        soldeTextPlayer2.setText(OnlineGame.getBalance().toString());
                        // Bonus de capture d'intersection
                        Boolean isSpecialBonus = false;
                        // The opponent's intersection captures after this answer are credited to
                        // score2, and the count is then zeroed.
                        GameSession.computeBonus();
                        if (GameSession.getBonusCount() > 0) {
                            Integer totalBonus = GameSession.getBonusCount() * GameSession.getBonusValue();
                            showBonusToast(totalBonus);
                            Match.setScore2(Match.getScore2() + GameSession.getBonusCount() * GameSession.getBonusValue());
                            scoreTextPlayer2.setText(Match.getScore2().toString());
                            GameSession.setBonusCount(0);
                        }
                        // allFound() — vérifie si toute la grille est complète
                        if (allFound()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override public void run() {
                                    regularExit = false;
                                    if (GameSession.isRunning()) {
                                        Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                                        startActivity(intent);
                                        closeActivity();
                                    }
                                }
                            }, 3000);
                        } else {
                            // The turn passes to this player. The i-button state is sent, the
                            // popup closes, and a fresh countdown starts.
                            requestButtonI();
                            hideCrossPopup();
                            GameSession.setMyTurn(true);
                            setPlayer1Highlight();
                            resetTimer();
                        }
                    }

                // ── L'adversaire n'a pas répondu à temps : la main revient à ce joueur ──
                } else if (OnlineGame.getAnswer().equals("time_out")) {
                    // The opponent's time-out gives no points to anyone. The turn passes to this
                    // player in the same order as after an answer.
                    GameSounds.playWrong();
                    GameSession.setScreenActive(false);
                    requestButtonI();
                    hideCrossPopup();
                    GameSession.setMyTurn(true);
                    setPlayer1Highlight();
                    resetTimer();

                } else if (OnlineGame.getAnswer().equals("false")) {
                    // Mauvaise réponse de l'adversaire
                    GameSession.resetTurn();
                    // A wrong answer changes only the opponent's balance, plus any capture bonus.
                    // The grid may still be complete afterwards, which ends the match.
                    GameSounds.playWrong();
                    GameSession.setScreenActive(false);
                    question.markMissed();
                    soldeTextPlayer2.setText(OnlineGame.getBalance().toString());
                    Boolean isSpecialBonus = false;
                    GameSession.computeBonus();
                    if (GameSession.getBonusCount() > 0) {
                        Integer totalBonus = GameSession.getBonusCount() * GameSession.getBonusValue();
                        showBonusToast(totalBonus);
                        Match.setScore2(Match.getScore2() + GameSession.getBonusCount() * GameSession.getBonusValue());
                        scoreTextPlayer2.setText(Match.getScore2().toString());
                        GameSession.setBonusCount(0);
                    }
                    if (allFound()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                regularExit = false;
                                if (GameSession.isRunning()) {
                                    Intent intent = new Intent(Carte_Cross_Question_Vs.this, Result_Final_online_Vs.class);
                                    startActivity(intent);
                                    closeActivity();
                                }
                            }
                        }, 3000);
                    } else {
                        requestButtonI();
                        hideCrossPopup();
                        GameSession.setMyTurn(true);
                        setPlayer1Highlight();
                        resetTimer();
                    }
                }
            } else {
                // requête échouée → retry polling
                new Handler().postDelayed(new Runnable() {
                    // A failed request is retried after 1 s, with no limit, while alive.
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
        ((Carte_Cross_Question_Vs) khHelper.activity).setVsVisible(true);
        // Marked as not shown first, so showMessage ignores messages from this point on.
        GameSession.setCrossPopupShown(false);
        khHelper.inputText.setText("");
        khHelper.letterPanel.setVisibility(View.INVISIBLE);
        khHelper.keyboardPanel.setVisibility(View.INVISIBLE);
        khHelper.messageIcon.setVisibility(View.INVISIBLE);
        khHelper.bonusPanel.setVisibility(View.INVISIBLE);
        // The input is cleared and the panels hidden before dismissal, so the next show starts
        // empty.
        khHelper.popupWindow.dismiss();
    }

    public static void updateQuestion() {
        // Needs question to have been assigned, as onCreate does. A null question throws here.
        question.update();
    }
}
