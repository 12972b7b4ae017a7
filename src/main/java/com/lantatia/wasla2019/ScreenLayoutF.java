/*
 * Stores a layout preset as public mutable fields: an entry list, two direction strings and a
 * hundred Boolean cell flags. The implicit no-argument constructor only applies the initializers
 * in declaration order. Callers are expected to read and change the fields directly and to build
 * Entry objects through an instance. Because the class is final and method-free, nothing inside it
 * validates or interprets the stored values.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ScreenLayoutF {
    /**
     * Never initialised here, so it holds null after construction. Add or iterate only after
     * assigning a list, or the call throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private strings preset to "right" and "down". Nothing constrains them, so code in
     * the package may set other text or null.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each of the hundred flags is a boxed Boolean assigned by autoboxing, giving the shared
     * Boolean.TRUE or Boolean.FALSE. If one is later set to null, unboxing it throws
     * NullPointerException.
     */
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = false;
    public Boolean cell14 = false;
    public Boolean cell15 = false;
    public Boolean cell16 = false;
    public Boolean cell17 = false;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = false;
    public Boolean cell21 = false;
    public Boolean cell22 = true;
    public Boolean cell23 = false;
    public Boolean cell24 = false;
    public Boolean cell25 = false;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = false;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = true;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = false;
    public Boolean cell40 = false;
    public Boolean cell41 = false;
    public Boolean cell42 = true;
    public Boolean cell43 = false;
    public Boolean cell44 = true;
    public Boolean cell45 = false;
    public Boolean cell46 = true;
    public Boolean cell47 = false;
    public Boolean cell48 = false;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = false;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = false;
    public Boolean cell62 = true;
    public Boolean cell63 = false;
    public Boolean cell64 = true;
    public Boolean cell65 = false;
    public Boolean cell66 = true;
    public Boolean cell67 = false;
    public Boolean cell68 = false;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = false;
    public Boolean cell72 = false;

    public Boolean cell73 = false;
    public Boolean cell74 = false;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = false;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = false;
    public Boolean cell84 = false;
    public Boolean cell85 = false;
    public Boolean cell86 = false;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = false;

    /**
     * Non-static, so each Entry is bound to an enclosing ScreenLayoutF instance. External code
     * must write layout.new Entry(label, value, count).
     */
    public final class Entry {
        /**
         * The null defaults apply before the constructor body, which then replaces them.
         */
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Copies all three arguments straight into the fields. Nulls are accepted and kept, and
         * count stays a boxed Integer.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }
}
