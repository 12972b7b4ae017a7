/*
 * Groups one hundred initialized boolean flags with a list of labelled segments, each giving a
 * direction and a length. The class has no behaviour except the Segment constructor. Filling the
 * list and reading or changing the flags is left entirely to callers, which access the fields
 * directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutProfileW
{
    /**
     * This inner class has no static modifier, so each Segment is bound to one LayoutProfileW. It
     * is built from outside with profile.new Segment(label, direction, length).
     */
    public final class Segment {
        String label;
        String direction;
        Integer length;

        //Segment constructor
        public Segment(String label, String direction, Integer length)
        {
            // The constructor assigns all three arguments with no validation, so null strings and
            // a null or negative length are stored unchanged.
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }
    /**
     * The list is declared but not created, so it is null for a fresh instance. Code must assign a
     * list before using it, or any call on it throws NullPointerException.
     */
    public ArrayList<Segment> segments;
    /**
     * These two fields are package-private and not final, so other classes in this package can
     * read and replace them on a given instance.
     */
    String rightLabel = "right";
    String downLabel = "down";

    /**
     * All flags are public non-final Boolean objects that callers can overwrite, even with null.
     * Unboxing a null flag, for example in if (flag), throws NullPointerException.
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
    public Boolean flag12 = true;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = false;
    public Boolean flag17 = false;
    public Boolean flag18 = false;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = true;
    public Boolean flag22 = true;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = false;
    public Boolean flag28 = false;
    public Boolean flag29 = false;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
    public Boolean flag32 = true;
    public Boolean flag33 = false;
    public Boolean flag34 = false;
    public Boolean flag35 = false;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = true;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = false;
    public Boolean flag46 = true;
    public Boolean flag47 = false;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = true;
    public Boolean flag59 = true;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = false;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = true;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = true;
    public Boolean flag78 = true;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = false;
    public Boolean flag87 = true;
    public Boolean flag88 = false;
    public Boolean flag89 = false;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = true;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = false;
    /**
     * The flags are individual fields, not an indexed collection, so iterating over all hundred
     * requires reflection or listing each name.
     */
    public Boolean flag100 = false;
}
