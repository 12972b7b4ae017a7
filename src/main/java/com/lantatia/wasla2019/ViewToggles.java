/*
 * Stores one hundred public Boolean fields, toggle1 through toggle100, set by their initializers,
 * plus a list field of Entry records and two string keys. The class has no methods, so callers
 * work on the fields directly, and all code holding one instance shares the same values. It is
 * final, so a subclass cannot alter these defaults.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ViewToggles {

    /**
     * As a non-static inner class, Entry is created through an outer instance, as in view.new
     * Entry("a", "b", 3), and keeps a reference to it. Only code in this package can read its
     * three fields.
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer count = null;

        /**
         * Copies the three arguments into the fields without checks, so null values, count
         * included, are kept.
         */
        public Entry(String name, String value, Integer count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Has no initializer, so it holds null on a new instance; code must assign a list before
     * calling methods on it, or a NullPointerException follows.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private instance fields that can be reassigned per instance, unlike a static final
     * constant.
     */
    String rightKey = "right";
    String downKey = "down";


    /**
     * Boolean objects rather than primitives, so a field can be null and throws
     * NullPointerException when unboxed in a condition; Boolean.TRUE.equals treats null as false.
     * Defaults: toggle1 to toggle5 false, toggle6 true, toggle7 to toggle14 false, toggle15 to
     * toggle19 true.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = false;
    public Boolean toggle3 = false;
    public Boolean toggle4 = false;
    public Boolean toggle5 = false;
    public Boolean toggle6 = true;
    public Boolean toggle7 = false;
    public Boolean toggle8 = false;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = false;
    public Boolean toggle13 = false;
    public Boolean toggle14 = false;
    public Boolean toggle15 = true;
    public Boolean toggle16 = true;
    public Boolean toggle17 = true;
    public Boolean toggle18 = true;
    public Boolean toggle19 = true;
    public Boolean toggle20 = false;
    public Boolean toggle21 = true;
    public Boolean toggle22 = false;
    public Boolean toggle23 = true;
    public Boolean toggle24 = false;
    public Boolean toggle25 = false;
    public Boolean toggle26 = true;
    public Boolean toggle27 = false;
    public Boolean toggle28 = false;
    public Boolean toggle29 = true;
    public Boolean toggle30 = false;
    public Boolean toggle31 = true;
    public Boolean toggle32 = true;
    public Boolean toggle33 = true;
    public Boolean toggle34 = true;
    public Boolean toggle35 = false;
    public Boolean toggle36 = true;
    public Boolean toggle37 = true;
    public Boolean toggle38 = true;
    public Boolean toggle39 = true;
    public Boolean toggle40 = true;
    public Boolean toggle41 = true;
    public Boolean toggle42 = false;
    public Boolean toggle43 = true;
    public Boolean toggle44 = false;
    public Boolean toggle45 = true;
    public Boolean toggle46 = false;
    public Boolean toggle47 = true;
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
    public Boolean toggle59 = true;
    public Boolean toggle60 = false;
    public Boolean toggle61 = true;
    public Boolean toggle62 = false;
    public Boolean toggle63 = true;
    public Boolean toggle64 = false;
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
    public Boolean toggle76 = true;
    public Boolean toggle77 = true;
    public Boolean toggle78 = true;
    public Boolean toggle79 = true;
    public Boolean toggle80 = true;
    public Boolean toggle81 = false;
    public Boolean toggle82 = false;
    public Boolean toggle83 = true;
    public Boolean toggle84 = false;
    public Boolean toggle85 = true;
    public Boolean toggle86 = false;
    public Boolean toggle87 = false;
    public Boolean toggle88 = false;
    public Boolean toggle89 = true;
    public Boolean toggle90 = false;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = true;
    public Boolean toggle94 = true;
    public Boolean toggle95 = true;
    public Boolean toggle96 = true;
    public Boolean toggle97 = true;
    public Boolean toggle98 = false;
    public Boolean toggle99 = true;
    /**
     * A field added after this one must have an initializer, or it starts as null instead of
     * false.
     */
    public Boolean toggle100 = false;
}
