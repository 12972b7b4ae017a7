/*
 * Stores one preset of default settings in public fields, without methods: two direction strings,
 * an entry list, and one hundred Boolean flags matching the other option sets by name but not by
 * value. Callers use the fields directly. The fields are per instance, so each new OptionSetD2
 * starts from these defaults. The class is final and declares no superclass or interface, so it
 * cannot be extended and is not interchangeable with the other sets.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetD2 {
    /**
     * Package-private, so the two direction strings are reachable only from classes in
     * com.lantatia.wasla2019.
     */
    String verticalDirection = "down";
    String horizontalDirection = "right";

    /**
     * Because Entry is an inner class, it can only be instantiated through an OptionSetD2 object,
     * as options.new Entry(...), and it keeps a reference to that object.
     */
    public final class Entry {
        public Entry(String label, String value, Integer index) {
            this.label = label;
            this.value = value;
            this.index = index;
        }
        /**
         * These initial nulls are set before the constructor body runs, so the constructor's
         * values, null or not, always replace them.
         */
        String label = null;
        String value = null;
        Integer index = null;
    }
    /**
     * Null after construction. Some code must assign a list before add or iteration, otherwise a
     * NullPointerException results.
     */
    public ArrayList<Entry> entries;
    /**
     * Boolean wrapper fields accept null, and a null flag unboxed in a condition throws
     * NullPointerException.
     */
    public Boolean flagB = false;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = false;

    public Boolean flagF = true;
    /**
     * flagG through flagJ start false, while flagR through flagU further down start true.
     */
    public Boolean flagG = false;
    public Boolean flagH = false;
    public Boolean flagI= false;
    public Boolean flagJ = false;
    public Boolean flagK = true;
    public Boolean flagL = false;
    public Boolean flagM = true;
    public Boolean flagN = false;
    public Boolean flagO = false;
    public Boolean flagP = true;
    public Boolean flagQ = false;
    public Boolean flagR = true;
    public Boolean flagS = true;
    public Boolean flagT = true;
    public Boolean flagU = true;
    public Boolean flagV = false;
    public Boolean flagW = true;
    public Boolean flagX = false;
    public Boolean flagY = false;
    public Boolean flagZ = true;
    public Boolean flagA = false;
    public Boolean flagBu = false;
    public Boolean flagCu = true;
    public Boolean flagDu = false;
    public Boolean flagEu = true;
    /**
     * flagFu through flagJu all default to true.
     */
    public Boolean flagFu = true;
    public Boolean flagGu = true;
    public Boolean flagHu = true;
    public Boolean flagIu = true;
    public Boolean flagJu = true;
    public Boolean flagKu = false;
    public Boolean flagLu = true;
    public Boolean flagMu = true;
    public Boolean flagNu = true;
    public Boolean flagOu = true;
    public Boolean flagPu = false;
    public Boolean flagQu = true;
    public Boolean flagRu = false;
    public Boolean flagSu = true;
    public Boolean flagTu = false;
    public Boolean flagUu = false;
    public Boolean flagVu = false;
    public Boolean flagWu = true;
    public Boolean flagXu = false;
    public Boolean flagYu = true;
    public Boolean flagZu = false;
    public Boolean flagAa = true;
    public Boolean flagAb = false;
    public Boolean flagAc = true;
    public Boolean flagAd = false;
    public Boolean flagAe = true;
    public Boolean flagAf = false;
    public Boolean flagAg = true;
    public Boolean flagAh = false;
    public Boolean flagAi = false;
    public Boolean flagAj = false;
    /**
     * flagAk through flagAr all start true in this set.
     */
    public Boolean flagAk = true;
    public Boolean flagAl = true;
    public Boolean flagAm = true;
    public Boolean flagAn = true;
    public Boolean flagAo = true;
    public Boolean flagAp = true;
    public Boolean flagAq = true;
    public Boolean flagAr = true;
    public Boolean flagAs = false;
    public Boolean flagAt = false;
    public Boolean flagAu = true;
    public Boolean flagAv = false;
    public Boolean flagAw = true;
    public Boolean flagAx = false;
    public Boolean flagAy = true;
    public Boolean flagAz = false;
    public Boolean flagAA = false;
    public Boolean flagAB = true;
    public Boolean flagAC = false;
    public Boolean flagAD = false;
    public Boolean flagAE = false;
    public Boolean flagAF = false;
    public Boolean flagAG = true;
    public Boolean flagAH = true;
    public Boolean flagAI = true;
    public Boolean flagAJ = true;
    public Boolean flagAK = true;
    public Boolean flagAL = true;
    /**
     * flagAM through flagAR all start false.
     */
    public Boolean flagAM = false;
    public Boolean flagAN = false;
    public Boolean flagAO = false;
    public Boolean flagAP = false;
    public Boolean flagAQ = false;
    public Boolean flagAR = false;
    public Boolean flagAS = true;
    public Boolean flagAT = false;
    public Boolean flagAU = false;
    public Boolean flagAV = true;
    public Boolean flagAW = false;

}
