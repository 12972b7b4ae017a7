/*
 * Holds plain public state and has no methods: one hundred boxed Boolean flags with fixed starting
 * values, two direction strings, and a list of Entry records. The flags are separate fields, not
 * an array, so code reaches each one by its exact name and number. Entry objects belong to the
 * ToggleSetA2 instance that creates them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetA2 {

    /**
     * Starts as null because nothing here assigns it, so a list must be stored before add is
     * called or a NullPointerException follows. It holds ToggleSetA2.Entry, which is a different
     * type from the Entry of any other toggle set.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private and not final, so classes in the same package can read or replace "right"
     * and "down" after construction.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a public Boolean object, so outside code can set one to null, and unboxing a
     * null flag in a condition throws NullPointerException. toggle1 to toggle4 start false.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = false;
    public Boolean toggle3 = false;
    public Boolean toggle4 = false;
    /**
     * toggle5 to toggle10 start true. Longer true runs also cover toggle23 to toggle28, toggle42
     * to toggle47, toggle64 to toggle70 and toggle95 to toggle100.
     */
    public Boolean toggle5 = true;
    public Boolean toggle6 = true;
    public Boolean toggle7 = true;
    public Boolean toggle8 = true;
    public Boolean toggle9 = true;
    public Boolean toggle10 = true;
    public Boolean toggle11 = false;
    public Boolean toggle12 = false;
    public Boolean toggle13 = false;
    public Boolean toggle14 = false;
    public Boolean toggle15 = false;
    public Boolean toggle16 = true;
    public Boolean toggle17 = false;
    public Boolean toggle18 = true;
    public Boolean toggle19 = false;
    public Boolean toggle20 = true;
    public Boolean toggle21 = false;
    public Boolean toggle22 = false;
    public Boolean toggle23 = true;
    public Boolean toggle24 = true;
    public Boolean toggle25 = true;
    public Boolean toggle26 = true;
    public Boolean toggle27 = true;
    public Boolean toggle28 = true;
    public Boolean toggle29 = false;
    public Boolean toggle30 = true;
    public Boolean toggle31 = false;
    public Boolean toggle32 = false;
    public Boolean toggle33 = true;
    public Boolean toggle34 = false;
    public Boolean toggle35 = false;
    public Boolean toggle36 = true;
    public Boolean toggle37 = false;
    public Boolean toggle38 = true;
    public Boolean toggle39 = true;
    public Boolean toggle40 = true;
    public Boolean toggle41 = false;
    public Boolean toggle42 = true;
    public Boolean toggle43 = true;
    public Boolean toggle44 = true;
    public Boolean toggle45 = true;
    public Boolean toggle46 = true;
    public Boolean toggle47 = true;
    public Boolean toggle48 = false;
    public Boolean toggle49 = false;
    public Boolean toggle50 = true;
    public Boolean toggle51 = false;
    public Boolean toggle52 = false;
    public Boolean toggle53 = true;
    public Boolean toggle54 = false;
    public Boolean toggle55 = true;
    public Boolean toggle56 = false;
    public Boolean toggle57 = true;
    public Boolean toggle58 = false;
    public Boolean toggle59 = false;
    public Boolean toggle60 = true;
    public Boolean toggle61 = false;
    public Boolean toggle62 = false;
    public Boolean toggle63 = false;
    public Boolean toggle64 = true;
    public Boolean toggle65 = true;
    public Boolean toggle66 = true;
    public Boolean toggle67 = true;
    public Boolean toggle68 = true;
    public Boolean toggle69 = true;
    public Boolean toggle70 = true;
    public Boolean toggle71 = false;
    public Boolean toggle72 = false;
    public Boolean toggle73 = false;
    public Boolean toggle74 = false;
    public Boolean toggle75 = true;
    public Boolean toggle76 = false;
    public Boolean toggle77 = true;
    public Boolean toggle78 = false;
    public Boolean toggle79 = false;
    public Boolean toggle80 = true;
    public Boolean toggle81 = false;
    public Boolean toggle82 = false;
    public Boolean toggle83 = false;
    public Boolean toggle84 = false;
    public Boolean toggle85 = true;
    public Boolean toggle86 = false;
    public Boolean toggle87 = true;
    /**
     * toggle88 to toggle94 all start false, directly before the closing true run.
     */
    public Boolean toggle88 = false;
    public Boolean toggle89 = false;
    public Boolean toggle90 = false;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = true;
    public Boolean toggle96 = true;
    public Boolean toggle97 = true;
    public Boolean toggle98 = true;
    public Boolean toggle99 = true;
    public Boolean toggle100 = true;

    /**
     * Inner, non-static class: each Entry keeps a reference to its enclosing ToggleSetA2, so code
     * outside the class must create one as set.new Entry(...).
     */
    public final class Entry {
        String key = null;
        String text = null;
        Integer count = null;

        /**
         * Stores the arguments unchecked over the null initialisers, so a null key, text or count
         * is kept as given. Because count is an Integer, it can stay null.
         */
        public Entry(String key, String text, Integer count) {
            this.key = key;
            this.text = text;
            this.count = count;
        }
    }

}
