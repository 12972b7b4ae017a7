/*
 * Exposes one hundred boolean flags with set starting values and a list of labelled, directed
 * segments as plain fields. The Segment constructor is the only code that runs. Nothing here
 * validates values or populates the list, so callers carry all of that.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LayoutProfileY
{
    /**
     * Segment is a non-static inner class, so each one references the LayoutProfileY that made it.
     * Construction from outside needs an instance, as in profile.new Segment(...).
     */
    public final class Segment {
        String label;
        String direction;
        Integer length;

        //Segment constructor
        public Segment(String label, String direction, Integer length)
        {
            // Nothing is checked before the fields are set, so a null or negative length is stored
            // unchanged. Any caller that unboxes the length must first test it for null.
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }
    /**
     * No list is created at declaration, so this stays null until assigned. Any call on it before
     * then throws NullPointerException.
     */
    public ArrayList<Segment> segments;
    /**
     * Package-private and not final, these two strings can be swapped by classes in the same
     * package for one instance at a time.
     */
    String rightLabel = "right";
    String downLabel = "down";

    /**
     * Each flag is a mutable public Boolean, not a boolean, so null is a possible value. A null
     * flag throws NullPointerException wherever Java unboxes it.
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
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = true;
    public Boolean flag17 = false;
    public Boolean flag18 = false;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = true;
    public Boolean flag22 = true;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = false;
    public Boolean flag33 = false;
    public Boolean flag34 = false;
    public Boolean flag35 = false;
    public Boolean flag36 = true;
    public Boolean flag37 = false;
    public Boolean flag38 = false;
    public Boolean flag39 = true;
    public Boolean flag40 = false;
    public Boolean flag41 = true;
    public Boolean flag42 = true;
    public Boolean flag43 = true;
    public Boolean flag44 = false;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    public Boolean flag50 = false;
    public Boolean flag51 = true;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = false;
    public Boolean flag55 = false;
    public Boolean flag56 = true;
    public Boolean flag57 = false;
    public Boolean flag58 = false;
    public Boolean flag59 = true;
    public Boolean flag60 = false;
    public Boolean flag61 = true;
    public Boolean flag62 = false;
    public Boolean flag63 = true;
    public Boolean flag64 = true;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = false;
    public Boolean flag70 = false;
    public Boolean flag71 = true;
    public Boolean flag72 = false;
    public Boolean flag73 = true;
    public Boolean flag74 = false;
    public Boolean flag75 = false;
    public Boolean flag76 = true;
    public Boolean flag77 = false;
    public Boolean flag78 = true;
    public Boolean flag79 = false;
    public Boolean flag80 = false;
    public Boolean flag81 = true;
    public Boolean flag82 = true;
    public Boolean flag83 = true;
    public Boolean flag84 = false;
    public Boolean flag85 = true;
    public Boolean flag86 = true;
    public Boolean flag87 = true;
    public Boolean flag88 = true;
    public Boolean flag89 = true;
    public Boolean flag90 = true;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = true;
    public Boolean flag94 = false;
    public Boolean flag95 = false;
    public Boolean flag96 = true;
    public Boolean flag97 = false;
    public Boolean flag98 = true;
    public Boolean flag99 = false;
    /**
     * With one field per flag and no array behind them, selecting a flag by number requires
     * reflection or an explicit switch.
     */
    public Boolean flag100 = false;
}
