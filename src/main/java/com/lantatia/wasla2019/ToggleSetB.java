/*
 * Holds one fixed group of public settings that callers read and write directly: a list of
 * entries, two direction strings and 100 Boolean flags. The flag names match those in ToggleSetA,
 * but many starting values differ, so each class is its own preset. The class has no methods and
 * never changes its own fields after initialisation. List elements are the inner Item type, which
 * can only be created through a ToggleSetB instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetB {
    /**
     * Starts as null because nothing assigns it here. Calling entries.add on a fresh instance
     * throws NullPointerException until a caller stores a list. The list accepts only
     * ToggleSetB.Item, not the Item of any other set.
     */
    public ArrayList<Item> entries;

    /**
     * Package-private, so only classes in com.lantatia.wasla2019 can see the two directions.
     */
    String horizontalDirection = "right";
    /**
     * Like horizontalDirection, this is a plain String, starting as "down". Any text may be
     * assigned, and comparisons need equals rather than ==.
     */
    String verticalDirection = "down";


    /**
     * The flags are boxed Boolean, so null is possible. Unboxing a null flag, e.g. boolean b =
     * set.flagLowB, throws NullPointerException.
     */
    public Boolean flagLowB = true;
    public Boolean flagLowC = false;
    public Boolean flagLowD = false;
    public Boolean flagLowE = false;
    public Boolean flagLowF = false;
    public Boolean flagLowG = false;
    public Boolean flagLowH = false;
    public Boolean flagLowI = true;
    public Boolean flagLowJ = false;
    public Boolean flagLowK = true;
    public Boolean flagLowL = true;
    public Boolean flagLowM = false;
    public Boolean flagLowN = false;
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
    public Boolean flagLowY = true;
    public Boolean flagLowZ = true;
    public Boolean flagA = false;
    public Boolean flagB = true;
    public Boolean flagC = true;
    public Boolean flagD = true;
    public Boolean flagE = true;
    public Boolean flagF = true;
    public Boolean flagG = false;
    public Boolean flagH = false;
    public Boolean flagI = false;
    public Boolean flagJ = true;
    public Boolean flagK = false;
    public Boolean flagL = false;
    public Boolean flagM = true;
    public Boolean flagN = false;
    public Boolean flagO = true;
    public Boolean flagP = true;
    public Boolean flagQ = true;
    public Boolean flagR = true;
    public Boolean flagS = true;
    public Boolean flagT = true;
    public Boolean flagU = true;
    public Boolean flagV = true;
    public Boolean flagW = true;
    public Boolean flagX = true;
    public Boolean flagY = false;
    public Boolean flagZ = true;
    /**
     * Because names are case-sensitive, flagLowAa through flagLowAz and flagLowAA through
     * flagLowAW are distinct fields even where only the case of the last letter differs.
     */
    public Boolean flagLowAa = false;
    public Boolean flagLowAb = true;
    public Boolean flagLowAc = false;
    public Boolean flagLowAd = true;
    public Boolean flagLowAe = false;
    public Boolean flagLowAf = false;
    public Boolean flagLowAg = true;
    public Boolean flagLowAh = false;
    public Boolean flagLowAi = false;
    public Boolean flagLowAj = true;
    public Boolean flagLowAk = false;
    public Boolean flagLowAl = true;
    public Boolean flagLowAm = true;
    public Boolean flagLowAn = true;
    public Boolean flagLowAo = false;
    public Boolean flagLowAp = false;
    public Boolean flagLowAq = true;
    public Boolean flagLowAr = false;
    public Boolean flagLowAs = true;
    public Boolean flagLowAt = true;
    public Boolean flagLowAu = false;
    public Boolean flagLowAv = true;
    public Boolean flagLowAw = false;
    public Boolean flagLowAx = false;
    public Boolean flagLowAy = true;
    public Boolean flagLowAz = true;
    public Boolean flagLowAA = true;
    public Boolean flagLowAB = true;
    public Boolean flagLowAC = true;
    public Boolean flagLowAD = true;
    public Boolean flagLowAE = true;
    public Boolean flagLowAF = true;
    public Boolean flagLowAG = true;
    public Boolean flagLowAH = true;
    public Boolean flagLowAI = false;
    public Boolean flagLowAJ = true;
    public Boolean flagLowAK = false;
    public Boolean flagLowAL = false;
    public Boolean flagLowAM = true;
    public Boolean flagLowAN = false;
    public Boolean flagLowAO = false;
    public Boolean flagLowAP = false;
    public Boolean flagLowAQ = false;
    public Boolean flagLowAR = false;
    public Boolean flagLowAS = false;
    public Boolean flagLowAT = true;
    public Boolean flagLowAU = false;
    public Boolean flagLowAV = false;
    public Boolean flagLowAW = true;


    /**
     * Inner, non-static class, so an instance must be made as set.new Item(label, code, priority)
     * and holds a reference to that set. Its fields have package access only.
     */
    public final class Item{
        String label = null;
        String code = null;
        Integer priority = null;
        /**
         * This is the sole constructor, so the null field initialisers are always overwritten. The
         * priority is a boxed Integer, so passing 5 stores Integer 5 and passing null stores null.
         */
        public Item(String label, String code, Integer priority) {
            this.label = label;
            this.code = code;
            this.priority = priority;
        }
    }
}
