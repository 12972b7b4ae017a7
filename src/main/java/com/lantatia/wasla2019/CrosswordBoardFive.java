/*
 * Stores a board's state as public fields only, with no methods: one hundred boxed Boolean flags
 * with hard-coded starting values, a list meant to hold Slot records, and two direction texts.
 * Callers read and write the fields directly, and every new instance starts from the same flag
 * values. A Slot bundles a string value, a string key and an Integer position, and since Slot is
 * an inner class each one is tied to the board instance that built it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrosswordBoardFive {
        String directionRight ="right";
        /**
         * Left null: neither an initializer nor a constructor in this class creates the list, so a
         * caller must assign an ArrayList before calling add or get, or a NullPointerException
         * follows.
         */
        public ArrayList<Slot> placements;
        String directionDown ="down";
/**
 * The flags are per instance, so setting flag5 from true to false on one board leaves flag5 true
 * on every other CrosswordBoardFive. Being boxed and public, any flag can be set to null, and
 * testing it in an if then throws NullPointerException on unboxing.
 */
public Boolean flag1 = false;
        public Boolean flag2 = false;
        public Boolean flag3 = false;
        public Boolean flag4 = false;
        public Boolean flag5 = true;
        public Boolean flag6 = true;
        public Boolean flag7 = true;
        public Boolean flag8 = true;
        public Boolean flag9 = true;
        public Boolean flag10 = false;
        public Boolean flag11 = true;
        public Boolean flag12 = false;
        public Boolean flag13 = false;
        public Boolean flag14 = false;
        public Boolean flag15 = false;
        public Boolean flag16 = true;
        public Boolean flag17 = false;
        public Boolean flag18 = true;
        public Boolean flag19 = false;
        public Boolean flag20 = false;
        public Boolean flag21 = true;
        public Boolean flag22 = false;
        public Boolean flag23 = false;
        public Boolean flag24 = false;
        public Boolean flag25 = true;
        public Boolean flag26 = true;
        public Boolean flag27 = true;
        public Boolean flag28 = true;
        public Boolean flag29 = true;
        public Boolean flag30 = false;
        public Boolean flag31 = true;
        public Boolean flag32 = true;
        public Boolean flag33 = true;
        public Boolean flag34 = false;
        public Boolean flag35 = false;
        public Boolean flag36 = true;
        public Boolean flag37 = false;
        public Boolean flag38 = true;
        public Boolean flag39 = false;
        public Boolean flag40 = false;
        public Boolean flag41 = true;
        public Boolean flag42 = false;
        public Boolean flag43 = true;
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
        public Boolean flag54 = false;
        public Boolean flag55 = true;
        public Boolean flag56 = false;
        public Boolean flag57 = false;
        public Boolean flag58 = true;
        public Boolean flag59 = false;
        public Boolean flag60 = true;
        public Boolean flag61 = true;
        public Boolean flag62 = false;
        public Boolean flag63 = true;
        public Boolean flag64 = false;
        public Boolean flag65 = true;
        public Boolean flag66 = false;
        public Boolean flag67 = false;
        public Boolean flag68 = true;
        public Boolean flag69 = true;
        public Boolean flag70 = true;
        public Boolean flag71 = true;
        public Boolean flag72 = true;
        public Boolean flag73 = true;
        public Boolean flag74 = true;
        public Boolean flag75 = true;
        public Boolean flag76 = true;
        public Boolean flag77 = true;
        public Boolean flag78 = false;
        public Boolean flag79 = false;
        public Boolean flag80 = true;
        public Boolean flag81 = false;
        public Boolean flag82 = false;
        public Boolean flag83 = true;
        public Boolean flag84 = false;
        public Boolean flag85 = false;
        public Boolean flag86 = false;
        public Boolean flag87 = true;
        public Boolean flag88 = true;
        public Boolean flag89 = true;
        public Boolean flag90 = true;
        public Boolean flag91 = false;
        public Boolean flag92 = false;
        public Boolean flag93 = true;
        public Boolean flag94 = true;
        public Boolean flag95 = true;
        public Boolean flag96 = true;
        public Boolean flag97 = true;
        public Boolean flag98 = false;
        public Boolean flag99 = false;
        public Boolean flag100 = false;
/**
 * Not static, so a Slot can only be created through a board, as board.new Slot(...), and it holds
 * a hidden reference to that board.
 */
public final class Slot {
            String value = null;
            String key = null;
            Integer position = null;

            /**
             * Copies the arguments unchecked, so null or any position number is kept as given;
             * board.new Slot("A", "right", 3) yields value "A", key "right" and position 3. The
             * null initializers on the fields above are always overwritten here.
             */
            public Slot(String entryValue, String entryKey, Integer entryPosition){
                this.value = entryValue;
                this.key = entryKey;
                this.position = entryPosition;
            }
        }
    }
