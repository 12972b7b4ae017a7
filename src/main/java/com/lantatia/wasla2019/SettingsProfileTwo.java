/*
 * Stores a preset as public, writable fields: a list of Entry records, two direction strings and
 * one hundred Boolean flags, with no methods of its own. Callers change the fields in place, so
 * the initializers give only a new instance's state. Every reference to the same object sees those
 * changes.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsProfileTwo {

    /**
     * Nothing here assigns it, so it is null until a caller stores a list; using it earlier throws
     * NullPointerException.
     */
    public ArrayList<Entry> items;

    /**
     * Package-private, so only same-package code can read or change the starting "right" and
     * "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a boxed Boolean that may be set to null; unboxing a null one throws
     * NullPointerException. In this set flags 1 to 5 start true.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = true;
    public Boolean flag5 = true;
    public Boolean flag6 = false;
    public Boolean flag7 = true;
    public Boolean flag8 = false;
    public Boolean flag9 = true;
    public Boolean flag10 = false;
    public Boolean flag11 = true;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = false;
    public Boolean flag21 = true;
    public Boolean flag22 = false;
    public Boolean flag23 = true;
    public Boolean flag24 = false;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = false;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = true;
    public Boolean flag44 = false;
    public Boolean flag45 = false;
    public Boolean flag46 = true;
    public Boolean flag47 = false;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    public Boolean flag50 = true;
    public Boolean flag51 = true;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = true;
    public Boolean flag59 = true;
    public Boolean flag60 = true;
    public Boolean flag61 = true;
    public Boolean flag62 = false;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = true;
    public Boolean flag73 = true;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = false;
    public Boolean flag78 = false;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = true;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = true;
    public Boolean flag87 = false;
    public Boolean flag88 = false;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = false;
    public Boolean flag92 = true;
    public Boolean flag93 = true;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    /**
     * Flags 97 to 100 all start false.
     */
    public Boolean flag97 = false;
    public Boolean flag98 = false;
    public Boolean flag99 = false;
    public Boolean flag100 = false;

    /**
     * Non-static, so an Entry needs an outer instance, as in profile.new Entry(name, value,
     * index), and holds a hidden reference to it.
     */
    public final class Entry {

        String name = null;
        String value = null;
        Integer index = null;

        /**
         * Stores the three arguments unchanged with no checks; null is accepted for each,
         * including the Integer index.
         */
        public Entry(String name ,String value,Integer index) {
            this.name = name;
            this.value = value;
            this.index = index;
        }
    }
}
