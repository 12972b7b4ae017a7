/*
 * Holds one board's state in public fields and defines no methods, so other code reads and writes
 * it directly. Each instance gets one hundred Boolean flags set from the literals below, a list
 * reference for Placement records that starts null, and two direction strings. A Placement keeps a
 * string value, a string key and an Integer position, and being an inner class it stays bound to
 * the board that created it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrosswordBoardSeven {
        /**
         * Package-private and mutable; code in the same package can change either text per board
         * instance.
         */
        String directionRight ="right";
        String directionDown ="down";
        /**
         * No list is created here, so placements is null on a new board and a caller must assign
         * one before adding Placement objects; otherwise add throws NullPointerException.
         */
        public ArrayList<Placement> placements;
/**
 * In this class flag1 starts false, flag2 true and flag100 false. Every board instance owns its
 * own copy, so a write on one board is invisible to the others; storing null is allowed by the
 * boxed type but makes any later unboxing throw NullPointerException.
 */
public Boolean flag1 = false;
        public Boolean flag2 = true;
        public Boolean flag3 = true;
        public Boolean flag4 = true;
        public Boolean flag5 = true;
        public Boolean flag6 = true;
        public Boolean flag7 = false;
        public Boolean flag8 = false;
        public Boolean flag9 = false;
        public Boolean flag10 = false;
        public Boolean flag11 = false;
        public Boolean flag12 = false;
        public Boolean flag13 = false;
        public Boolean flag14 = false;
        public Boolean flag15 = false;
        public Boolean flag16 = true;
        public Boolean flag17 = false;
        public Boolean flag18 = false;
        public Boolean flag19 = false;
        public Boolean flag20 = true;
        public Boolean flag21 = false;
        public Boolean flag22 = false;
        public Boolean flag23 = true;
        public Boolean flag24 = true;
        public Boolean flag25 = true;
        public Boolean flag26 = true;
        public Boolean flag27 = true;
        public Boolean flag28 = true;
        public Boolean flag29 = true;
        public Boolean flag30 = true;
        public Boolean flag31 = false;
        public Boolean flag32 = false;
        public Boolean flag33 = false;
        public Boolean flag34 = false;
        public Boolean flag35 = false;
        public Boolean flag36 = true;
        public Boolean flag37 = false;
        public Boolean flag38 = false;
        public Boolean flag39 = false;
        public Boolean flag40 = true;
        public Boolean flag41 = false;
        public Boolean flag42 = true;
        public Boolean flag43 = false;
        public Boolean flag44 = true;
        public Boolean flag45 = true;
        public Boolean flag46 = true;
        public Boolean flag47 = true;
        public Boolean flag48 = true;
        public Boolean flag49 = true;
        public Boolean flag50 = true;
        public Boolean flag51 = true;
        public Boolean flag52 = true;
        public Boolean flag53 = true;
        public Boolean flag54 = true;
        public Boolean flag55 = false;
        public Boolean flag56 = true;
        public Boolean flag57 = false;
        public Boolean flag58 = true;
        public Boolean flag59 = false;
        public Boolean flag60 = true;
        public Boolean flag61 = false;
        public Boolean flag62 = true;
        public Boolean flag63 = false;
        public Boolean flag64 = true;
        public Boolean flag65 = true;
        public Boolean flag66 = true;
        public Boolean flag67 = true;
        public Boolean flag68 = true;
        public Boolean flag69 = false;
        public Boolean flag70 = false;
        public Boolean flag71 = false;
        public Boolean flag72 = true;
        public Boolean flag73 = false;
        public Boolean flag74 = false;
        public Boolean flag75 = true;
        public Boolean flag76 = false;
        public Boolean flag77 = false;
        public Boolean flag78 = true;
        public Boolean flag79 = false;
        public Boolean flag80 = false;
        public Boolean flag81 = false;
        public Boolean flag82 = true;
        public Boolean flag83 = true;
        public Boolean flag84 = true;
        public Boolean flag85 = true;
        public Boolean flag86 = true;
        public Boolean flag87 = true;
        public Boolean flag88 = true;
        public Boolean flag89 = false;
        public Boolean flag90 = false;
        public Boolean flag91 = false;
        public Boolean flag92 = true;
        public Boolean flag93 = false;
        public Boolean flag94 = false;
        public Boolean flag95 = true;
        public Boolean flag96 = false;
        public Boolean flag97 = false;
        public Boolean flag98 = false;
        public Boolean flag99 = false;
        public Boolean flag100 = false;
/**
 * Creating one requires an enclosing board, written board.new Placement(...), because the class is
 * not static.
 */
public final class Placement {
            String value = null;
            String key = null;
            Integer position = null;

            /**
             * Each parameter has the same name as a field, which is why every assignment is
             * qualified with this; dropping it would leave all three fields null. board.new
             * Placement("D", "down", 12) stores exactly those three values.
             */
            public Placement(String value, String key, Integer position){
                this.value = value;
                this.key = key;
                this.position = position;
            }
}
    }
