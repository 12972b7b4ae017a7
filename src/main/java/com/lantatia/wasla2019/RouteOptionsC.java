/*
 * Describes one route layout purely through field values: a pair of direction strings, one hundred
 * Boolean flags cell00 to cell99 set at construction, and a list of labelled, ranked Item entries.
 * The class is final and has no methods, so it cannot be subclassed and every use is direct field
 * access by other code, which alone fills the list and reads the flags.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteOptionsC {

    /**
     * Not final and package-private: any class in this package may reassign these two defaults,
     * and nothing in RouteOptionsC reads them.
     */
    String horizontalDirection = "right"; // default horizontal direction
    String verticalDirection = "down"; // default vertical direction
    // one flag per grid cell
    public Boolean cell00 = false;
    /**
     * Autoboxed literals make every flag start as Boolean.TRUE or Boolean.FALSE, but a caller may
     * later store null, and then unboxing it throws NullPointerException.
     */
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = true;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = false;
    public Boolean cell07 = true;
    public Boolean cell08 = false;
    public Boolean cell09 = false;
    public Boolean cell10 = false;
    public Boolean cell11 = false;
    public Boolean cell12 = true;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = true;
    public Boolean cell17 = true;
    public Boolean cell18 = true;
    public Boolean cell19 = false;
    public Boolean cell20 = false;
    public Boolean cell21 = false;
    public Boolean cell22 = false;
    public Boolean cell23 = true;
    public Boolean cell24 = false;
    public Boolean cell25 = false;
    public Boolean cell26 = false;
    public Boolean cell27 = true;
    public Boolean cell28 = false;
    public Boolean cell29 = false;
    public Boolean cell30 = true;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = false;
    public Boolean cell36 = false;
    public Boolean cell37 = true;
    public Boolean cell38 = false;
    public Boolean cell39 = false;
    public Boolean cell40 = false;
    public Boolean cell41 = true;
    public Boolean cell42 = false;
    public Boolean cell43 = false;
    public Boolean cell44 = true;
    public Boolean cell45 = true;
    public Boolean cell46 = true;
    public Boolean cell47 = true;
    public Boolean cell48 = true;
    public Boolean cell49 = false;
    public Boolean cell50 = false;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = true;
    public Boolean cell54 = true;
    public Boolean cell55 = false;
    public Boolean cell56 = true;
    public Boolean cell57 = false;
    public Boolean cell58 = true;
    public Boolean cell59 = false;
    public Boolean cell60 = false;
    public Boolean cell61 = true;
    public Boolean cell62 = false;
    public Boolean cell63 = false;
    public Boolean cell64 = true;
    public Boolean cell65 = false;
    public Boolean cell66 = true;
    public Boolean cell67 = false;
    public Boolean cell68 = true;
    public Boolean cell69 = false;
    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = true;
    public Boolean cell74 = true;
    public Boolean cell75 = false;
    public Boolean cell76 = true;
    public Boolean cell77 = false;
    public Boolean cell78 = true;
    public Boolean cell79 = false;
    public Boolean cell80 = false;
    public Boolean cell81 = true;
    public Boolean cell82 = false;
    public Boolean cell83 = false;
    public Boolean cell84 = false;
    public Boolean cell85 = true;
    public Boolean cell86 = true;
    public Boolean cell87 = true;
    public Boolean cell88 = true;
    public Boolean cell89 = true;
    public Boolean cell90 = false;
    public Boolean cell91 = false;
    public Boolean cell92 = false;
    public Boolean cell93 = false;
    public Boolean cell94 = false;
    public Boolean cell95 = false;
    public Boolean cell96 = false;
    public Boolean cell97 = false;
    public Boolean cell98 = true;
    public Boolean cell99 = false;

    /**
     * Never assigned here, so this stays null until a caller stores a list in it; adding an Item
     * first throws NullPointerException.
     */
    public ArrayList<Item> items;

    /**
     * Non-static, so each Item needs an enclosing RouteOptionsC, written options.new Item(label,
     * text, rank), and holds a hidden reference to it.
     */
    public final class Item {

        String label = null;
        String text = null;
        /**
         * A boxed rank may be null; any comparison by rank has to check for null before unboxing.
         */
        Integer rank = null;

        /**
         * Takes all three arguments unchecked, so nulls pass through and the null initialisers
         * above never survive construction.
         */
        public Item(String label, String text, Integer rank) {
            this.label = label;
            this.text = text;
            this.rank = rank;
        }
    }
}
