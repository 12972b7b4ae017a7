/*
 * Holds one hundred public Boolean flags with fixed starting values, two package-private direction
 * strings and a list of label/text/count records. It defines no methods, so all behaviour lives in
 * code that reads or writes these fields. Only the implicit no-argument constructor exists, so
 * every new instance starts with exactly these defaults and changes only when a caller assigns a
 * field.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigF {

    /**
     * Package-private and unchecked, so any class in com.lantatia.wasla2019 may replace either
     * value with any string, including null.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Declared without an initializer, so it is null on every new instance. A caller must assign a
     * list, for example cfg.items = new ArrayList<>(), before adding to it or iterating it, or a
     * NullPointerException follows.
     */
    public ArrayList<Entry> items;

    /**
     * These are boxed Boolean rather than boolean, and the literals autobox to the shared
     * Boolean.TRUE and Boolean.FALSE. Because each flag is public and non-final, a caller can set
     * one to null, after which if (cfg.option1) throws NullPointerException on unboxing.
     */
    public Boolean option1 = false;
    public Boolean option2 = true;
    public Boolean option3 = true;
    public Boolean option4 = true;
    public Boolean option5 = true;
    public Boolean option6 = true;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = true;
    public Boolean option14 = false;
    public Boolean option15 = false;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = false;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = true;
    public Boolean option28 = false;
    public Boolean option29 = false;
    public Boolean option30 = false;
    public Boolean option31 = true;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = false;
    public Boolean option35 = true;
    public Boolean option36 = false;
    public Boolean option37 = false;
    public Boolean option38 = false;
    public Boolean option39 = false;
    public Boolean option40 = false;
    public Boolean option41 = true;
    public Boolean option42 = true;
    public Boolean option43 = true;
    public Boolean option44 = true;
    public Boolean option45 = true;
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = true;
    public Boolean option49 = true;
    public Boolean option50 = true;
    public Boolean option51 = true;
    public Boolean option52 = false;
    public Boolean option53 = true;
    public Boolean option54 = false;
    public Boolean option55 = true;
    public Boolean option56 = false;
    public Boolean option57 = true;
    public Boolean option58 = false;
    public Boolean option59 = true;
    public Boolean option60 = false;
    public Boolean option61 = true;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = true;
    public Boolean option71 = true;
    public Boolean option72 = false;
    public Boolean option73 = false;
    public Boolean option74 = false;
    public Boolean option75 = true;
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = false;
    public Boolean option79 = true;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = false;
    public Boolean option84 = false;
    public Boolean option85 = false;
    public Boolean option86 = false;
    public Boolean option87 = true;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = true;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = true;
    public Boolean option100 = true;

    /**
     * Inner, not static, so each Entry keeps a hidden reference to the ConfigF that made it.
     * Outside code writes cfg.new Entry("a", "b", 3), and final blocks subclassing.
     */
    public final class Entry {
        /**
         * These null initializers run before the constructor body, which then overwrites all three
         * fields, so they never reach the stored values.
         */
        String label = null;
        String text = null;
        Integer count = null;

        /**
         * Keeps the arguments exactly as passed, with no null checks. A null count is stored and
         * would fail only when later unboxed to int.
         */
        public Entry(String label, String text, Integer count) {
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }
}
