/*
 * Builds the same replay confirmation as the home-screen version, but for the Level_Ladder_online
 * screen: replay resets the user record through that activity's databaseHelper, rebuilds the
 * quiz-management rows in QuizDatabase and the quiz-group rows in DatabaseManager, then leaves for
 * Group_Carte_Cross. Cancel only plays a click and closes the popup. The context must be a
 * Level_Ladder_online, since the replay handler casts it and reads its databaseHelper, dataManager
 * and levelPopup fields.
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

public final class ReplayConfirmLadderPopup {
    LinearLayout anchorLayout;
    LinearLayout cancelButton;
    Context context;
    TextView messageText;
    LinearLayout replayButton;
    View popupView;
    PopupWindow popupWindow;

    public ReplayConfirmLadderPopup(final Context context, final LinearLayout anchorLayout) {
        this.context = context;
        this.anchorLayout = anchorLayout;
        this.popupView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.pop_up_confirm_replay, null);
        final ViewGroup.LayoutParams layoutParams = this.anchorLayout.getLayoutParams();
        (this.popupWindow = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height)).setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        // Reuses the PopupConfirmationReplay style, so it animates like the other replay
        // confirmations.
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
                // Any other context type fails with ClassCastException here, after the click
                // sound.
                final Level_Ladder_online level_Ladder_online = (Level_Ladder_online)context;
                // Progress goes back to level 0 with the initial balance from AppConfig and zero
                // score and games; the level tables are emptied and reseeded with one first-level
                // row each.
                level_Ladder_online.databaseHelper.incrementUserLevel(0);
                level_Ladder_online.databaseHelper.setUserSolde(AppConfig.getInitialSolde());
                level_Ladder_online.databaseHelper.setUserScoreAndGames(0, 0);
                level_Ladder_online.databaseHelper.setGestionSoldeFields(1, 1, 1, 0);
                level_Ladder_online.databaseHelper.deleteLevelCarteCross();
                level_Ladder_online.databaseHelper.insertLevelCarteCross(1, 1);
                level_Ladder_online.databaseHelper.deleteLevelScores();
                level_Ladder_online.databaseHelper.insertLevelScore(1, 0);
                // size counts the stage-1 levels, as Accueil's first seeding of the position does.
                int size = level_Ladder_online.dataManager.getQuestionsByLevel(1).size();
                level_Ladder_online.databaseHelper.updatePlayerPosition(1, 1, size, 1, 0, 1, 1);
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
                // The question screen is reinitialised while this activity is still alive, before
                // the popups are dismissed and it finishes.
                level_Ladder_online.initQuestionScreen();
                // levelPopup must be set on the activity, and its window is closed before this one
                // so neither stays attached once finish() runs.
                level_Ladder_online.levelPopup.popupWindow.dismiss();
                ReplayConfirmLadderPopup.this.popupWindow.dismiss();
                // Group_Carte_Cross is started before finish(), so the player lands there and this
                // screen leaves the back stack.
                level_Ladder_online.startActivity(new Intent(level_Ladder_online, Group_Carte_Cross.class));
                level_Ladder_online.finish();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                SoundEffects.playClickSound();
                ReplayConfirmLadderPopup.this.popupWindow.dismiss();
            }
        });
    }
}
