/*
 * Defines another preset of public settings that callers read and assign directly: a list of
 * entries, two direction strings and 100 Boolean flags. The flag names match the other ToggleSet
 * classes, and only the starting values differ. No methods exist, so the class never reads, checks
 * or changes its fields. Entries are built from the inner Item class through a ToggleSetE instance
 * and stay linked to that instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetE {
    /**
     * Not initialised, so it reads as null on a new instance. Adding to it before assigning a list
     * throws NullPointerException. Only ToggleSetE.Item fits in it.
     */
    public ArrayList<Item> entries;

    /**
     * The two directions are package-private Strings starting as "right" and "down". As Strings
     * rather than an enum, they accept any text, and comparing them needs equals.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";


    /**
     * The flags are Boolean objects rather than primitives, so each may also be null. Unboxing a
     * null flag throws NullPointerException.
     */
    public Boolean flagLowB = true;
    public Boolean flagLowC = true;
    public Boolean flagLowD = true;
    public Boolean flagLowE = true;
    public Boolean flagLowF = false;
    public Boolean flagLowG = true;
    public Boolean flagLowH = true;
    public Boolean flagLowI = true;
    public Boolean flagLowJ = true;
    public Boolean flagLowK = true;
    public Boolean flagLowL = true;
    public Boolean flagLowM = false;
    public Boolean flagLowN = true;
    public Boolean flagLowO = false;
    public Boolean flagLowP = false;
    public Boolean flagLowQ = false;
    public Boolean flagLowR = false;
    public Boolean flagLowS = true;
    public Boolean flagLowT = false;
    public Boolean flagLowU = true;
    public Boolean flagLowV = true;
    public Boolean flagLowW = true;
    public Boolean flagLowX = true;
    public Boolean flagLowY = false;
    public Boolean flagLowZ = false;
    public Boolean flagA = true;
    public Boolean flagB = true;
    public Boolean flagC = true;
    public Boolean flagD = true;
    public Boolean flagE = true;
    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH = true;
    public Boolean flagI = true;
    public Boolean flagJ = true;
    public Boolean flagK = true;
    public Boolean flagL = false;
    public Boolean flagM = true;
    public Boolean flagN = false;
    public Boolean flagO = true;
    public Boolean flagP = true;
    public Boolean flagQ = false;
    public Boolean flagR = true;
    public Boolean flagS = false;
    public Boolean flagT = false;
    public Boolean flagU = true;
    public Boolean flagV = false;
    public Boolean flagW = true;
    public Boolean flagX = true;
    public Boolean flagY = true;
    public Boolean flagZ = true;
    /**
     * Java treats this field and flagLowAA as different names, since they differ only in case.
     */
    public Boolean flagLowAa = true;
    public Boolean flagLowAb = true;
    public Boolean flagLowAc = true;
    public Boolean flagLowAd = true;
    public Boolean flagLowAe = true;
    public Boolean flagLowAf = true;
    public Boolean flagLowAg = true;
    public Boolean flagLowAh = false;
    public Boolean flagLowAi = false;
    public Boolean flagLowAj = true;
    public Boolean flagLowAk = false;
    public Boolean flagLowAl = true;
    public Boolean flagLowAm = false;
    public Boolean flagLowAn = true;
    public Boolean flagLowAo = false;
    public Boolean flagLowAp = false;
    public Boolean flagLowAq = false;
    public Boolean flagLowAr = false;
    public Boolean flagLowAs = false;
    public Boolean flagLowAt = true;
    public Boolean flagLowAu = true;
    public Boolean flagLowAv = true;
    public Boolean flagLowAw = true;
    public Boolean flagLowAx = true;
    public Boolean flagLowAy = false;
    public Boolean flagLowAz = false;
    public Boolean flagLowAA = false;
    public Boolean flagLowAB = false;
    public Boolean flagLowAC = false;
    public Boolean flagLowAD = true;
    public Boolean flagLowAE = false;
    public Boolean flagLowAF = false;
    public Boolean flagLowAG = false;
    public Boolean flagLowAH = true;
    public Boolean flagLowAI = false;
    public Boolean flagLowAJ = false;
    public Boolean flagLowAK = false;
    public Boolean flagLowAL = false;
    public Boolean flagLowAM = false;
    public Boolean flagLowAN = true;
    public Boolean flagLowAO = true;
    public Boolean flagLowAP = true;
    public Boolean flagLowAQ = true;
    public Boolean flagLowAR = true;
    public Boolean flagLowAS = false;
    public Boolean flagLowAT = false;
    public Boolean flagLowAU = false;
    public Boolean flagLowAV = false;
    public Boolean flagLowAW = false;


    /**
     * Because Item is inner and not static, it can only be made as set.new Item(...), and it holds
     * a reference to the enclosing set.
     */
    public final class Item{
        String label = null;
        String code = null;
        Integer priority = null;
        /**
         * The only constructor copies its three arguments into the fields unchanged, so the null
         * defaults above are always replaced. A null priority stays null, while 0 stores Integer
         * 0.
         */
        public Item(String label, String code, Integer priority) {
            this.label = label;
            this.code = code;
            this.priority = priority;
        }
    }
}
