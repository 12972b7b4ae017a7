/*
 * Defines a seventh preset as directly accessed fields: an entries list, a horizontal and vertical
 * direction, and the shared set of public Boolean flags with defaults chosen for this class. There
 * are no methods, so other code does all reading, changing and filling of the fields. The entries
 * list starts null and must be assigned before use, and each Entry is made through an existing
 * ConfigSetG because Entry is an inner class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Final, with no extends or implements clause, so it has no common type with the other ConfigSet
 * classes and each must be handled by name.
 */
public final class ConfigSetG {
    /**
     * Unassigned on construction and therefore null; calling add before a list is stored here
     * throws NullPointerException.
     */
    public ArrayList<Entry> entries;
    //directions

    String horizontalDirection = "right";
    /**
     * Both direction fields are package-private and not final, so their "right" and "down"
     * defaults can be replaced by same-package code, with no check on the new value.
     */
    String verticalDirection = "down";

    /*Flags*/
    public Boolean flagb = true;
    /**
     * Each flag is a boxed Boolean initialised on every new instance; it can be reassigned to
     * null, and unboxing a null flag in a test throws NullPointerException, while the varied
     * spacing before values has no effect.
     */
    public Boolean flagc = true;
    public Boolean flagd = true;
    public Boolean flage =  true;
    public Boolean flagf = true;
    public Boolean flagg =   true;
    public Boolean flagh =   false;
    public Boolean flagi =  false;
    public Boolean flagj = false;
    public Boolean flagk =   true;
    public Boolean flagl =   false;
    public Boolean flagm = false;
    public Boolean flagn =   false;
    public Boolean flago =  false;
    public Boolean flagp = false;
    public Boolean flagq =   true;
    public Boolean flagr =   false;
    public Boolean flags = true;
    public Boolean flagt =  false;
    public Boolean flagu =   true;
    public Boolean flagv =  false;
    public Boolean flagw =   true;
    public Boolean flagx =  true;
    public Boolean flagy =  true;
    public Boolean flagz = true;
    public Boolean flagA = true;
    public Boolean flagB =   false;
    public Boolean flagC =   true;
    public Boolean flagD =  false;
    public Boolean flagE =  true;
    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH =  false;
    public Boolean flagI =   true;
    public Boolean flagJ =  false;
    public Boolean flagK = false;
    public Boolean flagL =   true;
    public Boolean flagM =  true;
    public Boolean flagN =  true;
    public Boolean flagO =  true;
    public Boolean flagP =  true;
    public Boolean flagQ =   true;
    public Boolean flagR =  true;
    public Boolean flagS = true;
    public Boolean flagT =   true;
    public Boolean flagU =   false;
    public Boolean flagV =  false;
    public Boolean flagW =   true;
    public Boolean flagX = false;
    public Boolean flagY = true;
    public Boolean flagZ  = false;
    public Boolean flagaa =   false;
    public Boolean flagab = false;
    public Boolean flagac = true;
    public Boolean flagad = false;
    public Boolean flagae =   true;
    public Boolean flagaf =   false;
    public Boolean flagag =  true;
    public Boolean flagah =   true;
    public Boolean flagai = true;
    public Boolean flagaj =   false;
    public Boolean flagak =   true;
    public Boolean flagal =   true;
    public Boolean flagam =   true;
    public Boolean flagan =   true;
    public Boolean flagao =   true;
    public Boolean flagap = false;
    public Boolean flagaq =   false;
    public Boolean flagar = true;
    public Boolean flagas = false;
    public Boolean flagat =  false;
    public Boolean flagau =   false;
    public Boolean flagav = false;
    public Boolean flagaw =  true;
    public Boolean flagax =  false;
    public Boolean flagay =   true;
    public Boolean flagaz = false;
    public Boolean flagaA =   false;
    public Boolean flagaB =   true;
    public Boolean flagaC =   false;
    public Boolean flagaD =   false;
    public Boolean flagaE =  false;
    public Boolean flagaF =  true;
    public Boolean flagaG =  true;
    public Boolean flagaH = true;
    public Boolean flagaI =   true;
    public Boolean flagaJ =  true;
    public Boolean flagaK = true;
    public Boolean flagaL = true;
    public Boolean flagaM =   false;
    public Boolean flagaN = false;
    public Boolean flagaO = false;
    public Boolean flagaP = false;
    public Boolean flagaQ = false;
    public Boolean flagaR =   false;
    public Boolean flagaS =   true;
    public Boolean flagaT =   false;
    public Boolean flagaU =  false;
    public Boolean flagaV =   true;
    public Boolean flagaW = false;
    /**
     * Non-static inner class, so an Entry must be built from an existing ConfigSetG, as preset.new
     * Entry(...), and keeps a reference to it.
     */
    public final class Entry {
        String name = null;
        String value = null;
        /**
         * Boxed Integer, so position may be null, and nothing stops two entries from sharing the
         * same value.
         */
        Integer position = null;

        /**
         * Assigns the arguments as passed, with no checks for null or duplicates, and leaves
         * adding the Entry to entries to the caller.
         */
        public Entry(String name, String value, Integer position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

    }
}
