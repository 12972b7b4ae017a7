/*
 * Describes one fixed board layout as bare fields: a horizontal and a vertical direction word, one
 * hundred Boolean cell flags from cell00 to cell99, and a list of Entry records. There are no
 * methods, so callers read and write the fields directly. The implicit no-argument constructor
 * gives the values written below. Because the class is final, no subclass can change them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutSettingsB {
    /**
     * These two strings have package-private access and can be reassigned; each new object begins
     * with "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    // one flag per board cell, in declaration order
    public Boolean cell00 = true;
    public Boolean cell01 = true;
    public Boolean cell02 = true;
    public Boolean cell03 = true;
    public Boolean cell04 = true;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = true;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = false;
    public Boolean cell15 = false;
    public Boolean cell16 = false;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = true;
    public Boolean cell21 = false;
    public Boolean cell22 = false;
    public Boolean cell23 = true;
    public Boolean cell24 = true;
    public Boolean cell25 = true;
    public Boolean cell26 = true;
    public Boolean cell27 = true;
    public Boolean cell28 = true;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = false;
    public Boolean cell35 = false;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = false;
    public Boolean cell40 = true;
    public Boolean cell41 = false;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = false;
    public Boolean cell52 = false;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = false;
    public Boolean cell56 = false;
    public Boolean cell57 = false;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = true;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = false;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = true;
    public Boolean cell70 = true;
    public Boolean cell71 = false;
    public Boolean cell72 = true;
    public Boolean cell73 = false;
    public Boolean cell74 = true;
    public Boolean cell75 = true;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = true;
    public Boolean cell81 = false;
    public Boolean cell82 = true;
    public Boolean cell83 = false;
    public Boolean cell84 = true;
    public Boolean cell85 = false;
    public Boolean cell86 = true;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = true;
    public Boolean cell90 = true;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    public Boolean cell94 = true;
    public Boolean cell95 = false;
    public Boolean cell96 = true;
    public Boolean cell97 = true;
    public Boolean cell98 = true;
    public Boolean cell99 = true;

    /**
     * Entry is an inner class that is not static, so each instance needs an enclosing
     * LayoutSettingsB, created as layout.new Entry(...); it is not interchangeable with the other
     * classes' Entry types.
     */
    public final class Entry {
        String label = null;
        String target = null;
        Integer position = null;

        /**
         * Copies the three arguments without checks, so a null position or null strings are kept.
         */
        public Entry(String label, String target, Integer position) {
            this.label = label;
            this.target = target;
            this.position = position;
        }
    }

    /**
     * Left without an initializer, so it is null on every new object, and calling add before a
     * list is assigned throws NullPointerException.
     */
    public ArrayList<Entry> entries;
}
