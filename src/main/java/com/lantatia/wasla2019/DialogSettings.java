/*
 * Holds default values for one set of dialog options: two direction strings, an item list and a
 * long run of public Boolean flags, all set by field initializers with no constructor logic.
 * Callers read and write the public fields directly, and nothing here checks or links one field to
 * another. The same field names appear in the other Settings classes, but the defaults differ per
 * class, so flagL is false here and true in MenuSettings.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class DialogSettings {

    /**
     * Package-private and unchecked: any string can be stored, and only classes in this package
     * can change these two defaults.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * There is no initializer, so the list stays null until a caller assigns one, and adding an
     * Item before that throws NullPointerException.
     */
    public ArrayList<Item> items;

    /**
     * Each flag is a boxed Boolean and can be set to null; testing a null flag in an if statement
     * unboxes it and throws NullPointerException.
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
    public Boolean flagL  = false;
    public Boolean flagM  = false;
    public Boolean flagN  = false;
    public Boolean flagO  = true;
    public Boolean flagP  = false;
    public Boolean flagQ  = false;
    public Boolean flagR  = true;
    public Boolean flagS  = false;
    public Boolean flagT  = false;
    public Boolean flagU  = false;
    public Boolean flagV  = true;
    public Boolean flagW  = true;
    public Boolean flagX  = true;
    public Boolean flagY  = true;
    public Boolean flagZ  = false;
    public Boolean flagBigA  = false;
    public Boolean flagBigB  = true;
    public Boolean flagBigC  = false;
    public Boolean flagBigD  = false;
    public Boolean flagBigE  = false;
    public Boolean flagBigF  = true;
    public Boolean flagBigG  = false;
    public Boolean flagBigH  = false;
    /**
     * Every flag from flagBigI through flagBigN defaults to true.
     */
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
    public Boolean flagBigX  = true;
    public Boolean flagBigY  = false;
    public Boolean flagBigZ  = true;
    public Boolean flagAa  = false;
    public Boolean flagAb  = false;
    public Boolean flagAc  = true;
    public Boolean flagAd  = false;
    public Boolean flagAe  = true;
    public Boolean flagAf  = false;
    public Boolean flagAg  = false;
    public Boolean flagAh  = true;
    public Boolean flagAi  = false;
    public Boolean flagAj  = false;
    public Boolean flagAk  = false;
    public Boolean flagAl  = false;
    public Boolean flagAm  = true;
    public Boolean flagAn  = false;
    public Boolean flagAo  = true;
    public Boolean flagAp  = true;
    public Boolean flagAq  = true;
    public Boolean flagAr  = true;
    public Boolean flagAs  = true;
    public Boolean flagAt  = false;
    public Boolean flagAu  = false;
    public Boolean flagAv  = false;
    public Boolean flagAw  = false;
    public Boolean flagAx  = false;
    public Boolean flagAy  = false;
    public Boolean flagAz  = false;
    public Boolean flagAA  = true;
    public Boolean flagAB  = false;
    public Boolean flagAC  = true;
    public Boolean flagAD  = false;
    public Boolean flagAE  = false;
    public Boolean flagAF  = false;
    public Boolean flagAG  = false;
    public Boolean flagAH  = false;
    public Boolean flagAI  = true;
    public Boolean flagAJ  = true;
    public Boolean flagAK  = true;
    public Boolean flagAL  = true;
    public Boolean flagAM  = true;
    public Boolean flagAN  = false;
    public Boolean flagAO  = false;
    public Boolean flagAP  = false;
    public Boolean flagAQ  = false;
    public Boolean flagAR  = false;
    public Boolean flagAS  = false;
    public Boolean flagAT  = false;
    public Boolean flagAU  = true;
    public Boolean flagAV  = false;
    public Boolean flagAW  = true;

    /**
     * Item is an inner, non-static class, so one can only be made through an existing instance, as
     * settings.new Item(name, value, rank), and it keeps a reference to that DialogSettings.
     */
    public final class Item{

        String name = null;
        String value = null;
        Integer rank = null;

        /**
         * Stores the three arguments as given; null is accepted for any of them, rank included,
         * and no value is checked.
         */
        public Item(String name, String value, Integer rank) {
            this.name = name;
            this.value = value;
            this.rank = rank;
        }
    }
}
