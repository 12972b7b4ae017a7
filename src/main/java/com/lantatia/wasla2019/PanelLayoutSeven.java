/*
 * Plain mutable state for one panel layout: a list of Entry records, a pair of direction strings
 * and 100 Boolean flags, with no methods. The class never creates the entries list, so the code
 * that builds an instance must supply it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PanelLayoutSeven {
    /**
     * Null after construction; it must be assigned before any entry is added.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private, so only classes in this package can read or change these values.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean, so null can also be stored, and unboxing a null flag throws
     * NullPointerException; in this layout flag1 to flag10 and flag98 to flag100 start false,
     * while flag11 to flag14 start true.
     */
    public Boolean flag1 = false, flag2 = false, flag3 = false, flag4 = false, flag5 = false, flag6 = false,
                    flag7 = false, flag8 = false, flag9 = false, flag10 = false, flag11 = true, flag12 = true,
                    flag13 = true, flag14 = true, flag15 = false, flag16 = false, flag17 = false, flag18 = true,
                    flag19 = false, flag20 = true, flag21 = true, flag22 = false, flag23 = false, flag24 = true,
                    flag25 = true, flag26 = true, flag27 = true, flag28 = true, flag29 = true, flag30 = true,
                    flag31 = true, flag32 = true, flag33 = true, flag34 = true, flag35 = false, flag36 = true,
                    flag37 = false, flag38 = true, flag39 = false, flag40 = true, flag41 = true, flag42 = false,
                    flag43 = false, flag44 = false, flag45 = false, flag46 = true, flag47 = true, flag48 = true,
                    flag49 = true, flag50 = true, flag51 = true, flag52 = false, flag53 = false, flag54 = true,
                    flag55 = false, flag56 = true, flag57 = false, flag58 = true, flag59 = false, flag60 = true,
                    flag61 = false, flag62 = true, flag63 = false, flag64 = true, flag65 = false, flag66 = true,
                    flag67 = false, flag68 = true, flag69 = true, flag70 = true, flag71 = false, flag72 = true,
                    flag73 = true, flag74 = true, flag75 = true, flag76 = true, flag77 = true, flag78 = false,
                    flag79 = false, flag80 = false, flag81 = false, flag82 = true, flag83 = false, flag84 = true,
                    flag85 = false, flag86 = false, flag87 = true, flag88 = false, flag89 = false, flag90 = false,
                    flag91 = false, flag92 = true, flag93 = true, flag94 = true, flag95 = true, flag96 = true,
                    flag97 = true, flag98 = false, flag99 = false, flag100 = false;


    /**
     * Not static, so each Entry is tied to one PanelLayoutSeven and is created as layout.new
     * Entry(...).
     */
    public final class Entry {
        String title = null;
        String detail = null;
        Integer order = null;

        /**
         * Keeps the arguments as passed, with no checks, so null fields are possible.
         */
        public Entry(String title, String detail, Integer order) {
            this.title = title;
            this.detail = detail;
            this.order = order;
        }
    }
}
