/*
 * Represents one fixed puzzle setup with no logic: two direction strings, one hundred literal
 * Boolean flags and a list of Entry records that callers fill in. Reading code relies on the field
 * names being identical across the PuzzleConfig classes, which differ only in their flag values.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PuzzleConfigF {

    /**
     * The direction strings start as "right" and "down" and are not final, so code in the same
     * package can replace them.
     */
    String horizontalDirection = "right", verticalDirection = "down";
    /**
     * These are boxed Booleans and can hold null; unboxing a null one, for example in an if test,
     * throws NullPointerException.
     */
    public Boolean flagB =true, flagC =true, flagD =true, flagE =true, flagF =true, flagG =true, flagH =true, flagI =true, flagJ =false, flagK =false,
            flagL =false, flagM =true, flagN =false, flagO =false, flagP =true, flagQ =false, flagR =false, flagS =true, flagT =false, flagU =false,
            flagV =false, flagW =true, flagX =true, flagY =true, flagZ =true, flagA =true, flagBa =false, flagCa =true, flagDa =false, flagEa =true,
            flagFa =false, flagGa =true, flagHa =false, flagIa =true, flagJa =false, flagKa =true, flagLa =false, flagMa =true, flagNa =true, flagOa =true,
            flagPa =true, flagQa =true, flagRa =true, flagSa =true, flagTa =true, flagUa =true, flagVa =false, flagWa =true, flagXa =false, flagYa =true,
            flagZa =false, flagAa =false, flagAb =false, flagAc =true, flagAd =false, flagAe =true, flagAf =true, flagAg =true, flagAh =true, flagAi =true,
            flagAj =false, flagAk =false, flagAl =false, flagAm =true, flagAn =false, flagAo =true, flagAp =false, flagAq =true, flagAr =false, flagAs =true,
            flagAt =false, flagAu =true, flagAv =true, flagAw =true, flagAx =true, flagAy =true, flagAz =true, flagAA =true, flagAB =true, flagAC =true,
            flagAD =false, flagAE =false, flagAF =false, flagAG =true, flagAH =false, flagAI =false, flagAJ =true, flagAK =false, flagAL =false, flagAM =true,
            flagAN =false, flagAO =false, flagAP =false, flagAQ =false, flagAR =false, flagAS =false, flagAT =true, flagAU =true, flagAV =true, flagAW =true;

    /**
     * This list is null by default, so it must be assigned before any entry is added.
     */
    public ArrayList<Entry> entries;

    /**
     * Entry is a non-static member class, so an enclosing PuzzleConfigF instance is required, as
     * in config.new Entry(...).
     */
    public final class Entry
    {
        String label = null;
        String text = null;
        Integer score = null;

        /**
         * Saves the given values as they are; score, being an Integer, may be null.
         */
        public Entry(String label, String text, Integer score)
        {
            this.label = label;
            this.text = text;
            this.score = score;
        }
    }
}
