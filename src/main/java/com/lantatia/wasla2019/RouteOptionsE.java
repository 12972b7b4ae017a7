/*
 * Carries one predefined route setup as fields: two direction strings, one hundred public Boolean
 * flags cell00 to cell99 with fixed starting values, and a list of Item entries holding a label, a
 * text and a rank. The final class defines no behaviour, so the fields are the whole contract and
 * callers must set up the list and interpret the flags themselves.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteOptionsE {

    /**
     * Package visibility and no final modifier let other classes in this package replace these two
     * defaults; this class never consults them.
     */
    String horizontalDirection = "right"; // default horizontal direction
    String verticalDirection = "down"; // default vertical direction
    // one flag per grid cell
    public Boolean cell00 = true;
    /**
     * Flags are mutable Boolean objects, so any caller may reassign one, including to null, which
     * makes a later unboxing throw NullPointerException.
     */
    public Boolean cell01 = true;
    public Boolean cell02 = true;
    public Boolean cell03 = true;
    public Boolean cell04 = true;
    public Boolean cell05 = true;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = true;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = false;
    public Boolean cell15 = false;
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
    public Boolean cell28 = false;
    public Boolean cell29 = true;
    public Boolean cell30 = false;
    public Boolean cell31 = true;
    public Boolean cell32 = false;
    public Boolean cell33 = true;
    public Boolean cell34 = false;
    public Boolean cell35 = false;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = true;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
    public Boolean cell43 = true;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = false;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = false;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = false;
    public Boolean cell56 = true;
    public Boolean cell57 = false;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = false;
    public Boolean cell63 = false;
    public Boolean cell64 = false;
    public Boolean cell65 = true;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = true;
    public Boolean cell70 = true;
    public Boolean cell71 = false;
    public Boolean cell72 = true;
    public Boolean cell73 = false;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = true;
    public Boolean cell81 = true;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = true;
    public Boolean cell90 = true;
    public Boolean cell91 = false;
    public Boolean cell92 = true;
    public Boolean cell93 = false;
    public Boolean cell94 = true;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = false;

    /**
     * Remains null until some caller assigns a list; invoking add or iterating before that throws
     * NullPointerException.
     */
    public ArrayList<Item> items;

    /**
     * Item is bound to an enclosing RouteOptionsE because it is not static; create it with
     * options.new Item(label, text, rank), and note that it keeps that object reachable.
     */
    public final class Item {

        String label = null;
        String text = null;
        /**
         * A null rank is possible because the field is an Integer; unboxing it during a comparison
         * would throw.
         */
        Integer rank = null;

        /**
         * Accepts any argument values, null included, and stores them unchanged, overwriting the
         * null defaults declared above.
         */
        public Item(String label, String text, Integer rank) {
            this.label = label;
            this.text = text;
            this.rank = rank;
        }
    }
}
