/*
 * Describes one puzzle variant purely through field values: two direction strings, one hundred
 * literal Boolean flags and an entry list. The class holds no behaviour, so whatever reads it
 * decides what each field means; this variant differs from its siblings only in which flags are
 * true.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class PuzzleConfigD {

    /**
     * The directions are package-private defaults, "right" and "down", and can be reassigned
     * because they are not final.
     */
    String horizontalDirection = "right", verticalDirection = "down";
    /**
     * These flags are boxed objects, so they can be set to null; unboxing a null flag throws
     * NullPointerException.
     */
    public Boolean flagB =false, flagC =true, flagD =false, flagE =false, flagF =false, flagG =true, flagH =false, flagI =false, flagJ =false, flagK =false,
            flagL =true, flagM =true, flagN =true, flagO =true, flagP =true, flagQ =true, flagR =true, flagS =true, flagT =false, flagU =true,
            flagV =false, flagW =true, flagX =false, flagY =true, flagZ =false, flagA =true, flagBa =false, flagCa =true, flagDa =true, flagEa =true,
            flagFa =true, flagGa =true, flagHa =true, flagIa =true, flagJa =true, flagKa =true, flagLa =false, flagMa =true, flagNa =false, flagOa =true,
            flagPa =false, flagQa =false, flagRa =true, flagSa =false, flagTa =false, flagUa =false, flagVa =false, flagWa =true, flagXa =false, flagYa =true,
            flagZa =false, flagAa =true, flagAb =true, flagAc =true, flagAd =true, flagAe =true, flagAf =true, flagAg =true, flagAh =true, flagAi =true,
            flagAj =false, flagAk =true, flagAl =false, flagAm =true, flagAn =false, flagAo =true, flagAp =false, flagAq =true, flagAr =false, flagAs =false,
            flagAt =true, flagAu =true, flagAv =true, flagAw =true, flagAx =false, flagAy =true, flagAz =false, flagAA =true, flagAB =false, flagAC =true,
            flagAD =false, flagAE =true, flagAF =false, flagAG =true, flagAH =true, flagAI =true, flagAJ =true, flagAK =true, flagAL =true, flagAM =true,
            flagAN =false, flagAO =true, flagAP =false, flagAQ =false, flagAR =false, flagAS =false, flagAT =false, flagAU =false, flagAV =false, flagAW =true;

    /**
     * This list is null until it is assigned, because the field has no initializer.
     */
    public ArrayList<Entry> entries;

    /**
     * Entry is non-static, so it holds a reference to its PuzzleConfigD and must be created as
     * config.new Entry(...).
     */
    public final class Entry
    {
        String label = null;
        String text = null;
        Integer score = null;

        /**
         * Assigns all three fields directly. A null score is accepted because score is an Integer.
         */
        public Entry(String label, String text, Integer score)
        {
            this.label = label;
            this.text = text;
            this.score = score;
        }
    }
}
