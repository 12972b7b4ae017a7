/*
 * Stores list option defaults in public fields set by initializers: two direction strings, an item
 * list and a series of Boolean flags. Nothing in the class enforces a relation between fields, so
 * callers may set any combination. Defaults differ from the other Settings classes even for the
 * same name, so flagD is false here but true in DialogSettings.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ListSettings {

    /**
     * These are package-private free-text values; nothing restricts them to particular words, and
     * they default to right and down.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * The list is uninitialized and therefore null until assigned; an add call before that throws
     * NullPointerException.
     */
    public ArrayList<Item> items;

    /**
     * flagB through flagE default to false; because the type is Boolean rather than boolean, a
     * flag can hold null, which throws on unboxing.
     */
    public Boolean flagB  = false;
    public Boolean flagC  = false;
    public Boolean flagD  = false;
    public Boolean flagE  = false;
    public Boolean flagF  = true;
    public Boolean flagG  = true;
    public Boolean flagH  = true;
    public Boolean flagI  = true;
    public Boolean flagJ  = true;
    public Boolean flagK  = false;
    public Boolean flagL  = true;
    public Boolean flagM  = false;
    public Boolean flagN  = false;
    public Boolean flagO  = false;
    public Boolean flagP  = false;
    public Boolean flagQ  = true;
    public Boolean flagR  = false;
    public Boolean flagS  = true;
    public Boolean flagT  = false;
    public Boolean flagU  = false;
    public Boolean flagV  = true;
    public Boolean flagW  = false;
    public Boolean flagX  = false;
    public Boolean flagY  = false;
    public Boolean flagZ  = true;
    public Boolean flagBigA  = true;
    public Boolean flagBigB  = true;
    public Boolean flagBigC  = true;
    public Boolean flagBigD  = true;
    public Boolean flagBigE  = false;
    public Boolean flagBigF  = true;
    public Boolean flagBigG  = true;
    public Boolean flagBigH  = true;
    public Boolean flagBigI  = false;
    public Boolean flagBigJ  = false;
    public Boolean flagBigK  = true;
    public Boolean flagBigL  = false;
    public Boolean flagBigM  = true;
    public Boolean flagBigN  = false;
    public Boolean flagBigO  = false;
    public Boolean flagBigP  = true;
    public Boolean flagBigQ  = false;
    public Boolean flagBigR  = true;
    public Boolean flagBigS  = true;
    public Boolean flagBigT  = true;
    public Boolean flagBigU  = true;
    public Boolean flagBigV  = true;
    public Boolean flagBigW  = true;
    public Boolean flagBigX  = true;
    public Boolean flagBigY  = true;
    public Boolean flagBigZ  = true;
    public Boolean flagAa  = true;
    public Boolean flagAb  = true;
    public Boolean flagAc  = false;
    public Boolean flagAd  = true;
    public Boolean flagAe  = false;
    public Boolean flagAf  = false;
    public Boolean flagAg  = true;
    public Boolean flagAh  = false;
    public Boolean flagAi  = true;
    public Boolean flagAj  = true;
    public Boolean flagAk  = false;
    public Boolean flagAl  = true;
    public Boolean flagAm  = false;
    public Boolean flagAn  = true;
    public Boolean flagAo  = false;
    public Boolean flagAp  = false;
    /**
     * Every flag from flagAq through flagAz defaults to true.
     */
    public Boolean flagAq  = true;
    public Boolean flagAr  = true;
    public Boolean flagAs  = true;
    public Boolean flagAt  = true;
    public Boolean flagAu  = true;
    public Boolean flagAv  = true;
    public Boolean flagAw  = true;
    public Boolean flagAx  = true;
    public Boolean flagAy  = true;
    public Boolean flagAz  = true;
    public Boolean flagAA  = false;
    public Boolean flagAB  = false;
    public Boolean flagAC  = true;
    public Boolean flagAD  = false;
    public Boolean flagAE  = false;
    public Boolean flagAF  = true;
    public Boolean flagAG  = false;
    public Boolean flagAH  = false;
    public Boolean flagAI  = false;
    public Boolean flagAJ  = true;
    public Boolean flagAK  = true;
    public Boolean flagAL  = true;
    public Boolean flagAM  = true;
    public Boolean flagAN  = false;
    public Boolean flagAO  = false;
    public Boolean flagAP  = true;
    public Boolean flagAQ  = true;
    public Boolean flagAR  = true;
    public Boolean flagAS  = true;
    public Boolean flagAT  = true;
    public Boolean flagAU  = false;
    public Boolean flagAV  = false;
    public Boolean flagAW  = false;

    /**
     * Item is a non-static inner class, so it is created through an instance, as listSettings.new
     * Item(...), and references that instance.
     */
    public final class Item{

        String name = null;
        String value = null;
        Integer rank = null;

        /**
         * The arguments go straight into the fields, with null allowed and no range check on rank.
         */
        public Item(String name, String value, Integer rank) {
            this.name = name;
            this.value = value;
            this.rank = rank;
        }
    }
}
