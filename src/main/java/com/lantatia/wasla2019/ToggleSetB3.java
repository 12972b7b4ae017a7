/*
 * Holds one hundred public Boolean fields, flag1 through flag100, each starting from a literal
 * true or false, plus two package-private direction strings preset to "right" and "down" and a
 * list slot for entries. The nested entry type groups a name, a text and an integer code. Because
 * it is an inner class rather than a static one, every entry keeps a reference to an enclosing
 * ToggleSetB3 and is built as outer.new ToggleSetBEntry(...). The class declares no methods, so
 * other code reads and writes these public fields directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * A fixed set of boolean toggles for Set B.
 *
 * It is a sequence of booleans.
 */
public final class ToggleSetB3 {

    /**
     * Entry holding a name, a text and a code.
     */
    public final class ToggleSetBEntry {
        /**
         * Package-private, so only classes in com.lantatia.wasla2019 read these directly. The
         * null initializers never survive, because the only constructor assigns all three.
         */
        String name = null;
        String text = null;
        /**
         * Boxed Integer, so the code may be null, and unboxing it into an int for arithmetic or a
         * switch then throws NullPointerException.
         */
        Integer code = null;

        /**
         * Field initializers run before this body, so each field is first set to null and then
         * overwritten. The arguments are stored exactly as passed, with no check, so a null
         * argument leaves that field null.
         */
        public ToggleSetBEntry(String _name, String _text, Integer _code) {
            name = _name;
            text = _text;
            code = _code;
        }
    }

    /**
     * Has no initializer, and nothing in the class assigns it, so a new instance holds null here.
     * Calling add before some caller assigns a list throws NullPointerException.
     */
    public ArrayList<ToggleSetBEntry> items;

    /**
     * Horizontal direction
     */
    String horizontalDirection = "right";

    /**
     * vertical direction
     */
    String verticalDirection = "down";

    /**
     * Flags are boxed, public and non-final, so outside code can replace any of them, even with
     * null. A null flag throws NullPointerException when unboxed in a condition, so compare with
     * equals or check for null first.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = true;
    public Boolean flag5 = true;
    public Boolean flag6 = true;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = true;
    public Boolean flag17 = false;
    public Boolean flag18 = true;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = true;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
    public Boolean flag27 = false;
    public Boolean flag28 = true;
    public Boolean flag29 = false;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = false;
    public Boolean flag34 = true;
    public Boolean flag35 = false;
    public Boolean flag36 = false;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = true;
    public Boolean flag42 = true;
    public Boolean flag43 = true;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = false;
    public Boolean flag47 = false;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    /**
     * The flags are separate fields with no array behind them, so reaching one by number means
     * naming its field, and nothing here maps an index to a flag.
     */
    public Boolean flag50 = false;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = true;
    public Boolean flag57 = false;
    public Boolean flag58 = true;
    public Boolean flag59 = true;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = true;
    public Boolean flag64 = true;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = false;
    public Boolean flag69 = true;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = false;
    public Boolean flag76 = true;
    public Boolean flag77 = false;
    public Boolean flag78 = false;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = true;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = false;
    public Boolean flag95 = false;
    public Boolean flag96 = true;
    public Boolean flag97 = false;
    public Boolean flag98 = false;
    public Boolean flag99 = true;
    /**
     * Last flag. Adding another means adding a declaration, since nothing counts or bounds the
     * flags.
     */
    public Boolean flag100 = false;

}
