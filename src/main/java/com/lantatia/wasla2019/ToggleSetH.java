/*
 * Holds one hundred public Boolean fields, flag1 through flag100, each initialised with a literal,
 * plus two package-private direction strings preset to "right" and "down" and a list slot for
 * entries. The entry type joins a name, a text and an integer code. As a non-static inner class,
 * each entry is bound to an enclosing ToggleSetH instance and is created as outer.new
 * ToggleSetHEntry(...). The class provides no methods, so callers use the fields directly, with no
 * validation or required order.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * A fixed set of boolean toggles for Set H.
 *
 * It is a sequence of booleans.
 */
public final class ToggleSetH {

    /**
     * Entry holding a name, a text and a code.
     */
    public final class ToggleSetHEntry {
        /**
         * Package-private, so only classes in com.lantatia.wasla2019 read these directly. The
         * constructor always replaces the null initializers.
         */
        String name = null;
        String text = null;
        /**
         * Boxed, so the code may be null, and auto-unboxing it for arithmetic or a switch throws
         * NullPointerException.
         */
        Integer code = null;

        /**
         * The initializers have set null before this body runs, and it then stores each argument
         * unchecked. A null argument thus leaves its field null.
         */
        public ToggleSetHEntry(String _name, String _text, Integer _code) {
            name = _name;
            text = _text;
            code = _code;
        }
    }

    /**
     * Never initialised or assigned within the class, so it starts as null. Adding to it before a
     * caller assigns a list throws NullPointerException.
     */
    public ArrayList<ToggleSetHEntry> items;

    /**
     * Horizontal direction
     */
    String horizontalDirection = "right";

    /**
     * vertical direction
     */
    String verticalDirection = "down";

    /**
     * Each flag is a public, mutable boxed Boolean that outside code may set to null. Unboxing a
     * null flag in a condition throws NullPointerException, so compare with equals or check for
     * null first.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = true;
    public Boolean flag5 = true;
    public Boolean flag6 = true;
    public Boolean flag7 = true;
    public Boolean flag8 = true;
    public Boolean flag9 = true;
    public Boolean flag10 = true;
    public Boolean flag11 = false;
    public Boolean flag12 = true;
    public Boolean flag13 = false;
    public Boolean flag14 = true;
    public Boolean flag15 = false;
    public Boolean flag16 = false;
    public Boolean flag17 = true;
    public Boolean flag18 = false;
    public Boolean flag19 = true;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = true;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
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
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = true;
    public Boolean flag43 = false;
    public Boolean flag44 = false;
    public Boolean flag45 = true;
    public Boolean flag46 = false;
    public Boolean flag47 = true;
    public Boolean flag48 = false;
    public Boolean flag49 = false;
    /**
     * The flags have no array or index behind them, so choosing one by number means naming its
     * field.
     */
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = false;
    public Boolean flag63 = false;
    public Boolean flag64 = false;
    public Boolean flag65 = true;
    public Boolean flag66 = false;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = true;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = false;
    public Boolean flag78 = true;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = true;
    public Boolean flag89 = true;
    public Boolean flag90 = true;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = false;
    public Boolean flag95 = true;
    public Boolean flag96 = false;
    public Boolean flag97 = false;
    public Boolean flag98 = true;
    public Boolean flag99 = false;
    /**
     * Final flag. No count is kept, so extending the set takes only a new field declaration.
     */
    public Boolean flag100 = true;

}
