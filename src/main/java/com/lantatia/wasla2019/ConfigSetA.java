/*
 * Carries one preset of configuration values as plain fields: a list of name/value/position
 * entries, a horizontal and vertical direction pair, and a long run of public Boolean flags. The
 * class has no methods, so other code reads and writes the fields directly. Each Entry has to be
 * built through an existing ConfigSetA because Entry is an inner class.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Final and declared without extends or implements, so it shares no supertype but Object with the
 * other ConfigSet classes, and code handling several of them must name each class.
 */
public final class ConfigSetA {
    /**
     * Left unassigned, so it is null on every new instance; calling add on it throws
     * NullPointerException until a caller stores a list here.
     */
    public ArrayList<Entry> entries;
    //directions

    String horizontalDirection = "right";
    /**
     * Both direction fields are package-private and not final, so same-package code can overwrite
     * the "right" and "down" defaults, and nothing limits them to those two words.
     */
    String verticalDirection = "down";

    /*Flags*/
    public Boolean flagb = true;
    /**
     * Each flag is a boxed Boolean, so it can be set to null, and testing a null flag in a
     * condition unboxes it and throws NullPointerException; every new ConfigSetA starts from these
     * same initial values.
     */
    public Boolean flagc = true;
    public Boolean flagd = true;
    public Boolean flage = true;
    public Boolean flagf = false;
    public Boolean flagg = true;
    public Boolean flagh = true;
    public Boolean flagi = true;
    public Boolean flagj = true;
    public Boolean flagk = false;
    public Boolean flagl = false;
    public Boolean flagm = true;
    public Boolean flagn = false;
    public Boolean flago = true;
    public Boolean flagp = false;
    public Boolean flagq = false;
    public Boolean flagr = true;
    public Boolean flags = false;
    public Boolean flagt = true;
    public Boolean flagu = false;
    public Boolean flagv = false;
    public Boolean flagw = true;
    public Boolean flagx = true;
    public Boolean flagy = true;
    public Boolean flagz = true;
    public Boolean flagA = true;
    public Boolean flagB = true;
    public Boolean flagC = false;
    public Boolean flagD = true;
    public Boolean flagE = false;
    public Boolean flagF = false;
    public Boolean flagG = true;
    public Boolean flagH = false;
    public Boolean flagI = true;
    public Boolean flagJ = false;
    public Boolean flagK = false;
    public Boolean flagL = true;
    public Boolean flagM = true;
    public Boolean flagN = true;
    public Boolean flagO = true;
    public Boolean flagP = false;
    public Boolean flagQ = true;
    public Boolean flagR = false;
    public Boolean flagS = true;
    public Boolean flagT = false;
    public Boolean flagU = true;
    public Boolean flagV = false;
    public Boolean flagW = false;
    public Boolean flagX = true;
    public Boolean flagY = false;
    public Boolean flagZ = true;
    public Boolean flagaa = true;
    public Boolean flagab = true;
    public Boolean flagac = true;
    public Boolean flagad = true;
    public Boolean flagae = true;
    public Boolean flagaf = true;
    public Boolean flagag = true;
    public Boolean flagah = false;
    public Boolean flagai = false;
    public Boolean flagaj = false;
    public Boolean flagak = true;
    public Boolean flagal = false;
    public Boolean flagam = true;
    public Boolean flagan = false;
    public Boolean flagao = true;
    public Boolean flagap = false;
    public Boolean flagaq = true;
    public Boolean flagar = false;
    public Boolean flagas = false;
    public Boolean flagat = false;
    public Boolean flagau = false;
    public Boolean flagav = true;
    public Boolean flagaw = true;
    public Boolean flagax = true;
    public Boolean flagay = true;
    public Boolean flagaz = true;
    public Boolean flagaA = true;
    public Boolean flagaB = false;
    public Boolean flagaC = false;
    public Boolean flagaD = false;
    public Boolean flagaE = false;
    public Boolean flagaF = false;
    public Boolean flagaG = true;
    public Boolean flagaH = false;
    public Boolean flagaI = true;
    public Boolean flagaJ = false;
    public Boolean flagaK = true;
    public Boolean flagaL = false;
    public Boolean flagaM = false;
    public Boolean flagaN = false;
    public Boolean flagaO = false;
    public Boolean flagaP = false;
    public Boolean flagaQ = false;
    public Boolean flagaR = false;
    public Boolean flagaS = false;
    public Boolean flagaT = false;
    public Boolean flagaU = true;
    public Boolean flagaV = false;
    public Boolean flagaW = false;

    /**
     * Non-static, so each Entry holds a hidden reference to the ConfigSetA that created it and is
     * constructed as config.new Entry(name, value, position).
     */
    public final class Entry {
        String name = null;
        String value = null;
        Integer position = null;

        /**
         * Stores the arguments as given, with no checks, so name, value or position may be null
         * and positions may repeat; the new Entry is not added to entries, which is left to the
         * caller.
         */
        public Entry(String name, String value, Integer position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

    }
}
