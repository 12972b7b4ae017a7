/*
 * Stores a fixed board setup as plain public data: a horizontal and a vertical direction string, a
 * block of Boolean flags with set starting values, and a list of Entry items that each carry a
 * name, a label and a count. With no methods, every change happens through direct field access
 * from outside. The class is final, so no subclass can add or override fields.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardConfigFour
 {
    /**
     * Starts as "right" in every instance; it is package-private, so it is reachable only from
     * classes in com.lantatia.wasla2019.
     */
    String horizontalDirection="right";
    String verticalDirection="down";
    /**
     * The flags are Boolean objects, so each can be set to null; unboxing a null flag in a
     * condition throws NullPointerException. Changing one instance's flags leaves other instances
     * unchanged.
     */
    public Boolean flagB=true;
    public Boolean flagC=true;
    public Boolean flagD=true;
    public Boolean flagE=false;
    public Boolean flagF=false;
    public Boolean flagG=false;
    public Boolean flagH=true;
    public Boolean flagI=false;
    public Boolean flagJ=true;
    public Boolean flagK=false;
    public Boolean flagL=true;
    public Boolean flagM=false;
    public Boolean flagN=true;
    public Boolean flagO=true;
    public Boolean flagP=true;
    public Boolean flagQ=true;
    public Boolean flagR=true;
    public Boolean flagS=true;
    public Boolean flagT=true;
    public Boolean flagU=true;
    public Boolean flagV=true;
    public Boolean flagW=false;
    public Boolean flagX=true;
    public Boolean flagY=false;
    public Boolean flagZ=false;
    public Boolean flagUpperA=false;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=false;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=false;
    public Boolean flagUpperF=true;
    public Boolean flagUpperG=true;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=true;
    public Boolean flagUpperJ=false;
    public Boolean flagUpperK=true;
    public Boolean flagUpperL=true;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=true;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=true;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=false;
    public Boolean flagUpperT=false;
    public Boolean flagUpperU=false;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=false;
    public Boolean flagUpperX=false;
    public Boolean flagUpperY=false;
    public Boolean flagUpperZ=true;
    public Boolean flagAa=true;
    public Boolean flagAb=true;
    public Boolean flagAc=true;
    public Boolean flagAd=false;
    public Boolean flagAe=true;
    public Boolean flagAf=true;
    public Boolean flagAg=true;
    public Boolean flagAh=true;
    public Boolean flagAi=false;
    public Boolean flagAj=false;
    public Boolean flagAk=false;
    public Boolean flagAl=true;
    public Boolean flagAm=false;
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
    public Boolean flagAC=true;
    public Boolean flagAD=false;
    public Boolean flagAE=false;
    public Boolean flagAF=false;
    public Boolean flagAG=false;
    public Boolean flagAH=false;
    public Boolean flagAI=true;
    public Boolean flagAJ=false;
    public Boolean flagAK=true;
    public Boolean flagAL=false;
    public Boolean flagAM=true;
    public Boolean flagAN=false;
    public Boolean flagAO=false;
    public Boolean flagAP=false;
    public Boolean flagAQ=false;
    public Boolean flagAR=false;
    public Boolean flagAS=false;
    public Boolean flagAT=false;
    public Boolean flagAU=true;
    public Boolean flagAV=false;
    public Boolean flagAW=true;
    /**
     * Inner, not static, so each Entry is bound to one BoardConfigFour and must be created through
     * that instance, as config.new Entry(...).
     */
    public final class Entry{
        String name=null;
        String label=null;
        Integer count=null;

        /**
         * The field initializers to null run first and are then overwritten here; nothing rejects
         * null, so a null count shows up only when it is unboxed.
         */
        public Entry(String name, String label, Integer count) {
            this.name=name;
            this.label=label;
            this.count=count;
        }

    }
    /**
     * Starts as null because no list is created here, so a caller must assign an ArrayList before
     * adding entries or iterating.
     */
    public ArrayList<Entry> entries;
     
}
