/*
 * Holds default settings as public, mutable fields: an entries list of Entry records, two
 * direction strings and 100 boxed Boolean flags. The class declares no methods, so other code
 * reads and assigns these fields directly, and each new instance starts from the values written
 * here.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsFlagsFive {
    /**
     * No initializer or constructor sets this, so it is null until a caller assigns a list;
     * calling add before that throws NullPointerException.
     */
    public ArrayList<Entry> entries;

    /**
     * Non-static inner class, so each Entry holds its enclosing settings object and is built as
     * settings.new Entry(label, value, count).
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Package-private, visible only inside this package; they start as "right" and "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean, so a flag may be set to null, and if (settings.flagB) then throws
     * NullPointerException on unboxing; flagB through flagG all start true.
     */
    public Boolean flagB = true,flagC = true,flagD = true;
    public Boolean flagE = true,flagF = true, flagG = true;
    public Boolean flagH = false,flagI = false, flagJ = false;
    public Boolean flagK = false,flagL = true, flagM = false;
    public Boolean flagN = false,flagO = true, flagP = false;
    public Boolean flagQ = true,flagR = false, flagS = false;
    public Boolean flagT = true,flagU = false, flagV = true;
    public Boolean flagW = false,flagX = false, flagY = true;
    public Boolean flagZ = true,flagA = true, flagB2 = true;
    public Boolean flagC2 = true,flagD2 = true, flagE2 = true;
    public Boolean flagF2 = true,flagG2 = true, flagH2 = true;
    public Boolean flagI2 = true,flagJ2 = false, flagK2 = false;
    public Boolean flagL2 = true,flagM2 = false, flagN2 = true;
    public Boolean flagO2 = false,flagP2 = false, flagQ2 = true;
    public Boolean flagR2 = false,flagS2 = true, flagT2 = false;
    public Boolean flagU2 = false,flagV2 = true, flagW2 = true;
    public Boolean flagX2 = true,flagY2 = true, flagZ2 = false;
    public Boolean flagAA = true,flagAB = true, flagAC = true;
    public Boolean flagAD = true,flagAE = true, flagAF = true;
    public Boolean flagAG = false,flagAH = true, flagAI = false;
    public Boolean flagAJ = false,flagAK = true, flagAL = false;
    public Boolean flagAM = false,flagAN = false, flagAO = false;
    public Boolean flagAP = true,flagAQ = true, flagAR = true;
    public Boolean flagAS = true,flagAT = false, flagAU = true;
    public Boolean flagAV = false,flagAW = false, flagAX = true;
    public Boolean flagAY = false,flagAZ = true, flagAAA = false;
    public Boolean flagABA = true,flagACA = false, flagADA = true;
    public Boolean flagAEA = true,flagAFA = true, flagAGA = true;
    public Boolean flagAHA = true,flagAIA = true, flagAJA = true;
    public Boolean flagAKA = true,flagALA = false, flagAMA = false;
    public Boolean flagANA = false,flagAOA = false, flagAPA = false;
    public Boolean flagAQA = false,flagARA = true, flagASA = false;
    public Boolean flagATA = true,flagAUA = false, flagAVA = false;
    public Boolean flagAWA = false;
}
