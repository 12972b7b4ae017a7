/*
 * Stores a preset layout as mutable public state: a list of Entry records, two direction strings
 * and a hundred Boolean cell flags. Construction only runs the field initializers, in declaration
 * order. Since the class is final and has no methods, every reading and interpretation of these
 * values happens in the code that holds an instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ScreenLayoutB {
    /**
     * Null until assigned from outside, since no code here creates the list. Iterating or adding
     * before that throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Both strings are plain package-private text with no validation. Code that switches on them
     * must handle values other than "right" and "down" if anything reassigns them.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a boxed Boolean, not a primitive, so it can also hold null. Compare with equals
     * or unbox deliberately: == only matches because autoboxing reuses the Boolean.TRUE and
     * Boolean.FALSE instances.
     */
    public Boolean cell00 = false;
    public Boolean cell01 = true;
    public Boolean cell02 = true;
    public Boolean cell03 = true;
    public Boolean cell04 = true;
    public Boolean cell05 = true;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = false;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = false;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = true;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = true;
    public Boolean cell25 = true;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = false;
    public Boolean cell31 = true;
    public Boolean cell32 = false;
    public Boolean cell33 = true;
    public Boolean cell34 = false;
    public Boolean cell35 = true;
    public Boolean cell36 = false;
    public Boolean cell37 = false;
    public Boolean cell38 = false;
    public Boolean cell39 = false;
    public Boolean cell40 = false;
    public Boolean cell41 = true;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = false;
    public Boolean cell47 = false;
    public Boolean cell48 = false;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = false;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = true;
    public Boolean cell59 = false;
    public Boolean cell60 = true;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = false;
    public Boolean cell65 = true;
    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = true;
    public Boolean cell70 = false;
    public Boolean cell71 = true;
    public Boolean cell72 = false;
    public Boolean cell73 = false;
    public Boolean cell74 = false;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = true;
    public Boolean cell78 = true;
    public Boolean cell79 = true;
    public Boolean cell80 = true;
    public Boolean cell81 = true;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = false;
    public Boolean cell85 = false;
    public Boolean cell86 = false;
    public Boolean cell87 = true;
    public Boolean cell88 = false;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = true;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = true;
    public Boolean cell97 = true;
    public Boolean cell98 = true;
    public Boolean cell99 = true;

    /**
     * Inner, not static, so an Entry cannot exist without a ScreenLayoutB instance. Code outside
     * the class writes layout.new Entry(...).
     */
    public final class Entry {
        /**
         * The three fields are package-private and start null before the constructor body assigns
         * them.
         */
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Accepts any values, including null for all three, and stores them unchanged. count is an
         * Integer, so a null count throws only when something unboxes it.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }
}
