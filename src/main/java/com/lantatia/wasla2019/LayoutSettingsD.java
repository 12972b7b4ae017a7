/*
 * Stores a single fixed board layout as fields only: two direction words, one hundred Boolean cell
 * flags cell00 to cell99, and a list of Entry records. With no methods present, all use goes
 * through direct field access. The implicit no-argument constructor sets each field to the value
 * given below. Being final, the class cannot be extended.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutSettingsD {
    /**
     * Both words are package-private and reassignable, starting as "right" and "down" on each new
     * object.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    // one flag per board cell, in declaration order
    public Boolean cell00 = true;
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
    public Boolean cell11 = true;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = false;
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
    public Boolean cell25 = false;
    public Boolean cell26 = false;
    public Boolean cell27 = false;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = false;
    public Boolean cell31 = true;
    public Boolean cell32 = false;
    public Boolean cell33 = false;
    public Boolean cell34 = false;
    public Boolean cell35 = true;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = false;
    public Boolean cell41 = true;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = false;
    public Boolean cell45 = true;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = true;
    public Boolean cell59 = true;
    public Boolean cell60 = false;
    public Boolean cell61 = false;
    public Boolean cell62 = false;
    public Boolean cell63 = true;
    public Boolean cell64 = false;
    public Boolean cell65 = true;
    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = true;
    public Boolean cell70 = false;
    public Boolean cell71 = false;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = true;
    public Boolean cell75 = true;
    public Boolean cell76 = true;
    public Boolean cell77 = true;
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = true;
    public Boolean cell84 = false;
    public Boolean cell85 = false;
    public Boolean cell86 = true;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    public Boolean cell94 = true;
    public Boolean cell95 = true;
    public Boolean cell96 = true;
    public Boolean cell97 = true;
    public Boolean cell98 = false;
    public Boolean cell99 = false;

    /**
     * Entry is an inner, non-static class: every instance needs an enclosing LayoutSettingsD,
     * written layout.new Entry(...), and it is a separate type from the Entry classes of the other
     * layouts.
     */
    public final class Entry {
        String label = null;
        String target = null;
        Integer position = null;

        /**
         * Keeps the three arguments exactly as passed, nulls included, with no checks.
         */
        public Entry(String label, String target, Integer position) {
            this.label = label;
            this.target = target;
            this.position = position;
        }
    }

    /**
     * No initializer is given, so entries starts null and add fails with NullPointerException
     * until a caller assigns a list.
     */
    public ArrayList<Entry> entries;
}
