/*
 * Plain mutable state for one panel layout, made of a list of Entry records, two direction strings
 * and 100 Boolean flags, with no behaviour of its own. The entries list is never created here, so
 * the code that builds an instance must assign one.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PanelLayoutSix {
    /**
     * Null until assigned; adding to it first throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Any string may be stored, and package-private access keeps these to classes in this package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean fields that accept null as well, and unboxing a null one throws
     * NullPointerException; in this layout flag2 to flag10 start true and flag11 false.
     */
    public Boolean flag1 = false, flag2 = true, flag3 = true, flag4 = true, flag5 = true, flag6 = true,
                    flag7 = true, flag8 = true, flag9 = true, flag10 = true, flag11 = false, flag12 = true,
                    flag13 = false, flag14 = true, flag15 = false, flag16 = false, flag17 = true, flag18 = false,
                    flag19 = true, flag20 = false, flag21 = false, flag22 = true, flag23 = true, flag24 = true,
                    flag25 = true, flag26 = true, flag27 = true, flag28 = false, flag29 = true, flag30 = false,
                    flag31 = false, flag32 = true, flag33 = false, flag34 = true, flag35 = false, flag36 = false,
                    flag37 = true, flag38 = true, flag39 = true, flag40 = true, flag41 = false, flag42 = true,
                    flag43 = false, flag44 = false, flag45 = true, flag46 = false, flag47 = true, flag48 = false,
                    flag49 = false, flag50 = true, flag51 = false, flag52 = false, flag53 = false, flag54 = true,
                    flag55 = true, flag56 = true, flag57 = true, flag58 = true, flag59 = false, flag60 = true,
                    flag61 = false, flag62 = false, flag63 = false, flag64 = false, flag65 = true, flag66 = false,
                    flag67 = false, flag68 = true, flag69 = true, flag70 = true, flag71 = false, flag72 = false,
                    flag73 = false, flag74 = false, flag75 = true, flag76 = false, flag77 = false, flag78 = true,
                    flag79 = false, flag80 = true, flag81 = false, flag82 = false, flag83 = false, flag84 = true,
                    flag85 = true, flag86 = true, flag87 = true, flag88 = true, flag89 = true, flag90 = true,
                    flag91 = false, flag92 = false, flag93 = false, flag94 = false, flag95 = true, flag96 = false,
                    flag97 = false, flag98 = true, flag99 = false, flag100 = true;


    /**
     * An inner class, so every Entry needs an enclosing PanelLayoutSix, created as layout.new
     * Entry(...).
     */
    public final class Entry {
        String title = null;
        String detail = null;
        Integer order = null;

        /**
         * Copies the arguments unchecked, so null title, detail or order are stored as given.
         */
        public Entry(String title, String detail, Integer order) {
            this.title = title;
            this.detail = detail;
            this.order = order;
        }
    }
}
