/*
 * Stores one hundred public Boolean flags set to fixed defaults, two direction strings and a list
 * of label/text/count entries. It defines no methods, leaving all reading and writing to other
 * code. Each instance comes from the implicit no-argument constructor with these exact defaults,
 * and entries can be added only after a caller assigns a list to items.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigK {

    /**
     * Package-private with no validation, so any value, null included, can be assigned from the
     * same package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Starts null. For example, cfg.items.add(e) on a new ConfigK throws NullPointerException
     * until cfg.items = new ArrayList<>() runs.
     */
    public ArrayList<Entry> items;

    /**
     * option1 to option6 default to true and option7 to option10 to false. Each flag is a boxed
     * Boolean that may be set to null, and unboxing a null flag throws.
     */
    public Boolean option1 = true;
    public Boolean option2 = true;
    public Boolean option3 = true;
    public Boolean option4 = true;
    public Boolean option5 = true;
    public Boolean option6 = true;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = true;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = true;
    public Boolean option15 = false;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = true;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = false;
    public Boolean option23 = false;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = true;
    public Boolean option28 = true;
    public Boolean option29 = true;
    public Boolean option30 = true;
    public Boolean option31 = true;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = false;
    public Boolean option36 = false;
    public Boolean option37 = true;
    public Boolean option38 = false;
    public Boolean option39 = true;
    public Boolean option40 = false;
    public Boolean option41 = false;
    public Boolean option42 = true;
    public Boolean option43 = false;
    public Boolean option44 = true;
    public Boolean option45 = false;
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = true;
    public Boolean option49 = true;
    public Boolean option50 = true;
    public Boolean option51 = false;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = false;
    public Boolean option59 = true;
    public Boolean option60 = false;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = false;
    public Boolean option64 = false;
    public Boolean option65 = false;
    public Boolean option66 = false;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = true;
    public Boolean option71 = false;
    public Boolean option72 = true;
    public Boolean option73 = false;
    public Boolean option74 = false;
    public Boolean option75 = true;
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = false;
    public Boolean option79 = true;
    public Boolean option80 = false;
    /**
     * option81 through option88 form an unbroken run of true defaults.
     */
    public Boolean option81 = true;
    public Boolean option82 = true;
    public Boolean option83 = true;
    public Boolean option84 = true;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = true;
    public Boolean option89 = false;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = true;
    public Boolean option96 = false;
    public Boolean option97 = true;
    public Boolean option98 = false;
    public Boolean option99 = false;
    public Boolean option100 = false;

    /**
     * Non-static inner class, so every Entry needs an enclosing ConfigK, written cfg.new
     * Entry("a", "b", 1) outside the class. The final modifier blocks subclassing, and with no
     * equals method, entries compare by identity.
     */
    public final class Entry {
        String label = null;
        String text = null;
        Integer count = null;

        /**
         * Takes the arguments as they come, with no null checks. A null count is kept and fails
         * only if later unboxed to int.
         */
        public Entry(String label, String text, Integer count) {
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }
}
