/*
 * Groups configuration values as public fields and contains no logic: a list of Entry records, two
 * direction strings, and the flags option1 through option100, each beginning at its initializer's
 * value. Outside code drives all reads and writes, in any order. items is null until a list is
 * assigned, so that assignment must come before entries are added. Entry objects are inner
 * instances, created through a GridConfigF.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridConfigF
{


    //The array "items" stores all of our entries
    public ArrayList<Entry> items;

    /**
     * This field is package-private and reassignable; until changed it references the interned
     * literal, which is identical across instances.
     */
    String rightDirection = "right";
    String downDirection = "down";



    /**
     * A non-static inner class, so building an Entry takes the form config.new Entry(...), and the
     * new entry retains a reference to that config.
     */
    public final class Entry
    {
        //The following are different data points of the entry
        String text = null;
        String detail = null;
        /**
         * Null is a legal value here, because the constructor takes an Integer; any unboxing of a
         * null score throws NullPointerException.
         */
        Integer score = null;

        /*
         * Constructor for the Entry class
         */
        public Entry(String text, String detail, Integer score)
        {
            // The constructor validates nothing and copies nothing: it stores the given references
            // over the null initializers that ran just before it.
            this.text = text;
            this.detail = detail;
            this.score = score;
        }
    }


    /**
     * A public Boolean that any class may set, null included; code that unboxes it, such as if
     * (config.option1), fails with NullPointerException in that case.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = true;
    public Boolean option4 = true;
    public Boolean option5 = true;
    public Boolean option6 = true;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = true;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = true;
    public Boolean option14 = false;
    public Boolean option15 = false;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = true;
    public Boolean option20 = false;
    public Boolean option21 = false;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = true;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = false;
    public Boolean option29 = true;
    public Boolean option30 = false;
    public Boolean option31 = false;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = false;
    public Boolean option35 = false;
    public Boolean option36 = true;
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
    public Boolean option47 = false;
    public Boolean option48 = false;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = false;
    public Boolean option52 = true;
    public Boolean option53 = false;
    public Boolean option54 = true;
    public Boolean option55 = false;
    public Boolean option56 = false;
    public Boolean option57 = false;
    public Boolean option58 = false;
    public Boolean option59 = false;
    public Boolean option60 = false;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = true;
    public Boolean option67 = true;
    public Boolean option68 = true;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = false;
    public Boolean option72 = true;
    public Boolean option73 = false;
    public Boolean option74 = true;
    public Boolean option75 = false;
    public Boolean option76 = true;
    public Boolean option77 = false;
    public Boolean option78 = true;
    public Boolean option79 = false;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = true;
    public Boolean option83 = false;
    public Boolean option84 = true;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = true;
    public Boolean option88 = true;
    public Boolean option89 = false;
    public Boolean option90 = false;
    public Boolean option91 = true;
    public Boolean option92 = true;
    public Boolean option93 = true;
    public Boolean option94 = true;
    public Boolean option95 = false;
    public Boolean option96 = true;
    public Boolean option97 = false;
    public Boolean option98 = true;
    public Boolean option99 = false;
    /**
     * Autoboxing initializes each flag to Boolean.TRUE or Boolean.FALSE through Boolean.valueOf;
     * Boolean.TRUE.equals(flag) is a read that cannot throw, even on null.
     */
    public Boolean option100 = false;


}
