/*
 * Keeps default settings in public fields that callers read and set directly: an entries list of
 * Entry records, two direction strings and 100 boxed Boolean flags. The class has no methods of
 * its own, so behaviour lies entirely in these initial values, which every new instance receives.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class SettingsFlagsSix {
    /**
     * Null at construction because no code here assigns it; callers must set a list before use.
     */
    public ArrayList<Entry> entries;

    /**
     * Not static, so creating an Entry requires an existing settings instance, written
     * settings.new Entry(...).
     */
    public final class Entry {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * The field initializers to null run before this body, which then replaces all three with
         * the given arguments.
         */
        public Entry(String label, String value, Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }

    /**
     * These start as "right" and "down" and are reachable only within the package.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boolean wrappers accept null, and using a null flag as a condition throws; flagAEA through
     * flagAJA start true, and flagAWA is true.
     */
    public Boolean flagB = false,flagC = false,flagD = false;
    public Boolean flagE = false,flagF = false, flagG = true;
    public Boolean flagH = true,flagI = true, flagJ = true;
    public Boolean flagK = true,flagL = false, flagM = false;
    public Boolean flagN = true,flagO = false, flagP = false;
    public Boolean flagQ = true,flagR = false, flagS = false;
    public Boolean flagT = false,flagU = true, flagV = false;
    public Boolean flagW = false,flagX = true, flagY = true;
    public Boolean flagZ = true,flagA = true, flagB2 = true;
    public Boolean flagC2 = false,flagD2 = false, flagE2 = true;
    public Boolean flagF2 = true,flagG2 = false, flagH2 = true;
    public Boolean flagI2 = false,flagJ2 = false, flagK2 = true;
    public Boolean flagL2 = false,flagM2 = false, flagN2 = false;
    public Boolean flagO2 = true,flagP2 = true, flagQ2 = true;
    public Boolean flagR2 = true,flagS2 = false, flagT2 = false;
    public Boolean flagU2 = false,flagV2 = true, flagW2 = true;
    public Boolean flagX2 = true,flagY2 = true, flagZ2 = true;
    public Boolean flagAA = false,flagAB = true, flagAC = true;
    public Boolean flagAD = true,flagAE = false, flagAF = true;
    public Boolean flagAG = false,flagAH = true, flagAI = false;
    public Boolean flagAJ = true,flagAK = true, flagAL = true;
    public Boolean flagAM = false,flagAN = true, flagAO = true;
    public Boolean flagAP = true,flagAQ = true, flagAR = true;
    public Boolean flagAS = false,flagAT = true, flagAU = false;
    public Boolean flagAV = true,flagAW = false, flagAX = true;
    public Boolean flagAY = false,flagAZ = true, flagAAA = false;
    public Boolean flagABA = true,flagACA = false, flagADA = true;
    public Boolean flagAEA = true,flagAFA = true, flagAGA = true;
    public Boolean flagAHA = true,flagAIA = true, flagAJA = true;
    public Boolean flagAKA = false,flagALA = true, flagAMA = false;
    public Boolean flagANA = false,flagAOA = false, flagAPA = true;
    public Boolean flagAQA = false,flagARA = false, flagASA = false;
    public Boolean flagATA = true,flagAUA = true, flagAVA = true;
    public Boolean flagAWA = true;
    }
