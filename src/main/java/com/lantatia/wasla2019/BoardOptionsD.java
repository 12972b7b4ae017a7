/*
 * Stores a preset of one hundred public boxed Boolean flags, two package-private key strings and a
 * list of inner Tile entries, with no methods acting on them. Each flag takes its initializer
 * value on construction and afterwards changes only through direct writes from other code. The
 * tiles list is null at first, and Tile objects need an enclosing instance of this class to be
 * created.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardOptionsD {
    /**
     * These keys can be reached only by code in the same package. Since they are literals, every
     * instance refers to the same interned String.
     */
    String rightKey = "right";
    String downKey = "down";

    /**
     * In this preset option1 through option4 start false, option90 through option94 start false
     * and option95 through option100 start true. These are boxed Boolean fields, so null is a
     * possible value after assignment, and unboxing it throws NullPointerException.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = true;
    public Boolean option6 = false;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = true;
    public Boolean option10 = true;
    public Boolean option11 = false;
    public Boolean option12 = true;
    public Boolean option13 = true;
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = false;
    public Boolean option17 = true;
    public Boolean option18 = false;
    public Boolean option19 = false;
    public Boolean option20 = true;
    public Boolean option21 = true;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = false;
    public Boolean option25 = true;
    public Boolean option26 = false;
    public Boolean option27 = true;
    public Boolean option28 = true;
    public Boolean option29 = true;
    public Boolean option30 = true;
    public Boolean option31 = true;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = false;
    public Boolean option35 = true;
    public Boolean option36 = false;
    public Boolean option37 = true;
    public Boolean option38 = false;
    public Boolean option39 = false;
    public Boolean option40 = true;
    public Boolean option41 = true;
    public Boolean option42 = false;
    public Boolean option43 = true;
    public Boolean option44 = true;
    public Boolean option45 = true;
    public Boolean option46 = true;
    public Boolean option47 = true;
    public Boolean option48 = true;
    public Boolean option49 = false;
    public Boolean option50 = false;
    public Boolean option51 = true;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = false;
    public Boolean option55 = false;
    public Boolean option56 = true;
    public Boolean option57 = false;
    public Boolean option58 = true;
    public Boolean option59 = false;
    public Boolean option60 = false;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = false;
    public Boolean option64 = false;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = true;
    public Boolean option71 = true;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = true;
    public Boolean option75 = true;
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = false;
    public Boolean option79 = true;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = true;
    public Boolean option83 = false;
    public Boolean option84 = false;
    public Boolean option85 = true;
    public Boolean option86 = false;
    public Boolean option87 = true;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = true;
    public Boolean option96 = true;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = true;
    public Boolean option100 = true;

    /**
     * This field has no initializer and is therefore null on every new instance. Add or iterate
     * only after an ArrayList has been assigned.
     */
    public ArrayList<Tile> tiles;


    /**
     * Tile is non-static, so every Tile carries a hidden reference to its BoardOptionsD and must
     * be created with options.new Tile(...). Its fields have default access and no getters.
     */
    public final class Tile {
        String label = null;
        String text = null;
        Integer index = null;
        /**
         * The values are saved exactly as passed, including null. The field-level null defaults
         * run before this body, so they never survive construction.
         */
        public Tile(String label, String text, Integer index) {
            this.label = label;
            this.text = text;
            this.index = index;
        }
    }

}
