/*
 * Builds a confirmation popup on the home screen whose replay button wipes the player's progress
 * and reseeds it at the first level, and whose cancel button just closes the popup. The replay
 * handler resets the user record through the Accueil activity's dbHelper, rebuilds the
 * quiz-management rows in QuizDatabase and the quiz-group rows in DatabaseManager, then closes
 * both open popups and restarts at Group_Carte_Cross. The context passed in must be an Accueil,
 * because the handler casts it.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ReplayConfirmHomePopup {
    LinearLayout anchorLayout;
    LinearLayout cancelButton;
    Context context;
    TextView messageText;
    LinearLayout replayButton;
    View popupView;
    PopupWindow popupWindow;

    public ReplayConfirmHomePopup(final Context context, final LinearLayout anchorLayout) {
        this.context = context;
        this.anchorLayout = anchorLayout;
        this.popupView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.pop_up_confirm_replay_accueil, null);
        final ViewGroup.LayoutParams layoutParams = this.anchorLayout.getLayoutParams();
        (this.popupWindow = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height)).setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        this.messageText = (TextView) this.popupView.findViewById(R.id.pop_up_confirm_replay_msg);
        this.replayButton = (LinearLayout) this.popupView.findViewById(R.id.pop_up_confirm_replay_level_btn_replay);
        this.cancelButton = (LinearLayout) this.popupView.findViewById(R.id.pop_up_confirm_replay_level_btn_cancel);
        final String confirmMessage = MyApplication.getInstance().getResources().getString(R.string.confirm_replay);
        this.messageText.setTypeface(FontManager.loadMobily());
        this.messageText.setText(confirmMessage);
        this.replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                SoundEffects.playClickSound();
                // A context of any other type throws ClassCastException here, after the click
                // sound has already played.
                final Accueil accueil = (Accueil)context;
                // The resets run in this order with fixed seed values: level 0, the initial
                // balance from AppConfig, zero score and games, then a single first row in each
                // level table once its old rows are deleted.
                accueil.dbHelper.incrementUserLevel(0);
                accueil.dbHelper.setUserSolde(AppConfig.getInitialSolde());
                accueil.dbHelper.setUserScoreAndGames(0, 0);
                accueil.dbHelper.setGestionSoldeFields(1, 1, 1, 0);
                accueil.dbHelper.deleteLevelCarteCross();
                accueil.dbHelper.insertLevelCarteCross(1, 1);
                accueil.dbHelper.deleteLevelScores();
                accueil.dbHelper.insertLevelScore(1, 0);
                // size counts the stage-1 levels, as Accueil's first seeding of the position does.
                int size = accueil.dataManager.getQuestionsByLevel(1).size();
                accueil.dbHelper.updatePlayerPosition(1, 1, size, 1, 0, 1, 1);
                final QuizDatabase quizDatabase = new QuizDatabase(MyApplication.getAppContext());
                quizDatabase.deleteAllQuizSettings();
                int entryCounter = 0;
                quizDatabase.insertQuizManagement(1, 1, 0, 0, 0);
                quizDatabase.insertQuizManagement(2, 1, 0, 0, 0);
                quizDatabase.insertQuizManagement(3, 1, 0, 0, 0);
                quizDatabase.insertQuizManagement(4, 0, 0, 0, 0);
                // From entry 5 on, every third entry is inserted with 0, the others with 1
                for (int entry = 5; entry <= 100; ++entry) {
                    ++entryCounter;
                    if (entryCounter == 3) {
                        quizDatabase.insertQuizManagement(entry, 0, 0, 0, 0);
                        entryCounter = 0;
                    }
                    else {
                        quizDatabase.insertQuizManagement(entry, 1, 0, 0, 0);
                    }
                }
                final DatabaseManager databaseManager = new DatabaseManager(MyApplication.getAppContext());
                databaseManager.clearQuizGroups();
                int groupCounter = 0;
                databaseManager.insertQuizGroup(1, 1, 0, 0, 0);
                databaseManager.insertQuizGroup(2, 1, 0, 0, 0);
                databaseManager.insertQuizGroup(3, 1, 0, 0, 0);
                databaseManager.insertQuizGroup(4, 1, 0, 0, 0);
                databaseManager.insertQuizGroup(5, 1, 0, 0, 0);
                databaseManager.insertQuizGroup(6, 0, 0, 0, 0);
                // From group 7 on, every ninth group is inserted with 0, the others with 1
                for (int group = 7; group <= 100; ++group) {
                    ++groupCounter;
                    if (groupCounter == 9) {
                        databaseManager.insertQuizGroup(group, 0, 0, 0, 0);
                        groupCounter = 0;
                    }
                    else {
                        databaseManager.insertQuizGroup(group, 1, 0, 0, 0);
                    }
                }
                // Both popups are dismissed before finish() so no window stays attached to the
                // finishing activity; levelLockPopup must already be set on the Accueil, or this
                // throws NullPointerException.
                ReplayConfirmHomePopup.this.popupWindow.dismiss();
                accueil.levelLockPopup.popupWindow.dismiss();
                accueil.level1Image.setEnabled(false);
                // A second click sound plays here, so one tap on replay sounds twice.
                SoundEffects.playClickSound();
                accueil.castleLayout.setBackgroundResource(R.mipmap.star_two_);
                accueil.startActivity(new Intent(accueil, Group_Carte_Cross.class));
                accueil.finish();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                SoundEffects.playClickSound();
                ReplayConfirmHomePopup.this.popupWindow.dismiss();
            }
        });
    }
}
