/*
 * Keeps a set of grid defaults as public and package-private fields: an items list, two direction
 * strings and a hundred Boolean flags, option1 to option100. Only the Item constructor holds any
 * logic, so every setting is read and changed by direct field access. The structure and direction
 * defaults match GridSettingsA, C, D, E and F. Only the starting values of the flags differ.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class GridSettingsB {
    /**
     * Starts null because nothing assigns a list here. A list must be assigned before any Item is
     * added, or the add throws NullPointerException.
     */
    public ArrayList < Item > items;
    /**
     * Both directions are package-private. Code outside com.lantatia.wasla2019 cannot see or
     * change "right" or "down".
     */
    String horizontalDirection = "right";
    String verticalDirection = "down";
    /**
     * As a non-static inner class, Item can only be created through a GridSettingsB instance, as
     * settings.new Item(...). Each Item holds a reference back to that instance.
     */
    public final class Item
    {
        String label = null;
        String value = null;
        Integer count = null;

        /**
         * Copies label, value and count unchecked, so null arguments stay null.
         */
        public Item(final String label, final String value, final Integer count) {
            this.label = label;
            this.value = value;
            this.count = count;
        }
    }
    /**
     * Each flag is a boxed Boolean that can be set to null. Unboxing a null flag, for example in
     * an if, throws NullPointerException.
     */
    public Boolean option1 = false;

    public Boolean option2 = false;

    public Boolean option3 = false;

    public Boolean option4 = true;

    public Boolean option5 = false;

    public Boolean option6 = false;

    public Boolean option7 = false;

    public Boolean option8 = true;

    public Boolean option9 = false;

    public Boolean option10 = false;

    public Boolean option11 = false;

    public Boolean option12 = false;

    public Boolean option13 = false;

    /**
     * Option14 through option18 form a run of true defaults here, and option62 through option70
     * form another.
     */
    public Boolean option14 = true;

    public Boolean option15 = true;

    public Boolean option16 = true;

    public Boolean option17 = true;

    public Boolean option18 = true;

    public Boolean option19 = false;

    public Boolean option20 = false;

    public Boolean option21 = false;

    public Boolean option22 = false;

    public Boolean option23 = false;

    public Boolean option24 = true;

    public Boolean option25 = false;

    public Boolean option26 = true;

    public Boolean option27 = false;

    public Boolean option28 = true;

    public Boolean option29 = false;

    public Boolean option30 = false;

    public Boolean option31 = false;

    public Boolean option32 = false;

    public Boolean option33 = true;

    public Boolean option34 = true;

    public Boolean option35 = true;

    public Boolean option36 = true;

    public Boolean option37 = true;

    public Boolean option38 = true;

    public Boolean option39 = true;

    public Boolean option40 = false;

    public Boolean option41 = false;

    public Boolean option42 = false;

    public Boolean option43 = true;

    public Boolean option44 = false;

    public Boolean option45 = false;

    public Boolean option46 = true;

    public Boolean option47 = false;

    public Boolean option48 = false;

    public Boolean option49 = true;

    public Boolean option50 = false;

    public Boolean option51 = false;

    public Boolean option52 = false;

    public Boolean option53 = true;

    public Boolean option54 = false;

    public Boolean option55 = false;

    public Boolean option56 = true;

    public Boolean option57 = false;

    public Boolean option58 = false;

    public Boolean option59 = true;

    public Boolean option60 = false;

    public Boolean option61 = false;

    public Boolean option62 = true;

    public Boolean option63 = true;

    public Boolean option64 = true;

    public Boolean option65 = true;

    public Boolean option66 = true;

    public Boolean option67 = true;

    public Boolean option68 = true;

    public Boolean option69 = true;

    public Boolean option70 = true;

    public Boolean option71 = false;

    public Boolean option72 = false;

    public Boolean option73 = true;

    public Boolean option74 = false;

    public Boolean option75 = true;

    public Boolean option76 = false;

    public Boolean option77 = true;

    public Boolean option78 = false;

    public Boolean option79 = false;

    public Boolean option80 = true;

    public Boolean option81 = false;

    public Boolean option82 = false;

    public Boolean option83 = true;

    public Boolean option84 = true;

    public Boolean option85 = true;

    public Boolean option86 = true;

    public Boolean option87 = true;

    public Boolean option88 = false;

    public Boolean option89 = false;

    public Boolean option90 = true;

    public Boolean option91 = false;

    public Boolean option92 = false;

    public Boolean option93 = true;

    public Boolean option94 = false;

    public Boolean option95 = true;

    public Boolean option96 = false;

    public Boolean option97 = true;

    public Boolean option98 = false;

    public Boolean option99 = false;

    /**
     * Unlike in GridSettingsA, the last flag defaults to true in this class.
     */
    public Boolean option100 = true;
}
