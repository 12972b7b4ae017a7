/*
 * Stores one level preset as public fields only: an ordered list of Step records, each with a
 * label, a direction and a length, a horizontal and a vertical direction string, and 100 boxed
 * Boolean values, flag1 through flag100, with set starting values. The class has no methods, so it
 * never reads, checks or combines these values itself.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LevelSetupEta {
    /**
     * Never assigned here, so each new instance holds null until a list is stored, and calling add
     * before that throws NullPointerException. Its elements are this class's own Step, a separate
     * type from the Step in each other LevelSetup class.
     */
    public ArrayList<Step> steps;
    /**
     * These two strings are package-private, so only code in com.lantatia.wasla2019 can use them,
     * and they accept any value.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * A non-static inner class: it is built from an instance, as setup.new Step(...), and each
     * Step stays linked to the instance that built it.
     */
    public final class Step{
        String label = null;
        String direction = null;
        Integer length = null;
        /**
         * No checks are made, so the label, direction and length are stored as given, including
         * null, zero or negative values.
         */
        public Step(String label, String direction, Integer length){
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Every instance starts from this pattern because each field is initialized on construction,
     * and a change made on one instance is not seen by another. Any code may set a flag to null
     * because the fields are public, boxed and non-final, and unboxing a null flag throws
     * NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = true;
    public Boolean flag6 = false;
    public Boolean flag7 = true;
    public Boolean flag8 = false;
    public Boolean flag9 = true;
    public Boolean flag10 = false;
    public Boolean flag11 = true;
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
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = false;
    public Boolean flag25 = true;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = false;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = false;
    public Boolean flag46 = true;
    public Boolean flag47 = false;
    public Boolean flag48 = false;
    public Boolean flag49 = true;
    public Boolean flag50 = false;
    public Boolean flag51 = true;
    public Boolean flag52 = false;
    public Boolean flag53 = false;
    public Boolean flag54 = true;
    public Boolean flag55 = false;
    public Boolean flag56 = true;
    public Boolean flag57 = false;
    public Boolean flag58 = false;
    public Boolean flag59 = true;
    public Boolean flag60 = false;
    public Boolean flag61 = true;
    public Boolean flag62 = true;
    public Boolean flag63 = true;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = false;
    public Boolean flag76 = false;
    public Boolean flag77 = true;
    public Boolean flag78 = false;
    public Boolean flag79 = false;
    public Boolean flag80 = false;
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
    public Boolean flag91 = true;
    public Boolean flag92 = true;
    public Boolean flag93 = true;
    public Boolean flag94 = true;
    public Boolean flag95 = false;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    public Boolean flag100 = true;

}
