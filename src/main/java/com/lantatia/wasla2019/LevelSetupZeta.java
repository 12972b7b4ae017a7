/*
 * Holds one level preset as public data: an ordered list of Step records, each a label, a
 * direction and a length, two direction strings, and 100 boxed Boolean values, flag1 through
 * flag100, each set to a starting value. The class has no methods, so any reading or changing of
 * these values is done by code holding an instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LevelSetupZeta {
    /**
     * Left unassigned by this class, so a new instance has null here until a list is stored, and
     * add throws NullPointerException before that. The list holds only this class's own Step,
     * which differs as a type from the Step nested in every other LevelSetup class.
     */
    public ArrayList<Step> steps;
    /**
     * Package-private, so only code in com.lantatia.wasla2019 can reach these, and the strings are
     * not limited to particular values.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Declared as an inner, non-static class, so each Step is created through an instance, as
     * setup.new Step(...), and keeps a link to it.
     */
    public final class Step{
        String label = null;
        String direction = null;
        Integer length = null;
        /**
         * Stores its arguments without any check, so a null label, a null direction, or a null,
         * zero or negative length are all accepted.
         */
        public Step(String label, String direction, Integer length){
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Each instance gets this starting pattern from its own field initializers, so a change on one
     * instance leaves the others as they were. Since the fields are public, boxed and non-final, a
     * flag can also be set to null, and unboxing it then throws NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = true;
    public Boolean flag9 = true;
    public Boolean flag10 = true;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = false;
    public Boolean flag16 = true;
    public Boolean flag17 = false;
    public Boolean flag18 = true;
    public Boolean flag19 = false;
    public Boolean flag20 = true;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = true;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
    public Boolean flag27 = false;
    public Boolean flag28 = true;
    public Boolean flag29 = true;
    public Boolean flag30 = true;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = true;
    public Boolean flag34 = false;
    public Boolean flag35 = false;
    public Boolean flag36 = true;
    public Boolean flag37 = false;
    public Boolean flag38 = false;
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
    public Boolean flag50 = true;
    public Boolean flag51 = false;
    public Boolean flag52 = false;
    public Boolean flag53 = true;
    public Boolean flag54 = false;
    public Boolean flag55 = false;
    public Boolean flag56 = false;
    public Boolean flag57 = false;
    public Boolean flag58 = false;
    public Boolean flag59 = true;
    public Boolean flag60 = false;
    public Boolean flag61 = false;
    public Boolean flag62 = false;
    public Boolean flag63 = false;
    public Boolean flag64 = false;
    public Boolean flag65 = false;
    public Boolean flag66 = false;
    public Boolean flag67 = false;
    public Boolean flag68 = false;
    public Boolean flag69 = true;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = false;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = false;
    public Boolean flag78 = false;
    public Boolean flag79 = true;
    public Boolean flag80 = false;
    public Boolean flag81 = false;
    public Boolean flag82 = false;
    public Boolean flag83 = false;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = true;
    public Boolean flag87 = false;
    public Boolean flag88 = false;
    public Boolean flag89 = true;
    public Boolean flag90 = false;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    public Boolean flag100 = false;
}
