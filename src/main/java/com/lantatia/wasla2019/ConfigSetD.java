/*
 * Defines a fourth preset as bare fields: an entries list, a horizontal and vertical direction,
 * and the shared run of public Boolean flags with their own initial values. No method reads or
 * writes them, so all behaviour lives in the code that accesses these fields directly. The entries
 * list must be assigned before use, and each Entry is built through an existing ConfigSetD because
 * Entry is an inner class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Final and without extends or implements, so it cannot be subclassed and has no common type with
 * the other ConfigSet classes.
 */
public final class ConfigSetD {
    /**
     * Null after construction; code must store a list here before calling add, or add throws
     * NullPointerException.
     */
    public ArrayList<Entry> entries;
    //directions

    String horizontalDirection = "right";
    /**
     * Both directions are package-private and mutable, so same-package code may replace "right"
     * and "down", and no check restricts the values.
     */
    String verticalDirection = "down";

    /*Flags*/
    public Boolean flagb = false;
    /**
     * Each flag is a boxed Boolean that any code can reassign, even to null, and a null flag
     * throws NullPointerException when unboxed in a test; the extra spaces before some values have
     * no effect.
     */
    public Boolean flagc = false;
    public Boolean flagd = false;
    public Boolean flage = false;
    public Boolean flagf = true;
    public Boolean flagg = true;
    public Boolean flagh = true;
    public Boolean flagi = true;
    public Boolean flagj = false;
    public Boolean flagk = false;
    public Boolean flagl = false;
    public Boolean flagm =  false;
    public Boolean flagn = false;
    public Boolean flago =  false;
    public Boolean flagp = false;
    public Boolean flagq =  true;
    public Boolean flagr = false;
    public Boolean flags =  true;
    public Boolean flagt = false;
    public Boolean flagu =  false;
    public Boolean flagv = false;
    public Boolean flagw =  false;
    public Boolean flagx = false;
    public Boolean flagy =  true;
    public Boolean flagz = true;
    public Boolean flagA =  true;
    public Boolean flagB = true;
    public Boolean flagC =  true;
    public Boolean flagD = true;
    public Boolean flagE =  false;
    public Boolean flagF = false;
    public Boolean flagG =  true;
    public Boolean flagH = false;
    public Boolean flagI =  true;
    public Boolean flagJ = false;
    public Boolean flagK =  true;
    public Boolean flagL = false;
    public Boolean flagM =  true;
    public Boolean flagN = false;
    public Boolean flagO =  false;
    public Boolean flagP = true;
    public Boolean flagQ =  true;
    public Boolean flagR = true;
    public Boolean flagS =  true;
    public Boolean flagT = true;
    public Boolean flagU =  false;
    public Boolean flagV = false;
    public Boolean flagW =  true;
    public Boolean flagX = false;
    public Boolean flagY =  false;
    public Boolean flagZ = false;
    public Boolean flagaa = true;
    public Boolean flagab = false;
    public Boolean flagac = true;
    public Boolean flagad = false;
    public Boolean flagae = true;
    public Boolean flagaf =  false;
    public Boolean flagag =  true;
    public Boolean flagah = true;
    public Boolean flagai = true;
    public Boolean flagaj = false;
    public Boolean flagak = false;
    public Boolean flagal =  false;
    public Boolean flagam = true;
    public Boolean flagan =  false;
    public Boolean flagao = true;
    public Boolean flagap =  false;
    public Boolean flagaq = false;
    public Boolean flagar =  false;
    public Boolean flagas = true;
    public Boolean flagat =  false;
    public Boolean flagau = false;
    public Boolean flagav =  true;
    public Boolean flagaw =  true;
    public Boolean flagax =  true;
    public Boolean flagay =  true;
    public Boolean flagaz = true;
    public Boolean flagaA = true;
    public Boolean flagaB = true;
    public Boolean flagaC =  true;
    public Boolean flagaD = false;
    public Boolean flagaE =  false;
    public Boolean flagaF = false;
    public Boolean flagaG =  false;
    public Boolean flagaH = false;
    public Boolean flagaI =  true;
    public Boolean flagaJ =  false;
    public Boolean flagaK = true;
    public Boolean flagaL =  false;
    public Boolean flagaM = true;
    public Boolean flagaN =  false;
    public Boolean flagaO =  false;
    public Boolean flagaP =  false;
    public Boolean flagaQ =  false;
    public Boolean flagaR = true;
    public Boolean flagaS =  true;
    public Boolean flagaT =  true;
    public Boolean flagaU =  true;
    public Boolean flagaV =  false;
    public Boolean flagaW = true;

    /**
     * Inner class, so an Entry exists only alongside a ConfigSetD instance, is created as
     * config.new Entry(...), and is a distinct type from the Entry of the other ConfigSet classes.
     */
    public final class Entry {
        String name = null;
        String value = null;
        /**
         * Integer rather than int, so a position can be null and must be checked before it is
         * unboxed.
         */
        Integer position = null;

        /**
         * Assigns the three arguments unchanged, without validation, and leaves the Entry out of
         * entries until the caller adds it.
         */
        public Entry(String name, String value, Integer position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

    }
}
