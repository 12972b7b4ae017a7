/*
 * Builds a focusable help popup for the online versus ladder screen and wires its buttons. Three
 * paid hints reveal one random answer tile, reveal every unsolved tile, or hide spare letter
 * tiles; a free bonus button opens a video popup, and a cancel button closes the window. The
 * constructor inflates the layout, sizes the window from an anchor layout and attaches every click
 * handler, but it does not show the window, so the caller displays popupWindow. Each paid handler
 * checks the balance, writes the reduced balance, dismisses the popup and applies the hint 250 ms
 * later through a Handler. All five handlers reach game state by casting the Context to
 * Level_Ladder_online_Vs and act only while its isLadderActive flag is true.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Declared final, so it cannot be subclassed. Its fields are package-private and all of them are
 * assigned in the constructor. The click lambdas read them later, so popupWindow has to stay set
 * for the handlers to dismiss the window.
 */
public final class HelpPopup2 {
    //context passed from activity to build the popup.
    Context context;
    //the inflated layout of the popup
    @SuppressWarnings("FieldCanBeLocal")
    View popupView;
    //the layout whose dimensions the popup takes.
    @SuppressWarnings("FieldCanBeLocal")
    LinearLayout anchorLayout;

    //popup sub-buttons
    LinearLayout showOneLetterButton;
    /**
     * Button that hides spare tiles in the letter selection grid. Its handler charges
     * GameSettings.getDeleteLettersPrice() before anything is hidden.
     */
    LinearLayout deleteLetterButton;
    //reveals the whole word
    LinearLayout showWordButton;
    /**
     * Gets its click listener only when its entry animation ends, so taps on it do nothing while
     * it animates.
     */
    @SuppressWarnings("FieldCanBeLocal")
    LinearLayout cancelButton;
    /**
     * Free option: its handler charges nothing and hands over to a VideoPopupVs built on the
     * activity's full layout.
     */
    LinearLayout bonusButton;
    //used to read the solde row (gestion_solde_vs) when the balance is insufficient
    ProfileRepository gameSession;

    //actual popup window.
    @SuppressWarnings("FieldCanBeLocal")
    //ignored to retain a reference for dismisson.
    PopupWindow popupWindow;

    //builds the popup window and wires its buttons.
    public HelpPopup2(final Context context, LinearLayout anchorLayout) {
        // Every handler later casts this context to Level_Ladder_online_Vs, so passing any other
        // Context already fails on the next line with a ClassCastException.
        this.context = context;
        // gameSession is read only in the insufficient-balance branches, through
        // gameSession.database.getSoldes().
        this.gameSession = new ProfileRepository((Level_Ladder_online_Vs) context);
        // Only the anchor's layout params are used, to size the window; the anchor is not passed
        // to the window as a parent.
        this.anchorLayout = anchorLayout;
        //inflate the layout
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //we're inflating the pop_up_help layout in the android context.
        //ergo : this.popupView will contain the code dom of the popup pop_up_help layout.
        this.popupView = inflater.inflate(R.layout.pop_up_help_vs, null);
        //the popup takes the size of the anchor layout.
        ViewGroup.LayoutParams params = this.anchorLayout.getLayoutParams();
        // params.width and params.height are passed as they are: fixed pixel sizes give a popup of
        // those sizes, and MATCH_PARENT or WRAP_CONTENT carry through as the same negative
        // constants. The anchor must already have layout params, because getLayoutParams returns
        // null for a view that has none, and this line would then throw.
        this.popupWindow = new PopupWindow(this.popupView, params.width, params.height);
        //the popup must be dismissable when we press "cancel"
        this.popupWindow.setOutsideTouchable(false);
        //the popup parent should wait for the user to decide whether the popup is closed or not.
        this.popupWindow.setFocusable(true);
        //animation style of the popup
        this.popupWindow.setAnimationStyle(R.style.PopupHelp);
        // These five lookups expect pop_up_help_vs to hold each id as a LinearLayout. A missing id
        // gives null and the setOnClickListener calls below throw; a view of another type fails
        // the cast.
        this.showOneLetterButton = ((LinearLayout) this.popupView.findViewById(R.id.layout_help_btn_show_one_lettre));
        this.deleteLetterButton = ((LinearLayout) this.popupView.findViewById(R.id.layout_help_btn_delete_lettre));
        this.showWordButton = ((LinearLayout) this.popupView.findViewById(R.id.layout_help_btn_show_word));
        this.cancelButton = (LinearLayout) this.popupView.findViewById(R.id.pop_up_help_btn_cancel);
        this.bonusButton = (LinearLayout) this.popupView.findViewById(R.id.layout_help_btn_bonus);
        //Dis show one letter button.
        showOneLetterButton.setOnClickListener(view -> {
            // Clicks are ignored while the ladder is inactive: the popup stays open, nothing is
            // charged and enableLetterButton is not called.
            if (((Level_Ladder_online_Vs) context).isLadderActive) {
                // The click sound plays before the balance check, so it plays whether or not the
                // player can pay.
                SoundHelperVs.playClickThree();
                // The balance is read from LadderStore.getUserSolde() and the price from
                // GameSettings.getShowLetterPrice(). The help is applied only when the balance covers
                // the price, so the stored balance never goes below zero through this button.
                if (LadderStore.getUserSolde() >= GameSettings.getShowLetterPrice()) {
                    // The balance is read again rather than reused from the check, and the
                    // difference is written through the activity's database object, not through
                    // LadderStore. Example: a balance of 100 and a letter price of 30 make
                    // setSolde receive 70.
                    Integer number = LadderStore.getUserSolde();
                    number = number - GameSettings.getShowLetterPrice();
                    ((Level_Ladder_online_Vs) context).database.setSolde(number);
                    // The popup is dismissed before the hint is applied. Handler() binds to the
                    // looper of the clicking thread, so the posted task runs 250 ms later on the
                    // UI thread.
                    popupWindow.dismiss();
                    new Handler().postDelayed(() -> {
                                // Order inside the task: cash sound, refreshScore,
                                // resetWrongCells, the random reveal, and enableLetterButton last,
                                // so the letter button is re-enabled only after matchCard has run.
                                SoundHelperVs.playCashOne();
                                ((Level_Ladder_online_Vs) context).refreshScore();
                                // ladder is the same object as context, cast once for the lookups
                                // below.
                                Level_Ladder_online_Vs ladder = ((Level_Ladder_online_Vs) context);
                                // Wrong cells are cleared before a tile is drawn, so the reveal
                                // starts from an answer row with no wrong-cell state.
                                ladder.reponseFragment.resetWrongCells();
                                // letterCells and the activity's reponseNames are indexed in
                                // parallel: the index drawn for a tile is also the index of its
                                // name. reponseNames therefore needs at least as many entries as
                                // letterCells.
                                ArrayList<TileHolderAlt> reponseSlots = ladder.reponseFragment.letterCells;
                                Integer randomNumber;
                                // started is a Boolean wrapper set to false before the loop. The !
                                // in the loop condition unboxes it.
                                Boolean started;
                                started = false;

                                // The loop ends when an unsolved tile is drawn, or at once when
                                // no unsolved tile remains.
                                do {
                                    //genrate a random number
                                    randomNumber = (int) (Math.random() * reponseSlots.size());
                                    // Draws are made with replacement, so already solved tiles can
                                    // be drawn again. With 6 tiles of which 1 is unsolved, the
                                    // loop needs 6 draws on average. With an empty letterCells the
                                    // index is 0 and get throws IndexOutOfBoundsException.
                                    TileHolderAlt tile = reponseSlots.get(randomNumber);
                                    // solved must be non-null, because equals is called on it; a
                                    // null value throws NullPointerException here and in
                                    // hasUnsolved.
                                    if (tile.solved.equals(false)) {
                                        // The reveal is stored in the database under the tile's
                                        // full name, with the string value "true", before the tile
                                        // is matched on screen.
                                        ladder.database.setShowLettre(ladder.reponseNames.get(randomNumber), "true");
                                        // substring(18) keeps the name from index 18 onward, so
                                        // every name must be at least 18 characters long or this
                                        // throws StringIndexOutOfBoundsException. The kept part
                                        // plus "f" is appended to commonLetterAdversary, which
                                        // grows by one such entry for each letter revealed here.
                                        ladder.commonLetterAdversary = ladder.commonLetterAdversary + ladder.reponseNames.get(randomNumber).substring(18) + "f";
                                        // The same substring goes to
                                        // GameSettings.markLetterSelected, so the adversary string
                                        // and GameSettings receive the same key for this tile.
                                        GameSettings.markLetterSelected(ladder.reponseNames.get(randomNumber).substring(18));
                                        // matchCard receives the TileHolderAlt object itself, not
                                        // its index.
                                        ladder.selectLettreFragment.matchCard(tile);
                                        // Setting started ends the do-while after this pass, so
                                        // each paid press reveals at most one tile.
                                        started=true;
                                    }
                                }
                                while (!started && hasUnsolved(reponseSlots));
                                ((Level_Ladder_online_Vs) context).enableLetterButton();
                            }
                    , 250);

                } else {
                    // Insufficient balance: nothing is charged and no tile changes. The popup
                    // closes, a short toast shows the solde_insuffisant string, and
                    // enableLetterButton runs at once instead of after a delay.
                    popupWindow.dismiss();
                    // The text and the toast use the application-wide context from MyApplication,
                    // not the activity passed to the constructor.
                    String insuffText = MyApplication.getInstance().getResources().getString(R.string.solde_insuffisant);
                    Toast toast = Toast.makeText(MyApplication.getAppContext(), insuffText, Toast.LENGTH_SHORT);
                    toast.show();
                    ((Level_Ladder_online_Vs) context).enableLetterButton();
                    // getSoldes().get(4) must hold an Integer, otherwise the cast throws. A
                    // value of 1 opens the level popup.
                    if (gameSession.database.getSoldes().get(4) == 1) ((Level_Ladder_online_Vs) context).showRatingPopup();
                }
            }
        });
        ///Dis show word button.
        showWordButton.setOnClickListener(view -> {
            // Same active-ladder guard as the one-letter button; inactive clicks leave the popup
            // open.
            if(((Level_Ladder_online_Vs) context).isLadderActive) {
                SoundHelperVs.playClickThree();
                // The price of revealing the whole word comes from GameSettings.getShowWordPrice().
                // The balance check and deduction follow the same rules as the one-letter button.
                if (LadderStore.getUserSolde() >= GameSettings.getShowWordPrice()) {
                    // Example: a balance of 50 and a word price of 40 leave 10, written by
                    // setSolde before the popup closes. A balance of 39 takes the else branch and
                    // keeps 39.
                    Integer number = LadderStore.getUserSolde();
                    number = number - GameSettings.getShowWordPrice();
                    ((Level_Ladder_online_Vs) context).database.setSolde(number);
                    popupWindow.dismiss();
                    // Runs 250 ms later on the UI thread, like the one-letter task.
                    new Handler().postDelayed(() -> {
                                SoundHelperVs.playCashOne();
                                ((Level_Ladder_online_Vs) context).refreshScore();
                                Level_Ladder_online_Vs ladder = ((Level_Ladder_online_Vs) context);
                                // Wrong cells are cleared before the loop, in the same order as
                                // the one-letter path.
                                ladder.reponseFragment.resetWrongCells();
                                ArrayList<TileHolderAlt> reponseSlots = ladder.reponseFragment.letterCells;
                                // Every unsolved tile is passed to matchCard in list order. Unlike
                                // the one-letter path, this writes no setShowLettre entry, leaves
                                // commonLetterAdversary unchanged and calls no markLetterSelected.
                                // If every tile is already solved, the loop does nothing, although
                                // the price was deducted above.
                                for (int i = 0; i < reponseSlots.size(); i++) {
                                    TileHolderAlt tile = reponseSlots.get(i);
                                    // solved follows the same non-null rule as in the one-letter
                                    // loop.
                                    if (tile.solved.equals(false)) {
                                        ladder.selectLettreFragment.matchCard(tile);
                                    }
                                }
                                ((Level_Ladder_online_Vs) context).enableLetterButton();
                            }
                    , 250);

                } else {
                    // Same insufficient-balance handling as the one-letter button: toast,
                    // enableLetterButton and the conditional level popup.
                    popupWindow.dismiss();
                    String insuffText = MyApplication.getInstance().getResources().getString(R.string.solde_insuffisant);
                    Toast toast = Toast.makeText(MyApplication.getAppContext(), insuffText, Toast.LENGTH_SHORT);
                    toast.show();
                    ((Level_Ladder_online_Vs) context).enableLetterButton();
                    // Same rule as the one-letter button: the level popup opens only when the
                    // solde row value at index 4 equals 1.
                    if (gameSession.database.getSoldes().get(4) == 1) ((Level_Ladder_online_Vs) context).showRatingPopup();
                }
            }
        });
        //Dis delete letters button.
        deleteLetterButton.setOnClickListener(view -> {
            // Same active-ladder guard as the other paid buttons.
            if(((Level_Ladder_online_Vs) context).isLadderActive) {
                SoundHelperVs.playClickThree();
                // The price of removing letters comes from GameSettings.getDeleteLettersPrice(). It is
                // charged before the random removal, whatever number of tiles that removal ends up
                // hiding.
                if (LadderStore.getUserSolde() >= GameSettings.getDeleteLettersPrice()) {

                    // Example: a balance of 20 and a delete price of 20 pass the >= check and
                    // leave 0.
                    Integer number = LadderStore.getUserSolde();
                    number = number - GameSettings.getDeleteLettersPrice();
                    ((Level_Ladder_online_Vs) context).database.setSolde(number);
                    popupWindow.dismiss();
                    // The hiding runs 250 ms after the popup is dismissed, on the UI thread.
                    new Handler().postDelayed(() -> {
                                SoundHelperVs.playCashOne();
                                ((Level_Ladder_online_Vs) context).refreshScore();
                                Level_Ladder_online_Vs ladder = ((Level_Ladder_online_Vs) context);
                                ladder.reponseFragment.resetWrongCells();
                                // selectFragment holds the twelve slots letterSlot1 to
                                // letterSlot12, the letters list whose entry k gives the letter of
                                // slot k+1, and selectedLetters, to which this code adds each
                                // letter it hides as a surplus copy.
                                Select_Lettre_Vs selectFragment = ladder.selectLettreFragment;
                                // The answer is compared one char at a time against letter
                                // strings, so a letters entry matches only when it is a
                                // one-character string equal to that char.
                                String solution = ladder.currentQuestion.answer;

                                // tileCount and sameLetterCount are shared by all twelve cases and
                                // reset to 0 inside each case before counting.
                                Integer tileCount = 0;
                                Integer sameLetterCount = 0;
                                // lettersNumber is the letter count minus the answer length minus
                                // 4. Example: 12 letters and a 5-letter answer give 3.
                                Integer lettersNumber = (selectFragment.letters.size() - solution.length()) - 4;
                                Integer lettersToShow = 0;
                                // With lettersNumber 0 the limit is 4. Otherwise it is
                                // (int)(random × lettersNumber) + 5, so 3 gives a limit of 5, 6 or
                                // 7. A negative value, such as 12 letters and a 9-letter answer
                                // giving −1, puts random × −1 in (−1, 0]; the cast truncates that
                                // to 0 and the limit is 5.
                                if (lettersNumber == 0) {
                                    lettersToShow = 4;
                                } else {
                                    lettersToShow = (int) (Math.random() * lettersNumber) + 5;
                                }
                                // lettersShown starts at 1 and work is done only while
                                // lettersShown <= lettersToShow, so at most lettersToShow tiles
                                // are hidden. With a limit of 5, hiding stops once lettersShown
                                // reaches 6. Fewer tiles are hidden when not enough visible slots
                                // qualify.
                                Integer lettersShown = 1;
                                // A raw ArrayList filled with the slot indexes 0 to 11 and then
                                // shuffled, so slots are tried in random order and each is tried
                                // at most once per press.
                                ArrayList<Integer> slotOrder = new ArrayList();
                                // Twelve is fixed here and must match letterSlot1 to letterSlot12.
                                // letters must have an entry at every index whose slot is visible,
                                // or get throws IndexOutOfBoundsException.
                                for (int i = 0; i < 12; i++) {
                                    slotOrder.add(i);
                                }
                                Collections.shuffle(slotOrder);
                                // The loop always walks all 12 indexes; once the limit is reached,
                                // the check below skips the rest.
                                for (int orderIndex = 0; orderIndex < slotOrder.size(); orderIndex++) {
                                    // The casts unbox both Integer values, so the limit is
                                    // compared by number.
                                    if ((int) lettersShown <= (int) lettersToShow) {
                                        // Case k handles letterSlot(k+1) with letters.get(k) and
                                        // repeats the same steps, so a change to the hiding rule
                                        // has to be made in all twelve cases.
                                        switch (slotOrder.get(orderIndex)) {
                                            case 0:
                                                // Only a slot that is still VISIBLE is considered,
                                                // so a slot already hidden is neither hidden again
                                                // nor counted toward the limit.
                                                if (selectFragment.letterSlot1.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;//counts the same letter occurence
                                                    sameLetterCount = 0;//counts that same letter occurence in the actual answer
                                                    // tileCount counts every entry in letters equal to
                                                    // this slot's letter, including this slot and slots
                                                    // that are already hidden.
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    // sameLetterCount counts how often the letter occurs
                                                    // in the answer. Example: letters hold A three times
                                                    // and the answer has one A, giving tileCount 3 and
                                                    // sameLetterCount 1.
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    // A letter that does not occur in the answer is
                                                    // hidden at once, without consulting
                                                    // selectedLetters, so several copies of such a
                                                    // letter can all be hidden in one press.
                                                    if (sameLetterCount == 0) {
                                                        // INVISIBLE keeps the slot's space in the layout, so
                                                        // the remaining tiles keep their positions.
                                                        selectFragment.letterSlot1.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        // A letter that is in the answer is hidden only when
                                                        // more tiles carry it than the answer uses and it is
                                                        // not yet in selectedLetters. In the A example, the
                                                        // first visible A slot tried is hidden and A is
                                                        // recorded; later A slots find A and stay. While A
                                                        // stays in selectedLetters, that holds across
                                                        // presses too, and with equal counts nothing is
                                                        // hidden.
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot1.setVisibility(View.INVISIBLE);
                                                                // Recording the letter string, not the slot index,
                                                                // is what blocks any further surplus copies of that
                                                                // letter.
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 1:
                                                // Same steps as case 0, applied to letterSlot2 and
                                                // letters.get(1).
                                                if (selectFragment.letterSlot2.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot2.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot2.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 2:
                                                // Same steps for letterSlot3 and letters.get(2); the
                                                // hide counts toward the same lettersShown limit.
                                                if (selectFragment.letterSlot3.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot3.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot3.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 3:
                                                if (selectFragment.letterSlot4.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot4.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot4.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 4:
                                                if (selectFragment.letterSlot5.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot5.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot5.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 5:
                                                if (selectFragment.letterSlot6.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot6.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot6.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 6:
                                                // Same steps for letterSlot7 and letters.get(6).
                                                if (selectFragment.letterSlot7.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot7.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot7.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 7:
                                                if (selectFragment.letterSlot8.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot8.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot8.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 8:
                                                if (selectFragment.letterSlot9.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot9.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot9.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 9:
                                                if (selectFragment.letterSlot10.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot10.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot10.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 10:
                                                if (selectFragment.letterSlot11.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot11.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot11.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 11:
                                                // Last slot: letterSlot12 uses letters.get(11), so
                                                // letters needs at least 12 entries whenever this
                                                // slot is visible.
                                                if (selectFragment.letterSlot12.getVisibility() == View.VISIBLE) {
                                                    tileCount = 0;
                                                    sameLetterCount = 0;
                                                    for (int ii = 0; ii < selectFragment.letters.size(); ii++) {
                                                        if (selectFragment.letters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            tileCount++;
                                                        }
                                                    }
                                                    for (int ii = 0; ii < solution.length(); ii++) {
                                                        if (String.valueOf(solution.charAt(ii)).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                            sameLetterCount++;
                                                        }
                                                    }
                                                    if (sameLetterCount == 0) {
                                                        selectFragment.letterSlot12.setVisibility(View.INVISIBLE);
                                                        lettersShown++;
                                                    } else {
                                                        if (tileCount > sameLetterCount) {
                                                            boolean recheck = true;
                                                            for (int ii = 0; ii < selectFragment.selectedLetters.size(); ii++) {
                                                                if (selectFragment.selectedLetters.get(ii).equals(selectFragment.letters.get(slotOrder.get(orderIndex)))) {
                                                                    recheck = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (recheck) {
                                                                selectFragment.letterSlot12.setVisibility(View.INVISIBLE);
                                                                selectFragment.selectedLetters.add(selectFragment.letters.get(slotOrder.get(orderIndex)));
                                                                lettersShown++;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }
                                ((Level_Ladder_online_Vs) context).enableLetterButton();
                            }
                            , 250);

                } else {
                    // Same insufficient-balance handling as the other paid buttons; no tile is
                    // hidden and nothing is charged.
                    popupWindow.dismiss();
                    String insuffText = MyApplication.getInstance().getResources().getString(R.string.solde_insuffisant);
                    Toast toast = Toast.makeText(MyApplication.getAppContext(), insuffText, Toast.LENGTH_SHORT);
                    toast.show();
                    ((Level_Ladder_online_Vs) context).enableLetterButton();
                    // Same rule as the other buttons: the level popup opens only when the solde row
                    // at index 4 equals 1.
                    if (gameSession.database.getSoldes().get(4) == 1) ((Level_Ladder_online_Vs) context).showRatingPopup();
                }
            }
        });
        //Dis bonus button.
        bonusButton.setOnClickListener(view -> {
            // Same active-ladder guard; inactive clicks do nothing.
            if (((Level_Ladder_online_Vs) context).isLadderActive) {
                SoundHelperVs.playClickThree();
                // No balance check or charge: the help popup closes and enableLetterButton runs
                // before the video popup is built.
                popupWindow.dismiss();
                ((Level_Ladder_online_Vs) context).enableLetterButton();
                Level_Ladder_online_Vs ladder = (Level_Ladder_online_Vs) context;
                // The video popup is built on the activity's fullLayout, not on this popup's
                // anchor.
                VideoPopupVs videoPopup = new VideoPopupVs(ladder, ladder.fullLayout);
                // Shown at offset 0,0 with NO_GRAVITY, using that popup's own parentLayout as the
                // parent view.
                videoPopup.popupWindow.showAtLocation(videoPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });
        //Dis cancel button. it only becomes clickable once its animation ends.
        Animation animation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_btn_help_cancel);
        // startAnimation is called before the popup is shown. The animation advances only as the
        // view is drawn, so the listener attached on the next line still receives the end
        // callback.
        cancelButton.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            // The start and repeat callbacks are empty; only the end of the animation matters
            // here.
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Attaching the listener only here leaves the cancel button inert until the scale
                // animation ends. A cancel tap plays the close sound, dismisses the window and
                // calls enableLetterButton, charging nothing.
                cancelButton.setOnClickListener(view -> {
                    if (((Level_Ladder_online_Vs) context).isLadderActive) {
                        SoundHelperVs.playCloseSound();
                        popupWindow.dismiss();
                        ((Level_Ladder_online_Vs) context).enableLetterButton();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Returns true as soon as any tile's solved value equals false. It returns false for an empty
     * list or when every tile is solved. It is the second condition of the do-while above, so the
     * random draw stops after one pass when no tile is left to reveal.
     */
    private static boolean hasUnsolved(ArrayList<TileHolderAlt> reponseSlots) {
        for (TileHolderAlt tile : reponseSlots) {
            if (tile.solved.equals(false)) {
                return true;
            }
        }
        // Reached only when no tile matched in the loop above, including the empty-list case.
        return false;
    }
}
