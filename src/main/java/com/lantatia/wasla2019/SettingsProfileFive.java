/*
 * Holds one fixed set of starting values as public, mutable fields: a list of Entry records, two
 * direction strings and one hundred Boolean flags, with no methods of its own. Callers read and
 * write the fields directly, so the values below are only what a new instance starts with. A
 * change made through one reference is seen by every holder of that instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsProfileFive {

    /**
     * Never assigned here, so it stays null until a caller stores a list; iterating or adding
     * before that throws NullPointerException.
     */
    public ArrayList<Entry> items;

    /**
     * Package-private, unlike the flags, so only code in the same package can read or replace the
     * starting "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a boxed Boolean and can be set to null; unboxing a null flag in an if test
     * throws NullPointerException rather than reading as false. Here flags 1 to 6 start true and 7
     * to 11 start false.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = true;
    public Boolean flag5 = true;
    public Boolean flag6 = true;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = true;
    public Boolean flag13 = false;
    public Boolean flag14 = true;
    public Boolean flag15 = false;
    public Boolean flag16 = false;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = true;
    public Boolean flag21 = true;
    public Boolean flag22 = true;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = false;
    public Boolean flag30 = true;
    public Boolean flag31 = false;
    public Boolean flag32 = true;
    public Boolean flag33 = false;
    public Boolean flag34 = true;
    public Boolean flag35 = false;
    public Boolean flag36 = false;
    /**
     * Flags 37 to 47 form an unbroken run of true values in this set.
     */
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = true;
    public Boolean flag42 = true;
    public Boolean flag43 = true;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = false;
    public Boolean flag49 = false;
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = false;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = false;
    public Boolean flag57 = true;
    public Boolean flag58 = false;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
    public Boolean flag64 = false;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = false;
    public Boolean flag73 = true;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = true;
    public Boolean flag82 = true;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = false;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = true;
    public Boolean flag92 = false;
    public Boolean flag93 = true;
    public Boolean flag94 = false;
    public Boolean flag95 = true;
    /**
     * Flags 96 to 100 all start false here.
     */
    public Boolean flag96 = false;
    public Boolean flag97 = false;
    public Boolean flag98 = false;
    public Boolean flag99 = false;
    public Boolean flag100 = false;

    /**
     * A non-static inner class, so an Entry needs an existing instance to be built, as in
     * profile.new Entry(name, value, index), and it keeps a hidden reference to that instance.
     */
    public final class Entry {

        String name = null;
        String value = null;
        Integer index = null;

        /**
         * Stores the arguments as given, with no checks; any of them may be null, and index, being
         * an Integer, can stay null.
         */
        public Entry(String name ,String value,Integer index) {
            this.name = name;
            this.value = value;
            this.index = index;
        }
    }
}
