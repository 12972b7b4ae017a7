/*
 * Holds one default board configuration as plain public state: two direction strings set to
 * "right" and "down", one hundred numbered Boolean flags boardRule01 to boardRule100 with fixed
 * starting values, and a list of Tile entries. The class has no methods, so its values come only
 * from the field initializers and from whatever code later writes the fields directly. Tile is an
 * inner class, so each Tile has to be created through an existing BoardDefaults instance, and the
 * tiles list stays null until something assigns it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardDefaults {
    /**
     * Package-private, unlike the flags, so only classes in com.lantatia.wasla2019 can read or
     * change the two directions.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";

    /**
     * Boxed Boolean rather than boolean, so any flag can also hold null; a reader that unboxes it,
     * as in if (boardRule01), throws NullPointerException once a flag has been set to null.
     */
    public Boolean boardRule01 = true;
    public Boolean boardRule02 = false;
    public Boolean boardRule03 = false;
    public Boolean boardRule04 = false;
    public Boolean boardRule05 = false;
    public Boolean boardRule06 = false;
    public Boolean boardRule07 = true;
    public Boolean boardRule08 = false;
    public Boolean boardRule09 = false;
    public Boolean boardRule10 = false;

    public Boolean boardRule11 = true;
    public Boolean boardRule12 = true;
    public Boolean boardRule13 = true;
    public Boolean boardRule14 = true;
    public Boolean boardRule15 = true;
    public Boolean boardRule16 = true;
    public Boolean boardRule17 = true;
    public Boolean boardRule18 = false;
    public Boolean boardRule19 = true;
    public Boolean boardRule20 = false;

    public Boolean boardRule21 = true;
    public Boolean boardRule22 = false;
    public Boolean boardRule23 = true;
    public Boolean boardRule24 = false;
    public Boolean boardRule25 = true;
    public Boolean boardRule26 = false;
    public Boolean boardRule27 = true;
    public Boolean boardRule28 = true;
    public Boolean boardRule29 = true;
    public Boolean boardRule30 = true;

    public Boolean boardRule31 = true;
    public Boolean boardRule32 = true;
    public Boolean boardRule33 = true;
    public Boolean boardRule34 = true;
    public Boolean boardRule35 = true;
    public Boolean boardRule36 = false;
    public Boolean boardRule37 = true;
    public Boolean boardRule38 = false;
    public Boolean boardRule39 = true;
    public Boolean boardRule40 = false;

    public Boolean boardRule41 = true;
    public Boolean boardRule42 = false;
    public Boolean boardRule43 = true;
    public Boolean boardRule44 = false;
    public Boolean boardRule45 = true;
    public Boolean boardRule46 = true;
    public Boolean boardRule47 = true;
    public Boolean boardRule48 = true;
    public Boolean boardRule49 = true;
    public Boolean boardRule50 = false;

    public Boolean boardRule51 = false;
    public Boolean boardRule52 = true;
    public Boolean boardRule53 = false;
    public Boolean boardRule54 = false;
    public Boolean boardRule55 = true;
    public Boolean boardRule56 = false;
    public Boolean boardRule57 = false;
    public Boolean boardRule58 = true;
    public Boolean boardRule59 = false;
    public Boolean boardRule60 = false;

    public Boolean boardRule61 = true;
    public Boolean boardRule62 = true;
    public Boolean boardRule63 = true;
    public Boolean boardRule64 = true;
    public Boolean boardRule65 = true;
    public Boolean boardRule66 = true;
    public Boolean boardRule67 = true;
    public Boolean boardRule68 = true;
    public Boolean boardRule69 = false;
    public Boolean boardRule70 = false;

    public Boolean boardRule71 = false;
    public Boolean boardRule72 = true;
    public Boolean boardRule73 = false;
    public Boolean boardRule74 = false;
    public Boolean boardRule75 = true;
    public Boolean boardRule76 = false;
    public Boolean boardRule77 = false;
    public Boolean boardRule78 = true;
    public Boolean boardRule79 = false;
    public Boolean boardRule80 = false;

    public Boolean boardRule81 = true;
    public Boolean boardRule82 = true;
    public Boolean boardRule83 = true;
    public Boolean boardRule84 = true;
    public Boolean boardRule85 = true;
    public Boolean boardRule86 = false;
    public Boolean boardRule87 = true;
    public Boolean boardRule88 = true;
    public Boolean boardRule89 = true;
    public Boolean boardRule90 = true;

    public Boolean boardRule91 = false;
    public Boolean boardRule92 = true;
    public Boolean boardRule93 = false;
    public Boolean boardRule94 = false;
    public Boolean boardRule95 = false;
    public Boolean boardRule96 = false;
    public Boolean boardRule97 = false;
    public Boolean boardRule98 = false;
    public Boolean boardRule99 = false;
    public Boolean boardRule100 = false;
    /**
     * Declared without static, so creating one needs an enclosing instance, as in defaults.new
     * Tile(value, label, order), and every Tile keeps a reference to that BoardDefaults.
     */
    public final class Tile {
        /**
         * All three fields start null and simply take what the constructor is given; order is a
         * boxed Integer, so a null order is accepted and kept as is.
         */
        String value=null;
        String label=null;
        Integer order=null;

        public Tile(String value, String label, Integer order) {
            this.value = value;
            this.label = label;
            this.order = order;
        }
    }

    /**
     * Never initialized here: it stays null until assigned, so calling add on it before then
     * throws NullPointerException.
     */
    public ArrayList<Tile> tiles;
}
