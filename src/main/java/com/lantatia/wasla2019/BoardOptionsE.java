/*
 * Keeps a preset of one hundred public Boolean flags together with two package-visible key strings
 * and a list of inner Tile objects, and declares no methods. Flag values are set by their
 * initializers when an instance is created, and other code may overwrite them through the public
 * fields at any time. The tiles field starts null and is meant to hold Tile instances, which must
 * each be created from an instance of this class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardOptionsE {
    /**
     * These keys are package-private. Being compile-time literals, they are interned, so all
     * instances of this class share one String object per key.
     */
    String rightKey = "right";
    String downKey = "down";

    /**
     * In this preset option1 and option2 start false, option3 through option8 start true, and
     * option100 starts false. Each literal is autoboxed through Boolean.valueOf into the cached
     * TRUE or FALSE instance, and assigning null later would make any unboxing read throw
     * NullPointerException.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = true;
    public Boolean option4 = true;
    public Boolean option5 = true;
    public Boolean option6 = true;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = true;
    public Boolean option15 = false;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = true;
    public Boolean option19 = true;
    public Boolean option20 = true;
    public Boolean option21 = false;
    public Boolean option22 = false;
    public Boolean option23 = false;
    public Boolean option24 = true;
    public Boolean option25 = false;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = true;
    public Boolean option29 = false;
    public Boolean option30 = true;
    public Boolean option31 = false;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = true;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = true;
    public Boolean option41 = false;
    public Boolean option42 = false;
    public Boolean option43 = false;
    public Boolean option44 = true;
    public Boolean option45 = false;
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = false;
    public Boolean option49 = false;
    public Boolean option50 = true;
    public Boolean option51 = false;
    public Boolean option52 = false;
    public Boolean option53 = false;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = false;
    public Boolean option61 = false;
    public Boolean option62 = false;
    public Boolean option63 = true;
    public Boolean option64 = false;
    public Boolean option65 = true;
    public Boolean option66 = false;
    public Boolean option67 = true;
    public Boolean option68 = false;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = false;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = true;
    public Boolean option75 = true;
    public Boolean option76 = true;
    public Boolean option77 = true;
    public Boolean option78 = true;
    public Boolean option79 = true;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = true;
    public Boolean option84 = false;
    public Boolean option85 = true;
    public Boolean option86 = false;
    public Boolean option87 = false;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = true;
    public Boolean option94 = true;
    public Boolean option95 = true;
    public Boolean option96 = true;
    public Boolean option97 = true;
    public Boolean option98 = false;
    public Boolean option99 = true;
    public Boolean option100 = false;

    /**
     * This field is declared without a value, so it begins as null. A caller must assign a list
     * before adding tiles or reading its size.
     */
    public ArrayList<Tile> tiles;


    /**
     * This inner, non-static class requires an enclosing BoardOptionsE, so a Tile is made as
     * options.new Tile(...) and holds that outer object for as long as it lives.
     */
    public final class Tile {
        String label = null;
        String text = null;
        Integer index = null;
        /**
         * The constructor assigns the three arguments verbatim, accepting null. The null
         * initializers on the fields are executed first and then overwritten.
         */
        public Tile(String label, String text, Integer index) {
            this.label = label;
            this.text = text;
            this.index = index;
        }
    }
}
