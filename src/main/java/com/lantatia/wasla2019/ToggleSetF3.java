/*
 * Defines one hundred public Boolean fields, flag1 through flag100, each initialised from a
 * literal, with two package-private direction strings preset to "right" and "down" and a list slot
 * for entries. The entry class holds a name, a text and an integer code. Being a non-static inner
 * class, each entry is tied to an enclosing ToggleSetF3 and is created with outer.new
 * ToggleSetFEntry(...). No methods exist here, so all use of the flags, directions and list
 * happens through direct field access from other code.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * A fixed set of boolean toggles for Set F.
 *
 * It is a sequence of booleans.
 */
public final class ToggleSetF3 {

    /**
     * Entry holding a name, a text and a code.
     */
    public final class ToggleSetFEntry {
        /**
         * Package-private, so only classes in com.lantatia.wasla2019 read these directly. The
         * constructor always overwrites the null initializers.
         */
        String name = null;
        String text = null;
        /**
         * Boxed type, so null is allowed here, and unboxing a null code into an int throws
         * NullPointerException.
         */
        Integer code = null;

        /**
         * The field initializers store null first, then this body replaces each field with its
         * argument, unchanged and unchecked. A null argument therefore gives a null field.
         */
        public ToggleSetFEntry(String _name, String _text, Integer _code) {
            name = _name;
            text = _text;
            code = _code;
        }
    }

    /**
     * Nothing in this class creates the list, so it is null on a new instance. Calling add or
     * iterating it before a caller assigns one throws NullPointerException.
     */
    public ArrayList<ToggleSetFEntry> items;

    /**
     * Horizontal direction
     */
    String horizontalDirection = "right";

    /**
     * vertical direction
     */
    String verticalDirection = "down";

    /**
     * Each flag is boxed, public and non-final, so callers can reassign it, even to null. Unboxing
     * a null flag in a condition throws NullPointerException, so check for null or compare with
     * equals.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = true;
    public Boolean flag5 = false;
    public Boolean flag6 = true;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = true;
    public Boolean flag27 = false;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = false;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = false;
    public Boolean flag45 = true;
    public Boolean flag46 = false;
    public Boolean flag47 = true;
    public Boolean flag48 = false;
    public Boolean flag49 = true;
    /**
     * The flags are not backed by an array, so code that selects a flag by number has to name the
     * field.
     */
    public Boolean flag50 = false;
    public Boolean flag51 = true;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = false;
    public Boolean flag57 = true;
    public Boolean flag58 = false;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = true;
    public Boolean flag62 = false;
    public Boolean flag63 = true;
    public Boolean flag64 = false;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = false;
    public Boolean flag73 = true;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = true;
    public Boolean flag82 = true;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = false;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = true;
    public Boolean flag92 = false;
    public Boolean flag93 = true;
    public Boolean flag94 = false;
    public Boolean flag95 = true;
    public Boolean flag96 = false;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    /**
     * Last flag. The set keeps no count, so adding a flag means adding one more field.
     */
    public Boolean flag100 = true;
}
