/*
 * Defines a data-only layout object whose public Boolean flags, direction strings and entry list
 * are set directly by callers. The implicit no-argument constructor just applies the initializers
 * shown. Entry objects are tied to the instance that creates them and are meant to go into the
 * entries list. No method here enforces any relation between the flags, the directions and the
 * entries.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ScreenLayoutC {
    /**
     * Has no initial list, so the field holds null. The caller must assign an ArrayList before
     * using it, or calls on it fail with NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Default direction values, visible only within the package and changeable there to any
     * string, null included.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * A hundred independent public flags, cell00 to cell99, set through autoboxing to the cached
     * Boolean.TRUE and Boolean.FALSE objects. If any is set to null, an unboxing read such as an
     * if test throws NullPointerException.
     */
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = true;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = true;
    public Boolean cell10 = true;
    public Boolean cell11 = true;
    public Boolean cell12 = true;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = false;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = true;
    public Boolean cell19 = true;
    public Boolean cell20 = false;
    public Boolean cell21 = true;
    public Boolean cell22 = false;
    public Boolean cell23 = false;
    public Boolean cell24 = true;
    public Boolean cell25 = false;
    public Boolean cell26 = false;
    public Boolean cell27 = true;
    public Boolean cell28 = false;
    public Boolean cell29 = true;
    public Boolean cell30 = true;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = false;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = false;
    public Boolean cell41 = true;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = false;
    public Boolean cell45 = false;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = false;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = true;
    public Boolean cell56 = false;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = true;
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
    public Boolean cell73 = true;
    public Boolean cell74 = false;
    public Boolean cell75 = true;
    public Boolean cell76 = false;
    public Boolean cell77 = false;
    public Boolean cell78 = true;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = true;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = true;
    public Boolean cell99 = false;

    /**
     * Because it is a non-static inner class, each Entry keeps a reference to its ScreenLayoutC.
     * Outside the class, creating one needs an existing instance: layout.new Entry(...).
     */
    public final class Entry {
        /**
         * Explicit null defaults that the constructor replaces, since field initializers run
         * before the constructor body.
         */
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Assigns label, value and count exactly as passed, with no null or range checks.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }
}
