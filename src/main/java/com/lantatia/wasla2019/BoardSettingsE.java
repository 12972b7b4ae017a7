/*
 * Stores one board's starting flags as 100 boxed Boolean fields, cell00 to cell99, with a slot for
 * word entries and two label strings. With no methods in the outer class, other code works on the
 * fields directly. A MoveEntryE is always made against an existing BoardSettingsE. The list must
 * be assigned by a caller before entries are added.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardSettingsE
{
    /**
     * This inner class is not static, so it is created as board.new MoveEntryE(...) and keeps its
     * board as the enclosing instance.
     */
    public final class MoveEntryE
    {
        String word = null;
        String direction = null;
        Integer length = null;

        /**
         * Stores the values without validation, so an empty or null word, or any direction string,
         * is accepted as given.
         */
        public MoveEntryE(String newWord, String direction, Integer length)
        {
            this.word = newWord;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Null until assigned, and it accepts only MoveEntryE elements.
     */
    public ArrayList<BoardSettingsE.MoveEntryE> entries;
    /**
     * These package-private, non-final labels can be changed per instance by code in this package.
     */
    String rightLabel = "right";
    String downLabel = "down";

    // Grid cell flags
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    /**
     * cell02 to cell08 start true, seven in a row, while cell00, cell01 and cell09 are false.
     */
    public Boolean cell02 = true;
    public Boolean cell03 = true;
    public Boolean cell04 = true;
    public Boolean cell05 = true;
    public Boolean cell06 = true;
    public Boolean cell07 = true;
    public Boolean cell08 = true;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = true;
    public Boolean cell13 = false;
    public Boolean cell14 = false;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = false;
    public Boolean cell18 = true;
    public Boolean cell19 = false;
    public Boolean cell20 = false;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = true;
    public Boolean cell25 = true;
    public Boolean cell26 = false;
    public Boolean cell27 = false;
    public Boolean cell28 = true;
    public Boolean cell29 = false;
    public Boolean cell30 = false;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = false;
    public Boolean cell34 = false;
    /**
     * cell35 through cell45 all start true, a run of eleven.
     */
    public Boolean cell35 = true;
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
    public Boolean cell46 = false;
    public Boolean cell47 = false;
    public Boolean cell48 = true;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = false;
    public Boolean cell53 = true;
    /**
     * Cells 54 through 60 all start false. Because they are boxed, setting any of them to null
     * makes unboxing reads throw NullPointerException.
     */
    public Boolean cell54 = false;
    public Boolean cell55 = false;
    public Boolean cell56 = false;
    public Boolean cell57 = false;
    public Boolean cell58 = false;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = true;
    public Boolean cell72 = false;
    public Boolean cell73 = true;
    public Boolean cell74 = false;
    public Boolean cell75 = true;
    public Boolean cell76 = false;
    public Boolean cell77 = true;
    public Boolean cell78 = false;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = true;
    public Boolean cell82 = false;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = true;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    public Boolean cell94 = false;
    public Boolean cell95 = true;
    public Boolean cell96 = false;
    public Boolean cell97 = true;
    /**
     * cell98 and cell99 both start false, and cell97 is the last true flag.
     */
    public Boolean cell98 = false;
    public Boolean cell99 = false;
}
