/*
 * Keeps one preset of one hundred public Boolean flags with fixed starting values, two direction
 * words and an unfilled list of Option entries. No method here reads or alters the fields; callers
 * read and overwrite them directly, and the values only matter through that use. Because Option is
 * an inner class, every Option belongs to an instance of this class and is created through it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigC {

    /**
     * Package-private and unread inside the class; they hold the words "right" and "down".
     */
    String rightDirection= "right";
    String  downDirection = "down";


    /**
     * Each flag is a non-final boxed Boolean, so any caller can replace it or store null, and a
     * null flag throws NullPointerException when unboxed in a condition.
     */
    public Boolean flagB=true;
    public Boolean flagC=true;
    public Boolean flagD=true;
    public Boolean flagE=true;
    public Boolean flagF=true;
    public Boolean flagG=false;
    public Boolean flagH=false;
    public Boolean flagI=false;
    public Boolean flagJ=false;
    public Boolean flagK=false;
    public Boolean flagL=true;
    public Boolean flagM=false;
    public Boolean flagN=false;
    public Boolean flagO=true;
    public Boolean flagP=false;
    public Boolean flagQ=true;
    public Boolean flagR=true;
    public Boolean flagS=true;
    public Boolean flagT=true;
    public Boolean flagU=true;
    public Boolean flagV=true;
    public Boolean flagW=true;
    public Boolean flagX=true;
    public Boolean flagY=true;
    public Boolean flagZ=true;
    /**
     * The series continues from flagB to flagZ into flagUpperA to flagUpperZ, then flagAa to
     * flagAz and flagAUpperA to flagAUpperW; no flagA exists.
     */
    public Boolean flagUpperA=false;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=false;
    public Boolean flagUpperD=false;
    public Boolean flagUpperE=true;
    public Boolean flagUpperF=true;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=false;
    public Boolean flagUpperI=false;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=false;
    public Boolean flagUpperL=true;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=true;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=false;
    public Boolean flagUpperS=false;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=false;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=false;
    public Boolean flagUpperX=false;
    public Boolean flagUpperY=true;
    public Boolean flagUpperZ=true;
    public Boolean flagAa=false;
    public Boolean flagAb=true;
    public Boolean flagAc=true;
    public Boolean flagAd=true;
    public Boolean flagAe=true;
    public Boolean flagAf=true;
    public Boolean flagAg=true;
    public Boolean flagAh=false;
    public Boolean flagAi=true;
    public Boolean flagAj=true;
    public Boolean flagAk=false;
    public Boolean flagAl=true;
    public Boolean flagAm=false;
    public Boolean flagAn=true;
    public Boolean flagAo=false;
    public Boolean flagAp=true;
    public Boolean flagAq=false;
    public Boolean flagAr=false;
    public Boolean flagAs=true;
    public Boolean flagAt=true;
    public Boolean flagAu=false;
    public Boolean flagAv=true;
    public Boolean flagAw=false;
    public Boolean flagAx=true;
    public Boolean flagAy=true;
    public Boolean flagAz=true;
    public Boolean flagAUpperA=true;
    public Boolean flagAUpperB=true;
    public Boolean flagAUpperC=true;
    public Boolean flagAUpperD=true;
    public Boolean flagAUpperE=false;
    public Boolean flagAUpperF=true;
    public Boolean flagAUpperG=false;
    public Boolean flagAUpperH=true;
    public Boolean flagAUpperI=false;
    public Boolean flagAUpperJ=true;
    public Boolean flagAUpperK=false;
    public Boolean flagAUpperL=false;
    public Boolean flagAUpperM=true;
    public Boolean flagAUpperN=true;
    public Boolean flagAUpperO=true;
    public Boolean flagAUpperP=true;
    public Boolean flagAUpperQ=true;
    public Boolean flagAUpperR=true;
    public Boolean flagAUpperS=false;
    public Boolean flagAUpperT=false;
    public Boolean flagAUpperU=false;
    public Boolean flagAUpperV=false;
    public Boolean flagAUpperW=false;


    /**
     * Inner rather than static, so it is built as config.new Option(label, value, score) and holds
     * a reference to that instance.
     */
    public final class Option {
        String label = null;
        String value = null;
        Integer score = null;
        /**
         * Copies the arguments without checking them, so null label, value or score are kept as
         * null; the fields are visible only within the package.
         */
        public Option(String label, String value, Integer score) {
            this.label=label;
            this.value = value;
            this.score = score;
        }
    }
    /**
     * Starts as null; a caller must assign a list before adding Option entries, or the add throws
     * NullPointerException.
     */
    public ArrayList<Option> options;

}
