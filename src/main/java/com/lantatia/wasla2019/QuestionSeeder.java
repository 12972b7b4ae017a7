/*
 * Loads 500 string-array resources, a_question_1 through a_question_500, and passes each one to a
 * single QuizDatabase through one insertQuestion call per array. The calls run strictly in
 * ascending question order. Each block fetches its own array again through
 * MyApplication.getAppContext().getResources(). The first six entries of each array go through
 * unchanged, and entries 6 and 7 are parsed with Integer.valueOf. Nothing catches exceptions or
 * checks for rows that already exist, so a malformed array stops the method partway, after every
 * earlier insertQuestion call has already been made.
 */
package com.lantatia.wasla2019;

/**
 * Holds only the static seeding method and keeps no fields, so no state carries over from one call
 * to the next.
 */
public final class QuestionSeeder {
    /**
     * Runs all 500 inserts in sequence on the calling thread and returns nothing; nothing here
     * records that seeding already happened, so every call issues 500 new insertQuestion calls.
     */
    public static void seedQuestions(){

        // The one QuizDatabase instance that all 500 calls below write through; it is built from
        // whatever getAppContext returns when this line runs.
        QuizDatabase db = new QuizDatabase(MyApplication.getAppContext());

        // Each question array holds six text fields followed by two numeric fields

        String[]a_question_1= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1);
        // This is the first of 500 calls, using the a_question_1 array fetched just above. If that
        // array has fewer than eight entries or a non-integer at index 6 or 7, the exception ends
        // seedQuestions before insertQuestion is ever entered.
        db.insertQuestion(a_question_1[0]
                ,a_question_1[1]
                ,a_question_1[2]
                ,a_question_1[3]
                ,a_question_1[4]
                ,a_question_1[5]
                ,Integer.valueOf(a_question_1[6])
                ,Integer.valueOf(a_question_1[7])
        );


        // Fetches a_question_2 afresh through getAppContext and reuses nothing from array 1, so
        // editing this one resource changes only insert 2.
        String[]a_question_2= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_2);
        db.insertQuestion(a_question_2[0]
                ,a_question_2[1]
                ,a_question_2[2]
                ,a_question_2[3]
                ,a_question_2[4]
                ,a_question_2[5]
                ,Integer.valueOf(a_question_2[6])
                ,Integer.valueOf(a_question_2[7])
        );


        String[]a_question_3= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_3);
        // Arguments run left to right: entries 0 to 5 of a_question_3 are read first, then entry 6
        // is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_3[0]
                ,a_question_3[1]
                ,a_question_3[2]
                ,a_question_3[3]
                ,a_question_3[4]
                ,a_question_3[5]
                ,Integer.valueOf(a_question_3[6])
                ,Integer.valueOf(a_question_3[7])
        );

        String[]a_question_4= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_4);
        // Entry 6 of a_question_4 is parsed in base ten. "4" gives 4 and "-4" gives -4, while "
        // 4", "4.0" or "2147483648" throw NumberFormatException and end seeding at question 4.
        db.insertQuestion(a_question_4[0]
                ,a_question_4[1]
                ,a_question_4[2]
                ,a_question_4[3]
                ,a_question_4[4]
                ,a_question_4[5]
                ,Integer.valueOf(a_question_4[6])
                ,Integer.valueOf(a_question_4[7])
        );

        String[]a_question_5= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_5);
        // If a_question_5 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 5 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_5[0]
                ,a_question_5[1]
                ,a_question_5[2]
                ,a_question_5[3]
                ,a_question_5[4]
                ,a_question_5[5]
                ,Integer.valueOf(a_question_5[6])
                ,Integer.valueOf(a_question_5[7])
        );

        // Reached only after insert 5 returns, so question 6 reaches insertQuestion after question
        // 5 and before question 7.
        String[]a_question_6= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_6);
        db.insertQuestion(a_question_6[0]
                ,a_question_6[1]
                ,a_question_6[2]
                ,a_question_6[3]
                ,a_question_6[4]
                ,a_question_6[5]
                ,Integer.valueOf(a_question_6[6])
                ,Integer.valueOf(a_question_6[7])
        );

        String[]a_question_7= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_7);
        // Entry 7 of a_question_7 gets the same parse as entry 6: "+7" is accepted as 7, while a
        // decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_7[0]
                ,a_question_7[1]
                ,a_question_7[2]
                ,a_question_7[3]
                ,a_question_7[4]
                ,a_question_7[5]
                ,Integer.valueOf(a_question_7[6])
                ,Integer.valueOf(a_question_7[7])
        );

        // A second seedQuestions call reads a_question_8 again and passes the same eight values
        // again; this method never checks whether question 8 was stored before.
        String[]a_question_8= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_8);
        db.insertQuestion(a_question_8[0]
                ,a_question_8[1]
                ,a_question_8[2]
                ,a_question_8[3]
                ,a_question_8[4]
                ,a_question_8[5]
                ,Integer.valueOf(a_question_8[6])
                ,Integer.valueOf(a_question_8[7])
        );

        String[]a_question_9= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_9);
        // Call 9 of 500: a short or non-numeric a_question_9 throws here, with 8 insertQuestion
        // calls already made and 491 arrays never read.
        db.insertQuestion(a_question_9[0]
                ,a_question_9[1]
                ,a_question_9[2]
                ,a_question_9[3]
                ,a_question_9[4]
                ,a_question_9[5]
                ,Integer.valueOf(a_question_9[6])
                ,Integer.valueOf(a_question_9[7])
        );

        // Fetches a_question_10 afresh through getAppContext and reuses nothing from array 9, so
        // editing this one resource changes only insert 10.
        String[]a_question_10= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_10);
        db.insertQuestion(a_question_10[0]
                ,a_question_10[1]
                ,a_question_10[2]
                ,a_question_10[3]
                ,a_question_10[4]
                ,a_question_10[5]
                ,Integer.valueOf(a_question_10[6])
                ,Integer.valueOf(a_question_10[7])
        );

        String[]a_question_11= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_11);
        // Arguments run left to right: entries 0 to 5 of a_question_11 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_11[0]
                ,a_question_11[1]
                ,a_question_11[2]
                ,a_question_11[3]
                ,a_question_11[4]
                ,a_question_11[5]
                ,Integer.valueOf(a_question_11[6])
                ,Integer.valueOf(a_question_11[7])
        );

        String[]a_question_12= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_12);
        // Entry 6 of a_question_12 is parsed in base ten. "12" gives 12 and "-12" gives -12, while
        // " 12", "12.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 12.
        db.insertQuestion(a_question_12[0]
                ,a_question_12[1]
                ,a_question_12[2]
                ,a_question_12[3]
                ,a_question_12[4]
                ,a_question_12[5]
                ,Integer.valueOf(a_question_12[6])
                ,Integer.valueOf(a_question_12[7])
        );

        String[]a_question_13= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_13);
        // If a_question_13 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 13 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_13[0]
                ,a_question_13[1]
                ,a_question_13[2]
                ,a_question_13[3]
                ,a_question_13[4]
                ,a_question_13[5]
                ,Integer.valueOf(a_question_13[6])
                ,Integer.valueOf(a_question_13[7])
        );

        // Reached only after insert 13 returns, so question 14 reaches insertQuestion after
        // question 13 and before question 15.
        String[]a_question_14= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_14);
        db.insertQuestion(a_question_14[0]
                ,a_question_14[1]
                ,a_question_14[2]
                ,a_question_14[3]
                ,a_question_14[4]
                ,a_question_14[5]
                ,Integer.valueOf(a_question_14[6])
                ,Integer.valueOf(a_question_14[7])
        );
        String[]a_question_15= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_15);
        // Entry 7 of a_question_15 gets the same parse as entry 6: "+15" is accepted as 15, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_15[0]
                ,a_question_15[1]
                ,a_question_15[2]
                ,a_question_15[3]
                ,a_question_15[4]
                ,a_question_15[5]
                ,Integer.valueOf(a_question_15[6])
                ,Integer.valueOf(a_question_15[7])
        );
        // A second seedQuestions call reads a_question_16 again and passes the same eight values
        // again; this method never checks whether question 16 was stored before.
        String[]a_question_16= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_16);
        db.insertQuestion(a_question_16[0]
                ,a_question_16[1]
                ,a_question_16[2]
                ,a_question_16[3]
                ,a_question_16[4]
                ,a_question_16[5]
                ,Integer.valueOf(a_question_16[6])
                ,Integer.valueOf(a_question_16[7])
        );
        String[]a_question_17= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_17);
        // Call 17 of 500: a short or non-numeric a_question_17 throws here, with 16 insertQuestion
        // calls already made and 483 arrays never read.
        db.insertQuestion(a_question_17[0]
                ,a_question_17[1]
                ,a_question_17[2]
                ,a_question_17[3]
                ,a_question_17[4]
                ,a_question_17[5]
                ,Integer.valueOf(a_question_17[6])
                ,Integer.valueOf(a_question_17[7])
        );
        // Fetches a_question_18 afresh through getAppContext and reuses nothing from array 17, so
        // editing this one resource changes only insert 18.
        String[]a_question_18= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_18);
        db.insertQuestion(a_question_18[0]
                ,a_question_18[1]
                ,a_question_18[2]
                ,a_question_18[3]
                ,a_question_18[4]
                ,a_question_18[5]
                ,Integer.valueOf(a_question_18[6])
                ,Integer.valueOf(a_question_18[7])
        );
        String[]a_question_19= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_19);
        // Arguments run left to right: entries 0 to 5 of a_question_19 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_19[0]
                ,a_question_19[1]
                ,a_question_19[2]
                ,a_question_19[3]
                ,a_question_19[4]
                ,a_question_19[5]
                ,Integer.valueOf(a_question_19[6])
                ,Integer.valueOf(a_question_19[7])
        );
        String[]a_question_20= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_20);
        // Entry 6 of a_question_20 is parsed in base ten. "20" gives 20 and "-20" gives -20, while
        // " 20", "20.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 20.
        db.insertQuestion(a_question_20[0]
                ,a_question_20[1]
                ,a_question_20[2]
                ,a_question_20[3]
                ,a_question_20[4]
                ,a_question_20[5]
                ,Integer.valueOf(a_question_20[6])
                ,Integer.valueOf(a_question_20[7])
        );
        String[]a_question_21= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_21);
        // If a_question_21 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 21 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_21[0]
                ,a_question_21[1]
                ,a_question_21[2]
                ,a_question_21[3]
                ,a_question_21[4]
                ,a_question_21[5]
                ,Integer.valueOf(a_question_21[6])
                ,Integer.valueOf(a_question_21[7])
        );
        // Reached only after insert 21 returns, so question 22 reaches insertQuestion after
        // question 21 and before question 23.
        String[]a_question_22= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_22);
        db.insertQuestion(a_question_22[0]
                ,a_question_22[1]
                ,a_question_22[2]
                ,a_question_22[3]
                ,a_question_22[4]
                ,a_question_22[5]
                ,Integer.valueOf(a_question_22[6])
                ,Integer.valueOf(a_question_22[7])
        );
        String[]a_question_23= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_23);
        // Entry 7 of a_question_23 gets the same parse as entry 6: "+23" is accepted as 23, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_23[0]
                ,a_question_23[1]
                ,a_question_23[2]
                ,a_question_23[3]
                ,a_question_23[4]
                ,a_question_23[5]
                ,Integer.valueOf(a_question_23[6])
                ,Integer.valueOf(a_question_23[7])
        );
        // A second seedQuestions call reads a_question_24 again and passes the same eight values
        // again; this method never checks whether question 24 was stored before.
        String[]a_question_24= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_24);
        db.insertQuestion(a_question_24[0]
                ,a_question_24[1]
                ,a_question_24[2]
                ,a_question_24[3]
                ,a_question_24[4]
                ,a_question_24[5]
                ,Integer.valueOf(a_question_24[6])
                ,Integer.valueOf(a_question_24[7])
        );
        String[]a_question_25= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_25);
        // Call 25 of 500: a short or non-numeric a_question_25 throws here, with 24 insertQuestion
        // calls already made and 475 arrays never read.
        db.insertQuestion(a_question_25[0]
                ,a_question_25[1]
                ,a_question_25[2]
                ,a_question_25[3]
                ,a_question_25[4]
                ,a_question_25[5]
                ,Integer.valueOf(a_question_25[6])
                ,Integer.valueOf(a_question_25[7])
        );
        // Fetches a_question_26 afresh through getAppContext and reuses nothing from array 25, so
        // editing this one resource changes only insert 26.
        String[]a_question_26= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_26);
        db.insertQuestion(a_question_26[0]
                ,a_question_26[1]
                ,a_question_26[2]
                ,a_question_26[3]
                ,a_question_26[4]
                ,a_question_26[5]
                ,Integer.valueOf(a_question_26[6])
                ,Integer.valueOf(a_question_26[7])
        );
        String[]a_question_27= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_27);
        // Arguments run left to right: entries 0 to 5 of a_question_27 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_27[0]
                ,a_question_27[1]
                ,a_question_27[2]
                ,a_question_27[3]
                ,a_question_27[4]
                ,a_question_27[5]
                ,Integer.valueOf(a_question_27[6])
                ,Integer.valueOf(a_question_27[7])
        );
        String[]a_question_28= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_28);
        // Entry 6 of a_question_28 is parsed in base ten. "28" gives 28 and "-28" gives -28, while
        // " 28", "28.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 28.
        db.insertQuestion(a_question_28[0]
                ,a_question_28[1]
                ,a_question_28[2]
                ,a_question_28[3]
                ,a_question_28[4]
                ,a_question_28[5]
                ,Integer.valueOf(a_question_28[6])
                ,Integer.valueOf(a_question_28[7])
        );
        String[]a_question_29= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_29);
        // If a_question_29 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 29 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_29[0]
                ,a_question_29[1]
                ,a_question_29[2]
                ,a_question_29[3]
                ,a_question_29[4]
                ,a_question_29[5]
                ,Integer.valueOf(a_question_29[6])
                ,Integer.valueOf(a_question_29[7])
        );
        // Reached only after insert 29 returns, so question 30 reaches insertQuestion after
        // question 29 and before question 31.
        String[]a_question_30= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_30);
        db.insertQuestion(a_question_30[0]
                ,a_question_30[1]
                ,a_question_30[2]
                ,a_question_30[3]
                ,a_question_30[4]
                ,a_question_30[5]
                ,Integer.valueOf(a_question_30[6])
                ,Integer.valueOf(a_question_30[7])
        );
        String[]a_question_31= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_31);
        // Entry 7 of a_question_31 gets the same parse as entry 6: "+31" is accepted as 31, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_31[0]
                ,a_question_31[1]
                ,a_question_31[2]
                ,a_question_31[3]
                ,a_question_31[4]
                ,a_question_31[5]
                ,Integer.valueOf(a_question_31[6])
                ,Integer.valueOf(a_question_31[7])
        );
        // A second seedQuestions call reads a_question_32 again and passes the same eight values
        // again; this method never checks whether question 32 was stored before.
        String[]a_question_32= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_32);
        db.insertQuestion(a_question_32[0]
                ,a_question_32[1]
                ,a_question_32[2]
                ,a_question_32[3]
                ,a_question_32[4]
                ,a_question_32[5]
                ,Integer.valueOf(a_question_32[6])
                ,Integer.valueOf(a_question_32[7])
        );
        String[]a_question_33= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_33);
        // Call 33 of 500: a short or non-numeric a_question_33 throws here, with 32 insertQuestion
        // calls already made and 467 arrays never read.
        db.insertQuestion(a_question_33[0]
                ,a_question_33[1]
                ,a_question_33[2]
                ,a_question_33[3]
                ,a_question_33[4]
                ,a_question_33[5]
                ,Integer.valueOf(a_question_33[6])
                ,Integer.valueOf(a_question_33[7])
        );
        // Fetches a_question_34 afresh through getAppContext and reuses nothing from array 33, so
        // editing this one resource changes only insert 34.
        String[]a_question_34= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_34);
        db.insertQuestion(a_question_34[0]
                ,a_question_34[1]
                ,a_question_34[2]
                ,a_question_34[3]
                ,a_question_34[4]
                ,a_question_34[5]
                ,Integer.valueOf(a_question_34[6])
                ,Integer.valueOf(a_question_34[7])
        );
        String[]a_question_35= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_35);
        // Arguments run left to right: entries 0 to 5 of a_question_35 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_35[0]
                ,a_question_35[1]
                ,a_question_35[2]
                ,a_question_35[3]
                ,a_question_35[4]
                ,a_question_35[5]
                ,Integer.valueOf(a_question_35[6])
                ,Integer.valueOf(a_question_35[7])
        );
        String[]a_question_36= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_36);
        // Entry 6 of a_question_36 is parsed in base ten. "36" gives 36 and "-36" gives -36, while
        // " 36", "36.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 36.
        db.insertQuestion(a_question_36[0]
                ,a_question_36[1]
                ,a_question_36[2]
                ,a_question_36[3]
                ,a_question_36[4]
                ,a_question_36[5]
                ,Integer.valueOf(a_question_36[6])
                ,Integer.valueOf(a_question_36[7])
        );
        String[]a_question_37= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_37);
        // If a_question_37 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 37 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_37[0]
                ,a_question_37[1]
                ,a_question_37[2]
                ,a_question_37[3]
                ,a_question_37[4]
                ,a_question_37[5]
                ,Integer.valueOf(a_question_37[6])
                ,Integer.valueOf(a_question_37[7])
        );
        // Reached only after insert 37 returns, so question 38 reaches insertQuestion after
        // question 37 and before question 39.
        String[]a_question_38= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_38);
        db.insertQuestion(a_question_38[0]
                ,a_question_38[1]
                ,a_question_38[2]
                ,a_question_38[3]
                ,a_question_38[4]
                ,a_question_38[5]
                ,Integer.valueOf(a_question_38[6])
                ,Integer.valueOf(a_question_38[7])
        );
        String[]a_question_39= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_39);
        // Entry 7 of a_question_39 gets the same parse as entry 6: "+39" is accepted as 39, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_39[0]
                ,a_question_39[1]
                ,a_question_39[2]
                ,a_question_39[3]
                ,a_question_39[4]
                ,a_question_39[5]
                ,Integer.valueOf(a_question_39[6])
                ,Integer.valueOf(a_question_39[7])
        );
        // A second seedQuestions call reads a_question_40 again and passes the same eight values
        // again; this method never checks whether question 40 was stored before.
        String[]a_question_40= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_40);
        db.insertQuestion(a_question_40[0]
                ,a_question_40[1]
                ,a_question_40[2]
                ,a_question_40[3]
                ,a_question_40[4]
                ,a_question_40[5]
                ,Integer.valueOf(a_question_40[6])
                ,Integer.valueOf(a_question_40[7])
        );
        String[]a_question_41= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_41);
        // Call 41 of 500: a short or non-numeric a_question_41 throws here, with 40 insertQuestion
        // calls already made and 459 arrays never read.
        db.insertQuestion(a_question_41[0]
                ,a_question_41[1]
                ,a_question_41[2]
                ,a_question_41[3]
                ,a_question_41[4]
                ,a_question_41[5]
                ,Integer.valueOf(a_question_41[6])
                ,Integer.valueOf(a_question_41[7])
        );
        // Fetches a_question_42 afresh through getAppContext and reuses nothing from array 41, so
        // editing this one resource changes only insert 42.
        String[]a_question_42= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_42);
        db.insertQuestion(a_question_42[0]
                ,a_question_42[1]
                ,a_question_42[2]
                ,a_question_42[3]
                ,a_question_42[4]
                ,a_question_42[5]
                ,Integer.valueOf(a_question_42[6])
                ,Integer.valueOf(a_question_42[7])
        );
        String[]a_question_43= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_43);
        // Arguments run left to right: entries 0 to 5 of a_question_43 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_43[0]
                ,a_question_43[1]
                ,a_question_43[2]
                ,a_question_43[3]
                ,a_question_43[4]
                ,a_question_43[5]
                ,Integer.valueOf(a_question_43[6])
                ,Integer.valueOf(a_question_43[7])
        );
        String[]a_question_44= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_44);
        // Entry 6 of a_question_44 is parsed in base ten. "44" gives 44 and "-44" gives -44, while
        // " 44", "44.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 44.
        db.insertQuestion(a_question_44[0]
                ,a_question_44[1]
                ,a_question_44[2]
                ,a_question_44[3]
                ,a_question_44[4]
                ,a_question_44[5]
                ,Integer.valueOf(a_question_44[6])
                ,Integer.valueOf(a_question_44[7])
        );
        String[]a_question_45= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_45);
        // If a_question_45 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 45 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_45[0]
                ,a_question_45[1]
                ,a_question_45[2]
                ,a_question_45[3]
                ,a_question_45[4]
                ,a_question_45[5]
                ,Integer.valueOf(a_question_45[6])
                ,Integer.valueOf(a_question_45[7])
        );
        // Reached only after insert 45 returns, so question 46 reaches insertQuestion after
        // question 45 and before question 47.
        String[]a_question_46= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_46);
        db.insertQuestion(a_question_46[0]
                ,a_question_46[1]
                ,a_question_46[2]
                ,a_question_46[3]
                ,a_question_46[4]
                ,a_question_46[5]
                ,Integer.valueOf(a_question_46[6])
                ,Integer.valueOf(a_question_46[7])
        );
        String[]a_question_47= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_47);
        // Entry 7 of a_question_47 gets the same parse as entry 6: "+47" is accepted as 47, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_47[0]
                ,a_question_47[1]
                ,a_question_47[2]
                ,a_question_47[3]
                ,a_question_47[4]
                ,a_question_47[5]
                ,Integer.valueOf(a_question_47[6])
                ,Integer.valueOf(a_question_47[7])
        );
        // A second seedQuestions call reads a_question_48 again and passes the same eight values
        // again; this method never checks whether question 48 was stored before.
        String[]a_question_48= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_48);
        db.insertQuestion(a_question_48[0]
                ,a_question_48[1]
                ,a_question_48[2]
                ,a_question_48[3]
                ,a_question_48[4]
                ,a_question_48[5]
                ,Integer.valueOf(a_question_48[6])
                ,Integer.valueOf(a_question_48[7])
        );
        String[]a_question_49= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_49);
        // Call 49 of 500: a short or non-numeric a_question_49 throws here, with 48 insertQuestion
        // calls already made and 451 arrays never read.
        db.insertQuestion(a_question_49[0]
                ,a_question_49[1]
                ,a_question_49[2]
                ,a_question_49[3]
                ,a_question_49[4]
                ,a_question_49[5]
                ,Integer.valueOf(a_question_49[6])
                ,Integer.valueOf(a_question_49[7])
        );
        // Fetches a_question_50 afresh through getAppContext and reuses nothing from array 49, so
        // editing this one resource changes only insert 50.
        String[]a_question_50= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_50);
        db.insertQuestion(a_question_50[0]
                ,a_question_50[1]
                ,a_question_50[2]
                ,a_question_50[3]
                ,a_question_50[4]
                ,a_question_50[5]
                ,Integer.valueOf(a_question_50[6])
                ,Integer.valueOf(a_question_50[7])
        );
        String[]a_question_51= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_51);
        // Arguments run left to right: entries 0 to 5 of a_question_51 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_51[0]
                ,a_question_51[1]
                ,a_question_51[2]
                ,a_question_51[3]
                ,a_question_51[4]
                ,a_question_51[5]
                ,Integer.valueOf(a_question_51[6])
                ,Integer.valueOf(a_question_51[7])
        );
        String[]a_question_52= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_52);
        // Entry 6 of a_question_52 is parsed in base ten. "52" gives 52 and "-52" gives -52, while
        // " 52", "52.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 52.
        db.insertQuestion(a_question_52[0]
                ,a_question_52[1]
                ,a_question_52[2]
                ,a_question_52[3]
                ,a_question_52[4]
                ,a_question_52[5]
                ,Integer.valueOf(a_question_52[6])
                ,Integer.valueOf(a_question_52[7])
        );
        String[]a_question_53= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_53);
        // If a_question_53 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 53 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_53[0]
                ,a_question_53[1]
                ,a_question_53[2]
                ,a_question_53[3]
                ,a_question_53[4]
                ,a_question_53[5]
                ,Integer.valueOf(a_question_53[6])
                ,Integer.valueOf(a_question_53[7])
        );
        // Reached only after insert 53 returns, so question 54 reaches insertQuestion after
        // question 53 and before question 55.
        String[]a_question_54= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_54);
        db.insertQuestion(a_question_54[0]
                ,a_question_54[1]
                ,a_question_54[2]
                ,a_question_54[3]
                ,a_question_54[4]
                ,a_question_54[5]
                ,Integer.valueOf(a_question_54[6])
                ,Integer.valueOf(a_question_54[7])
        );
        String[]a_question_55= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_55);
        // Entry 7 of a_question_55 gets the same parse as entry 6: "+55" is accepted as 55, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_55[0]
                ,a_question_55[1]
                ,a_question_55[2]
                ,a_question_55[3]
                ,a_question_55[4]
                ,a_question_55[5]
                ,Integer.valueOf(a_question_55[6])
                ,Integer.valueOf(a_question_55[7])
        );
        // A second seedQuestions call reads a_question_56 again and passes the same eight values
        // again; this method never checks whether question 56 was stored before.
        String[]a_question_56= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_56);
        db.insertQuestion(a_question_56[0]
                ,a_question_56[1]
                ,a_question_56[2]
                ,a_question_56[3]
                ,a_question_56[4]
                ,a_question_56[5]
                ,Integer.valueOf(a_question_56[6])
                ,Integer.valueOf(a_question_56[7])
        );
        String[]a_question_57= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_57);
        // Call 57 of 500: a short or non-numeric a_question_57 throws here, with 56 insertQuestion
        // calls already made and 443 arrays never read.
        db.insertQuestion(a_question_57[0]
                ,a_question_57[1]
                ,a_question_57[2]
                ,a_question_57[3]
                ,a_question_57[4]
                ,a_question_57[5]
                ,Integer.valueOf(a_question_57[6])
                ,Integer.valueOf(a_question_57[7])
        );
        // Fetches a_question_58 afresh through getAppContext and reuses nothing from array 57, so
        // editing this one resource changes only insert 58.
        String[]a_question_58= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_58);
        db.insertQuestion(a_question_58[0]
                ,a_question_58[1]
                ,a_question_58[2]
                ,a_question_58[3]
                ,a_question_58[4]
                ,a_question_58[5]
                ,Integer.valueOf(a_question_58[6])
                ,Integer.valueOf(a_question_58[7])
        );
        String[]a_question_59= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_59);
        // Arguments run left to right: entries 0 to 5 of a_question_59 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_59[0]
                ,a_question_59[1]
                ,a_question_59[2]
                ,a_question_59[3]
                ,a_question_59[4]
                ,a_question_59[5]
                ,Integer.valueOf(a_question_59[6])
                ,Integer.valueOf(a_question_59[7])
        );
        String[]a_question_60= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_60);
        // Entry 6 of a_question_60 is parsed in base ten. "60" gives 60 and "-60" gives -60, while
        // " 60", "60.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 60.
        db.insertQuestion(a_question_60[0]
                ,a_question_60[1]
                ,a_question_60[2]
                ,a_question_60[3]
                ,a_question_60[4]
                ,a_question_60[5]
                ,Integer.valueOf(a_question_60[6])
                ,Integer.valueOf(a_question_60[7])
        );
        String[]a_question_61= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_61);
        // If a_question_61 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 61 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_61[0]
                ,a_question_61[1]
                ,a_question_61[2]
                ,a_question_61[3]
                ,a_question_61[4]
                ,a_question_61[5]
                ,Integer.valueOf(a_question_61[6])
                ,Integer.valueOf(a_question_61[7])
        );
        // Reached only after insert 61 returns, so question 62 reaches insertQuestion after
        // question 61 and before question 63.
        String[]a_question_62= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_62);
        db.insertQuestion(a_question_62[0]
                ,a_question_62[1]
                ,a_question_62[2]
                ,a_question_62[3]
                ,a_question_62[4]
                ,a_question_62[5]
                ,Integer.valueOf(a_question_62[6])
                ,Integer.valueOf(a_question_62[7])
        );

        String[]a_question_63= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_63);
        // Entry 7 of a_question_63 gets the same parse as entry 6: "+63" is accepted as 63, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_63[0]
                ,a_question_63[1]
                ,a_question_63[2]
                ,a_question_63[3]
                ,a_question_63[4]
                ,a_question_63[5]
                ,Integer.valueOf(a_question_63[6])
                ,Integer.valueOf(a_question_63[7])
        );

        // A second seedQuestions call reads a_question_64 again and passes the same eight values
        // again; this method never checks whether question 64 was stored before.
        String[]a_question_64= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_64);
        db.insertQuestion(a_question_64[0]
                ,a_question_64[1]
                ,a_question_64[2]
                ,a_question_64[3]
                ,a_question_64[4]
                ,a_question_64[5]
                ,Integer.valueOf(a_question_64[6])
                ,Integer.valueOf(a_question_64[7])
        );

        String[]a_question_65= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_65);
        // Call 65 of 500: a short or non-numeric a_question_65 throws here, with 64 insertQuestion
        // calls already made and 435 arrays never read.
        db.insertQuestion(a_question_65[0]
                ,a_question_65[1]
                ,a_question_65[2]
                ,a_question_65[3]
                ,a_question_65[4]
                ,a_question_65[5]
                ,Integer.valueOf(a_question_65[6])
                ,Integer.valueOf(a_question_65[7])
        );

        // Fetches a_question_66 afresh through getAppContext and reuses nothing from array 65, so
        // editing this one resource changes only insert 66.
        String[]a_question_66= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_66);
        db.insertQuestion(a_question_66[0]
                ,a_question_66[1]
                ,a_question_66[2]
                ,a_question_66[3]
                ,a_question_66[4]
                ,a_question_66[5]
                ,Integer.valueOf(a_question_66[6])
                ,Integer.valueOf(a_question_66[7])
        );

        String[]a_question_67= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_67);
        // Arguments run left to right: entries 0 to 5 of a_question_67 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_67[0]
                ,a_question_67[1]
                ,a_question_67[2]
                ,a_question_67[3]
                ,a_question_67[4]
                ,a_question_67[5]
                ,Integer.valueOf(a_question_67[6])
                ,Integer.valueOf(a_question_67[7])
        );

        String[]a_question_68= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_68);
        // Entry 6 of a_question_68 is parsed in base ten. "68" gives 68 and "-68" gives -68, while
        // " 68", "68.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 68.
        db.insertQuestion(a_question_68[0]
                ,a_question_68[1]
                ,a_question_68[2]
                ,a_question_68[3]
                ,a_question_68[4]
                ,a_question_68[5]
                ,Integer.valueOf(a_question_68[6])
                ,Integer.valueOf(a_question_68[7])
        );

        String[]a_question_69= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_69);
        // If a_question_69 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 69 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_69[0]
                ,a_question_69[1]
                ,a_question_69[2]
                ,a_question_69[3]
                ,a_question_69[4]
                ,a_question_69[5]
                ,Integer.valueOf(a_question_69[6])
                ,Integer.valueOf(a_question_69[7])
        );

        // Reached only after insert 69 returns, so question 70 reaches insertQuestion after
        // question 69 and before question 71.
        String[]a_question_70= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_70);
        db.insertQuestion(a_question_70[0]
                ,a_question_70[1]
                ,a_question_70[2]
                ,a_question_70[3]
                ,a_question_70[4]
                ,a_question_70[5]
                ,Integer.valueOf(a_question_70[6])
                ,Integer.valueOf(a_question_70[7])
        );

        String[]a_question_71= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_71);
        // Entry 7 of a_question_71 gets the same parse as entry 6: "+71" is accepted as 71, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_71[0]
                ,a_question_71[1]
                ,a_question_71[2]
                ,a_question_71[3]
                ,a_question_71[4]
                ,a_question_71[5]
                ,Integer.valueOf(a_question_71[6])
                ,Integer.valueOf(a_question_71[7])
        );

        // A second seedQuestions call reads a_question_72 again and passes the same eight values
        // again; this method never checks whether question 72 was stored before.
        String[]a_question_72= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_72);
        db.insertQuestion(a_question_72[0]
                ,a_question_72[1]
                ,a_question_72[2]
                ,a_question_72[3]
                ,a_question_72[4]
                ,a_question_72[5]
                ,Integer.valueOf(a_question_72[6])
                ,Integer.valueOf(a_question_72[7])
        );

        String[]a_question_73= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_73);
        // Call 73 of 500: a short or non-numeric a_question_73 throws here, with 72 insertQuestion
        // calls already made and 427 arrays never read.
        db.insertQuestion(a_question_73[0]
                ,a_question_73[1]
                ,a_question_73[2]
                ,a_question_73[3]
                ,a_question_73[4]
                ,a_question_73[5]
                ,Integer.valueOf(a_question_73[6])
                ,Integer.valueOf(a_question_73[7])
        );

        // Fetches a_question_74 afresh through getAppContext and reuses nothing from array 73, so
        // editing this one resource changes only insert 74.
        String[]a_question_74= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_74);
        db.insertQuestion(a_question_74[0]
                ,a_question_74[1]
                ,a_question_74[2]
                ,a_question_74[3]
                ,a_question_74[4]
                ,a_question_74[5]
                ,Integer.valueOf(a_question_74[6])
                ,Integer.valueOf(a_question_74[7])
        );

        String[]a_question_75= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_75);
        // Arguments run left to right: entries 0 to 5 of a_question_75 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_75[0]
                ,a_question_75[1]
                ,a_question_75[2]
                ,a_question_75[3]
                ,a_question_75[4]
                ,a_question_75[5]
                ,Integer.valueOf(a_question_75[6])
                ,Integer.valueOf(a_question_75[7])
        );

        String[]a_question_76= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_76);
        // Entry 6 of a_question_76 is parsed in base ten. "76" gives 76 and "-76" gives -76, while
        // " 76", "76.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 76.
        db.insertQuestion(a_question_76[0]
                ,a_question_76[1]
                ,a_question_76[2]
                ,a_question_76[3]
                ,a_question_76[4]
                ,a_question_76[5]
                ,Integer.valueOf(a_question_76[6])
                ,Integer.valueOf(a_question_76[7])
        );

        String[]a_question_77= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_77);
        // If a_question_77 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 77 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_77[0]
                ,a_question_77[1]
                ,a_question_77[2]
                ,a_question_77[3]
                ,a_question_77[4]
                ,a_question_77[5]
                ,Integer.valueOf(a_question_77[6])
                ,Integer.valueOf(a_question_77[7])
        );

        // Reached only after insert 77 returns, so question 78 reaches insertQuestion after
        // question 77 and before question 79.
        String[]a_question_78= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_78);
        db.insertQuestion(a_question_78[0]
                ,a_question_78[1]
                ,a_question_78[2]
                ,a_question_78[3]
                ,a_question_78[4]
                ,a_question_78[5]
                ,Integer.valueOf(a_question_78[6])
                ,Integer.valueOf(a_question_78[7])
        );

        String[]a_question_79= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_79);
        // Entry 7 of a_question_79 gets the same parse as entry 6: "+79" is accepted as 79, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_79[0]
                ,a_question_79[1]
                ,a_question_79[2]
                ,a_question_79[3]
                ,a_question_79[4]
                ,a_question_79[5]
                ,Integer.valueOf(a_question_79[6])
                ,Integer.valueOf(a_question_79[7])
        );

        // A second seedQuestions call reads a_question_80 again and passes the same eight values
        // again; this method never checks whether question 80 was stored before.
        String[]a_question_80= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_80);
        db.insertQuestion(a_question_80[0]
                ,a_question_80[1]
                ,a_question_80[2]
                ,a_question_80[3]
                ,a_question_80[4]
                ,a_question_80[5]
                ,Integer.valueOf(a_question_80[6])
                ,Integer.valueOf(a_question_80[7])
        );

        String[]a_question_81= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_81);
        // Call 81 of 500: a short or non-numeric a_question_81 throws here, with 80 insertQuestion
        // calls already made and 419 arrays never read.
        db.insertQuestion(a_question_81[0]
                ,a_question_81[1]
                ,a_question_81[2]
                ,a_question_81[3]
                ,a_question_81[4]
                ,a_question_81[5]
                ,Integer.valueOf(a_question_81[6])
                ,Integer.valueOf(a_question_81[7])
        );

        // Fetches a_question_82 afresh through getAppContext and reuses nothing from array 81, so
        // editing this one resource changes only insert 82.
        String[]a_question_82= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_82);
        db.insertQuestion(a_question_82[0]
                ,a_question_82[1]
                ,a_question_82[2]
                ,a_question_82[3]
                ,a_question_82[4]
                ,a_question_82[5]
                ,Integer.valueOf(a_question_82[6])
                ,Integer.valueOf(a_question_82[7])
        );

        String[]a_question_83= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_83);
        // Arguments run left to right: entries 0 to 5 of a_question_83 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_83[0]
                ,a_question_83[1]
                ,a_question_83[2]
                ,a_question_83[3]
                ,a_question_83[4]
                ,a_question_83[5]
                ,Integer.valueOf(a_question_83[6])
                ,Integer.valueOf(a_question_83[7])
        );

        String[]a_question_84= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_84);
        // Entry 6 of a_question_84 is parsed in base ten. "84" gives 84 and "-84" gives -84, while
        // " 84", "84.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 84.
        db.insertQuestion(a_question_84[0]
                ,a_question_84[1]
                ,a_question_84[2]
                ,a_question_84[3]
                ,a_question_84[4]
                ,a_question_84[5]
                ,Integer.valueOf(a_question_84[6])
                ,Integer.valueOf(a_question_84[7])
        );

        String[]a_question_85= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_85);
        // If a_question_85 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 85 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_85[0]
                ,a_question_85[1]
                ,a_question_85[2]
                ,a_question_85[3]
                ,a_question_85[4]
                ,a_question_85[5]
                ,Integer.valueOf(a_question_85[6])
                ,Integer.valueOf(a_question_85[7])
        );

        // Reached only after insert 85 returns, so question 86 reaches insertQuestion after
        // question 85 and before question 87.
        String[]a_question_86= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_86);
        db.insertQuestion(a_question_86[0]
                ,a_question_86[1]
                ,a_question_86[2]
                ,a_question_86[3]
                ,a_question_86[4]
                ,a_question_86[5]
                ,Integer.valueOf(a_question_86[6])
                ,Integer.valueOf(a_question_86[7])
        );

        String[]a_question_87= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_87);
        // Entry 7 of a_question_87 gets the same parse as entry 6: "+87" is accepted as 87, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_87[0]
                ,a_question_87[1]
                ,a_question_87[2]
                ,a_question_87[3]
                ,a_question_87[4]
                ,a_question_87[5]
                ,Integer.valueOf(a_question_87[6])
                ,Integer.valueOf(a_question_87[7])
        );

        // A second seedQuestions call reads a_question_88 again and passes the same eight values
        // again; this method never checks whether question 88 was stored before.
        String[]a_question_88= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_88);
        db.insertQuestion(a_question_88[0]
                ,a_question_88[1]
                ,a_question_88[2]
                ,a_question_88[3]
                ,a_question_88[4]
                ,a_question_88[5]
                ,Integer.valueOf(a_question_88[6])
                ,Integer.valueOf(a_question_88[7])
        );

        String[]a_question_89= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_89);
        // Call 89 of 500: a short or non-numeric a_question_89 throws here, with 88 insertQuestion
        // calls already made and 411 arrays never read.
        db.insertQuestion(a_question_89[0]
                ,a_question_89[1]
                ,a_question_89[2]
                ,a_question_89[3]
                ,a_question_89[4]
                ,a_question_89[5]
                ,Integer.valueOf(a_question_89[6])
                ,Integer.valueOf(a_question_89[7])
        );

        // Fetches a_question_90 afresh through getAppContext and reuses nothing from array 89, so
        // editing this one resource changes only insert 90.
        String[]a_question_90= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_90);
        db.insertQuestion(a_question_90[0]
                ,a_question_90[1]
                ,a_question_90[2]
                ,a_question_90[3]
                ,a_question_90[4]
                ,a_question_90[5]
                ,Integer.valueOf(a_question_90[6])
                ,Integer.valueOf(a_question_90[7])
        );

        String[]a_question_91= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_91);
        // Arguments run left to right: entries 0 to 5 of a_question_91 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_91[0]
                ,a_question_91[1]
                ,a_question_91[2]
                ,a_question_91[3]
                ,a_question_91[4]
                ,a_question_91[5]
                ,Integer.valueOf(a_question_91[6])
                ,Integer.valueOf(a_question_91[7])
        );

        String[]a_question_92= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_92);
        // Entry 6 of a_question_92 is parsed in base ten. "92" gives 92 and "-92" gives -92, while
        // " 92", "92.0" or "2147483648" throw NumberFormatException and end seeding at question
        // 92.
        db.insertQuestion(a_question_92[0]
                ,a_question_92[1]
                ,a_question_92[2]
                ,a_question_92[3]
                ,a_question_92[4]
                ,a_question_92[5]
                ,Integer.valueOf(a_question_92[6])
                ,Integer.valueOf(a_question_92[7])
        );

        String[]a_question_93= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_93);
        // If a_question_93 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 93 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_93[0]
                ,a_question_93[1]
                ,a_question_93[2]
                ,a_question_93[3]
                ,a_question_93[4]
                ,a_question_93[5]
                ,Integer.valueOf(a_question_93[6])
                ,Integer.valueOf(a_question_93[7])
        );

        // Reached only after insert 93 returns, so question 94 reaches insertQuestion after
        // question 93 and before question 95.
        String[]a_question_94= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_94);
        db.insertQuestion(a_question_94[0]
                ,a_question_94[1]
                ,a_question_94[2]
                ,a_question_94[3]
                ,a_question_94[4]
                ,a_question_94[5]
                ,Integer.valueOf(a_question_94[6])
                ,Integer.valueOf(a_question_94[7])
        );

        String[]a_question_95= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_95);
        // Entry 7 of a_question_95 gets the same parse as entry 6: "+95" is accepted as 95, while
        // a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_95[0]
                ,a_question_95[1]
                ,a_question_95[2]
                ,a_question_95[3]
                ,a_question_95[4]
                ,a_question_95[5]
                ,Integer.valueOf(a_question_95[6])
                ,Integer.valueOf(a_question_95[7])
        );

        // A second seedQuestions call reads a_question_96 again and passes the same eight values
        // again; this method never checks whether question 96 was stored before.
        String[]a_question_96= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_96);
        db.insertQuestion(a_question_96[0]
                ,a_question_96[1]
                ,a_question_96[2]
                ,a_question_96[3]
                ,a_question_96[4]
                ,a_question_96[5]
                ,Integer.valueOf(a_question_96[6])
                ,Integer.valueOf(a_question_96[7])
        );

        String[]a_question_97= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_97);
        // Call 97 of 500: a short or non-numeric a_question_97 throws here, with 96 insertQuestion
        // calls already made and 403 arrays never read.
        db.insertQuestion(a_question_97[0]
                ,a_question_97[1]
                ,a_question_97[2]
                ,a_question_97[3]
                ,a_question_97[4]
                ,a_question_97[5]
                ,Integer.valueOf(a_question_97[6])
                ,Integer.valueOf(a_question_97[7])
        );

        // Fetches a_question_98 afresh through getAppContext and reuses nothing from array 97, so
        // editing this one resource changes only insert 98.
        String[]a_question_98= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_98);
        db.insertQuestion(a_question_98[0]
                ,a_question_98[1]
                ,a_question_98[2]
                ,a_question_98[3]
                ,a_question_98[4]
                ,a_question_98[5]
                ,Integer.valueOf(a_question_98[6])
                ,Integer.valueOf(a_question_98[7])
        );

        String[]a_question_99= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_99);
        // Arguments run left to right: entries 0 to 5 of a_question_99 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_99[0]
                ,a_question_99[1]
                ,a_question_99[2]
                ,a_question_99[3]
                ,a_question_99[4]
                ,a_question_99[5]
                ,Integer.valueOf(a_question_99[6])
                ,Integer.valueOf(a_question_99[7])
        );

        String[]a_question_100= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_100);
        // Entry 6 of a_question_100 is parsed in base ten. "100" gives 100 and "-100" gives -100,
        // while " 100", "100.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 100.
        db.insertQuestion(a_question_100[0]
                ,a_question_100[1]
                ,a_question_100[2]
                ,a_question_100[3]
                ,a_question_100[4]
                ,a_question_100[5]
                ,Integer.valueOf(a_question_100[6])
                ,Integer.valueOf(a_question_100[7])
        );

        String[]a_question_101= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_101);
        // If a_question_101 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 101 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_101[0]
                ,a_question_101[1]
                ,a_question_101[2]
                ,a_question_101[3]
                ,a_question_101[4]
                ,a_question_101[5]
                ,Integer.valueOf(a_question_101[6])
                ,Integer.valueOf(a_question_101[7])
        );

        // Reached only after insert 101 returns, so question 102 reaches insertQuestion after
        // question 101 and before question 103.
        String[]a_question_102= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_102);
        db.insertQuestion(a_question_102[0]
                ,a_question_102[1]
                ,a_question_102[2]
                ,a_question_102[3]
                ,a_question_102[4]
                ,a_question_102[5]
                ,Integer.valueOf(a_question_102[6])
                ,Integer.valueOf(a_question_102[7])
        );

        String[]a_question_103= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_103);
        // Entry 7 of a_question_103 gets the same parse as entry 6: "+103" is accepted as 103,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_103[0]
                ,a_question_103[1]
                ,a_question_103[2]
                ,a_question_103[3]
                ,a_question_103[4]
                ,a_question_103[5]
                ,Integer.valueOf(a_question_103[6])
                ,Integer.valueOf(a_question_103[7])
        );

        // A second seedQuestions call reads a_question_104 again and passes the same eight values
        // again; this method never checks whether question 104 was stored before.
        String[]a_question_104= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_104);
        db.insertQuestion(a_question_104[0]
                ,a_question_104[1]
                ,a_question_104[2]
                ,a_question_104[3]
                ,a_question_104[4]
                ,a_question_104[5]
                ,Integer.valueOf(a_question_104[6])
                ,Integer.valueOf(a_question_104[7])
        );

        String[]a_question_105= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_105);
        // Call 105 of 500: a short or non-numeric a_question_105 throws here, with 104
        // insertQuestion calls already made and 395 arrays never read.
        db.insertQuestion(a_question_105[0]
                ,a_question_105[1]
                ,a_question_105[2]
                ,a_question_105[3]
                ,a_question_105[4]
                ,a_question_105[5]
                ,Integer.valueOf(a_question_105[6])
                ,Integer.valueOf(a_question_105[7])
        );

        // Fetches a_question_106 afresh through getAppContext and reuses nothing from array 105,
        // so editing this one resource changes only insert 106.
        String[]a_question_106= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_106);
        db.insertQuestion(a_question_106[0]
                ,a_question_106[1]
                ,a_question_106[2]
                ,a_question_106[3]
                ,a_question_106[4]
                ,a_question_106[5]
                ,Integer.valueOf(a_question_106[6])
                ,Integer.valueOf(a_question_106[7])
        );

        String[]a_question_107= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_107);
        // Arguments run left to right: entries 0 to 5 of a_question_107 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_107[0]
                ,a_question_107[1]
                ,a_question_107[2]
                ,a_question_107[3]
                ,a_question_107[4]
                ,a_question_107[5]
                ,Integer.valueOf(a_question_107[6])
                ,Integer.valueOf(a_question_107[7])
        );

        String[]a_question_108= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_108);
        // Entry 6 of a_question_108 is parsed in base ten. "108" gives 108 and "-108" gives -108,
        // while " 108", "108.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 108.
        db.insertQuestion(a_question_108[0]
                ,a_question_108[1]
                ,a_question_108[2]
                ,a_question_108[3]
                ,a_question_108[4]
                ,a_question_108[5]
                ,Integer.valueOf(a_question_108[6])
                ,Integer.valueOf(a_question_108[7])
        );

        String[]a_question_109= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_109);
        // If a_question_109 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 109 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_109[0]
                ,a_question_109[1]
                ,a_question_109[2]
                ,a_question_109[3]
                ,a_question_109[4]
                ,a_question_109[5]
                ,Integer.valueOf(a_question_109[6])
                ,Integer.valueOf(a_question_109[7])
        );

        // Reached only after insert 109 returns, so question 110 reaches insertQuestion after
        // question 109 and before question 111.
        String[]a_question_110= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_110);
        db.insertQuestion(a_question_110[0]
                ,a_question_110[1]
                ,a_question_110[2]
                ,a_question_110[3]
                ,a_question_110[4]
                ,a_question_110[5]
                ,Integer.valueOf(a_question_110[6])
                ,Integer.valueOf(a_question_110[7])
        );

        String[]a_question_111= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_111);
        // Entry 7 of a_question_111 gets the same parse as entry 6: "+111" is accepted as 111,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_111[0]
                ,a_question_111[1]
                ,a_question_111[2]
                ,a_question_111[3]
                ,a_question_111[4]
                ,a_question_111[5]
                ,Integer.valueOf(a_question_111[6])
                ,Integer.valueOf(a_question_111[7])
        );

        // A second seedQuestions call reads a_question_112 again and passes the same eight values
        // again; this method never checks whether question 112 was stored before.
        String[]a_question_112= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_112);
        db.insertQuestion(a_question_112[0]
                ,a_question_112[1]
                ,a_question_112[2]
                ,a_question_112[3]
                ,a_question_112[4]
                ,a_question_112[5]
                ,Integer.valueOf(a_question_112[6])
                ,Integer.valueOf(a_question_112[7])
        );

        String[]a_question_113= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_113);
        // Call 113 of 500: a short or non-numeric a_question_113 throws here, with 112
        // insertQuestion calls already made and 387 arrays never read.
        db.insertQuestion(a_question_113[0]
                ,a_question_113[1]
                ,a_question_113[2]
                ,a_question_113[3]
                ,a_question_113[4]
                ,a_question_113[5]
                ,Integer.valueOf(a_question_113[6])
                ,Integer.valueOf(a_question_113[7])
        );

        // Fetches a_question_114 afresh through getAppContext and reuses nothing from array 113,
        // so editing this one resource changes only insert 114.
        String[]a_question_114= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_114);
        db.insertQuestion(a_question_114[0]
                ,a_question_114[1]
                ,a_question_114[2]
                ,a_question_114[3]
                ,a_question_114[4]
                ,a_question_114[5]
                ,Integer.valueOf(a_question_114[6])
                ,Integer.valueOf(a_question_114[7])
        );

        String[]a_question_115= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_115);
        // Arguments run left to right: entries 0 to 5 of a_question_115 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_115[0]
                ,a_question_115[1]
                ,a_question_115[2]
                ,a_question_115[3]
                ,a_question_115[4]
                ,a_question_115[5]
                ,Integer.valueOf(a_question_115[6])
                ,Integer.valueOf(a_question_115[7])
        );

        String[]a_question_116= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_116);
        // Entry 6 of a_question_116 is parsed in base ten. "116" gives 116 and "-116" gives -116,
        // while " 116", "116.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 116.
        db.insertQuestion(a_question_116[0]
                ,a_question_116[1]
                ,a_question_116[2]
                ,a_question_116[3]
                ,a_question_116[4]
                ,a_question_116[5]
                ,Integer.valueOf(a_question_116[6])
                ,Integer.valueOf(a_question_116[7])
        );

        String[]a_question_117= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_117);
        // If a_question_117 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 117 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_117[0]
                ,a_question_117[1]
                ,a_question_117[2]
                ,a_question_117[3]
                ,a_question_117[4]
                ,a_question_117[5]
                ,Integer.valueOf(a_question_117[6])
                ,Integer.valueOf(a_question_117[7])
        );

        // Reached only after insert 117 returns, so question 118 reaches insertQuestion after
        // question 117 and before question 119.
        String[]a_question_118= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_118);
        db.insertQuestion(a_question_118[0]
                ,a_question_118[1]
                ,a_question_118[2]
                ,a_question_118[3]
                ,a_question_118[4]
                ,a_question_118[5]
                ,Integer.valueOf(a_question_118[6])
                ,Integer.valueOf(a_question_118[7])
        );

        String[]a_question_119= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_119);
        // Entry 7 of a_question_119 gets the same parse as entry 6: "+119" is accepted as 119,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_119[0]
                ,a_question_119[1]
                ,a_question_119[2]
                ,a_question_119[3]
                ,a_question_119[4]
                ,a_question_119[5]
                ,Integer.valueOf(a_question_119[6])
                ,Integer.valueOf(a_question_119[7])
        );

        // A second seedQuestions call reads a_question_120 again and passes the same eight values
        // again; this method never checks whether question 120 was stored before.
        String[]a_question_120= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_120);
        db.insertQuestion(a_question_120[0]
                ,a_question_120[1]
                ,a_question_120[2]
                ,a_question_120[3]
                ,a_question_120[4]
                ,a_question_120[5]
                ,Integer.valueOf(a_question_120[6])
                ,Integer.valueOf(a_question_120[7])
        );

        String[]a_question_121= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_121);
        // Call 121 of 500: a short or non-numeric a_question_121 throws here, with 120
        // insertQuestion calls already made and 379 arrays never read.
        db.insertQuestion(a_question_121[0]
                ,a_question_121[1]
                ,a_question_121[2]
                ,a_question_121[3]
                ,a_question_121[4]
                ,a_question_121[5]
                ,Integer.valueOf(a_question_121[6])
                ,Integer.valueOf(a_question_121[7])
        );

        // Fetches a_question_122 afresh through getAppContext and reuses nothing from array 121,
        // so editing this one resource changes only insert 122.
        String[]a_question_122= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_122);
        db.insertQuestion(a_question_122[0]
                ,a_question_122[1]
                ,a_question_122[2]
                ,a_question_122[3]
                ,a_question_122[4]
                ,a_question_122[5]
                ,Integer.valueOf(a_question_122[6])
                ,Integer.valueOf(a_question_122[7])
        );

        String[]a_question_123= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_123);
        // Arguments run left to right: entries 0 to 5 of a_question_123 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_123[0]
                ,a_question_123[1]
                ,a_question_123[2]
                ,a_question_123[3]
                ,a_question_123[4]
                ,a_question_123[5]
                ,Integer.valueOf(a_question_123[6])
                ,Integer.valueOf(a_question_123[7])
        );

        String[]a_question_124= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_124);
        // Entry 6 of a_question_124 is parsed in base ten. "124" gives 124 and "-124" gives -124,
        // while " 124", "124.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 124.
        db.insertQuestion(a_question_124[0]
                ,a_question_124[1]
                ,a_question_124[2]
                ,a_question_124[3]
                ,a_question_124[4]
                ,a_question_124[5]
                ,Integer.valueOf(a_question_124[6])
                ,Integer.valueOf(a_question_124[7])
        );

        String[]a_question_125= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_125);
        // If a_question_125 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 125 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_125[0]
                ,a_question_125[1]
                ,a_question_125[2]
                ,a_question_125[3]
                ,a_question_125[4]
                ,a_question_125[5]
                ,Integer.valueOf(a_question_125[6])
                ,Integer.valueOf(a_question_125[7])
        );

        // Reached only after insert 125 returns, so question 126 reaches insertQuestion after
        // question 125 and before question 127.
        String[]a_question_126= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_126);
        db.insertQuestion(a_question_126[0]
                ,a_question_126[1]
                ,a_question_126[2]
                ,a_question_126[3]
                ,a_question_126[4]
                ,a_question_126[5]
                ,Integer.valueOf(a_question_126[6])
                ,Integer.valueOf(a_question_126[7])
        );

        String[]a_question_127= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_127);
        // Entry 7 of a_question_127 gets the same parse as entry 6: "+127" is accepted as 127,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_127[0]
                ,a_question_127[1]
                ,a_question_127[2]
                ,a_question_127[3]
                ,a_question_127[4]
                ,a_question_127[5]
                ,Integer.valueOf(a_question_127[6])
                ,Integer.valueOf(a_question_127[7])
        );

        // A second seedQuestions call reads a_question_128 again and passes the same eight values
        // again; this method never checks whether question 128 was stored before.
        String[]a_question_128= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_128);
        db.insertQuestion(a_question_128[0]
                ,a_question_128[1]
                ,a_question_128[2]
                ,a_question_128[3]
                ,a_question_128[4]
                ,a_question_128[5]
                ,Integer.valueOf(a_question_128[6])
                ,Integer.valueOf(a_question_128[7])
        );

        String[]a_question_129= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_129);
        // Call 129 of 500: a short or non-numeric a_question_129 throws here, with 128
        // insertQuestion calls already made and 371 arrays never read.
        db.insertQuestion(a_question_129[0]
                ,a_question_129[1]
                ,a_question_129[2]
                ,a_question_129[3]
                ,a_question_129[4]
                ,a_question_129[5]
                ,Integer.valueOf(a_question_129[6])
                ,Integer.valueOf(a_question_129[7])
        );

        // Fetches a_question_130 afresh through getAppContext and reuses nothing from array 129,
        // so editing this one resource changes only insert 130.
        String[]a_question_130= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_130);
        db.insertQuestion(a_question_130[0]
                ,a_question_130[1]
                ,a_question_130[2]
                ,a_question_130[3]
                ,a_question_130[4]
                ,a_question_130[5]
                ,Integer.valueOf(a_question_130[6])
                ,Integer.valueOf(a_question_130[7])
        );

        String[]a_question_131= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_131);
        // Arguments run left to right: entries 0 to 5 of a_question_131 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_131[0]
                ,a_question_131[1]
                ,a_question_131[2]
                ,a_question_131[3]
                ,a_question_131[4]
                ,a_question_131[5]
                ,Integer.valueOf(a_question_131[6])
                ,Integer.valueOf(a_question_131[7])
        );

        String[]a_question_132= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_132);
        // Entry 6 of a_question_132 is parsed in base ten. "132" gives 132 and "-132" gives -132,
        // while " 132", "132.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 132.
        db.insertQuestion(a_question_132[0]
                ,a_question_132[1]
                ,a_question_132[2]
                ,a_question_132[3]
                ,a_question_132[4]
                ,a_question_132[5]
                ,Integer.valueOf(a_question_132[6])
                ,Integer.valueOf(a_question_132[7])
        );

        String[]a_question_133= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_133);
        // If a_question_133 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 133 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_133[0]
                ,a_question_133[1]
                ,a_question_133[2]
                ,a_question_133[3]
                ,a_question_133[4]
                ,a_question_133[5]
                ,Integer.valueOf(a_question_133[6])
                ,Integer.valueOf(a_question_133[7])
        );

        // Reached only after insert 133 returns, so question 134 reaches insertQuestion after
        // question 133 and before question 135.
        String[]a_question_134= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_134);
        db.insertQuestion(a_question_134[0]
                ,a_question_134[1]
                ,a_question_134[2]
                ,a_question_134[3]
                ,a_question_134[4]
                ,a_question_134[5]
                ,Integer.valueOf(a_question_134[6])
                ,Integer.valueOf(a_question_134[7])
        );

        String[]a_question_135= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_135);
        // Entry 7 of a_question_135 gets the same parse as entry 6: "+135" is accepted as 135,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_135[0]
                ,a_question_135[1]
                ,a_question_135[2]
                ,a_question_135[3]
                ,a_question_135[4]
                ,a_question_135[5]
                ,Integer.valueOf(a_question_135[6])
                ,Integer.valueOf(a_question_135[7])
        );

        // A second seedQuestions call reads a_question_136 again and passes the same eight values
        // again; this method never checks whether question 136 was stored before.
        String[]a_question_136= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_136);
        db.insertQuestion(a_question_136[0]
                ,a_question_136[1]
                ,a_question_136[2]
                ,a_question_136[3]
                ,a_question_136[4]
                ,a_question_136[5]
                ,Integer.valueOf(a_question_136[6])
                ,Integer.valueOf(a_question_136[7])
        );

        String[]a_question_137= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_137);
        // Call 137 of 500: a short or non-numeric a_question_137 throws here, with 136
        // insertQuestion calls already made and 363 arrays never read.
        db.insertQuestion(a_question_137[0]
                ,a_question_137[1]
                ,a_question_137[2]
                ,a_question_137[3]
                ,a_question_137[4]
                ,a_question_137[5]
                ,Integer.valueOf(a_question_137[6])
                ,Integer.valueOf(a_question_137[7])
        );

        // Fetches a_question_138 afresh through getAppContext and reuses nothing from array 137,
        // so editing this one resource changes only insert 138.
        String[]a_question_138= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_138);
        db.insertQuestion(a_question_138[0]
                ,a_question_138[1]
                ,a_question_138[2]
                ,a_question_138[3]
                ,a_question_138[4]
                ,a_question_138[5]
                ,Integer.valueOf(a_question_138[6])
                ,Integer.valueOf(a_question_138[7])
        );

        String[]a_question_139= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_139);
        // Arguments run left to right: entries 0 to 5 of a_question_139 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_139[0]
                ,a_question_139[1]
                ,a_question_139[2]
                ,a_question_139[3]
                ,a_question_139[4]
                ,a_question_139[5]
                ,Integer.valueOf(a_question_139[6])
                ,Integer.valueOf(a_question_139[7])
        );

        String[]a_question_140= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_140);
        // Entry 6 of a_question_140 is parsed in base ten. "140" gives 140 and "-140" gives -140,
        // while " 140", "140.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 140.
        db.insertQuestion(a_question_140[0]
                ,a_question_140[1]
                ,a_question_140[2]
                ,a_question_140[3]
                ,a_question_140[4]
                ,a_question_140[5]
                ,Integer.valueOf(a_question_140[6])
                ,Integer.valueOf(a_question_140[7])
        );

        String[]a_question_141= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_141);
        // If a_question_141 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 141 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_141[0]
                ,a_question_141[1]
                ,a_question_141[2]
                ,a_question_141[3]
                ,a_question_141[4]
                ,a_question_141[5]
                ,Integer.valueOf(a_question_141[6])
                ,Integer.valueOf(a_question_141[7])
        );

        // Reached only after insert 141 returns, so question 142 reaches insertQuestion after
        // question 141 and before question 143.
        String[]a_question_142= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_142);
        db.insertQuestion(a_question_142[0]
                ,a_question_142[1]
                ,a_question_142[2]
                ,a_question_142[3]
                ,a_question_142[4]
                ,a_question_142[5]
                ,Integer.valueOf(a_question_142[6])
                ,Integer.valueOf(a_question_142[7])
        );

        String[]a_question_143= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_143);
        // Entry 7 of a_question_143 gets the same parse as entry 6: "+143" is accepted as 143,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_143[0]
                ,a_question_143[1]
                ,a_question_143[2]
                ,a_question_143[3]
                ,a_question_143[4]
                ,a_question_143[5]
                ,Integer.valueOf(a_question_143[6])
                ,Integer.valueOf(a_question_143[7])
        );

        // A second seedQuestions call reads a_question_144 again and passes the same eight values
        // again; this method never checks whether question 144 was stored before.
        String[]a_question_144= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_144);
        db.insertQuestion(a_question_144[0]
                ,a_question_144[1]
                ,a_question_144[2]
                ,a_question_144[3]
                ,a_question_144[4]
                ,a_question_144[5]
                ,Integer.valueOf(a_question_144[6])
                ,Integer.valueOf(a_question_144[7])
        );

        String[]a_question_145= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_145);
        // Call 145 of 500: a short or non-numeric a_question_145 throws here, with 144
        // insertQuestion calls already made and 355 arrays never read.
        db.insertQuestion(a_question_145[0]
                ,a_question_145[1]
                ,a_question_145[2]
                ,a_question_145[3]
                ,a_question_145[4]
                ,a_question_145[5]
                ,Integer.valueOf(a_question_145[6])
                ,Integer.valueOf(a_question_145[7])
        );

        // Fetches a_question_146 afresh through getAppContext and reuses nothing from array 145,
        // so editing this one resource changes only insert 146.
        String[]a_question_146= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_146);
        db.insertQuestion(a_question_146[0]
                ,a_question_146[1]
                ,a_question_146[2]
                ,a_question_146[3]
                ,a_question_146[4]
                ,a_question_146[5]
                ,Integer.valueOf(a_question_146[6])
                ,Integer.valueOf(a_question_146[7])
        );

        String[]a_question_147= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_147);
        // Arguments run left to right: entries 0 to 5 of a_question_147 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_147[0]
                ,a_question_147[1]
                ,a_question_147[2]
                ,a_question_147[3]
                ,a_question_147[4]
                ,a_question_147[5]
                ,Integer.valueOf(a_question_147[6])
                ,Integer.valueOf(a_question_147[7])
        );

        String[]a_question_148= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_148);
        // Entry 6 of a_question_148 is parsed in base ten. "148" gives 148 and "-148" gives -148,
        // while " 148", "148.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 148.
        db.insertQuestion(a_question_148[0]
                ,a_question_148[1]
                ,a_question_148[2]
                ,a_question_148[3]
                ,a_question_148[4]
                ,a_question_148[5]
                ,Integer.valueOf(a_question_148[6])
                ,Integer.valueOf(a_question_148[7])
        );

        String[]a_question_149= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_149);
        // If a_question_149 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 149 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_149[0]
                ,a_question_149[1]
                ,a_question_149[2]
                ,a_question_149[3]
                ,a_question_149[4]
                ,a_question_149[5]
                ,Integer.valueOf(a_question_149[6])
                ,Integer.valueOf(a_question_149[7])
        );

        // Reached only after insert 149 returns, so question 150 reaches insertQuestion after
        // question 149 and before question 151.
        String[]a_question_150= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_150);
        db.insertQuestion(a_question_150[0]
                ,a_question_150[1]
                ,a_question_150[2]
                ,a_question_150[3]
                ,a_question_150[4]
                ,a_question_150[5]
                ,Integer.valueOf(a_question_150[6])
                ,Integer.valueOf(a_question_150[7])
        );

        String[]a_question_151= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_151);
        // Entry 7 of a_question_151 gets the same parse as entry 6: "+151" is accepted as 151,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_151[0]
                ,a_question_151[1]
                ,a_question_151[2]
                ,a_question_151[3]
                ,a_question_151[4]
                ,a_question_151[5]
                ,Integer.valueOf(a_question_151[6])
                ,Integer.valueOf(a_question_151[7])
        );

        // A second seedQuestions call reads a_question_152 again and passes the same eight values
        // again; this method never checks whether question 152 was stored before.
        String[]a_question_152= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_152);
        db.insertQuestion(a_question_152[0]
                ,a_question_152[1]
                ,a_question_152[2]
                ,a_question_152[3]
                ,a_question_152[4]
                ,a_question_152[5]
                ,Integer.valueOf(a_question_152[6])
                ,Integer.valueOf(a_question_152[7])
        );

        String[]a_question_153= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_153);
        // Call 153 of 500: a short or non-numeric a_question_153 throws here, with 152
        // insertQuestion calls already made and 347 arrays never read.
        db.insertQuestion(a_question_153[0]
                ,a_question_153[1]
                ,a_question_153[2]
                ,a_question_153[3]
                ,a_question_153[4]
                ,a_question_153[5]
                ,Integer.valueOf(a_question_153[6])
                ,Integer.valueOf(a_question_153[7])
        );

        // Fetches a_question_154 afresh through getAppContext and reuses nothing from array 153,
        // so editing this one resource changes only insert 154.
        String[]a_question_154= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_154);
        db.insertQuestion(a_question_154[0]
                ,a_question_154[1]
                ,a_question_154[2]
                ,a_question_154[3]
                ,a_question_154[4]
                ,a_question_154[5]
                ,Integer.valueOf(a_question_154[6])
                ,Integer.valueOf(a_question_154[7])
        );

        String[]a_question_155= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_155);
        // Arguments run left to right: entries 0 to 5 of a_question_155 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_155[0]
                ,a_question_155[1]
                ,a_question_155[2]
                ,a_question_155[3]
                ,a_question_155[4]
                ,a_question_155[5]
                ,Integer.valueOf(a_question_155[6])
                ,Integer.valueOf(a_question_155[7])
        );

        String[]a_question_156= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_156);
        // Entry 6 of a_question_156 is parsed in base ten. "156" gives 156 and "-156" gives -156,
        // while " 156", "156.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 156.
        db.insertQuestion(a_question_156[0]
                ,a_question_156[1]
                ,a_question_156[2]
                ,a_question_156[3]
                ,a_question_156[4]
                ,a_question_156[5]
                ,Integer.valueOf(a_question_156[6])
                ,Integer.valueOf(a_question_156[7])
        );

        String[]a_question_157= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_157);
        // If a_question_157 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 157 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_157[0]
                ,a_question_157[1]
                ,a_question_157[2]
                ,a_question_157[3]
                ,a_question_157[4]
                ,a_question_157[5]
                ,Integer.valueOf(a_question_157[6])
                ,Integer.valueOf(a_question_157[7])
        );

        // Reached only after insert 157 returns, so question 158 reaches insertQuestion after
        // question 157 and before question 159.
        String[]a_question_158= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_158);
        db.insertQuestion(a_question_158[0]
                ,a_question_158[1]
                ,a_question_158[2]
                ,a_question_158[3]
                ,a_question_158[4]
                ,a_question_158[5]
                ,Integer.valueOf(a_question_158[6])
                ,Integer.valueOf(a_question_158[7])
        );

        String[]a_question_159= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_159);
        // Entry 7 of a_question_159 gets the same parse as entry 6: "+159" is accepted as 159,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_159[0]
                ,a_question_159[1]
                ,a_question_159[2]
                ,a_question_159[3]
                ,a_question_159[4]
                ,a_question_159[5]
                ,Integer.valueOf(a_question_159[6])
                ,Integer.valueOf(a_question_159[7])
        );

        // A second seedQuestions call reads a_question_160 again and passes the same eight values
        // again; this method never checks whether question 160 was stored before.
        String[]a_question_160= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_160);
        db.insertQuestion(a_question_160[0]
                ,a_question_160[1]
                ,a_question_160[2]
                ,a_question_160[3]
                ,a_question_160[4]
                ,a_question_160[5]
                ,Integer.valueOf(a_question_160[6])
                ,Integer.valueOf(a_question_160[7])
        );

        String[]a_question_161= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_161);
        // Call 161 of 500: a short or non-numeric a_question_161 throws here, with 160
        // insertQuestion calls already made and 339 arrays never read.
        db.insertQuestion(a_question_161[0]
                ,a_question_161[1]
                ,a_question_161[2]
                ,a_question_161[3]
                ,a_question_161[4]
                ,a_question_161[5]
                ,Integer.valueOf(a_question_161[6])
                ,Integer.valueOf(a_question_161[7])
        );

        // Fetches a_question_162 afresh through getAppContext and reuses nothing from array 161,
        // so editing this one resource changes only insert 162.
        String[]a_question_162= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_162);
        db.insertQuestion(a_question_162[0]
                ,a_question_162[1]
                ,a_question_162[2]
                ,a_question_162[3]
                ,a_question_162[4]
                ,a_question_162[5]
                ,Integer.valueOf(a_question_162[6])
                ,Integer.valueOf(a_question_162[7])
        );

        String[]a_question_163= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_163);
        // Arguments run left to right: entries 0 to 5 of a_question_163 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_163[0]
                ,a_question_163[1]
                ,a_question_163[2]
                ,a_question_163[3]
                ,a_question_163[4]
                ,a_question_163[5]
                ,Integer.valueOf(a_question_163[6])
                ,Integer.valueOf(a_question_163[7])
        );

        String[]a_question_164= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_164);
        // Entry 6 of a_question_164 is parsed in base ten. "164" gives 164 and "-164" gives -164,
        // while " 164", "164.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 164.
        db.insertQuestion(a_question_164[0]
                ,a_question_164[1]
                ,a_question_164[2]
                ,a_question_164[3]
                ,a_question_164[4]
                ,a_question_164[5]
                ,Integer.valueOf(a_question_164[6])
                ,Integer.valueOf(a_question_164[7])
        );

        String[]a_question_165= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_165);
        // If a_question_165 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 165 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_165[0]
                ,a_question_165[1]
                ,a_question_165[2]
                ,a_question_165[3]
                ,a_question_165[4]
                ,a_question_165[5]
                ,Integer.valueOf(a_question_165[6])
                ,Integer.valueOf(a_question_165[7])
        );

        // Reached only after insert 165 returns, so question 166 reaches insertQuestion after
        // question 165 and before question 167.
        String[]a_question_166= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_166);
        db.insertQuestion(a_question_166[0]
                ,a_question_166[1]
                ,a_question_166[2]
                ,a_question_166[3]
                ,a_question_166[4]
                ,a_question_166[5]
                ,Integer.valueOf(a_question_166[6])
                ,Integer.valueOf(a_question_166[7])
        );

        String[]a_question_167= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_167);
        // Entry 7 of a_question_167 gets the same parse as entry 6: "+167" is accepted as 167,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_167[0]
                ,a_question_167[1]
                ,a_question_167[2]
                ,a_question_167[3]
                ,a_question_167[4]
                ,a_question_167[5]
                ,Integer.valueOf(a_question_167[6])
                ,Integer.valueOf(a_question_167[7])
        );

        // A second seedQuestions call reads a_question_168 again and passes the same eight values
        // again; this method never checks whether question 168 was stored before.
        String[]a_question_168= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_168);
        db.insertQuestion(a_question_168[0]
                ,a_question_168[1]
                ,a_question_168[2]
                ,a_question_168[3]
                ,a_question_168[4]
                ,a_question_168[5]
                ,Integer.valueOf(a_question_168[6])
                ,Integer.valueOf(a_question_168[7])
        );

        String[]a_question_169= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_169);
        // Call 169 of 500: a short or non-numeric a_question_169 throws here, with 168
        // insertQuestion calls already made and 331 arrays never read.
        db.insertQuestion(a_question_169[0]
                ,a_question_169[1]
                ,a_question_169[2]
                ,a_question_169[3]
                ,a_question_169[4]
                ,a_question_169[5]
                ,Integer.valueOf(a_question_169[6])
                ,Integer.valueOf(a_question_169[7])
        );

        // Fetches a_question_170 afresh through getAppContext and reuses nothing from array 169,
        // so editing this one resource changes only insert 170.
        String[]a_question_170= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_170);
        db.insertQuestion(a_question_170[0]
                ,a_question_170[1]
                ,a_question_170[2]
                ,a_question_170[3]
                ,a_question_170[4]
                ,a_question_170[5]
                ,Integer.valueOf(a_question_170[6])
                ,Integer.valueOf(a_question_170[7])
        );

        String[]a_question_171= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_171);
        // Arguments run left to right: entries 0 to 5 of a_question_171 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_171[0]
                ,a_question_171[1]
                ,a_question_171[2]
                ,a_question_171[3]
                ,a_question_171[4]
                ,a_question_171[5]
                ,Integer.valueOf(a_question_171[6])
                ,Integer.valueOf(a_question_171[7])
        );

        String[]a_question_172= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_172);
        // Entry 6 of a_question_172 is parsed in base ten. "172" gives 172 and "-172" gives -172,
        // while " 172", "172.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 172.
        db.insertQuestion(a_question_172[0]
                ,a_question_172[1]
                ,a_question_172[2]
                ,a_question_172[3]
                ,a_question_172[4]
                ,a_question_172[5]
                ,Integer.valueOf(a_question_172[6])
                ,Integer.valueOf(a_question_172[7])
        );

        String[]a_question_173= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_173);
        // If a_question_173 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 173 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_173[0]
                ,a_question_173[1]
                ,a_question_173[2]
                ,a_question_173[3]
                ,a_question_173[4]
                ,a_question_173[5]
                ,Integer.valueOf(a_question_173[6])
                ,Integer.valueOf(a_question_173[7])
        );

        // Reached only after insert 173 returns, so question 174 reaches insertQuestion after
        // question 173 and before question 175.
        String[]a_question_174= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_174);
        db.insertQuestion(a_question_174[0]
                ,a_question_174[1]
                ,a_question_174[2]
                ,a_question_174[3]
                ,a_question_174[4]
                ,a_question_174[5]
                ,Integer.valueOf(a_question_174[6])
                ,Integer.valueOf(a_question_174[7])
        );

        String[]a_question_175= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_175);
        // Entry 7 of a_question_175 gets the same parse as entry 6: "+175" is accepted as 175,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_175[0]
                ,a_question_175[1]
                ,a_question_175[2]
                ,a_question_175[3]
                ,a_question_175[4]
                ,a_question_175[5]
                ,Integer.valueOf(a_question_175[6])
                ,Integer.valueOf(a_question_175[7])
        );

        // A second seedQuestions call reads a_question_176 again and passes the same eight values
        // again; this method never checks whether question 176 was stored before.
        String[]a_question_176= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_176);
        db.insertQuestion(a_question_176[0]
                ,a_question_176[1]
                ,a_question_176[2]
                ,a_question_176[3]
                ,a_question_176[4]
                ,a_question_176[5]
                ,Integer.valueOf(a_question_176[6])
                ,Integer.valueOf(a_question_176[7])
        );

        String[]a_question_177= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_177);
        // Call 177 of 500: a short or non-numeric a_question_177 throws here, with 176
        // insertQuestion calls already made and 323 arrays never read.
        db.insertQuestion(a_question_177[0]
                ,a_question_177[1]
                ,a_question_177[2]
                ,a_question_177[3]
                ,a_question_177[4]
                ,a_question_177[5]
                ,Integer.valueOf(a_question_177[6])
                ,Integer.valueOf(a_question_177[7])
        );

        // Fetches a_question_178 afresh through getAppContext and reuses nothing from array 177,
        // so editing this one resource changes only insert 178.
        String[]a_question_178= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_178);
        db.insertQuestion(a_question_178[0]
                ,a_question_178[1]
                ,a_question_178[2]
                ,a_question_178[3]
                ,a_question_178[4]
                ,a_question_178[5]
                ,Integer.valueOf(a_question_178[6])
                ,Integer.valueOf(a_question_178[7])
        );

        String[]a_question_179= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_179);
        // Arguments run left to right: entries 0 to 5 of a_question_179 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_179[0]
                ,a_question_179[1]
                ,a_question_179[2]
                ,a_question_179[3]
                ,a_question_179[4]
                ,a_question_179[5]
                ,Integer.valueOf(a_question_179[6])
                ,Integer.valueOf(a_question_179[7])
        );

        String[]a_question_180= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_180);
        // Entry 6 of a_question_180 is parsed in base ten. "180" gives 180 and "-180" gives -180,
        // while " 180", "180.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 180.
        db.insertQuestion(a_question_180[0]
                ,a_question_180[1]
                ,a_question_180[2]
                ,a_question_180[3]
                ,a_question_180[4]
                ,a_question_180[5]
                ,Integer.valueOf(a_question_180[6])
                ,Integer.valueOf(a_question_180[7])
        );

        String[]a_question_181= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_181);
        // If a_question_181 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 181 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_181[0]
                ,a_question_181[1]
                ,a_question_181[2]
                ,a_question_181[3]
                ,a_question_181[4]
                ,a_question_181[5]
                ,Integer.valueOf(a_question_181[6])
                ,Integer.valueOf(a_question_181[7])
        );

        // Reached only after insert 181 returns, so question 182 reaches insertQuestion after
        // question 181 and before question 183.
        String[]a_question_182= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_182);
        db.insertQuestion(a_question_182[0]
                ,a_question_182[1]
                ,a_question_182[2]
                ,a_question_182[3]
                ,a_question_182[4]
                ,a_question_182[5]
                ,Integer.valueOf(a_question_182[6])
                ,Integer.valueOf(a_question_182[7])
        );

        String[]a_question_183= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_183);
        // Entry 7 of a_question_183 gets the same parse as entry 6: "+183" is accepted as 183,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_183[0]
                ,a_question_183[1]
                ,a_question_183[2]
                ,a_question_183[3]
                ,a_question_183[4]
                ,a_question_183[5]
                ,Integer.valueOf(a_question_183[6])
                ,Integer.valueOf(a_question_183[7])
        );

        // A second seedQuestions call reads a_question_184 again and passes the same eight values
        // again; this method never checks whether question 184 was stored before.
        String[]a_question_184= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_184);
        db.insertQuestion(a_question_184[0]
                ,a_question_184[1]
                ,a_question_184[2]
                ,a_question_184[3]
                ,a_question_184[4]
                ,a_question_184[5]
                ,Integer.valueOf(a_question_184[6])
                ,Integer.valueOf(a_question_184[7])
        );

        String[]a_question_185= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_185);
        // Call 185 of 500: a short or non-numeric a_question_185 throws here, with 184
        // insertQuestion calls already made and 315 arrays never read.
        db.insertQuestion(a_question_185[0]
                ,a_question_185[1]
                ,a_question_185[2]
                ,a_question_185[3]
                ,a_question_185[4]
                ,a_question_185[5]
                ,Integer.valueOf(a_question_185[6])
                ,Integer.valueOf(a_question_185[7])
        );

        // Fetches a_question_186 afresh through getAppContext and reuses nothing from array 185,
        // so editing this one resource changes only insert 186.
        String[]a_question_186= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_186);
        db.insertQuestion(a_question_186[0]
                ,a_question_186[1]
                ,a_question_186[2]
                ,a_question_186[3]
                ,a_question_186[4]
                ,a_question_186[5]
                ,Integer.valueOf(a_question_186[6])
                ,Integer.valueOf(a_question_186[7])
        );

        String[]a_question_187= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_187);
        // Arguments run left to right: entries 0 to 5 of a_question_187 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_187[0]
                ,a_question_187[1]
                ,a_question_187[2]
                ,a_question_187[3]
                ,a_question_187[4]
                ,a_question_187[5]
                ,Integer.valueOf(a_question_187[6])
                ,Integer.valueOf(a_question_187[7])
        );

        String[]a_question_188= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_188);
        // Entry 6 of a_question_188 is parsed in base ten. "188" gives 188 and "-188" gives -188,
        // while " 188", "188.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 188.
        db.insertQuestion(a_question_188[0]
                ,a_question_188[1]
                ,a_question_188[2]
                ,a_question_188[3]
                ,a_question_188[4]
                ,a_question_188[5]
                ,Integer.valueOf(a_question_188[6])
                ,Integer.valueOf(a_question_188[7])
        );

        String[]a_question_189= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_189);
        // If a_question_189 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 189 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_189[0]
                ,a_question_189[1]
                ,a_question_189[2]
                ,a_question_189[3]
                ,a_question_189[4]
                ,a_question_189[5]
                ,Integer.valueOf(a_question_189[6])
                ,Integer.valueOf(a_question_189[7])
        );

        // Reached only after insert 189 returns, so question 190 reaches insertQuestion after
        // question 189 and before question 191.
        String[]a_question_190= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_190);
        db.insertQuestion(a_question_190[0]
                ,a_question_190[1]
                ,a_question_190[2]
                ,a_question_190[3]
                ,a_question_190[4]
                ,a_question_190[5]
                ,Integer.valueOf(a_question_190[6])
                ,Integer.valueOf(a_question_190[7])
        );

        String[]a_question_191= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_191);
        // Entry 7 of a_question_191 gets the same parse as entry 6: "+191" is accepted as 191,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_191[0]
                ,a_question_191[1]
                ,a_question_191[2]
                ,a_question_191[3]
                ,a_question_191[4]
                ,a_question_191[5]
                ,Integer.valueOf(a_question_191[6])
                ,Integer.valueOf(a_question_191[7])
        );

        // A second seedQuestions call reads a_question_192 again and passes the same eight values
        // again; this method never checks whether question 192 was stored before.
        String[]a_question_192= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_192);
        db.insertQuestion(a_question_192[0]
                ,a_question_192[1]
                ,a_question_192[2]
                ,a_question_192[3]
                ,a_question_192[4]
                ,a_question_192[5]
                ,Integer.valueOf(a_question_192[6])
                ,Integer.valueOf(a_question_192[7])
        );

        String[]a_question_193= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_193);
        // Call 193 of 500: a short or non-numeric a_question_193 throws here, with 192
        // insertQuestion calls already made and 307 arrays never read.
        db.insertQuestion(a_question_193[0]
                ,a_question_193[1]
                ,a_question_193[2]
                ,a_question_193[3]
                ,a_question_193[4]
                ,a_question_193[5]
                ,Integer.valueOf(a_question_193[6])
                ,Integer.valueOf(a_question_193[7])
        );

        // Fetches a_question_194 afresh through getAppContext and reuses nothing from array 193,
        // so editing this one resource changes only insert 194.
        String[]a_question_194= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_194);
        db.insertQuestion(a_question_194[0]
                ,a_question_194[1]
                ,a_question_194[2]
                ,a_question_194[3]
                ,a_question_194[4]
                ,a_question_194[5]
                ,Integer.valueOf(a_question_194[6])
                ,Integer.valueOf(a_question_194[7])
        );

        String[]a_question_195= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_195);
        // Arguments run left to right: entries 0 to 5 of a_question_195 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_195[0]
                ,a_question_195[1]
                ,a_question_195[2]
                ,a_question_195[3]
                ,a_question_195[4]
                ,a_question_195[5]
                ,Integer.valueOf(a_question_195[6])
                ,Integer.valueOf(a_question_195[7])
        );

        String[]a_question_196= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_196);
        // Entry 6 of a_question_196 is parsed in base ten. "196" gives 196 and "-196" gives -196,
        // while " 196", "196.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 196.
        db.insertQuestion(a_question_196[0]
                ,a_question_196[1]
                ,a_question_196[2]
                ,a_question_196[3]
                ,a_question_196[4]
                ,a_question_196[5]
                ,Integer.valueOf(a_question_196[6])
                ,Integer.valueOf(a_question_196[7])
        );

        String[]a_question_197= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_197);
        // If a_question_197 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 197 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_197[0]
                ,a_question_197[1]
                ,a_question_197[2]
                ,a_question_197[3]
                ,a_question_197[4]
                ,a_question_197[5]
                ,Integer.valueOf(a_question_197[6])
                ,Integer.valueOf(a_question_197[7])
        );

        // Reached only after insert 197 returns, so question 198 reaches insertQuestion after
        // question 197 and before question 199.
        String[]a_question_198= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_198);
        db.insertQuestion(a_question_198[0]
                ,a_question_198[1]
                ,a_question_198[2]
                ,a_question_198[3]
                ,a_question_198[4]
                ,a_question_198[5]
                ,Integer.valueOf(a_question_198[6])
                ,Integer.valueOf(a_question_198[7])
        );

        String[]a_question_199= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_199);
        // Entry 7 of a_question_199 gets the same parse as entry 6: "+199" is accepted as 199,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_199[0]
                ,a_question_199[1]
                ,a_question_199[2]
                ,a_question_199[3]
                ,a_question_199[4]
                ,a_question_199[5]
                ,Integer.valueOf(a_question_199[6])
                ,Integer.valueOf(a_question_199[7])
        );

        // A second seedQuestions call reads a_question_200 again and passes the same eight values
        // again; this method never checks whether question 200 was stored before.
        String[]a_question_200= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_200);
        db.insertQuestion(a_question_200[0]
                ,a_question_200[1]
                ,a_question_200[2]
                ,a_question_200[3]
                ,a_question_200[4]
                ,a_question_200[5]
                ,Integer.valueOf(a_question_200[6])
                ,Integer.valueOf(a_question_200[7])
        );

        String[]a_question_201= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_201);
        // Call 201 of 500: a short or non-numeric a_question_201 throws here, with 200
        // insertQuestion calls already made and 299 arrays never read.
        db.insertQuestion(a_question_201[0]
                ,a_question_201[1]
                ,a_question_201[2]
                ,a_question_201[3]
                ,a_question_201[4]
                ,a_question_201[5]
                ,Integer.valueOf(a_question_201[6])
                ,Integer.valueOf(a_question_201[7])
        );

        // Fetches a_question_202 afresh through getAppContext and reuses nothing from array 201,
        // so editing this one resource changes only insert 202.
        String[]a_question_202= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_202);
        db.insertQuestion(a_question_202[0]
                ,a_question_202[1]
                ,a_question_202[2]
                ,a_question_202[3]
                ,a_question_202[4]
                ,a_question_202[5]
                ,Integer.valueOf(a_question_202[6])
                ,Integer.valueOf(a_question_202[7])
        );

        String[]a_question_203= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_203);
        // Arguments run left to right: entries 0 to 5 of a_question_203 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_203[0]
                ,a_question_203[1]
                ,a_question_203[2]
                ,a_question_203[3]
                ,a_question_203[4]
                ,a_question_203[5]
                ,Integer.valueOf(a_question_203[6])
                ,Integer.valueOf(a_question_203[7])
        );

        String[]a_question_204= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_204);
        // Entry 6 of a_question_204 is parsed in base ten. "204" gives 204 and "-204" gives -204,
        // while " 204", "204.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 204.
        db.insertQuestion(a_question_204[0]
                ,a_question_204[1]
                ,a_question_204[2]
                ,a_question_204[3]
                ,a_question_204[4]
                ,a_question_204[5]
                ,Integer.valueOf(a_question_204[6])
                ,Integer.valueOf(a_question_204[7])
        );

        String[]a_question_205= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_205);
        // If a_question_205 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 205 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_205[0]
                ,a_question_205[1]
                ,a_question_205[2]
                ,a_question_205[3]
                ,a_question_205[4]
                ,a_question_205[5]
                ,Integer.valueOf(a_question_205[6])
                ,Integer.valueOf(a_question_205[7])
        );

        // Reached only after insert 205 returns, so question 206 reaches insertQuestion after
        // question 205 and before question 207.
        String[]a_question_206= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_206);
        db.insertQuestion(a_question_206[0]
                ,a_question_206[1]
                ,a_question_206[2]
                ,a_question_206[3]
                ,a_question_206[4]
                ,a_question_206[5]
                ,Integer.valueOf(a_question_206[6])
                ,Integer.valueOf(a_question_206[7])
        );

        String[]a_question_207= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_207);
        // Entry 7 of a_question_207 gets the same parse as entry 6: "+207" is accepted as 207,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_207[0]
                ,a_question_207[1]
                ,a_question_207[2]
                ,a_question_207[3]
                ,a_question_207[4]
                ,a_question_207[5]
                ,Integer.valueOf(a_question_207[6])
                ,Integer.valueOf(a_question_207[7])
        );

        // A second seedQuestions call reads a_question_208 again and passes the same eight values
        // again; this method never checks whether question 208 was stored before.
        String[]a_question_208= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_208);
        db.insertQuestion(a_question_208[0]
                ,a_question_208[1]
                ,a_question_208[2]
                ,a_question_208[3]
                ,a_question_208[4]
                ,a_question_208[5]
                ,Integer.valueOf(a_question_208[6])
                ,Integer.valueOf(a_question_208[7])
        );

        String[]a_question_209= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_209);
        // Call 209 of 500: a short or non-numeric a_question_209 throws here, with 208
        // insertQuestion calls already made and 291 arrays never read.
        db.insertQuestion(a_question_209[0]
                ,a_question_209[1]
                ,a_question_209[2]
                ,a_question_209[3]
                ,a_question_209[4]
                ,a_question_209[5]
                ,Integer.valueOf(a_question_209[6])
                ,Integer.valueOf(a_question_209[7])
        );

        // Fetches a_question_210 afresh through getAppContext and reuses nothing from array 209,
        // so editing this one resource changes only insert 210.
        String[]a_question_210= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_210);
        db.insertQuestion(a_question_210[0]
                ,a_question_210[1]
                ,a_question_210[2]
                ,a_question_210[3]
                ,a_question_210[4]
                ,a_question_210[5]
                ,Integer.valueOf(a_question_210[6])
                ,Integer.valueOf(a_question_210[7])
        );

        String[]a_question_211= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_211);
        // Arguments run left to right: entries 0 to 5 of a_question_211 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_211[0]
                ,a_question_211[1]
                ,a_question_211[2]
                ,a_question_211[3]
                ,a_question_211[4]
                ,a_question_211[5]
                ,Integer.valueOf(a_question_211[6])
                ,Integer.valueOf(a_question_211[7])
        );

        String[]a_question_212= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_212);
        // Entry 6 of a_question_212 is parsed in base ten. "212" gives 212 and "-212" gives -212,
        // while " 212", "212.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 212.
        db.insertQuestion(a_question_212[0]
                ,a_question_212[1]
                ,a_question_212[2]
                ,a_question_212[3]
                ,a_question_212[4]
                ,a_question_212[5]
                ,Integer.valueOf(a_question_212[6])
                ,Integer.valueOf(a_question_212[7])
        );

        String[]a_question_213= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_213);
        // If a_question_213 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 213 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_213[0]
                ,a_question_213[1]
                ,a_question_213[2]
                ,a_question_213[3]
                ,a_question_213[4]
                ,a_question_213[5]
                ,Integer.valueOf(a_question_213[6])
                ,Integer.valueOf(a_question_213[7])
        );

        // Reached only after insert 213 returns, so question 214 reaches insertQuestion after
        // question 213 and before question 215.
        String[]a_question_214= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_214);
        db.insertQuestion(a_question_214[0]
                ,a_question_214[1]
                ,a_question_214[2]
                ,a_question_214[3]
                ,a_question_214[4]
                ,a_question_214[5]
                ,Integer.valueOf(a_question_214[6])
                ,Integer.valueOf(a_question_214[7])
        );

        String[]a_question_215= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_215);
        // Entry 7 of a_question_215 gets the same parse as entry 6: "+215" is accepted as 215,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_215[0]
                ,a_question_215[1]
                ,a_question_215[2]
                ,a_question_215[3]
                ,a_question_215[4]
                ,a_question_215[5]
                ,Integer.valueOf(a_question_215[6])
                ,Integer.valueOf(a_question_215[7])
        );

        // A second seedQuestions call reads a_question_216 again and passes the same eight values
        // again; this method never checks whether question 216 was stored before.
        String[]a_question_216= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_216);
        db.insertQuestion(a_question_216[0]
                ,a_question_216[1]
                ,a_question_216[2]
                ,a_question_216[3]
                ,a_question_216[4]
                ,a_question_216[5]
                ,Integer.valueOf(a_question_216[6])
                ,Integer.valueOf(a_question_216[7])
        );

        String[]a_question_217= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_217);
        // Call 217 of 500: a short or non-numeric a_question_217 throws here, with 216
        // insertQuestion calls already made and 283 arrays never read.
        db.insertQuestion(a_question_217[0]
                ,a_question_217[1]
                ,a_question_217[2]
                ,a_question_217[3]
                ,a_question_217[4]
                ,a_question_217[5]
                ,Integer.valueOf(a_question_217[6])
                ,Integer.valueOf(a_question_217[7])
        );

        // Fetches a_question_218 afresh through getAppContext and reuses nothing from array 217,
        // so editing this one resource changes only insert 218.
        String[]a_question_218= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_218);
        db.insertQuestion(a_question_218[0]
                ,a_question_218[1]
                ,a_question_218[2]
                ,a_question_218[3]
                ,a_question_218[4]
                ,a_question_218[5]
                ,Integer.valueOf(a_question_218[6])
                ,Integer.valueOf(a_question_218[7])
        );

        String[]a_question_219= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_219);
        // Arguments run left to right: entries 0 to 5 of a_question_219 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_219[0]
                ,a_question_219[1]
                ,a_question_219[2]
                ,a_question_219[3]
                ,a_question_219[4]
                ,a_question_219[5]
                ,Integer.valueOf(a_question_219[6])
                ,Integer.valueOf(a_question_219[7])
        );

        String[]a_question_220= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_220);
        // Entry 6 of a_question_220 is parsed in base ten. "220" gives 220 and "-220" gives -220,
        // while " 220", "220.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 220.
        db.insertQuestion(a_question_220[0]
                ,a_question_220[1]
                ,a_question_220[2]
                ,a_question_220[3]
                ,a_question_220[4]
                ,a_question_220[5]
                ,Integer.valueOf(a_question_220[6])
                ,Integer.valueOf(a_question_220[7])
        );

        String[]a_question_221= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_221);
        // If a_question_221 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 221 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_221[0]
                ,a_question_221[1]
                ,a_question_221[2]
                ,a_question_221[3]
                ,a_question_221[4]
                ,a_question_221[5]
                ,Integer.valueOf(a_question_221[6])
                ,Integer.valueOf(a_question_221[7])
        );

        // Reached only after insert 221 returns, so question 222 reaches insertQuestion after
        // question 221 and before question 223.
        String[]a_question_222= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_222);
        db.insertQuestion(a_question_222[0]
                ,a_question_222[1]
                ,a_question_222[2]
                ,a_question_222[3]
                ,a_question_222[4]
                ,a_question_222[5]
                ,Integer.valueOf(a_question_222[6])
                ,Integer.valueOf(a_question_222[7])
        );

        String[]a_question_223= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_223);
        // Entry 7 of a_question_223 gets the same parse as entry 6: "+223" is accepted as 223,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_223[0]
                ,a_question_223[1]
                ,a_question_223[2]
                ,a_question_223[3]
                ,a_question_223[4]
                ,a_question_223[5]
                ,Integer.valueOf(a_question_223[6])
                ,Integer.valueOf(a_question_223[7])
        );

        // A second seedQuestions call reads a_question_224 again and passes the same eight values
        // again; this method never checks whether question 224 was stored before.
        String[]a_question_224= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_224);
        db.insertQuestion(a_question_224[0]
                ,a_question_224[1]
                ,a_question_224[2]
                ,a_question_224[3]
                ,a_question_224[4]
                ,a_question_224[5]
                ,Integer.valueOf(a_question_224[6])
                ,Integer.valueOf(a_question_224[7])
        );

        String[]a_question_225= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_225);
        // Call 225 of 500: a short or non-numeric a_question_225 throws here, with 224
        // insertQuestion calls already made and 275 arrays never read.
        db.insertQuestion(a_question_225[0]
                ,a_question_225[1]
                ,a_question_225[2]
                ,a_question_225[3]
                ,a_question_225[4]
                ,a_question_225[5]
                ,Integer.valueOf(a_question_225[6])
                ,Integer.valueOf(a_question_225[7])
        );

        // Fetches a_question_226 afresh through getAppContext and reuses nothing from array 225,
        // so editing this one resource changes only insert 226.
        String[]a_question_226= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_226);
        db.insertQuestion(a_question_226[0]
                ,a_question_226[1]
                ,a_question_226[2]
                ,a_question_226[3]
                ,a_question_226[4]
                ,a_question_226[5]
                ,Integer.valueOf(a_question_226[6])
                ,Integer.valueOf(a_question_226[7])
        );

        String[]a_question_227= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_227);
        // Arguments run left to right: entries 0 to 5 of a_question_227 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_227[0]
                ,a_question_227[1]
                ,a_question_227[2]
                ,a_question_227[3]
                ,a_question_227[4]
                ,a_question_227[5]
                ,Integer.valueOf(a_question_227[6])
                ,Integer.valueOf(a_question_227[7])
        );

        String[]a_question_228= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_228);
        // Entry 6 of a_question_228 is parsed in base ten. "228" gives 228 and "-228" gives -228,
        // while " 228", "228.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 228.
        db.insertQuestion(a_question_228[0]
                ,a_question_228[1]
                ,a_question_228[2]
                ,a_question_228[3]
                ,a_question_228[4]
                ,a_question_228[5]
                ,Integer.valueOf(a_question_228[6])
                ,Integer.valueOf(a_question_228[7])
        );

        String[]a_question_229= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_229);
        // If a_question_229 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 229 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_229[0]
                ,a_question_229[1]
                ,a_question_229[2]
                ,a_question_229[3]
                ,a_question_229[4]
                ,a_question_229[5]
                ,Integer.valueOf(a_question_229[6])
                ,Integer.valueOf(a_question_229[7])
        );

        // Reached only after insert 229 returns, so question 230 reaches insertQuestion after
        // question 229 and before question 231.
        String[]a_question_230= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_230);
        db.insertQuestion(a_question_230[0]
                ,a_question_230[1]
                ,a_question_230[2]
                ,a_question_230[3]
                ,a_question_230[4]
                ,a_question_230[5]
                ,Integer.valueOf(a_question_230[6])
                ,Integer.valueOf(a_question_230[7])
        );

        String[]a_question_231= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_231);
        // Entry 7 of a_question_231 gets the same parse as entry 6: "+231" is accepted as 231,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_231[0]
                ,a_question_231[1]
                ,a_question_231[2]
                ,a_question_231[3]
                ,a_question_231[4]
                ,a_question_231[5]
                ,Integer.valueOf(a_question_231[6])
                ,Integer.valueOf(a_question_231[7])
        );

        // A second seedQuestions call reads a_question_232 again and passes the same eight values
        // again; this method never checks whether question 232 was stored before.
        String[]a_question_232= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_232);
        db.insertQuestion(a_question_232[0]
                ,a_question_232[1]
                ,a_question_232[2]
                ,a_question_232[3]
                ,a_question_232[4]
                ,a_question_232[5]
                ,Integer.valueOf(a_question_232[6])
                ,Integer.valueOf(a_question_232[7])
        );

        String[]a_question_233= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_233);
        // Call 233 of 500: a short or non-numeric a_question_233 throws here, with 232
        // insertQuestion calls already made and 267 arrays never read.
        db.insertQuestion(a_question_233[0]
                ,a_question_233[1]
                ,a_question_233[2]
                ,a_question_233[3]
                ,a_question_233[4]
                ,a_question_233[5]
                ,Integer.valueOf(a_question_233[6])
                ,Integer.valueOf(a_question_233[7])
        );

        // Fetches a_question_234 afresh through getAppContext and reuses nothing from array 233,
        // so editing this one resource changes only insert 234.
        String[]a_question_234= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_234);
        db.insertQuestion(a_question_234[0]
                ,a_question_234[1]
                ,a_question_234[2]
                ,a_question_234[3]
                ,a_question_234[4]
                ,a_question_234[5]
                ,Integer.valueOf(a_question_234[6])
                ,Integer.valueOf(a_question_234[7])
        );

        String[]a_question_235= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_235);
        // Arguments run left to right: entries 0 to 5 of a_question_235 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_235[0]
                ,a_question_235[1]
                ,a_question_235[2]
                ,a_question_235[3]
                ,a_question_235[4]
                ,a_question_235[5]
                ,Integer.valueOf(a_question_235[6])
                ,Integer.valueOf(a_question_235[7])
        );

        String[]a_question_236= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_236);
        // Entry 6 of a_question_236 is parsed in base ten. "236" gives 236 and "-236" gives -236,
        // while " 236", "236.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 236.
        db.insertQuestion(a_question_236[0]
                ,a_question_236[1]
                ,a_question_236[2]
                ,a_question_236[3]
                ,a_question_236[4]
                ,a_question_236[5]
                ,Integer.valueOf(a_question_236[6])
                ,Integer.valueOf(a_question_236[7])
        );

        String[]a_question_237= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_237);
        // If a_question_237 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 237 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_237[0]
                ,a_question_237[1]
                ,a_question_237[2]
                ,a_question_237[3]
                ,a_question_237[4]
                ,a_question_237[5]
                ,Integer.valueOf(a_question_237[6])
                ,Integer.valueOf(a_question_237[7])
        );

        // Reached only after insert 237 returns, so question 238 reaches insertQuestion after
        // question 237 and before question 239.
        String[]a_question_238= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_238);
        db.insertQuestion(a_question_238[0]
                ,a_question_238[1]
                ,a_question_238[2]
                ,a_question_238[3]
                ,a_question_238[4]
                ,a_question_238[5]
                ,Integer.valueOf(a_question_238[6])
                ,Integer.valueOf(a_question_238[7])
        );

        String[]a_question_239= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_239);
        // Entry 7 of a_question_239 gets the same parse as entry 6: "+239" is accepted as 239,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_239[0]
                ,a_question_239[1]
                ,a_question_239[2]
                ,a_question_239[3]
                ,a_question_239[4]
                ,a_question_239[5]
                ,Integer.valueOf(a_question_239[6])
                ,Integer.valueOf(a_question_239[7])
        );

        // A second seedQuestions call reads a_question_240 again and passes the same eight values
        // again; this method never checks whether question 240 was stored before.
        String[]a_question_240= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_240);
        db.insertQuestion(a_question_240[0]
                ,a_question_240[1]
                ,a_question_240[2]
                ,a_question_240[3]
                ,a_question_240[4]
                ,a_question_240[5]
                ,Integer.valueOf(a_question_240[6])
                ,Integer.valueOf(a_question_240[7])
        );

        String[]a_question_241= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_241);
        // Call 241 of 500: a short or non-numeric a_question_241 throws here, with 240
        // insertQuestion calls already made and 259 arrays never read.
        db.insertQuestion(a_question_241[0]
                ,a_question_241[1]
                ,a_question_241[2]
                ,a_question_241[3]
                ,a_question_241[4]
                ,a_question_241[5]
                ,Integer.valueOf(a_question_241[6])
                ,Integer.valueOf(a_question_241[7])
        );

        // Fetches a_question_242 afresh through getAppContext and reuses nothing from array 241,
        // so editing this one resource changes only insert 242.
        String[]a_question_242= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_242);
        db.insertQuestion(a_question_242[0]
                ,a_question_242[1]
                ,a_question_242[2]
                ,a_question_242[3]
                ,a_question_242[4]
                ,a_question_242[5]
                ,Integer.valueOf(a_question_242[6])
                ,Integer.valueOf(a_question_242[7])
        );

        String[]a_question_243= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_243);
        // Arguments run left to right: entries 0 to 5 of a_question_243 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_243[0]
                ,a_question_243[1]
                ,a_question_243[2]
                ,a_question_243[3]
                ,a_question_243[4]
                ,a_question_243[5]
                ,Integer.valueOf(a_question_243[6])
                ,Integer.valueOf(a_question_243[7])
        );

        String[]a_question_244= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_244);
        // Entry 6 of a_question_244 is parsed in base ten. "244" gives 244 and "-244" gives -244,
        // while " 244", "244.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 244.
        db.insertQuestion(a_question_244[0]
                ,a_question_244[1]
                ,a_question_244[2]
                ,a_question_244[3]
                ,a_question_244[4]
                ,a_question_244[5]
                ,Integer.valueOf(a_question_244[6])
                ,Integer.valueOf(a_question_244[7])
        );

        String[]a_question_245= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_245);
        // If a_question_245 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 245 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_245[0]
                ,a_question_245[1]
                ,a_question_245[2]
                ,a_question_245[3]
                ,a_question_245[4]
                ,a_question_245[5]
                ,Integer.valueOf(a_question_245[6])
                ,Integer.valueOf(a_question_245[7])
        );

        // Reached only after insert 245 returns, so question 246 reaches insertQuestion after
        // question 245 and before question 247.
        String[]a_question_246= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_246);
        db.insertQuestion(a_question_246[0]
                ,a_question_246[1]
                ,a_question_246[2]
                ,a_question_246[3]
                ,a_question_246[4]
                ,a_question_246[5]
                ,Integer.valueOf(a_question_246[6])
                ,Integer.valueOf(a_question_246[7])
        );

        String[]a_question_247= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_247);
        // Entry 7 of a_question_247 gets the same parse as entry 6: "+247" is accepted as 247,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_247[0]
                ,a_question_247[1]
                ,a_question_247[2]
                ,a_question_247[3]
                ,a_question_247[4]
                ,a_question_247[5]
                ,Integer.valueOf(a_question_247[6])
                ,Integer.valueOf(a_question_247[7])
        );

        // A second seedQuestions call reads a_question_248 again and passes the same eight values
        // again; this method never checks whether question 248 was stored before.
        String[]a_question_248= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_248);
        db.insertQuestion(a_question_248[0]
                ,a_question_248[1]
                ,a_question_248[2]
                ,a_question_248[3]
                ,a_question_248[4]
                ,a_question_248[5]
                ,Integer.valueOf(a_question_248[6])
                ,Integer.valueOf(a_question_248[7])
        );

        String[]a_question_249= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_249);
        // Call 249 of 500: a short or non-numeric a_question_249 throws here, with 248
        // insertQuestion calls already made and 251 arrays never read.
        db.insertQuestion(a_question_249[0]
                ,a_question_249[1]
                ,a_question_249[2]
                ,a_question_249[3]
                ,a_question_249[4]
                ,a_question_249[5]
                ,Integer.valueOf(a_question_249[6])
                ,Integer.valueOf(a_question_249[7])
        );

        // Fetches a_question_250 afresh through getAppContext and reuses nothing from array 249,
        // so editing this one resource changes only insert 250.
        String[]a_question_250= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_250);
        db.insertQuestion(a_question_250[0]
                ,a_question_250[1]
                ,a_question_250[2]
                ,a_question_250[3]
                ,a_question_250[4]
                ,a_question_250[5]
                ,Integer.valueOf(a_question_250[6])
                ,Integer.valueOf(a_question_250[7])
        );

        String[]a_question_251= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_251);
        // Arguments run left to right: entries 0 to 5 of a_question_251 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_251[0]
                ,a_question_251[1]
                ,a_question_251[2]
                ,a_question_251[3]
                ,a_question_251[4]
                ,a_question_251[5]
                ,Integer.valueOf(a_question_251[6])
                ,Integer.valueOf(a_question_251[7])
        );

        String[]a_question_252= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_252);
        // Entry 6 of a_question_252 is parsed in base ten. "252" gives 252 and "-252" gives -252,
        // while " 252", "252.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 252.
        db.insertQuestion(a_question_252[0]
                ,a_question_252[1]
                ,a_question_252[2]
                ,a_question_252[3]
                ,a_question_252[4]
                ,a_question_252[5]
                ,Integer.valueOf(a_question_252[6])
                ,Integer.valueOf(a_question_252[7])
        );

        String[]a_question_253= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_253);
        // If a_question_253 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 253 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_253[0]
                ,a_question_253[1]
                ,a_question_253[2]
                ,a_question_253[3]
                ,a_question_253[4]
                ,a_question_253[5]
                ,Integer.valueOf(a_question_253[6])
                ,Integer.valueOf(a_question_253[7])
        );

        // Reached only after insert 253 returns, so question 254 reaches insertQuestion after
        // question 253 and before question 255.
        String[]a_question_254= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_254);
        db.insertQuestion(a_question_254[0]
                ,a_question_254[1]
                ,a_question_254[2]
                ,a_question_254[3]
                ,a_question_254[4]
                ,a_question_254[5]
                ,Integer.valueOf(a_question_254[6])
                ,Integer.valueOf(a_question_254[7])
        );

        String[]a_question_255= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_255);
        // Entry 7 of a_question_255 gets the same parse as entry 6: "+255" is accepted as 255,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_255[0]
                ,a_question_255[1]
                ,a_question_255[2]
                ,a_question_255[3]
                ,a_question_255[4]
                ,a_question_255[5]
                ,Integer.valueOf(a_question_255[6])
                ,Integer.valueOf(a_question_255[7])
        );

        // A second seedQuestions call reads a_question_256 again and passes the same eight values
        // again; this method never checks whether question 256 was stored before.
        String[]a_question_256= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_256);
        db.insertQuestion(a_question_256[0]
                ,a_question_256[1]
                ,a_question_256[2]
                ,a_question_256[3]
                ,a_question_256[4]
                ,a_question_256[5]
                ,Integer.valueOf(a_question_256[6])
                ,Integer.valueOf(a_question_256[7])
        );

        String[]a_question_257= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_257);
        // Call 257 of 500: a short or non-numeric a_question_257 throws here, with 256
        // insertQuestion calls already made and 243 arrays never read.
        db.insertQuestion(a_question_257[0]
                ,a_question_257[1]
                ,a_question_257[2]
                ,a_question_257[3]
                ,a_question_257[4]
                ,a_question_257[5]
                ,Integer.valueOf(a_question_257[6])
                ,Integer.valueOf(a_question_257[7])
        );

        // Fetches a_question_258 afresh through getAppContext and reuses nothing from array 257,
        // so editing this one resource changes only insert 258.
        String[]a_question_258= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_258);
        db.insertQuestion(a_question_258[0]
                ,a_question_258[1]
                ,a_question_258[2]
                ,a_question_258[3]
                ,a_question_258[4]
                ,a_question_258[5]
                ,Integer.valueOf(a_question_258[6])
                ,Integer.valueOf(a_question_258[7])
        );

        String[]a_question_259= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_259);
        // Arguments run left to right: entries 0 to 5 of a_question_259 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_259[0]
                ,a_question_259[1]
                ,a_question_259[2]
                ,a_question_259[3]
                ,a_question_259[4]
                ,a_question_259[5]
                ,Integer.valueOf(a_question_259[6])
                ,Integer.valueOf(a_question_259[7])
        );

        String[]a_question_260= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_260);
        // Entry 6 of a_question_260 is parsed in base ten. "260" gives 260 and "-260" gives -260,
        // while " 260", "260.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 260.
        db.insertQuestion(a_question_260[0]
                ,a_question_260[1]
                ,a_question_260[2]
                ,a_question_260[3]
                ,a_question_260[4]
                ,a_question_260[5]
                ,Integer.valueOf(a_question_260[6])
                ,Integer.valueOf(a_question_260[7])
        );

        String[]a_question_261= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_261);
        // If a_question_261 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 261 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_261[0]
                ,a_question_261[1]
                ,a_question_261[2]
                ,a_question_261[3]
                ,a_question_261[4]
                ,a_question_261[5]
                ,Integer.valueOf(a_question_261[6])
                ,Integer.valueOf(a_question_261[7])
        );

        // Reached only after insert 261 returns, so question 262 reaches insertQuestion after
        // question 261 and before question 263.
        String[]a_question_262= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_262);
        db.insertQuestion(a_question_262[0]
                ,a_question_262[1]
                ,a_question_262[2]
                ,a_question_262[3]
                ,a_question_262[4]
                ,a_question_262[5]
                ,Integer.valueOf(a_question_262[6])
                ,Integer.valueOf(a_question_262[7])
        );

        String[]a_question_263= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_263);
        // Entry 7 of a_question_263 gets the same parse as entry 6: "+263" is accepted as 263,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_263[0]
                ,a_question_263[1]
                ,a_question_263[2]
                ,a_question_263[3]
                ,a_question_263[4]
                ,a_question_263[5]
                ,Integer.valueOf(a_question_263[6])
                ,Integer.valueOf(a_question_263[7])
        );

        // A second seedQuestions call reads a_question_264 again and passes the same eight values
        // again; this method never checks whether question 264 was stored before.
        String[]a_question_264= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_264);
        db.insertQuestion(a_question_264[0]
                ,a_question_264[1]
                ,a_question_264[2]
                ,a_question_264[3]
                ,a_question_264[4]
                ,a_question_264[5]
                ,Integer.valueOf(a_question_264[6])
                ,Integer.valueOf(a_question_264[7])
        );

        String[]a_question_265= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_265);
        // Call 265 of 500: a short or non-numeric a_question_265 throws here, with 264
        // insertQuestion calls already made and 235 arrays never read.
        db.insertQuestion(a_question_265[0]
                ,a_question_265[1]
                ,a_question_265[2]
                ,a_question_265[3]
                ,a_question_265[4]
                ,a_question_265[5]
                ,Integer.valueOf(a_question_265[6])
                ,Integer.valueOf(a_question_265[7])
        );

        // Fetches a_question_266 afresh through getAppContext and reuses nothing from array 265,
        // so editing this one resource changes only insert 266.
        String[]a_question_266= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_266);
        db.insertQuestion(a_question_266[0]
                ,a_question_266[1]
                ,a_question_266[2]
                ,a_question_266[3]
                ,a_question_266[4]
                ,a_question_266[5]
                ,Integer.valueOf(a_question_266[6])
                ,Integer.valueOf(a_question_266[7])
        );

        String[]a_question_267= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_267);
        // Arguments run left to right: entries 0 to 5 of a_question_267 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_267[0]
                ,a_question_267[1]
                ,a_question_267[2]
                ,a_question_267[3]
                ,a_question_267[4]
                ,a_question_267[5]
                ,Integer.valueOf(a_question_267[6])
                ,Integer.valueOf(a_question_267[7])
        );

        String[]a_question_268= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_268);
        // Entry 6 of a_question_268 is parsed in base ten. "268" gives 268 and "-268" gives -268,
        // while " 268", "268.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 268.
        db.insertQuestion(a_question_268[0]
                ,a_question_268[1]
                ,a_question_268[2]
                ,a_question_268[3]
                ,a_question_268[4]
                ,a_question_268[5]
                ,Integer.valueOf(a_question_268[6])
                ,Integer.valueOf(a_question_268[7])
        );

        String[]a_question_269= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_269);
        // If a_question_269 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 269 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_269[0]
                ,a_question_269[1]
                ,a_question_269[2]
                ,a_question_269[3]
                ,a_question_269[4]
                ,a_question_269[5]
                ,Integer.valueOf(a_question_269[6])
                ,Integer.valueOf(a_question_269[7])
        );

        // Reached only after insert 269 returns, so question 270 reaches insertQuestion after
        // question 269 and before question 271.
        String[]a_question_270= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_270);
        db.insertQuestion(a_question_270[0]
                ,a_question_270[1]
                ,a_question_270[2]
                ,a_question_270[3]
                ,a_question_270[4]
                ,a_question_270[5]
                ,Integer.valueOf(a_question_270[6])
                ,Integer.valueOf(a_question_270[7])
        );

        String[]a_question_271= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_271);
        // Entry 7 of a_question_271 gets the same parse as entry 6: "+271" is accepted as 271,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_271[0]
                ,a_question_271[1]
                ,a_question_271[2]
                ,a_question_271[3]
                ,a_question_271[4]
                ,a_question_271[5]
                ,Integer.valueOf(a_question_271[6])
                ,Integer.valueOf(a_question_271[7])
        );

        // A second seedQuestions call reads a_question_272 again and passes the same eight values
        // again; this method never checks whether question 272 was stored before.
        String[]a_question_272= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_272);
        db.insertQuestion(a_question_272[0]
                ,a_question_272[1]
                ,a_question_272[2]
                ,a_question_272[3]
                ,a_question_272[4]
                ,a_question_272[5]
                ,Integer.valueOf(a_question_272[6])
                ,Integer.valueOf(a_question_272[7])
        );

        String[]a_question_273= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_273);
        // Call 273 of 500: a short or non-numeric a_question_273 throws here, with 272
        // insertQuestion calls already made and 227 arrays never read.
        db.insertQuestion(a_question_273[0]
                ,a_question_273[1]
                ,a_question_273[2]
                ,a_question_273[3]
                ,a_question_273[4]
                ,a_question_273[5]
                ,Integer.valueOf(a_question_273[6])
                ,Integer.valueOf(a_question_273[7])
        );

        // Fetches a_question_274 afresh through getAppContext and reuses nothing from array 273,
        // so editing this one resource changes only insert 274.
        String[]a_question_274= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_274);
        db.insertQuestion(a_question_274[0]
                ,a_question_274[1]
                ,a_question_274[2]
                ,a_question_274[3]
                ,a_question_274[4]
                ,a_question_274[5]
                ,Integer.valueOf(a_question_274[6])
                ,Integer.valueOf(a_question_274[7])
        );

        String[]a_question_275= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_275);
        // Arguments run left to right: entries 0 to 5 of a_question_275 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_275[0]
                ,a_question_275[1]
                ,a_question_275[2]
                ,a_question_275[3]
                ,a_question_275[4]
                ,a_question_275[5]
                ,Integer.valueOf(a_question_275[6])
                ,Integer.valueOf(a_question_275[7])
        );

        String[]a_question_276= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_276);
        // Entry 6 of a_question_276 is parsed in base ten. "276" gives 276 and "-276" gives -276,
        // while " 276", "276.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 276.
        db.insertQuestion(a_question_276[0]
                ,a_question_276[1]
                ,a_question_276[2]
                ,a_question_276[3]
                ,a_question_276[4]
                ,a_question_276[5]
                ,Integer.valueOf(a_question_276[6])
                ,Integer.valueOf(a_question_276[7])
        );

        String[]a_question_277= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_277);
        // If a_question_277 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 277 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_277[0]
                ,a_question_277[1]
                ,a_question_277[2]
                ,a_question_277[3]
                ,a_question_277[4]
                ,a_question_277[5]
                ,Integer.valueOf(a_question_277[6])
                ,Integer.valueOf(a_question_277[7])
        );

        // Reached only after insert 277 returns, so question 278 reaches insertQuestion after
        // question 277 and before question 279.
        String[]a_question_278= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_278);
        db.insertQuestion(a_question_278[0]
                ,a_question_278[1]
                ,a_question_278[2]
                ,a_question_278[3]
                ,a_question_278[4]
                ,a_question_278[5]
                ,Integer.valueOf(a_question_278[6])
                ,Integer.valueOf(a_question_278[7])
        );

        String[]a_question_279= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_279);
        // Entry 7 of a_question_279 gets the same parse as entry 6: "+279" is accepted as 279,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_279[0]
                ,a_question_279[1]
                ,a_question_279[2]
                ,a_question_279[3]
                ,a_question_279[4]
                ,a_question_279[5]
                ,Integer.valueOf(a_question_279[6])
                ,Integer.valueOf(a_question_279[7])
        );

        // A second seedQuestions call reads a_question_280 again and passes the same eight values
        // again; this method never checks whether question 280 was stored before.
        String[]a_question_280= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_280);
        db.insertQuestion(a_question_280[0]
                ,a_question_280[1]
                ,a_question_280[2]
                ,a_question_280[3]
                ,a_question_280[4]
                ,a_question_280[5]
                ,Integer.valueOf(a_question_280[6])
                ,Integer.valueOf(a_question_280[7])
        );

        String[]a_question_281= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_281);
        // Call 281 of 500: a short or non-numeric a_question_281 throws here, with 280
        // insertQuestion calls already made and 219 arrays never read.
        db.insertQuestion(a_question_281[0]
                ,a_question_281[1]
                ,a_question_281[2]
                ,a_question_281[3]
                ,a_question_281[4]
                ,a_question_281[5]
                ,Integer.valueOf(a_question_281[6])
                ,Integer.valueOf(a_question_281[7])
        );

        // Fetches a_question_282 afresh through getAppContext and reuses nothing from array 281,
        // so editing this one resource changes only insert 282.
        String[]a_question_282= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_282);
        db.insertQuestion(a_question_282[0]
                ,a_question_282[1]
                ,a_question_282[2]
                ,a_question_282[3]
                ,a_question_282[4]
                ,a_question_282[5]
                ,Integer.valueOf(a_question_282[6])
                ,Integer.valueOf(a_question_282[7])
        );

        String[]a_question_283= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_283);
        // Arguments run left to right: entries 0 to 5 of a_question_283 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_283[0]
                ,a_question_283[1]
                ,a_question_283[2]
                ,a_question_283[3]
                ,a_question_283[4]
                ,a_question_283[5]
                ,Integer.valueOf(a_question_283[6])
                ,Integer.valueOf(a_question_283[7])
        );

        String[]a_question_284= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_284);
        // Entry 6 of a_question_284 is parsed in base ten. "284" gives 284 and "-284" gives -284,
        // while " 284", "284.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 284.
        db.insertQuestion(a_question_284[0]
                ,a_question_284[1]
                ,a_question_284[2]
                ,a_question_284[3]
                ,a_question_284[4]
                ,a_question_284[5]
                ,Integer.valueOf(a_question_284[6])
                ,Integer.valueOf(a_question_284[7])
        );

        String[]a_question_285= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_285);
        // If a_question_285 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 285 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_285[0]
                ,a_question_285[1]
                ,a_question_285[2]
                ,a_question_285[3]
                ,a_question_285[4]
                ,a_question_285[5]
                ,Integer.valueOf(a_question_285[6])
                ,Integer.valueOf(a_question_285[7])
        );

        // Reached only after insert 285 returns, so question 286 reaches insertQuestion after
        // question 285 and before question 287.
        String[]a_question_286= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_286);
        db.insertQuestion(a_question_286[0]
                ,a_question_286[1]
                ,a_question_286[2]
                ,a_question_286[3]
                ,a_question_286[4]
                ,a_question_286[5]
                ,Integer.valueOf(a_question_286[6])
                ,Integer.valueOf(a_question_286[7])
        );

        String[]a_question_287= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_287);
        // Entry 7 of a_question_287 gets the same parse as entry 6: "+287" is accepted as 287,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_287[0]
                ,a_question_287[1]
                ,a_question_287[2]
                ,a_question_287[3]
                ,a_question_287[4]
                ,a_question_287[5]
                ,Integer.valueOf(a_question_287[6])
                ,Integer.valueOf(a_question_287[7])
        );

        // A second seedQuestions call reads a_question_288 again and passes the same eight values
        // again; this method never checks whether question 288 was stored before.
        String[]a_question_288= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_288);
        db.insertQuestion(a_question_288[0]
                ,a_question_288[1]
                ,a_question_288[2]
                ,a_question_288[3]
                ,a_question_288[4]
                ,a_question_288[5]
                ,Integer.valueOf(a_question_288[6])
                ,Integer.valueOf(a_question_288[7])
        );

        String[]a_question_289= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_289);
        // Call 289 of 500: a short or non-numeric a_question_289 throws here, with 288
        // insertQuestion calls already made and 211 arrays never read.
        db.insertQuestion(a_question_289[0]
                ,a_question_289[1]
                ,a_question_289[2]
                ,a_question_289[3]
                ,a_question_289[4]
                ,a_question_289[5]
                ,Integer.valueOf(a_question_289[6])
                ,Integer.valueOf(a_question_289[7])
        );

        // Fetches a_question_290 afresh through getAppContext and reuses nothing from array 289,
        // so editing this one resource changes only insert 290.
        String[]a_question_290= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_290);
        db.insertQuestion(a_question_290[0]
                ,a_question_290[1]
                ,a_question_290[2]
                ,a_question_290[3]
                ,a_question_290[4]
                ,a_question_290[5]
                ,Integer.valueOf(a_question_290[6])
                ,Integer.valueOf(a_question_290[7])
        );

        String[]a_question_291= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_291);
        // Arguments run left to right: entries 0 to 5 of a_question_291 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_291[0]
                ,a_question_291[1]
                ,a_question_291[2]
                ,a_question_291[3]
                ,a_question_291[4]
                ,a_question_291[5]
                ,Integer.valueOf(a_question_291[6])
                ,Integer.valueOf(a_question_291[7])
        );

        String[]a_question_292= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_292);
        // Entry 6 of a_question_292 is parsed in base ten. "292" gives 292 and "-292" gives -292,
        // while " 292", "292.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 292.
        db.insertQuestion(a_question_292[0]
                ,a_question_292[1]
                ,a_question_292[2]
                ,a_question_292[3]
                ,a_question_292[4]
                ,a_question_292[5]
                ,Integer.valueOf(a_question_292[6])
                ,Integer.valueOf(a_question_292[7])
        );

        String[]a_question_293= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_293);
        // If a_question_293 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 293 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_293[0]
                ,a_question_293[1]
                ,a_question_293[2]
                ,a_question_293[3]
                ,a_question_293[4]
                ,a_question_293[5]
                ,Integer.valueOf(a_question_293[6])
                ,Integer.valueOf(a_question_293[7])
        );

        // Reached only after insert 293 returns, so question 294 reaches insertQuestion after
        // question 293 and before question 295.
        String[]a_question_294= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_294);
        db.insertQuestion(a_question_294[0]
                ,a_question_294[1]
                ,a_question_294[2]
                ,a_question_294[3]
                ,a_question_294[4]
                ,a_question_294[5]
                ,Integer.valueOf(a_question_294[6])
                ,Integer.valueOf(a_question_294[7])
        );

        String[]a_question_295= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_295);
        // Entry 7 of a_question_295 gets the same parse as entry 6: "+295" is accepted as 295,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_295[0]
                ,a_question_295[1]
                ,a_question_295[2]
                ,a_question_295[3]
                ,a_question_295[4]
                ,a_question_295[5]
                ,Integer.valueOf(a_question_295[6])
                ,Integer.valueOf(a_question_295[7])
        );

        // A second seedQuestions call reads a_question_296 again and passes the same eight values
        // again; this method never checks whether question 296 was stored before.
        String[]a_question_296= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_296);
        db.insertQuestion(a_question_296[0]
                ,a_question_296[1]
                ,a_question_296[2]
                ,a_question_296[3]
                ,a_question_296[4]
                ,a_question_296[5]
                ,Integer.valueOf(a_question_296[6])
                ,Integer.valueOf(a_question_296[7])
        );

        String[]a_question_297= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_297);
        // Call 297 of 500: a short or non-numeric a_question_297 throws here, with 296
        // insertQuestion calls already made and 203 arrays never read.
        db.insertQuestion(a_question_297[0]
                ,a_question_297[1]
                ,a_question_297[2]
                ,a_question_297[3]
                ,a_question_297[4]
                ,a_question_297[5]
                ,Integer.valueOf(a_question_297[6])
                ,Integer.valueOf(a_question_297[7])
        );

        // Fetches a_question_298 afresh through getAppContext and reuses nothing from array 297,
        // so editing this one resource changes only insert 298.
        String[]a_question_298= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_298);
        db.insertQuestion(a_question_298[0]
                ,a_question_298[1]
                ,a_question_298[2]
                ,a_question_298[3]
                ,a_question_298[4]
                ,a_question_298[5]
                ,Integer.valueOf(a_question_298[6])
                ,Integer.valueOf(a_question_298[7])
        );

        String[]a_question_299= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_299);
        // Arguments run left to right: entries 0 to 5 of a_question_299 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_299[0]
                ,a_question_299[1]
                ,a_question_299[2]
                ,a_question_299[3]
                ,a_question_299[4]
                ,a_question_299[5]
                ,Integer.valueOf(a_question_299[6])
                ,Integer.valueOf(a_question_299[7])
        );

        String[]a_question_300= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_300);
        // Entry 6 of a_question_300 is parsed in base ten. "300" gives 300 and "-300" gives -300,
        // while " 300", "300.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 300.
        db.insertQuestion(a_question_300[0]
                ,a_question_300[1]
                ,a_question_300[2]
                ,a_question_300[3]
                ,a_question_300[4]
                ,a_question_300[5]
                ,Integer.valueOf(a_question_300[6])
                ,Integer.valueOf(a_question_300[7])
        );

        String[]a_question_301= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_301);
        // If a_question_301 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 301 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_301[0]
                ,a_question_301[1]
                ,a_question_301[2]
                ,a_question_301[3]
                ,a_question_301[4]
                ,a_question_301[5]
                ,Integer.valueOf(a_question_301[6])
                ,Integer.valueOf(a_question_301[7])
        );

        // Reached only after insert 301 returns, so question 302 reaches insertQuestion after
        // question 301 and before question 303.
        String[]a_question_302= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_302);
        db.insertQuestion(a_question_302[0]
                ,a_question_302[1]
                ,a_question_302[2]
                ,a_question_302[3]
                ,a_question_302[4]
                ,a_question_302[5]
                ,Integer.valueOf(a_question_302[6])
                ,Integer.valueOf(a_question_302[7])
        );

        String[]a_question_303= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_303);
        // Entry 7 of a_question_303 gets the same parse as entry 6: "+303" is accepted as 303,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_303[0]
                ,a_question_303[1]
                ,a_question_303[2]
                ,a_question_303[3]
                ,a_question_303[4]
                ,a_question_303[5]
                ,Integer.valueOf(a_question_303[6])
                ,Integer.valueOf(a_question_303[7])
        );

        // A second seedQuestions call reads a_question_304 again and passes the same eight values
        // again; this method never checks whether question 304 was stored before.
        String[]a_question_304= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_304);
        db.insertQuestion(a_question_304[0]
                ,a_question_304[1]
                ,a_question_304[2]
                ,a_question_304[3]
                ,a_question_304[4]
                ,a_question_304[5]
                ,Integer.valueOf(a_question_304[6])
                ,Integer.valueOf(a_question_304[7])
        );

        String[]a_question_305= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_305);
        // Call 305 of 500: a short or non-numeric a_question_305 throws here, with 304
        // insertQuestion calls already made and 195 arrays never read.
        db.insertQuestion(a_question_305[0]
                ,a_question_305[1]
                ,a_question_305[2]
                ,a_question_305[3]
                ,a_question_305[4]
                ,a_question_305[5]
                ,Integer.valueOf(a_question_305[6])
                ,Integer.valueOf(a_question_305[7])
        );

        // Fetches a_question_306 afresh through getAppContext and reuses nothing from array 305,
        // so editing this one resource changes only insert 306.
        String[]a_question_306= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_306);
        db.insertQuestion(a_question_306[0]
                ,a_question_306[1]
                ,a_question_306[2]
                ,a_question_306[3]
                ,a_question_306[4]
                ,a_question_306[5]
                ,Integer.valueOf(a_question_306[6])
                ,Integer.valueOf(a_question_306[7])
        );

        String[]a_question_307= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_307);
        // Arguments run left to right: entries 0 to 5 of a_question_307 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_307[0]
                ,a_question_307[1]
                ,a_question_307[2]
                ,a_question_307[3]
                ,a_question_307[4]
                ,a_question_307[5]
                ,Integer.valueOf(a_question_307[6])
                ,Integer.valueOf(a_question_307[7])
        );

        String[]a_question_308= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_308);
        // Entry 6 of a_question_308 is parsed in base ten. "308" gives 308 and "-308" gives -308,
        // while " 308", "308.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 308.
        db.insertQuestion(a_question_308[0]
                ,a_question_308[1]
                ,a_question_308[2]
                ,a_question_308[3]
                ,a_question_308[4]
                ,a_question_308[5]
                ,Integer.valueOf(a_question_308[6])
                ,Integer.valueOf(a_question_308[7])
        );

        String[]a_question_309= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_309);
        // If a_question_309 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 309 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_309[0]
                ,a_question_309[1]
                ,a_question_309[2]
                ,a_question_309[3]
                ,a_question_309[4]
                ,a_question_309[5]
                ,Integer.valueOf(a_question_309[6])
                ,Integer.valueOf(a_question_309[7])
        );

        // Reached only after insert 309 returns, so question 310 reaches insertQuestion after
        // question 309 and before question 311.
        String[]a_question_310= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_310);
        db.insertQuestion(a_question_310[0]
                ,a_question_310[1]
                ,a_question_310[2]
                ,a_question_310[3]
                ,a_question_310[4]
                ,a_question_310[5]
                ,Integer.valueOf(a_question_310[6])
                ,Integer.valueOf(a_question_310[7])
        );

        String[]a_question_311= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_311);
        // Entry 7 of a_question_311 gets the same parse as entry 6: "+311" is accepted as 311,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_311[0]
                ,a_question_311[1]
                ,a_question_311[2]
                ,a_question_311[3]
                ,a_question_311[4]
                ,a_question_311[5]
                ,Integer.valueOf(a_question_311[6])
                ,Integer.valueOf(a_question_311[7])
        );

        // A second seedQuestions call reads a_question_312 again and passes the same eight values
        // again; this method never checks whether question 312 was stored before.
        String[]a_question_312= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_312);
        db.insertQuestion(a_question_312[0]
                ,a_question_312[1]
                ,a_question_312[2]
                ,a_question_312[3]
                ,a_question_312[4]
                ,a_question_312[5]
                ,Integer.valueOf(a_question_312[6])
                ,Integer.valueOf(a_question_312[7])
        );

        String[]a_question_313= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_313);
        // Call 313 of 500: a short or non-numeric a_question_313 throws here, with 312
        // insertQuestion calls already made and 187 arrays never read.
        db.insertQuestion(a_question_313[0]
                ,a_question_313[1]
                ,a_question_313[2]
                ,a_question_313[3]
                ,a_question_313[4]
                ,a_question_313[5]
                ,Integer.valueOf(a_question_313[6])
                ,Integer.valueOf(a_question_313[7])
        );

        // Fetches a_question_314 afresh through getAppContext and reuses nothing from array 313,
        // so editing this one resource changes only insert 314.
        String[]a_question_314= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_314);
        db.insertQuestion(a_question_314[0]
                ,a_question_314[1]
                ,a_question_314[2]
                ,a_question_314[3]
                ,a_question_314[4]
                ,a_question_314[5]
                ,Integer.valueOf(a_question_314[6])
                ,Integer.valueOf(a_question_314[7])
        );

        String[]a_question_315= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_315);
        // Arguments run left to right: entries 0 to 5 of a_question_315 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_315[0]
                ,a_question_315[1]
                ,a_question_315[2]
                ,a_question_315[3]
                ,a_question_315[4]
                ,a_question_315[5]
                ,Integer.valueOf(a_question_315[6])
                ,Integer.valueOf(a_question_315[7])
        );

        String[]a_question_316= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_316);
        // Entry 6 of a_question_316 is parsed in base ten. "316" gives 316 and "-316" gives -316,
        // while " 316", "316.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 316.
        db.insertQuestion(a_question_316[0]
                ,a_question_316[1]
                ,a_question_316[2]
                ,a_question_316[3]
                ,a_question_316[4]
                ,a_question_316[5]
                ,Integer.valueOf(a_question_316[6])
                ,Integer.valueOf(a_question_316[7])
        );

        String[]a_question_317= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_317);
        // If a_question_317 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 317 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_317[0]
                ,a_question_317[1]
                ,a_question_317[2]
                ,a_question_317[3]
                ,a_question_317[4]
                ,a_question_317[5]
                ,Integer.valueOf(a_question_317[6])
                ,Integer.valueOf(a_question_317[7])
        );

        // Reached only after insert 317 returns, so question 318 reaches insertQuestion after
        // question 317 and before question 319.
        String[]a_question_318= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_318);
        db.insertQuestion(a_question_318[0]
                ,a_question_318[1]
                ,a_question_318[2]
                ,a_question_318[3]
                ,a_question_318[4]
                ,a_question_318[5]
                ,Integer.valueOf(a_question_318[6])
                ,Integer.valueOf(a_question_318[7])
        );

        String[]a_question_319= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_319);
        // Entry 7 of a_question_319 gets the same parse as entry 6: "+319" is accepted as 319,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_319[0]
                ,a_question_319[1]
                ,a_question_319[2]
                ,a_question_319[3]
                ,a_question_319[4]
                ,a_question_319[5]
                ,Integer.valueOf(a_question_319[6])
                ,Integer.valueOf(a_question_319[7])
        );

        // A second seedQuestions call reads a_question_320 again and passes the same eight values
        // again; this method never checks whether question 320 was stored before.
        String[]a_question_320= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_320);
        db.insertQuestion(a_question_320[0]
                ,a_question_320[1]
                ,a_question_320[2]
                ,a_question_320[3]
                ,a_question_320[4]
                ,a_question_320[5]
                ,Integer.valueOf(a_question_320[6])
                ,Integer.valueOf(a_question_320[7])
        );

        String[]a_question_321= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_321);
        // Call 321 of 500: a short or non-numeric a_question_321 throws here, with 320
        // insertQuestion calls already made and 179 arrays never read.
        db.insertQuestion(a_question_321[0]
                ,a_question_321[1]
                ,a_question_321[2]
                ,a_question_321[3]
                ,a_question_321[4]
                ,a_question_321[5]
                ,Integer.valueOf(a_question_321[6])
                ,Integer.valueOf(a_question_321[7])
        );

        // Fetches a_question_322 afresh through getAppContext and reuses nothing from array 321,
        // so editing this one resource changes only insert 322.
        String[]a_question_322= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_322);
        db.insertQuestion(a_question_322[0]
                ,a_question_322[1]
                ,a_question_322[2]
                ,a_question_322[3]
                ,a_question_322[4]
                ,a_question_322[5]
                ,Integer.valueOf(a_question_322[6])
                ,Integer.valueOf(a_question_322[7])
        );

        String[]a_question_323= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_323);
        // Arguments run left to right: entries 0 to 5 of a_question_323 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_323[0]
                ,a_question_323[1]
                ,a_question_323[2]
                ,a_question_323[3]
                ,a_question_323[4]
                ,a_question_323[5]
                ,Integer.valueOf(a_question_323[6])
                ,Integer.valueOf(a_question_323[7])
        );

        String[]a_question_324= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_324);
        // Entry 6 of a_question_324 is parsed in base ten. "324" gives 324 and "-324" gives -324,
        // while " 324", "324.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 324.
        db.insertQuestion(a_question_324[0]
                ,a_question_324[1]
                ,a_question_324[2]
                ,a_question_324[3]
                ,a_question_324[4]
                ,a_question_324[5]
                ,Integer.valueOf(a_question_324[6])
                ,Integer.valueOf(a_question_324[7])
        );

        String[]a_question_325= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_325);
        // If a_question_325 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 325 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_325[0]
                ,a_question_325[1]
                ,a_question_325[2]
                ,a_question_325[3]
                ,a_question_325[4]
                ,a_question_325[5]
                ,Integer.valueOf(a_question_325[6])
                ,Integer.valueOf(a_question_325[7])
        );

        // Reached only after insert 325 returns, so question 326 reaches insertQuestion after
        // question 325 and before question 327.
        String[]a_question_326= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_326);
        db.insertQuestion(a_question_326[0]
                ,a_question_326[1]
                ,a_question_326[2]
                ,a_question_326[3]
                ,a_question_326[4]
                ,a_question_326[5]
                ,Integer.valueOf(a_question_326[6])
                ,Integer.valueOf(a_question_326[7])
        );

        String[]a_question_327= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_327);
        // Entry 7 of a_question_327 gets the same parse as entry 6: "+327" is accepted as 327,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_327[0]
                ,a_question_327[1]
                ,a_question_327[2]
                ,a_question_327[3]
                ,a_question_327[4]
                ,a_question_327[5]
                ,Integer.valueOf(a_question_327[6])
                ,Integer.valueOf(a_question_327[7])
        );

        // A second seedQuestions call reads a_question_328 again and passes the same eight values
        // again; this method never checks whether question 328 was stored before.
        String[]a_question_328= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_328);
        db.insertQuestion(a_question_328[0]
                ,a_question_328[1]
                ,a_question_328[2]
                ,a_question_328[3]
                ,a_question_328[4]
                ,a_question_328[5]
                ,Integer.valueOf(a_question_328[6])
                ,Integer.valueOf(a_question_328[7])
        );

        String[]a_question_329= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_329);
        // Call 329 of 500: a short or non-numeric a_question_329 throws here, with 328
        // insertQuestion calls already made and 171 arrays never read.
        db.insertQuestion(a_question_329[0]
                ,a_question_329[1]
                ,a_question_329[2]
                ,a_question_329[3]
                ,a_question_329[4]
                ,a_question_329[5]
                ,Integer.valueOf(a_question_329[6])
                ,Integer.valueOf(a_question_329[7])
        );

        // Fetches a_question_330 afresh through getAppContext and reuses nothing from array 329,
        // so editing this one resource changes only insert 330.
        String[]a_question_330= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_330);
        db.insertQuestion(a_question_330[0]
                ,a_question_330[1]
                ,a_question_330[2]
                ,a_question_330[3]
                ,a_question_330[4]
                ,a_question_330[5]
                ,Integer.valueOf(a_question_330[6])
                ,Integer.valueOf(a_question_330[7])
        );

        String[]a_question_331= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_331);
        // Arguments run left to right: entries 0 to 5 of a_question_331 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_331[0]
                ,a_question_331[1]
                ,a_question_331[2]
                ,a_question_331[3]
                ,a_question_331[4]
                ,a_question_331[5]
                ,Integer.valueOf(a_question_331[6])
                ,Integer.valueOf(a_question_331[7])
        );

        String[]a_question_332= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_332);
        // Entry 6 of a_question_332 is parsed in base ten. "332" gives 332 and "-332" gives -332,
        // while " 332", "332.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 332.
        db.insertQuestion(a_question_332[0]
                ,a_question_332[1]
                ,a_question_332[2]
                ,a_question_332[3]
                ,a_question_332[4]
                ,a_question_332[5]
                ,Integer.valueOf(a_question_332[6])
                ,Integer.valueOf(a_question_332[7])
        );

        String[]a_question_333= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_333);
        // If a_question_333 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 333 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_333[0]
                ,a_question_333[1]
                ,a_question_333[2]
                ,a_question_333[3]
                ,a_question_333[4]
                ,a_question_333[5]
                ,Integer.valueOf(a_question_333[6])
                ,Integer.valueOf(a_question_333[7])
        );

        // Reached only after insert 333 returns, so question 334 reaches insertQuestion after
        // question 333 and before question 335.
        String[]a_question_334= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_334);
        db.insertQuestion(a_question_334[0]
                ,a_question_334[1]
                ,a_question_334[2]
                ,a_question_334[3]
                ,a_question_334[4]
                ,a_question_334[5]
                ,Integer.valueOf(a_question_334[6])
                ,Integer.valueOf(a_question_334[7])
        );

        String[]a_question_335= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_335);
        // Entry 7 of a_question_335 gets the same parse as entry 6: "+335" is accepted as 335,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_335[0]
                ,a_question_335[1]
                ,a_question_335[2]
                ,a_question_335[3]
                ,a_question_335[4]
                ,a_question_335[5]
                ,Integer.valueOf(a_question_335[6])
                ,Integer.valueOf(a_question_335[7])
        );

        // A second seedQuestions call reads a_question_336 again and passes the same eight values
        // again; this method never checks whether question 336 was stored before.
        String[]a_question_336= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_336);
        db.insertQuestion(a_question_336[0]
                ,a_question_336[1]
                ,a_question_336[2]
                ,a_question_336[3]
                ,a_question_336[4]
                ,a_question_336[5]
                ,Integer.valueOf(a_question_336[6])
                ,Integer.valueOf(a_question_336[7])
        );

        String[]a_question_337= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_337);
        // Call 337 of 500: a short or non-numeric a_question_337 throws here, with 336
        // insertQuestion calls already made and 163 arrays never read.
        db.insertQuestion(a_question_337[0]
                ,a_question_337[1]
                ,a_question_337[2]
                ,a_question_337[3]
                ,a_question_337[4]
                ,a_question_337[5]
                ,Integer.valueOf(a_question_337[6])
                ,Integer.valueOf(a_question_337[7])
        );

        // Fetches a_question_338 afresh through getAppContext and reuses nothing from array 337,
        // so editing this one resource changes only insert 338.
        String[]a_question_338= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_338);
        db.insertQuestion(a_question_338[0]
                ,a_question_338[1]
                ,a_question_338[2]
                ,a_question_338[3]
                ,a_question_338[4]
                ,a_question_338[5]
                ,Integer.valueOf(a_question_338[6])
                ,Integer.valueOf(a_question_338[7])
        );

        String[]a_question_339= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_339);
        // Arguments run left to right: entries 0 to 5 of a_question_339 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_339[0]
                ,a_question_339[1]
                ,a_question_339[2]
                ,a_question_339[3]
                ,a_question_339[4]
                ,a_question_339[5]
                ,Integer.valueOf(a_question_339[6])
                ,Integer.valueOf(a_question_339[7])
        );

        String[]a_question_340= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_340);
        // Entry 6 of a_question_340 is parsed in base ten. "340" gives 340 and "-340" gives -340,
        // while " 340", "340.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 340.
        db.insertQuestion(a_question_340[0]
                ,a_question_340[1]
                ,a_question_340[2]
                ,a_question_340[3]
                ,a_question_340[4]
                ,a_question_340[5]
                ,Integer.valueOf(a_question_340[6])
                ,Integer.valueOf(a_question_340[7])
        );

        String[]a_question_341= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_341);
        // If a_question_341 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 341 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_341[0]
                ,a_question_341[1]
                ,a_question_341[2]
                ,a_question_341[3]
                ,a_question_341[4]
                ,a_question_341[5]
                ,Integer.valueOf(a_question_341[6])
                ,Integer.valueOf(a_question_341[7])
        );

        // Reached only after insert 341 returns, so question 342 reaches insertQuestion after
        // question 341 and before question 343.
        String[]a_question_342= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_342);
        db.insertQuestion(a_question_342[0]
                ,a_question_342[1]
                ,a_question_342[2]
                ,a_question_342[3]
                ,a_question_342[4]
                ,a_question_342[5]
                ,Integer.valueOf(a_question_342[6])
                ,Integer.valueOf(a_question_342[7])
        );

        String[]a_question_343= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_343);
        // Entry 7 of a_question_343 gets the same parse as entry 6: "+343" is accepted as 343,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_343[0]
                ,a_question_343[1]
                ,a_question_343[2]
                ,a_question_343[3]
                ,a_question_343[4]
                ,a_question_343[5]
                ,Integer.valueOf(a_question_343[6])
                ,Integer.valueOf(a_question_343[7])
        );

        // A second seedQuestions call reads a_question_344 again and passes the same eight values
        // again; this method never checks whether question 344 was stored before.
        String[]a_question_344= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_344);
        db.insertQuestion(a_question_344[0]
                ,a_question_344[1]
                ,a_question_344[2]
                ,a_question_344[3]
                ,a_question_344[4]
                ,a_question_344[5]
                ,Integer.valueOf(a_question_344[6])
                ,Integer.valueOf(a_question_344[7])
        );

        String[]a_question_345= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_345);
        // Call 345 of 500: a short or non-numeric a_question_345 throws here, with 344
        // insertQuestion calls already made and 155 arrays never read.
        db.insertQuestion(a_question_345[0]
                ,a_question_345[1]
                ,a_question_345[2]
                ,a_question_345[3]
                ,a_question_345[4]
                ,a_question_345[5]
                ,Integer.valueOf(a_question_345[6])
                ,Integer.valueOf(a_question_345[7])
        );

        // Fetches a_question_346 afresh through getAppContext and reuses nothing from array 345,
        // so editing this one resource changes only insert 346.
        String[]a_question_346= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_346);
        db.insertQuestion(a_question_346[0]
                ,a_question_346[1]
                ,a_question_346[2]
                ,a_question_346[3]
                ,a_question_346[4]
                ,a_question_346[5]
                ,Integer.valueOf(a_question_346[6])
                ,Integer.valueOf(a_question_346[7])
        );

        String[]a_question_347= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_347);
        // Arguments run left to right: entries 0 to 5 of a_question_347 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_347[0]
                ,a_question_347[1]
                ,a_question_347[2]
                ,a_question_347[3]
                ,a_question_347[4]
                ,a_question_347[5]
                ,Integer.valueOf(a_question_347[6])
                ,Integer.valueOf(a_question_347[7])
        );

        String[]a_question_348= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_348);
        // Entry 6 of a_question_348 is parsed in base ten. "348" gives 348 and "-348" gives -348,
        // while " 348", "348.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 348.
        db.insertQuestion(a_question_348[0]
                ,a_question_348[1]
                ,a_question_348[2]
                ,a_question_348[3]
                ,a_question_348[4]
                ,a_question_348[5]
                ,Integer.valueOf(a_question_348[6])
                ,Integer.valueOf(a_question_348[7])
        );

        String[]a_question_349= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_349);
        // If a_question_349 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 349 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_349[0]
                ,a_question_349[1]
                ,a_question_349[2]
                ,a_question_349[3]
                ,a_question_349[4]
                ,a_question_349[5]
                ,Integer.valueOf(a_question_349[6])
                ,Integer.valueOf(a_question_349[7])
        );

        // Reached only after insert 349 returns, so question 350 reaches insertQuestion after
        // question 349 and before question 351.
        String[]a_question_350= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_350);
        db.insertQuestion(a_question_350[0]
                ,a_question_350[1]
                ,a_question_350[2]
                ,a_question_350[3]
                ,a_question_350[4]
                ,a_question_350[5]
                ,Integer.valueOf(a_question_350[6])
                ,Integer.valueOf(a_question_350[7])
        );

        String[]a_question_351= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_351);
        // Entry 7 of a_question_351 gets the same parse as entry 6: "+351" is accepted as 351,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_351[0]
                ,a_question_351[1]
                ,a_question_351[2]
                ,a_question_351[3]
                ,a_question_351[4]
                ,a_question_351[5]
                ,Integer.valueOf(a_question_351[6])
                ,Integer.valueOf(a_question_351[7])
        );

        // A second seedQuestions call reads a_question_352 again and passes the same eight values
        // again; this method never checks whether question 352 was stored before.
        String[]a_question_352= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_352);
        db.insertQuestion(a_question_352[0]
                ,a_question_352[1]
                ,a_question_352[2]
                ,a_question_352[3]
                ,a_question_352[4]
                ,a_question_352[5]
                ,Integer.valueOf(a_question_352[6])
                ,Integer.valueOf(a_question_352[7])
        );

        String[]a_question_353= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_353);
        // Call 353 of 500: a short or non-numeric a_question_353 throws here, with 352
        // insertQuestion calls already made and 147 arrays never read.
        db.insertQuestion(a_question_353[0]
                ,a_question_353[1]
                ,a_question_353[2]
                ,a_question_353[3]
                ,a_question_353[4]
                ,a_question_353[5]
                ,Integer.valueOf(a_question_353[6])
                ,Integer.valueOf(a_question_353[7])
        );

        // Fetches a_question_354 afresh through getAppContext and reuses nothing from array 353,
        // so editing this one resource changes only insert 354.
        String[]a_question_354= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_354);
        db.insertQuestion(a_question_354[0]
                ,a_question_354[1]
                ,a_question_354[2]
                ,a_question_354[3]
                ,a_question_354[4]
                ,a_question_354[5]
                ,Integer.valueOf(a_question_354[6])
                ,Integer.valueOf(a_question_354[7])
        );

        String[]a_question_355= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_355);
        // Arguments run left to right: entries 0 to 5 of a_question_355 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_355[0]
                ,a_question_355[1]
                ,a_question_355[2]
                ,a_question_355[3]
                ,a_question_355[4]
                ,a_question_355[5]
                ,Integer.valueOf(a_question_355[6])
                ,Integer.valueOf(a_question_355[7])
        );

        String[]a_question_356= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_356);
        // Entry 6 of a_question_356 is parsed in base ten. "356" gives 356 and "-356" gives -356,
        // while " 356", "356.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 356.
        db.insertQuestion(a_question_356[0]
                ,a_question_356[1]
                ,a_question_356[2]
                ,a_question_356[3]
                ,a_question_356[4]
                ,a_question_356[5]
                ,Integer.valueOf(a_question_356[6])
                ,Integer.valueOf(a_question_356[7])
        );

        String[]a_question_357= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_357);
        // If a_question_357 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 357 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_357[0]
                ,a_question_357[1]
                ,a_question_357[2]
                ,a_question_357[3]
                ,a_question_357[4]
                ,a_question_357[5]
                ,Integer.valueOf(a_question_357[6])
                ,Integer.valueOf(a_question_357[7])
        );

        // Reached only after insert 357 returns, so question 358 reaches insertQuestion after
        // question 357 and before question 359.
        String[]a_question_358= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_358);
        db.insertQuestion(a_question_358[0]
                ,a_question_358[1]
                ,a_question_358[2]
                ,a_question_358[3]
                ,a_question_358[4]
                ,a_question_358[5]
                ,Integer.valueOf(a_question_358[6])
                ,Integer.valueOf(a_question_358[7])
        );

        String[]a_question_359= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_359);
        // Entry 7 of a_question_359 gets the same parse as entry 6: "+359" is accepted as 359,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_359[0]
                ,a_question_359[1]
                ,a_question_359[2]
                ,a_question_359[3]
                ,a_question_359[4]
                ,a_question_359[5]
                ,Integer.valueOf(a_question_359[6])
                ,Integer.valueOf(a_question_359[7])
        );

        // A second seedQuestions call reads a_question_360 again and passes the same eight values
        // again; this method never checks whether question 360 was stored before.
        String[]a_question_360= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_360);
        db.insertQuestion(a_question_360[0]
                ,a_question_360[1]
                ,a_question_360[2]
                ,a_question_360[3]
                ,a_question_360[4]
                ,a_question_360[5]
                ,Integer.valueOf(a_question_360[6])
                ,Integer.valueOf(a_question_360[7])
        );

        String[]a_question_361= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_361);
        // Call 361 of 500: a short or non-numeric a_question_361 throws here, with 360
        // insertQuestion calls already made and 139 arrays never read.
        db.insertQuestion(a_question_361[0]
                ,a_question_361[1]
                ,a_question_361[2]
                ,a_question_361[3]
                ,a_question_361[4]
                ,a_question_361[5]
                ,Integer.valueOf(a_question_361[6])
                ,Integer.valueOf(a_question_361[7])
        );

        // Fetches a_question_362 afresh through getAppContext and reuses nothing from array 361,
        // so editing this one resource changes only insert 362.
        String[]a_question_362= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_362);
        db.insertQuestion(a_question_362[0]
                ,a_question_362[1]
                ,a_question_362[2]
                ,a_question_362[3]
                ,a_question_362[4]
                ,a_question_362[5]
                ,Integer.valueOf(a_question_362[6])
                ,Integer.valueOf(a_question_362[7])
        );

        String[]a_question_363= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_363);
        // Arguments run left to right: entries 0 to 5 of a_question_363 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_363[0]
                ,a_question_363[1]
                ,a_question_363[2]
                ,a_question_363[3]
                ,a_question_363[4]
                ,a_question_363[5]
                ,Integer.valueOf(a_question_363[6])
                ,Integer.valueOf(a_question_363[7])
        );

        String[]a_question_364= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_364);
        // Entry 6 of a_question_364 is parsed in base ten. "364" gives 364 and "-364" gives -364,
        // while " 364", "364.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 364.
        db.insertQuestion(a_question_364[0]
                ,a_question_364[1]
                ,a_question_364[2]
                ,a_question_364[3]
                ,a_question_364[4]
                ,a_question_364[5]
                ,Integer.valueOf(a_question_364[6])
                ,Integer.valueOf(a_question_364[7])
        );

        String[]a_question_365= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_365);
        // If a_question_365 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 365 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_365[0]
                ,a_question_365[1]
                ,a_question_365[2]
                ,a_question_365[3]
                ,a_question_365[4]
                ,a_question_365[5]
                ,Integer.valueOf(a_question_365[6])
                ,Integer.valueOf(a_question_365[7])
        );

        // Reached only after insert 365 returns, so question 366 reaches insertQuestion after
        // question 365 and before question 367.
        String[]a_question_366= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_366);
        db.insertQuestion(a_question_366[0]
                ,a_question_366[1]
                ,a_question_366[2]
                ,a_question_366[3]
                ,a_question_366[4]
                ,a_question_366[5]
                ,Integer.valueOf(a_question_366[6])
                ,Integer.valueOf(a_question_366[7])
        );

        String[]a_question_367= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_367);
        // Entry 7 of a_question_367 gets the same parse as entry 6: "+367" is accepted as 367,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_367[0]
                ,a_question_367[1]
                ,a_question_367[2]
                ,a_question_367[3]
                ,a_question_367[4]
                ,a_question_367[5]
                ,Integer.valueOf(a_question_367[6])
                ,Integer.valueOf(a_question_367[7])
        );

        // A second seedQuestions call reads a_question_368 again and passes the same eight values
        // again; this method never checks whether question 368 was stored before.
        String[]a_question_368= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_368);
        db.insertQuestion(a_question_368[0]
                ,a_question_368[1]
                ,a_question_368[2]
                ,a_question_368[3]
                ,a_question_368[4]
                ,a_question_368[5]
                ,Integer.valueOf(a_question_368[6])
                ,Integer.valueOf(a_question_368[7])
        );

        String[]a_question_369= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_369);
        // Call 369 of 500: a short or non-numeric a_question_369 throws here, with 368
        // insertQuestion calls already made and 131 arrays never read.
        db.insertQuestion(a_question_369[0]
                ,a_question_369[1]
                ,a_question_369[2]
                ,a_question_369[3]
                ,a_question_369[4]
                ,a_question_369[5]
                ,Integer.valueOf(a_question_369[6])
                ,Integer.valueOf(a_question_369[7])
        );

        // Fetches a_question_370 afresh through getAppContext and reuses nothing from array 369,
        // so editing this one resource changes only insert 370.
        String[]a_question_370= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_370);
        db.insertQuestion(a_question_370[0]
                ,a_question_370[1]
                ,a_question_370[2]
                ,a_question_370[3]
                ,a_question_370[4]
                ,a_question_370[5]
                ,Integer.valueOf(a_question_370[6])
                ,Integer.valueOf(a_question_370[7])
        );

        String[]a_question_371= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_371);
        // Arguments run left to right: entries 0 to 5 of a_question_371 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_371[0]
                ,a_question_371[1]
                ,a_question_371[2]
                ,a_question_371[3]
                ,a_question_371[4]
                ,a_question_371[5]
                ,Integer.valueOf(a_question_371[6])
                ,Integer.valueOf(a_question_371[7])
        );

        String[]a_question_372= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_372);
        // Entry 6 of a_question_372 is parsed in base ten. "372" gives 372 and "-372" gives -372,
        // while " 372", "372.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 372.
        db.insertQuestion(a_question_372[0]
                ,a_question_372[1]
                ,a_question_372[2]
                ,a_question_372[3]
                ,a_question_372[4]
                ,a_question_372[5]
                ,Integer.valueOf(a_question_372[6])
                ,Integer.valueOf(a_question_372[7])
        );

        String[]a_question_373= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_373);
        // If a_question_373 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 373 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_373[0]
                ,a_question_373[1]
                ,a_question_373[2]
                ,a_question_373[3]
                ,a_question_373[4]
                ,a_question_373[5]
                ,Integer.valueOf(a_question_373[6])
                ,Integer.valueOf(a_question_373[7])
        );

        // Reached only after insert 373 returns, so question 374 reaches insertQuestion after
        // question 373 and before question 375.
        String[]a_question_374= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_374);
        db.insertQuestion(a_question_374[0]
                ,a_question_374[1]
                ,a_question_374[2]
                ,a_question_374[3]
                ,a_question_374[4]
                ,a_question_374[5]
                ,Integer.valueOf(a_question_374[6])
                ,Integer.valueOf(a_question_374[7])
        );

        String[]a_question_375= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_375);
        // Entry 7 of a_question_375 gets the same parse as entry 6: "+375" is accepted as 375,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_375[0]
                ,a_question_375[1]
                ,a_question_375[2]
                ,a_question_375[3]
                ,a_question_375[4]
                ,a_question_375[5]
                ,Integer.valueOf(a_question_375[6])
                ,Integer.valueOf(a_question_375[7])
        );

        // A second seedQuestions call reads a_question_376 again and passes the same eight values
        // again; this method never checks whether question 376 was stored before.
        String[]a_question_376= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_376);
        db.insertQuestion(a_question_376[0]
                ,a_question_376[1]
                ,a_question_376[2]
                ,a_question_376[3]
                ,a_question_376[4]
                ,a_question_376[5]
                ,Integer.valueOf(a_question_376[6])
                ,Integer.valueOf(a_question_376[7])
        );

        String[]a_question_377= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_377);
        // Call 377 of 500: a short or non-numeric a_question_377 throws here, with 376
        // insertQuestion calls already made and 123 arrays never read.
        db.insertQuestion(a_question_377[0]
                ,a_question_377[1]
                ,a_question_377[2]
                ,a_question_377[3]
                ,a_question_377[4]
                ,a_question_377[5]
                ,Integer.valueOf(a_question_377[6])
                ,Integer.valueOf(a_question_377[7])
        );

        // Fetches a_question_378 afresh through getAppContext and reuses nothing from array 377,
        // so editing this one resource changes only insert 378.
        String[]a_question_378= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_378);
        db.insertQuestion(a_question_378[0]
                ,a_question_378[1]
                ,a_question_378[2]
                ,a_question_378[3]
                ,a_question_378[4]
                ,a_question_378[5]
                ,Integer.valueOf(a_question_378[6])
                ,Integer.valueOf(a_question_378[7])
        );

        String[]a_question_379= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_379);
        // Arguments run left to right: entries 0 to 5 of a_question_379 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_379[0]
                ,a_question_379[1]
                ,a_question_379[2]
                ,a_question_379[3]
                ,a_question_379[4]
                ,a_question_379[5]
                ,Integer.valueOf(a_question_379[6])
                ,Integer.valueOf(a_question_379[7])
        );

        String[]a_question_380= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_380);
        // Entry 6 of a_question_380 is parsed in base ten. "380" gives 380 and "-380" gives -380,
        // while " 380", "380.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 380.
        db.insertQuestion(a_question_380[0]
                ,a_question_380[1]
                ,a_question_380[2]
                ,a_question_380[3]
                ,a_question_380[4]
                ,a_question_380[5]
                ,Integer.valueOf(a_question_380[6])
                ,Integer.valueOf(a_question_380[7])
        );

        String[]a_question_381= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_381);
        // If a_question_381 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 381 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_381[0]
                ,a_question_381[1]
                ,a_question_381[2]
                ,a_question_381[3]
                ,a_question_381[4]
                ,a_question_381[5]
                ,Integer.valueOf(a_question_381[6])
                ,Integer.valueOf(a_question_381[7])
        );

        // Reached only after insert 381 returns, so question 382 reaches insertQuestion after
        // question 381 and before question 383.
        String[]a_question_382= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_382);
        db.insertQuestion(a_question_382[0]
                ,a_question_382[1]
                ,a_question_382[2]
                ,a_question_382[3]
                ,a_question_382[4]
                ,a_question_382[5]
                ,Integer.valueOf(a_question_382[6])
                ,Integer.valueOf(a_question_382[7])
        );

        String[]a_question_383= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_383);
        // Entry 7 of a_question_383 gets the same parse as entry 6: "+383" is accepted as 383,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_383[0]
                ,a_question_383[1]
                ,a_question_383[2]
                ,a_question_383[3]
                ,a_question_383[4]
                ,a_question_383[5]
                ,Integer.valueOf(a_question_383[6])
                ,Integer.valueOf(a_question_383[7])
        );

        // A second seedQuestions call reads a_question_384 again and passes the same eight values
        // again; this method never checks whether question 384 was stored before.
        String[]a_question_384= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_384);
        db.insertQuestion(a_question_384[0]
                ,a_question_384[1]
                ,a_question_384[2]
                ,a_question_384[3]
                ,a_question_384[4]
                ,a_question_384[5]
                ,Integer.valueOf(a_question_384[6])
                ,Integer.valueOf(a_question_384[7])
        );

        String[]a_question_385= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_385);
        // Call 385 of 500: a short or non-numeric a_question_385 throws here, with 384
        // insertQuestion calls already made and 115 arrays never read.
        db.insertQuestion(a_question_385[0]
                ,a_question_385[1]
                ,a_question_385[2]
                ,a_question_385[3]
                ,a_question_385[4]
                ,a_question_385[5]
                ,Integer.valueOf(a_question_385[6])
                ,Integer.valueOf(a_question_385[7])
        );

        // Fetches a_question_386 afresh through getAppContext and reuses nothing from array 385,
        // so editing this one resource changes only insert 386.
        String[]a_question_386= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_386);
        db.insertQuestion(a_question_386[0]
                ,a_question_386[1]
                ,a_question_386[2]
                ,a_question_386[3]
                ,a_question_386[4]
                ,a_question_386[5]
                ,Integer.valueOf(a_question_386[6])
                ,Integer.valueOf(a_question_386[7])
        );

        String[]a_question_387= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_387);
        // Arguments run left to right: entries 0 to 5 of a_question_387 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_387[0]
                ,a_question_387[1]
                ,a_question_387[2]
                ,a_question_387[3]
                ,a_question_387[4]
                ,a_question_387[5]
                ,Integer.valueOf(a_question_387[6])
                ,Integer.valueOf(a_question_387[7])
        );

        String[]a_question_388= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_388);
        // Entry 6 of a_question_388 is parsed in base ten. "388" gives 388 and "-388" gives -388,
        // while " 388", "388.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 388.
        db.insertQuestion(a_question_388[0]
                ,a_question_388[1]
                ,a_question_388[2]
                ,a_question_388[3]
                ,a_question_388[4]
                ,a_question_388[5]
                ,Integer.valueOf(a_question_388[6])
                ,Integer.valueOf(a_question_388[7])
        );

        String[]a_question_389= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_389);
        // If a_question_389 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 389 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_389[0]
                ,a_question_389[1]
                ,a_question_389[2]
                ,a_question_389[3]
                ,a_question_389[4]
                ,a_question_389[5]
                ,Integer.valueOf(a_question_389[6])
                ,Integer.valueOf(a_question_389[7])
        );

        // Reached only after insert 389 returns, so question 390 reaches insertQuestion after
        // question 389 and before question 391.
        String[]a_question_390= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_390);
        db.insertQuestion(a_question_390[0]
                ,a_question_390[1]
                ,a_question_390[2]
                ,a_question_390[3]
                ,a_question_390[4]
                ,a_question_390[5]
                ,Integer.valueOf(a_question_390[6])
                ,Integer.valueOf(a_question_390[7])
        );

        String[]a_question_391= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_391);
        // Entry 7 of a_question_391 gets the same parse as entry 6: "+391" is accepted as 391,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_391[0]
                ,a_question_391[1]
                ,a_question_391[2]
                ,a_question_391[3]
                ,a_question_391[4]
                ,a_question_391[5]
                ,Integer.valueOf(a_question_391[6])
                ,Integer.valueOf(a_question_391[7])
        );

        // A second seedQuestions call reads a_question_392 again and passes the same eight values
        // again; this method never checks whether question 392 was stored before.
        String[]a_question_392= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_392);
        db.insertQuestion(a_question_392[0]
                ,a_question_392[1]
                ,a_question_392[2]
                ,a_question_392[3]
                ,a_question_392[4]
                ,a_question_392[5]
                ,Integer.valueOf(a_question_392[6])
                ,Integer.valueOf(a_question_392[7])
        );

        String[]a_question_393= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_393);
        // Call 393 of 500: a short or non-numeric a_question_393 throws here, with 392
        // insertQuestion calls already made and 107 arrays never read.
        db.insertQuestion(a_question_393[0]
                ,a_question_393[1]
                ,a_question_393[2]
                ,a_question_393[3]
                ,a_question_393[4]
                ,a_question_393[5]
                ,Integer.valueOf(a_question_393[6])
                ,Integer.valueOf(a_question_393[7])
        );

        // Fetches a_question_394 afresh through getAppContext and reuses nothing from array 393,
        // so editing this one resource changes only insert 394.
        String[]a_question_394= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_394);
        db.insertQuestion(a_question_394[0]
                ,a_question_394[1]
                ,a_question_394[2]
                ,a_question_394[3]
                ,a_question_394[4]
                ,a_question_394[5]
                ,Integer.valueOf(a_question_394[6])
                ,Integer.valueOf(a_question_394[7])
        );

        String[]a_question_395= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_395);
        // Arguments run left to right: entries 0 to 5 of a_question_395 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_395[0]
                ,a_question_395[1]
                ,a_question_395[2]
                ,a_question_395[3]
                ,a_question_395[4]
                ,a_question_395[5]
                ,Integer.valueOf(a_question_395[6])
                ,Integer.valueOf(a_question_395[7])
        );

        String[]a_question_396= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_396);
        // Entry 6 of a_question_396 is parsed in base ten. "396" gives 396 and "-396" gives -396,
        // while " 396", "396.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 396.
        db.insertQuestion(a_question_396[0]
                ,a_question_396[1]
                ,a_question_396[2]
                ,a_question_396[3]
                ,a_question_396[4]
                ,a_question_396[5]
                ,Integer.valueOf(a_question_396[6])
                ,Integer.valueOf(a_question_396[7])
        );

        String[]a_question_397= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_397);
        // If a_question_397 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 397 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_397[0]
                ,a_question_397[1]
                ,a_question_397[2]
                ,a_question_397[3]
                ,a_question_397[4]
                ,a_question_397[5]
                ,Integer.valueOf(a_question_397[6])
                ,Integer.valueOf(a_question_397[7])
        );

        // Reached only after insert 397 returns, so question 398 reaches insertQuestion after
        // question 397 and before question 399.
        String[]a_question_398= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_398);
        db.insertQuestion(a_question_398[0]
                ,a_question_398[1]
                ,a_question_398[2]
                ,a_question_398[3]
                ,a_question_398[4]
                ,a_question_398[5]
                ,Integer.valueOf(a_question_398[6])
                ,Integer.valueOf(a_question_398[7])
        );

        String[]a_question_399= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_399);
        // Entry 7 of a_question_399 gets the same parse as entry 6: "+399" is accepted as 399,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_399[0]
                ,a_question_399[1]
                ,a_question_399[2]
                ,a_question_399[3]
                ,a_question_399[4]
                ,a_question_399[5]
                ,Integer.valueOf(a_question_399[6])
                ,Integer.valueOf(a_question_399[7])
        );

        // A second seedQuestions call reads a_question_400 again and passes the same eight values
        // again; this method never checks whether question 400 was stored before.
        String[]a_question_400= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_400);
        db.insertQuestion(a_question_400[0]
                ,a_question_400[1]
                ,a_question_400[2]
                ,a_question_400[3]
                ,a_question_400[4]
                ,a_question_400[5]
                ,Integer.valueOf(a_question_400[6])
                ,Integer.valueOf(a_question_400[7])
        );

        String[]a_question_401= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_401);
        // Call 401 of 500: a short or non-numeric a_question_401 throws here, with 400
        // insertQuestion calls already made and 99 arrays never read.
        db.insertQuestion(a_question_401[0]
                ,a_question_401[1]
                ,a_question_401[2]
                ,a_question_401[3]
                ,a_question_401[4]
                ,a_question_401[5]
                ,Integer.valueOf(a_question_401[6])
                ,Integer.valueOf(a_question_401[7])
        );

        // Fetches a_question_402 afresh through getAppContext and reuses nothing from array 401,
        // so editing this one resource changes only insert 402.
        String[]a_question_402= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_402);
        db.insertQuestion(a_question_402[0]
                ,a_question_402[1]
                ,a_question_402[2]
                ,a_question_402[3]
                ,a_question_402[4]
                ,a_question_402[5]
                ,Integer.valueOf(a_question_402[6])
                ,Integer.valueOf(a_question_402[7])
        );

        String[]a_question_403= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_403);
        // Arguments run left to right: entries 0 to 5 of a_question_403 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_403[0]
                ,a_question_403[1]
                ,a_question_403[2]
                ,a_question_403[3]
                ,a_question_403[4]
                ,a_question_403[5]
                ,Integer.valueOf(a_question_403[6])
                ,Integer.valueOf(a_question_403[7])
        );

        String[]a_question_404= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_404);
        // Entry 6 of a_question_404 is parsed in base ten. "404" gives 404 and "-404" gives -404,
        // while " 404", "404.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 404.
        db.insertQuestion(a_question_404[0]
                ,a_question_404[1]
                ,a_question_404[2]
                ,a_question_404[3]
                ,a_question_404[4]
                ,a_question_404[5]
                ,Integer.valueOf(a_question_404[6])
                ,Integer.valueOf(a_question_404[7])
        );

        String[]a_question_405= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_405);
        // If a_question_405 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 405 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_405[0]
                ,a_question_405[1]
                ,a_question_405[2]
                ,a_question_405[3]
                ,a_question_405[4]
                ,a_question_405[5]
                ,Integer.valueOf(a_question_405[6])
                ,Integer.valueOf(a_question_405[7])
        );

        // Reached only after insert 405 returns, so question 406 reaches insertQuestion after
        // question 405 and before question 407.
        String[]a_question_406= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_406);
        db.insertQuestion(a_question_406[0]
                ,a_question_406[1]
                ,a_question_406[2]
                ,a_question_406[3]
                ,a_question_406[4]
                ,a_question_406[5]
                ,Integer.valueOf(a_question_406[6])
                ,Integer.valueOf(a_question_406[7])
        );

        String[]a_question_407= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_407);
        // Entry 7 of a_question_407 gets the same parse as entry 6: "+407" is accepted as 407,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_407[0]
                ,a_question_407[1]
                ,a_question_407[2]
                ,a_question_407[3]
                ,a_question_407[4]
                ,a_question_407[5]
                ,Integer.valueOf(a_question_407[6])
                ,Integer.valueOf(a_question_407[7])
        );

        // A second seedQuestions call reads a_question_408 again and passes the same eight values
        // again; this method never checks whether question 408 was stored before.
        String[]a_question_408= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_408);
        db.insertQuestion(a_question_408[0]
                ,a_question_408[1]
                ,a_question_408[2]
                ,a_question_408[3]
                ,a_question_408[4]
                ,a_question_408[5]
                ,Integer.valueOf(a_question_408[6])
                ,Integer.valueOf(a_question_408[7])
        );

        String[]a_question_409= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_409);
        // Call 409 of 500: a short or non-numeric a_question_409 throws here, with 408
        // insertQuestion calls already made and 91 arrays never read.
        db.insertQuestion(a_question_409[0]
                ,a_question_409[1]
                ,a_question_409[2]
                ,a_question_409[3]
                ,a_question_409[4]
                ,a_question_409[5]
                ,Integer.valueOf(a_question_409[6])
                ,Integer.valueOf(a_question_409[7])
        );

        // Fetches a_question_410 afresh through getAppContext and reuses nothing from array 409,
        // so editing this one resource changes only insert 410.
        String[]a_question_410= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_410);
        db.insertQuestion(a_question_410[0]
                ,a_question_410[1]
                ,a_question_410[2]
                ,a_question_410[3]
                ,a_question_410[4]
                ,a_question_410[5]
                ,Integer.valueOf(a_question_410[6])
                ,Integer.valueOf(a_question_410[7])
        );

        String[]a_question_411= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_411);
        // Arguments run left to right: entries 0 to 5 of a_question_411 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_411[0]
                ,a_question_411[1]
                ,a_question_411[2]
                ,a_question_411[3]
                ,a_question_411[4]
                ,a_question_411[5]
                ,Integer.valueOf(a_question_411[6])
                ,Integer.valueOf(a_question_411[7])
        );

        String[]a_question_412= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_412);
        // Entry 6 of a_question_412 is parsed in base ten. "412" gives 412 and "-412" gives -412,
        // while " 412", "412.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 412.
        db.insertQuestion(a_question_412[0]
                ,a_question_412[1]
                ,a_question_412[2]
                ,a_question_412[3]
                ,a_question_412[4]
                ,a_question_412[5]
                ,Integer.valueOf(a_question_412[6])
                ,Integer.valueOf(a_question_412[7])
        );

        String[]a_question_413= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_413);
        // If a_question_413 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 413 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_413[0]
                ,a_question_413[1]
                ,a_question_413[2]
                ,a_question_413[3]
                ,a_question_413[4]
                ,a_question_413[5]
                ,Integer.valueOf(a_question_413[6])
                ,Integer.valueOf(a_question_413[7])
        );

        // Reached only after insert 413 returns, so question 414 reaches insertQuestion after
        // question 413 and before question 415.
        String[]a_question_414= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_414);
        db.insertQuestion(a_question_414[0]
                ,a_question_414[1]
                ,a_question_414[2]
                ,a_question_414[3]
                ,a_question_414[4]
                ,a_question_414[5]
                ,Integer.valueOf(a_question_414[6])
                ,Integer.valueOf(a_question_414[7])
        );

        String[]a_question_415= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_415);
        // Entry 7 of a_question_415 gets the same parse as entry 6: "+415" is accepted as 415,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_415[0]
                ,a_question_415[1]
                ,a_question_415[2]
                ,a_question_415[3]
                ,a_question_415[4]
                ,a_question_415[5]
                ,Integer.valueOf(a_question_415[6])
                ,Integer.valueOf(a_question_415[7])
        );

        // A second seedQuestions call reads a_question_416 again and passes the same eight values
        // again; this method never checks whether question 416 was stored before.
        String[]a_question_416= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_416);
        db.insertQuestion(a_question_416[0]
                ,a_question_416[1]
                ,a_question_416[2]
                ,a_question_416[3]
                ,a_question_416[4]
                ,a_question_416[5]
                ,Integer.valueOf(a_question_416[6])
                ,Integer.valueOf(a_question_416[7])
        );

        String[]a_question_417= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_417);
        // Call 417 of 500: a short or non-numeric a_question_417 throws here, with 416
        // insertQuestion calls already made and 83 arrays never read.
        db.insertQuestion(a_question_417[0]
                ,a_question_417[1]
                ,a_question_417[2]
                ,a_question_417[3]
                ,a_question_417[4]
                ,a_question_417[5]
                ,Integer.valueOf(a_question_417[6])
                ,Integer.valueOf(a_question_417[7])
        );

        // Fetches a_question_418 afresh through getAppContext and reuses nothing from array 417,
        // so editing this one resource changes only insert 418.
        String[]a_question_418= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_418);
        db.insertQuestion(a_question_418[0]
                ,a_question_418[1]
                ,a_question_418[2]
                ,a_question_418[3]
                ,a_question_418[4]
                ,a_question_418[5]
                ,Integer.valueOf(a_question_418[6])
                ,Integer.valueOf(a_question_418[7])
        );

        String[]a_question_419= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_419);
        // Arguments run left to right: entries 0 to 5 of a_question_419 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_419[0]
                ,a_question_419[1]
                ,a_question_419[2]
                ,a_question_419[3]
                ,a_question_419[4]
                ,a_question_419[5]
                ,Integer.valueOf(a_question_419[6])
                ,Integer.valueOf(a_question_419[7])
        );

        String[]a_question_420= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_420);
        // Entry 6 of a_question_420 is parsed in base ten. "420" gives 420 and "-420" gives -420,
        // while " 420", "420.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 420.
        db.insertQuestion(a_question_420[0]
                ,a_question_420[1]
                ,a_question_420[2]
                ,a_question_420[3]
                ,a_question_420[4]
                ,a_question_420[5]
                ,Integer.valueOf(a_question_420[6])
                ,Integer.valueOf(a_question_420[7])
        );

        String[]a_question_421= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_421);
        // If a_question_421 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 421 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_421[0]
                ,a_question_421[1]
                ,a_question_421[2]
                ,a_question_421[3]
                ,a_question_421[4]
                ,a_question_421[5]
                ,Integer.valueOf(a_question_421[6])
                ,Integer.valueOf(a_question_421[7])
        );

        // Reached only after insert 421 returns, so question 422 reaches insertQuestion after
        // question 421 and before question 423.
        String[]a_question_422= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_422);
        db.insertQuestion(a_question_422[0]
                ,a_question_422[1]
                ,a_question_422[2]
                ,a_question_422[3]
                ,a_question_422[4]
                ,a_question_422[5]
                ,Integer.valueOf(a_question_422[6])
                ,Integer.valueOf(a_question_422[7])
        );

        String[]a_question_423= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_423);
        // Entry 7 of a_question_423 gets the same parse as entry 6: "+423" is accepted as 423,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_423[0]
                ,a_question_423[1]
                ,a_question_423[2]
                ,a_question_423[3]
                ,a_question_423[4]
                ,a_question_423[5]
                ,Integer.valueOf(a_question_423[6])
                ,Integer.valueOf(a_question_423[7])
        );

        // A second seedQuestions call reads a_question_424 again and passes the same eight values
        // again; this method never checks whether question 424 was stored before.
        String[]a_question_424= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_424);
        db.insertQuestion(a_question_424[0]
                ,a_question_424[1]
                ,a_question_424[2]
                ,a_question_424[3]
                ,a_question_424[4]
                ,a_question_424[5]
                ,Integer.valueOf(a_question_424[6])
                ,Integer.valueOf(a_question_424[7])
        );

        String[]a_question_425= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_425);
        // Call 425 of 500: a short or non-numeric a_question_425 throws here, with 424
        // insertQuestion calls already made and 75 arrays never read.
        db.insertQuestion(a_question_425[0]
                ,a_question_425[1]
                ,a_question_425[2]
                ,a_question_425[3]
                ,a_question_425[4]
                ,a_question_425[5]
                ,Integer.valueOf(a_question_425[6])
                ,Integer.valueOf(a_question_425[7])
        );

        // Fetches a_question_426 afresh through getAppContext and reuses nothing from array 425,
        // so editing this one resource changes only insert 426.
        String[]a_question_426= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_426);
        db.insertQuestion(a_question_426[0]
                ,a_question_426[1]
                ,a_question_426[2]
                ,a_question_426[3]
                ,a_question_426[4]
                ,a_question_426[5]
                ,Integer.valueOf(a_question_426[6])
                ,Integer.valueOf(a_question_426[7])
        );

        String[]a_question_427= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_427);
        // Arguments run left to right: entries 0 to 5 of a_question_427 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_427[0]
                ,a_question_427[1]
                ,a_question_427[2]
                ,a_question_427[3]
                ,a_question_427[4]
                ,a_question_427[5]
                ,Integer.valueOf(a_question_427[6])
                ,Integer.valueOf(a_question_427[7])
        );

        String[]a_question_428= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_428);
        // Entry 6 of a_question_428 is parsed in base ten. "428" gives 428 and "-428" gives -428,
        // while " 428", "428.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 428.
        db.insertQuestion(a_question_428[0]
                ,a_question_428[1]
                ,a_question_428[2]
                ,a_question_428[3]
                ,a_question_428[4]
                ,a_question_428[5]
                ,Integer.valueOf(a_question_428[6])
                ,Integer.valueOf(a_question_428[7])
        );

        String[]a_question_429= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_429);
        // If a_question_429 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 429 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_429[0]
                ,a_question_429[1]
                ,a_question_429[2]
                ,a_question_429[3]
                ,a_question_429[4]
                ,a_question_429[5]
                ,Integer.valueOf(a_question_429[6])
                ,Integer.valueOf(a_question_429[7])
        );

        // Reached only after insert 429 returns, so question 430 reaches insertQuestion after
        // question 429 and before question 431.
        String[]a_question_430= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_430);
        db.insertQuestion(a_question_430[0]
                ,a_question_430[1]
                ,a_question_430[2]
                ,a_question_430[3]
                ,a_question_430[4]
                ,a_question_430[5]
                ,Integer.valueOf(a_question_430[6])
                ,Integer.valueOf(a_question_430[7])
        );

        String[]a_question_431= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_431);
        // Entry 7 of a_question_431 gets the same parse as entry 6: "+431" is accepted as 431,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_431[0]
                ,a_question_431[1]
                ,a_question_431[2]
                ,a_question_431[3]
                ,a_question_431[4]
                ,a_question_431[5]
                ,Integer.valueOf(a_question_431[6])
                ,Integer.valueOf(a_question_431[7])
        );

        // A second seedQuestions call reads a_question_432 again and passes the same eight values
        // again; this method never checks whether question 432 was stored before.
        String[]a_question_432= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_432);
        db.insertQuestion(a_question_432[0]
                ,a_question_432[1]
                ,a_question_432[2]
                ,a_question_432[3]
                ,a_question_432[4]
                ,a_question_432[5]
                ,Integer.valueOf(a_question_432[6])
                ,Integer.valueOf(a_question_432[7])
        );

        String[]a_question_433= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_433);
        // Call 433 of 500: a short or non-numeric a_question_433 throws here, with 432
        // insertQuestion calls already made and 67 arrays never read.
        db.insertQuestion(a_question_433[0]
                ,a_question_433[1]
                ,a_question_433[2]
                ,a_question_433[3]
                ,a_question_433[4]
                ,a_question_433[5]
                ,Integer.valueOf(a_question_433[6])
                ,Integer.valueOf(a_question_433[7])
        );

        // Fetches a_question_434 afresh through getAppContext and reuses nothing from array 433,
        // so editing this one resource changes only insert 434.
        String[]a_question_434= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_434);
        db.insertQuestion(a_question_434[0]
                ,a_question_434[1]
                ,a_question_434[2]
                ,a_question_434[3]
                ,a_question_434[4]
                ,a_question_434[5]
                ,Integer.valueOf(a_question_434[6])
                ,Integer.valueOf(a_question_434[7])
        );

        String[]a_question_435= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_435);
        // Arguments run left to right: entries 0 to 5 of a_question_435 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_435[0]
                ,a_question_435[1]
                ,a_question_435[2]
                ,a_question_435[3]
                ,a_question_435[4]
                ,a_question_435[5]
                ,Integer.valueOf(a_question_435[6])
                ,Integer.valueOf(a_question_435[7])
        );

        String[]a_question_436= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_436);
        // Entry 6 of a_question_436 is parsed in base ten. "436" gives 436 and "-436" gives -436,
        // while " 436", "436.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 436.
        db.insertQuestion(a_question_436[0]
                ,a_question_436[1]
                ,a_question_436[2]
                ,a_question_436[3]
                ,a_question_436[4]
                ,a_question_436[5]
                ,Integer.valueOf(a_question_436[6])
                ,Integer.valueOf(a_question_436[7])
        );

        String[]a_question_437= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_437);
        // If a_question_437 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 437 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_437[0]
                ,a_question_437[1]
                ,a_question_437[2]
                ,a_question_437[3]
                ,a_question_437[4]
                ,a_question_437[5]
                ,Integer.valueOf(a_question_437[6])
                ,Integer.valueOf(a_question_437[7])
        );

        // Reached only after insert 437 returns, so question 438 reaches insertQuestion after
        // question 437 and before question 439.
        String[]a_question_438= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_438);
        db.insertQuestion(a_question_438[0]
                ,a_question_438[1]
                ,a_question_438[2]
                ,a_question_438[3]
                ,a_question_438[4]
                ,a_question_438[5]
                ,Integer.valueOf(a_question_438[6])
                ,Integer.valueOf(a_question_438[7])
        );

        String[]a_question_439= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_439);
        // Entry 7 of a_question_439 gets the same parse as entry 6: "+439" is accepted as 439,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_439[0]
                ,a_question_439[1]
                ,a_question_439[2]
                ,a_question_439[3]
                ,a_question_439[4]
                ,a_question_439[5]
                ,Integer.valueOf(a_question_439[6])
                ,Integer.valueOf(a_question_439[7])
        );

        // A second seedQuestions call reads a_question_440 again and passes the same eight values
        // again; this method never checks whether question 440 was stored before.
        String[]a_question_440= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_440);
        db.insertQuestion(a_question_440[0]
                ,a_question_440[1]
                ,a_question_440[2]
                ,a_question_440[3]
                ,a_question_440[4]
                ,a_question_440[5]
                ,Integer.valueOf(a_question_440[6])
                ,Integer.valueOf(a_question_440[7])
        );

        String[]a_question_441= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_441);
        // Call 441 of 500: a short or non-numeric a_question_441 throws here, with 440
        // insertQuestion calls already made and 59 arrays never read.
        db.insertQuestion(a_question_441[0]
                ,a_question_441[1]
                ,a_question_441[2]
                ,a_question_441[3]
                ,a_question_441[4]
                ,a_question_441[5]
                ,Integer.valueOf(a_question_441[6])
                ,Integer.valueOf(a_question_441[7])
        );

        // Fetches a_question_442 afresh through getAppContext and reuses nothing from array 441,
        // so editing this one resource changes only insert 442.
        String[]a_question_442= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_442);
        db.insertQuestion(a_question_442[0]
                ,a_question_442[1]
                ,a_question_442[2]
                ,a_question_442[3]
                ,a_question_442[4]
                ,a_question_442[5]
                ,Integer.valueOf(a_question_442[6])
                ,Integer.valueOf(a_question_442[7])
        );

        String[]a_question_443= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_443);
        // Arguments run left to right: entries 0 to 5 of a_question_443 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_443[0]
                ,a_question_443[1]
                ,a_question_443[2]
                ,a_question_443[3]
                ,a_question_443[4]
                ,a_question_443[5]
                ,Integer.valueOf(a_question_443[6])
                ,Integer.valueOf(a_question_443[7])
        );

        String[]a_question_444= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_444);
        // Entry 6 of a_question_444 is parsed in base ten. "444" gives 444 and "-444" gives -444,
        // while " 444", "444.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 444.
        db.insertQuestion(a_question_444[0]
                ,a_question_444[1]
                ,a_question_444[2]
                ,a_question_444[3]
                ,a_question_444[4]
                ,a_question_444[5]
                ,Integer.valueOf(a_question_444[6])
                ,Integer.valueOf(a_question_444[7])
        );

        String[]a_question_445= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_445);
        // If a_question_445 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 445 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_445[0]
                ,a_question_445[1]
                ,a_question_445[2]
                ,a_question_445[3]
                ,a_question_445[4]
                ,a_question_445[5]
                ,Integer.valueOf(a_question_445[6])
                ,Integer.valueOf(a_question_445[7])
        );

        // Reached only after insert 445 returns, so question 446 reaches insertQuestion after
        // question 445 and before question 447.
        String[]a_question_446= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_446);
        db.insertQuestion(a_question_446[0]
                ,a_question_446[1]
                ,a_question_446[2]
                ,a_question_446[3]
                ,a_question_446[4]
                ,a_question_446[5]
                ,Integer.valueOf(a_question_446[6])
                ,Integer.valueOf(a_question_446[7])
        );

        String[]a_question_447= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_447);
        // Entry 7 of a_question_447 gets the same parse as entry 6: "+447" is accepted as 447,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_447[0]
                ,a_question_447[1]
                ,a_question_447[2]
                ,a_question_447[3]
                ,a_question_447[4]
                ,a_question_447[5]
                ,Integer.valueOf(a_question_447[6])
                ,Integer.valueOf(a_question_447[7])
        );

        // A second seedQuestions call reads a_question_448 again and passes the same eight values
        // again; this method never checks whether question 448 was stored before.
        String[]a_question_448= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_448);
        db.insertQuestion(a_question_448[0]
                ,a_question_448[1]
                ,a_question_448[2]
                ,a_question_448[3]
                ,a_question_448[4]
                ,a_question_448[5]
                ,Integer.valueOf(a_question_448[6])
                ,Integer.valueOf(a_question_448[7])
        );

        String[]a_question_449= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_449);
        // Call 449 of 500: a short or non-numeric a_question_449 throws here, with 448
        // insertQuestion calls already made and 51 arrays never read.
        db.insertQuestion(a_question_449[0]
                ,a_question_449[1]
                ,a_question_449[2]
                ,a_question_449[3]
                ,a_question_449[4]
                ,a_question_449[5]
                ,Integer.valueOf(a_question_449[6])
                ,Integer.valueOf(a_question_449[7])
        );

        // Fetches a_question_450 afresh through getAppContext and reuses nothing from array 449,
        // so editing this one resource changes only insert 450.
        String[]a_question_450= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_450);
        db.insertQuestion(a_question_450[0]
                ,a_question_450[1]
                ,a_question_450[2]
                ,a_question_450[3]
                ,a_question_450[4]
                ,a_question_450[5]
                ,Integer.valueOf(a_question_450[6])
                ,Integer.valueOf(a_question_450[7])
        );

        String[]a_question_451= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_451);
        // Arguments run left to right: entries 0 to 5 of a_question_451 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_451[0]
                ,a_question_451[1]
                ,a_question_451[2]
                ,a_question_451[3]
                ,a_question_451[4]
                ,a_question_451[5]
                ,Integer.valueOf(a_question_451[6])
                ,Integer.valueOf(a_question_451[7])
        );

        String[]a_question_452= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_452);
        // Entry 6 of a_question_452 is parsed in base ten. "452" gives 452 and "-452" gives -452,
        // while " 452", "452.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 452.
        db.insertQuestion(a_question_452[0]
                ,a_question_452[1]
                ,a_question_452[2]
                ,a_question_452[3]
                ,a_question_452[4]
                ,a_question_452[5]
                ,Integer.valueOf(a_question_452[6])
                ,Integer.valueOf(a_question_452[7])
        );

        String[]a_question_453= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_453);
        // If a_question_453 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 453 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_453[0]
                ,a_question_453[1]
                ,a_question_453[2]
                ,a_question_453[3]
                ,a_question_453[4]
                ,a_question_453[5]
                ,Integer.valueOf(a_question_453[6])
                ,Integer.valueOf(a_question_453[7])
        );

        // Reached only after insert 453 returns, so question 454 reaches insertQuestion after
        // question 453 and before question 455.
        String[]a_question_454= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_454);
        db.insertQuestion(a_question_454[0]
                ,a_question_454[1]
                ,a_question_454[2]
                ,a_question_454[3]
                ,a_question_454[4]
                ,a_question_454[5]
                ,Integer.valueOf(a_question_454[6])
                ,Integer.valueOf(a_question_454[7])
        );

        String[]a_question_455= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_455);
        // Entry 7 of a_question_455 gets the same parse as entry 6: "+455" is accepted as 455,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_455[0]
                ,a_question_455[1]
                ,a_question_455[2]
                ,a_question_455[3]
                ,a_question_455[4]
                ,a_question_455[5]
                ,Integer.valueOf(a_question_455[6])
                ,Integer.valueOf(a_question_455[7])
        );

        // A second seedQuestions call reads a_question_456 again and passes the same eight values
        // again; this method never checks whether question 456 was stored before.
        String[]a_question_456= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_456);
        db.insertQuestion(a_question_456[0]
                ,a_question_456[1]
                ,a_question_456[2]
                ,a_question_456[3]
                ,a_question_456[4]
                ,a_question_456[5]
                ,Integer.valueOf(a_question_456[6])
                ,Integer.valueOf(a_question_456[7])
        );

        String[]a_question_457= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_457);
        // Call 457 of 500: a short or non-numeric a_question_457 throws here, with 456
        // insertQuestion calls already made and 43 arrays never read.
        db.insertQuestion(a_question_457[0]
                ,a_question_457[1]
                ,a_question_457[2]
                ,a_question_457[3]
                ,a_question_457[4]
                ,a_question_457[5]
                ,Integer.valueOf(a_question_457[6])
                ,Integer.valueOf(a_question_457[7])
        );

        // Fetches a_question_458 afresh through getAppContext and reuses nothing from array 457,
        // so editing this one resource changes only insert 458.
        String[]a_question_458= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_458);
        db.insertQuestion(a_question_458[0]
                ,a_question_458[1]
                ,a_question_458[2]
                ,a_question_458[3]
                ,a_question_458[4]
                ,a_question_458[5]
                ,Integer.valueOf(a_question_458[6])
                ,Integer.valueOf(a_question_458[7])
        );

        String[]a_question_459= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_459);
        // Arguments run left to right: entries 0 to 5 of a_question_459 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_459[0]
                ,a_question_459[1]
                ,a_question_459[2]
                ,a_question_459[3]
                ,a_question_459[4]
                ,a_question_459[5]
                ,Integer.valueOf(a_question_459[6])
                ,Integer.valueOf(a_question_459[7])
        );

        String[]a_question_460= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_460);
        // Entry 6 of a_question_460 is parsed in base ten. "460" gives 460 and "-460" gives -460,
        // while " 460", "460.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 460.
        db.insertQuestion(a_question_460[0]
                ,a_question_460[1]
                ,a_question_460[2]
                ,a_question_460[3]
                ,a_question_460[4]
                ,a_question_460[5]
                ,Integer.valueOf(a_question_460[6])
                ,Integer.valueOf(a_question_460[7])
        );

        String[]a_question_461= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_461);
        // If a_question_461 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 461 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_461[0]
                ,a_question_461[1]
                ,a_question_461[2]
                ,a_question_461[3]
                ,a_question_461[4]
                ,a_question_461[5]
                ,Integer.valueOf(a_question_461[6])
                ,Integer.valueOf(a_question_461[7])
        );

        // Reached only after insert 461 returns, so question 462 reaches insertQuestion after
        // question 461 and before question 463.
        String[]a_question_462= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_462);
        db.insertQuestion(a_question_462[0]
                ,a_question_462[1]
                ,a_question_462[2]
                ,a_question_462[3]
                ,a_question_462[4]
                ,a_question_462[5]
                ,Integer.valueOf(a_question_462[6])
                ,Integer.valueOf(a_question_462[7])
        );

        String[]a_question_463= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_463);
        // Entry 7 of a_question_463 gets the same parse as entry 6: "+463" is accepted as 463,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_463[0]
                ,a_question_463[1]
                ,a_question_463[2]
                ,a_question_463[3]
                ,a_question_463[4]
                ,a_question_463[5]
                ,Integer.valueOf(a_question_463[6])
                ,Integer.valueOf(a_question_463[7])
        );

        // A second seedQuestions call reads a_question_464 again and passes the same eight values
        // again; this method never checks whether question 464 was stored before.
        String[]a_question_464= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_464);
        db.insertQuestion(a_question_464[0]
                ,a_question_464[1]
                ,a_question_464[2]
                ,a_question_464[3]
                ,a_question_464[4]
                ,a_question_464[5]
                ,Integer.valueOf(a_question_464[6])
                ,Integer.valueOf(a_question_464[7])
        );

        String[]a_question_465= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_465);
        // Call 465 of 500: a short or non-numeric a_question_465 throws here, with 464
        // insertQuestion calls already made and 35 arrays never read.
        db.insertQuestion(a_question_465[0]
                ,a_question_465[1]
                ,a_question_465[2]
                ,a_question_465[3]
                ,a_question_465[4]
                ,a_question_465[5]
                ,Integer.valueOf(a_question_465[6])
                ,Integer.valueOf(a_question_465[7])
        );

        // Fetches a_question_466 afresh through getAppContext and reuses nothing from array 465,
        // so editing this one resource changes only insert 466.
        String[]a_question_466= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_466);
        db.insertQuestion(a_question_466[0]
                ,a_question_466[1]
                ,a_question_466[2]
                ,a_question_466[3]
                ,a_question_466[4]
                ,a_question_466[5]
                ,Integer.valueOf(a_question_466[6])
                ,Integer.valueOf(a_question_466[7])
        );

        String[]a_question_467= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_467);
        // Arguments run left to right: entries 0 to 5 of a_question_467 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_467[0]
                ,a_question_467[1]
                ,a_question_467[2]
                ,a_question_467[3]
                ,a_question_467[4]
                ,a_question_467[5]
                ,Integer.valueOf(a_question_467[6])
                ,Integer.valueOf(a_question_467[7])
        );

        String[]a_question_468= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_468);
        // Entry 6 of a_question_468 is parsed in base ten. "468" gives 468 and "-468" gives -468,
        // while " 468", "468.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 468.
        db.insertQuestion(a_question_468[0]
                ,a_question_468[1]
                ,a_question_468[2]
                ,a_question_468[3]
                ,a_question_468[4]
                ,a_question_468[5]
                ,Integer.valueOf(a_question_468[6])
                ,Integer.valueOf(a_question_468[7])
        );

        String[]a_question_469= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_469);
        // If a_question_469 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 469 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_469[0]
                ,a_question_469[1]
                ,a_question_469[2]
                ,a_question_469[3]
                ,a_question_469[4]
                ,a_question_469[5]
                ,Integer.valueOf(a_question_469[6])
                ,Integer.valueOf(a_question_469[7])
        );

        // Reached only after insert 469 returns, so question 470 reaches insertQuestion after
        // question 469 and before question 471.
        String[]a_question_470= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_470);
        db.insertQuestion(a_question_470[0]
                ,a_question_470[1]
                ,a_question_470[2]
                ,a_question_470[3]
                ,a_question_470[4]
                ,a_question_470[5]
                ,Integer.valueOf(a_question_470[6])
                ,Integer.valueOf(a_question_470[7])
        );

        String[]a_question_471= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_471);
        // Entry 7 of a_question_471 gets the same parse as entry 6: "+471" is accepted as 471,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_471[0]
                ,a_question_471[1]
                ,a_question_471[2]
                ,a_question_471[3]
                ,a_question_471[4]
                ,a_question_471[5]
                ,Integer.valueOf(a_question_471[6])
                ,Integer.valueOf(a_question_471[7])
        );

        // A second seedQuestions call reads a_question_472 again and passes the same eight values
        // again; this method never checks whether question 472 was stored before.
        String[]a_question_472= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_472);
        db.insertQuestion(a_question_472[0]
                ,a_question_472[1]
                ,a_question_472[2]
                ,a_question_472[3]
                ,a_question_472[4]
                ,a_question_472[5]
                ,Integer.valueOf(a_question_472[6])
                ,Integer.valueOf(a_question_472[7])
        );

        String[]a_question_473= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_473);
        // Call 473 of 500: a short or non-numeric a_question_473 throws here, with 472
        // insertQuestion calls already made and 27 arrays never read.
        db.insertQuestion(a_question_473[0]
                ,a_question_473[1]
                ,a_question_473[2]
                ,a_question_473[3]
                ,a_question_473[4]
                ,a_question_473[5]
                ,Integer.valueOf(a_question_473[6])
                ,Integer.valueOf(a_question_473[7])
        );

        // Fetches a_question_474 afresh through getAppContext and reuses nothing from array 473,
        // so editing this one resource changes only insert 474.
        String[]a_question_474= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_474);
        db.insertQuestion(a_question_474[0]
                ,a_question_474[1]
                ,a_question_474[2]
                ,a_question_474[3]
                ,a_question_474[4]
                ,a_question_474[5]
                ,Integer.valueOf(a_question_474[6])
                ,Integer.valueOf(a_question_474[7])
        );

        String[]a_question_475= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_475);
        // Arguments run left to right: entries 0 to 5 of a_question_475 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_475[0]
                ,a_question_475[1]
                ,a_question_475[2]
                ,a_question_475[3]
                ,a_question_475[4]
                ,a_question_475[5]
                ,Integer.valueOf(a_question_475[6])
                ,Integer.valueOf(a_question_475[7])
        );

        String[]a_question_476= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_476);
        // Entry 6 of a_question_476 is parsed in base ten. "476" gives 476 and "-476" gives -476,
        // while " 476", "476.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 476.
        db.insertQuestion(a_question_476[0]
                ,a_question_476[1]
                ,a_question_476[2]
                ,a_question_476[3]
                ,a_question_476[4]
                ,a_question_476[5]
                ,Integer.valueOf(a_question_476[6])
                ,Integer.valueOf(a_question_476[7])
        );

        String[]a_question_477= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_477);
        // If a_question_477 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 477 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_477[0]
                ,a_question_477[1]
                ,a_question_477[2]
                ,a_question_477[3]
                ,a_question_477[4]
                ,a_question_477[5]
                ,Integer.valueOf(a_question_477[6])
                ,Integer.valueOf(a_question_477[7])
        );

        // Reached only after insert 477 returns, so question 478 reaches insertQuestion after
        // question 477 and before question 479.
        String[]a_question_478= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_478);
        db.insertQuestion(a_question_478[0]
                ,a_question_478[1]
                ,a_question_478[2]
                ,a_question_478[3]
                ,a_question_478[4]
                ,a_question_478[5]
                ,Integer.valueOf(a_question_478[6])
                ,Integer.valueOf(a_question_478[7])
        );

        String[]a_question_479= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_479);
        // Entry 7 of a_question_479 gets the same parse as entry 6: "+479" is accepted as 479,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_479[0]
                ,a_question_479[1]
                ,a_question_479[2]
                ,a_question_479[3]
                ,a_question_479[4]
                ,a_question_479[5]
                ,Integer.valueOf(a_question_479[6])
                ,Integer.valueOf(a_question_479[7])
        );

        // A second seedQuestions call reads a_question_480 again and passes the same eight values
        // again; this method never checks whether question 480 was stored before.
        String[]a_question_480= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_480);
        db.insertQuestion(a_question_480[0]
                ,a_question_480[1]
                ,a_question_480[2]
                ,a_question_480[3]
                ,a_question_480[4]
                ,a_question_480[5]
                ,Integer.valueOf(a_question_480[6])
                ,Integer.valueOf(a_question_480[7])
        );

        String[]a_question_481= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_481);
        // Call 481 of 500: a short or non-numeric a_question_481 throws here, with 480
        // insertQuestion calls already made and 19 arrays never read.
        db.insertQuestion(a_question_481[0]
                ,a_question_481[1]
                ,a_question_481[2]
                ,a_question_481[3]
                ,a_question_481[4]
                ,a_question_481[5]
                ,Integer.valueOf(a_question_481[6])
                ,Integer.valueOf(a_question_481[7])
        );

        // Fetches a_question_482 afresh through getAppContext and reuses nothing from array 481,
        // so editing this one resource changes only insert 482.
        String[]a_question_482= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_482);
        db.insertQuestion(a_question_482[0]
                ,a_question_482[1]
                ,a_question_482[2]
                ,a_question_482[3]
                ,a_question_482[4]
                ,a_question_482[5]
                ,Integer.valueOf(a_question_482[6])
                ,Integer.valueOf(a_question_482[7])
        );

        String[]a_question_483= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_483);
        // Arguments run left to right: entries 0 to 5 of a_question_483 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_483[0]
                ,a_question_483[1]
                ,a_question_483[2]
                ,a_question_483[3]
                ,a_question_483[4]
                ,a_question_483[5]
                ,Integer.valueOf(a_question_483[6])
                ,Integer.valueOf(a_question_483[7])
        );

        String[]a_question_484= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_484);
        // Entry 6 of a_question_484 is parsed in base ten. "484" gives 484 and "-484" gives -484,
        // while " 484", "484.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 484.
        db.insertQuestion(a_question_484[0]
                ,a_question_484[1]
                ,a_question_484[2]
                ,a_question_484[3]
                ,a_question_484[4]
                ,a_question_484[5]
                ,Integer.valueOf(a_question_484[6])
                ,Integer.valueOf(a_question_484[7])
        );

        String[]a_question_485= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_485);
        // If a_question_485 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 485 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_485[0]
                ,a_question_485[1]
                ,a_question_485[2]
                ,a_question_485[3]
                ,a_question_485[4]
                ,a_question_485[5]
                ,Integer.valueOf(a_question_485[6])
                ,Integer.valueOf(a_question_485[7])
        );

        // Reached only after insert 485 returns, so question 486 reaches insertQuestion after
        // question 485 and before question 487.
        String[]a_question_486= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_486);
        db.insertQuestion(a_question_486[0]
                ,a_question_486[1]
                ,a_question_486[2]
                ,a_question_486[3]
                ,a_question_486[4]
                ,a_question_486[5]
                ,Integer.valueOf(a_question_486[6])
                ,Integer.valueOf(a_question_486[7])
        );

        String[]a_question_487= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_487);
        // Entry 7 of a_question_487 gets the same parse as entry 6: "+487" is accepted as 487,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_487[0]
                ,a_question_487[1]
                ,a_question_487[2]
                ,a_question_487[3]
                ,a_question_487[4]
                ,a_question_487[5]
                ,Integer.valueOf(a_question_487[6])
                ,Integer.valueOf(a_question_487[7])
        );

        // A second seedQuestions call reads a_question_488 again and passes the same eight values
        // again; this method never checks whether question 488 was stored before.
        String[]a_question_488= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_488);
        db.insertQuestion(a_question_488[0]
                ,a_question_488[1]
                ,a_question_488[2]
                ,a_question_488[3]
                ,a_question_488[4]
                ,a_question_488[5]
                ,Integer.valueOf(a_question_488[6])
                ,Integer.valueOf(a_question_488[7])
        );

        String[]a_question_489= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_489);
        // Call 489 of 500: a short or non-numeric a_question_489 throws here, with 488
        // insertQuestion calls already made and 11 arrays never read.
        db.insertQuestion(a_question_489[0]
                ,a_question_489[1]
                ,a_question_489[2]
                ,a_question_489[3]
                ,a_question_489[4]
                ,a_question_489[5]
                ,Integer.valueOf(a_question_489[6])
                ,Integer.valueOf(a_question_489[7])
        );

        // Fetches a_question_490 afresh through getAppContext and reuses nothing from array 489,
        // so editing this one resource changes only insert 490.
        String[]a_question_490= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_490);
        db.insertQuestion(a_question_490[0]
                ,a_question_490[1]
                ,a_question_490[2]
                ,a_question_490[3]
                ,a_question_490[4]
                ,a_question_490[5]
                ,Integer.valueOf(a_question_490[6])
                ,Integer.valueOf(a_question_490[7])
        );

        String[]a_question_491= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_491);
        // Arguments run left to right: entries 0 to 5 of a_question_491 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_491[0]
                ,a_question_491[1]
                ,a_question_491[2]
                ,a_question_491[3]
                ,a_question_491[4]
                ,a_question_491[5]
                ,Integer.valueOf(a_question_491[6])
                ,Integer.valueOf(a_question_491[7])
        );

        String[]a_question_492= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_492);
        // Entry 6 of a_question_492 is parsed in base ten. "492" gives 492 and "-492" gives -492,
        // while " 492", "492.0" or "2147483648" throw NumberFormatException and end seeding at
        // question 492.
        db.insertQuestion(a_question_492[0]
                ,a_question_492[1]
                ,a_question_492[2]
                ,a_question_492[3]
                ,a_question_492[4]
                ,a_question_492[5]
                ,Integer.valueOf(a_question_492[6])
                ,Integer.valueOf(a_question_492[7])
        );

        String[]a_question_493= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_493);
        // If a_question_493 has only seven entries, index 6 is parsed and then index 7 throws
        // ArrayIndexOutOfBoundsException, so question 493 is never inserted; entries past index 7
        // are ignored.
        db.insertQuestion(a_question_493[0]
                ,a_question_493[1]
                ,a_question_493[2]
                ,a_question_493[3]
                ,a_question_493[4]
                ,a_question_493[5]
                ,Integer.valueOf(a_question_493[6])
                ,Integer.valueOf(a_question_493[7])
        );

        // Reached only after insert 493 returns, so question 494 reaches insertQuestion after
        // question 493 and before question 495.
        String[]a_question_494= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_494);
        db.insertQuestion(a_question_494[0]
                ,a_question_494[1]
                ,a_question_494[2]
                ,a_question_494[3]
                ,a_question_494[4]
                ,a_question_494[5]
                ,Integer.valueOf(a_question_494[6])
                ,Integer.valueOf(a_question_494[7])
        );

        String[]a_question_495= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_495);
        // Entry 7 of a_question_495 gets the same parse as entry 6: "+495" is accepted as 495,
        // while a decimal or blank value throws and stops seeding here.
        db.insertQuestion(a_question_495[0]
                ,a_question_495[1]
                ,a_question_495[2]
                ,a_question_495[3]
                ,a_question_495[4]
                ,a_question_495[5]
                ,Integer.valueOf(a_question_495[6])
                ,Integer.valueOf(a_question_495[7])
        );

        // A second seedQuestions call reads a_question_496 again and passes the same eight values
        // again; this method never checks whether question 496 was stored before.
        String[]a_question_496= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_496);
        db.insertQuestion(a_question_496[0]
                ,a_question_496[1]
                ,a_question_496[2]
                ,a_question_496[3]
                ,a_question_496[4]
                ,a_question_496[5]
                ,Integer.valueOf(a_question_496[6])
                ,Integer.valueOf(a_question_496[7])
        );

        String[]a_question_497= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_497);
        // Call 497 of 500: a short or non-numeric a_question_497 throws here, with 496
        // insertQuestion calls already made and 3 arrays never read.
        db.insertQuestion(a_question_497[0]
                ,a_question_497[1]
                ,a_question_497[2]
                ,a_question_497[3]
                ,a_question_497[4]
                ,a_question_497[5]
                ,Integer.valueOf(a_question_497[6])
                ,Integer.valueOf(a_question_497[7])
        );

        // Fetches a_question_498 afresh through getAppContext and reuses nothing from array 497,
        // so editing this one resource changes only insert 498.
        String[]a_question_498= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_498);
        db.insertQuestion(a_question_498[0]
                ,a_question_498[1]
                ,a_question_498[2]
                ,a_question_498[3]
                ,a_question_498[4]
                ,a_question_498[5]
                ,Integer.valueOf(a_question_498[6])
                ,Integer.valueOf(a_question_498[7])
        );

        String[]a_question_499= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_499);
        // Arguments run left to right: entries 0 to 5 of a_question_499 are read first, then entry
        // 6 is parsed, then entry 7, and only then is insertQuestion entered.
        db.insertQuestion(a_question_499[0]
                ,a_question_499[1]
                ,a_question_499[2]
                ,a_question_499[3]
                ,a_question_499[4]
                ,a_question_499[5]
                ,Integer.valueOf(a_question_499[6])
                ,Integer.valueOf(a_question_499[7])
        );

        // The final array, fetched only after all 499 earlier inserts have returned; no later
        // block follows, so a successful call below completes the method.
        String[]a_question_500= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_500);
        // Entry 6 of a_question_500 is parsed in base ten. "500" gives 500 and "-500" gives -500,
        // while " 500", "500.0" or "2147483648" throw NumberFormatException, leaving this last
        // question uninserted after 499 earlier calls.
        db.insertQuestion(a_question_500[0]
                ,a_question_500[1]
                ,a_question_500[2]
                ,a_question_500[3]
                ,a_question_500[4]
                ,a_question_500[5]
                ,Integer.valueOf(a_question_500[6])
                ,Integer.valueOf(a_question_500[7])
        );
    }
}
