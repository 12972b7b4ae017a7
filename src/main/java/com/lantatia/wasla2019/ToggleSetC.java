/*
 * Defines one preset of public settings: a list of entries, two direction strings and 100 Boolean
 * flags with their own starting values. The flag names repeat those of the other ToggleSet
 * classes, but the values here differ. Callers read and assign every field directly, since the
 * class has no methods. Items for the list come from the inner Item class, and each is tied to the
 * ToggleSetC instance that created it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetC {
    /**
     * Left null by this class. A caller must assign a list before adding to it, or a
     * NullPointerException results. The list holds only ToggleSetC.Item, because every ToggleSet
     * class declares its own Item type.
     */
    public ArrayList<Item> entries;

    /**
     * These fields use package access and hold free-form Strings starting at "right" and "down".
     * Nothing limits them to those words, and matching them needs equals.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";


    /**
     * The Boolean wrapper type lets a flag hold null as well as true or false. A null flag used in
     * a condition throws NullPointerException on unboxing.
     */
    public Boolean flagLowB = false;
    public Boolean flagLowC = true;
    public Boolean flagLowD = false;
    public Boolean flagLowE = false;
    public Boolean flagLowF = false;
    public Boolean flagLowG = false;
    public Boolean flagLowH = true;
    public Boolean flagLowI = false;
    public Boolean flagLowJ = false;
    public Boolean flagLowK = false;
    public Boolean flagLowL = false;
    public Boolean flagLowM = true;
    public Boolean flagLowN = false;
    public Boolean flagLowO = false;
    public Boolean flagLowP = true;
    public Boolean flagLowQ = true;
    public Boolean flagLowR = true;
    public Boolean flagLowS = true;
    public Boolean flagLowT = true;
    public Boolean flagLowU = false;
    public Boolean flagLowV = false;
    public Boolean flagLowW = true;
    public Boolean flagLowX = true;
    public Boolean flagLowY = true;
    public Boolean flagLowZ = true;
    public Boolean flagA = false;
    public Boolean flagB = true;
    public Boolean flagC = false;
    public Boolean flagD = true;
    public Boolean flagE = false;
    public Boolean flagF = true;
    public Boolean flagG = false;
    public Boolean flagH = true;
    public Boolean flagI = false;
    public Boolean flagJ = true;
    public Boolean flagK = true;
    public Boolean flagL = true;
    public Boolean flagM = true;
    public Boolean flagN = true;
    public Boolean flagO = true;
    public Boolean flagP = true;
    public Boolean flagQ = true;
    public Boolean flagR = true;
    public Boolean flagS = true;
    public Boolean flagT = true;
    public Boolean flagU = false;
    public Boolean flagV = false;
    public Boolean flagW = false;
    public Boolean flagX = true;
    public Boolean flagY = false;
    public Boolean flagZ = true;
    /**
     * These names differ from the flagLowAA group below only in letter case, which Java treats as
     * different identifiers.
     */
    public Boolean flagLowAa = false;
    public Boolean flagLowAb = true;
    public Boolean flagLowAc = false;
    public Boolean flagLowAd = true;
    public Boolean flagLowAe = false;
    public Boolean flagLowAf = true;
    public Boolean flagLowAg = true;
    public Boolean flagLowAh = true;
    public Boolean flagLowAi = true;
    public Boolean flagLowAj = true;
    public Boolean flagLowAk = true;
    public Boolean flagLowAl = true;
    public Boolean flagLowAm = true;
    public Boolean flagLowAn = true;
    public Boolean flagLowAo = true;
    public Boolean flagLowAp = true;
    public Boolean flagLowAq = false;
    public Boolean flagLowAr = false;
    public Boolean flagLowAs = true;
    public Boolean flagLowAt = true;
    public Boolean flagLowAu = false;
    public Boolean flagLowAv = false;
    public Boolean flagLowAw = true;
    public Boolean flagLowAx = false;
    public Boolean flagLowAy = false;
    public Boolean flagLowAz = true;
    public Boolean flagLowAA = false;
    public Boolean flagLowAB = false;
    public Boolean flagLowAC = true;
    public Boolean flagLowAD = true;
    public Boolean flagLowAE = true;
    public Boolean flagLowAF = true;
    public Boolean flagLowAG = true;
    public Boolean flagLowAH = false;
    public Boolean flagLowAI = true;
    public Boolean flagLowAJ = true;
    public Boolean flagLowAK = true;
    public Boolean flagLowAL = true;
    public Boolean flagLowAM = true;
    public Boolean flagLowAN = false;
    public Boolean flagLowAO = false;
    public Boolean flagLowAP = false;
    public Boolean flagLowAQ = true;
    public Boolean flagLowAR = false;
    public Boolean flagLowAS = false;
    public Boolean flagLowAT = true;
    public Boolean flagLowAU = false;
    public Boolean flagLowAV = false;
    public Boolean flagLowAW = true;


    /**
     * An inner class that needs an outer instance to be built, as in set.new Item("a", "b", 1).
     * The new Item keeps a reference to that outer set.
     */
    public final class Item{
        String label = null;
        String code = null;
        Integer priority = null;
        /**
         * The only constructor, which copies all three arguments as given. The null initialisers
         * never survive construction, but a null argument leaves that field null.
         */
        public Item(String label, String code, Integer priority) {
            this.label = label;
            this.code = code;
            this.priority = priority;
        }
    }
}
