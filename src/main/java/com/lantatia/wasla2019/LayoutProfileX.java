/*
 * Carries one hundred fixed starting values for boolean flags plus a list of segments, each made
 * of a label, a direction and a length. There are no methods beyond the Segment constructor.
 * Callers work on the public fields directly and must check their values themselves.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutProfileX
{
    /**
     * As a non-static inner class, Segment captures its LayoutProfileX instance. A segment
     * therefore cannot exist without an outer object, and outside code creates one with
     * profile.new Segment(...).
     */
    public final class Segment {
        String label;
        String direction;
        Integer length;

        //Segment constructor
        public Segment(String label, String direction, Integer length)
        {
            // The three values are taken as passed, and none of them is checked for null or range.
            // A caller that unboxes length must guard against a null one.
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }
    /**
     * Not initialized here, so the field is null on each new profile. Assign a list first, or any
     * add, get or size call throws NullPointerException.
     */
    public ArrayList<Segment> segments;
    /**
     * These direction words have package access and can be reassigned, so each instance may end up
     * holding different text.
     */
    String rightLabel = "right";
    String downLabel = "down";

    /**
     * These are boxed Boolean fields that anyone can reassign, null included. An unboxing read of
     * a null flag, such as negation with !, throws NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = true;
    public Boolean flag8 = false;
    public Boolean flag9 = true;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = true;
    public Boolean flag21 = true;
    public Boolean flag22 = true;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = false;
    public Boolean flag33 = false;
    public Boolean flag34 = true;
    public Boolean flag35 = false;
    public Boolean flag36 = false;
    public Boolean flag37 = true;
    public Boolean flag38 = false;
    public Boolean flag39 = true;
    public Boolean flag40 = false;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = true;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    public Boolean flag50 = true;
    public Boolean flag51 = true;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = true;
    public Boolean flag57 = false;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = true;
    public Boolean flag61 = true;
    public Boolean flag62 = true;
    public Boolean flag63 = true;
    public Boolean flag64 = true;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = false;
    public Boolean flag76 = true;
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
    public Boolean flag95 = false;
    public Boolean flag96 = true;
    public Boolean flag97 = false;
    public Boolean flag98 = true;
    public Boolean flag99 = false;
    /**
     * Each flag is its own named field with no backing array, so a loop over all hundred needs
     * reflection or a list of names kept by hand.
     */
    public Boolean flag100 = true;
}
