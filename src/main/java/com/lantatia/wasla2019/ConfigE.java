/*
 * Provides one preset of one hundred public Boolean flags with fixed starting values, together
 * with two direction words and a list slot for Option entries. The class has no logic of its own
 * over these fields; callers read and overwrite them directly and give the values their use.
 * Option is an inner class, so each Option is created through, and tied to, an instance of this
 * class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigE {

    /**
     * Package-private and unread inside the class; the values are the words "right" and "down".
     */
    String rightDirection= "right";
    String  downDirection = "down";


    /**
     * Non-final boxed Booleans: callers may replace any value or store null, and a null flag
     * unboxed in a condition throws NullPointerException.
     */
    public Boolean flagB=false;
    public Boolean flagC=false;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=false;
    public Boolean flagG=true;
    public Boolean flagH=true;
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
    /**
     * Following flagB to flagZ come flagUpperA to flagUpperZ, then flagAa to flagAz and
     * flagAUpperA to flagAUpperW; the set has no flagA.
     */
    public Boolean flagUpperA=true;
    public Boolean flagUpperB=true;
    public Boolean flagUpperC=true;
    public Boolean flagUpperD=false;
    public Boolean flagUpperE=true;
    public Boolean flagUpperF=false;
    public Boolean flagUpperG=false;
    public Boolean flagUpperH=false;
    public Boolean flagUpperI=true;
    public Boolean flagUpperJ=false;
    public Boolean flagUpperK=false;
    public Boolean flagUpperL=false;
    public Boolean flagUpperM=true;
    public Boolean flagUpperN=false;
    public Boolean flagUpperO=true;
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=true;
    public Boolean flagUpperR=true;
    public Boolean flagUpperS=true;
    public Boolean flagUpperT=true;
    public Boolean flagUpperU=true;
    public Boolean flagUpperV=false;
    public Boolean flagUpperW=true;
    public Boolean flagUpperX=true;
    public Boolean flagUpperY=true;
    public Boolean flagUpperZ=false;
    public Boolean flagAa=false;
    public Boolean flagAb=false;
    public Boolean flagAc=true;
    public Boolean flagAd=false;
    public Boolean flagAe=true;
    public Boolean flagAf=false;
    public Boolean flagAg=false;
    public Boolean flagAh=false;
    public Boolean flagAi=true;
    public Boolean flagAj=false;
    public Boolean flagAk=false;
    public Boolean flagAl=false;
    public Boolean flagAm=true;
    public Boolean flagAn=false;
    public Boolean flagAo=true;
    public Boolean flagAp=true;
    public Boolean flagAq=true;
    public Boolean flagAr=true;
    public Boolean flagAs=true;
    public Boolean flagAt=false;
    public Boolean flagAu=true;
    public Boolean flagAv=false;
    public Boolean flagAw=true;
    public Boolean flagAx=false;
    public Boolean flagAy=true;
    public Boolean flagAz=false;
    public Boolean flagAUpperA=true;
    public Boolean flagAUpperB=false;
    public Boolean flagAUpperC=true;
    public Boolean flagAUpperD=true;
    public Boolean flagAUpperE=true;
    public Boolean flagAUpperF=true;
    public Boolean flagAUpperG=true;
    public Boolean flagAUpperH=true;
    public Boolean flagAUpperI=true;
    public Boolean flagAUpperJ=false;
    public Boolean flagAUpperK=true;
    public Boolean flagAUpperL=false;
    public Boolean flagAUpperM=false;
    public Boolean flagAUpperN=false;
    public Boolean flagAUpperO=true;
    public Boolean flagAUpperP=false;
    public Boolean flagAUpperQ=true;
    public Boolean flagAUpperR=false;
    public Boolean flagAUpperS=true;
    public Boolean flagAUpperT=true;
    public Boolean flagAUpperU=true;
    public Boolean flagAUpperV=true;
    public Boolean flagAUpperW=true;


    /**
     * An inner class, so it is constructed as config.new Option(label, value, score) and carries a
     * reference to that enclosing instance.
     */
    public final class Option {
        String label = null;
        String value = null;
        Integer score = null;
        /**
         * Keeps the arguments exactly as passed with no validation, so a null score stays null;
         * the fields are package-private.
         */
        public Option(String label, String value, Integer score) {
            this.label=label;
            this.value = value;
            this.score = score;
        }
    }
    /**
     * Null until a caller assigns a list; adding an Option before that throws
     * NullPointerException.
     */
    public ArrayList<Option> options;

}
