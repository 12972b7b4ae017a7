/*
 * Holds a further preset of public settings: a list of entries, two direction strings and 100
 * Boolean flags. The flag names are shared with the other ToggleSet classes, but the starting
 * values here are specific to this class. There are no methods, so callers work on the fields
 * directly and the class applies no rules to them. List elements are the inner Item type, which
 * must be created from a ToggleSetF instance and keeps a link to it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetF {
    /**
     * Null after construction, since no list is assigned here. A caller has to store a list first,
     * or add throws NullPointerException. The list accepts ToggleSetF.Item only.
     */
    public ArrayList<Item> entries;

    /**
     * Package-private Strings starting as "right" and "down". They are not restricted to those
     * values, and equality checks need equals.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";


    /**
     * The flags are boxed Boolean, so each may also be null. A null flag throws
     * NullPointerException when used where a primitive boolean is expected.
     */
    public Boolean flagLowB = false;
    public Boolean flagLowC = false;
    public Boolean flagLowD = false;
    public Boolean flagLowE = false;
    public Boolean flagLowF = false;
    public Boolean flagLowG = true;
    public Boolean flagLowH = true;
    public Boolean flagLowI = true;
    public Boolean flagLowJ = true;
    public Boolean flagLowK = true;
    public Boolean flagLowL = false;
    public Boolean flagLowM = false;
    public Boolean flagLowN = false;
    public Boolean flagLowO = false;
    public Boolean flagLowP = false;
    public Boolean flagLowQ = true;
    public Boolean flagLowR = false;
    public Boolean flagLowS = true;
    public Boolean flagLowT = false;
    public Boolean flagLowU = true;
    public Boolean flagLowV = false;
    public Boolean flagLowW = false;
    public Boolean flagLowX = true;
    public Boolean flagLowY = true;
    public Boolean flagLowZ = true;
    public Boolean flagA = true;
    public Boolean flagB = true;
    public Boolean flagC = true;
    public Boolean flagD = false;
    public Boolean flagE = true;
    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH = false;
    public Boolean flagI = true;
    public Boolean flagJ = false;
    public Boolean flagK = false;
    public Boolean flagL = false;
    public Boolean flagM = true;
    public Boolean flagN = false;
    public Boolean flagO = true;
    public Boolean flagP = false;
    public Boolean flagQ = true;
    public Boolean flagR = true;
    public Boolean flagS = true;
    public Boolean flagT = true;
    public Boolean flagU = true;
    public Boolean flagV = false;
    public Boolean flagW = true;
    public Boolean flagX = true;
    public Boolean flagY = true;
    public Boolean flagZ = false;
    /**
     * Identifiers are case-sensitive, so flagLowAa and the later flagLowAA are separate fields
     * with separate values.
     */
    public Boolean flagLowAa = false;
    public Boolean flagLowAb = false;
    public Boolean flagLowAc = true;
    public Boolean flagLowAd = false;
    public Boolean flagLowAe = true;
    public Boolean flagLowAf = false;
    public Boolean flagLowAg = false;
    public Boolean flagLowAh = false;
    public Boolean flagLowAi = true;
    public Boolean flagLowAj = false;
    public Boolean flagLowAk = false;
    public Boolean flagLowAl = false;
    public Boolean flagLowAm = true;
    public Boolean flagLowAn = false;
    public Boolean flagLowAo = true;
    public Boolean flagLowAp = true;
    public Boolean flagLowAq = true;
    public Boolean flagLowAr = true;
    public Boolean flagLowAs = true;
    public Boolean flagLowAt = false;
    public Boolean flagLowAu = true;
    public Boolean flagLowAv = false;
    public Boolean flagLowAw = true;
    public Boolean flagLowAx = false;
    public Boolean flagLowAy = true;
    public Boolean flagLowAz = false;
    public Boolean flagLowAA = true;
    public Boolean flagLowAB = false;
    public Boolean flagLowAC = true;
    public Boolean flagLowAD = true;
    public Boolean flagLowAE = true;
    public Boolean flagLowAF = true;
    public Boolean flagLowAG = true;
    public Boolean flagLowAH = true;
    public Boolean flagLowAI = true;
    public Boolean flagLowAJ = false;
    public Boolean flagLowAK = true;
    public Boolean flagLowAL = false;
    public Boolean flagLowAM = false;
    public Boolean flagLowAN = false;
    public Boolean flagLowAO = true;
    public Boolean flagLowAP = false;
    public Boolean flagLowAQ = true;
    public Boolean flagLowAR = false;
    public Boolean flagLowAS = true;
    public Boolean flagLowAT = true;
    public Boolean flagLowAU = true;
    public Boolean flagLowAV = true;
    public Boolean flagLowAW = true;


    /**
     * The inner Item class needs an outer set to be created, as in set.new Item("n", "c", 3), and
     * it retains that reference.
     */
    public final class Item{
        String label = null;
        String code = null;
        Integer priority = null;
        /**
         * The sole constructor, so every Item gets its fields from the arguments, which are not
         * checked. A null label, code or priority is kept as null.
         */
        public Item(String label, String code, Integer priority) {
            this.label = label;
            this.code = code;
            this.priority = priority;
        }
    }
}
