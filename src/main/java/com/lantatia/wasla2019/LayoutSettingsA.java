/*
 * Holds one fixed board layout as plain data: two direction words, one hundred Boolean flags named
 * cell00 to cell99, and a list of Entry records. No methods here read or change these values, so
 * callers use the fields directly. The default no-argument constructor yields the values below.
 * The class is final, so it cannot be subclassed to replace the layout.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutSettingsA {
    /**
     * Both direction words are package-private and not final, so code in com.lantatia.wasla2019
     * can read or replace them; every new object starts with "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    // one flag per board cell, in declaration order
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = true;
    public Boolean cell06 = true;
    public Boolean cell07 = true;
    public Boolean cell08 = true;
    public Boolean cell09 = true;
    public Boolean cell10 = false;
    public Boolean cell11 = true;
    public Boolean cell12 = false;
    public Boolean cell13 = false;
    public Boolean cell14 = false;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = true;
    public Boolean cell20 = false;
    public Boolean cell21 = true;
    public Boolean cell22 = false;
    public Boolean cell23 = false;
    public Boolean cell24 = true;
    public Boolean cell25 = true;
    public Boolean cell26 = true;
    public Boolean cell27 = true;
    public Boolean cell28 = true;
    public Boolean cell29 = true;
    public Boolean cell30 = false;
    public Boolean cell31 = true;
    public Boolean cell32 = false;
    public Boolean cell33 = false;
    public Boolean cell34 = false;
    public Boolean cell35 = true;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = true;
    public Boolean cell40 = false;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = false;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = false;
    public Boolean cell56 = true;
    public Boolean cell57 = false;
    public Boolean cell58 = true;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = false;
    public Boolean cell63 = false;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = true;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = true;
    public Boolean cell83 = false;
    public Boolean cell84 = true;
    public Boolean cell85 = false;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    public Boolean cell94 = true;
    public Boolean cell95 = true;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = true;
    public Boolean cell99 = false;

    /**
     * Entry is a non-static inner class, so it must be made through an existing object, as in
     * settings.new Entry(...), and it is a distinct type from the Entry of the other layout
     * classes.
     */
    public final class Entry {
        String label = null;
        String target = null;
        Integer position = null;

        /**
         * The three arguments are stored unchecked, so a null label, target or position is kept as
         * is.
         */
        public Entry(String label, String target, Integer position) {
            this.label = label;
            this.target = target;
            this.position = position;
        }
    }

    /**
     * No list is created here, so entries is null on a new object and add throws
     * NullPointerException until a list is assigned.
     */
    public ArrayList<Entry> entries;
}
