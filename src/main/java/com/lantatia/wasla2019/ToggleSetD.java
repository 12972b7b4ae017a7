/*
 * Carries one preset of settings as public fields that callers use directly: a list of entries,
 * two direction strings and 100 Boolean flags. The flag names are the same as in the other
 * ToggleSet classes, but the starting values here form their own combination. The class has no
 * methods, so nothing inside it validates or updates the fields. The list's element type is the
 * inner Item class, whose instances are bound to the ToggleSetD instance that created them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ToggleSetD {
    /**
     * Null until a caller assigns a list. Adding to it before that throws NullPointerException,
     * and it accepts only ToggleSetD.Item instances.
     */
    public ArrayList<Item> entries;

    /**
     * Package-private, so code outside com.lantatia.wasla2019 cannot read these two
     * directions.
     */
    String horizontalDirection = "right";
    /**
     * A plain String with the starting value "down". Any other text can be stored, and tests
     * against it need equals rather than ==.
     */
    String verticalDirection = "down";


    /**
     * The flags are boxed Boolean, so null is a legal value. A null flag fails with
     * NullPointerException when unboxed, e.g. in if (set.flagLowB).
     */
    public Boolean flagLowB = true;
    public Boolean flagLowC = true;
    public Boolean flagLowD = true;
    public Boolean flagLowE = true;
    public Boolean flagLowF = true;
    public Boolean flagLowG = false;
    public Boolean flagLowH = false;
    public Boolean flagLowI = false;
    public Boolean flagLowJ = false;
    public Boolean flagLowK = false;
    public Boolean flagLowL = true;
    public Boolean flagLowM = false;
    public Boolean flagLowN = false;
    public Boolean flagLowO = true;
    public Boolean flagLowP = false;
    public Boolean flagLowQ = true;
    public Boolean flagLowR = true;
    public Boolean flagLowS = true;
    public Boolean flagLowT = true;
    public Boolean flagLowU = true;
    public Boolean flagLowV = true;
    public Boolean flagLowW = true;
    public Boolean flagLowX = true;
    public Boolean flagLowY = true;
    public Boolean flagLowZ = true;
    public Boolean flagA = false;
    public Boolean flagB = true;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = true;
    public Boolean flagF = true;
    public Boolean flagG = false;
    public Boolean flagH = false;
    public Boolean flagI = false;
    public Boolean flagJ = true;
    public Boolean flagK = false;
    public Boolean flagL = true;
    public Boolean flagM = true;
    public Boolean flagN = true;
    public Boolean flagO = true;
    public Boolean flagP = false;
    public Boolean flagQ = false;
    public Boolean flagR = false;
    public Boolean flagS = false;
    public Boolean flagT = true;
    public Boolean flagU = false;
    public Boolean flagV = true;
    public Boolean flagW = false;
    public Boolean flagX = false;
    public Boolean flagY = true;
    public Boolean flagZ = true;
    /**
     * Case matters in Java names, so this field and flagLowAA further down are two separate
     * fields.
     */
    public Boolean flagLowAa = false;
    public Boolean flagLowAb = true;
    public Boolean flagLowAc = true;
    public Boolean flagLowAd = true;
    public Boolean flagLowAe = true;
    public Boolean flagLowAf = true;
    public Boolean flagLowAg = true;
    public Boolean flagLowAh = false;
    public Boolean flagLowAi = true;
    public Boolean flagLowAj = true;
    public Boolean flagLowAk = true;
    public Boolean flagLowAl = true;
    public Boolean flagLowAm = false;
    public Boolean flagLowAn = true;
    public Boolean flagLowAo = false;
    public Boolean flagLowAp = true;
    public Boolean flagLowAq = false;
    public Boolean flagLowAr = false;
    public Boolean flagLowAs = true;
    public Boolean flagLowAt = true;
    public Boolean flagLowAu = false;
    public Boolean flagLowAv = true;
    public Boolean flagLowAw = false;
    public Boolean flagLowAx = true;
    public Boolean flagLowAy = true;
    public Boolean flagLowAz = true;
    public Boolean flagLowAA = true;
    public Boolean flagLowAB = true;
    public Boolean flagLowAC = true;
    public Boolean flagLowAD = true;
    public Boolean flagLowAE = false;
    public Boolean flagLowAF = true;
    public Boolean flagLowAG = false;
    public Boolean flagLowAH = true;
    public Boolean flagLowAI = false;
    public Boolean flagLowAJ = true;
    public Boolean flagLowAK = false;
    public Boolean flagLowAL = false;
    public Boolean flagLowAM = true;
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
     * A non-static inner class, created with set.new Item(label, code, priority), so every Item
     * holds a reference to its ToggleSetD. Its fields are package-private.
     */
    public final class Item{
        String label = null;
        String code = null;
        Integer priority = null;
        /**
         * This is the only way to build an Item, so the initial nulls are always replaced by the
         * arguments. Arguments are stored without checks, including null.
         */
        public Item(String label, String code, Integer priority) {
            this.label = label;
            this.code = code;
            this.priority = priority;
        }
    }
}
