/*
 * Stores configuration as plain public fields and performs no work itself: a list of Entry values,
 * two direction strings, and the Boolean flags option1 through option100, whose starting values
 * come only from their initializers. Callers set and read fields in any order. The exception is
 * items, which is null until a list is assigned, so adding to it before then throws
 * NullPointerException. Entries are built through an instance of this class because Entry is not
 * static.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridConfigB
{


    //The array "items" stores all of our entries
    public ArrayList<Entry> items;

    /**
     * These strings are package-private and reassignable; while untouched they hold interned
     * literals, so == between two instances' labels holds, but equals is the comparison that
     * survives reassignment.
     */
    String rightDirection = "right";
    String downDirection = "down";



    /**
     * As a non-static inner class, Entry can only be created with an enclosing GridConfigB, as in
     * config.new Entry(...), and each entry holds a reference to that config.
     */
    public final class Entry
    {
        //The following are different data points of the entry
        String text = null;
        String detail = null;
        /**
         * The score may be null, because the constructor accepts a null Integer; reading it into
         * an int then throws NullPointerException.
         */
        Integer score = null;

        /*
         * Constructor for the Entry class
         */
        public Entry(String text, String detail, Integer score)
        {
            // The constructor stores the references it receives without validation, so text or
            // detail can remain null exactly as the field initializers left them.
            this.text = text;
            this.detail = detail;
            this.score = score;
        }
    }


    /**
     * Each flag is a public, non-final Boolean, so any class can overwrite it, including with
     * null, and a later unboxing read such as !config.option1 would then fail.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = true;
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
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = false;
    public Boolean option25 = false;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = false;
    public Boolean option29 = false;
    public Boolean option30 = false;
    public Boolean option31 = true;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = false;
    public Boolean option38 = true;
    public Boolean option39 = false;
    public Boolean option40 = false;
    public Boolean option41 = true;
    public Boolean option42 = false;
    public Boolean option43 = false;
    public Boolean option44 = true;
    public Boolean option45 = false;
    public Boolean option46 = true;
    public Boolean option47 = false;
    public Boolean option48 = true;
    public Boolean option49 = false;
    public Boolean option50 = true;
    public Boolean option51 = true;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = false;
    public Boolean option56 = true;
    public Boolean option57 = false;
    public Boolean option58 = true;
    public Boolean option59 = false;
    public Boolean option60 = true;
    public Boolean option61 = true;
    public Boolean option62 = false;
    public Boolean option63 = false;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = true;
    public Boolean option71 = true;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = true;
    public Boolean option75 = false;
    public Boolean option76 = true;
    public Boolean option77 = false;
    public Boolean option78 = true;
    public Boolean option79 = false;
    public Boolean option80 = true;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = false;
    public Boolean option84 = true;
    public Boolean option85 = false;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = true;
    public Boolean option89 = true;
    public Boolean option90 = true;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = false;
    public Boolean option98 = true;
    public Boolean option99 = false;
    /**
     * Flags are separate named fields, not an array, so code that needs option n must name the
     * field directly, or use reflection on the name "option" + n.
     */
    public Boolean option100 = false;

}
