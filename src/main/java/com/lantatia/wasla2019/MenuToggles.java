/*
 * Holds one hundred mutable Boolean fields, toggle1 through toggle100, set by their initializers
 * when an instance is created, along with a list of Entry records and two string keys. Nothing
 * here acts on these values; other code reads and assigns the public fields itself, so all code
 * holding one instance shares its state. The class is final and cannot be subclassed.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class MenuToggles {

    /**
     * An inner class that is not static, so an Entry is built through an outer instance, as in
     * menu.new Entry("a", "b", 3), and it keeps a reference to that instance. Its fields are
     * package-private.
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer count = null;

        /**
         * Keeps whatever it is given, null included, with no checks on count or the strings.
         */
        public Entry(String name, String value, Integer count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Left without an initializer, so it is null until some code assigns a list; any method call
     * before that throws NullPointerException.
     */
    public ArrayList<Entry> entries;
    /**
     * Per-instance fields, not shared constants, so same-package code can reassign them on one
     * instance only.
     */
    String rightKey = "right";
    String downKey = "down";


    /**
     * Boxed Boolean fields can be set to null, and unboxing a null one, as in if (m.toggle1),
     * throws NullPointerException. Starting values: toggle1 to toggle3 true, toggle4 and toggle5
     * false, toggle6 to toggle10 true.
     */
    public Boolean toggle1 = true;
    public Boolean toggle2 = true;
    public Boolean toggle3 = true;
    public Boolean toggle4 = false;
    public Boolean toggle5 = false;
    public Boolean toggle6 = true;
    public Boolean toggle7 = true;
    public Boolean toggle8 = true;
    public Boolean toggle9 = true;
    public Boolean toggle10 = true;
    public Boolean toggle11 = false;
    public Boolean toggle12 = false;
    public Boolean toggle13 = true;
    public Boolean toggle14 = false;
    public Boolean toggle15 = false;
    public Boolean toggle16 = true;
    public Boolean toggle17 = false;
    public Boolean toggle18 = false;
    public Boolean toggle19 = true;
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
    public Boolean toggle35 = false;
    public Boolean toggle36 = true;
    public Boolean toggle37 = false;
    public Boolean toggle38 = false;
    public Boolean toggle39 = false;
    public Boolean toggle40 = false;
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
    public Boolean toggle51 = true;
    public Boolean toggle52 = false;
    public Boolean toggle53 = false;
    public Boolean toggle54 = true;
    public Boolean toggle55 = false;
    public Boolean toggle56 = true;
    public Boolean toggle57 = true;
    public Boolean toggle58 = true;
    public Boolean toggle59 = true;
    public Boolean toggle60 = true;
    public Boolean toggle61 = true;
    public Boolean toggle62 = true;
    public Boolean toggle63 = true;
    public Boolean toggle64 = true;
    public Boolean toggle65 = false;
    public Boolean toggle66 = false;
    public Boolean toggle67 = true;
    public Boolean toggle68 = false;
    public Boolean toggle69 = true;
    public Boolean toggle70 = false;
    public Boolean toggle71 = true;
    public Boolean toggle72 = false;
    public Boolean toggle73 = false;
    public Boolean toggle74 = true;
    public Boolean toggle75 = true;
    public Boolean toggle76 = true;
    public Boolean toggle77 = true;
    public Boolean toggle78 = true;
    public Boolean toggle79 = true;
    public Boolean toggle80 = false;
    public Boolean toggle81 = true;
    public Boolean toggle82 = true;
    public Boolean toggle83 = true;
    public Boolean toggle84 = true;
    public Boolean toggle85 = false;
    public Boolean toggle86 = false;
    public Boolean toggle87 = true;
    public Boolean toggle88 = false;
    public Boolean toggle89 = true;
    public Boolean toggle90 = false;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = false;
    public Boolean toggle96 = false;
    public Boolean toggle97 = true;
    public Boolean toggle98 = true;
    public Boolean toggle99 = true;
    /**
     * A field added after this one needs an explicit initializer, or it starts as null rather than
     * false.
     */
    public Boolean toggle100 = true;
}
