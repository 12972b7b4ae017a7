/*
 * Holds a preset of one hundred public Boolean flags, two package-private direction key strings
 * and a list meant for inner Tile objects, without any methods of its own. Every flag receives its
 * initializer value when an instance is created and is changed afterwards only by other code
 * writing the public field. The tiles field begins null, and a Tile can be created only through an
 * existing instance of this class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardOptionsG {
    /**
     * Default access limits these keys to the package. Since they are literals, Java interns them,
     * and all instances share the same String references.
     */
    String rightKey = "right";
    String downKey = "down";

    /**
     * In this preset option1 through option4 start false, option13 through option18 start true,
     * and option97 through option100 start false. The boxed type permits a later null assignment,
     * and reading such a flag in a condition then throws NullPointerException.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = true;
    public Boolean option6 = false;
    public Boolean option7 = true;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = true;
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = true;
    public Boolean option17 = true;
    public Boolean option18 = true;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = false;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = false;
    public Boolean option25 = true;
    public Boolean option26 = false;
    public Boolean option27 = true;
    public Boolean option28 = false;
    public Boolean option29 = true;
    public Boolean option30 = false;
    public Boolean option31 = false;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = false;
    public Boolean option36 = false;
    public Boolean option37 = true;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = false;
    public Boolean option41 = false;
    public Boolean option42 = false;
    public Boolean option43 = true;
    public Boolean option44 = false;
    public Boolean option45 = true;
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = false;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = false;
    public Boolean option52 = false;
    public Boolean option53 = true;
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
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = true;
    public Boolean option79 = true;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = true;
    public Boolean option83 = false;
    public Boolean option84 = false;
    public Boolean option85 = true;
    public Boolean option86 = false;
    public Boolean option87 = false;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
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
     * This field is uninitialized and therefore null on construction. Some ArrayList has to be
     * assigned before tiles can be added to it or iterated.
     */
    public ArrayList<Tile> tiles;


    /**
     * Each Tile is an inner instance bound to a BoardOptionsG and is created with options.new
     * Tile(...). Its label, text and index are package-private and are accessed directly.
     */
    public final class Tile {
        String label = null;
        String text = null;
        Integer index = null;
        /**
         * All three arguments are stored without checks, null included. The field initializers set
         * null first, and this body then overwrites those values on every construction.
         */
        public Tile(String label, String text, Integer index) {
            this.label = label;
            this.text = text;
            this.index = index;
        }
    }
}
