/*
 * Loads 300 string-array resources, R.array.b_six_word_question_1 through b_six_word_question_300,
 * into the database one question at a time in that numeric order. Each array is read through the
 * application context, and insertQuestion receives eight arguments: the first six entries
 * unchanged, then the seventh and eighth entries parsed as decimal integers. A single
 * DatabaseManager, built once before the first read, handles every insert. Nothing is cached or
 * remembered between calls, so each invocation repeats all 300 reads and inserts.
 */
package com.lantatia.wasla2019;

/**
 * Final, with no fields and only a static method, so there is no per-instance state to set up
 * before loading questions.
 */
public final class SixWordQuestionSeeder {
    /**
     * Runs synchronously on the calling thread and returns nothing; its only effect is the
     * sequence of insertQuestion calls. It first builds one DatabaseManager from
     * MyApplication.getAppContext(), so that context must already be available when this runs. No
     * exception is caught. A short array or a non-numeric seventh or eighth entry stops the run at
     * that array: the questions before it have already been passed to insertQuestion, and the ones
     * after it are never read. Nothing checks for earlier seeding, so a second call issues all 300
     * inserts again.
     */
    public static void loadSixWordQuestions() {

        // connect to database
        DatabaseManager db = new DatabaseManager(MyApplication.getAppContext());

        // The first read happens after db is built, so a failure here leaves db created but no
        // insertQuestion call made.
        String[] question_1 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_1);

        //insert question to DB
        db.insertQuestion(question_1[0], question_1[1], question_1[2],
            question_1[3], question_1[4], question_1[5],
            Integer.valueOf(question_1[6]), Integer.valueOf(question_1[7]));

        // After this call, 2 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 2.
        String[] question_2 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_2);

        //insert question to DB
        db.insertQuestion(question_2[0], question_2[1], question_2[2],
            question_2[3], question_2[4], question_2[5],
            Integer.valueOf(question_2[6]), Integer.valueOf(question_2[7]));

        // question_3[6] must be a plain decimal: "4" gives 4, while "4.0" or an empty item throws
        // NumberFormatException here.
        String[] question_3 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_3);

        //insert question to DB
        db.insertQuestion(question_3[0], question_3[1], question_3[2],
            question_3[3], question_3[4], question_3[5],
            Integer.valueOf(question_3[6]), Integer.valueOf(question_3[7]));

        // With only seven items, question_4[7] throws ArrayIndexOutOfBoundsException after index 6
        // is parsed, so insertQuestion never runs for question 4.
        String[] question_4 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_4);

        //insert question to DB
        db.insertQuestion(question_4[0], question_4[1], question_4[2],
            question_4[3], question_4[4], question_4[5],
            Integer.valueOf(question_4[6]), Integer.valueOf(question_4[7]));

        // Items past index 7 in question_5 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_5 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_5);

        //insert question to DB
        db.insertQuestion(question_5[0], question_5[1], question_5[2],
            question_5[3], question_5[4], question_5[5],
            Integer.valueOf(question_5[6]), Integer.valueOf(question_5[7]));

        // The context is fetched anew for question_6, so its strings follow whatever configuration
        // is current at this call.
        String[] question_6 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_6);

        //insert question to DB
        db.insertQuestion(question_6[0], question_6[1], question_6[2],
            question_6[3], question_6[4], question_6[5],
            Integer.valueOf(question_6[6]), Integer.valueOf(question_6[7]));

        // If b_six_word_question_7 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_7 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_7);

        //insert question to DB
        db.insertQuestion(question_7[0], question_7[1], question_7[2],
            question_7[3], question_7[4], question_7[5],
            Integer.valueOf(question_7[6]), Integer.valueOf(question_7[7]));

        // Integer.valueOf accepts a sign: "-9" gives -9 and "+9" gives 9, but " 9" with a space
        // throws NumberFormatException.
        String[] question_8 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_8);

        //insert question to DB
        db.insertQuestion(question_8[0], question_8[1], question_8[2],
            question_8[3], question_8[4], question_8[5],
            Integer.valueOf(question_8[6]), Integer.valueOf(question_8[7]));

        // Leading zeros are accepted, so "01" gives 1, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_9 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_9);

        //insert question to DB
        db.insertQuestion(question_9[0], question_9[1], question_9[2],
            question_9[3], question_9[4], question_9[5],
            Integer.valueOf(question_9[6]), Integer.valueOf(question_9[7]));

        // This is call 10 on the single db instance, reached only because the previous 9 calls
        // returned without throwing.
        String[] question_10 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_10);

        //insert question to DB
        db.insertQuestion(question_10[0], question_10[1], question_10[2],
            question_10[3], question_10[4], question_10[5],
            Integer.valueOf(question_10[6]), Integer.valueOf(question_10[7]));

        // Items 0 to 5 of question_11 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_11 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_11);

        //insert question to DB
        db.insertQuestion(question_11[0], question_11[1], question_11[2],
            question_11[3], question_11[4], question_11[5],
            Integer.valueOf(question_11[6]), Integer.valueOf(question_11[7]));

        // Arguments are evaluated left to right, so if both numbers in question_12 are malformed,
        // the index-6 value throws first.
        String[] question_12 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_12);

        //insert question to DB
        db.insertQuestion(question_12[0], question_12[1], question_12[2],
            question_12[3], question_12[4], question_12[5],
            Integer.valueOf(question_12[6]), Integer.valueOf(question_12[7]));

        // Deleting or renaming b_six_word_question_13 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_13 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_13);

        //insert question to DB
        db.insertQuestion(question_13[0], question_13[1], question_13[2],
            question_13[3], question_13[4], question_13[5],
            Integer.valueOf(question_13[6]), Integer.valueOf(question_13[7]));

        // A failure here means questions 15 to 300 are never read, since nothing catches the
        // exception.
        String[] question_14 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_14);

        //insert question to DB
        db.insertQuestion(question_14[0], question_14[1], question_14[2],
            question_14[3], question_14[4], question_14[5],
            Integer.valueOf(question_14[6]), Integer.valueOf(question_14[7]));

        // After this call, 15 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 15.
        String[] question_15 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_15);

        //insert question to DB
        db.insertQuestion(question_15[0], question_15[1], question_15[2],
            question_15[3], question_15[4], question_15[5],
            Integer.valueOf(question_15[6]), Integer.valueOf(question_15[7]));

        // question_16[6] must be a plain decimal: "8" gives 8, while "8.0" or an empty item throws
        // NumberFormatException here.
        String[] question_16 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_16);

        //insert question to DB
        db.insertQuestion(question_16[0], question_16[1], question_16[2],
            question_16[3], question_16[4], question_16[5],
            Integer.valueOf(question_16[6]), Integer.valueOf(question_16[7]));

        // With only seven items, question_17[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 17.
        String[] question_17 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_17);

        //insert question to DB
        db.insertQuestion(question_17[0], question_17[1], question_17[2],
            question_17[3], question_17[4], question_17[5],
            Integer.valueOf(question_17[6]), Integer.valueOf(question_17[7]));

        // Items past index 7 in question_18 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_18 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_18);

        //insert question to DB
        db.insertQuestion(question_18[0], question_18[1], question_18[2],
            question_18[3], question_18[4], question_18[5],
            Integer.valueOf(question_18[6]), Integer.valueOf(question_18[7]));

        // The context is fetched anew for question_19, so its strings follow whatever
        // configuration is current at this call.
        String[] question_19 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_19);

        //insert question to DB
        db.insertQuestion(question_19[0], question_19[1], question_19[2],
            question_19[3], question_19[4], question_19[5],
            Integer.valueOf(question_19[6]), Integer.valueOf(question_19[7]));

        // If b_six_word_question_20 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_20 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_20);

        //insert question to DB
        db.insertQuestion(question_20[0], question_20[1], question_20[2],
            question_20[3], question_20[4], question_20[5],
            Integer.valueOf(question_20[6]), Integer.valueOf(question_20[7]));

        // Integer.valueOf accepts a sign: "-4" gives -4 and "+4" gives 4, but " 4" with a space
        // throws NumberFormatException.
        String[] question_21 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_21);

        //insert question to DB
        db.insertQuestion(question_21[0], question_21[1], question_21[2],
            question_21[3], question_21[4], question_21[5],
            Integer.valueOf(question_21[6]), Integer.valueOf(question_21[7]));

        // Leading zeros are accepted, so "05" gives 5, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_22 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_22);

        //insert question to DB
        db.insertQuestion(question_22[0], question_22[1], question_22[2],
            question_22[3], question_22[4], question_22[5],
            Integer.valueOf(question_22[6]), Integer.valueOf(question_22[7]));

        // This is call 23 on the single db instance, reached only because the previous 22 calls
        // returned without throwing.
        String[] question_23 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_23);

        //insert question to DB
        db.insertQuestion(question_23[0], question_23[1], question_23[2],
            question_23[3], question_23[4], question_23[5],
            Integer.valueOf(question_23[6]), Integer.valueOf(question_23[7]));

        // Items 0 to 5 of question_24 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_24 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_24);

        //insert question to DB
        db.insertQuestion(question_24[0], question_24[1], question_24[2],
            question_24[3], question_24[4], question_24[5],
            Integer.valueOf(question_24[6]), Integer.valueOf(question_24[7]));

        // Arguments are evaluated left to right, so if both numbers in question_25 are malformed,
        // the index-6 value throws first.
        String[] question_25 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_25);

        //insert question to DB
        db.insertQuestion(question_25[0], question_25[1], question_25[2],
            question_25[3], question_25[4], question_25[5],
            Integer.valueOf(question_25[6]), Integer.valueOf(question_25[7]));

        // Deleting or renaming b_six_word_question_26 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_26 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_26);

        //insert question to DB
        db.insertQuestion(question_26[0], question_26[1], question_26[2],
            question_26[3], question_26[4], question_26[5],
            Integer.valueOf(question_26[6]), Integer.valueOf(question_26[7]));

        // A failure here means questions 28 to 300 are never read, since nothing catches the
        // exception.
        String[] question_27 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_27);

        //insert question to DB
        db.insertQuestion(question_27[0], question_27[1], question_27[2],
            question_27[3], question_27[4], question_27[5],
            Integer.valueOf(question_27[6]), Integer.valueOf(question_27[7]));

        // After this call, 28 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 28.
        String[] question_28 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_28);

        //insert question to DB
        db.insertQuestion(question_28[0], question_28[1], question_28[2],
            question_28[3], question_28[4], question_28[5],
            Integer.valueOf(question_28[6]), Integer.valueOf(question_28[7]));

        // question_29[6] must be a plain decimal: "3" gives 3, while "3.0" or an empty item throws
        // NumberFormatException here.
        String[] question_29 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_29);

        //insert question to DB
        db.insertQuestion(question_29[0], question_29[1], question_29[2],
            question_29[3], question_29[4], question_29[5],
            Integer.valueOf(question_29[6]), Integer.valueOf(question_29[7]));

        // With only seven items, question_30[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 30.
        String[] question_30 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_30);

        //insert question to DB
        db.insertQuestion(question_30[0], question_30[1], question_30[2],
            question_30[3], question_30[4], question_30[5],
            Integer.valueOf(question_30[6]), Integer.valueOf(question_30[7]));

        // Items past index 7 in question_31 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_31 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_31);

        //insert question to DB
        db.insertQuestion(question_31[0], question_31[1], question_31[2],
            question_31[3], question_31[4], question_31[5],
            Integer.valueOf(question_31[6]), Integer.valueOf(question_31[7]));

        // The context is fetched anew for question_32, so its strings follow whatever
        // configuration is current at this call.
        String[] question_32 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_32);

        //insert question to DB
        db.insertQuestion(question_32[0], question_32[1], question_32[2],
            question_32[3], question_32[4], question_32[5],
            Integer.valueOf(question_32[6]), Integer.valueOf(question_32[7]));

        // If b_six_word_question_33 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_33 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_33);

        //insert question to DB
        db.insertQuestion(question_33[0], question_33[1], question_33[2],
            question_33[3], question_33[4], question_33[5],
            Integer.valueOf(question_33[6]), Integer.valueOf(question_33[7]));

        // Integer.valueOf accepts a sign: "-8" gives -8 and "+8" gives 8, but " 8" with a space
        // throws NumberFormatException.
        String[] question_34 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_34);

        //insert question to DB
        db.insertQuestion(question_34[0], question_34[1], question_34[2],
            question_34[3], question_34[4], question_34[5],
            Integer.valueOf(question_34[6]), Integer.valueOf(question_34[7]));

        // Leading zeros are accepted, so "09" gives 9, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_35 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_35);

        //insert question to DB
        db.insertQuestion(question_35[0], question_35[1], question_35[2],
            question_35[3], question_35[4], question_35[5],
            Integer.valueOf(question_35[6]), Integer.valueOf(question_35[7]));

        // This is call 36 on the single db instance, reached only because the previous 35 calls
        // returned without throwing.
        String[] question_36 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_36);

        //insert question to DB
        db.insertQuestion(question_36[0], question_36[1], question_36[2],
            question_36[3], question_36[4], question_36[5],
            Integer.valueOf(question_36[6]), Integer.valueOf(question_36[7]));

        // Items 0 to 5 of question_37 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_37 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_37);

        //insert question to DB
        db.insertQuestion(question_37[0], question_37[1], question_37[2],
            question_37[3], question_37[4], question_37[5],
            Integer.valueOf(question_37[6]), Integer.valueOf(question_37[7]));

        // Arguments are evaluated left to right, so if both numbers in question_38 are malformed,
        // the index-6 value throws first.
        String[] question_38 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_38);

        //insert question to DB
        db.insertQuestion(question_38[0], question_38[1], question_38[2],
            question_38[3], question_38[4], question_38[5],
            Integer.valueOf(question_38[6]), Integer.valueOf(question_38[7]));

        // Deleting or renaming b_six_word_question_39 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_39 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_39);

        //insert question to DB
        db.insertQuestion(question_39[0], question_39[1], question_39[2],
            question_39[3], question_39[4], question_39[5],
            Integer.valueOf(question_39[6]), Integer.valueOf(question_39[7]));

        // A failure here means questions 41 to 300 are never read, since nothing catches the
        // exception.
        String[] question_40 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_40);

        //insert question to DB
        db.insertQuestion(question_40[0], question_40[1], question_40[2],
            question_40[3], question_40[4], question_40[5],
            Integer.valueOf(question_40[6]), Integer.valueOf(question_40[7]));

        // After this call, 41 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 41.
        String[] question_41 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_41);

        //insert question to DB
        db.insertQuestion(question_41[0], question_41[1], question_41[2],
            question_41[3], question_41[4], question_41[5],
            Integer.valueOf(question_41[6]), Integer.valueOf(question_41[7]));

        // question_42[6] must be a plain decimal: "7" gives 7, while "7.0" or an empty item throws
        // NumberFormatException here.
        String[] question_42 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_42);

        //insert question to DB
        db.insertQuestion(question_42[0], question_42[1], question_42[2],
            question_42[3], question_42[4], question_42[5],
            Integer.valueOf(question_42[6]), Integer.valueOf(question_42[7]));

        // With only seven items, question_43[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 43.
        String[] question_43 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_43);

        //insert question to DB
        db.insertQuestion(question_43[0], question_43[1], question_43[2],
            question_43[3], question_43[4], question_43[5],
            Integer.valueOf(question_43[6]), Integer.valueOf(question_43[7]));

        // Items past index 7 in question_44 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_44 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_44);

        //insert question to DB
        db.insertQuestion(question_44[0], question_44[1], question_44[2],
            question_44[3], question_44[4], question_44[5],
            Integer.valueOf(question_44[6]), Integer.valueOf(question_44[7]));

        // The context is fetched anew for question_45, so its strings follow whatever
        // configuration is current at this call.
        String[] question_45 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_45);

        //insert question to DB
        db.insertQuestion(question_45[0], question_45[1], question_45[2],
            question_45[3], question_45[4], question_45[5],
            Integer.valueOf(question_45[6]), Integer.valueOf(question_45[7]));

        // If b_six_word_question_46 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_46 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_46);

        //insert question to DB
        db.insertQuestion(question_46[0], question_46[1], question_46[2],
            question_46[3], question_46[4], question_46[5],
            Integer.valueOf(question_46[6]), Integer.valueOf(question_46[7]));

        // Integer.valueOf accepts a sign: "-3" gives -3 and "+3" gives 3, but " 3" with a space
        // throws NumberFormatException.
        String[] question_47 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_47);

        //insert question to DB
        db.insertQuestion(question_47[0], question_47[1], question_47[2],
            question_47[3], question_47[4], question_47[5],
            Integer.valueOf(question_47[6]), Integer.valueOf(question_47[7]));

        // Leading zeros are accepted, so "04" gives 4, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_48 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_48);

        //insert question to DB
        db.insertQuestion(question_48[0], question_48[1], question_48[2],
            question_48[3], question_48[4], question_48[5],
            Integer.valueOf(question_48[6]), Integer.valueOf(question_48[7]));

        // This is call 49 on the single db instance, reached only because the previous 48 calls
        // returned without throwing.
        String[] question_49 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_49);

        //insert question to DB
        db.insertQuestion(question_49[0], question_49[1], question_49[2],
            question_49[3], question_49[4], question_49[5],
            Integer.valueOf(question_49[6]), Integer.valueOf(question_49[7]));

        // Items 0 to 5 of question_50 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_50 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_50);

        //insert question to DB
        db.insertQuestion(question_50[0], question_50[1], question_50[2],
            question_50[3], question_50[4], question_50[5],
            Integer.valueOf(question_50[6]), Integer.valueOf(question_50[7]));

        // Arguments are evaluated left to right, so if both numbers in question_51 are malformed,
        // the index-6 value throws first.
        String[] question_51 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_51);

        //insert question to DB
        db.insertQuestion(question_51[0], question_51[1], question_51[2],
            question_51[3], question_51[4], question_51[5],
            Integer.valueOf(question_51[6]), Integer.valueOf(question_51[7]));

        // Deleting or renaming b_six_word_question_52 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_52 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_52);

        //insert question to DB
        db.insertQuestion(question_52[0], question_52[1], question_52[2],
            question_52[3], question_52[4], question_52[5],
            Integer.valueOf(question_52[6]), Integer.valueOf(question_52[7]));

        // A failure here means questions 54 to 300 are never read, since nothing catches the
        // exception.
        String[] question_53 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_53);

        //insert question to DB
        db.insertQuestion(question_53[0], question_53[1], question_53[2],
            question_53[3], question_53[4], question_53[5],
            Integer.valueOf(question_53[6]), Integer.valueOf(question_53[7]));

        // After this call, 54 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 54.
        String[] question_54 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_54);

        //insert question to DB
        db.insertQuestion(question_54[0], question_54[1], question_54[2],
            question_54[3], question_54[4], question_54[5],
            Integer.valueOf(question_54[6]), Integer.valueOf(question_54[7]));

        // question_55[6] must be a plain decimal: "2" gives 2, while "2.0" or an empty item throws
        // NumberFormatException here.
        String[] question_55 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_55);

        //insert question to DB
        db.insertQuestion(question_55[0], question_55[1], question_55[2],
            question_55[3], question_55[4], question_55[5],
            Integer.valueOf(question_55[6]), Integer.valueOf(question_55[7]));

        // With only seven items, question_56[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 56.
        String[] question_56 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_56);

        //insert question to DB
        db.insertQuestion(question_56[0], question_56[1], question_56[2],
            question_56[3], question_56[4], question_56[5],
            Integer.valueOf(question_56[6]), Integer.valueOf(question_56[7]));

        // Items past index 7 in question_57 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_57 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_57);

        //insert question to DB
        db.insertQuestion(question_57[0], question_57[1], question_57[2],
            question_57[3], question_57[4], question_57[5],
            Integer.valueOf(question_57[6]), Integer.valueOf(question_57[7]));

        // The context is fetched anew for question_58, so its strings follow whatever
        // configuration is current at this call.
        String[] question_58 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_58);

        //insert question to DB
        db.insertQuestion(question_58[0], question_58[1], question_58[2],
            question_58[3], question_58[4], question_58[5],
            Integer.valueOf(question_58[6]), Integer.valueOf(question_58[7]));

        // If b_six_word_question_59 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_59 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_59);

        //insert question to DB
        db.insertQuestion(question_59[0], question_59[1], question_59[2],
            question_59[3], question_59[4], question_59[5],
            Integer.valueOf(question_59[6]), Integer.valueOf(question_59[7]));

        // Integer.valueOf accepts a sign: "-7" gives -7 and "+7" gives 7, but " 7" with a space
        // throws NumberFormatException.
        String[] question_60 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_60);

        //insert question to DB
        db.insertQuestion(question_60[0], question_60[1], question_60[2],
            question_60[3], question_60[4], question_60[5],
            Integer.valueOf(question_60[6]), Integer.valueOf(question_60[7]));

        // Leading zeros are accepted, so "08" gives 8, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_61 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_61);

        //insert question to DB
        db.insertQuestion(question_61[0], question_61[1], question_61[2],
            question_61[3], question_61[4], question_61[5],
            Integer.valueOf(question_61[6]), Integer.valueOf(question_61[7]));

        // This is call 62 on the single db instance, reached only because the previous 61 calls
        // returned without throwing.
        String[] question_62 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_62);

        //insert question to DB
        db.insertQuestion(question_62[0], question_62[1], question_62[2],
            question_62[3], question_62[4], question_62[5],
            Integer.valueOf(question_62[6]), Integer.valueOf(question_62[7]));

        // Items 0 to 5 of question_63 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_63 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_63);

        //insert question to DB
        db.insertQuestion(question_63[0], question_63[1], question_63[2],
            question_63[3], question_63[4], question_63[5],
            Integer.valueOf(question_63[6]), Integer.valueOf(question_63[7]));

        // Arguments are evaluated left to right, so if both numbers in question_64 are malformed,
        // the index-6 value throws first.
        String[] question_64 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_64);

        //insert question to DB
        db.insertQuestion(question_64[0], question_64[1], question_64[2],
            question_64[3], question_64[4], question_64[5],
            Integer.valueOf(question_64[6]), Integer.valueOf(question_64[7]));

        // Deleting or renaming b_six_word_question_65 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_65 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_65);

        //insert question to DB
        db.insertQuestion(question_65[0], question_65[1], question_65[2],
            question_65[3], question_65[4], question_65[5],
            Integer.valueOf(question_65[6]), Integer.valueOf(question_65[7]));

        // A failure here means questions 67 to 300 are never read, since nothing catches the
        // exception.
        String[] question_66 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_66);

        //insert question to DB
        db.insertQuestion(question_66[0], question_66[1], question_66[2],
            question_66[3], question_66[4], question_66[5],
            Integer.valueOf(question_66[6]), Integer.valueOf(question_66[7]));

        // After this call, 67 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 67.
        String[] question_67 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_67);

        //insert question to DB
        db.insertQuestion(question_67[0], question_67[1], question_67[2],
            question_67[3], question_67[4], question_67[5],
            Integer.valueOf(question_67[6]), Integer.valueOf(question_67[7]));

        // question_68[6] must be a plain decimal: "6" gives 6, while "6.0" or an empty item throws
        // NumberFormatException here.
        String[] question_68 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_68);

        //insert question to DB
        db.insertQuestion(question_68[0], question_68[1], question_68[2],
            question_68[3], question_68[4], question_68[5],
            Integer.valueOf(question_68[6]), Integer.valueOf(question_68[7]));

        // With only seven items, question_69[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 69.
        String[] question_69 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_69);

        //insert question to DB
        db.insertQuestion(question_69[0], question_69[1], question_69[2],
            question_69[3], question_69[4], question_69[5],
            Integer.valueOf(question_69[6]), Integer.valueOf(question_69[7]));

        // Items past index 7 in question_70 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_70 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_70);

        //insert question to DB
        db.insertQuestion(question_70[0], question_70[1], question_70[2],
            question_70[3], question_70[4], question_70[5],
            Integer.valueOf(question_70[6]), Integer.valueOf(question_70[7]));

        // The context is fetched anew for question_71, so its strings follow whatever
        // configuration is current at this call.
        String[] question_71 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_71);

        //insert question to DB
        db.insertQuestion(question_71[0], question_71[1], question_71[2],
            question_71[3], question_71[4], question_71[5],
            Integer.valueOf(question_71[6]), Integer.valueOf(question_71[7]));

        // If b_six_word_question_72 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_72 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_72);

        //insert question to DB
        db.insertQuestion(question_72[0], question_72[1], question_72[2],
            question_72[3], question_72[4], question_72[5],
            Integer.valueOf(question_72[6]), Integer.valueOf(question_72[7]));

        // Integer.valueOf accepts a sign: "-2" gives -2 and "+2" gives 2, but " 2" with a space
        // throws NumberFormatException.
        String[] question_73 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_73);

        //insert question to DB
        db.insertQuestion(question_73[0], question_73[1], question_73[2],
            question_73[3], question_73[4], question_73[5],
            Integer.valueOf(question_73[6]), Integer.valueOf(question_73[7]));

        // Leading zeros are accepted, so "03" gives 3, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_74 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_74);

        //insert question to DB
        db.insertQuestion(question_74[0], question_74[1], question_74[2],
            question_74[3], question_74[4], question_74[5],
            Integer.valueOf(question_74[6]), Integer.valueOf(question_74[7]));

        // This is call 75 on the single db instance, reached only because the previous 74 calls
        // returned without throwing.
        String[] question_75 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_75);

        //insert question to DB
        db.insertQuestion(question_75[0], question_75[1], question_75[2],
            question_75[3], question_75[4], question_75[5],
            Integer.valueOf(question_75[6]), Integer.valueOf(question_75[7]));

        // Items 0 to 5 of question_76 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_76 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_76);

        //insert question to DB
        db.insertQuestion(question_76[0], question_76[1], question_76[2],
            question_76[3], question_76[4], question_76[5],
            Integer.valueOf(question_76[6]), Integer.valueOf(question_76[7]));

        // Arguments are evaluated left to right, so if both numbers in question_77 are malformed,
        // the index-6 value throws first.
        String[] question_77 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_77);

        //insert question to DB
        db.insertQuestion(question_77[0], question_77[1], question_77[2],
            question_77[3], question_77[4], question_77[5],
            Integer.valueOf(question_77[6]), Integer.valueOf(question_77[7]));

        // Deleting or renaming b_six_word_question_78 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_78 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_78);

        //insert question to DB
        db.insertQuestion(question_78[0], question_78[1], question_78[2],
            question_78[3], question_78[4], question_78[5],
            Integer.valueOf(question_78[6]), Integer.valueOf(question_78[7]));

        // A failure here means questions 80 to 300 are never read, since nothing catches the
        // exception.
        String[] question_79 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_79);

        //insert question to DB
        db.insertQuestion(question_79[0], question_79[1], question_79[2],
            question_79[3], question_79[4], question_79[5],
            Integer.valueOf(question_79[6]), Integer.valueOf(question_79[7]));

        // After this call, 80 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 80.
        String[] question_80 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_80);

        //insert question to DB
        db.insertQuestion(question_80[0], question_80[1], question_80[2],
            question_80[3], question_80[4], question_80[5],
            Integer.valueOf(question_80[6]), Integer.valueOf(question_80[7]));

        // question_81[6] must be a plain decimal: "1" gives 1, while "1.0" or an empty item throws
        // NumberFormatException here.
        String[] question_81 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_81);

        //insert question to DB
        db.insertQuestion(question_81[0], question_81[1], question_81[2],
            question_81[3], question_81[4], question_81[5],
            Integer.valueOf(question_81[6]), Integer.valueOf(question_81[7]));

        // With only seven items, question_82[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 82.
        String[] question_82 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_82);

        //insert question to DB
        db.insertQuestion(question_82[0], question_82[1], question_82[2],
            question_82[3], question_82[4], question_82[5],
            Integer.valueOf(question_82[6]), Integer.valueOf(question_82[7]));

        // Items past index 7 in question_83 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_83 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_83);

        //insert question to DB
        db.insertQuestion(question_83[0], question_83[1], question_83[2],
            question_83[3], question_83[4], question_83[5],
            Integer.valueOf(question_83[6]), Integer.valueOf(question_83[7]));

        // The context is fetched anew for question_84, so its strings follow whatever
        // configuration is current at this call.
        String[] question_84 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_84);

        //insert question to DB
        db.insertQuestion(question_84[0], question_84[1], question_84[2],
            question_84[3], question_84[4], question_84[5],
            Integer.valueOf(question_84[6]), Integer.valueOf(question_84[7]));

        // If b_six_word_question_85 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_85 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_85);

        //insert question to DB
        db.insertQuestion(question_85[0], question_85[1], question_85[2],
            question_85[3], question_85[4], question_85[5],
            Integer.valueOf(question_85[6]), Integer.valueOf(question_85[7]));

        // Integer.valueOf accepts a sign: "-6" gives -6 and "+6" gives 6, but " 6" with a space
        // throws NumberFormatException.
        String[] question_86 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_86);

        //insert question to DB
        db.insertQuestion(question_86[0], question_86[1], question_86[2],
            question_86[3], question_86[4], question_86[5],
            Integer.valueOf(question_86[6]), Integer.valueOf(question_86[7]));

        // Leading zeros are accepted, so "07" gives 7, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_87 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_87);

        //insert question to DB
        db.insertQuestion(question_87[0], question_87[1], question_87[2],
            question_87[3], question_87[4], question_87[5],
            Integer.valueOf(question_87[6]), Integer.valueOf(question_87[7]));

        // This is call 88 on the single db instance, reached only because the previous 87 calls
        // returned without throwing.
        String[] question_88 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_88);

        //insert question to DB
        db.insertQuestion(question_88[0], question_88[1], question_88[2],
            question_88[3], question_88[4], question_88[5],
            Integer.valueOf(question_88[6]), Integer.valueOf(question_88[7]));

        // Items 0 to 5 of question_89 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_89 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_89);

        //insert question to DB
        db.insertQuestion(question_89[0], question_89[1], question_89[2],
            question_89[3], question_89[4], question_89[5],
            Integer.valueOf(question_89[6]), Integer.valueOf(question_89[7]));

        // Arguments are evaluated left to right, so if both numbers in question_90 are malformed,
        // the index-6 value throws first.
        String[] question_90 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_90);

        //insert question to DB
        db.insertQuestion(question_90[0], question_90[1], question_90[2],
            question_90[3], question_90[4], question_90[5],
            Integer.valueOf(question_90[6]), Integer.valueOf(question_90[7]));

        // Deleting or renaming b_six_word_question_91 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_91 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_91);

        //insert question to DB
        db.insertQuestion(question_91[0], question_91[1], question_91[2],
            question_91[3], question_91[4], question_91[5],
            Integer.valueOf(question_91[6]), Integer.valueOf(question_91[7]));

        // A failure here means questions 93 to 300 are never read, since nothing catches the
        // exception.
        String[] question_92 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_92);

        //insert question to DB
        db.insertQuestion(question_92[0], question_92[1], question_92[2],
            question_92[3], question_92[4], question_92[5],
            Integer.valueOf(question_92[6]), Integer.valueOf(question_92[7]));

        // After this call, 93 of the 300 insertQuestion calls are done, and a later exception does
        // not undo these 93.
        String[] question_93 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_93);

        //insert question to DB
        db.insertQuestion(question_93[0], question_93[1], question_93[2],
            question_93[3], question_93[4], question_93[5],
            Integer.valueOf(question_93[6]), Integer.valueOf(question_93[7]));

        // question_94[6] must be a plain decimal: "5" gives 5, while "5.0" or an empty item throws
        // NumberFormatException here.
        String[] question_94 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_94);

        //insert question to DB
        db.insertQuestion(question_94[0], question_94[1], question_94[2],
            question_94[3], question_94[4], question_94[5],
            Integer.valueOf(question_94[6]), Integer.valueOf(question_94[7]));

        // With only seven items, question_95[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 95.
        String[] question_95 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_95);

        //insert question to DB
        db.insertQuestion(question_95[0], question_95[1], question_95[2],
            question_95[3], question_95[4], question_95[5],
            Integer.valueOf(question_95[6]), Integer.valueOf(question_95[7]));

        // Items past index 7 in question_96 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_96 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_96);

        //insert question to DB
        db.insertQuestion(question_96[0], question_96[1], question_96[2],
            question_96[3], question_96[4], question_96[5],
            Integer.valueOf(question_96[6]), Integer.valueOf(question_96[7]));

        // The context is fetched anew for question_97, so its strings follow whatever
        // configuration is current at this call.
        String[] question_97 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_97);

        //insert question to DB
        db.insertQuestion(question_97[0], question_97[1], question_97[2],
            question_97[3], question_97[4], question_97[5],
            Integer.valueOf(question_97[6]), Integer.valueOf(question_97[7]));

        // If b_six_word_question_98 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_98 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_98);

        //insert question to DB
        db.insertQuestion(question_98[0], question_98[1], question_98[2],
            question_98[3], question_98[4], question_98[5],
            Integer.valueOf(question_98[6]), Integer.valueOf(question_98[7]));

        // Integer.valueOf accepts a sign: "-1" gives -1 and "+1" gives 1, but " 1" with a space
        // throws NumberFormatException.
        String[] question_99 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_99);

        //insert question to DB
        db.insertQuestion(question_99[0], question_99[1], question_99[2],
            question_99[3], question_99[4], question_99[5],
            Integer.valueOf(question_99[6]), Integer.valueOf(question_99[7]));

        // Leading zeros are accepted, so "02" gives 2, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_100 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_100);

        //insert question to DB
        db.insertQuestion(question_100[0], question_100[1], question_100[2],
            question_100[3], question_100[4], question_100[5],
            Integer.valueOf(question_100[6]), Integer.valueOf(question_100[7]));

        // This is call 101 on the single db instance, reached only because the previous 100 calls
        // returned without throwing.
        String[] question_101 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_101);

        //insert question to DB
        db.insertQuestion(question_101[0], question_101[1], question_101[2],
            question_101[3], question_101[4], question_101[5],
            Integer.valueOf(question_101[6]), Integer.valueOf(question_101[7]));

        // Items 0 to 5 of question_102 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_102 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_102);

        //insert question to DB
        db.insertQuestion(question_102[0], question_102[1], question_102[2],
            question_102[3], question_102[4], question_102[5],
            Integer.valueOf(question_102[6]), Integer.valueOf(question_102[7]));

        // Arguments are evaluated left to right, so if both numbers in question_103 are malformed,
        // the index-6 value throws first.
        String[] question_103 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_103);

        //insert question to DB
        db.insertQuestion(question_103[0], question_103[1], question_103[2],
            question_103[3], question_103[4], question_103[5],
            Integer.valueOf(question_103[6]), Integer.valueOf(question_103[7]));

        // Deleting or renaming b_six_word_question_104 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_104 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_104);

        //insert question to DB
        db.insertQuestion(question_104[0], question_104[1], question_104[2],
            question_104[3], question_104[4], question_104[5],
            Integer.valueOf(question_104[6]), Integer.valueOf(question_104[7]));

        // A failure here means questions 106 to 300 are never read, since nothing catches the
        // exception.
        String[] question_105 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_105);

        //insert question to DB
        db.insertQuestion(question_105[0], question_105[1], question_105[2],
            question_105[3], question_105[4], question_105[5],
            Integer.valueOf(question_105[6]), Integer.valueOf(question_105[7]));

        // After this call, 106 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 106.
        String[] question_106 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_106);

        //insert question to DB
        db.insertQuestion(question_106[0], question_106[1], question_106[2],
            question_106[3], question_106[4], question_106[5],
            Integer.valueOf(question_106[6]), Integer.valueOf(question_106[7]));

        // question_107[6] must be a plain decimal: "9" gives 9, while "9.0" or an empty item
        // throws NumberFormatException here.
        String[] question_107 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_107);

        //insert question to DB
        db.insertQuestion(question_107[0], question_107[1], question_107[2],
            question_107[3], question_107[4], question_107[5],
            Integer.valueOf(question_107[6]), Integer.valueOf(question_107[7]));

        // With only seven items, question_108[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 108.
        String[] question_108 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_108);

        //insert question to DB
        db.insertQuestion(question_108[0], question_108[1], question_108[2],
            question_108[3], question_108[4], question_108[5],
            Integer.valueOf(question_108[6]), Integer.valueOf(question_108[7]));

        // Items past index 7 in question_109 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_109 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_109);

        //insert question to DB
        db.insertQuestion(question_109[0], question_109[1], question_109[2],
            question_109[3], question_109[4], question_109[5],
            Integer.valueOf(question_109[6]), Integer.valueOf(question_109[7]));

        // The context is fetched anew for question_110, so its strings follow whatever
        // configuration is current at this call.
        String[] question_110 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_110);

        //insert question to DB
        db.insertQuestion(question_110[0], question_110[1], question_110[2],
            question_110[3], question_110[4], question_110[5],
            Integer.valueOf(question_110[6]), Integer.valueOf(question_110[7]));

        // The insert below wraps its lines differently from the others, but it passes the same
        // eight items in the same order, indices 0 to 5 and then parsed 6 and 7.
        String[] question_111 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_111);

        //insert question to DB
        db.insertQuestion(question_111[0], question_111[1], question_111[2], question_111[3],
            question_111[4], question_111[5],
            Integer.valueOf(question_111[6]), Integer.valueOf(question_111[7]));

        // Integer.valueOf accepts a sign: "-5" gives -5 and "+5" gives 5, but " 5" with a space
        // throws NumberFormatException.
        String[] question_112 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_112);

        //insert question to DB
        db.insertQuestion(question_112[0], question_112[1], question_112[2],
            question_112[3], question_112[4], question_112[5],
            Integer.valueOf(question_112[6]), Integer.valueOf(question_112[7]));

        // Leading zeros are accepted, so "06" gives 6, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_113 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_113);

        //insert question to DB
        db.insertQuestion(question_113[0], question_113[1], question_113[2],
            question_113[3], question_113[4], question_113[5],
            Integer.valueOf(question_113[6]), Integer.valueOf(question_113[7]));

        // This is call 114 on the single db instance, reached only because the previous 113 calls
        // returned without throwing.
        String[] question_114 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_114);

        //insert question to DB
        db.insertQuestion(question_114[0], question_114[1], question_114[2],
            question_114[3], question_114[4], question_114[5],
            Integer.valueOf(question_114[6]), Integer.valueOf(question_114[7]));

        // Items 0 to 5 of question_115 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_115 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_115);

        //insert question to DB
        db.insertQuestion(question_115[0], question_115[1], question_115[2],
            question_115[3], question_115[4], question_115[5],
            Integer.valueOf(question_115[6]), Integer.valueOf(question_115[7]));

        // Arguments are evaluated left to right, so if both numbers in question_116 are malformed,
        // the index-6 value throws first.
        String[] question_116 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_116);

        //insert question to DB
        db.insertQuestion(question_116[0], question_116[1], question_116[2],
            question_116[3], question_116[4], question_116[5],
            Integer.valueOf(question_116[6]), Integer.valueOf(question_116[7]));

        // Deleting or renaming b_six_word_question_117 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_117 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_117);

        //insert question to DB
        db.insertQuestion(question_117[0], question_117[1], question_117[2],
            question_117[3], question_117[4], question_117[5],
            Integer.valueOf(question_117[6]), Integer.valueOf(question_117[7]));

        // A failure here means questions 119 to 300 are never read, since nothing catches the
        // exception.
        String[] question_118 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_118);

        //insert question to DB
        db.insertQuestion(question_118[0], question_118[1], question_118[2],
            question_118[3], question_118[4], question_118[5],
            Integer.valueOf(question_118[6]), Integer.valueOf(question_118[7]));

        // After this call, 119 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 119.
        String[] question_119 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_119);

        //insert question to DB
        db.insertQuestion(question_119[0], question_119[1], question_119[2],
            question_119[3], question_119[4], question_119[5],
            Integer.valueOf(question_119[6]), Integer.valueOf(question_119[7]));

        // question_120[6] must be a plain decimal: "4" gives 4, while "4.0" or an empty item
        // throws NumberFormatException here.
        String[] question_120 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_120);

        //insert question to DB
        db.insertQuestion(question_120[0], question_120[1], question_120[2],
            question_120[3], question_120[4], question_120[5],
            Integer.valueOf(question_120[6]), Integer.valueOf(question_120[7]));

        // With only seven items, question_121[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 121.
        String[] question_121 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_121);

        //insert question to DB
        db.insertQuestion(question_121[0], question_121[1], question_121[2],
            question_121[3], question_121[4], question_121[5],
            Integer.valueOf(question_121[6]), Integer.valueOf(question_121[7]));

        // Items past index 7 in question_122 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_122 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_122);

        //insert question to DB
        db.insertQuestion(question_122[0], question_122[1], question_122[2],
            question_122[3], question_122[4], question_122[5],
            Integer.valueOf(question_122[6]), Integer.valueOf(question_122[7]));

        // The context is fetched anew for question_123, so its strings follow whatever
        // configuration is current at this call.
        String[] question_123 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_123);

        //insert question to DB
        db.insertQuestion(question_123[0], question_123[1], question_123[2],
            question_123[3], question_123[4], question_123[5],
            Integer.valueOf(question_123[6]), Integer.valueOf(question_123[7]));

        // If b_six_word_question_124 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_124 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_124);

        //insert question to DB
        db.insertQuestion(question_124[0], question_124[1], question_124[2],
            question_124[3], question_124[4], question_124[5],
            Integer.valueOf(question_124[6]), Integer.valueOf(question_124[7]));

        // Integer.valueOf accepts a sign: "-9" gives -9 and "+9" gives 9, but " 9" with a space
        // throws NumberFormatException.
        String[] question_125 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_125);

        //insert question to DB
        db.insertQuestion(question_125[0], question_125[1], question_125[2],
            question_125[3], question_125[4], question_125[5],
            Integer.valueOf(question_125[6]), Integer.valueOf(question_125[7]));

        // Leading zeros are accepted, so "01" gives 1, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_126 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_126);

        //insert question to DB
        db.insertQuestion(question_126[0], question_126[1], question_126[2],
            question_126[3], question_126[4], question_126[5],
            Integer.valueOf(question_126[6]), Integer.valueOf(question_126[7]));

        // This is call 127 on the single db instance, reached only because the previous 126 calls
        // returned without throwing.
        String[] question_127 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_127);

        //insert question to DB
        db.insertQuestion(question_127[0], question_127[1], question_127[2],
            question_127[3], question_127[4], question_127[5],
            Integer.valueOf(question_127[6]), Integer.valueOf(question_127[7]));

        // Items 0 to 5 of question_128 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_128 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_128);

        //insert question to DB
        db.insertQuestion(question_128[0], question_128[1], question_128[2],
            question_128[3], question_128[4], question_128[5],
            Integer.valueOf(question_128[6]), Integer.valueOf(question_128[7]));

        // Arguments are evaluated left to right, so if both numbers in question_129 are malformed,
        // the index-6 value throws first.
        String[] question_129 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_129);

        //insert question to DB
        db.insertQuestion(question_129[0], question_129[1], question_129[2],
            question_129[3], question_129[4], question_129[5],
            Integer.valueOf(question_129[6]), Integer.valueOf(question_129[7]));

        // Deleting or renaming b_six_word_question_130 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_130 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_130);

        //insert question to DB
        db.insertQuestion(question_130[0], question_130[1], question_130[2],
            question_130[3], question_130[4], question_130[5],
            Integer.valueOf(question_130[6]), Integer.valueOf(question_130[7]));

        // A failure here means questions 132 to 300 are never read, since nothing catches the
        // exception.
        String[] question_131 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_131);

        //insert question to DB
        db.insertQuestion(question_131[0], question_131[1], question_131[2],
            question_131[3], question_131[4], question_131[5],
            Integer.valueOf(question_131[6]), Integer.valueOf(question_131[7]));

        // After this call, 132 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 132.
        String[] question_132 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_132);

        //insert question to DB
        db.insertQuestion(question_132[0], question_132[1], question_132[2],
            question_132[3], question_132[4], question_132[5],
            Integer.valueOf(question_132[6]), Integer.valueOf(question_132[7]));

        // question_133[6] must be a plain decimal: "8" gives 8, while "8.0" or an empty item
        // throws NumberFormatException here.
        String[] question_133 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_133);

        //insert question to DB
        db.insertQuestion(question_133[0], question_133[1], question_133[2],
            question_133[3], question_133[4], question_133[5],
            Integer.valueOf(question_133[6]), Integer.valueOf(question_133[7]));

        // With only seven items, question_134[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 134.
        String[] question_134 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_134);

        //insert question to DB
        db.insertQuestion(question_134[0], question_134[1], question_134[2],
            question_134[3], question_134[4], question_134[5],
            Integer.valueOf(question_134[6]), Integer.valueOf(question_134[7]));

        // Items past index 7 in question_135 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_135 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_135);

        //insert question to DB
        db.insertQuestion(question_135[0], question_135[1], question_135[2],
            question_135[3], question_135[4], question_135[5],
            Integer.valueOf(question_135[6]), Integer.valueOf(question_135[7]));

        // The context is fetched anew for question_136, so its strings follow whatever
        // configuration is current at this call.
        String[] question_136 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_136);

        //insert question to DB
        db.insertQuestion(question_136[0], question_136[1], question_136[2],
            question_136[3], question_136[4], question_136[5],
            Integer.valueOf(question_136[6]), Integer.valueOf(question_136[7]));

        // If b_six_word_question_137 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_137 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_137);

        //insert question to DB
        db.insertQuestion(question_137[0], question_137[1], question_137[2],
            question_137[3], question_137[4], question_137[5],
            Integer.valueOf(question_137[6]), Integer.valueOf(question_137[7]));

        // Integer.valueOf accepts a sign: "-4" gives -4 and "+4" gives 4, but " 4" with a space
        // throws NumberFormatException.
        String[] question_138 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_138);

        //insert question to DB
        db.insertQuestion(question_138[0], question_138[1], question_138[2],
            question_138[3], question_138[4], question_138[5],
            Integer.valueOf(question_138[6]), Integer.valueOf(question_138[7]));

        // Leading zeros are accepted, so "05" gives 5, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_139 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_139);

        //insert question to DB
        db.insertQuestion(question_139[0], question_139[1], question_139[2],
            question_139[3], question_139[4], question_139[5],
            Integer.valueOf(question_139[6]), Integer.valueOf(question_139[7]));

        // This is call 140 on the single db instance, reached only because the previous 139 calls
        // returned without throwing.
        String[] question_140 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_140);

        //insert question to DB
        db.insertQuestion(question_140[0], question_140[1], question_140[2],
            question_140[3], question_140[4], question_140[5],
            Integer.valueOf(question_140[6]), Integer.valueOf(question_140[7]));

        // Items 0 to 5 of question_141 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_141 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_141);

        //insert question to DB
        db.insertQuestion(question_141[0], question_141[1], question_141[2],
            question_141[3], question_141[4], question_141[5],
            Integer.valueOf(question_141[6]), Integer.valueOf(question_141[7]));

        // Arguments are evaluated left to right, so if both numbers in question_142 are malformed,
        // the index-6 value throws first.
        String[] question_142 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_142);

        //insert question to DB
        db.insertQuestion(question_142[0], question_142[1], question_142[2],
            question_142[3], question_142[4], question_142[5],
            Integer.valueOf(question_142[6]), Integer.valueOf(question_142[7]));

        // Deleting or renaming b_six_word_question_143 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_143 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_143);

        //insert question to DB
        db.insertQuestion(question_143[0], question_143[1], question_143[2],
            question_143[3], question_143[4], question_143[5],
            Integer.valueOf(question_143[6]), Integer.valueOf(question_143[7]));

        // A failure here means questions 145 to 300 are never read, since nothing catches the
        // exception.
        String[] question_144 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_144);

        //insert question to DB
        db.insertQuestion(question_144[0], question_144[1], question_144[2],
            question_144[3], question_144[4], question_144[5],
            Integer.valueOf(question_144[6]), Integer.valueOf(question_144[7]));

        // After this call, 145 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 145.
        String[] question_145 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_145);

        //insert question to DB
        db.insertQuestion(question_145[0], question_145[1], question_145[2],
            question_145[3], question_145[4], question_145[5],
            Integer.valueOf(question_145[6]), Integer.valueOf(question_145[7]));

        // question_146[6] must be a plain decimal: "3" gives 3, while "3.0" or an empty item
        // throws NumberFormatException here.
        String[] question_146 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_146);

        //insert question to DB
        db.insertQuestion(question_146[0], question_146[1], question_146[2],
            question_146[3], question_146[4], question_146[5],
            Integer.valueOf(question_146[6]), Integer.valueOf(question_146[7]));

        // With only seven items, question_147[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 147.
        String[] question_147 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_147);

        //insert question to DB
        db.insertQuestion(question_147[0], question_147[1], question_147[2],
            question_147[3], question_147[4], question_147[5],
            Integer.valueOf(question_147[6]), Integer.valueOf(question_147[7]));

        // Items past index 7 in question_148 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_148 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_148);

        //insert question to DB
        db.insertQuestion(question_148[0], question_148[1], question_148[2],
            question_148[3], question_148[4], question_148[5],
            Integer.valueOf(question_148[6]), Integer.valueOf(question_148[7]));

        // The context is fetched anew for question_149, so its strings follow whatever
        // configuration is current at this call.
        String[] question_149 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_149);

        //insert question to DB
        db.insertQuestion(question_149[0], question_149[1], question_149[2],
            question_149[3], question_149[4], question_149[5],
            Integer.valueOf(question_149[6]), Integer.valueOf(question_149[7]));

        // If b_six_word_question_150 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_150 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_150);

        //insert question to DB
        db.insertQuestion(question_150[0], question_150[1], question_150[2],
            question_150[3], question_150[4], question_150[5],
            Integer.valueOf(question_150[6]), Integer.valueOf(question_150[7]));

        // Integer.valueOf accepts a sign: "-8" gives -8 and "+8" gives 8, but " 8" with a space
        // throws NumberFormatException.
        String[] question_151 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_151);

        //insert question to DB
        db.insertQuestion(question_151[0], question_151[1], question_151[2],
            question_151[3], question_151[4], question_151[5],
            Integer.valueOf(question_151[6]), Integer.valueOf(question_151[7]));

        // Leading zeros are accepted, so "09" gives 9, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_152 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_152);

        //insert question to DB
        db.insertQuestion(question_152[0], question_152[1], question_152[2],
            question_152[3], question_152[4], question_152[5],
            Integer.valueOf(question_152[6]), Integer.valueOf(question_152[7]));

        // This is call 153 on the single db instance, reached only because the previous 152 calls
        // returned without throwing.
        String[] question_153 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_153);

        //insert question to DB
        db.insertQuestion(question_153[0], question_153[1], question_153[2],
            question_153[3], question_153[4], question_153[5],
            Integer.valueOf(question_153[6]), Integer.valueOf(question_153[7]));

        // Items 0 to 5 of question_154 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_154 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_154);

        //insert question to DB
        db.insertQuestion(question_154[0], question_154[1], question_154[2],
            question_154[3], question_154[4], question_154[5],
            Integer.valueOf(question_154[6]), Integer.valueOf(question_154[7]));

        // Arguments are evaluated left to right, so if both numbers in question_155 are malformed,
        // the index-6 value throws first.
        String[] question_155 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_155);

        //insert question to DB
        db.insertQuestion(question_155[0], question_155[1], question_155[2],
            question_155[3], question_155[4], question_155[5],
            Integer.valueOf(question_155[6]), Integer.valueOf(question_155[7]));

        // Deleting or renaming b_six_word_question_156 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_156 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_156);

        //insert question to DB
        db.insertQuestion(question_156[0], question_156[1], question_156[2],
            question_156[3], question_156[4], question_156[5],
            Integer.valueOf(question_156[6]), Integer.valueOf(question_156[7]));

        // A failure here means questions 158 to 300 are never read, since nothing catches the
        // exception.
        String[] question_157 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_157);

        //insert question to DB
        db.insertQuestion(question_157[0], question_157[1], question_157[2],
            question_157[3], question_157[4], question_157[5],
            Integer.valueOf(question_157[6]), Integer.valueOf(question_157[7]));

        // After this call, 158 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 158.
        String[] question_158 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_158);

        //insert question to DB
        db.insertQuestion(question_158[0], question_158[1], question_158[2],
            question_158[3], question_158[4], question_158[5],
            Integer.valueOf(question_158[6]), Integer.valueOf(question_158[7]));

        // question_159[6] must be a plain decimal: "7" gives 7, while "7.0" or an empty item
        // throws NumberFormatException here.
        String[] question_159 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_159);

        //insert question to DB
        db.insertQuestion(question_159[0], question_159[1], question_159[2],
            question_159[3], question_159[4], question_159[5],
            Integer.valueOf(question_159[6]), Integer.valueOf(question_159[7]));

        // With only seven items, question_160[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 160.
        String[] question_160 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_160);

        //insert question to DB
        db.insertQuestion(question_160[0], question_160[1], question_160[2],
            question_160[3], question_160[4], question_160[5],
            Integer.valueOf(question_160[6]), Integer.valueOf(question_160[7]));

        // Items past index 7 in question_161 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_161 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_161);

        //insert question to DB
        db.insertQuestion(question_161[0], question_161[1], question_161[2],
            question_161[3], question_161[4], question_161[5],
            Integer.valueOf(question_161[6]), Integer.valueOf(question_161[7]));

        // The context is fetched anew for question_162, so its strings follow whatever
        // configuration is current at this call.
        String[] question_162 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_162);

        //insert question to DB
        db.insertQuestion(question_162[0], question_162[1], question_162[2],
            question_162[3], question_162[4], question_162[5],
            Integer.valueOf(question_162[6]), Integer.valueOf(question_162[7]));

        // If b_six_word_question_163 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_163 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_163);

        //insert question to DB
        db.insertQuestion(question_163[0], question_163[1], question_163[2],
            question_163[3], question_163[4], question_163[5],
            Integer.valueOf(question_163[6]), Integer.valueOf(question_163[7]));

        // Integer.valueOf accepts a sign: "-3" gives -3 and "+3" gives 3, but " 3" with a space
        // throws NumberFormatException.
        String[] question_164 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_164);

        //insert question to DB
        db.insertQuestion(question_164[0], question_164[1], question_164[2],
            question_164[3], question_164[4], question_164[5],
            Integer.valueOf(question_164[6]), Integer.valueOf(question_164[7]));

        // Leading zeros are accepted, so "04" gives 4, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_165 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_165);

        //insert question to DB
        db.insertQuestion(question_165[0], question_165[1], question_165[2],
            question_165[3], question_165[4], question_165[5],
            Integer.valueOf(question_165[6]), Integer.valueOf(question_165[7]));

        // This is call 166 on the single db instance, reached only because the previous 165 calls
        // returned without throwing.
        String[] question_166 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_166);

        //insert question to DB
        db.insertQuestion(question_166[0], question_166[1], question_166[2],
            question_166[3], question_166[4], question_166[5],
            Integer.valueOf(question_166[6]), Integer.valueOf(question_166[7]));

        // Items 0 to 5 of question_167 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_167 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_167);

        //insert question to DB
        db.insertQuestion(question_167[0], question_167[1], question_167[2],
            question_167[3], question_167[4], question_167[5],
            Integer.valueOf(question_167[6]), Integer.valueOf(question_167[7]));

        // Arguments are evaluated left to right, so if both numbers in question_168 are malformed,
        // the index-6 value throws first.
        String[] question_168 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_168);

        //insert question to DB
        db.insertQuestion(question_168[0], question_168[1], question_168[2],
            question_168[3], question_168[4], question_168[5],
            Integer.valueOf(question_168[6]), Integer.valueOf(question_168[7]));

        // Deleting or renaming b_six_word_question_169 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_169 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_169);

        //insert question to DB
        db.insertQuestion(question_169[0], question_169[1], question_169[2],
            question_169[3], question_169[4], question_169[5],
            Integer.valueOf(question_169[6]), Integer.valueOf(question_169[7]));

        // A failure here means questions 171 to 300 are never read, since nothing catches the
        // exception.
        String[] question_170 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_170);

        //insert question to DB
        db.insertQuestion(question_170[0], question_170[1], question_170[2],
            question_170[3], question_170[4], question_170[5],
            Integer.valueOf(question_170[6]), Integer.valueOf(question_170[7]));

        // After this call, 171 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 171.
        String[] question_171 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_171);

        //insert question to DB
        db.insertQuestion(question_171[0], question_171[1], question_171[2],
            question_171[3], question_171[4], question_171[5],
            Integer.valueOf(question_171[6]), Integer.valueOf(question_171[7]));

        // question_172[6] must be a plain decimal: "2" gives 2, while "2.0" or an empty item
        // throws NumberFormatException here.
        String[] question_172 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_172);

        //insert question to DB
        db.insertQuestion(question_172[0], question_172[1], question_172[2],
            question_172[3], question_172[4], question_172[5],
            Integer.valueOf(question_172[6]), Integer.valueOf(question_172[7]));

        // With only seven items, question_173[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 173.
        String[] question_173 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_173);

        //insert question to DB
        db.insertQuestion(question_173[0], question_173[1], question_173[2],
            question_173[3], question_173[4], question_173[5],
            Integer.valueOf(question_173[6]), Integer.valueOf(question_173[7]));

        // Items past index 7 in question_174 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_174 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_174);

        //insert question to DB
        db.insertQuestion(question_174[0], question_174[1], question_174[2],
            question_174[3], question_174[4], question_174[5],
            Integer.valueOf(question_174[6]), Integer.valueOf(question_174[7]));

        // The context is fetched anew for question_175, so its strings follow whatever
        // configuration is current at this call.
        String[] question_175 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_175);

        //insert question to DB
        db.insertQuestion(question_175[0], question_175[1], question_175[2],
            question_175[3], question_175[4], question_175[5],
            Integer.valueOf(question_175[6]), Integer.valueOf(question_175[7]));

        // If b_six_word_question_176 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_176 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_176);

        //insert question to DB
        db.insertQuestion(question_176[0], question_176[1], question_176[2],
            question_176[3], question_176[4], question_176[5],
            Integer.valueOf(question_176[6]), Integer.valueOf(question_176[7]));

        // Integer.valueOf accepts a sign: "-7" gives -7 and "+7" gives 7, but " 7" with a space
        // throws NumberFormatException.
        String[] question_177 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_177);

        //insert question to DB
        db.insertQuestion(question_177[0], question_177[1], question_177[2],
            question_177[3], question_177[4], question_177[5],
            Integer.valueOf(question_177[6]), Integer.valueOf(question_177[7]));

        // Leading zeros are accepted, so "08" gives 8, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_178 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_178);

        //insert question to DB
        db.insertQuestion(question_178[0], question_178[1], question_178[2],
            question_178[3], question_178[4], question_178[5],
            Integer.valueOf(question_178[6]), Integer.valueOf(question_178[7]));

        // This is call 179 on the single db instance, reached only because the previous 178 calls
        // returned without throwing.
        String[] question_179 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_179);

        //insert question to DB
        db.insertQuestion(question_179[0], question_179[1], question_179[2],
            question_179[3], question_179[4], question_179[5],
            Integer.valueOf(question_179[6]), Integer.valueOf(question_179[7]));

        // Items 0 to 5 of question_180 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_180 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_180);

        //insert question to DB
        db.insertQuestion(question_180[0], question_180[1], question_180[2],
            question_180[3], question_180[4], question_180[5],
            Integer.valueOf(question_180[6]), Integer.valueOf(question_180[7]));

        // Arguments are evaluated left to right, so if both numbers in question_181 are malformed,
        // the index-6 value throws first.
        String[] question_181 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_181);

        //insert question to DB
        db.insertQuestion(question_181[0], question_181[1], question_181[2],
            question_181[3], question_181[4], question_181[5],
            Integer.valueOf(question_181[6]), Integer.valueOf(question_181[7]));

        // Deleting or renaming b_six_word_question_182 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_182 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_182);

        //insert question to DB
        db.insertQuestion(question_182[0], question_182[1], question_182[2],
            question_182[3], question_182[4], question_182[5],
            Integer.valueOf(question_182[6]), Integer.valueOf(question_182[7]));

        // A failure here means questions 184 to 300 are never read, since nothing catches the
        // exception.
        String[] question_183 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_183);

        //insert question to DB
        db.insertQuestion(question_183[0], question_183[1], question_183[2],
            question_183[3], question_183[4], question_183[5],
            Integer.valueOf(question_183[6]), Integer.valueOf(question_183[7]));

        // After this call, 184 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 184.
        String[] question_184 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_184);

        //insert question to DB
        db.insertQuestion(question_184[0], question_184[1], question_184[2],
            question_184[3], question_184[4], question_184[5],
            Integer.valueOf(question_184[6]), Integer.valueOf(question_184[7]));

        // question_185[6] must be a plain decimal: "6" gives 6, while "6.0" or an empty item
        // throws NumberFormatException here.
        String[] question_185 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_185);

        //insert question to DB
        db.insertQuestion(question_185[0], question_185[1], question_185[2],
            question_185[3], question_185[4], question_185[5],
            Integer.valueOf(question_185[6]), Integer.valueOf(question_185[7]));

        // With only seven items, question_186[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 186.
        String[] question_186 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_186);

        //insert question to DB
        db.insertQuestion(question_186[0], question_186[1], question_186[2],
            question_186[3], question_186[4], question_186[5],
            Integer.valueOf(question_186[6]), Integer.valueOf(question_186[7]));

        // Items past index 7 in question_187 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_187 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_187);

        //insert question to DB
        db.insertQuestion(question_187[0], question_187[1], question_187[2],
            question_187[3], question_187[4], question_187[5],
            Integer.valueOf(question_187[6]), Integer.valueOf(question_187[7]));

        // The context is fetched anew for question_188, so its strings follow whatever
        // configuration is current at this call.
        String[] question_188 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_188);

        //insert question to DB
        db.insertQuestion(question_188[0], question_188[1], question_188[2],
            question_188[3], question_188[4], question_188[5],
            Integer.valueOf(question_188[6]), Integer.valueOf(question_188[7]));

        // If b_six_word_question_189 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_189 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_189);

        //insert question to DB
        db.insertQuestion(question_189[0], question_189[1], question_189[2],
            question_189[3], question_189[4], question_189[5],
            Integer.valueOf(question_189[6]), Integer.valueOf(question_189[7]));

        // Integer.valueOf accepts a sign: "-2" gives -2 and "+2" gives 2, but " 2" with a space
        // throws NumberFormatException.
        String[] question_190 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_190);

        //insert question to DB
        db.insertQuestion(question_190[0], question_190[1], question_190[2],
            question_190[3], question_190[4], question_190[5],
            Integer.valueOf(question_190[6]), Integer.valueOf(question_190[7]));

        // Leading zeros are accepted, so "03" gives 3, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_191 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_191);

        //insert question to DB
        db.insertQuestion(question_191[0], question_191[1], question_191[2],
            question_191[3], question_191[4], question_191[5],
            Integer.valueOf(question_191[6]), Integer.valueOf(question_191[7]));

        // This is call 192 on the single db instance, reached only because the previous 191 calls
        // returned without throwing.
        String[] question_192 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_192);

        //insert question to DB
        db.insertQuestion(question_192[0], question_192[1], question_192[2],
            question_192[3], question_192[4], question_192[5],
            Integer.valueOf(question_192[6]), Integer.valueOf(question_192[7]));

        // Items 0 to 5 of question_193 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_193 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_193);

        //insert question to DB
        db.insertQuestion(question_193[0], question_193[1], question_193[2],
            question_193[3], question_193[4], question_193[5],
            Integer.valueOf(question_193[6]), Integer.valueOf(question_193[7]));

        // Arguments are evaluated left to right, so if both numbers in question_194 are malformed,
        // the index-6 value throws first.
        String[] question_194 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_194);

        //insert question to DB
        db.insertQuestion(question_194[0], question_194[1], question_194[2],
            question_194[3], question_194[4], question_194[5],
            Integer.valueOf(question_194[6]), Integer.valueOf(question_194[7]));

        // Deleting or renaming b_six_word_question_195 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_195 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_195);

        //insert question to DB
        db.insertQuestion(question_195[0], question_195[1], question_195[2],
            question_195[3], question_195[4], question_195[5],
            Integer.valueOf(question_195[6]), Integer.valueOf(question_195[7]));

        // A failure here means questions 197 to 300 are never read, since nothing catches the
        // exception.
        String[] question_196 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_196);

        //insert question to DB
        db.insertQuestion(question_196[0], question_196[1], question_196[2],
            question_196[3], question_196[4], question_196[5],
            Integer.valueOf(question_196[6]), Integer.valueOf(question_196[7]));

        // After this call, 197 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 197.
        String[] question_197 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_197);

        //insert question to DB
        db.insertQuestion(question_197[0], question_197[1], question_197[2],
            question_197[3], question_197[4], question_197[5],
            Integer.valueOf(question_197[6]), Integer.valueOf(question_197[7]));

        // question_198[6] must be a plain decimal: "1" gives 1, while "1.0" or an empty item
        // throws NumberFormatException here.
        String[] question_198 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_198);

        //insert question to DB
        db.insertQuestion(question_198[0], question_198[1], question_198[2],
            question_198[3], question_198[4], question_198[5],
            Integer.valueOf(question_198[6]), Integer.valueOf(question_198[7]));

        // With only seven items, question_199[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 199.
        String[] question_199 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_199);

        //insert question to DB
        db.insertQuestion(question_199[0], question_199[1], question_199[2],
            question_199[3], question_199[4], question_199[5],
            Integer.valueOf(question_199[6]), Integer.valueOf(question_199[7]));

        // Items past index 7 in question_200 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_200 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_200);

        //insert question to DB
        db.insertQuestion(question_200[0], question_200[1], question_200[2],
            question_200[3], question_200[4], question_200[5],
            Integer.valueOf(question_200[6]), Integer.valueOf(question_200[7]));

        // The context is fetched anew for question_201, so its strings follow whatever
        // configuration is current at this call.
        String[] question_201 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_201);

        //insert question to DB
        db.insertQuestion(question_201[0], question_201[1], question_201[2],
            question_201[3], question_201[4], question_201[5],
            Integer.valueOf(question_201[6]), Integer.valueOf(question_201[7]));

        // If b_six_word_question_202 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_202 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_202);

        //insert question to DB
        db.insertQuestion(question_202[0], question_202[1], question_202[2],
            question_202[3], question_202[4], question_202[5],
            Integer.valueOf(question_202[6]), Integer.valueOf(question_202[7]));

        // Integer.valueOf accepts a sign: "-6" gives -6 and "+6" gives 6, but " 6" with a space
        // throws NumberFormatException.
        String[] question_203 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_203);

        //insert question to DB
        db.insertQuestion(question_203[0], question_203[1], question_203[2],
            question_203[3], question_203[4], question_203[5],
            Integer.valueOf(question_203[6]), Integer.valueOf(question_203[7]));

        // Leading zeros are accepted, so "07" gives 7, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_204 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_204);

        //insert question to DB
        db.insertQuestion(question_204[0], question_204[1], question_204[2],
            question_204[3], question_204[4], question_204[5],
            Integer.valueOf(question_204[6]), Integer.valueOf(question_204[7]));

        // This is call 205 on the single db instance, reached only because the previous 204 calls
        // returned without throwing.
        String[] question_205 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_205);

        //insert question to DB
        db.insertQuestion(question_205[0], question_205[1], question_205[2],
            question_205[3], question_205[4], question_205[5],
            Integer.valueOf(question_205[6]), Integer.valueOf(question_205[7]));

        // Items 0 to 5 of question_206 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_206 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_206);

        //insert question to DB
        db.insertQuestion(question_206[0], question_206[1], question_206[2],
            question_206[3], question_206[4], question_206[5],
            Integer.valueOf(question_206[6]), Integer.valueOf(question_206[7]));

        // Arguments are evaluated left to right, so if both numbers in question_207 are malformed,
        // the index-6 value throws first.
        String[] question_207 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_207);

        //insert question to DB
        db.insertQuestion(question_207[0], question_207[1], question_207[2],
            question_207[3], question_207[4], question_207[5],
            Integer.valueOf(question_207[6]), Integer.valueOf(question_207[7]));

        // Deleting or renaming b_six_word_question_208 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_208 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_208);

        //insert question to DB
        db.insertQuestion(question_208[0], question_208[1], question_208[2],
            question_208[3], question_208[4], question_208[5],
            Integer.valueOf(question_208[6]), Integer.valueOf(question_208[7]));

        // A failure here means questions 210 to 300 are never read, since nothing catches the
        // exception.
        String[] question_209 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_209);

        //insert question to DB
        db.insertQuestion(question_209[0], question_209[1], question_209[2],
            question_209[3], question_209[4], question_209[5],
            Integer.valueOf(question_209[6]), Integer.valueOf(question_209[7]));

        // After this call, 210 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 210.
        String[] question_210 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_210);

        //insert question to DB
        db.insertQuestion(question_210[0], question_210[1], question_210[2],
            question_210[3], question_210[4], question_210[5],
            Integer.valueOf(question_210[6]), Integer.valueOf(question_210[7]));

        // question_211[6] must be a plain decimal: "5" gives 5, while "5.0" or an empty item
        // throws NumberFormatException here.
        String[] question_211 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_211);

        //insert question to DB
        db.insertQuestion(question_211[0], question_211[1], question_211[2],
            question_211[3], question_211[4], question_211[5],
            Integer.valueOf(question_211[6]), Integer.valueOf(question_211[7]));

        // With only seven items, question_212[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 212.
        String[] question_212 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_212);

        //insert question to DB
        db.insertQuestion(question_212[0], question_212[1], question_212[2],
            question_212[3], question_212[4], question_212[5],
            Integer.valueOf(question_212[6]), Integer.valueOf(question_212[7]));

        // Items past index 7 in question_213 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_213 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_213);

        //insert question to DB
        db.insertQuestion(question_213[0], question_213[1], question_213[2],
            question_213[3], question_213[4], question_213[5],
            Integer.valueOf(question_213[6]), Integer.valueOf(question_213[7]));

        // The context is fetched anew for question_214, so its strings follow whatever
        // configuration is current at this call.
        String[] question_214 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_214);

        //insert question to DB
        db.insertQuestion(question_214[0], question_214[1], question_214[2],
            question_214[3], question_214[4], question_214[5],
            Integer.valueOf(question_214[6]), Integer.valueOf(question_214[7]));

        // If b_six_word_question_215 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_215 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_215);

        //insert question to DB
        db.insertQuestion(question_215[0], question_215[1], question_215[2],
            question_215[3], question_215[4], question_215[5],
            Integer.valueOf(question_215[6]), Integer.valueOf(question_215[7]));

        // Integer.valueOf accepts a sign: "-1" gives -1 and "+1" gives 1, but " 1" with a space
        // throws NumberFormatException.
        String[] question_216 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_216);

        //insert question to DB
        db.insertQuestion(question_216[0], question_216[1], question_216[2],
            question_216[3], question_216[4], question_216[5],
            Integer.valueOf(question_216[6]), Integer.valueOf(question_216[7]));

        // Leading zeros are accepted, so "02" gives 2, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_217 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_217);

        //insert question to DB
        db.insertQuestion(question_217[0], question_217[1], question_217[2],
            question_217[3], question_217[4], question_217[5],
            Integer.valueOf(question_217[6]), Integer.valueOf(question_217[7]));

        // This is call 218 on the single db instance, reached only because the previous 217 calls
        // returned without throwing.
        String[] question_218 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_218);

        //insert question to DB
        db.insertQuestion(question_218[0], question_218[1], question_218[2],
            question_218[3], question_218[4], question_218[5],
            Integer.valueOf(question_218[6]), Integer.valueOf(question_218[7]));

        // Items 0 to 5 of question_219 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_219 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_219);

        //insert question to DB
        db.insertQuestion(question_219[0], question_219[1], question_219[2],
            question_219[3], question_219[4], question_219[5],
            Integer.valueOf(question_219[6]), Integer.valueOf(question_219[7]));

        // Arguments are evaluated left to right, so if both numbers in question_220 are malformed,
        // the index-6 value throws first.
        String[] question_220 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_220);

        //insert question to DB
        db.insertQuestion(question_220[0], question_220[1], question_220[2],
            question_220[3], question_220[4], question_220[5],
            Integer.valueOf(question_220[6]), Integer.valueOf(question_220[7]));

        // Deleting or renaming b_six_word_question_221 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_221 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_221);

        //insert question to DB
        db.insertQuestion(question_221[0], question_221[1], question_221[2],
            question_221[3], question_221[4], question_221[5],
            Integer.valueOf(question_221[6]), Integer.valueOf(question_221[7]));

        // A failure here means questions 223 to 300 are never read, since nothing catches the
        // exception.
        String[] question_222 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_222);

        //insert question to DB
        db.insertQuestion(question_222[0], question_222[1], question_222[2],
            question_222[3], question_222[4], question_222[5],
            Integer.valueOf(question_222[6]), Integer.valueOf(question_222[7]));

        // After this call, 223 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 223.
        String[] question_223 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_223);

        //insert question to DB
        db.insertQuestion(question_223[0], question_223[1], question_223[2],
            question_223[3], question_223[4], question_223[5],
            Integer.valueOf(question_223[6]), Integer.valueOf(question_223[7]));

        // question_224[6] must be a plain decimal: "9" gives 9, while "9.0" or an empty item
        // throws NumberFormatException here.
        String[] question_224 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_224);

        //insert question to DB
        db.insertQuestion(question_224[0], question_224[1], question_224[2],
            question_224[3], question_224[4], question_224[5],
            Integer.valueOf(question_224[6]), Integer.valueOf(question_224[7]));

        // With only seven items, question_225[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 225.
        String[] question_225 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_225);

        //insert question to DB
        db.insertQuestion(question_225[0], question_225[1], question_225[2],
            question_225[3], question_225[4], question_225[5],
            Integer.valueOf(question_225[6]), Integer.valueOf(question_225[7]));

        // Items past index 7 in question_226 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_226 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_226);

        //insert question to DB
        db.insertQuestion(question_226[0], question_226[1], question_226[2],
            question_226[3], question_226[4], question_226[5],
            Integer.valueOf(question_226[6]), Integer.valueOf(question_226[7]));

        // The context is fetched anew for question_227, so its strings follow whatever
        // configuration is current at this call.
        String[] question_227 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_227);

        //insert question to DB
        db.insertQuestion(question_227[0], question_227[1], question_227[2],
            question_227[3], question_227[4], question_227[5],
            Integer.valueOf(question_227[6]), Integer.valueOf(question_227[7]));

        // If b_six_word_question_228 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_228 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_228);

        //insert question to DB
        db.insertQuestion(question_228[0], question_228[1], question_228[2],
            question_228[3], question_228[4], question_228[5],
            Integer.valueOf(question_228[6]), Integer.valueOf(question_228[7]));

        // Integer.valueOf accepts a sign: "-5" gives -5 and "+5" gives 5, but " 5" with a space
        // throws NumberFormatException.
        String[] question_229 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_229);

        //insert question to DB
        db.insertQuestion(question_229[0], question_229[1], question_229[2],
            question_229[3], question_229[4], question_229[5],
            Integer.valueOf(question_229[6]), Integer.valueOf(question_229[7]));

        // Leading zeros are accepted, so "06" gives 6, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_230 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_230);

        //insert question to DB
        db.insertQuestion(question_230[0], question_230[1], question_230[2],
            question_230[3], question_230[4], question_230[5],
            Integer.valueOf(question_230[6]), Integer.valueOf(question_230[7]));

        // This is call 231 on the single db instance, reached only because the previous 230 calls
        // returned without throwing.
        String[] question_231 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_231);

        //insert question to DB
        db.insertQuestion(question_231[0], question_231[1], question_231[2],
            question_231[3], question_231[4], question_231[5],
            Integer.valueOf(question_231[6]), Integer.valueOf(question_231[7]));

        // Items 0 to 5 of question_232 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_232 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_232);

        //insert question to DB
        db.insertQuestion(question_232[0], question_232[1], question_232[2],
            question_232[3], question_232[4], question_232[5],
            Integer.valueOf(question_232[6]), Integer.valueOf(question_232[7]));

        // Arguments are evaluated left to right, so if both numbers in question_233 are malformed,
        // the index-6 value throws first.
        String[] question_233 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_233);

        //insert question to DB
        db.insertQuestion(question_233[0], question_233[1], question_233[2],
            question_233[3], question_233[4], question_233[5],
            Integer.valueOf(question_233[6]), Integer.valueOf(question_233[7]));

        // Deleting or renaming b_six_word_question_234 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_234 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_234);

        //insert question to DB
        db.insertQuestion(question_234[0], question_234[1], question_234[2],
            question_234[3], question_234[4], question_234[5],
            Integer.valueOf(question_234[6]), Integer.valueOf(question_234[7]));

        // A failure here means questions 236 to 300 are never read, since nothing catches the
        // exception.
        String[] question_235 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_235);

        //insert question to DB
        db.insertQuestion(question_235[0], question_235[1], question_235[2],
            question_235[3], question_235[4], question_235[5],
            Integer.valueOf(question_235[6]), Integer.valueOf(question_235[7]));

        // After this call, 236 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 236.
        String[] question_236 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_236);

        //insert question to DB
        db.insertQuestion(question_236[0], question_236[1], question_236[2],
            question_236[3], question_236[4], question_236[5],
            Integer.valueOf(question_236[6]), Integer.valueOf(question_236[7]));

        // question_237[6] must be a plain decimal: "4" gives 4, while "4.0" or an empty item
        // throws NumberFormatException here.
        String[] question_237 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_237);

        //insert question to DB
        db.insertQuestion(question_237[0], question_237[1], question_237[2],
            question_237[3], question_237[4], question_237[5],
            Integer.valueOf(question_237[6]), Integer.valueOf(question_237[7]));

        // With only seven items, question_238[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 238.
        String[] question_238 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_238);

        //insert question to DB
        db.insertQuestion(question_238[0], question_238[1], question_238[2],
            question_238[3], question_238[4], question_238[5],
            Integer.valueOf(question_238[6]), Integer.valueOf(question_238[7]));

        // Items past index 7 in question_239 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_239 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_239);

        //insert question to DB
        db.insertQuestion(question_239[0], question_239[1], question_239[2],
            question_239[3], question_239[4], question_239[5],
            Integer.valueOf(question_239[6]), Integer.valueOf(question_239[7]));

        // The context is fetched anew for question_240, so its strings follow whatever
        // configuration is current at this call.
        String[] question_240 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_240);

        //insert question to DB
        db.insertQuestion(question_240[0], question_240[1], question_240[2],
            question_240[3], question_240[4], question_240[5],
            Integer.valueOf(question_240[6]), Integer.valueOf(question_240[7]));

        // If b_six_word_question_241 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_241 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_241);

        //insert question to DB
        db.insertQuestion(question_241[0], question_241[1], question_241[2],
            question_241[3], question_241[4], question_241[5],
            Integer.valueOf(question_241[6]), Integer.valueOf(question_241[7]));

        // Integer.valueOf accepts a sign: "-9" gives -9 and "+9" gives 9, but " 9" with a space
        // throws NumberFormatException.
        String[] question_242 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_242);

        //insert question to DB
        db.insertQuestion(question_242[0], question_242[1], question_242[2],
            question_242[3], question_242[4], question_242[5],
            Integer.valueOf(question_242[6]), Integer.valueOf(question_242[7]));

        // Leading zeros are accepted, so "01" gives 1, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_243 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_243);

        //insert question to DB
        db.insertQuestion(question_243[0], question_243[1], question_243[2],
            question_243[3], question_243[4], question_243[5],
            Integer.valueOf(question_243[6]), Integer.valueOf(question_243[7]));

        // This is call 244 on the single db instance, reached only because the previous 243 calls
        // returned without throwing.
        String[] question_244 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_244);

        //insert question to DB
        db.insertQuestion(question_244[0], question_244[1], question_244[2],
            question_244[3], question_244[4], question_244[5],
            Integer.valueOf(question_244[6]), Integer.valueOf(question_244[7]));

        // Items 0 to 5 of question_245 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_245 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_245);

        //insert question to DB
        db.insertQuestion(question_245[0], question_245[1], question_245[2],
            question_245[3], question_245[4], question_245[5],
            Integer.valueOf(question_245[6]), Integer.valueOf(question_245[7]));

        // Arguments are evaluated left to right, so if both numbers in question_246 are malformed,
        // the index-6 value throws first.
        String[] question_246 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_246);

        //insert question to DB
        db.insertQuestion(question_246[0], question_246[1], question_246[2],
            question_246[3], question_246[4], question_246[5],
            Integer.valueOf(question_246[6]), Integer.valueOf(question_246[7]));

        // Deleting or renaming b_six_word_question_247 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_247 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_247);

        //insert question to DB
        db.insertQuestion(question_247[0], question_247[1], question_247[2],
            question_247[3], question_247[4], question_247[5],
            Integer.valueOf(question_247[6]), Integer.valueOf(question_247[7]));

        // A failure here means questions 249 to 300 are never read, since nothing catches the
        // exception.
        String[] question_248 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_248);

        //insert question to DB
        db.insertQuestion(question_248[0], question_248[1], question_248[2],
            question_248[3], question_248[4], question_248[5],
            Integer.valueOf(question_248[6]), Integer.valueOf(question_248[7]));

        // After this call, 249 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 249.
        String[] question_249 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_249);

        //insert question to DB
        db.insertQuestion(question_249[0], question_249[1], question_249[2],
            question_249[3], question_249[4], question_249[5],
            Integer.valueOf(question_249[6]), Integer.valueOf(question_249[7]));

        // question_250[6] must be a plain decimal: "8" gives 8, while "8.0" or an empty item
        // throws NumberFormatException here.
        String[] question_250 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_250);

        //insert question to DB
        db.insertQuestion(question_250[0], question_250[1], question_250[2],
            question_250[3], question_250[4], question_250[5],
            Integer.valueOf(question_250[6]), Integer.valueOf(question_250[7]));

        // With only seven items, question_251[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 251.
        String[] question_251 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_251);

        //insert question to DB
        db.insertQuestion(question_251[0], question_251[1], question_251[2],
            question_251[3], question_251[4], question_251[5],
            Integer.valueOf(question_251[6]), Integer.valueOf(question_251[7]));

        // Items past index 7 in question_252 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_252 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_252);

        //insert question to DB
        db.insertQuestion(question_252[0], question_252[1], question_252[2],
            question_252[3], question_252[4], question_252[5],
            Integer.valueOf(question_252[6]), Integer.valueOf(question_252[7]));

        // The context is fetched anew for question_253, so its strings follow whatever
        // configuration is current at this call.
        String[] question_253 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_253);

        //insert question to DB
        db.insertQuestion(question_253[0], question_253[1], question_253[2],
            question_253[3], question_253[4], question_253[5],
            Integer.valueOf(question_253[6]), Integer.valueOf(question_253[7]));

        // If b_six_word_question_254 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_254 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_254);

        //insert question to DB
        db.insertQuestion(question_254[0], question_254[1], question_254[2],
            question_254[3], question_254[4], question_254[5],
            Integer.valueOf(question_254[6]), Integer.valueOf(question_254[7]));

        // Integer.valueOf accepts a sign: "-4" gives -4 and "+4" gives 4, but " 4" with a space
        // throws NumberFormatException.
        String[] question_255 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_255);

        //insert question to DB
        db.insertQuestion(question_255[0], question_255[1], question_255[2],
            question_255[3], question_255[4], question_255[5],
            Integer.valueOf(question_255[6]), Integer.valueOf(question_255[7]));

        // Leading zeros are accepted, so "05" gives 5, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_256 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_256);

        //insert question to DB
        db.insertQuestion(question_256[0], question_256[1], question_256[2],
            question_256[3], question_256[4], question_256[5],
            Integer.valueOf(question_256[6]), Integer.valueOf(question_256[7]));

        // This is call 257 on the single db instance, reached only because the previous 256 calls
        // returned without throwing.
        String[] question_257 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_257);

        //insert question to DB
        db.insertQuestion(question_257[0], question_257[1], question_257[2],
            question_257[3], question_257[4], question_257[5],
            Integer.valueOf(question_257[6]), Integer.valueOf(question_257[7]));

        // Items 0 to 5 of question_258 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_258 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_258);

        //insert question to DB
        db.insertQuestion(question_258[0], question_258[1], question_258[2],
            question_258[3], question_258[4], question_258[5],
            Integer.valueOf(question_258[6]), Integer.valueOf(question_258[7]));

        // Arguments are evaluated left to right, so if both numbers in question_259 are malformed,
        // the index-6 value throws first.
        String[] question_259 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_259);

        //insert question to DB
        db.insertQuestion(question_259[0], question_259[1], question_259[2],
            question_259[3], question_259[4], question_259[5],
            Integer.valueOf(question_259[6]), Integer.valueOf(question_259[7]));

        // Deleting or renaming b_six_word_question_260 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_260 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_260);

        //insert question to DB
        db.insertQuestion(question_260[0], question_260[1], question_260[2],
            question_260[3], question_260[4], question_260[5],
            Integer.valueOf(question_260[6]), Integer.valueOf(question_260[7]));

        // A failure here means questions 262 to 300 are never read, since nothing catches the
        // exception.
        String[] question_261 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_261);

        //insert question to DB
        db.insertQuestion(question_261[0], question_261[1], question_261[2],
            question_261[3], question_261[4], question_261[5],
            Integer.valueOf(question_261[6]), Integer.valueOf(question_261[7]));

        // After this call, 262 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 262.
        String[] question_262 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_262);

        //insert question to DB
        db.insertQuestion(question_262[0], question_262[1], question_262[2],
            question_262[3], question_262[4], question_262[5],
            Integer.valueOf(question_262[6]), Integer.valueOf(question_262[7]));

        // question_263[6] must be a plain decimal: "3" gives 3, while "3.0" or an empty item
        // throws NumberFormatException here.
        String[] question_263 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_263);

        //insert question to DB
        db.insertQuestion(question_263[0], question_263[1], question_263[2],
            question_263[3], question_263[4], question_263[5],
            Integer.valueOf(question_263[6]), Integer.valueOf(question_263[7]));

        // With only seven items, question_264[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 264.
        String[] question_264 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_264);

        //insert question to DB
        db.insertQuestion(question_264[0], question_264[1], question_264[2],
            question_264[3], question_264[4], question_264[5],
            Integer.valueOf(question_264[6]), Integer.valueOf(question_264[7]));

        // Items past index 7 in question_265 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_265 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_265);

        //insert question to DB
        db.insertQuestion(question_265[0], question_265[1], question_265[2],
            question_265[3], question_265[4], question_265[5],
            Integer.valueOf(question_265[6]), Integer.valueOf(question_265[7]));

        // The context is fetched anew for question_266, so its strings follow whatever
        // configuration is current at this call.
        String[] question_266 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_266);

        //insert question to DB
        db.insertQuestion(question_266[0], question_266[1], question_266[2],
            question_266[3], question_266[4], question_266[5],
            Integer.valueOf(question_266[6]), Integer.valueOf(question_266[7]));

        // If b_six_word_question_267 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_267 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_267);

        //insert question to DB
        db.insertQuestion(question_267[0], question_267[1], question_267[2],
            question_267[3], question_267[4], question_267[5],
            Integer.valueOf(question_267[6]), Integer.valueOf(question_267[7]));

        // Integer.valueOf accepts a sign: "-8" gives -8 and "+8" gives 8, but " 8" with a space
        // throws NumberFormatException.
        String[] question_268 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_268);

        //insert question to DB
        db.insertQuestion(question_268[0], question_268[1], question_268[2],
            question_268[3], question_268[4], question_268[5],
            Integer.valueOf(question_268[6]), Integer.valueOf(question_268[7]));

        // Leading zeros are accepted, so "09" gives 9, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_269 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_269);

        //insert question to DB
        db.insertQuestion(question_269[0], question_269[1], question_269[2],
            question_269[3], question_269[4], question_269[5],
            Integer.valueOf(question_269[6]), Integer.valueOf(question_269[7]));

        // This is call 270 on the single db instance, reached only because the previous 269 calls
        // returned without throwing.
        String[] question_270 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_270);

        //insert question to DB
        db.insertQuestion(question_270[0], question_270[1], question_270[2],
            question_270[3], question_270[4], question_270[5],
            Integer.valueOf(question_270[6]), Integer.valueOf(question_270[7]));

        // Items 0 to 5 of question_271 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_271 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_271);

        //insert question to DB
        db.insertQuestion(question_271[0], question_271[1], question_271[2],
            question_271[3], question_271[4], question_271[5],
            Integer.valueOf(question_271[6]), Integer.valueOf(question_271[7]));

        // Arguments are evaluated left to right, so if both numbers in question_272 are malformed,
        // the index-6 value throws first.
        String[] question_272 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_272);

        //insert question to DB
        db.insertQuestion(question_272[0], question_272[1], question_272[2],
            question_272[3], question_272[4], question_272[5],
            Integer.valueOf(question_272[6]), Integer.valueOf(question_272[7]));

        // Deleting or renaming b_six_word_question_273 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_273 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_273);

        //insert question to DB
        db.insertQuestion(question_273[0], question_273[1], question_273[2],
            question_273[3], question_273[4], question_273[5],
            Integer.valueOf(question_273[6]), Integer.valueOf(question_273[7]));

        // A failure here means questions 275 to 300 are never read, since nothing catches the
        // exception.
        String[] question_274 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_274);

        //insert question to DB
        db.insertQuestion(question_274[0], question_274[1], question_274[2],
            question_274[3], question_274[4], question_274[5],
            Integer.valueOf(question_274[6]), Integer.valueOf(question_274[7]));

        // After this call, 275 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 275.
        String[] question_275 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_275);

        //insert question to DB
        db.insertQuestion(question_275[0], question_275[1], question_275[2],
            question_275[3], question_275[4], question_275[5],
            Integer.valueOf(question_275[6]), Integer.valueOf(question_275[7]));

        // question_276[6] must be a plain decimal: "7" gives 7, while "7.0" or an empty item
        // throws NumberFormatException here.
        String[] question_276 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_276);

        //insert question to DB
        db.insertQuestion(question_276[0], question_276[1], question_276[2],
            question_276[3], question_276[4], question_276[5],
            Integer.valueOf(question_276[6]), Integer.valueOf(question_276[7]));

        // With only seven items, question_277[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 277.
        String[] question_277 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_277);

        //insert question to DB
        db.insertQuestion(question_277[0], question_277[1], question_277[2],
            question_277[3], question_277[4], question_277[5],
            Integer.valueOf(question_277[6]), Integer.valueOf(question_277[7]));

        // Items past index 7 in question_278 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_278 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_278);

        //insert question to DB
        db.insertQuestion(question_278[0], question_278[1], question_278[2],
            question_278[3], question_278[4], question_278[5],
            Integer.valueOf(question_278[6]), Integer.valueOf(question_278[7]));

        // The context is fetched anew for question_279, so its strings follow whatever
        // configuration is current at this call.
        String[] question_279 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_279);

        //insert question to DB
        db.insertQuestion(question_279[0], question_279[1], question_279[2],
            question_279[3], question_279[4], question_279[5],
            Integer.valueOf(question_279[6]), Integer.valueOf(question_279[7]));

        // If b_six_word_question_280 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_280 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_280);

        //insert question to DB
        db.insertQuestion(question_280[0], question_280[1], question_280[2],
            question_280[3], question_280[4], question_280[5],
            Integer.valueOf(question_280[6]), Integer.valueOf(question_280[7]));

        // Integer.valueOf accepts a sign: "-3" gives -3 and "+3" gives 3, but " 3" with a space
        // throws NumberFormatException.
        String[] question_281 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_281);

        //insert question to DB
        db.insertQuestion(question_281[0], question_281[1], question_281[2],
            question_281[3], question_281[4], question_281[5],
            Integer.valueOf(question_281[6]), Integer.valueOf(question_281[7]));

        // Leading zeros are accepted, so "04" gives 4, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_282 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_282);

        //insert question to DB
        db.insertQuestion(question_282[0], question_282[1], question_282[2],
            question_282[3], question_282[4], question_282[5],
            Integer.valueOf(question_282[6]), Integer.valueOf(question_282[7]));

        // This is call 283 on the single db instance, reached only because the previous 282 calls
        // returned without throwing.
        String[] question_283 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_283);

        //insert question to DB
        db.insertQuestion(question_283[0], question_283[1], question_283[2],
            question_283[3], question_283[4], question_283[5],
            Integer.valueOf(question_283[6]), Integer.valueOf(question_283[7]));

        // Items 0 to 5 of question_284 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_284 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_284);

        //insert question to DB
        db.insertQuestion(question_284[0], question_284[1], question_284[2],
            question_284[3], question_284[4], question_284[5],
            Integer.valueOf(question_284[6]), Integer.valueOf(question_284[7]));

        // Arguments are evaluated left to right, so if both numbers in question_285 are malformed,
        // the index-6 value throws first.
        String[] question_285 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_285);

        //insert question to DB
        db.insertQuestion(question_285[0], question_285[1], question_285[2],
            question_285[3], question_285[4], question_285[5],
            Integer.valueOf(question_285[6]), Integer.valueOf(question_285[7]));

        // Deleting or renaming b_six_word_question_286 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_286 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_286);

        //insert question to DB
        db.insertQuestion(question_286[0], question_286[1], question_286[2],
            question_286[3], question_286[4], question_286[5],
            Integer.valueOf(question_286[6]), Integer.valueOf(question_286[7]));

        // A failure here means questions 288 to 300 are never read, since nothing catches the
        // exception.
        String[] question_287 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_287);

        //insert question to DB
        db.insertQuestion(question_287[0], question_287[1], question_287[2],
            question_287[3], question_287[4], question_287[5],
            Integer.valueOf(question_287[6]), Integer.valueOf(question_287[7]));

        // After this call, 288 of the 300 insertQuestion calls are done, and a later exception
        // does not undo these 288.
        String[] question_288 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_288);

        //insert question to DB
        db.insertQuestion(question_288[0], question_288[1], question_288[2],
            question_288[3], question_288[4], question_288[5],
            Integer.valueOf(question_288[6]), Integer.valueOf(question_288[7]));

        // question_289[6] must be a plain decimal: "2" gives 2, while "2.0" or an empty item
        // throws NumberFormatException here.
        String[] question_289 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_289);

        //insert question to DB
        db.insertQuestion(question_289[0], question_289[1], question_289[2],
            question_289[3], question_289[4], question_289[5],
            Integer.valueOf(question_289[6]), Integer.valueOf(question_289[7]));

        // With only seven items, question_290[7] throws ArrayIndexOutOfBoundsException after index
        // 6 is parsed, so insertQuestion never runs for question 290.
        String[] question_290 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_290);

        //insert question to DB
        db.insertQuestion(question_290[0], question_290[1], question_290[2],
            question_290[3], question_290[4], question_290[5],
            Integer.valueOf(question_290[6]), Integer.valueOf(question_290[7]));

        // Items past index 7 in question_291 are read but never passed on, so adding a ninth entry
        // has no effect.
        String[] question_291 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_291);

        //insert question to DB
        db.insertQuestion(question_291[0], question_291[1], question_291[2],
            question_291[3], question_291[4], question_291[5],
            Integer.valueOf(question_291[6]), Integer.valueOf(question_291[7]));

        // The context is fetched anew for question_292, so its strings follow whatever
        // configuration is current at this call.
        String[] question_292 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_292);

        //insert question to DB
        db.insertQuestion(question_292[0], question_292[1], question_292[2],
            question_292[3], question_292[4], question_292[5],
            Integer.valueOf(question_292[6]), Integer.valueOf(question_292[7]));

        // If b_six_word_question_293 has locale-qualified variants, the device language at seeding
        // time decides which strings are inserted.
        String[] question_293 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_293);

        //insert question to DB
        db.insertQuestion(question_293[0], question_293[1], question_293[2],
            question_293[3], question_293[4], question_293[5],
            Integer.valueOf(question_293[6]), Integer.valueOf(question_293[7]));

        // Integer.valueOf accepts a sign: "-7" gives -7 and "+7" gives 7, but " 7" with a space
        // throws NumberFormatException.
        String[] question_294 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_294);

        //insert question to DB
        db.insertQuestion(question_294[0], question_294[1], question_294[2],
            question_294[3], question_294[4], question_294[5],
            Integer.valueOf(question_294[6]), Integer.valueOf(question_294[7]));

        // Leading zeros are accepted, so "08" gives 8, but "2147483648" is beyond int range and
        // throws NumberFormatException.
        String[] question_295 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_295);

        //insert question to DB
        db.insertQuestion(question_295[0], question_295[1], question_295[2],
            question_295[3], question_295[4], question_295[5],
            Integer.valueOf(question_295[6]), Integer.valueOf(question_295[7]));

        // This is call 296 on the single db instance, reached only because the previous 295 calls
        // returned without throwing.
        String[] question_296 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_296);

        //insert question to DB
        db.insertQuestion(question_296[0], question_296[1], question_296[2],
            question_296[3], question_296[4], question_296[5],
            Integer.valueOf(question_296[6]), Integer.valueOf(question_296[7]));

        // Items 0 to 5 of question_297 go through unparsed as arguments one to six, so reordering
        // them in the XML reorders the arguments.
        String[] question_297 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_297);

        //insert question to DB
        db.insertQuestion(question_297[0], question_297[1], question_297[2],
            question_297[3], question_297[4], question_297[5],
            Integer.valueOf(question_297[6]), Integer.valueOf(question_297[7]));

        // Arguments are evaluated left to right, so if both numbers in question_298 are malformed,
        // the index-6 value throws first.
        String[] question_298 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_298);

        //insert question to DB
        db.insertQuestion(question_298[0], question_298[1], question_298[2],
            question_298[3], question_298[4], question_298[5],
            Integer.valueOf(question_298[6]), Integer.valueOf(question_298[7]));

        // Deleting or renaming b_six_word_question_299 breaks the build, because the R.array
        // constant is resolved at compile time.
        String[] question_299 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_299);

        //insert question to DB
        db.insertQuestion(question_299[0], question_299[1], question_299[2],
            question_299[3], question_299[4], question_299[5],
            Integer.valueOf(question_299[6]), Integer.valueOf(question_299[7]));

        // This is the last array: once its insert returns, the method ends with no further use of
        // db, so a 301st array would need a new block added here.
        String[] question_300 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_300);

        //insert question to DB
        db.insertQuestion(question_300[0], question_300[1], question_300[2],
            question_300[3], question_300[4], question_300[5],
            Integer.valueOf(question_300[6]), Integer.valueOf(question_300[7]));
    }
}
