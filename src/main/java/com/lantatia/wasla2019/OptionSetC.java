/*
 * Bundles another default configuration: the "right" and "down" direction strings, an entry list
 * and one hundred Boolean flags whose starting values belong to this class. Nothing here runs
 * beyond field initialization, so the flags and strings keep these values until some caller
 * assigns them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetC {
    String horizontalDirection = "right",
            verticalDirection = "down";

    /**
     * Declared without a value, so it is null until a caller sets it, and calling add or size
     * before then throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Because it is not static, each Entry belongs to one OptionSetC and can reach its fields, and
     * it is constructed with set.new Entry(...).
     */
    public final class Entry {

        String name = null, value = null;
        /**
         * It is an Integer rather than an int, so an entry can be left without an index by passing
         * null.
         */
        Integer index = null;

        public Entry(String name,String value,Integer index)
        {
            this.name = name; this.value = value; this.index = index;

        }

    }

    /**
     * The flags are public and mutable, so any caller may flip one, and a flag set to null breaks
     * code that unboxes it.
     */
    public Boolean

            flag1 =false,                   flag2=false, flag3=false,  flag4=false,   flag5=false,
            flag6 = false,                    flag7=true,  flag8=false,   flag9=false,    flag10=false,
            flag11 = false,                  flag12=false, flag13=true,   flag14=false,   flag15=false,
            flag16 = false,                   flag17=true, flag18=false,    flag19=true,   flag20=false,
            flag21 = true,                   flag22=true, flag23=true,    flag24=true,   flag25=true,
            flag26 = true,                   flag27=true, flag28=true,  flag29=true,   flag30=false,
            flag31 = true,                  flag32=false, flag33=true,   flag34=false,   flag35=false,
            flag36 = false,                   flag37=true, flag38=false,    flag39=true,   flag40=false,
            flag41 = true,                  flag42=false, flag43=true,    flag44=true,   flag45=true,
            flag46 = false,                   flag47=true, flag48=true,    flag49=true,   flag50=true,
            flag51 = true,                   flag52=true, flag53=true,   flag54=false,   flag55=false,
            flag56 = false,                  flag57=false, flag58=false,   flag59=true,   flag60=false,
            flag61 = true,                   flag62=false, flag63=true,    flag64=false,   flag65=true,
            flag66 = false,                   flag67=true, flag68=false,    flag69=true,   flag70=false,
            flag71 = true,                  flag72=true, flag73=true,   flag74=true,   flag75=true,
            flag76 = true,                   flag77=true, flag78=false,    flag79=false,   flag80=false,
            flag81 = false,                  flag82=false, flag83=false,    flag84=false,   flag85=true,
            flag86 = false,                   flag87=true, flag88=false,    flag89=false,   flag90=false,
            flag91 = false,                  flag92=true, flag93=true,   flag94=true,   flag95=true,
            flag96 = true,                   flag97=true, flag98=true,    flag99=false,   flag100=false;
}
