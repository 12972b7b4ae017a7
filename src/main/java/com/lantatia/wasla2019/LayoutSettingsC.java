/*
 * Carries one fixed board layout as data only: two direction words, one hundred Boolean flags
 * cell00 through cell99, and a list of Entry records. Nothing here computes from these values;
 * callers access the fields directly. The default constructor produces exactly the values below.
 * The class is final, so the layout cannot be altered by subclassing.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutSettingsC {
    /**
     * Package-private and mutable, these start as "right" and "down" on every new object and can
     * be replaced by code in the same package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    // one flag per board cell, in declaration order
    public Boolean cell00 = true;
    public Boolean cell01 = true;
    public Boolean cell02 = true;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = true;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = false;
    public Boolean cell15 = true;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = true;
    public Boolean cell19 = true;
    public Boolean cell20 = false;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = true;
    public Boolean cell25 = false;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = false;
    public Boolean cell29 = true;
    public Boolean cell30 = false;
    public Boolean cell31 = true;
    public Boolean cell32 = false;
    public Boolean cell33 = true;
    public Boolean cell34 = false;
    public Boolean cell35 = false;
    public Boolean cell36 = true;
    public Boolean cell37 = false;
    public Boolean cell38 = false;
    public Boolean cell39 = true;
    public Boolean cell40 = false;
    public Boolean cell41 = false;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = false;
    public Boolean cell52 = true;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = false;
    public Boolean cell56 = false;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = true;
    public Boolean cell70 = false;
    public Boolean cell71 = false;
    public Boolean cell72 = true;
    public Boolean cell73 = false;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = false;
    public Boolean cell77 = true;
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = true;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = true;

    /**
     * Because Entry is a non-static inner class, an instance can only be made through an existing
     * LayoutSettingsC, as in layout.new Entry(...), and its type differs from every other layout's
     * Entry.
     */
    public final class Entry {
        String label = null;
        String target = null;
        Integer position = null;

        /**
         * The arguments are assigned with no validation, so nulls pass straight into the fields.
         */
        public Entry(String label, String target, Integer position) {
            this.label = label;
            this.target = target;
            this.position = position;
        }
    }

    /**
     * This list is never created here, so it is null on a new object; adding to it before
     * assigning a list throws NullPointerException.
     */
    public ArrayList<Entry> entries;
}
