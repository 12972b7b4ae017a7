/*
 * Provides a mutable holder of one hundred public Boolean options with fixed defaults, two
 * package-level direction strings and a list of Entry records. It has no methods, so every use
 * happens through direct field access. The implicit no-argument constructor yields these defaults,
 * and the list stays null until assigned; entries are then created through the same instance and
 * appended.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigJ {

    /**
     * Not final and not checked, so any class in the package can change them at any time,
     * including to null.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * No list exists until one is assigned, so a fresh ConfigJ has items == null and a loop over
     * it throws NullPointerException.
     */
    public ArrayList<Entry> items;

    /**
     * option1 to option4 start false and option5 to option11 true. As Boolean objects, each can
     * also be set to null, which breaks any direct if test on it.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = true;
    public Boolean option6 = true;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = true;
    public Boolean option10 = true;
    public Boolean option11 = true;
    public Boolean option12 = false;
    public Boolean option13 = true;
    public Boolean option14 = false;
    public Boolean option15 = true;
    public Boolean option16 = false;
    public Boolean option17 = true;
    public Boolean option18 = false;
    public Boolean option19 = true;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = false;
    public Boolean option27 = true;
    public Boolean option28 = false;
    public Boolean option29 = true;
    public Boolean option30 = false;
    public Boolean option31 = true;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = false;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = true;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = false;
    public Boolean option41 = true;
    public Boolean option42 = true;
    public Boolean option43 = true;
    public Boolean option44 = true;
    public Boolean option45 = true;
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = false;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = true;
    public Boolean option52 = false;
    public Boolean option53 = true;
    public Boolean option54 = false;
    public Boolean option55 = true;
    public Boolean option56 = false;
    public Boolean option57 = false;
    public Boolean option58 = true;
    public Boolean option59 = false;
    public Boolean option60 = false;
    public Boolean option61 = true;
    public Boolean option62 = false;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = true;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = false;
    public Boolean option75 = false;
    public Boolean option76 = true;
    public Boolean option77 = false;
    public Boolean option78 = true;
    public Boolean option79 = false;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = true;
    public Boolean option84 = true;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = true;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = true;
    public Boolean option97 = false;
    public Boolean option98 = true;
    public Boolean option99 = false;
    public Boolean option100 = false;

    /**
     * Inner class bound to its creating ConfigJ, so code outside the class must write cfg.new
     * Entry("a", "b", 4). The final modifier rules out subclasses.
     */
    public final class Entry {
        /**
         * Package-private, with null starting values that the constructor replaces at once.
         */
        String label = null;
        String text = null;
        Integer count = null;

        /**
         * Stores each argument unchanged. A null count survives until something unboxes it, which
         * then throws NullPointerException.
         */
        public Entry(String label, String text, Integer count) {
            // this. is needed because the parameter names hide the fields. Writing label = label
            // would leave the field null.
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }
}
