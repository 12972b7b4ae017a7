/*
 * Holds drawer option defaults as public fields set by initializers: two direction strings, an
 * item list and a series of Boolean flags. No method here reads or changes them, so any behaviour
 * tied to a flag lives in the code that reads the field. Most flags default to false in this
 * class, and some differ from the sibling classes, so flagBigG is true here but false in
 * DialogSettings.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class DrawerSettings {

    /**
     * These are package-private and hold free text with no check, starting as right and down.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * The list is null until something assigns it, so a caller must create it before adding items.
     */
    public ArrayList<Item> items;

    /**
     * Boxed Boolean fields accept null, and unboxing a null one in a condition throws
     * NullPointerException.
     */
    public Boolean flagB = false;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = false;
    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH = false;
    public Boolean flagI = false;
    public Boolean flagJ = false;
    public Boolean flagK = false;
    public Boolean flagL = false;
    public Boolean flagM = false;
    public Boolean flagN = false;
    public Boolean flagO = true;
    public Boolean flagP = false;
    public Boolean flagQ = false;
    public Boolean flagR = false;
    public Boolean flagS = true;
    public Boolean flagT = false;
    public Boolean flagU = false;
    public Boolean flagV = false;
    public Boolean flagW = false;
    public Boolean flagX = false;
    public Boolean flagY = true;
    public Boolean flagZ = false;
    public Boolean flagBigA = false;
    public Boolean flagBigB = false;
    public Boolean flagBigC = true;
    public Boolean flagBigD = false;
    public Boolean flagBigE = false;
    public Boolean flagBigF = false;
    public Boolean flagBigG = true;
    public Boolean flagBigH = true;
    public Boolean flagBigI = true;
    public Boolean flagBigJ = true;
    public Boolean flagBigK = true;
    public Boolean flagBigL = true;
    public Boolean flagBigM = true;
    public Boolean flagBigN = true;
    public Boolean flagBigO = false;
    public Boolean flagBigP = false;
    public Boolean flagBigQ = false;
    public Boolean flagBigR = true;
    public Boolean flagBigS = false;
    public Boolean flagBigT = false;
    public Boolean flagBigU = true;
    public Boolean flagBigV = false;
    public Boolean flagBigW = false;
    public Boolean flagBigX = true;
    public Boolean flagBigY = false;
    public Boolean flagBigZ = false;
    public Boolean flagAa = false;
    public Boolean flagAb = true;
    public Boolean flagAc = false;
    public Boolean flagAd = false;
    public Boolean flagAe = true;
    public Boolean flagAf = false;
    public Boolean flagAg = false;
    public Boolean flagAh = true;
    public Boolean flagAi = false;
    public Boolean flagAj = false;
    public Boolean flagAk = false;
    public Boolean flagAl = true;
    public Boolean flagAm = true;
    public Boolean flagAn = true;
    public Boolean flagAo = true;
    public Boolean flagAp = true;
    public Boolean flagAq = true;
    public Boolean flagAr = true;
    public Boolean flagAs = false;
    public Boolean flagAt = false;
    public Boolean flagAu = false;
    public Boolean flagAv = false;
    public Boolean flagAw = false;
    public Boolean flagAx = false;
    public Boolean flagAy = true;
    /**
     * Every flag from flagAz to the end of the list defaults to false.
     */
    public Boolean flagAz = false;
    public Boolean flagAA = false;
    public Boolean flagAB = false;
    public Boolean flagAC = false;
    public Boolean flagAD = false;
    public Boolean flagAE = false;
    public Boolean flagAF = false;
    public Boolean flagAG = false;
    public Boolean flagAH = false;
    public Boolean flagAI = false;
    public Boolean flagAJ = false;
    public Boolean flagAK = false;
    public Boolean flagAL = false;
    public Boolean flagAM = false;
    public Boolean flagAN = false;
    public Boolean flagAO = false;
    public Boolean flagAP = false;
    public Boolean flagAQ = false;
    public Boolean flagAR = false;
    public Boolean flagAS = false;
    public Boolean flagAT = false;
    public Boolean flagAU = false;
    public Boolean flagAV = false;
    public Boolean flagAW = false;

    /**
     * Item is a non-static inner class, so it needs an enclosing instance, written
     * drawerSettings.new Item(...), and it holds a hidden reference to it.
     */
    public final class Item{

        /**
         * These three fields are package-private and have no getters, so only code in this package
         * can read an Item's contents.
         */
        String name = null;
        String value = null;
        Integer rank = null;

        /**
         * Copies the arguments into the fields unchanged, with no validation, so name, value and
         * rank may all be null.
         */
        public Item(String name, String value, Integer rank) {
            this.name = name;
            this.value = value;
            this.rank = rank;
        }
    }
}
