/*
 * Keeps one board's data in public fields, with no methods, for other classes to read and update
 * directly. It pairs one hundred Boolean flags, each starting from its own literal, with a
 * placements list of Entry records and two direction strings. Entry stores a string value, a
 * string key and an Integer position, and as an inner class it is bound to the board instance that
 * builds it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrosswordBoardThree {
        /**
         * Both direction strings can be reassigned by code in this package, and the change applies
         * only to that board object.
         */
        String directionRight ="right";
        /**
         * No initializer or constructor sets this field, so it is null on every new board; assign
         * a list before calling add, or a NullPointerException follows.
         */
        public ArrayList<Entry> placements;
        String directionDown ="down";
/**
 * Here flag1 and flag2 start false, flag3 true, and flag93 through flag100 all start true. A
 * public boxed flag can also hold null, and using such a flag in an if throws NullPointerException
 * on unboxing.
 */
public Boolean flag1 = false;
        public Boolean flag2 = false;
        public Boolean flag3 = true;
        public Boolean flag4 = true;
        public Boolean flag5 = true;
        public Boolean flag6 = true;
        public Boolean flag7 = true;
        public Boolean flag8 = false;
        public Boolean flag9 = false;
        public Boolean flag10 = false;
        public Boolean flag11 = true;
        public Boolean flag12 = false;
        public Boolean flag13 = false;
        public Boolean flag14 = true;
        public Boolean flag15 = false;
        public Boolean flag16 = true;
        public Boolean flag17 = false;
        public Boolean flag18 = false;
        public Boolean flag19 = false;
        public Boolean flag20 = false;
        public Boolean flag21 = true;
        public Boolean flag22 = true;
        public Boolean flag23 = true;
        public Boolean flag24 = true;
        public Boolean flag25 = false;
        public Boolean flag26 = true;
        public Boolean flag27 = false;
        public Boolean flag28 = false;
        public Boolean flag29 = false;
        public Boolean flag30 = false;
        public Boolean flag31 = true;
        public Boolean flag32 = false;
        public Boolean flag33 = false;
        public Boolean flag34 = true;
        public Boolean flag35 = true;
        public Boolean flag36 = true;
        public Boolean flag37 = true;
        public Boolean flag38 = true;
        public Boolean flag39 = true;
        public Boolean flag40 = false;
        public Boolean flag41 = true;
        public Boolean flag42 = true;
        public Boolean flag43 = true;
        public Boolean flag44 = true;
        public Boolean flag45 = false;
        public Boolean flag46 = true;
        public Boolean flag47 = false;
        public Boolean flag48 = false;
        public Boolean flag49 = false;
        public Boolean flag50 = false;
        public Boolean flag51 = true;
        public Boolean flag52 = false;
        public Boolean flag53 = false;
        public Boolean flag54 = true;
        public Boolean flag55 = false;
        public Boolean flag56 = true;
        public Boolean flag57 = false;
        public Boolean flag58 = false;
        public Boolean flag59 = false;
        public Boolean flag60 = false;
        public Boolean flag61 = false;
        public Boolean flag62 = false;
        public Boolean flag63 = true;
        public Boolean flag64 = true;
        public Boolean flag65 = true;
        public Boolean flag66 = true;
        public Boolean flag67 = true;
        public Boolean flag68 = true;
        public Boolean flag69 = true;
        public Boolean flag70 = true;
        public Boolean flag71 = false;
        public Boolean flag72 = false;
        public Boolean flag73 = true;
        public Boolean flag74 = false;
        public Boolean flag75 = true;
        public Boolean flag76 = false;
        public Boolean flag77 = false;
        public Boolean flag78 = false;
        public Boolean flag79 = false;
        public Boolean flag80 = true;
        public Boolean flag81 = false;
        public Boolean flag82 = false;
        public Boolean flag83 = true;
        public Boolean flag84 = false;
        public Boolean flag85 = true;
        public Boolean flag86 = false;
        public Boolean flag87 = false;
        public Boolean flag88 = false;
        public Boolean flag89 = false;
        public Boolean flag90 = true;
        public Boolean flag91 = false;
        public Boolean flag92 = false;
        public Boolean flag93 = true;
        public Boolean flag94 = true;
        public Boolean flag95 = true;
        public Boolean flag96 = true;
        public Boolean flag97 = true;
        public Boolean flag98 = true;
        public Boolean flag99 = true;
        public Boolean flag100 = true;
/**
 * This Entry is a separate type from CrosswordBoardSix.Entry even with identical fields, and
 * building one needs a board: board.new Entry(...).
 */
public final class Entry {
            String value = null;
            String key = null;
            Integer position = null;

            /**
             * The parameters hide the fields of the same names, so the this prefix is what makes
             * the assignments land; board.new Entry("F", "down", 9) stores value "F", key "down"
             * and position 9, and nulls pass through unchanged.
             */
            public Entry(String value, String key, Integer position){
                this.value = value;
                this.key = key;
                this.position = position;
            }
        }
    }
