/*
 * Holds a preset as public, writable fields: a list of Entry records, two direction strings and
 * one hundred Boolean flags, with no methods. Other code reads and edits the fields directly, so
 * these initializers describe only a new instance. Every holder of the same instance sees its
 * changes. Counting the initializers gives 21 flags true and 79 false.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsProfileSix {

    /**
     * Left null, as nothing here creates a list; callers must assign one before reading or adding
     * entries.
     */
    public ArrayList<Entry> items;

    /**
     * Package-private, so only code in this package can read or change the starting "right" and
     * "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a boxed Boolean, so null is allowed, and unboxing a null flag throws
     * NullPointerException. Flags 1 to 23 all start false in this set.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = false;
    public Boolean flag17 = false;
    public Boolean flag18 = false;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    /**
     * Flags 24 to 28 are the first run of true values; 54 to 58 and 83 to 87 are further runs of
     * five.
     */
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
    public Boolean flag27 = true;
    public Boolean flag28 = true;
    public Boolean flag29 = false;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = false;
    public Boolean flag34 = false;
    public Boolean flag35 = false;
    public Boolean flag36 = false;
    public Boolean flag37 = false;
    public Boolean flag38 = true;
    public Boolean flag39 = false;
    public Boolean flag40 = false;
    public Boolean flag41 = false;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = false;
    public Boolean flag46 = false;
    public Boolean flag47 = false;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    public Boolean flag50 = false;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = false;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = false;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = false;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = false;
    public Boolean flag76 = false;
    public Boolean flag77 = false;
    public Boolean flag78 = false;
    public Boolean flag79 = false;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    /**
     * Flags 88 to 100 all start false.
     */
    public Boolean flag88 = false;
    public Boolean flag89 = false;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = false;
    public Boolean flag95 = false;
    public Boolean flag96 = false;
    public Boolean flag97 = false;
    public Boolean flag98 = false;
    public Boolean flag99 = false;
    public Boolean flag100 = false;

    /**
     * Non-static, so an Entry is created only through an outer instance, as in profile.new
     * Entry(name, value, index), and keeps a reference to it.
     */
    public final class Entry {

        String name = null;
        String value = null;
        Integer index = null;

        /**
         * Assigns the three arguments with no validation; nulls are stored as given, including for
         * the Integer index.
         */
        public Entry(String name ,String value,Integer index) {
            this.name = name;
            this.value = value;
            this.index = index;
        }
    }
}
