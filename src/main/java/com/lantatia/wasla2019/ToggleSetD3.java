/*
 * Stores one hundred public Boolean fields, flag1 through flag100, each given a literal starting
 * value, with two package-private direction strings preset to "right" and "down" and a slot for a
 * list of entries. The entry type bundles a name, a text and an integer code. It is an inner, not
 * static, class, so every entry is bound to an enclosing ToggleSetD3 and is made as outer.new
 * ToggleSetDEntry(...). No methods are declared, so callers work with the fields directly and in
 * any order.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * A fixed set of boolean toggles for Set D.
 *
 * It is a sequence of booleans.
 */
public final class ToggleSetD3 {

    /**
     * Entry holding a name, a text and a code.
     */
    public final class ToggleSetDEntry {
        /**
         * Package-private, so only code in com.lantatia.wasla2019 reads these directly. The
         * constructor always overwrites the null initial values.
         */
        String name = null;
        String text = null;
        /**
         * Integer rather than int, so the code can be null, and auto-unboxing it in arithmetic or
         * a switch then throws NullPointerException.
         */
        Integer code = null;

        /**
         * Initializers have already set null by the time this body runs, and the arguments are
         * then copied as given without validation. A null argument therefore stays null in its
         * field.
         */
        public ToggleSetDEntry(String _name, String _text, Integer _code) {
            name = _name;
            text = _text;
            code = _code;
        }
    }

    /**
     * Not initialised and not assigned anywhere in the class, so it is null until a caller sets
     * it. Using add or a loop on it before then throws NullPointerException.
     */
    public ArrayList<ToggleSetDEntry> items;

    /**
     * Horizontal direction
     */
    String horizontalDirection = "right";

    /**
     * vertical direction
     */
    String verticalDirection = "down";

    /**
     * Flags are boxed, public and mutable, so any code can set one to null. Such a flag throws
     * NullPointerException when unboxed in a condition, so test it with equals or check for null
     * first.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = true;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = true;
    public Boolean flag11 = false;
    public Boolean flag12 = true;
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = false;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = true;
    public Boolean flag21 = false;
    public Boolean flag22 = true;
    public Boolean flag23 = false;
    public Boolean flag24 = false;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = false;
    public Boolean flag30 = true;
    public Boolean flag31 = false;
    public Boolean flag32 = true;
    public Boolean flag33 = false;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = false;
    public Boolean flag39 = false;
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = true;
    public Boolean flag43 = false;
    public Boolean flag44 = false;
    public Boolean flag45 = true;
    public Boolean flag46 = false;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    /**
     * With no array behind the flags, code picking one by its number must refer to the named
     * field.
     */
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = false;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = false;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = false;
    public Boolean flag67 = true;
    public Boolean flag68 = false;
    public Boolean flag69 = true;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = false;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = true;
    public Boolean flag79 = true;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = false;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = true;
    public Boolean flag95 = false;
    public Boolean flag96 = false;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    /**
     * Last field of the set. No size is recorded anywhere, so extending the set means declaring
     * another field.
     */
    public Boolean flag100 = true;
}
