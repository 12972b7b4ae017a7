/*
 * Keeps one preset of public, writable fields: a list of Entry records, two direction strings and
 * one hundred Boolean flags, with no behaviour beyond field initializers. Other code changes the
 * fields in place, so the values below describe only a new instance. Everyone holding the same
 * instance shares those changes.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsProfileFour {

    /**
     * Starts as null and nothing here fills it, so callers must assign a list before reading or
     * adding entries.
     */
    public ArrayList<Entry> items;

    /**
     * Package-private, so code outside this package cannot see or change the starting "right" and
     * "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Flags are boxed Booleans: each may be set to null, and unboxing a null one throws
     * NullPointerException. This set starts with flag1 true, flag2 false and flag3 true, then
     * flags 4 to 10 false.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = false;
    public Boolean flag3 = true;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    /**
     * Flags 11 to 18 all start true.
     */
    public Boolean flag11 = true;
    public Boolean flag12 = true;
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = false;
    public Boolean flag20 = true;
    public Boolean flag21 = true;
    public Boolean flag22 = false;
    public Boolean flag23 = true;
    public Boolean flag24 = false;
    public Boolean flag25 = false;
    public Boolean flag26 = false;
    public Boolean flag27 = false;
    public Boolean flag28 = true;
    public Boolean flag29 = true;
    public Boolean flag30 = true;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = false;
    public Boolean flag38 = true;
    public Boolean flag39 = false;
    public Boolean flag40 = true;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = false;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = false;
    public Boolean flag57 = false;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = false;
    public Boolean flag67 = false;
    public Boolean flag68 = false;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = true;
    public Boolean flag73 = true;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = true;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = false;
    public Boolean flag87 = false;
    public Boolean flag88 = false;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = true;
    public Boolean flag93 = false;
    public Boolean flag94 = false;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    /**
     * flag100 ends the list false.
     */
    public Boolean flag100 = false;

    /**
     * An inner, non-static class: creating an Entry takes an enclosing instance, as in profile.new
     * Entry(name, value, index), and the Entry holds a reference to it.
     */
    public final class Entry {

        String name = null;
        String value = null;
        Integer index = null;

        /**
         * Copies the three arguments into the fields without validation, so null is stored as is
         * for any of them.
         */
        public Entry(String name ,String value,Integer index) {
            this.name = name;
            this.value = value;
            this.index = index;
        }
    }
}
