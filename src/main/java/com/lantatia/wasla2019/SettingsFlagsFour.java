/*
 * Carries one set of default settings in public fields: a list of Entry records, two direction
 * strings and 100 Boolean flags with fixed starting values. Nothing here reads or changes them;
 * callers access the fields directly, and every instance begins with exactly these defaults.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsFlagsFour {
    /**
     * Starts null because nothing assigns it here; a caller must set a list before adding or
     * iterating.
     */
    public ArrayList<Entry> entries;

    /**
     * Inner rather than static, so each Entry keeps a reference to the outer object and needs an
     * instance to be created.
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * The null initializers on the fields run first and are then replaced by these arguments,
         * which may themselves be null.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * Both strings have no access modifier, so only classes in this package can read or replace
     * them.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Flags are Boolean objects, not primitives; assigning null is allowed but unboxing it throws.
     * flagB through flagE start false here.
     */
    public Boolean flagB = false,flagC = false,flagD = false;
    public Boolean flagE = false,flagF = true, flagG = true;
    public Boolean flagH = true,flagI = true, flagJ = true;
    public Boolean flagK = true,flagL = true, flagM = false;
    public Boolean flagN = true,flagO = false, flagP = true;
    public Boolean flagQ = false,flagR = true, flagS = false;
    public Boolean flagT = true,flagU = false, flagV = true;
    public Boolean flagW = true,flagX = true, flagY = true;
    public Boolean flagZ = true,flagA = false, flagB2 = true;
    public Boolean flagC2 = false,flagD2 = true, flagE2 = false;
    public Boolean flagF2 = true,flagG2 = false, flagH2 = true;
    public Boolean flagI2 = false,flagJ2 = true, flagK2 = true;
    public Boolean flagL2 = true,flagM2 = true, flagN2 = true;
    public Boolean flagO2 = false,flagP2 = true, flagQ2 = true;
    public Boolean flagR2 = true,flagS2 = true, flagT2 = true;
    public Boolean flagU2 = false,flagV2 = true, flagW2 = false;
    public Boolean flagX2 = true,flagY2 = false, flagZ2 = true;
    public Boolean flagAA = false,flagAB = true, flagAC = false;
    public Boolean flagAD = true,flagAE = false, flagAF = false;
    public Boolean flagAG = true,flagAH = false, flagAI = false;
    public Boolean flagAJ = true,flagAK = false, flagAL = true;
    public Boolean flagAM = true,flagAN = true, flagAO = true;
    public Boolean flagAP = true,flagAQ = true, flagAR = true;
    public Boolean flagAS = false,flagAT = true, flagAU = true;
    public Boolean flagAV = true,flagAW = false, flagAX = false;
    public Boolean flagAY = true,flagAZ = false, flagAAA = true;
    public Boolean flagABA = false,flagACA = false, flagADA = false;
    public Boolean flagAEA = false,flagAFA = true, flagAGA = true;
    public Boolean flagAHA = true,flagAIA = true, flagAJA = true;
    public Boolean flagAKA = true,flagALA = true, flagAMA = false;
    public Boolean flagANA = false,flagAOA = false, flagAPA = false;
    public Boolean flagAQA = false,flagARA = false, flagASA = true;
    public Boolean flagATA = false,flagAUA = true, flagAVA = false;
    public Boolean flagAWA = false;
    }
