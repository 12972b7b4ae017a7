/*
 * Describes one board arrangement through fields alone: two direction strings, a long series of
 * Boolean flags with fixed starting values, and an ArrayList of Entry objects, each holding a
 * name, a label and a count. No method reads or changes the data, so all use is direct field
 * access. Being final, the class cannot be subclassed.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardConfigSeven
{
    /**
     * Not public like the flags; only classes in the same package can read or change it. It starts
     * as "right", but any String can be stored.
     */
    String horizontalDirection="right";
    String verticalDirection="down";
    /**
     * Boxed Booleans: each can be reassigned to null, and a null flag used in a condition throws
     * NullPointerException on unboxing. Every instance starts with its own copy of these values.
     */
    public Boolean flagB=false;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=false;
    public Boolean flagG=false;
    public Boolean flagH=false;
    public Boolean flagI=true;
    public Boolean flagJ=true;
    public Boolean flagK=true;
    public Boolean flagL=false;
    public Boolean flagM=false;
    public Boolean flagN=false;
    public Boolean flagO=false;
    public Boolean flagP=false;
    public Boolean flagQ=true;
    public Boolean flagR=false;
    public Boolean flagS=true;
    public Boolean flagT=false;
    public Boolean flagU=true;
    public Boolean flagV=false;
    public Boolean flagW=false;
    public Boolean flagX=true;
    public Boolean flagY=true;
    public Boolean flagZ=true;
    public Boolean flagUpperA=true;
    public Boolean flagUpperB=false;
    public Boolean flagUpperC=true;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=true;
    public Boolean flagUpperF=false;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=false;
    public Boolean flagUpperJ=false;
    public Boolean flagUpperK=true;
    public Boolean flagUpperL=false;
    public Boolean flagUpperM=false;
    public Boolean flagUpperN=false;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=true;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=true;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=true;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=true;
    public Boolean flagUpperX=true;
    public Boolean flagUpperY=true;
    public Boolean flagUpperZ=false;
    public Boolean flagAa=false;
    public Boolean flagAb=true;
    public Boolean flagAc=false;
    public Boolean flagAd=false;
    public Boolean flagAe=false;
    public Boolean flagAf=false;
    public Boolean flagAg=false;
    public Boolean flagAh=true;
    public Boolean flagAi=false;
    public Boolean flagAj=false;
    public Boolean flagAk=false;
    public Boolean flagAl=false;
    public Boolean flagAm=false;
    public Boolean flagAn=false;
    public Boolean flagAo=false;
    public Boolean flagAp=false;
    public Boolean flagAq=false;
    public Boolean flagAr=true;
    public Boolean flagAs=false;
    public Boolean flagAt=false;
    public Boolean flagAu=false;
    public Boolean flagAv=false;
    public Boolean flagAw=true;
    public Boolean flagAx=true;
    public Boolean flagAy=true;
    public Boolean flagAz=false;
    public Boolean flagAA=false;
    public Boolean flagAB=true;
    public Boolean flagAC=false;
    public Boolean flagAD=false;
    public Boolean flagAE=false;
    public Boolean flagAF=false;
    public Boolean flagAG=false;
    public Boolean flagAH=false;
    public Boolean flagAI=true;
    public Boolean flagAJ=false;
    public Boolean flagAK=false;
    public Boolean flagAL=true;
    public Boolean flagAM=false;
    public Boolean flagAN=false;
    public Boolean flagAO=false;
    public Boolean flagAP=false;
    public Boolean flagAQ=true;
    public Boolean flagAR=true;
    public Boolean flagAS=true;
    public Boolean flagAT=true;
    public Boolean flagAU=true;
    public Boolean flagAV=true;
    public Boolean flagAW=false;
    /**
     * Because it is inner and not static, an Entry holds a reference to its BoardConfigSeven and
     * is built with config.new Entry(...).
     */
    public final class Entry{
        String name=null;
        String label=null;
        Integer count=null;

        /**
         * Copies the arguments straight into the fields with no checks, so nulls are kept; the
         * earlier null initializers are simply overwritten.
         */
        public Entry(String name, String label, Integer count) {
            this.name=name;
            this.label=label;
            this.count=count;
        }

    }
    /**
     * Left uninitialized, so it is null until some caller assigns a list; until then, any add or
     * loop over it throws NullPointerException.
     */
    public ArrayList<Entry> entries;
}
