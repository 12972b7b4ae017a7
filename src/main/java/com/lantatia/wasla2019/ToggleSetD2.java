/*
 * Holds one hundred public boxed Boolean flags with preset values, two direction strings and a
 * list of Entry records, and offers no operations on them. Code accesses each flag directly by
 * name, because the fields are not grouped in an array. Every Entry is bound to the ToggleSetD2
 * that created it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetD2 {

    /**
     * Left null here, so a list must be assigned before use or add throws NullPointerException.
     * Its elements are ToggleSetD2.Entry, which is a different type from the Entry in any other
     * toggle set.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private and mutable, so code in com.lantatia.wasla2019 can replace "right" and
     * "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Because each flag is a Boolean object, it may be set to null, and a null flag unboxed in an
     * if throws NullPointerException.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = true;
    public Boolean toggle3 = false;
    public Boolean toggle4 = false;
    public Boolean toggle5 = false;
    public Boolean toggle6 = true;
    public Boolean toggle7 = false;
    public Boolean toggle8 = false;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    /**
     * toggle11 to toggle18 all start true. Further true runs cover toggle28 to toggle36, toggle52
     * to toggle60 and toggle84 to toggle90.
     */
    public Boolean toggle11 = true;
    public Boolean toggle12 = true;
    public Boolean toggle13 = true;
    public Boolean toggle14 = true;
    public Boolean toggle15 = true;
    public Boolean toggle16 = true;
    public Boolean toggle17 = true;
    public Boolean toggle18 = true;
    public Boolean toggle19 = false;
    /**
     * toggle20 to toggle27 alternate, starting true at toggle20 and ending false at toggle27.
     */
    public Boolean toggle20 = true;
    public Boolean toggle21 = false;
    public Boolean toggle22 = true;
    public Boolean toggle23 = false;
    public Boolean toggle24 = true;
    public Boolean toggle25 = false;
    public Boolean toggle26 = true;
    public Boolean toggle27 = false;
    public Boolean toggle28 = true;
    public Boolean toggle29 = true;
    public Boolean toggle30 = true;
    public Boolean toggle31 = true;
    public Boolean toggle32 = true;
    public Boolean toggle33 = true;
    public Boolean toggle34 = true;
    public Boolean toggle35 = true;
    public Boolean toggle36 = true;
    public Boolean toggle37 = false;
    public Boolean toggle38 = true;
    public Boolean toggle39 = false;
    public Boolean toggle40 = true;
    public Boolean toggle41 = false;
    public Boolean toggle42 = false;
    public Boolean toggle43 = true;
    public Boolean toggle44 = false;
    public Boolean toggle45 = false;
    public Boolean toggle46 = false;
    public Boolean toggle47 = false;
    public Boolean toggle48 = true;
    public Boolean toggle49 = false;
    public Boolean toggle50 = true;
    public Boolean toggle51 = false;
    public Boolean toggle52 = true;
    public Boolean toggle53 = true;
    public Boolean toggle54 = true;
    public Boolean toggle55 = true;
    public Boolean toggle56 = true;
    public Boolean toggle57 = true;
    public Boolean toggle58 = true;
    public Boolean toggle59 = true;
    public Boolean toggle60 = true;
    public Boolean toggle61 = false;
    public Boolean toggle62 = true;
    public Boolean toggle63 = false;
    public Boolean toggle64 = true;
    public Boolean toggle65 = false;
    public Boolean toggle66 = true;
    public Boolean toggle67 = false;
    public Boolean toggle68 = true;
    public Boolean toggle69 = false;
    public Boolean toggle70 = false;
    public Boolean toggle71 = true;
    public Boolean toggle72 = true;
    public Boolean toggle73 = true;
    public Boolean toggle74 = true;
    public Boolean toggle75 = false;
    public Boolean toggle76 = true;
    public Boolean toggle77 = false;
    public Boolean toggle78 = true;
    public Boolean toggle79 = false;
    public Boolean toggle80 = true;
    public Boolean toggle81 = false;
    public Boolean toggle82 = true;
    public Boolean toggle83 = false;
    public Boolean toggle84 = true;
    public Boolean toggle85 = true;
    public Boolean toggle86 = true;
    public Boolean toggle87 = true;
    public Boolean toggle88 = true;
    public Boolean toggle89 = true;
    public Boolean toggle90 = true;
    public Boolean toggle91 = false;
    public Boolean toggle92 = true;
    /**
     * toggle93 to toggle99 all start false, and toggle100 is true.
     */
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = false;
    public Boolean toggle96 = false;
    public Boolean toggle97 = false;
    public Boolean toggle98 = false;
    public Boolean toggle99 = false;
    public Boolean toggle100 = true;

    /**
     * Non-static inner class, so each Entry needs and keeps its enclosing ToggleSetD2, created
     * from outside as set.new Entry(...).
     */
    public final class Entry {
        String key = null;
        String text = null;
        Integer count = null;

        /**
         * Stores key, text and count exactly as passed and makes no checks. Null values survive,
         * including a null count, because count is an Integer.
         */
        public Entry(String key, String text, Integer count) {
            this.key = key;
            this.text = text;
            this.count = count;
        }
    }
}
