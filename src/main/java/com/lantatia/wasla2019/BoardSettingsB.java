/*
 * Holds the initial state of one board: 100 boxed Boolean flags cell00 to cell99, a list slot for
 * word entries, and two label strings. The outer class has no methods, so callers read and set the
 * fields directly. An entry is a MoveEntryB built against an existing BoardSettingsB. A caller
 * must assign the list before any entry can be added.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardSettingsB
{
    /**
     * This is an inner, non-static class, so it is created as board.new MoveEntryB(...) and the
     * entry keeps a reference to that board.
     */
    public final class MoveEntryB
    {
        String word = null;
        String direction = null;
        Integer length = null;

        /**
         * Copies the three arguments as given with no checks, so a null word or direction, or a
         * length that differs from the word, is stored unchanged.
         */
        public MoveEntryB(String newWord, String direction, Integer length)
        {
            this.word = newWord;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Null until some caller assigns a list. Its element type accepts only MoveEntryB, not the
     * entry types of the other board classes.
     */
    public ArrayList<BoardSettingsB.MoveEntryB> entries;
    /**
     * Not final, so a caller in this package can replace either label on one instance without
     * affecting other instances.
     */
    String rightLabel = "right";
    String downLabel = "down";
    // Grid cell flags
    public Boolean cell00 = false;
    /**
     * The flags are Boolean objects, not primitives, so assigning null to one makes any unboxing
     * read of it throw NullPointerException.
     */
    public Boolean cell01 = false;
    /**
     * Among cells 00 to 09 only cell02 starts true. The next run, cell10 through cell15, has six
     * true flags.
     */
    public Boolean cell02 = true;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = true;
    public Boolean cell11 = true;
    public Boolean cell12 = true;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = false;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = true;
    public Boolean cell21 = false;
    public Boolean cell22 = true;
    public Boolean cell23 = false;
    public Boolean cell24 = false;
    public Boolean cell25 = true;
    public Boolean cell26 = false;
    public Boolean cell27 = false;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = true;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = false;
    public Boolean cell40 = true;
    public Boolean cell41 = false;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = false;
    public Boolean cell45 = true;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = true;
    public Boolean cell50 = true;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = true;
    public Boolean cell56 = false;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = true;
    public Boolean cell61 = false;
    public Boolean cell62 = false;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = true;
    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = false;
    public Boolean cell75 = true;
    public Boolean cell76 = false;
    public Boolean cell77 = true;
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = true;
    public Boolean cell84 = false;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    /**
     * Among cells 90 to 99 only cell97 starts true.
     */
    public Boolean cell97 = true;
    public Boolean cell98 = false;
    public Boolean cell99 = false;
}
