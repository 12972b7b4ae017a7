/*
 * Holds one fixed set of route options as plain data: two direction strings, one hundred public
 * Boolean flags cell00 to cell99 with hard-coded starting values, and a list of Item entries.
 * There are no methods, so callers read and change the fields directly, and nothing here fills the
 * list or interprets the flags.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteOptionsA {

    /**
     * Package-private and not final, so any class in this package can overwrite either default;
     * this class itself never reads them.
     */
    String horizontalDirection = "right"; // default horizontal direction
    String verticalDirection = "down"; // default vertical direction
    // one flag per grid cell
    public Boolean cell00 = false;
    /**
     * Flags are boxed Boolean, so a caller may set one to null, and testing such a flag in an if
     * throws NullPointerException on unboxing.
     */
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = true;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = true;
    public Boolean cell19 = true;
    public Boolean cell20 = false;
    public Boolean cell21 = false;
    public Boolean cell22 = false;
    public Boolean cell23 = false;
    public Boolean cell24 = true;
    public Boolean cell25 = false;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = false;
    public Boolean cell29 = true;
    public Boolean cell30 = false;
    public Boolean cell31 = false;
    public Boolean cell32 = true;
    public Boolean cell33 = false;
    public Boolean cell34 = true;
    public Boolean cell35 = true;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = false;
    public Boolean cell41 = false;
    public Boolean cell42 = true;
    public Boolean cell43 = false;
    public Boolean cell44 = false;
    public Boolean cell45 = false;
    public Boolean cell46 = true;
    public Boolean cell47 = false;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = false;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = true;
    public Boolean cell61 = false;
    public Boolean cell62 = true;
    public Boolean cell63 = false;
    public Boolean cell64 = true;
    public Boolean cell65 = false;
    public Boolean cell66 = true;
    public Boolean cell67 = true;
    public Boolean cell68 = true;
    public Boolean cell69 = true;
    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = false;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = true;
    public Boolean cell79 = false;
    public Boolean cell80 = true;
    public Boolean cell81 = false;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = false;
    public Boolean cell90 = true;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = false;
    public Boolean cell94 = true;
    public Boolean cell95 = false;
    public Boolean cell96 = true;
    public Boolean cell97 = false;
    public Boolean cell98 = true;
    public Boolean cell99 = false;

    /**
     * No initialiser, so items is null after construction; a caller must assign a list before
     * calling add, or a NullPointerException follows.
     */
    public ArrayList<Item> items;

    /**
     * Item is a non-static inner class, so it is built from an existing instance, as in
     * options.new Item("a", "b", 1), and keeps a reference to that options object.
     */
    public final class Item {

        String label = null;
        String text = null;
        /**
         * Boxed, so rank may be null; comparing or sorting Items by rank must handle that before
         * unboxing.
         */
        Integer rank = null;

        /**
         * Assigns the arguments unchecked, nulls included, so the null initialisers above are
         * always overwritten.
         */
        public Item(String label, String text, Integer rank) {
            this.label = label;
            this.text = text;
            this.rank = rank;
        }
    }
}
