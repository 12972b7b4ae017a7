/*
 * Keeps one board's data in public fields and declares no behaviour of its own. Its one hundred
 * Boolean flags start from fixed values written into each declaration, placements collects Slot
 * records, and the two direction strings sit beside them. The inner Slot type is distinct from the
 * Slot declared in CrosswordBoardFive, so the two boards' placement lists cannot hold each other's
 * records.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrosswordBoardFour {
        /**
         * Package-private and not final, so any class in com.lantatia.wasla2019 may read or
         * reassign these two texts, and a reassignment touches only this one board instance.
         */
        String directionRight ="right";
        /**
         * Starts null; a caller has to store an ArrayList here before adding Slot records, since
         * calling a method on the null field throws NullPointerException.
         */
        public ArrayList<Slot> placements;
        String directionDown ="down";
/**
 * Here flag1 starts false, flag3 true and flag100 true. Each assignment autoboxes the literal, so
 * a fresh board holds the shared Boolean.TRUE and Boolean.FALSE objects, but a caller may later
 * store null, which throws NullPointerException once unboxed in a condition.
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
        public Boolean flag11 = false;
        public Boolean flag12 = false;
        public Boolean flag13 = false;
        public Boolean flag14 = true;
        public Boolean flag15 = false;
        public Boolean flag16 = false;
        public Boolean flag17 = true;
        public Boolean flag18 = false;
        public Boolean flag19 = false;
        public Boolean flag20 = false;
        public Boolean flag21 = true;
        public Boolean flag22 = true;
        public Boolean flag23 = true;
        public Boolean flag24 = true;
        public Boolean flag25 = false;
        public Boolean flag26 = false;
        public Boolean flag27 = true;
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
        public Boolean flag49 = true;
        public Boolean flag50 = false;
        public Boolean flag51 = true;
        public Boolean flag52 = false;
        public Boolean flag53 = false;
        public Boolean flag54 = true;
        public Boolean flag55 = false;
        public Boolean flag56 = true;
        public Boolean flag57 = false;
        public Boolean flag58 = false;
        public Boolean flag59 = true;
        public Boolean flag60 = false;
        public Boolean flag61 = false;
        public Boolean flag62 = false;
        public Boolean flag63 = false;
        public Boolean flag64 = true;
        public Boolean flag65 = false;
        public Boolean flag66 = true;
        public Boolean flag67 = true;
        public Boolean flag68 = true;
        public Boolean flag69 = true;
        public Boolean flag70 = true;
        public Boolean flag71 = false;
        public Boolean flag72 = false;
        public Boolean flag73 = false;
        public Boolean flag74 = false;
        public Boolean flag75 = false;
        public Boolean flag76 = false;
        public Boolean flag77 = false;
        public Boolean flag78 = true;
        public Boolean flag79 = false;
        public Boolean flag80 = true;
        public Boolean flag81 = false;
        public Boolean flag82 = false;
        public Boolean flag83 = false;
        public Boolean flag84 = false;
        public Boolean flag85 = false;
        public Boolean flag86 = false;
        public Boolean flag87 = false;
        public Boolean flag88 = true;
        public Boolean flag89 = false;
        public Boolean flag90 = true;
        public Boolean flag91 = false;
        public Boolean flag92 = false;
        public Boolean flag93 = false;
        public Boolean flag94 = false;
        public Boolean flag95 = false;
        public Boolean flag96 = false;
        public Boolean flag97 = false;
        public Boolean flag98 = true;
        public Boolean flag99 = false;
        public Boolean flag100 = true;
/**
 * An inner class, so every Slot needs an enclosing board: code outside writes board.new
 * Slot(value, key, position).
 */
public final class Slot {
            String value = null;
            String key = null;
            Integer position = null;

            /**
             * Assigns the three arguments without validation; for example board.new Slot("B",
             * "down", 7) stores value "B", key "down" and position 7, and passing null for any
             * argument leaves that field null.
             */
            public Slot(String entryValue, String entryKey, Integer entryPosition){
                this.value = entryValue;
                this.key = entryKey;
                this.position = entryPosition;
            }
        }
    }
