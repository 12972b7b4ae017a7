/*
 * Encodes one set of route options as plain state: a pair of direction strings, one hundred public
 * Boolean flags cell00 through cell99 with preset values, and a list of Item entries. No method
 * touches this state, so the class acts only as a holder whose fields other code reads, changes
 * and fills in whatever order it needs.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteOptionsG {

    /**
     * Package access without final lets any class in this package change these defaults;
     * RouteOptionsG itself never uses them.
     */
    String horizontalDirection = "right"; // default horizontal direction
    String verticalDirection = "down"; // default vertical direction
    // one flag per grid cell
    public Boolean cell00 = false;
    /**
     * As Boolean objects, the flags can be reassigned to null by any caller, and a null flag
     * throws NullPointerException when unboxed.
     */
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
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = true;
    public Boolean cell21 = true;
    public Boolean cell22 = true;
    public Boolean cell23 = true;
    public Boolean cell24 = false;
    public Boolean cell25 = false;
    public Boolean cell26 = false;
    public Boolean cell27 = true;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = false;
    public Boolean cell31 = true;
    public Boolean cell32 = false;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = true;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = true;
    public Boolean cell41 = true;
    public Boolean cell42 = true;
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
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = false;
    public Boolean cell63 = false;
    public Boolean cell64 = true;
    public Boolean cell65 = false;
    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = true;
    public Boolean cell70 = false;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = false;
    public Boolean cell77 = true;
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = true;
    public Boolean cell82 = false;
    public Boolean cell83 = false;
    public Boolean cell84 = true;
    public Boolean cell85 = false;
    public Boolean cell86 = false;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    public Boolean cell94 = true;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = false;

    /**
     * Starts as null because no list is created here; assign one before adding Items, otherwise a
     * NullPointerException results.
     */
    public ArrayList<Item> items;

    /**
     * Non-static, so an Item exists only alongside an enclosing RouteOptionsG, made with
     * options.new Item(label, text, rank), and holds a reference to it.
     */
    public final class Item {

        String label = null;
        String text = null;
        /**
         * rank is an Integer object and can be null; any ordering by rank must deal with null
         * before unboxing.
         */
        Integer rank = null;

        /**
         * Places the arguments into the fields with no validation, so nulls are accepted and the
         * null initialisers above are always overwritten.
         */
        public Item(String label, String text, Integer rank) {
            this.label = label;
            this.text = text;
            this.rank = rank;
        }
    }
}
