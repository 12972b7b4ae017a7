/*
 * Holds one hundred true/false settings and a list of labelled, directed segments as plain state.
 * Apart from the Segment constructor it has no methods of its own. Callers read and write the
 * fields directly, and nothing here fills the list or checks a value.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutProfileT
{
    /**
     * Segment is an inner class, not a static nested one, so each Segment keeps a reference to its
     * LayoutProfileT. It can only be built through an existing instance, as in profile.new
     * Segment(...).
     */
    public final class Segment {
        String label;
        String direction;
        Integer length;

        //Segment constructor
        public Segment(String label, String direction, Integer length)
        {
            // The arguments are stored as given with no checks, so a null label, direction or
            // length is kept as null; reading a null length into an int later throws
            // NullPointerException.
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }
    /**
     * There is no initializer, so this is null on every new instance until a list is assigned;
     * calling add or size before that throws NullPointerException.
     */
    public ArrayList<Segment> segments;
    /**
     * These two strings are package-private and not final, so code in the same package can change
     * them on one instance without affecting any other.
     */
    String rightLabel = "right";
    String downLabel = "down";

    /**
     * Every flag is a public, non-final boxed Boolean, so any of them may be set to null; unboxing
     * a null one in an if or with ! throws NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = true;
    public Boolean flag7 = true;
    public Boolean flag8 = true;
    public Boolean flag9 = true;
    public Boolean flag10 = true;
    public Boolean flag11 = false;
    public Boolean flag12 = true;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = true;
    public Boolean flag17 = false;
    public Boolean flag18 = true;
    public Boolean flag19 = false;
    public Boolean flag20 = true;
    public Boolean flag21 = false;
    public Boolean flag22 = true;
    public Boolean flag23 = false;
    public Boolean flag24 = false;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
    public Boolean flag27 = true;
    public Boolean flag28 = true;
    public Boolean flag29 = true;
    public Boolean flag30 = true;
    public Boolean flag31 = false;
    public Boolean flag32 = true;
    public Boolean flag33 = false;
    public Boolean flag34 = false;
    public Boolean flag35 = false;
    public Boolean flag36 = true;
    public Boolean flag37 = false;
    public Boolean flag38 = true;
    public Boolean flag39 = false;
    public Boolean flag40 = true;
    public Boolean flag41 = false;
    public Boolean flag42 = true;
    public Boolean flag43 = true;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    public Boolean flag50 = false;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = false;
    public Boolean flag54 = false;
    public Boolean flag55 = true;
    public Boolean flag56 = false;
    public Boolean flag57 = true;
    public Boolean flag58 = false;
    public Boolean flag59 = true;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
    public Boolean flag64 = false;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = true;
    public Boolean flag73 = true;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = true;
    public Boolean flag84 = false;
    public Boolean flag85 = true;
    public Boolean flag86 = false;
    public Boolean flag87 = true;
    public Boolean flag88 = false;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = true;
    public Boolean flag93 = true;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = false;
    public Boolean flag98 = false;
    public Boolean flag99 = true;
    /**
     * The flags are separate named fields rather than an array, so they cannot be looped over by
     * index without reflection.
     */
    public Boolean flag100 = false;
}
