/*
 * Carries one hundred Boolean flags, each public and given a fixed default, beside two direction
 * strings and a list of Entry records. It has no methods of its own, so reading and changing the
 * fields is left entirely to other code. A ConfigG made with the implicit no-argument constructor
 * starts from these values, and the caller must supply its list before any Entry can be stored.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigG {

    /**
     * Default package access means code outside com.lantatia.wasla2019 cannot see these fields,
     * and nothing here restricts what strings may be assigned.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Typed to ConfigG.Entry, a different type from the Entry nested in each sibling config class,
     * so at compile time it takes only entries of this class. It starts null.
     */
    public ArrayList<Entry> items;

    /**
     * Options 1 to 3 start false here. As Boolean objects they can also hold null, and a condition
     * such as if (cfg.option2) then throws NullPointerException when unboxing.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = true;
    public Boolean option5 = false;
    public Boolean option6 = true;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = true;
    public Boolean option17 = true;
    public Boolean option18 = false;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = false;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = false;
    public Boolean option29 = false;
    public Boolean option30 = true;
    public Boolean option31 = true;
    public Boolean option32 = false;
    public Boolean option33 = false;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = true;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = true;
    public Boolean option41 = true;
    public Boolean option42 = false;
    public Boolean option43 = false;
    public Boolean option44 = false;
    public Boolean option45 = true;
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = false;
    public Boolean option49 = false;
    public Boolean option50 = true;
    public Boolean option51 = true;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = false;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = true;
    public Boolean option61 = true;
    public Boolean option62 = false;
    public Boolean option63 = true;
    public Boolean option64 = false;
    public Boolean option65 = true;
    public Boolean option66 = false;
    public Boolean option67 = true;
    public Boolean option68 = false;
    public Boolean option69 = false;
    public Boolean option70 = true;
    public Boolean option71 = true;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = true;
    public Boolean option75 = true;
    public Boolean option76 = true;
    public Boolean option77 = true;
    public Boolean option78 = true;
    public Boolean option79 = false;
    public Boolean option80 = true;
    public Boolean option81 = false;
    public Boolean option82 = false;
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
    public Boolean option93 = true;
    public Boolean option94 = true;
    public Boolean option95 = true;
    public Boolean option96 = true;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = false;
    public Boolean option100 = false;

    /**
     * Non-static, so construction needs an enclosing ConfigG, as in cfg.new Entry("x", null, 0).
     * No equals is defined, so list lookups match entries only by identity and two equal-looking
     * entries both stay.
     */
    public final class Entry {
        String label = null;
        String text = null;
        Integer count = null;

        /**
         * Assigns the three arguments unchanged, and nothing rejects null labels, null text or a
         * null or negative count.
         */
        public Entry(String label, String text, Integer count) {
            // The this. prefix matters because each parameter shadows the field of the same name.
            // Without it, the fields would keep their null initial values.
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }
}
