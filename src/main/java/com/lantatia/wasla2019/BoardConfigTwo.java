/*
 * Keeps one board setup as fields only: a horizontal and a vertical direction string, a long block
 * of Boolean flags with fixed starting values, and a list for Entry items, each of which holds a
 * name, a label and a count. Callers change the object by assigning its fields directly. The field
 * names and order match the other BoardConfig classes here, and the starting flag values differ.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardConfigTwo {
    /**
     * Package-private String starting at "right"; only classes in this package can change it, and
     * any text may replace it.
     */
    String horizontalDirection="right";
    String verticalDirection="down";
    /**
     * Each flag is a Boolean object, so it may be set to null; testing a null flag with if or !
     * throws NullPointerException. New objects each begin with these values.
     */
    public Boolean flagB=false;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=false;
    public Boolean flagG=false;
    public Boolean flagH=false;
    public Boolean flagI=false;
    public Boolean flagJ=true;
    public Boolean flagK=false;
    public Boolean flagL=false;
    public Boolean flagM=false;
    public Boolean flagN=true;
    public Boolean flagO=true;
    public Boolean flagP=true;
    public Boolean flagQ=true;
    public Boolean flagR=true;
    public Boolean flagS=true;
    public Boolean flagT=true;
    public Boolean flagU=false;
    public Boolean flagV=false;
    public Boolean flagW=false;
    public Boolean flagX=false;
    public Boolean flagY=true;
    public Boolean flagZ=false;
    public Boolean flagUpperA=true;
    public Boolean flagUpperB=false;
    public Boolean flagUpperC=false;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=false;
    public Boolean flagUpperF=false;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=true;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=true;
    public Boolean flagUpperL=true;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=true;
    public Boolean flagUpperO=false;
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=false;
    public Boolean flagUpperT=false;
    public Boolean flagUpperU=true;
    public Boolean flagUpperV=false;
    public Boolean flagUpperW=true;
    public Boolean flagUpperX=false;
    public Boolean flagUpperY=false;
    public Boolean flagUpperZ=false;
    public Boolean flagAa=true;
    public Boolean flagAb=true;
    public Boolean flagAc=true;
    public Boolean flagAd=true;
    public Boolean flagAe=true;
    public Boolean flagAf=false;
    public Boolean flagAg=true;
    public Boolean flagAh=false;
    public Boolean flagAi=false;
    public Boolean flagAj=false;
    public Boolean flagAk=true;
    public Boolean flagAl=false;
    public Boolean flagAm=true;
    public Boolean flagAn=false;
    public Boolean flagAo=true;
    public Boolean flagAp=false;
    public Boolean flagAq=true;
    public Boolean flagAr=false;
    public Boolean flagAs=true;
    public Boolean flagAt=false;
    public Boolean flagAu=true;
    public Boolean flagAv=true;
    public Boolean flagAw=true;
    public Boolean flagAx=true;
    public Boolean flagAy=true;
    public Boolean flagAz=false;
    public Boolean flagAA=true;
    public Boolean flagAB=false;
    public Boolean flagAC=false;
    public Boolean flagAD=false;
    public Boolean flagAE=true;
    public Boolean flagAF=false;
    public Boolean flagAG=true;
    public Boolean flagAH=false;
    public Boolean flagAI=true;
    public Boolean flagAJ=false;
    public Boolean flagAK=true;
    public Boolean flagAL=false;
    public Boolean flagAM=false;
    public Boolean flagAN=false;
    public Boolean flagAO=true;
    public Boolean flagAP=false;
    public Boolean flagAQ=true;
    public Boolean flagAR=true;
    public Boolean flagAS=true;
    public Boolean flagAT=true;
    public Boolean flagAU=true;
    public Boolean flagAV=false;
    public Boolean flagAW=false;
    /**
     * Non-static inner class, so an Entry can exist only alongside a BoardConfigTwo, is created as
     * config.new Entry(...), and keeps that object reachable.
     */
    public final class Entry{
        String name=null;
        String label=null;
        Integer count=null;

        /**
         * Stores all three arguments unchecked, overwriting the null field defaults; a null count
         * fails only when it is unboxed for arithmetic.
         */
        public Entry(String name, String label, Integer count) {
            this.name=name;
            this.label=label;
            this.count=count;
        }

    }
    /**
     * Never initialized here, so it is null until a caller assigns an ArrayList, which then keeps
     * entries in insertion order and allows duplicates.
     */
    public ArrayList<Entry> entries;
}
