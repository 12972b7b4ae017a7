/*
 * Keeps one level preset as plain public fields and no methods: a list of Step records, each
 * holding a label, a direction and a length; horizontal and vertical direction strings that start
 * as "right" and "down"; and flag1 through flag100, 100 boxed Boolean values with fixed starting
 * values. Any reading or updating of these values happens outside the class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LevelSetupBeta {
    /**
     * Left null by this class, so each new instance has no list until one is assigned, and adding
     * to it first throws NullPointerException. Only this class's own Step fits, because the Step
     * nested in another LevelSetup class is a separate type.
     */
    public ArrayList<Step> steps;
    /**
     * Visible only inside com.lantatia.wasla2019, and it accepts any string, since nothing here
     * limits the value.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Because it is an inner class rather than a static one, creating a Step needs an enclosing
     * instance, as setup.new Step(...), and each Step keeps a link to that instance.
     */
    public final class Step{
        String label = null;
        String direction = null;
        Integer length = null;
        /**
         * Copies the three arguments into the fields unchanged, so null values and zero or
         * negative lengths are all kept as given.
         */
        public Step(String label, String direction, Integer length){
            this.label = label;
            this.direction = direction;
            this.length = length;
        }
    }

    /**
     * These starting values are applied again for every instance, so two instances begin equal and
     * then change separately. Any code can overwrite a flag, even with null, because the fields
     * are public and non-final, and unboxing a null flag throws NullPointerException.
     */
    public Boolean flag1 = false;
    public Boolean flag2 = false;
    public Boolean flag3 = false;
    public Boolean flag4 = false;
    public Boolean flag5 = true;
    public Boolean flag6 = false;
    public Boolean flag7 = true;
    public Boolean flag8 = false;
    public Boolean flag9 = false;
    public Boolean flag10 = false;
    public Boolean flag11 = false;
    public Boolean flag12 = false;
    public Boolean flag13 = false;
    public Boolean flag14 = false;
    public Boolean flag15 = true;
    public Boolean flag16 = false;
    public Boolean flag17 = true;
    public Boolean flag18 = false;
    public Boolean flag19 = false;
    public Boolean flag20 = false;
    public Boolean flag21 = false;
    public Boolean flag22 = false;
    public Boolean flag23 = false;
    public Boolean flag24 = true;
    public Boolean flag25 = true;
    public Boolean flag26 = true;
    public Boolean flag27 = true;
    public Boolean flag28 = true;
    public Boolean flag29 = true;
    public Boolean flag30 = false;
    public Boolean flag31 = false;
    public Boolean flag32 = false;
    public Boolean flag33 = false;
    public Boolean flag34 = false;
    public Boolean flag35 = true;
    public Boolean flag36 = false;
    public Boolean flag37 = false;
    public Boolean flag38 = true;
    public Boolean flag39 = false;
    public Boolean flag40 = false;
    public Boolean flag41 = false;
    public Boolean flag42 = false;
    public Boolean flag43 = false;
    public Boolean flag44 = false;

    public Boolean flag45 = true;
    public Boolean flag46 = true;
    public Boolean flag47 = true;
    public Boolean flag48 = true;
    public Boolean flag49 = true;
    public Boolean flag50 = true;
    public Boolean flag51 = true;
    public Boolean flag52 = false;
    public Boolean flag53 = true;
    public Boolean flag54 = false;
    public Boolean flag55 = true;
    public Boolean flag56 = false;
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
    public Boolean flag67 = true;
    public Boolean flag68 = true;
    public Boolean flag69 = false;
    public Boolean flag70 = true;
    public Boolean flag71 = true;
    public Boolean flag72 = false;
    public Boolean flag73 = true;
    public Boolean flag74 = false;
    public Boolean flag75 = true;
    public Boolean flag76 = false;
    public Boolean flag77 = false;
    public Boolean flag78 = true;
    public Boolean flag79 = true;
    public Boolean flag80 = true;
    public Boolean flag81 = true;
    public Boolean flag82 = true;
    public Boolean flag83 = true;
    public Boolean flag84 = true;
    public Boolean flag85 = false;

    public Boolean flag86 = false;
    public Boolean flag87 = false;
    public Boolean flag88 = true;
    public Boolean flag89 = false;
    public Boolean flag90 = true;
    public Boolean flag91 = false;
    public Boolean flag92 = false;
    public Boolean flag93 = true;
    public Boolean flag94 = false;
    public Boolean flag95 = false;
    public Boolean flag96 = false;
    public Boolean flag97 = false;
    public Boolean flag98 = false;
    public Boolean flag99 = false;
    public Boolean flag100 = true;
}
