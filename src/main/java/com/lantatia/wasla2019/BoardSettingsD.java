/*
 * Records a single board layout as 100 boxed Boolean fields named cell00 to cell99, with an entry
 * list slot and two label strings. The outer class offers no methods, so all use goes through
 * direct field access. Entries are MoveEntryD instances created against an enclosing
 * BoardSettingsD. They are added to entries only after a caller has assigned a list.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardSettingsD
{
    /**
     * Not static, so it can be built only from an existing board, as board.new MoveEntryD(...).
     */
    public final class MoveEntryD
    {
        String word = null;
        String direction = null;
        Integer length = null;

        /**
         * Keeps the arguments exactly as passed, nulls included. A null length throws
         * NullPointerException only when some code unboxes it.
         */
        public MoveEntryD(String newWord, String direction, Integer length)
        {
            this.word = newWord;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Holds no list on a new instance, so adding to it first requires a caller to assign one.
     */
    public ArrayList<BoardSettingsD.MoveEntryD> entries;
    /**
     * Package-private and mutable, so each instance's labels can be replaced by code in this
     * package.
     */
    String rightLabel = "right";
    String downLabel = "down";

    // Grid cell flags
    public Boolean cell00 = false;
    /**
     * Because the flags are separate fields with no array behind them, looping over cells means
     * naming each field or using reflection.
     */
    public Boolean cell01 = true;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = true;
    public Boolean cell05 = false;
    public Boolean cell06 = true;
    public Boolean cell07 = true;
    public Boolean cell08 = true;
    public Boolean cell09 = true;
    public Boolean cell10 = true;
    public Boolean cell11 = true;
    public Boolean cell12 = true;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = false;
    public Boolean cell16 = true;
    public Boolean cell17 = false;
    public Boolean cell18 = true;
    public Boolean cell19 = false;
    public Boolean cell20 = false;
    public Boolean cell21 = true;
    public Boolean cell22 = false;
    public Boolean cell23 = false;
    public Boolean cell24 = true;
    public Boolean cell25 = false;
    public Boolean cell26 = true;
    public Boolean cell27 = true;
    public Boolean cell28 = true;
    public Boolean cell29 = true;
    public Boolean cell30 = false;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = false;
    public Boolean cell36 = true;
    public Boolean cell37 = false;
    public Boolean cell38 = true;
    public Boolean cell39 = false;
    public Boolean cell40 = false;
    public Boolean cell41 = true;
    public Boolean cell42 = false;
    public Boolean cell43 = false;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = false;
    public Boolean cell50 = true;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = false;
    public Boolean cell56 = true;
    public Boolean cell57 = false;
    public Boolean cell58 = true;
    public Boolean cell59 = false;
    public Boolean cell60 = true;
    public Boolean cell61 = false;
    public Boolean cell62 = true;
    public Boolean cell63 = false;
    public Boolean cell64 = false;
    public Boolean cell65 = false;
    /**
     * Cells 66 through 76 form a run of eleven flags that all start true. Cells 77 to 79 start
     * false.
     */
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = true;
    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = true;
    public Boolean cell75 = true;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = false;
    public Boolean cell79 = false;
    public Boolean cell80 = true;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = true;
    public Boolean cell84 = false;
    public Boolean cell85 = false;
    public Boolean cell86 = true;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = true;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    /**
     * Cells 94 to 99 all start false, following cells 90 to 93, which start true.
     */
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = false;
}
