/*
 * Groups default settings as public fields that other code reads and writes directly: an entries
 * list of Entry records, two direction strings and 100 boxed Boolean flags. There are no methods,
 * so the initial values below are the whole behaviour, applied afresh to each new instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsFlagsOne {
    /**
     * Left null by this class; code that uses it must assign a list first or get a
     * NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Each Entry is tied to an enclosing settings object because the class is not static, so it
     * cannot be created without one.
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Arguments overwrite the null field defaults; a null count is kept and throws only if
         * later unboxed to int.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Package-private defaults "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed values permit null, which throws when used in a condition; flagAEA through flagAIA
     * start false while flagAJA starts true.
     */
    public Boolean flagB = false,flagC = false,flagD = false;
    public Boolean flagE = true,flagF = false, flagG = true;
    public Boolean flagH = false,flagI = false, flagJ = false;
    public Boolean flagK = false,flagL = false, flagM = false;
    public Boolean flagN = false,flagO = true, flagP = true;
    public Boolean flagQ = true,flagR = true, flagS = false;
    public Boolean flagT = false,flagU = false, flagV = true;
    public Boolean flagW = true,flagX = true, flagY = true;
    public Boolean flagZ = false,flagA = true, flagB2 = false;
    public Boolean flagC2 = false,flagD2 = false, flagE2 = true;
    public Boolean flagF2 = true,flagG2 = false, flagH2 = false;
    public Boolean flagI2 = true,flagJ2 = true, flagK2 = true;
    public Boolean flagL2 = true,flagM2 = true, flagN2 = true;
    public Boolean flagO2 = true,flagP2 = true, flagQ2 = false;
    public Boolean flagR2 = false,flagS2 = false, flagT2 = true;
    public Boolean flagU2 = false,flagV2 = true, flagW2 = false;
    public Boolean flagX2 = false,flagY2 = true, flagZ2 = true;
    public Boolean flagAA = true,flagAB = true, flagAC = true;
    public Boolean flagAD = true,flagAE = false, flagAF = true;
    public Boolean flagAG = true,flagAH = true, flagAI = true;
    public Boolean flagAJ = true,flagAK = false, flagAL = true;
    public Boolean flagAM = false,flagAN = true, flagAO = false;
    public Boolean flagAP = true,flagAQ = false, flagAR = false;
    public Boolean flagAS = true,flagAT = true, flagAU = true;
    public Boolean flagAV = true,flagAW = true, flagAX = true;
    public Boolean flagAY = true,flagAZ = true, flagAAA = true;
    public Boolean flagABA = false,flagACA = true, flagADA = false;
    public Boolean flagAEA = false,flagAFA = false, flagAGA = false;
    public Boolean flagAHA = false,flagAIA = false, flagAJA = true;
    public Boolean flagAKA = false,flagALA = false, flagAMA = true;
    public Boolean flagANA = false,flagAOA = false, flagAPA = true;
    public Boolean flagAQA = true,flagARA = true, flagASA = true;
    public Boolean flagATA = true,flagAUA = true, flagAVA = false;
    public Boolean flagAWA = false;
}
