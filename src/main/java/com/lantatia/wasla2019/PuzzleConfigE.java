/*
 * Supplies a single preset configuration as fields alone: the strings "right" and "down", one
 * hundred fixed Boolean flags and a list of labelled, scored entries. It has the same members as
 * the other PuzzleConfig classes, with a different true and false pattern.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PuzzleConfigE {

    /**
     * These strings are package-private and mutable, so only same-package code can change the
     * direction defaults.
     */
    String horizontalDirection = "right", verticalDirection = "down";
    /**
     * Each flag is a Boolean object, so it may be reassigned to null; a null flag used in a
     * boolean context throws NullPointerException.
     */
    public Boolean flagB =false, flagC =false, flagD =false, flagE =false, flagF =false, flagG =false, flagH =false, flagI =false, flagJ =false, flagK =false,
            flagL =false, flagM =false, flagN =false, flagO =false, flagP =true, flagQ =true, flagR =true, flagS =true, flagT =true, flagU =false,
            flagV =false, flagW =false, flagX =false, flagY =false, flagZ =false, flagA =true, flagBa =false, flagCa =false, flagDa =false, flagEa =false,
            flagFa =true, flagGa =false, flagHa =false, flagIa =true, flagJa =true, flagKa =true, flagLa =true, flagMa =true, flagNa =true, flagOa =false,
            flagPa =true, flagQa =true, flagRa =true, flagSa =false, flagTa =false, flagUa =true, flagVa =false, flagWa =true, flagXa =false, flagYa =false,
            flagZa =true, flagAa =false, flagAb =true, flagAc =true, flagAd =true, flagAe =true, flagAf =true, flagAg =true, flagAh =false, flagAi =false,
            flagAj =true, flagAk =false, flagAl =true, flagAm =false, flagAn =false, flagAo =false, flagAp =false, flagAq =true, flagAr =false, flagAs =false,
            flagAt =true, flagAu =true, flagAv =true, flagAw =true, flagAx =true, flagAy =true, flagAz =false, flagAA =true, flagAB =false, flagAC =false,
            flagAD =true, flagAE =false, flagAF =true, flagAG =false, flagAH =false, flagAI =true, flagAJ =true, flagAK =true, flagAL =true, flagAM =false,
            flagAN =false, flagAO =false, flagAP =true, flagAQ =true, flagAR =true, flagAS =true, flagAT =false, flagAU =true, flagAV =false, flagAW =false;

    /**
     * This list stays null until it is assigned, because it has no initializer.
     */
    public ArrayList<Entry> entries;

    /**
     * As an inner class, Entry needs an enclosing PuzzleConfigE, so it is written as config.new
     * Entry(...).
     */
    public final class Entry
    {
        String label = null;
        String text = null;
        Integer score = null;

        /**
         * Stores its arguments without validation, so null label, text or score are all kept.
         */
        public Entry(String label, String text, Integer score)
        {
            this.label = label;
            this.text = text;
            this.score = score;
        }
    }
}
