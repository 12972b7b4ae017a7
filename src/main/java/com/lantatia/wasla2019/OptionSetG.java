/*
 * Gathers a seventh default configuration: "right" and "down" direction strings, a list for name,
 * value and index entries, and one hundred public Boolean flags with values of their own. Fields
 * are set only by their initializers, so a fresh instance always has these values until other code
 * assigns new ones.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetG {
    String horizontalDirection = "right",
            verticalDirection = "down";

    /**
     * Left null by default because nothing creates the list, so it has to be set before add or
     * iteration.
     */
    public ArrayList<Entry> entries;

    /**
     * This is a non-static inner class, so an OptionSetG instance is needed to create one, written
     * set.new Entry("k", "v", 3).
     */
    public final class Entry {

        String name = null, value = null;
        /**
         * An Integer, so the index can be null when an entry has no position.
         */
        Integer index = null;

        public Entry(String name,String value,Integer index)
        {
            this.name = name; this.value = value; this.index = index;

        }

    }


    /**
     * The flags are public boxed Booleans, so they can be changed or nulled by any caller, and
     * unboxing a null flag throws NullPointerException.
     */
    public Boolean

            flag1 =false,                   flag2=true, flag3=true,  flag4=true,   flag5=true,
            flag6 = true,                    flag7=true,  flag8=true,   flag9=false,    flag10=false,
            flag11 = false,                  flag12=false, flag13=true,   flag14=false,   flag15=false,
            flag16 = true,                   flag17=false, flag18=false,    flag19=false,   flag20=false,
            flag21 = false,                   flag22=true, flag23=true,    flag24=true,   flag25=true,
            flag26 = true,                  flag27=true, flag28=false,  flag29=false,   flag30=false,
            flag31 = true,                  flag32=false, flag33=true,   flag34=false,   flag35=true,
            flag36 = false,                   flag37=false, flag38=false,    flag39=false,   flag40=false,
            flag41 = true,                  flag42=true, flag43=true,    flag44=true,   flag45=true,
            flag46 = false,                   flag47=true, flag48=true,    flag49=true,   flag50=true,
            flag51 = true,                  flag52=false, flag53=true,   flag54=false,   flag55=true,
            flag56 = false,                  flag57=true, flag58=false,   flag59=true,   flag60=false,
            flag61 = true,                   flag62=true, flag63=true,    flag64=true,   flag65=true,
            flag66 = true,                   flag67=true, flag68=true,    flag69=true,   flag70=true,
            flag71 = true,                  flag72=false, flag73=false,   flag74=false,   flag75=true,
            flag76 = false,                   flag77=true, flag78=false,    flag79=true,   flag80=false,
            flag81 = false,                  flag82=false, flag83=false,   flag84=false,   flag85=false,
            flag86 = false,                   flag87=true, flag88=false,    flag89=true,   flag90=false,
            flag91 = false,                   flag92=false, flag93=false,   flag94=false,   flag95=false,
            flag96 = true,                   flag97=true, flag98=true,    flag99=true,   flag100=true;
}
