/*
 * Holds one preset of defaults in public fields with no methods: two direction strings, an entry
 * list, and one hundred Boolean flags sharing names with the other option sets. Here 18 flags
 * start true and the other 82 start false. Callers read and assign the fields directly, and each
 * instance keeps its own copy. The class is final and declares no supertype, so it cannot be
 * subclassed and shares no type with its siblings.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetG2 {
    /**
     * Package-private, so code outside com.lantatia.wasla2019 cannot read or change the two
     * directions.
     */
    String verticalDirection = "down";
    String horizontalDirection = "right";

    /**
     * Inner class, so an Entry must be created through an OptionSetG2 object, as options.new
     * Entry(...), and holds a reference to that object.
     */
    public final class Entry {
        public Entry(String label, String value, Integer index) {
            this.label = label;
            this.value = value;
            this.index = index;
        }
        /**
         * Set to null before the constructor body runs, then replaced by the constructor's
         * arguments, which may themselves be null.
         */
        String label = null;
        String value = null;
        Integer index = null;
    }
    /**
     * Left null when the object is built. A list must be assigned before adding to or iterating
     * it, or a NullPointerException is thrown.
     */
    public ArrayList<Entry> entries;
    /**
     * Flags are boxed Booleans, so they can be assigned null, and unboxing a null flag throws
     * NullPointerException.
     */
    public Boolean flagB = false;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = false;

    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH = false;
    public Boolean flagI= false;
    public Boolean flagJ = false;
    public Boolean flagK = false;
    public Boolean flagL = false;
    public Boolean flagM = false;
    public Boolean flagN = false;
    public Boolean flagO = false;
    public Boolean flagP = false;
    public Boolean flagQ = false;
    public Boolean flagR = false;
    public Boolean flagS = false;
    public Boolean flagT = false;
    public Boolean flagU = false;
    public Boolean flagV = false;
    public Boolean flagW = false;
    public Boolean flagX = false;
    public Boolean flagY = false;
    public Boolean flagZ = false;
    public Boolean flagA = false;
    /**
     * flagBu is the first flag in this set to start true; all twenty-two flags before it start
     * false.
     */
    public Boolean flagBu = true;
    public Boolean flagCu = false;
    public Boolean flagDu = false;
    public Boolean flagEu = false;
    public Boolean flagFu = false;
    public Boolean flagGu = false;
    /**
     * flagHu through flagMu all start true.
     */
    public Boolean flagHu = true;
    public Boolean flagIu = true;
    public Boolean flagJu = true;
    public Boolean flagKu = true;
    public Boolean flagLu = true;
    public Boolean flagMu = true;
    public Boolean flagNu = false;
    public Boolean flagOu = false;
    public Boolean flagPu = false;
    public Boolean flagQu = false;
    public Boolean flagRu = false;
    public Boolean flagSu = false;
    public Boolean flagTu = true;
    public Boolean flagUu = false;
    public Boolean flagVu = true;
    public Boolean flagWu = false;
    public Boolean flagXu = false;
    public Boolean flagYu = false;
    public Boolean flagZu = false;
    public Boolean flagAa = false;
    /**
     * flagAb through flagAg all start true. After them only flagAn, flagAp and flagAz start true.
     */
    public Boolean flagAb = true;
    public Boolean flagAc = true;
    public Boolean flagAd = true;
    public Boolean flagAe = true;
    public Boolean flagAf = true;
    public Boolean flagAg = true;
    public Boolean flagAh = false;
    public Boolean flagAi = false;
    public Boolean flagAj = false;
    public Boolean flagAk = false;
    public Boolean flagAl = false;
    public Boolean flagAm = false;
    public Boolean flagAn = true;
    public Boolean flagAo = false;
    public Boolean flagAp = true;
    public Boolean flagAq = false;
    public Boolean flagAr = false;
    public Boolean flagAs = false;
    public Boolean flagAt = false;
    public Boolean flagAu = false;
    public Boolean flagAv = false;
    public Boolean flagAw = false;
    public Boolean flagAx = false;
    public Boolean flagAy = false;
    public Boolean flagAz = true;
    /**
     * From flagAA through flagAW every flag starts false.
     */
    public Boolean flagAA = false;
    public Boolean flagAB = false;
    public Boolean flagAC = false;
    public Boolean flagAD = false;
    public Boolean flagAE = false;
    public Boolean flagAF = false;
    public Boolean flagAG = false;
    public Boolean flagAH = false;
    public Boolean flagAI = false;
    public Boolean flagAJ = false;
    public Boolean flagAK = false;
    public Boolean flagAL = false;
    public Boolean flagAM = false;
    public Boolean flagAN = false;
    public Boolean flagAO = false;
    public Boolean flagAP = false;
    public Boolean flagAQ = false;
    public Boolean flagAR = false;
    public Boolean flagAS = false;
    public Boolean flagAT = false;
    public Boolean flagAU = false;
    public Boolean flagAV = false;
    public Boolean flagAW = false;

}
