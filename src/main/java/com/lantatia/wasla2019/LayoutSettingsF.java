/*
 * Represents one fixed board layout as data alone: two direction words, one hundred Boolean cell
 * flags cell00 through cell99, and a list of Entry records. No methods exist, so every read and
 * write is a direct field access. The implicit no-argument constructor yields exactly the values
 * below. As a final class, it cannot be subclassed.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutSettingsF {
    /**
     * Package-private and mutable, both start as "right" and "down" on every instance and can be
     * reassigned within the package.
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
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = false;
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
    public Boolean cell28 = true;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = false;
    public Boolean cell34 = false;
    public Boolean cell35 = true;
    public Boolean cell36 = false;
    public Boolean cell37 = false;
    public Boolean cell38 = true;
    public Boolean cell39 = false;
    public Boolean cell40 = true;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
    public Boolean cell43 = false;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = false;
    public Boolean cell50 = true;
    public Boolean cell51 = false;
    public Boolean cell52 = false;
    public Boolean cell53 = false;
    public Boolean cell54 = false;
    public Boolean cell55 = true;
    public Boolean cell56 = false;
    public Boolean cell57 = false;
    public Boolean cell58 = true;
    public Boolean cell59 = false;
    public Boolean cell60 = true;
    public Boolean cell61 = false;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = false;
    public Boolean cell70 = true;
    public Boolean cell71 = false;
    public Boolean cell72 = true;
    public Boolean cell73 = false;
    public Boolean cell74 = false;
    public Boolean cell75 = true;
    public Boolean cell76 = false;
    public Boolean cell77 = true;
    public Boolean cell78 = false;
    public Boolean cell79 = false;
    public Boolean cell80 = true;
    public Boolean cell81 = true;
    public Boolean cell82 = true;
    public Boolean cell83 = false;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = true;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = true;
    public Boolean cell96 = false;
    public Boolean cell97 = true;
    public Boolean cell98 = false;
    public Boolean cell99 = false;

    /**
     * Entry is a non-static inner class, so each one is created through a LayoutSettingsF
     * instance, as layout.new Entry(...), and it cannot stand in for another layout's Entry type.
     */
    public final class Entry {
        String label = null;
        String target = null;
        Integer position = null;

        /**
         * Assigns the arguments directly with no checks, so null values are kept.
         */
        public Entry(String label, String target, Integer position) {
            this.label = label;
            this.target = target;
            this.position = position;
        }
    }

    /**
     * Nothing creates this list here; it is null on a new object, and add throws
     * NullPointerException until a caller assigns one.
     */
    public ArrayList<Entry> entries;
}
