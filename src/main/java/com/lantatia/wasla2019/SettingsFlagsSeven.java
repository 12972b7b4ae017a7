/*
 * Stores default settings as public, changeable fields: a list of Entry records, two direction
 * strings and 100 boxed Boolean flags. No method here reads or alters them; callers work on the
 * fields directly, so each fresh instance exposes exactly these starting values until overwritten.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsFlagsSeven {
    /**
     * Never assigned in this class, so it is null until a caller supplies a list.
     */
    public ArrayList<Entry> entries;

    /**
     * As a non-static inner class, every Entry carries a hidden reference to the settings object
     * that created it.
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Field initializers set null first, then this body stores the given values unchanged,
         * nulls included.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Only code in the same package can reach these, since they have no access modifier.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Each flag is a Boolean object, so null is a possible value and unboxing it throws
     * NullPointerException; flagAQA through flagAVA start true, flagAWA false.
     */
    public Boolean flagB = false,flagC = false,flagD = false;
    public Boolean flagE = true,flagF = true, flagG = true;
    public Boolean flagH = true,flagI = false, flagJ = false;
    public Boolean flagK = false,flagL = false, flagM = true;
    public Boolean flagN = false,flagO = true, flagP = false;
    public Boolean flagQ = true,flagR = false, flagS = true;
    public Boolean flagT = true,flagU = true, flagV = true;
    public Boolean flagW = true,flagX = true, flagY = true;
    public Boolean flagZ = true,flagA = true, flagB2 = false;
    public Boolean flagC2 = true,flagD2 = false, flagE2 = true;
    public Boolean flagF2 = false,flagG2 = true, flagH2 = false;
    public Boolean flagI2 = true,flagJ2 = false, flagK2 = true;
    public Boolean flagL2 = true,flagM2 = true, flagN2 = true;
    public Boolean flagO2 = true,flagP2 = false, flagQ2 = true;
    public Boolean flagR2 = false,flagS2 = true, flagT2 = false;
    public Boolean flagU2 = true,flagV2 = false, flagW2 = true;
    public Boolean flagX2 = false,flagY2 = true, flagZ2 = true;
    public Boolean flagAA = true,flagAB = true, flagAC = true;
    public Boolean flagAD = true,flagAE = true, flagAF = true;
    public Boolean flagAG = false,flagAH = false, flagAI = true;
    public Boolean flagAJ = false,flagAK = true, flagAL = false;
    public Boolean flagAM = false,flagAN = false, flagAO = true;
    public Boolean flagAP = false,flagAQ = false, flagAR = false;
    public Boolean flagAS = true,flagAT = false, flagAU = false;
    public Boolean flagAV = false,flagAW = true, flagAX = true;
    public Boolean flagAY = true,flagAZ = true, flagAAA = true;
    public Boolean flagABA = true,flagACA = true, flagADA = false;
    public Boolean flagAEA = false,flagAFA = false, flagAGA = false;
    public Boolean flagAHA = true,flagAIA = false, flagAJA = true;
    public Boolean flagAKA = false,flagALA = false, flagAMA = true;
    public Boolean flagANA = false,flagAOA = true, flagAPA = true;
    public Boolean flagAQA = true,flagARA = true, flagASA = true;
    public Boolean flagATA = true,flagAUA = true, flagAVA = true;
    public Boolean flagAWA = false;
    }
