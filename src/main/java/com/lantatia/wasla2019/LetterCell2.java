/*
 * Drives one word of a letter grid on Android: each instance wraps a letter button, and the
 * instance on which setupGrid is called owns the list of cells for a word and handles the touch
 * gesture for it. setupGrid loads the word from the repository, gives each cell one character,
 * marks cells solved from stored per-letter data and installs a touch listener on the owner's
 * button. Holding that button runs flashCell across the cells, and on release checkWord either
 * hands the word to the activity or resets the colours. revealLetters repeats a timed flash over
 * the cells while the flash setting stays on, and solveAll and solveAllWithHint mark every cell
 * solved and record each letter in the progress store. Every colouring pass reads the shared
 * revealed and selected letter lists from GameSettings and removes the entries for solved cells as
 * it goes.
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
import java.util.Iterator;

public final class LetterCell2 {
    Typeface typeface;
    /**
     * True from ACTION_DOWN to ACTION_UP on the owner's button; flashCell only counts and animates
     * a cell if this is still true when its delayed run fires.
     */
    Boolean touching;
    /**
     * Running offset in ms while ACTION_DOWN posts the flashes; reset to 0 once they are all
     * posted, so the next press starts at 0 again.
     */
    Integer delayMs;
    /**
     * Same running offset for revealLetters, also reset to 0 after each round has been posted.
     */
    private Integer stepDelayMs;
    /**
     * Number of flash steps that fired while the button was still held; checkWord treats a value
     * equal to cells.size() as a completed press and otherwise sets it back to 0.
     */
    Integer solvedCount;
    /**
     * Incremented on each reveal step and set back to 0 when a round's colours are restored.
     */
    Integer animatedCount;
    Button button;
    /**
     * The single character this cell shows, set by the owner's setupGrid; it only reaches the
     * button through applyText, which runs for cells that are solved.
     */
    private String text;
    Boolean animate;
    /**
     * Set from stored data in setupGrid or by solveAll and solveAllWithHint; each colouring pass
     * picks the solved or unsolved drawable from it.
     */
    Boolean solved;
    /**
     * Drawable id for the owner's idle look; setupGrid replaces the constructor's value with its
     * own argument.
     */
    Integer defaultBackground;
    private Boolean pending;
    /**
     * Set true by setupGrid when every cell was already solved, at the same time as the button is
     * disabled.
     */
    Boolean complete;
    /**
     * Key used for repository lookups and for matching against the revealed and selected letter
     * lists; the displayed character is held separately in text.
     */
    String letter;
    /**
     * Cells of the owner's word in answer order, filled by setupGrid; it is null until then, so
     * every method that walks it needs setupGrid to have run first.
     */
    ArrayList<LetterCell2> cells;
    /**
     * Length of the current answer, set by setupGrid.
     */
    public Integer wordLength;
    /**
     * All questions for gridNumber; only the first one becomes currentWord.
     */
    ArrayList<Question> words;
    /**
     * Receives setShowLettre(letter, "true") for each cell when the word is finished through
     * solveAll or solveAllWithHint.
     */
    CrossDatabase progressStore;
    /**
     * Source of the question list and of the per-letter rows read in setupGrid.
     */
    ProfileRepository wordRepository;
    Question currentWord;
    private Integer gridNumber;
    /**
     * weightA to weightD hold a slot's startRow, startCol, length and direction, copied in
     * setupGrid, with defaults 0, 1, 1 and 1 until then; checkWord passes the owner's four values
     * to SelectedCell.
     */
    private Integer weightA;
    private Integer weightB;
    private Integer weightC;
    private Integer weightD;
    private Context context;
    Boolean hinted;
    /**
     * Reveal steps that have fired in the current revealLetters round; reaching cells.size()
     * triggers the restore-and-repeat step.
     */
    Integer finishedCount;
    /**
     * Cleared when the last cell's rotation is started and set when it ends, so ACTION_UP can tell
     * whether the final flash is still playing.
     */
    Boolean animationDone;

    /**
     * The context must be a Carte_Cross_Question_Vs, because both stores are built from that cast
     * and a different activity throws ClassCastException here.
     */
    public LetterCell2(final Context context, final String letterText, Button letterButton, final Boolean shouldAnimate) {
        this.typeface = GameSettings.getAppTypeface();
        this.touching = false;
        this.delayMs = 0;
        this.stepDelayMs = 0;
        this.solvedCount = 0;
        this.animatedCount = 0;
        this.button = null;
        this.text = "";
        this.animate = false;
        this.solved = false;
        this.defaultBackground = GameSettings.getLetterButtonPlain2Vs();
        this.pending = false;
        this.complete = false;
        this.weightA = 0;
        this.weightB = 1;
        this.weightC = 1;
        this.weightD = 1;
        this.hinted = false;
        this.finishedCount = 0;
        this.animationDone = false;
        this.context = context;
        this.progressStore = new CrossDatabase((Carte_Cross_Question_Vs)this.context);
        this.wordRepository = new ProfileRepository((Carte_Cross_Question_Vs)context);
        this.button = letterButton;
        this.animate = shouldAnimate;
        this.letter = letterText;
        // If the configured drawable id cannot be applied, the bundled btn_lettre_plain drawable
        // is used so the button still gets a background.
        try {
            this.button.setBackgroundResource((int)this.defaultBackground);
        }
        catch (Exception ex) {
            this.button.setBackgroundResource(R.drawable.btn_lettre_plain);
        }
        // View.INVISIBLE hides a button without the entry animation but still keeps
        // its place in the layout.
        if (!this.animate) {
            letterButton.setVisibility(View.INVISIBLE);
        }
        if (this.animate) {
            final Animation loadAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_lettre_data_cross);
            letterButton.startAnimation(loadAnimation);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {

                public final void onAnimationEnd(final Animation animation) {
                }

                public final void onAnimationRepeat(final Animation animation) {
                }

                public final void onAnimationStart(final Animation animation) {
                }
            });
        }
    }

    /**
     * The only place the typeface and character reach the button; setupGrid calls it for cells
     * stored as solved, and the solve methods call it for every cell.
     */
    private void applyText() {
        this.button.setTypeface(this.typeface);
        this.button.setText(this.text);
    }

    /**
     * Posts one delayed step of the hold gesture: after n ms, if the owner's button is still held,
     * the step is counted on the owner, the given cell rotates and takes the owner's default
     * background. A press released before a step fires leaves the count short, which checkWord
     * reads as an incomplete press.
     */
    public final void flashCell(final LetterCell2 cell, final Integer n, final Boolean isLast) {
        new Handler().postDelayed(new Runnable() {

            public final void run() {
                if (LetterCell2.this.touching) {
                    LetterCell2.this.solvedCount += 1;
                    final Animation loadAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.button_rotation);
                    cell.button.startAnimation(loadAnimation);
                    // Only the last step tracks the end of its animation, so animationDone tells
                    // ACTION_UP whether the final rotation is still running.
                    if (isLast) {
                        LetterCell2.this.animationDone = false;
                        loadAnimation.setAnimationListener(new Animation.AnimationListener() {

                            public final void onAnimationEnd(final Animation animation) {
                                LetterCell2.this.animationDone = true;
                            }

                            public final void onAnimationRepeat(final Animation animation) {
                            }

                            public final void onAnimationStart(final Animation animation) {
                            }
                        });
                    }
                    // The cell keeps the owner's default background after the flash until a
                    // colouring pass, such as the reset branch of checkWord, repaints it.
                    cell.button.setBackgroundResource((int)LetterCell2.this.defaultBackground);
                }
            }
        }, (long)n);
    }

    /**
     * Called on release. With word picking on, a press that outlasted every flash submits the word,
     * and a shorter press resets the counter and restores every cell's colours. With word picking
     * off, only the plain solved and unsolved colours are restored.
     */
    public final void checkWord() {
        if (GameSettings.getWordPickingEnabled()) {
            // Equal only when every posted flash fired while the button was held. Example: a
            // four-cell word released after three flashes leaves solvedCount at 3, so the reset
            // branch below runs instead.
            if (this.cells.size() == this.solvedCount) {
                ((Carte_Cross_Question_Vs)this.context).timer.stopTimer();
                Carte_Cross_Question_Vs.updateQuestion();
                final ArrayList<Integer> solvedIndexes = new ArrayList<Integer>();
                final ArrayList<String> cellLetters = new ArrayList<String>();
                Integer n = 0;
                // Collects every cell's letter key in order and the positions of solved cells:
                // with cells 0 and 2 solved in a four-cell word, solvedIndexes is [0, 2].
                for (final LetterCell2 letterCell2 : this.cells) {
                    cellLetters.add(letterCell2.letter);
                    if ((letterCell2.solved || letterCell2.hinted) && letterCell2.solved) {
                        solvedIndexes.add(n);
                    }
                    n += 1;
                }
                final Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs)this.context;
                activity.jqPopup.show();
                // Carries the grid number, both lists, the owner's weightA to weightD and the
                // owner's letter key to the activity; syData is set after the popup is shown but
                // before the delayed task runs.
                activity.syData = new SelectedCell(this.gridNumber, solvedIndexes, cellLetters, this.weightA, this.letter, this.weightB, this.weightC, this.weightD);
                // The loading dialog stays up for 3000 ms before RequestButtonStateTask runs. The early
                // return skips the recolouring below.
                new Handler().postDelayed(new RequestButtonStateTask(activity), 3000L);
                return;
            }
            // Reset so the next press counts from zero.
            this.solvedCount = 0;
            // A solved cell's letter is taken out of the revealed list before painting, so the
            // revealed colour never applies to it; a selected letter then overrides the plain
            // solved drawable.
            for (final LetterCell2 letterCell3 : this.cells) {
                if (letterCell3.solved) {
                    final Iterator<String> iterator2 = GameSettings.getRevealedLetters().iterator();
                    while (iterator2.hasNext()) {
                        if (iterator2.next().equals(letterCell3.letter)) {
                            iterator2.remove();
                        }
                    }
                    letterCell3.button.setBackgroundResource(GameSettings.getLetterButtonPlain10Vs());
                    if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                        for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                            if (letterCell3.letter.equals(selectedLetter)) {
                                letterCell3.button.setBackgroundResource(GameSettings.getLetterButtonJustMe10());
                            }
                        }
                    }
                }
                else {
                    // An unsolved cell starts plain and switches to the common drawable if its
                    // letter is in the revealed list.
                    letterCell3.button.setBackgroundResource(GameSettings.getLetterButtonPlain2Vs());
                    if (GameSettings.getRevealedLetters() != null && GameSettings.getRevealedLetters().size() > 0) {
                        for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                            if (letterCell3.letter.equals(revealedLetter)) {
                                letterCell3.button.setBackgroundResource(GameSettings.getLetterButtonCommon());
                            }
                        }
                    }
                }
            }
            // The owner is painted last, so its own colours win even when it is also one of the
            // cells; selected is checked after revealed, so a letter in both lists ends with the
            // selected drawable.
            this.button.setBackgroundResource(this.defaultBackground);
            if (GameSettings.getRevealedLetters() != null && GameSettings.getRevealedLetters().size() > 0) {
                for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                    if (this.letter.equals(revealedLetter)) {
                        this.button.setBackgroundResource(GameSettings.getLetterButtonCommon11());
                    }
                }
            }
            if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                    if (this.letter.equals(selectedLetter)) {
                        this.button.setBackgroundResource(GameSettings.getLetterButtonJustMe11());
                    }
                }
            }
        }
        else {
            // With word picking off there is no revealed or selected highlighting, only solved
            // versus unsolved.
            this.solvedCount = 0;
            for (final LetterCell2 letterCell4 : this.cells) {
                if (letterCell4.solved) {
                    letterCell4.button.setBackgroundResource(GameSettings.getLetterButtonPlain10Vs());
                }
                else {
                    letterCell4.button.setBackgroundResource(GameSettings.getLetterButtonPlain2Vs());
                }
            }
            this.button.setBackgroundResource(this.defaultBackground);
        }
    }

    /**
     * Must run on the owner before any other method that walks cells. n picks the question list
     * and the first question's answer supplies one character per cell, so the question list must
     * not be empty and list must not be longer than that answer, or get(0) or charAt throws.
     */
    public final void setupGrid(final Integer n, final Integer defaultBackground, final ArrayList<LetterCell2> list) {
        this.gridNumber = n;
        this.defaultBackground = defaultBackground;
        this.button.setBackgroundResource(this.defaultBackground);
        this.words = new ArrayList<Question>();
        this.words = this.wordRepository.getQuestionsByLadder(this.gridNumber);
        this.currentWord = this.words.get(0);
        this.wordLength = this.currentWord.answer.length();
        this.cells = new ArrayList<LetterCell2>();
        Integer charIndex = 0;
        // Each cell gets one character of the word, in order
        for (final LetterCell2 letterCell2 : list) {
            // Example: the answer "ABC" with three cells gives the texts "A", "B" and "C"; a
            // fourth cell would make charAt throw.
            letterCell2.text = String.valueOf(this.currentWord.answer.charAt((int)charIndex));
            this.cells.add(letterCell2);
            charIndex += 1;
        }
        for (final LetterCell2 letterCell2 : this.cells) {
            if (!letterCell2.solved) {
                // Stored per-letter flag: true means the cell starts out solved. The first row
                // returned for the letter key is used, so every key needs at least one row.
                final Boolean letters = this.wordRepository.getLetterDataByName(letterCell2.letter).get(0).letters;
                if (GameSettings.getRevealedLetters() != null && GameSettings.getRevealedLetters().size() > 0) {
                    final Iterator<String> iterator3 = GameSettings.getRevealedLetters().iterator();
                    while (iterator3.hasNext()) {
                        // A letter stored as solved is removed from the revealed list before the
                        // colour loop below, so it never gets the revealed drawable.
                        if (iterator3.next().equals(letterCell2.letter) && letters) {
                            iterator3.remove();
                        }
                    }
                    for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                        if (letterCell2.letter.equals(revealedLetter)) {
                            letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonCommon());
                        }
                    }
                }
                // Cells stored as solved get the solved drawable, text colour and their character
                // now; a selected letter overrides the solved drawable.
                if (letters) {
                    letterCell2.solved = letters;
                    letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonPlain10Vs());
                    letterCell2.button.setTextColor(GameSettings.getLetterTextColor());
                    letterCell2.applyText();
                    if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                        for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                            if (letterCell2.letter.equals(selectedLetter)) {
                                letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonJustMe10());
                            }
                        }
                    }
                }
                // Runs once for each unsolved cell and repaints the owner each time, in the same
                // order as checkWord: default, then revealed, then selected.
                this.button.setBackgroundResource(defaultBackground);
                if (GameSettings.getRevealedLetters() != null && GameSettings.getRevealedLetters().size() > 0) {
                    for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                        if (this.letter.equals(revealedLetter)) {
                            this.button.setBackgroundResource(GameSettings.getLetterButtonCommon11());
                        }
                    }
                }
                if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                    for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                        if (this.letter.equals(selectedLetter)) {
                            this.button.setBackgroundResource(GameSettings.getLetterButtonJustMe11());
                        }
                    }
                }
            }
            // Runs for every cell, solved or not; a second lookup of the same row supplies the
            // slot values later passed to SelectedCell.
            final CrossSlotData crossSlotData = this.wordRepository.getLetterDataByName(letterCell2.letter).get(0);
            letterCell2.weightA = crossSlotData.startRow;
            letterCell2.weightB = crossSlotData.startCol;
            letterCell2.weightC = crossSlotData.length;
            letterCell2.weightD = crossSlotData.direction;
        }
        // Registered on the owner's button only. It does nothing while word picking is disabled.
        this.button.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(final View view, final MotionEvent motionEvent) {
                if (GameSettings.getWordPickingEnabled()) {
                    final int action = motionEvent.getAction();
                    // Returning true on ACTION_DOWN here keeps the following
                    // ACTION_UP coming to this listener.
                    if (action == MotionEvent.ACTION_DOWN) {
                        // While pressed, flash every cell of the word one after another
                        LetterCell2.this.touching = true;
                        // n counts the cells so the final one gets isLast; the first delay is 0,
                        // so the first flash fires at once.
                        Integer n = 0;
                        for (final LetterCell2 letterCell2 : LetterCell2.this.cells) {
                            n += 1;
                            if (n == LetterCell2.this.cells.size()) {
                                LetterCell2.this.flashCell(letterCell2, LetterCell2.this.delayMs, true);
                            }
                            else {
                                LetterCell2.this.flashCell(letterCell2, LetterCell2.this.delayMs, false);
                            }
                            // The step between flashes depends on word length: six or more cells
                            // use the long-word step, four or five the medium-word step, and fewer
                            // the short-word step. Example: four cells with a medium-word step m
                            // flash at 0, m, 2m and 3m.
                            if (LetterCell2.this.cells.size() >= 6) {
                                LetterCell2.this.delayMs += AppConfig.getLongWordStepDelay();
                            }
                            else if (LetterCell2.this.cells.size() >= 4) {
                                LetterCell2.this.delayMs += AppConfig.getMediumWordStepDelay();
                            }
                            else {
                                LetterCell2.this.delayMs += AppConfig.getShortWordStepDelay();
                            }
                        }
                        // Each posted step already holds its own delay value, so resetting the
                        // shared offset here does not move them.
                        LetterCell2.this.delayMs = 0;
                        return true;
                    }
                    if (action == MotionEvent.ACTION_UP) {
                        LetterCell2.this.touching = false;
                        // If every flash fired but the final rotation has not ended, checkWord is
                        // delayed by 800 ms so that rotation can play; otherwise it runs at once.
                        if (LetterCell2.this.cells.size() == LetterCell2.this.solvedCount && !LetterCell2.this.animationDone) {
                            new Handler().postDelayed(new Runnable() {
                                public final void run() {
                                    LetterCell2.this.checkWord();
                                }
                            }, 800L);
                        }
                        else {
                            LetterCell2.this.checkWord();
                        }
                    }
                }
                // Every action except ACTION_DOWN returns false, so the button's own touch
                // handling still runs for them.
                return false;
            }
        });
        // Disable the button once every cell of the word is solved
        Boolean allSolved = true;
        // With an empty cell list this loop never runs, so the word counts as solved and the
        // button is disabled.
        for (final LetterCell2 letterCell2 : this.cells) {
            if (!letterCell2.solved) {
                allSolved = false;
            }
        }
        if (allSolved) {
            this.button.setEnabled(false);
            this.button.setBackgroundResource(GameSettings.getLetterButtonPlain10Vs());
            this.button.setTextColor(GameSettings.getLetterTextColor());
            this.complete = true;
        }
        this.complete.booleanValue();
    }

    /**
     * While word flashing stays enabled, each cell takes the default background in turn, one flash
     * step apart. 1000 ms after the last cell, colours are restored and the cycle starts again.
     * Example: three cells with step c change at 0, c and 2c, and the next cycle begins at 2c plus
     * 1000 ms. Turning word flashing off stops the cycle at the next check.
     */
    public final void revealLetters() {
        if (GameSettings.getWordFlashEnabled()) {
            // Each cell's delay is captured into n before stepDelayMs grows at the bottom of the
            // loop, so the steps fire one flash step apart starting at 0.
            Iterator<LetterCell2> iterator = this.cells.iterator();
            while (iterator.hasNext()) {
                final LetterCell2 cell = iterator.next();
                if (GameSettings.getWordFlashEnabled()) {
                    final Integer n = this.stepDelayMs;
                    new Handler().postDelayed(new Runnable() {
                        public final void run() {
                            // Checked again when each step fires, so turning the setting off stops
                            // both the painting and the restart.
                            if (GameSettings.getWordFlashEnabled()) {
                                LetterCell2.this.animatedCount += 1;
                                cell.button.setBackgroundResource(LetterCell2.this.defaultBackground);
                                LetterCell2.this.finishedCount += 1;
                                // After the last cell, restore the colours and start the next round
                                if (LetterCell2.this.finishedCount == LetterCell2.this.cells.size()) {
                                    new Handler().postDelayed(new Runnable() {
                                        public final void run() {
                                            if (GameSettings.getWordFlashEnabled()) {
                                                final LetterCell2 owner = LetterCell2.this;
                                                if (GameSettings.getWordFlashEnabled()) {
                                                    owner.animatedCount = 0;
                                                    // Same colour rules as the reset branch of
                                                    // checkWord, but each cell is skipped once the
                                                    // setting turns off in the middle of the pass.
                                                    for (final LetterCell2 letterCell2 : owner.cells) {
                                                        if (GameSettings.getWordFlashEnabled()) {
                                                            if (letterCell2.solved) {
                                                                final Iterator<String> iterator = GameSettings.getRevealedLetters().iterator();
                                                                while (iterator.hasNext()) {
                                                                    if (iterator.next().equals(letterCell2.letter)) {
                                                                        iterator.remove();
                                                                    }
                                                                }
                                                                letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonPlain10Vs());
                                                                if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                                                                    for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                                                                        if (letterCell2.letter.equals(selectedLetter)) {
                                                                            letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonJustMe10());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonPlain2Vs());
                                                                if (GameSettings.getRevealedLetters() != null && GameSettings.getRevealedLetters().size() > 0) {
                                                                    for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                                                                        if (letterCell2.letter.equals(revealedLetter)) {
                                                                            letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonCommon());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    owner.button.setBackgroundResource(owner.defaultBackground);
                                                    if (GameSettings.getRevealedLetters() != null && GameSettings.getRevealedLetters().size() > 0) {
                                                        for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                                                            if (owner.letter.equals(revealedLetter)) {
                                                                owner.button.setBackgroundResource(GameSettings.getLetterButtonCommon11());
                                                            }
                                                        }
                                                    }
                                                    if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                                                        for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                                                            if (owner.letter.equals(selectedLetter)) {
                                                                owner.button.setBackgroundResource(GameSettings.getLetterButtonJustMe11());
                                                            }
                                                        }
                                                    }
                                                }
                                                // The counter is reset before the recursive call so
                                                // the new round counts from zero; the call only
                                                // posts a fresh round and returns.
                                                LetterCell2.this.finishedCount = 0;
                                                LetterCell2.this.revealLetters();
                                            }
                                        }
                                    }, 1000L);
                                }
                            }
                        }
                    }, (long)n);
                }
                this.stepDelayMs += GameSettings.getFlashStepMillis();
            }
            // Reset once the round is posted; with no cells nothing is posted, so the cycle ends
            // there.
            this.stepDelayMs = 0;
        }
    }

    /**
     * Finishes the whole word: first removes each cell's letter key from the revealed and selected
     * lists and stores it with "true" in progressStore, then shows every cell's character with the
     * solved drawable and text colour and disables the owner's button. Clearing the lists first
     * stops later colouring passes from giving these letters the revealed or selected drawables.
     */
    public final void solveAll() {
        for (final LetterCell2 letterCell2 : this.cells) {
            final Iterator<String> iterator = GameSettings.getRevealedLetters().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(letterCell2.letter)) {
                    iterator.remove();
                }
            }
            if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                final Iterator<String> iterator2 = GameSettings.getSelectedLetters().iterator();
                while (iterator2.hasNext()) {
                    if (iterator2.next().equals(letterCell2.letter)) {
                        iterator2.remove();
                    }
                }
            }
            this.progressStore.setShowLettre(letterCell2.letter, "true");
        }
        for (final LetterCell2 letterCell3 : this.cells) {
            final Iterator<String> iterator3 = GameSettings.getRevealedLetters().iterator();
            while (iterator3.hasNext()) {
                if (iterator3.next().equals(letterCell3.letter)) {
                    iterator3.remove();
                }
            }
            if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                final Iterator<String> iterator4 = GameSettings.getSelectedLetters().iterator();
                while (iterator4.hasNext()) {
                    if (iterator4.next().equals(letterCell3.letter)) {
                        iterator4.remove();
                    }
                }
            }
            // The characters appear here, so every cell shows its letter once the word is finished
            // this way.
            letterCell3.applyText();
            letterCell3.solved = true;
            letterCell3.button.setBackgroundResource(GameSettings.getLetterButtonPlain10Vs());
            letterCell3.button.setTextColor(GameSettings.getLetterTextColor());
        }
        this.button.setEnabled(false);
    }

    /**
     * Repaints every cell and then the owner with the same rules as the reset branch of checkWord,
     * without touching solvedCount; solved cells are removed from the revealed list again before
     * painting.
     */
    public final void refreshColors() {
        for (final LetterCell2 letterCell2 : this.cells) {
            if (letterCell2.solved) {
                final Iterator<String> iterator = GameSettings.getRevealedLetters().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals(letterCell2.letter)) {
                        iterator.remove();
                    }
                }
                letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonPlain10Vs());
                // A null or empty selected list leaves the plain solved drawable; continue skips
                // only the selected check for this cell.
                if (GameSettings.getSelectedLetters() == null) {
                    continue;
                }
                if (GameSettings.getSelectedLetters().size() <= 0) {
                    continue;
                }
                for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                    if (letterCell2.letter.equals(selectedLetter)) {
                        letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonJustMe10());
                    }
                }
            }
            else {
                letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonPlain2Vs());
                if (GameSettings.getRevealedLetters() == null) {
                    continue;
                }
                if (GameSettings.getRevealedLetters().size() <= 0) {
                    continue;
                }
                for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                    if (letterCell2.letter.equals(revealedLetter)) {
                        letterCell2.button.setBackgroundResource(GameSettings.getLetterButtonCommon());
                    }
                }
            }
        }
        this.button.setBackgroundResource(this.defaultBackground);
        if (GameSettings.getRevealedLetters() != null && GameSettings.getRevealedLetters().size() > 0) {
            for (final String revealedLetter : GameSettings.getRevealedLetters()) {
                if (this.letter.equals(revealedLetter)) {
                    this.button.setBackgroundResource(GameSettings.getLetterButtonCommon11());
                }
            }
        }
        if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
            for (final String selectedLetter : GameSettings.getSelectedLetters()) {
                if (this.letter.equals(selectedLetter)) {
                    this.button.setBackgroundResource(GameSettings.getLetterButtonJustMe11());
                }
            }
        }
        for (final LetterCell2 letterCell3 : this.cells) {
        }
    }

    /**
     * Same steps as solveAll, except that each cell ends with the drawable from
     * getLetterButtonPlain13 instead of the one from getLetterButtonPlain10Vs.
     */
    public final void solveAllWithHint() {
        for (final LetterCell2 letterCell2 : this.cells) {
            final Iterator<String> iterator = GameSettings.getRevealedLetters().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(letterCell2.letter)) {
                    iterator.remove();
                }
            }
            if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                final Iterator<String> iterator2 = GameSettings.getSelectedLetters().iterator();
                while (iterator2.hasNext()) {
                    if (iterator2.next().equals(letterCell2.letter)) {
                        iterator2.remove();
                    }
                }
            }
            this.progressStore.setShowLettre(letterCell2.letter, "true");
        }
        for (final LetterCell2 letterCell3 : this.cells) {
            final Iterator<String> iterator3 = GameSettings.getRevealedLetters().iterator();
            while (iterator3.hasNext()) {
                if (iterator3.next().equals(letterCell3.letter)) {
                    iterator3.remove();
                }
            }
            if (GameSettings.getSelectedLetters() != null && GameSettings.getSelectedLetters().size() > 0) {
                final Iterator<String> iterator4 = GameSettings.getSelectedLetters().iterator();
                while (iterator4.hasNext()) {
                    if (iterator4.next().equals(letterCell3.letter)) {
                        iterator4.remove();
                    }
                }
            }
            letterCell3.applyText();
            letterCell3.solved = true;
            letterCell3.button.setBackgroundResource(GameSettings.getLetterButtonPlain13());
            letterCell3.button.setTextColor(GameSettings.getLetterTextColor());
        }
        this.button.setEnabled(false);
    }
}
