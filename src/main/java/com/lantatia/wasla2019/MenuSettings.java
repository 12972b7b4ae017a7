/*
 * Supplies menu option defaults through public fields set by initializers: direction strings, an
 * item list and a series of Boolean flags. There is no logic, so callers read and set fields
 * directly. The defaults sit close to DialogSettings but not equal, so flagQ is true here and
 * false there.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class MenuSettings {

    /**
     * These are package-private and unchecked text fields, starting as right and down.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * The list is null until assigned, so creating it is the caller's job before any Item is
     * added.
     */
    public ArrayList<Item> items;

    /**
     * The flags are boxed, so a flag set to null throws NullPointerException when it is used as a
     * condition.
     */
    public Boolean flagB  = false;
    public Boolean flagC  = false;
    public Boolean flagD  = true;
    public Boolean flagE  = true;
    public Boolean flagF  = true;
    public Boolean flagG  = true;
    public Boolean flagH  = true;
    public Boolean flagI  = false;
    public Boolean flagJ  = false;
    public Boolean flagK  = false;
    public Boolean flagL  = true;
    public Boolean flagM  = false;
    public Boolean flagN  = false;
    public Boolean flagO  = true;
    public Boolean flagP  = false;
    public Boolean flagQ  = true;
    public Boolean flagR  = false;
    public Boolean flagS  = false;
    public Boolean flagT  = false;
    public Boolean flagU  = false;
    public Boolean flagV  = true;
    public Boolean flagW  = true;
    public Boolean flagX  = true;
    public Boolean flagY  = true;
    public Boolean flagZ  = false;
    public Boolean flagBigA  = true;
    public Boolean flagBigB  = false;
    public Boolean flagBigC  = false;
    public Boolean flagBigD  = false;
    public Boolean flagBigE  = false;
    public Boolean flagBigF  = true;
    public Boolean flagBigG  = false;
    public Boolean flagBigH  = false;
    public Boolean flagBigI  = true;
    public Boolean flagBigJ  = true;
    public Boolean flagBigK  = true;
    public Boolean flagBigL  = true;
    public Boolean flagBigM  = true;
    public Boolean flagBigN  = true;
    public Boolean flagBigO  = false;
    public Boolean flagBigP  = true;
    public Boolean flagBigQ  = true;
    public Boolean flagBigR  = true;
    public Boolean flagBigS  = true;
    public Boolean flagBigT  = false;
    public Boolean flagBigU  = true;
    public Boolean flagBigV  = false;
    public Boolean flagBigW  = false;
    public Boolean flagBigX  = false;
    public Boolean flagBigY  = false;
    public Boolean flagBigZ  = true;
    public Boolean flagAa  = false;
    public Boolean flagAb  = false;
    public Boolean flagAc  = true;
    public Boolean flagAd  = false;
    public Boolean flagAe  = true;
    public Boolean flagAf  = false;
    public Boolean flagAg  = false;
    public Boolean flagAh  = false;
    public Boolean flagAi  = false;
    public Boolean flagAj  = false;
    public Boolean flagAk  = false;
    /**
     * flagAl through flagAs all default to true.
     */
    public Boolean flagAl  = true;
    public Boolean flagAm  = true;
    public Boolean flagAn  = true;
    public Boolean flagAo  = true;
    public Boolean flagAp  = true;
    public Boolean flagAq  = true;
    public Boolean flagAr  = true;
    public Boolean flagAs  = true;
    public Boolean flagAt  = false;
    public Boolean flagAu  = false;
    public Boolean flagAv  = true;
    public Boolean flagAw  = false;
    public Boolean flagAx  = true;
    public Boolean flagAy  = false;
    public Boolean flagAz  = false;
    public Boolean flagAA  = true;
    public Boolean flagAB  = false;
    public Boolean flagAC  = true;
    public Boolean flagAD  = false;
    public Boolean flagAE  = false;
    public Boolean flagAF  = true;
    public Boolean flagAG  = false;
    public Boolean flagAH  = true;
    public Boolean flagAI  = false;
    public Boolean flagAJ  = false;
    public Boolean flagAK  = true;
    public Boolean flagAL  = false;
    public Boolean flagAM  = true;
    public Boolean flagAN  = false;
    public Boolean flagAO  = false;
    /**
     * Every flag from flagAP to the last one, flagAW, defaults to true.
     */
    public Boolean flagAP  = true;
    public Boolean flagAQ  = true;
    public Boolean flagAR  = true;
    public Boolean flagAS  = true;
    public Boolean flagAT  = true;
    public Boolean flagAU  = true;
    public Boolean flagAV  = true;
    public Boolean flagAW  = true;

    /**
     * Item is a non-static inner class, so it needs a MenuSettings to be built, written menu.new
     * Item(...), and keeps a reference to it.
     */
    public final class Item{

        String name = null;
        String value = null;
        Integer rank = null;

        /**
         * Stores name, value and rank exactly as passed, with null accepted for each.
         */
        public Item(String name, String value, Integer rank) {
            this.name = name;
            this.value = value;
            this.rank = rank;
        }
    }
}
