/*
 * Defines a preset made only of public, mutable fields: a list of Entry records, two direction
 * strings and one hundred Boolean flags. Nothing here computes or checks anything, so the initial
 * values shown are simply what a new instance holds. Callers that change a field change it for
 * every holder of that same object.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsProfileOne {

    /**
     * Unassigned, so it is null on every new instance; a caller has to store a list before using
     * it.
     */
    public ArrayList<Entry> items;

    /**
     * Package-private, so only same-package code can read or reassign the starting "right" and
     * "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a boxed Boolean, so null is a legal value, and unboxing a null flag throws
     * NullPointerException. Here flags 1 to 4 start false, flag5 true, and flags 6 to 13 false.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = true;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    /**
     * Flags 14 to 20 form a run that starts true.
     */
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = true;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = false;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = false;
    public Boolean flag30 = true;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = true;
    public Boolean flag34 = false;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = false;
    public Boolean flag43 = true;
    public Boolean flag44 = false;
    public Boolean flag45 = false;
    public Boolean flag46 = false;
    public Boolean flag47 = true;
    public Boolean flag48 = false;
    public Boolean flag49 = false;
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = false;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = true;
    public Boolean flag62 = false;
    public Boolean flag63 = true;
    public Boolean flag64 = false;
    public Boolean flag65 = true;
    public Boolean flag66 = false;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = true;
    public Boolean flag73 = true;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = true;
    public Boolean flag82 = false;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = true;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = true;
    public Boolean flag92 = true;
    public Boolean flag93 = true;
    public Boolean flag94 = false;
    public Boolean flag95 = true;
    public Boolean flag96 = false;
    public Boolean flag97 = true;
    public Boolean flag98 = false;
    public Boolean flag99 = true;
    /**
     * flag100 starts false.
     */
    public Boolean flag100 = false;

    /**
     * Non-static, so building an Entry needs an instance of the outer class, as in profile.new
     * Entry(name, value, index), and keeps a reference to it.
     */
    public final class Entry {

        String name = null;
        String value = null;
        Integer index = null;

        /**
         * Assigns the arguments straight to the fields with no checks; null is accepted for name,
         * value and the Integer index.
         */
        public Entry(String name ,String value,Integer index) {
            this.name = name;
            this.value = value;
            this.index = index;
        }
    }
}
