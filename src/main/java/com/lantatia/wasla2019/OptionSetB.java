/*
 * Holds a second set of defaults laid out like OptionSetA, with the same direction strings, entry
 * list and Entry type, and differs only in the starting values of flag1 to flag100. It has no
 * methods, so all its state lives in fields that other code reads and writes.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetB {
    /**
     * These are package-private, so only classes in this package can see or change the "right" and
     * "down" starting values.
     */
    String horizontalDirection = "right",
            verticalDirection = "down";

    /**
     * Starts out null because nothing assigns it here, so a list must be stored before any add or
     * loop.
     */
    public ArrayList<Entry> entries;

    /**
     * Being an inner class of OptionSetB, it is created through an instance, for example set.new
     * Entry(name, value, 1), and keeps a reference to that instance.
     */
    public final class Entry {

        String name = null, value = null;
        Integer index = null;

        public Entry(String name,String value,Integer index)
        {
            this.name = name; this.value = value; this.index = index;

        }

    }

    /**
     * Each flag is a public boxed Boolean, so callers can also store null, and an unboxing read of
     * that flag then throws NullPointerException.
     */
    public Boolean

            flag1 =true,                   flag2=true, flag3=true,  flag4=true,   flag5=true,
            flag6 = true,                    flag7=true,  flag8=true,   flag9=false,    flag10=false,
            flag11 = true,                  flag12=false, flag13=true,   flag14=false,   flag15=true,
            flag16 = false,                   flag17=false, flag18=false,    flag19=false,   flag20=false,
            flag21 = true,                   flag22=true, flag23=true,    flag24=true,   flag25=true,
            flag26 = false,                   flag27=false, flag28=true,  flag29=false,   flag30=false,
            flag31 = true,                  flag32=false, flag33=true,   flag34=false,   flag35=true,
            flag36 = false,                   flag37=false, flag38=true,  flag39=true,   flag40=true,
            flag41 = true,                  flag42=false, flag43=true,    flag44=false,   flag45=false,
            flag46 = false,                   flag47=false, flag48=true,    flag49=false,   flag50=true,
            flag51 = true,                   flag52=true, flag53=true,   flag54=true,   flag55=true,
            flag56 = false,                  flag57=true, flag58=true,   flag59=true,   flag60=true,
            flag61 = true,                   flag62=false, flag63=false,    flag64=false,   flag65=true,
            flag66 = false,                   flag67=true, flag68=false,    flag69=false,   flag70=true,
            flag71 = false,                  flag72=true, flag73=true,   flag74=true,   flag75=true,
            flag76 = true,                   flag77=true, flag78=true,    flag79=false,   flag80=true,
            flag81 = false,                  flag82=false, flag83=false,    flag84=false,   flag85=true,
            flag86 = false,                   flag87=true, flag88=false,    flag89=false,   flag90=true,
            flag91 = true,                  flag92=true, flag93=true,   flag94=true,   flag95=true,
            flag96 = true,                   flag97=true, flag98=true,    flag99=true,   flag100=true;
}
