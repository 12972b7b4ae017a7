/*
 * Defines one preset of defaults as public fields without methods: two direction strings, an entry
 * list, and one hundred Boolean flags whose names repeat those of the other option sets. Every
 * access is a direct field read or assignment. Since none of the fields is static, each new
 * OptionSetF2 gets its own copy starting from these defaults. The class is final and names no
 * supertype, so it cannot be extended or used as another option set type.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetF2 {
    /**
     * Both direction strings are package-private, reachable only from classes in
     * com.lantatia.wasla2019.
     */
    String verticalDirection = "down";
    String horizontalDirection = "right";

    /**
     * Inner rather than static nested, so an Entry can only be created through an OptionSetF2
     * instance, as options.new Entry(...), and keeps a reference to it.
     */
    public final class Entry {
        public Entry(String label, String value, Integer index) {
            this.label = label;
            this.value = value;
            this.index = index;
        }
        /**
         * These initializers run before the constructor body, so the constructor's arguments,
         * possibly null, always overwrite them.
         */
        String label = null;
        String value = null;
        Integer index = null;
    }
    /**
     * Null on a new instance. A list must be assigned first, or add and iteration throw
     * NullPointerException.
     */
    public ArrayList<Entry> entries;
    /**
     * Boolean wrappers can be set to null, and unboxing a null flag in a condition throws
     * NullPointerException.
     */
    public Boolean flagB = false;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = false;

    /**
     * flagB through flagG all start false, and flagH through flagQ after them all start true.
     */
    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH = true;
    public Boolean flagI= true;
    public Boolean flagJ = true;
    public Boolean flagK = true;
    public Boolean flagL = true;
    public Boolean flagM = true;
    public Boolean flagN = true;
    public Boolean flagO = true;
    public Boolean flagP = true;
    public Boolean flagQ = true;
    public Boolean flagR = false;
    public Boolean flagS = true;
    public Boolean flagT = false;
    public Boolean flagU = true;
    public Boolean flagV = false;
    public Boolean flagW = false;
    public Boolean flagX = true;
    public Boolean flagY = false;
    public Boolean flagZ = true;
    public Boolean flagA = false;
    public Boolean flagBu = false;
    public Boolean flagCu = true;
    public Boolean flagDu = false;
    /**
     * flagEu through flagPu is a run of twelve flags that all start true.
     */
    public Boolean flagEu = true;
    public Boolean flagFu = true;
    public Boolean flagGu = true;
    public Boolean flagHu = true;
    public Boolean flagIu = true;
    public Boolean flagJu = true;
    public Boolean flagKu = true;
    public Boolean flagLu = true;
    public Boolean flagMu = true;
    public Boolean flagNu = true;
    public Boolean flagOu = true;
    public Boolean flagPu = true;
    public Boolean flagQu = false;
    public Boolean flagRu = true;
    public Boolean flagSu = false;
    public Boolean flagTu = true;
    public Boolean flagUu = false;
    public Boolean flagVu = false;
    public Boolean flagWu = true;
    public Boolean flagXu = false;
    public Boolean flagYu = true;
    public Boolean flagZu = true;
    public Boolean flagAa = true;
    public Boolean flagAb = true;
    public Boolean flagAc = false;
    public Boolean flagAd = true;
    public Boolean flagAe = true;
    public Boolean flagAf = true;
    public Boolean flagAg = true;
    public Boolean flagAh = true;
    public Boolean flagAi = false;
    public Boolean flagAj = true;
    public Boolean flagAk = false;
    public Boolean flagAl = true;
    public Boolean flagAm = true;
    public Boolean flagAn = true;
    public Boolean flagAo = false;
    public Boolean flagAp = false;
    public Boolean flagAq = true;
    public Boolean flagAr = false;
    public Boolean flagAs = false;
    public Boolean flagAt = true;
    public Boolean flagAu = true;
    public Boolean flagAv = true;
    public Boolean flagAw = false;
    public Boolean flagAx = true;
    public Boolean flagAy = true;
    public Boolean flagAz = true;
    public Boolean flagAA = true;
    public Boolean flagAB = true;
    public Boolean flagAC = false;
    public Boolean flagAD = true;
    public Boolean flagAE = false;
    public Boolean flagAF = false;
    public Boolean flagAG = false;
    public Boolean flagAH = true;
    public Boolean flagAI = false;
    public Boolean flagAJ = false;
    public Boolean flagAK = true;
    public Boolean flagAL = false;
    public Boolean flagAM = false;
    public Boolean flagAN = true;
    public Boolean flagAO = true;
    public Boolean flagAP = true;
    public Boolean flagAQ = true;
    public Boolean flagAR = true;
    /**
     * flagAS through flagAW close the list as false.
     */
    public Boolean flagAS = false;
    public Boolean flagAT = false;
    public Boolean flagAU = false;
    public Boolean flagAV = false;
    public Boolean flagAW = false;

}
