/*
 * Represents one fixed preset of one hundred public boxed Boolean flags, plus two package-level
 * key strings and a tiles list for inner Tile objects. Nothing in the class acts on this data. The
 * initializers give every flag its value at construction, and from then on only direct field
 * writes elsewhere change it. The list field starts null, and each Tile is tied to the instance
 * that created it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardOptionsF {
    /**
     * Only code within com.lantatia.wasla2019 can read these keys. The literals are interned, so
     * each instance refers to the same pair of String objects.
     */
    String rightKey = "right";
    String downKey = "down";

    /**
     * In this preset option11 through option16 start true and option95 through option100 all start
     * false. Because the type is Boolean rather than boolean, a flag can be set to null, and using
     * it in a condition afterwards throws NullPointerException.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = true;
    public Boolean option4 = false;
    public Boolean option5 = false;
    public Boolean option6 = true;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = true;
    public Boolean option12 = true;
    public Boolean option13 = true;
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = true;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = false;
    public Boolean option25 = false;
    public Boolean option26 = true;
    public Boolean option27 = true;
    public Boolean option28 = true;
    public Boolean option29 = true;
    public Boolean option30 = false;
    public Boolean option31 = true;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = false;
    public Boolean option38 = false;
    public Boolean option39 = true;
    public Boolean option40 = false;
    public Boolean option41 = true;
    public Boolean option42 = false;
    public Boolean option43 = false;
    public Boolean option44 = false;
    public Boolean option45 = false;
    public Boolean option46 = true;
    public Boolean option47 = false;
    public Boolean option48 = false;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = true;
    public Boolean option52 = false;
    public Boolean option53 = false;
    public Boolean option54 = true;
    public Boolean option55 = false;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = true;
    public Boolean option61 = true;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = false;
    public Boolean option68 = false;
    public Boolean option69 = false;
    public Boolean option70 = false;
    public Boolean option71 = false;
    public Boolean option72 = true;
    public Boolean option73 = false;
    public Boolean option74 = true;
    public Boolean option75 = false;
    public Boolean option76 = true;
    public Boolean option77 = false;
    public Boolean option78 = false;
    public Boolean option79 = false;
    public Boolean option80 = false;
    public Boolean option81 = true;
    public Boolean option82 = true;
    public Boolean option83 = true;
    public Boolean option84 = true;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = true;
    public Boolean option89 = false;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = true;
    public Boolean option93 = false;
    public Boolean option94 = true;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = false;
    public Boolean option98 = false;
    public Boolean option99 = false;
    public Boolean option100 = false;

    /**
     * The list is not created here, so this field stays null until it is assigned. Until then, any
     * add or loop on it throws NullPointerException.
     */
    public ArrayList<Tile> tiles;


    /**
     * Tile is an inner class, not a static nested one, so constructing it needs an existing
     * BoardOptionsF, as in options.new Tile(...). Its package-private fields are read directly,
     * since there are no accessors.
     */
    public final class Tile {
        String label = null;
        String text = null;
        Integer index = null;
        /**
         * No validation is done, so null or repeated values are stored as given. The constructor
         * body runs after the field initializers, replacing their null defaults.
         */
        public Tile(String label, String text, Integer index) {
            this.label = label;
            this.text = text;
            this.index = index;
        }
    }
}
