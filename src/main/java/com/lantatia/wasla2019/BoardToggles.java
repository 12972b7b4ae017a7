/*
 * Holds one hundred public Boolean fields, toggle1 through toggle100, each given its value by its
 * own initializer when an instance is built, plus a list of Entry records and two string keys. No
 * method reads or changes them; callers use the fields directly, so every holder of one instance
 * sees the same values. The class is final, so a subclass cannot replace these defaults.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardToggles {

    /**
     * Entry is an inner class, not a static one, so it can only be built through an existing
     * instance, as in board.new Entry("a", "b", 3). Each Entry keeps a hidden reference to that
     * instance, and its fields are package-private.
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer count = null;

        /**
         * Stores the arguments as given, with no checks, so null is kept for any of them, count
         * included.
         */
        public Entry(String name, String value, Integer count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Has no initializer, so it is null on a new instance; a list must be assigned before add or
     * get, or a NullPointerException follows.
     */
    public ArrayList<Entry> entries;

    /**
     * Per-instance package-private fields, not constants, so code in this package may reassign
     * them on one instance without affecting another.
     */
    String rightKey = "right";
    String downKey = "down";
    

    /**
     * Boxed Boolean, so a field may hold null, and if (t.toggle1) then throws
     * NullPointerException, while Boolean.TRUE.equals(t.toggle1) reads null as false. Here toggle1
     * to toggle4 start false and toggle5 to toggle9 start true.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = false;
    public Boolean toggle3 = false;
    public Boolean toggle4 = false;
    public Boolean toggle5 = true;
    public Boolean toggle6 = true;
    public Boolean toggle7 = true;
    public Boolean toggle8 = true;
    public Boolean toggle9 = true;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = false;
    public Boolean toggle13 = true;
    public Boolean toggle14 = false;
    public Boolean toggle15 = false;
    public Boolean toggle16 = true;
    public Boolean toggle17 = false;
    public Boolean toggle18 = true;
    public Boolean toggle19 = false;
    public Boolean toggle20 = false;
    public Boolean toggle21 = false;
    public Boolean toggle22 = true;
    public Boolean toggle23 = true;
    public Boolean toggle24 = true;
    public Boolean toggle25 = true;
    public Boolean toggle26 = true;
    public Boolean toggle27 = true;
    public Boolean toggle28 = true;
    public Boolean toggle29 = true;
    public Boolean toggle30 = false;
    public Boolean toggle31 = false;
    public Boolean toggle32 = false;
    public Boolean toggle33 = true;
    public Boolean toggle34 = false;
    public Boolean toggle35 = true;
    public Boolean toggle36 = false;
    public Boolean toggle37 = false;
    public Boolean toggle38 = true;
    public Boolean toggle39 = false;
    public Boolean toggle40 = false;
    public Boolean toggle41 = true;
    public Boolean toggle42 = true;
    public Boolean toggle43 = true;
    public Boolean toggle44 = false;
    public Boolean toggle45 = true;
    public Boolean toggle46 = false;
    public Boolean toggle47 = false;
    public Boolean toggle48 = true;
    public Boolean toggle49 = false;
    public Boolean toggle50 = true;
    public Boolean toggle51 = true;
    public Boolean toggle52 = false;
    public Boolean toggle53 = true;
    public Boolean toggle54 = false;
    public Boolean toggle55 = true;
    public Boolean toggle56 = false;
    public Boolean toggle57 = false;
    public Boolean toggle58 = true;
    public Boolean toggle59 = false;
    public Boolean toggle60 = true;
    public Boolean toggle61 = true;
    public Boolean toggle62 = false;
    public Boolean toggle63 = true;
    public Boolean toggle64 = false;
    public Boolean toggle65 = true;
    public Boolean toggle66 = false;
    public Boolean toggle67 = false;
    public Boolean toggle68 = true;
    public Boolean toggle69 = false;
    public Boolean toggle70 = true;
    public Boolean toggle71 = true;
    public Boolean toggle72 = true;
    public Boolean toggle73 = true;
    public Boolean toggle74 = true;
    public Boolean toggle75 = false;
    public Boolean toggle76 = true;
    public Boolean toggle77 = false;
    public Boolean toggle78 = true;
    public Boolean toggle79 = true;
    public Boolean toggle80 = true;
    public Boolean toggle81 = true;
    public Boolean toggle82 = false;
    public Boolean toggle83 = true;
    public Boolean toggle84 = false;
    public Boolean toggle85 = false;
    public Boolean toggle86 = true;
    public Boolean toggle87 = true;
    public Boolean toggle88 = true;
    public Boolean toggle89 = false;
    public Boolean toggle90 = true;
    public Boolean toggle91 = true;
    public Boolean toggle92 = true;
    public Boolean toggle93 = true;
    public Boolean toggle94 = true;
    public Boolean toggle95 = true;
    public Boolean toggle96 = true;
    public Boolean toggle97 = false;
    public Boolean toggle98 = false;
    public Boolean toggle99 = false;
    /**
     * A field added after this one needs an explicit initializer, since a Boolean field without
     * one starts as null, not false.
     */
    public Boolean toggle100 = true;
}
