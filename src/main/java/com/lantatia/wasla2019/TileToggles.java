/*
 * Holds one hundred mutable Boolean fields, toggle1 through toggle100, each starting from its own
 * initializer, together with a list of Entry records and two string keys. No method uses or checks
 * these values; other code assigns and reads the public fields itself, and the state is shared by
 * all code holding the same instance. Because the class is final, no subclass can change these
 * defaults.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class TileToggles {

    /**
     * Entry is an inner class, not a static one, so it must be created through a TileToggles
     * instance, as in tile.new Entry("a", "b", 3); each entry keeps a reference to that instance.
     * Its fields are package-private.
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer count = null;

        /**
         * Assigns each argument as passed, with no validation, so nulls are stored as they are.
         */
        public Entry(String name, String value, Integer count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Not initialized, so it is null until a list is assigned; calling add or get earlier throws
     * NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Instance fields, not static constants, so each instance has its own pair that same-package
     * code may reassign.
     */
    String rightKey = "right";
    String downKey = "down";
    

    /**
     * These are boxed Boolean fields, so null is a possible value, and unboxing it in a condition
     * throws NullPointerException. Defaults here: toggle1 and toggle2 false, toggle3 true, toggle4
     * false, toggle5 to toggle10 true.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = false;
    public Boolean toggle3 = true;
    public Boolean toggle4 = false;
    public Boolean toggle5 = true;
    public Boolean toggle6 = true;
    public Boolean toggle7 = true;
    public Boolean toggle8 = true;
    public Boolean toggle9 = true;
    public Boolean toggle10 = true;
    public Boolean toggle11 = false;
    public Boolean toggle12 = false;
    public Boolean toggle13 = true;
    public Boolean toggle14 = false;
    public Boolean toggle15 = true;
    public Boolean toggle16 = false;
    public Boolean toggle17 = true;
    public Boolean toggle18 = false;
    public Boolean toggle19 = false;
    public Boolean toggle20 = true;
    public Boolean toggle21 = true;
    public Boolean toggle22 = true;
    public Boolean toggle23 = true;
    public Boolean toggle24 = true;
    public Boolean toggle25 = true;
    public Boolean toggle26 = false;
    public Boolean toggle27 = true;
    public Boolean toggle28 = false;
    public Boolean toggle29 = false;
    public Boolean toggle30 = true;
    public Boolean toggle31 = false;
    public Boolean toggle32 = false;
    public Boolean toggle33 = true;
    public Boolean toggle34 = false;
    public Boolean toggle35 = true;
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
    public Boolean toggle46 = false;
    public Boolean toggle47 = true;
    public Boolean toggle48 = false;
    public Boolean toggle49 = false;
    public Boolean toggle50 = true;
    public Boolean toggle51 = true;
    public Boolean toggle52 = false;
    public Boolean toggle53 = true;
    public Boolean toggle54 = false;
    public Boolean toggle55 = false;
    public Boolean toggle56 = false;
    public Boolean toggle57 = false;
    public Boolean toggle58 = false;
    public Boolean toggle59 = false;
    public Boolean toggle60 = false;
    public Boolean toggle61 = true;
    public Boolean toggle62 = true;
    public Boolean toggle63 = true;
    public Boolean toggle64 = true;
    public Boolean toggle65 = true;
    public Boolean toggle66 = true;
    public Boolean toggle67 = true;
    public Boolean toggle68 = false;
    public Boolean toggle69 = true;
    public Boolean toggle70 = false;
    public Boolean toggle71 = true;
    public Boolean toggle72 = false;
    public Boolean toggle73 = false;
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
    public Boolean toggle84 = true;
    public Boolean toggle85 = true;
    public Boolean toggle86 = true;
    public Boolean toggle87 = true;
    public Boolean toggle88 = true;
    public Boolean toggle89 = true;
    public Boolean toggle90 = false;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = true;
    public Boolean toggle96 = false;
    public Boolean toggle97 = true;
    public Boolean toggle98 = false;
    public Boolean toggle99 = true;
    /**
     * Any field added after this one needs an explicit value, because a Boolean field without an
     * initializer starts as null.
     */
    public Boolean toggle100 = false;
}
