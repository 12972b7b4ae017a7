/*
 * Bundles a preset of one hundred public Boolean flags with two package-private direction keys and
 * an initially null list of inner Tile objects. No behaviour lives here: the flag values come from
 * their initializers on construction, and any later change is a direct write to a public field by
 * code elsewhere. Tiles are created through an instance of this class and are meant to be
 * collected in its tiles field.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardOptionsB {
    /**
     * These keys are visible only inside the package. Because both are literals, Java interns
     * them, so comparing them with == against the same literal elsewhere yields true.
     */
    String rightKey = "right";
    String downKey = "down";

    /**
     * In this preset the first three flags start false and option4 starts true, and option97
     * through option100 all start true. Autoboxing of true and false goes through Boolean.valueOf,
     * so every flag shares the cached Boolean.TRUE or Boolean.FALSE object until it is reassigned.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = true;
    public Boolean option5 = false;
    public Boolean option6 = false;
    public Boolean option7 = false;
    public Boolean option8 = true;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = true;
    public Boolean option17 = true;
    public Boolean option18 = true;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = false;
    public Boolean option22 = false;
    public Boolean option23 = false;
    public Boolean option24 = true;
    public Boolean option25 = false;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = true;
    public Boolean option29 = false;
    public Boolean option30 = false;
    public Boolean option31 = false;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = true;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = false;
    public Boolean option41 = false;
    public Boolean option42 = false;
    public Boolean option43 = true;
    public Boolean option44 = false;
    public Boolean option45 = false;
    public Boolean option46 = true;
    public Boolean option47 = false;
    public Boolean option48 = false;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = false;
    public Boolean option52 = false;
    public Boolean option53 = true;
    public Boolean option54 = false;
    public Boolean option55 = false;
    public Boolean option56 = true;
    public Boolean option57 = false;
    public Boolean option58 = false;
    public Boolean option59 = true;
    public Boolean option60 = false;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = true;
    public Boolean option71 = false;
    public Boolean option72 = false;
    public Boolean option73 = true;
    public Boolean option74 = false;
    public Boolean option75 = true;
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = false;
    public Boolean option79 = false;
    public Boolean option80 = true;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = true;
    public Boolean option84 = true;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = false;
    public Boolean option89 = false;
    public Boolean option90 = true;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = true;
    public Boolean option94 = false;
    public Boolean option95 = true;
    public Boolean option96 = false;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = true;
    public Boolean option100 = true;

    /**
     * This field is left null when an instance is built. Calling add on it before assigning an
     * ArrayList throws NullPointerException.
     */
    public ArrayList<Tile> tiles;


    /**
     * Because this inner class is not static, a Tile cannot exist without an enclosing
     * BoardOptionsB. Each Tile silently holds that outer instance, which stays reachable as long
     * as the Tile does.
     */
    public final class Tile {
        String label = null;
        String text = null;
        Integer index = null;
        /**
         * label, text and index are copied in unchanged, and any of them may be null. The = null
         * initializers above execute before this body and are then replaced.
         */
        public Tile(String label, String text, Integer index) {
            this.label = label;
            this.text = text;
            this.index = index;
        }
    }
}
