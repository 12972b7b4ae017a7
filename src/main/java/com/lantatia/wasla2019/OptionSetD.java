/*
 * Defines a further fixed configuration with the same shape as the other OptionSet classes:
 * direction strings, a list of Entry records and one hundred public Boolean flags with their own
 * defaults. There are no methods, so the class is used only by reading or assigning its fields
 * directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Declared final, so it cannot be subclassed.
 */
public final class OptionSetD {
    String horizontalDirection = "right",
            verticalDirection = "down";

    /**
     * Null until assigned, because the field has no initializer, so code must set a list before
     * using it.
     */
    public ArrayList<Entry> entries;

    /**
     * As an inner class, each Entry holds its OptionSetD, and code outside must write set.new
     * Entry(name, value, index).
     */
    public final class Entry {

        String name = null, value = null;
        Integer index = null;

        public Entry(String name,String value,Integer index)
        {
            // Copies the three references as given, with no null check and no range check on
            // index.
            this.name = name; this.value = value; this.index = index;

        }

    }

    /**
     * The values are boxed Boolean, so null is possible, and unboxing a null flag throws
     * NullPointerException.
     */
    public Boolean

            flag1 =false,                   flag2=false, flag3=false,  flag4=false,   flag5=true,
            flag6 = false,                    flag7=true,  flag8=false,   flag9=false,    flag10=false,
            flag11 = false,                  flag12=true, flag13=true,   flag14=true,   flag15=true,
            flag16 = true,                   flag17=true, flag18=true,    flag19=false,   flag20=false,
            flag21 = false,                   flag22=true, flag23=false,    flag24=false,   flag25=true,
            flag26 = false,                  flag27=true, flag28=false,   flag29=false,   flag30=false,
            flag31 = false,                  flag32=true, flag33=true,    flag34=true,   flag35=true,
            flag36 = true,                   flag37=true, flag38=false,    flag39=true,   flag40=false,
            flag41 = false,                  flag42=true, flag43=false,    flag44=false,   flag45=true,
            flag46 = false,                   flag47=true, flag48=true,    flag49=true,   flag50=true,
            flag51 = true,                   flag52=true, flag53=true,   flag54=true,   flag55=true,
            flag56 = true,                  flag57=false, flag58=false,   flag59=true,   flag60=false,
            flag61 = true,                   flag62=false, flag63=true,    flag64=false,   flag65=true,
            flag66 = false,                   flag67=true, flag68=true,    flag69=true,   flag70=true,
            flag71 = true,                  flag72=true, flag73=true,   flag74=false,   flag75=true,
            flag76 = false,                   flag77=true, flag78=false,    flag79=true,   flag80=false,
            flag81 = true,                  flag82=false, flag83=true,    flag84=true,   flag85=true,
            flag86 = true,                   flag87=true, flag88=true,    flag89=true,   flag90=true,
            flag91 = true,                  flag92=false, flag93=true,   flag94=false,   flag95=false,
            flag96 = false,                   flag97=true, flag98=false,    flag99=true,   flag100=false;
}
