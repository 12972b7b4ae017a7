/*
 * Holds one preset of default settings as plain public fields, with no methods: two direction
 * strings, a list of label/value/index entries, and one hundred Boolean flags. Other code reads
 * and assigns the fields directly on an instance. None of the fields is static, so every new
 * OptionSetA2 starts from the values declared here, and a change on one instance never reaches
 * another. The class names no superclass or interface, so it shares no type with the other option
 * sets even though their field names match.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class OptionSetA2 {
        /**
         * Package-private, so only classes in com.lantatia.wasla2019 can read or reassign the two
         * direction strings.
         */
        String verticalDirection = "down";
        String horizontalDirection = "right";

        /**
         * Entry is an inner class rather than a static nested one. An entry can only be built
         * through an existing set, as options.new Entry(label, value, index), and it keeps a
         * reference to that set.
         */
        public final class Entry {
            public Entry(String label, String value, Integer index) {
                this.label = label;
                this.value = value;
                this.index = index;
            }
            /**
             * These null initializers run before the constructor body, so the constructor's
             * arguments always replace them, and any of those arguments may itself be null.
             */
            String label = null;
            String value = null;
            Integer index = null;
        }
        /**
         * Has no initializer, so it is null on a new instance. A list must be assigned before
         * entries are added or iterated, or a NullPointerException is thrown.
         */
        public ArrayList<Entry> entries;

        /**
         * Each flag is a boxed Boolean, so a caller may set it to null, and unboxing a null flag
         * in a condition throws NullPointerException.
         */
        public Boolean flagB = false;
        public Boolean flagC = false;
        public Boolean flagD = false;
        public Boolean flagE = false;

        public Boolean flagF = true;
        public Boolean flagG = false;
        public Boolean flagH = true;
        public Boolean flagI= false;
        public Boolean flagJ = true;
        public Boolean flagK = false;
        public Boolean flagL = true;
        public Boolean flagM = false;
        public Boolean flagN = false;
        public Boolean flagO = true;
        public Boolean flagP = true;
        public Boolean flagQ = true;
        public Boolean flagR = true;
        public Boolean flagS = true;
        public Boolean flagT = true;
        public Boolean flagU = true;
        public Boolean flagV = true;
        public Boolean flagW = false;
        public Boolean flagX = false;
        public Boolean flagY = false;
        public Boolean flagZ = true;
        /**
         * Placed after flagZ instead of beside flagB. Fields are reached by name, so where it sits
         * changes nothing for callers.
         */
        public Boolean flagA = false;
        public Boolean flagBu = true;
        public Boolean flagCu = false;
        public Boolean flagDu = true;
        public Boolean flagEu = false;
        public Boolean flagFu = true;
        public Boolean flagGu = true;
        public Boolean flagHu = true;
        public Boolean flagIu = true;
        public Boolean flagJu = true;
        public Boolean flagKu = true;
        public Boolean flagLu = true;
        public Boolean flagMu = true;
        public Boolean flagNu = true;
        public Boolean flagOu = false;
        public Boolean flagPu = true;
        public Boolean flagQu = false;
        public Boolean flagRu = false;
        public Boolean flagSu = true;
        public Boolean flagTu = false;
        public Boolean flagUu = false;
        public Boolean flagVu = false;
        public Boolean flagWu = false;
        public Boolean flagXu = true;
        public Boolean flagYu = false;
        public Boolean flagZu = true;
        public Boolean flagAa = false;
        public Boolean flagAb = false;
        public Boolean flagAc = true;
        public Boolean flagAd = false;
        public Boolean flagAe = false;
        public Boolean flagAf = false;
        public Boolean flagAg = false;
        public Boolean flagAh = true;
        public Boolean flagAi = false;
        public Boolean flagAj = true;
        public Boolean flagAk = true;
        public Boolean flagAl = true;
        public Boolean flagAm = true;
        public Boolean flagAn = false;
        public Boolean flagAo = true;
        public Boolean flagAp = true;
        public Boolean flagAq = true;
        public Boolean flagAr = true;
        public Boolean flagAs = true;
        public Boolean flagAt = true;
        public Boolean flagAu = false;
        public Boolean flagAv = false;
        public Boolean flagAw = true;
        public Boolean flagAx = false;
        public Boolean flagAy = false;
        public Boolean flagAz = true;
        /**
         * flagAA through flagAF all start false in this set.
         */
        public Boolean flagAA = false;
        public Boolean flagAB = false;
        public Boolean flagAC = false;
        public Boolean flagAD = false;
        public Boolean flagAE = false;
        public Boolean flagAF = false;
        public Boolean flagAG = true;
        public Boolean flagAH = false;
        public Boolean flagAI = false;
        public Boolean flagAJ = true;
        public Boolean flagAK = false;
        public Boolean flagAL = false;
        public Boolean flagAM = false;
        /**
         * flagAN through flagAQ and flagAS through flagAW start true, while flagAR between them
         * starts false.
         */
        public Boolean flagAN = true;
        public Boolean flagAO = true;
        public Boolean flagAP = true;
        public Boolean flagAQ = true;
        public Boolean flagAR = false;
        public Boolean flagAS = true;
        public Boolean flagAT = true;
        public Boolean flagAU = true;
        public Boolean flagAV = true;
        public Boolean flagAW = true;

    }
