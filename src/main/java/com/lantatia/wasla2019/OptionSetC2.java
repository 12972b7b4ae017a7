/*
 * Declares a preset of defaults as public fields and nothing else: two direction strings, an entry
 * list, and one hundred Boolean flags named like those in the other option sets. All access is by
 * direct field reads and assignments. Every instance gets its own fields, initialised to the
 * values below. Being final with no declared supertype, the class cannot be subclassed and has no
 * common type with its sibling sets.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetC2 {
    /**
     * Package-private direction strings, visible only inside com.lantatia.wasla2019, defaulting to
     * "down" and "right".
     */
    String verticalDirection = "down";
    String horizontalDirection = "right";

    /**
     * Non-static inner class, so an Entry is created as options.new Entry(...) on an existing
     * OptionSetC2 and holds a reference to that instance.
     */
    public final class Entry {
        public Entry(String label, String value, Integer index) {
            this.label = label;
            this.value = value;
            this.index = index;
        }
        /**
         * The null initializers take effect before the constructor body runs, so the constructor's
         * arguments, which may be null, always end up stored.
         */
        String label = null;
        String value = null;
        Integer index = null;
    }
    /**
     * No list is created here, so the field is null until some code assigns one. Adding to it or
     * iterating it before then throws NullPointerException.
     */
    public ArrayList<Entry> entries;
    /**
     * Flags are boxed Booleans and may hold null; unboxing a null flag in an if or a logical
     * expression throws NullPointerException.
     */
    public Boolean flagB = false;
    public Boolean flagC = true;
    public Boolean flagD = true;
    public Boolean flagE = true;

    public Boolean flagF = true;
    public Boolean flagG = true;
    /**
     * flagH through flagN all start false in this set, unlike flagC through flagG, which start
     * true.
     */
    public Boolean flagH = false;
    public Boolean flagI= false;
    public Boolean flagJ = false;
    public Boolean flagK = false;
    public Boolean flagL = false;
    public Boolean flagM = false;
    public Boolean flagN = false;
    public Boolean flagO = true;
    public Boolean flagP = false;
    public Boolean flagQ = true;
    public Boolean flagR = false;
    public Boolean flagS = false;
    public Boolean flagT = false;
    public Boolean flagU = false;
    /**
     * flagV through flagA start true.
     */
    public Boolean flagV = true;
    public Boolean flagW = true;
    public Boolean flagX = true;
    public Boolean flagY = true;
    public Boolean flagZ = true;
    public Boolean flagA = true;
    public Boolean flagBu = true;
    public Boolean flagCu = false;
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
    public Boolean flagOu = false;
    public Boolean flagPu = false;
    public Boolean flagQu = true;
    public Boolean flagRu = false;
    public Boolean flagSu = true;
    public Boolean flagTu = true;
    public Boolean flagUu = true;
    public Boolean flagVu = false;
    public Boolean flagWu = false;
    public Boolean flagXu = false;
    public Boolean flagYu = false;
    public Boolean flagZu = false;
    public Boolean flagAa = true;
    public Boolean flagAb = false;
    public Boolean flagAc = true;
    public Boolean flagAd = false;
    public Boolean flagAe = true;
    public Boolean flagAf = true;
    public Boolean flagAg = true;
    public Boolean flagAh = true;
    public Boolean flagAi = false;
    public Boolean flagAj = true;
    public Boolean flagAk = true;
    public Boolean flagAl = true;
    public Boolean flagAm = true;
    public Boolean flagAn = false;
    public Boolean flagAo = true;
    public Boolean flagAp = false;
    public Boolean flagAq = true;
    public Boolean flagAr = false;
    public Boolean flagAs = true;
    public Boolean flagAt = false;
    public Boolean flagAu = true;
    public Boolean flagAv = false;
    public Boolean flagAw = false;
    public Boolean flagAx = false;
    public Boolean flagAy = false;
    public Boolean flagAz = true;
    /**
     * flagAA through flagAG all default to true here.
     */
    public Boolean flagAA = true;
    public Boolean flagAB = true;
    public Boolean flagAC = true;
    public Boolean flagAD = true;
    public Boolean flagAE = true;
    public Boolean flagAF = true;
    public Boolean flagAG = true;
    public Boolean flagAH = false;
    public Boolean flagAI = false;
    public Boolean flagAJ = false;
    public Boolean flagAK = true;
    public Boolean flagAL = false;
    public Boolean flagAM = true;
    public Boolean flagAN = false;
    public Boolean flagAO = false;
    public Boolean flagAP = false;
    public Boolean flagAQ = true;
    public Boolean flagAR = false;
    public Boolean flagAS = false;
    /**
     * flagAT through flagAW close the list as true.
     */
    public Boolean flagAT = true;
    public Boolean flagAU = true;
    public Boolean flagAV = true;
    public Boolean flagAW = true;

}
