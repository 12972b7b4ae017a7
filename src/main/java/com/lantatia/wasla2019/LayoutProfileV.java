/*
 * Stores one hundred preset boolean flags and a list of segments, each segment holding a label, a
 * direction and a length. Nothing here reads the flags, fills the list or checks a value. Callers
 * read and write these fields directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutProfileV
{
    /**
     * Segment is a non-static inner class, so it holds a hidden reference to the LayoutProfileV it
     * came from. New segments need an outer instance, as in profile.new Segment(...).
     */
    public final class Segment {
        String label;
        String direction;
        Integer length;

        //Segment constructor
        public Segment(String label, String direction, Integer length)
        {
            // The fields take the arguments unchecked, so null or negative values pass straight
            // through. Code that reads length as a primitive must first make sure it is not null.
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }
    /**
     * With no initializer this starts as null. Whoever uses the profile must assign an ArrayList
     * before calling add, get or size, or NullPointerException follows.
     */
    public ArrayList<Segment> segments;
    /**
     * These strings are package-private and reassignable, so a class in the same package can
     * replace them per instance; nothing here reads them.
     */
    String rightLabel = "right";
    String downLabel = "down";

    /**
     * Each flag is a public Boolean object rather than a primitive, so it can hold null; a null
     * flag throws NullPointerException once it is unboxed in a condition.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = true;
    public Boolean flag13 = false;
    public Boolean flag14 = true;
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
    public Boolean flag35 = false;
    public Boolean flag36 = false;
    public Boolean flag37 = true;
    public Boolean flag38 = false;
    public Boolean flag39 = false;
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = true;
    public Boolean flag54 = false;
    public Boolean flag55 = true;
    public Boolean flag56 = false;
    public Boolean flag57 = false;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = true;
    public Boolean flag64 = true;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = true;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = true;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = false;
    public Boolean flag78 = true;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = true;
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
    public Boolean flag98 = false;
    public Boolean flag99 = false;
    /**
     * Because every flag is a separate field, adding a flag here changes only this class; code
     * that lists the flags by name must be updated by hand.
     */
    public Boolean flag100 = true;
}
