/*
 * Gathers one preset of defaults into public fields with no methods: two direction strings, an
 * entry list, and one hundred Boolean flags whose names match the other option sets while their
 * starting values differ. Callers read and assign the fields directly. Since none is static, each
 * instance carries its own copy, which starts from these defaults. The class is final and names no
 * supertype, so it cannot be extended or passed where another option set type is expected.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetB2 {
    /**
     * Both strings are package-private, so code outside com.lantatia.wasla2019 can neither read
     * nor change the directions.
     */
    String verticalDirection = "down";
    String horizontalDirection = "right";

    /**
     * Building an Entry needs an OptionSetB2 instance, written as options.new Entry(...), because
     * this is an inner class and each entry holds a reference to its enclosing set.
     */
    public final class Entry {
        public Entry(String label, String value, Integer index) {
            this.label = label;
            this.value = value;
            this.index = index;
        }
        /**
         * Field initializers run before the constructor body, so these nulls are always
         * overwritten by whatever the constructor receives, nulls included.
         */
        String label = null;
        String value = null;
        Integer index = null;
    }
    /**
     * Starts as null on every new instance; assign an ArrayList before calling add or looping over
     * it.
     */
    public ArrayList<Entry> entries;
    /**
     * A Boolean object rather than a primitive, so any flag can be set to null, and using a null
     * flag where a boolean is expected throws NullPointerException.
     */
    public Boolean flagB = false;
    public Boolean flagC = true;
    public Boolean flagD = false;
    public Boolean flagE = false;

    public Boolean flagF = true;
    public Boolean flagG = true;
    public Boolean flagH = true;
    public Boolean flagI= true;
    public Boolean flagJ = false;
    public Boolean flagK = false;
    public Boolean flagL = false;
    public Boolean flagM = true;
    public Boolean flagN = false;
    public Boolean flagO = true;
    public Boolean flagP = false;
    public Boolean flagQ = true;
    /**
     * flagR through flagU start false, and flagV through flagA start true in this set.
     */
    public Boolean flagR = false;
    public Boolean flagS = false;
    public Boolean flagT = false;
    public Boolean flagU = false;
    public Boolean flagV = true;
    public Boolean flagW = true;
    public Boolean flagX = true;
    public Boolean flagY = true;
    public Boolean flagZ = true;
    public Boolean flagA = true;
    public Boolean flagBu = true;
    public Boolean flagCu = true;
    public Boolean flagDu = false;
    public Boolean flagEu = false;
    public Boolean flagFu = false;
    public Boolean flagGu = true;
    public Boolean flagHu = false;
    public Boolean flagIu = true;
    public Boolean flagJu = false;
    public Boolean flagKu = true;
    public Boolean flagLu = false;
    public Boolean flagMu = false;
    public Boolean flagNu = false;
    /**
     * flagOu through flagSu and flagUu through flagYu start true, with flagTu false between them.
     */
    public Boolean flagOu = true;
    public Boolean flagPu = true;
    public Boolean flagQu = true;
    public Boolean flagRu = true;
    public Boolean flagSu = true;
    public Boolean flagTu = false;
    public Boolean flagUu = true;
    public Boolean flagVu = true;
    public Boolean flagWu = true;
    public Boolean flagXu = true;
    public Boolean flagYu = true;
    public Boolean flagZu = false;
    public Boolean flagAa = true;
    public Boolean flagAb = false;
    public Boolean flagAc = true;
    public Boolean flagAd = false;
    public Boolean flagAe = false;
    public Boolean flagAf = false;
    public Boolean flagAg = true;
    public Boolean flagAh = false;
    public Boolean flagAi = true;
    public Boolean flagAj = false;
    public Boolean flagAk = false;
    public Boolean flagAl = true;
    public Boolean flagAm = true;
    public Boolean flagAn = true;
    public Boolean flagAo = true;
    public Boolean flagAp = true;
    public Boolean flagAq = true;
    public Boolean flagAr = false;
    public Boolean flagAs = true;
    public Boolean flagAt = false;
    public Boolean flagAu = false;
    public Boolean flagAv = false;
    public Boolean flagAw = true;
    public Boolean flagAx = false;
    public Boolean flagAy = true;
    public Boolean flagAz = false;
    public Boolean flagAA = true;
    public Boolean flagAB = true;
    public Boolean flagAC = true;
    public Boolean flagAD = false;
    public Boolean flagAE = false;
    public Boolean flagAF = true;
    public Boolean flagAG = true;
    public Boolean flagAH = true;
    public Boolean flagAI = true;
    public Boolean flagAJ = false;
    public Boolean flagAK = true;
    public Boolean flagAL = false;
    public Boolean flagAM = true;
    /**
     * The final block has flagAN through flagAS false and flagAT through flagAW true.
     */
    public Boolean flagAN = false;
    public Boolean flagAO = false;
    public Boolean flagAP = false;
    public Boolean flagAQ = false;
    public Boolean flagAR = false;
    public Boolean flagAS = false;
    public Boolean flagAT = true;
    public Boolean flagAU = true;
    public Boolean flagAV = true;
    public Boolean flagAW = true;

}
