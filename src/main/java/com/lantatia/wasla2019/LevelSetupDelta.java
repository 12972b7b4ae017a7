/*
 * Describes one level preset purely as data: an ordered list of Step records with a label,
 * direction and length each, a horizontal and a vertical direction string, and 100 boxed Boolean
 * fields, flag1 through flag100, each with its own starting value. The class has no methods, so
 * all use of the values happens in other code that reads or sets the fields directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LevelSetupDelta {
    /**
     * Nothing here creates the list, so it is null on every new instance until something assigns
     * one, and calling add first throws NullPointerException. The elements must be this class's
     * Step, which is not the same type as the Step nested in the other LevelSetup classes.
     */
    public ArrayList<Step> steps;
    /**
     * Package-private: reachable only from com.lantatia.wasla2019, and any string value can be
     * stored.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * As a non-static inner class, each Step needs an instance to be built from, as setup.new
     * Step(...), and holds a reference back to it.
     */
    public final class Step{
        String label = null;
        String direction = null;
        Integer length = null;
        /**
         * Assigns the arguments directly, without any check, so null, zero or negative values are
         * stored exactly as passed.
         */
        public Step(String label, String direction, Integer length){
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * The initializers run for each new instance, so every instance starts with this same pattern
     * and later changes stay on that one instance. Being public, boxed and non-final, a flag can
     * also be set to null, and unboxing it then throws NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = true;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = true;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = false;
    public Boolean flag28 = true;
    public Boolean flag29 = false;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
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
    public Boolean flag42 = false;
    public Boolean flag43 = true;
    public Boolean flag44 = true;
    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = false;
    public Boolean flag49 = false;
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = true;
    public Boolean flag54 = false;
    public Boolean flag55 = false;
    public Boolean flag56 = false;
    public Boolean flag57 = true;
    public Boolean flag58 = true;
    public Boolean flag59 = true;
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = true;
    public Boolean flag64 = true;
    public Boolean flag65 = true;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = false;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = false;
    public Boolean flag72 = true;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = false;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = true;
    public Boolean flag79 = true;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = true;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = false;
    public Boolean flag87 = false;
    public Boolean flag88 = true;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = false;
    public Boolean flag92 = true;
    public Boolean flag93 = true;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = false;
    public Boolean flag100 = false;
}
