/*
 * Plain mutable state for one panel layout: a list of Entry records, two direction strings and 100
 * Boolean flags, all set through field initializers and the implicit no-argument constructor.
 * Nothing here fills or creates the entries list, so the code that builds an instance must assign
 * it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PanelLayoutFour {
    /**
     * Starts as null; any caller must assign a list before reading or adding entries.
     */
    public ArrayList<Entry> entries;

    /**
     * Ordinary strings, so any text can be stored; package-private access limits them to this
     * package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a boxed Boolean that outside code can overwrite, including with null, which
     * throws NullPointerException if later unboxed; here flag4 and flag6 start true, flag7 to
     * flag12 false and flag13 to flag19 true.
     */
    public Boolean flag1 = false, flag2 = false, flag3 = false, flag4 = true, flag5 = false, flag6 = true,
                    flag7 = false, flag8 = false, flag9 = false, flag10 = false, flag11 = false, flag12 = false,
                    flag13 = true, flag14 = true, flag15 = true, flag16 = true, flag17 = true, flag18 = true,
                    flag19 = true, flag20 = false, flag21 = false, flag22 = false, flag23 = false, flag24 = true,
                    flag25 = false, flag26 = true, flag27 = false, flag28 = false, flag29 = true, flag30 = false,
                    flag31 = false, flag32 = false, flag33 = false, flag34 = true, flag35 = true, flag36 = true,
                    flag37 = true, flag38 = true, flag39 = true, flag40 = true, flag41 = true, flag42 = false,
                    flag43 = false, flag44 = false, flag45 = true, flag46 = false, flag47 = true, flag48 = false,
                    flag49 = true, flag50 = false, flag51 = true, flag52 = true, flag53 = true, flag54 = true,
                    flag55 = true, flag56 = false, flag57 = true, flag58 = false, flag59 = false, flag60 = true,
                    flag61 = true, flag62 = false, flag63 = true, flag64 = false, flag65 = true, flag66 = true,
                    flag67 = true, flag68 = true, flag69 = true, flag70 = true, flag71 = true, flag72 = false,
                    flag73 = true, flag74 = false, flag75 = true, flag76 = false, flag77 = true, flag78 = false,
                    flag79 = false, flag80 = true, flag81 = true, flag82 = true, flag83 = true, flag84 = true,
                    flag85 = true, flag86 = true, flag87 = true, flag88 = false, flag89 = false, flag90 = true,
                    flag91 = true, flag92 = false, flag93 = true, flag94 = false, flag95 = true, flag96 = false,
                    flag97 = true, flag98 = true, flag99 = true, flag100 = true;


    /**
     * Not static, so an Entry can exist only alongside a PanelLayoutFour instance, created as
     * layout.new Entry(...).
     */
    public final class Entry {
        String title = null;
        String detail = null;
        Integer order = null;

        /**
         * Copies the three arguments straight into the fields, so nulls pass through unchanged.
         */
        public Entry(String title, String detail, Integer order) {
            this.title = title;
            this.detail = detail;
            this.order = order;
        }
    }
}
