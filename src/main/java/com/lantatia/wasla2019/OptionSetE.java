/*
 * Carries one more block of defaults in the shared OptionSet layout, made of two package-private
 * direction strings, a public entry list and one hundred public Boolean flags. All values are
 * fixed by initializers when an instance is created, and the class only holds them for other code
 * to read or change.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetE {
    String horizontalDirection = "right",
            verticalDirection = "down";

    /**
     * Null on a new instance, since no list is created here, so callers must assign one before
     * adding Entry objects.
     */
    public ArrayList<Entry> entries;

    /**
     * Non-static, so building one needs an OptionSetE instance, as in set.new Entry("a", "b", 2),
     * and the entry keeps a link to that instance.
     */
    public final class Entry {

        String name = null, value = null;
        /**
         * Boxed, so an entry may carry a null index, and arithmetic on it would throw on unboxing.
         */
        Integer index = null;

        public Entry(String name,String value,Integer index)
        {
            this.name = name; this.value = value; this.index = index;

        }

    }



    /**
     * Public boxed Boolean flags are writable from anywhere and may be set to null, which fails
     * when such a flag is unboxed.
     */
    public Boolean

            flag1 =false,                   flag2=false, flag3=false,  flag4=true,   flag5=true,
            flag6 = true,                    flag7=true,  flag8=true,   flag9=true,    flag10=true,
            flag11 = false,                  flag12=false, flag13=false,   flag14=true,   flag15=false,
            flag16 = false,                   flag17=true, flag18=false,    flag19=false,   flag20=true,
            flag21 = false,                  flag22=false, flag23=false,    flag24=true,   flag25=false,
            flag26 = false,                   flag27=true, flag28=false,  flag29=false,   flag30=true,
            flag31 = false,                  flag32=false, flag33=false,   flag34=true,   flag35=false,
            flag36 = true,                   flag37=true, flag38=true,    flag39=true,   flag40=true,
            flag41 = true,                   flag42=true, flag43=true,   flag44=true,   flag45=true,
            flag46 = true,                  flag47=false, flag48=true,   flag49=false,   flag50=false,
            flag51 = true,                   flag52=false, flag53=true,    flag54=false,   flag55=false,
            flag56 = true,                   flag57=true, flag58=true,    flag59=true,   flag60=true,
            flag61 = true,                  flag62=true, flag63=true,   flag64=true,   flag65=true,
            flag66 = true,                  flag67=false, flag68=true,   flag69=false,   flag70=true,
            flag71 = true,                   flag72=false, flag73=true,    flag74=false,   flag75=false,
            flag76 = true,                  flag77=true, flag78=true,   flag79=true,   flag80=true,
            flag81 = true,                   flag82=true, flag83=true,    flag84=false,   flag85=false,
            flag86 = true,                  flag87=false, flag88=false,   flag89=false,   flag90=true,
            flag91 = false,                   flag92=false, flag93=true,    flag94=true,   flag95=true,
            flag96 = true,                   flag97=true, flag98=false,    flag99=false,   flag100=true;
}
