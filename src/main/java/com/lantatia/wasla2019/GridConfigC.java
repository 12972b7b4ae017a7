/*
 * Keeps configuration data in public fields with no methods: an items list of Entry objects, two
 * direction labels, and the flags option1 to option100, each fixed at its declared initial value
 * until outside code writes it. Nothing here orders the calls, except that items begins as null
 * and needs a list assigned before use. Because Entry is an inner class, creating one requires an
 * existing GridConfigC instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridConfigC
{


    //The array "items" stores all of our entries
    public ArrayList<Entry> items;

    /**
     * Same-package code can reassign this label because it is neither private nor final; the
     * literal is interned, so an unmodified value is the same object in every instance.
     */
    String rightDirection = "right";
    String downDirection = "down";



    /**
     * Lacking static, this class captures the enclosing GridConfigC, so config.new Entry("t", "d",
     * 3) works while new Entry(...) from a static context does not.
     */
    public final class Entry
    {
        //The following are different data points of the entry
        String text = null;
        String detail = null;
        /**
         * A boxed Integer that accepts null; unboxing a null score throws NullPointerException,
         * and == between two Integer objects is reliable only inside the cached small-value range.
         */
        Integer score = null;

        /*
         * Constructor for the Entry class
         */
        public Entry(String text, String detail, Integer score)
        {
            // Because field initializers run first, these assignments overwrite the null defaults,
            // and each field ends up holding the caller's reference unchanged.
            this.text = text;
            this.detail = detail;
            this.score = score;
        }
    }


    /**
     * Declared as Boolean rather than boolean, so the flag can become null if assigned so, and if
     * (config.option1) then throws NullPointerException on unboxing.
     */
    public Boolean option1 = true;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = false;
    public Boolean option6 = false;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = true;
    public Boolean option12 = true;
    public Boolean option13 = true;
    public Boolean option14 = false;
    public Boolean option15 = true;
    public Boolean option16 = false;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = true;
    public Boolean option28 = false;
    public Boolean option29 = false;
    public Boolean option30 = false;
    public Boolean option31 = true;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = false;
    public Boolean option35 = true;
    public Boolean option36 = false;
    public Boolean option37 = true;
    public Boolean option38 = true;
    public Boolean option39 = true;
    public Boolean option40 = true;
    public Boolean option41 = true;
    public Boolean option42 = true;
    public Boolean option43 = true;
    public Boolean option44 = true;
    public Boolean option45 = true;
    public Boolean option46 = true;
    public Boolean option47 = true;
    public Boolean option48 = false;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = false;
    public Boolean option52 = false;
    public Boolean option53 = true;
    public Boolean option54 = false;
    public Boolean option55 = true;
    public Boolean option56 = false;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = true;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = false;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = false;
    public Boolean option72 = false;
    public Boolean option73 = true;
    public Boolean option74 = false;
    public Boolean option75 = true;
    public Boolean option76 = false;
    public Boolean option77 = true;
    public Boolean option78 = true;
    public Boolean option79 = true;
    public Boolean option80 = true;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = false;
    public Boolean option84 = false;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = true;
    public Boolean option98 = true;
    public Boolean option99 = true;
    /**
     * Boolean.valueOf supplies each initial value, so fresh flags are the shared Boolean.TRUE or
     * Boolean.FALSE constants; Boolean.TRUE.equals(flag) tests a flag safely even when it holds
     * null.
     */
    public Boolean option100 = true;

}
