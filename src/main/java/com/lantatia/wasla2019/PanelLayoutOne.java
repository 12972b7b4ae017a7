/*
 * Plain mutable state for one panel layout, holding a list of Entry records, two direction strings
 * and 100 Boolean flags, with no methods of its own. The list starts unset, so the code that
 * creates an instance must assign it before entries can be added.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PanelLayoutOne {
    /**
     * Null until assigned; calling add on it first throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private strings, reachable only from classes in this package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Booleans, so each field can also hold null, and unboxing a null one throws
     * NullPointerException; in this layout flag2, flag7 and flag9 start true among the first ten,
     * and flag16 to flag24 all start true.
     */
    public Boolean flag1 = false, flag2 = true, flag3 = false, flag4 = false, flag5 = false, flag6 = false,
                    flag7 = true, flag8 = false, flag9 = true, flag10 = false, flag11 = false, flag12 = true,
                    flag13 = false, flag14 = false, flag15 = false, flag16 = true, flag17 = true, flag18 = true,
                    flag19 = true, flag20 = true, flag21 = true, flag22 = true, flag23 = true, flag24 = true,
                    flag25 = false, flag26 = false, flag27 = true, flag28 = false, flag29 = true, flag30 = false,
                    flag31 = false, flag32 = true, flag33 = false, flag34 = true, flag35 = false, flag36 = false,
                    flag37 = true, flag38 = false, flag39 = true, flag40 = false, flag41 = false, flag42 = true,
                    flag43 = false, flag44 = true, flag45 = true, flag46 = true, flag47 = true, flag48 = true,
                    flag49 = true, flag50 = false, flag51 = true, flag52 = true, flag53 = true, flag54 = true,
                    flag55 = false, flag56 = true, flag57 = false, flag58 = true, flag59 = false, flag60 = false,
                    flag61 = false, flag62 = true, flag63 = false, flag64 = true, flag65 = false, flag66 = true,
                    flag67 = false, flag68 = true, flag69 = true, flag70 = true, flag71 = false, flag72 = true,
                    flag73 = true, flag74 = true, flag75 = true, flag76 = true, flag77 = true, flag78 = true,
                    flag79 = false, flag80 = true, flag81 = false, flag82 = true, flag83 = false, flag84 = true,
                    flag85 = false, flag86 = true, flag87 = false, flag88 = true, flag89 = false, flag90 = true,
                    flag91 = true, flag92 = true, flag93 = true, flag94 = true, flag95 = false, flag96 = true,
                    flag97 = true, flag98 = true, flag99 = true, flag100 = true;


    /**
     * An inner class, so each Entry needs an enclosing PanelLayoutOne, as in layout.new
     * Entry(...), and holds a reference to it.
     */
    public final class Entry {
        String title = null;
        String detail = null;
        Integer order = null;

        /**
         * Assigns all three arguments without checks, so null values are stored as given.
         */
        public Entry(String title, String detail, Integer order) {
            this.title = title;
            this.detail = detail;
            this.order = order;
        }
    }
}
