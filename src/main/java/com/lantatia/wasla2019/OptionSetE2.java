/*
 * Keeps one preset of defaults as public fields with no behaviour: two direction strings, an entry
 * list, and one hundred Boolean flags named as in the other option sets, each with its own default
 * here. Callers read and write the fields directly. Each instance gets its own copy initialised to
 * these values. Final and with no declared supertype, the class cannot be subclassed and shares no
 * type with the sibling sets.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetE2 {
    /**
     * Package-private, so only classes in com.lantatia.wasla2019 can see or change the two
     * directions.
     */
    String verticalDirection = "down";
    String horizontalDirection = "right";

    /**
     * An inner, non-static class: an Entry is made with options.new Entry(...) on an OptionSetE2
     * instance and holds a reference to it.
     */
    public final class Entry {
        public Entry(String label, String value, Integer index) {
            this.label = label;
            this.value = value;
            this.index = index;
        }
        /**
         * The null initializers run first, then the constructor body assigns its arguments, so the
         * stored values are always the ones passed in, nulls included.
         */
        String label = null;
        String value = null;
        Integer index = null;
    }
    /**
     * Not initialised, so it stays null until a list is assigned. Calling add or iterating before
     * that throws NullPointerException.
     */
    public ArrayList<Entry> entries;
    /**
     * Each flag is a Boolean object and can be null; using a null flag as a boolean throws
     * NullPointerException.
     */
    public Boolean flagB = false;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = false;

    public Boolean flagF = true;
    public Boolean flagG = false;
    public Boolean flagH = true;
    public Boolean flagI= false;
    public Boolean flagJ = false;
    public Boolean flagK = false;
    public Boolean flagL = false;
    public Boolean flagM = true;
    public Boolean flagN = true;
    public Boolean flagO = true;
    public Boolean flagP = true;
    public Boolean flagQ = true;
    public Boolean flagR = true;
    /**
     * flagS through flagV all start false.
     */
    public Boolean flagS = false;
    public Boolean flagT = false;
    public Boolean flagU = false;
    public Boolean flagV = false;
    public Boolean flagW = true;
    public Boolean flagX = false;
    public Boolean flagY = false;
    public Boolean flagZ = true;
    public Boolean flagA = false;
    public Boolean flagBu = true;
    public Boolean flagCu = false;
    public Boolean flagDu = false;
    public Boolean flagEu = false;
    public Boolean flagFu = false;
    public Boolean flagGu = true;
    public Boolean flagHu = true;
    public Boolean flagIu = true;
    public Boolean flagJu = true;
    public Boolean flagKu = true;
    public Boolean flagLu = true;
    public Boolean flagMu = false;
    public Boolean flagNu = true;
    public Boolean flagOu = false;
    public Boolean flagPu = false;
    public Boolean flagQu = true;
    public Boolean flagRu = false;
    public Boolean flagSu = false;
    public Boolean flagTu = true;
    public Boolean flagUu = false;
    /**
     * flagVu through flagAe form a run of ten flags that all start true.
     */
    public Boolean flagVu = true;
    public Boolean flagWu = true;
    public Boolean flagXu = true;
    public Boolean flagYu = true;
    public Boolean flagZu = true;
    public Boolean flagAa = true;
    public Boolean flagAb = true;
    public Boolean flagAc = true;
    public Boolean flagAd = true;
    public Boolean flagAe = true;
    public Boolean flagAf = false;
    public Boolean flagAg = false;
    public Boolean flagAh = true;
    public Boolean flagAi = false;
    public Boolean flagAj = true;
    public Boolean flagAk = false;
    public Boolean flagAl = false;
    public Boolean flagAm = false;
    public Boolean flagAn = true;
    public Boolean flagAo = false;
    public Boolean flagAp = true;
    public Boolean flagAq = true;
    public Boolean flagAr = true;
    public Boolean flagAs = true;
    public Boolean flagAt = true;
    public Boolean flagAu = true;
    public Boolean flagAv = true;
    public Boolean flagAw = false;
    public Boolean flagAx = true;
    public Boolean flagAy = false;
    public Boolean flagAz = true;
    public Boolean flagAA = false;
    public Boolean flagAB = true;
    public Boolean flagAC = false;
    public Boolean flagAD = true;
    public Boolean flagAE = false;
    /**
     * flagAF through flagAN all default to true.
     */
    public Boolean flagAF = true;
    public Boolean flagAG = true;
    public Boolean flagAH = true;
    public Boolean flagAI = true;
    public Boolean flagAJ = true;
    public Boolean flagAK = true;
    public Boolean flagAL = true;
    public Boolean flagAM = true;
    public Boolean flagAN = true;
    public Boolean flagAO = false;
    public Boolean flagAP = true;
    public Boolean flagAQ = false;
    public Boolean flagAR = false;
    public Boolean flagAS = false;
    public Boolean flagAT = true;
    public Boolean flagAU = false;
    public Boolean flagAV = true;
    public Boolean flagAW = false;

}
