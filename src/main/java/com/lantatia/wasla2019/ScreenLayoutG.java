/*
 * Keeps a preset layout in public fields with no logic beyond the Entry constructor. A caller
 * constructs it with the implicit no-argument constructor, which applies the initializers shown.
 * The caller then works on the hundred Boolean cell flags, the two direction strings and the
 * entries list directly. Entries are created through an instance of this class, and no code here
 * checks or reads back any of these values.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ScreenLayoutG {
    /**
     * Null after construction because nothing assigns it. A caller must store a list before adding
     * to or iterating over it, to avoid a NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Defaults of "right" and "down" with package-private access. No validation exists, so any
     * string or null can replace them from within the package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Public boxed Boolean flags cell00 through cell99, each autoboxed to Boolean.TRUE or
     * Boolean.FALSE. Since they are objects, null is a possible value, and unboxing null into a
     * boolean throws NullPointerException.
     */
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = true;
    public Boolean cell05 = true;
    public Boolean cell06 = true;
    public Boolean cell07 = true;
    public Boolean cell08 = true;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = true;
    public Boolean cell13 = false;
    public Boolean cell14 = false;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = false;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = true;
    public Boolean cell25 = true;
    public Boolean cell26 = true;
    public Boolean cell27 = true;
    public Boolean cell28 = true;
    public Boolean cell29 = false;
    public Boolean cell30 = false;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = false;
    public Boolean cell34 = true;
    public Boolean cell35 = false;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = false;
    public Boolean cell40 = true;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
    public Boolean cell43 = false;
    public Boolean cell44 = true;
    public Boolean cell45 = false;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = true;
    public Boolean cell50 = true;
    public Boolean cell51 = false;
    public Boolean cell52 = true;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = false;
    public Boolean cell56 = false;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = true;
    public Boolean cell61 = false;
    public Boolean cell62 = true;
    public Boolean cell63 = false;
    public Boolean cell64 = true;
    public Boolean cell65 = false;
    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = true;

    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = false;
    public Boolean cell75 = true;
    public Boolean cell76 = false;
    public Boolean cell77 = true;
    public Boolean cell78 = true;
    public Boolean cell79 = true;
    public Boolean cell80 = true;
    public Boolean cell81 = false;
    public Boolean cell82 = true;
    public Boolean cell83 = false;
    public Boolean cell84 = false;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = false;
    public Boolean cell89 = true;
    public Boolean cell90 = true;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    public Boolean cell94 = true;
    public Boolean cell95 = true;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = true;

    /**
     * Inner class, not static, so every Entry carries a reference to its ScreenLayoutG. Creating
     * one outside the class takes the form layout.new Entry(...).
     */
    public final class Entry {
        /**
         * Initialised to null first, then overwritten by the constructor body with the passed
         * arguments.
         */
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Stores label, value and count unchanged, with no checks for null or for any range of
         * count.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }
}
