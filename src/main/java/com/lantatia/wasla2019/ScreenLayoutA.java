/*
 * Keeps one fixed set of layout values in public fields and has no logic beyond the Entry
 * constructor. A caller builds it with the implicit no-argument constructor. It then reads or
 * overwrites the hundred Boolean cell flags and the two direction strings directly, and can attach
 * a list of Entry records. Nothing in the class reads these values back, so their meaning is set
 * by whatever code consumes them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ScreenLayoutA {
    /**
     * Starts as null because neither an initializer nor a constructor assigns it. A list must be
     * stored here before anything is added or iterated, or the call throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private and preset to "right" and "down". Nothing limits them to these words, so
     * code in the same package can store any string or null.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * cell00 through cell99 are public boxed Booleans filled by autoboxing, so each holds the
     * shared Boolean.TRUE or Boolean.FALSE object. Outside code may assign null, and unboxing such
     * a flag into a boolean throws NullPointerException.
     */
    public Boolean cell00 = false;
    public Boolean cell01 = true;
    public Boolean cell02 = false;
    public Boolean cell03 = false;

    public Boolean cell04 = true;
    public Boolean cell05 = true;
    public Boolean cell06 = true;
    public Boolean cell07 = true;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = true;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = false;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = true;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = true;
    public Boolean cell25 = true;
    public Boolean cell26 = true;
    public Boolean cell27 = true;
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
    public Boolean cell39 = true;
    public Boolean cell40 = true;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
    public Boolean cell43 = true;
    public Boolean cell44 = false;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = false;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = false;
    public Boolean cell56 = false;

    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = false;
    public Boolean cell61 = false;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = true;
    public Boolean cell70 = false;
    public Boolean cell71 = false;
    public Boolean cell72 = false;
    public Boolean cell73 = true;
    public Boolean cell74 = false;
    public Boolean cell75 = true;
    public Boolean cell76 = false;

    public Boolean cell77 = true;
    public Boolean cell78 = true;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = false;
    public Boolean cell87 = true;
    public Boolean cell88 = false;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = true;
    public Boolean cell97 = true;
    public Boolean cell98 = true;
    public Boolean cell99 = true;

    /**
     * Non-static inner class, so every Entry belongs to an enclosing ScreenLayoutA and is created
     * from outside as layout.new Entry(label, value, count).
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Copies the three arguments without checks. The null initializers above run first and are
         * then overwritten, so a field stays null only when null was passed.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }
}
