/*
 * Fills the quiz database with 500 questions kept as Android string-array resources,
 * a_question_501 through a_question_1000. seedQuestions opens one QuizDatabase on the application
 * context and then runs 500 blocks in a fixed order. Each block fetches one array, passes its
 * first six items to insertQuestion as strings, and passes its seventh and eighth items after
 * parsing them with Integer.valueOf. Question n always reads resource 500 + n, so the calls go out
 * in the same order as the resource suffixes. Nothing here checks for existing rows or catches
 * errors, so a short array or a non-numeric item throws and stops every later insert.
 */
package com.lantatia.wasla2019;

/**
 * The class is final and has only a static method plus the implicit public constructor. Callers
 * invoke QuestionSeeder2.seedQuestions() directly, and an instance would hold no state, because
 * the class declares no fields. Every value the method uses comes from the resources and the
 * shared application context at the moment it runs.
 */
public final class QuestionSeeder2 {
    /**
     * Takes no arguments and returns nothing; its only effect is the 500 insertQuestion calls on
     * one QuizDatabase. It catches nothing, so a null context, a short array or an unparsable
     * number reaches the caller as an unchecked exception, and some rows may already have been
     * requested by then. It runs synchronously on whichever thread calls it and returns only after
     * the last block.
     */
    public static void seedQuestions(){
        // One QuizDatabase is built here, and every block below calls insertQuestion on this same
        // object, so any state that class keeps per instance is shared by all 500 inserts. The
        // context comes from the same static accessor the blocks use for resources. If that
        // accessor returned null, this constructor would receive null before any resource is read.
        QuizDatabase db = new QuizDatabase(MyApplication.getAppContext());
        // question 1
        String[] arrayQ1 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_501);
        // Java evaluates the eight arguments left to right before insertQuestion runs: the six
        // element reads, then Integer.valueOf on element 6, then Integer.valueOf on element 7. If
        // any of these throws, this question is never inserted and every later block is skipped. A
        // seven-item array fails at index 7 with ArrayIndexOutOfBoundsException, after element 6
        // has already parsed.
        db.insertQuestion(arrayQ1[0],arrayQ1[1], arrayQ1[2], arrayQ1[3], arrayQ1[4], arrayQ1[5],
                Integer.valueOf(arrayQ1[6]),Integer.valueOf(arrayQ1[7]));
        // question 2
        String[] arrayQ2 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_502);
        // The resource suffix is the question number plus 500, so question 2 reads a_question_502.
        // The same rule holds down to question 500 and a_question_1000. A block added after the
        // last one would read a_question_1001. R.array constants exist only for declared arrays,
        // so an undefined name stops the build rather than failing at runtime.
        db.insertQuestion(arrayQ2[0],arrayQ2[1], arrayQ2[2], arrayQ2[3], arrayQ2[4], arrayQ2[5],
                Integer.valueOf(arrayQ2[6]),Integer.valueOf(arrayQ2[7]));
        // question 3
        String[] arrayQ3 = MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_503);
        // Elements 0 to 5 are handed over exactly as getStringArray returned them. There is no
        // trimming, emptiness check or length check here, so an empty item in a_question_503
        // reaches insertQuestion as an empty string. Only elements 6 and 7 are checked, and only
        // by Integer.valueOf throwing when they are not integers.
        db.insertQuestion(arrayQ3[0],arrayQ3[1], arrayQ3[2], arrayQ3[3], arrayQ3[4], arrayQ3[5],
                Integer.valueOf(arrayQ3[6]),Integer.valueOf(arrayQ3[7]));
        // question 4
        String[] arrayQ4= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_504);
        // Integer.valueOf parses base 10 with an optional leading + or - sign. For example, "3"
        // gives 3, "-1" gives -1, and "03" gives 3, not an octal value. A trailing space as in "3
        // ", a decimal such as "3.0", or an empty item throws NumberFormatException. That
        // exception aborts this block and all the blocks after it.
        db.insertQuestion(arrayQ4[0],arrayQ4[1], arrayQ4[2], arrayQ4[3], arrayQ4[4], arrayQ4[5],
                Integer.valueOf(arrayQ4[6]),Integer.valueOf(arrayQ4[7]));
        // question 5
        String[] arrayQ5= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_505);
        // Items beyond index 7 are never read, so an array with nine or ten items still produces
        // one insert that uses only its first eight. Extra resource items are ignored rather than
        // rejected. Storing a ninth value would require widening every one of these calls and the
        // insertQuestion signature together.
        db.insertQuestion(arrayQ5[0],arrayQ5[1], arrayQ5[2], arrayQ5[3], arrayQ5[4], arrayQ5[5],
                Integer.valueOf(arrayQ5[6]),Integer.valueOf(arrayQ5[7]));

        // question 6
        String[] arrayQ6= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_506);
        // MyApplication.getAppContext() is evaluated again in each block rather than stored in a
        // local. Every one of the 500 resource reads therefore depends on that accessor still
        // returning a usable context partway through the method. The accessor is static, so these
        // blocks need no MyApplication instance of their own.
        db.insertQuestion(arrayQ6[0],arrayQ6[1], arrayQ6[2], arrayQ6[3], arrayQ6[4], arrayQ6[5],
                Integer.valueOf(arrayQ6[6]),Integer.valueOf(arrayQ6[7]));
        // question 7
        String[] arrayQ7= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_507);
        db.insertQuestion(arrayQ7[0],arrayQ7[1], arrayQ7[2], arrayQ7[3], arrayQ7[4], arrayQ7[5],
                Integer.valueOf(arrayQ7[6]),Integer.valueOf(arrayQ7[7]));
        // question 8
        String[] arrayQ8= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_508);
        db.insertQuestion(arrayQ8[0],arrayQ8[1], arrayQ8[2], arrayQ8[3], arrayQ8[4], arrayQ8[5],
                Integer.valueOf(arrayQ8[6]),Integer.valueOf(arrayQ8[7]));
        // question 9
        String[] arrayQ9= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_509);
        db.insertQuestion(arrayQ9[0],arrayQ9[1], arrayQ9[2], arrayQ9[3], arrayQ9[4], arrayQ9[5],
                Integer.valueOf(arrayQ9[6]),Integer.valueOf(arrayQ9[7]));
        // question 10
        String[] arrayQ10= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_510);
        // If an exception stops the method here, questions 1 to 9 have already gone through
        // insertQuestion. Questions 10 to 500, 491 in all, are never attempted. Whether the first
        // nine rows stay depends on QuizDatabase, because this method opens no transaction and
        // performs no rollback around the calls.
        db.insertQuestion(arrayQ10[0],arrayQ10[1], arrayQ10[2], arrayQ10[3], arrayQ10[4], arrayQ10[5],
                Integer.valueOf(arrayQ10[6]),Integer.valueOf(arrayQ10[7]));
        // question 11
        String[] arrayQ11= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_511);
        db.insertQuestion(arrayQ11[0],arrayQ11[1], arrayQ11[2], arrayQ11[3], arrayQ11[4], arrayQ11[5],
                Integer.valueOf(arrayQ11[6]),Integer.valueOf(arrayQ11[7]));
        // question 12
        String[] arrayQ12= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_512);
        db.insertQuestion(arrayQ12[0],arrayQ12[1], arrayQ12[2], arrayQ12[3], arrayQ12[4], arrayQ12[5],
                Integer.valueOf(arrayQ12[6]),Integer.valueOf(arrayQ12[7]));
        // question 13
        String[] arrayQ13= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_513);
        db.insertQuestion(arrayQ13[0],arrayQ13[1], arrayQ13[2], arrayQ13[3], arrayQ13[4], arrayQ13[5],
                Integer.valueOf(arrayQ13[6]),Integer.valueOf(arrayQ13[7]));
        // question 14
        String[] arrayQ14= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_514);
        // Integer.valueOf accepts any Unicode decimal digit that Character.digit recognises, not
        // only ASCII 0 to 9. An item written with Arabic-Indic digits therefore parses to the same
        // int as its ASCII form. A Latin letter or a punctuation mark in element 6 or 7 still
        // throws NumberFormatException.
        db.insertQuestion(arrayQ14[0],arrayQ14[1], arrayQ14[2], arrayQ14[3], arrayQ14[4], arrayQ14[5],
                Integer.valueOf(arrayQ14[6]),Integer.valueOf(arrayQ14[7]));
        // question 15
        String[] arrayQ15= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_515);
        db.insertQuestion(arrayQ15[0],arrayQ15[1], arrayQ15[2], arrayQ15[3], arrayQ15[4], arrayQ15[5],
                Integer.valueOf(arrayQ15[6]),Integer.valueOf(arrayQ15[7]));
        // question 16
        String[] arrayQ16= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_516);
        db.insertQuestion(arrayQ16[0],arrayQ16[1], arrayQ16[2], arrayQ16[3], arrayQ16[4], arrayQ16[5],
                Integer.valueOf(arrayQ16[6]),Integer.valueOf(arrayQ16[7]));
        // question 17
        String[] arrayQ17= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_517);
        db.insertQuestion(arrayQ17[0],arrayQ17[1], arrayQ17[2], arrayQ17[3], arrayQ17[4], arrayQ17[5],
                Integer.valueOf(arrayQ17[6]),Integer.valueOf(arrayQ17[7]));
        // question 18
        String[] arrayQ18= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_518);
        // Integer.valueOf accepts values from -2147483648 to 2147483647. An item such as
        // 2147483648 throws NumberFormatException instead of wrapping around. The parsed values
        // are boxed Integer objects, and valueOf never returns null. If insertQuestion declares
        // int parameters, the unboxing at this call therefore cannot fail.
        db.insertQuestion(arrayQ18[0],arrayQ18[1], arrayQ18[2], arrayQ18[3], arrayQ18[4], arrayQ18[5],
                Integer.valueOf(arrayQ18[6]),Integer.valueOf(arrayQ18[7]));
        // question 19
        String[] arrayQ19= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_519);
        db.insertQuestion(arrayQ19[0],arrayQ19[1], arrayQ19[2], arrayQ19[3], arrayQ19[4], arrayQ19[5],
                Integer.valueOf(arrayQ19[6]),Integer.valueOf(arrayQ19[7]));
        // question 20
        String[] arrayQ20= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_520);
        db.insertQuestion(arrayQ20[0],arrayQ20[1], arrayQ20[2], arrayQ20[3], arrayQ20[4], arrayQ20[5],
                Integer.valueOf(arrayQ20[6]),Integer.valueOf(arrayQ20[7]));
        // question 21
        String[] arrayQ21= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_521);
        db.insertQuestion(arrayQ21[0],arrayQ21[1], arrayQ21[2], arrayQ21[3], arrayQ21[4], arrayQ21[5],
                Integer.valueOf(arrayQ21[6]),Integer.valueOf(arrayQ21[7]));
        // question 22
        String[] arrayQ22= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_522);
        // arrayQ22 is read only by the insert below, and nothing keeps it afterwards, so each of
        // these locals is dead once its call returns. The numbered names keep the blocks apart.
        // Two blocks declaring the same name would not compile, because all 500 locals share one
        // method scope.
        db.insertQuestion(arrayQ22[0],arrayQ22[1], arrayQ22[2], arrayQ22[3], arrayQ22[4], arrayQ22[5],
                Integer.valueOf(arrayQ22[6]),Integer.valueOf(arrayQ22[7]));
        // question 23
        String[] arrayQ23= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_523);
        db.insertQuestion(arrayQ23[0],arrayQ23[1], arrayQ23[2], arrayQ23[3], arrayQ23[4], arrayQ23[5],
                Integer.valueOf(arrayQ23[6]),Integer.valueOf(arrayQ23[7]));
        // question 24
        String[] arrayQ24= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_524);
        db.insertQuestion(arrayQ24[0],arrayQ24[1], arrayQ24[2], arrayQ24[3], arrayQ24[4], arrayQ24[5],
                Integer.valueOf(arrayQ24[6]),Integer.valueOf(arrayQ24[7]));
        // question 25
        String[] arrayQ25= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_525);
        db.insertQuestion(arrayQ25[0],arrayQ25[1], arrayQ25[2], arrayQ25[3], arrayQ25[4], arrayQ25[5],
                Integer.valueOf(arrayQ25[6]),Integer.valueOf(arrayQ25[7]));
        // question 26
        String[] arrayQ26= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_526);
        // The calls happen strictly in block order, so question 26 is requested after 25 and
        // before 27. The resource id is written out in each block. Moving a block therefore
        // changes when its row is requested but not which array it reads.
        db.insertQuestion(arrayQ26[0],arrayQ26[1], arrayQ26[2], arrayQ26[3], arrayQ26[4], arrayQ26[5],
                Integer.valueOf(arrayQ26[6]),Integer.valueOf(arrayQ26[7]));
        // question 27
        String[] arrayQ27= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_527);
        db.insertQuestion(arrayQ27[0],arrayQ27[1], arrayQ27[2], arrayQ27[3], arrayQ27[4], arrayQ27[5],
                Integer.valueOf(arrayQ27[6]),Integer.valueOf(arrayQ27[7]));
        // question 28
        String[] arrayQ28= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_528);
        db.insertQuestion(arrayQ28[0],arrayQ28[1], arrayQ28[2], arrayQ28[3], arrayQ28[4], arrayQ28[5],
                Integer.valueOf(arrayQ28[6]),Integer.valueOf(arrayQ28[7]));
        // question 29
        String[] arrayQ29= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_529);
        db.insertQuestion(arrayQ29[0],arrayQ29[1], arrayQ29[2], arrayQ29[3], arrayQ29[4], arrayQ29[5],
                Integer.valueOf(arrayQ29[6]),Integer.valueOf(arrayQ29[7]));
        // question 30
        String[] arrayQ30= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_530);
        // A failure in this block leaves 29 questions requested and 471 not attempted (30 through
        // 500). The offset rule still holds here: 30 + 500 = 530, the id read just above.
        db.insertQuestion(arrayQ30[0],arrayQ30[1], arrayQ30[2], arrayQ30[3], arrayQ30[4], arrayQ30[5],
                Integer.valueOf(arrayQ30[6]),Integer.valueOf(arrayQ30[7]));
        // question 31
        String[] arrayQ31= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_531);
        db.insertQuestion(arrayQ31[0],arrayQ31[1], arrayQ31[2], arrayQ31[3], arrayQ31[4], arrayQ31[5],
                Integer.valueOf(arrayQ31[6]),Integer.valueOf(arrayQ31[7]));
        // question 32
        String[] arrayQ32= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_532);
        db.insertQuestion(arrayQ32[0],arrayQ32[1], arrayQ32[2], arrayQ32[3], arrayQ32[4], arrayQ32[5],
                Integer.valueOf(arrayQ32[6]),Integer.valueOf(arrayQ32[7]));
        // question 33
        String[] arrayQ33= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_533);
        db.insertQuestion(arrayQ33[0],arrayQ33[1], arrayQ33[2], arrayQ33[3], arrayQ33[4], arrayQ33[5],
                Integer.valueOf(arrayQ33[6]),Integer.valueOf(arrayQ33[7]));
        // question 34
        String[] arrayQ34= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_534);
        // getStringArray returns the variant of a_question_534 that Android selects for the
        // current configuration, such as the device locale. A qualified variant with fewer than
        // eight items fails at this line just as a short default would. The eight-item minimum
        // therefore applies to every variant of every one of these arrays.
        db.insertQuestion(arrayQ34[0],arrayQ34[1], arrayQ34[2], arrayQ34[3], arrayQ34[4], arrayQ34[5],
                Integer.valueOf(arrayQ34[6]),Integer.valueOf(arrayQ34[7]));
        // question 35
        String[] arrayQ35= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_535);
        db.insertQuestion(arrayQ35[0],arrayQ35[1], arrayQ35[2], arrayQ35[3], arrayQ35[4], arrayQ35[5],
                Integer.valueOf(arrayQ35[6]),Integer.valueOf(arrayQ35[7]));
        // question 36
        String[] arrayQ36= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_536);
        db.insertQuestion(arrayQ36[0],arrayQ36[1], arrayQ36[2], arrayQ36[3], arrayQ36[4], arrayQ36[5],
                Integer.valueOf(arrayQ36[6]),Integer.valueOf(arrayQ36[7]));
        // question 37
        String[] arrayQ37= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_537);
        db.insertQuestion(arrayQ37[0],arrayQ37[1], arrayQ37[2], arrayQ37[3], arrayQ37[4], arrayQ37[5],
                Integer.valueOf(arrayQ37[6]),Integer.valueOf(arrayQ37[7]));
        // question 38
        String[] arrayQ38= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_538);
        // Element 6 is parsed before element 7. If both are bad, the exception reports only
        // element 6's text. Correcting that item can then expose a second NumberFormatException
        // from element 7 on the next run.
        db.insertQuestion(arrayQ38[0],arrayQ38[1], arrayQ38[2], arrayQ38[3], arrayQ38[4], arrayQ38[5],
                Integer.valueOf(arrayQ38[6]),Integer.valueOf(arrayQ38[7]));
        // question 39
        String[] arrayQ39= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_539);
        db.insertQuestion(arrayQ39[0],arrayQ39[1], arrayQ39[2], arrayQ39[3], arrayQ39[4], arrayQ39[5],
                Integer.valueOf(arrayQ39[6]),Integer.valueOf(arrayQ39[7]));
        // question 40
        String[] arrayQ40= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_540);
        db.insertQuestion(arrayQ40[0],arrayQ40[1], arrayQ40[2], arrayQ40[3], arrayQ40[4], arrayQ40[5],
                Integer.valueOf(arrayQ40[6]),Integer.valueOf(arrayQ40[7]));
        // question 41
        String[] arrayQ41= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_541);
        db.insertQuestion(arrayQ41[0],arrayQ41[1], arrayQ41[2], arrayQ41[3], arrayQ41[4], arrayQ41[5],
                Integer.valueOf(arrayQ41[6]),Integer.valueOf(arrayQ41[7]));
        // question 42
        String[] arrayQ42= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_542);
        // Question 42 uses a_question_542 (42 + 500). A NumberFormatException reports the
        // offending text as For input string, not the question number. The stack trace line inside
        // seedQuestions is what points to the failing block.
        db.insertQuestion(arrayQ42[0],arrayQ42[1], arrayQ42[2], arrayQ42[3], arrayQ42[4], arrayQ42[5],
                Integer.valueOf(arrayQ42[6]),Integer.valueOf(arrayQ42[7]));
        // question 43
        String[] arrayQ43= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_543);
        db.insertQuestion(arrayQ43[0],arrayQ43[1], arrayQ43[2], arrayQ43[3], arrayQ43[4], arrayQ43[5],
                Integer.valueOf(arrayQ43[6]),Integer.valueOf(arrayQ43[7]));
        // question 44
        String[] arrayQ44= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_544);
        db.insertQuestion(arrayQ44[0],arrayQ44[1], arrayQ44[2], arrayQ44[3], arrayQ44[4], arrayQ44[5],
                Integer.valueOf(arrayQ44[6]),Integer.valueOf(arrayQ44[7]));
        // question 45
        String[] arrayQ45= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_545);
        db.insertQuestion(arrayQ45[0],arrayQ45[1], arrayQ45[2], arrayQ45[3], arrayQ45[4], arrayQ45[5],
                Integer.valueOf(arrayQ45[6]),Integer.valueOf(arrayQ45[7]));
        // question 46
        String[] arrayQ46= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_546);
        // Every call of seedQuestions requests this row again, because the block inserts without
        // querying db first. Running the method twice therefore issues 1000 insertQuestion calls
        // in total, two per resource. Whether the second call adds a duplicate row is decided
        // inside QuizDatabase.
        db.insertQuestion(arrayQ46[0],arrayQ46[1], arrayQ46[2], arrayQ46[3], arrayQ46[4], arrayQ46[5],
                Integer.valueOf(arrayQ46[6]),Integer.valueOf(arrayQ46[7]));
        // question 47
        String[] arrayQ47= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_547);
        db.insertQuestion(arrayQ47[0],arrayQ47[1], arrayQ47[2], arrayQ47[3], arrayQ47[4], arrayQ47[5],
                Integer.valueOf(arrayQ47[6]),Integer.valueOf(arrayQ47[7]));
        // question 48
        String[] arrayQ48= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_548);
        db.insertQuestion(arrayQ48[0],arrayQ48[1], arrayQ48[2], arrayQ48[3], arrayQ48[4], arrayQ48[5],
                Integer.valueOf(arrayQ48[6]),Integer.valueOf(arrayQ48[7]));
        // question 49
        String[] arrayQ49= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_549);
        db.insertQuestion(arrayQ49[0],arrayQ49[1], arrayQ49[2], arrayQ49[3], arrayQ49[4], arrayQ49[5],
                Integer.valueOf(arrayQ49[6]),Integer.valueOf(arrayQ49[7]));
        // question 50
        String[] arrayQ50= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_550);
        // By this block 49 inserts have been requested. This class keeps no cache of the arrays,
        // so a_question_550 is fetched through getResources() again on every run of the method.
        db.insertQuestion(arrayQ50[0],arrayQ50[1], arrayQ50[2], arrayQ50[3], arrayQ50[4], arrayQ50[5],
                Integer.valueOf(arrayQ50[6]),Integer.valueOf(arrayQ50[7]));
        // question 51
        String[] arrayQ51= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_551);
        db.insertQuestion(arrayQ51[0],arrayQ51[1], arrayQ51[2], arrayQ51[3], arrayQ51[4], arrayQ51[5],
                Integer.valueOf(arrayQ51[6]),Integer.valueOf(arrayQ51[7]));
        // question 52
        String[] arrayQ52= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_552);
        db.insertQuestion(arrayQ52[0],arrayQ52[1], arrayQ52[2], arrayQ52[3], arrayQ52[4], arrayQ52[5],
                Integer.valueOf(arrayQ52[6]),Integer.valueOf(arrayQ52[7]));
        // question 53
        String[] arrayQ53= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_553);
        db.insertQuestion(arrayQ53[0],arrayQ53[1], arrayQ53[2], arrayQ53[3], arrayQ53[4], arrayQ53[5],
                Integer.valueOf(arrayQ53[6]),Integer.valueOf(arrayQ53[7]));
        // question 54
        String[] arrayQ54= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_554);
        // A leading plus is accepted, so "+2" parses to 2, and "-0" parses to 0. A lone sign with
        // no digits, "+" or "-", throws NumberFormatException. In that case neither this question
        // nor any later one is inserted.
        db.insertQuestion(arrayQ54[0],arrayQ54[1], arrayQ54[2], arrayQ54[3], arrayQ54[4], arrayQ54[5],
                Integer.valueOf(arrayQ54[6]),Integer.valueOf(arrayQ54[7]));
        // question 55
        String[] arrayQ55= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_555);
        db.insertQuestion(arrayQ55[0],arrayQ55[1], arrayQ55[2], arrayQ55[3], arrayQ55[4], arrayQ55[5],
                Integer.valueOf(arrayQ55[6]),Integer.valueOf(arrayQ55[7]));
        // question 56
        String[] arrayQ56= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_556);
        db.insertQuestion(arrayQ56[0],arrayQ56[1], arrayQ56[2], arrayQ56[3], arrayQ56[4], arrayQ56[5],
                Integer.valueOf(arrayQ56[6]),Integer.valueOf(arrayQ56[7]));
        // question 57
        String[] arrayQ57= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_557);
        db.insertQuestion(arrayQ57[0],arrayQ57[1], arrayQ57[2], arrayQ57[3], arrayQ57[4], arrayQ57[5],
                Integer.valueOf(arrayQ57[6]),Integer.valueOf(arrayQ57[7]));
        // question 58
        String[] arrayQ58= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_558);
        // Question 58 maps to a_question_558. An ArrayIndexOutOfBoundsException here names the
        // index, for example 6 when the array has only six items. In that case elements 0 to 5
        // were read successfully, but insertQuestion was never called for this question.
        db.insertQuestion(arrayQ58[0],arrayQ58[1], arrayQ58[2], arrayQ58[3], arrayQ58[4], arrayQ58[5],
                Integer.valueOf(arrayQ58[6]),Integer.valueOf(arrayQ58[7]));
        // question 59
        String[] arrayQ59= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_559);
        db.insertQuestion(arrayQ59[0],arrayQ59[1], arrayQ59[2], arrayQ59[3], arrayQ59[4], arrayQ59[5],
                Integer.valueOf(arrayQ59[6]),Integer.valueOf(arrayQ59[7]));
        // question 60
        String[] arrayQ60= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_560);
        db.insertQuestion(arrayQ60[0],arrayQ60[1], arrayQ60[2], arrayQ60[3], arrayQ60[4], arrayQ60[5],
                Integer.valueOf(arrayQ60[6]),Integer.valueOf(arrayQ60[7]));
        // question 61
        String[] arrayQ61= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_561);
        db.insertQuestion(arrayQ61[0],arrayQ61[1], arrayQ61[2], arrayQ61[3], arrayQ61[4], arrayQ61[5],
                Integer.valueOf(arrayQ61[6]),Integer.valueOf(arrayQ61[7]));
        // question 62
        String[] arrayQ62= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_562);
        // An exception thrown here leaves 61 rows requested and 439 questions, 62 through 500, not
        // attempted. Because the failure escapes seedQuestions, whatever called it must handle a
        // partly seeded database if it catches the error.
        db.insertQuestion(arrayQ62[0],arrayQ62[1], arrayQ62[2], arrayQ62[3], arrayQ62[4], arrayQ62[5],
                Integer.valueOf(arrayQ62[6]),Integer.valueOf(arrayQ62[7]));
        // question 63
        String[] arrayQ63= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_563);
        db.insertQuestion(arrayQ63[0],arrayQ63[1], arrayQ63[2], arrayQ63[3], arrayQ63[4], arrayQ63[5],
                Integer.valueOf(arrayQ63[6]),Integer.valueOf(arrayQ63[7]));
        // question 64
        String[] arrayQ64= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_564);
        db.insertQuestion(arrayQ64[0],arrayQ64[1], arrayQ64[2], arrayQ64[3], arrayQ64[4], arrayQ64[5],
                Integer.valueOf(arrayQ64[6]),Integer.valueOf(arrayQ64[7]));
        // question 65
        String[] arrayQ65= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_565);
        db.insertQuestion(arrayQ65[0],arrayQ65[1], arrayQ65[2], arrayQ65[3], arrayQ65[4], arrayQ65[5],
                Integer.valueOf(arrayQ65[6]),Integer.valueOf(arrayQ65[7]));
        // question 66
        String[] arrayQ66= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_566);
        // Elements 0 to 5 are passed positionally, so the order of items inside a_question_566
        // decides which insertQuestion parameter receives which text. Swapping two items in the
        // resource swaps them in the stored row, and no check here detects the swap.
        db.insertQuestion(arrayQ66[0],arrayQ66[1], arrayQ66[2], arrayQ66[3], arrayQ66[4], arrayQ66[5],
                Integer.valueOf(arrayQ66[6]),Integer.valueOf(arrayQ66[7]));
        // question 67
        String[] arrayQ67= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_567);
        db.insertQuestion(arrayQ67[0],arrayQ67[1], arrayQ67[2], arrayQ67[3], arrayQ67[4], arrayQ67[5],
                Integer.valueOf(arrayQ67[6]),Integer.valueOf(arrayQ67[7]));
        // question 68
        String[] arrayQ68= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_568);
        db.insertQuestion(arrayQ68[0],arrayQ68[1], arrayQ68[2], arrayQ68[3], arrayQ68[4], arrayQ68[5],
                Integer.valueOf(arrayQ68[6]),Integer.valueOf(arrayQ68[7]));
        // question 69
        String[] arrayQ69= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_569);
        db.insertQuestion(arrayQ69[0],arrayQ69[1], arrayQ69[2], arrayQ69[3], arrayQ69[4], arrayQ69[5],
                Integer.valueOf(arrayQ69[6]),Integer.valueOf(arrayQ69[7]));
        // question 70
        String[] arrayQ70= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_570);
        // Elements 6 and 7 of a_question_570 must be plain integers. A value like "1,000" fails
        // because the comma is not a digit, and "1e3" fails for the same reason. Either one throws
        // before the insert for question 70 is made.
        db.insertQuestion(arrayQ70[0],arrayQ70[1], arrayQ70[2], arrayQ70[3], arrayQ70[4], arrayQ70[5],
                Integer.valueOf(arrayQ70[6]),Integer.valueOf(arrayQ70[7]));
        // question 71
        String[] arrayQ71= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_571);
        db.insertQuestion(arrayQ71[0],arrayQ71[1], arrayQ71[2], arrayQ71[3], arrayQ71[4], arrayQ71[5],
                Integer.valueOf(arrayQ71[6]),Integer.valueOf(arrayQ71[7]));
        // question 72
        String[] arrayQ72= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_572);
        db.insertQuestion(arrayQ72[0],arrayQ72[1], arrayQ72[2], arrayQ72[3], arrayQ72[4], arrayQ72[5],
                Integer.valueOf(arrayQ72[6]),Integer.valueOf(arrayQ72[7]));
        // question 73
        String[] arrayQ73= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_573);
        db.insertQuestion(arrayQ73[0],arrayQ73[1], arrayQ73[2], arrayQ73[3], arrayQ73[4], arrayQ73[5],
                Integer.valueOf(arrayQ73[6]),Integer.valueOf(arrayQ73[7]));
        // question 74
        String[] arrayQ74= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_574);
        // The method does all 500 reads and inserts in one synchronous pass. A caller on a thread
        // that must stay responsive waits for every block, this one included, before seedQuestions
        // returns.
        db.insertQuestion(arrayQ74[0],arrayQ74[1], arrayQ74[2], arrayQ74[3], arrayQ74[4], arrayQ74[5],
                Integer.valueOf(arrayQ74[6]),Integer.valueOf(arrayQ74[7]));
        // question 75
        String[] arrayQ75= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_575);
        db.insertQuestion(arrayQ75[0],arrayQ75[1], arrayQ75[2], arrayQ75[3], arrayQ75[4], arrayQ75[5],
                Integer.valueOf(arrayQ75[6]),Integer.valueOf(arrayQ75[7]));
        // question 76
        String[] arrayQ76= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_576);
        db.insertQuestion(arrayQ76[0],arrayQ76[1], arrayQ76[2], arrayQ76[3], arrayQ76[4], arrayQ76[5],
                Integer.valueOf(arrayQ76[6]),Integer.valueOf(arrayQ76[7]));
        // question 77
        String[] arrayQ77= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_577);
        db.insertQuestion(arrayQ77[0],arrayQ77[1], arrayQ77[2], arrayQ77[3], arrayQ77[4], arrayQ77[5],
                Integer.valueOf(arrayQ77[6]),Integer.valueOf(arrayQ77[7]));
        // question 78
        String[] arrayQ78= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_578);
        // Question 78 reads a_question_578. Since 78 + 500 = 578, the local suffix and the
        // resource suffix differ by exactly 500 in every block. Checking that relation is enough
        // to confirm that no block points at another question's array.
        db.insertQuestion(arrayQ78[0],arrayQ78[1], arrayQ78[2], arrayQ78[3], arrayQ78[4], arrayQ78[5],
                Integer.valueOf(arrayQ78[6]),Integer.valueOf(arrayQ78[7]));
        // question 79
        String[] arrayQ79= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_579);
        db.insertQuestion(arrayQ79[0],arrayQ79[1], arrayQ79[2], arrayQ79[3], arrayQ79[4], arrayQ79[5],
                Integer.valueOf(arrayQ79[6]),Integer.valueOf(arrayQ79[7]));
        // question 80
        String[] arrayQ80= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_580);
        db.insertQuestion(arrayQ80[0],arrayQ80[1], arrayQ80[2], arrayQ80[3], arrayQ80[4], arrayQ80[5],
                Integer.valueOf(arrayQ80[6]),Integer.valueOf(arrayQ80[7]));
        // question 81
        String[] arrayQ81= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_581);
        db.insertQuestion(arrayQ81[0],arrayQ81[1], arrayQ81[2], arrayQ81[3], arrayQ81[4], arrayQ81[5],
                Integer.valueOf(arrayQ81[6]),Integer.valueOf(arrayQ81[7]));
        // question 82
        String[] arrayQ82= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_582);
        // Integer.valueOf returns a cached Integer for values from -128 to 127 and may allocate a
        // new one for values outside that range. Either way the same numeric value reaches
        // insertQuestion, so the cache has no effect on what is stored.
        db.insertQuestion(arrayQ82[0],arrayQ82[1], arrayQ82[2], arrayQ82[3], arrayQ82[4], arrayQ82[5],
                Integer.valueOf(arrayQ82[6]),Integer.valueOf(arrayQ82[7]));
        // question 83
        String[] arrayQ83= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_583);
        db.insertQuestion(arrayQ83[0],arrayQ83[1], arrayQ83[2], arrayQ83[3], arrayQ83[4], arrayQ83[5],
                Integer.valueOf(arrayQ83[6]),Integer.valueOf(arrayQ83[7]));
        // question 84
        String[] arrayQ84= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_584);
        db.insertQuestion(arrayQ84[0],arrayQ84[1], arrayQ84[2], arrayQ84[3], arrayQ84[4], arrayQ84[5],
                Integer.valueOf(arrayQ84[6]),Integer.valueOf(arrayQ84[7]));
        // question 85
        String[] arrayQ85= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_585);
        db.insertQuestion(arrayQ85[0],arrayQ85[1], arrayQ85[2], arrayQ85[3], arrayQ85[4], arrayQ85[5],
                Integer.valueOf(arrayQ85[6]),Integer.valueOf(arrayQ85[7]));
        // question 86
        String[] arrayQ86= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_586);
        // If this block throws, 85 questions were requested before it. The remaining 415, from
        // question 86 through question 500, never run. Neither db nor the context is touched again
        // after the exception leaves the method.
        db.insertQuestion(arrayQ86[0],arrayQ86[1], arrayQ86[2], arrayQ86[3], arrayQ86[4], arrayQ86[5],
                Integer.valueOf(arrayQ86[6]),Integer.valueOf(arrayQ86[7]));
        // question 87
        String[] arrayQ87= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_587);
        db.insertQuestion(arrayQ87[0],arrayQ87[1], arrayQ87[2], arrayQ87[3], arrayQ87[4], arrayQ87[5],
                Integer.valueOf(arrayQ87[6]),Integer.valueOf(arrayQ87[7]));
        // question 88
        String[] arrayQ88= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_588);
        db.insertQuestion(arrayQ88[0],arrayQ88[1], arrayQ88[2], arrayQ88[3], arrayQ88[4], arrayQ88[5],
                Integer.valueOf(arrayQ88[6]),Integer.valueOf(arrayQ88[7]));
        // question 89
        String[] arrayQ89= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_589);
        db.insertQuestion(arrayQ89[0],arrayQ89[1], arrayQ89[2], arrayQ89[3], arrayQ89[4], arrayQ89[5],
                Integer.valueOf(arrayQ89[6]),Integer.valueOf(arrayQ89[7]));
        // question 90
        String[] arrayQ90= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_590);
        // Question 90's eight arguments are all evaluated before db.insertQuestion is entered. A
        // failure while building them can never leave a half-built call for this question. Any
        // partial effect would have to come from an earlier block.
        db.insertQuestion(arrayQ90[0],arrayQ90[1], arrayQ90[2], arrayQ90[3], arrayQ90[4], arrayQ90[5],
                Integer.valueOf(arrayQ90[6]),Integer.valueOf(arrayQ90[7]));
        // question 91
        String[] arrayQ91= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_591);
        db.insertQuestion(arrayQ91[0],arrayQ91[1], arrayQ91[2], arrayQ91[3], arrayQ91[4], arrayQ91[5],
                Integer.valueOf(arrayQ91[6]),Integer.valueOf(arrayQ91[7]));
        // question 92
        String[] arrayQ92= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_592);
        db.insertQuestion(arrayQ92[0],arrayQ92[1], arrayQ92[2], arrayQ92[3], arrayQ92[4], arrayQ92[5],
                Integer.valueOf(arrayQ92[6]),Integer.valueOf(arrayQ92[7]));
        // question 93
        String[] arrayQ93= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_593);
        db.insertQuestion(arrayQ93[0],arrayQ93[1], arrayQ93[2], arrayQ93[3], arrayQ93[4], arrayQ93[5],
                Integer.valueOf(arrayQ93[6]),Integer.valueOf(arrayQ93[7]));
        // question 94
        String[] arrayQ94= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_594);
        // An item in element 6 or 7 with a leading or trailing space, such as " 4", throws
        // NumberFormatException, because Integer.valueOf does not trim. The same text in elements
        // 0 to 5 would be stored with its spaces intact.
        db.insertQuestion(arrayQ94[0],arrayQ94[1], arrayQ94[2], arrayQ94[3], arrayQ94[4], arrayQ94[5],
                Integer.valueOf(arrayQ94[6]),Integer.valueOf(arrayQ94[7]));
        // question 95
        String[] arrayQ95= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_595);
        db.insertQuestion(arrayQ95[0],arrayQ95[1], arrayQ95[2], arrayQ95[3], arrayQ95[4], arrayQ95[5],
                Integer.valueOf(arrayQ95[6]),Integer.valueOf(arrayQ95[7]));
        // question 96
        String[] arrayQ96= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_596);
        db.insertQuestion(arrayQ96[0],arrayQ96[1], arrayQ96[2], arrayQ96[3], arrayQ96[4], arrayQ96[5],
                Integer.valueOf(arrayQ96[6]),Integer.valueOf(arrayQ96[7]));
        // question 97
        String[] arrayQ97= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_597);
        db.insertQuestion(arrayQ97[0],arrayQ97[1], arrayQ97[2], arrayQ97[3], arrayQ97[4], arrayQ97[5],
                Integer.valueOf(arrayQ97[6]),Integer.valueOf(arrayQ97[7]));
        // question 98
        String[] arrayQ98= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_598);
        // Resource a_question_598 is read once per run and then dropped. Changing its items takes
        // effect the next time seedQuestions runs and asks for it. No earlier copy is kept
        // anywhere in this class.
        db.insertQuestion(arrayQ98[0],arrayQ98[1], arrayQ98[2], arrayQ98[3], arrayQ98[4], arrayQ98[5],
                Integer.valueOf(arrayQ98[6]),Integer.valueOf(arrayQ98[7]));
        // question 99
        String[] arrayQ99= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_599);
        db.insertQuestion(arrayQ99[0],arrayQ99[1], arrayQ99[2], arrayQ99[3], arrayQ99[4], arrayQ99[5],
                Integer.valueOf(arrayQ99[6]),Integer.valueOf(arrayQ99[7]));
        // question 100
        String[] arrayQ100= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_600);
        db.insertQuestion(arrayQ100[0],arrayQ100[1], arrayQ100[2], arrayQ100[3], arrayQ100[4], arrayQ100[5],
                Integer.valueOf(arrayQ100[6]),Integer.valueOf(arrayQ100[7]));
        // question 101
        String[] arrayQ101= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_601);
        db.insertQuestion(arrayQ101[0],arrayQ101[1], arrayQ101[2], arrayQ101[3], arrayQ101[4], arrayQ101[5],
                Integer.valueOf(arrayQ101[6]),Integer.valueOf(arrayQ101[7]));
        // question 102
        String[] arrayQ102= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_602);
        // Question 102 reads a_question_602. The comment numbering restarts at 1 while the
        // resource suffixes start at 501. When searching the resources for a block, add 500 to the
        // number in its comment.
        db.insertQuestion(arrayQ102[0],arrayQ102[1], arrayQ102[2], arrayQ102[3], arrayQ102[4], arrayQ102[5],
                Integer.valueOf(arrayQ102[6]),Integer.valueOf(arrayQ102[7]));
        // question 103
        String[] arrayQ103= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_603);
        db.insertQuestion(arrayQ103[0],arrayQ103[1], arrayQ103[2], arrayQ103[3], arrayQ103[4], arrayQ103[5],
                Integer.valueOf(arrayQ103[6]),Integer.valueOf(arrayQ103[7]));
        // question 104
        String[] arrayQ104= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_604);
        db.insertQuestion(arrayQ104[0],arrayQ104[1], arrayQ104[2], arrayQ104[3], arrayQ104[4], arrayQ104[5],
                Integer.valueOf(arrayQ104[6]),Integer.valueOf(arrayQ104[7]));
        // question 105
        String[] arrayQ105= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_605);
        db.insertQuestion(arrayQ105[0],arrayQ105[1], arrayQ105[2], arrayQ105[3], arrayQ105[4], arrayQ105[5],
                Integer.valueOf(arrayQ105[6]),Integer.valueOf(arrayQ105[7]));
        // question 106
        String[] arrayQ106= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_606);
        // A local named arrayQ106 cannot be reused by a later block, because Java forbids a second
        // declaration of the same name in one scope. Each block therefore introduces its own name,
        // and a copied block must be renamed before it compiles.
        db.insertQuestion(arrayQ106[0],arrayQ106[1], arrayQ106[2], arrayQ106[3], arrayQ106[4], arrayQ106[5],
                Integer.valueOf(arrayQ106[6]),Integer.valueOf(arrayQ106[7]));
        // question 107
        String[] arrayQ107= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_607);
        db.insertQuestion(arrayQ107[0],arrayQ107[1], arrayQ107[2], arrayQ107[3], arrayQ107[4], arrayQ107[5],
                Integer.valueOf(arrayQ107[6]),Integer.valueOf(arrayQ107[7]));
        // question 108
        String[] arrayQ108= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_608);
        db.insertQuestion(arrayQ108[0],arrayQ108[1], arrayQ108[2], arrayQ108[3], arrayQ108[4], arrayQ108[5],
                Integer.valueOf(arrayQ108[6]),Integer.valueOf(arrayQ108[7]));
        // question 109
        String[] arrayQ109= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_609);
        db.insertQuestion(arrayQ109[0],arrayQ109[1], arrayQ109[2], arrayQ109[3], arrayQ109[4], arrayQ109[5],
                Integer.valueOf(arrayQ109[6]),Integer.valueOf(arrayQ109[7]));
        // question 110
        String[] arrayQ110= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_610);
        // Reaching this line means 109 inserts were requested without an exception. An error in
        // a_question_610 leaves questions 110 to 500, 391 in total, unrequested.
        db.insertQuestion(arrayQ110[0],arrayQ110[1], arrayQ110[2], arrayQ110[3], arrayQ110[4], arrayQ110[5],
                Integer.valueOf(arrayQ110[6]),Integer.valueOf(arrayQ110[7]));
        // question 111
        String[] arrayQ111= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_611);
        db.insertQuestion(arrayQ111[0],arrayQ111[1], arrayQ111[2], arrayQ111[3], arrayQ111[4], arrayQ111[5],
                Integer.valueOf(arrayQ111[6]),Integer.valueOf(arrayQ111[7]));
        // question 112
        String[] arrayQ112= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_612);
        db.insertQuestion(arrayQ112[0],arrayQ112[1], arrayQ112[2], arrayQ112[3], arrayQ112[4], arrayQ112[5],
                Integer.valueOf(arrayQ112[6]),Integer.valueOf(arrayQ112[7]));
        // question 113
        String[] arrayQ113= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_613);
        db.insertQuestion(arrayQ113[0],arrayQ113[1], arrayQ113[2], arrayQ113[3], arrayQ113[4], arrayQ113[5],
                Integer.valueOf(arrayQ113[6]),Integer.valueOf(arrayQ113[7]));
        // question 114
        String[] arrayQ114= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_614);
        // Only positions 6 and 7 are converted to numbers. Numeric-looking text in positions 0 to
        // 5, such as "12", is passed on as a String and is not parsed here, so it cannot trigger a
        // NumberFormatException.
        db.insertQuestion(arrayQ114[0],arrayQ114[1], arrayQ114[2], arrayQ114[3], arrayQ114[4], arrayQ114[5],
                Integer.valueOf(arrayQ114[6]),Integer.valueOf(arrayQ114[7]));
        // question 115
        String[] arrayQ115= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_615);
        db.insertQuestion(arrayQ115[0],arrayQ115[1], arrayQ115[2], arrayQ115[3], arrayQ115[4], arrayQ115[5],
                Integer.valueOf(arrayQ115[6]),Integer.valueOf(arrayQ115[7]));
        // question 116
        String[] arrayQ116= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_616);
        db.insertQuestion(arrayQ116[0],arrayQ116[1], arrayQ116[2], arrayQ116[3], arrayQ116[4], arrayQ116[5],
                Integer.valueOf(arrayQ116[6]),Integer.valueOf(arrayQ116[7]));
        // question 117
        String[] arrayQ117= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_617);
        db.insertQuestion(arrayQ117[0],arrayQ117[1], arrayQ117[2], arrayQ117[3], arrayQ117[4], arrayQ117[5],
                Integer.valueOf(arrayQ117[6]),Integer.valueOf(arrayQ117[7]));
        // question 118
        String[] arrayQ118= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_618);
        // Values that parse can still be any int, including negative ones and zero. The shown code
        // puts no range on elements 6 and 7, so any limits those numbers must respect are not
        // checked before insertQuestion receives them.
        db.insertQuestion(arrayQ118[0],arrayQ118[1], arrayQ118[2], arrayQ118[3], arrayQ118[4], arrayQ118[5],
                Integer.valueOf(arrayQ118[6]),Integer.valueOf(arrayQ118[7]));
        // question 119
        String[] arrayQ119= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_619);
        db.insertQuestion(arrayQ119[0],arrayQ119[1], arrayQ119[2], arrayQ119[3], arrayQ119[4], arrayQ119[5],
                Integer.valueOf(arrayQ119[6]),Integer.valueOf(arrayQ119[7]));
        // question 120
        String[] arrayQ120= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_620);
        db.insertQuestion(arrayQ120[0],arrayQ120[1], arrayQ120[2], arrayQ120[3], arrayQ120[4], arrayQ120[5],
                Integer.valueOf(arrayQ120[6]),Integer.valueOf(arrayQ120[7]));
        // question 121
        String[] arrayQ121= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_621);
        db.insertQuestion(arrayQ121[0],arrayQ121[1], arrayQ121[2], arrayQ121[3], arrayQ121[4], arrayQ121[5],
                Integer.valueOf(arrayQ121[6]),Integer.valueOf(arrayQ121[7]));
        // question 122
        String[] arrayQ122= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_622);
        // Question 122 uses a_question_622, since 122 + 500 = 622. If that resource defined
        // exactly eight items, elements 0 to 7 are all read and the call goes ahead. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        db.insertQuestion(arrayQ122[0],arrayQ122[1], arrayQ122[2], arrayQ122[3], arrayQ122[4], arrayQ122[5],
                Integer.valueOf(arrayQ122[6]),Integer.valueOf(arrayQ122[7]));
        // question 123
        String[] arrayQ123= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_623);
        db.insertQuestion(arrayQ123[0],arrayQ123[1], arrayQ123[2], arrayQ123[3], arrayQ123[4], arrayQ123[5],
                Integer.valueOf(arrayQ123[6]),Integer.valueOf(arrayQ123[7]));
        // question 124
        String[] arrayQ124= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_624);
        db.insertQuestion(arrayQ124[0],arrayQ124[1], arrayQ124[2], arrayQ124[3], arrayQ124[4], arrayQ124[5],
                Integer.valueOf(arrayQ124[6]),Integer.valueOf(arrayQ124[7]));
        // question 125
        String[] arrayQ125= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_625);
        db.insertQuestion(arrayQ125[0],arrayQ125[1], arrayQ125[2], arrayQ125[3], arrayQ125[4], arrayQ125[5],
                Integer.valueOf(arrayQ125[6]),Integer.valueOf(arrayQ125[7]));
        // question 126
        String[] arrayQ126= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_626);
        // This block runs only after the 125 before it returned normally. An exception from
        // insertQuestion itself, not only from the argument expressions, would also end the method
        // here. In that case questions 127 to 500 would be skipped.
        db.insertQuestion(arrayQ126[0],arrayQ126[1], arrayQ126[2], arrayQ126[3], arrayQ126[4], arrayQ126[5],
                Integer.valueOf(arrayQ126[6]),Integer.valueOf(arrayQ126[7]));
        // question 127
        String[] arrayQ127= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_627);
        db.insertQuestion(arrayQ127[0],arrayQ127[1], arrayQ127[2], arrayQ127[3], arrayQ127[4], arrayQ127[5],
                Integer.valueOf(arrayQ127[6]),Integer.valueOf(arrayQ127[7]));
        // question 128
        String[] arrayQ128= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_628);
        db.insertQuestion(arrayQ128[0],arrayQ128[1], arrayQ128[2], arrayQ128[3], arrayQ128[4], arrayQ128[5],
                Integer.valueOf(arrayQ128[6]),Integer.valueOf(arrayQ128[7]));
        // question 129
        String[] arrayQ129= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_629);
        db.insertQuestion(arrayQ129[0],arrayQ129[1], arrayQ129[2], arrayQ129[3], arrayQ129[4], arrayQ129[5],
                Integer.valueOf(arrayQ129[6]),Integer.valueOf(arrayQ129[7]));
        // question 130
        String[] arrayQ130= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_630);
        // db is the one instance created at the start of the method. Question 130's call therefore
        // goes through the same object as question 1's. No block opens a second QuizDatabase or
        // passes a different context to it.
        db.insertQuestion(arrayQ130[0],arrayQ130[1], arrayQ130[2], arrayQ130[3], arrayQ130[4], arrayQ130[5],
                Integer.valueOf(arrayQ130[6]),Integer.valueOf(arrayQ130[7]));
        // question 131
        String[] arrayQ131= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_631);
        db.insertQuestion(arrayQ131[0],arrayQ131[1], arrayQ131[2], arrayQ131[3], arrayQ131[4], arrayQ131[5],
                Integer.valueOf(arrayQ131[6]),Integer.valueOf(arrayQ131[7]));
        // question 132
        String[] arrayQ132= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_632);
        db.insertQuestion(arrayQ132[0],arrayQ132[1], arrayQ132[2], arrayQ132[3], arrayQ132[4], arrayQ132[5],
                Integer.valueOf(arrayQ132[6]),Integer.valueOf(arrayQ132[7]));
        // question 133
        String[] arrayQ133= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_633);
        db.insertQuestion(arrayQ133[0],arrayQ133[1], arrayQ133[2], arrayQ133[3], arrayQ133[4], arrayQ133[5],
                Integer.valueOf(arrayQ133[6]),Integer.valueOf(arrayQ133[7]));
        // question 134
        String[] arrayQ134= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_634);
        // Elements 6 and 7 of a_question_634 are parsed independently. One can succeed while the
        // other throws. A success in element 6 does not save the question, because the insert only
        // runs when both parses succeed.
        db.insertQuestion(arrayQ134[0],arrayQ134[1], arrayQ134[2], arrayQ134[3], arrayQ134[4], arrayQ134[5],
                Integer.valueOf(arrayQ134[6]),Integer.valueOf(arrayQ134[7]));
        // question 135
        String[] arrayQ135= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_635);
        db.insertQuestion(arrayQ135[0],arrayQ135[1], arrayQ135[2], arrayQ135[3], arrayQ135[4], arrayQ135[5],
                Integer.valueOf(arrayQ135[6]),Integer.valueOf(arrayQ135[7]));
        // question 136
        String[] arrayQ136= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_636);
        db.insertQuestion(arrayQ136[0],arrayQ136[1], arrayQ136[2], arrayQ136[3], arrayQ136[4], arrayQ136[5],
                Integer.valueOf(arrayQ136[6]),Integer.valueOf(arrayQ136[7]));
        // question 137
        String[] arrayQ137= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_637);
        db.insertQuestion(arrayQ137[0],arrayQ137[1], arrayQ137[2], arrayQ137[3], arrayQ137[4], arrayQ137[5],
                Integer.valueOf(arrayQ137[6]),Integer.valueOf(arrayQ137[7]));
        // question 138
        String[] arrayQ138= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_638);
        // A failure at question 138 means 137 rows were requested and 363 questions were not.
        // Question 138 itself counts among the 363, because its insert would be the next call and
        // never happens.
        db.insertQuestion(arrayQ138[0],arrayQ138[1], arrayQ138[2], arrayQ138[3], arrayQ138[4], arrayQ138[5],
                Integer.valueOf(arrayQ138[6]),Integer.valueOf(arrayQ138[7]));
        // question 139
        String[] arrayQ139= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_639);
        db.insertQuestion(arrayQ139[0],arrayQ139[1], arrayQ139[2], arrayQ139[3], arrayQ139[4], arrayQ139[5],
                Integer.valueOf(arrayQ139[6]),Integer.valueOf(arrayQ139[7]));
        // question 140
        String[] arrayQ140= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_640);
        db.insertQuestion(arrayQ140[0],arrayQ140[1], arrayQ140[2], arrayQ140[3], arrayQ140[4], arrayQ140[5],
                Integer.valueOf(arrayQ140[6]),Integer.valueOf(arrayQ140[7]));
        // question 141
        String[] arrayQ141= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_641);
        db.insertQuestion(arrayQ141[0],arrayQ141[1], arrayQ141[2], arrayQ141[3], arrayQ141[4], arrayQ141[5],
                Integer.valueOf(arrayQ141[6]),Integer.valueOf(arrayQ141[7]));
        // question 142
        String[] arrayQ142= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_642);
        // getResources() is called on the context returned by getAppContext() for this block. The
        // arrays therefore come from that context's resources, and they reflect its current
        // configuration at the moment this line runs.
        db.insertQuestion(arrayQ142[0],arrayQ142[1], arrayQ142[2], arrayQ142[3], arrayQ142[4], arrayQ142[5],
                Integer.valueOf(arrayQ142[6]),Integer.valueOf(arrayQ142[7]));
        // question 143
        String[] arrayQ143= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_643);
        db.insertQuestion(arrayQ143[0],arrayQ143[1], arrayQ143[2], arrayQ143[3], arrayQ143[4], arrayQ143[5],
                Integer.valueOf(arrayQ143[6]),Integer.valueOf(arrayQ143[7]));
        // question 144
        String[] arrayQ144= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_644);
        db.insertQuestion(arrayQ144[0],arrayQ144[1], arrayQ144[2], arrayQ144[3], arrayQ144[4], arrayQ144[5],
                Integer.valueOf(arrayQ144[6]),Integer.valueOf(arrayQ144[7]));
        // question 145
        String[] arrayQ145= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_645);
        db.insertQuestion(arrayQ145[0],arrayQ145[1], arrayQ145[2], arrayQ145[3], arrayQ145[4], arrayQ145[5],
                Integer.valueOf(arrayQ145[6]),Integer.valueOf(arrayQ145[7]));
        // question 146
        String[] arrayQ146= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_646);
        // Question 146 reads a_question_646. If that resource is an empty array, the very first
        // argument, element 0, throws ArrayIndexOutOfBoundsException with index 0, before any
        // parsing takes place.
        db.insertQuestion(arrayQ146[0],arrayQ146[1], arrayQ146[2], arrayQ146[3], arrayQ146[4], arrayQ146[5],
                Integer.valueOf(arrayQ146[6]),Integer.valueOf(arrayQ146[7]));
        // question 147
        String[] arrayQ147= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_647);
        db.insertQuestion(arrayQ147[0],arrayQ147[1], arrayQ147[2], arrayQ147[3], arrayQ147[4], arrayQ147[5],
                Integer.valueOf(arrayQ147[6]),Integer.valueOf(arrayQ147[7]));
        // question 148
        String[] arrayQ148= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_648);
        db.insertQuestion(arrayQ148[0],arrayQ148[1], arrayQ148[2], arrayQ148[3], arrayQ148[4], arrayQ148[5],
                Integer.valueOf(arrayQ148[6]),Integer.valueOf(arrayQ148[7]));
        // question 149
        String[] arrayQ149= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_649);
        db.insertQuestion(arrayQ149[0],arrayQ149[1], arrayQ149[2], arrayQ149[3], arrayQ149[4], arrayQ149[5],
                Integer.valueOf(arrayQ149[6]),Integer.valueOf(arrayQ149[7]));
        // question 150
        String[] arrayQ150= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_650);
        // Halfway marker in counting terms: a failure here leaves 149 questions requested and 351
        // not attempted. The split is asymmetric because question 150 itself is among the
        // unattempted.
        db.insertQuestion(arrayQ150[0],arrayQ150[1], arrayQ150[2], arrayQ150[3], arrayQ150[4], arrayQ150[5],
                Integer.valueOf(arrayQ150[6]),Integer.valueOf(arrayQ150[7]));
        // question 151
        String[] arrayQ151= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_651);
        db.insertQuestion(arrayQ151[0],arrayQ151[1], arrayQ151[2], arrayQ151[3], arrayQ151[4], arrayQ151[5],
                Integer.valueOf(arrayQ151[6]),Integer.valueOf(arrayQ151[7]));
        // question 152
        String[] arrayQ152= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_652);
        db.insertQuestion(arrayQ152[0],arrayQ152[1], arrayQ152[2], arrayQ152[3], arrayQ152[4], arrayQ152[5],
                Integer.valueOf(arrayQ152[6]),Integer.valueOf(arrayQ152[7]));
        // question 153
        String[] arrayQ153= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_653);
        db.insertQuestion(arrayQ153[0],arrayQ153[1], arrayQ153[2], arrayQ153[3], arrayQ153[4], arrayQ153[5],
                Integer.valueOf(arrayQ153[6]),Integer.valueOf(arrayQ153[7]));
        // question 154
        String[] arrayQ154= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_654);
        // Digits are read in base 10 only. "0x10" throws rather than giving 16, because
        // Integer.valueOf(String) has no prefix handling. "010" gives 10, not 8, for the same
        // reason.
        db.insertQuestion(arrayQ154[0],arrayQ154[1], arrayQ154[2], arrayQ154[3], arrayQ154[4], arrayQ154[5],
                Integer.valueOf(arrayQ154[6]),Integer.valueOf(arrayQ154[7]));
        // question 155
        String[] arrayQ155= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_655);
        db.insertQuestion(arrayQ155[0],arrayQ155[1], arrayQ155[2], arrayQ155[3], arrayQ155[4], arrayQ155[5],
                Integer.valueOf(arrayQ155[6]),Integer.valueOf(arrayQ155[7]));
        // question 156
        String[] arrayQ156= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_656);
        db.insertQuestion(arrayQ156[0],arrayQ156[1], arrayQ156[2], arrayQ156[3], arrayQ156[4], arrayQ156[5],
                Integer.valueOf(arrayQ156[6]),Integer.valueOf(arrayQ156[7]));
        // question 157
        String[] arrayQ157= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_657);
        db.insertQuestion(arrayQ157[0],arrayQ157[1], arrayQ157[2], arrayQ157[3], arrayQ157[4], arrayQ157[5],
                Integer.valueOf(arrayQ157[6]),Integer.valueOf(arrayQ157[7]));
        // question 158
        String[] arrayQ158= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_658);
        // The text items of a_question_658 pass through unchanged, including any markup or escape
        // characters the resource system left in them. Nothing in this method interprets or
        // removes them before the insert.
        db.insertQuestion(arrayQ158[0],arrayQ158[1], arrayQ158[2], arrayQ158[3], arrayQ158[4], arrayQ158[5],
                Integer.valueOf(arrayQ158[6]),Integer.valueOf(arrayQ158[7]));
        // question 159
        String[] arrayQ159= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_659);
        db.insertQuestion(arrayQ159[0],arrayQ159[1], arrayQ159[2], arrayQ159[3], arrayQ159[4], arrayQ159[5],
                Integer.valueOf(arrayQ159[6]),Integer.valueOf(arrayQ159[7]));
        // question 160
        String[] arrayQ160= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_660);
        db.insertQuestion(arrayQ160[0],arrayQ160[1], arrayQ160[2], arrayQ160[3], arrayQ160[4], arrayQ160[5],
                Integer.valueOf(arrayQ160[6]),Integer.valueOf(arrayQ160[7]));
        // question 161
        String[] arrayQ161= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_661);
        db.insertQuestion(arrayQ161[0],arrayQ161[1], arrayQ161[2], arrayQ161[3], arrayQ161[4], arrayQ161[5],
                Integer.valueOf(arrayQ161[6]),Integer.valueOf(arrayQ161[7]));
        // question 162
        String[] arrayQ162= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_662);
        // Question 162 maps to 662. The shown code sets no upper bound on how many blocks may run,
        // and each additional block adds one resource read and one insert to the single pass
        // through this method.
        db.insertQuestion(arrayQ162[0],arrayQ162[1], arrayQ162[2], arrayQ162[3], arrayQ162[4], arrayQ162[5],
                Integer.valueOf(arrayQ162[6]),Integer.valueOf(arrayQ162[7]));
        // question 163
        String[] arrayQ163= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_663);
        db.insertQuestion(arrayQ163[0],arrayQ163[1], arrayQ163[2], arrayQ163[3], arrayQ163[4], arrayQ163[5],
                Integer.valueOf(arrayQ163[6]),Integer.valueOf(arrayQ163[7]));
        // question 164
        String[] arrayQ164= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_664);
        db.insertQuestion(arrayQ164[0],arrayQ164[1], arrayQ164[2], arrayQ164[3], arrayQ164[4], arrayQ164[5],
                Integer.valueOf(arrayQ164[6]),Integer.valueOf(arrayQ164[7]));
        // question 165
        String[] arrayQ165= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_665);
        db.insertQuestion(arrayQ165[0],arrayQ165[1], arrayQ165[2], arrayQ165[3], arrayQ165[4], arrayQ165[5],
                Integer.valueOf(arrayQ165[6]),Integer.valueOf(arrayQ165[7]));
        // question 166
        String[] arrayQ166= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_666);
        // This is the 166th request to db. An exception thrown inside insertQuestion for this row
        // propagates out of seedQuestions, just like a parse error. The catch-free method body
        // makes no distinction between the two kinds of failure.
        db.insertQuestion(arrayQ166[0],arrayQ166[1], arrayQ166[2], arrayQ166[3], arrayQ166[4], arrayQ166[5],
                Integer.valueOf(arrayQ166[6]),Integer.valueOf(arrayQ166[7]));
        // question 167
        String[] arrayQ167= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_667);
        db.insertQuestion(arrayQ167[0],arrayQ167[1], arrayQ167[2], arrayQ167[3], arrayQ167[4], arrayQ167[5],
                Integer.valueOf(arrayQ167[6]),Integer.valueOf(arrayQ167[7]));
        // question 168
        String[] arrayQ168= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_668);
        db.insertQuestion(arrayQ168[0],arrayQ168[1], arrayQ168[2], arrayQ168[3], arrayQ168[4], arrayQ168[5],
                Integer.valueOf(arrayQ168[6]),Integer.valueOf(arrayQ168[7]));
        // question 169
        String[] arrayQ169= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_669);
        db.insertQuestion(arrayQ169[0],arrayQ169[1], arrayQ169[2], arrayQ169[3], arrayQ169[4], arrayQ169[5],
                Integer.valueOf(arrayQ169[6]),Integer.valueOf(arrayQ169[7]));
        // question 170
        String[] arrayQ170= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_670);
        // Question 170's elements 6 and 7 must each be one integer. An item holding two numbers,
        // such as "1 2", fails because the embedded space is not a digit, and the whole method
        // stops at this block.
        db.insertQuestion(arrayQ170[0],arrayQ170[1], arrayQ170[2], arrayQ170[3], arrayQ170[4], arrayQ170[5],
                Integer.valueOf(arrayQ170[6]),Integer.valueOf(arrayQ170[7]));
        // question 171
        String[] arrayQ171= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_671);
        db.insertQuestion(arrayQ171[0],arrayQ171[1], arrayQ171[2], arrayQ171[3], arrayQ171[4], arrayQ171[5],
                Integer.valueOf(arrayQ171[6]),Integer.valueOf(arrayQ171[7]));
        // question 172
        String[] arrayQ172= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_672);
        db.insertQuestion(arrayQ172[0],arrayQ172[1], arrayQ172[2], arrayQ172[3], arrayQ172[4], arrayQ172[5],
                Integer.valueOf(arrayQ172[6]),Integer.valueOf(arrayQ172[7]));
        // question 173
        String[] arrayQ173= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_673);
        db.insertQuestion(arrayQ173[0],arrayQ173[1], arrayQ173[2], arrayQ173[3], arrayQ173[4], arrayQ173[5],
                Integer.valueOf(arrayQ173[6]),Integer.valueOf(arrayQ173[7]));
        // question 174
        String[] arrayQ174= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_674);
        // A failure here leaves 173 questions already requested. The 327 from question 174 onward
        // are skipped, which includes every question whose resource suffix is 674 or higher.
        db.insertQuestion(arrayQ174[0],arrayQ174[1], arrayQ174[2], arrayQ174[3], arrayQ174[4], arrayQ174[5],
                Integer.valueOf(arrayQ174[6]),Integer.valueOf(arrayQ174[7]));
        // question 175
        String[] arrayQ175= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_675);
        db.insertQuestion(arrayQ175[0],arrayQ175[1], arrayQ175[2], arrayQ175[3], arrayQ175[4], arrayQ175[5],
                Integer.valueOf(arrayQ175[6]),Integer.valueOf(arrayQ175[7]));
        // question 176
        String[] arrayQ176= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_676);
        db.insertQuestion(arrayQ176[0],arrayQ176[1], arrayQ176[2], arrayQ176[3], arrayQ176[4], arrayQ176[5],
                Integer.valueOf(arrayQ176[6]),Integer.valueOf(arrayQ176[7]));
        // question 177
        String[] arrayQ177= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_677);
        db.insertQuestion(arrayQ177[0],arrayQ177[1], arrayQ177[2], arrayQ177[3], arrayQ177[4], arrayQ177[5],
                Integer.valueOf(arrayQ177[6]),Integer.valueOf(arrayQ177[7]));
        // question 178
        String[] arrayQ178= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_678);
        // Block order and resource order coincide, so question 178 is requested after the one that
        // reads a_question_677 and before the one that reads a_question_679.
        db.insertQuestion(arrayQ178[0],arrayQ178[1], arrayQ178[2], arrayQ178[3], arrayQ178[4], arrayQ178[5],
                Integer.valueOf(arrayQ178[6]),Integer.valueOf(arrayQ178[7]));
        // question 179
        String[] arrayQ179= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_679);
        db.insertQuestion(arrayQ179[0],arrayQ179[1], arrayQ179[2], arrayQ179[3], arrayQ179[4], arrayQ179[5],
                Integer.valueOf(arrayQ179[6]),Integer.valueOf(arrayQ179[7]));
        // question 180
        String[] arrayQ180= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_680);
        db.insertQuestion(arrayQ180[0],arrayQ180[1], arrayQ180[2], arrayQ180[3], arrayQ180[4], arrayQ180[5],
                Integer.valueOf(arrayQ180[6]),Integer.valueOf(arrayQ180[7]));
        // question 181
        String[] arrayQ181= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_681);
        db.insertQuestion(arrayQ181[0],arrayQ181[1], arrayQ181[2], arrayQ181[3], arrayQ181[4], arrayQ181[5],
                Integer.valueOf(arrayQ181[6]),Integer.valueOf(arrayQ181[7]));
        // question 182
        String[] arrayQ182= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_682);
        // Because getAppContext() is called again here, the 182nd resource read uses whatever
        // context the accessor returns at this moment. The method does not check whether it is
        // still the same object used to construct db.
        db.insertQuestion(arrayQ182[0],arrayQ182[1], arrayQ182[2], arrayQ182[3], arrayQ182[4], arrayQ182[5],
                Integer.valueOf(arrayQ182[6]),Integer.valueOf(arrayQ182[7]));
        // question 183
        String[] arrayQ183= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_683);
        db.insertQuestion(arrayQ183[0],arrayQ183[1], arrayQ183[2], arrayQ183[3], arrayQ183[4], arrayQ183[5],
                Integer.valueOf(arrayQ183[6]),Integer.valueOf(arrayQ183[7]));
        // question 184
        String[] arrayQ184= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_684);
        db.insertQuestion(arrayQ184[0],arrayQ184[1], arrayQ184[2], arrayQ184[3], arrayQ184[4], arrayQ184[5],
                Integer.valueOf(arrayQ184[6]),Integer.valueOf(arrayQ184[7]));
        // question 185
        String[] arrayQ185= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_685);
        db.insertQuestion(arrayQ185[0],arrayQ185[1], arrayQ185[2], arrayQ185[3], arrayQ185[4], arrayQ185[5],
                Integer.valueOf(arrayQ185[6]),Integer.valueOf(arrayQ185[7]));
        // question 186
        String[] arrayQ186= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_686);
        // Question 186 reads a_question_686, which must have at least eight items. With exactly
        // eight, index 7 is the last one read, and nothing after it in the resource is needed.
        db.insertQuestion(arrayQ186[0],arrayQ186[1], arrayQ186[2], arrayQ186[3], arrayQ186[4], arrayQ186[5],
                Integer.valueOf(arrayQ186[6]),Integer.valueOf(arrayQ186[7]));
        // question 187
        String[] arrayQ187= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_687);
        db.insertQuestion(arrayQ187[0],arrayQ187[1], arrayQ187[2], arrayQ187[3], arrayQ187[4], arrayQ187[5],
                Integer.valueOf(arrayQ187[6]),Integer.valueOf(arrayQ187[7]));
        // question 188
        String[] arrayQ188= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_688);
        db.insertQuestion(arrayQ188[0],arrayQ188[1], arrayQ188[2], arrayQ188[3], arrayQ188[4], arrayQ188[5],
                Integer.valueOf(arrayQ188[6]),Integer.valueOf(arrayQ188[7]));
        // question 189
        String[] arrayQ189= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_689);
        db.insertQuestion(arrayQ189[0],arrayQ189[1], arrayQ189[2], arrayQ189[3], arrayQ189[4], arrayQ189[5],
                Integer.valueOf(arrayQ189[6]),Integer.valueOf(arrayQ189[7]));
        // question 190
        String[] arrayQ190= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_690);
        // When elements 6 and 7 hold the same text, they are still parsed separately and yield
        // equal values. Two equal numbers reach insertQuestion without any comparison here between
        // them.
        db.insertQuestion(arrayQ190[0],arrayQ190[1], arrayQ190[2], arrayQ190[3], arrayQ190[4], arrayQ190[5],
                Integer.valueOf(arrayQ190[6]),Integer.valueOf(arrayQ190[7]));
        // question 191
        String[] arrayQ191= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_691);
        db.insertQuestion(arrayQ191[0],arrayQ191[1], arrayQ191[2], arrayQ191[3], arrayQ191[4], arrayQ191[5],
                Integer.valueOf(arrayQ191[6]),Integer.valueOf(arrayQ191[7]));
        // question 192
        String[] arrayQ192= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_692);
        db.insertQuestion(arrayQ192[0],arrayQ192[1], arrayQ192[2], arrayQ192[3], arrayQ192[4], arrayQ192[5],
                Integer.valueOf(arrayQ192[6]),Integer.valueOf(arrayQ192[7]));
        // question 193
        String[] arrayQ193= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_693);
        db.insertQuestion(arrayQ193[0],arrayQ193[1], arrayQ193[2], arrayQ193[3], arrayQ193[4], arrayQ193[5],
                Integer.valueOf(arrayQ193[6]),Integer.valueOf(arrayQ193[7]));
        // question 194
        String[] arrayQ194= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_694);
        // If insertQuestion is slow, its cost is multiplied by 500 in this method, because every
        // block calls it once in sequence. No block batches its row with another.
        db.insertQuestion(arrayQ194[0],arrayQ194[1], arrayQ194[2], arrayQ194[3], arrayQ194[4], arrayQ194[5],
                Integer.valueOf(arrayQ194[6]),Integer.valueOf(arrayQ194[7]));
        // question 195
        String[] arrayQ195= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_695);
        db.insertQuestion(arrayQ195[0],arrayQ195[1], arrayQ195[2], arrayQ195[3], arrayQ195[4], arrayQ195[5],
                Integer.valueOf(arrayQ195[6]),Integer.valueOf(arrayQ195[7]));
        // question 196
        String[] arrayQ196= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_696);
        db.insertQuestion(arrayQ196[0],arrayQ196[1], arrayQ196[2], arrayQ196[3], arrayQ196[4], arrayQ196[5],
                Integer.valueOf(arrayQ196[6]),Integer.valueOf(arrayQ196[7]));
        // question 197
        String[] arrayQ197= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_697);
        db.insertQuestion(arrayQ197[0],arrayQ197[1], arrayQ197[2], arrayQ197[3], arrayQ197[4], arrayQ197[5],
                Integer.valueOf(arrayQ197[6]),Integer.valueOf(arrayQ197[7]));
        // question 198
        String[] arrayQ198= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_698);
        // A failure here leaves 197 inserts requested and 303 questions not attempted. A caller
        // that reruns seedQuestions after such a failure would request questions 1 to 197 a second
        // time.
        db.insertQuestion(arrayQ198[0],arrayQ198[1], arrayQ198[2], arrayQ198[3], arrayQ198[4], arrayQ198[5],
                Integer.valueOf(arrayQ198[6]),Integer.valueOf(arrayQ198[7]));
        // question 199
        String[] arrayQ199= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_699);
        db.insertQuestion(arrayQ199[0],arrayQ199[1], arrayQ199[2], arrayQ199[3], arrayQ199[4], arrayQ199[5],
                Integer.valueOf(arrayQ199[6]),Integer.valueOf(arrayQ199[7]));
        // question 200
        String[] arrayQ200= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_700);
        db.insertQuestion(arrayQ200[0],arrayQ200[1], arrayQ200[2], arrayQ200[3], arrayQ200[4], arrayQ200[5],
                Integer.valueOf(arrayQ200[6]),Integer.valueOf(arrayQ200[7]));
        // question 201
        String[] arrayQ201= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_701);
        db.insertQuestion(arrayQ201[0],arrayQ201[1], arrayQ201[2], arrayQ201[3], arrayQ201[4], arrayQ201[5],
                Integer.valueOf(arrayQ201[6]),Integer.valueOf(arrayQ201[7]));
        // question 202
        String[] arrayQ202= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_702);
        // Question 202 reads a_question_702 (202 + 500). Resource ids are compile-time ints from
        // R, so renaming that array in the resources without renaming it here is caught when the
        // code is built.
        db.insertQuestion(arrayQ202[0],arrayQ202[1], arrayQ202[2], arrayQ202[3], arrayQ202[4], arrayQ202[5],
                Integer.valueOf(arrayQ202[6]),Integer.valueOf(arrayQ202[7]));
        // question 203
        String[] arrayQ203= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_703);
        db.insertQuestion(arrayQ203[0],arrayQ203[1], arrayQ203[2], arrayQ203[3], arrayQ203[4], arrayQ203[5],
                Integer.valueOf(arrayQ203[6]),Integer.valueOf(arrayQ203[7]));
        // question 204
        String[] arrayQ204= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_704);
        db.insertQuestion(arrayQ204[0],arrayQ204[1], arrayQ204[2], arrayQ204[3], arrayQ204[4], arrayQ204[5],
                Integer.valueOf(arrayQ204[6]),Integer.valueOf(arrayQ204[7]));
        // question 205
        String[] arrayQ205= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_705);
        db.insertQuestion(arrayQ205[0],arrayQ205[1], arrayQ205[2], arrayQ205[3], arrayQ205[4], arrayQ205[5],
                Integer.valueOf(arrayQ205[6]),Integer.valueOf(arrayQ205[7]));
        // question 206
        String[] arrayQ206= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_706);
        // Items 0 to 5 of a_question_706 may repeat one another. Nothing here checks that they
        // differ, so equal texts are passed to insertQuestion as separate equal arguments.
        db.insertQuestion(arrayQ206[0],arrayQ206[1], arrayQ206[2], arrayQ206[3], arrayQ206[4], arrayQ206[5],
                Integer.valueOf(arrayQ206[6]),Integer.valueOf(arrayQ206[7]));
        // question 207
        String[] arrayQ207= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_707);
        db.insertQuestion(arrayQ207[0],arrayQ207[1], arrayQ207[2], arrayQ207[3], arrayQ207[4], arrayQ207[5],
                Integer.valueOf(arrayQ207[6]),Integer.valueOf(arrayQ207[7]));
        // question 208
        String[] arrayQ208= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_708);
        db.insertQuestion(arrayQ208[0],arrayQ208[1], arrayQ208[2], arrayQ208[3], arrayQ208[4], arrayQ208[5],
                Integer.valueOf(arrayQ208[6]),Integer.valueOf(arrayQ208[7]));
        // question 209
        String[] arrayQ209= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_709);
        db.insertQuestion(arrayQ209[0],arrayQ209[1], arrayQ209[2], arrayQ209[3], arrayQ209[4], arrayQ209[5],
                Integer.valueOf(arrayQ209[6]),Integer.valueOf(arrayQ209[7]));
        // question 210
        String[] arrayQ210= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_710);
        // An exception from this block means 209 questions were requested. The 291 questions from
        // 210 through 500 are not attempted, and the method leaves db as the last insert left it.
        db.insertQuestion(arrayQ210[0],arrayQ210[1], arrayQ210[2], arrayQ210[3], arrayQ210[4], arrayQ210[5],
                Integer.valueOf(arrayQ210[6]),Integer.valueOf(arrayQ210[7]));
        // question 211
        String[] arrayQ211= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_711);
        db.insertQuestion(arrayQ211[0],arrayQ211[1], arrayQ211[2], arrayQ211[3], arrayQ211[4], arrayQ211[5],
                Integer.valueOf(arrayQ211[6]),Integer.valueOf(arrayQ211[7]));
        // question 212
        String[] arrayQ212= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_712);
        db.insertQuestion(arrayQ212[0],arrayQ212[1], arrayQ212[2], arrayQ212[3], arrayQ212[4], arrayQ212[5],
                Integer.valueOf(arrayQ212[6]),Integer.valueOf(arrayQ212[7]));
        // question 213
        String[] arrayQ213= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_713);
        db.insertQuestion(arrayQ213[0],arrayQ213[1], arrayQ213[2], arrayQ213[3], arrayQ213[4], arrayQ213[5],
                Integer.valueOf(arrayQ213[6]),Integer.valueOf(arrayQ213[7]));
        // question 214
        String[] arrayQ214= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_714);
        // The parse for element 6 accepts the text "2147483647" and rejects "2147483648", because
        // the second lies outside the int range. Each parsed value is passed on unchanged, with no
        // clamping.
        db.insertQuestion(arrayQ214[0],arrayQ214[1], arrayQ214[2], arrayQ214[3], arrayQ214[4], arrayQ214[5],
                Integer.valueOf(arrayQ214[6]),Integer.valueOf(arrayQ214[7]));
        // question 215
        String[] arrayQ215= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_715);
        db.insertQuestion(arrayQ215[0],arrayQ215[1], arrayQ215[2], arrayQ215[3], arrayQ215[4], arrayQ215[5],
                Integer.valueOf(arrayQ215[6]),Integer.valueOf(arrayQ215[7]));
        // question 216
        String[] arrayQ216= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_716);
        db.insertQuestion(arrayQ216[0],arrayQ216[1], arrayQ216[2], arrayQ216[3], arrayQ216[4], arrayQ216[5],
                Integer.valueOf(arrayQ216[6]),Integer.valueOf(arrayQ216[7]));
        // question 217
        String[] arrayQ217= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_717);
        db.insertQuestion(arrayQ217[0],arrayQ217[1], arrayQ217[2], arrayQ217[3], arrayQ217[4], arrayQ217[5],
                Integer.valueOf(arrayQ217[6]),Integer.valueOf(arrayQ217[7]));
        // question 218
        String[] arrayQ218= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_718);
        // Each arrayQ local is created and consumed within its own block. The 218th array exists
        // only from its getStringArray call to the end of this insert call, and no later block
        // refers to it.
        db.insertQuestion(arrayQ218[0],arrayQ218[1], arrayQ218[2], arrayQ218[3], arrayQ218[4], arrayQ218[5],
                Integer.valueOf(arrayQ218[6]),Integer.valueOf(arrayQ218[7]));
        // question 219
        String[] arrayQ219= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_719);
        db.insertQuestion(arrayQ219[0],arrayQ219[1], arrayQ219[2], arrayQ219[3], arrayQ219[4], arrayQ219[5],
                Integer.valueOf(arrayQ219[6]),Integer.valueOf(arrayQ219[7]));
        // question 220
        String[] arrayQ220= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_720);
        db.insertQuestion(arrayQ220[0],arrayQ220[1], arrayQ220[2], arrayQ220[3], arrayQ220[4], arrayQ220[5],
                Integer.valueOf(arrayQ220[6]),Integer.valueOf(arrayQ220[7]));
        // question 221
        String[] arrayQ221= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_721);
        db.insertQuestion(arrayQ221[0],arrayQ221[1], arrayQ221[2], arrayQ221[3], arrayQ221[4], arrayQ221[5],
                Integer.valueOf(arrayQ221[6]),Integer.valueOf(arrayQ221[7]));
        // question 222
        String[] arrayQ222= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_722);
        // Question 222 reads a_question_722. An error message that mentions index 7 means that
        // array had seven or fewer items. For example, with seven items, elements 0 to 6 were read
        // and element 6 parsed before the failure.
        db.insertQuestion(arrayQ222[0],arrayQ222[1], arrayQ222[2], arrayQ222[3], arrayQ222[4], arrayQ222[5],
                Integer.valueOf(arrayQ222[6]),Integer.valueOf(arrayQ222[7]));
        // question 223
        String[] arrayQ223= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_723);
        db.insertQuestion(arrayQ223[0],arrayQ223[1], arrayQ223[2], arrayQ223[3], arrayQ223[4], arrayQ223[5],
                Integer.valueOf(arrayQ223[6]),Integer.valueOf(arrayQ223[7]));
        // question 224
        String[] arrayQ224= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_724);
        db.insertQuestion(arrayQ224[0],arrayQ224[1], arrayQ224[2], arrayQ224[3], arrayQ224[4], arrayQ224[5],
                Integer.valueOf(arrayQ224[6]),Integer.valueOf(arrayQ224[7]));
        // question 225
        String[] arrayQ225= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_725);
        db.insertQuestion(arrayQ225[0],arrayQ225[1], arrayQ225[2], arrayQ225[3], arrayQ225[4], arrayQ225[5],
                Integer.valueOf(arrayQ225[6]),Integer.valueOf(arrayQ225[7]));
        // question 226
        String[] arrayQ226= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_726);
        // Elements 0 to 5 need not be non-empty for the call to be made, because only array length
        // and the two integer parses can stop this block before insertQuestion runs.
        db.insertQuestion(arrayQ226[0],arrayQ226[1], arrayQ226[2], arrayQ226[3], arrayQ226[4], arrayQ226[5],
                Integer.valueOf(arrayQ226[6]),Integer.valueOf(arrayQ226[7]));
        // question 227
        String[] arrayQ227= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_727);
        db.insertQuestion(arrayQ227[0],arrayQ227[1], arrayQ227[2], arrayQ227[3], arrayQ227[4], arrayQ227[5],
                Integer.valueOf(arrayQ227[6]),Integer.valueOf(arrayQ227[7]));
        // question 228
        String[] arrayQ228= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_728);
        db.insertQuestion(arrayQ228[0],arrayQ228[1], arrayQ228[2], arrayQ228[3], arrayQ228[4], arrayQ228[5],
                Integer.valueOf(arrayQ228[6]),Integer.valueOf(arrayQ228[7]));
        // question 229
        String[] arrayQ229= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_729);
        db.insertQuestion(arrayQ229[0],arrayQ229[1], arrayQ229[2], arrayQ229[3], arrayQ229[4], arrayQ229[5],
                Integer.valueOf(arrayQ229[6]),Integer.valueOf(arrayQ229[7]));
        // question 230
        String[] arrayQ230= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_730);
        // A failure here leaves 229 requested and 271 not attempted. Since every block is
        // independent apart from db and the context, the failed question's data has no effect on
        // what was stored for earlier ones.
        db.insertQuestion(arrayQ230[0],arrayQ230[1], arrayQ230[2], arrayQ230[3], arrayQ230[4], arrayQ230[5],
                Integer.valueOf(arrayQ230[6]),Integer.valueOf(arrayQ230[7]));
        // question 231
        String[] arrayQ231= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_731);
        db.insertQuestion(arrayQ231[0],arrayQ231[1], arrayQ231[2], arrayQ231[3], arrayQ231[4], arrayQ231[5],
                Integer.valueOf(arrayQ231[6]),Integer.valueOf(arrayQ231[7]));
        // question 232
        String[] arrayQ232= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_732);
        db.insertQuestion(arrayQ232[0],arrayQ232[1], arrayQ232[2], arrayQ232[3], arrayQ232[4], arrayQ232[5],
                Integer.valueOf(arrayQ232[6]),Integer.valueOf(arrayQ232[7]));
        // question 233
        String[] arrayQ233= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_733);
        db.insertQuestion(arrayQ233[0],arrayQ233[1], arrayQ233[2], arrayQ233[3], arrayQ233[4], arrayQ233[5],
                Integer.valueOf(arrayQ233[6]),Integer.valueOf(arrayQ233[7]));
        // question 234
        String[] arrayQ234= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_734);
        // Full-width digits such as those in East Asian text are Unicode decimal digits.
        // Integer.valueOf therefore parses them the same way as their ASCII forms, while a
        // non-digit symbol in the same position throws.
        db.insertQuestion(arrayQ234[0],arrayQ234[1], arrayQ234[2], arrayQ234[3], arrayQ234[4], arrayQ234[5],
                Integer.valueOf(arrayQ234[6]),Integer.valueOf(arrayQ234[7]));
        // question 235
        String[] arrayQ235= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_735);
        db.insertQuestion(arrayQ235[0],arrayQ235[1], arrayQ235[2], arrayQ235[3], arrayQ235[4], arrayQ235[5],
                Integer.valueOf(arrayQ235[6]),Integer.valueOf(arrayQ235[7]));
        // question 236
        String[] arrayQ236= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_736);
        db.insertQuestion(arrayQ236[0],arrayQ236[1], arrayQ236[2], arrayQ236[3], arrayQ236[4], arrayQ236[5],
                Integer.valueOf(arrayQ236[6]),Integer.valueOf(arrayQ236[7]));
        // question 237
        String[] arrayQ237= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_737);
        db.insertQuestion(arrayQ237[0],arrayQ237[1], arrayQ237[2], arrayQ237[3], arrayQ237[4], arrayQ237[5],
                Integer.valueOf(arrayQ237[6]),Integer.valueOf(arrayQ237[7]));
        // question 238
        String[] arrayQ238= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_738);
        // Question 238 reads a_question_738. Resource lookup, string copying and parsing all
        // happen on the calling thread before the insert, so this block adds no concurrency of its
        // own.
        db.insertQuestion(arrayQ238[0],arrayQ238[1], arrayQ238[2], arrayQ238[3], arrayQ238[4], arrayQ238[5],
                Integer.valueOf(arrayQ238[6]),Integer.valueOf(arrayQ238[7]));
        // question 239
        String[] arrayQ239= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_739);
        db.insertQuestion(arrayQ239[0],arrayQ239[1], arrayQ239[2], arrayQ239[3], arrayQ239[4], arrayQ239[5],
                Integer.valueOf(arrayQ239[6]),Integer.valueOf(arrayQ239[7]));
        // question 240
        String[] arrayQ240= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_740);
        db.insertQuestion(arrayQ240[0],arrayQ240[1], arrayQ240[2], arrayQ240[3], arrayQ240[4], arrayQ240[5],
                Integer.valueOf(arrayQ240[6]),Integer.valueOf(arrayQ240[7]));
        // question 241
        String[] arrayQ241= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_741);
        db.insertQuestion(arrayQ241[0],arrayQ241[1], arrayQ241[2], arrayQ241[3], arrayQ241[4], arrayQ241[5],
                Integer.valueOf(arrayQ241[6]),Integer.valueOf(arrayQ241[7]));
        // question 242
        String[] arrayQ242= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_742);
        // Calls proceed strictly in sequence. Question 242's insert starts only after question
        // 241's insertQuestion has returned, and nothing in this method runs two inserts at once.
        db.insertQuestion(arrayQ242[0],arrayQ242[1], arrayQ242[2], arrayQ242[3], arrayQ242[4], arrayQ242[5],
                Integer.valueOf(arrayQ242[6]),Integer.valueOf(arrayQ242[7]));
        // question 243
        String[] arrayQ243= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_743);
        db.insertQuestion(arrayQ243[0],arrayQ243[1], arrayQ243[2], arrayQ243[3], arrayQ243[4], arrayQ243[5],
                Integer.valueOf(arrayQ243[6]),Integer.valueOf(arrayQ243[7]));
        // question 244
        String[] arrayQ244= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_744);
        db.insertQuestion(arrayQ244[0],arrayQ244[1], arrayQ244[2], arrayQ244[3], arrayQ244[4], arrayQ244[5],
                Integer.valueOf(arrayQ244[6]),Integer.valueOf(arrayQ244[7]));
        // question 245
        String[] arrayQ245= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_745);
        db.insertQuestion(arrayQ245[0],arrayQ245[1], arrayQ245[2], arrayQ245[3], arrayQ245[4], arrayQ245[5],
                Integer.valueOf(arrayQ245[6]),Integer.valueOf(arrayQ245[7]));
        // question 246
        String[] arrayQ246= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_746);
        // A minus sign followed by digits, such as "-5", is accepted in element 6 or 7 and
        // produces a negative int. Any rule that these numbers be positive is not enforced here.
        db.insertQuestion(arrayQ246[0],arrayQ246[1], arrayQ246[2], arrayQ246[3], arrayQ246[4], arrayQ246[5],
                Integer.valueOf(arrayQ246[6]),Integer.valueOf(arrayQ246[7]));
        // question 247
        String[] arrayQ247= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_747);
        db.insertQuestion(arrayQ247[0],arrayQ247[1], arrayQ247[2], arrayQ247[3], arrayQ247[4], arrayQ247[5],
                Integer.valueOf(arrayQ247[6]),Integer.valueOf(arrayQ247[7]));
        // question 248
        String[] arrayQ248= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_748);
        db.insertQuestion(arrayQ248[0],arrayQ248[1], arrayQ248[2], arrayQ248[3], arrayQ248[4], arrayQ248[5],
                Integer.valueOf(arrayQ248[6]),Integer.valueOf(arrayQ248[7]));
        // question 249
        String[] arrayQ249= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_749);
        db.insertQuestion(arrayQ249[0],arrayQ249[1], arrayQ249[2], arrayQ249[3], arrayQ249[4], arrayQ249[5],
                Integer.valueOf(arrayQ249[6]),Integer.valueOf(arrayQ249[7]));
        // question 250
        String[] arrayQ250= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_750);
        // Question 250 reads a_question_750. A failure in this block leaves 249 questions
        // requested and 251 not attempted, from 250 through 500, which is just over half the
        // questions in this method.
        db.insertQuestion(arrayQ250[0],arrayQ250[1], arrayQ250[2], arrayQ250[3], arrayQ250[4], arrayQ250[5],
                Integer.valueOf(arrayQ250[6]),Integer.valueOf(arrayQ250[7]));
        // question 251
        String[] arrayQ251= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_751);
        db.insertQuestion(arrayQ251[0],arrayQ251[1], arrayQ251[2], arrayQ251[3], arrayQ251[4], arrayQ251[5],
                Integer.valueOf(arrayQ251[6]),Integer.valueOf(arrayQ251[7]));
        // question 252
        String[] arrayQ252= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_752);
        db.insertQuestion(arrayQ252[0],arrayQ252[1], arrayQ252[2], arrayQ252[3], arrayQ252[4], arrayQ252[5],
                Integer.valueOf(arrayQ252[6]),Integer.valueOf(arrayQ252[7]));
        // question 253
        String[] arrayQ253= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_753);
        db.insertQuestion(arrayQ253[0],arrayQ253[1], arrayQ253[2], arrayQ253[3], arrayQ253[4], arrayQ253[5],
                Integer.valueOf(arrayQ253[6]),Integer.valueOf(arrayQ253[7]));
        // question 254
        String[] arrayQ254= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_754);
        // The text arguments come from the context's resources, not from user input. What they
        // contain is fixed by the packaged resources and the configuration Android selects, and no
        // part of it can change during one run of the method.
        db.insertQuestion(arrayQ254[0],arrayQ254[1], arrayQ254[2], arrayQ254[3], arrayQ254[4], arrayQ254[5],
                Integer.valueOf(arrayQ254[6]),Integer.valueOf(arrayQ254[7]));
        // question 255
        String[] arrayQ255= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_755);
        db.insertQuestion(arrayQ255[0],arrayQ255[1], arrayQ255[2], arrayQ255[3], arrayQ255[4], arrayQ255[5],
                Integer.valueOf(arrayQ255[6]),Integer.valueOf(arrayQ255[7]));
        // question 256
        String[] arrayQ256= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_756);
        db.insertQuestion(arrayQ256[0],arrayQ256[1], arrayQ256[2], arrayQ256[3], arrayQ256[4], arrayQ256[5],
                Integer.valueOf(arrayQ256[6]),Integer.valueOf(arrayQ256[7]));
        // question 257
        String[] arrayQ257= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_757);
        db.insertQuestion(arrayQ257[0],arrayQ257[1], arrayQ257[2], arrayQ257[3], arrayQ257[4], arrayQ257[5],
                Integer.valueOf(arrayQ257[6]),Integer.valueOf(arrayQ257[7]));
        // question 258
        String[] arrayQ258= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_758);
        // Question 258 maps to a_question_758. If the resource has nine or more items, the surplus
        // is ignored. A value meant for insertQuestion that sits past index 7 is silently dropped.
        db.insertQuestion(arrayQ258[0],arrayQ258[1], arrayQ258[2], arrayQ258[3], arrayQ258[4], arrayQ258[5],
                Integer.valueOf(arrayQ258[6]),Integer.valueOf(arrayQ258[7]));
        // question 259
        String[] arrayQ259= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_759);
        db.insertQuestion(arrayQ259[0],arrayQ259[1], arrayQ259[2], arrayQ259[3], arrayQ259[4], arrayQ259[5],
                Integer.valueOf(arrayQ259[6]),Integer.valueOf(arrayQ259[7]));
        // question 260
        String[] arrayQ260= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_760);
        db.insertQuestion(arrayQ260[0],arrayQ260[1], arrayQ260[2], arrayQ260[3], arrayQ260[4], arrayQ260[5],
                Integer.valueOf(arrayQ260[6]),Integer.valueOf(arrayQ260[7]));
        // question 261
        String[] arrayQ261= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_761);
        db.insertQuestion(arrayQ261[0],arrayQ261[1], arrayQ261[2], arrayQ261[3], arrayQ261[4], arrayQ261[5],
                Integer.valueOf(arrayQ261[6]),Integer.valueOf(arrayQ261[7]));
        // question 262
        String[] arrayQ262= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_762);
        // At this point 261 calls on db have been made. The 262nd uses the same instance, so
        // anything QuizDatabase accumulates per call, such as open handles, builds up over every
        // block until the method ends.
        db.insertQuestion(arrayQ262[0],arrayQ262[1], arrayQ262[2], arrayQ262[3], arrayQ262[4], arrayQ262[5],
                Integer.valueOf(arrayQ262[6]),Integer.valueOf(arrayQ262[7]));
        // question 263
        String[] arrayQ263= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_763);
        db.insertQuestion(arrayQ263[0],arrayQ263[1], arrayQ263[2], arrayQ263[3], arrayQ263[4], arrayQ263[5],
                Integer.valueOf(arrayQ263[6]),Integer.valueOf(arrayQ263[7]));
        // question 264
        String[] arrayQ264= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_764);
        db.insertQuestion(arrayQ264[0],arrayQ264[1], arrayQ264[2], arrayQ264[3], arrayQ264[4], arrayQ264[5],
                Integer.valueOf(arrayQ264[6]),Integer.valueOf(arrayQ264[7]));
        // question 265
        String[] arrayQ265= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_765);
        db.insertQuestion(arrayQ265[0],arrayQ265[1], arrayQ265[2], arrayQ265[3], arrayQ265[4], arrayQ265[5],
                Integer.valueOf(arrayQ265[6]),Integer.valueOf(arrayQ265[7]));
        // question 266
        String[] arrayQ266= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_766);
        // Element 7 is parsed after element 6 has already succeeded. A blank item in position 7
        // therefore throws only after position 6 has been read and converted, and question 266 is
        // still not inserted.
        db.insertQuestion(arrayQ266[0],arrayQ266[1], arrayQ266[2], arrayQ266[3], arrayQ266[4], arrayQ266[5],
                Integer.valueOf(arrayQ266[6]),Integer.valueOf(arrayQ266[7]));
        // question 267
        String[] arrayQ267= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_767);
        db.insertQuestion(arrayQ267[0],arrayQ267[1], arrayQ267[2], arrayQ267[3], arrayQ267[4], arrayQ267[5],
                Integer.valueOf(arrayQ267[6]),Integer.valueOf(arrayQ267[7]));
        // question 268
        String[] arrayQ268= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_768);
        db.insertQuestion(arrayQ268[0],arrayQ268[1], arrayQ268[2], arrayQ268[3], arrayQ268[4], arrayQ268[5],
                Integer.valueOf(arrayQ268[6]),Integer.valueOf(arrayQ268[7]));
        // question 269
        String[] arrayQ269= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_769);
        db.insertQuestion(arrayQ269[0],arrayQ269[1], arrayQ269[2], arrayQ269[3], arrayQ269[4], arrayQ269[5],
                Integer.valueOf(arrayQ269[6]),Integer.valueOf(arrayQ269[7]));
        // question 270
        String[] arrayQ270= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_770);
        // A failure here leaves 269 questions requested and 231 not attempted. The count of
        // skipped questions is always 501 minus the number of the failing question, here 501 - 270
        // = 231.
        db.insertQuestion(arrayQ270[0],arrayQ270[1], arrayQ270[2], arrayQ270[3], arrayQ270[4], arrayQ270[5],
                Integer.valueOf(arrayQ270[6]),Integer.valueOf(arrayQ270[7]));
        // question 271
        String[] arrayQ271= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_771);
        db.insertQuestion(arrayQ271[0],arrayQ271[1], arrayQ271[2], arrayQ271[3], arrayQ271[4], arrayQ271[5],
                Integer.valueOf(arrayQ271[6]),Integer.valueOf(arrayQ271[7]));
        // question 272
        String[] arrayQ272= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_772);
        db.insertQuestion(arrayQ272[0],arrayQ272[1], arrayQ272[2], arrayQ272[3], arrayQ272[4], arrayQ272[5],
                Integer.valueOf(arrayQ272[6]),Integer.valueOf(arrayQ272[7]));
        // question 273
        String[] arrayQ273= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_773);
        db.insertQuestion(arrayQ273[0],arrayQ273[1], arrayQ273[2], arrayQ273[3], arrayQ273[4], arrayQ273[5],
                Integer.valueOf(arrayQ273[6]),Integer.valueOf(arrayQ273[7]));
        // question 274
        String[] arrayQ274= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_774);
        // Question 274 reads a_question_774. The two parsed numbers are passed as the last two
        // arguments. Their positions must match insertQuestion's parameter order, which this line
        // fixes for every block.
        db.insertQuestion(arrayQ274[0],arrayQ274[1], arrayQ274[2], arrayQ274[3], arrayQ274[4], arrayQ274[5],
                Integer.valueOf(arrayQ274[6]),Integer.valueOf(arrayQ274[7]));
        // question 275
        String[] arrayQ275= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_775);
        db.insertQuestion(arrayQ275[0],arrayQ275[1], arrayQ275[2], arrayQ275[3], arrayQ275[4], arrayQ275[5],
                Integer.valueOf(arrayQ275[6]),Integer.valueOf(arrayQ275[7]));
        // question 276
        String[] arrayQ276= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_776);
        db.insertQuestion(arrayQ276[0],arrayQ276[1], arrayQ276[2], arrayQ276[3], arrayQ276[4], arrayQ276[5],
                Integer.valueOf(arrayQ276[6]),Integer.valueOf(arrayQ276[7]));
        // question 277
        String[] arrayQ277= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_777);
        db.insertQuestion(arrayQ277[0],arrayQ277[1], arrayQ277[2], arrayQ277[3], arrayQ277[4], arrayQ277[5],
                Integer.valueOf(arrayQ277[6]),Integer.valueOf(arrayQ277[7]));
        // question 278
        String[] arrayQ278= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_778);
        // The method keeps no counter of how many inserts succeeded. A caller learns only that the
        // method returned, meaning every block ran, or that it threw, meaning some prefix of the
        // blocks ran.
        db.insertQuestion(arrayQ278[0],arrayQ278[1], arrayQ278[2], arrayQ278[3], arrayQ278[4], arrayQ278[5],
                Integer.valueOf(arrayQ278[6]),Integer.valueOf(arrayQ278[7]));
        // question 279
        String[] arrayQ279= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_779);
        db.insertQuestion(arrayQ279[0],arrayQ279[1], arrayQ279[2], arrayQ279[3], arrayQ279[4], arrayQ279[5],
                Integer.valueOf(arrayQ279[6]),Integer.valueOf(arrayQ279[7]));
        // question 280
        String[] arrayQ280= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_780);
        db.insertQuestion(arrayQ280[0],arrayQ280[1], arrayQ280[2], arrayQ280[3], arrayQ280[4], arrayQ280[5],
                Integer.valueOf(arrayQ280[6]),Integer.valueOf(arrayQ280[7]));
        // question 281
        String[] arrayQ281= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_781);
        db.insertQuestion(arrayQ281[0],arrayQ281[1], arrayQ281[2], arrayQ281[3], arrayQ281[4], arrayQ281[5],
                Integer.valueOf(arrayQ281[6]),Integer.valueOf(arrayQ281[7]));
        // question 282
        String[] arrayQ282= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_782);
        // Text items of a_question_782 reach insertQuestion as Java strings of any length. Any
        // size limit in the database is not checked here before the call.
        db.insertQuestion(arrayQ282[0],arrayQ282[1], arrayQ282[2], arrayQ282[3], arrayQ282[4], arrayQ282[5],
                Integer.valueOf(arrayQ282[6]),Integer.valueOf(arrayQ282[7]));
        // question 283
        String[] arrayQ283= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_783);
        db.insertQuestion(arrayQ283[0],arrayQ283[1], arrayQ283[2], arrayQ283[3], arrayQ283[4], arrayQ283[5],
                Integer.valueOf(arrayQ283[6]),Integer.valueOf(arrayQ283[7]));
        // question 284
        String[] arrayQ284= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_784);
        db.insertQuestion(arrayQ284[0],arrayQ284[1], arrayQ284[2], arrayQ284[3], arrayQ284[4], arrayQ284[5],
                Integer.valueOf(arrayQ284[6]),Integer.valueOf(arrayQ284[7]));
        // question 285
        String[] arrayQ285= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_785);
        db.insertQuestion(arrayQ285[0],arrayQ285[1], arrayQ285[2], arrayQ285[3], arrayQ285[4], arrayQ285[5],
                Integer.valueOf(arrayQ285[6]),Integer.valueOf(arrayQ285[7]));
        // question 286
        String[] arrayQ286= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_786);
        // Question 286 reads a_question_786. Leading zeros in element 6 or 7, such as "007", are
        // accepted and produce 7. This makes "7" and "007" store the same int.
        db.insertQuestion(arrayQ286[0],arrayQ286[1], arrayQ286[2], arrayQ286[3], arrayQ286[4], arrayQ286[5],
                Integer.valueOf(arrayQ286[6]),Integer.valueOf(arrayQ286[7]));
        // question 287
        String[] arrayQ287= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_787);
        db.insertQuestion(arrayQ287[0],arrayQ287[1], arrayQ287[2], arrayQ287[3], arrayQ287[4], arrayQ287[5],
                Integer.valueOf(arrayQ287[6]),Integer.valueOf(arrayQ287[7]));
        // question 288
        String[] arrayQ288= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_788);
        db.insertQuestion(arrayQ288[0],arrayQ288[1], arrayQ288[2], arrayQ288[3], arrayQ288[4], arrayQ288[5],
                Integer.valueOf(arrayQ288[6]),Integer.valueOf(arrayQ288[7]));
        // question 289
        String[] arrayQ289= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_789);
        db.insertQuestion(arrayQ289[0],arrayQ289[1], arrayQ289[2], arrayQ289[3], arrayQ289[4], arrayQ289[5],
                Integer.valueOf(arrayQ289[6]),Integer.valueOf(arrayQ289[7]));
        // question 290
        String[] arrayQ290= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_790);
        // A failure here leaves 289 requested and 211 not attempted. All blocks before it share
        // the same db and context, so a failure caused by either of those would most likely have
        // appeared earlier.
        db.insertQuestion(arrayQ290[0],arrayQ290[1], arrayQ290[2], arrayQ290[3], arrayQ290[4], arrayQ290[5],
                Integer.valueOf(arrayQ290[6]),Integer.valueOf(arrayQ290[7]));
        // question 291
        String[] arrayQ291= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_791);
        db.insertQuestion(arrayQ291[0],arrayQ291[1], arrayQ291[2], arrayQ291[3], arrayQ291[4], arrayQ291[5],
                Integer.valueOf(arrayQ291[6]),Integer.valueOf(arrayQ291[7]));
        // question 292
        String[] arrayQ292= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_792);
        db.insertQuestion(arrayQ292[0],arrayQ292[1], arrayQ292[2], arrayQ292[3], arrayQ292[4], arrayQ292[5],
                Integer.valueOf(arrayQ292[6]),Integer.valueOf(arrayQ292[7]));
        // question 293
        String[] arrayQ293= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_793);
        db.insertQuestion(arrayQ293[0],arrayQ293[1], arrayQ293[2], arrayQ293[3], arrayQ293[4], arrayQ293[5],
                Integer.valueOf(arrayQ293[6]),Integer.valueOf(arrayQ293[7]));
        // question 294
        String[] arrayQ294= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_794);
        // The items of a_question_794 are fetched as a fresh String[] on this call. Modifying
        // arrayQ294 after the insert would not affect the resource, and no code here modifies it
        // anyway.
        db.insertQuestion(arrayQ294[0],arrayQ294[1], arrayQ294[2], arrayQ294[3], arrayQ294[4], arrayQ294[5],
                Integer.valueOf(arrayQ294[6]),Integer.valueOf(arrayQ294[7]));
        // question 295
        String[] arrayQ295= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_795);
        db.insertQuestion(arrayQ295[0],arrayQ295[1], arrayQ295[2], arrayQ295[3], arrayQ295[4], arrayQ295[5],
                Integer.valueOf(arrayQ295[6]),Integer.valueOf(arrayQ295[7]));
        // question 296
        String[] arrayQ296= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_796);
        db.insertQuestion(arrayQ296[0],arrayQ296[1], arrayQ296[2], arrayQ296[3], arrayQ296[4], arrayQ296[5],
                Integer.valueOf(arrayQ296[6]),Integer.valueOf(arrayQ296[7]));
        // question 297
        String[] arrayQ297= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_797);
        db.insertQuestion(arrayQ297[0],arrayQ297[1], arrayQ297[2], arrayQ297[3], arrayQ297[4], arrayQ297[5],
                Integer.valueOf(arrayQ297[6]),Integer.valueOf(arrayQ297[7]));
        // question 298
        String[] arrayQ298= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_798);
        // Question 298 reads a_question_798. The resource system returns items as text even when
        // they look numeric, which is why elements 6 and 7 need the explicit Integer.valueOf
        // conversion before they reach insertQuestion.
        db.insertQuestion(arrayQ298[0],arrayQ298[1], arrayQ298[2], arrayQ298[3], arrayQ298[4], arrayQ298[5],
                Integer.valueOf(arrayQ298[6]),Integer.valueOf(arrayQ298[7]));
        // question 299
        String[] arrayQ299= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_799);
        db.insertQuestion(arrayQ299[0],arrayQ299[1], arrayQ299[2], arrayQ299[3], arrayQ299[4], arrayQ299[5],
                Integer.valueOf(arrayQ299[6]),Integer.valueOf(arrayQ299[7]));
        // question 300
        String[] arrayQ300= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_800);
        db.insertQuestion(arrayQ300[0],arrayQ300[1], arrayQ300[2], arrayQ300[3], arrayQ300[4], arrayQ300[5],
                Integer.valueOf(arrayQ300[6]),Integer.valueOf(arrayQ300[7]));
        // question 301
        String[] arrayQ301= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_801);
        db.insertQuestion(arrayQ301[0],arrayQ301[1], arrayQ301[2], arrayQ301[3], arrayQ301[4], arrayQ301[5],
                Integer.valueOf(arrayQ301[6]),Integer.valueOf(arrayQ301[7]));
        // question 302
        String[] arrayQ302= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_802);
        // Block 302 is the first whose resource suffix passes 800 (302 + 500 = 802). The mapping
        // is a fixed offset, not a lookup, so there is no table to keep in sync when blocks are
        // added.
        db.insertQuestion(arrayQ302[0],arrayQ302[1], arrayQ302[2], arrayQ302[3], arrayQ302[4], arrayQ302[5],
                Integer.valueOf(arrayQ302[6]),Integer.valueOf(arrayQ302[7]));
        // question 303
        String[] arrayQ303= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_803);
        db.insertQuestion(arrayQ303[0],arrayQ303[1], arrayQ303[2], arrayQ303[3], arrayQ303[4], arrayQ303[5],
                Integer.valueOf(arrayQ303[6]),Integer.valueOf(arrayQ303[7]));
        // question 304
        String[] arrayQ304= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_804);
        db.insertQuestion(arrayQ304[0],arrayQ304[1], arrayQ304[2], arrayQ304[3], arrayQ304[4], arrayQ304[5],
                Integer.valueOf(arrayQ304[6]),Integer.valueOf(arrayQ304[7]));
        // question 305
        String[] arrayQ305= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_805);
        db.insertQuestion(arrayQ305[0],arrayQ305[1], arrayQ305[2], arrayQ305[3], arrayQ305[4], arrayQ305[5],
                Integer.valueOf(arrayQ305[6]),Integer.valueOf(arrayQ305[7]));
        // question 306
        String[] arrayQ306= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_806);
        // If this block throws, 305 rows were requested. The 195 questions from 306 through 500
        // are not attempted, and the exception carries no indication of how many inserts had
        // succeeded.
        db.insertQuestion(arrayQ306[0],arrayQ306[1], arrayQ306[2], arrayQ306[3], arrayQ306[4], arrayQ306[5],
                Integer.valueOf(arrayQ306[6]),Integer.valueOf(arrayQ306[7]));
        // question 307
        String[] arrayQ307= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_807);
        db.insertQuestion(arrayQ307[0],arrayQ307[1], arrayQ307[2], arrayQ307[3], arrayQ307[4], arrayQ307[5],
                Integer.valueOf(arrayQ307[6]),Integer.valueOf(arrayQ307[7]));
        // question 308
        String[] arrayQ308= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_808);
        db.insertQuestion(arrayQ308[0],arrayQ308[1], arrayQ308[2], arrayQ308[3], arrayQ308[4], arrayQ308[5],
                Integer.valueOf(arrayQ308[6]),Integer.valueOf(arrayQ308[7]));
        // question 309
        String[] arrayQ309= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_809);
        db.insertQuestion(arrayQ309[0],arrayQ309[1], arrayQ309[2], arrayQ309[3], arrayQ309[4], arrayQ309[5],
                Integer.valueOf(arrayQ309[6]),Integer.valueOf(arrayQ309[7]));
        // question 310
        String[] arrayQ310= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_810);
        // Elements 6 and 7 are converted by two separate valueOf calls on the same array. A
        // resource that stores both numbers in one item, such as "1|2", fails on the single item
        // because the separator is not a digit.
        db.insertQuestion(arrayQ310[0],arrayQ310[1], arrayQ310[2], arrayQ310[3], arrayQ310[4], arrayQ310[5],
                Integer.valueOf(arrayQ310[6]),Integer.valueOf(arrayQ310[7]));
        // question 311
        String[] arrayQ311= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_811);
        db.insertQuestion(arrayQ311[0],arrayQ311[1], arrayQ311[2], arrayQ311[3], arrayQ311[4], arrayQ311[5],
                Integer.valueOf(arrayQ311[6]),Integer.valueOf(arrayQ311[7]));
        // question 312
        String[] arrayQ312= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_812);
        db.insertQuestion(arrayQ312[0],arrayQ312[1], arrayQ312[2], arrayQ312[3], arrayQ312[4], arrayQ312[5],
                Integer.valueOf(arrayQ312[6]),Integer.valueOf(arrayQ312[7]));
        // question 313
        String[] arrayQ313= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_813);
        db.insertQuestion(arrayQ313[0],arrayQ313[1], arrayQ313[2], arrayQ313[3], arrayQ313[4], arrayQ313[5],
                Integer.valueOf(arrayQ313[6]),Integer.valueOf(arrayQ313[7]));
        // question 314
        String[] arrayQ314= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_814);
        // Question 314 reads a_question_814. An empty item at position 6 or 7 throws
        // NumberFormatException for an empty input string, while an empty item at positions 0 to 5
        // passes through as an empty string.
        db.insertQuestion(arrayQ314[0],arrayQ314[1], arrayQ314[2], arrayQ314[3], arrayQ314[4], arrayQ314[5],
                Integer.valueOf(arrayQ314[6]),Integer.valueOf(arrayQ314[7]));
        // question 315
        String[] arrayQ315= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_815);
        db.insertQuestion(arrayQ315[0],arrayQ315[1], arrayQ315[2], arrayQ315[3], arrayQ315[4], arrayQ315[5],
                Integer.valueOf(arrayQ315[6]),Integer.valueOf(arrayQ315[7]));
        // question 316
        String[] arrayQ316= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_816);
        db.insertQuestion(arrayQ316[0],arrayQ316[1], arrayQ316[2], arrayQ316[3], arrayQ316[4], arrayQ316[5],
                Integer.valueOf(arrayQ316[6]),Integer.valueOf(arrayQ316[7]));
        // question 317
        String[] arrayQ317= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_817);
        db.insertQuestion(arrayQ317[0],arrayQ317[1], arrayQ317[2], arrayQ317[3], arrayQ317[4], arrayQ317[5],
                Integer.valueOf(arrayQ317[6]),Integer.valueOf(arrayQ317[7]));
        // question 318
        String[] arrayQ318= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_818);
        // The 318th block uses the same context accessor as the first. If getAppContext() depends
        // on an Application instance set during startup, that instance must exist before
        // seedQuestions is called; the blocks rely on it without checking.
        db.insertQuestion(arrayQ318[0],arrayQ318[1], arrayQ318[2], arrayQ318[3], arrayQ318[4], arrayQ318[5],
                Integer.valueOf(arrayQ318[6]),Integer.valueOf(arrayQ318[7]));
        // question 319
        String[] arrayQ319= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_819);
        db.insertQuestion(arrayQ319[0],arrayQ319[1], arrayQ319[2], arrayQ319[3], arrayQ319[4], arrayQ319[5],
                Integer.valueOf(arrayQ319[6]),Integer.valueOf(arrayQ319[7]));
        // question 320
        String[] arrayQ320= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_820);
        db.insertQuestion(arrayQ320[0],arrayQ320[1], arrayQ320[2], arrayQ320[3], arrayQ320[4], arrayQ320[5],
                Integer.valueOf(arrayQ320[6]),Integer.valueOf(arrayQ320[7]));
        // question 321
        String[] arrayQ321= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_821);
        db.insertQuestion(arrayQ321[0],arrayQ321[1], arrayQ321[2], arrayQ321[3], arrayQ321[4], arrayQ321[5],
                Integer.valueOf(arrayQ321[6]),Integer.valueOf(arrayQ321[7]));
        // question 322
        String[] arrayQ322= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_822);
        // A failure here leaves 321 requested and 179 not attempted. Question 322 falls into the
        // unattempted group, since its insert is the call that would follow the argument
        // evaluation.
        db.insertQuestion(arrayQ322[0],arrayQ322[1], arrayQ322[2], arrayQ322[3], arrayQ322[4], arrayQ322[5],
                Integer.valueOf(arrayQ322[6]),Integer.valueOf(arrayQ322[7]));
        // question 323
        String[] arrayQ323= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_823);
        db.insertQuestion(arrayQ323[0],arrayQ323[1], arrayQ323[2], arrayQ323[3], arrayQ323[4], arrayQ323[5],
                Integer.valueOf(arrayQ323[6]),Integer.valueOf(arrayQ323[7]));
        // question 324
        String[] arrayQ324= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_824);
        db.insertQuestion(arrayQ324[0],arrayQ324[1], arrayQ324[2], arrayQ324[3], arrayQ324[4], arrayQ324[5],
                Integer.valueOf(arrayQ324[6]),Integer.valueOf(arrayQ324[7]));
        // question 325
        String[] arrayQ325= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_825);
        db.insertQuestion(arrayQ325[0],arrayQ325[1], arrayQ325[2], arrayQ325[3], arrayQ325[4], arrayQ325[5],
                Integer.valueOf(arrayQ325[6]),Integer.valueOf(arrayQ325[7]));
        // question 326
        String[] arrayQ326= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_826);
        // Question 326 maps to a_question_826. Only getStringArray reads the resource. A string
        // resource or an integer-array resource with the same name would be a different R constant
        // and is not what this block refers to.
        db.insertQuestion(arrayQ326[0],arrayQ326[1], arrayQ326[2], arrayQ326[3], arrayQ326[4], arrayQ326[5],
                Integer.valueOf(arrayQ326[6]),Integer.valueOf(arrayQ326[7]));
        // question 327
        String[] arrayQ327= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_827);
        db.insertQuestion(arrayQ327[0],arrayQ327[1], arrayQ327[2], arrayQ327[3], arrayQ327[4], arrayQ327[5],
                Integer.valueOf(arrayQ327[6]),Integer.valueOf(arrayQ327[7]));
        // question 328
        String[] arrayQ328= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_828);
        db.insertQuestion(arrayQ328[0],arrayQ328[1], arrayQ328[2], arrayQ328[3], arrayQ328[4], arrayQ328[5],
                Integer.valueOf(arrayQ328[6]),Integer.valueOf(arrayQ328[7]));
        // question 329
        String[] arrayQ329= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_829);
        db.insertQuestion(arrayQ329[0],arrayQ329[1], arrayQ329[2], arrayQ329[3], arrayQ329[4], arrayQ329[5],
                Integer.valueOf(arrayQ329[6]),Integer.valueOf(arrayQ329[7]));
        // question 330
        String[] arrayQ330= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_830);
        // The order of the six text arguments is the same in every block, 0 through 5. A resource
        // written with a different item order would shift values between insertQuestion's
        // parameters without any error here.
        db.insertQuestion(arrayQ330[0],arrayQ330[1], arrayQ330[2], arrayQ330[3], arrayQ330[4], arrayQ330[5],
                Integer.valueOf(arrayQ330[6]),Integer.valueOf(arrayQ330[7]));
        // question 331
        String[] arrayQ331= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_831);
        db.insertQuestion(arrayQ331[0],arrayQ331[1], arrayQ331[2], arrayQ331[3], arrayQ331[4], arrayQ331[5],
                Integer.valueOf(arrayQ331[6]),Integer.valueOf(arrayQ331[7]));
        // question 332
        String[] arrayQ332= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_832);
        db.insertQuestion(arrayQ332[0],arrayQ332[1], arrayQ332[2], arrayQ332[3], arrayQ332[4], arrayQ332[5],
                Integer.valueOf(arrayQ332[6]),Integer.valueOf(arrayQ332[7]));
        // question 333
        String[] arrayQ333= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_833);
        db.insertQuestion(arrayQ333[0],arrayQ333[1], arrayQ333[2], arrayQ333[3], arrayQ333[4], arrayQ333[5],
                Integer.valueOf(arrayQ333[6]),Integer.valueOf(arrayQ333[7]));
        // question 334
        String[] arrayQ334= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_834);
        // Question 334 reads a_question_834. Its seventh item, index 6, is the first value that
        // must be numeric. An array of exactly seven items therefore fails at index 7 only after
        // that value has parsed.
        db.insertQuestion(arrayQ334[0],arrayQ334[1], arrayQ334[2], arrayQ334[3], arrayQ334[4], arrayQ334[5],
                Integer.valueOf(arrayQ334[6]),Integer.valueOf(arrayQ334[7]));
        // question 335
        String[] arrayQ335= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_835);
        db.insertQuestion(arrayQ335[0],arrayQ335[1], arrayQ335[2], arrayQ335[3], arrayQ335[4], arrayQ335[5],
                Integer.valueOf(arrayQ335[6]),Integer.valueOf(arrayQ335[7]));
        // question 336
        String[] arrayQ336= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_836);
        db.insertQuestion(arrayQ336[0],arrayQ336[1], arrayQ336[2], arrayQ336[3], arrayQ336[4], arrayQ336[5],
                Integer.valueOf(arrayQ336[6]),Integer.valueOf(arrayQ336[7]));
        // question 337
        String[] arrayQ337= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_837);
        db.insertQuestion(arrayQ337[0],arrayQ337[1], arrayQ337[2], arrayQ337[3], arrayQ337[4], arrayQ337[5],
                Integer.valueOf(arrayQ337[6]),Integer.valueOf(arrayQ337[7]));
        // question 338
        String[] arrayQ338= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_838);
        // If this block throws, 337 questions were requested and 163 were not. Rerunning the
        // method after correcting the resource would request all 500 again, because the method
        // cannot start partway through.
        db.insertQuestion(arrayQ338[0],arrayQ338[1], arrayQ338[2], arrayQ338[3], arrayQ338[4], arrayQ338[5],
                Integer.valueOf(arrayQ338[6]),Integer.valueOf(arrayQ338[7]));
        // question 339
        String[] arrayQ339= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_839);
        db.insertQuestion(arrayQ339[0],arrayQ339[1], arrayQ339[2], arrayQ339[3], arrayQ339[4], arrayQ339[5],
                Integer.valueOf(arrayQ339[6]),Integer.valueOf(arrayQ339[7]));
        // question 340
        String[] arrayQ340= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_840);
        db.insertQuestion(arrayQ340[0],arrayQ340[1], arrayQ340[2], arrayQ340[3], arrayQ340[4], arrayQ340[5],
                Integer.valueOf(arrayQ340[6]),Integer.valueOf(arrayQ340[7]));
        // question 341
        String[] arrayQ341= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_841);
        db.insertQuestion(arrayQ341[0],arrayQ341[1], arrayQ341[2], arrayQ341[3], arrayQ341[4], arrayQ341[5],
                Integer.valueOf(arrayQ341[6]),Integer.valueOf(arrayQ341[7]));
        // question 342
        String[] arrayQ342= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_842);
        // Digits after a decimal point are not accepted even when they are zero. "4.00" in element
        // 6 or 7 throws NumberFormatException instead of yielding 4.
        db.insertQuestion(arrayQ342[0],arrayQ342[1], arrayQ342[2], arrayQ342[3], arrayQ342[4], arrayQ342[5],
                Integer.valueOf(arrayQ342[6]),Integer.valueOf(arrayQ342[7]));
        // question 343
        String[] arrayQ343= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_843);
        db.insertQuestion(arrayQ343[0],arrayQ343[1], arrayQ343[2], arrayQ343[3], arrayQ343[4], arrayQ343[5],
                Integer.valueOf(arrayQ343[6]),Integer.valueOf(arrayQ343[7]));
        // question 344
        String[] arrayQ344= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_844);
        db.insertQuestion(arrayQ344[0],arrayQ344[1], arrayQ344[2], arrayQ344[3], arrayQ344[4], arrayQ344[5],
                Integer.valueOf(arrayQ344[6]),Integer.valueOf(arrayQ344[7]));
        // question 345
        String[] arrayQ345= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_845);
        db.insertQuestion(arrayQ345[0],arrayQ345[1], arrayQ345[2], arrayQ345[3], arrayQ345[4], arrayQ345[5],
                Integer.valueOf(arrayQ345[6]),Integer.valueOf(arrayQ345[7]));
        // question 346
        String[] arrayQ346= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_846);
        // Question 346 reads a_question_846. Items longer than the screen or containing line
        // breaks still pass through unchanged, because this method does nothing with the text
        // except forward it.
        db.insertQuestion(arrayQ346[0],arrayQ346[1], arrayQ346[2], arrayQ346[3], arrayQ346[4], arrayQ346[5],
                Integer.valueOf(arrayQ346[6]),Integer.valueOf(arrayQ346[7]));
        // question 347
        String[] arrayQ347= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_847);
        db.insertQuestion(arrayQ347[0],arrayQ347[1], arrayQ347[2], arrayQ347[3], arrayQ347[4], arrayQ347[5],
                Integer.valueOf(arrayQ347[6]),Integer.valueOf(arrayQ347[7]));
        // question 348
        String[] arrayQ348= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_848);
        db.insertQuestion(arrayQ348[0],arrayQ348[1], arrayQ348[2], arrayQ348[3], arrayQ348[4], arrayQ348[5],
                Integer.valueOf(arrayQ348[6]),Integer.valueOf(arrayQ348[7]));
        // question 349
        String[] arrayQ349= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_849);
        db.insertQuestion(arrayQ349[0],arrayQ349[1], arrayQ349[2], arrayQ349[3], arrayQ349[4], arrayQ349[5],
                Integer.valueOf(arrayQ349[6]),Integer.valueOf(arrayQ349[7]));
        // question 350
        String[] arrayQ350= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_850);
        // Question 350 is the 350th call on db. A failure in its resource or its insert leaves
        // questions 351 to 500, 150 in all, untouched, together with question 350 itself.
        db.insertQuestion(arrayQ350[0],arrayQ350[1], arrayQ350[2], arrayQ350[3], arrayQ350[4], arrayQ350[5],
                Integer.valueOf(arrayQ350[6]),Integer.valueOf(arrayQ350[7]));
        // question 351
        String[] arrayQ351= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_851);
        db.insertQuestion(arrayQ351[0],arrayQ351[1], arrayQ351[2], arrayQ351[3], arrayQ351[4], arrayQ351[5],
                Integer.valueOf(arrayQ351[6]),Integer.valueOf(arrayQ351[7]));
        // question 352
        String[] arrayQ352= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_852);
        db.insertQuestion(arrayQ352[0],arrayQ352[1], arrayQ352[2], arrayQ352[3], arrayQ352[4], arrayQ352[5],
                Integer.valueOf(arrayQ352[6]),Integer.valueOf(arrayQ352[7]));
        // question 353
        String[] arrayQ353= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_853);
        db.insertQuestion(arrayQ353[0],arrayQ353[1], arrayQ353[2], arrayQ353[3], arrayQ353[4], arrayQ353[5],
                Integer.valueOf(arrayQ353[6]),Integer.valueOf(arrayQ353[7]));
        // question 354
        String[] arrayQ354= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_854);
        // Each block asks the context for its Resources afresh. If the configuration changed
        // during the method, for example the locale, later blocks could read arrays from a
        // different variant than earlier ones.
        db.insertQuestion(arrayQ354[0],arrayQ354[1], arrayQ354[2], arrayQ354[3], arrayQ354[4], arrayQ354[5],
                Integer.valueOf(arrayQ354[6]),Integer.valueOf(arrayQ354[7]));
        // question 355
        String[] arrayQ355= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_855);
        db.insertQuestion(arrayQ355[0],arrayQ355[1], arrayQ355[2], arrayQ355[3], arrayQ355[4], arrayQ355[5],
                Integer.valueOf(arrayQ355[6]),Integer.valueOf(arrayQ355[7]));
        // question 356
        String[] arrayQ356= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_856);
        db.insertQuestion(arrayQ356[0],arrayQ356[1], arrayQ356[2], arrayQ356[3], arrayQ356[4], arrayQ356[5],
                Integer.valueOf(arrayQ356[6]),Integer.valueOf(arrayQ356[7]));
        // question 357
        String[] arrayQ357= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_857);
        db.insertQuestion(arrayQ357[0],arrayQ357[1], arrayQ357[2], arrayQ357[3], arrayQ357[4], arrayQ357[5],
                Integer.valueOf(arrayQ357[6]),Integer.valueOf(arrayQ357[7]));
        // question 358
        String[] arrayQ358= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_858);
        // Question 358 reads a_question_858. Both numeric items must parse for the call to happen.
        // The boxed results go straight into the argument list and are not stored or reused after
        // this line.
        db.insertQuestion(arrayQ358[0],arrayQ358[1], arrayQ358[2], arrayQ358[3], arrayQ358[4], arrayQ358[5],
                Integer.valueOf(arrayQ358[6]),Integer.valueOf(arrayQ358[7]));
        // question 359
        String[] arrayQ359= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_859);
        db.insertQuestion(arrayQ359[0],arrayQ359[1], arrayQ359[2], arrayQ359[3], arrayQ359[4], arrayQ359[5],
                Integer.valueOf(arrayQ359[6]),Integer.valueOf(arrayQ359[7]));
        // question 360
        String[] arrayQ360= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_860);
        db.insertQuestion(arrayQ360[0],arrayQ360[1], arrayQ360[2], arrayQ360[3], arrayQ360[4], arrayQ360[5],
                Integer.valueOf(arrayQ360[6]),Integer.valueOf(arrayQ360[7]));
        // question 361
        String[] arrayQ361= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_861);
        db.insertQuestion(arrayQ361[0],arrayQ361[1], arrayQ361[2], arrayQ361[3], arrayQ361[4], arrayQ361[5],
                Integer.valueOf(arrayQ361[6]),Integer.valueOf(arrayQ361[7]));
        // question 362
        String[] arrayQ362= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_862);
        // A failure here leaves 361 requested and 139 not attempted. With this many blocks, the
        // stack trace line is the practical way to tell which resource failed, since the message
        // does not name the resource.
        db.insertQuestion(arrayQ362[0],arrayQ362[1], arrayQ362[2], arrayQ362[3], arrayQ362[4], arrayQ362[5],
                Integer.valueOf(arrayQ362[6]),Integer.valueOf(arrayQ362[7]));
        // question 363
        String[] arrayQ363= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_863);
        db.insertQuestion(arrayQ363[0],arrayQ363[1], arrayQ363[2], arrayQ363[3], arrayQ363[4], arrayQ363[5],
                Integer.valueOf(arrayQ363[6]),Integer.valueOf(arrayQ363[7]));
        // question 364
        String[] arrayQ364= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_864);
        db.insertQuestion(arrayQ364[0],arrayQ364[1], arrayQ364[2], arrayQ364[3], arrayQ364[4], arrayQ364[5],
                Integer.valueOf(arrayQ364[6]),Integer.valueOf(arrayQ364[7]));
        // question 365
        String[] arrayQ365= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_865);
        db.insertQuestion(arrayQ365[0],arrayQ365[1], arrayQ365[2], arrayQ365[3], arrayQ365[4], arrayQ365[5],
                Integer.valueOf(arrayQ365[6]),Integer.valueOf(arrayQ365[7]));
        // question 366
        String[] arrayQ366= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_866);
        // A plus sign is allowed only at the very start, so "+9" gives 9, while "9+" and "++9"
        // throw NumberFormatException and stop the method at question 366.
        db.insertQuestion(arrayQ366[0],arrayQ366[1], arrayQ366[2], arrayQ366[3], arrayQ366[4], arrayQ366[5],
                Integer.valueOf(arrayQ366[6]),Integer.valueOf(arrayQ366[7]));
        // question 367
        String[] arrayQ367= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_867);
        db.insertQuestion(arrayQ367[0],arrayQ367[1], arrayQ367[2], arrayQ367[3], arrayQ367[4], arrayQ367[5],
                Integer.valueOf(arrayQ367[6]),Integer.valueOf(arrayQ367[7]));
        // question 368
        String[] arrayQ368= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_868);
        db.insertQuestion(arrayQ368[0],arrayQ368[1], arrayQ368[2], arrayQ368[3], arrayQ368[4], arrayQ368[5],
                Integer.valueOf(arrayQ368[6]),Integer.valueOf(arrayQ368[7]));
        // question 369
        String[] arrayQ369= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_869);
        db.insertQuestion(arrayQ369[0],arrayQ369[1], arrayQ369[2], arrayQ369[3], arrayQ369[4], arrayQ369[5],
                Integer.valueOf(arrayQ369[6]),Integer.valueOf(arrayQ369[7]));
        // question 370
        String[] arrayQ370= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_870);
        // Question 370 maps to a_question_870. The eight-item minimum is the only structural rule
        // this method imposes on the array. Item content is checked only at positions 6 and 7.
        db.insertQuestion(arrayQ370[0],arrayQ370[1], arrayQ370[2], arrayQ370[3], arrayQ370[4], arrayQ370[5],
                Integer.valueOf(arrayQ370[6]),Integer.valueOf(arrayQ370[7]));
        // question 371
        String[] arrayQ371= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_871);
        db.insertQuestion(arrayQ371[0],arrayQ371[1], arrayQ371[2], arrayQ371[3], arrayQ371[4], arrayQ371[5],
                Integer.valueOf(arrayQ371[6]),Integer.valueOf(arrayQ371[7]));
        // question 372
        String[] arrayQ372= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_872);
        db.insertQuestion(arrayQ372[0],arrayQ372[1], arrayQ372[2], arrayQ372[3], arrayQ372[4], arrayQ372[5],
                Integer.valueOf(arrayQ372[6]),Integer.valueOf(arrayQ372[7]));
        // question 373
        String[] arrayQ373= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_873);
        db.insertQuestion(arrayQ373[0],arrayQ373[1], arrayQ373[2], arrayQ373[3], arrayQ373[4], arrayQ373[5],
                Integer.valueOf(arrayQ373[6]),Integer.valueOf(arrayQ373[7]));
        // question 374
        String[] arrayQ374= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_874);
        // By now 373 inserts have been requested. The method's running time grows by one resource
        // read, two parses and one insert per block, and this holds for every block down to
        // question 500.
        db.insertQuestion(arrayQ374[0],arrayQ374[1], arrayQ374[2], arrayQ374[3], arrayQ374[4], arrayQ374[5],
                Integer.valueOf(arrayQ374[6]),Integer.valueOf(arrayQ374[7]));
        // question 375
        String[] arrayQ375= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_875);
        db.insertQuestion(arrayQ375[0],arrayQ375[1], arrayQ375[2], arrayQ375[3], arrayQ375[4], arrayQ375[5],
                Integer.valueOf(arrayQ375[6]),Integer.valueOf(arrayQ375[7]));
        // question 376
        String[] arrayQ376= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_876);
        db.insertQuestion(arrayQ376[0],arrayQ376[1], arrayQ376[2], arrayQ376[3], arrayQ376[4], arrayQ376[5],
                Integer.valueOf(arrayQ376[6]),Integer.valueOf(arrayQ376[7]));
        // question 377
        String[] arrayQ377= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_877);
        db.insertQuestion(arrayQ377[0],arrayQ377[1], arrayQ377[2], arrayQ377[3], arrayQ377[4], arrayQ377[5],
                Integer.valueOf(arrayQ377[6]),Integer.valueOf(arrayQ377[7]));
        // question 378
        String[] arrayQ378= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_878);
        // Question 378 reads a_question_878. If two blocks pointed at the same resource id, that
        // array would be inserted twice. The one-to-one mapping depends only on each block's id
        // matching its number plus 500.
        db.insertQuestion(arrayQ378[0],arrayQ378[1], arrayQ378[2], arrayQ378[3], arrayQ378[4], arrayQ378[5],
                Integer.valueOf(arrayQ378[6]),Integer.valueOf(arrayQ378[7]));
        // question 379
        String[] arrayQ379= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_879);
        db.insertQuestion(arrayQ379[0],arrayQ379[1], arrayQ379[2], arrayQ379[3], arrayQ379[4], arrayQ379[5],
                Integer.valueOf(arrayQ379[6]),Integer.valueOf(arrayQ379[7]));
        // question 380
        String[] arrayQ380= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_880);
        db.insertQuestion(arrayQ380[0],arrayQ380[1], arrayQ380[2], arrayQ380[3], arrayQ380[4], arrayQ380[5],
                Integer.valueOf(arrayQ380[6]),Integer.valueOf(arrayQ380[7]));
        // question 381
        String[] arrayQ381= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_881);
        db.insertQuestion(arrayQ381[0],arrayQ381[1], arrayQ381[2], arrayQ381[3], arrayQ381[4], arrayQ381[5],
                Integer.valueOf(arrayQ381[6]),Integer.valueOf(arrayQ381[7]));
        // question 382
        String[] arrayQ382= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_882);
        // A failure here leaves 381 requested and 119 not attempted. The exception propagates
        // through seedQuestions unchanged, so the caller sees the original NumberFormatException
        // or ArrayIndexOutOfBoundsException type.
        db.insertQuestion(arrayQ382[0],arrayQ382[1], arrayQ382[2], arrayQ382[3], arrayQ382[4], arrayQ382[5],
                Integer.valueOf(arrayQ382[6]),Integer.valueOf(arrayQ382[7]));
        // question 383
        String[] arrayQ383= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_883);
        db.insertQuestion(arrayQ383[0],arrayQ383[1], arrayQ383[2], arrayQ383[3], arrayQ383[4], arrayQ383[5],
                Integer.valueOf(arrayQ383[6]),Integer.valueOf(arrayQ383[7]));
        // question 384
        String[] arrayQ384= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_884);
        db.insertQuestion(arrayQ384[0],arrayQ384[1], arrayQ384[2], arrayQ384[3], arrayQ384[4], arrayQ384[5],
                Integer.valueOf(arrayQ384[6]),Integer.valueOf(arrayQ384[7]));
        // question 385
        String[] arrayQ385= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_885);
        db.insertQuestion(arrayQ385[0],arrayQ385[1], arrayQ385[2], arrayQ385[3], arrayQ385[4], arrayQ385[5],
                Integer.valueOf(arrayQ385[6]),Integer.valueOf(arrayQ385[7]));
        // question 386
        String[] arrayQ386= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_886);
        // Digits from different scripts can be mixed in one item, and Integer.valueOf still parses
        // it, because each character is checked separately with Character.digit. An item mixing
        // ASCII and Arabic-Indic digits yields one int.
        db.insertQuestion(arrayQ386[0],arrayQ386[1], arrayQ386[2], arrayQ386[3], arrayQ386[4], arrayQ386[5],
                Integer.valueOf(arrayQ386[6]),Integer.valueOf(arrayQ386[7]));
        // question 387
        String[] arrayQ387= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_887);
        db.insertQuestion(arrayQ387[0],arrayQ387[1], arrayQ387[2], arrayQ387[3], arrayQ387[4], arrayQ387[5],
                Integer.valueOf(arrayQ387[6]),Integer.valueOf(arrayQ387[7]));
        // question 388
        String[] arrayQ388= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_888);
        db.insertQuestion(arrayQ388[0],arrayQ388[1], arrayQ388[2], arrayQ388[3], arrayQ388[4], arrayQ388[5],
                Integer.valueOf(arrayQ388[6]),Integer.valueOf(arrayQ388[7]));
        // question 389
        String[] arrayQ389= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_889);
        db.insertQuestion(arrayQ389[0],arrayQ389[1], arrayQ389[2], arrayQ389[3], arrayQ389[4], arrayQ389[5],
                Integer.valueOf(arrayQ389[6]),Integer.valueOf(arrayQ389[7]));
        // question 390
        String[] arrayQ390= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_890);
        // Question 390 reads a_question_890. The context used here is not passed to
        // insertQuestion. Only db, which received the context once at construction, touches the
        // database.
        db.insertQuestion(arrayQ390[0],arrayQ390[1], arrayQ390[2], arrayQ390[3], arrayQ390[4], arrayQ390[5],
                Integer.valueOf(arrayQ390[6]),Integer.valueOf(arrayQ390[7]));
        // question 391
        String[] arrayQ391= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_891);
        db.insertQuestion(arrayQ391[0],arrayQ391[1], arrayQ391[2], arrayQ391[3], arrayQ391[4], arrayQ391[5],
                Integer.valueOf(arrayQ391[6]),Integer.valueOf(arrayQ391[7]));
        // question 392
        String[] arrayQ392= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_892);
        db.insertQuestion(arrayQ392[0],arrayQ392[1], arrayQ392[2], arrayQ392[3], arrayQ392[4], arrayQ392[5],
                Integer.valueOf(arrayQ392[6]),Integer.valueOf(arrayQ392[7]));
        // question 393
        String[] arrayQ393= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_893);
        db.insertQuestion(arrayQ393[0],arrayQ393[1], arrayQ393[2], arrayQ393[3], arrayQ393[4], arrayQ393[5],
                Integer.valueOf(arrayQ393[6]),Integer.valueOf(arrayQ393[7]));
        // question 394
        String[] arrayQ394= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_894);
        // No block depends on the result of another. Question 394's arguments come only from its
        // own array, so the stored values do not change with the order in which the blocks run.
        db.insertQuestion(arrayQ394[0],arrayQ394[1], arrayQ394[2], arrayQ394[3], arrayQ394[4], arrayQ394[5],
                Integer.valueOf(arrayQ394[6]),Integer.valueOf(arrayQ394[7]));
        // question 395
        String[] arrayQ395= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_895);
        db.insertQuestion(arrayQ395[0],arrayQ395[1], arrayQ395[2], arrayQ395[3], arrayQ395[4], arrayQ395[5],
                Integer.valueOf(arrayQ395[6]),Integer.valueOf(arrayQ395[7]));
        // question 396
        String[] arrayQ396= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_896);
        db.insertQuestion(arrayQ396[0],arrayQ396[1], arrayQ396[2], arrayQ396[3], arrayQ396[4], arrayQ396[5],
                Integer.valueOf(arrayQ396[6]),Integer.valueOf(arrayQ396[7]));
        // question 397
        String[] arrayQ397= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_897);
        db.insertQuestion(arrayQ397[0],arrayQ397[1], arrayQ397[2], arrayQ397[3], arrayQ397[4], arrayQ397[5],
                Integer.valueOf(arrayQ397[6]),Integer.valueOf(arrayQ397[7]));
        // question 398
        String[] arrayQ398= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_898);
        // If this block throws, 397 rows were requested and the 103 questions from 398 to 500 were
        // not. As in every block, no cleanup runs before the exception leaves the method.
        db.insertQuestion(arrayQ398[0],arrayQ398[1], arrayQ398[2], arrayQ398[3], arrayQ398[4], arrayQ398[5],
                Integer.valueOf(arrayQ398[6]),Integer.valueOf(arrayQ398[7]));
        // question 399
        String[] arrayQ399= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_899);
        db.insertQuestion(arrayQ399[0],arrayQ399[1], arrayQ399[2], arrayQ399[3], arrayQ399[4], arrayQ399[5],
                Integer.valueOf(arrayQ399[6]),Integer.valueOf(arrayQ399[7]));
        // question 400
        String[] arrayQ400= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_900);
        db.insertQuestion(arrayQ400[0],arrayQ400[1], arrayQ400[2], arrayQ400[3], arrayQ400[4], arrayQ400[5],
                Integer.valueOf(arrayQ400[6]),Integer.valueOf(arrayQ400[7]));
        // question 401
        String[] arrayQ401= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_901);
        db.insertQuestion(arrayQ401[0],arrayQ401[1], arrayQ401[2], arrayQ401[3], arrayQ401[4], arrayQ401[5],
                Integer.valueOf(arrayQ401[6]),Integer.valueOf(arrayQ401[7]));
        // question 402
        String[] arrayQ402= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_902);
        // Question 402 reads a_question_902. Its items 0 to 5 are passed as String objects
        // obtained from the resources. The method never builds or concatenates text of its own for
        // insertQuestion.
        db.insertQuestion(arrayQ402[0],arrayQ402[1], arrayQ402[2], arrayQ402[3], arrayQ402[4], arrayQ402[5],
                Integer.valueOf(arrayQ402[6]),Integer.valueOf(arrayQ402[7]));
        // question 403
        String[] arrayQ403= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_903);
        db.insertQuestion(arrayQ403[0],arrayQ403[1], arrayQ403[2], arrayQ403[3], arrayQ403[4], arrayQ403[5],
                Integer.valueOf(arrayQ403[6]),Integer.valueOf(arrayQ403[7]));
        // question 404
        String[] arrayQ404= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_904);
        db.insertQuestion(arrayQ404[0],arrayQ404[1], arrayQ404[2], arrayQ404[3], arrayQ404[4], arrayQ404[5],
                Integer.valueOf(arrayQ404[6]),Integer.valueOf(arrayQ404[7]));
        // question 405
        String[] arrayQ405= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_905);
        db.insertQuestion(arrayQ405[0],arrayQ405[1], arrayQ405[2], arrayQ405[3], arrayQ405[4], arrayQ405[5],
                Integer.valueOf(arrayQ405[6]),Integer.valueOf(arrayQ405[7]));
        // question 406
        String[] arrayQ406= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_906);
        // A value such as "٠٣" with Arabic-Indic digits parses to 3, matching the behaviour for
        // ASCII "03". Leading zeros are accepted in any digit script that Character.digit
        // recognises.
        db.insertQuestion(arrayQ406[0],arrayQ406[1], arrayQ406[2], arrayQ406[3], arrayQ406[4], arrayQ406[5],
                Integer.valueOf(arrayQ406[6]),Integer.valueOf(arrayQ406[7]));
        // question 407
        String[] arrayQ407= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_907);
        db.insertQuestion(arrayQ407[0],arrayQ407[1], arrayQ407[2], arrayQ407[3], arrayQ407[4], arrayQ407[5],
                Integer.valueOf(arrayQ407[6]),Integer.valueOf(arrayQ407[7]));
        // question 408
        String[] arrayQ408= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_908);
        db.insertQuestion(arrayQ408[0],arrayQ408[1], arrayQ408[2], arrayQ408[3], arrayQ408[4], arrayQ408[5],
                Integer.valueOf(arrayQ408[6]),Integer.valueOf(arrayQ408[7]));
        // question 409
        String[] arrayQ409= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_909);
        db.insertQuestion(arrayQ409[0],arrayQ409[1], arrayQ409[2], arrayQ409[3], arrayQ409[4], arrayQ409[5],
                Integer.valueOf(arrayQ409[6]),Integer.valueOf(arrayQ409[7]));
        // question 410
        String[] arrayQ410= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_910);
        // A failure here leaves 409 requested and 91 not attempted. Near the end of the method, a
        // failing block skips fewer questions, but the method still returns no partial count.
        db.insertQuestion(arrayQ410[0],arrayQ410[1], arrayQ410[2], arrayQ410[3], arrayQ410[4], arrayQ410[5],
                Integer.valueOf(arrayQ410[6]),Integer.valueOf(arrayQ410[7]));
        // question 411
        String[] arrayQ411= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_911);
        db.insertQuestion(arrayQ411[0],arrayQ411[1], arrayQ411[2], arrayQ411[3], arrayQ411[4], arrayQ411[5],
                Integer.valueOf(arrayQ411[6]),Integer.valueOf(arrayQ411[7]));
        // question 412
        String[] arrayQ412= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_912);
        db.insertQuestion(arrayQ412[0],arrayQ412[1], arrayQ412[2], arrayQ412[3], arrayQ412[4], arrayQ412[5],
                Integer.valueOf(arrayQ412[6]),Integer.valueOf(arrayQ412[7]));
        // question 413
        String[] arrayQ413= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_913);
        db.insertQuestion(arrayQ413[0],arrayQ413[1], arrayQ413[2], arrayQ413[3], arrayQ413[4], arrayQ413[5],
                Integer.valueOf(arrayQ413[6]),Integer.valueOf(arrayQ413[7]));
        // question 414
        String[] arrayQ414= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_914);
        // Question 414 maps to a_question_914. Block order, comment number and resource suffix all
        // rise together by one per block. That alignment is what lets the offset rule be checked
        // by eye.
        db.insertQuestion(arrayQ414[0],arrayQ414[1], arrayQ414[2], arrayQ414[3], arrayQ414[4], arrayQ414[5],
                Integer.valueOf(arrayQ414[6]),Integer.valueOf(arrayQ414[7]));
        // question 415
        String[] arrayQ415= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_915);
        db.insertQuestion(arrayQ415[0],arrayQ415[1], arrayQ415[2], arrayQ415[3], arrayQ415[4], arrayQ415[5],
                Integer.valueOf(arrayQ415[6]),Integer.valueOf(arrayQ415[7]));
        // question 416
        String[] arrayQ416= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_916);
        db.insertQuestion(arrayQ416[0],arrayQ416[1], arrayQ416[2], arrayQ416[3], arrayQ416[4], arrayQ416[5],
                Integer.valueOf(arrayQ416[6]),Integer.valueOf(arrayQ416[7]));
        // question 417
        String[] arrayQ417= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_917);
        db.insertQuestion(arrayQ417[0],arrayQ417[1], arrayQ417[2], arrayQ417[3], arrayQ417[4], arrayQ417[5],
                Integer.valueOf(arrayQ417[6]),Integer.valueOf(arrayQ417[7]));
        // question 418
        String[] arrayQ418= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_918);
        // Element 6 and element 7 go into the last two insertQuestion parameters, in that order.
        // Swapping the two items in a_question_918 swaps the two stored numbers, and nothing here
        // notices the swap.
        db.insertQuestion(arrayQ418[0],arrayQ418[1], arrayQ418[2], arrayQ418[3], arrayQ418[4], arrayQ418[5],
                Integer.valueOf(arrayQ418[6]),Integer.valueOf(arrayQ418[7]));
        // question 419
        String[] arrayQ419= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_919);
        db.insertQuestion(arrayQ419[0],arrayQ419[1], arrayQ419[2], arrayQ419[3], arrayQ419[4], arrayQ419[5],
                Integer.valueOf(arrayQ419[6]),Integer.valueOf(arrayQ419[7]));
        // question 420
        String[] arrayQ420= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_920);
        db.insertQuestion(arrayQ420[0],arrayQ420[1], arrayQ420[2], arrayQ420[3], arrayQ420[4], arrayQ420[5],
                Integer.valueOf(arrayQ420[6]),Integer.valueOf(arrayQ420[7]));
        // question 421
        String[] arrayQ421= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_921);
        db.insertQuestion(arrayQ421[0],arrayQ421[1], arrayQ421[2], arrayQ421[3], arrayQ421[4], arrayQ421[5],
                Integer.valueOf(arrayQ421[6]),Integer.valueOf(arrayQ421[7]));
        // question 422
        String[] arrayQ422= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_922);
        // Question 422 reads a_question_922. Integer.valueOf uses no locale, so a digit-grouping
        // character, such as a thin space or a dot in a number like "1.000", makes it throw
        // regardless of the device's locale.
        db.insertQuestion(arrayQ422[0],arrayQ422[1], arrayQ422[2], arrayQ422[3], arrayQ422[4], arrayQ422[5],
                Integer.valueOf(arrayQ422[6]),Integer.valueOf(arrayQ422[7]));
        // question 423
        String[] arrayQ423= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_923);
        db.insertQuestion(arrayQ423[0],arrayQ423[1], arrayQ423[2], arrayQ423[3], arrayQ423[4], arrayQ423[5],
                Integer.valueOf(arrayQ423[6]),Integer.valueOf(arrayQ423[7]));
        // question 424
        String[] arrayQ424= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_924);
        db.insertQuestion(arrayQ424[0],arrayQ424[1], arrayQ424[2], arrayQ424[3], arrayQ424[4], arrayQ424[5],
                Integer.valueOf(arrayQ424[6]),Integer.valueOf(arrayQ424[7]));
        // question 425
        String[] arrayQ425= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_925);
        db.insertQuestion(arrayQ425[0],arrayQ425[1], arrayQ425[2], arrayQ425[3], arrayQ425[4], arrayQ425[5],
                Integer.valueOf(arrayQ425[6]),Integer.valueOf(arrayQ425[7]));
        // question 426
        String[] arrayQ426= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_926);
        // If this block throws, 425 questions were requested. The 75 from question 426 onward are
        // skipped, and db keeps whatever state its earlier inserts produced.
        db.insertQuestion(arrayQ426[0],arrayQ426[1], arrayQ426[2], arrayQ426[3], arrayQ426[4], arrayQ426[5],
                Integer.valueOf(arrayQ426[6]),Integer.valueOf(arrayQ426[7]));
        // question 427
        String[] arrayQ427= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_927);
        db.insertQuestion(arrayQ427[0],arrayQ427[1], arrayQ427[2], arrayQ427[3], arrayQ427[4], arrayQ427[5],
                Integer.valueOf(arrayQ427[6]),Integer.valueOf(arrayQ427[7]));
        // question 428
        String[] arrayQ428= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_928);
        db.insertQuestion(arrayQ428[0],arrayQ428[1], arrayQ428[2], arrayQ428[3], arrayQ428[4], arrayQ428[5],
                Integer.valueOf(arrayQ428[6]),Integer.valueOf(arrayQ428[7]));
        // question 429
        String[] arrayQ429= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_929);
        db.insertQuestion(arrayQ429[0],arrayQ429[1], arrayQ429[2], arrayQ429[3], arrayQ429[4], arrayQ429[5],
                Integer.valueOf(arrayQ429[6]),Integer.valueOf(arrayQ429[7]));
        // question 430
        String[] arrayQ430= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_930);
        // Question 430 reads a_question_930. Any item at positions 0 to 5 is accepted regardless
        // of content. Only an array too short to have index 6 or 7, or non-integer text there,
        // stops this block.
        db.insertQuestion(arrayQ430[0],arrayQ430[1], arrayQ430[2], arrayQ430[3], arrayQ430[4], arrayQ430[5],
                Integer.valueOf(arrayQ430[6]),Integer.valueOf(arrayQ430[7]));
        // question 431
        String[] arrayQ431= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_931);
        db.insertQuestion(arrayQ431[0],arrayQ431[1], arrayQ431[2], arrayQ431[3], arrayQ431[4], arrayQ431[5],
                Integer.valueOf(arrayQ431[6]),Integer.valueOf(arrayQ431[7]));
        // question 432
        String[] arrayQ432= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_932);
        db.insertQuestion(arrayQ432[0],arrayQ432[1], arrayQ432[2], arrayQ432[3], arrayQ432[4], arrayQ432[5],
                Integer.valueOf(arrayQ432[6]),Integer.valueOf(arrayQ432[7]));
        // question 433
        String[] arrayQ433= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_933);
        db.insertQuestion(arrayQ433[0],arrayQ433[1], arrayQ433[2], arrayQ433[3], arrayQ433[4], arrayQ433[5],
                Integer.valueOf(arrayQ433[6]),Integer.valueOf(arrayQ433[7]));
        // question 434
        String[] arrayQ434= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_934);
        // This block, like all the others, uses the db built before question 1. QuizDatabase is
        // constructed once per call of seedQuestions, so repeated calls build a new instance each
        // time.
        db.insertQuestion(arrayQ434[0],arrayQ434[1], arrayQ434[2], arrayQ434[3], arrayQ434[4], arrayQ434[5],
                Integer.valueOf(arrayQ434[6]),Integer.valueOf(arrayQ434[7]));
        // question 435
        String[] arrayQ435= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_935);
        db.insertQuestion(arrayQ435[0],arrayQ435[1], arrayQ435[2], arrayQ435[3], arrayQ435[4], arrayQ435[5],
                Integer.valueOf(arrayQ435[6]),Integer.valueOf(arrayQ435[7]));
        // question 436
        String[] arrayQ436= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_936);
        db.insertQuestion(arrayQ436[0],arrayQ436[1], arrayQ436[2], arrayQ436[3], arrayQ436[4], arrayQ436[5],
                Integer.valueOf(arrayQ436[6]),Integer.valueOf(arrayQ436[7]));
        // question 437
        String[] arrayQ437= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_937);
        db.insertQuestion(arrayQ437[0],arrayQ437[1], arrayQ437[2], arrayQ437[3], arrayQ437[4], arrayQ437[5],
                Integer.valueOf(arrayQ437[6]),Integer.valueOf(arrayQ437[7]));
        // question 438
        String[] arrayQ438= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_938);
        // A failure here leaves 437 requested and 63 not attempted. The remaining blocks read
        // a_question_938 through a_question_1000, and none of them is read after an exception.
        db.insertQuestion(arrayQ438[0],arrayQ438[1], arrayQ438[2], arrayQ438[3], arrayQ438[4], arrayQ438[5],
                Integer.valueOf(arrayQ438[6]),Integer.valueOf(arrayQ438[7]));
        // question 439
        String[] arrayQ439= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_939);
        db.insertQuestion(arrayQ439[0],arrayQ439[1], arrayQ439[2], arrayQ439[3], arrayQ439[4], arrayQ439[5],
                Integer.valueOf(arrayQ439[6]),Integer.valueOf(arrayQ439[7]));
        // question 440
        String[] arrayQ440= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_940);
        db.insertQuestion(arrayQ440[0],arrayQ440[1], arrayQ440[2], arrayQ440[3], arrayQ440[4], arrayQ440[5],
                Integer.valueOf(arrayQ440[6]),Integer.valueOf(arrayQ440[7]));
        // question 441
        String[] arrayQ441= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_941);
        db.insertQuestion(arrayQ441[0],arrayQ441[1], arrayQ441[2], arrayQ441[3], arrayQ441[4], arrayQ441[5],
                Integer.valueOf(arrayQ441[6]),Integer.valueOf(arrayQ441[7]));
        // question 442
        String[] arrayQ442= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_942);
        // Question 442 maps to a_question_942. Its two numeric items may be equal, negative or
        // zero. Integer.valueOf accepts all of these, and no comparison with other questions'
        // numbers is made.
        db.insertQuestion(arrayQ442[0],arrayQ442[1], arrayQ442[2], arrayQ442[3], arrayQ442[4], arrayQ442[5],
                Integer.valueOf(arrayQ442[6]),Integer.valueOf(arrayQ442[7]));
        // question 443
        String[] arrayQ443= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_943);
        db.insertQuestion(arrayQ443[0],arrayQ443[1], arrayQ443[2], arrayQ443[3], arrayQ443[4], arrayQ443[5],
                Integer.valueOf(arrayQ443[6]),Integer.valueOf(arrayQ443[7]));
        // question 444
        String[] arrayQ444= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_944);
        db.insertQuestion(arrayQ444[0],arrayQ444[1], arrayQ444[2], arrayQ444[3], arrayQ444[4], arrayQ444[5],
                Integer.valueOf(arrayQ444[6]),Integer.valueOf(arrayQ444[7]));
        // question 445
        String[] arrayQ445= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_945);
        db.insertQuestion(arrayQ445[0],arrayQ445[1], arrayQ445[2], arrayQ445[3], arrayQ445[4], arrayQ445[5],
                Integer.valueOf(arrayQ445[6]),Integer.valueOf(arrayQ445[7]));
        // question 446
        String[] arrayQ446= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_946);
        // Integer.valueOf throws rather than truncating. An item such as "12abc" in element 6 or 7
        // does not yield 12; it stops the method at question 446.
        db.insertQuestion(arrayQ446[0],arrayQ446[1], arrayQ446[2], arrayQ446[3], arrayQ446[4], arrayQ446[5],
                Integer.valueOf(arrayQ446[6]),Integer.valueOf(arrayQ446[7]));
        // question 447
        String[] arrayQ447= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_947);
        db.insertQuestion(arrayQ447[0],arrayQ447[1], arrayQ447[2], arrayQ447[3], arrayQ447[4], arrayQ447[5],
                Integer.valueOf(arrayQ447[6]),Integer.valueOf(arrayQ447[7]));
        // question 448
        String[] arrayQ448= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_948);
        db.insertQuestion(arrayQ448[0],arrayQ448[1], arrayQ448[2], arrayQ448[3], arrayQ448[4], arrayQ448[5],
                Integer.valueOf(arrayQ448[6]),Integer.valueOf(arrayQ448[7]));
        // question 449
        String[] arrayQ449= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_949);
        db.insertQuestion(arrayQ449[0],arrayQ449[1], arrayQ449[2], arrayQ449[3], arrayQ449[4], arrayQ449[5],
                Integer.valueOf(arrayQ449[6]),Integer.valueOf(arrayQ449[7]));
        // question 450
        String[] arrayQ450= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_950);
        // Question 450 reads a_question_950. A failure here leaves 449 questions requested and 51
        // not attempted, since 501 - 450 = 51.
        db.insertQuestion(arrayQ450[0],arrayQ450[1], arrayQ450[2], arrayQ450[3], arrayQ450[4], arrayQ450[5],
                Integer.valueOf(arrayQ450[6]),Integer.valueOf(arrayQ450[7]));
        // question 451
        String[] arrayQ451= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_951);
        db.insertQuestion(arrayQ451[0],arrayQ451[1], arrayQ451[2], arrayQ451[3], arrayQ451[4], arrayQ451[5],
                Integer.valueOf(arrayQ451[6]),Integer.valueOf(arrayQ451[7]));
        // question 452
        String[] arrayQ452= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_952);
        db.insertQuestion(arrayQ452[0],arrayQ452[1], arrayQ452[2], arrayQ452[3], arrayQ452[4], arrayQ452[5],
                Integer.valueOf(arrayQ452[6]),Integer.valueOf(arrayQ452[7]));
        // question 453
        String[] arrayQ453= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_953);
        db.insertQuestion(arrayQ453[0],arrayQ453[1], arrayQ453[2], arrayQ453[3], arrayQ453[4], arrayQ453[5],
                Integer.valueOf(arrayQ453[6]),Integer.valueOf(arrayQ453[7]));
        // question 454
        String[] arrayQ454= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_954);
        // Each getStringArray call returns a new array that no other block shares. arrayQ454
        // cannot be affected by what earlier blocks did with their own arrays.
        db.insertQuestion(arrayQ454[0],arrayQ454[1], arrayQ454[2], arrayQ454[3], arrayQ454[4], arrayQ454[5],
                Integer.valueOf(arrayQ454[6]),Integer.valueOf(arrayQ454[7]));
        // question 455
        String[] arrayQ455= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_955);
        db.insertQuestion(arrayQ455[0],arrayQ455[1], arrayQ455[2], arrayQ455[3], arrayQ455[4], arrayQ455[5],
                Integer.valueOf(arrayQ455[6]),Integer.valueOf(arrayQ455[7]));
        // question 456
        String[] arrayQ456= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_956);
        db.insertQuestion(arrayQ456[0],arrayQ456[1], arrayQ456[2], arrayQ456[3], arrayQ456[4], arrayQ456[5],
                Integer.valueOf(arrayQ456[6]),Integer.valueOf(arrayQ456[7]));
        // question 457
        String[] arrayQ457= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_957);
        db.insertQuestion(arrayQ457[0],arrayQ457[1], arrayQ457[2], arrayQ457[3], arrayQ457[4], arrayQ457[5],
                Integer.valueOf(arrayQ457[6]),Integer.valueOf(arrayQ457[7]));
        // question 458
        String[] arrayQ458= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_958);
        // Question 458 reads a_question_958. The six text items must be present even if
        // insertQuestion ignores some of them, because reading a missing index throws before the
        // call is made.
        db.insertQuestion(arrayQ458[0],arrayQ458[1], arrayQ458[2], arrayQ458[3], arrayQ458[4], arrayQ458[5],
                Integer.valueOf(arrayQ458[6]),Integer.valueOf(arrayQ458[7]));
        // question 459
        String[] arrayQ459= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_959);
        db.insertQuestion(arrayQ459[0],arrayQ459[1], arrayQ459[2], arrayQ459[3], arrayQ459[4], arrayQ459[5],
                Integer.valueOf(arrayQ459[6]),Integer.valueOf(arrayQ459[7]));
        // question 460
        String[] arrayQ460= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_960);
        db.insertQuestion(arrayQ460[0],arrayQ460[1], arrayQ460[2], arrayQ460[3], arrayQ460[4], arrayQ460[5],
                Integer.valueOf(arrayQ460[6]),Integer.valueOf(arrayQ460[7]));
        // question 461
        String[] arrayQ461= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_961);
        db.insertQuestion(arrayQ461[0],arrayQ461[1], arrayQ461[2], arrayQ461[3], arrayQ461[4], arrayQ461[5],
                Integer.valueOf(arrayQ461[6]),Integer.valueOf(arrayQ461[7]));
        // question 462
        String[] arrayQ462= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_962);
        // If this block throws, 461 rows were requested and 39 were not. Because the exception is
        // uncaught, code running after seedQuestions in the caller does not execute unless the
        // caller catches it.
        db.insertQuestion(arrayQ462[0],arrayQ462[1], arrayQ462[2], arrayQ462[3], arrayQ462[4], arrayQ462[5],
                Integer.valueOf(arrayQ462[6]),Integer.valueOf(arrayQ462[7]));
        // question 463
        String[] arrayQ463= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_963);
        db.insertQuestion(arrayQ463[0],arrayQ463[1], arrayQ463[2], arrayQ463[3], arrayQ463[4], arrayQ463[5],
                Integer.valueOf(arrayQ463[6]),Integer.valueOf(arrayQ463[7]));
        // question 464
        String[] arrayQ464= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_964);
        db.insertQuestion(arrayQ464[0],arrayQ464[1], arrayQ464[2], arrayQ464[3], arrayQ464[4], arrayQ464[5],
                Integer.valueOf(arrayQ464[6]),Integer.valueOf(arrayQ464[7]));
        // question 465
        String[] arrayQ465= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_965);
        db.insertQuestion(arrayQ465[0],arrayQ465[1], arrayQ465[2], arrayQ465[3], arrayQ465[4], arrayQ465[5],
                Integer.valueOf(arrayQ465[6]),Integer.valueOf(arrayQ465[7]));
        // question 466
        String[] arrayQ466= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_966);
        // Element 7 of a_question_966 is parsed last among the arguments. An error there is the
        // final check that can stop question 466 before insertQuestion runs.
        db.insertQuestion(arrayQ466[0],arrayQ466[1], arrayQ466[2], arrayQ466[3], arrayQ466[4], arrayQ466[5],
                Integer.valueOf(arrayQ466[6]),Integer.valueOf(arrayQ466[7]));
        // question 467
        String[] arrayQ467= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_967);
        db.insertQuestion(arrayQ467[0],arrayQ467[1], arrayQ467[2], arrayQ467[3], arrayQ467[4], arrayQ467[5],
                Integer.valueOf(arrayQ467[6]),Integer.valueOf(arrayQ467[7]));
        // question 468
        String[] arrayQ468= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_968);
        db.insertQuestion(arrayQ468[0],arrayQ468[1], arrayQ468[2], arrayQ468[3], arrayQ468[4], arrayQ468[5],
                Integer.valueOf(arrayQ468[6]),Integer.valueOf(arrayQ468[7]));
        // question 469
        String[] arrayQ469= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_969);
        db.insertQuestion(arrayQ469[0],arrayQ469[1], arrayQ469[2], arrayQ469[3], arrayQ469[4], arrayQ469[5],
                Integer.valueOf(arrayQ469[6]),Integer.valueOf(arrayQ469[7]));
        // question 470
        String[] arrayQ470= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_970);
        // Question 470 maps to a_question_970. The context lookup, resource fetch and index reads
        // all complete before either parse starts, so a short array is reported before any bad
        // number.
        db.insertQuestion(arrayQ470[0],arrayQ470[1], arrayQ470[2], arrayQ470[3], arrayQ470[4], arrayQ470[5],
                Integer.valueOf(arrayQ470[6]),Integer.valueOf(arrayQ470[7]));
        // question 471
        String[] arrayQ471= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_971);
        db.insertQuestion(arrayQ471[0],arrayQ471[1], arrayQ471[2], arrayQ471[3], arrayQ471[4], arrayQ471[5],
                Integer.valueOf(arrayQ471[6]),Integer.valueOf(arrayQ471[7]));
        // question 472
        String[] arrayQ472= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_972);
        db.insertQuestion(arrayQ472[0],arrayQ472[1], arrayQ472[2], arrayQ472[3], arrayQ472[4], arrayQ472[5],
                Integer.valueOf(arrayQ472[6]),Integer.valueOf(arrayQ472[7]));
        // question 473
        String[] arrayQ473= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_973);
        db.insertQuestion(arrayQ473[0],arrayQ473[1], arrayQ473[2], arrayQ473[3], arrayQ473[4], arrayQ473[5],
                Integer.valueOf(arrayQ473[6]),Integer.valueOf(arrayQ473[7]));
        // question 474
        String[] arrayQ474= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_974);
        // Digits must be decimal in Integer.valueOf(String). A Roman numeral or a spelled-out
        // number in element 6 or 7 throws, even when the text would read as a number to a person.
        db.insertQuestion(arrayQ474[0],arrayQ474[1], arrayQ474[2], arrayQ474[3], arrayQ474[4], arrayQ474[5],
                Integer.valueOf(arrayQ474[6]),Integer.valueOf(arrayQ474[7]));
        // question 475
        String[] arrayQ475= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_975);
        db.insertQuestion(arrayQ475[0],arrayQ475[1], arrayQ475[2], arrayQ475[3], arrayQ475[4], arrayQ475[5],
                Integer.valueOf(arrayQ475[6]),Integer.valueOf(arrayQ475[7]));
        // question 476
        String[] arrayQ476= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_976);
        db.insertQuestion(arrayQ476[0],arrayQ476[1], arrayQ476[2], arrayQ476[3], arrayQ476[4], arrayQ476[5],
                Integer.valueOf(arrayQ476[6]),Integer.valueOf(arrayQ476[7]));
        // question 477
        String[] arrayQ477= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_977);
        db.insertQuestion(arrayQ477[0],arrayQ477[1], arrayQ477[2], arrayQ477[3], arrayQ477[4], arrayQ477[5],
                Integer.valueOf(arrayQ477[6]),Integer.valueOf(arrayQ477[7]));
        // question 478
        String[] arrayQ478= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_978);
        // A failure here leaves 477 requested and 23 not attempted. Whatever caused it, the 23
        // remaining resources, a_question_978 to a_question_1000, stay unread.
        db.insertQuestion(arrayQ478[0],arrayQ478[1], arrayQ478[2], arrayQ478[3], arrayQ478[4], arrayQ478[5],
                Integer.valueOf(arrayQ478[6]),Integer.valueOf(arrayQ478[7]));
        // question 479
        String[] arrayQ479= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_979);
        db.insertQuestion(arrayQ479[0],arrayQ479[1], arrayQ479[2], arrayQ479[3], arrayQ479[4], arrayQ479[5],
                Integer.valueOf(arrayQ479[6]),Integer.valueOf(arrayQ479[7]));
        // question 480
        String[] arrayQ480= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_980);
        db.insertQuestion(arrayQ480[0],arrayQ480[1], arrayQ480[2], arrayQ480[3], arrayQ480[4], arrayQ480[5],
                Integer.valueOf(arrayQ480[6]),Integer.valueOf(arrayQ480[7]));
        // question 481
        String[] arrayQ481= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_981);
        db.insertQuestion(arrayQ481[0],arrayQ481[1], arrayQ481[2], arrayQ481[3], arrayQ481[4], arrayQ481[5],
                Integer.valueOf(arrayQ481[6]),Integer.valueOf(arrayQ481[7]));
        // question 482
        String[] arrayQ482= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_982);
        // Question 482 reads a_question_982. If insertQuestion itself throws for this row, for
        // example because of a database error, the method ends exactly as it would for a parse
        // error in this block.
        db.insertQuestion(arrayQ482[0],arrayQ482[1], arrayQ482[2], arrayQ482[3], arrayQ482[4], arrayQ482[5],
                Integer.valueOf(arrayQ482[6]),Integer.valueOf(arrayQ482[7]));
        // question 483
        String[] arrayQ483= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_983);
        db.insertQuestion(arrayQ483[0],arrayQ483[1], arrayQ483[2], arrayQ483[3], arrayQ483[4], arrayQ483[5],
                Integer.valueOf(arrayQ483[6]),Integer.valueOf(arrayQ483[7]));
        // question 484
        String[] arrayQ484= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_984);
        db.insertQuestion(arrayQ484[0],arrayQ484[1], arrayQ484[2], arrayQ484[3], arrayQ484[4], arrayQ484[5],
                Integer.valueOf(arrayQ484[6]),Integer.valueOf(arrayQ484[7]));
        // question 485
        String[] arrayQ485= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_985);
        db.insertQuestion(arrayQ485[0],arrayQ485[1], arrayQ485[2], arrayQ485[3], arrayQ485[4], arrayQ485[5],
                Integer.valueOf(arrayQ485[6]),Integer.valueOf(arrayQ485[7]));
        // question 486
        String[] arrayQ486= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_986);
        // The arguments for question 486 use no value computed by any earlier block. The only
        // things carried from block to block are db and the static context accessor.
        db.insertQuestion(arrayQ486[0],arrayQ486[1], arrayQ486[2], arrayQ486[3], arrayQ486[4], arrayQ486[5],
                Integer.valueOf(arrayQ486[6]),Integer.valueOf(arrayQ486[7]));
        // question 487
        String[] arrayQ487= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_987);
        db.insertQuestion(arrayQ487[0],arrayQ487[1], arrayQ487[2], arrayQ487[3], arrayQ487[4], arrayQ487[5],
                Integer.valueOf(arrayQ487[6]),Integer.valueOf(arrayQ487[7]));
        // question 488
        String[] arrayQ488= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_988);
        db.insertQuestion(arrayQ488[0],arrayQ488[1], arrayQ488[2], arrayQ488[3], arrayQ488[4], arrayQ488[5],
                Integer.valueOf(arrayQ488[6]),Integer.valueOf(arrayQ488[7]));
        // question 489
        String[] arrayQ489= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_989);
        db.insertQuestion(arrayQ489[0],arrayQ489[1], arrayQ489[2], arrayQ489[3], arrayQ489[4], arrayQ489[5],
                Integer.valueOf(arrayQ489[6]),Integer.valueOf(arrayQ489[7]));
        // question 490
        String[] arrayQ490= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_990);
        // Question 490 reads a_question_990. A failure here leaves 489 requested and 11 not
        // attempted, from 490 through 500.
        db.insertQuestion(arrayQ490[0],arrayQ490[1], arrayQ490[2], arrayQ490[3], arrayQ490[4], arrayQ490[5],
                Integer.valueOf(arrayQ490[6]),Integer.valueOf(arrayQ490[7]));
        // question 491
        String[] arrayQ491= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_991);
        db.insertQuestion(arrayQ491[0],arrayQ491[1], arrayQ491[2], arrayQ491[3], arrayQ491[4], arrayQ491[5],
                Integer.valueOf(arrayQ491[6]),Integer.valueOf(arrayQ491[7]));
        // question 492
        String[] arrayQ492= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_992);
        db.insertQuestion(arrayQ492[0],arrayQ492[1], arrayQ492[2], arrayQ492[3], arrayQ492[4], arrayQ492[5],
                Integer.valueOf(arrayQ492[6]),Integer.valueOf(arrayQ492[7]));
        // question 493
        String[] arrayQ493= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_993);
        db.insertQuestion(arrayQ493[0],arrayQ493[1], arrayQ493[2], arrayQ493[3], arrayQ493[4], arrayQ493[5],
                Integer.valueOf(arrayQ493[6]),Integer.valueOf(arrayQ493[7]));
        // question 494
        String[] arrayQ494= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_994);
        // An item in element 6 or 7 consisting only of a minus sign and zeros, such as "-000",
        // parses to 0. The sign and the leading zeros are both accepted and discarded.
        db.insertQuestion(arrayQ494[0],arrayQ494[1], arrayQ494[2], arrayQ494[3], arrayQ494[4], arrayQ494[5],
                Integer.valueOf(arrayQ494[6]),Integer.valueOf(arrayQ494[7]));
        // question 495
        String[] arrayQ495= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_995);
        db.insertQuestion(arrayQ495[0],arrayQ495[1], arrayQ495[2], arrayQ495[3], arrayQ495[4], arrayQ495[5],
                Integer.valueOf(arrayQ495[6]),Integer.valueOf(arrayQ495[7]));
        // question 496
        String[] arrayQ496= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_996);
        db.insertQuestion(arrayQ496[0],arrayQ496[1], arrayQ496[2], arrayQ496[3], arrayQ496[4], arrayQ496[5],
                Integer.valueOf(arrayQ496[6]),Integer.valueOf(arrayQ496[7]));
        // question 497
        String[] arrayQ497= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_997);
        db.insertQuestion(arrayQ497[0],arrayQ497[1], arrayQ497[2], arrayQ497[3], arrayQ497[4], arrayQ497[5],
                Integer.valueOf(arrayQ497[6]),Integer.valueOf(arrayQ497[7]));
        // question 498
        String[] arrayQ498= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_998);
        // Question 498 reads a_question_998. If this block throws, only questions 498, 499 and 500
        // are skipped, because 501 - 498 = 3.
        db.insertQuestion(arrayQ498[0],arrayQ498[1], arrayQ498[2], arrayQ498[3], arrayQ498[4], arrayQ498[5],
                Integer.valueOf(arrayQ498[6]),Integer.valueOf(arrayQ498[7]));
        // question 499
        String[] arrayQ499= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_999);
        db.insertQuestion(arrayQ499[0],arrayQ499[1], arrayQ499[2], arrayQ499[3], arrayQ499[4], arrayQ499[5],
                Integer.valueOf(arrayQ499[6]),Integer.valueOf(arrayQ499[7]));
        // question 500
        String[] arrayQ500= MyApplication.getAppContext().getResources().getStringArray(R.array.a_question_1000);
        // This is the last block: question 500 reads a_question_1000, the highest suffix in the
        // method. Once this insert returns, seedQuestions has made all 500 insertQuestion calls
        // and returns normally. A failure here skips only this one question.
        db.insertQuestion(arrayQ500[0],arrayQ500[1], arrayQ500[2], arrayQ500[3], arrayQ500[4], arrayQ500[5],
                Integer.valueOf(arrayQ500[6]),Integer.valueOf(arrayQ500[7]));
    }
}
