/*
 * Stores a default configuration with the same fields as its sibling OptionSet classes, namely
 * direction strings, an Entry list and flag1 to flag100, and differs only in which flags start
 * true. With no methods, any behaviour depends on code that reads these public and package-private
 * fields.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetF {
    /**
     * Package-private defaults of "right" and "down", visible only inside this package.
     */
    String horizontalDirection = "right",
            verticalDirection = "down";

    /**
     * Has no initializer and is therefore null, so a list must be assigned before entries are
     * added.
     */
    public ArrayList<Entry> entries;

    /**
     * Because it is an inner class, each Entry is tied to one OptionSetF and is made with set.new
     * Entry(name, value, index).
     */
    public final class Entry {

        String name = null, value = null;
        Integer index = null;

        /**
         * Keeps whatever it is given, null included, since nothing is validated.
         */
        public Entry(String name,String value,Integer index)
        {
            this.name = name; this.value = value; this.index = index;

        }

    }

    /**
     * These are boxed Boolean flags, so a caller can store null, and reading such a flag as a
     * condition throws NullPointerException.
     */
    public Boolean

            flag1 =true,                   flag2=true, flag3=true,  flag4=true,   flag5=true,
            flag6 = true,                    flag7=true,  flag8=true,   flag9=false,    flag10=false,
            flag11 = true,                  flag12=false, flag13=true,   flag14=false,   flag15=true,
            flag16 = false,                   flag17=true, flag18=false,    flag19=true,   flag20=false,
            flag21 = true,                  flag22=true, flag23=true,    flag24=true,   flag25=true,
            flag26 = false,                   flag27=true, flag28=false,  flag29=true,   flag30=false,
            flag31 = false,                  flag32=false, flag33=false,   flag34=true,   flag35=false,
            flag36 = true,                   flag37=true, flag38=true,    flag39=true,   flag40=true,
            flag41 = false,                  flag42=false, flag43=false,    flag44=true,   flag45=false,
            flag46 = false,                   flag47=true, flag48=false,    flag49=true,   flag50=false,
            flag51 = false,                  flag52=false, flag53=true,   flag54=true,   flag55=true,
            flag56 = true,                  flag57=true, flag58=true,   flag59=true,   flag60=false,
            flag61 = false,                   flag62=true, flag63=false,    flag64=true,   flag65=false,
            flag66 = true,                   flag67=false, flag68=false,    flag69=true,   flag70=false,
            flag71 = true,                  flag72=true, flag73=true,   flag74=true,   flag75=true,
            flag76 = true,                   flag77=true, flag78=false,    flag79=false,   flag80=false,
            flag81 = false,                  flag82=true, flag83=false,   flag84=true,   flag85=false,
            flag86 = true,                   flag87=false, flag88=false,    flag89=false,   flag90=false,
            flag91 = false,                  flag92=true, flag93=true,   flag94=true,   flag95=true,
            flag96 = true,                   flag97=true, flag98=true,    flag99=false,   flag100=false;
}
