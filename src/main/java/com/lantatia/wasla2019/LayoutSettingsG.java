/*
 * Holds one fixed board layout purely as fields: two direction words, one hundred Boolean flags
 * cell00 to cell99, and a list of Entry records. The class has no methods, so callers work with
 * the fields directly. Its default constructor gives the values listed below. Since it is final,
 * no subclass can change the layout.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutSettingsG {
    /**
     * Both direction strings are package-private and non-final; each object starts with "right"
     * and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    // one flag per board cell, in declaration order
    public Boolean cell00 = true;
    public Boolean cell01 = true;
    public Boolean cell02 = true;
    public Boolean cell03 = true;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = true;
    public Boolean cell11 = false;
    public Boolean cell12 = true;
    public Boolean cell13 = false;
    public Boolean cell14 = true;
    public Boolean cell15 = false;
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
    public Boolean cell26 = false;
    public Boolean cell27 = true;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = false;
    public Boolean cell34 = true;
    public Boolean cell35 = false;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = false;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = false;
    public Boolean cell52 = false;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = false;
    public Boolean cell56 = false;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = false;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = true;
    public Boolean cell72 = false;
    public Boolean cell73 = false;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = true;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = true;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = true;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = true;
    public Boolean cell95 = false;
    public Boolean cell96 = true;
    public Boolean cell97 = false;
    public Boolean cell98 = true;
    public Boolean cell99 = false;

    /**
     * Being non-static and inner, Entry needs an enclosing LayoutSettingsG, created as layout.new
     * Entry(...), and it is a type of its own, distinct from the other layouts' Entry.
     */
    public final class Entry {
        String label = null;
        String target = null;
        Integer position = null;

        /**
         * The arguments go into the fields unchecked, so null for any of the three is stored.
         */
        public Entry(String label, String target, Integer position) {
            this.label = label;
            this.target = target;
            this.position = position;
        }
    }

    /**
     * With no initializer, entries is null on every new object, and add throws
     * NullPointerException until a list is assigned.
     */
    public ArrayList<Entry> entries;
}
