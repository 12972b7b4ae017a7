/*
 * Defines one preset of public, mutable fields: a list of Entry records, two direction strings and
 * one hundred Boolean flags, and no behaviour. A new instance holds the values below, and later
 * edits through any reference apply to that one shared object. Nothing checks how the flags relate
 * to one another.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsProfileThree {

    /**
     * Starts null, with no list created here, so a caller must assign one before using it.
     */
    public ArrayList<Entry> items;

    /**
     * Package-private, so these starting "right" and "down" values are reachable only from this
     * package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Booleans, so a flag may be null, and unboxing a null one throws NullPointerException.
     * Here flags 1 to 3 start false and flag4 true.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = true;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = true;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    /**
     * Flags 13 to 19 form a run that starts true.
     */
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = false;
    public Boolean flag27 = false;
    public Boolean flag28 = true;
    public Boolean flag29 = false;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = false;
    public Boolean flag37 = false;
    public Boolean flag38 = true;
    public Boolean flag39 = false;
    public Boolean flag40 = false;
    public Boolean flag41 = false;
    public Boolean flag42 = true;
    public Boolean flag43 = false;
    public Boolean flag44 = false;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    public Boolean flag50 = false;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = false;
    public Boolean flag57 = true;
    public Boolean flag58 = false;
    public Boolean flag59 = true;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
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
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = true;
    public Boolean flag83 = false;
    public Boolean flag84 = false;
    public Boolean flag85 = false;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = true;
    public Boolean flag89 = true;
    public Boolean flag90 = true;
    /**
     * Flags 91 to 98 start false, followed by flag99 true and flag100 false.
     */
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = false;
    public Boolean flag95 = false;
    public Boolean flag96 = false;
    public Boolean flag97 = false;
    public Boolean flag98 = false;
    public Boolean flag99 = true;
    public Boolean flag100 = false;

    /**
     * A non-static inner class, so an Entry requires an enclosing instance, as in profile.new
     * Entry(name, value, index), and retains a reference to it.
     */
    public final class Entry {

        String name = null;
        String value = null;
        Integer index = null;

        /**
         * Copies the arguments into the fields without checks, so null is kept for any of them.
         */
        public Entry(String name ,String value,Integer index) {
            this.name = name;
            this.value = value;
            this.index = index;
        }
    }
}
