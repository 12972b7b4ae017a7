/*
 * Provides default settings as public, writable fields: an entries list of Entry records, two
 * direction strings and 100 boxed Boolean flags. No methods act on them; other code reads and
 * assigns the fields directly, and each new instance starts with the values declared below.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsFlagsTwo {
    /**
     * Nothing here assigns it, so it remains null until a caller sets a list.
     */
    public ArrayList<Entry> entries;

    /**
     * Non-static, so each Entry holds a reference to its outer settings object and is created
     * through one.
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Stores each argument over the null field default, keeping nulls exactly as passed.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Visible only within this package; defaults are "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Flags are Boolean objects and can be null, which throws NullPointerException when unboxed;
     * flagB through flagF start true, and flagANA through flagASA start false.
     */
    public Boolean flagB = true,flagC = true,flagD = true;
    public Boolean flagE = true,flagF = true, flagG = false;
    public Boolean flagH = false,flagI = false, flagJ = false;
    public Boolean flagK = false,flagL = true, flagM = false;
    public Boolean flagN = false,flagO = false, flagP = false;
    public Boolean flagQ = true,flagR = true, flagS = true;
    public Boolean flagT = true,flagU = false, flagV = true;
    public Boolean flagW = true,flagX = true, flagY = true;
    public Boolean flagZ = true,flagA = true, flagB2 = false;
    public Boolean flagC2 = true,flagD2 = false, flagE2 = true;
    public Boolean flagF2 = true,flagG2 = false, flagH2 = false;
    public Boolean flagI2 = true,flagJ2 = false, flagK2 = true;
    public Boolean flagL2 = false,flagM2 = true, flagN2 = true;
    public Boolean flagO2 = true,flagP2 = true, flagQ2 = true;
    public Boolean flagR2 = true,flagS2 = true, flagT2 = false;
    public Boolean flagU2 = true,flagV2 = false, flagW2 = true;
    public Boolean flagX2 = false,flagY2 = true, flagZ2 = false;
    public Boolean flagAA = true,flagAB = false, flagAC = true;
    public Boolean flagAD = true,flagAE = true, flagAF = true;
    public Boolean flagAG = true,flagAH = true, flagAI = true;
    public Boolean flagAJ = false,flagAK = true, flagAL = false;
    public Boolean flagAM = true,flagAN = false, flagAO = true;
    public Boolean flagAP = false,flagAQ = true, flagAR = false;
    public Boolean flagAS = true,flagAT = false, flagAU = true;
    public Boolean flagAV = true,flagAW = true, flagAX = true;
    public Boolean flagAY = false,flagAZ = true, flagAAA = true;
    public Boolean flagABA = true,flagACA = true, flagADA = false;
    public Boolean flagAEA = true,flagAFA = false, flagAGA = true;
    public Boolean flagAHA = false,flagAIA = false, flagAJA = true;
    public Boolean flagAKA = false,flagALA = false, flagAMA = true;
    public Boolean flagANA = false,flagAOA = false, flagAPA = false;
    public Boolean flagAQA = false,flagARA = false, flagASA = false;
    public Boolean flagATA = true,flagAUA = true, flagAVA = true;
    public Boolean flagAWA = true;
}
