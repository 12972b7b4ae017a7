/*
 * Drives one touchable letter button in a word grid and the check that follows a press on it. The
 * constructor styles the button and hides it or plays an entry animation. setupCell loads the word
 * for a ladder position, binds the cells of that word, styles cells whose slot data says to show
 * them, copies slot geometry and installs the touch listener. Holding the button schedules
 * animatePress once per cell at rising delays, and each press that fires adds to the touched
 * cell's correctCount. Release calls checkWord, which reports the word to the level when the count
 * equals the group size.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.util.ArrayList;

public final class CrossLetterCell
{
    Typeface typeface = AppConfig.getRegularTypeface();
    public Integer wordLength;
    Integer textSize = AppConfig.getScreenDependentSize();
    String answer;
    Boolean pressed = false;
    /**
     * Running delay used while scheduling presses on ACTION_DOWN. It is reset to 0 after the loop,
     * so each touch schedules its first cell with no delay.
     */
    Integer delayOffset = 0;
    /**
     * Counts the scheduled presses that fired while the button was held. Both the release handler
     * and checkWord compare it with crossCells.size(), and a failed check resets it to 0.
     */
    Integer correctCount = 0;
    /**
     * Incremented on each ACTION_DOWN. Each scheduled press captures the value and acts only if it
     * is unchanged when it runs, so presses left over from an earlier touch do nothing.
     */
    Integer pressGeneration = 0;
    ArrayList<CrossLetterCell> crossCells;
    Question currentWord;
    ArrayList<Question> wordList;
    private Context context;
    WasslaDatabase questionHelper;
    LevelRepository dbHelper;
    Button button = null;
    private String letter = "";
    Boolean animate  = false;
    /**
     * Set in setupCell from the slot's show flag. A solved cell gets the solved background and
     * shows its letter, and its index is sent to the level on a correct check.
     */
    private Boolean solved = false;
    Integer backgroundRes = AppConfig.getButtonLetterRes();
    private Boolean locked = false;
    Boolean complete = false;
    /**
     * pieceX to pieceW receive startRow, startCol, length and direction from the slot row named by
     * answer. A cell that is never in a set-up group keeps the initial 0, 1, 1, 1.
     */
    private Integer pieceX = 0;
    private Integer pieceY = 1;
    private Integer pieceZ = 1;
    private Integer pieceW = 1;
    private Integer position;
    Boolean revealed = false;
    /**
     * Set to true only by the end listener of the last cell's press animation. While it is false,
     * a release with a full count waits 800 ms before checking.
     */
    Boolean animationDone= false;

    /**
     * context must be a Carte_Cross_Question, because it is cast here for both repositories and
     * later in checkWord. The entry animation's listener callbacks are empty, so the animation
     * changes no state.
     */
    public CrossLetterCell(Context context, String answer, Button button, Boolean animate)
    {
        this.context = context;
        questionHelper = new WasslaDatabase((Carte_Cross_Question) context);
        dbHelper = new LevelRepository((Carte_Cross_Question) context);
        this.button = button;
        this.animate = animate;
        this.answer = answer;
        this.button.setBackgroundResource(backgroundRes);

        if (!this.animate)
        {
            button.setVisibility(View.INVISIBLE);
        }
        if (this.animate)
        {
            Animation myAnim = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_lettre_data_cross);
            button.startAnimation(myAnim);
            myAnim.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
        }
    }

    /**
     * Schedules the press effect for one cell on a Handler tied to the calling thread's looper.
     * The effect and the count only happen if this cell's button is still held, in the same press,
     * when the delay expires. Releasing early therefore leaves correctCount below the word length.
     * Only the call with isLast set marks animationDone when its animation ends.
     */
    public final void animatePress(final CrossLetterCell cell, final Integer delay, final Boolean isLast)
    {
        final Integer generation = pressGeneration;
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                 if(pressed && generation.equals(pressGeneration))
                {
                    // The count goes on this object, the cell whose button was touched, not on
                    // cell. For example, three cells held until the last press fires give 3, which
                    // matches crossCells.size().
                    correctCount += 1;
                    // AppConfig.getEnabled() picks the rotation effect or the scale-up and
                    // scale-down pair. In both cases only the last cell's animation gets a
                    // listener.
                    if (AppConfig.getEnabled())
                    {
                        Animation myAnim = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.button_rotation);
                        cell.button.startAnimation(myAnim);
                        if (isLast)
                        {
                            myAnim.setAnimationListener(new Animation.AnimationListener()
                            {

                                @Override
                                public void onAnimationStart(Animation animation)
                                {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation)
                                {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation)
                                {
                                    animationDone = true;
                                }
                            });
                        }

                    }
                    else
                    {
                        Animation myAnim = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.button_scale_up);
                        cell.button.startAnimation(myAnim);
                        Animation myAnim2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.button_scale_down);
                        cell.button.startAnimation(myAnim2);
                        if (isLast)
                        {
                            myAnim2.setAnimationListener(new Animation.AnimationListener()
                            {

                                @Override
                                public void onAnimationStart(Animation animation)
                                {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation)
                                {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation)
                                {
                                    animationDone= true;
                                }
                            });
                        }
                    }
                    // Each animated cell takes the touched cell's backgroundRes, so a full hold
                    // repaints every cell of the word in that background.
                    cell.button.setBackgroundResource(backgroundRes);
                }
            }
        }, delay);
    }

    /**
     * The word counts as found only when every scheduled press fired before release. On success,
     * the indexes of cells already solved and all answers in order go to the level, which opens
     * the word's question, and this screen closes 2 seconds later. On failure, the count resets
     * and backgrounds are restored, with solved cells keeping the solved style.
     */
    public final void checkWord()
    {
        // Example: for a 4-letter word released after the third press fires, correctCount is 3, so
        // the failure branch resets the count and the backgrounds.
        if(crossCells.size() == correctCount)
        {
            //CORRECT
            ((Carte_Cross_Question) context).currentLevel.onWordFound();
            // slotRows lists, in group order, the indexes of cells already solved; a revealed cell
            // that is not solved is left out. For example, five cells with the first and fourth
            // solved give slotRows [0, 3], and letters holds all five answers.
            ArrayList<Integer> slotRows = new ArrayList<Integer>();
            ArrayList<String> letters = new ArrayList<String>();
            Integer slotIterator = 0;
            for( CrossLetterCell cell : crossCells)
            {
                letters.add(cell.answer);
                if(cell.solved || cell.revealed)
                {
                    if(cell.solved)
                    {
                        slotRows.add(slotIterator);
                    }
                }
                slotIterator += 1;
            }
            final Carte_Cross_Question question = (Carte_Cross_Question) context;
            // The pieces passed here are the touched cell's own slot values. They were set only if
            // this cell belonged to a group that setupCell processed.
            question.currentLevel.setWordOnGrid(position,slotRows,letters,pieceX,answer,pieceY,pieceZ,pieceW);

            new Handler().postDelayed(new Carte_Cross_Question_Finisher(question), 2000);
        }
        else
        {
            //INCORRECT
            correctCount = 0;

            for( CrossLetterCell cell : crossCells)
            {
                if (cell.solved)
                {
                    cell.button.setBackgroundResource(AppConfig.getButtonLetterRes10());
                }
                else
                {
                    cell.button.setBackgroundResource(AppConfig.getButtonLetterRes());
                }
            }

            // This runs after the loop so that the touched button ends with its own backgroundRes,
            // even if it is a solved cell the loop just gave the solved style.
            button.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * getQuestionsByLadder(position) and getLetterDataByName for each answer must return at least one
     * row. cells must be no longer than the word, or charAt(j) throws. Letters are assigned in the
     * order of cells.
     */
    public final void setupCell(Integer position, Integer baseRes, ArrayList<CrossLetterCell> cells)
    {
        this.position = position;
        this.backgroundRes = baseRes;
        button.setBackgroundResource(this.backgroundRes);

        wordList = new ArrayList<Question>();
        // Only the first question returned for this position is used; the empty list built on the
        // previous line is discarded.
        wordList = this.dbHelper.getQuestionsByLadder(this.position);
        currentWord = wordList.get(0);

        wordLength = currentWord.answer.length();

        crossCells = new ArrayList<CrossLetterCell>();
        Integer j = 0;

        for(CrossLetterCell cell: cells)
        {
            // The j-th cell gets letter j of the answer. With a 4-letter answer and 3 cells, the
            // fourth letter is never assigned.
            cell.letter = String.valueOf(this.currentWord.answer.charAt(j));
            crossCells.add(cell);
            if (cell != null && !cell.answer.equals(""))
            {
                Boolean distinct = true;
                // Each nonempty answer is added to the shared selected-key list only if it is not
                // already there, so two cells with the same answer add a single entry.
                if (AppConfig.getSelectedKeys() != null && AppConfig.getSelectedKeys().size() > 0)
                {
                    for (String existingLetter : AppConfig.getSelectedKeys())
                    {
                        if (existingLetter.equals(cell.answer))
                        {
                            distinct = false;
                        }
                    }
                }
                if (distinct)
                {
                    AppConfig.addSelectedKey(cell.answer);
                }
            }

            j += 1;
        }

        for(CrossLetterCell cell: crossCells)
        {
            if(!cell.solved)
            {
                // When the slot's stored flag is true, a cell not yet solved is marked solved and
                // styled with the solved background, text colour, typeface, size and its letter.
                Boolean solved = ((CrossSlotData) this.dbHelper.getLetterDataByName(cell.answer).get(0)).letters;
                if(solved)
                {
                    cell.solved = solved;
                    cell.button.setBackgroundResource(AppConfig.getButtonLetterRes10());
                    cell.button.setTextColor(AppConfig.getLetterTextColor());
                    cell.button.setTypeface(cell.typeface);
                    cell.button.setTextSize(cell.textSize);
                    cell.button.setText(cell.letter);
                }
                // Restores the touched button's background, because the styling above may have
                // changed it when the touched cell is part of the group.
                button.setBackgroundResource(backgroundRes);
            }
            // Looks the slot up again by the same name for every cell, solved ones included, to
            // copy its geometry.
            CrossSlotData letterRow = (CrossSlotData) this.dbHelper.getLetterDataByName(cell.answer).get(0);
            cell.pieceX = letterRow.startRow;
            cell.pieceY = letterRow.startCol;
            cell.pieceZ = letterRow.length;
            cell.pieceW = letterRow.direction;
        }

        button.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(final View v, MotionEvent event)
            {
                int actionId = event.getAction();
                switch (actionId)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // pressed is set before scheduling, so presses that fire during the hold
                        // see it as true.
                        pressed = true;
                        pressGeneration += 1;
                        Integer i = 0;
                        for (CrossLetterCell cell : crossCells)
                        {
                            i += 1;
                            // i counts from 1, so it equals the size only at the last cell, which
                            // is the only one scheduled with isLast.
                            if (i == crossCells.size())
                            {
                                animatePress(cell, delayOffset, true);
                            }
                            else
                            {
                                animatePress(cell, delayOffset, false);
                            }
                            // The delay step depends on word length: 6 or more cells use the
                            // long-word step, 4 or 5 the medium-word step, shorter words the
                            // short-word step. Example: with 3 cells and short-word step L, the
                            // presses fire at 0, L and 2L.
                            if (crossCells.size() >= 6)
                            {
                               delayOffset = delayOffset + AppConfig.getLongWordStepDelay();
                            }
                            else if (crossCells.size() >= 4)
                            {
                                delayOffset = delayOffset + AppConfig.getMediumWordStepDelay();
                            }
                            else {
                                delayOffset = delayOffset + AppConfig.getShortWordStepDelay();
                            }
                        }

                        delayOffset = 0;
                        return true;
                    }

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        pressed = false;
                        // With a full count and the last animation still running, the check is
                        // delayed by 800 ms; in every other case it runs at once.
                        if(crossCells.size() == correctCount && !animationDone)
                        {
                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    checkWord();
                                }
                            }, 800);
                        }
                        else
                        {
                            checkWord();
                        }
                        return true;
                }
                return false;
            }
        });

        // If every cell in the group was solved at setup, the button is disabled so it takes no
        // more presses, and complete is set.
        Boolean allSolved= true;

        for(CrossLetterCell cell: crossCells)
        {
            if(!cell.solved )
            {
                allSolved = false;
            }
        }

        if(allSolved)
        {
            button.setEnabled(false);
            button.setBackgroundResource(AppConfig.getButtonLetterRes10());
            button.setTextColor(AppConfig.getLetterTextColor());
            complete  = true;
        }
    }
}
