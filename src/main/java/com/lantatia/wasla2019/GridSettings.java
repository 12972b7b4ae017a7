/*
 * Keeps grid option defaults as public fields filled by initializers: the direction strings, an
 * item list and a series of Boolean flags. Readers and writers use the fields directly, with no
 * methods or checks in between. The field names match the other Settings classes but the defaults
 * do not, so flagP is true here while DialogSettings starts it false.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridSettings {

    /**
     * These fields are package-private and unchecked, with defaults of right and down.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * The list starts null, so code must assign a list before it calls add or iterates over it.
     */
    public ArrayList<Item> items;

    /**
     * flagB through flagN all default to false; each flag is a boxed Boolean, so a null assignment
     * makes a later unboxing condition throw NullPointerException.
     */
    public Boolean flagB  = false;
    public Boolean flagC  = false;
    public Boolean flagD  = false;
    public Boolean flagE  = false;
    public Boolean flagF  = false;
    public Boolean flagG  = false;
    public Boolean flagH  = false;
    public Boolean flagI  = false;
    public Boolean flagJ  = false;
    public Boolean flagK  = false;
    public Boolean flagL  = false;
    public Boolean flagM  = false;
    public Boolean flagN  = false;
    public Boolean flagO  = true;
    public Boolean flagP  = true;
    public Boolean flagQ  = true;
    public Boolean flagR  = true;
    public Boolean flagS  = true;
    public Boolean flagT  = false;
    public Boolean flagU  = false;
    public Boolean flagV  = true;
    public Boolean flagW  = true;
    public Boolean flagX  = true;
    public Boolean flagY  = true;
    public Boolean flagZ  = false;
    public Boolean flagBigA  = false;
    public Boolean flagBigB  = false;
    public Boolean flagBigC  = true;
    public Boolean flagBigD  = false;
    public Boolean flagBigE  = false;
    public Boolean flagBigF  = false;
    public Boolean flagBigG  = true;
    public Boolean flagBigH  = false;
    /**
     * flagBigI through flagBigS form an unbroken run of true defaults.
     */
    public Boolean flagBigI  = true;
    public Boolean flagBigJ  = true;
    public Boolean flagBigK  = true;
    public Boolean flagBigL  = true;
    public Boolean flagBigM  = true;
    public Boolean flagBigN  = true;
    public Boolean flagBigO  = true;
    public Boolean flagBigP  = true;
    public Boolean flagBigQ  = true;
    public Boolean flagBigR  = true;
    public Boolean flagBigS  = true;
    public Boolean flagBigT  = false;
    public Boolean flagBigU  = false;
    public Boolean flagBigV  = false;
    public Boolean flagBigW  = true;
    public Boolean flagBigX  = false;
    public Boolean flagBigY  = true;
    public Boolean flagBigZ  = false;
    public Boolean flagAa  = true;
    public Boolean flagAb  = false;
    public Boolean flagAc  = true;
    public Boolean flagAd  = true;
    public Boolean flagAe  = true;
    public Boolean flagAf  = true;
    public Boolean flagAg  = true;
    public Boolean flagAh  = false;
    public Boolean flagAi  = true;
    public Boolean flagAj  = false;
    public Boolean flagAk  = true;
    public Boolean flagAl  = false;
    public Boolean flagAm  = false;
    public Boolean flagAn  = true;
    public Boolean flagAo  = false;
    public Boolean flagAp  = false;
    public Boolean flagAq  = true;
    public Boolean flagAr  = false;
    public Boolean flagAs  = true;
    public Boolean flagAt  = false;
    public Boolean flagAu  = true;
    public Boolean flagAv  = true;
    public Boolean flagAw  = true;
    public Boolean flagAx  = true;
    public Boolean flagAy  = false;
    public Boolean flagAz  = true;
    public Boolean flagAA  = true;
    public Boolean flagAB  = true;
    public Boolean flagAC  = true;
    public Boolean flagAD  = false;
    public Boolean flagAE  = true;
    public Boolean flagAF  = false;
    public Boolean flagAG  = false;
    public Boolean flagAH  = true;
    public Boolean flagAI  = false;
    public Boolean flagAJ  = false;
    public Boolean flagAK  = false;
    public Boolean flagAL  = false;
    public Boolean flagAM  = false;
    public Boolean flagAN  = false;
    public Boolean flagAO  = true;
    public Boolean flagAP  = true;
    public Boolean flagAQ  = true;
    public Boolean flagAR  = true;
    public Boolean flagAS  = false;
    public Boolean flagAT  = false;
    public Boolean flagAU  = false;
    public Boolean flagAV  = false;
    public Boolean flagAW  = false;

    /**
     * As a non-static inner class, Item can only be built from a GridSettings instance, as
     * grid.new Item(...), and it keeps that instance reachable.
     */
    public final class Item{

        /**
         * The fields are package-private with no accessors; rank is a boxed Integer and may be
         * null.
         */
        String name = null;
        String value = null;
        Integer rank = null;

        /**
         * The constructor assigns its arguments directly, so null or any other value is stored
         * without a check.
         */
        public Item(String name, String value, Integer rank) {
            this.name = name;
            this.value = value;
            this.rank = rank;
        }
    }
}
