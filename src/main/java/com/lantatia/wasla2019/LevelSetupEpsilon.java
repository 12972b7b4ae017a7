/*
 * Carries one level preset with no behaviour of its own: a list of Step records, each a label, a
 * direction and a length, two direction strings starting as "right" and "down", and flag1 through
 * flag100, 100 boxed Boolean values set to fixed starting values. Code using a preset works on
 * these fields directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LevelSetupEpsilon {
    /**
     * Not initialized by this class, so it stays null on a new instance until a list is assigned,
     * and adding to it before that throws NullPointerException. It takes only this class's Step, a
     * type distinct from the Step declared in the other LevelSetup classes.
     */
    public ArrayList<Step> steps;
    /**
     * Package-private, so code outside com.lantatia.wasla2019 cannot see these, and no value is
     * rejected.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Inner, non-static class: building one requires an existing instance, as setup.new Step(...),
     * and the new Step keeps a reference to it.
     */
    public final class Step{
        String label = null;
        String direction = null;
        Integer length = null;
        /**
         * Keeps the arguments exactly as passed, without checks, so null fields and zero or
         * negative lengths are all possible.
         */
        public Step(String label, String direction, Integer length){
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * Each new instance gets its own copy of this starting pattern from the field initializers, so
     * instances change independently. Because the fields are public, boxed and non-final, a flag
     * may end up null, and unboxing it then throws NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = false;
    public Boolean flag6 = false;
    public Boolean flag7 = false;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = true;
    public Boolean flag14 = true;
    public Boolean flag15 = true;
    public Boolean flag16 = true;
    public Boolean flag17 = true;
    public Boolean flag18 = true;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = true;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = true;
    public Boolean flag25 = false;
    public Boolean flag26 = false;
    public Boolean flag27 = true;
    public Boolean flag28 = false;
    public Boolean flag29 = false;
    public Boolean flag30 = false;
    public Boolean flag31 = true;
    public Boolean flag32 = true;
    public Boolean flag33 = true;
    public Boolean flag34 = true;
    public Boolean flag35 = true;
    public Boolean flag36 = true;
    public Boolean flag37 = true;
    public Boolean flag38 = false;
    public Boolean flag39 = false;
    public Boolean flag40 = false;
    public Boolean flag41 = true;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = true;
    public Boolean flag45 = false;
    public Boolean flag46 = false;
    public Boolean flag47 = true;
    public Boolean flag48 = false;
    public Boolean flag49 = true;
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
    public Boolean flag60 = true;
    public Boolean flag61 = false;
    public Boolean flag62 = true;
    public Boolean flag63 = false;
    public Boolean flag64 = true;
    public Boolean flag65 = false;
    public Boolean flag66 = true;
    public Boolean flag67 = false;
    public Boolean flag68 = false;
    public Boolean flag69 = true;
    public Boolean flag70 = false;
    public Boolean flag71 = false;
    public Boolean flag72 = true;
    public Boolean flag73 = false;
    public Boolean flag74 = true;
    public Boolean flag75 = true;
    public Boolean flag76 = true;
    public Boolean flag77 = true;
    public Boolean flag78 = true;
    public Boolean flag79 = true;
    public Boolean flag80 = true;
    public Boolean flag81 = true;
    public Boolean flag82 = true;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = false;
    public Boolean flag86 = true;
    public Boolean flag87 = false;
    public Boolean flag88 = true;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = false;
    public Boolean flag94 = true;
    public Boolean flag95 = true;
    public Boolean flag96 = true;
    public Boolean flag97 = true;
    public Boolean flag98 = true;
    public Boolean flag99 = true;
    public Boolean flag100 = true;
}
