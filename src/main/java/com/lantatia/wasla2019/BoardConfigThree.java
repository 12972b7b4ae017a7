/*
 * Holds a board's preset values with no methods: two direction strings, a sequence of Boolean
 * flags that start true or false, and an ArrayList of Entry objects, each pairing a name and label
 * with a count. Other code works by reading and writing the fields. The class is final, so its
 * fields cannot be extended by a subclass.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardConfigThree {
    /**
     * Package-private, so it is visible only inside com.lantatia.wasla2019; it starts as "right",
     * but any String, including null, may be stored.
     */
    String horizontalDirection="right";
    String verticalDirection="down";
    /**
     * Boolean wrappers instead of primitives: any flag can become null, and unboxing a null flag
     * in a condition throws NullPointerException. Each object gets its own copy of these starting
     * values.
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
    public Boolean flagN=false;
    public Boolean flagO=false;
    public Boolean flagP=true;
    public Boolean flagQ=false;
    public Boolean flagR=true;
    public Boolean flagS=false;
    public Boolean flagT=false;
    public Boolean flagU=false;
    public Boolean flagV=false;
    public Boolean flagW=false;
    public Boolean flagX=false;
    public Boolean flagY=true;
    public Boolean flagZ=true;
    public Boolean flagUpperA=true;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=true;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=false;
    public Boolean flagUpperF=false;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=false;
    public Boolean flagUpperI=false;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=false;
    public Boolean flagUpperL=false;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=false;
    public Boolean flagUpperO=false;
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=false;
    public Boolean flagUpperS=false;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=true;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=true;
    public Boolean flagUpperX=true;
    public Boolean flagUpperY=true;
    public Boolean flagUpperZ=true;
    public Boolean flagAa=false;
    public Boolean flagAb=true;
    public Boolean flagAc=false;
    public Boolean flagAd=true;
    public Boolean flagAe=false;
    public Boolean flagAf=false;
    public Boolean flagAg=true;
    public Boolean flagAh=false;
    public Boolean flagAi=true;
    public Boolean flagAj=true;
    public Boolean flagAk=true;
    public Boolean flagAl=true;
    public Boolean flagAm=true;
    public Boolean flagAn=true;
    public Boolean flagAo=true;
    public Boolean flagAp=true;
    public Boolean flagAq=true;
    public Boolean flagAr=false;
    public Boolean flagAs=true;
    public Boolean flagAt=true;
    public Boolean flagAu=false;
    public Boolean flagAv=true;
    public Boolean flagAw=false;
    public Boolean flagAx=true;
    public Boolean flagAy=false;
    public Boolean flagAz=false;
    public Boolean flagAA=true;
    public Boolean flagAB=true;
    public Boolean flagAC=true;
    public Boolean flagAD=true;
    public Boolean flagAE=false;
    public Boolean flagAF=true;
    public Boolean flagAG=false;
    public Boolean flagAH=false;
    public Boolean flagAI=false;
    public Boolean flagAJ=false;
    public Boolean flagAK=true;
    public Boolean flagAL=false;
    public Boolean flagAM=true;
    public Boolean flagAN=false;
    public Boolean flagAO=false;
    public Boolean flagAP=true;
    public Boolean flagAQ=false;
    public Boolean flagAR=false;
    public Boolean flagAS=false;
    public Boolean flagAT=false;
    public Boolean flagAU=false;
    public Boolean flagAV=false;
    public Boolean flagAW=true;
    /**
     * Inner and non-static, so an Entry holds a reference to its BoardConfigThree and can only be
     * created through one, as config.new Entry(...).
     */
    public final class Entry{
        String name=null;
        String label=null;
        Integer count=null;

        /**
         * Writes the three arguments over the null defaults without checking them, so null inputs
         * stay null in the new Entry.
         */
        public Entry(String name, String label, Integer count) {
            this.name=name;
            this.label=label;
            this.count=count;
        }

    }
    /**
     * Null on a new instance because nothing assigns it here; adding or iterating before a caller
     * sets a list throws NullPointerException.
     */
    public ArrayList<Entry> entries;
}
