/*
 * Keeps one fixed group of default settings and has no methods: two direction strings, a list of
 * entries and one hundred public Boolean flags. Every value comes from a field initializer, so
 * each new instance starts with these same defaults until other code writes the fields.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetA {
    String horizontalDirection = "right",
            verticalDirection = "down";

    /**
     * There is no initializer, so this is null on each new instance and must be given a list
     * before entries are added or read.
     */
    public ArrayList<Entry> entries;

    /**
     * This is a non-static inner class, so an Entry needs an enclosing instance and is built as
     * options.new Entry("n", "v", 0).
     */
    public final class Entry {

        String name = null, value = null;
        Integer index = null;

        /**
         * Stores the arguments without checks, so null is kept for any of them, including the
         * boxed index.
         */
        public Entry(String name,String value,Integer index)
        {
            this.name = name; this.value = value; this.index = index;

        }

    }

    /**
     * Boxed Boolean fields can be set to null, and a null flag used in a condition throws
     * NullPointerException on unboxing.
     */
    public Boolean

            flag1 = false,                   flag2=true, flag3=false,  flag4=false,   flag5=false,
            flag6 = true,                    flag7=false,  flag8=false,   flag9=true,    flag10=false,
            flag11 = false,                  flag12=true, flag13=false,   flag14=true,   flag15=true,
            flag16 = true,                   flag17=true, flag18=true,    flag19=true,   flag20=true,
            flag21 = true,                   flag22=true, flag23=true,    flag24=true,   flag25=false,
            flag26 = true,                   flag27=false, flag28=false,  flag29=true,   flag30=false,
            flag31 = false,                  flag32=true, flag33=false,   flag34=true,   flag35=false,
            flag36 = true,                   flag37=false, flag38=false,  flag39=true,   flag40=false,
            flag41 = false,                  flag42=true, flag43=true,    flag44=true,   flag45=true,
            flag46 = true,                   flag47=true, flag48=true,    flag49=true,   flag50=false,
            flag51 = true,                   flag52=false, flag53=false,  flag54=false,   flag55=true,
            flag56 = false,                  flag57=true, flag58=false,   flag59=true,   flag60=false,
            flag61 = true,                   flag62=true, flag63=true,    flag64=false,   flag65=true,
            flag66 = true,                   flag67=true, flag68=true,    flag69=true,   flag70=true,
            flag71 = true,                   flag72=false, flag73=true,   flag74=false,   flag75=true,
            flag76 = false,                  flag77=true, flag78=false,   flag79=true,   flag80=false,
            flag81 = true,                   flag82=true, flag83=true,    flag84=true,   flag85=true,
            flag86 = false,                  flag87=false, flag88=false,  flag89=true,   flag90=false,
            flag91 = true,                   flag92=false, flag93=true,   flag94=false,   flag95=true,
            flag96 = false,                  flag97=false, flag98=false,  flag99=false,   flag100=false;
}
