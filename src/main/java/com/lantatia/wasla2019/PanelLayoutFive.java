/*
 * Plain mutable state for one panel layout, with no behaviour of its own: a list of Entry records,
 * a pair of direction strings and 100 Boolean flags. The class never creates the entries list, so
 * whoever builds an instance must assign one before use.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PanelLayoutFive {
    /**
     * Null until assigned from outside, so adding to it before then throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private, so only classes in this package can read or replace these two strings.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean, so outside code may also store null here, and unboxing a null flag throws
     * NullPointerException; in this layout flag1 to flag4 start false and flag5 to flag15 start
     * true.
     */
    public Boolean flag1 = false, flag2 = false, flag3 = false, flag4 = false, flag5 = true, flag6 = true,
                    flag7 = true, flag8 = true, flag9 = true, flag10 = true, flag11 = true, flag12 = true,
                    flag13 = true, flag14 = true, flag15 = true, flag16 = false, flag17 = true, flag18 = false,
                    flag19 = false, flag20 = true, flag21 = false, flag22 = false, flag23 = true, flag24 = false,
                    flag25 = true, flag26 = false, flag27 = true, flag28 = false, flag29 = false, flag30 = true,
                    flag31 = true, flag32 = true, flag33 = true, flag34 = true, flag35 = true, flag36 = true,
                    flag37 = true, flag38 = true, flag39 = true, flag40 = true, flag41 = false, flag42 = false,
                    flag43 = true, flag44 = false, flag45 = true, flag46 = false, flag47 = false, flag48 = true,
                    flag49 = false, flag50 = true, flag51 = false, flag52 = true, flag53 = true, flag54 = true,
                    flag55 = true, flag56 = true, flag57 = true, flag58 = true, flag59 = false, flag60 = false,
                    flag61 = true, flag62 = false, flag63 = true, flag64 = false, flag65 = false, flag66 = false,
                    flag67 = true, flag68 = false, flag69 = false, flag70 = true, flag71 = true, flag72 = false,
                    flag73 = true, flag74 = false, flag75 = false, flag76 = true, flag77 = true, flag78 = true,
                    flag79 = true, flag80 = true, flag81 = true, flag82 = true, flag83 = true, flag84 = true,
                    flag85 = false, flag86 = false, flag87 = false, flag88 = true, flag89 = false, flag90 = true,
                    flag91 = true, flag92 = false, flag93 = true, flag94 = false, flag95 = true, flag96 = true,
                    flag97 = true, flag98 = true, flag99 = true, flag100 = true;


    /**
     * Inner rather than static, so each Entry has to be created through a layout instance, as
     * layout.new Entry(...), and keeps a reference to that layout.
     */
    public final class Entry {
        String title = null;
        String detail = null;
        Integer order = null;

        /**
         * Stores the arguments as given with no checks, so a null title, detail or order is kept.
         */
        public Entry(String title, String detail, Integer order) {
            this.title = title;
            this.detail = detail;
            this.order = order;
        }
    }
}
