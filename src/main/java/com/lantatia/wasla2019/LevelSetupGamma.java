/*
 * Defines one level preset as data alone: a list of Step records made of a label, a direction and
 * a length, horizontal and vertical direction strings starting as "right" and "down", and flag1
 * through flag100, 100 boxed Boolean values with fixed starting values. With no methods in the
 * class, all use of these fields happens in the code that holds an instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LevelSetupGamma {
    /**
     * Stays null on each new instance because nothing here assigns it, so adding to it first
     * throws NullPointerException. Only this class's Step can go in, since each LevelSetup class
     * nests its own, separate Step type.
     */
    public ArrayList<Step> steps;
    /**
     * Package-private and unchecked: reachable only from com.lantatia.wasla2019, and any string
     * may be stored.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Inner rather than static: a Step must be created through an instance, as setup.new
     * Step(...), and keeps a reference to that instance.
     */
    public final class Step{
        String label = null;
        String direction = null;
        Integer length = null;
        /**
         * Takes the three values as passed, with no validation, so null, zero or negative inputs
         * are kept unchanged.
         */
        public Step(String label, String direction, Integer length){
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * The initializers give every new instance this same starting pattern, and each instance then
     * changes on its own. The public, boxed, non-final fields may also be set to null, and
     * unboxing a null one throws NullPointerException.
     */
    public Boolean flag1 = true;
    public Boolean flag2 = true;
    public Boolean flag3 = true;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = true;
    public Boolean flag8 = false;
    public Boolean flag9 = true;
    public Boolean flag10 = false;
    public Boolean flag11 = true;
    public Boolean flag12 = false;
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = true;
    public Boolean flag21 = true;
    public Boolean flag22 = false;
    public Boolean flag23 = true;
    public Boolean flag24 = false;
    public Boolean flag25 = false;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = false;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = true;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = true;
    public Boolean flag44 = false;
    public Boolean flag45 = false;
    public Boolean flag46 = false;
    public Boolean flag47 = true;
    public Boolean flag48 = false;
    public Boolean flag49 = false;
    public Boolean flag50 = false;
    public Boolean flag51 = true;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = true;
    public Boolean flag57 = true;
    public Boolean flag58 = true;
    public Boolean flag59 = true;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = false;
    public Boolean flag63 = true;
    public Boolean flag64 = false;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = true;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = false;
    public Boolean flag72 = true;
    public Boolean flag73 = true;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = false;
    public Boolean flag78 = true;
    public Boolean flag79 = false;
    public Boolean flag80 = true;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = false;
    public Boolean flag84 = false;
    public Boolean flag85 = false;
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
    public Boolean flag96 = false;
    public Boolean flag97 = false;
    public Boolean flag98 = true;
    public Boolean flag99 = false;
    public Boolean flag100 = true;
}
