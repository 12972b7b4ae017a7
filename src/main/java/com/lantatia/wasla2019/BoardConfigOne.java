/*
 * Carries a preset for a board as public fields and nothing else: direction strings, many Boolean
 * flags, and a list for Entry records that bundle a name, a label and an Integer count. Callers
 * set and read these fields directly. The layout matches the sibling BoardConfig classes in this
 * package, and only the flags' starting values differ between them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Holds the flag values of one board configuration.
 */
public final class BoardConfigOne {
    /**
     * Package-private and a plain String, so any class in this package may overwrite "right" with
     * any text, including null.
     */
    String horizontalDirection="right";
    String verticalDirection="down";
    /**
     * Each flag is a boxed Boolean that starts non-null, but it can later be assigned null, and a
     * null flag then throws NullPointerException when tested with if or !. Every new object gets
     * fresh copies of these values.
     */
    public Boolean flagB=false;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=true;
    public Boolean flagG=false;
    public Boolean flagH=true;
    public Boolean flagI=false;
    public Boolean flagJ=false;
    public Boolean flagK=false;
    public Boolean flagL=false;
    public Boolean flagM=false;
    public Boolean flagN=true;
    public Boolean flagO=true;
    public Boolean flagP=true;
    public Boolean flagQ=true;
    public Boolean flagR=true;
    public Boolean flagS=true;
    public Boolean flagT=false;
    public Boolean flagU=false;
    public Boolean flagV=false;
    public Boolean flagW=false;
    public Boolean flagX=true;
    public Boolean flagY=false;
    public Boolean flagZ=true;
    public Boolean flagUpperA=false;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=false;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=false;
    public Boolean flagUpperF=false;
    public Boolean flagUpperG=true;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=true;
    public Boolean flagUpperJ=false;
    public Boolean flagUpperK=false;
    public Boolean flagUpperL=true;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=true;
    public Boolean flagUpperO=false;
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=false;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=false;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=false;
    public Boolean flagUpperX=true;
    public Boolean flagUpperY=false;
    public Boolean flagUpperZ=false;
    public Boolean flagAa=false;
    public Boolean flagAb=true;
    public Boolean flagAc=true;
    public Boolean flagAd=true;
    public Boolean flagAe=true;
    public Boolean flagAf=true;
    public Boolean flagAg=true;
    public Boolean flagAh=true;
    public Boolean flagAi=false;
    public Boolean flagAj=false;
    public Boolean flagAk=false;
    public Boolean flagAl=true;
    public Boolean flagAm=false;
    public Boolean flagAn=true;
    public Boolean flagAo=false;
    public Boolean flagAp=true;
    public Boolean flagAq=false;
    public Boolean flagAr=true;
    public Boolean flagAs=false;
    public Boolean flagAt=false;
    public Boolean flagAu=true;
    public Boolean flagAv=true;
    public Boolean flagAw=true;
    public Boolean flagAx=true;
    public Boolean flagAy=false;
    public Boolean flagAz=true;
    public Boolean flagAA=true;
    public Boolean flagAB=true;
    public Boolean flagAC=false;
    public Boolean flagAD=false;
    public Boolean flagAE=false;
    public Boolean flagAF=false;
    public Boolean flagAG=false;
    public Boolean flagAH=true;
    public Boolean flagAI=false;
    public Boolean flagAJ=false;
    public Boolean flagAK=false;
    public Boolean flagAL=true;
    public Boolean flagAM=false;
    public Boolean flagAN=false;
    public Boolean flagAO=true;
    public Boolean flagAP=true;
    public Boolean flagAQ=true;
    public Boolean flagAR=true;
    public Boolean flagAS=true;
    public Boolean flagAT=false;
    public Boolean flagAU=false;
    public Boolean flagAV=false;
    public Boolean flagAW=false;
    /**
     * Non-static inner class: creating an Entry requires an existing BoardConfigOne, written as
     * config.new Entry(...), and the Entry keeps that enclosing object alive.
     */
    public final class Entry{
        String name=null;
        String label=null;
        Integer count=null;

        /**
         * Assigns all three values unchecked, so null name, label or count pass through; a null
         * count fails only when unboxed to an int.
         */
        public Entry(String name, String label, Integer count) {
            this.name=name;
            this.label=label;
            this.count=count;
        }

    }
    /**
     * Null on every new object, since no list is assigned here; adding before a caller sets it
     * throws NullPointerException.
     */
    public ArrayList<Entry> entries;
}
