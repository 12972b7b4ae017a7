package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Row of twelve letter slots of the solo word question (Level_Ladder_online). A tap moves the
 * slot's letter into the first empty cell of the Reponse fragment; once every cell holds a letter
 * the word is checked: a wrong word shakes, a right one is revealed on the grid, credited and
 * followed by the next popup. Solo twin of Select_Lettre_Vs.
 */
public class Select_Lettre extends Fragment {

    Integer count;
    ArrayList<String> letters;
    ArrayList<TileHolder> cards;
    /**
     * Letters already hidden by the delete-letters help (HelpPopup).
     */
    ArrayList<String> answers = new ArrayList<String>();
    LinearLayout letter1, letter2, letter3, letter4, letter5, letter6, letter7, letter8, letter9, letter10,
            letter11, letter12, helpButton, refreshButton;
    LinearLayout[] slots;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_lettre, container, false);
    }

    public final void setupLetters(Integer letterCount, ArrayList<String> letterList, ArrayList<TileHolder> cardList) {
        this.count = letterCount;
        this.letters = letterList;
        this.cards = cardList;

        helpButton = getActivity().findViewById(R.id.help_1);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                helpButton.setEnabled(false);
                SoundEffects.playMouseClick();
                Level_Ladder_online activity = (Level_Ladder_online) getActivity();
                activity.ladderPopup = new HelpPopup(activity, activity.fullLayout);
                activity.ladderPopup.popupWindow.showAtLocation(activity.ladderPopup.anchorLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        refreshButton = getActivity().findViewById(R.id.refrech);
        disableRefresh();
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                disableRefresh();
                SoundEffects.playClickSound();
                ((Level_Ladder_online) getActivity()).responsesFragment.resetWrongLetters();
            }
        });

        letter1 = getActivity().findViewById(R.id.lettre_1);
        letter2 = getActivity().findViewById(R.id.lettre_2);
        letter3 = getActivity().findViewById(R.id.lettre_3);
        letter4 = getActivity().findViewById(R.id.lettre_4);
        letter5 = getActivity().findViewById(R.id.lettre_5);
        letter6 = getActivity().findViewById(R.id.lettre_6);
        letter7 = getActivity().findViewById(R.id.lettre_7);
        letter8 = getActivity().findViewById(R.id.lettre_8);
        letter9 = getActivity().findViewById(R.id.lettre_9);
        letter10 = getActivity().findViewById(R.id.lettre_10);
        letter11 = getActivity().findViewById(R.id.lettre_11);
        letter12 = getActivity().findViewById(R.id.lettre_12);
        slots = new LinearLayout[]{letter1, letter2, letter3, letter4, letter5, letter6, letter7, letter8, letter9,
                letter10, letter11, letter12};

        // Slot N shows letters.get(N - 1); a tap fills the first cell that holds no letter yet.
        for (int position = 0; position < 12; position++) {
            final LinearLayout slot = slots[position];
            final String letter = letters.get(position);
            final int resID = getResources().getIdentifier(LetterTagMapper.toLetterTag(letter), "drawable", getActivity().getPackageName());
            slot.setVisibility(View.VISIBLE);
            slot.setBackgroundResource(resID);
            slot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < count; i++) {
                        if (!cards.get(i).selected) {
                            SoundEffects.playSelect();
                            cards.get(i).selected = true;
                            cards.get(i).secondaryView = slot;
                            cards.get(i).label = letter;
                            if (letter.equals(cards.get(i).key))
                                cards.get(i).highlighted = true;
                            slot.setVisibility(View.INVISIBLE);
                            cards.get(i).view.setBackgroundResource(resID);
                            enableRefresh();
                            checkAnswer();
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the given cell from the first visible slot holding its letter and marks it solved
     * (letters shared with solved crossing words, and the letter helps).
     */
    public final void applyCommonLetter(TileHolder card) {
        for (int i = 0; i < 12; i++) {
            if (slots[i].getVisibility() == View.VISIBLE && card.key.equals(letters.get(i))) {
                card.solved = true;
                card.selected = true;
                card.secondaryView = slots[i];
                card.label = letters.get(i);
                card.highlighted = true;
                slots[i].setVisibility(View.INVISIBLE);
                card.view.setBackgroundResource(getResources().getIdentifier(LetterTagMapper.toLetterTag(letters.get(i)), "drawable", getActivity().getPackageName()));
                card.view.setEnabled(false);
                checkAnswer();
                return;
            }
        }
    }

    public final void enableRefresh() {
        refreshButton.setEnabled(true);
        refreshButton.setBackgroundResource(R.drawable.btn_refrech_red);
    }

    public final void disableRefresh() {
        refreshButton.setEnabled(false);
        refreshButton.setBackgroundResource(R.drawable.btn_refrech_gris);
    }

    /**
     * Once every cell holds a letter: a wrong word shakes the cells; the right word is shown on
     * the grid, the coins and the points (the seconds left, which the popups show) are credited,
     * level and score are sent to the server, and the popup of what comes next is shown (next
     * question, or for the card's last word next level, next card group, or the end of the game).
     */
    private void checkAnswer() {
        Level_Ladder_online activity = (Level_Ladder_online) getActivity();
        for (TileHolder card : cards) {
            if (!card.selected) return;
        }
        for (TileHolder card : cards) {
            if (!card.highlighted) {
                activity.responsesFragment.playErrorAnimation();
                return;
            }
        }
        activity.timer.stopTimer();
        disableRefresh();
        helpButton.setEnabled(false);
        activity.responsesFragment.addOverlays();
        for (String cell : activity.letterValuesList) {
            activity.databaseHelper.setLettreShow(cell, "true");
        }
        Integer level = activity.dataManager.database.getLevelCarteCross().get(0);
        Integer prize = AppConfig.getQuestionPrize();
        Runnable nextPopup = new ShowNextQuestionPopupTask(activity);
        if (activity.requiresFourCard && level >= 90) {
            // The end of the game: Accueil's play shows its end popup on this position.
            activity.databaseHelper.updatePlayerPositionShort(5000, LevelCalculator.getCurrentQuestionInLevel(), 0, 1, 1);
            activity.clearLetterData();
            nextPopup = new ShowFinalLevelPopupTask(activity);
        } else if (activity.requiresFourCard) {
            activity.databaseHelper.setLevelCarteCrossNumero(level + 1);
            activity.databaseHelper.insertLevelScore(level + 1, 0);
            activity.clearLetterData();
            if (level % 9 == 0) {
                activity.databaseHelper.incrementUserLevel(QuestionStore.getUserLevel());
                prize = AppConfig.getCardGroupPrize();
                nextPopup = new ShowNextCardGroupPopupTask(activity);
            } else {
                prize = AppConfig.getLevelPrize();
                nextPopup = new ShowNextLevelPopupTask(activity);
            }
        }
        activity.databaseHelper.setUserSolde(QuestionStore.getUserSolde() + prize);
        activity.databaseHelper.setUserScoreTotal(QuestionStore.getUserScoreTotal() + activity.timer.getDisplayedSeconds());
        if (NetworkStatus.isNetworkConnected()) {
            activity.checkLevelProgress();
        }
        new Handler().postDelayed(nextPopup, 500);
    }
}
