/*
 * Keeps one configuration as public and package-private fields with no methods: a pair of
 * direction strings, one hundred preset Boolean flags and a list of Entry objects. The layout
 * matches the other PuzzleConfig classes, and only the true and false values differ.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PuzzleConfigC {

    /**
     * These fields are non-final, so the "right" and "down" values can be replaced by classes in
     * the same package.
     */
    String horizontalDirection = "right", verticalDirection = "down";
    /**
     * The fields are Boolean rather than boolean, so null is a legal value, and reading a null one
     * as a condition throws NullPointerException.
     */
    public Boolean flagB =false, flagC =false, flagD =false, flagE =true, flagF =false, flagG =false, flagH =false, flagI =false, flagJ =false, flagK =false,
            flagL =false, flagM =true, flagN =false, flagO =true, flagP =true, flagQ =true, flagR =true, flagS =true, flagT =false, flagU =false,
            flagV =true, flagW =true, flagX =true, flagY =true, flagZ =false, flagA =true, flagBa =false, flagCa =false, flagDa =true, flagEa =false,
            flagFa =false, flagGa =true, flagHa =false, flagIa =false, flagJa =false, flagKa =true, flagLa =true, flagMa =true, flagNa =true, flagOa =true,
            flagPa =true, flagQa =true, flagRa =true, flagSa =true, flagTa =true, flagUa =true, flagVa =false, flagWa =false, flagXa =true, flagYa =false,
            flagZa =false, flagAa =true, flagAb =false, flagAc =true, flagAd =false, flagAe =true, flagAf =false, flagAg =false, flagAh =true, flagAi =false,
            flagAj =false, flagAk =true, flagAl =false, flagAm =true, flagAn =false, flagAo =true, flagAp =true, flagAq =true, flagAr =true, flagAs =true,
            flagAt =false, flagAu =true, flagAv =true, flagAw =true, flagAx =false, flagAy =false, flagAz =false, flagAA =false, flagAB =true, flagAC =false,
            flagAD =false, flagAE =true, flagAF =false, flagAG =true, flagAH =false, flagAI =false, flagAJ =false, flagAK =false, flagAL =true, flagAM =false,
            flagAN =false, flagAO =true, flagAP =true, flagAQ =true, flagAR =true, flagAS =true, flagAT =true, flagAU =false, flagAV =true, flagAW =false;

    /**
     * The list starts as null because there is no initializer; a caller must assign it before use.
     */
    public ArrayList<Entry> entries;

    /**
     * This is an inner, non-static class, so creating an Entry requires an existing PuzzleConfigC,
     * as in config.new Entry(...).
     */
    public final class Entry
    {
        String label = null;
        String text = null;
        Integer score = null;

        /**
         * Copies the label, text and score as passed, without checks.
         */
        public Entry(String label, String text, Integer score)
        {
            this.label = label;
            this.text = text;
            this.score = score;
        }
    }
}
