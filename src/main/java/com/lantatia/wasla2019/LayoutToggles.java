/*
 * Stores one hundred public Boolean fields named toggle1 through toggle100, each starting from its
 * initializer, plus a list field of Entry records and two string keys. There are no methods, so
 * every read and write happens directly on the fields, and the values are shared by all code
 * holding the same instance. The final modifier stops subclasses from changing these defaults.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutToggles {

    /**
     * Entry is not static, so creating one needs a LayoutToggles instance, as in layout.new
     * Entry("a", "b", 3); the entry keeps a reference to it. Its fields can be read only inside
     * this package.
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer count = null;

        /**
         * Assigns the three arguments without validation, so a null name, value or count is stored
         * as is.
         */
        public Entry(String name, String value, Integer count) {
            this.name = name;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * No initializer, so a new instance holds null here; code must assign a list before calling
     * add or get, or a NullPointerException follows.
     */
    public ArrayList<Entry> entries;

    /**
     * Per-instance, package-private and reassignable, unlike a static final constant, so a change
     * on one instance does not reach another.
     */
    String rightKey = "right";
    String downKey = "down";


    /**
     * Each field is a boxed Boolean, so it can also be null, which throws NullPointerException
     * when unboxed in a condition. Defaults here: toggle1 to toggle4 false, toggle5 to toggle8
     * true, toggle9 to toggle15 false, toggle16 true.
     */
    public Boolean toggle1 = false;
    public Boolean toggle2 = false;
    public Boolean toggle3 = false;
    public Boolean toggle4 = false;
    public Boolean toggle5 = true;
    public Boolean toggle6 = true;
    public Boolean toggle7 = true;
    public Boolean toggle8 = true;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = false;
    public Boolean toggle13 = false;
    public Boolean toggle14 = false;
    public Boolean toggle15 = false;
    public Boolean toggle16 = true;
    public Boolean toggle17 = false;
    public Boolean toggle18 = true;
    public Boolean toggle19 = false;
    public Boolean toggle20 = false;
    public Boolean toggle21 = false;
    public Boolean toggle22 = false;
    public Boolean toggle23 = false;
    public Boolean toggle24 = true;
    public Boolean toggle25 = true;
    public Boolean toggle26 = true;
    public Boolean toggle27 = true;
    public Boolean toggle28 = true;
    public Boolean toggle29 = true;
    public Boolean toggle30 = false;
    public Boolean toggle31 = false;
    public Boolean toggle32 = false;
    public Boolean toggle33 = false;
    public Boolean toggle34 = true;
    public Boolean toggle35 = false;
    public Boolean toggle36 = true;
    public Boolean toggle37 = false;
    public Boolean toggle38 = true;
    public Boolean toggle39 = false;
    public Boolean toggle40 = false;
    public Boolean toggle41 = true;
    public Boolean toggle42 = true;
    public Boolean toggle43 = true;
    public Boolean toggle44 = true;
    public Boolean toggle45 = true;
    public Boolean toggle46 = false;
    public Boolean toggle47 = false;
    public Boolean toggle48 = true;
    public Boolean toggle49 = false;
    public Boolean toggle50 = false;
    public Boolean toggle51 = false;
    public Boolean toggle52 = false;
    public Boolean toggle53 = false;
    public Boolean toggle54 = true;
    public Boolean toggle55 = false;
    public Boolean toggle56 = true;
    public Boolean toggle57 = false;
    public Boolean toggle58 = true;
    public Boolean toggle59 = true;
    public Boolean toggle60 = true;
    public Boolean toggle61 = false;
    public Boolean toggle62 = false;
    public Boolean toggle63 = false;
    public Boolean toggle64 = true;
    public Boolean toggle65 = false;
    public Boolean toggle66 = true;
    public Boolean toggle67 = false;
    public Boolean toggle68 = false;
    public Boolean toggle69 = false;
    public Boolean toggle70 = true;
    public Boolean toggle71 = false;
    public Boolean toggle72 = false;
    public Boolean toggle73 = true;
    public Boolean toggle74 = true;
    public Boolean toggle75 = true;
    public Boolean toggle76 = true;
    public Boolean toggle77 = true;
    public Boolean toggle78 = true;
    public Boolean toggle79 = true;
    public Boolean toggle80 = true;
    public Boolean toggle81 = false;
    public Boolean toggle82 = false;
    public Boolean toggle83 = false;
    public Boolean toggle84 = false;
    public Boolean toggle85 = false;
    public Boolean toggle86 = true;
    public Boolean toggle87 = false;
    public Boolean toggle88 = true;
    public Boolean toggle89 = false;
    public Boolean toggle90 = true;
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = true;
    public Boolean toggle96 = true;
    public Boolean toggle97 = true;
    public Boolean toggle98 = true;
    public Boolean toggle99 = false;
    /**
     * Any field added after this one needs an explicit value, because a Boolean field without an
     * initializer starts as null.
     */
    public Boolean toggle100 = true;
}
