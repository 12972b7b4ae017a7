/*
 * Holds a configuration as public, mutable state with no behaviour of its own: a list of Entry
 * records, two direction labels, and the flags option1 through option100, each starting at the
 * value of its initializer. Outside code reads and writes these fields directly. The only ordering
 * rule is that items starts as null, so a list must be assigned before any entry is added. Entry
 * is an inner class, so each one is created through an existing instance, for example config.new
 * Entry(...).
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridConfigA
{
    //The array "items" stores all of our entries
    public ArrayList<Entry> items;

    /**
     * These labels are package-private and not final, so code in the same package can replace
     * them; while unchanged, both hold interned literals that every instance shares.
     */
    String rightDirection = "right";
    String downDirection = "down";



    /**
     * Entry is declared without static, so each Entry keeps a hidden reference to its enclosing
     * config; new GridConfigA().new Entry("a", "b", 7) compiles, but a bare new Entry from another
     * class does not.
     */
    public final class Entry
    {
        //The following are different data points of the entry
        String text = null;
        String detail = null;
        /**
         * Because score is a boxed Integer it may stay null, and unboxing it then throws
         * NullPointerException; compare scores with equals, since == matches reliably only for
         * small cached values.
         */
        Integer score = null;

        /*
         * Constructor for the Entry class
         */
        public Entry(String text, String detail, Integer score)
        {
            // The null initializers above run before this body, so after construction each field
            // holds exactly the argument passed, null included, with no check or copy.
            this.text = text;
            this.detail = detail;
            this.score = score;
        }
    }


    /**
     * Each flag is a boxed Boolean that any code can set to null, and a test such as if
     * (config.option1) then throws NullPointerException during unboxing.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = false;
    public Boolean option4 = false;
    public Boolean option5 = false;
    public Boolean option6 = false;
    public Boolean option7 = false;
    public Boolean option8 = false;
    public Boolean option9 = false;
    public Boolean option10 = false;
    public Boolean option11 = false;
    public Boolean option12 = false;
    public Boolean option13 = false;
    public Boolean option14 = false;
    public Boolean option15 = false;
    public Boolean option16 = false;
    public Boolean option17 = false;
    public Boolean option18 = false;
    public Boolean option19 = false;
    public Boolean option20 = false;
    public Boolean option21 = true;
    public Boolean option22 = true;
    public Boolean option23 = true;
    public Boolean option24 = true;
    public Boolean option25 = false;
    public Boolean option26 = false;
    public Boolean option27 = true;
    public Boolean option28 = false;
    public Boolean option29 = true;
    public Boolean option30 = false;
    public Boolean option31 = true;
    public Boolean option32 = false;
    public Boolean option33 = true;
    public Boolean option34 = false;
    public Boolean option35 = true;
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
    public Boolean option46 = false;
    public Boolean option47 = true;
    public Boolean option48 = false;
    public Boolean option49 = true;
    public Boolean option50 = false;
    public Boolean option51 = false;
    public Boolean option52 = false;
    public Boolean option53 = true;
    public Boolean option54 = false;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = false;
    public Boolean option61 = false;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = true;
    public Boolean option66 = false;
    public Boolean option67 = true;
    public Boolean option68 = false;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = false;
    public Boolean option72 = false;
    public Boolean option73 = false;
    public Boolean option74 = false;
    public Boolean option75 = false;
    public Boolean option76 = false;
    public Boolean option77 = false;
    public Boolean option78 = false;
    public Boolean option79 = true;
    public Boolean option80 = false;
    public Boolean option81 = false;
    public Boolean option82 = false;
    public Boolean option83 = false;
    public Boolean option84 = false;
    public Boolean option85 = false;
    public Boolean option86 = false;
    public Boolean option87 = false;
    public Boolean option88 = false;
    public Boolean option89 = false;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = false;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = false;
    public Boolean option98 = false;
    public Boolean option99 = false;
    /**
     * Literal initializers autobox through Boolean.valueOf, so a new instance holds the shared
     * Boolean.TRUE or Boolean.FALSE objects; Boolean.TRUE.equals(flag) reads a flag without
     * risking an unboxing failure.
     */
    public Boolean option100 = false;

} //END OF CLASS
