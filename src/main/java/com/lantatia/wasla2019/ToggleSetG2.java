/*
 * Keeps one hundred public Boolean flags with fixed initial values, two direction strings and a
 * list of Entry records, as state without behaviour. The flags are not in an array, so callers
 * read or write each one by its exact numbered name. Entry objects are tied to the ToggleSetG2
 * instance that creates them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetG2 {

    /**
     * Null until a list is assigned from outside, so add before then throws NullPointerException.
     * Elements must be ToggleSetG2.Entry, which is a different type from any other toggle set's
     * Entry.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private and not final, so classes in the same package can change "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a boxed Boolean that can be set to null, and a null flag unboxed in an if
     * throws NullPointerException. toggle1 to toggle5 start true.
     */
    public Boolean toggle1 = true;
    public Boolean toggle2 = true;
    public Boolean toggle3 = true;
    public Boolean toggle4 = true;
    public Boolean toggle5 = true;
    public Boolean toggle6 = false;
    public Boolean toggle7 = false;
    public Boolean toggle8 = true;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    public Boolean toggle11 = true;
    public Boolean toggle12 = false;
    public Boolean toggle13 = true;
    public Boolean toggle14 = false;
    public Boolean toggle15 = false;
    public Boolean toggle16 = false;
    /**
     * toggle17 to toggle26 all start true, ten flags in a row.
     */
    public Boolean toggle17 = true;
    public Boolean toggle18 = true;
    public Boolean toggle19 = true;
    public Boolean toggle20 = true;
    public Boolean toggle21 = true;
    public Boolean toggle22 = true;
    public Boolean toggle23 = true;
    public Boolean toggle24 = true;
    public Boolean toggle25 = true;
    public Boolean toggle26 = true;
    public Boolean toggle27 = false;
    public Boolean toggle28 = true;
    public Boolean toggle29 = false;
    public Boolean toggle30 = true;
    public Boolean toggle31 = true;
    public Boolean toggle32 = false;
    public Boolean toggle33 = false;
    public Boolean toggle34 = false;
    public Boolean toggle35 = true;
    public Boolean toggle36 = false;
    public Boolean toggle37 = false;
    public Boolean toggle38 = true;
    public Boolean toggle39 = true;
    public Boolean toggle40 = true;
    public Boolean toggle41 = true;
    public Boolean toggle42 = false;
    public Boolean toggle43 = true;
    public Boolean toggle44 = true;
    public Boolean toggle45 = true;
    public Boolean toggle46 = true;
    public Boolean toggle47 = true;
    public Boolean toggle48 = true;
    public Boolean toggle49 = false;
    public Boolean toggle50 = true;
    public Boolean toggle51 = true;
    public Boolean toggle52 = true;
    public Boolean toggle53 = true;
    public Boolean toggle54 = false;
    public Boolean toggle55 = true;
    public Boolean toggle56 = false;
    public Boolean toggle57 = false;
    public Boolean toggle58 = false;
    public Boolean toggle59 = false;
    public Boolean toggle60 = true;
    public Boolean toggle61 = false;
    public Boolean toggle62 = false;
    /**
     * toggle63 to toggle70 start true, and toggle86 to toggle90 are another true run.
     */
    public Boolean toggle63 = true;
    public Boolean toggle64 = true;
    public Boolean toggle65 = true;
    public Boolean toggle66 = true;
    public Boolean toggle67 = true;
    public Boolean toggle68 = true;
    public Boolean toggle69 = true;
    public Boolean toggle70 = true;
    public Boolean toggle71 = false;
    public Boolean toggle72 = false;
    public Boolean toggle73 = true;
    public Boolean toggle74 = false;
    public Boolean toggle75 = true;
    public Boolean toggle76 = false;
    public Boolean toggle77 = true;
    public Boolean toggle78 = false;
    public Boolean toggle79 = true;
    public Boolean toggle80 = false;
    public Boolean toggle81 = false;
    public Boolean toggle82 = false;
    public Boolean toggle83 = true;
    public Boolean toggle84 = false;
    public Boolean toggle85 = false;
    public Boolean toggle86 = true;
    public Boolean toggle87 = true;
    public Boolean toggle88 = true;
    public Boolean toggle89 = true;
    public Boolean toggle90 = true;
    /**
     * toggle91 to toggle96 all start false. After them, toggle97 is true, toggle98 is false,
     * toggle99 is true and toggle100 is false.
     */
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = false;
    public Boolean toggle96 = false;
    public Boolean toggle97 = true;
    public Boolean toggle98 = false;
    public Boolean toggle99 = true;
    public Boolean toggle100 = false;

    /**
     * Inner, non-static class, so each Entry keeps a reference to its ToggleSetG2 and outside code
     * writes set.new Entry(...).
     */
    public final class Entry {
        String key = null;
        String text = null;
        Integer count = null;

        /**
         * Copies the arguments into the package-private fields without checks. A null key, text or
         * count is kept, and count can be null because it is an Integer.
         */
        public Entry(String key, String text, Integer count) {
            this.key = key;
            this.text = text;
            this.count = count;
        }
    }
}
