/*
 * Encodes one fixed board layout as plain fields: two direction words, one hundred Boolean flags
 * cell00 to cell99, and a list of Entry records. There is no logic here; callers read and write
 * fields directly. The default constructor supplies the values shown below. The final modifier
 * stops subclasses from changing the layout.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutSettingsE {
    /**
     * These package-private, non-final strings begin as "right" and "down" and may be replaced by
     * code in the same package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    // one flag per board cell, in declaration order
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = true;
    public Boolean cell07 = false;
    public Boolean cell08 = true;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = true;
    public Boolean cell19 = true;
    public Boolean cell20 = true;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = false;
    public Boolean cell25 = false;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = true;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = false;
    public Boolean cell32 = false;
    public Boolean cell33 = true;
    public Boolean cell34 = false;
    public Boolean cell35 = false;
    public Boolean cell36 = true;
    public Boolean cell37 = false;
    public Boolean cell38 = true;
    public Boolean cell39 = false;
    public Boolean cell40 = true;
    public Boolean cell41 = false;
    public Boolean cell42 = true;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = true;
    public Boolean cell50 = true;
    public Boolean cell51 = false;
    public Boolean cell52 = false;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = true;
    public Boolean cell56 = false;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = true;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = false;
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
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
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
    public Boolean cell94 = false;
    public Boolean cell95 = true;
    public Boolean cell96 = false;
    public Boolean cell97 = true;
    public Boolean cell98 = false;
    public Boolean cell99 = true;

    /**
     * As a non-static inner class, Entry can only be made with an enclosing LayoutSettingsE, as
     * layout.new Entry(...), and it is a different type from the other layouts' Entry.
     */
    public final class Entry {
        String label = null;
        String target = null;
        Integer position = null;

        /**
         * The three arguments are stored as given, so a null label, target or position is not
         * rejected.
         */
        public Entry(String label, String target, Integer position) {
            this.label = label;
            this.target = target;
            this.position = position;
        }
    }

    /**
     * Declared without a list, so entries is null on each new object and add throws
     * NullPointerException until one is assigned.
     */
    public ArrayList<Entry> entries;
}
