/*
 * Keeps a flat block of one hundred public Boolean fields, flag1 to flag100, each initialised from
 * a literal, together with two package-private strings preset to "right" and "down" and an entry
 * list slot. The entry class pairs a name and a text with an integer code. As a non-static inner
 * class, each entry belongs to an enclosing ToggleSetC3, so it is created through an instance as
 * outer.new ToggleSetCEntry(...). There are no methods, so all reading and writing happens from
 * outside through the fields.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * A fixed set of boolean toggles for Set C.
 *
 * It is a sequence of booleans.
 */
public final class ToggleSetC3 {

    /**
     * Entry holding a name, a text and a code.
     */
    public final class ToggleSetCEntry {
        /**
         * Package-private, so only classes in com.lantatia.wasla2019 read these directly. The
         * constructor always replaces the null initializers.
         */
        String name = null;
        String text = null;
        /**
         * Boxed, so a null code is possible, and converting it to int in arithmetic or a switch
         * throws NullPointerException.
         */
        Integer code = null;

        /**
         * The field initializers run first and set null, then this body copies the three arguments
         * unchecked. Passing null for any of them therefore leaves that field null.
         */
        public ToggleSetCEntry(String _name, String _text, Integer _code) {
            name = _name;
            text = _text;
            code = _code;
        }
    }

    /**
     * No initializer and no assignment in this class, so the list is null on a fresh instance. Any
     * add or iteration before a caller assigns it throws NullPointerException.
     */
    public ArrayList<ToggleSetCEntry> items;

    /**
     * Horizontal direction
     */
    String horizontalDirection = "right";

    /**
     * vertical direction
     */
    String verticalDirection = "down";

    /**
     * Each flag is a public, non-final boxed Boolean, so outside code may overwrite it, including
     * with null. Unboxing a null flag in an if throws NullPointerException, so guard for null or
     * compare with equals.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = true;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = true;
    public Boolean flag8 = false;
    public Boolean flag9 = true;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = true;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = true;
    public Boolean flag21 = false;
    public Boolean flag22 = true;
    public Boolean flag23 = false;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
    public Boolean flag32 = true;
    public Boolean flag33 = false;
    public Boolean flag34 = true;
    public Boolean flag35 = false;
    public Boolean flag36 = false;
    public Boolean flag37 = true;
    public Boolean flag38 = false;
    public Boolean flag39 = true;
    public Boolean flag40 = false;
    public Boolean flag41 = false;
    public Boolean flag42 = true;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    /**
     * No array or index backs these fields, so selecting a flag by number has to name the field
     * directly.
     */
    public Boolean flag50 = false;
    public Boolean flag51 = true;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = true;
    public Boolean flag57 = false;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = true;
    public Boolean flag71 = false;
    public Boolean flag72 = true;
    public Boolean flag73 = true;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = true;
    public Boolean flag78 = true;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = true;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = true;
    public Boolean flag87 = false;
    public Boolean flag88 = true;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = true;
    public Boolean flag92 = true;
    public Boolean flag93 = true;
    public Boolean flag94 = true;
    public Boolean flag95 = false;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    /**
     * Final flag. The set has no count or bound to update, so another flag is simply another
     * field.
     */
    public Boolean flag100 = true;
}
