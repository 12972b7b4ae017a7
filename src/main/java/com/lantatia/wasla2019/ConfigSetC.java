/*
 * Holds a third preset of field values: an entries list, a direction pair and the shared set of
 * Boolean flag names with defaults chosen for this class. The fields are public or package-private
 * and there is no behaviour, so callers configure or query an instance by direct field access.
 * Entries are created through an instance of this class and must be placed into a list the caller
 * has assigned first.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * No supertype but Object and no interface, so this class cannot be swapped for another ConfigSet
 * class at compile time.
 */
public final class ConfigSetC {
    /**
     * Declared without an initializer, so it is null after construction until some caller assigns
     * an ArrayList.
     */
    public ArrayList<Entry> entries;
    //directions

    String horizontalDirection = "right";
    /**
     * Not final and package-private, so the "right" and "down" defaults hold only until code in
     * the same package overwrites them.
     */
    String verticalDirection = "down";

    /*Flags*/
    public Boolean flagb = false;
    /**
     * Boxed Booleans that start from these literals on each new instance and may later hold true,
     * false or null; a null flag throws NullPointerException as soon as it is unboxed in a
     * condition.
     */
    public Boolean flagc = false;
    public Boolean flagd = false;
    public Boolean flage = false;
    public Boolean flagf = false;
    public Boolean flagg = false;
    public Boolean flagh = false;
    public Boolean flagi = false;
    public Boolean flagj = false;
    public Boolean flagk = false;
    public Boolean flagl = false;
    public Boolean flagm = false;
    public Boolean flagn = true;
    public Boolean flago = false;
    public Boolean flagp = false;
    public Boolean flagq = false;
    public Boolean flagr = false;
    public Boolean flags = false;
    public Boolean flagt = false;
    public Boolean flagu = false;
    public Boolean flagv = false;
    public Boolean flagw = true;
    public Boolean flagx = true;
    public Boolean flagy = true;
    public Boolean flagz = true;
    public Boolean flagA = true;
    public Boolean flagB = false;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = false;
    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH = true;
    public Boolean flagI = false;
    public Boolean flagJ = true;
    public Boolean flagK = false;
    public Boolean flagL = true;
    public Boolean flagM = false;
    public Boolean flagN = false;
    public Boolean flagO = false;
    public Boolean flagP = true;
    public Boolean flagQ = false;
    public Boolean flagR = true;
    public Boolean flagS = true;
    public Boolean flagT = true;
    public Boolean flagU = true;
    public Boolean flagV = true;
    public Boolean flagW = true;
    public Boolean flagX = true;
    public Boolean flagY = false;
    public Boolean flagZ = true;
    public Boolean flagaa = false;
    public Boolean flagab = false;
    public Boolean flagac = false;
    public Boolean flagad = true;
    public Boolean flagae = false;
    public Boolean flagaf = true;
    public Boolean flagag = false;
    public Boolean flagah = true;
    public Boolean flagai = false;
    public Boolean flagaj = true;
    public Boolean flagak = true;
    public Boolean flagal = true;
    public Boolean flagam = true;
    public Boolean flagan = true;
    public Boolean flagao = false;
    public Boolean flagap = true;
    public Boolean flagaq = false;
    public Boolean flagar = true;
    public Boolean flagas = false;
    public Boolean flagat = true;
    public Boolean flagau = false;
    public Boolean flagav = true;
    public Boolean flagaw = false;
    public Boolean flagax = true;
    public Boolean flagay = false;
    public Boolean flagaz = true;
    public Boolean flagaA = true;
    public Boolean flagaB = true;
    public Boolean flagaC = true;
    public Boolean flagaD = true;
    public Boolean flagaE = true;
    public Boolean flagaF = true;
    public Boolean flagaG = true;
    public Boolean flagaH = true;
    public Boolean flagaI = true;
    public Boolean flagaJ = true;
    public Boolean flagaK = false;
    public Boolean flagaL = true;
    public Boolean flagaM = false;
    public Boolean flagaN = false;
    public Boolean flagaO = false;
    public Boolean flagaP = true;
    public Boolean flagaQ = false;
    public Boolean flagaR = false;
    public Boolean flagaS = false;
    public Boolean flagaT = true;
    public Boolean flagaU = true;
    public Boolean flagaV = true;
    public Boolean flagaW = true;

    /**
     * Non-static member class, so constructing one needs an existing ConfigSetC, as in preset.new
     * Entry(...), and each Entry keeps a reference to that preset.
     */
    public final class Entry {
        /**
         * These null initializers run first and are then replaced by the constructor's
         * assignments, so they have no lasting effect.
         */
        String name = null;
        String value = null;
        Integer position = null;

        /**
         * The only constructor; it assigns whatever it receives, including null or a repeated
         * position, and does not add the Entry to entries.
         */
        public Entry(String name, String value, Integer position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

    }
}
