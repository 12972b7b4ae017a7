/*
 * Stores a fixed pattern of one hundred public Boolean flags, two direction strings and a list of
 * Entry records, with no methods beyond the Entry constructor. Each flag is a separate field, so
 * code must name the exact number it wants. Entry instances are tied to the ToggleSetC2 object
 * that makes them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetC2 {

    /**
     * No value is given here, so it is null until assigned, and calling add on it before then
     * throws NullPointerException. It accepts only ToggleSetC2.Entry, not the Entry type of
     * another toggle set.
     */
    public ArrayList<Entry> entries;

    /**
     * Not final and package-private, so same-package code can change "right" and "down" after the
     * object is built.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean fields can be set to null by outside code, and unboxing null in a condition
     * throws NullPointerException. toggle1 to toggle3 start false and toggle4 starts true.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = false;
    public Boolean toggle3 = false;
    public Boolean toggle4 = true;
    /**
     * toggle5 to toggle11 all start false, seven flags in a row.
     */
    public Boolean toggle5 = false;
    public Boolean toggle6 = false;
    public Boolean toggle7 = false;
    public Boolean toggle8 = false;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = true;
    public Boolean toggle13 = false;
    public Boolean toggle14 = true;
    public Boolean toggle15 = true;
    public Boolean toggle16 = true;
    public Boolean toggle17 = true;
    public Boolean toggle18 = true;
    public Boolean toggle19 = false;
    public Boolean toggle20 = false;
    public Boolean toggle21 = true;
    public Boolean toggle22 = true;
    public Boolean toggle23 = true;
    public Boolean toggle24 = true;
    public Boolean toggle25 = false;
    public Boolean toggle26 = true;
    public Boolean toggle27 = false;
    public Boolean toggle28 = false;
    public Boolean toggle29 = true;
    public Boolean toggle30 = false;
    public Boolean toggle31 = false;
    public Boolean toggle32 = true;
    public Boolean toggle33 = false;
    public Boolean toggle34 = false;
    public Boolean toggle35 = false;
    /**
     * toggle36 to toggle46 all start true, eleven flags in a row.
     */
    public Boolean toggle36 = true;
    public Boolean toggle37 = true;
    public Boolean toggle38 = true;
    public Boolean toggle39 = true;
    public Boolean toggle40 = true;
    public Boolean toggle41 = true;
    public Boolean toggle42 = true;
    public Boolean toggle43 = true;
    public Boolean toggle44 = true;
    public Boolean toggle45 = true;
    public Boolean toggle46 = true;
    public Boolean toggle47 = false;
    public Boolean toggle48 = false;
    public Boolean toggle49 = true;
    public Boolean toggle50 = false;
    public Boolean toggle51 = false;
    public Boolean toggle52 = true;
    public Boolean toggle53 = false;
    public Boolean toggle54 = true;
    public Boolean toggle55 = false;
    public Boolean toggle56 = true;
    public Boolean toggle57 = false;
    public Boolean toggle58 = false;
    public Boolean toggle59 = true;
    public Boolean toggle60 = false;
    public Boolean toggle61 = false;
    public Boolean toggle62 = true;
    public Boolean toggle63 = false;
    public Boolean toggle64 = true;
    public Boolean toggle65 = false;
    public Boolean toggle66 = true;
    public Boolean toggle67 = true;
    public Boolean toggle68 = true;
    public Boolean toggle69 = true;
    public Boolean toggle70 = true;
    public Boolean toggle71 = false;
    public Boolean toggle72 = true;
    public Boolean toggle73 = true;
    public Boolean toggle74 = true;
    public Boolean toggle75 = false;
    public Boolean toggle76 = false;
    public Boolean toggle77 = false;
    public Boolean toggle78 = false;
    public Boolean toggle79 = true;
    public Boolean toggle80 = false;
    public Boolean toggle81 = false;
    public Boolean toggle82 = true;
    public Boolean toggle83 = false;
    public Boolean toggle84 = true;
    public Boolean toggle85 = false;
    public Boolean toggle86 = false;
    public Boolean toggle87 = false;
    public Boolean toggle88 = true;
    public Boolean toggle89 = true;
    public Boolean toggle90 = true;
    public Boolean toggle91 = false;
    /**
     * toggle92 to toggle97 start true. After them, toggle98 is false, toggle99 is true and
     * toggle100 is false.
     */
    public Boolean toggle92 = true;
    public Boolean toggle93 = true;
    public Boolean toggle94 = true;
    public Boolean toggle95 = true;
    public Boolean toggle96 = true;
    public Boolean toggle97 = true;
    public Boolean toggle98 = false;
    public Boolean toggle99 = true;
    public Boolean toggle100 = false;

    /**
     * Inner, non-static class: every Entry keeps a reference to its ToggleSetC2, so outside code
     * creates one with set.new Entry(...).
     */
    public final class Entry {
        String key = null;
        String text = null;
        Integer count = null;

        /**
         * Assigns each argument over its null initialiser without checks. A null key, text or
         * count is kept, and count can be null because it is an Integer.
         */
        public Entry(String key, String text, Integer count) {
            this.key = key;
            this.text = text;
            this.count = count;
        }
    }

}
