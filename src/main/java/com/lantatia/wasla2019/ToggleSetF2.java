/*
 * Holds one hundred public boxed Boolean flags with preset values, two direction strings and a
 * list of Entry records, and has no methods to act on them. Each flag is its own field, so code
 * must address it by exact name. Every Entry is tied to the ToggleSetF2 that made it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetF2 {

    /**
     * Not initialised here, so it is null and add throws NullPointerException until a list is
     * assigned. It holds ToggleSetF2.Entry only, which is a different type from other sets' Entry
     * classes.
     */
    public ArrayList<Entry> entries;

    /**
     * Package-private and not final, so code in the same package may replace "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boolean objects can be null if outside code sets them so, and unboxing a null flag in a
     * condition throws NullPointerException. toggle1 to toggle8 start true.
     */
    public Boolean toggle1 = true;
    public Boolean toggle2 = true;
    public Boolean toggle3 = true;
    public Boolean toggle4 = true;
    public Boolean toggle5 = true;
    public Boolean toggle6 = true;
    public Boolean toggle7 = true;
    public Boolean toggle8 = true;
    public Boolean toggle9 = false;
    public Boolean toggle10 = false;
    public Boolean toggle11 = false;
    public Boolean toggle12 = true;
    public Boolean toggle13 = false;
    public Boolean toggle14 = false;
    public Boolean toggle15 = true;
    public Boolean toggle16 = false;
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
    /**
     * toggle27 to toggle37 alternate, starting false at toggle27 and ending false at toggle37.
     * toggle38 to toggle46 then start true.
     */
    public Boolean toggle27 = false;
    public Boolean toggle28 = true;
    public Boolean toggle29 = false;
    public Boolean toggle30 = true;
    public Boolean toggle31 = false;
    public Boolean toggle32 = true;
    public Boolean toggle33 = false;
    public Boolean toggle34 = true;
    public Boolean toggle35 = false;
    public Boolean toggle36 = true;
    public Boolean toggle37 = false;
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
    public Boolean toggle48 = true;
    public Boolean toggle49 = false;
    public Boolean toggle50 = true;
    public Boolean toggle51 = false;
    public Boolean toggle52 = false;
    public Boolean toggle53 = false;
    public Boolean toggle54 = true;
    public Boolean toggle55 = false;
    public Boolean toggle56 = true;
    public Boolean toggle57 = true;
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
    public Boolean toggle68 = true;
    public Boolean toggle69 = false;
    public Boolean toggle70 = true;
    public Boolean toggle71 = false;
    /**
     * toggle72 to toggle80 all start true, nine flags in a row.
     */
    public Boolean toggle72 = true;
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
    public Boolean toggle84 = true;
    public Boolean toggle85 = false;
    public Boolean toggle86 = false;
    public Boolean toggle87 = true;
    public Boolean toggle88 = false;
    public Boolean toggle89 = false;
    public Boolean toggle90 = true;
    /**
     * toggle91 to toggle96 start false, and the final four, toggle97 to toggle100, start true.
     */
    public Boolean toggle91 = false;
    public Boolean toggle92 = false;
    public Boolean toggle93 = false;
    public Boolean toggle94 = false;
    public Boolean toggle95 = false;
    public Boolean toggle96 = false;
    public Boolean toggle97 = true;
    public Boolean toggle98 = true;
    public Boolean toggle99 = true;
    public Boolean toggle100 = true;

    /**
     * Non-static inner class, so each Entry holds its enclosing ToggleSetF2 and is created from
     * outside as set.new Entry(...).
     */
    public final class Entry {
        String key = null;
        String text = null;
        Integer count = null;

        /**
         * Assigns the arguments as given, with no checks. Nulls are stored unchanged, and count
         * may be null because it is an Integer.
         */
        public Entry(String key, String text, Integer count) {
            this.key = key;
            this.text = text;
            this.count = count;
        }
    }
}
