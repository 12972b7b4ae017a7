/*
 * Stores a fifth preset as plain fields: a list of name/value/position entries, a direction pair,
 * and the common set of Boolean flag names with defaults specific to this class. With no methods
 * present, any reading, toggling or filling of these fields is done by outside code. Entries
 * depends on a caller assigning a list first, and every Entry is created through a ConfigSetE
 * instance.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Final, with no superclass but Object and no interface, so code working with several presets
 * cannot share one static type for them.
 */
public final class ConfigSetE {
    /**
     * Has no initializer, so it is null until a caller assigns a list; adding to it before then
     * throws NullPointerException.
     */
    public ArrayList<Entry> entries;
    //directions

    String horizontalDirection = "right";
    /**
     * Package-private and not final, so the "right" and "down" defaults can be overwritten by code
     * in the same package, and any string is accepted.
     */
    String verticalDirection = "down";

    /*Flags*/
    public Boolean flagb = false;
    /**
     * Boxed Boolean flags start from these literals on each new instance; since they are public
     * and nullable, a flag set to null throws NullPointerException once unboxed, and the uneven
     * spacing before values changes nothing.
     */
    public Boolean flagc = false;
    public Boolean flagd = false;
    public Boolean flage = false;
    public Boolean flagf = false;
    public Boolean flagg = true;
    public Boolean flagh = false;
    public Boolean flagi = false;
    public Boolean flagj = false;
    public Boolean flagk = false;
    public Boolean flagl = false;
    public Boolean flagm = false;
    public Boolean flagn = false;
    public Boolean flago = false;
    public Boolean flagp = true;
    public Boolean flagq =  true;
    public Boolean flagr = true;
    public Boolean flags =  true;
    public Boolean flagt = true;
    public Boolean flagu =  false;
    public Boolean flagv = true;
    public Boolean flagw =  false;
    public Boolean flagx = true;
    public Boolean flagy =  false;
    public Boolean flagz = false;
    public Boolean flagA =  true;
    public Boolean flagB = false;
    public Boolean flagC =  false;
    public Boolean flagD = true;
    public Boolean flagE =  false;
    public Boolean flagF = true;
    public Boolean flagG =  true;
    public Boolean flagH = true;
    public Boolean flagI =  true;
    public Boolean flagJ = false;
    public Boolean flagK =  true;
    public Boolean flagL = true;
    public Boolean flagM =  true;
    public Boolean flagN = true;
    public Boolean flagO =  true;
    public Boolean flagP = true;
    public Boolean flagQ =  false;
    public Boolean flagR = true;
    public Boolean flagS =  false;
    public Boolean flagT = true;
    public Boolean flagU =  false;
    public Boolean flagV = true;
    public Boolean flagW =  false;
    public Boolean flagX = true;
    public Boolean flagY =  false;
    public Boolean flagZ = true;
    public Boolean flagaa =  true;
    public Boolean flagab =  true;
    public Boolean flagac =  true;
    public Boolean flagad =   true;
    public Boolean flagae =   true;
    public Boolean flagaf =   true;
    public Boolean flagag =   true;
    public Boolean flagah =   true;
    public Boolean flagai =  false;
    public Boolean flagaj = true;
    public Boolean flagak =  false;
    public Boolean flagal =  true;
    public Boolean flagam =  false;
    public Boolean flagan = true;
    public Boolean flagao =  false;
    public Boolean flagap =  true;
    public Boolean flagaq =  false;
    public Boolean flagar =  true;
    public Boolean flagas =  false;
    public Boolean flagat =  true;
    public Boolean flagau = true;
    public Boolean flagav = true;
    public Boolean flagaw = false;
    public Boolean flagax = true;
    public Boolean flagay =  true;
    public Boolean flagaz =   true;
    public Boolean flagaA =   true;
    public Boolean flagaB =  true;
    public Boolean flagaC =  true;
    public Boolean flagaD = false;
    public Boolean flagaE = false;
    public Boolean flagaF = true;
    public Boolean flagaG = false;
    public Boolean flagaH = true;
    public Boolean flagaI = false;
    public Boolean flagaJ =  false;
    public Boolean flagaK = false;
    public Boolean flagaL =   true;
    public Boolean flagaM =   false;
    public Boolean flagaN = false;
    public Boolean flagaO = false;
    public Boolean flagaP = true;
    public Boolean flagaQ =  true;
    public Boolean flagaR =   true;
    public Boolean flagaS =   true;
    public Boolean flagaT =   true;
    public Boolean flagaU =  false;
    public Boolean flagaV =   true;
    public Boolean flagaW = false;

    /**
     * Non-static inner class, so each Entry keeps a reference to its creating ConfigSetE and must
     * be built through one, as in preset.new Entry(...).
     */
    public final class Entry {
        String name = null;
        String value = null;
        /**
         * Boxed position, so null is allowed, and no range or uniqueness rule is enforced; two
         * entries can share the same position.
         */
        Integer position = null;

        /**
         * Takes the arguments as they are, with no null or range checks, and does not insert the
         * Entry into entries.
         */
        public Entry(String name, String value, Integer position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

    }
}
