/*
 * Exposes configuration as public fields with no behaviour: an items list of Entry records, two
 * direction labels, and the flags option1 through option100, each starting at the literal in its
 * initializer. Callers assign and read fields directly, and no call order is imposed. The
 * exception is items, which is null until a list is set. Entry is an inner class, so entries are
 * created from, and keep a reference to, a GridConfigG instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridConfigG
{
    //The array "items" stores all of our entries
    public ArrayList<Entry> items;

    /**
     * Same-package code can reassign this label, since it lacks private and final; the default is
     * an interned literal shared by all instances.
     */
    String rightDirection = "right";
    String downDirection = "down";



    /**
     * Not static, so config.new Entry("t", "d", 2) is needed to create one, and every entry holds
     * its enclosing GridConfigG.
     */
    public final class Entry
    {
        //The following are different data points of the entry
        String text = null;
        String detail = null;
        /**
         * The score is a nullable Integer; unboxing null throws NullPointerException, and equals,
         * not ==, gives reliable equality for larger values such as 1000.
         */
        Integer score = null;

        /*
         * Constructor for the Entry class
         */
        public Entry(String text, String detail, Integer score)
        {
            // Running after the null field initializers, these lines leave each field holding the
            // exact argument reference, with no checks.
            this.text = text;
            this.detail = detail;
            this.score = score;
        }
    }


    /**
     * The flag is mutable and boxed, so null can be stored in it, and a plain unboxing test of
     * option1 would then throw NullPointerException.
     */
    public Boolean option1 = false;
    public Boolean option2 = false;
    public Boolean option3 = true;
    public Boolean option4 = false;
    public Boolean option5 = false;
    public Boolean option6 = false;
    public Boolean option7 = true;
    public Boolean option8 = true;
    public Boolean option9 = true;
    public Boolean option10 = true;
    public Boolean option11 = false;
    public Boolean option12 = true;
    public Boolean option13 = true;
    public Boolean option14 = true;
    public Boolean option15 = true;
    public Boolean option16 = true;
    public Boolean option17 = false;
    public Boolean option18 = true;
    public Boolean option19 = false;
    public Boolean option20 = true;
    public Boolean option21 = false;
    public Boolean option22 = false;
    public Boolean option23 = true;
    public Boolean option24 = false;
    public Boolean option25 = false;
    public Boolean option26 = true;
    public Boolean option27 = false;
    public Boolean option28 = true;
    public Boolean option29 = false;
    public Boolean option30 = true;
    public Boolean option31 = true;
    public Boolean option32 = true;
    public Boolean option33 = true;
    public Boolean option34 = true;
    public Boolean option35 = true;
    public Boolean option36 = true;
    public Boolean option37 = false;
    public Boolean option38 = true;
    public Boolean option39 = false;
    public Boolean option40 = true;
    public Boolean option41 = false;
    public Boolean option42 = false;
    public Boolean option43 = false;
    public Boolean option44 = true;
    public Boolean option45 = false;
    public Boolean option46 = true;
    public Boolean option47 = false;
    public Boolean option48 = true;
    public Boolean option49 = false;
    public Boolean option50 = true;
    public Boolean option51 = false;
    public Boolean option52 = true;
    public Boolean option53 = false;
    public Boolean option54 = true;
    public Boolean option55 = true;
    public Boolean option56 = true;
    public Boolean option57 = true;
    public Boolean option58 = true;
    public Boolean option59 = true;
    public Boolean option60 = true;
    public Boolean option61 = true;
    public Boolean option62 = true;
    public Boolean option63 = true;
    public Boolean option64 = true;
    public Boolean option65 = false;
    public Boolean option66 = true;
    public Boolean option67 = false;
    public Boolean option68 = false;
    public Boolean option69 = true;
    public Boolean option70 = false;
    public Boolean option71 = false;
    public Boolean option72 = true;
    public Boolean option73 = false;
    public Boolean option74 = true;
    public Boolean option75 = false;
    public Boolean option76 = true;
    public Boolean option77 = true;
    public Boolean option78 = true;
    public Boolean option79 = true;
    public Boolean option80 = true;
    public Boolean option81 = false;
    public Boolean option82 = true;
    public Boolean option83 = true;
    public Boolean option84 = true;
    public Boolean option85 = true;
    public Boolean option86 = true;
    public Boolean option87 = false;
    public Boolean option88 = false;
    public Boolean option89 = true;
    public Boolean option90 = false;
    public Boolean option91 = false;
    public Boolean option92 = false;
    public Boolean option93 = false;
    public Boolean option94 = true;
    public Boolean option95 = false;
    public Boolean option96 = false;
    public Boolean option97 = false;
    public Boolean option98 = false;
    public Boolean option99 = true;
    /**
     * Literal initializers produce Boolean.TRUE or Boolean.FALSE through Boolean.valueOf;
     * Boolean.TRUE.equals(flag) reads any flag without risk of an unboxing exception.
     */
    public Boolean option100 = false;


}
