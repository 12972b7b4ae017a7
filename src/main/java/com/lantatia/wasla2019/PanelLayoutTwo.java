/*
 * Plain mutable state for one panel layout: a list of Entry records, a direction pair and 100
 * Boolean flags, set only by field initializers. The entries list stays null until the code that
 * builds an instance assigns it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PanelLayoutTwo {
    /**
     * Null after construction; it must be assigned before entries are added.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private strings that any class in this package can read or overwrite.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean, so null can also be stored, and unboxing a null flag throws
     * NullPointerException; among flag1 to flag10 here only flag5 and flag10 start true.
     */
    public Boolean flag1 = false, flag2 = false, flag3 = false, flag4 = false, flag5 = true, flag6 = false,
                    flag7 = false, flag8 = false, flag9 = false, flag10 = true, flag11 = false, flag12 = true,
                    flag13 = true, flag14 = true, flag15 = true, flag16 = false, flag17 = true, flag18 = true,
                    flag19 = true, flag20 = true, flag21 = false, flag22 = true, flag23 = false, flag24 = false,
                    flag25 = true, flag26 = false, flag27 = true, flag28 = false, flag29 = false, flag30 = true,
                    flag31 = false, flag32 = true, flag33 = false, flag34 = true, flag35 = true, flag36 = true,
                    flag37 = true, flag38 = false, flag39 = false, flag40 = true, flag41 = false, flag42 = true,
                    flag43 = false, flag44 = false, flag45 = true, flag46 = false, flag47 = true, flag48 = true,
                    flag49 = true, flag50 = true, flag51 = false, flag52 = true, flag53 = true, flag54 = true,
                    flag55 = true, flag56 = true, flag57 = true, flag58 = false, flag59 = false, flag60 = true,
                    flag61 = false, flag62 = false, flag63 = false, flag64 = true, flag65 = false, flag66 = false,
                    flag67 = true, flag68 = false, flag69 = true, flag70 = false, flag71 = false, flag72 = false,
                    flag73 = false, flag74 = true, flag75 = false, flag76 = false, flag77 = true, flag78 = true,
                    flag79 = true, flag80 = true, flag81 = false, flag82 = false, flag83 = true, flag84 = true,
                    flag85 = true, flag86 = true, flag87 = true, flag88 = false, flag89 = true, flag90 = false,
                    flag91 = false, flag92 = false, flag93 = false, flag94 = true, flag95 = false, flag96 = false,
                    flag97 = true, flag98 = true, flag99 = true, flag100 = true;


    /**
     * Inner rather than static, so each Entry needs an enclosing PanelLayoutTwo, as in layout.new
     * Entry(...).
     */
    public final class Entry {
        String title = null;
        String detail = null;
        Integer order = null;

        /**
         * Assigns all three arguments unchecked, so null values are kept as given.
         */
        public Entry(String title, String detail, Integer order) {
            this.title = title;
            this.detail = detail;
            this.order = order;
        }
    }
}
