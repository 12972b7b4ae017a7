/*
 * Keeps one hundred mutable Boolean fields, toggle1 through toggle100, whose starting values come
 * from their initializers, together with a list of Entry records and two string keys. Nothing here
 * computes or checks anything; other code reads and assigns the public fields itself, and all code
 * holding one instance shares its state. Being final, the class cannot be extended.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridToggles {

    /**
     * As a non-static inner class, Entry needs an enclosing instance to be created, as in grid.new
     * Entry("a", "b", 3), and it holds a reference to that instance. Its three fields are visible
     * only within this package.
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer count = null;

        /**
         * Copies each argument into its field unchanged; nulls pass through, and the null field
         * initializers run first and are then overwritten.
         */
        public Entry(String name, String value, Integer count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Not initialized here, so it stays null until a list is assigned; calling a method on it
     * before then throws a NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Instance fields rather than static constants, so each instance has its own pair, and
     * same-package code can change them.
     */
    String rightKey = "right";
    String downKey = "down";


    /**
     * Boolean objects, not primitives, so a field can be set to null, and unboxing that null in a
     * condition throws NullPointerException. Starting values here: toggle1 to toggle4 true,
     * toggle5 false, toggle6 to toggle9 true.
     */
    public Boolean toggle1 = true;
    public Boolean toggle2 = true;
    public Boolean toggle3 = true;
    public Boolean toggle4 = true;
    public Boolean toggle5 = false;
    public Boolean toggle6 = true;
    public Boolean toggle7 = true;
    public Boolean toggle8 = true;
    public Boolean toggle9 = true;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = true;
    public Boolean toggle13 = false;
    public Boolean toggle14 = true;
    public Boolean toggle15 = false;
    public Boolean toggle16 = false;
    public Boolean toggle17 = true;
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
    public Boolean toggle28 = false;
    public Boolean toggle29 = true;
    public Boolean toggle30 = false;
    public Boolean toggle31 = false;
    public Boolean toggle32 = true;
    public Boolean toggle33 = false;
    public Boolean toggle34 = true;
    public Boolean toggle35 = false;
    public Boolean toggle36 = false;
    public Boolean toggle37 = true;
    public Boolean toggle38 = true;
    public Boolean toggle39 = true;
    public Boolean toggle40 = true;
    public Boolean toggle41 = false;
    public Boolean toggle42 = true;
    public Boolean toggle43 = false;
    public Boolean toggle44 = true;
    public Boolean toggle45 = false;
    public Boolean toggle46 = true;
    public Boolean toggle47 = false;
    public Boolean toggle48 = false;
    public Boolean toggle49 = true;
    public Boolean toggle50 = false;
    public Boolean toggle51 = true;
    public Boolean toggle52 = true;
    public Boolean toggle53 = true;
    public Boolean toggle54 = true;
    public Boolean toggle55 = true;
    public Boolean toggle56 = true;
    public Boolean toggle57 = true;
    public Boolean toggle58 = true;
    public Boolean toggle59 = false;
    public Boolean toggle60 = false;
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
    public Boolean toggle71 = false;
    public Boolean toggle72 = false;
    public Boolean toggle73 = true;
    public Boolean toggle74 = true;
    public Boolean toggle75 = true;
    public Boolean toggle76 = true;
    public Boolean toggle77 = true;
    public Boolean toggle78 = true;
    public Boolean toggle79 = false;
    public Boolean toggle80 = false;
    public Boolean toggle81 = false;
    public Boolean toggle82 = false;
    public Boolean toggle83 = false;
    public Boolean toggle84 = true;
    public Boolean toggle85 = false;
    public Boolean toggle86 = true;
    public Boolean toggle87 = false;
    public Boolean toggle88 = true;
    public Boolean toggle89 = false;
    public Boolean toggle90 = false;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = false;
    public Boolean toggle96 = false;
    public Boolean toggle97 = false;
    public Boolean toggle98 = true;
    public Boolean toggle99 = false;
    /**
     * New fields placed after this one must be given a value, since a Boolean field left without
     * an initializer is null, not false.
     */
    public Boolean toggle100 = false;
}
