/*
 * Declares one hundred public Boolean fields, flag1 to flag100, each starting from a literal
 * value, alongside two package-private strings preset to "right" and "down" and an entry list
 * slot. An entry groups a name, a text and an integer code. Because the entry class is inner
 * rather than static, every entry holds a reference to an enclosing ToggleSetG3 and has to be
 * built as outer.new ToggleSetGEntry(...). With no methods in the class, other code reads and
 * changes these fields directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * A fixed set of boolean toggles for Set G.
 *
 * It is a sequence of booleans.
 */
public final class ToggleSetG3 {

    /**
     * Entry holding a name, a text and a code.
     */
    public final class ToggleSetGEntry {
        /**
         * Package-private, so only classes in com.lantatia.wasla2019 read these directly. The
         * null initializers never survive construction.
         */
        String name = null;
        String text = null;
        /**
         * Boxed Integer, so it can be null. Using it as an int in arithmetic or a switch then
         * throws NullPointerException.
         */
        Integer code = null;

        /**
         * The null field initializers run before this body, which then copies the three arguments
         * as passed with no checks. A null argument therefore stays null.
         */
        public ToggleSetGEntry(String _name, String _text, Integer _code) {
            name = _name;
            text = _text;
            code = _code;
        }
    }

    /**
     * Has no initializer and is assigned nowhere in the class, so it is null until a caller stores
     * a list. Calling add before that throws NullPointerException.
     */
    public ArrayList<ToggleSetGEntry> items;

    /**
     * Horizontal direction
     */
    String horizontalDirection = "right";

    /**
     * vertical direction
     */
    String verticalDirection = "down";

    /**
     * Flags are public, non-final boxed Booleans, so any caller may set one to null. A null flag
     * throws NullPointerException when unboxed in a condition, so compare with equals or check for
     * null.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = true;
    public Boolean flag6 = true;
    public Boolean flag7 = true;
    public Boolean flag8 = true;
    public Boolean flag9 = true;
    public Boolean flag10 = true;
    public Boolean flag11 = true;
    public Boolean flag12 = true;
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = false;
    public Boolean flag17 = true;
    public Boolean flag18 = false;
    public Boolean flag19 = false;
    public Boolean flag20 = true;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = true;
    public Boolean flag24 = false;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = false;
    public Boolean flag30 = true;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = false;
    public Boolean flag43 = true;
    public Boolean flag44 = false;
    public Boolean flag45 = true;
    public Boolean flag46 = false;
    public Boolean flag47 = false;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    /**
     * No array backs the flags, so reaching a flag by its number means writing out the field name.
     */
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = false;
    public Boolean flag61 = true;
    public Boolean flag62 = false;
    public Boolean flag63 = true;
    public Boolean flag64 = false;
    public Boolean flag65 = false;
    public Boolean flag66 = false;
    public Boolean flag67 = true;
    public Boolean flag68 = false;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = false;
    public Boolean flag73 = true;
    public Boolean flag74 = false;
    public Boolean flag75 = false;
    public Boolean flag76 = true;
    public Boolean flag77 = true;
    public Boolean flag78 = true;
    public Boolean flag79 = true;
    public Boolean flag80 = true;
    public Boolean flag81 = true;
    public Boolean flag82 = true;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = false;
    public Boolean flag87 = false;
    public Boolean flag88 = true;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = true;
    public Boolean flag92 = false;
    public Boolean flag93 = true;
    public Boolean flag94 = false;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    /**
     * Last of the set. Nothing tracks how many flags exist, so another flag is just another field.
     */
    public Boolean flag100 = true;

}
