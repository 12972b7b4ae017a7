/*
 * Gathers one hundred public Boolean flags with fixed initial values, two direction strings and a
 * list of Entry records into a data class without methods, so all behaviour depends on code that
 * accesses the fields directly. New instances come only from the implicit no-argument constructor
 * and start with these defaults. The list is absent until a caller supplies one.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigL {

    /**
     * Package-private and mutable, and nothing in the class reads or restricts them.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Null on a new instance, so a caller assigns a list and then adds entries created with
     * cfg.new Entry(...). Reading or adding before that throws NullPointerException.
     */
    public ArrayList<Entry> items;

    /**
     * option1 to option5 start false and option6 to option10 true. The wrapper type lets a caller
     * store null, which then throws NullPointerException when the flag is used as a condition.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = false;
    public Boolean option6 = true;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = true;
    public Boolean option10 = true;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = true;
    public Boolean option14 = false;
    public Boolean option15 = false;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = false;
    public Boolean option20 = true;
    public Boolean option21 = false;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = true;
    public Boolean option28 = false;
    public Boolean option29 = false;
    public Boolean option30 = true;
    public Boolean option31 = true;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = false;
    public Boolean option35 = false;
    public Boolean option36 = true;
    public Boolean option37 = false;
    public Boolean option38 = false;
    public Boolean option39 = false;
    public Boolean option40 = true;
    public Boolean option41 = true;
    public Boolean option42 = true;
    public Boolean option43 = true;
    public Boolean option44 = false;
    public Boolean option45 = false;
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = true;
    public Boolean option49 = true;
    public Boolean option50 = true;
    public Boolean option51 = true;
    public Boolean option52 = false;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = false;
    public Boolean option57 = true;
    public Boolean option58 = false;
    public Boolean option59 = true;
    public Boolean option60 = false;
    public Boolean option61 = true;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = false;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = true;
    public Boolean option72 = false;
    public Boolean option73 = true;
    public Boolean option74 = false;
    public Boolean option75 = true;
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = false;
    public Boolean option79 = true;
    public Boolean option80 = false;
    public Boolean option81 = true;
    public Boolean option82 = true;
    public Boolean option83 = true;
    public Boolean option84 = true;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = true;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = true;
    public Boolean option100 = true;

    /**
     * Inner class tied to the ConfigL that creates it, and being final, it cannot be subclassed.
     * It is a separate type from the Entry classes in the other config classes.
     */
    public final class Entry {
        /**
         * All three start null, but the single constructor assigns each one, so the defaults are
         * never seen.
         */
        String label = null;
        String text = null;
        Integer count = null;

        /**
         * Accepts any values, null included, and stores them as passed. Nothing checks count, so
         * negative or null counts pass through.
         */
        public Entry(String label, String text, Integer count) {
            // The this. qualifier selects the field over the same-named parameter. Without it, the
            // field would stay null.
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }
}
