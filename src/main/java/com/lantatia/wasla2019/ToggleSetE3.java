/*
 * Carries one hundred public Boolean fields, flag1 to flag100, each with a literal initial value,
 * plus two package-private strings preset to "right" and "down" and an uninitialised list slot for
 * entries. Entries combine a name, a text and an integer code. Since the entry class is inner and
 * not static, each entry references an enclosing ToggleSetE3 and must be constructed as outer.new
 * ToggleSetEEntry(...). The class has no methods, so every read and write of this state comes from
 * outside code through the fields.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * A fixed set of boolean toggles for Set E.
 *
 * It is a sequence of booleans.
 */
public final class ToggleSetE3 {

    /**
     * Entry holding a name, a text and a code.
     */
    public final class ToggleSetEEntry {
        /**
         * Package-private, so only classes in com.lantatia.wasla2019 read these directly. The
         * null initializers are always replaced in the constructor.
         */
        String name = null;
        String text = null;
        /**
         * A boxed Integer that may be null. Unboxing it to int, for example in arithmetic or a
         * switch, throws NullPointerException in that case.
         */
        Integer code = null;

        /**
         * This body runs after the field initializers have stored null, and it overwrites them
         * with the arguments unchecked. A null passed in therefore remains null.
         */
        public ToggleSetEEntry(String _name, String _text, Integer _code) {
            name = _name;
            text = _text;
            code = _code;
        }
    }

    /**
     * With no initializer and no assignment in the class, this starts as null. Adding an entry
     * before a caller assigns a list throws NullPointerException.
     */
    public ArrayList<ToggleSetEEntry> items;

    /**
     * Horizontal direction
     */
    String horizontalDirection = "right";

    /**
     * vertical direction
     */
    String verticalDirection = "down";

    /**
     * Every flag is a public, non-final boxed Boolean, so outside code may store null in it. A
     * null flag then throws NullPointerException when unboxed in an if or a loop condition, so use
     * equals or a null check.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = true;
    public Boolean flag5 = true;
    public Boolean flag6 = true;
    public Boolean flag7 = false;
    public Boolean flag8 = true;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = true;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = true;
    public Boolean flag21 = false;
    public Boolean flag22 = true;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = true;
    public Boolean flag27 = false;
    public Boolean flag28 = true;
    public Boolean flag29 = false;
    public Boolean flag30 = true;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = true;
    public Boolean flag34 = false;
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
    public Boolean flag48 = false;
    public Boolean flag49 = false;
    /**
     * Flags are individual fields with no indexed structure, so looking one up by number requires
     * naming it.
     */
    public Boolean flag50 = false;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = false;
    public Boolean flag59 = true;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = false;
    public Boolean flag63 = true;
    public Boolean flag64 = false;
    public Boolean flag65 = true;
    public Boolean flag66 = false;
    public Boolean flag67 = true;
    public Boolean flag68 = false;
    public Boolean flag69 = true;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = true;
    public Boolean flag78 = true;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = false;
    public Boolean flag84 = false;
    public Boolean flag85 = false;
    public Boolean flag86 = false;
    public Boolean flag87 = true;
    public Boolean flag88 = false;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = false;
    public Boolean flag95 = false;
    public Boolean flag96 = false;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    /**
     * Closing flag. Nothing tallies the flags, so adding one needs only a new declaration.
     */
    public Boolean flag100 = false;
}
