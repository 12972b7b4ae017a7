/*
 * Represents one board purely as data: public fields with no methods, read and changed directly by
 * other code. One hundred Boolean flags carry hard-coded starting values, placements holds
 * LetterPlacement records, and two strings hold the direction texts. Each LetterPlacement stores a
 * string value, a string key and an Integer position exactly as passed to its constructor.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class CrosswordBoardOne {
        /**
         * Neither direction text is final, so any class in this package can replace it on a given
         * board without affecting other boards.
         */
        String directionRight ="right";
        String directionDown ="down";
        /**
         * Null until a caller assigns a list; no code in this class creates one, so add or get on
         * a fresh board throws NullPointerException.
         */
        public ArrayList<LetterPlacement> placements;
/**
 * Unlike the first flag of the other boards, flag1 here starts true, while flag100 starts false.
 * The flags belong to each instance, and because they are boxed a caller can store null in one,
 * which later throws NullPointerException wherever it is unboxed.
 */
public Boolean flag1 = true;
        public Boolean flag2 = false;
        public Boolean flag3 = false;
        public Boolean flag4 = false;
        public Boolean flag5 = false;
        public Boolean flag6 = false;
        public Boolean flag7 = true;
        public Boolean flag8 = false;
        public Boolean flag9 = false;
        public Boolean flag10 = false;
        public Boolean flag11 = true;
        public Boolean flag12 = true;
        public Boolean flag13 = true;
        public Boolean flag14 = true;
        public Boolean flag15 = true;
        public Boolean flag16 = true;
        public Boolean flag17 = true;
        public Boolean flag18 = false;
        public Boolean flag19 = true;
        public Boolean flag20 = false;
        public Boolean flag21 = true;
        public Boolean flag22 = false;
        public Boolean flag23 = true;
        public Boolean flag24 = false;
        public Boolean flag25 = true;
        public Boolean flag26 = false;
        public Boolean flag27 = true;
        public Boolean flag28 = true;
        public Boolean flag29 = true;
        public Boolean flag30 = true;
        public Boolean flag31 = true;
        public Boolean flag32 = true;
        public Boolean flag33 = true;
        public Boolean flag34 = true;
        public Boolean flag35 = true;
        public Boolean flag36 = false;
        public Boolean flag37 = true;
        public Boolean flag38 = false;
        public Boolean flag39 = true;
        public Boolean flag40 = false;
        public Boolean flag41 = true;
        public Boolean flag42 = false;
        public Boolean flag43 = true;
        public Boolean flag44 = false;
        public Boolean flag45 = true;
        public Boolean flag46 = true;
        public Boolean flag47 = true;
        public Boolean flag48 = true;
        public Boolean flag49 = true;
        public Boolean flag50 = false;
        public Boolean flag51 = false;
        public Boolean flag52 = true;
        public Boolean flag53 = false;
        public Boolean flag54 = false;
        public Boolean flag55 = true;
        public Boolean flag56 = false;
        public Boolean flag57 = false;
        public Boolean flag58 = true;
        public Boolean flag59 = false;
        public Boolean flag60 = false;
        public Boolean flag61 = true;
        public Boolean flag62 = true;
        public Boolean flag63 = true;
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
        public Boolean flag81 = true;
        public Boolean flag82 = true;
        public Boolean flag83 = true;
        public Boolean flag84 = true;
        public Boolean flag85 = true;
        public Boolean flag86 = false;
        public Boolean flag87 = true;
        public Boolean flag88 = true;
        public Boolean flag89 = true;
        public Boolean flag90 = true;
        public Boolean flag91 = false;
        public Boolean flag92 = true;
        public Boolean flag93 = false;
        public Boolean flag94 = false;
        public Boolean flag95 = false;
        public Boolean flag96 = false;
        public Boolean flag97 = false;
        public Boolean flag98 = false;
        public Boolean flag99 = false;
        public Boolean flag100 = false;
/**
 * Declared without static, so a LetterPlacement can only be built through an existing board, for
 * example board.new LetterPlacement("C", "right", 0).
 */
public final class LetterPlacement {
            String value = null;
            String key = null;
            Integer position = null;

            /**
             * The parameter position shares the field's name, so this.position is needed: without
             * it the assignment would copy the parameter onto itself and the field would stay
             * null. For the example above the record ends up with value "C", key "right" and
             * position 0.
             */
            public LetterPlacement(String data, String direction, Integer position){
                this.value = data;
                this.key = direction;
                this.position = position;
            }
        }
    }
