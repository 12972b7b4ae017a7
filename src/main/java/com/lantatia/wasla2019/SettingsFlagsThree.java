/*
 * Defines default settings as public fields with no methods: an entries list of Entry records, two
 * direction strings and 100 boxed Boolean flags. Callers read and assign the fields directly. Only
 * 20 flags start true, and every flag from flagAL through flagAWA starts false.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsFlagsThree {
    /**
     * Has no initializer, so it is null until assigned; adding to it first throws
     * NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * An inner class, so each Entry is bound to the settings object that created it and cannot
     * exist without one.
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * The arguments replace the null defaults as given; a null count throws only when unboxed.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Package-private, starting at "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean fields may be set to null, which throws when unboxed in a test; flagB through
     * flagR all start false, and flagS is the first true one.
     */
    public Boolean flagB = false,flagC = false,flagD = false;
    public Boolean flagE = false,flagF = false, flagG = false;
    public Boolean flagH = false,flagI = false, flagJ = false;
    public Boolean flagK = false,flagL = false, flagM = false;
    public Boolean flagN = false,flagO = false, flagP = false;
    public Boolean flagQ = false,flagR = false, flagS = true;
    public Boolean flagT = false,flagU = false, flagV = false;
    public Boolean flagW = true,flagX = true, flagY = true;
    public Boolean flagZ = true,flagA = true, flagB2 = true;
    public Boolean flagC2 = true,flagD2 = false, flagE2 = false;
    public Boolean flagF2 = false,flagG2 = true, flagH2 = false;
    public Boolean flagI2 = false,flagJ2 = false, flagK2 = false;
    public Boolean flagL2 = false,flagM2 = true, flagN2 = false;
    public Boolean flagO2 = false,flagP2 = false, flagQ2 = true;
    public Boolean flagR2 = false,flagS2 = false, flagT2 = false;
    public Boolean flagU2 = false,flagV2 = false, flagW2 = true;
    public Boolean flagX2 = false,flagY2 = false, flagZ2 = false;
    public Boolean flagAA = true,flagAB = true, flagAC = true;
    public Boolean flagAD = true,flagAE = true, flagAF = true;
    public Boolean flagAG = true,flagAH = false, flagAI = false;
    public Boolean flagAJ = false,flagAK = true, flagAL = false;
    public Boolean flagAM = false,flagAN = false, flagAO = false;
    public Boolean flagAP = false,flagAQ = false, flagAR = false;
    public Boolean flagAS = false,flagAT = false, flagAU = false;
    public Boolean flagAV = false,flagAW = false, flagAX = false;
    public Boolean flagAY = false,flagAZ = false, flagAAA = false;
    public Boolean flagABA = false,flagACA = false, flagADA = false;
    public Boolean flagAEA = false,flagAFA = false, flagAGA = false;
    public Boolean flagAHA = false,flagAIA = false, flagAJA = false;
    public Boolean flagAKA = false,flagALA = false, flagAMA = false;
    public Boolean flagANA = false,flagAOA = false, flagAPA = false;
    public Boolean flagAQA = false,flagARA = false, flagASA = false;
    public Boolean flagATA = false,flagAUA = false, flagAVA = false;
    public Boolean flagAWA = false;
}
