/*
 * Stores a board configuration as a set of public and package-private fields: two direction
 * strings, Boolean flags with fixed starting values, and a list of Entry records made of a name, a
 * label and a count. There is no behaviour here, so callers assign and read the fields themselves.
 * The field layout matches the other BoardConfig classes here, and each has its own starting flag
 * values.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardConfigSix {
    /**
     * Starts as "right"; it is package-private, so only classes in this package can reach it, and
     * nothing restricts the text it may hold.
     */
    String horizontalDirection="right";
    String verticalDirection="down";
    /**
     * Declared as Boolean objects, so a flag may be set to null later; an if or ! on a null flag
     * throws NullPointerException. New instances each start from these values.
     */
    public Boolean flagB=false;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=false;
    public Boolean flagG=false;
    public Boolean flagH=false;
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
    public Boolean flagV=true;
    public Boolean flagW=false;
    public Boolean flagX=false;
    public Boolean flagY=true;
    public Boolean flagZ=false;
    public Boolean flagUpperA=false;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=false;
    public Boolean flagUpperD=false;
    public Boolean flagUpperE=false;
    public Boolean flagUpperF=true;
    public Boolean flagUpperG=true;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=true;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=true;
    public Boolean flagUpperL=true;
    public Boolean flagUpperM=false;
    public Boolean flagUpperN=false;
    public Boolean flagUpperO=false;
    public Boolean flagUpperP=true;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=false;
    public Boolean flagUpperS=true;
    public Boolean flagUpperT=false;
    public Boolean flagUpperU=false;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=false;
    public Boolean flagUpperX=true;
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
    public Boolean flagAi=true;
    public Boolean flagAj=false;
    public Boolean flagAk=true;
    public Boolean flagAl=false;
    public Boolean flagAm=true;
    public Boolean flagAn=false;
    public Boolean flagAo=true;
    public Boolean flagAp=false;
    public Boolean flagAq=false;
    public Boolean flagAr=true;
    public Boolean flagAs=false;
    public Boolean flagAt=false;
    public Boolean flagAu=true;
    public Boolean flagAv=false;
    public Boolean flagAw=true;
    public Boolean flagAx=true;
    public Boolean flagAy=true;
    public Boolean flagAz=true;
    public Boolean flagAA=true;
    public Boolean flagAB=true;
    public Boolean flagAC=true;
    public Boolean flagAD=true;
    public Boolean flagAE=true;
    public Boolean flagAF=true;
    public Boolean flagAG=true;
    public Boolean flagAH=false;
    public Boolean flagAI=true;
    public Boolean flagAJ=false;
    public Boolean flagAK=false;
    public Boolean flagAL=false;
    public Boolean flagAM=true;
    public Boolean flagAN=false;
    public Boolean flagAO=false;
    public Boolean flagAP=false;
    public Boolean flagAQ=true;
    public Boolean flagAR=true;
    public Boolean flagAS=true;
    public Boolean flagAT=true;
    public Boolean flagAU=true;
    public Boolean flagAV=true;
    public Boolean flagAW=true;
    /**
     * An inner class without static, so each Entry is tied to a BoardConfigSix instance and is
     * created as config.new Entry(...).
     */
    public final class Entry{
        String name=null;
        String label=null;
        Integer count=null;

        /**
         * No validation: each argument, including null, is stored as passed. A null count throws
         * NullPointerException only when it is unboxed.
         */
        public Entry(String name, String label, Integer count) {
            this.name=name;
            this.label=label;
            this.count=count;
        }

    }
    /**
     * No list is created, so this is null on a fresh object, and a caller must assign an ArrayList
     * before adding or iterating.
     */
    public ArrayList<Entry> entries;
}
