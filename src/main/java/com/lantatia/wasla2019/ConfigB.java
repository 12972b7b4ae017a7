/*
 * Holds a fixed preset of one hundred public Boolean flags, each starting at the value written
 * beside it, plus two direction words and a slot for a list of Option entries. The class never
 * reads or changes its own fields, so what the values mean is decided by the callers that read or
 * overwrite them. An Option can only be built through an existing instance, because it is an inner
 * class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigB {

    /**
     * Package-private and not used inside the class; they hold the plain words "right" and "down".
     */
    String rightDirection= "right";
    String  downDirection = "down";


    /**
     * Boxed and non-final: a caller may overwrite any flag or set it to null, and unboxing a null
     * flag, for instance in an if test, throws NullPointerException.
     */
    public Boolean flagB=false;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=false;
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
    public Boolean flagQ=true;
    public Boolean flagR=true;
    public Boolean flagS=true;
    public Boolean flagT=true;
    public Boolean flagU=false;
    public Boolean flagV=false;
    public Boolean flagW=true;
    public Boolean flagX=true;
    public Boolean flagY=true;
    public Boolean flagZ=true;
    /**
     * Naming runs flagB to flagZ, then flagUpperA to flagUpperZ, flagAa to flagAz and flagAUpperA
     * to flagAUpperW; there is no flagA.
     */
    public Boolean flagUpperA=false;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=false;
    public Boolean flagUpperD=true;
    public Boolean flagUpperE=false;
    public Boolean flagUpperF=true;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=true;
    public Boolean flagUpperI=false;
    public Boolean flagUpperJ=true;
    public Boolean flagUpperK=true;
    public Boolean flagUpperL=true;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=true;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=true;
    public Boolean flagUpperQ=true;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=true;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=false;
    public Boolean flagUpperV=false;
    public Boolean flagUpperW=false;
    public Boolean flagUpperX=true;
    public Boolean flagUpperY=false;
    public Boolean flagUpperZ=true;
    public Boolean flagAa=false;
    public Boolean flagAb=true;
    public Boolean flagAc=false;
    public Boolean flagAd=true;
    public Boolean flagAe=false;
    public Boolean flagAf=true;
    public Boolean flagAg=true;
    public Boolean flagAh=true;
    public Boolean flagAi=true;
    public Boolean flagAj=true;
    public Boolean flagAk=true;
    public Boolean flagAl=true;
    public Boolean flagAm=true;
    public Boolean flagAn=true;
    public Boolean flagAo=true;
    public Boolean flagAp=true;
    public Boolean flagAq=false;
    public Boolean flagAr=false;
    public Boolean flagAs=true;
    public Boolean flagAt=true;
    public Boolean flagAu=false;
    public Boolean flagAv=false;
    public Boolean flagAw=true;
    public Boolean flagAx=false;
    public Boolean flagAy=false;
    public Boolean flagAz=true;
    public Boolean flagAUpperA=false;
    public Boolean flagAUpperB=false;
    public Boolean flagAUpperC=true;
    public Boolean flagAUpperD=true;
    public Boolean flagAUpperE=true;
    public Boolean flagAUpperF=true;
    public Boolean flagAUpperG=true;
    public Boolean flagAUpperH=false;
    public Boolean flagAUpperI=true;
    public Boolean flagAUpperJ=true;
    public Boolean flagAUpperK=true;
    public Boolean flagAUpperL=true;
    public Boolean flagAUpperM=true;
    public Boolean flagAUpperN=false;
    public Boolean flagAUpperO=false;
    public Boolean flagAUpperP=false;
    public Boolean flagAUpperQ=true;
    public Boolean flagAUpperR=false;
    public Boolean flagAUpperS=false;
    public Boolean flagAUpperT=true;
    public Boolean flagAUpperU=false;
    public Boolean flagAUpperV=false;
    public Boolean flagAUpperW=true;


    /**
     * Not static, so it is created as config.new Option(label, value, score) and keeps a reference
     * to that enclosing instance.
     */
    public final class Option {
        String label = null;
        String value = null;
        Integer score = null;
        /**
         * Stores the three arguments as given with no checks, so a null score stays null; the
         * fields are package-private.
         */
        public Option(String label, String value, Integer score) {
            this.label=label;
            this.value = value;
            this.score = score;
        }
    }
    /**
     * Left null until a caller assigns a list, so adding to it before that throws
     * NullPointerException.
     */
    public ArrayList<Option> options;

}
