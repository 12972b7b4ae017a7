/*
 * Provides a sixth preset of values kept entirely in fields: an entries list, two direction
 * strings and the shared Boolean flag names with this class's own defaults. Behaviour belongs to
 * the callers, which access the fields directly because the class declares no methods. The entries
 * list must be assigned before anything is added, and an Entry can only be created through an
 * existing ConfigSetF.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Final and declared without any supertype but Object, so it cannot stand in for another ConfigSet
 * class under a common type.
 */
public final class ConfigSetF {
    /**
     * Null on a fresh instance, because nothing here creates the list; a caller must assign one
     * before adding entries.
     */
    public ArrayList<Entry> entries;
    //directions

    String horizontalDirection = "right";
    /**
     * Package-private, mutable strings whose "right" and "down" defaults last only until
     * same-package code replaces them.
     */
    String verticalDirection = "down";

    /*Flags*/
    public Boolean flagb = true;
    /**
     * Public boxed Booleans, so any class can flip them or set them to null, and a null flag
     * throws NullPointerException when unboxed in a condition; spacing before the literals is
     * irrelevant.
     */
    public Boolean flagc = true;
    public Boolean flagd = true;
    public Boolean flage = false;
    public Boolean flagf = false;
    public Boolean flagg =  true;
    public Boolean flagh = true;
    public Boolean flagi = true;
    public Boolean flagj = true;
    public Boolean flagk = true;
    public Boolean flagl = false;
    public Boolean flagm =  false;
    public Boolean flagn = true;
    public Boolean flago = false;
    public Boolean flagp = false;
    public Boolean flagq = true;
    public Boolean flagr =   false;
    public Boolean flags =   false;
    public Boolean flagt = true;
    public Boolean flagu =  false;
    public Boolean flagv = false;
    public Boolean flagw = true;
    public Boolean flagx = true;
    public Boolean flagy = true;
    public Boolean flagz = true;
    public Boolean flagA =  true;
    public Boolean flagB = true;
    public Boolean flagC =  true;
    public Boolean flagD = true;
    public Boolean flagE =  false;
    public Boolean flagF = false;
    public Boolean flagG =  false;
    public Boolean flagH = true;
    public Boolean flagI =  false;
    public Boolean flagJ = false;
    public Boolean flagK =  true;
    public Boolean flagL = false;
    public Boolean flagM =   false;
    public Boolean flagN =   false;
    public Boolean flagO =  false;
    public Boolean flagP = true;
    public Boolean flagQ =  true;
    public Boolean flagR = true;
    public Boolean flagS =  true;
    public Boolean flagT = true;
    public Boolean flagU =  true;
    public Boolean flagV =  false;
    public Boolean flagW = false;
    public Boolean flagX =  true;
    public Boolean flagY =  false;
    public Boolean flagZ =  true;
    public Boolean flagaa = false;
    public Boolean flagab =  false;
    public Boolean flagac =   true;
    public Boolean flagad =   false;
    public Boolean flagae = true;
    public Boolean flagaf = true;
    public Boolean flagag = true;
    public Boolean flagah =  true;
    public Boolean flagai =  true;
    public Boolean flagaj = true;
    public Boolean flagak =  true;
    public Boolean flagal =  true;
    public Boolean flagam =   true;
    public Boolean flagan =  false;
    public Boolean flagao = false;
    public Boolean flagap =  true;
    public Boolean flagaq = false;
    public Boolean flagar = true;
    public Boolean flagas =  false;
    public Boolean flagat =   true;
    public Boolean flagau = false;
    public Boolean flagav =  false;
    public Boolean flagaw =   true;
    public Boolean flagax =  true;
    public Boolean flagay =  true;
    public Boolean flagaz = true;
    public Boolean flagaA = true;
    public Boolean flagaB =   true;
    public Boolean flagaC =  false;
    public Boolean flagaD =  true;
    public Boolean flagaE =  true;
    public Boolean flagaF = true;
    public Boolean flagaG = true;
    public Boolean flagaH = false;
    public Boolean flagaI =  false;
    public Boolean flagaJ = true;
    public Boolean flagaK =  false;
    public Boolean flagaL =  true;
    public Boolean flagaM = false;
    public Boolean flagaN =  false;
    public Boolean flagaO =  false;
    public Boolean flagaP =  false;
    public Boolean flagaQ = false;
    public Boolean flagaR =  false;
    public Boolean flagaS = false;
    public Boolean flagaT =  true;
    public Boolean flagaU =   true;
    public Boolean flagaV =   true;
    public Boolean flagaW =   true;

    /**
     * Inner, non-static class, so constructing one requires a ConfigSetF, as config.new
     * Entry(...), and ConfigSetF.Entry cannot be mixed with the Entry type of another preset.
     */
    public final class Entry {
        String name = null;
        String value = null;
        /**
         * Integer rather than int, so a position may be null, and unboxing a null one throws
         * NullPointerException.
         */
        Integer position = null;

        /**
         * Keeps the three arguments unchanged without validation; the Entry is not placed into
         * entries, which the caller must do.
         */
        public Entry(String name, String value, Integer position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

    }
}
