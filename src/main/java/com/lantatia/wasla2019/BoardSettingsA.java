/*
 * Describes one starting board as 100 boxed Boolean flags, cell00 to cell99, plus a list slot for
 * word entries and two label strings. The outer class declares no methods, so other code reads and
 * assigns these fields directly. Entries are built with the inner MoveEntryA, which needs an
 * existing BoardSettingsA instance. They can be stored only after some caller assigns entries.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardSettingsA
{
    /**
     * Not static, so an entry is created as board.new MoveEntryA(...) and keeps a reference to
     * that board.
     */
    public final class MoveEntryA
    {
        String word = null;
        String direction = null;
        Integer length = null;

        /**
         * Stores the arguments unchecked, so nulls, an empty word, or a length unlike the word's
         * size are kept as given. Unboxing a null length later throws NullPointerException.
         */
        public MoveEntryA(String newWord, String direction, Integer length)
        {
            this.word = newWord;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Has no initializer, so it is null on a fresh instance, and add throws NullPointerException
     * until a list is assigned.
     */
    public ArrayList<BoardSettingsA.MoveEntryA> entries;
    /**
     * Both labels are package-private and not final, so code in this package can read or replace
     * them on each instance.
     */
    String rightLabel = "right";
    String downLabel = "down";

    // Grid cell flags
    public Boolean cell00 = false;
    /**
     * The flags are boxed and not final, so a flag set to null makes a test such as if (cell01)
     * throw NullPointerException. With no array or accessor, each cell is read by its field name.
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
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = false;
    public Boolean cell14 = false;
    public Boolean cell15 = false;
    public Boolean cell16 = false;
    public Boolean cell17 = false;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    /**
     * Cells 00 through 19 all start false, and cell20 opens a run of four true flags that ends at
     * cell23.
     */
    public Boolean cell20 = true;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = false;
    public Boolean cell25 = false;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = true;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = false;
    public Boolean cell34 = true;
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
    public Boolean cell45 = false;
    public Boolean cell46 = true;
    public Boolean cell47 = false;
    public Boolean cell48 = true;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = false;
    public Boolean cell52 = true;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = true;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = false;
    public Boolean cell66 = true;
    public Boolean cell67 = false;
    public Boolean cell68 = true;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = false;
    public Boolean cell72 = false;
    public Boolean cell73 = false;
    public Boolean cell74 = false;
    public Boolean cell75 = false;
    public Boolean cell76 = false;
    public Boolean cell77 = false;
    public Boolean cell78 = true;
    /**
     * Every flag from cell79 to cell99 starts false, so cell78 is the last true one.
     */
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = false;
    public Boolean cell84 = false;
    public Boolean cell85 = false;
    public Boolean cell86 = false;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = false;
}
