/*
 * Bundles a second preset with the same field layout as the other ConfigSet classes: an entries
 * list, two direction strings and the same named Boolean flags, here with their own defaults.
 * Nothing in the class acts on the fields; callers read or set them directly, and must supply the
 * list before storing entries in it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Final, so the preset cannot be subclassed, and with no common interface any code that handles
 * several presets must refer to ConfigSetB by name.
 */
public final class ConfigSetB {
    /**
     * Null until assigned from outside, since no constructor or initializer in the class creates
     * the list.
     */
    public ArrayList<Entry> entries;
    //directions

    String horizontalDirection = "right";
    /**
     * Plain strings rather than an enum, so any text can be stored here; the "right" and "down"
     * defaults are the same in every ConfigSet class, and same-package code may change them.
     */
    String verticalDirection = "down";

    /*Flags*/
    public Boolean flagb = false;
    /**
     * The flags are public, mutable Boolean objects whose initializer values are the only
     * per-class difference here; a flag reassigned to null throws NullPointerException when
     * unboxed in a test.
     */
    public Boolean flagc = false;
    public Boolean flagd = true;
    public Boolean flage = false;
    public Boolean flagf = true;
    public Boolean flagg = true;
    public Boolean flagh = true;
    public Boolean flagi = true;
    public Boolean flagj = true;
    public Boolean flagk = true;
    public Boolean flagl = false;
    public Boolean flagm = false;
    public Boolean flagn = true;
    public Boolean flago = false;
    public Boolean flagp = true;
    public Boolean flagq = false;
    public Boolean flagr = true;
    public Boolean flags = false;
    public Boolean flagt = false;
    public Boolean flagu = true;
    public Boolean flagv = true;
    public Boolean flagw = true;
    public Boolean flagx = true;
    public Boolean flagy = true;
    public Boolean flagz = true;
    public Boolean flagA = false;
    public Boolean flagB = true;
    public Boolean flagC = false;
    public Boolean flagD = false;
    public Boolean flagE = true;
    public Boolean flagF = false;
    public Boolean flagG = false;
    public Boolean flagH = true;
    public Boolean flagI = false;
    public Boolean flagJ = true;
    public Boolean flagK = true;
    public Boolean flagL = true;
    public Boolean flagM = true;
    public Boolean flagN = true;
    public Boolean flagO = true;
    public Boolean flagP = true;
    public Boolean flagQ = true;
    public Boolean flagR = true;
    public Boolean flagS = true;
    public Boolean flagT = true;
    public Boolean flagU = false;
    public Boolean flagV = true;
    public Boolean flagW = false;
    public Boolean flagX = false;
    public Boolean flagY = true;
    public Boolean flagZ = true;
    public Boolean flagaa = false;
    public Boolean flagab = true;
    public Boolean flagac = false;
    public Boolean flagad = false;
    public Boolean flagae = false;
    public Boolean flagaf = false;
    public Boolean flagag = false;
    public Boolean flagah = false;
    public Boolean flagai = false;
    public Boolean flagaj = true;
    public Boolean flagak = true;
    public Boolean flagal = true;
    public Boolean flagam = true;
    public Boolean flagan = true;
    public Boolean flagao = true;
    public Boolean flagap = true;
    public Boolean flagaq = false;
    public Boolean flagar = true;
    public Boolean flagas = false;
    public Boolean flagat = true;
    public Boolean flagau = false;
    public Boolean flagav = false;
    public Boolean flagaw = false;
    public Boolean flagax = true;
    public Boolean flagay = false;
    public Boolean flagaz = true;
    public Boolean flagaA = false;
    public Boolean flagaB = true;
    public Boolean flagaC = false;
    public Boolean flagaD = false;
    public Boolean flagaE = false;
    public Boolean flagaF = true;
    public Boolean flagaG = true;
    public Boolean flagaH = true;
    public Boolean flagaI = true;
    public Boolean flagaJ = true;
    public Boolean flagaK = true;
    public Boolean flagaL = true;
    public Boolean flagaM = false;
    public Boolean flagaN = false;
    public Boolean flagaO = false;
    public Boolean flagaP = false;
    public Boolean flagaQ = false;
    public Boolean flagaR = true;
    public Boolean flagaS = false;
    public Boolean flagaT = true;
    public Boolean flagaU = false;
    public Boolean flagaV = true;
    public Boolean flagaW = false;

    /**
     * Inner class bound to its enclosing ConfigSetB, so ConfigSetB.Entry is a different type from
     * ConfigSetA.Entry even though both hold the same three fields, and one cannot be stored in
     * the other's list.
     */
    public final class Entry {
        String name = null;
        String value = null;
        /**
         * Boxed Integer, so position can be null; unboxing a null position for arithmetic or an
         * int comparison throws NullPointerException.
         */
        Integer position = null;

        /**
         * Copies the three references into the fields without validation; adding the Entry to
         * entries is the caller's job.
         */
        public Entry(String name, String value, Integer position) {
            this.name = name;
            this.value = value;
            this.position = position;
        }

    }
}
