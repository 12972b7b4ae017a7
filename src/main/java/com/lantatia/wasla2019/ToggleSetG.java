/*
 * Holds one more preset of public settings: a list of entries, two direction strings and 100
 * Boolean flags. The flag names are the same as in the other ToggleSet classes, with different
 * starting values. The class has no methods, so callers read and assign the fields directly and
 * nothing here enforces any rule on them. Entries use the inner Item type, which is created
 * through a ToggleSetG instance and stays bound to it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetG {
    /**
     * Stays null until a caller assigns a list, so entries.add on a fresh instance throws
     * NullPointerException. It holds only ToggleSetG.Item, not the Item of another set.
     */
    public ArrayList<Item> entries;

    /**
     * Package-private, so only classes in com.lantatia.wasla2019 can read or write the
     * directions.
     */
    String horizontalDirection = "right";
    /**
     * A String field starting as "down". Any text may replace it, and comparisons need equals
     * rather than ==.
     */
    String verticalDirection = "down";


    /**
     * Each flag is a boxed Boolean and so can be null. Reading a null flag into a boolean, e.g. if
     * (set.flagLowB), throws NullPointerException.
     */
    public Boolean flagLowB = false;
    public Boolean flagLowC = true;
    public Boolean flagLowD = false;
    public Boolean flagLowE = false;
    public Boolean flagLowF = false;
    public Boolean flagLowG = false;
    public Boolean flagLowH = true;
    public Boolean flagLowI = true;
    public Boolean flagLowJ = true;
    public Boolean flagLowK = true;
    public Boolean flagLowL = true;
    public Boolean flagLowM = true;
    public Boolean flagLowN = true;
    public Boolean flagLowO = true;
    public Boolean flagLowP = true;
    public Boolean flagLowQ = true;
    public Boolean flagLowR = true;
    public Boolean flagLowS = false;
    public Boolean flagLowT = true;
    public Boolean flagLowU = false;
    public Boolean flagLowV = false;
    public Boolean flagLowW = true;
    public Boolean flagLowX = false;
    public Boolean flagLowY = true;
    public Boolean flagLowZ = false;
    public Boolean flagA = false;
    public Boolean flagB = true;
    public Boolean flagC = false;
    public Boolean flagD = true;
    public Boolean flagE = false;
    public Boolean flagF = true;
    public Boolean flagG = true;
    public Boolean flagH = true;
    public Boolean flagI = true;
    public Boolean flagJ = false;
    public Boolean flagK = true;
    public Boolean flagL = true;
    public Boolean flagM = true;
    public Boolean flagN = true;
    public Boolean flagO = true;
    public Boolean flagP = false;
    public Boolean flagQ = true;
    public Boolean flagR = false;
    public Boolean flagS = true;
    public Boolean flagT = false;
    public Boolean flagU = false;
    public Boolean flagV = true;
    public Boolean flagW = false;
    public Boolean flagX = false;
    public Boolean flagY = true;
    public Boolean flagZ = false;
    /**
     * This field and flagLowAA below differ only in letter case, and Java keeps them as two
     * separate fields.
     */
    public Boolean flagLowAa = true;
    public Boolean flagLowAb = true;
    public Boolean flagLowAc = true;
    public Boolean flagLowAd = true;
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
    public Boolean flagLowAt = true;
    public Boolean flagLowAu = true;
    public Boolean flagLowAv = true;
    public Boolean flagLowAw = true;
    public Boolean flagLowAx = true;
    public Boolean flagLowAy = true;
    public Boolean flagLowAz = false;
    public Boolean flagLowAA = true;
    public Boolean flagLowAB = false;
    public Boolean flagLowAC = true;
    public Boolean flagLowAD = false;
    public Boolean flagLowAE = true;
    public Boolean flagLowAF = false;
    public Boolean flagLowAG = true;
    public Boolean flagLowAH = false;
    public Boolean flagLowAI = true;
    public Boolean flagLowAJ = true;
    public Boolean flagLowAK = true;
    public Boolean flagLowAL = true;
    public Boolean flagLowAM = true;
    public Boolean flagLowAN = false;
    public Boolean flagLowAO = true;
    public Boolean flagLowAP = true;
    public Boolean flagLowAQ = true;
    public Boolean flagLowAR = true;
    public Boolean flagLowAS = false;
    public Boolean flagLowAT = false;
    public Boolean flagLowAU = true;
    public Boolean flagLowAV = false;
    public Boolean flagLowAW = true;


    /**
     * An inner, non-static class, so it is created with set.new Item(label, code, priority) and
     * keeps a reference to its ToggleSetG. Its fields have package access.
     */
    public final class Item{
        String label = null;
        String code = null;
        Integer priority = null;
        /**
         * The only constructor, which copies its arguments unchecked. The null initialisers are
         * therefore always overwritten, while a null argument still leaves that field null.
         */
        public Item(String label, String code, Integer priority) {
            this.label = label;
            this.code = code;
            this.priority = priority;
        }
    }
}
