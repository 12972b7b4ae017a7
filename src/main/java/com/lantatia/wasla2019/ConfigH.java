/*
 * Keeps a fixed block of one hundred public Boolean defaults together with two strings and an
 * initially null list of Entry records, exposing everything as fields and offering no methods.
 * Callers create an instance with the implicit no-argument constructor, then read or overwrite
 * flags directly. To record entries, they first assign items and then add objects built through
 * that same instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigH {

    /**
     * Neither string is final or validated, so same-package code may set any value, and nothing
     * here ties the two together.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Null until assigned. For instance, cfg.items.size() on a fresh ConfigH throws
     * NullPointerException, while after cfg.items = new ArrayList<>() it returns 0.
     */
    public ArrayList<Entry> items;

    /**
     * Options 1 to 5 default to true and 6 to 10 to false. Every flag is a separate per-instance
     * field, so changing one object leaves other ConfigH objects untouched.
     */
    public Boolean option1 = true;
    public Boolean option2 = true;
    public Boolean option3 = true;
    public Boolean option4 = true;
    public Boolean option5 = true;
    public Boolean option6 = false;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = true;
    public Boolean option12 = false;
    public Boolean option13 = true;
    public Boolean option14 = false;
    public Boolean option15 = false;
    public Boolean option16 = true;
    public Boolean option17 = true;
    public Boolean option18 = true;
    public Boolean option19 = true;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = true;
    public Boolean option29 = false;
    public Boolean option30 = true;
    public Boolean option31 = true;
    public Boolean option32 = false;
    public Boolean option33 = false;
    public Boolean option34 = true;
    public Boolean option35 = false;
    public Boolean option36 = true;
    public Boolean option37 = false;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = true;
    public Boolean option41 = true;
    public Boolean option42 = true;
    public Boolean option43 = true;
    public Boolean option44 = true;
    public Boolean option45 = false;
    public Boolean option46 = true;
    public Boolean option47 = false;
    public Boolean option48 = true;
    public Boolean option49 = false;
    public Boolean option50 = true;
    public Boolean option51 = false;
    public Boolean option52 = true;
    public Boolean option53 = false;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = true;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = false;
    public Boolean option64 = true;
    public Boolean option65 = false;
    public Boolean option66 = true;
    public Boolean option67 = false;
    public Boolean option68 = true;
    public Boolean option69 = false;
    public Boolean option70 = true;
    public Boolean option71 = false;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = true;
    public Boolean option75 = true;
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = true;
    public Boolean option79 = true;
    public Boolean option80 = true;
    public Boolean option81 = false;
    public Boolean option82 = true;
    public Boolean option83 = false;
    public Boolean option84 = true;
    public Boolean option85 = false;
    public Boolean option86 = false;
    public Boolean option87 = true;
    public Boolean option88 = false;
    public Boolean option89 = false;
    public Boolean option90 = true;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = true;
    public Boolean option100 = true;

    /**
     * Inner class, so each Entry is tied to the ConfigH used to create it, e.g. cfg.new
     * Entry("label", "text", 1). Being final, it cannot be extended.
     */
    public final class Entry {
        /**
         * Overwritten by the constructor, which is the only way to create an Entry, so these null
         * defaults are never observed.
         */
        String label = null;
        String text = null;
        Integer count = null;

        /**
         * Accepts null for every argument. Because count is boxed, unboxing a stored null later
         * throws NullPointerException.
         */
        public Entry(String label, String text, Integer count) {
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }
}
