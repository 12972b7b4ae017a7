/*
 * Holds one fixed preset of one hundred public boxed Boolean flags, two package-visible direction
 * keys and a list of Tile entries. The class has no methods, so every flag gets its value from its
 * field initializer when an instance is created, and after that it changes only when other code
 * writes the public field. The tiles list and the inner Tile class belong together: the list
 * starts out null, and a Tile can only be made through an existing instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardOptionsA {
    /**
     * These two keys are package-private, so only classes in com.lantatia.wasla2019 can read them.
     * Both are string literals, which Java interns, so every instance holds the same two String
     * objects.
     */
    String rightKey = "right";
    String downKey = "down";

    /**
     * Each new instance gets these literal defaults. In this preset, option1 through option14
     * start false and option15 through option20 start true. Because the flags are boxed, any of
     * them can be set to null, and unboxing that null in a condition throws NullPointerException.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = false;
    public Boolean option6 = false;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = false;
    public Boolean option15 = true;
    public Boolean option16 = true;
    public Boolean option17 = true;
    public Boolean option18 = true;
    public Boolean option19 = true;
    public Boolean option20 = true;
    public Boolean option21 = false;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = false;
    public Boolean option25 = false;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = false;
    public Boolean option29 = false;
    public Boolean option30 = true;
    public Boolean option31 = false;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = false;
    public Boolean option38 = true;
    public Boolean option39 = false;
    public Boolean option40 = true;
    public Boolean option41 = false;
    public Boolean option42 = false;
    public Boolean option43 = true;
    public Boolean option44 = false;
    public Boolean option45 = false;
    public Boolean option46 = true;
    public Boolean option47 = true;
    public Boolean option48 = true;
    public Boolean option49 = true;
    public Boolean option50 = true;
    public Boolean option51 = true;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = false;
    public Boolean option58 = true;
    public Boolean option59 = false;
    public Boolean option60 = true;
    public Boolean option61 = true;
    public Boolean option62 = false;
    public Boolean option63 = false;
    public Boolean option64 = true;
    public Boolean option65 = false;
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
    public Boolean option77 = false;
    public Boolean option78 = true;
    public Boolean option79 = false;
    public Boolean option80 = true;
    public Boolean option81 = true;
    public Boolean option82 = false;
    public Boolean option83 = false;
    public Boolean option84 = true;
    public Boolean option85 = false;
    public Boolean option86 = false;
    public Boolean option87 = true;
    public Boolean option88 = true;
    public Boolean option89 = true;
    public Boolean option90 = true;
    public Boolean option91 = true;
    public Boolean option92 = true;
    public Boolean option93 = true;
    public Boolean option94 = true;
    public Boolean option95 = true;
    public Boolean option96 = true;
    public Boolean option97 = false;
    public Boolean option98 = false;
    public Boolean option99 = false;
    public Boolean option100 = false;


    /**
     * There is no initializer, so this field is null on a new instance. A list must be assigned
     * before anything is added or iterated.
     */
    public ArrayList<Tile> tiles;


    /**
     * This is a non-static inner class, so each Tile keeps a reference to the BoardOptionsA that
     * created it and must be built as options.new Tile(...). Its three fields are package-private
     * and have no accessors.
     */
    public final class Tile {
        String label = null;
        String text = null;
        Integer index = null;
        /**
         * The arguments are stored as given, with no checks. The null field initializers run first
         * and are overwritten on every call.
         */
        public Tile(String label, String text, Integer index) {
            this.label = label;
            this.text = text;
            this.index = index;
        }
    }
}
