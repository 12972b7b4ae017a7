/*
 * Keeps one hundred public Boolean flags with fixed starting values, plus two direction strings
 * and a list of Entry records, and has no logic of its own. Callers read and write the fields
 * directly by exact name, because no array or index ties the flags together. Each Entry is bound
 * to the ToggleSetB2 that built it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetB2 {

    /**
     * Null until outside code assigns a list, so adding before that throws NullPointerException.
     * Its element type is ToggleSetB2.Entry, so entries from another toggle set's Entry class
     * cannot be stored here.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private and not final, so classes in the same package can overwrite the starting
     * values "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * The flags are boxed, so any of them may be set to null from outside, and testing a null flag
     * with if or ! throws NullPointerException. toggle1 to toggle6 start true.
     */
    public Boolean toggle1 = true;
    public Boolean toggle2 = true;
    public Boolean toggle3 = true;
    public Boolean toggle4 = true;
    public Boolean toggle5 = true;
    public Boolean toggle6 = true;
    public Boolean toggle7 = false;
    public Boolean toggle8 = false;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = true;
    public Boolean toggle13 = false;
    public Boolean toggle14 = true;
    public Boolean toggle15 = false;
    public Boolean toggle16 = true;
    public Boolean toggle17 = false;
    public Boolean toggle18 = false;
    public Boolean toggle19 = false;
    public Boolean toggle20 = false;
    public Boolean toggle21 = true;
    public Boolean toggle22 = true;
    public Boolean toggle23 = true;
    public Boolean toggle24 = true;
    public Boolean toggle25 = true;
    public Boolean toggle26 = true;
    public Boolean toggle27 = true;
    public Boolean toggle28 = false;
    public Boolean toggle29 = false;
    public Boolean toggle30 = false;
    public Boolean toggle31 = false;
    public Boolean toggle32 = true;
    public Boolean toggle33 = false;
    public Boolean toggle34 = true;
    public Boolean toggle35 = false;
    public Boolean toggle36 = false;
    public Boolean toggle37 = true;
    public Boolean toggle38 = false;
    public Boolean toggle39 = false;
    public Boolean toggle40 = false;
    public Boolean toggle41 = false;
    public Boolean toggle42 = true;
    public Boolean toggle43 = true;
    public Boolean toggle44 = true;
    public Boolean toggle45 = true;
    public Boolean toggle46 = false;
    public Boolean toggle47 = true;
    public Boolean toggle48 = false;
    public Boolean toggle49 = false;
    public Boolean toggle50 = true;
    public Boolean toggle51 = true;
    public Boolean toggle52 = false;
    public Boolean toggle53 = false;
    public Boolean toggle54 = true;
    public Boolean toggle55 = false;
    public Boolean toggle56 = false;
    public Boolean toggle57 = true;
    public Boolean toggle58 = true;
    public Boolean toggle59 = true;
    public Boolean toggle60 = true;
    public Boolean toggle61 = true;
    public Boolean toggle62 = false;
    public Boolean toggle63 = true;
    public Boolean toggle64 = false;
    public Boolean toggle65 = true;
    public Boolean toggle66 = false;
    public Boolean toggle67 = true;
    public Boolean toggle68 = false;
    public Boolean toggle69 = false;
    /**
     * toggle70 to toggle81 all start true, twelve flags in a row. toggle21 to toggle27 form
     * another true run.
     */
    public Boolean toggle70 = true;
    public Boolean toggle71 = true;
    public Boolean toggle72 = true;
    public Boolean toggle73 = true;
    public Boolean toggle74 = true;
    public Boolean toggle75 = true;
    public Boolean toggle76 = true;
    public Boolean toggle77 = true;
    public Boolean toggle78 = true;
    public Boolean toggle79 = true;
    public Boolean toggle80 = true;
    public Boolean toggle81 = true;
    public Boolean toggle82 = false;
    public Boolean toggle83 = true;
    public Boolean toggle84 = false;
    public Boolean toggle85 = true;
    public Boolean toggle86 = false;
    public Boolean toggle87 = true;
    public Boolean toggle88 = false;
    public Boolean toggle89 = false;
    public Boolean toggle90 = true;
    public Boolean toggle91 = false;
    /**
     * toggle92 to toggle98 start true. toggle99 is false and toggle100 is true.
     */
    public Boolean toggle92 = true;
    public Boolean toggle93 = true;
    public Boolean toggle94 = true;
    public Boolean toggle95 = true;
    public Boolean toggle96 = true;
    public Boolean toggle97 = true;
    public Boolean toggle98 = true;
    public Boolean toggle99 = false;
    public Boolean toggle100 = true;

    /**
     * Non-static inner class, so an Entry can only exist with an enclosing ToggleSetB2 instance,
     * written set.new Entry(...) from outside.
     */
    public final class Entry {
        String key = null;
        String text = null;
        Integer count = null;

        /**
         * Copies key, text and count into the package-private fields as given. It makes no null or
         * range check, and count may be null because it is an Integer.
         */
        public Entry(String key, String text, Integer count) {
            this.key = key;
            this.text = text;
            this.count = count;
        }
    }
}
