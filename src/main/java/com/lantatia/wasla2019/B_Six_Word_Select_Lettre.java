/*
 * Fills a grid of twenty letter buttons from a list of strings and turns taps on them into tiles
 * in the host activity's answer area. loadLetters finds the buttons through the activity and
 * resets their visibility, tags and click sound. It then walks indexes 0 to 19: a non-null entry
 * other than "solid" becomes a tappable letter, and anything else becomes a tagged blank. Each tap
 * casts the activity to B_Six_Word_Level_Ladder, passes the letter to its responseFragment through
 * addTile, updates the tile at index 0 of letterTiles and hides the tapped button.
 * setButtonsEnabled runs at the end of every load and reads the "solid" tag to keep blanks
 * disabled while it switches the other buttons.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Uses the platform's android.app Fragment. The buttons are not looked up in the view this
 * fragment returns but through getActivity().findViewById, so loadLetters only works once that
 * view is attached to the activity's window.
 */
public class B_Six_Word_Select_Lettre extends Fragment{

    /**
     * Slots one to ten, bound in loadLetters to R.id.lettre_1 through R.id.lettre_10. Slot n shows
     * words.get(n - 1), so letterButton1 holds index 0 and letterButton10 holds index 9.
     */
    Button letterButton1,letterButton2 ,letterButton3,letterButton4 ,letterButton5,letterButton6 ,letterButton7,letterButton8,letterButton9,letterButton10;
    /**
     * Slots eleven to twenty, bound to R.id.lettre_11 through R.id.lettre_20. letterButton20 shows
     * words.get(19), the highest index the loop reads.
     */
    Button letterButton11 ,letterButton12, letterButton13, letterButton14 ,letterButton15 ,letterButton16 ,letterButton17 ,letterButton18, letterButton19, letterButton20;
    /**
     * Holds the very list passed to loadLetters, assigned by reference and not copied. Listeners
     * call words.get(wordIndex) when tapped rather than at load time, so a change to that list
     * after loading changes what a tap sends to addTile.
     */
    ArrayList<String> words;
    ArrayList<String> selectedLetters;
    /**
     * Every button the loop has handled, appended in slot order; setButtonsEnabled walks this
     * list. loadLetters appends to it without resetting it, so after n loads it holds 20 × n
     * entries with each slot repeated n times. Setting the same enabled state twice on one button
     * ends the same as setting it once.
     */
    LinkedList<Button> buttons = new LinkedList();

    /**
     * Inflates the layout with attachToRoot false, because the fragment machinery adds the
     * returned view to container itself. Attaching it here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.b_six_reponse_select_lettre,container,false);
    }

    /**
     * No grid setup happens in this callback; the buttons are bound and configured only when
     * loadLetters is called.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Preconditions: getActivity() must be non-null and must hold Buttons with ids lettre_1 to
     * lettre_20, or the casts and setVisibility calls fail. letters needs at least 20 entries, or
     * get(i) throws IndexOutOfBoundsException at the first missing index. For example, a 19-entry
     * list configures slots 1 to 19 and then throws at i = 19, before setButtonsEnabled runs.
     * Entries past index 19 are never read.
     */
    public final void loadLetters(ArrayList<String> letters){
        // Stored before the loop because each listener reads this field, not the parameter, at tap
        // time.
        words = letters;
        selectedLetters = new ArrayList<>();
        // A missing id returns null here, and the NullPointerException then shows up on the
        // setVisibility lines below, not on this line.
        letterButton1 = (Button) getActivity().findViewById(R.id.lettre_1);
        letterButton2 = (Button) getActivity().findViewById(R.id.lettre_2);
        letterButton3 = (Button) getActivity().findViewById(R.id.lettre_3);
        letterButton4 = (Button) getActivity().findViewById(R.id.lettre_4);
        letterButton5 = (Button) getActivity().findViewById(R.id.lettre_5);
        letterButton6 = (Button) getActivity().findViewById(R.id.lettre_6);
        letterButton7 = (Button) getActivity().findViewById(R.id.lettre_7);
        letterButton8 = (Button) getActivity().findViewById(R.id.lettre_8);
        letterButton9 = (Button) getActivity().findViewById(R.id.lettre_9);
        letterButton10 = (Button) getActivity().findViewById(R.id.lettre_10);
        letterButton11 = (Button) getActivity().findViewById(R.id.lettre_11);
        letterButton12 = (Button) getActivity().findViewById(R.id.lettre_12);
        letterButton13 = (Button) getActivity().findViewById(R.id.lettre_13);
        letterButton14 = (Button) getActivity().findViewById(R.id.lettre_14);
        letterButton15 = (Button) getActivity().findViewById(R.id.lettre_15);
        letterButton16 = (Button) getActivity().findViewById(R.id.lettre_16);
        letterButton17 = (Button) getActivity().findViewById(R.id.lettre_17);
        letterButton18 = (Button) getActivity().findViewById(R.id.lettre_18);
        letterButton19 = (Button) getActivity().findViewById(R.id.lettre_19);
        letterButton20 = (Button) getActivity().findViewById(R.id.lettre_20);

        // Every slot is made visible again because a successful tap hides its button with
        // INVISIBLE; without this, letters used in an earlier load would stay hidden in the new
        // one. INVISIBLE keeps the slot's space, so the grid does not shift when letters are used.
        letterButton1.setVisibility(View.VISIBLE);letterButton2.setVisibility(View.VISIBLE);letterButton3.setVisibility(View.VISIBLE);letterButton4.setVisibility(View.VISIBLE);
        letterButton5.setVisibility(View.VISIBLE);letterButton6.setVisibility(View.VISIBLE);letterButton7.setVisibility(View.VISIBLE);letterButton8.setVisibility(View.VISIBLE);
        letterButton9.setVisibility(View.VISIBLE);letterButton10.setVisibility(View.VISIBLE);letterButton11.setVisibility(View.VISIBLE);letterButton12.setVisibility(View.VISIBLE);
        letterButton13.setVisibility(View.VISIBLE);letterButton14.setVisibility(View.VISIBLE);letterButton15.setVisibility(View.VISIBLE);letterButton16.setVisibility(View.VISIBLE);
        letterButton17.setVisibility(View.VISIBLE);letterButton18.setVisibility(View.VISIBLE);letterButton19.setVisibility(View.VISIBLE);letterButton20.setVisibility(View.VISIBLE);

        // Tags from an earlier load are cleared, so only slots that are solid in this load keep
        // the solid tag.
        letterButton1.setTag(null);letterButton2.setTag(null);letterButton3.setTag(null);letterButton4.setTag(null);
        letterButton5.setTag(null);letterButton6.setTag(null);letterButton7.setTag(null);letterButton8.setTag(null);
        letterButton9.setTag(null);letterButton10.setTag(null);letterButton11.setTag(null);letterButton12.setTag(null);
        letterButton13.setTag(null);letterButton14.setTag(null);letterButton15.setTag(null);letterButton16.setTag(null);
        letterButton17.setTag(null);letterButton18.setTag(null);letterButton19.setTag(null);letterButton20.setTag(null);

        // The platform click sound is switched off on every button because the listeners play
        // SoundEffects.playClickSound themselves. With both active, a tap would sound twice.
        letterButton1.setSoundEffectsEnabled(false); letterButton2.setSoundEffectsEnabled(false); letterButton3.setSoundEffectsEnabled(false); letterButton4.setSoundEffectsEnabled(false);
        letterButton5.setSoundEffectsEnabled(false); letterButton6.setSoundEffectsEnabled(false); letterButton7.setSoundEffectsEnabled(false); letterButton8.setSoundEffectsEnabled(false);
        letterButton9.setSoundEffectsEnabled(false); letterButton10.setSoundEffectsEnabled(false); letterButton11.setSoundEffectsEnabled(false); letterButton12.setSoundEffectsEnabled(false);
        letterButton13.setSoundEffectsEnabled(false); letterButton14.setSoundEffectsEnabled(false); letterButton15.setSoundEffectsEnabled(false); letterButton16.setSoundEffectsEnabled(false);
        letterButton17.setSoundEffectsEnabled(false); letterButton18.setSoundEffectsEnabled(false); letterButton19.setSoundEffectsEnabled(false); letterButton20.setSoundEffectsEnabled(false);

        // One pass per slot, index 0 to 19; the switch maps index i to letterButton(i + 1) and
        // each case repeats the same steps for its own button. A null entry or the exact string
        // "solid" gives a blank slot. equals is case-sensitive, so "Solid" counts as a letter.
        for (int i = 0 ; i < 20; i ++){
            // There is no default branch. i only takes 0 to 19, so each case runs exactly once per
            // load in ascending order and buttons receives the twenty buttons in slot order.
            switch (i){
                // Slot 1: index 0 of words drives letterButton1, bound to R.id.lettre_1.
                case 0:
                    // The null check comes first so equals is never called on null. With words
                    // starting ["B", null, "solid"], index 0 takes this branch and indexes 1 and 2
                    // both take the solid branch.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        // Background, text and font are all set here because this button may have
                        // had the solid background from an earlier load.
                        letterButton1.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton1.setText(words.get(i));
                        letterButton1.setTypeface(GameConstants2.getPrimaryFont());
                        // An anonymous class can only capture effectively final locals, and the
                        // loop changes i, so the index is copied first. Here wordIndex is 0.
                        final int wordIndex = i;
                        // A new listener replaces any listener from an earlier load, so the slot
                        // answers with this load's index. A slot that turns solid keeps its old
                        // listener, but setButtonsEnabled disables it so that listener cannot
                        // fire.
                        letterButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The cast expects the host to be B_Six_Word_Level_Ladder; any
                                // other activity throws ClassCastException on tap. The tap is
                                // skipped when letterTiles is null or already has four or more
                                // entries. With size 3 it goes through, and if addTile adds one
                                // entry the next tap sees 4 and does nothing. A skipped tap plays
                                // no sound and leaves the button visible.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton1;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    // Compares the tapped letter with answerText of the tile at
                                    // index 0 using String.equals, so the match is exact and
                                    // case-sensitive. The tapped letter is the receiver, so a null
                                    // answerText gives false instead of an exception.
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // INVISIBLE takes the letter out of play without collapsing
                                    // its space. The tile at index 0 keeps this button in
                                    // overlayView, which was set just above, and the next
                                    // loadLetters makes it visible again.
                                    letterButton1.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        // Blank branch: the solid background marks the slot as empty, and the tag
                        // set on the next line is what setButtonsEnabled checks.
                        letterButton1.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // This literal and the one compared in setButtonsEnabled must stay
                        // identical, or blank slots would be enabled like letters.
                        letterButton1.setTag("solid");
                    }
                    // Appended after either branch, so buttons lists letters and blanks alike;
                    // setButtonsEnabled tells them apart only by tag.
                    buttons.add(letterButton1);
                    break;
                // Slot 2: index 1 drives letterButton2, bound to R.id.lettre_2; the steps match
                // slot 1.
                case 1:
                    // If words.get(1) is "solid" the test fails and the slot becomes a tagged
                    // blank; if it is "K" the button shows K.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton2.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton2.setText(words.get(i));
                        letterButton2.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 1 here, and the listener keeps that value after the loop
                        // has moved on.
                        final int wordIndex = i;
                        letterButton2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same guard as slot 1: nothing happens unless letterTiles exists
                                // and has fewer than four entries.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton2;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // After a successful tap this slot stays hidden until the next
                                    // loadLetters call.
                                    letterButton2.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton2.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged so setButtonsEnabled keeps this slot disabled even when called
                        // with true.
                        letterButton2.setTag("solid");
                    }
                    // Second button appended in this pass.
                    buttons.add(letterButton2);
                    break;
                // Slot 3: index 2 drives letterButton3, bound to R.id.lettre_3.
                case 2:
                    // A null at index 2, as well as "solid", gives a blank, so both markers lead
                    // to the same look.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton3.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton3.setText(words.get(i));
                        letterButton3.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 2; a tap sends words.get(2) as read at that moment.
                        final int wordIndex = i;
                        letterButton3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With letterTiles at size 4 this tap is ignored entirely, with no
                                // sound, no tile and no hiding.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton3;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // The button is hidden only inside the guarded branch, so an
                                    // ignored tap leaves it on screen.
                                    letterButton3.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton3.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // The tag stays on this button until the next load clears it.
                        letterButton3.setTag("solid");
                    }
                    // Third button appended in this pass.
                    buttons.add(letterButton3);
                    break;
                // Slot 4: index 3 drives letterButton4, bound to R.id.lettre_4.
                case 3:
                    // Example: with words.get(3) equal to "A", the button gets the plain
                    // background, shows A and uses the primary font.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton4.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton4.setText(words.get(i));
                        letterButton4.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 3 for this slot's listener.
                        final int wordIndex = i;
                        letterButton4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // letterTiles is read from the activity's responseFragment on
                                // every tap, so the limit of four applies to the current list, not
                                // to a size saved at load.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton4;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // A tapped slot cannot be tapped twice within one load because
                                    // it is no longer visible.
                                    letterButton4.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton4.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Blank slots get no text or font here, only the background and the tag.
                        letterButton4.setTag("solid");
                    }
                    // Fourth button appended in this pass.
                    buttons.add(letterButton4);
                    break;
                // Slot 5: index 4 drives letterButton5, bound to R.id.lettre_5.
                case 4:
                    // Only the exact lowercase string "solid" or a null marks a blank; every other
                    // string is shown as a letter.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton5.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton5.setText(words.get(i));
                        letterButton5.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 4; the listener captures it, not i.
                        final int wordIndex = i;
                        letterButton5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first tap with letterTiles at size 0 passes the guard and
                                // adds this slot's letter through addTile.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton5;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden after the tile at index 0 has been pointed at this
                                    // button through overlayView.
                                    letterButton5.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton5.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank; setButtonsEnabled turns it off.
                        letterButton5.setTag("solid");
                    }
                    // Fifth button appended in this pass.
                    buttons.add(letterButton5);
                    break;
                // Slot 6: index 5 drives letterButton6, bound to R.id.lettre_6.
                case 5:
                    // The null check prevents a NullPointerException on equals when index 5 is
                    // null.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton6.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton6.setText(words.get(i));
                        letterButton6.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 5 for this listener.
                        final int wordIndex = i;
                        letterButton6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // If letterTiles is null the tap does nothing; the && stops before
                                // size() is called on null.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton6;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Stays hidden until loadLetters sets all twenty buttons
                                    // visible again.
                                    letterButton6.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton6.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Blank slot; its tag keeps it disabled.
                        letterButton6.setTag("solid");
                    }
                    // Sixth button appended in this pass.
                    buttons.add(letterButton6);
                    break;
                // Slot 7: index 6 drives letterButton7, bound to R.id.lettre_7.
                case 6:
                    // Letter branch when words.get(6) is a non-null string other than "solid".
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton7.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton7.setText(words.get(i));
                        letterButton7.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 6.
                        final int wordIndex = i;
                        letterButton7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap counts only while letterTiles has zero to three entries.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton7;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // The hidden button is still tracked in buttons, so
                                    // setButtonsEnabled goes on changing its enabled state.
                                    letterButton7.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton7.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Blank slot tagged for setButtonsEnabled.
                        letterButton7.setTag("solid");
                    }
                    // Seventh button appended in this pass.
                    buttons.add(letterButton7);
                    break;
                // Slot 8: index 7 drives letterButton8, bound to R.id.lettre_8.
                case 7:
                    // A null or "solid" at index 7 makes this slot a blank.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton8.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton8.setText(words.get(i));
                        letterButton8.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 7.
                        final int wordIndex = i;
                        letterButton8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The cast to B_Six_Word_Level_Ladder happens at tap time, so the
                                // host type matters only when a letter is tapped.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton8;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden once its letter has gone to the answer tiles.
                                    letterButton8.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton8.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Blank slot tagged for setButtonsEnabled.
                        letterButton8.setTag("solid");
                    }
                    // Eighth button appended in this pass.
                    buttons.add(letterButton8);
                    break;
                // Slot 9: index 8 drives letterButton9, bound to R.id.lettre_9.
                case 8:
                    // Letter branch for any non-null index 8 other than "solid".
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton9.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton9.setText(words.get(i));
                        letterButton9.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 8.
                        final int wordIndex = i;
                        letterButton9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Guard on letterTiles: it must be non-null and hold fewer than
                                // four entries.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton9;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden with INVISIBLE, so the grid keeps its spacing.
                                    letterButton9.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton9.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Blank slot; setButtonsEnabled disables it whatever argument it gets.
                        letterButton9.setTag("solid");
                    }
                    // Ninth button appended in this pass.
                    buttons.add(letterButton9);
                    break;
                // Slot 10: index 9 drives letterButton10, bound to R.id.lettre_10; it is the last
                // button declared in the first field line.
                case 9:
                    // Blank when words.get(9) is null or "solid".
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton10.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton10.setText(words.get(i));
                        letterButton10.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 9.
                        final int wordIndex = i;
                        letterButton10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With letterTiles at size 2 the tap passes and the letter at
                                // index 9 goes to addTile.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton10;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Stays hidden for the rest of this load.
                                    letterButton10.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton10.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton10.setTag("solid");
                    }
                    // Tenth button appended; buttons now holds slots 1 to 10 for this pass.
                    buttons.add(letterButton10);
                    break;
                // Slot 11: index 10 drives letterButton11, bound to R.id.lettre_11.
                case 10:
                    // Letter branch unless index 10 is null or "solid".
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton11.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton11.setText(words.get(i));
                        letterButton11.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 10.
                        final int wordIndex = i;
                        letterButton11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tap is ignored when letterTiles already holds four entries.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton11;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden after a successful tap only.
                                    letterButton11.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton11.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton11.setTag("solid");
                    }
                    // Eleventh button appended in this pass.
                    buttons.add(letterButton11);
                    break;
                // Slot 12: index 11 drives letterButton12, bound to R.id.lettre_12.
                case 11:
                    // Example: words.get(11) equal to "solid" makes this a disabled blank with the
                    // solid background.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton12.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton12.setText(words.get(i));
                        letterButton12.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 11.
                        final int wordIndex = i;
                        letterButton12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same four-entry limit on letterTiles as every other slot.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton12;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden so the same letter cannot be added twice in one load.
                                    letterButton12.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton12.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton12.setTag("solid");
                    }
                    // Twelfth button appended in this pass.
                    buttons.add(letterButton12);
                    break;
                // Slot 13: index 12 drives letterButton13, bound to R.id.lettre_13.
                case 12:
                    // Letter branch for a non-null entry other than "solid" at index 12.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton13.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton13.setText(words.get(i));
                        letterButton13.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 12.
                        final int wordIndex = i;
                        letterButton13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Guard: letterTiles must be non-null with size below 4.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton13;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden after the tile update.
                                    letterButton13.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton13.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton13.setTag("solid");
                    }
                    // Thirteenth button appended in this pass.
                    buttons.add(letterButton13);
                    break;
                // Slot 14: index 13 drives letterButton14, bound to R.id.lettre_14.
                case 13:
                    // A null or "solid" at index 13 gives a blank.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton14.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton14.setText(words.get(i));
                        letterButton14.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 13.
                        final int wordIndex = i;
                        letterButton14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap is ignored once letterTiles reaches four entries.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton14;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden until the next load.
                                    letterButton14.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton14.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton14.setTag("solid");
                    }
                    // Fourteenth button appended in this pass.
                    buttons.add(letterButton14);
                    break;
                // Slot 15: index 14 drives letterButton15, bound to R.id.lettre_15.
                case 14:
                    // Letter branch unless index 14 is null or "solid".
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton15.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton15.setText(words.get(i));
                        letterButton15.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 14.
                        final int wordIndex = i;
                        letterButton15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same guard on the activity's letterTiles.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton15;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden after a counted tap.
                                    letterButton15.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton15.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton15.setTag("solid");
                    }
                    // Fifteenth button appended in this pass.
                    buttons.add(letterButton15);
                    break;
                // Slot 16: index 15 drives letterButton16, bound to R.id.lettre_16.
                case 15:
                    // A null or "solid" at index 15 gives a blank.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton16.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton16.setText(words.get(i));
                        letterButton16.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 15.
                        final int wordIndex = i;
                        letterButton16.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tap counts only while letterTiles has fewer than four entries.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton16;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden until the next load.
                                    letterButton16.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton16.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton16.setTag("solid");
                    }
                    // Sixteenth button appended in this pass.
                    buttons.add(letterButton16);
                    break;
                // Slot 17: index 16 drives letterButton17, bound to R.id.lettre_17.
                case 16:
                    // Letter branch for a non-null entry other than "solid" at index 16.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton17.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton17.setText(words.get(i));
                        letterButton17.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 16.
                        final int wordIndex = i;
                        letterButton17.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same four-entry guard.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton17;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden after a counted tap.
                                    letterButton17.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton17.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton17.setTag("solid");
                    }
                    // Seventeenth button appended in this pass.
                    buttons.add(letterButton17);
                    break;
                // Slot 18: index 17 drives letterButton18, bound to R.id.lettre_18.
                case 17:
                    // A null or "solid" at index 17 gives a blank.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton18.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton18.setText(words.get(i));
                        letterButton18.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 17.
                        final int wordIndex = i;
                        letterButton18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same guard on letterTiles.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton18;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden until the next load.
                                    letterButton18.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton18.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton18.setTag("solid");
                    }
                    // Eighteenth button appended in this pass.
                    buttons.add(letterButton18);
                    break;
                // Slot 19: index 18 drives letterButton19, bound to R.id.lettre_19.
                case 18:
                    // With only 18 entries in words, get(18) throws here and slots 19 and 20 are
                    // never configured.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton19.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton19.setText(words.get(i));
                        letterButton19.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 18.
                        final int wordIndex = i;
                        letterButton19.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same four-entry guard.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton19;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden after a counted tap.
                                    letterButton19.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton19.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton19.setTag("solid");
                    }
                    // Nineteenth button appended in this pass.
                    buttons.add(letterButton19);
                    break;
                // Slot 20: index 19 drives letterButton20, bound to R.id.lettre_20; this is the
                // last index read from words.
                case 19:
                    // A null or "solid" at index 19 gives a blank.
                    if (words.get(i)!=null && !words.get(i).equals("solid")){
                        letterButton20.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                        letterButton20.setText(words.get(i));
                        letterButton20.setTypeface(GameConstants2.getPrimaryFont());
                        // wordIndex is 19.
                        final int wordIndex = i;
                        letterButton20.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same four-entry guard on letterTiles.
                                if( ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles != null && ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size() < 4){
                                    // Play Click sound
                                    SoundEffects.playClickSound();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.addTile(words.get(wordIndex));
                                    int x = ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.size();
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).selected = true;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).overlayView = letterButton20;
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).currentText = words.get(wordIndex);
                                    boolean iscurrectposition= false;
                                    if(words.get(wordIndex).equals(((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).answerText)){
                                        iscurrectposition= true;
                                    }
                                    // Hidden until the next load.
                                    letterButton20.setVisibility(View.INVISIBLE);
                                    ((B_Six_Word_Level_Ladder)getActivity()).responseFragment.letterTiles.get(0).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());
                                }
                            }
                        });
                    }
                    else{
                        letterButton20.setBackgroundResource(GameConstants2.getSolidLetterBackground());
                        // Tagged blank slot.
                        letterButton20.setTag("solid");
                    }
                    // Twentieth button appended; this pass has now added every slot to buttons.
                    buttons.add(letterButton20);
                    break;
            }
        }
        // Called with true so that every letter can be tapped once the load finishes; blanks stay
        // disabled through the tag check.
        setButtonsEnabled(true);
    }
    /**
     * Enables or disables each listed button, but a button tagged "solid" is always disabled
     * whatever the argument is. setEnabled takes a primitive, so a null argument throws
     * NullPointerException when the loop reaches an untagged button. Example: after a load with
     * slots 4 and 9 blank, setButtonsEnabled(true) enables 18 buttons and leaves those two off,
     * while setButtonsEnabled(false) turns all twenty off.
     */
    public final void setButtonsEnabled(Boolean enabled){
        for ( final Button button : buttons) {
                //atr buttons h fiha tag solid msh bynfa3 a5ly enabled true
            if(button.getTag()!= null && button.getTag().equals("solid")){
                // Forced off so a blank cannot be tapped, including one that still holds a
                // listener from an earlier load.
                button.setEnabled(false);
            }else {
                // Letter slots follow the argument; this only changes the enabled state, so a
                // letter already hidden by a tap stays hidden.
                button.setEnabled(enabled);
            }
        }

    }
}
