/*
 * Holds a second board configuration with the same layout as BoardDefaults: two direction strings,
 * one hundred numbered Boolean flags boardOption01 to boardOption100 with their own starting
 * values, and a list of Tile entries. There is no logic, so every value comes from the
 * initializers below or from code that writes the public fields directly. The flags are not
 * declared in numeric order, and the Tile class here is its own type, distinct from
 * BoardDefaults.Tile.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class BoardSettings {

    /**
     * Package-private, so only classes in com.lantatia.wasla2019 can read or change the
     * directions; the flags below are public.
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    /**
     * Options 01 to 10 all start false; being boxed, any option can later be set to null, and
     * unboxing a null option throws NullPointerException.
     */
    public Boolean boardOption01 = false;
    public Boolean boardOption02 = false;
    public Boolean boardOption03 = false;
    public Boolean boardOption04 = false;
    public Boolean boardOption05 = false;
    public Boolean boardOption06 = false;
    public Boolean boardOption07 = false;
    public Boolean boardOption08 = false;
    public Boolean boardOption09 = false;
    public Boolean boardOption10 = false;

    public Boolean boardOption11 = true;
    public Boolean boardOption12 = true;
    public Boolean boardOption13 = true;
    public Boolean boardOption14 = true;
    public Boolean boardOption15 = false;
    public Boolean boardOption16 = false;
    public Boolean boardOption17 = false;
    public Boolean boardOption18 = true;
    /**
     * Declaration order skips numbers: boardOption19 is declared further down after boardOption26,
     * and boardOption25 after boardOption34, so find an option by its name, not by its position in
     * the list.
     */
    public Boolean boardOption20 = true;

    public Boolean boardOption21 = true;
    public Boolean boardOption22 = false;
    public Boolean boardOption23 = false;
    public Boolean boardOption24 = true;
    public Boolean boardOption26 = true;
    /**
     * Declared out of sequence; its starting value is false.
     */
    public Boolean boardOption19 = false;
    public Boolean boardOption27 = true;
    public Boolean boardOption28 = true;
    public Boolean boardOption29 = true;

    public Boolean boardOption30 = true;
    public Boolean boardOption31 = true;
    public Boolean boardOption32 = true;
    public Boolean boardOption33 = true;
    public Boolean boardOption34 = true;
    /**
     * Declared out of sequence; its starting value is true.
     */
    public Boolean boardOption25 = true;
    public Boolean boardOption35 = false;
    public Boolean boardOption36 = true;
    public Boolean boardOption37 = false;
    public Boolean boardOption38 = true;

    public Boolean boardOption39 = false;
    public Boolean boardOption40 = true;
    public Boolean boardOption41 = true;
    public Boolean boardOption42 = false;
    public Boolean boardOption43 = false;
    public Boolean boardOption44 = false;
    public Boolean boardOption45 = false;
    public Boolean boardOption46 = true;
    public Boolean boardOption47 = true;
    public Boolean boardOption48 = true;

    public Boolean boardOption49 = true;
    public Boolean boardOption50 = true;
    public Boolean boardOption51 = true;
    public Boolean boardOption52 = false;
    public Boolean boardOption53 = false;
    public Boolean boardOption54 = true;
    public Boolean boardOption55 = false;
    public Boolean boardOption56 = true;
    public Boolean boardOption57 = false;
    public Boolean boardOption58 = true;

    public Boolean boardOption59 = false;
    public Boolean boardOption60 = true;
    public Boolean boardOption61 = false;
    public Boolean boardOption62 = true;
    public Boolean boardOption63 = false;
    public Boolean boardOption64 = true;
    public Boolean boardOption65 = false;
    public Boolean boardOption66 = true;
    public Boolean boardOption67 = false;
    public Boolean boardOption68 = true;

    public Boolean boardOption69 = false;
    public Boolean boardOption70 = true;
    public Boolean boardOption71 = false;
    public Boolean boardOption72 = true;
    public Boolean boardOption73 = true;
    public Boolean boardOption74 = true;
    public Boolean boardOption75 = true;
    public Boolean boardOption76 = true;
    public Boolean boardOption77 = true;
    public Boolean boardOption78 = false;

    public Boolean boardOption79 = false;
    public Boolean boardOption80 = false;
    public Boolean boardOption81 = false;
    public Boolean boardOption82 = true;
    public Boolean boardOption83 = false;
    public Boolean boardOption84 = true;
    public Boolean boardOption85 = false;
    public Boolean boardOption86 = false;
    public Boolean boardOption87 = true;
    public Boolean boardOption88 = false;

    public Boolean boardOption89 = false;
    public Boolean boardOption90 = false;
    public Boolean boardOption91 = false;
    public Boolean boardOption92 = true;
    public Boolean boardOption93 = true;
    public Boolean boardOption94 = true;
    public Boolean boardOption95 = true;
    public Boolean boardOption96 = true;
    public Boolean boardOption97 = true;
    public Boolean boardOption98 = false;

    public Boolean boardOption99 = false;
    public Boolean boardOption100 = false;

    /**
     * A separate type from BoardDefaults.Tile even though the fields match, so a
     * BoardSettings.Tile cannot be stored in a BoardDefaults tiles list or the reverse; being an
     * inner class, it is created through a BoardSettings instance.
     */
    public final class Tile {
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
     * Left null until something assigns a list, so adding to it first throws NullPointerException.
     */
    public ArrayList<Tile> tiles;
}
