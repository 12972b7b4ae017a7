/*
 * Defines one preset of one hundred public Boolean flags, each fixed by its initializer when an
 * instance is created, along with two package-level key strings and a tiles list of inner Tile
 * records. No methods read or write any of this state; callers access the public fields directly.
 * The tiles field starts null, and each Tile must be created from an existing instance of this
 * class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardOptionsC {
    /**
     * These keys have default access, so code outside com.lantatia.wasla2019 cannot see them. Each
     * instance stores a reference to the same interned literal.
     */
    String rightKey = "right";
    String downKey = "down";

    /**
     * In this preset option1 through option9 all start true, then option10 through option14 start
     * false. Reassigning any flag to null is allowed by the Boolean type, but a later if on that
     * field throws NullPointerException.
     */
    public Boolean option1 = true;
    public Boolean option2 = true;
    public Boolean option3 = true;
    public Boolean option4 = true;
    public Boolean option5 = true;
    public Boolean option6 = true;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = true;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = false;
    public Boolean option15 = true;
    public Boolean option16 = false;
    public Boolean option17 = false;
    public Boolean option18 = true;
    public Boolean option19 = false;
    public Boolean option20 = true;
    public Boolean option21 = true;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = true;
    public Boolean option29 = false;
    public Boolean option30 = true;
    public Boolean option31 = false;
    public Boolean option32 = false;
    public Boolean option33 = false;
    public Boolean option34 = true;
    public Boolean option35 = false;
    public Boolean option36 = false;
    public Boolean option37 = true;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = true;
    public Boolean option41 = false;
    public Boolean option42 = false;
    public Boolean option43 = false;
    public Boolean option44 = true;
    public Boolean option45 = false;
    public Boolean option46 = true;
    public Boolean option47 = false;
    public Boolean option48 = true;
    public Boolean option49 = false;
    public Boolean option50 = true;
    public Boolean option51 = true;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = true;
    public Boolean option61 = true;
    public Boolean option62 = false;
    public Boolean option63 = false;
    public Boolean option64 = true;
    public Boolean option65 = false;
    public Boolean option66 = true;
    public Boolean option67 = false;
    public Boolean option68 = false;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = true;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = true;
    public Boolean option75 = true;
    public Boolean option76 = true;
    public Boolean option77 = true;
    public Boolean option78 = true;
    public Boolean option79 = true;
    public Boolean option80 = false;
    public Boolean option81 = true;
    public Boolean option82 = false;
    public Boolean option83 = true;
    public Boolean option84 = false;
    public Boolean option85 = false;
    public Boolean option86 = true;
    public Boolean option87 = false;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = true;
    public Boolean option92 = true;
    public Boolean option93 = true;
    public Boolean option94 = false;
    public Boolean option95 = true;
    public Boolean option96 = true;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = true;
    public Boolean option100 = false;

    /**
     * No list is created here, so the field is null until someone assigns one. Both adding tiles
     * and looping over tiles require that assignment first.
     */
    public ArrayList<Tile> tiles;


    /**
     * Tile is a final inner class bound to an enclosing BoardOptionsC. It is built as options.new
     * Tile(...), and its fields can be read directly only from within the package.
     */
    public final class Tile {
        String label = null;
        String text = null;
        Integer index = null;
        /**
         * Each argument is stored without validation. The null defaults set by the field
         * initializers are overwritten here every time a Tile is constructed.
         */
        public Tile(String label, String text, Integer index) {
            this.label = label;
            this.text = text;
            this.index = index;
        }
    }
}
