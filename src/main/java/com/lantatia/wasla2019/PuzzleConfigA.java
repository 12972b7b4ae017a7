/*
 * Holds one fixed set of puzzle settings as plain fields with no logic of their own: two direction
 * strings, one hundred Boolean flags with literal starting values, and a list of Entry records.
 * Callers read or overwrite these fields directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PuzzleConfigA {

    /**
     * Both strings are package-private and non-final, so code in the same package can replace
     * these "right" and "down" defaults.
     */
    String horizontalDirection = "right", verticalDirection = "down";
    /**
     * These are boxed Boolean objects, so any of them can later be set to null, and unboxing a
     * null one in a condition throws NullPointerException.
     */
    public Boolean flagB =false, flagC =false, flagD =false, flagE =false, flagF =true, flagG =true, flagH =true, flagI =true, flagJ =true, flagK =true,
            flagL =false, flagM =false, flagN =false, flagO =false, flagP =false, flagQ =true, flagR =false, flagS =true, flagT =false, flagU =true,
            flagV =false, flagW =false, flagX =true, flagY =true, flagZ =true, flagA =true, flagBa =true, flagCa =true, flagDa =false, flagEa =true,
            flagFa =false, flagGa =false, flagHa =true, flagIa =false, flagJa =false, flagKa =true, flagLa =false, flagMa =true, flagNa =true, flagOa =true,
            flagPa =false, flagQa =true, flagRa =true, flagSa =true, flagTa =true, flagUa =true, flagVa =true, flagWa =false, flagXa =false, flagYa =true,
            flagZa =false, flagAa =false, flagAb =true, flagAc =false, flagAd =true, flagAe =false, flagAf =true, flagAg =false, flagAh =false, flagAi =true,
            flagAj =false, flagAk =false, flagAl =false, flagAm =true, flagAn =true, flagAo =true, flagAp =true, flagAq =true, flagAr =true, flagAs =true,
            flagAt =false, flagAu =false, flagAv =false, flagAw =false, flagAx =true, flagAy =false, flagAz =true, flagAA =false, flagAB =false, flagAC =true,
            flagAD =false, flagAE =false, flagAF =false, flagAG =false, flagAH =true, flagAI =false, flagAJ =true, flagAK =false, flagAL =false, flagAM =false,
            flagAN =false, flagAO =false, flagAP =false, flagAQ =false, flagAR =true, flagAS =true, flagAT =true, flagAU =true, flagAV =true, flagAW =true;

    /**
     * There is no initializer, so this stays null until a caller assigns a list.
     */
    public ArrayList<Entry> entries;

    /**
     * Entry is a non-static inner class, so each one needs an enclosing instance, created as
     * config.new Entry(...).
     */
    public final class Entry
    {
        String label = null;
        String text = null;
        Integer score = null;

        /**
         * Stores the three arguments exactly as given, nulls included.
         */
        public Entry(String label, String text, Integer score)
        {
            this.label = label;
            this.text = text;
            this.score = score;
        }
    }
}
