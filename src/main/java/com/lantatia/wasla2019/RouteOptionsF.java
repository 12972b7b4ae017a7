/*
 * Defines a fixed route configuration entirely through field initialisers: a horizontal and a
 * vertical direction string, one hundred public Boolean cell flags from cell00 to cell99, and a
 * list meant for Item entries. There is no logic in the class, so all reading, updating and
 * filling of these fields is done by other code, and since the class is final it cannot be
 * extended.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteOptionsF {

    /**
     * Neither direction field is final, and both have package access, so the defaults apply only
     * until another class in this package sets them.
     */
    String horizontalDirection = "right"; // default horizontal direction
    String verticalDirection = "down"; // default vertical direction
    // one flag per grid cell
    public Boolean cell00 = false;
    /**
     * Every flag is a boxed Boolean; writing null into one is allowed by the compiler, but a
     * condition that unboxes that flag throws NullPointerException.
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
    public Boolean cell13 = false;
    public Boolean cell14 = false;
    public Boolean cell15 = false;
    public Boolean cell16 = false;
    public Boolean cell17 = false;
    public Boolean cell18 = false;
    public Boolean cell19 = false;
    public Boolean cell20 = false;
    public Boolean cell21 = false;
    public Boolean cell22 = false;
    public Boolean cell23 = false;
    public Boolean cell24 = false;
    public Boolean cell25 = false;
    public Boolean cell26 = false;
    public Boolean cell27 = true;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = false;
    public Boolean cell31 = false;
    public Boolean cell32 = false;
    public Boolean cell33 = false;
    public Boolean cell34 = false;
    public Boolean cell35 = false;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = false;
    public Boolean cell40 = false;
    public Boolean cell41 = false;
    public Boolean cell42 = false;
    public Boolean cell43 = true;
    public Boolean cell44 = false;
    public Boolean cell45 = false;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = false;
    public Boolean cell52 = false;
    public Boolean cell53 = true;
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = false;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = false;
    public Boolean cell62 = false;
    public Boolean cell63 = true;
    public Boolean cell64 = false;
    public Boolean cell65 = false;
    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = false;
    public Boolean cell70 = false;
    public Boolean cell71 = false;
    public Boolean cell72 = false;
    public Boolean cell73 = true;
    public Boolean cell74 = false;
    public Boolean cell75 = false;
    public Boolean cell76 = false;
    public Boolean cell77 = false;
    public Boolean cell78 = false;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = false;
    public Boolean cell82 = true;
    public Boolean cell83 = true;
    public Boolean cell84 = true;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = false;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = false;
    public Boolean cell99 = false;

    /**
     * Without an initialiser this list is null at construction; callers have to assign an
     * ArrayList before add or size, or a NullPointerException is raised.
     */
    public ArrayList<Item> items;

    /**
     * Item is an inner class, not static, so new instances come from an existing RouteOptionsF via
     * options.new Item(...), each keeping a reference to it; it is also not the same type as any
     * other RouteOptions class's Item.
     */
    public final class Item {

        String label = null;
        String text = null;
        /**
         * Boxed Integer, so rank may hold null; sorting by rank must test for that before
         * unboxing.
         */
        Integer rank = null;

        /**
         * Stores whatever is passed, null or not, without checks, so the null initialisers above
         * are replaced on every construction.
         */
        public Item(String label, String text, Integer rank) {
            this.label = label;
            this.text = text;
            this.rank = rank;
        }
    }
}
