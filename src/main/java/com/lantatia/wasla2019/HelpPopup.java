/*
 * Builds the help popup of the puzzle screen and wires its buttons: three paid hints, a bonus
 * entry and a cancel button that becomes active later. The constructor inflates the layout, sizes
 * a focusable PopupWindow from the anchor's layout params and attaches the listeners, but leaves
 * showing popupWindow to the caller. A paid hint checks the QuestionStore balance against an
 * AppConfig cost, writes the reduced balance through the activity's databaseHelper, dismisses the
 * popup and, 250 ms later, changes tiles in the activity's fragments. A short balance instead
 * dismisses, shows a toast and may call hintOnAdMob. The context must be a Level_Ladder_online, as
 * every handler casts it.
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
 * Each instance inflates its own view tree and registers its own listeners. The only shared state
 * its handlers touch is held by QuestionStore, AppConfig, the database helpers and the host
 * activity's fragments.
 */
public final class HelpPopup {
    /**
     * Kept as a plain Context, so every handler casts it back to Level_Ladder_online to reach
     * selectionFragment, responsesFragment, databaseHelper and the ad hooks.
     */
    Context context;
    /**
     * Root of the inflated pop_up_help layout. All five buttons are looked up inside it, so their
     * ids must exist in that layout: findViewById returns null otherwise, and the
     * setOnClickListener calls below would fail.
     */
    View popupView;
    /**
     * Every button handler dismisses this window, in both the enough-balance and short-balance
     * branches. Nothing in this class calls a show method on it.
     */
    PopupWindow popupWindow;
    /**
     * Only its layout params are read, to size the window. This class never uses it as the anchor
     * when showing the window.
     */
    LinearLayout anchorLayout;
    LinearLayout deleteLetterButton;
    LinearLayout showWordButton;
    LinearLayout cancelButton;
    LinearLayout showLetterButton;
    LinearLayout bonusButton;
    /**
     * Built once per popup and used only in the short-balance branches, to read the gestion_solde
     * row before deciding on hintOnAdMob.
     */
    LevelRepository repository;
    /**
     * Preconditions: context is a Level_Ladder_online, or the cast below throws
     * ClassCastException, and anchorLayout already has layout params. getLayoutParams returns null
     * for a view that was never given any, and the sizing call would then fail.
     */
    public HelpPopup(Context context, LinearLayout anchorLayout) {
        this.context = context;
        repository= new LevelRepository((Level_Ladder_online)context);
        this.anchorLayout= anchorLayout;
        // Inflating with a null parent means the root element's own layout_width and layout_height
        // in pop_up_help are not applied. The window size comes from the anchor instead.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflater.inflate(R.layout.pop_up_help, null);
        ViewGroup.LayoutParams layoutParams= anchorLayout.getLayoutParams();
        // The anchor's width and height values are passed on unchanged. A pixel size gives a
        // window of exactly that size, and MATCH_PARENT or WRAP_CONTENT in the anchor's params are
        // handed to PopupWindow as those same constants.
        this.popupWindow = new PopupWindow(this.popupView, layoutParams.width,layoutParams.height);
        // With outside touches off and focus on, the window takes key input while shown, and
        // touches outside it are not delivered to it.
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        // Enter and exit animations for the window come from the PopupHelp style, so they play on
        // the dismiss calls in every handler.
        popupWindow.setAnimationStyle(R.style.PopupHelp);

        // These lookups must run before the setOnClickListener calls below, because each listener
        // is attached to the view found here.
        showLetterButton = this.popupView.findViewById(R.id.layout_help_btn_show_one_lettre);
        deleteLetterButton= this.popupView.findViewById(R.id.layout_help_btn_delete_lettre);
        showWordButton= this.popupView.findViewById(R.id.layout_help_btn_show_word);
        cancelButton= this.popupView.findViewById(R.id.pop_up_help_btn_cancel);
        bonusButton= this.popupView.findViewById(R.id.layout_help_btn_bonus);
        // Reveals one randomly chosen unsolved response tile for getShowLetterCost points and
        // records that letter as shown in the database.
        showLetterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays before the balance check, so a refused hint still makes
                // the sound.
                SoundEffects.playClickSound();

                // The test is >=, so a balance equal to the cost is accepted. With a balance of 20
                // and a cost of 20 the hint runs and the stored balance becomes 0.
                if(QuestionStore.getUserSolde()>=AppConfig.getShowLetterCost()) { //tester si l'utilisateur a assez de points

                    // getUserSolde is read again here rather than reused from the test. The new
                    // balance is written before the popup closes and before any tile changes.
                    Integer result = QuestionStore.getUserSolde() - AppConfig.getShowLetterCost();
                    ((Level_Ladder_online) context).databaseHelper.setUserSolde(result);
                    // Dismissing first means the tile changes in the runnable happen after the
                    // window has started its exit animation.
                    popupWindow.dismiss();

                    // new Handler() binds to the looper of the thread running onClick, the UI
                    // thread, so the runnable can change views. It runs 250 ms after the click.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                        // The success sound and the coin display refresh both come before any tile
                        // is touched.
                        SoundEffects.playCaptureTrueSound();
                        ((Level_Ladder_online)context).UpdateAcoins();
                        Level_Ladder_online activity = ((Level_Ladder_online)context);
                        // Refresh on the selection fragment is switched off before the reveal. All
                        // three paid hints do this first in their delayed work.
                        activity.selectionFragment.disableRefresh();
                        // flag turns true once a tile has been revealed and ends the retry loop
                        // below.
                        Boolean flag = false;
                        // The list is read when the runnable runs, 250 ms after the click, so it
                        // holds the tiles present at that moment.
                        ArrayList<TileHolder> letters = activity.responsesFragment.letters;
                        // Random retry: draws positions until one is unsolved. With 8 tiles of
                        // which 2 are unsolved, each draw succeeds with chance 2 in 8, so about 4
                        // draws on average. When no unsolved tile is left, hasUnsolved ends the
                        // loop after a single draw.
                        do {
                            // Math.random() is in [0, 1), so the cast truncates to 0 through size
                            // minus 1. With 8 tiles, a draw of 0.99 gives 7.92, which becomes 7.
                            Integer index = (int) (Math.random() * letters.size());
                            // solved is a Boolean compared with equals(false). Only a tile whose
                            // flag is false counts as unsolved.
                            if (letters.get(index).solved.equals(false)) {
                                // applyCommonLetter receives the chosen TileHolder itself, not its
                                // position.
                                activity.selectionFragment.applyCommonLetter(letters.get(index));
                                // letterValuesList is indexed with the same position as
                                // responsesFragment.letters, so both lists must keep the same
                                // order and length. The shown state is stored as the string
                                // "true".
                                activity.databaseHelper.setLettreShow(activity.letterValuesList.get(index), "true");

                                flag = true;
                            }
                        } while (!flag && hasUnsolved(letters));

                        // hintOffAdMob runs at the end of the delayed work, after the reveal
                        // attempt.
                        activity.hintOffAdMob();
                        }}, 250);

                } else {
                    //solde insuffisant: dismiss la fenetre d'aide et enableNext
                    popupWindow.dismiss();
                    // The message is read through the application instance's resources, not
                    // through this popup's context.
                    String msg = MyApplication.getInstance().getResources().getString(R.string.solde_insuffisant);
                    // A short toast built on the application context. It is shown after the help
                    // window has been dismissed.
                    Toast toast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
                    toast.show();
                    ((Level_Ladder_online) context).hintOffAdMob();
                    // Position 4 of the gestion_solde row (google_play_solde, 1 until the rating reward is
                    // paid) is cast to Integer. Only the value 1 opens the info popup.
                    // enableNext has already run in either case.
                    if (((Integer)repository.database.getGestionSolde().get(4)).intValue()==1){
                        ((Level_Ladder_online) context).hintOnAdMob();
                    }

                }
            }



        });
        // Fills every unsolved response tile for getShowWordCost points. Unlike the show-letter
        // path, it writes nothing through setLettreShow.
        showWordButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                SoundEffects.playClickSound();

                // Same >= rule as the show-letter button, applied to the word cost.
                if(QuestionStore.getUserSolde()>=AppConfig.getShowWordCost()) { //tester si l'utilisateur a assez de points

                    // The reduced balance is stored before the delay, as in the other paid hints.
                    Integer result = QuestionStore.getUserSolde() - AppConfig.getShowWordCost();
                    ((Level_Ladder_online) context).databaseHelper.setUserSolde(result);
                    // The window closes before the delayed fill, matching the other hint buttons.
                    popupWindow.dismiss();

                    // Same 250 ms UI-thread delay as the show-letter path.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {


                            // Sound and coin refresh come first, then the tile changes.
                            SoundEffects.playCaptureTrueSound();
                            ((Level_Ladder_online)context).UpdateAcoins();
                            Level_Ladder_online activity = ((Level_Ladder_online)context);
                            // Refresh is disabled before the tiles are filled.
                            activity.selectionFragment.disableRefresh();
                                // Read when the runnable runs, so it reflects the tiles at that
                                // time, including any revealed by earlier hints.
                                ArrayList<TileHolder> letters = activity.responsesFragment.letters;

                                // Walks the tiles in list order with no randomness. If no tile is
                                // unsolved, the loop changes nothing, and the balance written
                                // before the delay stays reduced.
                                for(int i=0; i<letters.size(); i++){
                                     // Solved tiles are skipped. After an earlier show-letter
                                     // hint, this fills only the tiles still open.
                                     if (letters.get(i).solved.equals(false)){
                                         activity.selectionFragment.applyCommonLetter(letters.get(i));

                                     }
                                }

                        // hintOffAdMob runs once, after the whole fill loop.
                        activity.hintOffAdMob();
                    }}, 250);

                } else {
                    //solde insuffisant: dismiss la fenetre d'aide et enableNext
                    popupWindow.dismiss();
                    // Same insufficient-balance message as the show-letter path.
                    String msg = MyApplication.getInstance().getResources().getString(R.string.solde_insuffisant);
                    Toast toast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
                    // The toast appears after the dismiss call above.
                    toast.show();
                    ((Level_Ladder_online) context).hintOffAdMob();
                    // Same gestion_solde check as in the show-letter path. Only the value 1 at position
                    // 4 opens the info popup.
                    if (((Integer)repository.database.getGestionSolde().get(4)).intValue()==1){
                        ((Level_Ladder_online) context).hintOnAdMob();
                    }

                }
            }

        });
        

        // Hides decoy tiles in the selection fragment for getDeleteLetterCost points. It hides
        // letters that never occur in the answer, and at most one tile per letter that appears
        // more often among the tiles than in the answer.
        deleteLetterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SoundEffects.playClickSound();

                // Same >= balance rule, applied to the delete cost.
                if(QuestionStore.getUserSolde()>=AppConfig.getDeleteLetterCost()) { //tester si l'utilisateur a assez de points

                    // The charge is written before the delay, regardless of how many tiles end up
                    // hidden.
                    Integer result = QuestionStore.getUserSolde() - AppConfig.getDeleteLetterCost();
                    ((Level_Ladder_online) context).databaseHelper.setUserSolde(result);
                    // The window closes before any tile visibility changes.
                    popupWindow.dismiss();

                    // The hiding runs on the UI thread 250 ms later, so setVisibility on the tile
                    // views happens there.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {


                            // Sound and coin refresh precede the hiding loop.
                            SoundEffects.playCaptureTrueSound();
                            ((Level_Ladder_online)context).UpdateAcoins();
                            Level_Ladder_online activity = ((Level_Ladder_online)context);
                            // Refresh is disabled before any tile is hidden.
                            activity.selectionFragment.disableRefresh();


                            // This is the same selection fragment. Its letters and answers lists
                            // and the letter1 to letter12 views are read and changed below.
                            Select_Lettre letterFragment= activity.selectionFragment;



                            // The answer is read from activity.crossWord when the runnable runs.
                            // Each of its characters is compared with the tile entries below.
                            String correctAnswer= activity.crossWord.answer;
                            // number starts at 1 and only grows when a tile is hidden. Hiding
                            // continues while number <= deletedLetters, so at most deletedLetters
                            // tiles disappear per press.
                            Integer number = 1;
                            // decoyNumber is tile count minus answer length minus 4. With 12 tiles
                            // and a 5-letter answer it is 3, so Math.random() times 3 casts to 0,
                            // 1 or 2, and adding 5 gives a target of 5, 6 or 7. With 12 tiles and
                            // an 8-letter answer it is 0, giving a target of exactly 4.
                            Integer decoyNumber = Integer.valueOf(letterFragment.letters.size() - correctAnswer.length() - 4);
                            // The two values feeding this are held on letterFragment and currentQuestion
                            // and read fresh on every press, so the count follows the current
                            // tiles and answer.
                            Integer deletedLetters = decoyNumber == 0 ? 4 : (int) (Math.random() * decoyNumber) + 5;


                            // index holds the twelve positions 0 to 11. The count is fixed, so
                            // letterFragment.letters needs at least twelve entries for the reads
                            // below.
                            ArrayList<Integer> index = new ArrayList<Integer>();
                            for (int i =0; i<12; i++ ){
                                index.add(i);
                            }
                            // Shuffling sets the order in which tiles are considered. Which tiles
                            // get hidden can therefore differ between presses for the same answer.
                            Collections.shuffle(index);

                            // cacher des lettres en trop, dans un ordre aleatoire
                            for (int i=0; i<index.size(); i++ ) {
                                // Once number passes deletedLetters, the remaining positions are
                                // still iterated but nothing more is hidden. Tiles that are kept
                                // or already invisible do not use up the target.
                                if(number <= deletedLetters) {
                                    // index.get(i) is both the cell position and the position in
                                    // letterFragment.letters. Case n drives letter(n+1) and reads
                                    // letters.get(n), so the order of the tile list has to match
                                    // letter1 to letter12.
                                    switch (index.get(i)) {

                                        // Position 0 drives letter1. Only a visible tile is
                                        // considered, so a tile hidden on an earlier press is
                                        // skipped and never counted again.
                                        case 0:

                                            if (letterFragment.letter1.getVisibility() == View.VISIBLE) {

                                                // Both counters start at zero for every tile
                                                // considered, so counts from one position never leak
                                                // into the next.
                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                // Counts every tile holding the same letter,
                                                // including this one and any already hidden, so the
                                                // result is at least 1.
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    // letters.get(index.get(i)) is this tile's own
                                                    // letter. Entries are compared with equals.
                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                // Counts how often the tile's letter occurs in the
                                                // answer. For the answer "BALL" and the tile letter
                                                // "L", the count is 2.
                                                for (int k = 0; k < correctAnswer.length(); k++) {
                                                    // Each answer character becomes a one-character
                                                    // String. A tile entry matches only when it equals
                                                    // that String.
                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                // A letter the answer never uses is a pure decoy.
                                                // The tile is hidden and counted without being
                                                // recorded in answers.
                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter1.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    // This break leaves the switch, not the for loop. It
                                                    // skips the surplus check, and the loop moves on to
                                                    // the next shuffled position.
                                                    break;
                                                }
                                                // Surplus case. With three "L" tiles and the answer
                                                // "BALL" holding two, 3 > 2, so one "L" tile may go.
                                                // Equal counts, such as 2 and 2, keep the tile.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    // alreadyDeleted stays true only when this letter is
                                                    // not yet in letterFragment.answers. A match sets it to
                                                    // false and ends the scan.
                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        // A match means a tile with this letter was already
                                                        // recorded, on this press or an earlier one.
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    // Recording the letter in answers limits surplus
                                                    // removal to one tile per letter. A later tile with
                                                    // the same letter finds it there and is kept, even
                                                    // when more surplus copies remain. Letters hidden by
                                                    // the branch above are not recorded. The list lives
                                                    // on letterFragment, so its entries also apply to later
                                                    // presses.
                                                    if(alreadyDeleted) {
                                                        letterFragment.letter1.setVisibility(View.INVISIBLE);
                                                        // The letter value is stored, not the position. The
                                                        // check above therefore blocks every later tile with
                                                        // the same letter.
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }


                                                }

                                            }
                                            // Reached when the tile was invisible, or when its
                                            // letter was kept. number is unchanged.
                                            break;

                                        // Position 1 drives letter2 with the same three outcomes
                                        // as position 0: hidden as a pure decoy, hidden as the
                                        // first surplus copy of its letter, or left in place.
                                        case 1:

                                            // An invisible tile, including one hidden on an
                                            // earlier press, falls through to the break below.
                                            if (letterFragment.letter2.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                // The tile count covers the whole list, visible or
                                                // not, and includes this tile.
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                // With an empty answer this count stays 0, so any
                                                // visible tile here is hidden as a pure decoy.
                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                // Pure decoy: hidden and counted, and the break
                                                // exits the switch.
                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter2.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }
                                                // A letter that appears as often in the answer as
                                                // among the tiles stays visible.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    // The tile is hidden only when no earlier tile has
                                                    // recorded this letter in answers.
                                                    if(alreadyDeleted) {
                                                        letterFragment.letter2.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 2 drives letter3. The counting and hiding rules
                                        // are those of position 0.
                                        case 2:

                                            // Only a visible letter3 can be hidden or counted
                                            // toward number.
                                            if (letterFragment.letter3.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter3.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }
                                                // Example: the tiles hold two "E" and the answer
                                                // one, so 2 > 1. The first "E" tile reached is
                                                // hidden and recorded, and the other then finds "E"
                                                // in answers and stays.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter3.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 3 drives letter4. As with the other positions,
                                        // the tile's letter is read from letters at the same
                                        // position.
                                        case 3:

                                            if (letterFragment.letter4.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                // A letter absent from the answer is hidden here no
                                                // matter how many copies the tiles hold. Every copy
                                                // reached in turn is hidden while the target allows.
                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter4.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }

                                                // Surplus check for letter4, reached only when the
                                                // answer uses this letter at least once.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter4.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 4 drives letter5. It applies the visibility,
                                        // count and answers checks used at position 0.
                                        case 4:

                                            if (letterFragment.letter5.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter5.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }
                                                // Hidden copies stay in letters, so they still add
                                                // to decoyLetterRepetitionNumber. The answers record
                                                // is what stops a second surplus copy from being
                                                // hidden.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter5.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;


                                        // Position 5 drives letter6. A hide here advances number
                                        // by one, as in every case.
                                        case 5:

                                            if (letterFragment.letter6.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                // Pure decoy branch for letter6: it is hidden
                                                // without consulting answers.
                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter6.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter6.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 6 drives letter7. Its letter is compared with
                                        // both the full tile list and the answer.
                                        case 6:

                                            if (letterFragment.letter7.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter7.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }
                                                // Surplus test for letter7. When the counts are
                                                // equal, the tile is kept and number does not
                                                // change.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter7.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 7 drives letter8. The same checks apply as at
                                        // position 0.
                                        case 7:

                                            if (letterFragment.letter8.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                // Pure decoy branch for letter8.
                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter8.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter8.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }

                                            break;

                                        // Position 8 drives letter9. It is hidden only while
                                        // number is still within deletedLetters.
                                        case 8:

                                            if (letterFragment.letter9.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter9.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }
                                                // Surplus test for letter9. Its answers lookup
                                                // covers entries from earlier presses as well.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter9.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 9 drives letter10, reading letters at position
                                        // 9.
                                        case 9:

                                            if (letterFragment.letter10.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                // Pure decoy branch for letter10. The break exits
                                                // the switch only.
                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter10.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }

                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter10.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 10 drives letter11, with the same three
                                        // outcomes as the other positions.
                                        case 10:

                                            if (letterFragment.letter11.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter11.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }

                                                // Surplus test for letter11. Hiding requires more
                                                // tiles with this letter than answer occurrences.
                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    if(alreadyDeleted) {
                                                        letterFragment.letter11.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;

                                        // Position 11 drives letter12. index only holds 0 to 11,
                                        // so every shuffled value lands in one of these twelve
                                        // cases.
                                        case 11:

                                            if (letterFragment.letter12.getVisibility() == View.VISIBLE) {

                                                Integer decoyLetterRepetitionNumber = 0;
                                                Integer correctAnswerLetterRepetitionNumber = 0;
                                                for (int j = 0; j < letterFragment.letters.size(); j++) {

                                                    if (letterFragment.letters.get(j).equals(letterFragment.letters.get(index.get(i)))) {

                                                        decoyLetterRepetitionNumber += 1;

                                                    }
                                                }

                                                for (int k = 0; k < correctAnswer.length(); k++) {

                                                    if (String.valueOf(correctAnswer.charAt(k)).equals(letterFragment.letters.get(index.get(i)))) {


                                                        correctAnswerLetterRepetitionNumber += 1;
                                                    }
                                                }

                                                // Pure decoy branch for letter12.
                                                if (correctAnswerLetterRepetitionNumber ==0) {
                                                    letterFragment.letter12.setVisibility(View.INVISIBLE);
                                                    number+=1;
                                                    break;
                                                }

                                                if (decoyLetterRepetitionNumber > correctAnswerLetterRepetitionNumber) {

                                                    Boolean alreadyDeleted = true;

                                                    for(int l=0; l<letterFragment.answers.size(); l++){
                                                        if (letterFragment.answers.get(l).equals(letterFragment.letters.get(index.get(i)))) {
                                                            alreadyDeleted = false;
                                                            break;
                                                        }
                                                    }

                                                    // The first surplus letter12 is hidden and its
                                                    // letter recorded in answers, which blocks further
                                                    // copies.
                                                    if(alreadyDeleted) {
                                                        letterFragment.letter12.setVisibility(View.INVISIBLE);
                                                        letterFragment.answers.add(letterFragment.letters.get(index.get(i)));
                                                        number = number + 1;
                                                    }

                                                }

                                            }
                                            break;
                                    }

                                }
                            }


                            // hintOffAdMob runs once after the whole loop, whether or not any tile
                            // was hidden.
                            activity.hintOffAdMob();



                        }}, 250);

                } else {
                    //solde insuffisant: dismiss la fenetre d'aide et enableNext
                    popupWindow.dismiss();
                    String msg = MyApplication.getInstance().getResources().getString(R.string.solde_insuffisant);
                    Toast toast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
                    toast.show();
                    ((Level_Ladder_online) context).hintOffAdMob();
                    // Same gestion_solde check as the other two buttons. Position 4 of the row
                    // must hold an Integer for the cast to succeed.
                    if (((Integer)repository.database.getGestionSolde().get(4)).intValue()==1){
                        ((Level_Ladder_online) context).hintOnAdMob();
                    }

                }
            }

        });
        // Free action: there is no balance check or deduction. This popup is swapped for a
        // VideoRatingPopup built over the activity's fullLayout.
        bonusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SoundEffects.playClickSound();
                // The help window is dismissed before the new popup is built, so the help window
                // does not stay open under it.
                popupWindow.dismiss();
                ((Level_Ladder_online) context).hintOffAdMob();
                VideoRatingPopup videoRatingPopup = new VideoRatingPopup((Level_Ladder_online)context, ((Level_Ladder_online)context).fullLayout);
                // showAtLocation with NO_GRAVITY and offset 0, 0 places the new window at the
                // origin of the window that holds parentLayout.
                videoRatingPopup.popupWindow.showAtLocation(videoRatingPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);

            }
        });



        // The scale animation for the cancel button is loaded from the application context.
        Animation extendBuAnim = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_btn_help_cancel);
        this.cancelButton.startAnimation(extendBuAnim);
        // The listener is attached after startAnimation. The animation only advances during later
        // drawing passes on the UI thread, which run after this constructor returns.
        extendBuAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The cancel listener is attached only when the scale animation ends. Taps on
                // cancel before then have no listener and do nothing.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Cancel plays the close sound, not the click sound used by the other
                        // buttons.
                        SoundEffects.playCloseSound();
                        // Cancel closes the popup without touching the balance or any tile.
                        popupWindow.dismiss();
                        ((Level_Ladder_online) context).hintOffAdMob();

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Returns true at the first tile whose solved flag equals false. It returns false for an empty
     * list or when every tile is solved. It serves as the exit test of the show-letter retry loop.
     */
    private static boolean hasUnsolved(ArrayList<TileHolder> letters) {
        for (TileHolder tile : letters) {
            if (tile.solved.equals(false)) {
                return true;
            }
        }
        return false;
    }
}
