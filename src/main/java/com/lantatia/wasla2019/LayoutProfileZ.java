/*
 * Bundles one hundred preset boolean flags with a list of segments, each described by a label, a
 * direction and a length. Apart from the Segment constructor the class has no logic. All reading
 * and writing happens through the fields themselves, and no value is checked here.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutProfileZ
{
    /**
     * Declared without static, Segment keeps a reference to its enclosing LayoutProfileZ. Segments
     * are created as profile.new Segment(label, direction, length) and never without an outer
     * object.
     */
    public final class Segment {
        String label;
        String direction;
        Integer length;

        //Segment constructor
        public Segment(String label, String direction, Integer length)
        {
            // The arguments are assigned unvalidated, so null text or a null, zero or negative
            // length passes through unchanged.
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }
    /**
     * The field is declared with no value, so it is null until some code assigns a list. Adding to
     * it earlier throws NullPointerException.
     */
    public ArrayList<Segment> segments;
    /**
     * These two default-access, non-final strings can be reassigned on any instance by code in
     * this package.
     */
    String rightLabel = "right";
    String downLabel = "down";

    /**
     * The flags are public boxed Booleans that callers may overwrite with null. Such a flag throws
     * NullPointerException when unboxed, for example in a condition.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = true;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = true;
    public Boolean flag12 = false;
    public Boolean flag13 = true;
    public Boolean flag14 = false;
    public Boolean flag15 = true;
    public Boolean flag16 = false;
    public Boolean flag17 = false;
    public Boolean flag18 = false;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = true;
    public Boolean flag22 = false;
    public Boolean flag23 = true;
    public Boolean flag24 = false;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = false;
    public Boolean flag28 = true;
    public Boolean flag29 = false;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = false;
    public Boolean flag33 = true;
    public Boolean flag34 = false;
    public Boolean flag35 = true;
    public Boolean flag36 = false;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = true;
    public Boolean flag43 = true;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = false;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    public Boolean flag50 = false;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = false;
    public Boolean flag55 = true;
    public Boolean flag56 = false;
    public Boolean flag57 = false;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = true;
    public Boolean flag73 = false;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = true;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = true;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = true;
    public Boolean flag93 = false;
    public Boolean flag94 = false;
    public Boolean flag95 = true;
    public Boolean flag96 = false;
    public Boolean flag97 = true;
    public Boolean flag98 = false;
    public Boolean flag99 = true;
    /**
     * The flags are separate fields rather than elements of an array, so code that walks all of
     * them must name each one or use reflection.
     */
    public Boolean flag100 = false;
}
