/*
 * Represents a board as plain public state with no methods: one hundred Boolean flags set from
 * literals, a placements list typed to PuzzleEntry, and two direction texts. Other classes read
 * and write these fields directly, and each new instance restarts from the same flag values. A
 * PuzzleEntry holds a string value, a string key and an Integer position, copied from its
 * constructor arguments.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrosswordBoardTwo {
        /**
         * Package-private and non-final, so code in this package can swap either text on one board
         * without changing the others.
         */
        String directionRight ="right";
        String directionDown ="down";
        /**
         * This reference starts null; a caller must store a list before adding PuzzleEntry
         * records, since add on null throws NullPointerException.
         */
        public ArrayList<PuzzleEntry> placements;
/**
 * On this board flag1 through flag13 start false, flag14 is the first true one, and flag70 through
 * flag100 all start false. Each instance has its own copy, and storing null in a public boxed flag
 * makes later unboxing throw NullPointerException.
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
        public Boolean flag15 = false;
        public Boolean flag16 = false;
        public Boolean flag17 = false;
        public Boolean flag18 = true;
        public Boolean flag19 = false;
        public Boolean flag20 = false;
        public Boolean flag21 = false;
        public Boolean flag22 = false;
        public Boolean flag23 = false;
        public Boolean flag24 = true;
        public Boolean flag25 = false;
        public Boolean flag26 = false;
        public Boolean flag27 = false;
        public Boolean flag28 = true;
        public Boolean flag29 = false;
        public Boolean flag30 = false;
        public Boolean flag31 = false;
        public Boolean flag32 = true;
        public Boolean flag33 = true;
        public Boolean flag34 = true;
        public Boolean flag35 = true;
        public Boolean flag36 = true;
        public Boolean flag37 = true;
        public Boolean flag38 = true;
        public Boolean flag39 = true;
        public Boolean flag40 = false;
        public Boolean flag41 = false;
        public Boolean flag42 = false;
        public Boolean flag43 = true;
        public Boolean flag44 = false;
        public Boolean flag45 = false;
        public Boolean flag46 = false;
        public Boolean flag47 = false;
        public Boolean flag48 = false;
        public Boolean flag49 = true;
        public Boolean flag50 = false;
        public Boolean flag51 = false;
        public Boolean flag52 = false;
        public Boolean flag53 = true;
        public Boolean flag54 = false;
        public Boolean flag55 = false;
        public Boolean flag56 = false;
        public Boolean flag57 = false;
        public Boolean flag58 = false;
        public Boolean flag59 = true;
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
        public Boolean flag70 = false;
        public Boolean flag71 = false;
        public Boolean flag72 = false;
        public Boolean flag73 = false;
        public Boolean flag74 = false;
        public Boolean flag75 = false;
        public Boolean flag76 = false;
        public Boolean flag77 = false;
        public Boolean flag78 = false;
        public Boolean flag79 = false;
        public Boolean flag80 = false;
        public Boolean flag81 = false;
        public Boolean flag82 = false;
        public Boolean flag83 = false;
        public Boolean flag84 = false;
        public Boolean flag85 = false;
        public Boolean flag86 = false;
        public Boolean flag87 = false;
        public Boolean flag88 = false;
        public Boolean flag89 = false;
        public Boolean flag90 = false;
        public Boolean flag91 = false;
        public Boolean flag92 = false;
        public Boolean flag93 = false;
        public Boolean flag94 = false;
        public Boolean flag95 = false;
        public Boolean flag96 = false;
        public Boolean flag97 = false;
        public Boolean flag98 = false;
        public Boolean flag99 = false;
        public Boolean flag100 = false;
/**
 * An inner class, so a PuzzleEntry exists only through a board, created as board.new
 * PuzzleEntry(...), with a hidden reference back to it.
 */
public final class PuzzleEntry {
            String value = null;
            String key = null;
            Integer position = null;

            /**
             * The parameter names differ from the field names, so the this prefix is not required
             * for the assignments to reach the fields. For example board.new PuzzleEntry("G",
             * "right", 1) stores value "G", key "right" and position 1; nothing is validated, so
             * null arguments leave null fields.
             */
            public PuzzleEntry(String wordValue, String wordDirection, Integer wordPosition){
                this.value = wordValue;
                this.key = wordDirection;
                this.position = wordPosition;
            }
        }
    }
