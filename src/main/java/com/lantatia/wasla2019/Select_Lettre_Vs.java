/*
 * Runs a panel of twelve letter slots from which letters are moved onto a list of cards, inside a
 * host activity of type Level_Ladder_online_Vs. setupLetters must be called first: it stores the
 * letters, the cards and the card count, wires the help and refresh buttons, shows all twelve
 * slots and gives each slot its letter drawable and a tap handler. A tap moves that slot's letter
 * onto the first unselected card, hides the slot and enables refresh. matchCard instead takes the
 * first visible slot whose letter equals a given card's key and locks that card as solved. Both
 * paths end, when something was placed, by asking the host to check answers.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Every click path casts getActivity() to Level_Ladder_online_Vs: the help and refresh handlers
 * directly, and the letter taps through notifyActivity. Hosting this fragment in any other
 * activity therefore makes the first such tap throw ClassCastException. setupLetters itself only
 * needs a non-null activity whose window already contains the looked-up ids.
 */
public class Select_Lettre_Vs extends Fragment {

    /**
     * Number of cards the tap handlers may fill, read as the loop bound on every tap rather than
     * copied once. It is an Integer, so it is unboxed at each comparison: null throws
     * NullPointerException, and a value above cards.size() throws IndexOutOfBoundsException once
     * the scan runs past the last card. Zero makes every tap do nothing.
     */
    Integer count;
    /**
     * Letters in slot order: index i supplies both the drawable and the string for slot i+1, so
     * index 0 backs letterSlot1 and index 11 backs letterSlot12. Indices 0 to 11 are read with no
     * size check.
     */
    ArrayList<String> letters;
    /**
     * Cards that receive letters, filled front to back: a tap always goes to the lowest-index card
     * whose selected flag is false. The field stores the caller's list reference, so every flag
     * written here is visible to whoever passed the list in.
     */
    ArrayList<TileHolderAlt> cards;
    /**
     * Replaced by a fresh empty list on each setupLetters call.
     */
    ArrayList<String> selectedLetters;
    /**
     * The twelve slots and the two buttons, all found through the activity in setupLetters. They
     * stay null until that call, so enableRefresh, disableRefresh and matchCard must not run
     * before it.
     */
    LinearLayout
            letterSlot1, letterSlot2, letterSlot3, letterSlot4,
            letterSlot5, letterSlot6, letterSlot7, letterSlot8,
            letterSlot9, letterSlot10, letterSlot11, letterSlot12,
            refreshButton, helpButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the panel with attachToRoot false, leaving the attach step to the fragment
        // machinery. The slots and buttons inside are looked up later, in setupLetters, once this
        // view is part of the activity's window.
        View view = inflater.inflate(R.layout.select_lettre_vs, container, false);

        return view;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ){
        // Only forwards to the superclass. No wiring happens here, so setupLetters has to be
        // called separately once the layout is attached.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Stores the inputs, wires both buttons, makes every slot visible and binds slot i+1 to
     * letters.get(i). Calling it again rebinds everything and shows slots that earlier taps hid,
     * but it does not touch the selected, solved, highlighted or label fields of the cards it
     * receives, so a reused card list keeps whatever state it already had.
     */
    public final void setupLetters(Integer letterCount, ArrayList<String> letterList, ArrayList<TileHolderAlt> cardList) {
        this.count           = letterCount;
        this.letters        = letterList;
        this.cards          = cardList;
        selectedLetters     = new ArrayList<String>();

        // getActivity().findViewById searches the whole activity window, so this works only after
        // the fragment's layout has been attached. Before that the lookup returns null, and
        // setOnClickListener below throws NullPointerException.
        helpButton          = getActivity().findViewById(R.id.help_1);

        // Opens the help popup. A view holds a single click listener, so a repeat setupLetters
        // call replaces this listener instead of stacking a second one.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Disabling comes first, so a quick second tap cannot open another popup while
                // this one is being built and shown.
                helpButton.setEnabled(false);
                SoundHelperVs.playMouseClick();

                // The popup is built from the host's fullLayout field, which only exists on
                // Level_Ladder_online_Vs, hence the cast.
                final Level_Ladder_online_Vs activity = (Level_Ladder_online_Vs) getActivity();
                HelpPopup2 helpPopup = new HelpPopup2(activity, activity.fullLayout);
                // Shows the popup in the window of the popup's own anchorLayout. With
                // Gravity.NO_GRAVITY the 0,0 offsets are measured from the top-left corner.
                helpPopup.popupWindow.showAtLocation(helpPopup.anchorLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        // The refresh button starts disabled and grey because no letter has been placed yet. The
        // first tap that fills a card calls enableRefresh and turns it red.
        refreshButton       = getActivity().findViewById(R.id.refrech);
        refreshButton.setEnabled(false);
        // Enabled state and drawable are always changed as a pair: here, in the refresh click
        // handler, in enableRefresh and in disableRefresh. Red therefore means tappable and grey
        // means not.
        refreshButton.setBackgroundResource(R.drawable.btn_refrech_gris);

        // Clears wrong entries through the host's reponseFragment. The button disables itself
        // before the reset and stays grey until a later tap places a letter and calls
        // enableRefresh again.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // 1. Disable the button
                refreshButton.setEnabled(false);
                // The grey drawable goes with the disabled state, the same pair disableRefresh
                // sets.
                refreshButton.setBackgroundResource(R.drawable.btn_refrech_gris);

                // 2. Play sound
                SoundHelperVs.playDeselectLetter();

                // 3. Reset the response fragment
                ((Level_Ladder_online_Vs) getActivity()).reponseFragment.resetWrongCells();
            }
        });

        // Slot views are fetched one by one from the activity window. An id missing from the
        // attached layout leaves its field null, and the setVisibility call below then throws
        // NullPointerException.
        letterSlot1 = getActivity().findViewById(R.id.lettre_1);
        letterSlot2 = getActivity().findViewById(R.id.lettre_2);
        letterSlot3 = getActivity().findViewById(R.id.lettre_3);
        letterSlot4 = getActivity().findViewById(R.id.lettre_4);
        letterSlot5 = getActivity().findViewById(R.id.lettre_5);
        letterSlot6 = getActivity().findViewById(R.id.lettre_6);
        letterSlot7 = getActivity().findViewById(R.id.lettre_7);
        letterSlot8 = getActivity().findViewById(R.id.lettre_8);
        letterSlot9 = getActivity().findViewById(R.id.lettre_9);
        letterSlot10 = getActivity().findViewById(R.id.lettre_10);
        letterSlot11 = getActivity().findViewById(R.id.lettre_11);
        letterSlot12 = getActivity().findViewById(R.id.lettre_12);

        /*show all*/
        letterSlot1.setVisibility(View.VISIBLE);
        // Every slot, including the first one just above, is reset to VISIBLE. This undoes the
        // INVISIBLE state left by earlier taps or matchCard calls, so a second setupLetters starts
        // with a full panel and every slot can be tapped again.
        letterSlot2.setVisibility(View.VISIBLE);
        letterSlot3.setVisibility(View.VISIBLE);
        letterSlot4.setVisibility(View.VISIBLE);
        letterSlot5.setVisibility(View.VISIBLE);
        letterSlot6.setVisibility(View.VISIBLE);
        letterSlot7.setVisibility(View.VISIBLE);
        letterSlot8.setVisibility(View.VISIBLE);
        letterSlot9.setVisibility(View.VISIBLE);
        letterSlot10.setVisibility(View.VISIBLE);
        letterSlot11.setVisibility(View.VISIBLE);
        letterSlot12.setVisibility(View.VISIBLE);

        // The count of twelve is fixed here and in matchCard, independent of count. Every slot is
        // bound whatever the number of cards, so letters needs at least twelve entries even when
        // count is smaller. A shorter list throws IndexOutOfBoundsException at the first missing
        // index.
        for (int position = 0; position < 12; position++) {
            // The switch only picks which field and which captured locals a position uses.
            // Position p binds letterSlot(p+1); for example, position 4 binds letterSlot5 to
            // letters.get(4).
            switch (position) {
                case 0:
                    // Converts the letter to a drawable name through AltLetterTagMapper and
                    // resolves it among this package's drawables. getIdentifier returns 0 when no
                    // drawable has that name, and setBackgroundResource(0) then removes the slot's
                    // background instead of failing.
                    final int resID1=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot1.setBackgroundResource(resID1);
                    // A final copy of the loop index, because the anonymous listener can capture
                    // only final locals and position keeps changing. resID1 is final for the same
                    // reason, and the listener reuses it to draw the letter on a card.
                    final int pos1 = position;
                    // Gives this slot's letter to the first card whose selected flag is false.
                    // Example: count 3, cards 0 and 1 already selected, card 2 free with key "K",
                    // and letters.get(0) is "K". Card 2 takes the letter and is highlighted, slot
                    // 1 hides, refresh turns red and the activity checks answers.
                    letterSlot1.setOnClickListener(new View.OnClickListener() {
                        @Override
                           public void onClick(View v) {
                            // Scans only the first count cards. If all of them are already
                            // selected, the loop ends with no sound and no change, and the slot
                            // stays visible.
                            for (int i = 0; i < count; i++) {
                                // The selected flag is the only test. Cards filled by matchCard,
                                // which also sets selected, are skipped just like cards filled by
                                // a tap.
                                if (!cards.get(i).selected) {
                                    SoundHelperVs.playKeyboardKey();
                                    // Marks the card as taken, so the next tap on any slot moves
                                    // on to a later free card.
                                    cards.get(i).selected = true;
                                    // Stores a reference to the slot view the letter came from,
                                    // not its index.
                                    cards.get(i).secondaryView = letterSlot1;
                                    // The label holds the placed letter string itself, read from
                                    // letters at the captured index.
                                    cards.get(i).label = letters.get(pos1);

                                    // Case-sensitive String.equals against the card's key. A
                                    // mismatch leaves highlighted untouched rather than setting it
                                    // to false, so this line only ever moves the flag from false
                                    // to true.
                                    if (letters.get(pos1).equals(cards.get(i).key))
                                        cards.get(i).highlighted = true;

                                    // INVISIBLE rather than GONE keeps the slot's space, so the
                                    // remaining slots do not shift. An invisible view also
                                    // receives no taps, so the same letter cannot be placed twice.
                                    letterSlot1.setVisibility(View.INVISIBLE);

                                    // The card shows the very drawable the slot showed, resolved
                                    // once during setup rather than on each tap.
                                    cards.get(i).view.setBackgroundResource(resID1);

                                    // Refresh is enabled before the activity is notified, so the
                                    // button is already tappable when checkAnswers runs.
                                    enableRefresh();
                                    // Runs after all card fields are updated, so the host's check
                                    // reads the new label and flags.
                                    notifyActivity();
                                    // Stops after the first free card: a single tap fills exactly
                                    // one card.
                                    break;
                                }
                            }
                           }
                    });
                    // This break leaves only the switch; the for loop goes on until all twelve
                    // positions are bound.
                    break;
                case 1:
                    // Position 1 resolves letters.get(1) into resID2. The slot and any card that
                    // later takes this letter share that id.
                    final int resID2=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot2.setBackgroundResource(resID2);
                    // pos2 freezes position 1 for the listener below.
                    final int pos2=position;
                    // Tapping letterSlot2 runs the same fill as letterSlot1, using pos2, resID2
                    // and this slot.
                    letterSlot2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < count; i++) {
                                // Example: count 4 with cards 0 to 2 already selected. The loop
                                // passes i = 0, 1 and 2 and fills card 3 with letters.get(1).
                                if (!cards.get(i).selected) {
                                    SoundHelperVs.playKeyboardKey();

                                    cards.get(i).selected = true;
                                    cards.get(i).secondaryView = letterSlot2;
                                    cards.get(i).label = letters.get(pos2);

                                    if (letters.get(pos2).equals(cards.get(i).key))
                                        cards.get(i).highlighted = true;

                                    // Hiding the slot keeps this letter from being offered again,
                                    // both to taps and to matchCard, which only considers visible
                                    // slots.
                                    letterSlot2.setVisibility(View.INVISIBLE);

                                    cards.get(i).view.setBackgroundResource(resID2);

                                    enableRefresh();
                                    notifyActivity();
                                    break;
                                }
                            }
                        }
                    });
                    break;
                case 2:
                    // Index 2 feeds letterSlot3.
                    final int resID3=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot3.setBackgroundResource(resID3);
                    final int pos3=position;
                    // letterSlot3's handler. All the state it changes lives in the shared cards
                    // list, so the order in which slots are tapped decides which card gets which
                    // letter.
                    letterSlot3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < count; i++) {
                                if (!cards.get(i).selected) {
                                    SoundHelperVs.playKeyboardKey();

                                    cards.get(i).selected = true;
                                    cards.get(i).secondaryView = letterSlot3;
                                    cards.get(i).label = letters.get(pos3);

                                    // Example: letters.get(2) is "A". If the first free card's key
                                    // is "A", highlighted becomes true; if its key is "E", the
                                    // card still takes the letter but highlighted keeps its
                                    // previous value.
                                    if (letters.get(pos3).equals(cards.get(i).key))
                                        cards.get(i).highlighted = true;

                                    letterSlot3.setVisibility(View.INVISIBLE);

                                    cards.get(i).view.setBackgroundResource(resID3);

                                    // Same two closing steps as the other handlers: enable
                                    // refresh, then hand control to the activity.
                                    enableRefresh();
                                    
                                    notifyActivity();
                                    break;
                                }
                            }


                        }
                    });
                    break;
                case 3:
                    // Index 3 feeds letterSlot4.
                    final int resID4=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot4.setBackgroundResource(resID4);
                    final int pos4=position;
                    letterSlot4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With count 0 this loop never runs, so the tap is silent and
                            // letterSlot4 stays visible.
                            for (int i = 0; i < count; i++) {
                                if (!cards.get(i).selected) {
                                    SoundHelperVs.playKeyboardKey();

                                    cards.get(i).selected = true;
                                    cards.get(i).secondaryView = letterSlot4;
                                    cards.get(i).label = letters.get(pos4);

                                    if (letters.get(pos4).equals(cards.get(i).key))
                                        cards.get(i).highlighted = true;

                                    // From here on, taps on letterSlot4 are not delivered until
                                    // the slot is made visible again, for example by another
                                    // setupLetters call.
                                    letterSlot4.setVisibility(View.INVISIBLE);

                                    cards.get(i).view.setBackgroundResource(resID4);

                                    enableRefresh();
                                    
                                    notifyActivity();
                                    break;
                                }
                            }


                        }
                    });
                    break;
                case 4:
                    // Index 4 feeds letterSlot5.
                    final int resID5=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot5.setBackgroundResource(resID5);
                    final int pos5=position;
                    letterSlot5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Cards are rescanned from index 0 on every tap rather than
                                // tracked with a cursor. If an earlier card's selected flag is
                                // cleared, that card becomes the next target even when later cards
                                // are already filled.
                                for (int i = 0; i < count; i++) {
                                    if (!cards.get(i).selected) {
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        cards.get(i).secondaryView = letterSlot5;
                                        cards.get(i).label = letters.get(pos5);

                                        if (letters.get(pos5).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        letterSlot5.setVisibility(View.INVISIBLE);

                                        // Only card.view's background changes here; the children
                                        // of card.view are left as they are.
                                        cards.get(i).view.setBackgroundResource(resID5);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    break;
                case 5:
                    // Index 5 feeds letterSlot6.
                    final int resID6=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot6.setBackgroundResource(resID6);
                    final int pos6=position;
                    letterSlot6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (int i = 0; i < count; i++) {
                                    if (!cards.get(i).selected) {
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        // secondaryView now points at letterSlot6, linking this
                                        // card to the sixth slot.
                                        cards.get(i).secondaryView = letterSlot6;
                                        cards.get(i).label = letters.get(pos6);

                                        if (letters.get(pos6).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        letterSlot6.setVisibility(View.INVISIBLE);

                                        cards.get(i).view.setBackgroundResource(resID6);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    break;
                case 6:
                    // Index 6 feeds letterSlot7.
                    final int resID7=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot7.setBackgroundResource(resID7);
                    final int pos7=position;
                    letterSlot7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (int i = 0; i < count; i++) {
                                    if (!cards.get(i).selected) {
                                        // The key sound plays only when a card actually takes the
                                        // letter, never on a tap that finds no free card.
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        cards.get(i).secondaryView = letterSlot7;
                                        cards.get(i).label = letters.get(pos7);

                                        if (letters.get(pos7).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        letterSlot7.setVisibility(View.INVISIBLE);

                                        cards.get(i).view.setBackgroundResource(resID7);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    break;
                case 7:
                    // Index 7 feeds letterSlot8.
                    final int resID8=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot8.setBackgroundResource(resID8);
                    final int pos8=position;
                    letterSlot8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (int i = 0; i < count; i++) {
                                    if (!cards.get(i).selected) {
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        cards.get(i).secondaryView = letterSlot8;
                                        cards.get(i).label = letters.get(pos8);

                                        // The same equals rule as the other slots, applied to
                                        // letters.get(7).
                                        if (letters.get(pos8).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        letterSlot8.setVisibility(View.INVISIBLE);

                                        cards.get(i).view.setBackgroundResource(resID8);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    break;
                case 8:
                    // Index 8 feeds letterSlot9.
                    final int resID9=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot9.setBackgroundResource(resID9);
                    final int pos9=position;
                    letterSlot9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (int i = 0; i < count; i++) {
                                    // Example: count 5 with cards 0, 1 and 3 selected and card 2
                                    // free. Card 2 is filled, because the scan takes the first
                                    // free index, not the one after the last filled card.
                                    if (!cards.get(i).selected) {
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        cards.get(i).secondaryView = letterSlot9;
                                        cards.get(i).label = letters.get(pos9);

                                        if (letters.get(pos9).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        letterSlot9.setVisibility(View.INVISIBLE);

                                        cards.get(i).view.setBackgroundResource(resID9);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    break;
                case 9:
                    // Index 9 feeds letterSlot10.
                    final int resID10=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot10.setBackgroundResource(resID10);
                    final int pos10=position;
                    letterSlot10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (int i = 0; i < count; i++) {
                                    if (!cards.get(i).selected) {
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        cards.get(i).secondaryView = letterSlot10;
                                        cards.get(i).label = letters.get(pos10);

                                        // The comparison uses letters.get(pos10), the same string
                                        // just stored in label, so label and key agree whenever
                                        // highlighted is set here.
                                        if (letters.get(pos10).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        letterSlot10.setVisibility(View.INVISIBLE);

                                        cards.get(i).view.setBackgroundResource(resID10);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    break;
                case 10:
                    // Index 10 feeds letterSlot11.
                    final int resID11=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot11.setBackgroundResource(resID11);
                    final int pos11=position;
                    letterSlot11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (int i = 0; i < count; i++) {
                                    if (!cards.get(i).selected) {
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        cards.get(i).secondaryView = letterSlot11;
                                        cards.get(i).label = letters.get(pos11);

                                        if (letters.get(pos11).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        // After this line letterSlot11 keeps its space but shows
                                        // nothing and receives no taps.
                                        letterSlot11.setVisibility(View.INVISIBLE);

                                        cards.get(i).view.setBackgroundResource(resID11);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    break;
                case 11:
                    // Index 11 feeds letterSlot12, the last slot. Entries of letters past index 11
                    // are never shown.
                    final int resID12=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(position)), "drawable", getActivity().getPackageName());
                    letterSlot12.setBackgroundResource(resID12);
                    final int pos12=position;
                    letterSlot12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (int i = 0; i < count; i++) {
                                    if (!cards.get(i).selected) {
                                        SoundHelperVs.playKeyboardKey();

                                        cards.get(i).selected = true;
                                        cards.get(i).secondaryView = letterSlot12;
                                        cards.get(i).label = letters.get(pos12);

                                        if (letters.get(pos12).equals(cards.get(i).key))
                                            cards.get(i).highlighted = true;

                                        // Hides the twelfth slot once its letter sits on a card.
                                        letterSlot12.setVisibility(View.INVISIBLE);

                                        cards.get(i).view.setBackgroundResource(resID12);

                                        enableRefresh();
                                        
                                        notifyActivity();
                                        break;
                                    }
                                }
                        }
                    });
                    // The last case. The loop ends after it, and setupLetters returns with all
                    // twelve slots bound.
                    break;
            }
        }
    }
    /**
     * Places a given card's own letter from the panel. It walks slots 1 to 12 in order and takes
     * the first slot that is still visible and whose letter equals card.key. That card becomes
     * solved, selected and highlighted, is disabled and gets an overlay child, and the activity
     * then checks answers. If no visible slot matches, the method returns with nothing changed and
     * the activity not notified. Unlike a tap, it leaves the refresh button as it is.
     */
    public final void matchCard(TileHolderAlt card) {

        // Index order decides between duplicate letters. With "B" at indices 3 and 7 and slot 4
        // already hidden, index 3 is skipped and index 7 is taken, so letterSlot8 is used.
        for(int i = 0 ; i<12 ;i++) {

            switch (i){
                case 0:
                    // Only a visible slot can be taken. A slot hidden by a tap or an earlier match
                    // already belongs to a card, so it is never reused here.
                    if (letterSlot1.getVisibility() == View.VISIBLE) {
                        // The drawable id is resolved for every visible slot, even one whose
                        // letter does not match; it is used only if the comparison below succeeds.
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        // equals is called on card.key, so a card with a null key throws
                        // NullPointerException at the first visible slot.
                        if (card.key.equals(letters.get(i))) {
                            // solved is set only by this method, never by a tap. selected is set
                            // as well, so later taps skip this card.
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot1;
                            card.label = letters.get(i);
                            // highlighted is set with no comparison, because the slot was chosen
                            // for holding the card's key.
                            card.highlighted = true;
                            letterSlot1.setVisibility(View.INVISIBLE);
                            // Same drawable resolution as the tap path, so a matched card looks
                            // like a tapped one apart from the overlay and the disabled state.
                            card.view.setBackgroundResource(resID);
                            // A disabled view does not run its click listener, so the card no
                            // longer responds to taps once solved.
                            card.view.setEnabled(false);

                            // A new overlay view, added below as a child of the card's own view.
                            // Its size depends on the screen-size bucket chosen next.
                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size
                            // bits. Small, normal and any other value, including an undefined
                            // size, use the base letter dimens; large and xlarge use their own
                            // pairs.
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    // getDimension returns pixels as a float and the int cast
                                    // truncates, so for example 52.5 px becomes 52.
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                // Large screens use the _large width and height pair.
                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                // Extra-large screens use the _xlarge pair.
                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                // The default branch also assigns tableLayoutParams, so it is
                                // definitely assigned on every path before use after the switch,
                                // and it falls back to the base size.
                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            // These are LinearLayout.LayoutParams, to match the cast of card.view
                            // to LinearLayout in the addView call below. A card view of any other
                            // type makes that cast throw ClassCastException.
                            help.setLayoutParams(tableLayoutParams);
                            // The overlay's appearance comes entirely from this mipmap background;
                            // the overlay has no children.
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            // Notifies only after the card is fully updated and the overlay added,
                            // so checkAnswers sees the solved state.
                            notifyActivity();
                            // Returning ends the scan at the first match: one call solves one card
                            // from one slot.
                            return;
                        }
                    }
                    // Reached when slot 1 is hidden or its letter differs; the loop moves on to
                    // index 1.
                    break;
                case 1:
                    // Index 1, letterSlot2: the same test and steps as index 0.
                    if(letterSlot2.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        // Example: card.key "R", letters.get(0) "M" and letters.get(1) "R", with
                        // both slots visible. Index 0 fails the test and breaks out of the switch;
                        // index 1 matches, and letterSlot2 is taken.
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot2;
                            // The label is the slot's letter, which equals card.key by the test
                            // above, so label and key agree on every card this method solves.
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot2.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());


                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;
                        }
                    }
                    break;
                case 2:
                    // Index 2, letterSlot3.
                    if(letterSlot3.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        // A match is taken even if other cards already hold the same letter from
                        // other slots; only this slot's visibility and letter count.
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot3;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot3.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;
                        }
                    }
                    break;
                case 3:
                    // Index 3, letterSlot4.
                    if(letterSlot4.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot4;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot4.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            // card.view is disabled and also receives the drawable and the
                            // overlay.
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;
                        }
                    }
                    break;
                case 4:
                    // Index 4, letterSlot5.
                    if(letterSlot5.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot5;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot5.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;
                        }
                    }
                    break;
                case 5:
                    // Index 5, letterSlot6.
                    if(letterSlot6.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot6;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot6.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;
                        }
                    }
                    break;
                case 6:
                    // Index 6, letterSlot7.
                    if(letterSlot7.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot7;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot7.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;
                        }
                    }
                    break;
                case 7:
                    // Index 7, letterSlot8.
                    if(letterSlot8.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot8;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot8.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;
                        }
                    }
                    break;
                case 8:
                    // Index 8, letterSlot9.
                    if(letterSlot9.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot9;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot9.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                            notifyActivity();
                            return;

                        }
                    }
                    break;
                case 9:
                    // Index 9, letterSlot10.
                    if(letterSlot10.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot10;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot10.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                             notifyActivity();
                            return;
                        }
                    }
                    break;
                case 10:
                    // Index 10, letterSlot11.
                    if(letterSlot11.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot11;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot11.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                             notifyActivity();
                            return;
                        }
                    }
                    break;
                case 11:
                    // Index 11, letterSlot12, the last candidate. If it is hidden or does not
                    // match, the loop ends and the method returns with no change and no call to
                    // the activity.
                    if(letterSlot12.getVisibility() == View.VISIBLE) {
                        final int resID=getResources().getIdentifier(AltLetterTagMapper.toAltLetterTag(letters.get(i)), "drawable", getActivity().getPackageName());
                        if (card.key.equals(letters.get(i))) {
                            card.solved = true;
                            card.selected = true;
                            card.secondaryView = letterSlot12;
                            card.label = letters.get(i);
                            card.highlighted = true;
                            letterSlot12.setVisibility(View.INVISIBLE);
                            card.view.setBackgroundResource(resID);
                            card.view.setEnabled(false);

                            final LinearLayout help = new LinearLayout(getActivity());

                            final LinearLayout.LayoutParams lparams  = new LinearLayout.LayoutParams(
                                    (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                            lparams.setMargins(0, 0, 0, 0);
                            LinearLayout.LayoutParams tableLayoutParams;
                            switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_large), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_large));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) this.getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;

                                default:
                                    tableLayoutParams = new LinearLayout.LayoutParams(
                                            (int) this.getResources().getDimension(R.dimen.layout_lettre_width), (int) this.getResources().getDimension(R.dimen.layout_lettre_height));
                                    tableLayoutParams.setMargins(0, 0, 0, 0);
                                    break;
                            }

                            help.setLayoutParams(tableLayoutParams);
                            help.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);

                            ((LinearLayout)card.view).addView(help);
                             notifyActivity();
                            return;
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Makes refresh tappable and red. Each tap that fills a card calls it; calling it while
     * already enabled changes nothing visible.
     */
    public final void enableRefresh() {
        refreshButton.setEnabled(true);
        refreshButton.setBackgroundResource(R.drawable.btn_refrech_red);
    }
    /**
     * Restores the grey, untappable state, using the same pair of calls as the initial setup and
     * the refresh click.
     */
    public final void disableRefresh() {
        refreshButton.setEnabled(false);
        refreshButton.setBackgroundResource(R.drawable.btn_refrech_gris);
    }
    /**
     * The only route from this fragment to the host's checkAnswers, used after each tap placement
     * and each successful matchCard. The cast throws ClassCastException under another host, and
     * once the fragment is detached getActivity() returns null, so the call below throws
     * NullPointerException.
     */
    private void notifyActivity(){
        Level_Ladder_online_Vs activity = (Level_Ladder_online_Vs) getActivity();
        activity.checkAnswers();
    }
}
