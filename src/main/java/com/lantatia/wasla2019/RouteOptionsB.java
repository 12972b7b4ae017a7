/*
 * Stores a hard-coded route configuration in public and package-private fields: a horizontal and a
 * vertical direction, one hundred Boolean cell flags from cell00 to cell99, and an Item list. With
 * no methods, all use is direct field access by other code, which alone decides how the flags and
 * the list are read.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteOptionsB {

    /**
     * Neither field is final, and both are visible across the package, so their defaults hold only
     * until another class assigns them.
     */
    String horizontalDirection = "right"; // default horizontal direction
    String verticalDirection = "down"; // default vertical direction
    // one flag per grid cell
    public Boolean cell00 = true;
    /**
     * Each flag is a public, non-final Boolean object; any caller can flip it or store null, and a
     * null flag throws NullPointerException when unboxed in a condition.
     */
    public Boolean cell01 = true;
    public Boolean cell02 = true;
    public Boolean cell03 = true;
    public Boolean cell04 = true;
    public Boolean cell05 = false;
    public Boolean cell06 = true;
    public Boolean cell07 = false;
    public Boolean cell08 = true;
    public Boolean cell09 = false;
    public Boolean cell10 = true;
    public Boolean cell11 = false;
    public Boolean cell12 = false;
    public Boolean cell13 = false;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = true;
    public Boolean cell19 = false;
    public Boolean cell20 = true;
    public Boolean cell21 = false;
    public Boolean cell22 = true;
    public Boolean cell23 = false;
    public Boolean cell24 = true;
    public Boolean cell25 = false;
    public Boolean cell26 = true;
    public Boolean cell27 = false;
    public Boolean cell28 = true;
    public Boolean cell29 = false;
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
    public Boolean cell40 = true;
    public Boolean cell41 = false;
    public Boolean cell42 = true;
    public Boolean cell43 = false;
    public Boolean cell44 = false;
    public Boolean cell45 = true;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = true;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = true;
    public Boolean cell59 = true;
    public Boolean cell60 = true;
    public Boolean cell61 = false;
    public Boolean cell62 = false;
    public Boolean cell63 = true;
    public Boolean cell64 = false;
    public Boolean cell65 = true;
    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = true;
    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = true;
    public Boolean cell75 = true;
    public Boolean cell76 = false;
    public Boolean cell77 = false;
    public Boolean cell78 = false;
    public Boolean cell79 = true;
    public Boolean cell80 = false;
    public Boolean cell81 = true;
    public Boolean cell82 = false;
    public Boolean cell83 = true;
    public Boolean cell84 = false;
    public Boolean cell85 = true;
    public Boolean cell86 = false;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = true;
    public Boolean cell92 = true;
    public Boolean cell93 = true;
    public Boolean cell94 = true;
    public Boolean cell95 = true;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = false;

    /**
     * Left null by the class; code that uses items must first assign an ArrayList, since calling
     * add or size on null throws NullPointerException.
     */
    public ArrayList<Item> items;

    /**
     * Because Item is an inner class tied to an instance of RouteOptionsB, it is created as
     * options.new Item(...), and it is a distinct type from the Item nested in any other
     * RouteOptions class.
     */
    public final class Item {

        String label = null;
        String text = null;
        /**
         * Integer rather than int, so rank may stay null; unboxing it for arithmetic or ordering
         * would throw.
         */
        Integer rank = null;

        /**
         * Keeps the given references as they are, without validation, which makes the null field
         * initialisers above redundant.
         */
        public Item(String label, String text, Integer rank) {
            this.label = label;
            this.text = text;
            this.rank = rank;
        }
    }
}
