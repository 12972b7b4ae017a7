/*
 * Bundles one hundred public Boolean flags, fixed direction strings and a list of label/text/count
 * Entry records into a plain data holder with no methods. Most flags here start false: option1
 * through option17 and option66 through option100 are all false, with true values only scattered
 * between. Every new instance, made by the implicit no-argument constructor, begins from these
 * values and has no list until a caller assigns one.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigI {

    /**
     * Package-private fields that start as "right" and "down". Nothing here reads them or limits
     * the values they may take.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Null after construction, so a list must be assigned first, e.g. cfg.items = new
     * ArrayList<>(), or the first add throws NullPointerException.
     */
    public ArrayList<Entry> items;

    /**
     * Boolean wrappers rather than primitives, so each flag can be null as well as true or false.
     * Code that treats a null flag as a plain condition then throws NullPointerException on
     * unboxing.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = false;
    public Boolean option6 = false;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = false;
    public Boolean option15 = false;
    public Boolean option16 = false;
    public Boolean option17 = false;
    /**
     * option18 is the first flag that defaults to true in this class.
     */
    public Boolean option18 = true;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = false;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = true;
    public Boolean option28 = true;
    public Boolean option29 = false;
    public Boolean option30 = false;
    public Boolean option31 = false;
    public Boolean option32 = true;
    public Boolean option33 = false;
    public Boolean option34 = false;
    public Boolean option35 = true;
    public Boolean option36 = false;
    public Boolean option37 = false;
    public Boolean option38 = true;
    public Boolean option39 = false;
    public Boolean option40 = false;
    public Boolean option41 = false;
    public Boolean option42 = true;
    public Boolean option43 = false;
    public Boolean option44 = false;
    public Boolean option45 = true;
    public Boolean option46 = false;
    public Boolean option47 = false;
    public Boolean option48 = true;
    public Boolean option49 = false;
    public Boolean option50 = false;
    public Boolean option51 = false;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = false;
    public Boolean option60 = false;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = false;
    public Boolean option64 = false;
    public Boolean option65 = true;
    public Boolean option66 = false;
    public Boolean option67 = false;
    public Boolean option68 = false;
    public Boolean option69 = false;
    public Boolean option70 = false;
    public Boolean option71 = false;
    public Boolean option72 = false;
    public Boolean option73 = false;
    public Boolean option74 = false;
    public Boolean option75 = false;
    public Boolean option76 = false;
    public Boolean option77 = false;
    public Boolean option78 = false;
    public Boolean option79 = false;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = false;
    public Boolean option84 = false;
    public Boolean option85 = false;
    public Boolean option86 = false;
    public Boolean option87 = false;
    public Boolean option88 = false;
    public Boolean option89 = false;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = false;
    public Boolean option98 = false;
    public Boolean option99 = false;
    public Boolean option100 = false;

    /**
     * A non-static inner class, so an Entry can only be built from an existing ConfigI, as cfg.new
     * Entry("a", "b", 2). The final modifier prevents subclasses.
     */
    public final class Entry {
        /**
         * The constructor replaces these null initializers before any code can see the object.
         */
        String label = null;
        String text = null;
        Integer count = null;

        /**
         * Copies the three arguments into the fields without checks. Null or repeated labels are
         * accepted, and nothing removes duplicates when entries are added to items.
         */
        public Entry(String label, String text, Integer count) {
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }
}
