/*
 * Defines one preset of one hundred public Boolean flags with fixed starting values, two direction
 * words and a list slot for Option entries. No method in the class reads or changes these fields;
 * callers use them directly, reading or overwriting values, and that use decides what they mean.
 * Option is an inner class, so every Option has to be created through an instance of this class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrossLayout3 {

    /**
     * Package-private and unread in this class; they hold the words "right" and "down".
     */
    String rightDirection= "right";
    String  downDirection = "down";


    /**
     * Each flag is a boxed, non-final public field, so callers can overwrite it or set it to null,
     * and a null flag unboxed in an if test throws NullPointerException.
     */
    public Boolean flagB=true;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=false;
    public Boolean flagG=false;
    public Boolean flagH=false;
    public Boolean flagI=true;
    public Boolean flagJ=false;
    public Boolean flagK=true;
    public Boolean flagL=true;
    public Boolean flagM=false;
    public Boolean flagN=false;
    public Boolean flagO=false;
    public Boolean flagP=false;
    public Boolean flagQ=false;
    public Boolean flagR=false;
    public Boolean flagS=true;
    public Boolean flagT=false;
    public Boolean flagU=true;
    public Boolean flagV=true;
    public Boolean flagW=true;
    public Boolean flagX=true;
    public Boolean flagY=true;
    public Boolean flagZ=true;
    /**
     * After flagB to flagZ the names continue as flagUpperA to flagUpperZ, flagAa to flagAz and
     * flagAUpperA to flagAUpperW; there is no flagA.
     */
    public Boolean flagUpperA=false;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=true;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=true;
    public Boolean flagUpperF=true;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=false;
    public Boolean flagUpperI=false;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=false;
    public Boolean flagUpperL=false;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=false;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=true;
    public Boolean flagUpperQ=true;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=true;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=true;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=true;
    public Boolean flagUpperX=true;
    public Boolean flagUpperY=false;
    public Boolean flagUpperZ=true;
    public Boolean flagAa=false;
    public Boolean flagAb=true;
    public Boolean flagAc=false;
    public Boolean flagAd=true;
    public Boolean flagAe=false;
    public Boolean flagAf=false;
    public Boolean flagAg=true;
    public Boolean flagAh=false;
    public Boolean flagAi=false;
    public Boolean flagAj=true;
    public Boolean flagAk=false;
    public Boolean flagAl=true;
    public Boolean flagAm=true;
    public Boolean flagAn=true;
    public Boolean flagAo=false;
    public Boolean flagAp=false;
    public Boolean flagAq=true;
    public Boolean flagAr=false;
    public Boolean flagAs=true;
    public Boolean flagAt=true;
    public Boolean flagAu=false;
    public Boolean flagAv=true;
    public Boolean flagAw=false;
    public Boolean flagAx=false;
    public Boolean flagAy=true;
    public Boolean flagAz=true;
    public Boolean flagAUpperA=true;
    public Boolean flagAUpperB=true;
    public Boolean flagAUpperC=true;
    public Boolean flagAUpperD=true;
    public Boolean flagAUpperE=true;
    public Boolean flagAUpperF=true;
    public Boolean flagAUpperG=true;
    public Boolean flagAUpperH=true;
    public Boolean flagAUpperI=false;
    public Boolean flagAUpperJ=false;
    public Boolean flagAUpperK=false;
    public Boolean flagAUpperL=false;
    public Boolean flagAUpperM=true;
    public Boolean flagAUpperN=false;
    public Boolean flagAUpperO=false;
    public Boolean flagAUpperP=false;
    public Boolean flagAUpperQ=false;
    public Boolean flagAUpperR=false;
    public Boolean flagAUpperS=false;
    public Boolean flagAUpperT=false;
    public Boolean flagAUpperU=false;
    public Boolean flagAUpperV=false;
    public Boolean flagAUpperW=true;


    /**
     * Inner class, so it is built with config.new Option(label, value, score) and keeps a
     * reference to that enclosing instance.
     */
    public final class Option {
        String label = null;
        String value = null;
        Integer score = null;
        /**
         * Copies the arguments as given, without checks, so a null score remains null; fields are
         * package-private.
         */
        public Option(String label, String value, Integer score) {
            this.label=label;
            this.value = value;
            this.score = score;
        }
    }
    /**
     * Remains null until a caller assigns a list, so an add before that throws
     * NullPointerException.
     */
    public ArrayList<Option> options;

}
