/*
 * Holds one fixed group of default settings as public fields: a list of entries, two direction
 * strings and 100 Boolean flags, each with its own starting value. The class has no methods and
 * never reads or changes these fields, so callers set and read them directly. Entries are
 * instances of the inner Item class, which can only be created through a ToggleSetA instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetA {
    /**
     * Never initialised here, so it is null in a new instance. A caller must assign a list, e.g.
     * set.entries = new ArrayList<>(), before calling add, or a NullPointerException follows. The
     * element type is this class's own Item, so the list cannot hold items created by another
     * ToggleSet class.
     */
    public ArrayList<Item> entries;

    /**
     * Plain Strings rather than an enum, so any text can be stored. They start as "right" and
     * "down", and comparing them needs equals rather than ==.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";


    /**
     * Each flag is a boxed Boolean, so it can also hold null. A flag set to null throws
     * NullPointerException when unboxed, as in if (set.flagLowB).
     */
    public Boolean flagLowB = false;
    public Boolean flagLowC = false;
    public Boolean flagLowD = false;
    public Boolean flagLowE = true;
    public Boolean flagLowF = true;
    public Boolean flagLowG = true;
    public Boolean flagLowH = true;
    public Boolean flagLowI = false;
    public Boolean flagLowJ = false;
    public Boolean flagLowK = false;
    public Boolean flagLowL = false;
    public Boolean flagLowM = true;
    public Boolean flagLowN = false;
    public Boolean flagLowO = true;
    public Boolean flagLowP = false;
    public Boolean flagLowQ = true;
    public Boolean flagLowR = false;
    public Boolean flagLowS = true;
    public Boolean flagLowT = true;
    public Boolean flagLowU = true;
    public Boolean flagLowV = true;
    public Boolean flagLowW = true;
    public Boolean flagLowX = true;
    public Boolean flagLowY = true;
    public Boolean flagLowZ = true;
    public Boolean flagA = true;
    public Boolean flagB = false;
    public Boolean flagC = true;
    public Boolean flagD = false;
    public Boolean flagE = true;
    public Boolean flagF = false;
    public Boolean flagG = true;
    public Boolean flagH = false;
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
    public Boolean flagU = true;
    public Boolean flagV = false;
    public Boolean flagW = true;
    public Boolean flagX = false;
    public Boolean flagY = true;
    public Boolean flagZ = true;
    /**
     * Java names are case-sensitive, so flagLowAa here and flagLowAA further down are separate
     * fields.
     */
    public Boolean flagLowAa = true;
    public Boolean flagLowAb = true;
    public Boolean flagLowAc = true;
    public Boolean flagLowAd = true;
    public Boolean flagLowAe = true;
    public Boolean flagLowAf = true;
    public Boolean flagLowAg = false;
    public Boolean flagLowAh = false;
    public Boolean flagLowAi = true;
    public Boolean flagLowAj = false;
    public Boolean flagLowAk = true;
    public Boolean flagLowAl = false;
    public Boolean flagLowAm = false;
    public Boolean flagLowAn = false;
    public Boolean flagLowAo = true;
    public Boolean flagLowAp = false;
    public Boolean flagLowAq = false;
    public Boolean flagLowAr = false;
    public Boolean flagLowAs = true;
    public Boolean flagLowAt = false;
    public Boolean flagLowAu = false;
    public Boolean flagLowAv = false;
    public Boolean flagLowAw = true;
    public Boolean flagLowAx = true;
    public Boolean flagLowAy = true;
    public Boolean flagLowAz = true;
    public Boolean flagLowAA = true;
    public Boolean flagLowAB = true;
    public Boolean flagLowAC = true;
    public Boolean flagLowAD = false;
    public Boolean flagLowAE = false;
    public Boolean flagLowAF = false;
    public Boolean flagLowAG = false;
    public Boolean flagLowAH = true;
    public Boolean flagLowAI = false;
    public Boolean flagLowAJ = true;
    public Boolean flagLowAK = false;
    public Boolean flagLowAL = false;
    public Boolean flagLowAM = true;
    public Boolean flagLowAN = false;
    public Boolean flagLowAO = true;
    public Boolean flagLowAP = true;
    public Boolean flagLowAQ = true;
    public Boolean flagLowAR = true;
    public Boolean flagLowAS = true;
    public Boolean flagLowAT = true;
    public Boolean flagLowAU = true;
    public Boolean flagLowAV = true;
    public Boolean flagLowAW = false;


    /**
     * Non-static inner class, so creating one needs an enclosing set, written set.new Item("x",
     * "y", 2). Each Item keeps a reference to that set.
     */
    public final class Item{
        String label = null;
        String code = null;
        Integer priority = null;
        /**
         * This is the only constructor, so it always replaces the null initialisers with the
         * arguments. A null argument, including a null priority, is stored as given.
         */
        public Item(String label, String code, Integer priority) {
            this.label = label;
            this.code = code;
            this.priority = priority;
        }
    }
}
