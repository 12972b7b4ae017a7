/*
 * Carries one hundred public Boolean flags with fixed starting values, two direction strings and a
 * list of Entry records, and has no behaviour beyond holding them. The flags are individual
 * fields, so every use names a specific number. Entries are created through, and tied to, a
 * ToggleSetE2 instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetE2 {

    /**
     * Null until assigned elsewhere, so add before assignment throws NullPointerException. It
     * holds only ToggleSetE2.Entry, a different type from the Entry of any other toggle set.
     */
    public ArrayList<Entry> entries;

    /**
     * Not final and package-private, so same-package code can overwrite the starting "right" and
     * "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * The flags are boxed and public, so a caller can store null, which throws
     * NullPointerException if later unboxed in a condition. toggle1 to toggle14 all start false.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = false;
    public Boolean toggle3 = false;
    public Boolean toggle4 = false;
    public Boolean toggle5 = false;
    public Boolean toggle6 = false;
    public Boolean toggle7 = false;
    public Boolean toggle8 = false;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = false;
    public Boolean toggle13 = false;
    public Boolean toggle14 = false;
    /**
     * toggle15 to toggle19 start true, and toggle20 to toggle25 then start false.
     */
    public Boolean toggle15 = true;
    public Boolean toggle16 = true;
    public Boolean toggle17 = true;
    public Boolean toggle18 = true;
    public Boolean toggle19 = true;
    public Boolean toggle20 = false;
    public Boolean toggle21 = false;
    public Boolean toggle22 = false;
    public Boolean toggle23 = false;
    public Boolean toggle24 = false;
    public Boolean toggle25 = false;
    public Boolean toggle26 = true;
    public Boolean toggle27 = false;
    public Boolean toggle28 = false;
    public Boolean toggle29 = true;
    public Boolean toggle30 = false;
    public Boolean toggle31 = true;
    public Boolean toggle32 = false;
    public Boolean toggle33 = false;
    /**
     * toggle34 to toggle39 start true. toggle53 to toggle58 and toggle71 to toggle76 also start
     * true.
     */
    public Boolean toggle34 = true;
    public Boolean toggle35 = true;
    public Boolean toggle36 = true;
    public Boolean toggle37 = true;
    public Boolean toggle38 = true;
    public Boolean toggle39 = true;
    public Boolean toggle40 = false;
    public Boolean toggle41 = true;
    public Boolean toggle42 = true;
    public Boolean toggle43 = true;
    public Boolean toggle44 = false;
    public Boolean toggle45 = false;
    public Boolean toggle46 = true;
    public Boolean toggle47 = false;
    public Boolean toggle48 = true;
    public Boolean toggle49 = false;
    public Boolean toggle50 = false;
    public Boolean toggle51 = true;
    public Boolean toggle52 = false;
    public Boolean toggle53 = true;
    public Boolean toggle54 = true;
    public Boolean toggle55 = true;
    public Boolean toggle56 = true;
    public Boolean toggle57 = true;
    public Boolean toggle58 = true;
    public Boolean toggle59 = false;
    public Boolean toggle60 = false;
    public Boolean toggle61 = true;
    public Boolean toggle62 = false;
    public Boolean toggle63 = true;
    public Boolean toggle64 = false;
    public Boolean toggle65 = false;
    public Boolean toggle66 = false;
    public Boolean toggle67 = false;
    public Boolean toggle68 = true;
    public Boolean toggle69 = false;
    public Boolean toggle70 = false;
    public Boolean toggle71 = true;
    public Boolean toggle72 = true;
    public Boolean toggle73 = true;
    public Boolean toggle74 = true;
    public Boolean toggle75 = true;
    public Boolean toggle76 = true;
    public Boolean toggle77 = false;
    public Boolean toggle78 = true;
    public Boolean toggle79 = false;
    public Boolean toggle80 = false;
    public Boolean toggle81 = true;
    public Boolean toggle82 = false;
    public Boolean toggle83 = true;
    public Boolean toggle84 = false;
    public Boolean toggle85 = false;
    public Boolean toggle86 = true;
    public Boolean toggle87 = true;
    public Boolean toggle88 = true;
    public Boolean toggle89 = true;
    public Boolean toggle90 = false;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = true;
    public Boolean toggle94 = true;
    public Boolean toggle95 = true;
    public Boolean toggle96 = true;
    public Boolean toggle97 = false;
    public Boolean toggle98 = true;
    /**
     * toggle99 and toggle100 both start false.
     */
    public Boolean toggle99 = false;
    public Boolean toggle100 = false;

    /**
     * Inner, non-static class, so each Entry keeps a reference to its ToggleSetE2 and must be
     * built as set.new Entry(...) from outside.
     */
    public final class Entry {
        String key = null;
        String text = null;
        Integer count = null;

        /**
         * Writes the three arguments over the null initialisers with no validation. A null key,
         * text or count is kept, because count is an Integer rather than an int.
         */
        public Entry(String key, String text, Integer count) {
            this.key = key;
            this.text = text;
            this.count = count;
        }
    }
}
