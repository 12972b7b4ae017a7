/*
 * Captures one board's starting flags in 100 boxed Boolean fields named cell00 to cell99, with a
 * list slot for word entries and two label strings. The outer class declares no methods, so all
 * access is through its fields. A MoveEntryG is created against an existing BoardSettingsG. It is
 * stored in entries once a caller has assigned a list.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardSettingsG
{
    /**
     * Being non-static, it is created as board.new MoveEntryG(...) and holds a reference to that
     * board.
     */
    public final class MoveEntryG
    {
        String word = null;
        String direction = null;
        Integer length = null;

        /**
         * Assigns the three arguments without checks. Unboxing a null length elsewhere throws
         * NullPointerException.
         */
        public MoveEntryG(String newWord, String direction, Integer length)
        {
            this.word = newWord;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Has no initializer, so it stays null until some caller assigns a list of MoveEntryG.
     */
    public ArrayList<BoardSettingsG.MoveEntryG> entries;
    /**
     * Package-private and not final, so code in this package may replace either label.
     */
    String rightLabel = "right";
    String downLabel = "down";

    // Grid cell flags
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    public Boolean cell02 = true;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    /**
     * Cells 06 to 09 start true after cell02 is the only true flag among cells 00 to 05.
     */
    public Boolean cell06 = true;
    public Boolean cell07 = true;
    public Boolean cell08 = true;
    public Boolean cell09 = true;
    public Boolean cell10 = false;
    public Boolean cell11 = true;
    public Boolean cell12 = true;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = true;
    public Boolean cell20 = false;
    public Boolean cell21 = false;
    public Boolean cell22 = true;
    public Boolean cell23 = false;
    public Boolean cell24 = false;
    /**
     * cell25 to cell35 all start true, eleven in a row.
     */
    public Boolean cell25 = true;
    public Boolean cell26 = true;
    public Boolean cell27 = true;
    public Boolean cell28 = true;
    public Boolean cell29 = true;
    public Boolean cell30 = true;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = true;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = true;
    public Boolean cell40 = false;
    public Boolean cell41 = false;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = false;
    public Boolean cell45 = true;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = false;
    /**
     * A second run of eleven true flags spans cell53 to cell63.
     */
    public Boolean cell53 = true;
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = true;
    public Boolean cell59 = true;
    public Boolean cell60 = true;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = false;
    public Boolean cell65 = true;
    public Boolean cell66 = false;
    public Boolean cell67 = false;
    public Boolean cell68 = true;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = true;
    public Boolean cell72 = false;
    public Boolean cell73 = true;
    public Boolean cell74 = false;
    public Boolean cell75 = true;
    public Boolean cell76 = true;
    public Boolean cell77 = true;
    public Boolean cell78 = true;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = true;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = false;
    public Boolean cell87 = false;
    public Boolean cell88 = true;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = true;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    /**
     * cell98 starts true and cell99 starts false, so the pattern ends on a false flag.
     */
    public Boolean cell98 = true;
    public Boolean cell99 = false;
}
