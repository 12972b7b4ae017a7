/*
 * Holds one level preset as bare public data with no methods: an ordered list of Step records, two
 * direction strings, and 100 boxed Boolean values, flag1 through flag100, each with a fixed
 * starting value. Callers read and change the fields directly on an instance, and nothing in the
 * class reads, checks or combines them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LevelSetupAlpha {
    /**
     * Never assigned in this class, so it is null on each new instance until a list is stored;
     * calling add before then throws NullPointerException. Its element type is this class's own
     * Step, which is a different type from the Step nested in each other LevelSetup class, so
     * their lists are not interchangeable.
     */
    public ArrayList<Step> steps;
    /**
     * Package-private, so only code in com.lantatia.wasla2019 can read or change these two
     * strings, and any value can be stored.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Non-static inner class: a Step can only be built through an existing instance, as setup.new
     * Step(...), and it keeps a reference to that instance.
     */
    public final class Step{
        String label = null;
        String direction = null;
        Integer length = null;
        /**
         * Stores the arguments as given, without checks, so a null label or direction, or a zero,
         * negative or null length, passes straight through.
         */
        public Step(String label, String direction, Integer length){
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Each field has its own initializer, so every new instance starts from this same pattern, and
     * a change on one instance does not reach another. The fields are public, boxed and non-final,
     * so any code may store null, and unboxing such a value, as in if (setup.flag1), throws
     * NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = true;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = true;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = true;
    public Boolean flag27 = false;
    public Boolean flag28 = false;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = true;
    public Boolean flag39 = true;
    public Boolean flag40 = false;
    public Boolean flag41 = false;
    public Boolean flag42 = false;
    public Boolean flag43 = true;
    public Boolean flag44 = false;
    public Boolean flag45 = false;
    public Boolean flag46 = true;
    public Boolean flag47 = false;
    public Boolean flag48 = true;
    public Boolean flag49 = false;
    public Boolean flag50 = false;
    public Boolean flag51 = false;
    public Boolean flag52 = true;
    public Boolean flag53 = true;
    public Boolean flag54 = true;
    public Boolean flag55 = true;
    public Boolean flag56 = true;
    public Boolean flag57 = false;
    public Boolean flag58 = true;
    public Boolean flag59 = false;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = true;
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
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = true;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = true;
    public Boolean flag87 = false;
    public Boolean flag88 = true;
    public Boolean flag89 = false;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = true;
    public Boolean flag93 = false;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = false;
    public Boolean flag100 = false;

}
