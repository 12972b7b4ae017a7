/*
 * Holds tab option defaults as public fields set by initializers: two direction strings, an item
 * list and a series of Boolean flags. No method or check sits between callers and the fields.
 * Among the six Settings classes, only this one defaults flagC to true, so code shared across them
 * should not assume one set of defaults.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class TabSettings {

    /**
     * These are package-private and not validated, with defaults of right and down.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * The list starts as null, so a caller must assign it before adding to it or reading it.
     */
    public ArrayList<Item> items;

    /**
     * The flags are boxed Boolean fields, so null can be stored, and a later unboxing condition
     * would throw NullPointerException.
     */
    public Boolean flagB  = false;
    public Boolean flagC  = true;
    public Boolean flagD  = true;
    public Boolean flagE  = true;
    public Boolean flagF  = true;
    public Boolean flagG  = true;
    public Boolean flagH  = false;
    public Boolean flagI  = false;
    public Boolean flagJ  = false;
    public Boolean flagK  = false;
    public Boolean flagL  = false;
    public Boolean flagM  = false;
    public Boolean flagN  = false;
    public Boolean flagO  = true;
    public Boolean flagP  = false;
    public Boolean flagQ  = true;
    public Boolean flagR  = false;
    public Boolean flagS  = false;
    public Boolean flagT  = false;
    public Boolean flagU  = true;
    public Boolean flagV  = false;
    public Boolean flagW  = false;
    public Boolean flagX  = true;
    public Boolean flagY  = true;
    public Boolean flagZ  = true;
    public Boolean flagBigA  = true;
    public Boolean flagBigB  = true;
    public Boolean flagBigC  = true;
    public Boolean flagBigD  = true;
    public Boolean flagBigE  = true;
    public Boolean flagBigF  = false;
    public Boolean flagBigG  = false;
    public Boolean flagBigH  = false;
    public Boolean flagBigI  = false;
    public Boolean flagBigJ  = false;
    public Boolean flagBigK  = true;
    public Boolean flagBigL  = false;
    public Boolean flagBigM  = false;
    public Boolean flagBigN  = false;
    public Boolean flagBigO  = true;
    public Boolean flagBigP  = false;
    public Boolean flagBigQ  = true;
    public Boolean flagBigR  = false;
    /**
     * A run of true defaults goes from flagBigS through flagAc.
     */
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
    public Boolean flagAc  = true;
    public Boolean flagAd  = false;
    public Boolean flagAe  = true;
    public Boolean flagAf  = false;
    public Boolean flagAg  = true;
    public Boolean flagAh  = false;
    public Boolean flagAi  = true;
    public Boolean flagAj  = false;
    public Boolean flagAk  = true;
    public Boolean flagAl  = false;
    public Boolean flagAm  = true;
    public Boolean flagAn  = true;
    public Boolean flagAo  = true;
    public Boolean flagAp  = true;
    public Boolean flagAq  = true;
    public Boolean flagAr  = false;
    public Boolean flagAs  = false;
    public Boolean flagAt  = false;
    public Boolean flagAu  = true;
    public Boolean flagAv  = false;
    public Boolean flagAw  = false;
    public Boolean flagAx  = true;
    public Boolean flagAy  = false;
    public Boolean flagAz  = false;
    public Boolean flagAA  = true;
    public Boolean flagAB  = false;
    public Boolean flagAC  = false;
    public Boolean flagAD  = false;
    public Boolean flagAE  = true;
    public Boolean flagAF  = true;
    public Boolean flagAG  = true;
    public Boolean flagAH  = true;
    public Boolean flagAI  = true;
    public Boolean flagAJ  = true;
    public Boolean flagAK  = true;
    public Boolean flagAL  = false;
    public Boolean flagAM  = false;
    public Boolean flagAN  = false;
    public Boolean flagAO  = true;
    public Boolean flagAP  = false;
    public Boolean flagAQ  = false;
    public Boolean flagAR  = true;
    public Boolean flagAS  = false;
    public Boolean flagAT  = false;
    public Boolean flagAU  = false;
    public Boolean flagAV  = false;
    public Boolean flagAW  = false;

    /**
     * Item is a non-static inner class: it is constructed as tabs.new Item(...) from an existing
     * TabSettings and holds a reference to it.
     */
    public final class Item{

        String name = null;
        String value = null;
        Integer rank = null;

        /**
         * The constructor keeps the arguments as given; nothing rejects null or checks rank.
         */
        public Item(String name, String value, Integer rank) {
            this.name = name;
            this.value = value;
            this.rank = rank;
        }
    }
}
