/*
 * Keeps a single preset of route settings as fields only: horizontal and vertical direction
 * strings, one hundred Boolean flags named cell00 through cell99 with fixed initial values, and a
 * list for Item entries. No method reads or checks any of it, so other code owns both the order of
 * use and the meaning of each flag, and may change any public field at will.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteOptionsD {

    /**
     * Both defaults are plain mutable fields with package access, so they can be changed by any
     * class in this package after construction.
     */
    String horizontalDirection = "right"; // default horizontal direction
    String verticalDirection = "down"; // default vertical direction
    // one flag per grid cell
    public Boolean cell00 = true;
    /**
     * Being Boolean objects rather than primitives, the flags accept null; code that unboxes a
     * flag set to null gets a NullPointerException.
     */
    public Boolean cell01 = false;
    public Boolean cell02 = true;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = false;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = true;
    public Boolean cell11 = true;
    public Boolean cell12 = true;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = true;
    public Boolean cell20 = true;
    public Boolean cell21 = false;
    public Boolean cell22 = true;
    public Boolean cell23 = false;
    public Boolean cell24 = false;
    public Boolean cell25 = false;
    public Boolean cell26 = false;
    public Boolean cell27 = true;
    public Boolean cell28 = true;
    public Boolean cell29 = true;
    public Boolean cell30 = true;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = true;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = true;
    public Boolean cell40 = true;
    public Boolean cell41 = false;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = false;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = true;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = false;
    public Boolean cell55 = false;
    public Boolean cell56 = false;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = true;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = false;
    public Boolean cell63 = true;
    public Boolean cell64 = false;
    public Boolean cell65 = false;
    public Boolean cell66 = false;
    public Boolean cell67 = false;
    public Boolean cell68 = false;
    public Boolean cell69 = true;
    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = true;
    public Boolean cell75 = true;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = true;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = true;
    public Boolean cell82 = false;
    public Boolean cell83 = true;
    public Boolean cell84 = false;
    public Boolean cell85 = false;
    public Boolean cell86 = false;
    public Boolean cell87 = false;
    public Boolean cell88 = true;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = true;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = true;
    public Boolean cell95 = true;
    public Boolean cell96 = true;
    public Boolean cell97 = true;
    public Boolean cell98 = true;
    public Boolean cell99 = false;

    /**
     * This reference starts as null; an ArrayList has to be assigned before anything is added,
     * otherwise the call throws NullPointerException.
     */
    public ArrayList<Item> items;

    /**
     * As a non-static inner class, Item can only be instantiated through a RouteOptionsD object,
     * options.new Item(...), and it carries a reference back to that object.
     */
    public final class Item {

        String label = null;
        String text = null;
        /**
         * rank is an Integer object and may be null, so ordering Items by it requires a null check
         * before unboxing.
         */
        Integer rank = null;

        /**
         * Copies the three references straight into the fields with no checks, so the explicit
         * null defaults above have no lasting effect.
         */
        public Item(String label, String text, Integer rank) {
            this.label = label;
            this.text = text;
            this.rank = rank;
        }
    }
}
