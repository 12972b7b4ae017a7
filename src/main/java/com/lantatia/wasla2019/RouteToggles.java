/*
 * Keeps one hundred public Boolean fields, toggle1 through toggle100, whose starting values are
 * fixed by their initializers, plus a list field of Entry records and two string keys. There is no
 * logic here; other code reads and writes the fields directly, and every holder of one instance
 * sees the same values. As a final class, it cannot be subclassed.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class RouteToggles {

    /**
     * Being a non-static inner class, Entry can only be created from an existing instance, as in
     * route.new Entry("a", "b", 3), and it keeps a reference to that instance. Its fields are
     * package-private.
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer count = null;

        /**
         * Stores the arguments unchanged, with no checks, so any of them, count included, may be
         * null.
         */
        public Entry(String name, String value, Integer count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Has no initializer and is therefore null on a new instance; a list must be assigned before
     * use, or a NullPointerException follows.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private instance fields rather than static constants, so each instance carries its
     * own reassignable pair.
     */
    String rightKey = "right";
    String downKey = "down";
    

    /**
     * Each field is a Boolean object and may be set to null, which throws NullPointerException
     * when unboxed in a condition. Defaults: toggle1 to toggle12 false, toggle13 true, toggle22 to
     * toggle26 true, toggle27 to toggle32 false.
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
    public Boolean toggle13 = true;
    public Boolean toggle14 = false;
    public Boolean toggle15 = false;
    public Boolean toggle16 = false;
    public Boolean toggle17 = false;
    public Boolean toggle18 = false;
    public Boolean toggle19 = false;
    public Boolean toggle20 = false;
    public Boolean toggle21 = false;
    public Boolean toggle22 = true;
    public Boolean toggle23 = true;
    public Boolean toggle24 = true;
    public Boolean toggle25 = true;
    public Boolean toggle26 = true;
    public Boolean toggle27 = false;
    public Boolean toggle28 = false;
    public Boolean toggle29 = false;
    public Boolean toggle30 = false;
    public Boolean toggle31 = false;
    public Boolean toggle32 = false;
    public Boolean toggle33 = true;
    public Boolean toggle34 = false;
    public Boolean toggle35 = true;
    public Boolean toggle36 = false;
    public Boolean toggle37 = true;
    public Boolean toggle38 = false;
    public Boolean toggle39 = false;
    public Boolean toggle40 = false;
    public Boolean toggle41 = true;
    public Boolean toggle42 = false;
    public Boolean toggle43 = true;
    public Boolean toggle44 = true;
    public Boolean toggle45 = true;
    public Boolean toggle46 = true;
    public Boolean toggle47 = true;
    public Boolean toggle48 = true;
    public Boolean toggle49 = true;
    public Boolean toggle50 = false;
    public Boolean toggle51 = true;
    public Boolean toggle52 = false;
    public Boolean toggle53 = false;
    public Boolean toggle54 = false;
    public Boolean toggle55 = true;
    public Boolean toggle56 = false;
    public Boolean toggle57 = true;
    public Boolean toggle58 = false;
    public Boolean toggle59 = true;
    public Boolean toggle60 = false;
    public Boolean toggle61 = true;
    public Boolean toggle62 = true;
    public Boolean toggle63 = true;
    public Boolean toggle64 = true;
    public Boolean toggle65 = true;
    public Boolean toggle66 = false;
    public Boolean toggle67 = true;
    public Boolean toggle68 = false;
    public Boolean toggle69 = true;
    public Boolean toggle70 = false;
    public Boolean toggle71 = true;
    public Boolean toggle72 = false;
    public Boolean toggle73 = true;
    public Boolean toggle74 = false;
    public Boolean toggle75 = true;
    public Boolean toggle76 = false;
    public Boolean toggle77 = true;
    public Boolean toggle78 = true;
    public Boolean toggle79 = true;
    public Boolean toggle80 = true;
    public Boolean toggle81 = true;
    public Boolean toggle82 = true;
    public Boolean toggle83 = true;
    public Boolean toggle84 = true;
    public Boolean toggle85 = true;
    public Boolean toggle86 = true;
    public Boolean toggle87 = true;
    public Boolean toggle88 = false;
    public Boolean toggle89 = true;
    public Boolean toggle90 = false;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = true;
    public Boolean toggle94 = false;
    public Boolean toggle95 = false;
    public Boolean toggle96 = false;
    public Boolean toggle97 = true;
    public Boolean toggle98 = true;
    public Boolean toggle99 = true;
    /**
     * A new field after this one must be given an initializer, since a Boolean field without one
     * is null, not false.
     */
    public Boolean toggle100 = true;
}
