/*
 * Stores one preset of one hundred public Boolean flags, each set to a written starting value,
 * with two direction words and a list slot for Option entries. Nothing in the class uses these
 * fields itself; callers in the program read or overwrite them directly, which is where any
 * meaning comes from. An Option, being an inner class, is always made through an instance of this
 * class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigD {

    /**
     * Package-private and not read here; they hold "right" and "down".
     */
    String rightDirection= "right";
    String  downDirection = "down";


    /**
     * The flags are public, boxed and non-final: a caller can change any of them or set it to
     * null, and unboxing a null one, as in an if test, throws NullPointerException.
     */
    public Boolean flagB=true;
    public Boolean flagC=true;
    public Boolean flagD=true;
    public Boolean flagE=true;
    public Boolean flagF=false;
    public Boolean flagG=true;
    public Boolean flagH=true;
    public Boolean flagI=true;
    public Boolean flagJ=true;
    public Boolean flagK=true;
    public Boolean flagL=true;
    public Boolean flagM=false;
    public Boolean flagN=true;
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
    public Boolean flagY=false;
    public Boolean flagZ=false;
    /**
     * Names go from flagB to flagZ, then flagUpperA to flagUpperZ, flagAa to flagAz and
     * flagAUpperA to flagAUpperW; there is no flagA.
     */
    public Boolean flagUpperA=true;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=true;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=true;
    public Boolean flagUpperF=false;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=true;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=true;
    public Boolean flagUpperL=false;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=false;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=true;
    public Boolean flagUpperQ=false;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=false;
    public Boolean flagUpperT=false;
    public Boolean flagUpperU=true;
    public Boolean flagUpperV=false;
    public Boolean flagUpperW=true;
    public Boolean flagUpperX=true;
    public Boolean flagUpperY=true;
    public Boolean flagUpperZ=true;
    public Boolean flagAa=true;
    public Boolean flagAb=true;
    public Boolean flagAc=true;
    public Boolean flagAd=true;
    public Boolean flagAe=true;
    public Boolean flagAf=true;
    public Boolean flagAg=true;
    public Boolean flagAh=false;
    public Boolean flagAi=false;
    public Boolean flagAj=true;
    public Boolean flagAk=false;
    public Boolean flagAl=true;
    public Boolean flagAm=false;
    public Boolean flagAn=true;
    public Boolean flagAo=false;
    public Boolean flagAp=false;
    public Boolean flagAq=false;
    public Boolean flagAr=false;
    public Boolean flagAs=false;
    public Boolean flagAt=true;
    public Boolean flagAu=true;
    public Boolean flagAv=true;
    public Boolean flagAw=true;
    public Boolean flagAx=true;
    public Boolean flagAy=false;
    public Boolean flagAz=false;
    public Boolean flagAUpperA=false;
    public Boolean flagAUpperB=false;
    public Boolean flagAUpperC=false;
    public Boolean flagAUpperD=true;
    public Boolean flagAUpperE=false;
    public Boolean flagAUpperF=false;
    public Boolean flagAUpperG=false;
    public Boolean flagAUpperH=true;
    public Boolean flagAUpperI=false;
    public Boolean flagAUpperJ=false;
    public Boolean flagAUpperK=false;
    public Boolean flagAUpperL=false;
    public Boolean flagAUpperM=false;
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
     * Not static, so creating one needs an enclosing instance, as config.new Option(label, value,
     * score), and it keeps that instance reachable.
     */
    public final class Option {
        String label = null;
        String value = null;
        Integer score = null;
        /**
         * Assigns the arguments unchanged with no checks, so null values stay null; the three
         * fields are package-private.
         */
        public Option(String label, String value, Integer score) {
            this.label=label;
            this.value = value;
            this.score = score;
        }
    }
    /**
     * Never assigned here, so it is null until a caller stores a list; adding to it first throws
     * NullPointerException.
     */
    public ArrayList<Option> options;

}
