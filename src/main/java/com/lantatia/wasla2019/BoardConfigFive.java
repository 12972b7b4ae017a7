/*
 * Holds one board's starting values: two direction strings, a long run of named Boolean flags, and
 * a list of Entry records that pair a name and label with a count. No methods exist, so other code
 * reads and sets the public fields directly. The field names and order match the other BoardConfig
 * classes in this package, and each class has its own pattern of true and false.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardConfigFive{
    /**
     * Package-private, unlike the flags, so only classes in this package can read or change it;
     * being a String, it can hold any text, not just "right".
     */
    String horizontalDirection="right";
    String verticalDirection="down";
    /**
     * Boxed Boolean rather than boolean, so a flag can also be null, and testing a null one with
     * if or ! throws NullPointerException. Each new instance gets its own copy of these starting
     * values.
     */
    public Boolean flagB=false;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=true;
    public Boolean flagG=false;
    public Boolean flagH=false;
    public Boolean flagI=true;
    public Boolean flagJ=false;
    public Boolean flagK=false;
    public Boolean flagL=false;
    public Boolean flagM=false;
    public Boolean flagN=false;
    public Boolean flagO=false;
    public Boolean flagP=true;
    public Boolean flagQ=true;
    public Boolean flagR=true;
    public Boolean flagS=true;
    public Boolean flagT=true;
    public Boolean flagU=false;
    public Boolean flagV=false;
    public Boolean flagW=false;
    public Boolean flagX=true;
    public Boolean flagY=true;
    public Boolean flagZ=true;
    public Boolean flagUpperA=false;
    public Boolean flagUpperB=false;
    public Boolean flagUpperC=true;
    public Boolean flagUpperD=false;
    public Boolean flagUpperE=false;
    public Boolean flagUpperF=false;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=false;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=false;
    public Boolean flagUpperL=true;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=true;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=true;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=true;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=false;
    public Boolean flagUpperX=false;
    public Boolean flagUpperY=true;
    public Boolean flagUpperZ=false;
    public Boolean flagAa=false;
    public Boolean flagAb=true;
    public Boolean flagAc=false;
    public Boolean flagAd=false;
    public Boolean flagAe=false;
    public Boolean flagAf=true;
    public Boolean flagAg=true;
    public Boolean flagAh=true;
    public Boolean flagAi=true;
    public Boolean flagAj=false;
    public Boolean flagAk=true;
    public Boolean flagAl=true;
    public Boolean flagAm=true;
    public Boolean flagAn=true;
    public Boolean flagAo=true;
    public Boolean flagAp=true;
    public Boolean flagAq=false;
    public Boolean flagAr=false;
    public Boolean flagAs=true;
    public Boolean flagAt=false;
    public Boolean flagAu=true;
    public Boolean flagAv=false;
    public Boolean flagAw=true;
    public Boolean flagAx=false;
    public Boolean flagAy=false;
    public Boolean flagAz=true;
    public Boolean flagAA=true;
    public Boolean flagAB=true;
    public Boolean flagAC=true;
    public Boolean flagAD=false;
    public Boolean flagAE=true;
    public Boolean flagAF=false;
    public Boolean flagAG=true;
    public Boolean flagAH=false;
    public Boolean flagAI=false;
    public Boolean flagAJ=false;
    public Boolean flagAK=true;
    public Boolean flagAL=false;
    public Boolean flagAM=true;
    public Boolean flagAN=false;
    public Boolean flagAO=true;
    public Boolean flagAP=true;
    public Boolean flagAQ=true;
    public Boolean flagAR=true;
    public Boolean flagAS=true;
    public Boolean flagAT=true;
    public Boolean flagAU=true;
    public Boolean flagAV=false;
    public Boolean flagAW=false;
    /**
     * Non-static inner class, so an Entry needs an enclosing BoardConfigFive and is created as
     * config.new Entry(...).
     */
    public final class Entry{
        String name=null;
        String label=null;
        Integer count=null;

        /**
         * Stores the arguments as given, with no checks, so any of them may stay null; a null
         * count throws when unboxed for arithmetic.
         */
        public Entry(String name, String label, Integer count) {
            this.name=name;
            this.label=label;
            this.count=count;
        }

    }
    /**
     * Has no initializer, so it is null until a caller assigns a list; calling add before that
     * throws NullPointerException.
     */
    public ArrayList<Entry> entries;
}
