/*
 * Serves as a passive configuration record: a public items list of Entry values, two direction
 * strings, and the flags option1 through option100, with each flag's start value set by its
 * initializer and never changed by code in this class. Any caller may read or write fields in any
 * order. items is the exception, because it starts as null and must be given a list first. Entry
 * instances are tied to a particular GridConfigD instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridConfigD
{


    //The array "items" stores all of our entries
    public ArrayList<Entry> items;

    /**
     * This label is package-private and mutable, so same-package code may replace it; in its
     * initial state it is an interned literal that instances share.
     */
    String rightDirection = "right";
    String downDirection = "down";



    /**
     * Entry is a non-static inner class, so config.new Entry(...) is the creation form, and every
     * entry keeps the enclosing config reachable for as long as the entry lives.
     */
    public final class Entry
    {
        //The following are different data points of the entry
        String text = null;
        /**
         * Like text, detail defaults to null and becomes whatever the constructor receives, so
         * null remains possible after construction.
         */
        String detail = null;
        Integer score = null;

        /*
         * Constructor for the Entry class
         */
        public Entry(String text, String detail, Integer score)
        {
            // The initializers assign null first and this body then overwrites them, so each field
            // ends up holding the passed reference as given, with no copying or checks.
            this.text = text;
            this.detail = detail;
            this.score = score;
        }
    }


    /**
     * Flags are boxed Boolean objects open to any writer; a flag set to null makes unboxing reads
     * such as if (config.option1) throw NullPointerException.
     */
    public Boolean option1 = false;
    public Boolean option2 = true;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = true;
    public Boolean option6 = false;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = true;
    public Boolean option10 = true;
    public Boolean option11 = true;
    public Boolean option12 = true;
    public Boolean option13 = true;
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = false;
    public Boolean option17 = true;
    public Boolean option18 = false;
    public Boolean option19 = true;
    public Boolean option20 = false;
    public Boolean option21 = false;
    public Boolean option22 = true;
    public Boolean option23 = false;
    public Boolean option24 = false;
    public Boolean option25 = true;
    public Boolean option26 = false;
    public Boolean option27 = true;
    public Boolean option28 = true;
    public Boolean option29 = true;
    public Boolean option30 = true;
    public Boolean option31 = false;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = false;
    public Boolean option37 = true;
    public Boolean option38 = false;
    public Boolean option39 = true;
    public Boolean option40 = false;
    public Boolean option41 = false;
    public Boolean option42 = true;
    public Boolean option43 = false;
    public Boolean option44 = false;
    public Boolean option45 = true;
    public Boolean option46 = true;
    public Boolean option47 = true;
    public Boolean option48 = true;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = true;
    public Boolean option52 = true;
    public Boolean option53 = true;
    public Boolean option54 = true;
    public Boolean option55 = false;
    public Boolean option56 = false;
    public Boolean option57 = true;
    public Boolean option58 = false;
    public Boolean option59 = true;
    public Boolean option60 = false;
    public Boolean option61 = true;
    public Boolean option62 = false;
    public Boolean option63 = true;
    public Boolean option64 = false;
    public Boolean option65 = false;
    public Boolean option66 = false;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = true;
    public Boolean option71 = true;
    public Boolean option72 = true;
    public Boolean option73 = true;
    public Boolean option74 = true;
    public Boolean option75 = true;
    public Boolean option76 = true;
    public Boolean option77 = true;
    public Boolean option78 = false;
    public Boolean option79 = false;
    public Boolean option80 = false;
    public Boolean option81 = true;
    public Boolean option82 = false;
    public Boolean option83 = false;
    public Boolean option84 = true;
    public Boolean option85 = false;
    public Boolean option86 = false;
    public Boolean option87 = true;
    public Boolean option88 = false;
    public Boolean option89 = false;
    public Boolean option90 = false;
    public Boolean option91 = true;
    public Boolean option92 = true;
    public Boolean option93 = true;
    public Boolean option94 = true;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = false;
    public Boolean option98 = false;
    public Boolean option99 = false;
    /**
     * Autoboxed literal initializers yield Boolean.TRUE or Boolean.FALSE, so == works on fresh
     * flags, but Boolean.TRUE.equals(flag) also tolerates null.
     */
    public Boolean option100 = false;

}
