/*
 * Carries one preset of one hundred public Boolean flags, each starting at the value written
 * beside it, plus two direction words and a list slot for Option entries. The class itself never
 * reads or changes these fields; callers read or overwrite them directly, and that use gives the
 * values their meaning. Since Option is an inner class, every Option is made through an instance
 * of this class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class ConfigF2 {

    /**
     * Package-private and not used within the class; they hold "right" and "down".
     */
    String rightDirection= "right";
    String  downDirection = "down";


    /**
     * Being public, boxed and non-final, any flag can be overwritten or set to null by a caller,
     * and unboxing a null one in a condition throws NullPointerException.
     */
    public Boolean flagB=false;
    public Boolean flagC=true;
    public Boolean flagD=false;
    public Boolean flagE=false;
    public Boolean flagF=false;
    public Boolean flagG=false;
    public Boolean flagH=true;
    public Boolean flagI=true;
    public Boolean flagJ=true;
    public Boolean flagK=true;
    public Boolean flagL=true;
    public Boolean flagM=true;
    public Boolean flagN=true;
    public Boolean flagO=true;
    public Boolean flagP=true;
    public Boolean flagQ=true;
    public Boolean flagR=true;
    public Boolean flagS=false;
    public Boolean flagT=true;
    public Boolean flagU=false;
    public Boolean flagV=false;
    public Boolean flagW=true;
    public Boolean flagX=false;
    public Boolean flagY=true;
    public Boolean flagZ=false;
    /**
     * The names step from flagB to flagZ, then flagUpperA to flagUpperZ, flagAa to flagAz and
     * flagAUpperA to flagAUpperW; flagA is absent.
     */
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
    public Boolean flagUpperP=false;
    public Boolean flagUpperQ=true;
    public Boolean flagUpperR=false;
    public Boolean flagUpperS=true;
    public Boolean flagUpperT=false;
    public Boolean flagUpperU=false;
    public Boolean flagUpperV=true;
    public Boolean flagUpperW=false;
    public Boolean flagUpperX=false;
    public Boolean flagUpperY=true;
    public Boolean flagUpperZ=false;
    public Boolean flagAa=true;
    public Boolean flagAb=true;
    public Boolean flagAc=true;
    public Boolean flagAd=true;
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
    public Boolean flagAt=true;
    public Boolean flagAu=true;
    public Boolean flagAv=true;
    public Boolean flagAw=true;
    public Boolean flagAx=true;
    public Boolean flagAy=true;
    public Boolean flagAz=false;
    public Boolean flagAUpperA=true;
    public Boolean flagAUpperB=false;
    public Boolean flagAUpperC=true;
    public Boolean flagAUpperD=false;
    public Boolean flagAUpperE=false;
    public Boolean flagAUpperF=false;
    public Boolean flagAUpperG=true;
    public Boolean flagAUpperH=false;
    public Boolean flagAUpperI=true;
    public Boolean flagAUpperJ=true;
    public Boolean flagAUpperK=true;
    public Boolean flagAUpperL=true;
    public Boolean flagAUpperM=true;
    public Boolean flagAUpperN=false;
    public Boolean flagAUpperO=true;
    public Boolean flagAUpperP=true;
    public Boolean flagAUpperQ=true;
    public Boolean flagAUpperR=true;
    public Boolean flagAUpperS=false;
    public Boolean flagAUpperT=false;
    public Boolean flagAUpperU=true;
    public Boolean flagAUpperV=false;
    public Boolean flagAUpperW=true;


    /**
     * Not static, so each instance is made as config.new Option(label, value, score) and holds a
     * reference to that outer instance.
     */
    public final class Option {
        String label = null;
        String value = null;
        Integer score = null;
        /**
         * Stores the arguments without checks, so nulls are kept as null; the three fields are
         * readable only inside the package.
         */
        public Option(String label, String value, Integer score) {
            this.label=label;
            this.value = value;
            this.score = score;
        }
    }
    /**
     * Unassigned here and therefore null until a caller sets a list; adding to it first throws
     * NullPointerException.
     */
    public ArrayList<Option> options;

}
