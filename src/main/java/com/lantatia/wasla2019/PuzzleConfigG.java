/*
 * Holds a single configuration in plain fields: two direction strings, one hundred hard-coded
 * Boolean flags and an entry list that starts as null. No methods act on this data; users read or
 * assign the fields, in the same way as for the sibling PuzzleConfig classes.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PuzzleConfigG {

    /**
     * These fields are package-private and reassignable, and they start as "right" and "down".
     */
    String horizontalDirection = "right", verticalDirection = "down";
    /**
     * The flags use the Boolean wrapper type, so a flag set to null throws NullPointerException
     * when it is unboxed.
     */
    public Boolean flagB =true, flagC =true, flagD =true, flagE =true, flagF =true, flagG =false, flagH =false, flagI =true, flagJ =false, flagK =false,
            flagL =true, flagM =false, flagN =true, flagO =false, flagP =false, flagQ =false, flagR =true, flagS =true, flagT =true, flagU =true,
            flagV =true, flagW =true, flagX =true, flagY =true, flagZ =true, flagA =true, flagBa =false, flagCa =true, flagDa =false, flagEa =true,
            flagFa =true, flagGa =false, flagHa =false, flagIa =false, flagJa =true, flagKa =false, flagLa =false, flagMa =true, flagNa =true, flagOa =true,
            flagPa =true, flagQa =false, flagRa =true, flagSa =true, flagTa =true, flagUa =true, flagVa =true, flagWa =true, flagXa =false, flagYa =true,
            flagZa =true, flagAa =true, flagAb =true, flagAc =false, flagAd =true, flagAe =false, flagAf =false, flagAg =false, flagAh =false, flagAi =true,
            flagAj =false, flagAk =false, flagAl =true, flagAm =true, flagAn =true, flagAo =true, flagAp =true, flagAq =true, flagAr =true, flagAs =true,
            flagAt =false, flagAu =false, flagAv =true, flagAw =false, flagAx =true, flagAy =false, flagAz =true, flagAA =false, flagAB =true, flagAC =false,
            flagAD =false, flagAE =false, flagAF =true, flagAG =false, flagAH =false, flagAI =true, flagAJ =true, flagAK =true, flagAL =true, flagAM =true,
            flagAN =false, flagAO =false, flagAP =false, flagAQ =false, flagAR =false, flagAS =false, flagAT =true, flagAU =false, flagAV =true, flagAW =false;

    /**
     * The field has no initializer, so a caller must assign a list before it is used.
     */
    public ArrayList<Entry> entries;

    /**
     * Because Entry is a non-static inner class, it can only be created through a PuzzleConfigG
     * instance, as in config.new Entry(...).
     */
    public final class Entry
    {
        String label = null;
        String text = null;
        Integer score = null;

        /**
         * Copies the arguments directly into the fields, including any nulls.
         */
        public Entry(String label, String text, Integer score)
        {
            this.label = label;
            this.text = text;
            this.score = score;
        }
    }
}
