/*
 * Loads a fixed set of quiz questions from Android string-array resources into a QuizDatabase in
 * one pass. The single static method opens one QuizDatabase on the application context. It then
 * reads each array from a_question_1001 to a_question_1692 in ascending order and hands its first
 * eight entries to insertQuestion: the first six as text and the last two parsed into Integer
 * values. There is no loop, check or error handling, so every step runs in source order. The first
 * malformed array stops the method with an exception, after all earlier inserts have already been
 * issued.
 */
package com.lantatia.wasla2019;

/**
 * Holds only static import code. Being final, it cannot be subclassed, and because it declares no
 * constructor the compiler supplies a public no-argument one.
 */
public final class QuestionImporter {

    /**
     * Runs 692 read-and-insert steps, one per resource array, synchronously on the calling thread,
     * which stays busy until the last insert returns. Nothing here records that an import has
     * already happened, so every call repeats all 692 insertQuestion calls. Whether that creates
     * duplicate rows is up to insertQuestion.
     */
    public static void importQuestions() {
        // One QuizDatabase instance is created per call and shared by all the inserts below.
        // MyApplication.getAppContext() must already yield a usable Context, because this line and
        // every later block call methods on its result without a null check.
        QuizDatabase db = new QuizDatabase(MyApplication.getAppContext());
        // Every block follows the same contract: the array must hold at least eight strings,
        // indexes 0 to 5 pass through unchanged, and indexes 6 and 7 must be decimal integer text.
        // An array with fewer than eight entries throws ArrayIndexOutOfBoundsException. Text such
        // as "2a", an empty string, or one with surrounding spaces at index 6 or 7 throws
        // NumberFormatException. Entries past index 7 are ignored.
        String[] question1001 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1001);
        // Arguments are evaluated left to right, so a bad value at index 6 is caught before index
        // 7 is read and before insertQuestion is entered. With "3" and "10" at indexes 6 and 7,
        // the call receives the Integer values 3 and 10. Integer.valueOf also accepts a leading
        // sign, so "-1" passes through as -1 rather than failing.
        db.insertQuestion(
                question1001[0], question1001[1], question1001[2], question1001[3],
                question1001[4], question1001[5], Integer.valueOf(question1001[6]), Integer.valueOf(question1001[7]));
        // Second array. If it throws, the data from a_question_1001 has already been sent to
        // insertQuestion, so at this level the import is not all-or-nothing.
        String[] question1002 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1002);
        db.insertQuestion(
                question1002[0], question1002[1], question1002[2], question1002[3],
                question1002[4], question1002[5], Integer.valueOf(question1002[6]), Integer.valueOf(question1002[7]));
        String[] question1003 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1003);
        db.insertQuestion(
                question1003[0], question1003[1], question1003[2], question1003[3],
                question1003[4], question1003[5], Integer.valueOf(question1003[6]), Integer.valueOf(question1003[7]));
        String[] question1004 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1004);
        db.insertQuestion(
                question1004[0], question1004[1], question1004[2], question1004[3],
                question1004[4], question1004[5], Integer.valueOf(question1004[6]), Integer.valueOf(question1004[7]));
        String[] question1005 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1005);
        db.insertQuestion(
                question1005[0], question1005[1], question1005[2], question1005[3],
                question1005[4], question1005[5], Integer.valueOf(question1005[6]), Integer.valueOf(question1005[7]));
        String[] question1006 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1006);
        db.insertQuestion(
                question1006[0], question1006[1], question1006[2], question1006[3],
                question1006[4], question1006[5], Integer.valueOf(question1006[6]), Integer.valueOf(question1006[7]));
        String[] question1007 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1007);
        db.insertQuestion(
                question1007[0], question1007[1], question1007[2], question1007[3],
                question1007[4], question1007[5], Integer.valueOf(question1007[6]), Integer.valueOf(question1007[7]));
        String[] question1008 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1008);
        db.insertQuestion(
                question1008[0], question1008[1], question1008[2], question1008[3],
                question1008[4], question1008[5], Integer.valueOf(question1008[6]), Integer.valueOf(question1008[7]));
        String[] question1009 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1009);
        db.insertQuestion(
                question1009[0], question1009[1], question1009[2], question1009[3],
                question1009[4], question1009[5], Integer.valueOf(question1009[6]), Integer.valueOf(question1009[7]));
        // a_question_1010 is the 10th array in the sequence. Nine insertQuestion calls have
        // already run when it is read, and 682 more follow if it is well-formed.
        String[] question1010 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1010);
        db.insertQuestion(
                question1010[0], question1010[1], question1010[2], question1010[3],
                question1010[4], question1010[5], Integer.valueOf(question1010[6]), Integer.valueOf(question1010[7]));
        String[] question1011 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1011);
        db.insertQuestion(
                question1011[0], question1011[1], question1011[2], question1011[3],
                question1011[4], question1011[5], Integer.valueOf(question1011[6]), Integer.valueOf(question1011[7]));
        String[] question1012 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1012);
        db.insertQuestion(
                question1012[0], question1012[1], question1012[2], question1012[3],
                question1012[4], question1012[5], Integer.valueOf(question1012[6]), Integer.valueOf(question1012[7]));
        String[] question1013 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1013);
        db.insertQuestion(
                question1013[0], question1013[1], question1013[2], question1013[3],
                question1013[4], question1013[5], Integer.valueOf(question1013[6]), Integer.valueOf(question1013[7]));
        String[] question1014 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1014);
        db.insertQuestion(
                question1014[0], question1014[1], question1014[2], question1014[3],
                question1014[4], question1014[5], Integer.valueOf(question1014[6]), Integer.valueOf(question1014[7]));
        String[] question1015 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1015);
        db.insertQuestion(
                question1015[0], question1015[1], question1015[2], question1015[3],
                question1015[4], question1015[5], Integer.valueOf(question1015[6]), Integer.valueOf(question1015[7]));
        String[] question1016 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1016);
        db.insertQuestion(
                question1016[0], question1016[1], question1016[2], question1016[3],
                question1016[4], question1016[5], Integer.valueOf(question1016[6]), Integer.valueOf(question1016[7]));
        String[] question1017 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1017);
        db.insertQuestion(
                question1017[0], question1017[1], question1017[2], question1017[3],
                question1017[4], question1017[5], Integer.valueOf(question1017[6]), Integer.valueOf(question1017[7]));
        String[] question1018 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1018);
        db.insertQuestion(
                question1018[0], question1018[1], question1018[2], question1018[3],
                question1018[4], question1018[5], Integer.valueOf(question1018[6]), Integer.valueOf(question1018[7]));
        String[] question1019 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1019);
        db.insertQuestion(
                question1019[0], question1019[1], question1019[2], question1019[3],
                question1019[4], question1019[5], Integer.valueOf(question1019[6]), Integer.valueOf(question1019[7]));
        // Position 20 of 692. A short array or a non-numeric entry at index 6 or 7 here would end
        // the method with 19 inserts issued and the remaining 672 never attempted.
        String[] question1020 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1020);
        db.insertQuestion(
                question1020[0], question1020[1], question1020[2], question1020[3],
                question1020[4], question1020[5], Integer.valueOf(question1020[6]), Integer.valueOf(question1020[7]));
        String[] question1021 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1021);
        db.insertQuestion(
                question1021[0], question1021[1], question1021[2], question1021[3],
                question1021[4], question1021[5], Integer.valueOf(question1021[6]), Integer.valueOf(question1021[7]));
        String[] question1022 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1022);
        db.insertQuestion(
                question1022[0], question1022[1], question1022[2], question1022[3],
                question1022[4], question1022[5], Integer.valueOf(question1022[6]), Integer.valueOf(question1022[7]));
        String[] question1023 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1023);
        db.insertQuestion(
                question1023[0], question1023[1], question1023[2], question1023[3],
                question1023[4], question1023[5], Integer.valueOf(question1023[6]), Integer.valueOf(question1023[7]));
        String[] question1024 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1024);
        db.insertQuestion(
                question1024[0], question1024[1], question1024[2], question1024[3],
                question1024[4], question1024[5], Integer.valueOf(question1024[6]), Integer.valueOf(question1024[7]));
        String[] question1025 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1025);
        db.insertQuestion(
                question1025[0], question1025[1], question1025[2], question1025[3],
                question1025[4], question1025[5], Integer.valueOf(question1025[6]), Integer.valueOf(question1025[7]));
        String[] question1026 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1026);
        db.insertQuestion(
                question1026[0], question1026[1], question1026[2], question1026[3],
                question1026[4], question1026[5], Integer.valueOf(question1026[6]), Integer.valueOf(question1026[7]));
        String[] question1027 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1027);
        db.insertQuestion(
                question1027[0], question1027[1], question1027[2], question1027[3],
                question1027[4], question1027[5], Integer.valueOf(question1027[6]), Integer.valueOf(question1027[7]));
        String[] question1028 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1028);
        db.insertQuestion(
                question1028[0], question1028[1], question1028[2], question1028[3],
                question1028[4], question1028[5], Integer.valueOf(question1028[6]), Integer.valueOf(question1028[7]));
        String[] question1029 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1029);
        db.insertQuestion(
                question1029[0], question1029[1], question1029[2], question1029[3],
                question1029[4], question1029[5], Integer.valueOf(question1029[6]), Integer.valueOf(question1029[7]));
        // The 30th array is read through the same getAppContext().getResources() chain as every
        // other block. No Resources reference is kept in a local between blocks, so each of the
        // 692 reads repeats that lookup.
        String[] question1030 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1030);
        db.insertQuestion(
                question1030[0], question1030[1], question1030[2], question1030[3],
                question1030[4], question1030[5], Integer.valueOf(question1030[6]), Integer.valueOf(question1030[7]));
        String[] question1031 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1031);
        db.insertQuestion(
                question1031[0], question1031[1], question1031[2], question1031[3],
                question1031[4], question1031[5], Integer.valueOf(question1031[6]), Integer.valueOf(question1031[7]));
        String[] question1032 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1032);
        db.insertQuestion(
                question1032[0], question1032[1], question1032[2], question1032[3],
                question1032[4], question1032[5], Integer.valueOf(question1032[6]), Integer.valueOf(question1032[7]));
        String[] question1033 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1033);
        db.insertQuestion(
                question1033[0], question1033[1], question1033[2], question1033[3],
                question1033[4], question1033[5], Integer.valueOf(question1033[6]), Integer.valueOf(question1033[7]));
        String[] question1034 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1034);
        db.insertQuestion(
                question1034[0], question1034[1], question1034[2], question1034[3],
                question1034[4], question1034[5], Integer.valueOf(question1034[6]), Integer.valueOf(question1034[7]));
        String[] question1035 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1035);
        db.insertQuestion(
                question1035[0], question1035[1], question1035[2], question1035[3],
                question1035[4], question1035[5], Integer.valueOf(question1035[6]), Integer.valueOf(question1035[7]));
        String[] question1036 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1036);
        db.insertQuestion(
                question1036[0], question1036[1], question1036[2], question1036[3],
                question1036[4], question1036[5], Integer.valueOf(question1036[6]), Integer.valueOf(question1036[7]));
        String[] question1037 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1037);
        db.insertQuestion(
                question1037[0], question1037[1], question1037[2], question1037[3],
                question1037[4], question1037[5], Integer.valueOf(question1037[6]), Integer.valueOf(question1037[7]));
        String[] question1038 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1038);
        db.insertQuestion(
                question1038[0], question1038[1], question1038[2], question1038[3],
                question1038[4], question1038[5], Integer.valueOf(question1038[6]), Integer.valueOf(question1038[7]));
        String[] question1039 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1039);
        db.insertQuestion(
                question1039[0], question1039[1], question1039[2], question1039[3],
                question1039[4], question1039[5], Integer.valueOf(question1039[6]), Integer.valueOf(question1039[7]));
        // 40th array. Resource ids are compile-time constants from the generated R class, so a
        // missing a_question_1040 would fail the build rather than surface as a runtime lookup
        // error.
        String[] question1040 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1040);
        db.insertQuestion(
                question1040[0], question1040[1], question1040[2], question1040[3],
                question1040[4], question1040[5], Integer.valueOf(question1040[6]), Integer.valueOf(question1040[7]));
        String[] question1041 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1041);
        db.insertQuestion(
                question1041[0], question1041[1], question1041[2], question1041[3],
                question1041[4], question1041[5], Integer.valueOf(question1041[6]), Integer.valueOf(question1041[7]));
        String[] question1042 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1042);
        db.insertQuestion(
                question1042[0], question1042[1], question1042[2], question1042[3],
                question1042[4], question1042[5], Integer.valueOf(question1042[6]), Integer.valueOf(question1042[7]));
        String[] question1043 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1043);
        db.insertQuestion(
                question1043[0], question1043[1], question1043[2], question1043[3],
                question1043[4], question1043[5], Integer.valueOf(question1043[6]), Integer.valueOf(question1043[7]));
        String[] question1044 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1044);
        db.insertQuestion(
                question1044[0], question1044[1], question1044[2], question1044[3],
                question1044[4], question1044[5], Integer.valueOf(question1044[6]), Integer.valueOf(question1044[7]));
        String[] question1045 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1045);
        db.insertQuestion(
                question1045[0], question1045[1], question1045[2], question1045[3],
                question1045[4], question1045[5], Integer.valueOf(question1045[6]), Integer.valueOf(question1045[7]));
        String[] question1046 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1046);
        db.insertQuestion(
                question1046[0], question1046[1], question1046[2], question1046[3],
                question1046[4], question1046[5], Integer.valueOf(question1046[6]), Integer.valueOf(question1046[7]));
        String[] question1047 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1047);
        db.insertQuestion(
                question1047[0], question1047[1], question1047[2], question1047[3],
                question1047[4], question1047[5], Integer.valueOf(question1047[6]), Integer.valueOf(question1047[7]));
        String[] question1048 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1048);
        db.insertQuestion(
                question1048[0], question1048[1], question1048[2], question1048[3],
                question1048[4], question1048[5], Integer.valueOf(question1048[6]), Integer.valueOf(question1048[7]));
        String[] question1049 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1049);
        db.insertQuestion(
                question1049[0], question1049[1], question1049[2], question1049[3],
                question1049[4], question1049[5], Integer.valueOf(question1049[6]), Integer.valueOf(question1049[7]));
        // Once this 50th block returns normally, 50 questions have been passed to insertQuestion
        // and 642 remain.
        String[] question1050 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1050);
        db.insertQuestion(
                question1050[0], question1050[1], question1050[2], question1050[3],
                question1050[4], question1050[5], Integer.valueOf(question1050[6]), Integer.valueOf(question1050[7]));
        String[] question1051 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1051);
        db.insertQuestion(
                question1051[0], question1051[1], question1051[2], question1051[3],
                question1051[4], question1051[5], Integer.valueOf(question1051[6]), Integer.valueOf(question1051[7]));
        String[] question1052 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1052);
        db.insertQuestion(
                question1052[0], question1052[1], question1052[2], question1052[3],
                question1052[4], question1052[5], Integer.valueOf(question1052[6]), Integer.valueOf(question1052[7]));
        String[] question1053 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1053);
        db.insertQuestion(
                question1053[0], question1053[1], question1053[2], question1053[3],
                question1053[4], question1053[5], Integer.valueOf(question1053[6]), Integer.valueOf(question1053[7]));
        String[] question1054 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1054);
        db.insertQuestion(
                question1054[0], question1054[1], question1054[2], question1054[3],
                question1054[4], question1054[5], Integer.valueOf(question1054[6]), Integer.valueOf(question1054[7]));
        String[] question1055 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1055);
        db.insertQuestion(
                question1055[0], question1055[1], question1055[2], question1055[3],
                question1055[4], question1055[5], Integer.valueOf(question1055[6]), Integer.valueOf(question1055[7]));
        String[] question1056 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1056);
        db.insertQuestion(
                question1056[0], question1056[1], question1056[2], question1056[3],
                question1056[4], question1056[5], Integer.valueOf(question1056[6]), Integer.valueOf(question1056[7]));
        String[] question1057 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1057);
        db.insertQuestion(
                question1057[0], question1057[1], question1057[2], question1057[3],
                question1057[4], question1057[5], Integer.valueOf(question1057[6]), Integer.valueOf(question1057[7]));
        String[] question1058 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1058);
        db.insertQuestion(
                question1058[0], question1058[1], question1058[2], question1058[3],
                question1058[4], question1058[5], Integer.valueOf(question1058[6]), Integer.valueOf(question1058[7]));
        String[] question1059 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1059);
        db.insertQuestion(
                question1059[0], question1059[1], question1059[2], question1059[3],
                question1059[4], question1059[5], Integer.valueOf(question1059[6]), Integer.valueOf(question1059[7]));
        // The suffix 1060 maps to ordinal 60 by subtracting 1000. The same rule gives the ordinal
        // of every block, from 1 for a_question_1001 to 692 for a_question_1692.
        String[] question1060 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1060);
        db.insertQuestion(
                question1060[0], question1060[1], question1060[2], question1060[3],
                question1060[4], question1060[5], Integer.valueOf(question1060[6]), Integer.valueOf(question1060[7]));
        String[] question1061 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1061);
        db.insertQuestion(
                question1061[0], question1061[1], question1061[2], question1061[3],
                question1061[4], question1061[5], Integer.valueOf(question1061[6]), Integer.valueOf(question1061[7]));
        String[] question1062 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1062);
        db.insertQuestion(
                question1062[0], question1062[1], question1062[2], question1062[3],
                question1062[4], question1062[5], Integer.valueOf(question1062[6]), Integer.valueOf(question1062[7]));
        String[] question1063 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1063);
        db.insertQuestion(
                question1063[0], question1063[1], question1063[2], question1063[3],
                question1063[4], question1063[5], Integer.valueOf(question1063[6]), Integer.valueOf(question1063[7]));
        String[] question1064 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1064);
        db.insertQuestion(
                question1064[0], question1064[1], question1064[2], question1064[3],
                question1064[4], question1064[5], Integer.valueOf(question1064[6]), Integer.valueOf(question1064[7]));
        String[] question1065 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1065);
        db.insertQuestion(
                question1065[0], question1065[1], question1065[2], question1065[3],
                question1065[4], question1065[5], Integer.valueOf(question1065[6]), Integer.valueOf(question1065[7]));
        String[] question1066 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1066);
        db.insertQuestion(
                question1066[0], question1066[1], question1066[2], question1066[3],
                question1066[4], question1066[5], Integer.valueOf(question1066[6]), Integer.valueOf(question1066[7]));
        String[] question1067 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1067);
        db.insertQuestion(
                question1067[0], question1067[1], question1067[2], question1067[3],
                question1067[4], question1067[5], Integer.valueOf(question1067[6]), Integer.valueOf(question1067[7]));
        String[] question1068 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1068);
        db.insertQuestion(
                question1068[0], question1068[1], question1068[2], question1068[3],
                question1068[4], question1068[5], Integer.valueOf(question1068[6]), Integer.valueOf(question1068[7]));
        String[] question1069 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1069);
        db.insertQuestion(
                question1069[0], question1069[1], question1069[2], question1069[3],
                question1069[4], question1069[5], Integer.valueOf(question1069[6]), Integer.valueOf(question1069[7]));
        // 70th array. As in all blocks, only indexes 0 to 7 are read, so any extra entries in this
        // resource are dropped rather than stored.
        String[] question1070 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1070);
        db.insertQuestion(
                question1070[0], question1070[1], question1070[2], question1070[3],
                question1070[4], question1070[5], Integer.valueOf(question1070[6]), Integer.valueOf(question1070[7]));
        String[] question1071 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1071);
        db.insertQuestion(
                question1071[0], question1071[1], question1071[2], question1071[3],
                question1071[4], question1071[5], Integer.valueOf(question1071[6]), Integer.valueOf(question1071[7]));
        String[] question1072 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1072);
        db.insertQuestion(
                question1072[0], question1072[1], question1072[2], question1072[3],
                question1072[4], question1072[5], Integer.valueOf(question1072[6]), Integer.valueOf(question1072[7]));
        String[] question1073 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1073);
        db.insertQuestion(
                question1073[0], question1073[1], question1073[2], question1073[3],
                question1073[4], question1073[5], Integer.valueOf(question1073[6]), Integer.valueOf(question1073[7]));
        String[] question1074 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1074);
        db.insertQuestion(
                question1074[0], question1074[1], question1074[2], question1074[3],
                question1074[4], question1074[5], Integer.valueOf(question1074[6]), Integer.valueOf(question1074[7]));
        String[] question1075 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1075);
        db.insertQuestion(
                question1075[0], question1075[1], question1075[2], question1075[3],
                question1075[4], question1075[5], Integer.valueOf(question1075[6]), Integer.valueOf(question1075[7]));
        String[] question1076 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1076);
        db.insertQuestion(
                question1076[0], question1076[1], question1076[2], question1076[3],
                question1076[4], question1076[5], Integer.valueOf(question1076[6]), Integer.valueOf(question1076[7]));
        String[] question1077 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1077);
        db.insertQuestion(
                question1077[0], question1077[1], question1077[2], question1077[3],
                question1077[4], question1077[5], Integer.valueOf(question1077[6]), Integer.valueOf(question1077[7]));
        String[] question1078 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1078);
        db.insertQuestion(
                question1078[0], question1078[1], question1078[2], question1078[3],
                question1078[4], question1078[5], Integer.valueOf(question1078[6]), Integer.valueOf(question1078[7]));
        String[] question1079 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1079);
        db.insertQuestion(
                question1079[0], question1079[1], question1079[2], question1079[3],
                question1079[4], question1079[5], Integer.valueOf(question1079[6]), Integer.valueOf(question1079[7]));
        // The 80th read. The six text fields go to insertQuestion exactly as the array returns
        // them; no trimming or validation of those strings happens here.
        String[] question1080 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1080);
        db.insertQuestion(
                question1080[0], question1080[1], question1080[2], question1080[3],
                question1080[4], question1080[5], Integer.valueOf(question1080[6]), Integer.valueOf(question1080[7]));
        String[] question1081 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1081);
        db.insertQuestion(
                question1081[0], question1081[1], question1081[2], question1081[3],
                question1081[4], question1081[5], Integer.valueOf(question1081[6]), Integer.valueOf(question1081[7]));
        String[] question1082 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1082);
        db.insertQuestion(
                question1082[0], question1082[1], question1082[2], question1082[3],
                question1082[4], question1082[5], Integer.valueOf(question1082[6]), Integer.valueOf(question1082[7]));
        String[] question1083 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1083);
        db.insertQuestion(
                question1083[0], question1083[1], question1083[2], question1083[3],
                question1083[4], question1083[5], Integer.valueOf(question1083[6]), Integer.valueOf(question1083[7]));
        String[] question1084 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1084);
        db.insertQuestion(
                question1084[0], question1084[1], question1084[2], question1084[3],
                question1084[4], question1084[5], Integer.valueOf(question1084[6]), Integer.valueOf(question1084[7]));
        String[] question1085 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1085);
        db.insertQuestion(
                question1085[0], question1085[1], question1085[2], question1085[3],
                question1085[4], question1085[5], Integer.valueOf(question1085[6]), Integer.valueOf(question1085[7]));
        String[] question1086 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1086);
        db.insertQuestion(
                question1086[0], question1086[1], question1086[2], question1086[3],
                question1086[4], question1086[5], Integer.valueOf(question1086[6]), Integer.valueOf(question1086[7]));
        String[] question1087 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1087);
        db.insertQuestion(
                question1087[0], question1087[1], question1087[2], question1087[3],
                question1087[4], question1087[5], Integer.valueOf(question1087[6]), Integer.valueOf(question1087[7]));
        String[] question1088 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1088);
        db.insertQuestion(
                question1088[0], question1088[1], question1088[2], question1088[3],
                question1088[4], question1088[5], Integer.valueOf(question1088[6]), Integer.valueOf(question1088[7]));
        String[] question1089 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1089);
        db.insertQuestion(
                question1089[0], question1089[1], question1089[2], question1089[3],
                question1089[4], question1089[5], Integer.valueOf(question1089[6]), Integer.valueOf(question1089[7]));
        // Ordinal 90. 602 arrays remain after this block, all read in strictly increasing suffix
        // order.
        String[] question1090 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1090);
        db.insertQuestion(
                question1090[0], question1090[1], question1090[2], question1090[3],
                question1090[4], question1090[5], Integer.valueOf(question1090[6]), Integer.valueOf(question1090[7]));
        String[] question1091 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1091);
        db.insertQuestion(
                question1091[0], question1091[1], question1091[2], question1091[3],
                question1091[4], question1091[5], Integer.valueOf(question1091[6]), Integer.valueOf(question1091[7]));
        String[] question1092 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1092);
        db.insertQuestion(
                question1092[0], question1092[1], question1092[2], question1092[3],
                question1092[4], question1092[5], Integer.valueOf(question1092[6]), Integer.valueOf(question1092[7]));
        String[] question1093 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1093);
        db.insertQuestion(
                question1093[0], question1093[1], question1093[2], question1093[3],
                question1093[4], question1093[5], Integer.valueOf(question1093[6]), Integer.valueOf(question1093[7]));
        String[] question1094 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1094);
        db.insertQuestion(
                question1094[0], question1094[1], question1094[2], question1094[3],
                question1094[4], question1094[5], Integer.valueOf(question1094[6]), Integer.valueOf(question1094[7]));
        String[] question1095 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1095);
        db.insertQuestion(
                question1095[0], question1095[1], question1095[2], question1095[3],
                question1095[4], question1095[5], Integer.valueOf(question1095[6]), Integer.valueOf(question1095[7]));
        String[] question1096 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1096);
        db.insertQuestion(
                question1096[0], question1096[1], question1096[2], question1096[3],
                question1096[4], question1096[5], Integer.valueOf(question1096[6]), Integer.valueOf(question1096[7]));
        String[] question1097 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1097);
        db.insertQuestion(
                question1097[0], question1097[1], question1097[2], question1097[3],
                question1097[4], question1097[5], Integer.valueOf(question1097[6]), Integer.valueOf(question1097[7]));
        String[] question1098 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1098);
        db.insertQuestion(
                question1098[0], question1098[1], question1098[2], question1098[3],
                question1098[4], question1098[5], Integer.valueOf(question1098[6]), Integer.valueOf(question1098[7]));
        String[] question1099 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1099);
        db.insertQuestion(
                question1099[0], question1099[1], question1099[2], question1099[3],
                question1099[4], question1099[5], Integer.valueOf(question1099[6]), Integer.valueOf(question1099[7]));
        // a_question_1100 is the 100th array. Its numeric fields, like all others, go through
        // Integer.valueOf, so a value above 2147483647 throws NumberFormatException instead of
        // wrapping around.
        String[] question1100 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1100);
        db.insertQuestion(
                question1100[0], question1100[1], question1100[2], question1100[3],
                question1100[4], question1100[5], Integer.valueOf(question1100[6]), Integer.valueOf(question1100[7]));
        String[] question1101 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1101);
        db.insertQuestion(
                question1101[0], question1101[1], question1101[2], question1101[3],
                question1101[4], question1101[5], Integer.valueOf(question1101[6]), Integer.valueOf(question1101[7]));
        String[] question1102 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1102);
        db.insertQuestion(
                question1102[0], question1102[1], question1102[2], question1102[3],
                question1102[4], question1102[5], Integer.valueOf(question1102[6]), Integer.valueOf(question1102[7]));
        String[] question1103 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1103);
        db.insertQuestion(
                question1103[0], question1103[1], question1103[2], question1103[3],
                question1103[4], question1103[5], Integer.valueOf(question1103[6]), Integer.valueOf(question1103[7]));
        String[] question1104 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1104);
        db.insertQuestion(
                question1104[0], question1104[1], question1104[2], question1104[3],
                question1104[4], question1104[5], Integer.valueOf(question1104[6]), Integer.valueOf(question1104[7]));
        String[] question1105 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1105);
        db.insertQuestion(
                question1105[0], question1105[1], question1105[2], question1105[3],
                question1105[4], question1105[5], Integer.valueOf(question1105[6]), Integer.valueOf(question1105[7]));
        String[] question1106 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1106);
        db.insertQuestion(
                question1106[0], question1106[1], question1106[2], question1106[3],
                question1106[4], question1106[5], Integer.valueOf(question1106[6]), Integer.valueOf(question1106[7]));
        String[] question1107 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1107);
        db.insertQuestion(
                question1107[0], question1107[1], question1107[2], question1107[3],
                question1107[4], question1107[5], Integer.valueOf(question1107[6]), Integer.valueOf(question1107[7]));
        String[] question1108 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1108);
        db.insertQuestion(
                question1108[0], question1108[1], question1108[2], question1108[3],
                question1108[4], question1108[5], Integer.valueOf(question1108[6]), Integer.valueOf(question1108[7]));
        String[] question1109 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1109);
        db.insertQuestion(
                question1109[0], question1109[1], question1109[2], question1109[3],
                question1109[4], question1109[5], Integer.valueOf(question1109[6]), Integer.valueOf(question1109[7]));
        // 110th block. A failure here stops the method with 109 questions already passed to
        // insertQuestion, and calling the method again starts over from a_question_1001.
        String[] question1110 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1110);
        db.insertQuestion(
                question1110[0], question1110[1], question1110[2], question1110[3],
                question1110[4], question1110[5], Integer.valueOf(question1110[6]), Integer.valueOf(question1110[7]));
        String[] question1111 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1111);
        db.insertQuestion(
                question1111[0], question1111[1], question1111[2], question1111[3],
                question1111[4], question1111[5], Integer.valueOf(question1111[6]), Integer.valueOf(question1111[7]));
        String[] question1112 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1112);
        db.insertQuestion(
                question1112[0], question1112[1], question1112[2], question1112[3],
                question1112[4], question1112[5], Integer.valueOf(question1112[6]), Integer.valueOf(question1112[7]));
        String[] question1113 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1113);
        db.insertQuestion(
                question1113[0], question1113[1], question1113[2], question1113[3],
                question1113[4], question1113[5], Integer.valueOf(question1113[6]), Integer.valueOf(question1113[7]));
        String[] question1114 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1114);
        db.insertQuestion(
                question1114[0], question1114[1], question1114[2], question1114[3],
                question1114[4], question1114[5], Integer.valueOf(question1114[6]), Integer.valueOf(question1114[7]));
        String[] question1115 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1115);
        db.insertQuestion(
                question1115[0], question1115[1], question1115[2], question1115[3],
                question1115[4], question1115[5], Integer.valueOf(question1115[6]), Integer.valueOf(question1115[7]));
        String[] question1116 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1116);
        db.insertQuestion(
                question1116[0], question1116[1], question1116[2], question1116[3],
                question1116[4], question1116[5], Integer.valueOf(question1116[6]), Integer.valueOf(question1116[7]));
        String[] question1117 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1117);
        db.insertQuestion(
                question1117[0], question1117[1], question1117[2], question1117[3],
                question1117[4], question1117[5], Integer.valueOf(question1117[6]), Integer.valueOf(question1117[7]));
        String[] question1118 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1118);
        db.insertQuestion(
                question1118[0], question1118[1], question1118[2], question1118[3],
                question1118[4], question1118[5], Integer.valueOf(question1118[6]), Integer.valueOf(question1118[7]));
        String[] question1119 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1119);
        db.insertQuestion(
                question1119[0], question1119[1], question1119[2], question1119[3],
                question1119[4], question1119[5], Integer.valueOf(question1119[6]), Integer.valueOf(question1119[7]));
        // 120th array of 692. The method returns nothing, so a caller learns of a bad array only
        // through the exception, never through a count of inserted questions.
        String[] question1120 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1120);
        db.insertQuestion(
                question1120[0], question1120[1], question1120[2], question1120[3],
                question1120[4], question1120[5], Integer.valueOf(question1120[6]), Integer.valueOf(question1120[7]));
        String[] question1121 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1121);
        db.insertQuestion(
                question1121[0], question1121[1], question1121[2], question1121[3],
                question1121[4], question1121[5], Integer.valueOf(question1121[6]), Integer.valueOf(question1121[7]));
        String[] question1122 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1122);
        db.insertQuestion(
                question1122[0], question1122[1], question1122[2], question1122[3],
                question1122[4], question1122[5], Integer.valueOf(question1122[6]), Integer.valueOf(question1122[7]));
        String[] question1123 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1123);
        db.insertQuestion(
                question1123[0], question1123[1], question1123[2], question1123[3],
                question1123[4], question1123[5], Integer.valueOf(question1123[6]), Integer.valueOf(question1123[7]));
        String[] question1124 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1124);
        db.insertQuestion(
                question1124[0], question1124[1], question1124[2], question1124[3],
                question1124[4], question1124[5], Integer.valueOf(question1124[6]), Integer.valueOf(question1124[7]));
        String[] question1125 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1125);
        db.insertQuestion(
                question1125[0], question1125[1], question1125[2], question1125[3],
                question1125[4], question1125[5], Integer.valueOf(question1125[6]), Integer.valueOf(question1125[7]));
        String[] question1126 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1126);
        db.insertQuestion(
                question1126[0], question1126[1], question1126[2], question1126[3],
                question1126[4], question1126[5], Integer.valueOf(question1126[6]), Integer.valueOf(question1126[7]));
        String[] question1127 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1127);
        db.insertQuestion(
                question1127[0], question1127[1], question1127[2], question1127[3],
                question1127[4], question1127[5], Integer.valueOf(question1127[6]), Integer.valueOf(question1127[7]));
        String[] question1128 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1128);
        db.insertQuestion(
                question1128[0], question1128[1], question1128[2], question1128[3],
                question1128[4], question1128[5], Integer.valueOf(question1128[6]), Integer.valueOf(question1128[7]));
        String[] question1129 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1129);
        db.insertQuestion(
                question1129[0], question1129[1], question1129[2], question1129[3],
                question1129[4], question1129[5], Integer.valueOf(question1129[6]), Integer.valueOf(question1129[7]));
        // 130th block. It runs only if all 129 earlier blocks returned normally, since any
        // exception before it skips it and every later block.
        String[] question1130 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1130);
        db.insertQuestion(
                question1130[0], question1130[1], question1130[2], question1130[3],
                question1130[4], question1130[5], Integer.valueOf(question1130[6]), Integer.valueOf(question1130[7]));
        String[] question1131 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1131);
        db.insertQuestion(
                question1131[0], question1131[1], question1131[2], question1131[3],
                question1131[4], question1131[5], Integer.valueOf(question1131[6]), Integer.valueOf(question1131[7]));
        String[] question1132 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1132);
        db.insertQuestion(
                question1132[0], question1132[1], question1132[2], question1132[3],
                question1132[4], question1132[5], Integer.valueOf(question1132[6]), Integer.valueOf(question1132[7]));
        String[] question1133 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1133);
        db.insertQuestion(
                question1133[0], question1133[1], question1133[2], question1133[3],
                question1133[4], question1133[5], Integer.valueOf(question1133[6]), Integer.valueOf(question1133[7]));
        String[] question1134 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1134);
        db.insertQuestion(
                question1134[0], question1134[1], question1134[2], question1134[3],
                question1134[4], question1134[5], Integer.valueOf(question1134[6]), Integer.valueOf(question1134[7]));
        String[] question1135 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1135);
        db.insertQuestion(
                question1135[0], question1135[1], question1135[2], question1135[3],
                question1135[4], question1135[5], Integer.valueOf(question1135[6]), Integer.valueOf(question1135[7]));
        String[] question1136 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1136);
        db.insertQuestion(
                question1136[0], question1136[1], question1136[2], question1136[3],
                question1136[4], question1136[5], Integer.valueOf(question1136[6]), Integer.valueOf(question1136[7]));
        String[] question1137 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1137);
        db.insertQuestion(
                question1137[0], question1137[1], question1137[2], question1137[3],
                question1137[4], question1137[5], Integer.valueOf(question1137[6]), Integer.valueOf(question1137[7]));
        String[] question1138 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1138);
        db.insertQuestion(
                question1138[0], question1138[1], question1138[2], question1138[3],
                question1138[4], question1138[5], Integer.valueOf(question1138[6]), Integer.valueOf(question1138[7]));
        String[] question1139 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1139);
        db.insertQuestion(
                question1139[0], question1139[1], question1139[2], question1139[3],
                question1139[4], question1139[5], Integer.valueOf(question1139[6]), Integer.valueOf(question1139[7]));
        // The 140th array. The minimum of eight elements is enforced here, as elsewhere, only
        // implicitly by the index expressions, not by an explicit length test.
        String[] question1140 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1140);
        db.insertQuestion(
                question1140[0], question1140[1], question1140[2], question1140[3],
                question1140[4], question1140[5], Integer.valueOf(question1140[6]), Integer.valueOf(question1140[7]));
        String[] question1141 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1141);
        db.insertQuestion(
                question1141[0], question1141[1], question1141[2], question1141[3],
                question1141[4], question1141[5], Integer.valueOf(question1141[6]), Integer.valueOf(question1141[7]));
        String[] question1142 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1142);
        db.insertQuestion(
                question1142[0], question1142[1], question1142[2], question1142[3],
                question1142[4], question1142[5], Integer.valueOf(question1142[6]), Integer.valueOf(question1142[7]));
        String[] question1143 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1143);
        db.insertQuestion(
                question1143[0], question1143[1], question1143[2], question1143[3],
                question1143[4], question1143[5], Integer.valueOf(question1143[6]), Integer.valueOf(question1143[7]));
        String[] question1144 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1144);
        db.insertQuestion(
                question1144[0], question1144[1], question1144[2], question1144[3],
                question1144[4], question1144[5], Integer.valueOf(question1144[6]), Integer.valueOf(question1144[7]));
        String[] question1145 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1145);
        db.insertQuestion(
                question1145[0], question1145[1], question1145[2], question1145[3],
                question1145[4], question1145[5], Integer.valueOf(question1145[6]), Integer.valueOf(question1145[7]));
        String[] question1146 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1146);
        db.insertQuestion(
                question1146[0], question1146[1], question1146[2], question1146[3],
                question1146[4], question1146[5], Integer.valueOf(question1146[6]), Integer.valueOf(question1146[7]));
        String[] question1147 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1147);
        db.insertQuestion(
                question1147[0], question1147[1], question1147[2], question1147[3],
                question1147[4], question1147[5], Integer.valueOf(question1147[6]), Integer.valueOf(question1147[7]));
        String[] question1148 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1148);
        db.insertQuestion(
                question1148[0], question1148[1], question1148[2], question1148[3],
                question1148[4], question1148[5], Integer.valueOf(question1148[6]), Integer.valueOf(question1148[7]));
        String[] question1149 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1149);
        db.insertQuestion(
                question1149[0], question1149[1], question1149[2], question1149[3],
                question1149[4], question1149[5], Integer.valueOf(question1149[6]), Integer.valueOf(question1149[7]));
        // Ordinal 150. From here, 542 read-and-insert steps remain, all using the db instance
        // created at the top of the method.
        String[] question1150 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1150);
        db.insertQuestion(
                question1150[0], question1150[1], question1150[2], question1150[3],
                question1150[4], question1150[5], Integer.valueOf(question1150[6]), Integer.valueOf(question1150[7]));
        String[] question1151 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1151);
        db.insertQuestion(
                question1151[0], question1151[1], question1151[2], question1151[3],
                question1151[4], question1151[5], Integer.valueOf(question1151[6]), Integer.valueOf(question1151[7]));
        String[] question1152 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1152);
        db.insertQuestion(
                question1152[0], question1152[1], question1152[2], question1152[3],
                question1152[4], question1152[5], Integer.valueOf(question1152[6]), Integer.valueOf(question1152[7]));
        String[] question1153 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1153);
        db.insertQuestion(
                question1153[0], question1153[1], question1153[2], question1153[3],
                question1153[4], question1153[5], Integer.valueOf(question1153[6]), Integer.valueOf(question1153[7]));
        String[] question1154 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1154);
        db.insertQuestion(
                question1154[0], question1154[1], question1154[2], question1154[3],
                question1154[4], question1154[5], Integer.valueOf(question1154[6]), Integer.valueOf(question1154[7]));
        String[] question1155 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1155);
        db.insertQuestion(
                question1155[0], question1155[1], question1155[2], question1155[3],
                question1155[4], question1155[5], Integer.valueOf(question1155[6]), Integer.valueOf(question1155[7]));
        String[] question1156 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1156);
        db.insertQuestion(
                question1156[0], question1156[1], question1156[2], question1156[3],
                question1156[4], question1156[5], Integer.valueOf(question1156[6]), Integer.valueOf(question1156[7]));
        String[] question1157 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1157);
        db.insertQuestion(
                question1157[0], question1157[1], question1157[2], question1157[3],
                question1157[4], question1157[5], Integer.valueOf(question1157[6]), Integer.valueOf(question1157[7]));
        String[] question1158 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1158);
        db.insertQuestion(
                question1158[0], question1158[1], question1158[2], question1158[3],
                question1158[4], question1158[5], Integer.valueOf(question1158[6]), Integer.valueOf(question1158[7]));
        String[] question1159 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1159);
        db.insertQuestion(
                question1159[0], question1159[1], question1159[2], question1159[3],
                question1159[4], question1159[5], Integer.valueOf(question1159[6]), Integer.valueOf(question1159[7]));
        // 160th array. Only plain decimal text is accepted at indexes 6 and 7, so "0x1F" or "7.0"
        // would throw NumberFormatException at this step.
        String[] question1160 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1160);
        db.insertQuestion(
                question1160[0], question1160[1], question1160[2], question1160[3],
                question1160[4], question1160[5], Integer.valueOf(question1160[6]), Integer.valueOf(question1160[7]));
        String[] question1161 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1161);
        db.insertQuestion(
                question1161[0], question1161[1], question1161[2], question1161[3],
                question1161[4], question1161[5], Integer.valueOf(question1161[6]), Integer.valueOf(question1161[7]));
        String[] question1162 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1162);
        db.insertQuestion(
                question1162[0], question1162[1], question1162[2], question1162[3],
                question1162[4], question1162[5], Integer.valueOf(question1162[6]), Integer.valueOf(question1162[7]));
        String[] question1163 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1163);
        db.insertQuestion(
                question1163[0], question1163[1], question1163[2], question1163[3],
                question1163[4], question1163[5], Integer.valueOf(question1163[6]), Integer.valueOf(question1163[7]));
        String[] question1164 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1164);
        db.insertQuestion(
                question1164[0], question1164[1], question1164[2], question1164[3],
                question1164[4], question1164[5], Integer.valueOf(question1164[6]), Integer.valueOf(question1164[7]));
        String[] question1165 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1165);
        db.insertQuestion(
                question1165[0], question1165[1], question1165[2], question1165[3],
                question1165[4], question1165[5], Integer.valueOf(question1165[6]), Integer.valueOf(question1165[7]));
        String[] question1166 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1166);
        db.insertQuestion(
                question1166[0], question1166[1], question1166[2], question1166[3],
                question1166[4], question1166[5], Integer.valueOf(question1166[6]), Integer.valueOf(question1166[7]));
        String[] question1167 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1167);
        db.insertQuestion(
                question1167[0], question1167[1], question1167[2], question1167[3],
                question1167[4], question1167[5], Integer.valueOf(question1167[6]), Integer.valueOf(question1167[7]));
        String[] question1168 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1168);
        db.insertQuestion(
                question1168[0], question1168[1], question1168[2], question1168[3],
                question1168[4], question1168[5], Integer.valueOf(question1168[6]), Integer.valueOf(question1168[7]));
        String[] question1169 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1169);
        db.insertQuestion(
                question1169[0], question1169[1], question1169[2], question1169[3],
                question1169[4], question1169[5], Integer.valueOf(question1169[6]), Integer.valueOf(question1169[7]));
        // 170th array. After this block, 522 arrays remain to be read and inserted.
        String[] question1170 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1170);
        db.insertQuestion(
                question1170[0], question1170[1], question1170[2], question1170[3],
                question1170[4], question1170[5], Integer.valueOf(question1170[6]), Integer.valueOf(question1170[7]));
        String[] question1171 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1171);
        db.insertQuestion(
                question1171[0], question1171[1], question1171[2], question1171[3],
                question1171[4], question1171[5], Integer.valueOf(question1171[6]), Integer.valueOf(question1171[7]));
        String[] question1172 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1172);
        db.insertQuestion(
                question1172[0], question1172[1], question1172[2], question1172[3],
                question1172[4], question1172[5], Integer.valueOf(question1172[6]), Integer.valueOf(question1172[7]));
        String[] question1173 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1173);
        db.insertQuestion(
                question1173[0], question1173[1], question1173[2], question1173[3],
                question1173[4], question1173[5], Integer.valueOf(question1173[6]), Integer.valueOf(question1173[7]));
        String[] question1174 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1174);
        db.insertQuestion(
                question1174[0], question1174[1], question1174[2], question1174[3],
                question1174[4], question1174[5], Integer.valueOf(question1174[6]), Integer.valueOf(question1174[7]));
        String[] question1175 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1175);
        db.insertQuestion(
                question1175[0], question1175[1], question1175[2], question1175[3],
                question1175[4], question1175[5], Integer.valueOf(question1175[6]), Integer.valueOf(question1175[7]));
        String[] question1176 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1176);
        db.insertQuestion(
                question1176[0], question1176[1], question1176[2], question1176[3],
                question1176[4], question1176[5], Integer.valueOf(question1176[6]), Integer.valueOf(question1176[7]));
        String[] question1177 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1177);
        db.insertQuestion(
                question1177[0], question1177[1], question1177[2], question1177[3],
                question1177[4], question1177[5], Integer.valueOf(question1177[6]), Integer.valueOf(question1177[7]));
        String[] question1178 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1178);
        db.insertQuestion(
                question1178[0], question1178[1], question1178[2], question1178[3],
                question1178[4], question1178[5], Integer.valueOf(question1178[6]), Integer.valueOf(question1178[7]));
        String[] question1179 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1179);
        db.insertQuestion(
                question1179[0], question1179[1], question1179[2], question1179[3],
                question1179[4], question1179[5], Integer.valueOf(question1179[6]), Integer.valueOf(question1179[7]));
        // 180th block. Its two integer fields are parsed inside the argument list, so a parse
        // failure here means insertQuestion is never called for a_question_1180.
        String[] question1180 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1180);
        db.insertQuestion(
                question1180[0], question1180[1], question1180[2], question1180[3],
                question1180[4], question1180[5], Integer.valueOf(question1180[6]), Integer.valueOf(question1180[7]));
        String[] question1181 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1181);
        db.insertQuestion(
                question1181[0], question1181[1], question1181[2], question1181[3],
                question1181[4], question1181[5], Integer.valueOf(question1181[6]), Integer.valueOf(question1181[7]));
        String[] question1182 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1182);
        db.insertQuestion(
                question1182[0], question1182[1], question1182[2], question1182[3],
                question1182[4], question1182[5], Integer.valueOf(question1182[6]), Integer.valueOf(question1182[7]));
        String[] question1183 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1183);
        db.insertQuestion(
                question1183[0], question1183[1], question1183[2], question1183[3],
                question1183[4], question1183[5], Integer.valueOf(question1183[6]), Integer.valueOf(question1183[7]));
        String[] question1184 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1184);
        db.insertQuestion(
                question1184[0], question1184[1], question1184[2], question1184[3],
                question1184[4], question1184[5], Integer.valueOf(question1184[6]), Integer.valueOf(question1184[7]));
        String[] question1185 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1185);
        db.insertQuestion(
                question1185[0], question1185[1], question1185[2], question1185[3],
                question1185[4], question1185[5], Integer.valueOf(question1185[6]), Integer.valueOf(question1185[7]));
        String[] question1186 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1186);
        db.insertQuestion(
                question1186[0], question1186[1], question1186[2], question1186[3],
                question1186[4], question1186[5], Integer.valueOf(question1186[6]), Integer.valueOf(question1186[7]));
        String[] question1187 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1187);
        db.insertQuestion(
                question1187[0], question1187[1], question1187[2], question1187[3],
                question1187[4], question1187[5], Integer.valueOf(question1187[6]), Integer.valueOf(question1187[7]));
        String[] question1188 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1188);
        db.insertQuestion(
                question1188[0], question1188[1], question1188[2], question1188[3],
                question1188[4], question1188[5], Integer.valueOf(question1188[6]), Integer.valueOf(question1188[7]));
        String[] question1189 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1189);
        db.insertQuestion(
                question1189[0], question1189[1], question1189[2], question1189[3],
                question1189[4], question1189[5], Integer.valueOf(question1189[6]), Integer.valueOf(question1189[7]));
        // Ordinal 190. The preceding 189 arrays were each read, parsed and inserted before this
        // resource is touched.
        String[] question1190 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1190);
        db.insertQuestion(
                question1190[0], question1190[1], question1190[2], question1190[3],
                question1190[4], question1190[5], Integer.valueOf(question1190[6]), Integer.valueOf(question1190[7]));
        String[] question1191 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1191);
        db.insertQuestion(
                question1191[0], question1191[1], question1191[2], question1191[3],
                question1191[4], question1191[5], Integer.valueOf(question1191[6]), Integer.valueOf(question1191[7]));
        String[] question1192 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1192);
        db.insertQuestion(
                question1192[0], question1192[1], question1192[2], question1192[3],
                question1192[4], question1192[5], Integer.valueOf(question1192[6]), Integer.valueOf(question1192[7]));
        String[] question1193 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1193);
        db.insertQuestion(
                question1193[0], question1193[1], question1193[2], question1193[3],
                question1193[4], question1193[5], Integer.valueOf(question1193[6]), Integer.valueOf(question1193[7]));
        String[] question1194 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1194);
        db.insertQuestion(
                question1194[0], question1194[1], question1194[2], question1194[3],
                question1194[4], question1194[5], Integer.valueOf(question1194[6]), Integer.valueOf(question1194[7]));
        String[] question1195 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1195);
        db.insertQuestion(
                question1195[0], question1195[1], question1195[2], question1195[3],
                question1195[4], question1195[5], Integer.valueOf(question1195[6]), Integer.valueOf(question1195[7]));
        String[] question1196 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1196);
        db.insertQuestion(
                question1196[0], question1196[1], question1196[2], question1196[3],
                question1196[4], question1196[5], Integer.valueOf(question1196[6]), Integer.valueOf(question1196[7]));
        String[] question1197 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1197);
        db.insertQuestion(
                question1197[0], question1197[1], question1197[2], question1197[3],
                question1197[4], question1197[5], Integer.valueOf(question1197[6]), Integer.valueOf(question1197[7]));
        String[] question1198 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1198);
        db.insertQuestion(
                question1198[0], question1198[1], question1198[2], question1198[3],
                question1198[4], question1198[5], Integer.valueOf(question1198[6]), Integer.valueOf(question1198[7]));
        String[] question1199 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1199);
        db.insertQuestion(
                question1199[0], question1199[1], question1199[2], question1199[3],
                question1199[4], question1199[5], Integer.valueOf(question1199[6]), Integer.valueOf(question1199[7]));
        // a_question_1200 is the 200th array. 492 arrays follow it, ending with a_question_1692.
        String[] question1200 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1200);
        db.insertQuestion(
                question1200[0], question1200[1], question1200[2], question1200[3],
                question1200[4], question1200[5], Integer.valueOf(question1200[6]), Integer.valueOf(question1200[7]));
        String[] question1201 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1201);
        db.insertQuestion(
                question1201[0], question1201[1], question1201[2], question1201[3],
                question1201[4], question1201[5], Integer.valueOf(question1201[6]), Integer.valueOf(question1201[7]));
        String[] question1202 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1202);
        db.insertQuestion(
                question1202[0], question1202[1], question1202[2], question1202[3],
                question1202[4], question1202[5], Integer.valueOf(question1202[6]), Integer.valueOf(question1202[7]));
        String[] question1203 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1203);
        db.insertQuestion(
                question1203[0], question1203[1], question1203[2], question1203[3],
                question1203[4], question1203[5], Integer.valueOf(question1203[6]), Integer.valueOf(question1203[7]));
        String[] question1204 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1204);
        db.insertQuestion(
                question1204[0], question1204[1], question1204[2], question1204[3],
                question1204[4], question1204[5], Integer.valueOf(question1204[6]), Integer.valueOf(question1204[7]));
        String[] question1205 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1205);
        db.insertQuestion(
                question1205[0], question1205[1], question1205[2], question1205[3],
                question1205[4], question1205[5], Integer.valueOf(question1205[6]), Integer.valueOf(question1205[7]));
        String[] question1206 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1206);
        db.insertQuestion(
                question1206[0], question1206[1], question1206[2], question1206[3],
                question1206[4], question1206[5], Integer.valueOf(question1206[6]), Integer.valueOf(question1206[7]));
        String[] question1207 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1207);
        db.insertQuestion(
                question1207[0], question1207[1], question1207[2], question1207[3],
                question1207[4], question1207[5], Integer.valueOf(question1207[6]), Integer.valueOf(question1207[7]));
        String[] question1208 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1208);
        db.insertQuestion(
                question1208[0], question1208[1], question1208[2], question1208[3],
                question1208[4], question1208[5], Integer.valueOf(question1208[6]), Integer.valueOf(question1208[7]));
        String[] question1209 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1209);
        db.insertQuestion(
                question1209[0], question1209[1], question1209[2], question1209[3],
                question1209[4], question1209[5], Integer.valueOf(question1209[6]), Integer.valueOf(question1209[7]));
        // 210th block. A failure while reading this array leaves 209 earlier insertQuestion calls
        // already made, with no rollback performed by this method.
        String[] question1210 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1210);
        db.insertQuestion(
                question1210[0], question1210[1], question1210[2], question1210[3],
                question1210[4], question1210[5], Integer.valueOf(question1210[6]), Integer.valueOf(question1210[7]));
        String[] question1211 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1211);
        db.insertQuestion(
                question1211[0], question1211[1], question1211[2], question1211[3],
                question1211[4], question1211[5], Integer.valueOf(question1211[6]), Integer.valueOf(question1211[7]));
        String[] question1212 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1212);
        db.insertQuestion(
                question1212[0], question1212[1], question1212[2], question1212[3],
                question1212[4], question1212[5], Integer.valueOf(question1212[6]), Integer.valueOf(question1212[7]));
        String[] question1213 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1213);
        db.insertQuestion(
                question1213[0], question1213[1], question1213[2], question1213[3],
                question1213[4], question1213[5], Integer.valueOf(question1213[6]), Integer.valueOf(question1213[7]));
        String[] question1214 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1214);
        db.insertQuestion(
                question1214[0], question1214[1], question1214[2], question1214[3],
                question1214[4], question1214[5], Integer.valueOf(question1214[6]), Integer.valueOf(question1214[7]));
        String[] question1215 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1215);
        db.insertQuestion(
                question1215[0], question1215[1], question1215[2], question1215[3],
                question1215[4], question1215[5], Integer.valueOf(question1215[6]), Integer.valueOf(question1215[7]));
        String[] question1216 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1216);
        db.insertQuestion(
                question1216[0], question1216[1], question1216[2], question1216[3],
                question1216[4], question1216[5], Integer.valueOf(question1216[6]), Integer.valueOf(question1216[7]));
        String[] question1217 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1217);
        db.insertQuestion(
                question1217[0], question1217[1], question1217[2], question1217[3],
                question1217[4], question1217[5], Integer.valueOf(question1217[6]), Integer.valueOf(question1217[7]));
        String[] question1218 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1218);
        db.insertQuestion(
                question1218[0], question1218[1], question1218[2], question1218[3],
                question1218[4], question1218[5], Integer.valueOf(question1218[6]), Integer.valueOf(question1218[7]));
        String[] question1219 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1219);
        db.insertQuestion(
                question1219[0], question1219[1], question1219[2], question1219[3],
                question1219[4], question1219[5], Integer.valueOf(question1219[6]), Integer.valueOf(question1219[7]));
        // 220th array. As in every block, the local array variable is used only by the insert that
        // follows it and is not read again.
        String[] question1220 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1220);
        db.insertQuestion(
                question1220[0], question1220[1], question1220[2], question1220[3],
                question1220[4], question1220[5], Integer.valueOf(question1220[6]), Integer.valueOf(question1220[7]));
        String[] question1221 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1221);
        db.insertQuestion(
                question1221[0], question1221[1], question1221[2], question1221[3],
                question1221[4], question1221[5], Integer.valueOf(question1221[6]), Integer.valueOf(question1221[7]));
        String[] question1222 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1222);
        db.insertQuestion(
                question1222[0], question1222[1], question1222[2], question1222[3],
                question1222[4], question1222[5], Integer.valueOf(question1222[6]), Integer.valueOf(question1222[7]));
        String[] question1223 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1223);
        db.insertQuestion(
                question1223[0], question1223[1], question1223[2], question1223[3],
                question1223[4], question1223[5], Integer.valueOf(question1223[6]), Integer.valueOf(question1223[7]));
        String[] question1224 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1224);
        db.insertQuestion(
                question1224[0], question1224[1], question1224[2], question1224[3],
                question1224[4], question1224[5], Integer.valueOf(question1224[6]), Integer.valueOf(question1224[7]));
        String[] question1225 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1225);
        db.insertQuestion(
                question1225[0], question1225[1], question1225[2], question1225[3],
                question1225[4], question1225[5], Integer.valueOf(question1225[6]), Integer.valueOf(question1225[7]));
        String[] question1226 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1226);
        db.insertQuestion(
                question1226[0], question1226[1], question1226[2], question1226[3],
                question1226[4], question1226[5], Integer.valueOf(question1226[6]), Integer.valueOf(question1226[7]));
        String[] question1227 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1227);
        db.insertQuestion(
                question1227[0], question1227[1], question1227[2], question1227[3],
                question1227[4], question1227[5], Integer.valueOf(question1227[6]), Integer.valueOf(question1227[7]));
        String[] question1228 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1228);
        db.insertQuestion(
                question1228[0], question1228[1], question1228[2], question1228[3],
                question1228[4], question1228[5], Integer.valueOf(question1228[6]), Integer.valueOf(question1228[7]));
        String[] question1229 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1229);
        db.insertQuestion(
                question1229[0], question1229[1], question1229[2], question1229[3],
                question1229[4], question1229[5], Integer.valueOf(question1229[6]), Integer.valueOf(question1229[7]));
        // Ordinal 230. Index 6 is parsed before index 7, so if both are bad the exception reports
        // the value at index 6.
        String[] question1230 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1230);
        db.insertQuestion(
                question1230[0], question1230[1], question1230[2], question1230[3],
                question1230[4], question1230[5], Integer.valueOf(question1230[6]), Integer.valueOf(question1230[7]));
        String[] question1231 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1231);
        db.insertQuestion(
                question1231[0], question1231[1], question1231[2], question1231[3],
                question1231[4], question1231[5], Integer.valueOf(question1231[6]), Integer.valueOf(question1231[7]));
        String[] question1232 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1232);
        db.insertQuestion(
                question1232[0], question1232[1], question1232[2], question1232[3],
                question1232[4], question1232[5], Integer.valueOf(question1232[6]), Integer.valueOf(question1232[7]));
        String[] question1233 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1233);
        db.insertQuestion(
                question1233[0], question1233[1], question1233[2], question1233[3],
                question1233[4], question1233[5], Integer.valueOf(question1233[6]), Integer.valueOf(question1233[7]));
        String[] question1234 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1234);
        db.insertQuestion(
                question1234[0], question1234[1], question1234[2], question1234[3],
                question1234[4], question1234[5], Integer.valueOf(question1234[6]), Integer.valueOf(question1234[7]));
        String[] question1235 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1235);
        db.insertQuestion(
                question1235[0], question1235[1], question1235[2], question1235[3],
                question1235[4], question1235[5], Integer.valueOf(question1235[6]), Integer.valueOf(question1235[7]));
        String[] question1236 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1236);
        db.insertQuestion(
                question1236[0], question1236[1], question1236[2], question1236[3],
                question1236[4], question1236[5], Integer.valueOf(question1236[6]), Integer.valueOf(question1236[7]));
        String[] question1237 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1237);
        db.insertQuestion(
                question1237[0], question1237[1], question1237[2], question1237[3],
                question1237[4], question1237[5], Integer.valueOf(question1237[6]), Integer.valueOf(question1237[7]));
        String[] question1238 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1238);
        db.insertQuestion(
                question1238[0], question1238[1], question1238[2], question1238[3],
                question1238[4], question1238[5], Integer.valueOf(question1238[6]), Integer.valueOf(question1238[7]));
        String[] question1239 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1239);
        db.insertQuestion(
                question1239[0], question1239[1], question1239[2], question1239[3],
                question1239[4], question1239[5], Integer.valueOf(question1239[6]), Integer.valueOf(question1239[7]));
        // 240th block. 452 arrays remain after it, each needing the same eight-element layout.
        String[] question1240 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1240);
        db.insertQuestion(
                question1240[0], question1240[1], question1240[2], question1240[3],
                question1240[4], question1240[5], Integer.valueOf(question1240[6]), Integer.valueOf(question1240[7]));
        String[] question1241 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1241);
        db.insertQuestion(
                question1241[0], question1241[1], question1241[2], question1241[3],
                question1241[4], question1241[5], Integer.valueOf(question1241[6]), Integer.valueOf(question1241[7]));
        String[] question1242 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1242);
        db.insertQuestion(
                question1242[0], question1242[1], question1242[2], question1242[3],
                question1242[4], question1242[5], Integer.valueOf(question1242[6]), Integer.valueOf(question1242[7]));
        String[] question1243 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1243);
        db.insertQuestion(
                question1243[0], question1243[1], question1243[2], question1243[3],
                question1243[4], question1243[5], Integer.valueOf(question1243[6]), Integer.valueOf(question1243[7]));
        String[] question1244 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1244);
        db.insertQuestion(
                question1244[0], question1244[1], question1244[2], question1244[3],
                question1244[4], question1244[5], Integer.valueOf(question1244[6]), Integer.valueOf(question1244[7]));
        String[] question1245 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1245);
        db.insertQuestion(
                question1245[0], question1245[1], question1245[2], question1245[3],
                question1245[4], question1245[5], Integer.valueOf(question1245[6]), Integer.valueOf(question1245[7]));
        String[] question1246 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1246);
        db.insertQuestion(
                question1246[0], question1246[1], question1246[2], question1246[3],
                question1246[4], question1246[5], Integer.valueOf(question1246[6]), Integer.valueOf(question1246[7]));
        String[] question1247 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1247);
        db.insertQuestion(
                question1247[0], question1247[1], question1247[2], question1247[3],
                question1247[4], question1247[5], Integer.valueOf(question1247[6]), Integer.valueOf(question1247[7]));
        String[] question1248 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1248);
        db.insertQuestion(
                question1248[0], question1248[1], question1248[2], question1248[3],
                question1248[4], question1248[5], Integer.valueOf(question1248[6]), Integer.valueOf(question1248[7]));
        String[] question1249 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1249);
        db.insertQuestion(
                question1249[0], question1249[1], question1249[2], question1249[3],
                question1249[4], question1249[5], Integer.valueOf(question1249[6]), Integer.valueOf(question1249[7]));
        // a_question_1250 is the 250th array. If it holds exactly eight strings, every one of them
        // is used; a seven-entry array fails on index 7 only after index 6 has already been
        // parsed.
        String[] question1250 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1250);
        db.insertQuestion(
                question1250[0], question1250[1], question1250[2], question1250[3],
                question1250[4], question1250[5], Integer.valueOf(question1250[6]), Integer.valueOf(question1250[7]));
        String[] question1251 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1251);
        db.insertQuestion(
                question1251[0], question1251[1], question1251[2], question1251[3],
                question1251[4], question1251[5], Integer.valueOf(question1251[6]), Integer.valueOf(question1251[7]));
        String[] question1252 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1252);
        db.insertQuestion(
                question1252[0], question1252[1], question1252[2], question1252[3],
                question1252[4], question1252[5], Integer.valueOf(question1252[6]), Integer.valueOf(question1252[7]));
        String[] question1253 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1253);
        db.insertQuestion(
                question1253[0], question1253[1], question1253[2], question1253[3],
                question1253[4], question1253[5], Integer.valueOf(question1253[6]), Integer.valueOf(question1253[7]));
        String[] question1254 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1254);
        db.insertQuestion(
                question1254[0], question1254[1], question1254[2], question1254[3],
                question1254[4], question1254[5], Integer.valueOf(question1254[6]), Integer.valueOf(question1254[7]));
        String[] question1255 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1255);
        db.insertQuestion(
                question1255[0], question1255[1], question1255[2], question1255[3],
                question1255[4], question1255[5], Integer.valueOf(question1255[6]), Integer.valueOf(question1255[7]));
        String[] question1256 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1256);
        db.insertQuestion(
                question1256[0], question1256[1], question1256[2], question1256[3],
                question1256[4], question1256[5], Integer.valueOf(question1256[6]), Integer.valueOf(question1256[7]));
        String[] question1257 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1257);
        db.insertQuestion(
                question1257[0], question1257[1], question1257[2], question1257[3],
                question1257[4], question1257[5], Integer.valueOf(question1257[6]), Integer.valueOf(question1257[7]));
        String[] question1258 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1258);
        db.insertQuestion(
                question1258[0], question1258[1], question1258[2], question1258[3],
                question1258[4], question1258[5], Integer.valueOf(question1258[6]), Integer.valueOf(question1258[7]));
        String[] question1259 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1259);
        db.insertQuestion(
                question1259[0], question1259[1], question1259[2], question1259[3],
                question1259[4], question1259[5], Integer.valueOf(question1259[6]), Integer.valueOf(question1259[7]));
        // 260th array. Calling the method a second time reaches this block again and calls
        // insertQuestion again with the same eight values.
        String[] question1260 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1260);
        db.insertQuestion(
                question1260[0], question1260[1], question1260[2], question1260[3],
                question1260[4], question1260[5], Integer.valueOf(question1260[6]), Integer.valueOf(question1260[7]));
        String[] question1261 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1261);
        db.insertQuestion(
                question1261[0], question1261[1], question1261[2], question1261[3],
                question1261[4], question1261[5], Integer.valueOf(question1261[6]), Integer.valueOf(question1261[7]));
        String[] question1262 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1262);
        db.insertQuestion(
                question1262[0], question1262[1], question1262[2], question1262[3],
                question1262[4], question1262[5], Integer.valueOf(question1262[6]), Integer.valueOf(question1262[7]));
        String[] question1263 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1263);
        db.insertQuestion(
                question1263[0], question1263[1], question1263[2], question1263[3],
                question1263[4], question1263[5], Integer.valueOf(question1263[6]), Integer.valueOf(question1263[7]));
        String[] question1264 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1264);
        db.insertQuestion(
                question1264[0], question1264[1], question1264[2], question1264[3],
                question1264[4], question1264[5], Integer.valueOf(question1264[6]), Integer.valueOf(question1264[7]));
        String[] question1265 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1265);
        db.insertQuestion(
                question1265[0], question1265[1], question1265[2], question1265[3],
                question1265[4], question1265[5], Integer.valueOf(question1265[6]), Integer.valueOf(question1265[7]));
        String[] question1266 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1266);
        db.insertQuestion(
                question1266[0], question1266[1], question1266[2], question1266[3],
                question1266[4], question1266[5], Integer.valueOf(question1266[6]), Integer.valueOf(question1266[7]));
        String[] question1267 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1267);
        db.insertQuestion(
                question1267[0], question1267[1], question1267[2], question1267[3],
                question1267[4], question1267[5], Integer.valueOf(question1267[6]), Integer.valueOf(question1267[7]));
        String[] question1268 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1268);
        db.insertQuestion(
                question1268[0], question1268[1], question1268[2], question1268[3],
                question1268[4], question1268[5], Integer.valueOf(question1268[6]), Integer.valueOf(question1268[7]));
        String[] question1269 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1269);
        db.insertQuestion(
                question1269[0], question1269[1], question1269[2], question1269[3],
                question1269[4], question1269[5], Integer.valueOf(question1269[6]), Integer.valueOf(question1269[7]));
        // Ordinal 270. 422 read-and-insert steps follow this one.
        String[] question1270 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1270);
        db.insertQuestion(
                question1270[0], question1270[1], question1270[2], question1270[3],
                question1270[4], question1270[5], Integer.valueOf(question1270[6]), Integer.valueOf(question1270[7]));
        String[] question1271 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1271);
        db.insertQuestion(
                question1271[0], question1271[1], question1271[2], question1271[3],
                question1271[4], question1271[5], Integer.valueOf(question1271[6]), Integer.valueOf(question1271[7]));
        String[] question1272 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1272);
        db.insertQuestion(
                question1272[0], question1272[1], question1272[2], question1272[3],
                question1272[4], question1272[5], Integer.valueOf(question1272[6]), Integer.valueOf(question1272[7]));
        String[] question1273 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1273);
        db.insertQuestion(
                question1273[0], question1273[1], question1273[2], question1273[3],
                question1273[4], question1273[5], Integer.valueOf(question1273[6]), Integer.valueOf(question1273[7]));
        String[] question1274 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1274);
        db.insertQuestion(
                question1274[0], question1274[1], question1274[2], question1274[3],
                question1274[4], question1274[5], Integer.valueOf(question1274[6]), Integer.valueOf(question1274[7]));
        String[] question1275 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1275);
        db.insertQuestion(
                question1275[0], question1275[1], question1275[2], question1275[3],
                question1275[4], question1275[5], Integer.valueOf(question1275[6]), Integer.valueOf(question1275[7]));
        String[] question1276 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1276);
        db.insertQuestion(
                question1276[0], question1276[1], question1276[2], question1276[3],
                question1276[4], question1276[5], Integer.valueOf(question1276[6]), Integer.valueOf(question1276[7]));
        String[] question1277 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1277);
        db.insertQuestion(
                question1277[0], question1277[1], question1277[2], question1277[3],
                question1277[4], question1277[5], Integer.valueOf(question1277[6]), Integer.valueOf(question1277[7]));
        String[] question1278 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1278);
        db.insertQuestion(
                question1278[0], question1278[1], question1278[2], question1278[3],
                question1278[4], question1278[5], Integer.valueOf(question1278[6]), Integer.valueOf(question1278[7]));
        String[] question1279 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1279);
        db.insertQuestion(
                question1279[0], question1279[1], question1279[2], question1279[3],
                question1279[4], question1279[5], Integer.valueOf(question1279[6]), Integer.valueOf(question1279[7]));
        // 280th block. Whitespace around a number at index 6 or 7, such as " 4", throws
        // NumberFormatException, because Integer.valueOf does not trim its input.
        String[] question1280 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1280);
        db.insertQuestion(
                question1280[0], question1280[1], question1280[2], question1280[3],
                question1280[4], question1280[5], Integer.valueOf(question1280[6]), Integer.valueOf(question1280[7]));
        String[] question1281 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1281);
        db.insertQuestion(
                question1281[0], question1281[1], question1281[2], question1281[3],
                question1281[4], question1281[5], Integer.valueOf(question1281[6]), Integer.valueOf(question1281[7]));
        String[] question1282 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1282);
        db.insertQuestion(
                question1282[0], question1282[1], question1282[2], question1282[3],
                question1282[4], question1282[5], Integer.valueOf(question1282[6]), Integer.valueOf(question1282[7]));
        String[] question1283 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1283);
        db.insertQuestion(
                question1283[0], question1283[1], question1283[2], question1283[3],
                question1283[4], question1283[5], Integer.valueOf(question1283[6]), Integer.valueOf(question1283[7]));
        String[] question1284 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1284);
        db.insertQuestion(
                question1284[0], question1284[1], question1284[2], question1284[3],
                question1284[4], question1284[5], Integer.valueOf(question1284[6]), Integer.valueOf(question1284[7]));
        String[] question1285 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1285);
        db.insertQuestion(
                question1285[0], question1285[1], question1285[2], question1285[3],
                question1285[4], question1285[5], Integer.valueOf(question1285[6]), Integer.valueOf(question1285[7]));
        String[] question1286 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1286);
        db.insertQuestion(
                question1286[0], question1286[1], question1286[2], question1286[3],
                question1286[4], question1286[5], Integer.valueOf(question1286[6]), Integer.valueOf(question1286[7]));
        String[] question1287 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1287);
        db.insertQuestion(
                question1287[0], question1287[1], question1287[2], question1287[3],
                question1287[4], question1287[5], Integer.valueOf(question1287[6]), Integer.valueOf(question1287[7]));
        String[] question1288 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1288);
        db.insertQuestion(
                question1288[0], question1288[1], question1288[2], question1288[3],
                question1288[4], question1288[5], Integer.valueOf(question1288[6]), Integer.valueOf(question1288[7]));
        String[] question1289 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1289);
        db.insertQuestion(
                question1289[0], question1289[1], question1289[2], question1289[3],
                question1289[4], question1289[5], Integer.valueOf(question1289[6]), Integer.valueOf(question1289[7]));
        // 290th array. It is read only after 289 successful inserts, and 402 arrays remain after
        // it.
        String[] question1290 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1290);
        db.insertQuestion(
                question1290[0], question1290[1], question1290[2], question1290[3],
                question1290[4], question1290[5], Integer.valueOf(question1290[6]), Integer.valueOf(question1290[7]));
        String[] question1291 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1291);
        db.insertQuestion(
                question1291[0], question1291[1], question1291[2], question1291[3],
                question1291[4], question1291[5], Integer.valueOf(question1291[6]), Integer.valueOf(question1291[7]));
        String[] question1292 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1292);
        db.insertQuestion(
                question1292[0], question1292[1], question1292[2], question1292[3],
                question1292[4], question1292[5], Integer.valueOf(question1292[6]), Integer.valueOf(question1292[7]));
        String[] question1293 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1293);
        db.insertQuestion(
                question1293[0], question1293[1], question1293[2], question1293[3],
                question1293[4], question1293[5], Integer.valueOf(question1293[6]), Integer.valueOf(question1293[7]));
        String[] question1294 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1294);
        db.insertQuestion(
                question1294[0], question1294[1], question1294[2], question1294[3],
                question1294[4], question1294[5], Integer.valueOf(question1294[6]), Integer.valueOf(question1294[7]));
        String[] question1295 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1295);
        db.insertQuestion(
                question1295[0], question1295[1], question1295[2], question1295[3],
                question1295[4], question1295[5], Integer.valueOf(question1295[6]), Integer.valueOf(question1295[7]));
        String[] question1296 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1296);
        db.insertQuestion(
                question1296[0], question1296[1], question1296[2], question1296[3],
                question1296[4], question1296[5], Integer.valueOf(question1296[6]), Integer.valueOf(question1296[7]));
        String[] question1297 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1297);
        db.insertQuestion(
                question1297[0], question1297[1], question1297[2], question1297[3],
                question1297[4], question1297[5], Integer.valueOf(question1297[6]), Integer.valueOf(question1297[7]));
        String[] question1298 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1298);
        db.insertQuestion(
                question1298[0], question1298[1], question1298[2], question1298[3],
                question1298[4], question1298[5], Integer.valueOf(question1298[6]), Integer.valueOf(question1298[7]));
        String[] question1299 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1299);
        db.insertQuestion(
                question1299[0], question1299[1], question1299[2], question1299[3],
                question1299[4], question1299[5], Integer.valueOf(question1299[6]), Integer.valueOf(question1299[7]));
        // a_question_1300 is the 300th array. Positions 0 to 5 are passed as text with no type
        // conversion; only positions 6 and 7 are converted.
        String[] question1300 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1300);
        db.insertQuestion(
                question1300[0], question1300[1], question1300[2], question1300[3],
                question1300[4], question1300[5], Integer.valueOf(question1300[6]), Integer.valueOf(question1300[7]));
        String[] question1301 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1301);
        db.insertQuestion(
                question1301[0], question1301[1], question1301[2], question1301[3],
                question1301[4], question1301[5], Integer.valueOf(question1301[6]), Integer.valueOf(question1301[7]));
        String[] question1302 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1302);
        db.insertQuestion(
                question1302[0], question1302[1], question1302[2], question1302[3],
                question1302[4], question1302[5], Integer.valueOf(question1302[6]), Integer.valueOf(question1302[7]));
        String[] question1303 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1303);
        db.insertQuestion(
                question1303[0], question1303[1], question1303[2], question1303[3],
                question1303[4], question1303[5], Integer.valueOf(question1303[6]), Integer.valueOf(question1303[7]));
        String[] question1304 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1304);
        db.insertQuestion(
                question1304[0], question1304[1], question1304[2], question1304[3],
                question1304[4], question1304[5], Integer.valueOf(question1304[6]), Integer.valueOf(question1304[7]));
        String[] question1305 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1305);
        db.insertQuestion(
                question1305[0], question1305[1], question1305[2], question1305[3],
                question1305[4], question1305[5], Integer.valueOf(question1305[6]), Integer.valueOf(question1305[7]));
        String[] question1306 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1306);
        db.insertQuestion(
                question1306[0], question1306[1], question1306[2], question1306[3],
                question1306[4], question1306[5], Integer.valueOf(question1306[6]), Integer.valueOf(question1306[7]));
        String[] question1307 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1307);
        db.insertQuestion(
                question1307[0], question1307[1], question1307[2], question1307[3],
                question1307[4], question1307[5], Integer.valueOf(question1307[6]), Integer.valueOf(question1307[7]));
        String[] question1308 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1308);
        db.insertQuestion(
                question1308[0], question1308[1], question1308[2], question1308[3],
                question1308[4], question1308[5], Integer.valueOf(question1308[6]), Integer.valueOf(question1308[7]));
        String[] question1309 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1309);
        db.insertQuestion(
                question1309[0], question1309[1], question1309[2], question1309[3],
                question1309[4], question1309[5], Integer.valueOf(question1309[6]), Integer.valueOf(question1309[7]));
        // 310th block. An exception here propagates straight to the caller of importQuestions,
        // because the method has no try block.
        String[] question1310 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1310);
        db.insertQuestion(
                question1310[0], question1310[1], question1310[2], question1310[3],
                question1310[4], question1310[5], Integer.valueOf(question1310[6]), Integer.valueOf(question1310[7]));
        String[] question1311 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1311);
        db.insertQuestion(
                question1311[0], question1311[1], question1311[2], question1311[3],
                question1311[4], question1311[5], Integer.valueOf(question1311[6]), Integer.valueOf(question1311[7]));
        String[] question1312 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1312);
        db.insertQuestion(
                question1312[0], question1312[1], question1312[2], question1312[3],
                question1312[4], question1312[5], Integer.valueOf(question1312[6]), Integer.valueOf(question1312[7]));
        String[] question1313 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1313);
        db.insertQuestion(
                question1313[0], question1313[1], question1313[2], question1313[3],
                question1313[4], question1313[5], Integer.valueOf(question1313[6]), Integer.valueOf(question1313[7]));
        String[] question1314 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1314);
        db.insertQuestion(
                question1314[0], question1314[1], question1314[2], question1314[3],
                question1314[4], question1314[5], Integer.valueOf(question1314[6]), Integer.valueOf(question1314[7]));
        String[] question1315 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1315);
        db.insertQuestion(
                question1315[0], question1315[1], question1315[2], question1315[3],
                question1315[4], question1315[5], Integer.valueOf(question1315[6]), Integer.valueOf(question1315[7]));
        String[] question1316 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1316);
        db.insertQuestion(
                question1316[0], question1316[1], question1316[2], question1316[3],
                question1316[4], question1316[5], Integer.valueOf(question1316[6]), Integer.valueOf(question1316[7]));
        String[] question1317 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1317);
        db.insertQuestion(
                question1317[0], question1317[1], question1317[2], question1317[3],
                question1317[4], question1317[5], Integer.valueOf(question1317[6]), Integer.valueOf(question1317[7]));
        String[] question1318 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1318);
        db.insertQuestion(
                question1318[0], question1318[1], question1318[2], question1318[3],
                question1318[4], question1318[5], Integer.valueOf(question1318[6]), Integer.valueOf(question1318[7]));
        String[] question1319 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1319);
        db.insertQuestion(
                question1319[0], question1319[1], question1319[2], question1319[3],
                question1319[4], question1319[5], Integer.valueOf(question1319[6]), Integer.valueOf(question1319[7]));
        // Ordinal 320. After this array, 372 remain, ending with a_question_1692.
        String[] question1320 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1320);
        db.insertQuestion(
                question1320[0], question1320[1], question1320[2], question1320[3],
                question1320[4], question1320[5], Integer.valueOf(question1320[6]), Integer.valueOf(question1320[7]));
        String[] question1321 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1321);
        db.insertQuestion(
                question1321[0], question1321[1], question1321[2], question1321[3],
                question1321[4], question1321[5], Integer.valueOf(question1321[6]), Integer.valueOf(question1321[7]));
        String[] question1322 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1322);
        db.insertQuestion(
                question1322[0], question1322[1], question1322[2], question1322[3],
                question1322[4], question1322[5], Integer.valueOf(question1322[6]), Integer.valueOf(question1322[7]));
        String[] question1323 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1323);
        db.insertQuestion(
                question1323[0], question1323[1], question1323[2], question1323[3],
                question1323[4], question1323[5], Integer.valueOf(question1323[6]), Integer.valueOf(question1323[7]));
        String[] question1324 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1324);
        db.insertQuestion(
                question1324[0], question1324[1], question1324[2], question1324[3],
                question1324[4], question1324[5], Integer.valueOf(question1324[6]), Integer.valueOf(question1324[7]));
        String[] question1325 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1325);
        db.insertQuestion(
                question1325[0], question1325[1], question1325[2], question1325[3],
                question1325[4], question1325[5], Integer.valueOf(question1325[6]), Integer.valueOf(question1325[7]));
        String[] question1326 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1326);
        db.insertQuestion(
                question1326[0], question1326[1], question1326[2], question1326[3],
                question1326[4], question1326[5], Integer.valueOf(question1326[6]), Integer.valueOf(question1326[7]));
        String[] question1327 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1327);
        db.insertQuestion(
                question1327[0], question1327[1], question1327[2], question1327[3],
                question1327[4], question1327[5], Integer.valueOf(question1327[6]), Integer.valueOf(question1327[7]));
        String[] question1328 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1328);
        db.insertQuestion(
                question1328[0], question1328[1], question1328[2], question1328[3],
                question1328[4], question1328[5], Integer.valueOf(question1328[6]), Integer.valueOf(question1328[7]));
        String[] question1329 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1329);
        db.insertQuestion(
                question1329[0], question1329[1], question1329[2], question1329[3],
                question1329[4], question1329[5], Integer.valueOf(question1329[6]), Integer.valueOf(question1329[7]));
        // 330th array. The suffixes continue without gaps, so the ordinal stays exactly the suffix
        // minus 1000.
        String[] question1330 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1330);
        db.insertQuestion(
                question1330[0], question1330[1], question1330[2], question1330[3],
                question1330[4], question1330[5], Integer.valueOf(question1330[6]), Integer.valueOf(question1330[7]));
        String[] question1331 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1331);
        db.insertQuestion(
                question1331[0], question1331[1], question1331[2], question1331[3],
                question1331[4], question1331[5], Integer.valueOf(question1331[6]), Integer.valueOf(question1331[7]));
        String[] question1332 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1332);
        db.insertQuestion(
                question1332[0], question1332[1], question1332[2], question1332[3],
                question1332[4], question1332[5], Integer.valueOf(question1332[6]), Integer.valueOf(question1332[7]));
        String[] question1333 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1333);
        db.insertQuestion(
                question1333[0], question1333[1], question1333[2], question1333[3],
                question1333[4], question1333[5], Integer.valueOf(question1333[6]), Integer.valueOf(question1333[7]));
        String[] question1334 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1334);
        db.insertQuestion(
                question1334[0], question1334[1], question1334[2], question1334[3],
                question1334[4], question1334[5], Integer.valueOf(question1334[6]), Integer.valueOf(question1334[7]));
        String[] question1335 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1335);
        db.insertQuestion(
                question1335[0], question1335[1], question1335[2], question1335[3],
                question1335[4], question1335[5], Integer.valueOf(question1335[6]), Integer.valueOf(question1335[7]));
        String[] question1336 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1336);
        db.insertQuestion(
                question1336[0], question1336[1], question1336[2], question1336[3],
                question1336[4], question1336[5], Integer.valueOf(question1336[6]), Integer.valueOf(question1336[7]));
        String[] question1337 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1337);
        db.insertQuestion(
                question1337[0], question1337[1], question1337[2], question1337[3],
                question1337[4], question1337[5], Integer.valueOf(question1337[6]), Integer.valueOf(question1337[7]));
        String[] question1338 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1338);
        db.insertQuestion(
                question1338[0], question1338[1], question1338[2], question1338[3],
                question1338[4], question1338[5], Integer.valueOf(question1338[6]), Integer.valueOf(question1338[7]));
        String[] question1339 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1339);
        db.insertQuestion(
                question1339[0], question1339[1], question1339[2], question1339[3],
                question1339[4], question1339[5], Integer.valueOf(question1339[6]), Integer.valueOf(question1339[7]));
        // 340th block. Six blocks later, a_question_1346 reaches ordinal 346, exactly half of the
        // 692 arrays.
        String[] question1340 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1340);
        db.insertQuestion(
                question1340[0], question1340[1], question1340[2], question1340[3],
                question1340[4], question1340[5], Integer.valueOf(question1340[6]), Integer.valueOf(question1340[7]));
        String[] question1341 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1341);
        db.insertQuestion(
                question1341[0], question1341[1], question1341[2], question1341[3],
                question1341[4], question1341[5], Integer.valueOf(question1341[6]), Integer.valueOf(question1341[7]));
        String[] question1342 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1342);
        db.insertQuestion(
                question1342[0], question1342[1], question1342[2], question1342[3],
                question1342[4], question1342[5], Integer.valueOf(question1342[6]), Integer.valueOf(question1342[7]));
        String[] question1343 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1343);
        db.insertQuestion(
                question1343[0], question1343[1], question1343[2], question1343[3],
                question1343[4], question1343[5], Integer.valueOf(question1343[6]), Integer.valueOf(question1343[7]));
        String[] question1344 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1344);
        db.insertQuestion(
                question1344[0], question1344[1], question1344[2], question1344[3],
                question1344[4], question1344[5], Integer.valueOf(question1344[6]), Integer.valueOf(question1344[7]));
        String[] question1345 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1345);
        db.insertQuestion(
                question1345[0], question1345[1], question1345[2], question1345[3],
                question1345[4], question1345[5], Integer.valueOf(question1345[6]), Integer.valueOf(question1345[7]));
        String[] question1346 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1346);
        db.insertQuestion(
                question1346[0], question1346[1], question1346[2], question1346[3],
                question1346[4], question1346[5], Integer.valueOf(question1346[6]), Integer.valueOf(question1346[7]));
        String[] question1347 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1347);
        db.insertQuestion(
                question1347[0], question1347[1], question1347[2], question1347[3],
                question1347[4], question1347[5], Integer.valueOf(question1347[6]), Integer.valueOf(question1347[7]));
        String[] question1348 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1348);
        db.insertQuestion(
                question1348[0], question1348[1], question1348[2], question1348[3],
                question1348[4], question1348[5], Integer.valueOf(question1348[6]), Integer.valueOf(question1348[7]));
        String[] question1349 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1349);
        db.insertQuestion(
                question1349[0], question1349[1], question1349[2], question1349[3],
                question1349[4], question1349[5], Integer.valueOf(question1349[6]), Integer.valueOf(question1349[7]));
        // a_question_1350 is the 350th array, just past the halfway point; 342 arrays follow it.
        String[] question1350 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1350);
        db.insertQuestion(
                question1350[0], question1350[1], question1350[2], question1350[3],
                question1350[4], question1350[5], Integer.valueOf(question1350[6]), Integer.valueOf(question1350[7]));
        String[] question1351 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1351);
        db.insertQuestion(
                question1351[0], question1351[1], question1351[2], question1351[3],
                question1351[4], question1351[5], Integer.valueOf(question1351[6]), Integer.valueOf(question1351[7]));
        String[] question1352 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1352);
        db.insertQuestion(
                question1352[0], question1352[1], question1352[2], question1352[3],
                question1352[4], question1352[5], Integer.valueOf(question1352[6]), Integer.valueOf(question1352[7]));
        String[] question1353 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1353);
        db.insertQuestion(
                question1353[0], question1353[1], question1353[2], question1353[3],
                question1353[4], question1353[5], Integer.valueOf(question1353[6]), Integer.valueOf(question1353[7]));
        String[] question1354 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1354);
        db.insertQuestion(
                question1354[0], question1354[1], question1354[2], question1354[3],
                question1354[4], question1354[5], Integer.valueOf(question1354[6]), Integer.valueOf(question1354[7]));
        String[] question1355 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1355);
        db.insertQuestion(
                question1355[0], question1355[1], question1355[2], question1355[3],
                question1355[4], question1355[5], Integer.valueOf(question1355[6]), Integer.valueOf(question1355[7]));
        String[] question1356 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1356);
        db.insertQuestion(
                question1356[0], question1356[1], question1356[2], question1356[3],
                question1356[4], question1356[5], Integer.valueOf(question1356[6]), Integer.valueOf(question1356[7]));
        String[] question1357 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1357);
        db.insertQuestion(
                question1357[0], question1357[1], question1357[2], question1357[3],
                question1357[4], question1357[5], Integer.valueOf(question1357[6]), Integer.valueOf(question1357[7]));
        String[] question1358 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1358);
        db.insertQuestion(
                question1358[0], question1358[1], question1358[2], question1358[3],
                question1358[4], question1358[5], Integer.valueOf(question1358[6]), Integer.valueOf(question1358[7]));
        String[] question1359 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1359);
        db.insertQuestion(
                question1359[0], question1359[1], question1359[2], question1359[3],
                question1359[4], question1359[5], Integer.valueOf(question1359[6]), Integer.valueOf(question1359[7]));
        // 360th block. A value such as "2147483648" at index 6 or 7 would overflow int and throw
        // NumberFormatException here rather than store a wrapped number.
        String[] question1360 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1360);
        db.insertQuestion(
                question1360[0], question1360[1], question1360[2], question1360[3],
                question1360[4], question1360[5], Integer.valueOf(question1360[6]), Integer.valueOf(question1360[7]));
        String[] question1361 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1361);
        db.insertQuestion(
                question1361[0], question1361[1], question1361[2], question1361[3],
                question1361[4], question1361[5], Integer.valueOf(question1361[6]), Integer.valueOf(question1361[7]));
        String[] question1362 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1362);
        db.insertQuestion(
                question1362[0], question1362[1], question1362[2], question1362[3],
                question1362[4], question1362[5], Integer.valueOf(question1362[6]), Integer.valueOf(question1362[7]));
        String[] question1363 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1363);
        db.insertQuestion(
                question1363[0], question1363[1], question1363[2], question1363[3],
                question1363[4], question1363[5], Integer.valueOf(question1363[6]), Integer.valueOf(question1363[7]));
        String[] question1364 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1364);
        db.insertQuestion(
                question1364[0], question1364[1], question1364[2], question1364[3],
                question1364[4], question1364[5], Integer.valueOf(question1364[6]), Integer.valueOf(question1364[7]));
        String[] question1365 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1365);
        db.insertQuestion(
                question1365[0], question1365[1], question1365[2], question1365[3],
                question1365[4], question1365[5], Integer.valueOf(question1365[6]), Integer.valueOf(question1365[7]));
        String[] question1366 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1366);
        db.insertQuestion(
                question1366[0], question1366[1], question1366[2], question1366[3],
                question1366[4], question1366[5], Integer.valueOf(question1366[6]), Integer.valueOf(question1366[7]));
        String[] question1367 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1367);
        db.insertQuestion(
                question1367[0], question1367[1], question1367[2], question1367[3],
                question1367[4], question1367[5], Integer.valueOf(question1367[6]), Integer.valueOf(question1367[7]));
        String[] question1368 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1368);
        db.insertQuestion(
                question1368[0], question1368[1], question1368[2], question1368[3],
                question1368[4], question1368[5], Integer.valueOf(question1368[6]), Integer.valueOf(question1368[7]));
        String[] question1369 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1369);
        db.insertQuestion(
                question1369[0], question1369[1], question1369[2], question1369[3],
                question1369[4], question1369[5], Integer.valueOf(question1369[6]), Integer.valueOf(question1369[7]));
        // Ordinal 370. Reaching this block means every array from a_question_1001 to
        // a_question_1369 held at least eight entries with valid integers at indexes 6 and 7.
        String[] question1370 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1370);
        db.insertQuestion(
                question1370[0], question1370[1], question1370[2], question1370[3],
                question1370[4], question1370[5], Integer.valueOf(question1370[6]), Integer.valueOf(question1370[7]));
        String[] question1371 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1371);
        db.insertQuestion(
                question1371[0], question1371[1], question1371[2], question1371[3],
                question1371[4], question1371[5], Integer.valueOf(question1371[6]), Integer.valueOf(question1371[7]));
        String[] question1372 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1372);
        db.insertQuestion(
                question1372[0], question1372[1], question1372[2], question1372[3],
                question1372[4], question1372[5], Integer.valueOf(question1372[6]), Integer.valueOf(question1372[7]));
        String[] question1373 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1373);
        db.insertQuestion(
                question1373[0], question1373[1], question1373[2], question1373[3],
                question1373[4], question1373[5], Integer.valueOf(question1373[6]), Integer.valueOf(question1373[7]));
        String[] question1374 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1374);
        db.insertQuestion(
                question1374[0], question1374[1], question1374[2], question1374[3],
                question1374[4], question1374[5], Integer.valueOf(question1374[6]), Integer.valueOf(question1374[7]));
        String[] question1375 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1375);
        db.insertQuestion(
                question1375[0], question1375[1], question1375[2], question1375[3],
                question1375[4], question1375[5], Integer.valueOf(question1375[6]), Integer.valueOf(question1375[7]));
        String[] question1376 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1376);
        db.insertQuestion(
                question1376[0], question1376[1], question1376[2], question1376[3],
                question1376[4], question1376[5], Integer.valueOf(question1376[6]), Integer.valueOf(question1376[7]));
        String[] question1377 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1377);
        db.insertQuestion(
                question1377[0], question1377[1], question1377[2], question1377[3],
                question1377[4], question1377[5], Integer.valueOf(question1377[6]), Integer.valueOf(question1377[7]));
        String[] question1378 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1378);
        db.insertQuestion(
                question1378[0], question1378[1], question1378[2], question1378[3],
                question1378[4], question1378[5], Integer.valueOf(question1378[6]), Integer.valueOf(question1378[7]));
        String[] question1379 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1379);
        db.insertQuestion(
                question1379[0], question1379[1], question1379[2], question1379[3],
                question1379[4], question1379[5], Integer.valueOf(question1379[6]), Integer.valueOf(question1379[7]));
        // 380th array. 312 arrays remain after this one.
        String[] question1380 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1380);
        db.insertQuestion(
                question1380[0], question1380[1], question1380[2], question1380[3],
                question1380[4], question1380[5], Integer.valueOf(question1380[6]), Integer.valueOf(question1380[7]));
        String[] question1381 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1381);
        db.insertQuestion(
                question1381[0], question1381[1], question1381[2], question1381[3],
                question1381[4], question1381[5], Integer.valueOf(question1381[6]), Integer.valueOf(question1381[7]));
        String[] question1382 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1382);
        db.insertQuestion(
                question1382[0], question1382[1], question1382[2], question1382[3],
                question1382[4], question1382[5], Integer.valueOf(question1382[6]), Integer.valueOf(question1382[7]));
        String[] question1383 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1383);
        db.insertQuestion(
                question1383[0], question1383[1], question1383[2], question1383[3],
                question1383[4], question1383[5], Integer.valueOf(question1383[6]), Integer.valueOf(question1383[7]));
        String[] question1384 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1384);
        db.insertQuestion(
                question1384[0], question1384[1], question1384[2], question1384[3],
                question1384[4], question1384[5], Integer.valueOf(question1384[6]), Integer.valueOf(question1384[7]));
        String[] question1385 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1385);
        db.insertQuestion(
                question1385[0], question1385[1], question1385[2], question1385[3],
                question1385[4], question1385[5], Integer.valueOf(question1385[6]), Integer.valueOf(question1385[7]));
        String[] question1386 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1386);
        db.insertQuestion(
                question1386[0], question1386[1], question1386[2], question1386[3],
                question1386[4], question1386[5], Integer.valueOf(question1386[6]), Integer.valueOf(question1386[7]));
        String[] question1387 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1387);
        db.insertQuestion(
                question1387[0], question1387[1], question1387[2], question1387[3],
                question1387[4], question1387[5], Integer.valueOf(question1387[6]), Integer.valueOf(question1387[7]));
        String[] question1388 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1388);
        db.insertQuestion(
                question1388[0], question1388[1], question1388[2], question1388[3],
                question1388[4], question1388[5], Integer.valueOf(question1388[6]), Integer.valueOf(question1388[7]));
        String[] question1389 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1389);
        db.insertQuestion(
                question1389[0], question1389[1], question1389[2], question1389[3],
                question1389[4], question1389[5], Integer.valueOf(question1389[6]), Integer.valueOf(question1389[7]));
        // 390th block. Each block is independent of the others apart from sharing db, so the order
        // of insertQuestion calls matches the resource suffix order exactly.
        String[] question1390 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1390);
        db.insertQuestion(
                question1390[0], question1390[1], question1390[2], question1390[3],
                question1390[4], question1390[5], Integer.valueOf(question1390[6]), Integer.valueOf(question1390[7]));
        String[] question1391 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1391);
        db.insertQuestion(
                question1391[0], question1391[1], question1391[2], question1391[3],
                question1391[4], question1391[5], Integer.valueOf(question1391[6]), Integer.valueOf(question1391[7]));
        String[] question1392 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1392);
        db.insertQuestion(
                question1392[0], question1392[1], question1392[2], question1392[3],
                question1392[4], question1392[5], Integer.valueOf(question1392[6]), Integer.valueOf(question1392[7]));
        String[] question1393 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1393);
        db.insertQuestion(
                question1393[0], question1393[1], question1393[2], question1393[3],
                question1393[4], question1393[5], Integer.valueOf(question1393[6]), Integer.valueOf(question1393[7]));
        String[] question1394 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1394);
        db.insertQuestion(
                question1394[0], question1394[1], question1394[2], question1394[3],
                question1394[4], question1394[5], Integer.valueOf(question1394[6]), Integer.valueOf(question1394[7]));
        String[] question1395 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1395);
        db.insertQuestion(
                question1395[0], question1395[1], question1395[2], question1395[3],
                question1395[4], question1395[5], Integer.valueOf(question1395[6]), Integer.valueOf(question1395[7]));
        String[] question1396 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1396);
        db.insertQuestion(
                question1396[0], question1396[1], question1396[2], question1396[3],
                question1396[4], question1396[5], Integer.valueOf(question1396[6]), Integer.valueOf(question1396[7]));
        String[] question1397 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1397);
        db.insertQuestion(
                question1397[0], question1397[1], question1397[2], question1397[3],
                question1397[4], question1397[5], Integer.valueOf(question1397[6]), Integer.valueOf(question1397[7]));
        String[] question1398 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1398);
        db.insertQuestion(
                question1398[0], question1398[1], question1398[2], question1398[3],
                question1398[4], question1398[5], Integer.valueOf(question1398[6]), Integer.valueOf(question1398[7]));
        String[] question1399 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1399);
        db.insertQuestion(
                question1399[0], question1399[1], question1399[2], question1399[3],
                question1399[4], question1399[5], Integer.valueOf(question1399[6]), Integer.valueOf(question1399[7]));
        // a_question_1400 is the 400th array. 292 read-and-insert steps follow it.
        String[] question1400 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1400);
        db.insertQuestion(
                question1400[0], question1400[1], question1400[2], question1400[3],
                question1400[4], question1400[5], Integer.valueOf(question1400[6]), Integer.valueOf(question1400[7]));
        String[] question1401 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1401);
        db.insertQuestion(
                question1401[0], question1401[1], question1401[2], question1401[3],
                question1401[4], question1401[5], Integer.valueOf(question1401[6]), Integer.valueOf(question1401[7]));
        String[] question1402 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1402);
        db.insertQuestion(
                question1402[0], question1402[1], question1402[2], question1402[3],
                question1402[4], question1402[5], Integer.valueOf(question1402[6]), Integer.valueOf(question1402[7]));
        String[] question1403 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1403);
        db.insertQuestion(
                question1403[0], question1403[1], question1403[2], question1403[3],
                question1403[4], question1403[5], Integer.valueOf(question1403[6]), Integer.valueOf(question1403[7]));
        String[] question1404 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1404);
        db.insertQuestion(
                question1404[0], question1404[1], question1404[2], question1404[3],
                question1404[4], question1404[5], Integer.valueOf(question1404[6]), Integer.valueOf(question1404[7]));
        String[] question1405 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1405);
        db.insertQuestion(
                question1405[0], question1405[1], question1405[2], question1405[3],
                question1405[4], question1405[5], Integer.valueOf(question1405[6]), Integer.valueOf(question1405[7]));
        String[] question1406 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1406);
        db.insertQuestion(
                question1406[0], question1406[1], question1406[2], question1406[3],
                question1406[4], question1406[5], Integer.valueOf(question1406[6]), Integer.valueOf(question1406[7]));
        String[] question1407 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1407);
        db.insertQuestion(
                question1407[0], question1407[1], question1407[2], question1407[3],
                question1407[4], question1407[5], Integer.valueOf(question1407[6]), Integer.valueOf(question1407[7]));
        String[] question1408 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1408);
        db.insertQuestion(
                question1408[0], question1408[1], question1408[2], question1408[3],
                question1408[4], question1408[5], Integer.valueOf(question1408[6]), Integer.valueOf(question1408[7]));
        String[] question1409 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1409);
        db.insertQuestion(
                question1409[0], question1409[1], question1409[2], question1409[3],
                question1409[4], question1409[5], Integer.valueOf(question1409[6]), Integer.valueOf(question1409[7]));
        // 410th block. A bad array here stops the method with 409 inserts issued and 282 never
        // attempted.
        String[] question1410 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1410);
        db.insertQuestion(
                question1410[0], question1410[1], question1410[2], question1410[3],
                question1410[4], question1410[5], Integer.valueOf(question1410[6]), Integer.valueOf(question1410[7]));
        String[] question1411 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1411);
        db.insertQuestion(
                question1411[0], question1411[1], question1411[2], question1411[3],
                question1411[4], question1411[5], Integer.valueOf(question1411[6]), Integer.valueOf(question1411[7]));
        String[] question1412 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1412);
        db.insertQuestion(
                question1412[0], question1412[1], question1412[2], question1412[3],
                question1412[4], question1412[5], Integer.valueOf(question1412[6]), Integer.valueOf(question1412[7]));
        String[] question1413 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1413);
        db.insertQuestion(
                question1413[0], question1413[1], question1413[2], question1413[3],
                question1413[4], question1413[5], Integer.valueOf(question1413[6]), Integer.valueOf(question1413[7]));
        String[] question1414 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1414);
        db.insertQuestion(
                question1414[0], question1414[1], question1414[2], question1414[3],
                question1414[4], question1414[5], Integer.valueOf(question1414[6]), Integer.valueOf(question1414[7]));
        String[] question1415 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1415);
        db.insertQuestion(
                question1415[0], question1415[1], question1415[2], question1415[3],
                question1415[4], question1415[5], Integer.valueOf(question1415[6]), Integer.valueOf(question1415[7]));
        String[] question1416 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1416);
        db.insertQuestion(
                question1416[0], question1416[1], question1416[2], question1416[3],
                question1416[4], question1416[5], Integer.valueOf(question1416[6]), Integer.valueOf(question1416[7]));
        String[] question1417 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1417);
        db.insertQuestion(
                question1417[0], question1417[1], question1417[2], question1417[3],
                question1417[4], question1417[5], Integer.valueOf(question1417[6]), Integer.valueOf(question1417[7]));
        String[] question1418 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1418);
        db.insertQuestion(
                question1418[0], question1418[1], question1418[2], question1418[3],
                question1418[4], question1418[5], Integer.valueOf(question1418[6]), Integer.valueOf(question1418[7]));
        String[] question1419 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1419);
        db.insertQuestion(
                question1419[0], question1419[1], question1419[2], question1419[3],
                question1419[4], question1419[5], Integer.valueOf(question1419[6]), Integer.valueOf(question1419[7]));
        // Ordinal 420. Integer.valueOf("+7") yields 7, so an explicit plus sign at index 6 or 7 is
        // accepted just like an unsigned number.
        String[] question1420 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1420);
        db.insertQuestion(
                question1420[0], question1420[1], question1420[2], question1420[3],
                question1420[4], question1420[5], Integer.valueOf(question1420[6]), Integer.valueOf(question1420[7]));
        String[] question1421 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1421);
        db.insertQuestion(
                question1421[0], question1421[1], question1421[2], question1421[3],
                question1421[4], question1421[5], Integer.valueOf(question1421[6]), Integer.valueOf(question1421[7]));
        String[] question1422 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1422);
        db.insertQuestion(
                question1422[0], question1422[1], question1422[2], question1422[3],
                question1422[4], question1422[5], Integer.valueOf(question1422[6]), Integer.valueOf(question1422[7]));
        String[] question1423 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1423);
        db.insertQuestion(
                question1423[0], question1423[1], question1423[2], question1423[3],
                question1423[4], question1423[5], Integer.valueOf(question1423[6]), Integer.valueOf(question1423[7]));
        String[] question1424 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1424);
        db.insertQuestion(
                question1424[0], question1424[1], question1424[2], question1424[3],
                question1424[4], question1424[5], Integer.valueOf(question1424[6]), Integer.valueOf(question1424[7]));
        String[] question1425 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1425);
        db.insertQuestion(
                question1425[0], question1425[1], question1425[2], question1425[3],
                question1425[4], question1425[5], Integer.valueOf(question1425[6]), Integer.valueOf(question1425[7]));
        String[] question1426 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1426);
        db.insertQuestion(
                question1426[0], question1426[1], question1426[2], question1426[3],
                question1426[4], question1426[5], Integer.valueOf(question1426[6]), Integer.valueOf(question1426[7]));
        String[] question1427 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1427);
        db.insertQuestion(
                question1427[0], question1427[1], question1427[2], question1427[3],
                question1427[4], question1427[5], Integer.valueOf(question1427[6]), Integer.valueOf(question1427[7]));
        String[] question1428 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1428);
        db.insertQuestion(
                question1428[0], question1428[1], question1428[2], question1428[3],
                question1428[4], question1428[5], Integer.valueOf(question1428[6]), Integer.valueOf(question1428[7]));
        String[] question1429 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1429);
        db.insertQuestion(
                question1429[0], question1429[1], question1429[2], question1429[3],
                question1429[4], question1429[5], Integer.valueOf(question1429[6]), Integer.valueOf(question1429[7]));
        // 430th array. 262 arrays follow it in the sequence.
        String[] question1430 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1430);
        db.insertQuestion(
                question1430[0], question1430[1], question1430[2], question1430[3],
                question1430[4], question1430[5], Integer.valueOf(question1430[6]), Integer.valueOf(question1430[7]));
        String[] question1431 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1431);
        db.insertQuestion(
                question1431[0], question1431[1], question1431[2], question1431[3],
                question1431[4], question1431[5], Integer.valueOf(question1431[6]), Integer.valueOf(question1431[7]));
        String[] question1432 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1432);
        db.insertQuestion(
                question1432[0], question1432[1], question1432[2], question1432[3],
                question1432[4], question1432[5], Integer.valueOf(question1432[6]), Integer.valueOf(question1432[7]));
        String[] question1433 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1433);
        db.insertQuestion(
                question1433[0], question1433[1], question1433[2], question1433[3],
                question1433[4], question1433[5], Integer.valueOf(question1433[6]), Integer.valueOf(question1433[7]));
        String[] question1434 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1434);
        db.insertQuestion(
                question1434[0], question1434[1], question1434[2], question1434[3],
                question1434[4], question1434[5], Integer.valueOf(question1434[6]), Integer.valueOf(question1434[7]));
        String[] question1435 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1435);
        db.insertQuestion(
                question1435[0], question1435[1], question1435[2], question1435[3],
                question1435[4], question1435[5], Integer.valueOf(question1435[6]), Integer.valueOf(question1435[7]));
        String[] question1436 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1436);
        db.insertQuestion(
                question1436[0], question1436[1], question1436[2], question1436[3],
                question1436[4], question1436[5], Integer.valueOf(question1436[6]), Integer.valueOf(question1436[7]));
        String[] question1437 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1437);
        db.insertQuestion(
                question1437[0], question1437[1], question1437[2], question1437[3],
                question1437[4], question1437[5], Integer.valueOf(question1437[6]), Integer.valueOf(question1437[7]));
        String[] question1438 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1438);
        db.insertQuestion(
                question1438[0], question1438[1], question1438[2], question1438[3],
                question1438[4], question1438[5], Integer.valueOf(question1438[6]), Integer.valueOf(question1438[7]));
        String[] question1439 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1439);
        db.insertQuestion(
                question1439[0], question1439[1], question1439[2], question1439[3],
                question1439[4], question1439[5], Integer.valueOf(question1439[6]), Integer.valueOf(question1439[7]));
        // 440th block. As in all blocks, the parsed values are boxed Integer objects when handed
        // to insertQuestion.
        String[] question1440 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1440);
        db.insertQuestion(
                question1440[0], question1440[1], question1440[2], question1440[3],
                question1440[4], question1440[5], Integer.valueOf(question1440[6]), Integer.valueOf(question1440[7]));
        String[] question1441 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1441);
        db.insertQuestion(
                question1441[0], question1441[1], question1441[2], question1441[3],
                question1441[4], question1441[5], Integer.valueOf(question1441[6]), Integer.valueOf(question1441[7]));
        String[] question1442 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1442);
        db.insertQuestion(
                question1442[0], question1442[1], question1442[2], question1442[3],
                question1442[4], question1442[5], Integer.valueOf(question1442[6]), Integer.valueOf(question1442[7]));
        String[] question1443 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1443);
        db.insertQuestion(
                question1443[0], question1443[1], question1443[2], question1443[3],
                question1443[4], question1443[5], Integer.valueOf(question1443[6]), Integer.valueOf(question1443[7]));
        String[] question1444 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1444);
        db.insertQuestion(
                question1444[0], question1444[1], question1444[2], question1444[3],
                question1444[4], question1444[5], Integer.valueOf(question1444[6]), Integer.valueOf(question1444[7]));
        String[] question1445 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1445);
        db.insertQuestion(
                question1445[0], question1445[1], question1445[2], question1445[3],
                question1445[4], question1445[5], Integer.valueOf(question1445[6]), Integer.valueOf(question1445[7]));
        String[] question1446 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1446);
        db.insertQuestion(
                question1446[0], question1446[1], question1446[2], question1446[3],
                question1446[4], question1446[5], Integer.valueOf(question1446[6]), Integer.valueOf(question1446[7]));
        String[] question1447 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1447);
        db.insertQuestion(
                question1447[0], question1447[1], question1447[2], question1447[3],
                question1447[4], question1447[5], Integer.valueOf(question1447[6]), Integer.valueOf(question1447[7]));
        String[] question1448 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1448);
        db.insertQuestion(
                question1448[0], question1448[1], question1448[2], question1448[3],
                question1448[4], question1448[5], Integer.valueOf(question1448[6]), Integer.valueOf(question1448[7]));
        String[] question1449 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1449);
        db.insertQuestion(
                question1449[0], question1449[1], question1449[2], question1449[3],
                question1449[4], question1449[5], Integer.valueOf(question1449[6]), Integer.valueOf(question1449[7]));
        // Ordinal 450. 242 arrays remain after this one.
        String[] question1450 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1450);
        db.insertQuestion(
                question1450[0], question1450[1], question1450[2], question1450[3],
                question1450[4], question1450[5], Integer.valueOf(question1450[6]), Integer.valueOf(question1450[7]));
        String[] question1451 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1451);
        db.insertQuestion(
                question1451[0], question1451[1], question1451[2], question1451[3],
                question1451[4], question1451[5], Integer.valueOf(question1451[6]), Integer.valueOf(question1451[7]));
        String[] question1452 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1452);
        db.insertQuestion(
                question1452[0], question1452[1], question1452[2], question1452[3],
                question1452[4], question1452[5], Integer.valueOf(question1452[6]), Integer.valueOf(question1452[7]));
        String[] question1453 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1453);
        db.insertQuestion(
                question1453[0], question1453[1], question1453[2], question1453[3],
                question1453[4], question1453[5], Integer.valueOf(question1453[6]), Integer.valueOf(question1453[7]));
        String[] question1454 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1454);
        db.insertQuestion(
                question1454[0], question1454[1], question1454[2], question1454[3],
                question1454[4], question1454[5], Integer.valueOf(question1454[6]), Integer.valueOf(question1454[7]));
        String[] question1455 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1455);
        db.insertQuestion(
                question1455[0], question1455[1], question1455[2], question1455[3],
                question1455[4], question1455[5], Integer.valueOf(question1455[6]), Integer.valueOf(question1455[7]));
        String[] question1456 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1456);
        db.insertQuestion(
                question1456[0], question1456[1], question1456[2], question1456[3],
                question1456[4], question1456[5], Integer.valueOf(question1456[6]), Integer.valueOf(question1456[7]));
        String[] question1457 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1457);
        db.insertQuestion(
                question1457[0], question1457[1], question1457[2], question1457[3],
                question1457[4], question1457[5], Integer.valueOf(question1457[6]), Integer.valueOf(question1457[7]));
        String[] question1458 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1458);
        db.insertQuestion(
                question1458[0], question1458[1], question1458[2], question1458[3],
                question1458[4], question1458[5], Integer.valueOf(question1458[6]), Integer.valueOf(question1458[7]));
        String[] question1459 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1459);
        db.insertQuestion(
                question1459[0], question1459[1], question1459[2], question1459[3],
                question1459[4], question1459[5], Integer.valueOf(question1459[6]), Integer.valueOf(question1459[7]));
        // 460th array. Reaching it means 459 insertQuestion calls have already returned without
        // throwing.
        String[] question1460 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1460);
        db.insertQuestion(
                question1460[0], question1460[1], question1460[2], question1460[3],
                question1460[4], question1460[5], Integer.valueOf(question1460[6]), Integer.valueOf(question1460[7]));
        String[] question1461 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1461);
        db.insertQuestion(
                question1461[0], question1461[1], question1461[2], question1461[3],
                question1461[4], question1461[5], Integer.valueOf(question1461[6]), Integer.valueOf(question1461[7]));
        String[] question1462 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1462);
        db.insertQuestion(
                question1462[0], question1462[1], question1462[2], question1462[3],
                question1462[4], question1462[5], Integer.valueOf(question1462[6]), Integer.valueOf(question1462[7]));
        String[] question1463 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1463);
        db.insertQuestion(
                question1463[0], question1463[1], question1463[2], question1463[3],
                question1463[4], question1463[5], Integer.valueOf(question1463[6]), Integer.valueOf(question1463[7]));
        String[] question1464 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1464);
        db.insertQuestion(
                question1464[0], question1464[1], question1464[2], question1464[3],
                question1464[4], question1464[5], Integer.valueOf(question1464[6]), Integer.valueOf(question1464[7]));
        String[] question1465 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1465);
        db.insertQuestion(
                question1465[0], question1465[1], question1465[2], question1465[3],
                question1465[4], question1465[5], Integer.valueOf(question1465[6]), Integer.valueOf(question1465[7]));
        String[] question1466 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1466);
        db.insertQuestion(
                question1466[0], question1466[1], question1466[2], question1466[3],
                question1466[4], question1466[5], Integer.valueOf(question1466[6]), Integer.valueOf(question1466[7]));
        String[] question1467 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1467);
        db.insertQuestion(
                question1467[0], question1467[1], question1467[2], question1467[3],
                question1467[4], question1467[5], Integer.valueOf(question1467[6]), Integer.valueOf(question1467[7]));
        String[] question1468 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1468);
        db.insertQuestion(
                question1468[0], question1468[1], question1468[2], question1468[3],
                question1468[4], question1468[5], Integer.valueOf(question1468[6]), Integer.valueOf(question1468[7]));
        String[] question1469 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1469);
        db.insertQuestion(
                question1469[0], question1469[1], question1469[2], question1469[3],
                question1469[4], question1469[5], Integer.valueOf(question1469[6]), Integer.valueOf(question1469[7]));
        // 470th block. The eight values are taken purely by position, so their order in the
        // resource array decides which insertQuestion parameter each one fills.
        String[] question1470 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1470);
        db.insertQuestion(
                question1470[0], question1470[1], question1470[2], question1470[3],
                question1470[4], question1470[5], Integer.valueOf(question1470[6]), Integer.valueOf(question1470[7]));
        String[] question1471 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1471);
        db.insertQuestion(
                question1471[0], question1471[1], question1471[2], question1471[3],
                question1471[4], question1471[5], Integer.valueOf(question1471[6]), Integer.valueOf(question1471[7]));
        String[] question1472 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1472);
        db.insertQuestion(
                question1472[0], question1472[1], question1472[2], question1472[3],
                question1472[4], question1472[5], Integer.valueOf(question1472[6]), Integer.valueOf(question1472[7]));
        String[] question1473 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1473);
        db.insertQuestion(
                question1473[0], question1473[1], question1473[2], question1473[3],
                question1473[4], question1473[5], Integer.valueOf(question1473[6]), Integer.valueOf(question1473[7]));
        String[] question1474 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1474);
        db.insertQuestion(
                question1474[0], question1474[1], question1474[2], question1474[3],
                question1474[4], question1474[5], Integer.valueOf(question1474[6]), Integer.valueOf(question1474[7]));
        String[] question1475 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1475);
        db.insertQuestion(
                question1475[0], question1475[1], question1475[2], question1475[3],
                question1475[4], question1475[5], Integer.valueOf(question1475[6]), Integer.valueOf(question1475[7]));
        String[] question1476 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1476);
        db.insertQuestion(
                question1476[0], question1476[1], question1476[2], question1476[3],
                question1476[4], question1476[5], Integer.valueOf(question1476[6]), Integer.valueOf(question1476[7]));
        String[] question1477 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1477);
        db.insertQuestion(
                question1477[0], question1477[1], question1477[2], question1477[3],
                question1477[4], question1477[5], Integer.valueOf(question1477[6]), Integer.valueOf(question1477[7]));
        String[] question1478 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1478);
        db.insertQuestion(
                question1478[0], question1478[1], question1478[2], question1478[3],
                question1478[4], question1478[5], Integer.valueOf(question1478[6]), Integer.valueOf(question1478[7]));
        String[] question1479 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1479);
        db.insertQuestion(
                question1479[0], question1479[1], question1479[2], question1479[3],
                question1479[4], question1479[5], Integer.valueOf(question1479[6]), Integer.valueOf(question1479[7]));
        // Ordinal 480. From here, 212 blocks remain until the end of the method.
        String[] question1480 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1480);
        db.insertQuestion(
                question1480[0], question1480[1], question1480[2], question1480[3],
                question1480[4], question1480[5], Integer.valueOf(question1480[6]), Integer.valueOf(question1480[7]));
        String[] question1481 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1481);
        db.insertQuestion(
                question1481[0], question1481[1], question1481[2], question1481[3],
                question1481[4], question1481[5], Integer.valueOf(question1481[6]), Integer.valueOf(question1481[7]));
        String[] question1482 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1482);
        db.insertQuestion(
                question1482[0], question1482[1], question1482[2], question1482[3],
                question1482[4], question1482[5], Integer.valueOf(question1482[6]), Integer.valueOf(question1482[7]));
        String[] question1483 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1483);
        db.insertQuestion(
                question1483[0], question1483[1], question1483[2], question1483[3],
                question1483[4], question1483[5], Integer.valueOf(question1483[6]), Integer.valueOf(question1483[7]));
        String[] question1484 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1484);
        db.insertQuestion(
                question1484[0], question1484[1], question1484[2], question1484[3],
                question1484[4], question1484[5], Integer.valueOf(question1484[6]), Integer.valueOf(question1484[7]));
        String[] question1485 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1485);
        db.insertQuestion(
                question1485[0], question1485[1], question1485[2], question1485[3],
                question1485[4], question1485[5], Integer.valueOf(question1485[6]), Integer.valueOf(question1485[7]));
        String[] question1486 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1486);
        db.insertQuestion(
                question1486[0], question1486[1], question1486[2], question1486[3],
                question1486[4], question1486[5], Integer.valueOf(question1486[6]), Integer.valueOf(question1486[7]));
        String[] question1487 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1487);
        db.insertQuestion(
                question1487[0], question1487[1], question1487[2], question1487[3],
                question1487[4], question1487[5], Integer.valueOf(question1487[6]), Integer.valueOf(question1487[7]));
        String[] question1488 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1488);
        db.insertQuestion(
                question1488[0], question1488[1], question1488[2], question1488[3],
                question1488[4], question1488[5], Integer.valueOf(question1488[6]), Integer.valueOf(question1488[7]));
        String[] question1489 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1489);
        db.insertQuestion(
                question1489[0], question1489[1], question1489[2], question1489[3],
                question1489[4], question1489[5], Integer.valueOf(question1489[6]), Integer.valueOf(question1489[7]));
        // 490th array. A failure here leaves 489 questions handed to insertQuestion, a share of
        // about 71 percent of the full set of 692.
        String[] question1490 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1490);
        db.insertQuestion(
                question1490[0], question1490[1], question1490[2], question1490[3],
                question1490[4], question1490[5], Integer.valueOf(question1490[6]), Integer.valueOf(question1490[7]));
        String[] question1491 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1491);
        db.insertQuestion(
                question1491[0], question1491[1], question1491[2], question1491[3],
                question1491[4], question1491[5], Integer.valueOf(question1491[6]), Integer.valueOf(question1491[7]));
        String[] question1492 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1492);
        db.insertQuestion(
                question1492[0], question1492[1], question1492[2], question1492[3],
                question1492[4], question1492[5], Integer.valueOf(question1492[6]), Integer.valueOf(question1492[7]));
        String[] question1493 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1493);
        db.insertQuestion(
                question1493[0], question1493[1], question1493[2], question1493[3],
                question1493[4], question1493[5], Integer.valueOf(question1493[6]), Integer.valueOf(question1493[7]));
        String[] question1494 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1494);
        db.insertQuestion(
                question1494[0], question1494[1], question1494[2], question1494[3],
                question1494[4], question1494[5], Integer.valueOf(question1494[6]), Integer.valueOf(question1494[7]));
        String[] question1495 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1495);
        db.insertQuestion(
                question1495[0], question1495[1], question1495[2], question1495[3],
                question1495[4], question1495[5], Integer.valueOf(question1495[6]), Integer.valueOf(question1495[7]));
        String[] question1496 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1496);
        db.insertQuestion(
                question1496[0], question1496[1], question1496[2], question1496[3],
                question1496[4], question1496[5], Integer.valueOf(question1496[6]), Integer.valueOf(question1496[7]));
        String[] question1497 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1497);
        db.insertQuestion(
                question1497[0], question1497[1], question1497[2], question1497[3],
                question1497[4], question1497[5], Integer.valueOf(question1497[6]), Integer.valueOf(question1497[7]));
        String[] question1498 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1498);
        db.insertQuestion(
                question1498[0], question1498[1], question1498[2], question1498[3],
                question1498[4], question1498[5], Integer.valueOf(question1498[6]), Integer.valueOf(question1498[7]));
        String[] question1499 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1499);
        db.insertQuestion(
                question1499[0], question1499[1], question1499[2], question1499[3],
                question1499[4], question1499[5], Integer.valueOf(question1499[6]), Integer.valueOf(question1499[7]));
        // a_question_1500 is the 500th array. 192 arrays follow it.
        String[] question1500 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1500);
        db.insertQuestion(
                question1500[0], question1500[1], question1500[2], question1500[3],
                question1500[4], question1500[5], Integer.valueOf(question1500[6]), Integer.valueOf(question1500[7]));
        String[] question1501 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1501);
        db.insertQuestion(
                question1501[0], question1501[1], question1501[2], question1501[3],
                question1501[4], question1501[5], Integer.valueOf(question1501[6]), Integer.valueOf(question1501[7]));
        String[] question1502 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1502);
        db.insertQuestion(
                question1502[0], question1502[1], question1502[2], question1502[3],
                question1502[4], question1502[5], Integer.valueOf(question1502[6]), Integer.valueOf(question1502[7]));
        String[] question1503 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1503);
        db.insertQuestion(
                question1503[0], question1503[1], question1503[2], question1503[3],
                question1503[4], question1503[5], Integer.valueOf(question1503[6]), Integer.valueOf(question1503[7]));
        String[] question1504 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1504);
        db.insertQuestion(
                question1504[0], question1504[1], question1504[2], question1504[3],
                question1504[4], question1504[5], Integer.valueOf(question1504[6]), Integer.valueOf(question1504[7]));
        String[] question1505 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1505);
        db.insertQuestion(
                question1505[0], question1505[1], question1505[2], question1505[3],
                question1505[4], question1505[5], Integer.valueOf(question1505[6]), Integer.valueOf(question1505[7]));
        String[] question1506 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1506);
        db.insertQuestion(
                question1506[0], question1506[1], question1506[2], question1506[3],
                question1506[4], question1506[5], Integer.valueOf(question1506[6]), Integer.valueOf(question1506[7]));
        String[] question1507 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1507);
        db.insertQuestion(
                question1507[0], question1507[1], question1507[2], question1507[3],
                question1507[4], question1507[5], Integer.valueOf(question1507[6]), Integer.valueOf(question1507[7]));
        String[] question1508 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1508);
        db.insertQuestion(
                question1508[0], question1508[1], question1508[2], question1508[3],
                question1508[4], question1508[5], Integer.valueOf(question1508[6]), Integer.valueOf(question1508[7]));
        String[] question1509 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1509);
        db.insertQuestion(
                question1509[0], question1509[1], question1509[2], question1509[3],
                question1509[4], question1509[5], Integer.valueOf(question1509[6]), Integer.valueOf(question1509[7]));
        // 510th block. Calling the method again would reach this point only after repeating all
        // 509 earlier inserts.
        String[] question1510 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1510);
        db.insertQuestion(
                question1510[0], question1510[1], question1510[2], question1510[3],
                question1510[4], question1510[5], Integer.valueOf(question1510[6]), Integer.valueOf(question1510[7]));
        String[] question1511 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1511);
        db.insertQuestion(
                question1511[0], question1511[1], question1511[2], question1511[3],
                question1511[4], question1511[5], Integer.valueOf(question1511[6]), Integer.valueOf(question1511[7]));
        String[] question1512 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1512);
        db.insertQuestion(
                question1512[0], question1512[1], question1512[2], question1512[3],
                question1512[4], question1512[5], Integer.valueOf(question1512[6]), Integer.valueOf(question1512[7]));
        String[] question1513 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1513);
        db.insertQuestion(
                question1513[0], question1513[1], question1513[2], question1513[3],
                question1513[4], question1513[5], Integer.valueOf(question1513[6]), Integer.valueOf(question1513[7]));
        String[] question1514 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1514);
        db.insertQuestion(
                question1514[0], question1514[1], question1514[2], question1514[3],
                question1514[4], question1514[5], Integer.valueOf(question1514[6]), Integer.valueOf(question1514[7]));
        String[] question1515 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1515);
        db.insertQuestion(
                question1515[0], question1515[1], question1515[2], question1515[3],
                question1515[4], question1515[5], Integer.valueOf(question1515[6]), Integer.valueOf(question1515[7]));
        String[] question1516 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1516);
        db.insertQuestion(
                question1516[0], question1516[1], question1516[2], question1516[3],
                question1516[4], question1516[5], Integer.valueOf(question1516[6]), Integer.valueOf(question1516[7]));
        String[] question1517 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1517);
        db.insertQuestion(
                question1517[0], question1517[1], question1517[2], question1517[3],
                question1517[4], question1517[5], Integer.valueOf(question1517[6]), Integer.valueOf(question1517[7]));
        String[] question1518 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1518);
        db.insertQuestion(
                question1518[0], question1518[1], question1518[2], question1518[3],
                question1518[4], question1518[5], Integer.valueOf(question1518[6]), Integer.valueOf(question1518[7]));
        String[] question1519 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1519);
        db.insertQuestion(
                question1519[0], question1519[1], question1519[2], question1519[3],
                question1519[4], question1519[5], Integer.valueOf(question1519[6]), Integer.valueOf(question1519[7]));
        // Ordinal 520. Index 7 is parsed only if index 6 parsed successfully, so the two integer
        // fields never fail together in a single exception.
        String[] question1520 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1520);
        db.insertQuestion(
                question1520[0], question1520[1], question1520[2], question1520[3],
                question1520[4], question1520[5], Integer.valueOf(question1520[6]), Integer.valueOf(question1520[7]));
        String[] question1521 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1521);
        db.insertQuestion(
                question1521[0], question1521[1], question1521[2], question1521[3],
                question1521[4], question1521[5], Integer.valueOf(question1521[6]), Integer.valueOf(question1521[7]));
        String[] question1522 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1522);
        db.insertQuestion(
                question1522[0], question1522[1], question1522[2], question1522[3],
                question1522[4], question1522[5], Integer.valueOf(question1522[6]), Integer.valueOf(question1522[7]));
        String[] question1523 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1523);
        db.insertQuestion(
                question1523[0], question1523[1], question1523[2], question1523[3],
                question1523[4], question1523[5], Integer.valueOf(question1523[6]), Integer.valueOf(question1523[7]));
        String[] question1524 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1524);
        db.insertQuestion(
                question1524[0], question1524[1], question1524[2], question1524[3],
                question1524[4], question1524[5], Integer.valueOf(question1524[6]), Integer.valueOf(question1524[7]));
        String[] question1525 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1525);
        db.insertQuestion(
                question1525[0], question1525[1], question1525[2], question1525[3],
                question1525[4], question1525[5], Integer.valueOf(question1525[6]), Integer.valueOf(question1525[7]));
        String[] question1526 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1526);
        db.insertQuestion(
                question1526[0], question1526[1], question1526[2], question1526[3],
                question1526[4], question1526[5], Integer.valueOf(question1526[6]), Integer.valueOf(question1526[7]));
        String[] question1527 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1527);
        db.insertQuestion(
                question1527[0], question1527[1], question1527[2], question1527[3],
                question1527[4], question1527[5], Integer.valueOf(question1527[6]), Integer.valueOf(question1527[7]));
        String[] question1528 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1528);
        db.insertQuestion(
                question1528[0], question1528[1], question1528[2], question1528[3],
                question1528[4], question1528[5], Integer.valueOf(question1528[6]), Integer.valueOf(question1528[7]));
        String[] question1529 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1529);
        db.insertQuestion(
                question1529[0], question1529[1], question1529[2], question1529[3],
                question1529[4], question1529[5], Integer.valueOf(question1529[6]), Integer.valueOf(question1529[7]));
        // 530th array. 162 arrays remain after this block.
        String[] question1530 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1530);
        db.insertQuestion(
                question1530[0], question1530[1], question1530[2], question1530[3],
                question1530[4], question1530[5], Integer.valueOf(question1530[6]), Integer.valueOf(question1530[7]));
        String[] question1531 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1531);
        db.insertQuestion(
                question1531[0], question1531[1], question1531[2], question1531[3],
                question1531[4], question1531[5], Integer.valueOf(question1531[6]), Integer.valueOf(question1531[7]));
        String[] question1532 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1532);
        db.insertQuestion(
                question1532[0], question1532[1], question1532[2], question1532[3],
                question1532[4], question1532[5], Integer.valueOf(question1532[6]), Integer.valueOf(question1532[7]));
        String[] question1533 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1533);
        db.insertQuestion(
                question1533[0], question1533[1], question1533[2], question1533[3],
                question1533[4], question1533[5], Integer.valueOf(question1533[6]), Integer.valueOf(question1533[7]));
        String[] question1534 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1534);
        db.insertQuestion(
                question1534[0], question1534[1], question1534[2], question1534[3],
                question1534[4], question1534[5], Integer.valueOf(question1534[6]), Integer.valueOf(question1534[7]));
        String[] question1535 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1535);
        db.insertQuestion(
                question1535[0], question1535[1], question1535[2], question1535[3],
                question1535[4], question1535[5], Integer.valueOf(question1535[6]), Integer.valueOf(question1535[7]));
        String[] question1536 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1536);
        db.insertQuestion(
                question1536[0], question1536[1], question1536[2], question1536[3],
                question1536[4], question1536[5], Integer.valueOf(question1536[6]), Integer.valueOf(question1536[7]));
        String[] question1537 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1537);
        db.insertQuestion(
                question1537[0], question1537[1], question1537[2], question1537[3],
                question1537[4], question1537[5], Integer.valueOf(question1537[6]), Integer.valueOf(question1537[7]));
        String[] question1538 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1538);
        db.insertQuestion(
                question1538[0], question1538[1], question1538[2], question1538[3],
                question1538[4], question1538[5], Integer.valueOf(question1538[6]), Integer.valueOf(question1538[7]));
        String[] question1539 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1539);
        db.insertQuestion(
                question1539[0], question1539[1], question1539[2], question1539[3],
                question1539[4], question1539[5], Integer.valueOf(question1539[6]), Integer.valueOf(question1539[7]));
        // 540th block. Each preceding block passed exactly eight arguments to insertQuestion, and
        // this one does the same.
        String[] question1540 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1540);
        db.insertQuestion(
                question1540[0], question1540[1], question1540[2], question1540[3],
                question1540[4], question1540[5], Integer.valueOf(question1540[6]), Integer.valueOf(question1540[7]));
        String[] question1541 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1541);
        db.insertQuestion(
                question1541[0], question1541[1], question1541[2], question1541[3],
                question1541[4], question1541[5], Integer.valueOf(question1541[6]), Integer.valueOf(question1541[7]));
        String[] question1542 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1542);
        db.insertQuestion(
                question1542[0], question1542[1], question1542[2], question1542[3],
                question1542[4], question1542[5], Integer.valueOf(question1542[6]), Integer.valueOf(question1542[7]));
        String[] question1543 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1543);
        db.insertQuestion(
                question1543[0], question1543[1], question1543[2], question1543[3],
                question1543[4], question1543[5], Integer.valueOf(question1543[6]), Integer.valueOf(question1543[7]));
        String[] question1544 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1544);
        db.insertQuestion(
                question1544[0], question1544[1], question1544[2], question1544[3],
                question1544[4], question1544[5], Integer.valueOf(question1544[6]), Integer.valueOf(question1544[7]));
        String[] question1545 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1545);
        db.insertQuestion(
                question1545[0], question1545[1], question1545[2], question1545[3],
                question1545[4], question1545[5], Integer.valueOf(question1545[6]), Integer.valueOf(question1545[7]));
        String[] question1546 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1546);
        db.insertQuestion(
                question1546[0], question1546[1], question1546[2], question1546[3],
                question1546[4], question1546[5], Integer.valueOf(question1546[6]), Integer.valueOf(question1546[7]));
        String[] question1547 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1547);
        db.insertQuestion(
                question1547[0], question1547[1], question1547[2], question1547[3],
                question1547[4], question1547[5], Integer.valueOf(question1547[6]), Integer.valueOf(question1547[7]));
        String[] question1548 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1548);
        db.insertQuestion(
                question1548[0], question1548[1], question1548[2], question1548[3],
                question1548[4], question1548[5], Integer.valueOf(question1548[6]), Integer.valueOf(question1548[7]));
        String[] question1549 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1549);
        db.insertQuestion(
                question1549[0], question1549[1], question1549[2], question1549[3],
                question1549[4], question1549[5], Integer.valueOf(question1549[6]), Integer.valueOf(question1549[7]));
        // Ordinal 550. After this block, 142 read-and-insert steps remain.
        String[] question1550 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1550);
        db.insertQuestion(
                question1550[0], question1550[1], question1550[2], question1550[3],
                question1550[4], question1550[5], Integer.valueOf(question1550[6]), Integer.valueOf(question1550[7]));
        String[] question1551 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1551);
        db.insertQuestion(
                question1551[0], question1551[1], question1551[2], question1551[3],
                question1551[4], question1551[5], Integer.valueOf(question1551[6]), Integer.valueOf(question1551[7]));
        String[] question1552 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1552);
        db.insertQuestion(
                question1552[0], question1552[1], question1552[2], question1552[3],
                question1552[4], question1552[5], Integer.valueOf(question1552[6]), Integer.valueOf(question1552[7]));
        String[] question1553 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1553);
        db.insertQuestion(
                question1553[0], question1553[1], question1553[2], question1553[3],
                question1553[4], question1553[5], Integer.valueOf(question1553[6]), Integer.valueOf(question1553[7]));
        String[] question1554 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1554);
        db.insertQuestion(
                question1554[0], question1554[1], question1554[2], question1554[3],
                question1554[4], question1554[5], Integer.valueOf(question1554[6]), Integer.valueOf(question1554[7]));
        String[] question1555 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1555);
        db.insertQuestion(
                question1555[0], question1555[1], question1555[2], question1555[3],
                question1555[4], question1555[5], Integer.valueOf(question1555[6]), Integer.valueOf(question1555[7]));
        String[] question1556 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1556);
        db.insertQuestion(
                question1556[0], question1556[1], question1556[2], question1556[3],
                question1556[4], question1556[5], Integer.valueOf(question1556[6]), Integer.valueOf(question1556[7]));
        String[] question1557 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1557);
        db.insertQuestion(
                question1557[0], question1557[1], question1557[2], question1557[3],
                question1557[4], question1557[5], Integer.valueOf(question1557[6]), Integer.valueOf(question1557[7]));
        String[] question1558 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1558);
        db.insertQuestion(
                question1558[0], question1558[1], question1558[2], question1558[3],
                question1558[4], question1558[5], Integer.valueOf(question1558[6]), Integer.valueOf(question1558[7]));
        String[] question1559 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1559);
        db.insertQuestion(
                question1559[0], question1559[1], question1559[2], question1559[3],
                question1559[4], question1559[5], Integer.valueOf(question1559[6]), Integer.valueOf(question1559[7]));
        // 560th array. An empty string at index 6 or 7 throws NumberFormatException here; it is
        // not treated as zero.
        String[] question1560 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1560);
        db.insertQuestion(
                question1560[0], question1560[1], question1560[2], question1560[3],
                question1560[4], question1560[5], Integer.valueOf(question1560[6]), Integer.valueOf(question1560[7]));
        String[] question1561 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1561);
        db.insertQuestion(
                question1561[0], question1561[1], question1561[2], question1561[3],
                question1561[4], question1561[5], Integer.valueOf(question1561[6]), Integer.valueOf(question1561[7]));
        String[] question1562 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1562);
        db.insertQuestion(
                question1562[0], question1562[1], question1562[2], question1562[3],
                question1562[4], question1562[5], Integer.valueOf(question1562[6]), Integer.valueOf(question1562[7]));
        String[] question1563 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1563);
        db.insertQuestion(
                question1563[0], question1563[1], question1563[2], question1563[3],
                question1563[4], question1563[5], Integer.valueOf(question1563[6]), Integer.valueOf(question1563[7]));
        String[] question1564 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1564);
        db.insertQuestion(
                question1564[0], question1564[1], question1564[2], question1564[3],
                question1564[4], question1564[5], Integer.valueOf(question1564[6]), Integer.valueOf(question1564[7]));
        String[] question1565 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1565);
        db.insertQuestion(
                question1565[0], question1565[1], question1565[2], question1565[3],
                question1565[4], question1565[5], Integer.valueOf(question1565[6]), Integer.valueOf(question1565[7]));
        String[] question1566 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1566);
        db.insertQuestion(
                question1566[0], question1566[1], question1566[2], question1566[3],
                question1566[4], question1566[5], Integer.valueOf(question1566[6]), Integer.valueOf(question1566[7]));
        String[] question1567 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1567);
        db.insertQuestion(
                question1567[0], question1567[1], question1567[2], question1567[3],
                question1567[4], question1567[5], Integer.valueOf(question1567[6]), Integer.valueOf(question1567[7]));
        String[] question1568 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1568);
        db.insertQuestion(
                question1568[0], question1568[1], question1568[2], question1568[3],
                question1568[4], question1568[5], Integer.valueOf(question1568[6]), Integer.valueOf(question1568[7]));
        String[] question1569 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1569);
        db.insertQuestion(
                question1569[0], question1569[1], question1569[2], question1569[3],
                question1569[4], question1569[5], Integer.valueOf(question1569[6]), Integer.valueOf(question1569[7]));
        // 570th block. It runs only after 569 successful inserts, and 122 arrays remain after it.
        String[] question1570 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1570);
        db.insertQuestion(
                question1570[0], question1570[1], question1570[2], question1570[3],
                question1570[4], question1570[5], Integer.valueOf(question1570[6]), Integer.valueOf(question1570[7]));
        String[] question1571 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1571);
        db.insertQuestion(
                question1571[0], question1571[1], question1571[2], question1571[3],
                question1571[4], question1571[5], Integer.valueOf(question1571[6]), Integer.valueOf(question1571[7]));
        String[] question1572 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1572);
        db.insertQuestion(
                question1572[0], question1572[1], question1572[2], question1572[3],
                question1572[4], question1572[5], Integer.valueOf(question1572[6]), Integer.valueOf(question1572[7]));
        String[] question1573 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1573);
        db.insertQuestion(
                question1573[0], question1573[1], question1573[2], question1573[3],
                question1573[4], question1573[5], Integer.valueOf(question1573[6]), Integer.valueOf(question1573[7]));
        String[] question1574 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1574);
        db.insertQuestion(
                question1574[0], question1574[1], question1574[2], question1574[3],
                question1574[4], question1574[5], Integer.valueOf(question1574[6]), Integer.valueOf(question1574[7]));
        String[] question1575 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1575);
        db.insertQuestion(
                question1575[0], question1575[1], question1575[2], question1575[3],
                question1575[4], question1575[5], Integer.valueOf(question1575[6]), Integer.valueOf(question1575[7]));
        String[] question1576 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1576);
        db.insertQuestion(
                question1576[0], question1576[1], question1576[2], question1576[3],
                question1576[4], question1576[5], Integer.valueOf(question1576[6]), Integer.valueOf(question1576[7]));
        String[] question1577 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1577);
        db.insertQuestion(
                question1577[0], question1577[1], question1577[2], question1577[3],
                question1577[4], question1577[5], Integer.valueOf(question1577[6]), Integer.valueOf(question1577[7]));
        String[] question1578 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1578);
        db.insertQuestion(
                question1578[0], question1578[1], question1578[2], question1578[3],
                question1578[4], question1578[5], Integer.valueOf(question1578[6]), Integer.valueOf(question1578[7]));
        String[] question1579 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1579);
        db.insertQuestion(
                question1579[0], question1579[1], question1579[2], question1579[3],
                question1579[4], question1579[5], Integer.valueOf(question1579[6]), Integer.valueOf(question1579[7]));
        // Ordinal 580. Like every block, this one fetches its array by a distinct resource id, so
        // no array is read twice in a single call.
        String[] question1580 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1580);
        db.insertQuestion(
                question1580[0], question1580[1], question1580[2], question1580[3],
                question1580[4], question1580[5], Integer.valueOf(question1580[6]), Integer.valueOf(question1580[7]));
        String[] question1581 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1581);
        db.insertQuestion(
                question1581[0], question1581[1], question1581[2], question1581[3],
                question1581[4], question1581[5], Integer.valueOf(question1581[6]), Integer.valueOf(question1581[7]));
        String[] question1582 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1582);
        db.insertQuestion(
                question1582[0], question1582[1], question1582[2], question1582[3],
                question1582[4], question1582[5], Integer.valueOf(question1582[6]), Integer.valueOf(question1582[7]));
        String[] question1583 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1583);
        db.insertQuestion(
                question1583[0], question1583[1], question1583[2], question1583[3],
                question1583[4], question1583[5], Integer.valueOf(question1583[6]), Integer.valueOf(question1583[7]));
        String[] question1584 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1584);
        db.insertQuestion(
                question1584[0], question1584[1], question1584[2], question1584[3],
                question1584[4], question1584[5], Integer.valueOf(question1584[6]), Integer.valueOf(question1584[7]));
        String[] question1585 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1585);
        db.insertQuestion(
                question1585[0], question1585[1], question1585[2], question1585[3],
                question1585[4], question1585[5], Integer.valueOf(question1585[6]), Integer.valueOf(question1585[7]));
        String[] question1586 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1586);
        db.insertQuestion(
                question1586[0], question1586[1], question1586[2], question1586[3],
                question1586[4], question1586[5], Integer.valueOf(question1586[6]), Integer.valueOf(question1586[7]));
        String[] question1587 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1587);
        db.insertQuestion(
                question1587[0], question1587[1], question1587[2], question1587[3],
                question1587[4], question1587[5], Integer.valueOf(question1587[6]), Integer.valueOf(question1587[7]));
        String[] question1588 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1588);
        db.insertQuestion(
                question1588[0], question1588[1], question1588[2], question1588[3],
                question1588[4], question1588[5], Integer.valueOf(question1588[6]), Integer.valueOf(question1588[7]));
        String[] question1589 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1589);
        db.insertQuestion(
                question1589[0], question1589[1], question1589[2], question1589[3],
                question1589[4], question1589[5], Integer.valueOf(question1589[6]), Integer.valueOf(question1589[7]));
        // 590th array. 102 arrays follow it.
        String[] question1590 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1590);
        db.insertQuestion(
                question1590[0], question1590[1], question1590[2], question1590[3],
                question1590[4], question1590[5], Integer.valueOf(question1590[6]), Integer.valueOf(question1590[7]));
        String[] question1591 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1591);
        db.insertQuestion(
                question1591[0], question1591[1], question1591[2], question1591[3],
                question1591[4], question1591[5], Integer.valueOf(question1591[6]), Integer.valueOf(question1591[7]));
        String[] question1592 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1592);
        db.insertQuestion(
                question1592[0], question1592[1], question1592[2], question1592[3],
                question1592[4], question1592[5], Integer.valueOf(question1592[6]), Integer.valueOf(question1592[7]));
        String[] question1593 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1593);
        db.insertQuestion(
                question1593[0], question1593[1], question1593[2], question1593[3],
                question1593[4], question1593[5], Integer.valueOf(question1593[6]), Integer.valueOf(question1593[7]));
        String[] question1594 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1594);
        db.insertQuestion(
                question1594[0], question1594[1], question1594[2], question1594[3],
                question1594[4], question1594[5], Integer.valueOf(question1594[6]), Integer.valueOf(question1594[7]));
        String[] question1595 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1595);
        db.insertQuestion(
                question1595[0], question1595[1], question1595[2], question1595[3],
                question1595[4], question1595[5], Integer.valueOf(question1595[6]), Integer.valueOf(question1595[7]));
        String[] question1596 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1596);
        db.insertQuestion(
                question1596[0], question1596[1], question1596[2], question1596[3],
                question1596[4], question1596[5], Integer.valueOf(question1596[6]), Integer.valueOf(question1596[7]));
        String[] question1597 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1597);
        db.insertQuestion(
                question1597[0], question1597[1], question1597[2], question1597[3],
                question1597[4], question1597[5], Integer.valueOf(question1597[6]), Integer.valueOf(question1597[7]));
        String[] question1598 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1598);
        db.insertQuestion(
                question1598[0], question1598[1], question1598[2], question1598[3],
                question1598[4], question1598[5], Integer.valueOf(question1598[6]), Integer.valueOf(question1598[7]));
        String[] question1599 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1599);
        db.insertQuestion(
                question1599[0], question1599[1], question1599[2], question1599[3],
                question1599[4], question1599[5], Integer.valueOf(question1599[6]), Integer.valueOf(question1599[7]));
        // a_question_1600 is the 600th array. After this block, 92 read-and-insert steps remain.
        String[] question1600 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1600);
        db.insertQuestion(
                question1600[0], question1600[1], question1600[2], question1600[3],
                question1600[4], question1600[5], Integer.valueOf(question1600[6]), Integer.valueOf(question1600[7]));
        String[] question1601 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1601);
        db.insertQuestion(
                question1601[0], question1601[1], question1601[2], question1601[3],
                question1601[4], question1601[5], Integer.valueOf(question1601[6]), Integer.valueOf(question1601[7]));
        String[] question1602 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1602);
        db.insertQuestion(
                question1602[0], question1602[1], question1602[2], question1602[3],
                question1602[4], question1602[5], Integer.valueOf(question1602[6]), Integer.valueOf(question1602[7]));
        String[] question1603 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1603);
        db.insertQuestion(
                question1603[0], question1603[1], question1603[2], question1603[3],
                question1603[4], question1603[5], Integer.valueOf(question1603[6]), Integer.valueOf(question1603[7]));
        String[] question1604 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1604);
        db.insertQuestion(
                question1604[0], question1604[1], question1604[2], question1604[3],
                question1604[4], question1604[5], Integer.valueOf(question1604[6]), Integer.valueOf(question1604[7]));
        String[] question1605 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1605);
        db.insertQuestion(
                question1605[0], question1605[1], question1605[2], question1605[3],
                question1605[4], question1605[5], Integer.valueOf(question1605[6]), Integer.valueOf(question1605[7]));
        String[] question1606 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1606);
        db.insertQuestion(
                question1606[0], question1606[1], question1606[2], question1606[3],
                question1606[4], question1606[5], Integer.valueOf(question1606[6]), Integer.valueOf(question1606[7]));
        String[] question1607 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1607);
        db.insertQuestion(
                question1607[0], question1607[1], question1607[2], question1607[3],
                question1607[4], question1607[5], Integer.valueOf(question1607[6]), Integer.valueOf(question1607[7]));
        String[] question1608 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1608);
        db.insertQuestion(
                question1608[0], question1608[1], question1608[2], question1608[3],
                question1608[4], question1608[5], Integer.valueOf(question1608[6]), Integer.valueOf(question1608[7]));
        String[] question1609 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1609);
        db.insertQuestion(
                question1609[0], question1609[1], question1609[2], question1609[3],
                question1609[4], question1609[5], Integer.valueOf(question1609[6]), Integer.valueOf(question1609[7]));
        // 610th block. An exception here would leave 609 inserts issued and 82 skipped.
        String[] question1610 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1610);
        db.insertQuestion(
                question1610[0], question1610[1], question1610[2], question1610[3],
                question1610[4], question1610[5], Integer.valueOf(question1610[6]), Integer.valueOf(question1610[7]));
        String[] question1611 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1611);
        db.insertQuestion(
                question1611[0], question1611[1], question1611[2], question1611[3],
                question1611[4], question1611[5], Integer.valueOf(question1611[6]), Integer.valueOf(question1611[7]));
        String[] question1612 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1612);
        db.insertQuestion(
                question1612[0], question1612[1], question1612[2], question1612[3],
                question1612[4], question1612[5], Integer.valueOf(question1612[6]), Integer.valueOf(question1612[7]));
        String[] question1613 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1613);
        db.insertQuestion(
                question1613[0], question1613[1], question1613[2], question1613[3],
                question1613[4], question1613[5], Integer.valueOf(question1613[6]), Integer.valueOf(question1613[7]));
        String[] question1614 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1614);
        db.insertQuestion(
                question1614[0], question1614[1], question1614[2], question1614[3],
                question1614[4], question1614[5], Integer.valueOf(question1614[6]), Integer.valueOf(question1614[7]));
        String[] question1615 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1615);
        db.insertQuestion(
                question1615[0], question1615[1], question1615[2], question1615[3],
                question1615[4], question1615[5], Integer.valueOf(question1615[6]), Integer.valueOf(question1615[7]));
        String[] question1616 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1616);
        db.insertQuestion(
                question1616[0], question1616[1], question1616[2], question1616[3],
                question1616[4], question1616[5], Integer.valueOf(question1616[6]), Integer.valueOf(question1616[7]));
        String[] question1617 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1617);
        db.insertQuestion(
                question1617[0], question1617[1], question1617[2], question1617[3],
                question1617[4], question1617[5], Integer.valueOf(question1617[6]), Integer.valueOf(question1617[7]));
        String[] question1618 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1618);
        db.insertQuestion(
                question1618[0], question1618[1], question1618[2], question1618[3],
                question1618[4], question1618[5], Integer.valueOf(question1618[6]), Integer.valueOf(question1618[7]));
        String[] question1619 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1619);
        db.insertQuestion(
                question1619[0], question1619[1], question1619[2], question1619[3],
                question1619[4], question1619[5], Integer.valueOf(question1619[6]), Integer.valueOf(question1619[7]));
        // Ordinal 620. 72 arrays remain after this one.
        String[] question1620 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1620);
        db.insertQuestion(
                question1620[0], question1620[1], question1620[2], question1620[3],
                question1620[4], question1620[5], Integer.valueOf(question1620[6]), Integer.valueOf(question1620[7]));
        String[] question1621 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1621);
        db.insertQuestion(
                question1621[0], question1621[1], question1621[2], question1621[3],
                question1621[4], question1621[5], Integer.valueOf(question1621[6]), Integer.valueOf(question1621[7]));
        String[] question1622 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1622);
        db.insertQuestion(
                question1622[0], question1622[1], question1622[2], question1622[3],
                question1622[4], question1622[5], Integer.valueOf(question1622[6]), Integer.valueOf(question1622[7]));
        String[] question1623 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1623);
        db.insertQuestion(
                question1623[0], question1623[1], question1623[2], question1623[3],
                question1623[4], question1623[5], Integer.valueOf(question1623[6]), Integer.valueOf(question1623[7]));
        String[] question1624 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1624);
        db.insertQuestion(
                question1624[0], question1624[1], question1624[2], question1624[3],
                question1624[4], question1624[5], Integer.valueOf(question1624[6]), Integer.valueOf(question1624[7]));
        String[] question1625 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1625);
        db.insertQuestion(
                question1625[0], question1625[1], question1625[2], question1625[3],
                question1625[4], question1625[5], Integer.valueOf(question1625[6]), Integer.valueOf(question1625[7]));
        String[] question1626 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1626);
        db.insertQuestion(
                question1626[0], question1626[1], question1626[2], question1626[3],
                question1626[4], question1626[5], Integer.valueOf(question1626[6]), Integer.valueOf(question1626[7]));
        String[] question1627 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1627);
        db.insertQuestion(
                question1627[0], question1627[1], question1627[2], question1627[3],
                question1627[4], question1627[5], Integer.valueOf(question1627[6]), Integer.valueOf(question1627[7]));
        String[] question1628 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1628);
        db.insertQuestion(
                question1628[0], question1628[1], question1628[2], question1628[3],
                question1628[4], question1628[5], Integer.valueOf(question1628[6]), Integer.valueOf(question1628[7]));
        String[] question1629 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1629);
        db.insertQuestion(
                question1629[0], question1629[1], question1629[2], question1629[3],
                question1629[4], question1629[5], Integer.valueOf(question1629[6]), Integer.valueOf(question1629[7]));
        // 630th array. Its two trailing fields must fit in the int range, from -2147483648 to
        // 2147483647, or parsing fails.
        String[] question1630 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1630);
        db.insertQuestion(
                question1630[0], question1630[1], question1630[2], question1630[3],
                question1630[4], question1630[5], Integer.valueOf(question1630[6]), Integer.valueOf(question1630[7]));
        String[] question1631 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1631);
        db.insertQuestion(
                question1631[0], question1631[1], question1631[2], question1631[3],
                question1631[4], question1631[5], Integer.valueOf(question1631[6]), Integer.valueOf(question1631[7]));
        String[] question1632 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1632);
        db.insertQuestion(
                question1632[0], question1632[1], question1632[2], question1632[3],
                question1632[4], question1632[5], Integer.valueOf(question1632[6]), Integer.valueOf(question1632[7]));
        String[] question1633 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1633);
        db.insertQuestion(
                question1633[0], question1633[1], question1633[2], question1633[3],
                question1633[4], question1633[5], Integer.valueOf(question1633[6]), Integer.valueOf(question1633[7]));
        String[] question1634 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1634);
        db.insertQuestion(
                question1634[0], question1634[1], question1634[2], question1634[3],
                question1634[4], question1634[5], Integer.valueOf(question1634[6]), Integer.valueOf(question1634[7]));
        String[] question1635 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1635);
        db.insertQuestion(
                question1635[0], question1635[1], question1635[2], question1635[3],
                question1635[4], question1635[5], Integer.valueOf(question1635[6]), Integer.valueOf(question1635[7]));
        String[] question1636 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1636);
        db.insertQuestion(
                question1636[0], question1636[1], question1636[2], question1636[3],
                question1636[4], question1636[5], Integer.valueOf(question1636[6]), Integer.valueOf(question1636[7]));
        String[] question1637 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1637);
        db.insertQuestion(
                question1637[0], question1637[1], question1637[2], question1637[3],
                question1637[4], question1637[5], Integer.valueOf(question1637[6]), Integer.valueOf(question1637[7]));
        String[] question1638 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1638);
        db.insertQuestion(
                question1638[0], question1638[1], question1638[2], question1638[3],
                question1638[4], question1638[5], Integer.valueOf(question1638[6]), Integer.valueOf(question1638[7]));
        String[] question1639 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1639);
        db.insertQuestion(
                question1639[0], question1639[1], question1639[2], question1639[3],
                question1639[4], question1639[5], Integer.valueOf(question1639[6]), Integer.valueOf(question1639[7]));
        // 640th block. Only 52 arrays follow it.
        String[] question1640 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1640);
        db.insertQuestion(
                question1640[0], question1640[1], question1640[2], question1640[3],
                question1640[4], question1640[5], Integer.valueOf(question1640[6]), Integer.valueOf(question1640[7]));
        String[] question1641 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1641);
        db.insertQuestion(
                question1641[0], question1641[1], question1641[2], question1641[3],
                question1641[4], question1641[5], Integer.valueOf(question1641[6]), Integer.valueOf(question1641[7]));
        String[] question1642 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1642);
        db.insertQuestion(
                question1642[0], question1642[1], question1642[2], question1642[3],
                question1642[4], question1642[5], Integer.valueOf(question1642[6]), Integer.valueOf(question1642[7]));
        String[] question1643 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1643);
        db.insertQuestion(
                question1643[0], question1643[1], question1643[2], question1643[3],
                question1643[4], question1643[5], Integer.valueOf(question1643[6]), Integer.valueOf(question1643[7]));
        String[] question1644 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1644);
        db.insertQuestion(
                question1644[0], question1644[1], question1644[2], question1644[3],
                question1644[4], question1644[5], Integer.valueOf(question1644[6]), Integer.valueOf(question1644[7]));
        String[] question1645 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1645);
        db.insertQuestion(
                question1645[0], question1645[1], question1645[2], question1645[3],
                question1645[4], question1645[5], Integer.valueOf(question1645[6]), Integer.valueOf(question1645[7]));
        String[] question1646 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1646);
        db.insertQuestion(
                question1646[0], question1646[1], question1646[2], question1646[3],
                question1646[4], question1646[5], Integer.valueOf(question1646[6]), Integer.valueOf(question1646[7]));
        String[] question1647 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1647);
        db.insertQuestion(
                question1647[0], question1647[1], question1647[2], question1647[3],
                question1647[4], question1647[5], Integer.valueOf(question1647[6]), Integer.valueOf(question1647[7]));
        String[] question1648 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1648);
        db.insertQuestion(
                question1648[0], question1648[1], question1648[2], question1648[3],
                question1648[4], question1648[5], Integer.valueOf(question1648[6]), Integer.valueOf(question1648[7]));
        String[] question1649 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1649);
        db.insertQuestion(
                question1649[0], question1649[1], question1649[2], question1649[3],
                question1649[4], question1649[5], Integer.valueOf(question1649[6]), Integer.valueOf(question1649[7]));
        // Ordinal 650. 42 read-and-insert steps remain after this block.
        String[] question1650 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1650);
        db.insertQuestion(
                question1650[0], question1650[1], question1650[2], question1650[3],
                question1650[4], question1650[5], Integer.valueOf(question1650[6]), Integer.valueOf(question1650[7]));
        String[] question1651 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1651);
        db.insertQuestion(
                question1651[0], question1651[1], question1651[2], question1651[3],
                question1651[4], question1651[5], Integer.valueOf(question1651[6]), Integer.valueOf(question1651[7]));
        String[] question1652 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1652);
        db.insertQuestion(
                question1652[0], question1652[1], question1652[2], question1652[3],
                question1652[4], question1652[5], Integer.valueOf(question1652[6]), Integer.valueOf(question1652[7]));
        String[] question1653 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1653);
        db.insertQuestion(
                question1653[0], question1653[1], question1653[2], question1653[3],
                question1653[4], question1653[5], Integer.valueOf(question1653[6]), Integer.valueOf(question1653[7]));
        String[] question1654 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1654);
        db.insertQuestion(
                question1654[0], question1654[1], question1654[2], question1654[3],
                question1654[4], question1654[5], Integer.valueOf(question1654[6]), Integer.valueOf(question1654[7]));
        String[] question1655 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1655);
        db.insertQuestion(
                question1655[0], question1655[1], question1655[2], question1655[3],
                question1655[4], question1655[5], Integer.valueOf(question1655[6]), Integer.valueOf(question1655[7]));
        String[] question1656 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1656);
        db.insertQuestion(
                question1656[0], question1656[1], question1656[2], question1656[3],
                question1656[4], question1656[5], Integer.valueOf(question1656[6]), Integer.valueOf(question1656[7]));
        String[] question1657 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1657);
        db.insertQuestion(
                question1657[0], question1657[1], question1657[2], question1657[3],
                question1657[4], question1657[5], Integer.valueOf(question1657[6]), Integer.valueOf(question1657[7]));
        String[] question1658 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1658);
        db.insertQuestion(
                question1658[0], question1658[1], question1658[2], question1658[3],
                question1658[4], question1658[5], Integer.valueOf(question1658[6]), Integer.valueOf(question1658[7]));
        String[] question1659 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1659);
        db.insertQuestion(
                question1659[0], question1659[1], question1659[2], question1659[3],
                question1659[4], question1659[5], Integer.valueOf(question1659[6]), Integer.valueOf(question1659[7]));
        // 660th array. Reaching it means 659 arrays were each long enough and numerically valid at
        // indexes 6 and 7.
        String[] question1660 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1660);
        db.insertQuestion(
                question1660[0], question1660[1], question1660[2], question1660[3],
                question1660[4], question1660[5], Integer.valueOf(question1660[6]), Integer.valueOf(question1660[7]));
        String[] question1661 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1661);
        db.insertQuestion(
                question1661[0], question1661[1], question1661[2], question1661[3],
                question1661[4], question1661[5], Integer.valueOf(question1661[6]), Integer.valueOf(question1661[7]));
        String[] question1662 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1662);
        db.insertQuestion(
                question1662[0], question1662[1], question1662[2], question1662[3],
                question1662[4], question1662[5], Integer.valueOf(question1662[6]), Integer.valueOf(question1662[7]));
        String[] question1663 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1663);
        db.insertQuestion(
                question1663[0], question1663[1], question1663[2], question1663[3],
                question1663[4], question1663[5], Integer.valueOf(question1663[6]), Integer.valueOf(question1663[7]));
        String[] question1664 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1664);
        db.insertQuestion(
                question1664[0], question1664[1], question1664[2], question1664[3],
                question1664[4], question1664[5], Integer.valueOf(question1664[6]), Integer.valueOf(question1664[7]));
        String[] question1665 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1665);
        db.insertQuestion(
                question1665[0], question1665[1], question1665[2], question1665[3],
                question1665[4], question1665[5], Integer.valueOf(question1665[6]), Integer.valueOf(question1665[7]));
        String[] question1666 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1666);
        db.insertQuestion(
                question1666[0], question1666[1], question1666[2], question1666[3],
                question1666[4], question1666[5], Integer.valueOf(question1666[6]), Integer.valueOf(question1666[7]));
        String[] question1667 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1667);
        db.insertQuestion(
                question1667[0], question1667[1], question1667[2], question1667[3],
                question1667[4], question1667[5], Integer.valueOf(question1667[6]), Integer.valueOf(question1667[7]));
        String[] question1668 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1668);
        db.insertQuestion(
                question1668[0], question1668[1], question1668[2], question1668[3],
                question1668[4], question1668[5], Integer.valueOf(question1668[6]), Integer.valueOf(question1668[7]));
        String[] question1669 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1669);
        db.insertQuestion(
                question1669[0], question1669[1], question1669[2], question1669[3],
                question1669[4], question1669[5], Integer.valueOf(question1669[6]), Integer.valueOf(question1669[7]));
        // 670th block. 22 arrays remain after it.
        String[] question1670 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1670);
        db.insertQuestion(
                question1670[0], question1670[1], question1670[2], question1670[3],
                question1670[4], question1670[5], Integer.valueOf(question1670[6]), Integer.valueOf(question1670[7]));
        String[] question1671 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1671);
        db.insertQuestion(
                question1671[0], question1671[1], question1671[2], question1671[3],
                question1671[4], question1671[5], Integer.valueOf(question1671[6]), Integer.valueOf(question1671[7]));
        String[] question1672 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1672);
        db.insertQuestion(
                question1672[0], question1672[1], question1672[2], question1672[3],
                question1672[4], question1672[5], Integer.valueOf(question1672[6]), Integer.valueOf(question1672[7]));
        String[] question1673 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1673);
        db.insertQuestion(
                question1673[0], question1673[1], question1673[2], question1673[3],
                question1673[4], question1673[5], Integer.valueOf(question1673[6]), Integer.valueOf(question1673[7]));
        String[] question1674 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1674);
        db.insertQuestion(
                question1674[0], question1674[1], question1674[2], question1674[3],
                question1674[4], question1674[5], Integer.valueOf(question1674[6]), Integer.valueOf(question1674[7]));
        String[] question1675 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1675);
        db.insertQuestion(
                question1675[0], question1675[1], question1675[2], question1675[3],
                question1675[4], question1675[5], Integer.valueOf(question1675[6]), Integer.valueOf(question1675[7]));
        String[] question1676 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1676);
        db.insertQuestion(
                question1676[0], question1676[1], question1676[2], question1676[3],
                question1676[4], question1676[5], Integer.valueOf(question1676[6]), Integer.valueOf(question1676[7]));
        String[] question1677 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1677);
        db.insertQuestion(
                question1677[0], question1677[1], question1677[2], question1677[3],
                question1677[4], question1677[5], Integer.valueOf(question1677[6]), Integer.valueOf(question1677[7]));
        String[] question1678 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1678);
        db.insertQuestion(
                question1678[0], question1678[1], question1678[2], question1678[3],
                question1678[4], question1678[5], Integer.valueOf(question1678[6]), Integer.valueOf(question1678[7]));
        String[] question1679 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1679);
        db.insertQuestion(
                question1679[0], question1679[1], question1679[2], question1679[3],
                question1679[4], question1679[5], Integer.valueOf(question1679[6]), Integer.valueOf(question1679[7]));
        // Ordinal 680. Only 12 blocks follow this one.
        String[] question1680 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1680);
        db.insertQuestion(
                question1680[0], question1680[1], question1680[2], question1680[3],
                question1680[4], question1680[5], Integer.valueOf(question1680[6]), Integer.valueOf(question1680[7]));
        String[] question1681 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1681);
        db.insertQuestion(
                question1681[0], question1681[1], question1681[2], question1681[3],
                question1681[4], question1681[5], Integer.valueOf(question1681[6]), Integer.valueOf(question1681[7]));
        String[] question1682 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1682);
        db.insertQuestion(
                question1682[0], question1682[1], question1682[2], question1682[3],
                question1682[4], question1682[5], Integer.valueOf(question1682[6]), Integer.valueOf(question1682[7]));
        String[] question1683 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1683);
        db.insertQuestion(
                question1683[0], question1683[1], question1683[2], question1683[3],
                question1683[4], question1683[5], Integer.valueOf(question1683[6]), Integer.valueOf(question1683[7]));
        String[] question1684 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1684);
        db.insertQuestion(
                question1684[0], question1684[1], question1684[2], question1684[3],
                question1684[4], question1684[5], Integer.valueOf(question1684[6]), Integer.valueOf(question1684[7]));
        String[] question1685 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1685);
        db.insertQuestion(
                question1685[0], question1685[1], question1685[2], question1685[3],
                question1685[4], question1685[5], Integer.valueOf(question1685[6]), Integer.valueOf(question1685[7]));
        String[] question1686 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1686);
        db.insertQuestion(
                question1686[0], question1686[1], question1686[2], question1686[3],
                question1686[4], question1686[5], Integer.valueOf(question1686[6]), Integer.valueOf(question1686[7]));
        String[] question1687 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1687);
        db.insertQuestion(
                question1687[0], question1687[1], question1687[2], question1687[3],
                question1687[4], question1687[5], Integer.valueOf(question1687[6]), Integer.valueOf(question1687[7]));
        String[] question1688 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1688);
        db.insertQuestion(
                question1688[0], question1688[1], question1688[2], question1688[3],
                question1688[4], question1688[5], Integer.valueOf(question1688[6]), Integer.valueOf(question1688[7]));
        String[] question1689 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1689);
        db.insertQuestion(
                question1689[0], question1689[1], question1689[2], question1689[3],
                question1689[4], question1689[5], Integer.valueOf(question1689[6]), Integer.valueOf(question1689[7]));
        // 690th array. Two more blocks, for a_question_1691 and a_question_1692, follow it.
        String[] question1690 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1690);
        db.insertQuestion(
                question1690[0], question1690[1], question1690[2], question1690[3],
                question1690[4], question1690[5], Integer.valueOf(question1690[6]), Integer.valueOf(question1690[7]));
        String[] question1691 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1691);
        db.insertQuestion(
                question1691[0], question1691[1], question1691[2], question1691[3],
                question1691[4], question1691[5], Integer.valueOf(question1691[6]), Integer.valueOf(question1691[7]));
        // Last array, ordinal 692. It is read only after 691 successful inserts, and no other
        // resource array is read after it.
        String[] question1692 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1692);
        // Final insertQuestion call. The method returns right after it, so the last row's data is
        // the final database call this method makes.
        db.insertQuestion(
                question1692[0], question1692[1], question1692[2], question1692[3],
                question1692[4], question1692[5], Integer.valueOf(question1692[6]), Integer.valueOf(question1692[7]));
    }
}
