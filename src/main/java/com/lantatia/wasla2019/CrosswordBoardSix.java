/*
 * Carries a board's state as public data with no methods of its own. One hundred boxed Boolean
 * flags start from fixed values, placements is meant to hold Entry records, and two direction
 * texts complete the fields. Entry is an inner class distinct from the Entry declared in
 * CrosswordBoardThree, so an Entry of one board type cannot go into the other's placements list.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrosswordBoardSix {
        /**
         * Not final and package-private, so any class in this package can read or change these
         * texts for a single board.
         */
        String directionRight ="right";
        /**
         * Starts null because nothing here assigns it; code must store an ArrayList before adding
         * entries, or the first add throws NullPointerException.
         */
        public ArrayList<Entry> placements;
        String directionDown ="down";
/**
 * In this class flag1 through flag13 all start false and flag14 is the first that starts true;
 * flag100 starts false. The values belong to each instance, and a public boxed flag set to null
 * throws NullPointerException when unboxed in a condition.
 */
public Boolean flag1 = false;
        public Boolean flag2 = false;
        public Boolean flag3 = false;
        public Boolean flag4 = false;
        public Boolean flag5 = false;
        public Boolean flag6 = false;
        public Boolean flag7 = false;
        public Boolean flag8 = false;
        public Boolean flag9 = false;
        public Boolean flag10 = false;
        public Boolean flag11 = false;
        public Boolean flag12 = false;
        public Boolean flag13 = false;
        public Boolean flag14 = true;
        public Boolean flag15 = true;
        public Boolean flag16 = true;
        public Boolean flag17 = true;
        public Boolean flag18 = true;
        public Boolean flag19 = false;
        public Boolean flag20 = false;
        public Boolean flag21 = true;
        public Boolean flag22 = true;
        public Boolean flag23 = true;
        public Boolean flag24 = true;
        public Boolean flag25 = false;
        public Boolean flag26 = false;
        public Boolean flag27 = false;
        public Boolean flag28 = true;
        public Boolean flag29 = false;
        public Boolean flag30 = false;
        public Boolean flag31 = false;
        public Boolean flag32 = true;
        public Boolean flag33 = false;
        public Boolean flag34 = true;
        public Boolean flag35 = true;
        public Boolean flag36 = true;
        public Boolean flag37 = true;
        public Boolean flag38 = true;
        public Boolean flag39 = true;
        public Boolean flag40 = true;
        public Boolean flag41 = true;
        public Boolean flag42 = true;
        public Boolean flag43 = true;
        public Boolean flag44 = true;
        public Boolean flag45 = false;
        public Boolean flag46 = false;
        public Boolean flag47 = false;
        public Boolean flag48 = true;
        public Boolean flag49 = false;
        public Boolean flag50 = true;
        public Boolean flag51 = false;
        public Boolean flag52 = true;
        public Boolean flag53 = false;
        public Boolean flag54 = true;
        public Boolean flag55 = true;
        public Boolean flag56 = true;
        public Boolean flag57 = true;
        public Boolean flag58 = true;
        public Boolean flag59 = false;
        public Boolean flag60 = true;
        public Boolean flag61 = false;
        public Boolean flag62 = true;
        public Boolean flag63 = false;
        public Boolean flag64 = false;
        public Boolean flag65 = true;
        public Boolean flag66 = false;
        public Boolean flag67 = false;
        public Boolean flag68 = true;
        public Boolean flag69 = false;
        public Boolean flag70 = true;
        public Boolean flag71 = false;
        public Boolean flag72 = true;
        public Boolean flag73 = true;
        public Boolean flag74 = true;
        public Boolean flag75 = true;
        public Boolean flag76 = false;
        public Boolean flag77 = false;
        public Boolean flag78 = true;
        public Boolean flag79 = false;
        public Boolean flag80 = true;
        public Boolean flag81 = false;
        public Boolean flag82 = true;
        public Boolean flag83 = false;
        public Boolean flag84 = false;
        public Boolean flag85 = true;
        public Boolean flag86 = false;
        public Boolean flag87 = false;
        public Boolean flag88 = false;
        public Boolean flag89 = false;
        public Boolean flag90 = false;
        public Boolean flag91 = false;
        public Boolean flag92 = true;
        public Boolean flag93 = true;
        public Boolean flag94 = true;
        public Boolean flag95 = true;
        public Boolean flag96 = false;
        public Boolean flag97 = false;
        public Boolean flag98 = false;
        public Boolean flag99 = false;
        public Boolean flag100 = false;
/**
 * Not static, so each Entry is created through a board, as board.new Entry(...), and keeps a
 * hidden reference to it.
 */
public final class Entry {
            String value = null;
            String key = null;
            Integer position = null;

            /**
             * Because the parameters shadow the fields, only the this-qualified assignments reach
             * the fields; board.new Entry("E", "right", 5) ends with value "E", key "right" and
             * position 5. No argument is checked, so nulls are stored as given.
             */
            public Entry(String value, String key, Integer position){
                this.value = value;
                this.key = key;
                this.position = position;
            }
        }
    }
