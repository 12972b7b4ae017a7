/*
 * Stores one puzzle setup as bare fields: two direction strings, one hundred Boolean flags with
 * literal values, and an entry list. It has the same shape as PuzzleConfigA; only the flag values
 * differ, so code that reads one class's fields by name works on the other.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PuzzleConfigB {

    /**
     * These strings are package-private and mutable, with starting values "right" and "down".
     */
    String horizontalDirection = "right", verticalDirection = "down";
    /**
     * Ten rows of ten flags. As boxed Boolean fields they accept null, and a null one throws
     * NullPointerException when it is unboxed in an if test.
     */
    public Boolean flagB =true, flagC =true, flagD =true, flagE =true, flagF =true, flagG =true, flagH =false, flagI =false, flagJ =false, flagK =false,
            flagL =false, flagM =true, flagN =false, flagO =true, flagP =false, flagQ =true, flagR =false, flagS =false, flagT =false, flagU =false,
            flagV =true, flagW =true, flagX =true, flagY =true, flagZ =true, flagA =true, flagBa =true, flagCa =false, flagDa =false, flagEa =false,
            flagFa =false, flagGa =true, flagHa =false, flagIa =true, flagJa =false, flagKa =false, flagLa =true, flagMa =false, flagNa =false, flagOa =false,
            flagPa =false, flagQa =true, flagRa =true, flagSa =true, flagTa =true, flagUa =false, flagVa =true, flagWa =false, flagXa =false, flagYa =true,
            flagZa =true, flagAa =false, flagAb =false, flagAc =true, flagAd =false, flagAe =false, flagAf =true, flagAg =true, flagAh =true, flagAi =true,
            flagAj =true, flagAk =false, flagAl =true, flagAm =false, flagAn =true, flagAo =false, flagAp =true, flagAq =false, flagAr =false, flagAs =true,
            flagAt =true, flagAu =true, flagAv =true, flagAw =true, flagAx =true, flagAy =true, flagAz =true, flagAA =true, flagAB =true, flagAC =true,
            flagAD =true, flagAE =false, flagAF =true, flagAG =false, flagAH =true, flagAI =false, flagAJ =true, flagAK =false, flagAL =false, flagAM =true,
            flagAN =false, flagAO =true, flagAP =true, flagAQ =true, flagAR =true, flagAS =true, flagAT =true, flagAU =true, flagAV =false, flagAW =true;

    /**
     * This field has no initializer, so it is null until a list is assigned, and adding to it
     * before then throws.
     */
    public ArrayList<Entry> entries;

    /**
     * Because this class is not static, each Entry is tied to a PuzzleConfigB instance and is
     * built as config.new Entry(...).
     */
    public final class Entry
    {
        String label = null;
        String text = null;
        Integer score = null;

        /**
         * Keeps the arguments unchanged. score is an Integer, so it may be null.
         */
        public Entry(String label, String text, Integer score)
        {
            this.label = label;
            this.text = text;
            this.score = score;
        }
    }
}
