/*
 * Holds a fixed layout preset in public fields with no behaviour of its own. After the implicit
 * no-argument constructor runs the initializers, callers read and change the hundred cell flags
 * and two direction strings directly. They may also fill the entries list with Entry objects made
 * through an instance. Any meaning or consistency rule for these values lives outside this class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ScreenLayoutE {
    /**
     * No list is created here, so the field is null until a caller assigns one. Using it earlier
     * throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Default directions, package-private and unchecked. Any assignment from the same package
     * replaces them, including with null.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * cell00 to cell99 are public Boolean objects, not primitives. Their literal values autobox to
     * Boolean.TRUE or Boolean.FALSE, so == happens to work for them, but a null assigned later
     * throws NullPointerException wherever the flag is unboxed.
     */
    public Boolean cell00 = false;
    public Boolean cell01 = false;
    public Boolean cell02 = false;
    public Boolean cell03 = false;
    public Boolean cell04 = false;
    public Boolean cell05 = false;
    public Boolean cell06 = true;
    public Boolean cell07 = true;
    public Boolean cell08 = true;
    public Boolean cell09 = true;
    public Boolean cell10 = true;
    public Boolean cell11 = true;
    public Boolean cell12 = true;
    public Boolean cell13 = true;
    public Boolean cell14 = true;
    public Boolean cell15 = true;
    public Boolean cell16 = false;
    public Boolean cell17 = true;
    public Boolean cell18 = false;
    public Boolean cell19 = true;
    public Boolean cell20 = false;
    public Boolean cell21 = false;
    public Boolean cell22 = true;
    public Boolean cell23 = false;
    public Boolean cell24 = true;
    public Boolean cell25 = false;
    public Boolean cell26 = false;
    public Boolean cell27 = true;
    public Boolean cell28 = false;
    public Boolean cell29 = true;
    public Boolean cell30 = true;
    public Boolean cell31 = true;
    public Boolean cell32 = true;
    public Boolean cell33 = true;
    public Boolean cell34 = true;
    public Boolean cell35 = true;
    public Boolean cell36 = true;
    public Boolean cell37 = true;
    public Boolean cell38 = true;
    public Boolean cell39 = true;
    public Boolean cell40 = true;
    public Boolean cell41 = false;
    public Boolean cell42 = true;
    public Boolean cell43 = false;
    public Boolean cell44 = true;
    public Boolean cell45 = false;
    public Boolean cell46 = false;
    public Boolean cell47 = true;
    public Boolean cell48 = false;
    public Boolean cell49 = true;
    public Boolean cell50 = true;
    public Boolean cell51 = true;
    public Boolean cell52 = true;
    public Boolean cell53 = false;
    public Boolean cell54 = true;
    public Boolean cell55 = true;
    public Boolean cell56 = true;
    public Boolean cell57 = true;
    public Boolean cell58 = true;
    public Boolean cell59 = false;
    public Boolean cell60 = true;
    public Boolean cell61 = false;
    public Boolean cell62 = true;
    public Boolean cell63 = true;
    public Boolean cell64 = true;
    public Boolean cell65 = false;

    public Boolean cell66 = false;
    public Boolean cell67 = true;
    public Boolean cell68 = false;
    public Boolean cell69 = false;
    public Boolean cell70 = true;
    public Boolean cell71 = true;
    public Boolean cell72 = true;
    public Boolean cell73 = false;
    public Boolean cell74 = true;
    public Boolean cell75 = true;
    public Boolean cell76 = true;
    public Boolean cell77 = true;
    public Boolean cell78 = true;
    public Boolean cell79 = false;
    public Boolean cell80 = true;
    public Boolean cell81 = false;
    public Boolean cell82 = false;
    public Boolean cell83 = false;
    public Boolean cell84 = true;
    public Boolean cell85 = false;
    public Boolean cell86 = false;
    public Boolean cell87 = true;
    public Boolean cell88 = false;
    public Boolean cell89 = false;
    public Boolean cell90 = true;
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
     * A non-static inner class, so an Entry cannot be created without a ScreenLayoutE. From
     * outside the syntax is layout.new Entry(...).
     */
    public final class Entry {
        /**
         * The null initializers run first and the constructor then overwrites them with its
         * arguments.
         */
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Takes label, value and count as given and performs no validation. Passing null for count
         * is allowed because it is a boxed Integer.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }
}
