/*
 * Keeps a fixed set of one hundred boolean settings beside a segment list, all as public or
 * package-level fields. There is no logic beyond the Segment constructor. Whatever fills the list
 * or reads the flags must enforce its own rules, because nothing here validates or initializes the
 * list.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutProfileU
{
    /**
     * Because Segment is declared without static, every instance is tied to an enclosing
     * LayoutProfileU. Code outside the class must create one as profile.new Segment(label,
     * direction, length).
     */
    public final class Segment {
        String label;
        String direction;
        Integer length;

        //Segment constructor
        public Segment(String label, String direction, Integer length)
        {
            // The values are copied into the fields as they arrive, with no null or range check,
            // so a negative or null length is accepted unchanged.
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }
    /**
     * Left without an initializer, this field starts as null on each instance. It must be given a
     * list before elements are added, or the first add throws NullPointerException.
     */
    public ArrayList<Segment> segments;
    /**
     * These label fields have default package access and no final modifier, so classes in this
     * package may overwrite them one instance at a time.
     */
    String rightLabel = "right";
    String downLabel = "down";

    /**
     * The flags are boxed and mutable, so assigning null is allowed. Any later unboxing, such as
     * an if test or a comparison with a primitive, then throws NullPointerException.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = true;
    public Boolean flag5 = true;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = true;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = true;
    public Boolean flag15 = false;
    public Boolean flag16 = false;
    public Boolean flag17 = false;
    public Boolean flag18 = true;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = true;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
    public Boolean flag27 = true;
    public Boolean flag28 = true;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = false;
    public Boolean flag36 = false;
    public Boolean flag37 = false;
    public Boolean flag38 = true;
    public Boolean flag39 = false;
    public Boolean flag40 = false;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = false;
    public Boolean flag55 = true;
    public Boolean flag56 = false;
    public Boolean flag57 = false;
    public Boolean flag58 = false;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = true;
    public Boolean flag62 = true;
    public Boolean flag63 = true;
    public Boolean flag64 = true;
    public Boolean flag65 = true;
    public Boolean flag66 = false;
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
    public Boolean flag82 = false;
    public Boolean flag83 = true;
    public Boolean flag84 = false;
    public Boolean flag85 = true;
    public Boolean flag86 = false;
    public Boolean flag87 = true;
    public Boolean flag88 = false;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = true;
    public Boolean flag92 = true;
    public Boolean flag93 = true;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = false;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    /**
     * The fields are named one by one and not stored as an array, so reaching a flag by number
     * means reflection or a hand-written switch.
     */
    public Boolean flag100 = true;
}
