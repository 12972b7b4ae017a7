/*
 * Plain mutable state for one panel layout: a list of Entry records, two direction strings and 100
 * Boolean flags, with no methods. Because the list is never created here, the code that builds an
 * instance must assign it before adding entries.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PanelLayoutThree {
    /**
     * Starts as null; an add call before assignment throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private, so only code in this package can read or change these strings.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean, so null can be stored too, and unboxing a null flag throws
     * NullPointerException; in this layout flag2 to flag6 start true, flag7 false, and flag100
     * ends the list false.
     */
    public Boolean flag1 = false, flag2 = true, flag3 = true, flag4 = true, flag5 = true, flag6 = true,
                    flag7 = false, flag8 = true, flag9 = false, flag10 = false, flag11 = false, flag12 = false,
                    flag13 = true, flag14 = false, flag15 = false, flag16 = true, flag17 = true, flag18 = true,
                    flag19 = true, flag20 = true, flag21 = false, flag22 = true, flag23 = true, flag24 = true,
                    flag25 = false, flag26 = true, flag27 = false, flag28 = true, flag29 = false, flag30 = true,
                    flag31 = false, flag32 = false, flag33 = true, flag34 = false, flag35 = true, flag36 = true,
                    flag37 = true, flag38 = true, flag39 = true, flag40 = true, flag41 = false, flag42 = false,
                    flag43 = true, flag44 = false, flag45 = true, flag46 = false, flag47 = false, flag48 = false,
                    flag49 = false, flag50 = false, flag51 = false, flag52 = true, flag53 = true, flag54 = true,
                    flag55 = true, flag56 = true, flag57 = true, flag58 = false, flag59 = true, flag60 = false,
                    flag61 = false, flag62 = false, flag63 = true, flag64 = false, flag65 = true, flag66 = false,
                    flag67 = true, flag68 = false, flag69 = true, flag70 = false, flag71 = false, flag72 = false,
                    flag73 = false, flag74 = false, flag75 = true, flag76 = true, flag77 = true, flag78 = true,
                    flag79 = true, flag80 = false, flag81 = false, flag82 = false, flag83 = false, flag84 = false,
                    flag85 = false, flag86 = false, flag87 = true, flag88 = false, flag89 = true, flag90 = false,
                    flag91 = false, flag92 = false, flag93 = false, flag94 = false, flag95 = false, flag96 = false,
                    flag97 = true, flag98 = true, flag99 = true, flag100 = false;


    /**
     * Not static, so an Entry must be created through a PanelLayoutThree instance, as layout.new
     * Entry(...), and keeps a reference to it.
     */
    public final class Entry {
        String title = null;
        String detail = null;
        Integer order = null;

        /**
         * Stores the arguments without checks, so null values pass through.
         */
        public Entry(String title, String detail, Integer order) {
            this.title = title;
            this.detail = detail;
            this.order = order;
        }
    }
}
