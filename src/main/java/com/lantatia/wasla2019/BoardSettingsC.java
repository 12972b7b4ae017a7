/*
 * Keeps one board's starting layout as 100 public Boolean flags plus an entry list slot and two
 * package-private labels. Since the outer class declares no methods, using it means reading or
 * assigning its fields. Word entries are MoveEntryC objects, each tied to an enclosing
 * BoardSettingsC. They go into entries once a caller has supplied a list.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Final and with no declared constructor, so new BoardSettingsC() gives a fresh set of flags at
 * the values below, and instances share no state.
 */
public final class BoardSettingsC
{
    /**
     * A non-static inner class, so each new entry needs an enclosing board, as in board.new
     * MoveEntryC(...).
     */
    public final class MoveEntryC
    {
        String word = null;
        String direction = null;
        Integer length = null;

        /**
         * Assigns the arguments directly. Nothing checks that length matches the word or that
         * direction equals one of the labels.
         */
        public MoveEntryC(String newWord, String direction, Integer length)
        {
            this.word = newWord;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Starts null, so callers must assign a list before adding MoveEntryC items.
     */
    public ArrayList<BoardSettingsC.MoveEntryC> entries;
    /**
     * The labels are package-private, so they can be reached only from this package.
     */
    String rightLabel = "right";
    String downLabel = "down";
    // Grid cell flags
    public Boolean cell00 = true;
    /**
     * cell00 is the only true flag among cells 00 to 09. Cells 01 to 09 all start false.
     */
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    /**
     * Any caller can set these boxed Boolean fields to null, and reading such a flag in a
     * condition then throws NullPointerException.
     */
    public Boolean cell10 = true;
    public Boolean cell11 = true;
    public Boolean cell12 = true;
    public Boolean cell13 = false;
    public Boolean cell14 = true;
    public Boolean cell15 = false;
    public Boolean cell16 = false;
    public Boolean cell17 = false;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = true;
    public Boolean cell21 = false;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = true;
    public Boolean cell25 = true;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = false;
    public Boolean cell34 = true;
    public Boolean cell35 = false;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = true;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = false;
    public Boolean cell48 = true;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = false;
    public Boolean cell52 = true;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = false;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = true;
    public Boolean cell59 = true;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = false;
    public Boolean cell68 = true;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = false;
    public Boolean cell72 = true;
    public Boolean cell73 = false;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = true;
    public Boolean cell78 = true;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = false;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = false;
    public Boolean cell88 = true;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    /**
     * The last four cells, cell96 to cell99, all start true, while cell90 to cell95 start false.
     */
    public Boolean cell96 = true;
    public Boolean cell97 = true;
    public Boolean cell98 = true;
    public Boolean cell99 = true;
}
