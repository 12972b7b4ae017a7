package com.lantatia.wasla2019;

/**
 * Loads 692 string-array resources, a_question_1001 through a_question_1692, and passes each one
 * to QuizDatabase.insertQuestion. The class has no fields, so the only work it does is the one
 * static method.
 */
public final class QuestionImporter {

    /**
     * Runs on the caller's thread and makes 692 insertQuestion calls in a row, in ascending
     * resource number. It returns nothing and has no way to report how many rows it wrote. This
     * method doesn't check whether the rows already exist. Whether a second call creates
     * duplicates depends entirely on insertQuestion.
     */
    public static void importQuestions() {
        // MyApplication.getAppContext() must already return a usable context. It is read once here
        // and again for every block below, so every one of those reads must succeed too.
        QuizDatabase db = new QuizDatabase(MyApplication.getAppContext());
        // Every a_question_NNNN array must hold at least 8 items. With fewer, indexing the missing
        // slot throws ArrayIndexOutOfBoundsException. Items past index 7 are never read.
        String[] msc1001 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1001);
        // Items 0 to 5 go to insertQuestion as strings, exactly as stored in the resource. Items 6
        // and 7 are parsed as base-10 int values first.
        db.insertQuestion(
                msc1001[0], msc1001[1], msc1001[2], msc1001[3],
                msc1001[4], msc1001[5], Integer.valueOf(msc1001[6]), Integer.valueOf(msc1001[7]));
        // Each block from here on repeats the pattern above for the next resource number. The
        // rules about array length and parsing items 6 and 7 apply to every block.
        String[] msc1002 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1002);
        db.insertQuestion(
                msc1002[0], msc1002[1], msc1002[2], msc1002[3],
                msc1002[4], msc1002[5], Integer.valueOf(msc1002[6]), Integer.valueOf(msc1002[7]));
        String[] msc1003 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1003);
        db.insertQuestion(
                msc1003[0], msc1003[1], msc1003[2], msc1003[3],
                msc1003[4], msc1003[5], Integer.valueOf(msc1003[6]), Integer.valueOf(msc1003[7]));
        String[] msc1004 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1004);
        db.insertQuestion(
                msc1004[0], msc1004[1], msc1004[2], msc1004[3],
                msc1004[4], msc1004[5], Integer.valueOf(msc1004[6]), Integer.valueOf(msc1004[7]));
        String[] msc1005 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1005);
        db.insertQuestion(
                msc1005[0], msc1005[1], msc1005[2], msc1005[3],
                msc1005[4], msc1005[5], Integer.valueOf(msc1005[6]), Integer.valueOf(msc1005[7]));
        String[] msc1006 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1006);
        db.insertQuestion(
                msc1006[0], msc1006[1], msc1006[2], msc1006[3],
                msc1006[4], msc1006[5], Integer.valueOf(msc1006[6]), Integer.valueOf(msc1006[7]));
        String[] msc1007 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1007);
        db.insertQuestion(
                msc1007[0], msc1007[1], msc1007[2], msc1007[3],
                msc1007[4], msc1007[5], Integer.valueOf(msc1007[6]), Integer.valueOf(msc1007[7]));
        String[] msc1008 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1008);
        db.insertQuestion(
                msc1008[0], msc1008[1], msc1008[2], msc1008[3],
                msc1008[4], msc1008[5], Integer.valueOf(msc1008[6]), Integer.valueOf(msc1008[7]));
        String[] msc1009 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1009);
        db.insertQuestion(
                msc1009[0], msc1009[1], msc1009[2], msc1009[3],
                msc1009[4], msc1009[5], Integer.valueOf(msc1009[6]), Integer.valueOf(msc1009[7]));
        String[] msc1010 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1010);
        db.insertQuestion(
                msc1010[0], msc1010[1], msc1010[2], msc1010[3],
                msc1010[4], msc1010[5], Integer.valueOf(msc1010[6]), Integer.valueOf(msc1010[7]));
        String[] msc1011 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1011);
        db.insertQuestion(
                msc1011[0], msc1011[1], msc1011[2], msc1011[3],
                msc1011[4], msc1011[5], Integer.valueOf(msc1011[6]), Integer.valueOf(msc1011[7]));
        String[] msc1012 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1012);
        db.insertQuestion(
                msc1012[0], msc1012[1], msc1012[2], msc1012[3],
                msc1012[4], msc1012[5], Integer.valueOf(msc1012[6]), Integer.valueOf(msc1012[7]));
        String[] msc1013 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1013);
        db.insertQuestion(
                msc1013[0], msc1013[1], msc1013[2], msc1013[3],
                msc1013[4], msc1013[5], Integer.valueOf(msc1013[6]), Integer.valueOf(msc1013[7]));
        String[] msc1014 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1014);
        db.insertQuestion(
                msc1014[0], msc1014[1], msc1014[2], msc1014[3],
                msc1014[4], msc1014[5], Integer.valueOf(msc1014[6]), Integer.valueOf(msc1014[7]));
        String[] msc1015 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1015);
        db.insertQuestion(
                msc1015[0], msc1015[1], msc1015[2], msc1015[3],
                msc1015[4], msc1015[5], Integer.valueOf(msc1015[6]), Integer.valueOf(msc1015[7]));
        String[] msc1016 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1016);
        db.insertQuestion(
                msc1016[0], msc1016[1], msc1016[2], msc1016[3],
                msc1016[4], msc1016[5], Integer.valueOf(msc1016[6]), Integer.valueOf(msc1016[7]));
        String[] msc1017 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1017);
        db.insertQuestion(
                msc1017[0], msc1017[1], msc1017[2], msc1017[3],
                msc1017[4], msc1017[5], Integer.valueOf(msc1017[6]), Integer.valueOf(msc1017[7]));
        String[] msc1018 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1018);
        db.insertQuestion(
                msc1018[0], msc1018[1], msc1018[2], msc1018[3],
                msc1018[4], msc1018[5], Integer.valueOf(msc1018[6]), Integer.valueOf(msc1018[7]));
        String[] msc1019 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1019);
        db.insertQuestion(
                msc1019[0], msc1019[1], msc1019[2], msc1019[3],
                msc1019[4], msc1019[5], Integer.valueOf(msc1019[6]), Integer.valueOf(msc1019[7]));
        String[] msc1020 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1020);
        db.insertQuestion(
                msc1020[0], msc1020[1], msc1020[2], msc1020[3],
                msc1020[4], msc1020[5], Integer.valueOf(msc1020[6]), Integer.valueOf(msc1020[7]));
        String[] msc1021 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1021);
        db.insertQuestion(
                msc1021[0], msc1021[1], msc1021[2], msc1021[3],
                msc1021[4], msc1021[5], Integer.valueOf(msc1021[6]), Integer.valueOf(msc1021[7]));
        String[] msc1022 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1022);
        db.insertQuestion(
                msc1022[0], msc1022[1], msc1022[2], msc1022[3],
                msc1022[4], msc1022[5], Integer.valueOf(msc1022[6]), Integer.valueOf(msc1022[7]));
        String[] msc1023 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1023);
        db.insertQuestion(
                msc1023[0], msc1023[1], msc1023[2], msc1023[3],
                msc1023[4], msc1023[5], Integer.valueOf(msc1023[6]), Integer.valueOf(msc1023[7]));
        String[] msc1024 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1024);
        db.insertQuestion(
                msc1024[0], msc1024[1], msc1024[2], msc1024[3],
                msc1024[4], msc1024[5], Integer.valueOf(msc1024[6]), Integer.valueOf(msc1024[7]));
        String[] msc1025 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1025);
        db.insertQuestion(
                msc1025[0], msc1025[1], msc1025[2], msc1025[3],
                msc1025[4], msc1025[5], Integer.valueOf(msc1025[6]), Integer.valueOf(msc1025[7]));
        String[] msc1026 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1026);
        db.insertQuestion(
                msc1026[0], msc1026[1], msc1026[2], msc1026[3],
                msc1026[4], msc1026[5], Integer.valueOf(msc1026[6]), Integer.valueOf(msc1026[7]));
        String[] msc1027 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1027);
        db.insertQuestion(
                msc1027[0], msc1027[1], msc1027[2], msc1027[3],
                msc1027[4], msc1027[5], Integer.valueOf(msc1027[6]), Integer.valueOf(msc1027[7]));
        String[] msc1028 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1028);
        db.insertQuestion(
                msc1028[0], msc1028[1], msc1028[2], msc1028[3],
                msc1028[4], msc1028[5], Integer.valueOf(msc1028[6]), Integer.valueOf(msc1028[7]));
        String[] msc1029 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1029);
        db.insertQuestion(
                msc1029[0], msc1029[1], msc1029[2], msc1029[3],
                msc1029[4], msc1029[5], Integer.valueOf(msc1029[6]), Integer.valueOf(msc1029[7]));
        String[] msc1030 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1030);
        db.insertQuestion(
                msc1030[0], msc1030[1], msc1030[2], msc1030[3],
                msc1030[4], msc1030[5], Integer.valueOf(msc1030[6]), Integer.valueOf(msc1030[7]));
        String[] msc1031 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1031);
        db.insertQuestion(
                msc1031[0], msc1031[1], msc1031[2], msc1031[3],
                msc1031[4], msc1031[5], Integer.valueOf(msc1031[6]), Integer.valueOf(msc1031[7]));
        String[] msc1032 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1032);
        db.insertQuestion(
                msc1032[0], msc1032[1], msc1032[2], msc1032[3],
                msc1032[4], msc1032[5], Integer.valueOf(msc1032[6]), Integer.valueOf(msc1032[7]));
        String[] msc1033 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1033);
        db.insertQuestion(
                msc1033[0], msc1033[1], msc1033[2], msc1033[3],
                msc1033[4], msc1033[5], Integer.valueOf(msc1033[6]), Integer.valueOf(msc1033[7]));
        String[] msc1034 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1034);
        db.insertQuestion(
                msc1034[0], msc1034[1], msc1034[2], msc1034[3],
                msc1034[4], msc1034[5], Integer.valueOf(msc1034[6]), Integer.valueOf(msc1034[7]));
        String[] msc1035 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1035);
        db.insertQuestion(
                msc1035[0], msc1035[1], msc1035[2], msc1035[3],
                msc1035[4], msc1035[5], Integer.valueOf(msc1035[6]), Integer.valueOf(msc1035[7]));
        String[] msc1036 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1036);
        db.insertQuestion(
                msc1036[0], msc1036[1], msc1036[2], msc1036[3],
                msc1036[4], msc1036[5], Integer.valueOf(msc1036[6]), Integer.valueOf(msc1036[7]));
        String[] msc1037 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1037);
        db.insertQuestion(
                msc1037[0], msc1037[1], msc1037[2], msc1037[3],
                msc1037[4], msc1037[5], Integer.valueOf(msc1037[6]), Integer.valueOf(msc1037[7]));
        String[] msc1038 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1038);
        db.insertQuestion(
                msc1038[0], msc1038[1], msc1038[2], msc1038[3],
                msc1038[4], msc1038[5], Integer.valueOf(msc1038[6]), Integer.valueOf(msc1038[7]));
        String[] msc1039 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1039);
        db.insertQuestion(
                msc1039[0], msc1039[1], msc1039[2], msc1039[3],
                msc1039[4], msc1039[5], Integer.valueOf(msc1039[6]), Integer.valueOf(msc1039[7]));
        String[] msc1040 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1040);
        db.insertQuestion(
                msc1040[0], msc1040[1], msc1040[2], msc1040[3],
                msc1040[4], msc1040[5], Integer.valueOf(msc1040[6]), Integer.valueOf(msc1040[7]));
        String[] msc1041 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1041);
        db.insertQuestion(
                msc1041[0], msc1041[1], msc1041[2], msc1041[3],
                msc1041[4], msc1041[5], Integer.valueOf(msc1041[6]), Integer.valueOf(msc1041[7]));
        String[] msc1042 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1042);
        db.insertQuestion(
                msc1042[0], msc1042[1], msc1042[2], msc1042[3],
                msc1042[4], msc1042[5], Integer.valueOf(msc1042[6]), Integer.valueOf(msc1042[7]));
        String[] msc1043 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1043);
        db.insertQuestion(
                msc1043[0], msc1043[1], msc1043[2], msc1043[3],
                msc1043[4], msc1043[5], Integer.valueOf(msc1043[6]), Integer.valueOf(msc1043[7]));
        String[] msc1044 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1044);
        db.insertQuestion(
                msc1044[0], msc1044[1], msc1044[2], msc1044[3],
                msc1044[4], msc1044[5], Integer.valueOf(msc1044[6]), Integer.valueOf(msc1044[7]));
        String[] msc1045 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1045);
        db.insertQuestion(
                msc1045[0], msc1045[1], msc1045[2], msc1045[3],
                msc1045[4], msc1045[5], Integer.valueOf(msc1045[6]), Integer.valueOf(msc1045[7]));
        String[] msc1046 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1046);
        db.insertQuestion(
                msc1046[0], msc1046[1], msc1046[2], msc1046[3],
                msc1046[4], msc1046[5], Integer.valueOf(msc1046[6]), Integer.valueOf(msc1046[7]));
        String[] msc1047 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1047);
        db.insertQuestion(
                msc1047[0], msc1047[1], msc1047[2], msc1047[3],
                msc1047[4], msc1047[5], Integer.valueOf(msc1047[6]), Integer.valueOf(msc1047[7]));
        String[] msc1048 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1048);
        db.insertQuestion(
                msc1048[0], msc1048[1], msc1048[2], msc1048[3],
                msc1048[4], msc1048[5], Integer.valueOf(msc1048[6]), Integer.valueOf(msc1048[7]));
        String[] msc1049 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1049);
        db.insertQuestion(
                msc1049[0], msc1049[1], msc1049[2], msc1049[3],
                msc1049[4], msc1049[5], Integer.valueOf(msc1049[6]), Integer.valueOf(msc1049[7]));
        String[] msc1050 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1050);
        db.insertQuestion(
                msc1050[0], msc1050[1], msc1050[2], msc1050[3],
                msc1050[4], msc1050[5], Integer.valueOf(msc1050[6]), Integer.valueOf(msc1050[7]));
        String[] msc1051 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1051);
        db.insertQuestion(
                msc1051[0], msc1051[1], msc1051[2], msc1051[3],
                msc1051[4], msc1051[5], Integer.valueOf(msc1051[6]), Integer.valueOf(msc1051[7]));
        String[] msc1052 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1052);
        db.insertQuestion(
                msc1052[0], msc1052[1], msc1052[2], msc1052[3],
                msc1052[4], msc1052[5], Integer.valueOf(msc1052[6]), Integer.valueOf(msc1052[7]));
        String[] msc1053 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1053);
        db.insertQuestion(
                msc1053[0], msc1053[1], msc1053[2], msc1053[3],
                msc1053[4], msc1053[5], Integer.valueOf(msc1053[6]), Integer.valueOf(msc1053[7]));
        String[] msc1054 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1054);
        db.insertQuestion(
                msc1054[0], msc1054[1], msc1054[2], msc1054[3],
                msc1054[4], msc1054[5], Integer.valueOf(msc1054[6]), Integer.valueOf(msc1054[7]));
        String[] msc1055 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1055);
        db.insertQuestion(
                msc1055[0], msc1055[1], msc1055[2], msc1055[3],
                msc1055[4], msc1055[5], Integer.valueOf(msc1055[6]), Integer.valueOf(msc1055[7]));
        String[] msc1056 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1056);
        db.insertQuestion(
                msc1056[0], msc1056[1], msc1056[2], msc1056[3],
                msc1056[4], msc1056[5], Integer.valueOf(msc1056[6]), Integer.valueOf(msc1056[7]));
        String[] msc1057 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1057);
        db.insertQuestion(
                msc1057[0], msc1057[1], msc1057[2], msc1057[3],
                msc1057[4], msc1057[5], Integer.valueOf(msc1057[6]), Integer.valueOf(msc1057[7]));
        String[] msc1058 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1058);
        db.insertQuestion(
                msc1058[0], msc1058[1], msc1058[2], msc1058[3],
                msc1058[4], msc1058[5], Integer.valueOf(msc1058[6]), Integer.valueOf(msc1058[7]));
        String[] msc1059 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1059);
        db.insertQuestion(
                msc1059[0], msc1059[1], msc1059[2], msc1059[3],
                msc1059[4], msc1059[5], Integer.valueOf(msc1059[6]), Integer.valueOf(msc1059[7]));
        String[] msc1060 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1060);
        db.insertQuestion(
                msc1060[0], msc1060[1], msc1060[2], msc1060[3],
                msc1060[4], msc1060[5], Integer.valueOf(msc1060[6]), Integer.valueOf(msc1060[7]));
        String[] msc1061 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1061);
        db.insertQuestion(
                msc1061[0], msc1061[1], msc1061[2], msc1061[3],
                msc1061[4], msc1061[5], Integer.valueOf(msc1061[6]), Integer.valueOf(msc1061[7]));
        String[] msc1062 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1062);
        db.insertQuestion(
                msc1062[0], msc1062[1], msc1062[2], msc1062[3],
                msc1062[4], msc1062[5], Integer.valueOf(msc1062[6]), Integer.valueOf(msc1062[7]));
        String[] msc1063 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1063);
        db.insertQuestion(
                msc1063[0], msc1063[1], msc1063[2], msc1063[3],
                msc1063[4], msc1063[5], Integer.valueOf(msc1063[6]), Integer.valueOf(msc1063[7]));
        String[] msc1064 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1064);
        db.insertQuestion(
                msc1064[0], msc1064[1], msc1064[2], msc1064[3],
                msc1064[4], msc1064[5], Integer.valueOf(msc1064[6]), Integer.valueOf(msc1064[7]));
        String[] msc1065 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1065);
        db.insertQuestion(
                msc1065[0], msc1065[1], msc1065[2], msc1065[3],
                msc1065[4], msc1065[5], Integer.valueOf(msc1065[6]), Integer.valueOf(msc1065[7]));
        String[] msc1066 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1066);
        db.insertQuestion(
                msc1066[0], msc1066[1], msc1066[2], msc1066[3],
                msc1066[4], msc1066[5], Integer.valueOf(msc1066[6]), Integer.valueOf(msc1066[7]));
        String[] msc1067 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1067);
        db.insertQuestion(
                msc1067[0], msc1067[1], msc1067[2], msc1067[3],
                msc1067[4], msc1067[5], Integer.valueOf(msc1067[6]), Integer.valueOf(msc1067[7]));
        String[] msc1068 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1068);
        db.insertQuestion(
                msc1068[0], msc1068[1], msc1068[2], msc1068[3],
                msc1068[4], msc1068[5], Integer.valueOf(msc1068[6]), Integer.valueOf(msc1068[7]));
        String[] msc1069 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1069);
        db.insertQuestion(
                msc1069[0], msc1069[1], msc1069[2], msc1069[3],
                msc1069[4], msc1069[5], Integer.valueOf(msc1069[6]), Integer.valueOf(msc1069[7]));
        String[] msc1070 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1070);
        db.insertQuestion(
                msc1070[0], msc1070[1], msc1070[2], msc1070[3],
                msc1070[4], msc1070[5], Integer.valueOf(msc1070[6]), Integer.valueOf(msc1070[7]));
        String[] msc1071 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1071);
        db.insertQuestion(
                msc1071[0], msc1071[1], msc1071[2], msc1071[3],
                msc1071[4], msc1071[5], Integer.valueOf(msc1071[6]), Integer.valueOf(msc1071[7]));
        String[] msc1072 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1072);
        db.insertQuestion(
                msc1072[0], msc1072[1], msc1072[2], msc1072[3],
                msc1072[4], msc1072[5], Integer.valueOf(msc1072[6]), Integer.valueOf(msc1072[7]));
        String[] msc1073 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1073);
        db.insertQuestion(
                msc1073[0], msc1073[1], msc1073[2], msc1073[3],
                msc1073[4], msc1073[5], Integer.valueOf(msc1073[6]), Integer.valueOf(msc1073[7]));
        String[] msc1074 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1074);
        db.insertQuestion(
                msc1074[0], msc1074[1], msc1074[2], msc1074[3],
                msc1074[4], msc1074[5], Integer.valueOf(msc1074[6]), Integer.valueOf(msc1074[7]));
        String[] msc1075 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1075);
        db.insertQuestion(
                msc1075[0], msc1075[1], msc1075[2], msc1075[3],
                msc1075[4], msc1075[5], Integer.valueOf(msc1075[6]), Integer.valueOf(msc1075[7]));
        String[] msc1076 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1076);
        db.insertQuestion(
                msc1076[0], msc1076[1], msc1076[2], msc1076[3],
                msc1076[4], msc1076[5], Integer.valueOf(msc1076[6]), Integer.valueOf(msc1076[7]));
        String[] msc1077 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1077);
        db.insertQuestion(
                msc1077[0], msc1077[1], msc1077[2], msc1077[3],
                msc1077[4], msc1077[5], Integer.valueOf(msc1077[6]), Integer.valueOf(msc1077[7]));
        String[] msc1078 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1078);
        db.insertQuestion(
                msc1078[0], msc1078[1], msc1078[2], msc1078[3],
                msc1078[4], msc1078[5], Integer.valueOf(msc1078[6]), Integer.valueOf(msc1078[7]));
        String[] msc1079 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1079);
        db.insertQuestion(
                msc1079[0], msc1079[1], msc1079[2], msc1079[3],
                msc1079[4], msc1079[5], Integer.valueOf(msc1079[6]), Integer.valueOf(msc1079[7]));
        String[] msc1080 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1080);
        db.insertQuestion(
                msc1080[0], msc1080[1], msc1080[2], msc1080[3],
                msc1080[4], msc1080[5], Integer.valueOf(msc1080[6]), Integer.valueOf(msc1080[7]));
        String[] msc1081 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1081);
        db.insertQuestion(
                msc1081[0], msc1081[1], msc1081[2], msc1081[3],
                msc1081[4], msc1081[5], Integer.valueOf(msc1081[6]), Integer.valueOf(msc1081[7]));
        String[] msc1082 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1082);
        db.insertQuestion(
                msc1082[0], msc1082[1], msc1082[2], msc1082[3],
                msc1082[4], msc1082[5], Integer.valueOf(msc1082[6]), Integer.valueOf(msc1082[7]));
        String[] msc1083 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1083);
        db.insertQuestion(
                msc1083[0], msc1083[1], msc1083[2], msc1083[3],
                msc1083[4], msc1083[5], Integer.valueOf(msc1083[6]), Integer.valueOf(msc1083[7]));
        String[] msc1084 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1084);
        db.insertQuestion(
                msc1084[0], msc1084[1], msc1084[2], msc1084[3],
                msc1084[4], msc1084[5], Integer.valueOf(msc1084[6]), Integer.valueOf(msc1084[7]));
        String[] msc1085 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1085);
        db.insertQuestion(
                msc1085[0], msc1085[1], msc1085[2], msc1085[3],
                msc1085[4], msc1085[5], Integer.valueOf(msc1085[6]), Integer.valueOf(msc1085[7]));
        String[] msc1086 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1086);
        db.insertQuestion(
                msc1086[0], msc1086[1], msc1086[2], msc1086[3],
                msc1086[4], msc1086[5], Integer.valueOf(msc1086[6]), Integer.valueOf(msc1086[7]));
        String[] msc1087 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1087);
        db.insertQuestion(
                msc1087[0], msc1087[1], msc1087[2], msc1087[3],
                msc1087[4], msc1087[5], Integer.valueOf(msc1087[6]), Integer.valueOf(msc1087[7]));
        String[] msc1088 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1088);
        db.insertQuestion(
                msc1088[0], msc1088[1], msc1088[2], msc1088[3],
                msc1088[4], msc1088[5], Integer.valueOf(msc1088[6]), Integer.valueOf(msc1088[7]));
        String[] msc1089 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1089);
        db.insertQuestion(
                msc1089[0], msc1089[1], msc1089[2], msc1089[3],
                msc1089[4], msc1089[5], Integer.valueOf(msc1089[6]), Integer.valueOf(msc1089[7]));
        String[] msc1090 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1090);
        db.insertQuestion(
                msc1090[0], msc1090[1], msc1090[2], msc1090[3],
                msc1090[4], msc1090[5], Integer.valueOf(msc1090[6]), Integer.valueOf(msc1090[7]));
        String[] msc1091 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1091);
        db.insertQuestion(
                msc1091[0], msc1091[1], msc1091[2], msc1091[3],
                msc1091[4], msc1091[5], Integer.valueOf(msc1091[6]), Integer.valueOf(msc1091[7]));
        String[] msc1092 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1092);
        db.insertQuestion(
                msc1092[0], msc1092[1], msc1092[2], msc1092[3],
                msc1092[4], msc1092[5], Integer.valueOf(msc1092[6]), Integer.valueOf(msc1092[7]));
        String[] msc1093 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1093);
        db.insertQuestion(
                msc1093[0], msc1093[1], msc1093[2], msc1093[3],
                msc1093[4], msc1093[5], Integer.valueOf(msc1093[6]), Integer.valueOf(msc1093[7]));
        String[] msc1094 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1094);
        db.insertQuestion(
                msc1094[0], msc1094[1], msc1094[2], msc1094[3],
                msc1094[4], msc1094[5], Integer.valueOf(msc1094[6]), Integer.valueOf(msc1094[7]));
        String[] msc1095 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1095);
        db.insertQuestion(
                msc1095[0], msc1095[1], msc1095[2], msc1095[3],
                msc1095[4], msc1095[5], Integer.valueOf(msc1095[6]), Integer.valueOf(msc1095[7]));
        String[] msc1096 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1096);
        db.insertQuestion(
                msc1096[0], msc1096[1], msc1096[2], msc1096[3],
                msc1096[4], msc1096[5], Integer.valueOf(msc1096[6]), Integer.valueOf(msc1096[7]));
        String[] msc1097 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1097);
        db.insertQuestion(
                msc1097[0], msc1097[1], msc1097[2], msc1097[3],
                msc1097[4], msc1097[5], Integer.valueOf(msc1097[6]), Integer.valueOf(msc1097[7]));
        String[] msc1098 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1098);
        db.insertQuestion(
                msc1098[0], msc1098[1], msc1098[2], msc1098[3],
                msc1098[4], msc1098[5], Integer.valueOf(msc1098[6]), Integer.valueOf(msc1098[7]));
        String[] msc1099 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1099);
        db.insertQuestion(
                msc1099[0], msc1099[1], msc1099[2], msc1099[3],
                msc1099[4], msc1099[5], Integer.valueOf(msc1099[6]), Integer.valueOf(msc1099[7]));
        String[] msc1100 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1100);
        db.insertQuestion(
                msc1100[0], msc1100[1], msc1100[2], msc1100[3],
                msc1100[4], msc1100[5], Integer.valueOf(msc1100[6]), Integer.valueOf(msc1100[7]));
        String[] msc1101 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1101);
        db.insertQuestion(
                msc1101[0], msc1101[1], msc1101[2], msc1101[3],
                msc1101[4], msc1101[5], Integer.valueOf(msc1101[6]), Integer.valueOf(msc1101[7]));
        String[] msc1102 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1102);
        db.insertQuestion(
                msc1102[0], msc1102[1], msc1102[2], msc1102[3],
                msc1102[4], msc1102[5], Integer.valueOf(msc1102[6]), Integer.valueOf(msc1102[7]));
        String[] msc1103 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1103);
        db.insertQuestion(
                msc1103[0], msc1103[1], msc1103[2], msc1103[3],
                msc1103[4], msc1103[5], Integer.valueOf(msc1103[6]), Integer.valueOf(msc1103[7]));
        String[] msc1104 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1104);
        db.insertQuestion(
                msc1104[0], msc1104[1], msc1104[2], msc1104[3],
                msc1104[4], msc1104[5], Integer.valueOf(msc1104[6]), Integer.valueOf(msc1104[7]));
        String[] msc1105 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1105);
        db.insertQuestion(
                msc1105[0], msc1105[1], msc1105[2], msc1105[3],
                msc1105[4], msc1105[5], Integer.valueOf(msc1105[6]), Integer.valueOf(msc1105[7]));
        String[] msc1106 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1106);
        db.insertQuestion(
                msc1106[0], msc1106[1], msc1106[2], msc1106[3],
                msc1106[4], msc1106[5], Integer.valueOf(msc1106[6]), Integer.valueOf(msc1106[7]));
        String[] msc1107 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1107);
        db.insertQuestion(
                msc1107[0], msc1107[1], msc1107[2], msc1107[3],
                msc1107[4], msc1107[5], Integer.valueOf(msc1107[6]), Integer.valueOf(msc1107[7]));
        String[] msc1108 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1108);
        db.insertQuestion(
                msc1108[0], msc1108[1], msc1108[2], msc1108[3],
                msc1108[4], msc1108[5], Integer.valueOf(msc1108[6]), Integer.valueOf(msc1108[7]));
        String[] msc1109 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1109);
        db.insertQuestion(
                msc1109[0], msc1109[1], msc1109[2], msc1109[3],
                msc1109[4], msc1109[5], Integer.valueOf(msc1109[6]), Integer.valueOf(msc1109[7]));
        String[] msc1110 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1110);
        db.insertQuestion(
                msc1110[0], msc1110[1], msc1110[2], msc1110[3],
                msc1110[4], msc1110[5], Integer.valueOf(msc1110[6]), Integer.valueOf(msc1110[7]));
        String[] msc1111 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1111);
        db.insertQuestion(
                msc1111[0], msc1111[1], msc1111[2], msc1111[3],
                msc1111[4], msc1111[5], Integer.valueOf(msc1111[6]), Integer.valueOf(msc1111[7]));
        String[] msc1112 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1112);
        db.insertQuestion(
                msc1112[0], msc1112[1], msc1112[2], msc1112[3],
                msc1112[4], msc1112[5], Integer.valueOf(msc1112[6]), Integer.valueOf(msc1112[7]));
        String[] msc1113 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1113);
        db.insertQuestion(
                msc1113[0], msc1113[1], msc1113[2], msc1113[3],
                msc1113[4], msc1113[5], Integer.valueOf(msc1113[6]), Integer.valueOf(msc1113[7]));
        String[] msc1114 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1114);
        db.insertQuestion(
                msc1114[0], msc1114[1], msc1114[2], msc1114[3],
                msc1114[4], msc1114[5], Integer.valueOf(msc1114[6]), Integer.valueOf(msc1114[7]));
        String[] msc1115 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1115);
        db.insertQuestion(
                msc1115[0], msc1115[1], msc1115[2], msc1115[3],
                msc1115[4], msc1115[5], Integer.valueOf(msc1115[6]), Integer.valueOf(msc1115[7]));
        String[] msc1116 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1116);
        db.insertQuestion(
                msc1116[0], msc1116[1], msc1116[2], msc1116[3],
                msc1116[4], msc1116[5], Integer.valueOf(msc1116[6]), Integer.valueOf(msc1116[7]));
        String[] msc1117 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1117);
        db.insertQuestion(
                msc1117[0], msc1117[1], msc1117[2], msc1117[3],
                msc1117[4], msc1117[5], Integer.valueOf(msc1117[6]), Integer.valueOf(msc1117[7]));
        String[] msc1118 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1118);
        db.insertQuestion(
                msc1118[0], msc1118[1], msc1118[2], msc1118[3],
                msc1118[4], msc1118[5], Integer.valueOf(msc1118[6]), Integer.valueOf(msc1118[7]));
        String[] msc1119 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1119);
        db.insertQuestion(
                msc1119[0], msc1119[1], msc1119[2], msc1119[3],
                msc1119[4], msc1119[5], Integer.valueOf(msc1119[6]), Integer.valueOf(msc1119[7]));
        String[] msc1120 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1120);
        db.insertQuestion(
                msc1120[0], msc1120[1], msc1120[2], msc1120[3],
                msc1120[4], msc1120[5], Integer.valueOf(msc1120[6]), Integer.valueOf(msc1120[7]));
        String[] msc1121 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1121);
        db.insertQuestion(
                msc1121[0], msc1121[1], msc1121[2], msc1121[3],
                msc1121[4], msc1121[5], Integer.valueOf(msc1121[6]), Integer.valueOf(msc1121[7]));
        String[] msc1122 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1122);
        db.insertQuestion(
                msc1122[0], msc1122[1], msc1122[2], msc1122[3],
                msc1122[4], msc1122[5], Integer.valueOf(msc1122[6]), Integer.valueOf(msc1122[7]));
        String[] msc1123 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1123);
        db.insertQuestion(
                msc1123[0], msc1123[1], msc1123[2], msc1123[3],
                msc1123[4], msc1123[5], Integer.valueOf(msc1123[6]), Integer.valueOf(msc1123[7]));
        String[] msc1124 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1124);
        db.insertQuestion(
                msc1124[0], msc1124[1], msc1124[2], msc1124[3],
                msc1124[4], msc1124[5], Integer.valueOf(msc1124[6]), Integer.valueOf(msc1124[7]));
        String[] msc1125 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1125);
        db.insertQuestion(
                msc1125[0], msc1125[1], msc1125[2], msc1125[3],
                msc1125[4], msc1125[5], Integer.valueOf(msc1125[6]), Integer.valueOf(msc1125[7]));
        String[] msc1126 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1126);
        db.insertQuestion(
                msc1126[0], msc1126[1], msc1126[2], msc1126[3],
                msc1126[4], msc1126[5], Integer.valueOf(msc1126[6]), Integer.valueOf(msc1126[7]));
        String[] msc1127 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1127);
        db.insertQuestion(
                msc1127[0], msc1127[1], msc1127[2], msc1127[3],
                msc1127[4], msc1127[5], Integer.valueOf(msc1127[6]), Integer.valueOf(msc1127[7]));
        String[] msc1128 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1128);
        db.insertQuestion(
                msc1128[0], msc1128[1], msc1128[2], msc1128[3],
                msc1128[4], msc1128[5], Integer.valueOf(msc1128[6]), Integer.valueOf(msc1128[7]));
        String[] msc1129 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1129);
        db.insertQuestion(
                msc1129[0], msc1129[1], msc1129[2], msc1129[3],
                msc1129[4], msc1129[5], Integer.valueOf(msc1129[6]), Integer.valueOf(msc1129[7]));
        String[] msc1130 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1130);
        db.insertQuestion(
                msc1130[0], msc1130[1], msc1130[2], msc1130[3],
                msc1130[4], msc1130[5], Integer.valueOf(msc1130[6]), Integer.valueOf(msc1130[7]));
        String[] msc1131 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1131);
        db.insertQuestion(
                msc1131[0], msc1131[1], msc1131[2], msc1131[3],
                msc1131[4], msc1131[5], Integer.valueOf(msc1131[6]), Integer.valueOf(msc1131[7]));
        String[] msc1132 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1132);
        db.insertQuestion(
                msc1132[0], msc1132[1], msc1132[2], msc1132[3],
                msc1132[4], msc1132[5], Integer.valueOf(msc1132[6]), Integer.valueOf(msc1132[7]));
        String[] msc1133 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1133);
        db.insertQuestion(
                msc1133[0], msc1133[1], msc1133[2], msc1133[3],
                msc1133[4], msc1133[5], Integer.valueOf(msc1133[6]), Integer.valueOf(msc1133[7]));
        String[] msc1134 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1134);
        db.insertQuestion(
                msc1134[0], msc1134[1], msc1134[2], msc1134[3],
                msc1134[4], msc1134[5], Integer.valueOf(msc1134[6]), Integer.valueOf(msc1134[7]));
        String[] msc1135 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1135);
        db.insertQuestion(
                msc1135[0], msc1135[1], msc1135[2], msc1135[3],
                msc1135[4], msc1135[5], Integer.valueOf(msc1135[6]), Integer.valueOf(msc1135[7]));
        String[] msc1136 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1136);
        db.insertQuestion(
                msc1136[0], msc1136[1], msc1136[2], msc1136[3],
                msc1136[4], msc1136[5], Integer.valueOf(msc1136[6]), Integer.valueOf(msc1136[7]));
        String[] msc1137 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1137);
        db.insertQuestion(
                msc1137[0], msc1137[1], msc1137[2], msc1137[3],
                msc1137[4], msc1137[5], Integer.valueOf(msc1137[6]), Integer.valueOf(msc1137[7]));
        String[] msc1138 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1138);
        db.insertQuestion(
                msc1138[0], msc1138[1], msc1138[2], msc1138[3],
                msc1138[4], msc1138[5], Integer.valueOf(msc1138[6]), Integer.valueOf(msc1138[7]));
        String[] msc1139 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1139);
        db.insertQuestion(
                msc1139[0], msc1139[1], msc1139[2], msc1139[3],
                msc1139[4], msc1139[5], Integer.valueOf(msc1139[6]), Integer.valueOf(msc1139[7]));
        String[] msc1140 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1140);
        db.insertQuestion(
                msc1140[0], msc1140[1], msc1140[2], msc1140[3],
                msc1140[4], msc1140[5], Integer.valueOf(msc1140[6]), Integer.valueOf(msc1140[7]));
        String[] msc1141 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1141);
        db.insertQuestion(
                msc1141[0], msc1141[1], msc1141[2], msc1141[3],
                msc1141[4], msc1141[5], Integer.valueOf(msc1141[6]), Integer.valueOf(msc1141[7]));
        String[] msc1142 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1142);
        db.insertQuestion(
                msc1142[0], msc1142[1], msc1142[2], msc1142[3],
                msc1142[4], msc1142[5], Integer.valueOf(msc1142[6]), Integer.valueOf(msc1142[7]));
        String[] msc1143 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1143);
        db.insertQuestion(
                msc1143[0], msc1143[1], msc1143[2], msc1143[3],
                msc1143[4], msc1143[5], Integer.valueOf(msc1143[6]), Integer.valueOf(msc1143[7]));
        String[] msc1144 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1144);
        db.insertQuestion(
                msc1144[0], msc1144[1], msc1144[2], msc1144[3],
                msc1144[4], msc1144[5], Integer.valueOf(msc1144[6]), Integer.valueOf(msc1144[7]));
        String[] msc1145 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1145);
        db.insertQuestion(
                msc1145[0], msc1145[1], msc1145[2], msc1145[3],
                msc1145[4], msc1145[5], Integer.valueOf(msc1145[6]), Integer.valueOf(msc1145[7]));
        String[] msc1146 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1146);
        db.insertQuestion(
                msc1146[0], msc1146[1], msc1146[2], msc1146[3],
                msc1146[4], msc1146[5], Integer.valueOf(msc1146[6]), Integer.valueOf(msc1146[7]));
        String[] msc1147 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1147);
        db.insertQuestion(
                msc1147[0], msc1147[1], msc1147[2], msc1147[3],
                msc1147[4], msc1147[5], Integer.valueOf(msc1147[6]), Integer.valueOf(msc1147[7]));
        String[] msc1148 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1148);
        db.insertQuestion(
                msc1148[0], msc1148[1], msc1148[2], msc1148[3],
                msc1148[4], msc1148[5], Integer.valueOf(msc1148[6]), Integer.valueOf(msc1148[7]));
        String[] msc1149 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1149);
        db.insertQuestion(
                msc1149[0], msc1149[1], msc1149[2], msc1149[3],
                msc1149[4], msc1149[5], Integer.valueOf(msc1149[6]), Integer.valueOf(msc1149[7]));
        String[] msc1150 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1150);
        db.insertQuestion(
                msc1150[0], msc1150[1], msc1150[2], msc1150[3],
                msc1150[4], msc1150[5], Integer.valueOf(msc1150[6]), Integer.valueOf(msc1150[7]));
        String[] msc1151 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1151);
        db.insertQuestion(
                msc1151[0], msc1151[1], msc1151[2], msc1151[3],
                msc1151[4], msc1151[5], Integer.valueOf(msc1151[6]), Integer.valueOf(msc1151[7]));
        String[] msc1152 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1152);
        db.insertQuestion(
                msc1152[0], msc1152[1], msc1152[2], msc1152[3],
                msc1152[4], msc1152[5], Integer.valueOf(msc1152[6]), Integer.valueOf(msc1152[7]));
        String[] msc1153 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1153);
        db.insertQuestion(
                msc1153[0], msc1153[1], msc1153[2], msc1153[3],
                msc1153[4], msc1153[5], Integer.valueOf(msc1153[6]), Integer.valueOf(msc1153[7]));
        String[] msc1154 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1154);
        db.insertQuestion(
                msc1154[0], msc1154[1], msc1154[2], msc1154[3],
                msc1154[4], msc1154[5], Integer.valueOf(msc1154[6]), Integer.valueOf(msc1154[7]));
        String[] msc1155 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1155);
        db.insertQuestion(
                msc1155[0], msc1155[1], msc1155[2], msc1155[3],
                msc1155[4], msc1155[5], Integer.valueOf(msc1155[6]), Integer.valueOf(msc1155[7]));
        String[] msc1156 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1156);
        db.insertQuestion(
                msc1156[0], msc1156[1], msc1156[2], msc1156[3],
                msc1156[4], msc1156[5], Integer.valueOf(msc1156[6]), Integer.valueOf(msc1156[7]));
        String[] msc1157 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1157);
        db.insertQuestion(
                msc1157[0], msc1157[1], msc1157[2], msc1157[3],
                msc1157[4], msc1157[5], Integer.valueOf(msc1157[6]), Integer.valueOf(msc1157[7]));
        String[] msc1158 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1158);
        db.insertQuestion(
                msc1158[0], msc1158[1], msc1158[2], msc1158[3],
                msc1158[4], msc1158[5], Integer.valueOf(msc1158[6]), Integer.valueOf(msc1158[7]));
        String[] msc1159 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1159);
        db.insertQuestion(
                msc1159[0], msc1159[1], msc1159[2], msc1159[3],
                msc1159[4], msc1159[5], Integer.valueOf(msc1159[6]), Integer.valueOf(msc1159[7]));
        String[] msc1160 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1160);
        db.insertQuestion(
                msc1160[0], msc1160[1], msc1160[2], msc1160[3],
                msc1160[4], msc1160[5], Integer.valueOf(msc1160[6]), Integer.valueOf(msc1160[7]));
        String[] msc1161 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1161);
        db.insertQuestion(
                msc1161[0], msc1161[1], msc1161[2], msc1161[3],
                msc1161[4], msc1161[5], Integer.valueOf(msc1161[6]), Integer.valueOf(msc1161[7]));
        String[] msc1162 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1162);
        db.insertQuestion(
                msc1162[0], msc1162[1], msc1162[2], msc1162[3],
                msc1162[4], msc1162[5], Integer.valueOf(msc1162[6]), Integer.valueOf(msc1162[7]));
        String[] msc1163 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1163);
        db.insertQuestion(
                msc1163[0], msc1163[1], msc1163[2], msc1163[3],
                msc1163[4], msc1163[5], Integer.valueOf(msc1163[6]), Integer.valueOf(msc1163[7]));
        String[] msc1164 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1164);
        db.insertQuestion(
                msc1164[0], msc1164[1], msc1164[2], msc1164[3],
                msc1164[4], msc1164[5], Integer.valueOf(msc1164[6]), Integer.valueOf(msc1164[7]));
        String[] msc1165 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1165);
        db.insertQuestion(
                msc1165[0], msc1165[1], msc1165[2], msc1165[3],
                msc1165[4], msc1165[5], Integer.valueOf(msc1165[6]), Integer.valueOf(msc1165[7]));
        String[] msc1166 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1166);
        db.insertQuestion(
                msc1166[0], msc1166[1], msc1166[2], msc1166[3],
                msc1166[4], msc1166[5], Integer.valueOf(msc1166[6]), Integer.valueOf(msc1166[7]));
        String[] msc1167 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1167);
        db.insertQuestion(
                msc1167[0], msc1167[1], msc1167[2], msc1167[3],
                msc1167[4], msc1167[5], Integer.valueOf(msc1167[6]), Integer.valueOf(msc1167[7]));
        String[] msc1168 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1168);
        db.insertQuestion(
                msc1168[0], msc1168[1], msc1168[2], msc1168[3],
                msc1168[4], msc1168[5], Integer.valueOf(msc1168[6]), Integer.valueOf(msc1168[7]));
        String[] msc1169 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1169);
        db.insertQuestion(
                msc1169[0], msc1169[1], msc1169[2], msc1169[3],
                msc1169[4], msc1169[5], Integer.valueOf(msc1169[6]), Integer.valueOf(msc1169[7]));
        String[] msc1170 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1170);
        db.insertQuestion(
                msc1170[0], msc1170[1], msc1170[2], msc1170[3],
                msc1170[4], msc1170[5], Integer.valueOf(msc1170[6]), Integer.valueOf(msc1170[7]));
        String[] msc1171 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1171);
        db.insertQuestion(
                msc1171[0], msc1171[1], msc1171[2], msc1171[3],
                msc1171[4], msc1171[5], Integer.valueOf(msc1171[6]), Integer.valueOf(msc1171[7]));
        String[] msc1172 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1172);
        db.insertQuestion(
                msc1172[0], msc1172[1], msc1172[2], msc1172[3],
                msc1172[4], msc1172[5], Integer.valueOf(msc1172[6]), Integer.valueOf(msc1172[7]));
        String[] msc1173 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1173);
        db.insertQuestion(
                msc1173[0], msc1173[1], msc1173[2], msc1173[3],
                msc1173[4], msc1173[5], Integer.valueOf(msc1173[6]), Integer.valueOf(msc1173[7]));
        String[] msc1174 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1174);
        db.insertQuestion(
                msc1174[0], msc1174[1], msc1174[2], msc1174[3],
                msc1174[4], msc1174[5], Integer.valueOf(msc1174[6]), Integer.valueOf(msc1174[7]));
        String[] msc1175 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1175);
        db.insertQuestion(
                msc1175[0], msc1175[1], msc1175[2], msc1175[3],
                msc1175[4], msc1175[5], Integer.valueOf(msc1175[6]), Integer.valueOf(msc1175[7]));
        String[] msc1176 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1176);
        db.insertQuestion(
                msc1176[0], msc1176[1], msc1176[2], msc1176[3],
                msc1176[4], msc1176[5], Integer.valueOf(msc1176[6]), Integer.valueOf(msc1176[7]));
        String[] msc1177 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1177);
        db.insertQuestion(
                msc1177[0], msc1177[1], msc1177[2], msc1177[3],
                msc1177[4], msc1177[5], Integer.valueOf(msc1177[6]), Integer.valueOf(msc1177[7]));
        String[] msc1178 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1178);
        db.insertQuestion(
                msc1178[0], msc1178[1], msc1178[2], msc1178[3],
                msc1178[4], msc1178[5], Integer.valueOf(msc1178[6]), Integer.valueOf(msc1178[7]));
        String[] msc1179 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1179);
        db.insertQuestion(
                msc1179[0], msc1179[1], msc1179[2], msc1179[3],
                msc1179[4], msc1179[5], Integer.valueOf(msc1179[6]), Integer.valueOf(msc1179[7]));
        String[] msc1180 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1180);
        db.insertQuestion(
                msc1180[0], msc1180[1], msc1180[2], msc1180[3],
                msc1180[4], msc1180[5], Integer.valueOf(msc1180[6]), Integer.valueOf(msc1180[7]));
        String[] msc1181 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1181);
        db.insertQuestion(
                msc1181[0], msc1181[1], msc1181[2], msc1181[3],
                msc1181[4], msc1181[5], Integer.valueOf(msc1181[6]), Integer.valueOf(msc1181[7]));
        String[] msc1182 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1182);
        db.insertQuestion(
                msc1182[0], msc1182[1], msc1182[2], msc1182[3],
                msc1182[4], msc1182[5], Integer.valueOf(msc1182[6]), Integer.valueOf(msc1182[7]));
        String[] msc1183 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1183);
        db.insertQuestion(
                msc1183[0], msc1183[1], msc1183[2], msc1183[3],
                msc1183[4], msc1183[5], Integer.valueOf(msc1183[6]), Integer.valueOf(msc1183[7]));
        String[] msc1184 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1184);
        db.insertQuestion(
                msc1184[0], msc1184[1], msc1184[2], msc1184[3],
                msc1184[4], msc1184[5], Integer.valueOf(msc1184[6]), Integer.valueOf(msc1184[7]));
        String[] msc1185 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1185);
        db.insertQuestion(
                msc1185[0], msc1185[1], msc1185[2], msc1185[3],
                msc1185[4], msc1185[5], Integer.valueOf(msc1185[6]), Integer.valueOf(msc1185[7]));
        String[] msc1186 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1186);
        db.insertQuestion(
                msc1186[0], msc1186[1], msc1186[2], msc1186[3],
                msc1186[4], msc1186[5], Integer.valueOf(msc1186[6]), Integer.valueOf(msc1186[7]));
        String[] msc1187 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1187);
        db.insertQuestion(
                msc1187[0], msc1187[1], msc1187[2], msc1187[3],
                msc1187[4], msc1187[5], Integer.valueOf(msc1187[6]), Integer.valueOf(msc1187[7]));
        String[] msc1188 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1188);
        db.insertQuestion(
                msc1188[0], msc1188[1], msc1188[2], msc1188[3],
                msc1188[4], msc1188[5], Integer.valueOf(msc1188[6]), Integer.valueOf(msc1188[7]));
        String[] msc1189 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1189);
        db.insertQuestion(
                msc1189[0], msc1189[1], msc1189[2], msc1189[3],
                msc1189[4], msc1189[5], Integer.valueOf(msc1189[6]), Integer.valueOf(msc1189[7]));
        String[] msc1190 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1190);
        db.insertQuestion(
                msc1190[0], msc1190[1], msc1190[2], msc1190[3],
                msc1190[4], msc1190[5], Integer.valueOf(msc1190[6]), Integer.valueOf(msc1190[7]));
        String[] msc1191 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1191);
        db.insertQuestion(
                msc1191[0], msc1191[1], msc1191[2], msc1191[3],
                msc1191[4], msc1191[5], Integer.valueOf(msc1191[6]), Integer.valueOf(msc1191[7]));
        String[] msc1192 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1192);
        db.insertQuestion(
                msc1192[0], msc1192[1], msc1192[2], msc1192[3],
                msc1192[4], msc1192[5], Integer.valueOf(msc1192[6]), Integer.valueOf(msc1192[7]));
        String[] msc1193 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1193);
        db.insertQuestion(
                msc1193[0], msc1193[1], msc1193[2], msc1193[3],
                msc1193[4], msc1193[5], Integer.valueOf(msc1193[6]), Integer.valueOf(msc1193[7]));
        String[] msc1194 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1194);
        db.insertQuestion(
                msc1194[0], msc1194[1], msc1194[2], msc1194[3],
                msc1194[4], msc1194[5], Integer.valueOf(msc1194[6]), Integer.valueOf(msc1194[7]));
        String[] msc1195 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1195);
        db.insertQuestion(
                msc1195[0], msc1195[1], msc1195[2], msc1195[3],
                msc1195[4], msc1195[5], Integer.valueOf(msc1195[6]), Integer.valueOf(msc1195[7]));
        String[] msc1196 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1196);
        db.insertQuestion(
                msc1196[0], msc1196[1], msc1196[2], msc1196[3],
                msc1196[4], msc1196[5], Integer.valueOf(msc1196[6]), Integer.valueOf(msc1196[7]));
        String[] msc1197 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1197);
        db.insertQuestion(
                msc1197[0], msc1197[1], msc1197[2], msc1197[3],
                msc1197[4], msc1197[5], Integer.valueOf(msc1197[6]), Integer.valueOf(msc1197[7]));
        String[] msc1198 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1198);
        db.insertQuestion(
                msc1198[0], msc1198[1], msc1198[2], msc1198[3],
                msc1198[4], msc1198[5], Integer.valueOf(msc1198[6]), Integer.valueOf(msc1198[7]));
        String[] msc1199 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1199);
        db.insertQuestion(
                msc1199[0], msc1199[1], msc1199[2], msc1199[3],
                msc1199[4], msc1199[5], Integer.valueOf(msc1199[6]), Integer.valueOf(msc1199[7]));
        String[] msc1200 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1200);
        db.insertQuestion(
                msc1200[0], msc1200[1], msc1200[2], msc1200[3],
                msc1200[4], msc1200[5], Integer.valueOf(msc1200[6]), Integer.valueOf(msc1200[7]));
        String[] msc1201 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1201);
        db.insertQuestion(
                msc1201[0], msc1201[1], msc1201[2], msc1201[3],
                msc1201[4], msc1201[5], Integer.valueOf(msc1201[6]), Integer.valueOf(msc1201[7]));
        String[] msc1202 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1202);
        db.insertQuestion(
                msc1202[0], msc1202[1], msc1202[2], msc1202[3],
                msc1202[4], msc1202[5], Integer.valueOf(msc1202[6]), Integer.valueOf(msc1202[7]));
        String[] msc1203 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1203);
        db.insertQuestion(
                msc1203[0], msc1203[1], msc1203[2], msc1203[3],
                msc1203[4], msc1203[5], Integer.valueOf(msc1203[6]), Integer.valueOf(msc1203[7]));
        String[] msc1204 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1204);
        db.insertQuestion(
                msc1204[0], msc1204[1], msc1204[2], msc1204[3],
                msc1204[4], msc1204[5], Integer.valueOf(msc1204[6]), Integer.valueOf(msc1204[7]));
        String[] msc1205 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1205);
        db.insertQuestion(
                msc1205[0], msc1205[1], msc1205[2], msc1205[3],
                msc1205[4], msc1205[5], Integer.valueOf(msc1205[6]), Integer.valueOf(msc1205[7]));
        String[] msc1206 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1206);
        db.insertQuestion(
                msc1206[0], msc1206[1], msc1206[2], msc1206[3],
                msc1206[4], msc1206[5], Integer.valueOf(msc1206[6]), Integer.valueOf(msc1206[7]));
        String[] msc1207 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1207);
        db.insertQuestion(
                msc1207[0], msc1207[1], msc1207[2], msc1207[3],
                msc1207[4], msc1207[5], Integer.valueOf(msc1207[6]), Integer.valueOf(msc1207[7]));
        String[] msc1208 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1208);
        db.insertQuestion(
                msc1208[0], msc1208[1], msc1208[2], msc1208[3],
                msc1208[4], msc1208[5], Integer.valueOf(msc1208[6]), Integer.valueOf(msc1208[7]));
        String[] msc1209 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1209);
        db.insertQuestion(
                msc1209[0], msc1209[1], msc1209[2], msc1209[3],
                msc1209[4], msc1209[5], Integer.valueOf(msc1209[6]), Integer.valueOf(msc1209[7]));
        String[] msc1210 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1210);
        db.insertQuestion(
                msc1210[0], msc1210[1], msc1210[2], msc1210[3],
                msc1210[4], msc1210[5], Integer.valueOf(msc1210[6]), Integer.valueOf(msc1210[7]));
        String[] msc1211 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1211);
        db.insertQuestion(
                msc1211[0], msc1211[1], msc1211[2], msc1211[3],
                msc1211[4], msc1211[5], Integer.valueOf(msc1211[6]), Integer.valueOf(msc1211[7]));
        String[] msc1212 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1212);
        db.insertQuestion(
                msc1212[0], msc1212[1], msc1212[2], msc1212[3],
                msc1212[4], msc1212[5], Integer.valueOf(msc1212[6]), Integer.valueOf(msc1212[7]));
        String[] msc1213 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1213);
        db.insertQuestion(
                msc1213[0], msc1213[1], msc1213[2], msc1213[3],
                msc1213[4], msc1213[5], Integer.valueOf(msc1213[6]), Integer.valueOf(msc1213[7]));
        String[] msc1214 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1214);
        db.insertQuestion(
                msc1214[0], msc1214[1], msc1214[2], msc1214[3],
                msc1214[4], msc1214[5], Integer.valueOf(msc1214[6]), Integer.valueOf(msc1214[7]));
        String[] msc1215 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1215);
        db.insertQuestion(
                msc1215[0], msc1215[1], msc1215[2], msc1215[3],
                msc1215[4], msc1215[5], Integer.valueOf(msc1215[6]), Integer.valueOf(msc1215[7]));
        String[] msc1216 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1216);
        db.insertQuestion(
                msc1216[0], msc1216[1], msc1216[2], msc1216[3],
                msc1216[4], msc1216[5], Integer.valueOf(msc1216[6]), Integer.valueOf(msc1216[7]));
        String[] msc1217 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1217);
        db.insertQuestion(
                msc1217[0], msc1217[1], msc1217[2], msc1217[3],
                msc1217[4], msc1217[5], Integer.valueOf(msc1217[6]), Integer.valueOf(msc1217[7]));
        String[] msc1218 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1218);
        db.insertQuestion(
                msc1218[0], msc1218[1], msc1218[2], msc1218[3],
                msc1218[4], msc1218[5], Integer.valueOf(msc1218[6]), Integer.valueOf(msc1218[7]));
        String[] msc1219 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1219);
        db.insertQuestion(
                msc1219[0], msc1219[1], msc1219[2], msc1219[3],
                msc1219[4], msc1219[5], Integer.valueOf(msc1219[6]), Integer.valueOf(msc1219[7]));
        String[] msc1220 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1220);
        db.insertQuestion(
                msc1220[0], msc1220[1], msc1220[2], msc1220[3],
                msc1220[4], msc1220[5], Integer.valueOf(msc1220[6]), Integer.valueOf(msc1220[7]));
        String[] msc1221 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1221);
        db.insertQuestion(
                msc1221[0], msc1221[1], msc1221[2], msc1221[3],
                msc1221[4], msc1221[5], Integer.valueOf(msc1221[6]), Integer.valueOf(msc1221[7]));
        String[] msc1222 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1222);
        db.insertQuestion(
                msc1222[0], msc1222[1], msc1222[2], msc1222[3],
                msc1222[4], msc1222[5], Integer.valueOf(msc1222[6]), Integer.valueOf(msc1222[7]));
        String[] msc1223 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1223);
        db.insertQuestion(
                msc1223[0], msc1223[1], msc1223[2], msc1223[3],
                msc1223[4], msc1223[5], Integer.valueOf(msc1223[6]), Integer.valueOf(msc1223[7]));
        String[] msc1224 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1224);
        db.insertQuestion(
                msc1224[0], msc1224[1], msc1224[2], msc1224[3],
                msc1224[4], msc1224[5], Integer.valueOf(msc1224[6]), Integer.valueOf(msc1224[7]));
        String[] msc1225 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1225);
        db.insertQuestion(
                msc1225[0], msc1225[1], msc1225[2], msc1225[3],
                msc1225[4], msc1225[5], Integer.valueOf(msc1225[6]), Integer.valueOf(msc1225[7]));
        String[] msc1226 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1226);
        db.insertQuestion(
                msc1226[0], msc1226[1], msc1226[2], msc1226[3],
                msc1226[4], msc1226[5], Integer.valueOf(msc1226[6]), Integer.valueOf(msc1226[7]));
        String[] msc1227 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1227);
        db.insertQuestion(
                msc1227[0], msc1227[1], msc1227[2], msc1227[3],
                msc1227[4], msc1227[5], Integer.valueOf(msc1227[6]), Integer.valueOf(msc1227[7]));
        String[] msc1228 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1228);
        db.insertQuestion(
                msc1228[0], msc1228[1], msc1228[2], msc1228[3],
                msc1228[4], msc1228[5], Integer.valueOf(msc1228[6]), Integer.valueOf(msc1228[7]));
        String[] msc1229 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1229);
        db.insertQuestion(
                msc1229[0], msc1229[1], msc1229[2], msc1229[3],
                msc1229[4], msc1229[5], Integer.valueOf(msc1229[6]), Integer.valueOf(msc1229[7]));
        String[] msc1230 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1230);
        db.insertQuestion(
                msc1230[0], msc1230[1], msc1230[2], msc1230[3],
                msc1230[4], msc1230[5], Integer.valueOf(msc1230[6]), Integer.valueOf(msc1230[7]));
        String[] msc1231 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1231);
        db.insertQuestion(
                msc1231[0], msc1231[1], msc1231[2], msc1231[3],
                msc1231[4], msc1231[5], Integer.valueOf(msc1231[6]), Integer.valueOf(msc1231[7]));
        String[] msc1232 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1232);
        db.insertQuestion(
                msc1232[0], msc1232[1], msc1232[2], msc1232[3],
                msc1232[4], msc1232[5], Integer.valueOf(msc1232[6]), Integer.valueOf(msc1232[7]));
        String[] msc1233 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1233);
        db.insertQuestion(
                msc1233[0], msc1233[1], msc1233[2], msc1233[3],
                msc1233[4], msc1233[5], Integer.valueOf(msc1233[6]), Integer.valueOf(msc1233[7]));
        String[] msc1234 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1234);
        db.insertQuestion(
                msc1234[0], msc1234[1], msc1234[2], msc1234[3],
                msc1234[4], msc1234[5], Integer.valueOf(msc1234[6]), Integer.valueOf(msc1234[7]));
        String[] msc1235 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1235);
        db.insertQuestion(
                msc1235[0], msc1235[1], msc1235[2], msc1235[3],
                msc1235[4], msc1235[5], Integer.valueOf(msc1235[6]), Integer.valueOf(msc1235[7]));
        String[] msc1236 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1236);
        db.insertQuestion(
                msc1236[0], msc1236[1], msc1236[2], msc1236[3],
                msc1236[4], msc1236[5], Integer.valueOf(msc1236[6]), Integer.valueOf(msc1236[7]));
        String[] msc1237 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1237);
        db.insertQuestion(
                msc1237[0], msc1237[1], msc1237[2], msc1237[3],
                msc1237[4], msc1237[5], Integer.valueOf(msc1237[6]), Integer.valueOf(msc1237[7]));
        String[] msc1238 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1238);
        db.insertQuestion(
                msc1238[0], msc1238[1], msc1238[2], msc1238[3],
                msc1238[4], msc1238[5], Integer.valueOf(msc1238[6]), Integer.valueOf(msc1238[7]));
        String[] msc1239 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1239);
        db.insertQuestion(
                msc1239[0], msc1239[1], msc1239[2], msc1239[3],
                msc1239[4], msc1239[5], Integer.valueOf(msc1239[6]), Integer.valueOf(msc1239[7]));
        String[] msc1240 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1240);
        db.insertQuestion(
                msc1240[0], msc1240[1], msc1240[2], msc1240[3],
                msc1240[4], msc1240[5], Integer.valueOf(msc1240[6]), Integer.valueOf(msc1240[7]));
        String[] msc1241 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1241);
        db.insertQuestion(
                msc1241[0], msc1241[1], msc1241[2], msc1241[3],
                msc1241[4], msc1241[5], Integer.valueOf(msc1241[6]), Integer.valueOf(msc1241[7]));
        String[] msc1242 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1242);
        db.insertQuestion(
                msc1242[0], msc1242[1], msc1242[2], msc1242[3],
                msc1242[4], msc1242[5], Integer.valueOf(msc1242[6]), Integer.valueOf(msc1242[7]));
        String[] msc1243 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1243);
        db.insertQuestion(
                msc1243[0], msc1243[1], msc1243[2], msc1243[3],
                msc1243[4], msc1243[5], Integer.valueOf(msc1243[6]), Integer.valueOf(msc1243[7]));
        String[] msc1244 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1244);
        db.insertQuestion(
                msc1244[0], msc1244[1], msc1244[2], msc1244[3],
                msc1244[4], msc1244[5], Integer.valueOf(msc1244[6]), Integer.valueOf(msc1244[7]));
        String[] msc1245 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1245);
        db.insertQuestion(
                msc1245[0], msc1245[1], msc1245[2], msc1245[3],
                msc1245[4], msc1245[5], Integer.valueOf(msc1245[6]), Integer.valueOf(msc1245[7]));
        String[] msc1246 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1246);
        db.insertQuestion(
                msc1246[0], msc1246[1], msc1246[2], msc1246[3],
                msc1246[4], msc1246[5], Integer.valueOf(msc1246[6]), Integer.valueOf(msc1246[7]));
        String[] msc1247 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1247);
        db.insertQuestion(
                msc1247[0], msc1247[1], msc1247[2], msc1247[3],
                msc1247[4], msc1247[5], Integer.valueOf(msc1247[6]), Integer.valueOf(msc1247[7]));
        String[] msc1248 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1248);
        db.insertQuestion(
                msc1248[0], msc1248[1], msc1248[2], msc1248[3],
                msc1248[4], msc1248[5], Integer.valueOf(msc1248[6]), Integer.valueOf(msc1248[7]));
        String[] msc1249 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1249);
        db.insertQuestion(
                msc1249[0], msc1249[1], msc1249[2], msc1249[3],
                msc1249[4], msc1249[5], Integer.valueOf(msc1249[6]), Integer.valueOf(msc1249[7]));
        String[] msc1250 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1250);
        db.insertQuestion(
                msc1250[0], msc1250[1], msc1250[2], msc1250[3],
                msc1250[4], msc1250[5], Integer.valueOf(msc1250[6]), Integer.valueOf(msc1250[7]));
        String[] msc1251 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1251);
        db.insertQuestion(
                msc1251[0], msc1251[1], msc1251[2], msc1251[3],
                msc1251[4], msc1251[5], Integer.valueOf(msc1251[6]), Integer.valueOf(msc1251[7]));
        String[] msc1252 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1252);
        db.insertQuestion(
                msc1252[0], msc1252[1], msc1252[2], msc1252[3],
                msc1252[4], msc1252[5], Integer.valueOf(msc1252[6]), Integer.valueOf(msc1252[7]));
        String[] msc1253 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1253);
        db.insertQuestion(
                msc1253[0], msc1253[1], msc1253[2], msc1253[3],
                msc1253[4], msc1253[5], Integer.valueOf(msc1253[6]), Integer.valueOf(msc1253[7]));
        String[] msc1254 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1254);
        db.insertQuestion(
                msc1254[0], msc1254[1], msc1254[2], msc1254[3],
                msc1254[4], msc1254[5], Integer.valueOf(msc1254[6]), Integer.valueOf(msc1254[7]));
        String[] msc1255 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1255);
        db.insertQuestion(
                msc1255[0], msc1255[1], msc1255[2], msc1255[3],
                msc1255[4], msc1255[5], Integer.valueOf(msc1255[6]), Integer.valueOf(msc1255[7]));
        String[] msc1256 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1256);
        db.insertQuestion(
                msc1256[0], msc1256[1], msc1256[2], msc1256[3],
                msc1256[4], msc1256[5], Integer.valueOf(msc1256[6]), Integer.valueOf(msc1256[7]));
        String[] msc1257 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1257);
        db.insertQuestion(
                msc1257[0], msc1257[1], msc1257[2], msc1257[3],
                msc1257[4], msc1257[5], Integer.valueOf(msc1257[6]), Integer.valueOf(msc1257[7]));
        String[] msc1258 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1258);
        db.insertQuestion(
                msc1258[0], msc1258[1], msc1258[2], msc1258[3],
                msc1258[4], msc1258[5], Integer.valueOf(msc1258[6]), Integer.valueOf(msc1258[7]));
        String[] msc1259 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1259);
        db.insertQuestion(
                msc1259[0], msc1259[1], msc1259[2], msc1259[3],
                msc1259[4], msc1259[5], Integer.valueOf(msc1259[6]), Integer.valueOf(msc1259[7]));
        String[] msc1260 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1260);
        db.insertQuestion(
                msc1260[0], msc1260[1], msc1260[2], msc1260[3],
                msc1260[4], msc1260[5], Integer.valueOf(msc1260[6]), Integer.valueOf(msc1260[7]));
        String[] msc1261 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1261);
        db.insertQuestion(
                msc1261[0], msc1261[1], msc1261[2], msc1261[3],
                msc1261[4], msc1261[5], Integer.valueOf(msc1261[6]), Integer.valueOf(msc1261[7]));
        String[] msc1262 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1262);
        db.insertQuestion(
                msc1262[0], msc1262[1], msc1262[2], msc1262[3],
                msc1262[4], msc1262[5], Integer.valueOf(msc1262[6]), Integer.valueOf(msc1262[7]));
        String[] msc1263 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1263);
        db.insertQuestion(
                msc1263[0], msc1263[1], msc1263[2], msc1263[3],
                msc1263[4], msc1263[5], Integer.valueOf(msc1263[6]), Integer.valueOf(msc1263[7]));
        String[] msc1264 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1264);
        db.insertQuestion(
                msc1264[0], msc1264[1], msc1264[2], msc1264[3],
                msc1264[4], msc1264[5], Integer.valueOf(msc1264[6]), Integer.valueOf(msc1264[7]));
        String[] msc1265 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1265);
        db.insertQuestion(
                msc1265[0], msc1265[1], msc1265[2], msc1265[3],
                msc1265[4], msc1265[5], Integer.valueOf(msc1265[6]), Integer.valueOf(msc1265[7]));
        String[] msc1266 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1266);
        db.insertQuestion(
                msc1266[0], msc1266[1], msc1266[2], msc1266[3],
                msc1266[4], msc1266[5], Integer.valueOf(msc1266[6]), Integer.valueOf(msc1266[7]));
        String[] msc1267 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1267);
        db.insertQuestion(
                msc1267[0], msc1267[1], msc1267[2], msc1267[3],
                msc1267[4], msc1267[5], Integer.valueOf(msc1267[6]), Integer.valueOf(msc1267[7]));
        String[] msc1268 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1268);
        db.insertQuestion(
                msc1268[0], msc1268[1], msc1268[2], msc1268[3],
                msc1268[4], msc1268[5], Integer.valueOf(msc1268[6]), Integer.valueOf(msc1268[7]));
        String[] msc1269 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1269);
        db.insertQuestion(
                msc1269[0], msc1269[1], msc1269[2], msc1269[3],
                msc1269[4], msc1269[5], Integer.valueOf(msc1269[6]), Integer.valueOf(msc1269[7]));
        String[] msc1270 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1270);
        db.insertQuestion(
                msc1270[0], msc1270[1], msc1270[2], msc1270[3],
                msc1270[4], msc1270[5], Integer.valueOf(msc1270[6]), Integer.valueOf(msc1270[7]));
        String[] msc1271 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1271);
        db.insertQuestion(
                msc1271[0], msc1271[1], msc1271[2], msc1271[3],
                msc1271[4], msc1271[5], Integer.valueOf(msc1271[6]), Integer.valueOf(msc1271[7]));
        String[] msc1272 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1272);
        db.insertQuestion(
                msc1272[0], msc1272[1], msc1272[2], msc1272[3],
                msc1272[4], msc1272[5], Integer.valueOf(msc1272[6]), Integer.valueOf(msc1272[7]));
        String[] msc1273 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1273);
        db.insertQuestion(
                msc1273[0], msc1273[1], msc1273[2], msc1273[3],
                msc1273[4], msc1273[5], Integer.valueOf(msc1273[6]), Integer.valueOf(msc1273[7]));
        String[] msc1274 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1274);
        db.insertQuestion(
                msc1274[0], msc1274[1], msc1274[2], msc1274[3],
                msc1274[4], msc1274[5], Integer.valueOf(msc1274[6]), Integer.valueOf(msc1274[7]));
        String[] msc1275 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1275);
        db.insertQuestion(
                msc1275[0], msc1275[1], msc1275[2], msc1275[3],
                msc1275[4], msc1275[5], Integer.valueOf(msc1275[6]), Integer.valueOf(msc1275[7]));
        String[] msc1276 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1276);
        db.insertQuestion(
                msc1276[0], msc1276[1], msc1276[2], msc1276[3],
                msc1276[4], msc1276[5], Integer.valueOf(msc1276[6]), Integer.valueOf(msc1276[7]));
        String[] msc1277 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1277);
        db.insertQuestion(
                msc1277[0], msc1277[1], msc1277[2], msc1277[3],
                msc1277[4], msc1277[5], Integer.valueOf(msc1277[6]), Integer.valueOf(msc1277[7]));
        String[] msc1278 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1278);
        db.insertQuestion(
                msc1278[0], msc1278[1], msc1278[2], msc1278[3],
                msc1278[4], msc1278[5], Integer.valueOf(msc1278[6]), Integer.valueOf(msc1278[7]));
        String[] msc1279 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1279);
        db.insertQuestion(
                msc1279[0], msc1279[1], msc1279[2], msc1279[3],
                msc1279[4], msc1279[5], Integer.valueOf(msc1279[6]), Integer.valueOf(msc1279[7]));
        String[] msc1280 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1280);
        db.insertQuestion(
                msc1280[0], msc1280[1], msc1280[2], msc1280[3],
                msc1280[4], msc1280[5], Integer.valueOf(msc1280[6]), Integer.valueOf(msc1280[7]));
        String[] msc1281 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1281);
        db.insertQuestion(
                msc1281[0], msc1281[1], msc1281[2], msc1281[3],
                msc1281[4], msc1281[5], Integer.valueOf(msc1281[6]), Integer.valueOf(msc1281[7]));
        String[] msc1282 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1282);
        db.insertQuestion(
                msc1282[0], msc1282[1], msc1282[2], msc1282[3],
                msc1282[4], msc1282[5], Integer.valueOf(msc1282[6]), Integer.valueOf(msc1282[7]));
        String[] msc1283 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1283);
        db.insertQuestion(
                msc1283[0], msc1283[1], msc1283[2], msc1283[3],
                msc1283[4], msc1283[5], Integer.valueOf(msc1283[6]), Integer.valueOf(msc1283[7]));
        String[] msc1284 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1284);
        db.insertQuestion(
                msc1284[0], msc1284[1], msc1284[2], msc1284[3],
                msc1284[4], msc1284[5], Integer.valueOf(msc1284[6]), Integer.valueOf(msc1284[7]));
        String[] msc1285 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1285);
        db.insertQuestion(
                msc1285[0], msc1285[1], msc1285[2], msc1285[3],
                msc1285[4], msc1285[5], Integer.valueOf(msc1285[6]), Integer.valueOf(msc1285[7]));
        String[] msc1286 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1286);
        db.insertQuestion(
                msc1286[0], msc1286[1], msc1286[2], msc1286[3],
                msc1286[4], msc1286[5], Integer.valueOf(msc1286[6]), Integer.valueOf(msc1286[7]));
        String[] msc1287 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1287);
        db.insertQuestion(
                msc1287[0], msc1287[1], msc1287[2], msc1287[3],
                msc1287[4], msc1287[5], Integer.valueOf(msc1287[6]), Integer.valueOf(msc1287[7]));
        String[] msc1288 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1288);
        db.insertQuestion(
                msc1288[0], msc1288[1], msc1288[2], msc1288[3],
                msc1288[4], msc1288[5], Integer.valueOf(msc1288[6]), Integer.valueOf(msc1288[7]));
        String[] msc1289 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1289);
        db.insertQuestion(
                msc1289[0], msc1289[1], msc1289[2], msc1289[3],
                msc1289[4], msc1289[5], Integer.valueOf(msc1289[6]), Integer.valueOf(msc1289[7]));
        String[] msc1290 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1290);
        db.insertQuestion(
                msc1290[0], msc1290[1], msc1290[2], msc1290[3],
                msc1290[4], msc1290[5], Integer.valueOf(msc1290[6]), Integer.valueOf(msc1290[7]));
        String[] msc1291 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1291);
        db.insertQuestion(
                msc1291[0], msc1291[1], msc1291[2], msc1291[3],
                msc1291[4], msc1291[5], Integer.valueOf(msc1291[6]), Integer.valueOf(msc1291[7]));
        String[] msc1292 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1292);
        db.insertQuestion(
                msc1292[0], msc1292[1], msc1292[2], msc1292[3],
                msc1292[4], msc1292[5], Integer.valueOf(msc1292[6]), Integer.valueOf(msc1292[7]));
        String[] msc1293 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1293);
        db.insertQuestion(
                msc1293[0], msc1293[1], msc1293[2], msc1293[3],
                msc1293[4], msc1293[5], Integer.valueOf(msc1293[6]), Integer.valueOf(msc1293[7]));
        String[] msc1294 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1294);
        db.insertQuestion(
                msc1294[0], msc1294[1], msc1294[2], msc1294[3],
                msc1294[4], msc1294[5], Integer.valueOf(msc1294[6]), Integer.valueOf(msc1294[7]));
        String[] msc1295 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1295);
        db.insertQuestion(
                msc1295[0], msc1295[1], msc1295[2], msc1295[3],
                msc1295[4], msc1295[5], Integer.valueOf(msc1295[6]), Integer.valueOf(msc1295[7]));
        String[] msc1296 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1296);
        db.insertQuestion(
                msc1296[0], msc1296[1], msc1296[2], msc1296[3],
                msc1296[4], msc1296[5], Integer.valueOf(msc1296[6]), Integer.valueOf(msc1296[7]));
        String[] msc1297 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1297);
        db.insertQuestion(
                msc1297[0], msc1297[1], msc1297[2], msc1297[3],
                msc1297[4], msc1297[5], Integer.valueOf(msc1297[6]), Integer.valueOf(msc1297[7]));
        String[] msc1298 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1298);
        db.insertQuestion(
                msc1298[0], msc1298[1], msc1298[2], msc1298[3],
                msc1298[4], msc1298[5], Integer.valueOf(msc1298[6]), Integer.valueOf(msc1298[7]));
        String[] msc1299 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1299);
        db.insertQuestion(
                msc1299[0], msc1299[1], msc1299[2], msc1299[3],
                msc1299[4], msc1299[5], Integer.valueOf(msc1299[6]), Integer.valueOf(msc1299[7]));
        String[] msc1300 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1300);
        db.insertQuestion(
                msc1300[0], msc1300[1], msc1300[2], msc1300[3],
                msc1300[4], msc1300[5], Integer.valueOf(msc1300[6]), Integer.valueOf(msc1300[7]));
        String[] msc1301 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1301);
        db.insertQuestion(
                msc1301[0], msc1301[1], msc1301[2], msc1301[3],
                msc1301[4], msc1301[5], Integer.valueOf(msc1301[6]), Integer.valueOf(msc1301[7]));
        String[] msc1302 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1302);
        db.insertQuestion(
                msc1302[0], msc1302[1], msc1302[2], msc1302[3],
                msc1302[4], msc1302[5], Integer.valueOf(msc1302[6]), Integer.valueOf(msc1302[7]));
        String[] msc1303 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1303);
        db.insertQuestion(
                msc1303[0], msc1303[1], msc1303[2], msc1303[3],
                msc1303[4], msc1303[5], Integer.valueOf(msc1303[6]), Integer.valueOf(msc1303[7]));
        String[] msc1304 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1304);
        db.insertQuestion(
                msc1304[0], msc1304[1], msc1304[2], msc1304[3],
                msc1304[4], msc1304[5], Integer.valueOf(msc1304[6]), Integer.valueOf(msc1304[7]));
        String[] msc1305 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1305);
        db.insertQuestion(
                msc1305[0], msc1305[1], msc1305[2], msc1305[3],
                msc1305[4], msc1305[5], Integer.valueOf(msc1305[6]), Integer.valueOf(msc1305[7]));
        String[] msc1306 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1306);
        db.insertQuestion(
                msc1306[0], msc1306[1], msc1306[2], msc1306[3],
                msc1306[4], msc1306[5], Integer.valueOf(msc1306[6]), Integer.valueOf(msc1306[7]));
        String[] msc1307 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1307);
        db.insertQuestion(
                msc1307[0], msc1307[1], msc1307[2], msc1307[3],
                msc1307[4], msc1307[5], Integer.valueOf(msc1307[6]), Integer.valueOf(msc1307[7]));
        String[] msc1308 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1308);
        db.insertQuestion(
                msc1308[0], msc1308[1], msc1308[2], msc1308[3],
                msc1308[4], msc1308[5], Integer.valueOf(msc1308[6]), Integer.valueOf(msc1308[7]));
        String[] msc1309 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1309);
        db.insertQuestion(
                msc1309[0], msc1309[1], msc1309[2], msc1309[3],
                msc1309[4], msc1309[5], Integer.valueOf(msc1309[6]), Integer.valueOf(msc1309[7]));
        String[] msc1310 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1310);
        db.insertQuestion(
                msc1310[0], msc1310[1], msc1310[2], msc1310[3],
                msc1310[4], msc1310[5], Integer.valueOf(msc1310[6]), Integer.valueOf(msc1310[7]));
        String[] msc1311 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1311);
        db.insertQuestion(
                msc1311[0], msc1311[1], msc1311[2], msc1311[3],
                msc1311[4], msc1311[5], Integer.valueOf(msc1311[6]), Integer.valueOf(msc1311[7]));
        String[] msc1312 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1312);
        db.insertQuestion(
                msc1312[0], msc1312[1], msc1312[2], msc1312[3],
                msc1312[4], msc1312[5], Integer.valueOf(msc1312[6]), Integer.valueOf(msc1312[7]));
        String[] msc1313 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1313);
        db.insertQuestion(
                msc1313[0], msc1313[1], msc1313[2], msc1313[3],
                msc1313[4], msc1313[5], Integer.valueOf(msc1313[6]), Integer.valueOf(msc1313[7]));
        String[] msc1314 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1314);
        db.insertQuestion(
                msc1314[0], msc1314[1], msc1314[2], msc1314[3],
                msc1314[4], msc1314[5], Integer.valueOf(msc1314[6]), Integer.valueOf(msc1314[7]));
        String[] msc1315 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1315);
        db.insertQuestion(
                msc1315[0], msc1315[1], msc1315[2], msc1315[3],
                msc1315[4], msc1315[5], Integer.valueOf(msc1315[6]), Integer.valueOf(msc1315[7]));
        String[] msc1316 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1316);
        db.insertQuestion(
                msc1316[0], msc1316[1], msc1316[2], msc1316[3],
                msc1316[4], msc1316[5], Integer.valueOf(msc1316[6]), Integer.valueOf(msc1316[7]));
        String[] msc1317 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1317);
        db.insertQuestion(
                msc1317[0], msc1317[1], msc1317[2], msc1317[3],
                msc1317[4], msc1317[5], Integer.valueOf(msc1317[6]), Integer.valueOf(msc1317[7]));
        String[] msc1318 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1318);
        db.insertQuestion(
                msc1318[0], msc1318[1], msc1318[2], msc1318[3],
                msc1318[4], msc1318[5], Integer.valueOf(msc1318[6]), Integer.valueOf(msc1318[7]));
        String[] msc1319 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1319);
        db.insertQuestion(
                msc1319[0], msc1319[1], msc1319[2], msc1319[3],
                msc1319[4], msc1319[5], Integer.valueOf(msc1319[6]), Integer.valueOf(msc1319[7]));
        String[] msc1320 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1320);
        db.insertQuestion(
                msc1320[0], msc1320[1], msc1320[2], msc1320[3],
                msc1320[4], msc1320[5], Integer.valueOf(msc1320[6]), Integer.valueOf(msc1320[7]));
        String[] msc1321 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1321);
        db.insertQuestion(
                msc1321[0], msc1321[1], msc1321[2], msc1321[3],
                msc1321[4], msc1321[5], Integer.valueOf(msc1321[6]), Integer.valueOf(msc1321[7]));
        String[] msc1322 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1322);
        db.insertQuestion(
                msc1322[0], msc1322[1], msc1322[2], msc1322[3],
                msc1322[4], msc1322[5], Integer.valueOf(msc1322[6]), Integer.valueOf(msc1322[7]));
        String[] msc1323 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1323);
        db.insertQuestion(
                msc1323[0], msc1323[1], msc1323[2], msc1323[3],
                msc1323[4], msc1323[5], Integer.valueOf(msc1323[6]), Integer.valueOf(msc1323[7]));
        String[] msc1324 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1324);
        db.insertQuestion(
                msc1324[0], msc1324[1], msc1324[2], msc1324[3],
                msc1324[4], msc1324[5], Integer.valueOf(msc1324[6]), Integer.valueOf(msc1324[7]));
        String[] msc1325 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1325);
        db.insertQuestion(
                msc1325[0], msc1325[1], msc1325[2], msc1325[3],
                msc1325[4], msc1325[5], Integer.valueOf(msc1325[6]), Integer.valueOf(msc1325[7]));
        String[] msc1326 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1326);
        db.insertQuestion(
                msc1326[0], msc1326[1], msc1326[2], msc1326[3],
                msc1326[4], msc1326[5], Integer.valueOf(msc1326[6]), Integer.valueOf(msc1326[7]));
        String[] msc1327 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1327);
        db.insertQuestion(
                msc1327[0], msc1327[1], msc1327[2], msc1327[3],
                msc1327[4], msc1327[5], Integer.valueOf(msc1327[6]), Integer.valueOf(msc1327[7]));
        String[] msc1328 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1328);
        db.insertQuestion(
                msc1328[0], msc1328[1], msc1328[2], msc1328[3],
                msc1328[4], msc1328[5], Integer.valueOf(msc1328[6]), Integer.valueOf(msc1328[7]));
        String[] msc1329 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1329);
        db.insertQuestion(
                msc1329[0], msc1329[1], msc1329[2], msc1329[3],
                msc1329[4], msc1329[5], Integer.valueOf(msc1329[6]), Integer.valueOf(msc1329[7]));
        String[] msc1330 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1330);
        db.insertQuestion(
                msc1330[0], msc1330[1], msc1330[2], msc1330[3],
                msc1330[4], msc1330[5], Integer.valueOf(msc1330[6]), Integer.valueOf(msc1330[7]));
        String[] msc1331 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1331);
        db.insertQuestion(
                msc1331[0], msc1331[1], msc1331[2], msc1331[3],
                msc1331[4], msc1331[5], Integer.valueOf(msc1331[6]), Integer.valueOf(msc1331[7]));
        String[] msc1332 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1332);
        db.insertQuestion(
                msc1332[0], msc1332[1], msc1332[2], msc1332[3],
                msc1332[4], msc1332[5], Integer.valueOf(msc1332[6]), Integer.valueOf(msc1332[7]));
        String[] msc1333 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1333);
        db.insertQuestion(
                msc1333[0], msc1333[1], msc1333[2], msc1333[3],
                msc1333[4], msc1333[5], Integer.valueOf(msc1333[6]), Integer.valueOf(msc1333[7]));
        String[] msc1334 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1334);
        db.insertQuestion(
                msc1334[0], msc1334[1], msc1334[2], msc1334[3],
                msc1334[4], msc1334[5], Integer.valueOf(msc1334[6]), Integer.valueOf(msc1334[7]));
        String[] msc1335 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1335);
        db.insertQuestion(
                msc1335[0], msc1335[1], msc1335[2], msc1335[3],
                msc1335[4], msc1335[5], Integer.valueOf(msc1335[6]), Integer.valueOf(msc1335[7]));
        String[] msc1336 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1336);
        db.insertQuestion(
                msc1336[0], msc1336[1], msc1336[2], msc1336[3],
                msc1336[4], msc1336[5], Integer.valueOf(msc1336[6]), Integer.valueOf(msc1336[7]));
        String[] msc1337 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1337);
        db.insertQuestion(
                msc1337[0], msc1337[1], msc1337[2], msc1337[3],
                msc1337[4], msc1337[5], Integer.valueOf(msc1337[6]), Integer.valueOf(msc1337[7]));
        String[] msc1338 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1338);
        db.insertQuestion(
                msc1338[0], msc1338[1], msc1338[2], msc1338[3],
                msc1338[4], msc1338[5], Integer.valueOf(msc1338[6]), Integer.valueOf(msc1338[7]));
        String[] msc1339 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1339);
        db.insertQuestion(
                msc1339[0], msc1339[1], msc1339[2], msc1339[3],
                msc1339[4], msc1339[5], Integer.valueOf(msc1339[6]), Integer.valueOf(msc1339[7]));
        String[] msc1340 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1340);
        db.insertQuestion(
                msc1340[0], msc1340[1], msc1340[2], msc1340[3],
                msc1340[4], msc1340[5], Integer.valueOf(msc1340[6]), Integer.valueOf(msc1340[7]));
        String[] msc1341 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1341);
        db.insertQuestion(
                msc1341[0], msc1341[1], msc1341[2], msc1341[3],
                msc1341[4], msc1341[5], Integer.valueOf(msc1341[6]), Integer.valueOf(msc1341[7]));
        String[] msc1342 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1342);
        db.insertQuestion(
                msc1342[0], msc1342[1], msc1342[2], msc1342[3],
                msc1342[4], msc1342[5], Integer.valueOf(msc1342[6]), Integer.valueOf(msc1342[7]));
        String[] msc1343 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1343);
        db.insertQuestion(
                msc1343[0], msc1343[1], msc1343[2], msc1343[3],
                msc1343[4], msc1343[5], Integer.valueOf(msc1343[6]), Integer.valueOf(msc1343[7]));
        String[] msc1344 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1344);
        db.insertQuestion(
                msc1344[0], msc1344[1], msc1344[2], msc1344[3],
                msc1344[4], msc1344[5], Integer.valueOf(msc1344[6]), Integer.valueOf(msc1344[7]));
        String[] msc1345 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1345);
        db.insertQuestion(
                msc1345[0], msc1345[1], msc1345[2], msc1345[3],
                msc1345[4], msc1345[5], Integer.valueOf(msc1345[6]), Integer.valueOf(msc1345[7]));
        String[] msc1346 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1346);
        db.insertQuestion(
                msc1346[0], msc1346[1], msc1346[2], msc1346[3],
                msc1346[4], msc1346[5], Integer.valueOf(msc1346[6]), Integer.valueOf(msc1346[7]));
        String[] msc1347 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1347);
        db.insertQuestion(
                msc1347[0], msc1347[1], msc1347[2], msc1347[3],
                msc1347[4], msc1347[5], Integer.valueOf(msc1347[6]), Integer.valueOf(msc1347[7]));
        String[] msc1348 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1348);
        db.insertQuestion(
                msc1348[0], msc1348[1], msc1348[2], msc1348[3],
                msc1348[4], msc1348[5], Integer.valueOf(msc1348[6]), Integer.valueOf(msc1348[7]));
        String[] msc1349 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1349);
        db.insertQuestion(
                msc1349[0], msc1349[1], msc1349[2], msc1349[3],
                msc1349[4], msc1349[5], Integer.valueOf(msc1349[6]), Integer.valueOf(msc1349[7]));
        String[] msc1350 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1350);
        db.insertQuestion(
                msc1350[0], msc1350[1], msc1350[2], msc1350[3],
                msc1350[4], msc1350[5], Integer.valueOf(msc1350[6]), Integer.valueOf(msc1350[7]));
        String[] msc1351 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1351);
        db.insertQuestion(
                msc1351[0], msc1351[1], msc1351[2], msc1351[3],
                msc1351[4], msc1351[5], Integer.valueOf(msc1351[6]), Integer.valueOf(msc1351[7]));
        String[] msc1352 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1352);
        db.insertQuestion(
                msc1352[0], msc1352[1], msc1352[2], msc1352[3],
                msc1352[4], msc1352[5], Integer.valueOf(msc1352[6]), Integer.valueOf(msc1352[7]));
        String[] msc1353 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1353);
        db.insertQuestion(
                msc1353[0], msc1353[1], msc1353[2], msc1353[3],
                msc1353[4], msc1353[5], Integer.valueOf(msc1353[6]), Integer.valueOf(msc1353[7]));
        String[] msc1354 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1354);
        db.insertQuestion(
                msc1354[0], msc1354[1], msc1354[2], msc1354[3],
                msc1354[4], msc1354[5], Integer.valueOf(msc1354[6]), Integer.valueOf(msc1354[7]));
        String[] msc1355 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1355);
        db.insertQuestion(
                msc1355[0], msc1355[1], msc1355[2], msc1355[3],
                msc1355[4], msc1355[5], Integer.valueOf(msc1355[6]), Integer.valueOf(msc1355[7]));
        String[] msc1356 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1356);
        db.insertQuestion(
                msc1356[0], msc1356[1], msc1356[2], msc1356[3],
                msc1356[4], msc1356[5], Integer.valueOf(msc1356[6]), Integer.valueOf(msc1356[7]));
        String[] msc1357 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1357);
        db.insertQuestion(
                msc1357[0], msc1357[1], msc1357[2], msc1357[3],
                msc1357[4], msc1357[5], Integer.valueOf(msc1357[6]), Integer.valueOf(msc1357[7]));
        String[] msc1358 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1358);
        db.insertQuestion(
                msc1358[0], msc1358[1], msc1358[2], msc1358[3],
                msc1358[4], msc1358[5], Integer.valueOf(msc1358[6]), Integer.valueOf(msc1358[7]));
        String[] msc1359 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1359);
        db.insertQuestion(
                msc1359[0], msc1359[1], msc1359[2], msc1359[3],
                msc1359[4], msc1359[5], Integer.valueOf(msc1359[6]), Integer.valueOf(msc1359[7]));
        String[] msc1360 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1360);
        db.insertQuestion(
                msc1360[0], msc1360[1], msc1360[2], msc1360[3],
                msc1360[4], msc1360[5], Integer.valueOf(msc1360[6]), Integer.valueOf(msc1360[7]));
        String[] msc1361 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1361);
        db.insertQuestion(
                msc1361[0], msc1361[1], msc1361[2], msc1361[3],
                msc1361[4], msc1361[5], Integer.valueOf(msc1361[6]), Integer.valueOf(msc1361[7]));
        String[] msc1362 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1362);
        db.insertQuestion(
                msc1362[0], msc1362[1], msc1362[2], msc1362[3],
                msc1362[4], msc1362[5], Integer.valueOf(msc1362[6]), Integer.valueOf(msc1362[7]));
        String[] msc1363 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1363);
        db.insertQuestion(
                msc1363[0], msc1363[1], msc1363[2], msc1363[3],
                msc1363[4], msc1363[5], Integer.valueOf(msc1363[6]), Integer.valueOf(msc1363[7]));
        String[] msc1364 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1364);
        db.insertQuestion(
                msc1364[0], msc1364[1], msc1364[2], msc1364[3],
                msc1364[4], msc1364[5], Integer.valueOf(msc1364[6]), Integer.valueOf(msc1364[7]));
        String[] msc1365 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1365);
        db.insertQuestion(
                msc1365[0], msc1365[1], msc1365[2], msc1365[3],
                msc1365[4], msc1365[5], Integer.valueOf(msc1365[6]), Integer.valueOf(msc1365[7]));
        String[] msc1366 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1366);
        db.insertQuestion(
                msc1366[0], msc1366[1], msc1366[2], msc1366[3],
                msc1366[4], msc1366[5], Integer.valueOf(msc1366[6]), Integer.valueOf(msc1366[7]));
        String[] msc1367 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1367);
        db.insertQuestion(
                msc1367[0], msc1367[1], msc1367[2], msc1367[3],
                msc1367[4], msc1367[5], Integer.valueOf(msc1367[6]), Integer.valueOf(msc1367[7]));
        String[] msc1368 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1368);
        db.insertQuestion(
                msc1368[0], msc1368[1], msc1368[2], msc1368[3],
                msc1368[4], msc1368[5], Integer.valueOf(msc1368[6]), Integer.valueOf(msc1368[7]));
        String[] msc1369 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1369);
        db.insertQuestion(
                msc1369[0], msc1369[1], msc1369[2], msc1369[3],
                msc1369[4], msc1369[5], Integer.valueOf(msc1369[6]), Integer.valueOf(msc1369[7]));
        String[] msc1370 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1370);
        db.insertQuestion(
                msc1370[0], msc1370[1], msc1370[2], msc1370[3],
                msc1370[4], msc1370[5], Integer.valueOf(msc1370[6]), Integer.valueOf(msc1370[7]));
        String[] msc1371 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1371);
        db.insertQuestion(
                msc1371[0], msc1371[1], msc1371[2], msc1371[3],
                msc1371[4], msc1371[5], Integer.valueOf(msc1371[6]), Integer.valueOf(msc1371[7]));
        String[] msc1372 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1372);
        db.insertQuestion(
                msc1372[0], msc1372[1], msc1372[2], msc1372[3],
                msc1372[4], msc1372[5], Integer.valueOf(msc1372[6]), Integer.valueOf(msc1372[7]));
        String[] msc1373 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1373);
        db.insertQuestion(
                msc1373[0], msc1373[1], msc1373[2], msc1373[3],
                msc1373[4], msc1373[5], Integer.valueOf(msc1373[6]), Integer.valueOf(msc1373[7]));
        String[] msc1374 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1374);
        db.insertQuestion(
                msc1374[0], msc1374[1], msc1374[2], msc1374[3],
                msc1374[4], msc1374[5], Integer.valueOf(msc1374[6]), Integer.valueOf(msc1374[7]));
        String[] msc1375 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1375);
        db.insertQuestion(
                msc1375[0], msc1375[1], msc1375[2], msc1375[3],
                msc1375[4], msc1375[5], Integer.valueOf(msc1375[6]), Integer.valueOf(msc1375[7]));
        String[] msc1376 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1376);
        db.insertQuestion(
                msc1376[0], msc1376[1], msc1376[2], msc1376[3],
                msc1376[4], msc1376[5], Integer.valueOf(msc1376[6]), Integer.valueOf(msc1376[7]));
        String[] msc1377 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1377);
        db.insertQuestion(
                msc1377[0], msc1377[1], msc1377[2], msc1377[3],
                msc1377[4], msc1377[5], Integer.valueOf(msc1377[6]), Integer.valueOf(msc1377[7]));
        String[] msc1378 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1378);
        db.insertQuestion(
                msc1378[0], msc1378[1], msc1378[2], msc1378[3],
                msc1378[4], msc1378[5], Integer.valueOf(msc1378[6]), Integer.valueOf(msc1378[7]));
        String[] msc1379 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1379);
        db.insertQuestion(
                msc1379[0], msc1379[1], msc1379[2], msc1379[3],
                msc1379[4], msc1379[5], Integer.valueOf(msc1379[6]), Integer.valueOf(msc1379[7]));
        String[] msc1380 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1380);
        db.insertQuestion(
                msc1380[0], msc1380[1], msc1380[2], msc1380[3],
                msc1380[4], msc1380[5], Integer.valueOf(msc1380[6]), Integer.valueOf(msc1380[7]));
        String[] msc1381 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1381);
        db.insertQuestion(
                msc1381[0], msc1381[1], msc1381[2], msc1381[3],
                msc1381[4], msc1381[5], Integer.valueOf(msc1381[6]), Integer.valueOf(msc1381[7]));
        String[] msc1382 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1382);
        db.insertQuestion(
                msc1382[0], msc1382[1], msc1382[2], msc1382[3],
                msc1382[4], msc1382[5], Integer.valueOf(msc1382[6]), Integer.valueOf(msc1382[7]));
        String[] msc1383 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1383);
        db.insertQuestion(
                msc1383[0], msc1383[1], msc1383[2], msc1383[3],
                msc1383[4], msc1383[5], Integer.valueOf(msc1383[6]), Integer.valueOf(msc1383[7]));
        String[] msc1384 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1384);
        db.insertQuestion(
                msc1384[0], msc1384[1], msc1384[2], msc1384[3],
                msc1384[4], msc1384[5], Integer.valueOf(msc1384[6]), Integer.valueOf(msc1384[7]));
        String[] msc1385 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1385);
        db.insertQuestion(
                msc1385[0], msc1385[1], msc1385[2], msc1385[3],
                msc1385[4], msc1385[5], Integer.valueOf(msc1385[6]), Integer.valueOf(msc1385[7]));
        String[] msc1386 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1386);
        db.insertQuestion(
                msc1386[0], msc1386[1], msc1386[2], msc1386[3],
                msc1386[4], msc1386[5], Integer.valueOf(msc1386[6]), Integer.valueOf(msc1386[7]));
        String[] msc1387 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1387);
        db.insertQuestion(
                msc1387[0], msc1387[1], msc1387[2], msc1387[3],
                msc1387[4], msc1387[5], Integer.valueOf(msc1387[6]), Integer.valueOf(msc1387[7]));
        String[] msc1388 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1388);
        db.insertQuestion(
                msc1388[0], msc1388[1], msc1388[2], msc1388[3],
                msc1388[4], msc1388[5], Integer.valueOf(msc1388[6]), Integer.valueOf(msc1388[7]));
        String[] msc1389 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1389);
        db.insertQuestion(
                msc1389[0], msc1389[1], msc1389[2], msc1389[3],
                msc1389[4], msc1389[5], Integer.valueOf(msc1389[6]), Integer.valueOf(msc1389[7]));
        String[] msc1390 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1390);
        db.insertQuestion(
                msc1390[0], msc1390[1], msc1390[2], msc1390[3],
                msc1390[4], msc1390[5], Integer.valueOf(msc1390[6]), Integer.valueOf(msc1390[7]));
        String[] msc1391 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1391);
        db.insertQuestion(
                msc1391[0], msc1391[1], msc1391[2], msc1391[3],
                msc1391[4], msc1391[5], Integer.valueOf(msc1391[6]), Integer.valueOf(msc1391[7]));
        String[] msc1392 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1392);
        db.insertQuestion(
                msc1392[0], msc1392[1], msc1392[2], msc1392[3],
                msc1392[4], msc1392[5], Integer.valueOf(msc1392[6]), Integer.valueOf(msc1392[7]));
        String[] msc1393 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1393);
        db.insertQuestion(
                msc1393[0], msc1393[1], msc1393[2], msc1393[3],
                msc1393[4], msc1393[5], Integer.valueOf(msc1393[6]), Integer.valueOf(msc1393[7]));
        String[] msc1394 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1394);
        db.insertQuestion(
                msc1394[0], msc1394[1], msc1394[2], msc1394[3],
                msc1394[4], msc1394[5], Integer.valueOf(msc1394[6]), Integer.valueOf(msc1394[7]));
        String[] msc1395 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1395);
        db.insertQuestion(
                msc1395[0], msc1395[1], msc1395[2], msc1395[3],
                msc1395[4], msc1395[5], Integer.valueOf(msc1395[6]), Integer.valueOf(msc1395[7]));
        String[] msc1396 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1396);
        db.insertQuestion(
                msc1396[0], msc1396[1], msc1396[2], msc1396[3],
                msc1396[4], msc1396[5], Integer.valueOf(msc1396[6]), Integer.valueOf(msc1396[7]));
        String[] msc1397 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1397);
        db.insertQuestion(
                msc1397[0], msc1397[1], msc1397[2], msc1397[3],
                msc1397[4], msc1397[5], Integer.valueOf(msc1397[6]), Integer.valueOf(msc1397[7]));
        String[] msc1398 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1398);
        db.insertQuestion(
                msc1398[0], msc1398[1], msc1398[2], msc1398[3],
                msc1398[4], msc1398[5], Integer.valueOf(msc1398[6]), Integer.valueOf(msc1398[7]));
        String[] msc1399 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1399);
        db.insertQuestion(
                msc1399[0], msc1399[1], msc1399[2], msc1399[3],
                msc1399[4], msc1399[5], Integer.valueOf(msc1399[6]), Integer.valueOf(msc1399[7]));
        String[] msc1400 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1400);
        db.insertQuestion(
                msc1400[0], msc1400[1], msc1400[2], msc1400[3],
                msc1400[4], msc1400[5], Integer.valueOf(msc1400[6]), Integer.valueOf(msc1400[7]));
        String[] msc1401 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1401);
        db.insertQuestion(
                msc1401[0], msc1401[1], msc1401[2], msc1401[3],
                msc1401[4], msc1401[5], Integer.valueOf(msc1401[6]), Integer.valueOf(msc1401[7]));
        String[] msc1402 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1402);
        db.insertQuestion(
                msc1402[0], msc1402[1], msc1402[2], msc1402[3],
                msc1402[4], msc1402[5], Integer.valueOf(msc1402[6]), Integer.valueOf(msc1402[7]));
        String[] msc1403 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1403);
        db.insertQuestion(
                msc1403[0], msc1403[1], msc1403[2], msc1403[3],
                msc1403[4], msc1403[5], Integer.valueOf(msc1403[6]), Integer.valueOf(msc1403[7]));
        String[] msc1404 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1404);
        db.insertQuestion(
                msc1404[0], msc1404[1], msc1404[2], msc1404[3],
                msc1404[4], msc1404[5], Integer.valueOf(msc1404[6]), Integer.valueOf(msc1404[7]));
        String[] msc1405 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1405);
        db.insertQuestion(
                msc1405[0], msc1405[1], msc1405[2], msc1405[3],
                msc1405[4], msc1405[5], Integer.valueOf(msc1405[6]), Integer.valueOf(msc1405[7]));
        String[] msc1406 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1406);
        db.insertQuestion(
                msc1406[0], msc1406[1], msc1406[2], msc1406[3],
                msc1406[4], msc1406[5], Integer.valueOf(msc1406[6]), Integer.valueOf(msc1406[7]));
        String[] msc1407 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1407);
        db.insertQuestion(
                msc1407[0], msc1407[1], msc1407[2], msc1407[3],
                msc1407[4], msc1407[5], Integer.valueOf(msc1407[6]), Integer.valueOf(msc1407[7]));
        String[] msc1408 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1408);
        db.insertQuestion(
                msc1408[0], msc1408[1], msc1408[2], msc1408[3],
                msc1408[4], msc1408[5], Integer.valueOf(msc1408[6]), Integer.valueOf(msc1408[7]));
        String[] msc1409 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1409);
        db.insertQuestion(
                msc1409[0], msc1409[1], msc1409[2], msc1409[3],
                msc1409[4], msc1409[5], Integer.valueOf(msc1409[6]), Integer.valueOf(msc1409[7]));
        String[] msc1410 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1410);
        db.insertQuestion(
                msc1410[0], msc1410[1], msc1410[2], msc1410[3],
                msc1410[4], msc1410[5], Integer.valueOf(msc1410[6]), Integer.valueOf(msc1410[7]));
        String[] msc1411 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1411);
        db.insertQuestion(
                msc1411[0], msc1411[1], msc1411[2], msc1411[3],
                msc1411[4], msc1411[5], Integer.valueOf(msc1411[6]), Integer.valueOf(msc1411[7]));
        String[] msc1412 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1412);
        db.insertQuestion(
                msc1412[0], msc1412[1], msc1412[2], msc1412[3],
                msc1412[4], msc1412[5], Integer.valueOf(msc1412[6]), Integer.valueOf(msc1412[7]));
        String[] msc1413 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1413);
        db.insertQuestion(
                msc1413[0], msc1413[1], msc1413[2], msc1413[3],
                msc1413[4], msc1413[5], Integer.valueOf(msc1413[6]), Integer.valueOf(msc1413[7]));
        String[] msc1414 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1414);
        db.insertQuestion(
                msc1414[0], msc1414[1], msc1414[2], msc1414[3],
                msc1414[4], msc1414[5], Integer.valueOf(msc1414[6]), Integer.valueOf(msc1414[7]));
        String[] msc1415 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1415);
        db.insertQuestion(
                msc1415[0], msc1415[1], msc1415[2], msc1415[3],
                msc1415[4], msc1415[5], Integer.valueOf(msc1415[6]), Integer.valueOf(msc1415[7]));
        String[] msc1416 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1416);
        db.insertQuestion(
                msc1416[0], msc1416[1], msc1416[2], msc1416[3],
                msc1416[4], msc1416[5], Integer.valueOf(msc1416[6]), Integer.valueOf(msc1416[7]));
        String[] msc1417 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1417);
        db.insertQuestion(
                msc1417[0], msc1417[1], msc1417[2], msc1417[3],
                msc1417[4], msc1417[5], Integer.valueOf(msc1417[6]), Integer.valueOf(msc1417[7]));
        String[] msc1418 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1418);
        db.insertQuestion(
                msc1418[0], msc1418[1], msc1418[2], msc1418[3],
                msc1418[4], msc1418[5], Integer.valueOf(msc1418[6]), Integer.valueOf(msc1418[7]));
        String[] msc1419 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1419);
        db.insertQuestion(
                msc1419[0], msc1419[1], msc1419[2], msc1419[3],
                msc1419[4], msc1419[5], Integer.valueOf(msc1419[6]), Integer.valueOf(msc1419[7]));
        String[] msc1420 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1420);
        db.insertQuestion(
                msc1420[0], msc1420[1], msc1420[2], msc1420[3],
                msc1420[4], msc1420[5], Integer.valueOf(msc1420[6]), Integer.valueOf(msc1420[7]));
        String[] msc1421 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1421);
        db.insertQuestion(
                msc1421[0], msc1421[1], msc1421[2], msc1421[3],
                msc1421[4], msc1421[5], Integer.valueOf(msc1421[6]), Integer.valueOf(msc1421[7]));
        String[] msc1422 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1422);
        db.insertQuestion(
                msc1422[0], msc1422[1], msc1422[2], msc1422[3],
                msc1422[4], msc1422[5], Integer.valueOf(msc1422[6]), Integer.valueOf(msc1422[7]));
        String[] msc1423 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1423);
        db.insertQuestion(
                msc1423[0], msc1423[1], msc1423[2], msc1423[3],
                msc1423[4], msc1423[5], Integer.valueOf(msc1423[6]), Integer.valueOf(msc1423[7]));
        String[] msc1424 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1424);
        db.insertQuestion(
                msc1424[0], msc1424[1], msc1424[2], msc1424[3],
                msc1424[4], msc1424[5], Integer.valueOf(msc1424[6]), Integer.valueOf(msc1424[7]));
        String[] msc1425 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1425);
        db.insertQuestion(
                msc1425[0], msc1425[1], msc1425[2], msc1425[3],
                msc1425[4], msc1425[5], Integer.valueOf(msc1425[6]), Integer.valueOf(msc1425[7]));
        String[] msc1426 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1426);
        db.insertQuestion(
                msc1426[0], msc1426[1], msc1426[2], msc1426[3],
                msc1426[4], msc1426[5], Integer.valueOf(msc1426[6]), Integer.valueOf(msc1426[7]));
        String[] msc1427 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1427);
        db.insertQuestion(
                msc1427[0], msc1427[1], msc1427[2], msc1427[3],
                msc1427[4], msc1427[5], Integer.valueOf(msc1427[6]), Integer.valueOf(msc1427[7]));
        String[] msc1428 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1428);
        db.insertQuestion(
                msc1428[0], msc1428[1], msc1428[2], msc1428[3],
                msc1428[4], msc1428[5], Integer.valueOf(msc1428[6]), Integer.valueOf(msc1428[7]));
        String[] msc1429 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1429);
        db.insertQuestion(
                msc1429[0], msc1429[1], msc1429[2], msc1429[3],
                msc1429[4], msc1429[5], Integer.valueOf(msc1429[6]), Integer.valueOf(msc1429[7]));
        String[] msc1430 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1430);
        db.insertQuestion(
                msc1430[0], msc1430[1], msc1430[2], msc1430[3],
                msc1430[4], msc1430[5], Integer.valueOf(msc1430[6]), Integer.valueOf(msc1430[7]));
        String[] msc1431 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1431);
        db.insertQuestion(
                msc1431[0], msc1431[1], msc1431[2], msc1431[3],
                msc1431[4], msc1431[5], Integer.valueOf(msc1431[6]), Integer.valueOf(msc1431[7]));
        String[] msc1432 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1432);
        db.insertQuestion(
                msc1432[0], msc1432[1], msc1432[2], msc1432[3],
                msc1432[4], msc1432[5], Integer.valueOf(msc1432[6]), Integer.valueOf(msc1432[7]));
        String[] msc1433 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1433);
        db.insertQuestion(
                msc1433[0], msc1433[1], msc1433[2], msc1433[3],
                msc1433[4], msc1433[5], Integer.valueOf(msc1433[6]), Integer.valueOf(msc1433[7]));
        String[] msc1434 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1434);
        db.insertQuestion(
                msc1434[0], msc1434[1], msc1434[2], msc1434[3],
                msc1434[4], msc1434[5], Integer.valueOf(msc1434[6]), Integer.valueOf(msc1434[7]));
        String[] msc1435 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1435);
        db.insertQuestion(
                msc1435[0], msc1435[1], msc1435[2], msc1435[3],
                msc1435[4], msc1435[5], Integer.valueOf(msc1435[6]), Integer.valueOf(msc1435[7]));
        String[] msc1436 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1436);
        db.insertQuestion(
                msc1436[0], msc1436[1], msc1436[2], msc1436[3],
                msc1436[4], msc1436[5], Integer.valueOf(msc1436[6]), Integer.valueOf(msc1436[7]));
        String[] msc1437 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1437);
        db.insertQuestion(
                msc1437[0], msc1437[1], msc1437[2], msc1437[3],
                msc1437[4], msc1437[5], Integer.valueOf(msc1437[6]), Integer.valueOf(msc1437[7]));
        String[] msc1438 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1438);
        db.insertQuestion(
                msc1438[0], msc1438[1], msc1438[2], msc1438[3],
                msc1438[4], msc1438[5], Integer.valueOf(msc1438[6]), Integer.valueOf(msc1438[7]));
        String[] msc1439 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1439);
        db.insertQuestion(
                msc1439[0], msc1439[1], msc1439[2], msc1439[3],
                msc1439[4], msc1439[5], Integer.valueOf(msc1439[6]), Integer.valueOf(msc1439[7]));
        String[] msc1440 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1440);
        db.insertQuestion(
                msc1440[0], msc1440[1], msc1440[2], msc1440[3],
                msc1440[4], msc1440[5], Integer.valueOf(msc1440[6]), Integer.valueOf(msc1440[7]));
        String[] msc1441 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1441);
        db.insertQuestion(
                msc1441[0], msc1441[1], msc1441[2], msc1441[3],
                msc1441[4], msc1441[5], Integer.valueOf(msc1441[6]), Integer.valueOf(msc1441[7]));
        String[] msc1442 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1442);
        db.insertQuestion(
                msc1442[0], msc1442[1], msc1442[2], msc1442[3],
                msc1442[4], msc1442[5], Integer.valueOf(msc1442[6]), Integer.valueOf(msc1442[7]));
        String[] msc1443 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1443);
        db.insertQuestion(
                msc1443[0], msc1443[1], msc1443[2], msc1443[3],
                msc1443[4], msc1443[5], Integer.valueOf(msc1443[6]), Integer.valueOf(msc1443[7]));
        String[] msc1444 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1444);
        db.insertQuestion(
                msc1444[0], msc1444[1], msc1444[2], msc1444[3],
                msc1444[4], msc1444[5], Integer.valueOf(msc1444[6]), Integer.valueOf(msc1444[7]));
        String[] msc1445 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1445);
        db.insertQuestion(
                msc1445[0], msc1445[1], msc1445[2], msc1445[3],
                msc1445[4], msc1445[5], Integer.valueOf(msc1445[6]), Integer.valueOf(msc1445[7]));
        String[] msc1446 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1446);
        db.insertQuestion(
                msc1446[0], msc1446[1], msc1446[2], msc1446[3],
                msc1446[4], msc1446[5], Integer.valueOf(msc1446[6]), Integer.valueOf(msc1446[7]));
        String[] msc1447 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1447);
        db.insertQuestion(
                msc1447[0], msc1447[1], msc1447[2], msc1447[3],
                msc1447[4], msc1447[5], Integer.valueOf(msc1447[6]), Integer.valueOf(msc1447[7]));
        String[] msc1448 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1448);
        db.insertQuestion(
                msc1448[0], msc1448[1], msc1448[2], msc1448[3],
                msc1448[4], msc1448[5], Integer.valueOf(msc1448[6]), Integer.valueOf(msc1448[7]));
        String[] msc1449 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1449);
        db.insertQuestion(
                msc1449[0], msc1449[1], msc1449[2], msc1449[3],
                msc1449[4], msc1449[5], Integer.valueOf(msc1449[6]), Integer.valueOf(msc1449[7]));
        String[] msc1450 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1450);
        db.insertQuestion(
                msc1450[0], msc1450[1], msc1450[2], msc1450[3],
                msc1450[4], msc1450[5], Integer.valueOf(msc1450[6]), Integer.valueOf(msc1450[7]));
        String[] msc1451 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1451);
        db.insertQuestion(
                msc1451[0], msc1451[1], msc1451[2], msc1451[3],
                msc1451[4], msc1451[5], Integer.valueOf(msc1451[6]), Integer.valueOf(msc1451[7]));
        String[] msc1452 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1452);
        db.insertQuestion(
                msc1452[0], msc1452[1], msc1452[2], msc1452[3],
                msc1452[4], msc1452[5], Integer.valueOf(msc1452[6]), Integer.valueOf(msc1452[7]));
        String[] msc1453 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1453);
        db.insertQuestion(
                msc1453[0], msc1453[1], msc1453[2], msc1453[3],
                msc1453[4], msc1453[5], Integer.valueOf(msc1453[6]), Integer.valueOf(msc1453[7]));
        String[] msc1454 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1454);
        db.insertQuestion(
                msc1454[0], msc1454[1], msc1454[2], msc1454[3],
                msc1454[4], msc1454[5], Integer.valueOf(msc1454[6]), Integer.valueOf(msc1454[7]));
        String[] msc1455 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1455);
        db.insertQuestion(
                msc1455[0], msc1455[1], msc1455[2], msc1455[3],
                msc1455[4], msc1455[5], Integer.valueOf(msc1455[6]), Integer.valueOf(msc1455[7]));
        String[] msc1456 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1456);
        db.insertQuestion(
                msc1456[0], msc1456[1], msc1456[2], msc1456[3],
                msc1456[4], msc1456[5], Integer.valueOf(msc1456[6]), Integer.valueOf(msc1456[7]));
        String[] msc1457 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1457);
        db.insertQuestion(
                msc1457[0], msc1457[1], msc1457[2], msc1457[3],
                msc1457[4], msc1457[5], Integer.valueOf(msc1457[6]), Integer.valueOf(msc1457[7]));
        String[] msc1458 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1458);
        db.insertQuestion(
                msc1458[0], msc1458[1], msc1458[2], msc1458[3],
                msc1458[4], msc1458[5], Integer.valueOf(msc1458[6]), Integer.valueOf(msc1458[7]));
        String[] msc1459 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1459);
        db.insertQuestion(
                msc1459[0], msc1459[1], msc1459[2], msc1459[3],
                msc1459[4], msc1459[5], Integer.valueOf(msc1459[6]), Integer.valueOf(msc1459[7]));
        String[] msc1460 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1460);
        db.insertQuestion(
                msc1460[0], msc1460[1], msc1460[2], msc1460[3],
                msc1460[4], msc1460[5], Integer.valueOf(msc1460[6]), Integer.valueOf(msc1460[7]));
        String[] msc1461 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1461);
        db.insertQuestion(
                msc1461[0], msc1461[1], msc1461[2], msc1461[3],
                msc1461[4], msc1461[5], Integer.valueOf(msc1461[6]), Integer.valueOf(msc1461[7]));
        String[] msc1462 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1462);
        db.insertQuestion(
                msc1462[0], msc1462[1], msc1462[2], msc1462[3],
                msc1462[4], msc1462[5], Integer.valueOf(msc1462[6]), Integer.valueOf(msc1462[7]));
        String[] msc1463 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1463);
        db.insertQuestion(
                msc1463[0], msc1463[1], msc1463[2], msc1463[3],
                msc1463[4], msc1463[5], Integer.valueOf(msc1463[6]), Integer.valueOf(msc1463[7]));
        String[] msc1464 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1464);
        db.insertQuestion(
                msc1464[0], msc1464[1], msc1464[2], msc1464[3],
                msc1464[4], msc1464[5], Integer.valueOf(msc1464[6]), Integer.valueOf(msc1464[7]));
        String[] msc1465 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1465);
        db.insertQuestion(
                msc1465[0], msc1465[1], msc1465[2], msc1465[3],
                msc1465[4], msc1465[5], Integer.valueOf(msc1465[6]), Integer.valueOf(msc1465[7]));
        String[] msc1466 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1466);
        db.insertQuestion(
                msc1466[0], msc1466[1], msc1466[2], msc1466[3],
                msc1466[4], msc1466[5], Integer.valueOf(msc1466[6]), Integer.valueOf(msc1466[7]));
        String[] msc1467 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1467);
        db.insertQuestion(
                msc1467[0], msc1467[1], msc1467[2], msc1467[3],
                msc1467[4], msc1467[5], Integer.valueOf(msc1467[6]), Integer.valueOf(msc1467[7]));
        String[] msc1468 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1468);
        db.insertQuestion(
                msc1468[0], msc1468[1], msc1468[2], msc1468[3],
                msc1468[4], msc1468[5], Integer.valueOf(msc1468[6]), Integer.valueOf(msc1468[7]));
        String[] msc1469 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1469);
        db.insertQuestion(
                msc1469[0], msc1469[1], msc1469[2], msc1469[3],
                msc1469[4], msc1469[5], Integer.valueOf(msc1469[6]), Integer.valueOf(msc1469[7]));
        String[] msc1470 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1470);
        db.insertQuestion(
                msc1470[0], msc1470[1], msc1470[2], msc1470[3],
                msc1470[4], msc1470[5], Integer.valueOf(msc1470[6]), Integer.valueOf(msc1470[7]));
        String[] msc1471 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1471);
        db.insertQuestion(
                msc1471[0], msc1471[1], msc1471[2], msc1471[3],
                msc1471[4], msc1471[5], Integer.valueOf(msc1471[6]), Integer.valueOf(msc1471[7]));
        String[] msc1472 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1472);
        db.insertQuestion(
                msc1472[0], msc1472[1], msc1472[2], msc1472[3],
                msc1472[4], msc1472[5], Integer.valueOf(msc1472[6]), Integer.valueOf(msc1472[7]));
        String[] msc1473 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1473);
        db.insertQuestion(
                msc1473[0], msc1473[1], msc1473[2], msc1473[3],
                msc1473[4], msc1473[5], Integer.valueOf(msc1473[6]), Integer.valueOf(msc1473[7]));
        String[] msc1474 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1474);
        db.insertQuestion(
                msc1474[0], msc1474[1], msc1474[2], msc1474[3],
                msc1474[4], msc1474[5], Integer.valueOf(msc1474[6]), Integer.valueOf(msc1474[7]));
        String[] msc1475 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1475);
        db.insertQuestion(
                msc1475[0], msc1475[1], msc1475[2], msc1475[3],
                msc1475[4], msc1475[5], Integer.valueOf(msc1475[6]), Integer.valueOf(msc1475[7]));
        String[] msc1476 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1476);
        db.insertQuestion(
                msc1476[0], msc1476[1], msc1476[2], msc1476[3],
                msc1476[4], msc1476[5], Integer.valueOf(msc1476[6]), Integer.valueOf(msc1476[7]));
        String[] msc1477 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1477);
        db.insertQuestion(
                msc1477[0], msc1477[1], msc1477[2], msc1477[3],
                msc1477[4], msc1477[5], Integer.valueOf(msc1477[6]), Integer.valueOf(msc1477[7]));
        String[] msc1478 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1478);
        db.insertQuestion(
                msc1478[0], msc1478[1], msc1478[2], msc1478[3],
                msc1478[4], msc1478[5], Integer.valueOf(msc1478[6]), Integer.valueOf(msc1478[7]));
        String[] msc1479 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1479);
        db.insertQuestion(
                msc1479[0], msc1479[1], msc1479[2], msc1479[3],
                msc1479[4], msc1479[5], Integer.valueOf(msc1479[6]), Integer.valueOf(msc1479[7]));
        String[] msc1480 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1480);
        db.insertQuestion(
                msc1480[0], msc1480[1], msc1480[2], msc1480[3],
                msc1480[4], msc1480[5], Integer.valueOf(msc1480[6]), Integer.valueOf(msc1480[7]));
        String[] msc1481 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1481);
        db.insertQuestion(
                msc1481[0], msc1481[1], msc1481[2], msc1481[3],
                msc1481[4], msc1481[5], Integer.valueOf(msc1481[6]), Integer.valueOf(msc1481[7]));
        String[] msc1482 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1482);
        db.insertQuestion(
                msc1482[0], msc1482[1], msc1482[2], msc1482[3],
                msc1482[4], msc1482[5], Integer.valueOf(msc1482[6]), Integer.valueOf(msc1482[7]));
        String[] msc1483 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1483);
        db.insertQuestion(
                msc1483[0], msc1483[1], msc1483[2], msc1483[3],
                msc1483[4], msc1483[5], Integer.valueOf(msc1483[6]), Integer.valueOf(msc1483[7]));
        String[] msc1484 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1484);
        db.insertQuestion(
                msc1484[0], msc1484[1], msc1484[2], msc1484[3],
                msc1484[4], msc1484[5], Integer.valueOf(msc1484[6]), Integer.valueOf(msc1484[7]));
        String[] msc1485 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1485);
        db.insertQuestion(
                msc1485[0], msc1485[1], msc1485[2], msc1485[3],
                msc1485[4], msc1485[5], Integer.valueOf(msc1485[6]), Integer.valueOf(msc1485[7]));
        String[] msc1486 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1486);
        db.insertQuestion(
                msc1486[0], msc1486[1], msc1486[2], msc1486[3],
                msc1486[4], msc1486[5], Integer.valueOf(msc1486[6]), Integer.valueOf(msc1486[7]));
        String[] msc1487 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1487);
        db.insertQuestion(
                msc1487[0], msc1487[1], msc1487[2], msc1487[3],
                msc1487[4], msc1487[5], Integer.valueOf(msc1487[6]), Integer.valueOf(msc1487[7]));
        String[] msc1488 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1488);
        db.insertQuestion(
                msc1488[0], msc1488[1], msc1488[2], msc1488[3],
                msc1488[4], msc1488[5], Integer.valueOf(msc1488[6]), Integer.valueOf(msc1488[7]));
        String[] msc1489 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1489);
        db.insertQuestion(
                msc1489[0], msc1489[1], msc1489[2], msc1489[3],
                msc1489[4], msc1489[5], Integer.valueOf(msc1489[6]), Integer.valueOf(msc1489[7]));
        String[] msc1490 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1490);
        db.insertQuestion(
                msc1490[0], msc1490[1], msc1490[2], msc1490[3],
                msc1490[4], msc1490[5], Integer.valueOf(msc1490[6]), Integer.valueOf(msc1490[7]));
        String[] msc1491 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1491);
        db.insertQuestion(
                msc1491[0], msc1491[1], msc1491[2], msc1491[3],
                msc1491[4], msc1491[5], Integer.valueOf(msc1491[6]), Integer.valueOf(msc1491[7]));
        String[] msc1492 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1492);
        db.insertQuestion(
                msc1492[0], msc1492[1], msc1492[2], msc1492[3],
                msc1492[4], msc1492[5], Integer.valueOf(msc1492[6]), Integer.valueOf(msc1492[7]));
        String[] msc1493 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1493);
        db.insertQuestion(
                msc1493[0], msc1493[1], msc1493[2], msc1493[3],
                msc1493[4], msc1493[5], Integer.valueOf(msc1493[6]), Integer.valueOf(msc1493[7]));
        String[] msc1494 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1494);
        db.insertQuestion(
                msc1494[0], msc1494[1], msc1494[2], msc1494[3],
                msc1494[4], msc1494[5], Integer.valueOf(msc1494[6]), Integer.valueOf(msc1494[7]));
        String[] msc1495 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1495);
        db.insertQuestion(
                msc1495[0], msc1495[1], msc1495[2], msc1495[3],
                msc1495[4], msc1495[5], Integer.valueOf(msc1495[6]), Integer.valueOf(msc1495[7]));
        String[] msc1496 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1496);
        db.insertQuestion(
                msc1496[0], msc1496[1], msc1496[2], msc1496[3],
                msc1496[4], msc1496[5], Integer.valueOf(msc1496[6]), Integer.valueOf(msc1496[7]));
        String[] msc1497 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1497);
        db.insertQuestion(
                msc1497[0], msc1497[1], msc1497[2], msc1497[3],
                msc1497[4], msc1497[5], Integer.valueOf(msc1497[6]), Integer.valueOf(msc1497[7]));
        String[] msc1498 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1498);
        db.insertQuestion(
                msc1498[0], msc1498[1], msc1498[2], msc1498[3],
                msc1498[4], msc1498[5], Integer.valueOf(msc1498[6]), Integer.valueOf(msc1498[7]));
        String[] msc1499 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1499);
        db.insertQuestion(
                msc1499[0], msc1499[1], msc1499[2], msc1499[3],
                msc1499[4], msc1499[5], Integer.valueOf(msc1499[6]), Integer.valueOf(msc1499[7]));
        String[] msc1500 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1500);
        db.insertQuestion(
                msc1500[0], msc1500[1], msc1500[2], msc1500[3],
                msc1500[4], msc1500[5], Integer.valueOf(msc1500[6]), Integer.valueOf(msc1500[7]));
        String[] msc1501 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1501);
        db.insertQuestion(
                msc1501[0], msc1501[1], msc1501[2], msc1501[3],
                msc1501[4], msc1501[5], Integer.valueOf(msc1501[6]), Integer.valueOf(msc1501[7]));
        String[] msc1502 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1502);
        db.insertQuestion(
                msc1502[0], msc1502[1], msc1502[2], msc1502[3],
                msc1502[4], msc1502[5], Integer.valueOf(msc1502[6]), Integer.valueOf(msc1502[7]));
        String[] msc1503 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1503);
        db.insertQuestion(
                msc1503[0], msc1503[1], msc1503[2], msc1503[3],
                msc1503[4], msc1503[5], Integer.valueOf(msc1503[6]), Integer.valueOf(msc1503[7]));
        String[] msc1504 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1504);
        db.insertQuestion(
                msc1504[0], msc1504[1], msc1504[2], msc1504[3],
                msc1504[4], msc1504[5], Integer.valueOf(msc1504[6]), Integer.valueOf(msc1504[7]));
        String[] msc1505 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1505);
        db.insertQuestion(
                msc1505[0], msc1505[1], msc1505[2], msc1505[3],
                msc1505[4], msc1505[5], Integer.valueOf(msc1505[6]), Integer.valueOf(msc1505[7]));
        String[] msc1506 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1506);
        db.insertQuestion(
                msc1506[0], msc1506[1], msc1506[2], msc1506[3],
                msc1506[4], msc1506[5], Integer.valueOf(msc1506[6]), Integer.valueOf(msc1506[7]));
        String[] msc1507 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1507);
        db.insertQuestion(
                msc1507[0], msc1507[1], msc1507[2], msc1507[3],
                msc1507[4], msc1507[5], Integer.valueOf(msc1507[6]), Integer.valueOf(msc1507[7]));
        String[] msc1508 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1508);
        db.insertQuestion(
                msc1508[0], msc1508[1], msc1508[2], msc1508[3],
                msc1508[4], msc1508[5], Integer.valueOf(msc1508[6]), Integer.valueOf(msc1508[7]));
        String[] msc1509 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1509);
        db.insertQuestion(
                msc1509[0], msc1509[1], msc1509[2], msc1509[3],
                msc1509[4], msc1509[5], Integer.valueOf(msc1509[6]), Integer.valueOf(msc1509[7]));
        String[] msc1510 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1510);
        db.insertQuestion(
                msc1510[0], msc1510[1], msc1510[2], msc1510[3],
                msc1510[4], msc1510[5], Integer.valueOf(msc1510[6]), Integer.valueOf(msc1510[7]));
        String[] msc1511 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1511);
        db.insertQuestion(
                msc1511[0], msc1511[1], msc1511[2], msc1511[3],
                msc1511[4], msc1511[5], Integer.valueOf(msc1511[6]), Integer.valueOf(msc1511[7]));
        String[] msc1512 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1512);
        db.insertQuestion(
                msc1512[0], msc1512[1], msc1512[2], msc1512[3],
                msc1512[4], msc1512[5], Integer.valueOf(msc1512[6]), Integer.valueOf(msc1512[7]));
        String[] msc1513 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1513);
        db.insertQuestion(
                msc1513[0], msc1513[1], msc1513[2], msc1513[3],
                msc1513[4], msc1513[5], Integer.valueOf(msc1513[6]), Integer.valueOf(msc1513[7]));
        String[] msc1514 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1514);
        db.insertQuestion(
                msc1514[0], msc1514[1], msc1514[2], msc1514[3],
                msc1514[4], msc1514[5], Integer.valueOf(msc1514[6]), Integer.valueOf(msc1514[7]));
        String[] msc1515 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1515);
        db.insertQuestion(
                msc1515[0], msc1515[1], msc1515[2], msc1515[3],
                msc1515[4], msc1515[5], Integer.valueOf(msc1515[6]), Integer.valueOf(msc1515[7]));
        String[] msc1516 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1516);
        db.insertQuestion(
                msc1516[0], msc1516[1], msc1516[2], msc1516[3],
                msc1516[4], msc1516[5], Integer.valueOf(msc1516[6]), Integer.valueOf(msc1516[7]));
        String[] msc1517 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1517);
        db.insertQuestion(
                msc1517[0], msc1517[1], msc1517[2], msc1517[3],
                msc1517[4], msc1517[5], Integer.valueOf(msc1517[6]), Integer.valueOf(msc1517[7]));
        String[] msc1518 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1518);
        db.insertQuestion(
                msc1518[0], msc1518[1], msc1518[2], msc1518[3],
                msc1518[4], msc1518[5], Integer.valueOf(msc1518[6]), Integer.valueOf(msc1518[7]));
        String[] msc1519 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1519);
        db.insertQuestion(
                msc1519[0], msc1519[1], msc1519[2], msc1519[3],
                msc1519[4], msc1519[5], Integer.valueOf(msc1519[6]), Integer.valueOf(msc1519[7]));
        String[] msc1520 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1520);
        db.insertQuestion(
                msc1520[0], msc1520[1], msc1520[2], msc1520[3],
                msc1520[4], msc1520[5], Integer.valueOf(msc1520[6]), Integer.valueOf(msc1520[7]));
        String[] msc1521 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1521);
        db.insertQuestion(
                msc1521[0], msc1521[1], msc1521[2], msc1521[3],
                msc1521[4], msc1521[5], Integer.valueOf(msc1521[6]), Integer.valueOf(msc1521[7]));
        String[] msc1522 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1522);
        db.insertQuestion(
                msc1522[0], msc1522[1], msc1522[2], msc1522[3],
                msc1522[4], msc1522[5], Integer.valueOf(msc1522[6]), Integer.valueOf(msc1522[7]));
        String[] msc1523 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1523);
        db.insertQuestion(
                msc1523[0], msc1523[1], msc1523[2], msc1523[3],
                msc1523[4], msc1523[5], Integer.valueOf(msc1523[6]), Integer.valueOf(msc1523[7]));
        String[] msc1524 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1524);
        db.insertQuestion(
                msc1524[0], msc1524[1], msc1524[2], msc1524[3],
                msc1524[4], msc1524[5], Integer.valueOf(msc1524[6]), Integer.valueOf(msc1524[7]));
        String[] msc1525 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1525);
        db.insertQuestion(
                msc1525[0], msc1525[1], msc1525[2], msc1525[3],
                msc1525[4], msc1525[5], Integer.valueOf(msc1525[6]), Integer.valueOf(msc1525[7]));
        String[] msc1526 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1526);
        db.insertQuestion(
                msc1526[0], msc1526[1], msc1526[2], msc1526[3],
                msc1526[4], msc1526[5], Integer.valueOf(msc1526[6]), Integer.valueOf(msc1526[7]));
        String[] msc1527 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1527);
        db.insertQuestion(
                msc1527[0], msc1527[1], msc1527[2], msc1527[3],
                msc1527[4], msc1527[5], Integer.valueOf(msc1527[6]), Integer.valueOf(msc1527[7]));
        String[] msc1528 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1528);
        db.insertQuestion(
                msc1528[0], msc1528[1], msc1528[2], msc1528[3],
                msc1528[4], msc1528[5], Integer.valueOf(msc1528[6]), Integer.valueOf(msc1528[7]));
        String[] msc1529 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1529);
        db.insertQuestion(
                msc1529[0], msc1529[1], msc1529[2], msc1529[3],
                msc1529[4], msc1529[5], Integer.valueOf(msc1529[6]), Integer.valueOf(msc1529[7]));
        String[] msc1530 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1530);
        db.insertQuestion(
                msc1530[0], msc1530[1], msc1530[2], msc1530[3],
                msc1530[4], msc1530[5], Integer.valueOf(msc1530[6]), Integer.valueOf(msc1530[7]));
        String[] msc1531 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1531);
        db.insertQuestion(
                msc1531[0], msc1531[1], msc1531[2], msc1531[3],
                msc1531[4], msc1531[5], Integer.valueOf(msc1531[6]), Integer.valueOf(msc1531[7]));
        String[] msc1532 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1532);
        db.insertQuestion(
                msc1532[0], msc1532[1], msc1532[2], msc1532[3],
                msc1532[4], msc1532[5], Integer.valueOf(msc1532[6]), Integer.valueOf(msc1532[7]));
        String[] msc1533 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1533);
        db.insertQuestion(
                msc1533[0], msc1533[1], msc1533[2], msc1533[3],
                msc1533[4], msc1533[5], Integer.valueOf(msc1533[6]), Integer.valueOf(msc1533[7]));
        String[] msc1534 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1534);
        db.insertQuestion(
                msc1534[0], msc1534[1], msc1534[2], msc1534[3],
                msc1534[4], msc1534[5], Integer.valueOf(msc1534[6]), Integer.valueOf(msc1534[7]));
        String[] msc1535 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1535);
        db.insertQuestion(
                msc1535[0], msc1535[1], msc1535[2], msc1535[3],
                msc1535[4], msc1535[5], Integer.valueOf(msc1535[6]), Integer.valueOf(msc1535[7]));
        String[] msc1536 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1536);
        db.insertQuestion(
                msc1536[0], msc1536[1], msc1536[2], msc1536[3],
                msc1536[4], msc1536[5], Integer.valueOf(msc1536[6]), Integer.valueOf(msc1536[7]));
        String[] msc1537 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1537);
        db.insertQuestion(
                msc1537[0], msc1537[1], msc1537[2], msc1537[3],
                msc1537[4], msc1537[5], Integer.valueOf(msc1537[6]), Integer.valueOf(msc1537[7]));
        String[] msc1538 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1538);
        db.insertQuestion(
                msc1538[0], msc1538[1], msc1538[2], msc1538[3],
                msc1538[4], msc1538[5], Integer.valueOf(msc1538[6]), Integer.valueOf(msc1538[7]));
        String[] msc1539 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1539);
        db.insertQuestion(
                msc1539[0], msc1539[1], msc1539[2], msc1539[3],
                msc1539[4], msc1539[5], Integer.valueOf(msc1539[6]), Integer.valueOf(msc1539[7]));
        String[] msc1540 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1540);
        db.insertQuestion(
                msc1540[0], msc1540[1], msc1540[2], msc1540[3],
                msc1540[4], msc1540[5], Integer.valueOf(msc1540[6]), Integer.valueOf(msc1540[7]));
        String[] msc1541 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1541);
        db.insertQuestion(
                msc1541[0], msc1541[1], msc1541[2], msc1541[3],
                msc1541[4], msc1541[5], Integer.valueOf(msc1541[6]), Integer.valueOf(msc1541[7]));
        String[] msc1542 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1542);
        db.insertQuestion(
                msc1542[0], msc1542[1], msc1542[2], msc1542[3],
                msc1542[4], msc1542[5], Integer.valueOf(msc1542[6]), Integer.valueOf(msc1542[7]));
        String[] msc1543 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1543);
        db.insertQuestion(
                msc1543[0], msc1543[1], msc1543[2], msc1543[3],
                msc1543[4], msc1543[5], Integer.valueOf(msc1543[6]), Integer.valueOf(msc1543[7]));
        String[] msc1544 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1544);
        db.insertQuestion(
                msc1544[0], msc1544[1], msc1544[2], msc1544[3],
                msc1544[4], msc1544[5], Integer.valueOf(msc1544[6]), Integer.valueOf(msc1544[7]));
        String[] msc1545 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1545);
        db.insertQuestion(
                msc1545[0], msc1545[1], msc1545[2], msc1545[3],
                msc1545[4], msc1545[5], Integer.valueOf(msc1545[6]), Integer.valueOf(msc1545[7]));
        String[] msc1546 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1546);
        db.insertQuestion(
                msc1546[0], msc1546[1], msc1546[2], msc1546[3],
                msc1546[4], msc1546[5], Integer.valueOf(msc1546[6]), Integer.valueOf(msc1546[7]));
        String[] msc1547 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1547);
        db.insertQuestion(
                msc1547[0], msc1547[1], msc1547[2], msc1547[3],
                msc1547[4], msc1547[5], Integer.valueOf(msc1547[6]), Integer.valueOf(msc1547[7]));
        String[] msc1548 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1548);
        db.insertQuestion(
                msc1548[0], msc1548[1], msc1548[2], msc1548[3],
                msc1548[4], msc1548[5], Integer.valueOf(msc1548[6]), Integer.valueOf(msc1548[7]));
        String[] msc1549 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1549);
        db.insertQuestion(
                msc1549[0], msc1549[1], msc1549[2], msc1549[3],
                msc1549[4], msc1549[5], Integer.valueOf(msc1549[6]), Integer.valueOf(msc1549[7]));
        String[] msc1550 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1550);
        db.insertQuestion(
                msc1550[0], msc1550[1], msc1550[2], msc1550[3],
                msc1550[4], msc1550[5], Integer.valueOf(msc1550[6]), Integer.valueOf(msc1550[7]));
        String[] msc1551 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1551);
        db.insertQuestion(
                msc1551[0], msc1551[1], msc1551[2], msc1551[3],
                msc1551[4], msc1551[5], Integer.valueOf(msc1551[6]), Integer.valueOf(msc1551[7]));
        String[] msc1552 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1552);
        db.insertQuestion(
                msc1552[0], msc1552[1], msc1552[2], msc1552[3],
                msc1552[4], msc1552[5], Integer.valueOf(msc1552[6]), Integer.valueOf(msc1552[7]));
        String[] msc1553 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1553);
        db.insertQuestion(
                msc1553[0], msc1553[1], msc1553[2], msc1553[3],
                msc1553[4], msc1553[5], Integer.valueOf(msc1553[6]), Integer.valueOf(msc1553[7]));
        String[] msc1554 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1554);
        db.insertQuestion(
                msc1554[0], msc1554[1], msc1554[2], msc1554[3],
                msc1554[4], msc1554[5], Integer.valueOf(msc1554[6]), Integer.valueOf(msc1554[7]));
        String[] msc1555 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1555);
        db.insertQuestion(
                msc1555[0], msc1555[1], msc1555[2], msc1555[3],
                msc1555[4], msc1555[5], Integer.valueOf(msc1555[6]), Integer.valueOf(msc1555[7]));
        String[] msc1556 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1556);
        db.insertQuestion(
                msc1556[0], msc1556[1], msc1556[2], msc1556[3],
                msc1556[4], msc1556[5], Integer.valueOf(msc1556[6]), Integer.valueOf(msc1556[7]));
        String[] msc1557 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1557);
        db.insertQuestion(
                msc1557[0], msc1557[1], msc1557[2], msc1557[3],
                msc1557[4], msc1557[5], Integer.valueOf(msc1557[6]), Integer.valueOf(msc1557[7]));
        String[] msc1558 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1558);
        db.insertQuestion(
                msc1558[0], msc1558[1], msc1558[2], msc1558[3],
                msc1558[4], msc1558[5], Integer.valueOf(msc1558[6]), Integer.valueOf(msc1558[7]));
        String[] msc1559 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1559);
        db.insertQuestion(
                msc1559[0], msc1559[1], msc1559[2], msc1559[3],
                msc1559[4], msc1559[5], Integer.valueOf(msc1559[6]), Integer.valueOf(msc1559[7]));
        String[] msc1560 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1560);
        db.insertQuestion(
                msc1560[0], msc1560[1], msc1560[2], msc1560[3],
                msc1560[4], msc1560[5], Integer.valueOf(msc1560[6]), Integer.valueOf(msc1560[7]));
        String[] msc1561 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1561);
        db.insertQuestion(
                msc1561[0], msc1561[1], msc1561[2], msc1561[3],
                msc1561[4], msc1561[5], Integer.valueOf(msc1561[6]), Integer.valueOf(msc1561[7]));
        String[] msc1562 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1562);
        db.insertQuestion(
                msc1562[0], msc1562[1], msc1562[2], msc1562[3],
                msc1562[4], msc1562[5], Integer.valueOf(msc1562[6]), Integer.valueOf(msc1562[7]));
        String[] msc1563 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1563);
        db.insertQuestion(
                msc1563[0], msc1563[1], msc1563[2], msc1563[3],
                msc1563[4], msc1563[5], Integer.valueOf(msc1563[6]), Integer.valueOf(msc1563[7]));
        String[] msc1564 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1564);
        db.insertQuestion(
                msc1564[0], msc1564[1], msc1564[2], msc1564[3],
                msc1564[4], msc1564[5], Integer.valueOf(msc1564[6]), Integer.valueOf(msc1564[7]));
        String[] msc1565 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1565);
        db.insertQuestion(
                msc1565[0], msc1565[1], msc1565[2], msc1565[3],
                msc1565[4], msc1565[5], Integer.valueOf(msc1565[6]), Integer.valueOf(msc1565[7]));
        String[] msc1566 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1566);
        db.insertQuestion(
                msc1566[0], msc1566[1], msc1566[2], msc1566[3],
                msc1566[4], msc1566[5], Integer.valueOf(msc1566[6]), Integer.valueOf(msc1566[7]));
        String[] msc1567 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1567);
        db.insertQuestion(
                msc1567[0], msc1567[1], msc1567[2], msc1567[3],
                msc1567[4], msc1567[5], Integer.valueOf(msc1567[6]), Integer.valueOf(msc1567[7]));
        String[] msc1568 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1568);
        db.insertQuestion(
                msc1568[0], msc1568[1], msc1568[2], msc1568[3],
                msc1568[4], msc1568[5], Integer.valueOf(msc1568[6]), Integer.valueOf(msc1568[7]));
        String[] msc1569 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1569);
        db.insertQuestion(
                msc1569[0], msc1569[1], msc1569[2], msc1569[3],
                msc1569[4], msc1569[5], Integer.valueOf(msc1569[6]), Integer.valueOf(msc1569[7]));
        String[] msc1570 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1570);
        db.insertQuestion(
                msc1570[0], msc1570[1], msc1570[2], msc1570[3],
                msc1570[4], msc1570[5], Integer.valueOf(msc1570[6]), Integer.valueOf(msc1570[7]));
        String[] msc1571 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1571);
        db.insertQuestion(
                msc1571[0], msc1571[1], msc1571[2], msc1571[3],
                msc1571[4], msc1571[5], Integer.valueOf(msc1571[6]), Integer.valueOf(msc1571[7]));
        String[] msc1572 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1572);
        db.insertQuestion(
                msc1572[0], msc1572[1], msc1572[2], msc1572[3],
                msc1572[4], msc1572[5], Integer.valueOf(msc1572[6]), Integer.valueOf(msc1572[7]));
        String[] msc1573 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1573);
        db.insertQuestion(
                msc1573[0], msc1573[1], msc1573[2], msc1573[3],
                msc1573[4], msc1573[5], Integer.valueOf(msc1573[6]), Integer.valueOf(msc1573[7]));
        String[] msc1574 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1574);
        db.insertQuestion(
                msc1574[0], msc1574[1], msc1574[2], msc1574[3],
                msc1574[4], msc1574[5], Integer.valueOf(msc1574[6]), Integer.valueOf(msc1574[7]));
        String[] msc1575 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1575);
        db.insertQuestion(
                msc1575[0], msc1575[1], msc1575[2], msc1575[3],
                msc1575[4], msc1575[5], Integer.valueOf(msc1575[6]), Integer.valueOf(msc1575[7]));
        String[] msc1576 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1576);
        db.insertQuestion(
                msc1576[0], msc1576[1], msc1576[2], msc1576[3],
                msc1576[4], msc1576[5], Integer.valueOf(msc1576[6]), Integer.valueOf(msc1576[7]));
        String[] msc1577 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1577);
        db.insertQuestion(
                msc1577[0], msc1577[1], msc1577[2], msc1577[3],
                msc1577[4], msc1577[5], Integer.valueOf(msc1577[6]), Integer.valueOf(msc1577[7]));
        String[] msc1578 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1578);
        db.insertQuestion(
                msc1578[0], msc1578[1], msc1578[2], msc1578[3],
                msc1578[4], msc1578[5], Integer.valueOf(msc1578[6]), Integer.valueOf(msc1578[7]));
        String[] msc1579 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1579);
        db.insertQuestion(
                msc1579[0], msc1579[1], msc1579[2], msc1579[3],
                msc1579[4], msc1579[5], Integer.valueOf(msc1579[6]), Integer.valueOf(msc1579[7]));
        String[] msc1580 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1580);
        db.insertQuestion(
                msc1580[0], msc1580[1], msc1580[2], msc1580[3],
                msc1580[4], msc1580[5], Integer.valueOf(msc1580[6]), Integer.valueOf(msc1580[7]));
        String[] msc1581 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1581);
        db.insertQuestion(
                msc1581[0], msc1581[1], msc1581[2], msc1581[3],
                msc1581[4], msc1581[5], Integer.valueOf(msc1581[6]), Integer.valueOf(msc1581[7]));
        String[] msc1582 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1582);
        db.insertQuestion(
                msc1582[0], msc1582[1], msc1582[2], msc1582[3],
                msc1582[4], msc1582[5], Integer.valueOf(msc1582[6]), Integer.valueOf(msc1582[7]));
        String[] msc1583 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1583);
        db.insertQuestion(
                msc1583[0], msc1583[1], msc1583[2], msc1583[3],
                msc1583[4], msc1583[5], Integer.valueOf(msc1583[6]), Integer.valueOf(msc1583[7]));
        String[] msc1584 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1584);
        db.insertQuestion(
                msc1584[0], msc1584[1], msc1584[2], msc1584[3],
                msc1584[4], msc1584[5], Integer.valueOf(msc1584[6]), Integer.valueOf(msc1584[7]));
        String[] msc1585 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1585);
        db.insertQuestion(
                msc1585[0], msc1585[1], msc1585[2], msc1585[3],
                msc1585[4], msc1585[5], Integer.valueOf(msc1585[6]), Integer.valueOf(msc1585[7]));
        String[] msc1586 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1586);
        db.insertQuestion(
                msc1586[0], msc1586[1], msc1586[2], msc1586[3],
                msc1586[4], msc1586[5], Integer.valueOf(msc1586[6]), Integer.valueOf(msc1586[7]));
        String[] msc1587 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1587);
        db.insertQuestion(
                msc1587[0], msc1587[1], msc1587[2], msc1587[3],
                msc1587[4], msc1587[5], Integer.valueOf(msc1587[6]), Integer.valueOf(msc1587[7]));
        String[] msc1588 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1588);
        db.insertQuestion(
                msc1588[0], msc1588[1], msc1588[2], msc1588[3],
                msc1588[4], msc1588[5], Integer.valueOf(msc1588[6]), Integer.valueOf(msc1588[7]));
        String[] msc1589 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1589);
        db.insertQuestion(
                msc1589[0], msc1589[1], msc1589[2], msc1589[3],
                msc1589[4], msc1589[5], Integer.valueOf(msc1589[6]), Integer.valueOf(msc1589[7]));
        String[] msc1590 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1590);
        db.insertQuestion(
                msc1590[0], msc1590[1], msc1590[2], msc1590[3],
                msc1590[4], msc1590[5], Integer.valueOf(msc1590[6]), Integer.valueOf(msc1590[7]));
        String[] msc1591 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1591);
        db.insertQuestion(
                msc1591[0], msc1591[1], msc1591[2], msc1591[3],
                msc1591[4], msc1591[5], Integer.valueOf(msc1591[6]), Integer.valueOf(msc1591[7]));
        String[] msc1592 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1592);
        db.insertQuestion(
                msc1592[0], msc1592[1], msc1592[2], msc1592[3],
                msc1592[4], msc1592[5], Integer.valueOf(msc1592[6]), Integer.valueOf(msc1592[7]));
        String[] msc1593 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1593);
        db.insertQuestion(
                msc1593[0], msc1593[1], msc1593[2], msc1593[3],
                msc1593[4], msc1593[5], Integer.valueOf(msc1593[6]), Integer.valueOf(msc1593[7]));
        String[] msc1594 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1594);
        db.insertQuestion(
                msc1594[0], msc1594[1], msc1594[2], msc1594[3],
                msc1594[4], msc1594[5], Integer.valueOf(msc1594[6]), Integer.valueOf(msc1594[7]));
        String[] msc1595 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1595);
        db.insertQuestion(
                msc1595[0], msc1595[1], msc1595[2], msc1595[3],
                msc1595[4], msc1595[5], Integer.valueOf(msc1595[6]), Integer.valueOf(msc1595[7]));
        String[] msc1596 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1596);
        db.insertQuestion(
                msc1596[0], msc1596[1], msc1596[2], msc1596[3],
                msc1596[4], msc1596[5], Integer.valueOf(msc1596[6]), Integer.valueOf(msc1596[7]));
        String[] msc1597 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1597);
        db.insertQuestion(
                msc1597[0], msc1597[1], msc1597[2], msc1597[3],
                msc1597[4], msc1597[5], Integer.valueOf(msc1597[6]), Integer.valueOf(msc1597[7]));
        String[] msc1598 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1598);
        db.insertQuestion(
                msc1598[0], msc1598[1], msc1598[2], msc1598[3],
                msc1598[4], msc1598[5], Integer.valueOf(msc1598[6]), Integer.valueOf(msc1598[7]));
        String[] msc1599 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1599);
        db.insertQuestion(
                msc1599[0], msc1599[1], msc1599[2], msc1599[3],
                msc1599[4], msc1599[5], Integer.valueOf(msc1599[6]), Integer.valueOf(msc1599[7]));
        String[] msc1600 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1600);
        db.insertQuestion(
                msc1600[0], msc1600[1], msc1600[2], msc1600[3],
                msc1600[4], msc1600[5], Integer.valueOf(msc1600[6]), Integer.valueOf(msc1600[7]));
        String[] msc1601 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1601);
        db.insertQuestion(
                msc1601[0], msc1601[1], msc1601[2], msc1601[3],
                msc1601[4], msc1601[5], Integer.valueOf(msc1601[6]), Integer.valueOf(msc1601[7]));
        String[] msc1602 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1602);
        db.insertQuestion(
                msc1602[0], msc1602[1], msc1602[2], msc1602[3],
                msc1602[4], msc1602[5], Integer.valueOf(msc1602[6]), Integer.valueOf(msc1602[7]));
        String[] msc1603 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1603);
        db.insertQuestion(
                msc1603[0], msc1603[1], msc1603[2], msc1603[3],
                msc1603[4], msc1603[5], Integer.valueOf(msc1603[6]), Integer.valueOf(msc1603[7]));
        String[] msc1604 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1604);
        db.insertQuestion(
                msc1604[0], msc1604[1], msc1604[2], msc1604[3],
                msc1604[4], msc1604[5], Integer.valueOf(msc1604[6]), Integer.valueOf(msc1604[7]));
        String[] msc1605 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1605);
        db.insertQuestion(
                msc1605[0], msc1605[1], msc1605[2], msc1605[3],
                msc1605[4], msc1605[5], Integer.valueOf(msc1605[6]), Integer.valueOf(msc1605[7]));
        String[] msc1606 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1606);
        db.insertQuestion(
                msc1606[0], msc1606[1], msc1606[2], msc1606[3],
                msc1606[4], msc1606[5], Integer.valueOf(msc1606[6]), Integer.valueOf(msc1606[7]));
        String[] msc1607 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1607);
        db.insertQuestion(
                msc1607[0], msc1607[1], msc1607[2], msc1607[3],
                msc1607[4], msc1607[5], Integer.valueOf(msc1607[6]), Integer.valueOf(msc1607[7]));
        String[] msc1608 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1608);
        db.insertQuestion(
                msc1608[0], msc1608[1], msc1608[2], msc1608[3],
                msc1608[4], msc1608[5], Integer.valueOf(msc1608[6]), Integer.valueOf(msc1608[7]));
        String[] msc1609 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1609);
        db.insertQuestion(
                msc1609[0], msc1609[1], msc1609[2], msc1609[3],
                msc1609[4], msc1609[5], Integer.valueOf(msc1609[6]), Integer.valueOf(msc1609[7]));
        String[] msc1610 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1610);
        db.insertQuestion(
                msc1610[0], msc1610[1], msc1610[2], msc1610[3],
                msc1610[4], msc1610[5], Integer.valueOf(msc1610[6]), Integer.valueOf(msc1610[7]));
        String[] msc1611 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1611);
        db.insertQuestion(
                msc1611[0], msc1611[1], msc1611[2], msc1611[3],
                msc1611[4], msc1611[5], Integer.valueOf(msc1611[6]), Integer.valueOf(msc1611[7]));
        String[] msc1612 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1612);
        db.insertQuestion(
                msc1612[0], msc1612[1], msc1612[2], msc1612[3],
                msc1612[4], msc1612[5], Integer.valueOf(msc1612[6]), Integer.valueOf(msc1612[7]));
        String[] msc1613 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1613);
        db.insertQuestion(
                msc1613[0], msc1613[1], msc1613[2], msc1613[3],
                msc1613[4], msc1613[5], Integer.valueOf(msc1613[6]), Integer.valueOf(msc1613[7]));
        String[] msc1614 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1614);
        db.insertQuestion(
                msc1614[0], msc1614[1], msc1614[2], msc1614[3],
                msc1614[4], msc1614[5], Integer.valueOf(msc1614[6]), Integer.valueOf(msc1614[7]));
        String[] msc1615 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1615);
        db.insertQuestion(
                msc1615[0], msc1615[1], msc1615[2], msc1615[3],
                msc1615[4], msc1615[5], Integer.valueOf(msc1615[6]), Integer.valueOf(msc1615[7]));
        String[] msc1616 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1616);
        db.insertQuestion(
                msc1616[0], msc1616[1], msc1616[2], msc1616[3],
                msc1616[4], msc1616[5], Integer.valueOf(msc1616[6]), Integer.valueOf(msc1616[7]));
        String[] msc1617 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1617);
        db.insertQuestion(
                msc1617[0], msc1617[1], msc1617[2], msc1617[3],
                msc1617[4], msc1617[5], Integer.valueOf(msc1617[6]), Integer.valueOf(msc1617[7]));
        String[] msc1618 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1618);
        db.insertQuestion(
                msc1618[0], msc1618[1], msc1618[2], msc1618[3],
                msc1618[4], msc1618[5], Integer.valueOf(msc1618[6]), Integer.valueOf(msc1618[7]));
        String[] msc1619 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1619);
        db.insertQuestion(
                msc1619[0], msc1619[1], msc1619[2], msc1619[3],
                msc1619[4], msc1619[5], Integer.valueOf(msc1619[6]), Integer.valueOf(msc1619[7]));
        String[] msc1620 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1620);
        db.insertQuestion(
                msc1620[0], msc1620[1], msc1620[2], msc1620[3],
                msc1620[4], msc1620[5], Integer.valueOf(msc1620[6]), Integer.valueOf(msc1620[7]));
        String[] msc1621 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1621);
        db.insertQuestion(
                msc1621[0], msc1621[1], msc1621[2], msc1621[3],
                msc1621[4], msc1621[5], Integer.valueOf(msc1621[6]), Integer.valueOf(msc1621[7]));
        String[] msc1622 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1622);
        db.insertQuestion(
                msc1622[0], msc1622[1], msc1622[2], msc1622[3],
                msc1622[4], msc1622[5], Integer.valueOf(msc1622[6]), Integer.valueOf(msc1622[7]));
        String[] msc1623 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1623);
        db.insertQuestion(
                msc1623[0], msc1623[1], msc1623[2], msc1623[3],
                msc1623[4], msc1623[5], Integer.valueOf(msc1623[6]), Integer.valueOf(msc1623[7]));
        String[] msc1624 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1624);
        db.insertQuestion(
                msc1624[0], msc1624[1], msc1624[2], msc1624[3],
                msc1624[4], msc1624[5], Integer.valueOf(msc1624[6]), Integer.valueOf(msc1624[7]));
        String[] msc1625 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1625);
        db.insertQuestion(
                msc1625[0], msc1625[1], msc1625[2], msc1625[3],
                msc1625[4], msc1625[5], Integer.valueOf(msc1625[6]), Integer.valueOf(msc1625[7]));
        String[] msc1626 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1626);
        db.insertQuestion(
                msc1626[0], msc1626[1], msc1626[2], msc1626[3],
                msc1626[4], msc1626[5], Integer.valueOf(msc1626[6]), Integer.valueOf(msc1626[7]));
        String[] msc1627 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1627);
        db.insertQuestion(
                msc1627[0], msc1627[1], msc1627[2], msc1627[3],
                msc1627[4], msc1627[5], Integer.valueOf(msc1627[6]), Integer.valueOf(msc1627[7]));
        String[] msc1628 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1628);
        db.insertQuestion(
                msc1628[0], msc1628[1], msc1628[2], msc1628[3],
                msc1628[4], msc1628[5], Integer.valueOf(msc1628[6]), Integer.valueOf(msc1628[7]));
        String[] msc1629 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1629);
        db.insertQuestion(
                msc1629[0], msc1629[1], msc1629[2], msc1629[3],
                msc1629[4], msc1629[5], Integer.valueOf(msc1629[6]), Integer.valueOf(msc1629[7]));
        String[] msc1630 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1630);
        db.insertQuestion(
                msc1630[0], msc1630[1], msc1630[2], msc1630[3],
                msc1630[4], msc1630[5], Integer.valueOf(msc1630[6]), Integer.valueOf(msc1630[7]));
        String[] msc1631 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1631);
        db.insertQuestion(
                msc1631[0], msc1631[1], msc1631[2], msc1631[3],
                msc1631[4], msc1631[5], Integer.valueOf(msc1631[6]), Integer.valueOf(msc1631[7]));
        String[] msc1632 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1632);
        db.insertQuestion(
                msc1632[0], msc1632[1], msc1632[2], msc1632[3],
                msc1632[4], msc1632[5], Integer.valueOf(msc1632[6]), Integer.valueOf(msc1632[7]));
        String[] msc1633 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1633);
        db.insertQuestion(
                msc1633[0], msc1633[1], msc1633[2], msc1633[3],
                msc1633[4], msc1633[5], Integer.valueOf(msc1633[6]), Integer.valueOf(msc1633[7]));
        String[] msc1634 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1634);
        db.insertQuestion(
                msc1634[0], msc1634[1], msc1634[2], msc1634[3],
                msc1634[4], msc1634[5], Integer.valueOf(msc1634[6]), Integer.valueOf(msc1634[7]));
        String[] msc1635 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1635);
        db.insertQuestion(
                msc1635[0], msc1635[1], msc1635[2], msc1635[3],
                msc1635[4], msc1635[5], Integer.valueOf(msc1635[6]), Integer.valueOf(msc1635[7]));
        String[] msc1636 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1636);
        db.insertQuestion(
                msc1636[0], msc1636[1], msc1636[2], msc1636[3],
                msc1636[4], msc1636[5], Integer.valueOf(msc1636[6]), Integer.valueOf(msc1636[7]));
        String[] msc1637 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1637);
        db.insertQuestion(
                msc1637[0], msc1637[1], msc1637[2], msc1637[3],
                msc1637[4], msc1637[5], Integer.valueOf(msc1637[6]), Integer.valueOf(msc1637[7]));
        String[] msc1638 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1638);
        db.insertQuestion(
                msc1638[0], msc1638[1], msc1638[2], msc1638[3],
                msc1638[4], msc1638[5], Integer.valueOf(msc1638[6]), Integer.valueOf(msc1638[7]));
        String[] msc1639 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1639);
        db.insertQuestion(
                msc1639[0], msc1639[1], msc1639[2], msc1639[3],
                msc1639[4], msc1639[5], Integer.valueOf(msc1639[6]), Integer.valueOf(msc1639[7]));
        String[] msc1640 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1640);
        db.insertQuestion(
                msc1640[0], msc1640[1], msc1640[2], msc1640[3],
                msc1640[4], msc1640[5], Integer.valueOf(msc1640[6]), Integer.valueOf(msc1640[7]));
        String[] msc1641 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1641);
        db.insertQuestion(
                msc1641[0], msc1641[1], msc1641[2], msc1641[3],
                msc1641[4], msc1641[5], Integer.valueOf(msc1641[6]), Integer.valueOf(msc1641[7]));
        String[] msc1642 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1642);
        db.insertQuestion(
                msc1642[0], msc1642[1], msc1642[2], msc1642[3],
                msc1642[4], msc1642[5], Integer.valueOf(msc1642[6]), Integer.valueOf(msc1642[7]));
        String[] msc1643 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1643);
        db.insertQuestion(
                msc1643[0], msc1643[1], msc1643[2], msc1643[3],
                msc1643[4], msc1643[5], Integer.valueOf(msc1643[6]), Integer.valueOf(msc1643[7]));
        String[] msc1644 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1644);
        db.insertQuestion(
                msc1644[0], msc1644[1], msc1644[2], msc1644[3],
                msc1644[4], msc1644[5], Integer.valueOf(msc1644[6]), Integer.valueOf(msc1644[7]));
        String[] msc1645 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1645);
        db.insertQuestion(
                msc1645[0], msc1645[1], msc1645[2], msc1645[3],
                msc1645[4], msc1645[5], Integer.valueOf(msc1645[6]), Integer.valueOf(msc1645[7]));
        String[] msc1646 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1646);
        db.insertQuestion(
                msc1646[0], msc1646[1], msc1646[2], msc1646[3],
                msc1646[4], msc1646[5], Integer.valueOf(msc1646[6]), Integer.valueOf(msc1646[7]));
        String[] msc1647 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1647);
        db.insertQuestion(
                msc1647[0], msc1647[1], msc1647[2], msc1647[3],
                msc1647[4], msc1647[5], Integer.valueOf(msc1647[6]), Integer.valueOf(msc1647[7]));
        String[] msc1648 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1648);
        db.insertQuestion(
                msc1648[0], msc1648[1], msc1648[2], msc1648[3],
                msc1648[4], msc1648[5], Integer.valueOf(msc1648[6]), Integer.valueOf(msc1648[7]));
        String[] msc1649 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1649);
        db.insertQuestion(
                msc1649[0], msc1649[1], msc1649[2], msc1649[3],
                msc1649[4], msc1649[5], Integer.valueOf(msc1649[6]), Integer.valueOf(msc1649[7]));
        String[] msc1650 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1650);
        db.insertQuestion(
                msc1650[0], msc1650[1], msc1650[2], msc1650[3],
                msc1650[4], msc1650[5], Integer.valueOf(msc1650[6]), Integer.valueOf(msc1650[7]));
        String[] msc1651 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1651);
        db.insertQuestion(
                msc1651[0], msc1651[1], msc1651[2], msc1651[3],
                msc1651[4], msc1651[5], Integer.valueOf(msc1651[6]), Integer.valueOf(msc1651[7]));
        String[] msc1652 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1652);
        db.insertQuestion(
                msc1652[0], msc1652[1], msc1652[2], msc1652[3],
                msc1652[4], msc1652[5], Integer.valueOf(msc1652[6]), Integer.valueOf(msc1652[7]));
        String[] msc1653 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1653);
        db.insertQuestion(
                msc1653[0], msc1653[1], msc1653[2], msc1653[3],
                msc1653[4], msc1653[5], Integer.valueOf(msc1653[6]), Integer.valueOf(msc1653[7]));
        String[] msc1654 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1654);
        db.insertQuestion(
                msc1654[0], msc1654[1], msc1654[2], msc1654[3],
                msc1654[4], msc1654[5], Integer.valueOf(msc1654[6]), Integer.valueOf(msc1654[7]));
        String[] msc1655 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1655);
        db.insertQuestion(
                msc1655[0], msc1655[1], msc1655[2], msc1655[3],
                msc1655[4], msc1655[5], Integer.valueOf(msc1655[6]), Integer.valueOf(msc1655[7]));
        String[] msc1656 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1656);
        db.insertQuestion(
                msc1656[0], msc1656[1], msc1656[2], msc1656[3],
                msc1656[4], msc1656[5], Integer.valueOf(msc1656[6]), Integer.valueOf(msc1656[7]));
        String[] msc1657 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1657);
        db.insertQuestion(
                msc1657[0], msc1657[1], msc1657[2], msc1657[3],
                msc1657[4], msc1657[5], Integer.valueOf(msc1657[6]), Integer.valueOf(msc1657[7]));
        String[] msc1658 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1658);
        db.insertQuestion(
                msc1658[0], msc1658[1], msc1658[2], msc1658[3],
                msc1658[4], msc1658[5], Integer.valueOf(msc1658[6]), Integer.valueOf(msc1658[7]));
        String[] msc1659 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1659);
        db.insertQuestion(
                msc1659[0], msc1659[1], msc1659[2], msc1659[3],
                msc1659[4], msc1659[5], Integer.valueOf(msc1659[6]), Integer.valueOf(msc1659[7]));
        String[] msc1660 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1660);
        db.insertQuestion(
                msc1660[0], msc1660[1], msc1660[2], msc1660[3],
                msc1660[4], msc1660[5], Integer.valueOf(msc1660[6]), Integer.valueOf(msc1660[7]));
        String[] msc1661 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1661);
        db.insertQuestion(
                msc1661[0], msc1661[1], msc1661[2], msc1661[3],
                msc1661[4], msc1661[5], Integer.valueOf(msc1661[6]), Integer.valueOf(msc1661[7]));
        String[] msc1662 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1662);
        db.insertQuestion(
                msc1662[0], msc1662[1], msc1662[2], msc1662[3],
                msc1662[4], msc1662[5], Integer.valueOf(msc1662[6]), Integer.valueOf(msc1662[7]));
        String[] msc1663 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1663);
        db.insertQuestion(
                msc1663[0], msc1663[1], msc1663[2], msc1663[3],
                msc1663[4], msc1663[5], Integer.valueOf(msc1663[6]), Integer.valueOf(msc1663[7]));
        String[] msc1664 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1664);
        db.insertQuestion(
                msc1664[0], msc1664[1], msc1664[2], msc1664[3],
                msc1664[4], msc1664[5], Integer.valueOf(msc1664[6]), Integer.valueOf(msc1664[7]));
        String[] msc1665 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1665);
        db.insertQuestion(
                msc1665[0], msc1665[1], msc1665[2], msc1665[3],
                msc1665[4], msc1665[5], Integer.valueOf(msc1665[6]), Integer.valueOf(msc1665[7]));
        String[] msc1666 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1666);
        db.insertQuestion(
                msc1666[0], msc1666[1], msc1666[2], msc1666[3],
                msc1666[4], msc1666[5], Integer.valueOf(msc1666[6]), Integer.valueOf(msc1666[7]));
        String[] msc1667 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1667);
        db.insertQuestion(
                msc1667[0], msc1667[1], msc1667[2], msc1667[3],
                msc1667[4], msc1667[5], Integer.valueOf(msc1667[6]), Integer.valueOf(msc1667[7]));
        String[] msc1668 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1668);
        db.insertQuestion(
                msc1668[0], msc1668[1], msc1668[2], msc1668[3],
                msc1668[4], msc1668[5], Integer.valueOf(msc1668[6]), Integer.valueOf(msc1668[7]));
        String[] msc1669 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1669);
        db.insertQuestion(
                msc1669[0], msc1669[1], msc1669[2], msc1669[3],
                msc1669[4], msc1669[5], Integer.valueOf(msc1669[6]), Integer.valueOf(msc1669[7]));
        String[] msc1670 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1670);
        db.insertQuestion(
                msc1670[0], msc1670[1], msc1670[2], msc1670[3],
                msc1670[4], msc1670[5], Integer.valueOf(msc1670[6]), Integer.valueOf(msc1670[7]));
        String[] msc1671 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1671);
        db.insertQuestion(
                msc1671[0], msc1671[1], msc1671[2], msc1671[3],
                msc1671[4], msc1671[5], Integer.valueOf(msc1671[6]), Integer.valueOf(msc1671[7]));
        String[] msc1672 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1672);
        db.insertQuestion(
                msc1672[0], msc1672[1], msc1672[2], msc1672[3],
                msc1672[4], msc1672[5], Integer.valueOf(msc1672[6]), Integer.valueOf(msc1672[7]));
        String[] msc1673 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1673);
        db.insertQuestion(
                msc1673[0], msc1673[1], msc1673[2], msc1673[3],
                msc1673[4], msc1673[5], Integer.valueOf(msc1673[6]), Integer.valueOf(msc1673[7]));
        String[] msc1674 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1674);
        db.insertQuestion(
                msc1674[0], msc1674[1], msc1674[2], msc1674[3],
                msc1674[4], msc1674[5], Integer.valueOf(msc1674[6]), Integer.valueOf(msc1674[7]));
        String[] msc1675 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1675);
        db.insertQuestion(
                msc1675[0], msc1675[1], msc1675[2], msc1675[3],
                msc1675[4], msc1675[5], Integer.valueOf(msc1675[6]), Integer.valueOf(msc1675[7]));
        String[] msc1676 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1676);
        db.insertQuestion(
                msc1676[0], msc1676[1], msc1676[2], msc1676[3],
                msc1676[4], msc1676[5], Integer.valueOf(msc1676[6]), Integer.valueOf(msc1676[7]));
        String[] msc1677 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1677);
        db.insertQuestion(
                msc1677[0], msc1677[1], msc1677[2], msc1677[3],
                msc1677[4], msc1677[5], Integer.valueOf(msc1677[6]), Integer.valueOf(msc1677[7]));
        String[] msc1678 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1678);
        db.insertQuestion(
                msc1678[0], msc1678[1], msc1678[2], msc1678[3],
                msc1678[4], msc1678[5], Integer.valueOf(msc1678[6]), Integer.valueOf(msc1678[7]));
        String[] msc1679 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1679);
        db.insertQuestion(
                msc1679[0], msc1679[1], msc1679[2], msc1679[3],
                msc1679[4], msc1679[5], Integer.valueOf(msc1679[6]), Integer.valueOf(msc1679[7]));
        String[] msc1680 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1680);
        db.insertQuestion(
                msc1680[0], msc1680[1], msc1680[2], msc1680[3],
                msc1680[4], msc1680[5], Integer.valueOf(msc1680[6]), Integer.valueOf(msc1680[7]));
        String[] msc1681 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1681);
        db.insertQuestion(
                msc1681[0], msc1681[1], msc1681[2], msc1681[3],
                msc1681[4], msc1681[5], Integer.valueOf(msc1681[6]), Integer.valueOf(msc1681[7]));
        String[] msc1682 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1682);
        db.insertQuestion(
                msc1682[0], msc1682[1], msc1682[2], msc1682[3],
                msc1682[4], msc1682[5], Integer.valueOf(msc1682[6]), Integer.valueOf(msc1682[7]));
        String[] msc1683 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1683);
        db.insertQuestion(
                msc1683[0], msc1683[1], msc1683[2], msc1683[3],
                msc1683[4], msc1683[5], Integer.valueOf(msc1683[6]), Integer.valueOf(msc1683[7]));
        String[] msc1684 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1684);
        db.insertQuestion(
                msc1684[0], msc1684[1], msc1684[2], msc1684[3],
                msc1684[4], msc1684[5], Integer.valueOf(msc1684[6]), Integer.valueOf(msc1684[7]));
        String[] msc1685 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1685);
        db.insertQuestion(
                msc1685[0], msc1685[1], msc1685[2], msc1685[3],
                msc1685[4], msc1685[5], Integer.valueOf(msc1685[6]), Integer.valueOf(msc1685[7]));
        String[] msc1686 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1686);
        db.insertQuestion(
                msc1686[0], msc1686[1], msc1686[2], msc1686[3],
                msc1686[4], msc1686[5], Integer.valueOf(msc1686[6]), Integer.valueOf(msc1686[7]));
        String[] msc1687 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1687);
        db.insertQuestion(
                msc1687[0], msc1687[1], msc1687[2], msc1687[3],
                msc1687[4], msc1687[5], Integer.valueOf(msc1687[6]), Integer.valueOf(msc1687[7]));
        String[] msc1688 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1688);
        db.insertQuestion(
                msc1688[0], msc1688[1], msc1688[2], msc1688[3],
                msc1688[4], msc1688[5], Integer.valueOf(msc1688[6]), Integer.valueOf(msc1688[7]));
        String[] msc1689 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1689);
        db.insertQuestion(
                msc1689[0], msc1689[1], msc1689[2], msc1689[3],
                msc1689[4], msc1689[5], Integer.valueOf(msc1689[6]), Integer.valueOf(msc1689[7]));
        String[] msc1690 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1690);
        db.insertQuestion(
                msc1690[0], msc1690[1], msc1690[2], msc1690[3],
                msc1690[4], msc1690[5], Integer.valueOf(msc1690[6]), Integer.valueOf(msc1690[7]));
        String[] msc1691 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1691);
        db.insertQuestion(
                msc1691[0], msc1691[1], msc1691[2], msc1691[3],
                msc1691[4], msc1691[5], Integer.valueOf(msc1691[6]), Integer.valueOf(msc1691[7]));
        // This is the last block. It ends the 1001 to 1692 range, which is 1692 - 1001 + 1 = 692
        // arrays in all.
        String[] msc1692 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1692);
        // After this call returns, the method ends with no further steps on db.
        db.insertQuestion(
                msc1692[0], msc1692[1], msc1692[2], msc1692[3],
                msc1692[4], msc1692[5], Integer.valueOf(msc1692[6]), Integer.valueOf(msc1692[7]));
    }
}
