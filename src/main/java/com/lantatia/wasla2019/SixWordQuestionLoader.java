/*
 * Copies a fixed set of quiz rows from packaged string-array resources into the app database when
 * addSixWordQuestions is called. It creates one DatabaseManager from the application context.
 * Then, in a fixed source order, it reads each array from b_six_word_question_301 through
 * b_six_word_question_600 and makes one insertQuestion call per array. Items 0 to 5 of each array
 * are passed as strings, and items 6 and 7 are parsed with Integer.valueOf. There is no loop and
 * no guard, so calling the method twice repeats all 300 insertQuestion calls. It also relies on
 * MyApplication.getAppContext() returning a usable context at that moment.
 */
package com.lantatia.wasla2019;

/**
 * A final holder for a single static loader; it keeps no fields, so every call starts from scratch
 * and shares nothing with earlier calls.
 */
public final class SixWordQuestionLoader {

    /**
     * Takes no arguments and returns nothing; it runs 300 read-then-insert blocks top to bottom.
     * Any exception from a resource lookup, an index past the end of an array, or an integer parse
     * leaves the method at that block. The calls before it have already been made, and none after
     * it run. Each block declares its own local array, so a copied block needs a new local name or
     * it will not compile.
     */
    public static void addSixWordQuestions()  { // This method loads the questions from the string array resources into the database.
        // This single instance receives every insert in the method. It is built from the
        // application context rather than an activity, and the blocks below fetch that context
        // again each time instead of reusing this reference.
        DatabaseManager db = new DatabaseManager(MyApplication.getAppContext()); // Create database manager instance.

        // Loads question from the string array resources to the database.

        // Question 301
        String[] arrayResources3031 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_301);

        // The first insert in the method. If b_six_word_question_301 holds fewer than eight items,
        // or if item 6 or 7 is not a plain decimal integer, the method throws here before any
        // insert is made, and all 299 later calls are skipped.
        db.insertQuestion(arrayResources3031[0], arrayResources3031[1], arrayResources3031[2], arrayResources3031[3], arrayResources3031[4],
                arrayResources3031[5],Integer.valueOf(arrayResources3031[6]),Integer.valueOf(arrayResources3031[7]));

        // Question 302
        String[] arrayResources3032 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_302);

        // This is the second of 300 calls. A failure in this block leaves 1 prior call made and
        // the 298 after it never reached.
        db.insertQuestion(arrayResources3032[0], arrayResources3032[1], arrayResources3032[2], arrayResources3032[3],
                arrayResources3032[4],arrayResources3032[5],Integer.valueOf(arrayResources3032[6]),Integer.valueOf(arrayResources3032[7]));

        // Question 303
        String[] arrayResources3033 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_303);

        // Only items 0 to 7 of b_six_word_question_303 are read, and extra items are ignored. A
        // throw here skips the remaining 297.
        db.insertQuestion(arrayResources3033[0], arrayResources3033[1], arrayResources3033[2], arrayResources3033[3],
                arrayResources3033[4],arrayResources3033[5],Integer.valueOf(arrayResources3033[6]),Integer.valueOf(arrayResources3033[7]));

        // Question 304
        String[] arrayResources3034 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_304);

        // Slots 0 to 5 go in unchanged, while slots 6 and 7 must be plain decimal integers. If
        // this block fails, 3 calls are done and 296 are still to go.
        db.insertQuestion(arrayResources3034[0], arrayResources3034[1], arrayResources3034[2], arrayResources3034[3],
                arrayResources3034[4],arrayResources3034[5],Integer.valueOf(arrayResources3034[6]),Integer.valueOf(arrayResources3034[7]));

        // Question 305
        String[] arrayResources3035 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_305);

        // Reads b_six_word_question_305, which needs at least eight items. With fewer,
        // ArrayIndexOutOfBoundsException ends the method after 4 calls, and 295 are never made.
        db.insertQuestion(arrayResources3035[0], arrayResources3035[1], arrayResources3035[2], arrayResources3035[3],
                arrayResources3035[4],arrayResources3035[5],Integer.valueOf(arrayResources3035[6]),Integer.valueOf(arrayResources3035[7]));


        // Question 306
        String[] arrayResources3036 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_306);

        // This is position 6 of 300 in the fixed order. A bad item 6 or 7 throws
        // NumberFormatException with 5 inserts called and 294 left uncalled.
        db.insertQuestion(arrayResources3036[0], arrayResources3036[1], arrayResources3036[2], arrayResources3036[3],
                arrayResources3036[4],arrayResources3036[5],Integer.valueOf(arrayResources3036[6]),Integer.valueOf(arrayResources3036[7]));


        // Question 307
        String[] arrayResources3037 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_307);

        // If b_six_word_question_307 fails to parse, the 6 earlier calls have already run and the
        // 293 below never do.
        db.insertQuestion(arrayResources3037[0], arrayResources3037[1], arrayResources3037[2], arrayResources3037[3],
                arrayResources3037[4],arrayResources3037[5],Integer.valueOf(arrayResources3037[6]),Integer.valueOf(arrayResources3037[7]));


        // Question 308
        String[] arrayResources3038 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_308);

        // Only items 0 to 7 are used here. A short array stops the method with 7 calls behind it
        // and 292 ahead.
        db.insertQuestion(arrayResources3038[0], arrayResources3038[1], arrayResources3038[2], arrayResources3038[3],
                arrayResources3038[4],arrayResources3038[5],Integer.valueOf(arrayResources3038[6]),Integer.valueOf(arrayResources3038[7]));

        // Question 309
        String[] arrayResources3039 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_309);

        // Items 6 and 7 of b_six_word_question_309 are parsed in argument order, item 6 first. A
        // throw from either leaves 8 calls done and 291 not run.
        db.insertQuestion(arrayResources3039[0], arrayResources3039[1], arrayResources3039[2], arrayResources3039[3],
                arrayResources3039[4],arrayResources3039[5],Integer.valueOf(arrayResources3039[6]),Integer.valueOf(arrayResources3039[7]));

        // Question 310
        String[] arrayResources30310 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_310);

        // Integer.valueOf turns "12" into 12 and "+12" into 12, but " 12" with a leading space
        // throws. A throw here skips the 290 remaining calls after 9 completed ones.
        db.insertQuestion(arrayResources30310[0], arrayResources30310[1], arrayResources30310[2], arrayResources30310[3],
                arrayResources30310[4],arrayResources30310[5],Integer.valueOf(arrayResources30310[6]),Integer.valueOf(arrayResources30310[7]));


        // Question 311
        String[] arrayResources30311 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_311);

        // This is position 11 of 300. A failure leaves 10 earlier calls made and the 289 later
        // ones unreached.
        db.insertQuestion(arrayResources30311[0], arrayResources30311[1], arrayResources30311[2], arrayResources30311[3],
                arrayResources30311[4],arrayResources30311[5],Integer.valueOf(arrayResources30311[6]),Integer.valueOf(arrayResources30311[7]));

        // Question 312
        String[] arrayResources30312 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_312);

        // Reads b_six_word_question_312. Fewer than eight items throw with 11 calls done and 288
        // skipped.
        db.insertQuestion(arrayResources30312[0], arrayResources30312[1], arrayResources30312[2], arrayResources30312[3],
                arrayResources30312[4],arrayResources30312[5],Integer.valueOf(arrayResources30312[6]),Integer.valueOf(arrayResources30312[7]));

        // Question 313
        String[] arrayResources30313 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_313);

        // Slots 0 to 5 pass through as strings. A non-numeric slot 6 or 7 halts the method with 12
        // calls behind it and 287 still pending.
        db.insertQuestion(arrayResources30313[0], arrayResources30313[1], arrayResources30313[2], arrayResources30313[3],
                arrayResources30313[4],arrayResources30313[5],Integer.valueOf(arrayResources30313[6]),Integer.valueOf(arrayResources30313[7]));


        // Question 314
        String[] arrayResources30314 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_314);

        // If this array is short or fails to parse, 13 calls have run and the 286 after it never
        // will.
        db.insertQuestion(arrayResources30314[0], arrayResources30314[1], arrayResources30314[2], arrayResources30314[3],
                arrayResources30314[4],arrayResources30314[5],Integer.valueOf(arrayResources30314[6]),Integer.valueOf(arrayResources30314[7]));

        // Question 315
        String[] arrayResources30315 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_315);

        // This is position 15 of 300 in source order. A throw leaves 14 calls made and 285
        // uncalled.
        db.insertQuestion(arrayResources30315[0], arrayResources30315[1], arrayResources30315[2], arrayResources30315[3],
                arrayResources30315[4],arrayResources30315[5],Integer.valueOf(arrayResources30315[6]),Integer.valueOf(arrayResources30315[7]));


        // Question 316
        String[] arrayResources30316 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_316);

        // Any items past index 7 in b_six_word_question_316 are ignored. A failure here stops the
        // method with 284 calls to go.
        db.insertQuestion(arrayResources30316[0], arrayResources30316[1], arrayResources30316[2], arrayResources30316[3],
                arrayResources30316[4],arrayResources30316[5],Integer.valueOf(arrayResources30316[6]),Integer.valueOf(arrayResources30316[7]));


        // Question 317
        String[] arrayResources30317 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_317);

        // Items 6 and 7 must be decimal integer strings. A bad one ends the run after 16 calls, so
        // 283 are never made.
        db.insertQuestion(arrayResources30317[0], arrayResources30317[1], arrayResources30317[2], arrayResources30317[3],
                arrayResources30317[4],arrayResources30317[5],Integer.valueOf(arrayResources30317[6]),Integer.valueOf(arrayResources30317[7]));

        // Question 318
        String[] arrayResources30318 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_318);

        // This reads b_six_word_question_318. A short array throws with 17 calls done and 282
        // left.
        db.insertQuestion(arrayResources30318[0], arrayResources30318[1], arrayResources30318[2], arrayResources30318[3],
                arrayResources30318[4],arrayResources30318[5],Integer.valueOf(arrayResources30318[6]),Integer.valueOf(arrayResources30318[7]));

        // Question 319
        String[] arrayResources30319 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_319);

        // This is position 19 of 300. A parse failure here leaves 18 earlier calls made and 281
        // later ones not made.
        db.insertQuestion(arrayResources30319[0], arrayResources30319[1], arrayResources30319[2], arrayResources30319[3],
                arrayResources30319[4],arrayResources30319[5],Integer.valueOf(arrayResources30319[6]),Integer.valueOf(arrayResources30319[7]));

        // Question 320
        String[] arrayResources30320 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_320);

        // A value above 2147483647 in slot 6 or 7 does not fit an int and throws
        // NumberFormatException. That stops the method after 19 calls, with 280 skipped.
        db.insertQuestion(arrayResources30320[0], arrayResources30320[1], arrayResources30320[2], arrayResources30320[3],
                arrayResources30320[4],arrayResources30320[5],Integer.valueOf(arrayResources30320[6]),Integer.valueOf(arrayResources30320[7]));

        // Question 321
        String[] arrayResources30321 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_321);
        // Slots 0 to 5 go in as read. A throw here comes after 20 calls and before the remaining
        // 279.
        db.insertQuestion(arrayResources30321[0], arrayResources30321[1], arrayResources30321[2], arrayResources30321[3],
                arrayResources30321[4],arrayResources30321[5],Integer.valueOf(arrayResources30321[6]),Integer.valueOf(arrayResources30321[7]));

        // Question 322
        String[] arrayResources30322 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_322);

        // Needs eight or more items in b_six_word_question_322. Otherwise 21 calls are done and
        // 278 are dropped.
        db.insertQuestion(arrayResources30322[0], arrayResources30322[1], arrayResources30322[2], arrayResources30322[3],
                arrayResources30322[4],arrayResources30322[5],Integer.valueOf(arrayResources30322[6]),Integer.valueOf(arrayResources30322[7]));

        // Question 323
        String[] arrayResources30323 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_323);

        // This is position 23 of 300. A failure here leaves 22 calls made and 277 unreached.
        db.insertQuestion(arrayResources30323[0], arrayResources30323[1], arrayResources30323[2], arrayResources30323[3],
                arrayResources30323[4],arrayResources30323[5],Integer.valueOf(arrayResources30323[6]),Integer.valueOf(arrayResources30323[7]));

        // Question 324
        String[] arrayResources30324 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_324);

        // Items 6 and 7 are parsed on every call, with no fallback value. A bad one here ends the
        // run with 276 calls still to go.
        db.insertQuestion(arrayResources30324[0], arrayResources30324[1], arrayResources30324[2], arrayResources30324[3],
                arrayResources30324[4],arrayResources30324[5],Integer.valueOf(arrayResources30324[6]),Integer.valueOf(arrayResources30324[7]));

        // Question 325
        String[] arrayResources30325 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_325);

        // This reads b_six_word_question_325. A throw leaves 24 calls made and 275 never made.
        db.insertQuestion(arrayResources30325[0], arrayResources30325[1], arrayResources30325[2], arrayResources30325[3],
                arrayResources30325[4],arrayResources30325[5],Integer.valueOf(arrayResources30325[6]),Integer.valueOf(arrayResources30325[7]));

        // Question 326
        String[] arrayResources30326 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_326);

        // This is position 26 of 300. A short array or a bad number stops the method after 25
        // calls, skipping 274.
        db.insertQuestion(arrayResources30326[0], arrayResources30326[1], arrayResources30326[2], arrayResources30326[3],
                arrayResources30326[4],arrayResources30326[5],Integer.valueOf(arrayResources30326[6]),Integer.valueOf(arrayResources30326[7]));

        // Question 327
        String[] arrayResources30327 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_327);

        // Only the first eight items of b_six_word_question_327 are passed on. A failure here
        // leaves 273 calls unrun.
        db.insertQuestion(arrayResources30327[0], arrayResources30327[1], arrayResources30327[2], arrayResources30327[3],
                arrayResources30327[4],arrayResources30327[5],Integer.valueOf(arrayResources30327[6]),Integer.valueOf(arrayResources30327[7]));

        // Question 328
        String[] arrayResources30328 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_328);

        // Slots 6 and 7 must parse as int. A failure leaves 27 calls done and 272 pending.
        db.insertQuestion(arrayResources30328[0], arrayResources30328[1], arrayResources30328[2], arrayResources30328[3],
                arrayResources30328[4],arrayResources30328[5],Integer.valueOf(arrayResources30328[6]),Integer.valueOf(arrayResources30328[7]));

        // Question 329
        String[] arrayResources30329 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_329);

        // This is position 29 of 300. Throwing here means 28 earlier calls and none of the 271
        // later ones.
        db.insertQuestion(arrayResources30329[0], arrayResources30329[1], arrayResources30329[2], arrayResources30329[3],
                arrayResources30329[4],arrayResources30329[5],Integer.valueOf(arrayResources30329[6]),Integer.valueOf(arrayResources30329[7]));

        // Question 330
        String[] arrayResources30330 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_330);

        // Integer.valueOf accepts a leading minus sign, so "-1" becomes -1 rather than throwing. A
        // real parse failure here skips the remaining 270 calls.
        db.insertQuestion(arrayResources30330[0], arrayResources30330[1], arrayResources30330[2], arrayResources30330[3],
                arrayResources30330[4],arrayResources30330[5],Integer.valueOf(arrayResources30330[6]),Integer.valueOf(arrayResources30330[7]));

        // Question 331
        String[] arrayResources30331 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_331);

        // This reads b_six_word_question_331. A short array ends the method after 30 calls, with
        // 269 unreached.
        db.insertQuestion(arrayResources30331[0], arrayResources30331[1], arrayResources30331[2], arrayResources30331[3],
                arrayResources30331[4],arrayResources30331[5],Integer.valueOf(arrayResources30331[6]),Integer.valueOf(arrayResources30331[7]));

        // Question 332
        String[] arrayResources30332 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_332);

        // This is position 32 of 300. A failure here leaves 31 calls made and 268 uncalled.
        db.insertQuestion(arrayResources30332[0], arrayResources30332[1], arrayResources30332[2], arrayResources30332[3],
                arrayResources30332[4],arrayResources30332[5],Integer.valueOf(arrayResources30332[6]),Integer.valueOf(arrayResources30332[7]));

        // Question 333
        String[] arrayResources30333 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_333);

        // Slots 0 to 5 pass through unchanged. A throw from slot 6 or 7 stops the run with 267
        // calls still to go.
        db.insertQuestion(arrayResources30333[0], arrayResources30333[1], arrayResources30333[2], arrayResources30333[3],
                arrayResources30333[4],arrayResources30333[5],Integer.valueOf(arrayResources30333[6]),Integer.valueOf(arrayResources30333[7]));

        // Question 334
        String[] arrayResources30334 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_334);

        // This needs at least eight items. With fewer, 33 calls are done and 266 are skipped.
        db.insertQuestion(arrayResources30334[0], arrayResources30334[1], arrayResources30334[2], arrayResources30334[3],
                arrayResources30334[4],arrayResources30334[5],Integer.valueOf(arrayResources30334[6]),Integer.valueOf(arrayResources30334[7]));

        // Question 335
        String[] arrayResources30335 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_335);
        // This is position 35 of 300. A bad number here leaves 34 inserts called and 265 never
        // called.
        db.insertQuestion(arrayResources30335[0], arrayResources30335[1], arrayResources30335[2], arrayResources30335[3],
                arrayResources30335[4],arrayResources30335[5],Integer.valueOf(arrayResources30335[6]),Integer.valueOf(arrayResources30335[7]));

        // Question 336
        String[] arrayResources30336 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_336);
        // This reads b_six_word_question_336. A failure here comes after 35 calls and before the
        // remaining 264.
        db.insertQuestion(arrayResources30336[0], arrayResources30336[1], arrayResources30336[2], arrayResources30336[3],
                arrayResources30336[4],arrayResources30336[5],Integer.valueOf(arrayResources30336[6]),Integer.valueOf(arrayResources30336[7]));

        // Question 337
        String[] arrayResources30337 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_337);
        // The block is independent of its neighbours, so editing this array changes only this
        // call. A throw here still skips the 263 below.
        db.insertQuestion(arrayResources30337[0], arrayResources30337[1], arrayResources30337[2], arrayResources30337[3],
                arrayResources30337[4],arrayResources30337[5],Integer.valueOf(arrayResources30337[6]),Integer.valueOf(arrayResources30337[7]));

        // Question 338
        String[] arrayResources30338 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_338);
        // This is position 38 of 300. A short array or a non-numeric slot leaves 37 calls done and
        // 262 left.
        db.insertQuestion(arrayResources30338[0], arrayResources30338[1], arrayResources30338[2], arrayResources30338[3],
                arrayResources30338[4],arrayResources30338[5],Integer.valueOf(arrayResources30338[6]),Integer.valueOf(arrayResources30338[7]));


        // Question 339
        String[] arrayResources30339 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_339);
        // Slots 6 and 7 of b_six_word_question_339 must be decimal integers. A failure here ends
        // the method after 38 calls, with 261 skipped.
        db.insertQuestion(arrayResources30339[0], arrayResources30339[1], arrayResources30339[2], arrayResources30339[3],
                arrayResources30339[4],arrayResources30339[5],Integer.valueOf(arrayResources30339[6]),Integer.valueOf(arrayResources30339[7]));


        // Question 340
        String[] arrayResources30340 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_340);
        // This is position 40 of 300. A throw here leaves 39 calls made and 260 unreached.
        db.insertQuestion(arrayResources30340[0], arrayResources30340[1], arrayResources30340[2], arrayResources30340[3],
                arrayResources30340[4],arrayResources30340[5],Integer.valueOf(arrayResources30340[6]),Integer.valueOf(arrayResources30340[7]));


        // Question 341
        String[] arrayResources30341 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_341);
        // Only items 0 to 7 are read. A short array throws with 40 calls behind it and 259 ahead.
        db.insertQuestion(arrayResources30341[0], arrayResources30341[1], arrayResources30341[2], arrayResources30341[3],
                arrayResources30341[4],arrayResources30341[5],Integer.valueOf(arrayResources30341[6]),Integer.valueOf(arrayResources30341[7]));

        // Question 342
        String[] arrayResources30342 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_342);
        // This reads b_six_word_question_342. A parse failure stops the method with 258 calls
        // still pending.
        db.insertQuestion(arrayResources30342[0], arrayResources30342[1], arrayResources30342[2], arrayResources30342[3],
                arrayResources30342[4],arrayResources30342[5],Integer.valueOf(arrayResources30342[6]),Integer.valueOf(arrayResources30342[7]));

        // Question 343
        String[] arrayResources30343 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_343);
        // This is position 43 of 300. A failure leaves 42 earlier calls made and 257 later ones
        // not made.
        db.insertQuestion(arrayResources30343[0], arrayResources30343[1], arrayResources30343[2], arrayResources30343[3],
                arrayResources30343[4],arrayResources30343[5],Integer.valueOf(arrayResources30343[6]),Integer.valueOf(arrayResources30343[7]));

        // Question 344
        String[] arrayResources30344 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_344);
        // Slots 0 to 5 go in as stored. A bad slot 6 or 7 here halts the run after 43 calls.
        db.insertQuestion(arrayResources30344[0], arrayResources30344[1], arrayResources30344[2], arrayResources30344[3],
                arrayResources30344[4],arrayResources30344[5],Integer.valueOf(arrayResources30344[6]),Integer.valueOf(arrayResources30344[7]));

        // Question 345
        String[] arrayResources30345 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_345);

        // This needs eight or more items in b_six_word_question_345. Otherwise 44 calls are done
        // and 255 never run.
        db.insertQuestion(arrayResources30345[0], arrayResources30345[1], arrayResources30345[2], arrayResources30345[3],
                arrayResources30345[4],arrayResources30345[5],Integer.valueOf(arrayResources30345[6]),Integer.valueOf(arrayResources30345[7]));

        // Question 346
        String[] arrayResources30346 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_346);

        // This is position 46 of 300. A throw here leaves 45 calls made and 254 skipped.
        db.insertQuestion(arrayResources30346[0], arrayResources30346[1], arrayResources30346[2], arrayResources30346[3],
                arrayResources30346[4],arrayResources30346[5],Integer.valueOf(arrayResources30346[6]),Integer.valueOf(arrayResources30346[7]));

        // Question 347
        String[] arrayResources30347 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_347);

        // An empty string in slot 6 or 7 throws NumberFormatException, just as letters do. That
        // ends the method with 253 calls to go.
        db.insertQuestion(arrayResources30347[0], arrayResources30347[1], arrayResources30347[2], arrayResources30347[3],
                arrayResources30347[4],arrayResources30347[5],Integer.valueOf(arrayResources30347[6]),Integer.valueOf(arrayResources30347[7]));

        // Question 348
        String[] arrayResources30348 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_348);

        // This reads b_six_word_question_348. A failure comes after 47 calls and skips the
        // remaining 252.
        db.insertQuestion(arrayResources30348[0], arrayResources30348[1], arrayResources30348[2], arrayResources30348[3],
                arrayResources30348[4],arrayResources30348[5],Integer.valueOf(arrayResources30348[6]),Integer.valueOf(arrayResources30348[7]));

        // Question 349
        String[] arrayResources30349 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_349);

        // This is position 49 of 300. A short array leaves 48 calls done and 251 unreached.
        db.insertQuestion(arrayResources30349[0], arrayResources30349[1], arrayResources30349[2], arrayResources30349[3],
                arrayResources30349[4],arrayResources30349[5],Integer.valueOf(arrayResources30349[6]),Integer.valueOf(arrayResources30349[7]));

        // Question 350
        String[] arrayResources30350 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_350);

        // Slots 6 and 7 must parse as int. A failure here leaves 49 calls made and 250 uncalled.
        db.insertQuestion(arrayResources30350[0], arrayResources30350[1], arrayResources30350[2], arrayResources30350[3],
                arrayResources30350[4],arrayResources30350[5],Integer.valueOf(arrayResources30350[6]),Integer.valueOf(arrayResources30350[7]));

        // Question 351
        String[] arrayResources30351 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_351);

        // This is position 51 of 300. A throw here stops the method after 50 calls, with 249 still
        // to go.
        db.insertQuestion(arrayResources30351[0], arrayResources30351[1], arrayResources30351[2], arrayResources30351[3],
                arrayResources30351[4],arrayResources30351[5],Integer.valueOf(arrayResources30351[6]),Integer.valueOf(arrayResources30351[7]));

        // Question 352
        String[] arrayResources30352 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_352);

        // Only the first eight items of b_six_word_question_352 are passed on. A failure here
        // skips 248 calls.
        db.insertQuestion(arrayResources30352[0], arrayResources30352[1], arrayResources30352[2], arrayResources30352[3],
                arrayResources30352[4],arrayResources30352[5],Integer.valueOf(arrayResources30352[6]),Integer.valueOf(arrayResources30352[7]));

        // Question 353
        String[] arrayResources30353 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_353);

        // This is position 53 of 300. A bad number leaves 52 earlier calls made and 247 later ones
        // not made.
        db.insertQuestion(arrayResources30353[0], arrayResources30353[1], arrayResources30353[2], arrayResources30353[3],
                arrayResources30353[4],arrayResources30353[5],Integer.valueOf(arrayResources30353[6]),Integer.valueOf(arrayResources30353[7]));

        // Question 354
        String[] arrayResources30354 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_354);

        // This reads b_six_word_question_354. Fewer than eight items throw with 53 calls done and
        // 246 left.
        db.insertQuestion(arrayResources30354[0], arrayResources30354[1], arrayResources30354[2], arrayResources30354[3],
                arrayResources30354[4],arrayResources30354[5],Integer.valueOf(arrayResources30354[6]),Integer.valueOf(arrayResources30354[7]));

        // Question 355
        String[] arrayResources30355 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_355);

        // Slots 0 to 5 go in unchanged. A parse failure in slot 6 or 7 ends the run, skipping 245
        // calls.
        db.insertQuestion(arrayResources30355[0], arrayResources30355[1], arrayResources30355[2], arrayResources30355[3],
                arrayResources30355[4],arrayResources30355[5],Integer.valueOf(arrayResources30355[6]),Integer.valueOf(arrayResources30355[7]));

        // Question 356
        String[] arrayResources30356 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_356);

        // This is position 56 of 300. A failure here comes after 55 calls and before the remaining
        // 244.
        db.insertQuestion(arrayResources30356[0], arrayResources30356[1], arrayResources30356[2], arrayResources30356[3],
                arrayResources30356[4],arrayResources30356[5],Integer.valueOf(arrayResources30356[6]),Integer.valueOf(arrayResources30356[7]));

        // Question 357
        String[] arrayResources30357 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_357);

        // Needs slots 6 and 7 of b_six_word_question_357 to be integer strings. Otherwise 56 calls
        // are done and 243 are dropped.
        db.insertQuestion(arrayResources30357[0], arrayResources30357[1], arrayResources30357[2], arrayResources30357[3],
                arrayResources30357[4],arrayResources30357[5],Integer.valueOf(arrayResources30357[6]),Integer.valueOf(arrayResources30357[7]));

        // Question 358
        String[] arrayResources30358 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_358);

        // This is position 58 of 300. A throw here leaves 57 calls made and 242 unreached.
        db.insertQuestion(arrayResources30358[0], arrayResources30358[1], arrayResources30358[2], arrayResources30358[3],
                arrayResources30358[4],arrayResources30358[5],Integer.valueOf(arrayResources30358[6]),Integer.valueOf(arrayResources30358[7]));

        // Question 359
        String[] arrayResources30359 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_359);

        // This reads b_six_word_question_359. A short array stops the method after 58 calls, with
        // 241 still pending.
        db.insertQuestion(arrayResources30359[0], arrayResources30359[1], arrayResources30359[2], arrayResources30359[3],
                arrayResources30359[4],arrayResources30359[5],Integer.valueOf(arrayResources30359[6]),Integer.valueOf(arrayResources30359[7]));

        // Question 360
        String[] arrayResources30360 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_360);

        // This is position 60 of 300. A failure leaves 59 inserts called and 240 never called.
        db.insertQuestion(arrayResources30360[0], arrayResources30360[1], arrayResources30360[2], arrayResources30360[3],
                arrayResources30360[4],arrayResources30360[5],Integer.valueOf(arrayResources30360[6]),Integer.valueOf(arrayResources30360[7]));

        // Question 361
        String[] arrayResources30361 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_361);

        // Slots 6 and 7 are parsed fresh on every call. A bad value here halts the run after 60
        // calls, skipping 239.
        db.insertQuestion(arrayResources30361[0], arrayResources30361[1], arrayResources30361[2], arrayResources30361[3],
                arrayResources30361[4],arrayResources30361[5],Integer.valueOf(arrayResources30361[6]),Integer.valueOf(arrayResources30361[7]));

        // Question 362
        String[] arrayResources30362 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_362);
        // This is position 62 of 300. A throw leaves 61 calls made and 238 uncalled.
        db.insertQuestion(arrayResources30362[0], arrayResources30362[1], arrayResources30362[2], arrayResources30362[3],
                arrayResources30362[4],arrayResources30362[5],Integer.valueOf(arrayResources30362[6]),Integer.valueOf(arrayResources30362[7]));

        // Question 363
        String[] arrayResources30363 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_363);

        // This reads b_six_word_question_363. Fewer than eight items throw with 62 calls behind it
        // and 237 ahead.
        db.insertQuestion(arrayResources30363[0], arrayResources30363[1], arrayResources30363[2], arrayResources30363[3],
                arrayResources30363[4],arrayResources30363[5],Integer.valueOf(arrayResources30363[6]),Integer.valueOf(arrayResources30363[7]));

        // Question 364
        String[] arrayResources30364 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_364);
        // Slots 0 to 5 pass through unchanged. A parse failure here stops the method with 236
        // calls to go.
        db.insertQuestion(arrayResources30364[0], arrayResources30364[1], arrayResources30364[2], arrayResources30364[3],
                arrayResources30364[4],arrayResources30364[5],Integer.valueOf(arrayResources30364[6]),Integer.valueOf(arrayResources30364[7]));

        // Question 365
        String[] arrayResources30365 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_365);
        // This is position 65 of 300. A failure here leaves 64 calls done and 235 skipped.
        db.insertQuestion(arrayResources30365[0], arrayResources30365[1], arrayResources30365[2], arrayResources30365[3],
                arrayResources30365[4],arrayResources30365[5],Integer.valueOf(arrayResources30365[6]),Integer.valueOf(arrayResources30365[7]));

        // Question 366
        String[] arrayResources30366 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_366);
        // Any items past index 7 in b_six_word_question_366 are ignored. A throw here skips the
        // remaining 234.
        db.insertQuestion(arrayResources30366[0], arrayResources30366[1], arrayResources30366[2], arrayResources30366[3],
                arrayResources30366[4],arrayResources30366[5],Integer.valueOf(arrayResources30366[6]),Integer.valueOf(arrayResources30366[7]));

        // Question 367
        String[] arrayResources30367 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_367);
        // This is position 67 of 300. A bad slot 6 or 7 leaves 66 calls made and 233 unreached.
        db.insertQuestion(arrayResources30367[0], arrayResources30367[1], arrayResources30367[2], arrayResources30367[3],
                arrayResources30367[4],arrayResources30367[5],Integer.valueOf(arrayResources30367[6]),Integer.valueOf(arrayResources30367[7]));

        // Question 368
        String[] arrayResources30368 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_368);

        // This reads b_six_word_question_368. A short array ends the method after 67 calls, with
        // 232 never made.
        db.insertQuestion(arrayResources30368[0], arrayResources30368[1], arrayResources30368[2], arrayResources30368[3],
                arrayResources30368[4],arrayResources30368[5],Integer.valueOf(arrayResources30368[6]),Integer.valueOf(arrayResources30368[7]));

        // Question 369
        String[] arrayResources30369 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_369);

        // Slots 6 and 7 must be decimal integers. A failure here leaves 68 calls done and 231
        // pending.
        db.insertQuestion(arrayResources30369[0], arrayResources30369[1], arrayResources30369[2], arrayResources30369[3],
                arrayResources30369[4],arrayResources30369[5],Integer.valueOf(arrayResources30369[6]),Integer.valueOf(arrayResources30369[7]));

        // Question 370
        String[] arrayResources30370 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_370);

        // This is position 70 of 300. A throw here comes after 69 calls and before the remaining
        // 230.
        db.insertQuestion(arrayResources30370[0], arrayResources30370[1], arrayResources30370[2], arrayResources30370[3],
                arrayResources30370[4],arrayResources30370[5],Integer.valueOf(arrayResources30370[6]),Integer.valueOf(arrayResources30370[7]));

        // Question 371
        String[] arrayResources30371 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_371);

        // This reads b_six_word_question_371. A failure stops the method with 70 calls made and
        // 229 skipped.
        db.insertQuestion(arrayResources30371[0], arrayResources30371[1], arrayResources30371[2], arrayResources30371[3],
                arrayResources30371[4],arrayResources30371[5],Integer.valueOf(arrayResources30371[6]),Integer.valueOf(arrayResources30371[7]));

        // Question 372
        String[] arrayResources30372 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_372);

        // This is position 72 of 300. A short array leaves 71 earlier calls made and 228 later
        // ones not made.
        db.insertQuestion(arrayResources30372[0], arrayResources30372[1], arrayResources30372[2], arrayResources30372[3],
                arrayResources30372[4],arrayResources30372[5],Integer.valueOf(arrayResources30372[6]),Integer.valueOf(arrayResources30372[7]));

        // Question 373
        String[] arrayResources30373 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_373);

        // Slots 0 to 5 go in as read. A bad number here ends the run after 72 calls.
        db.insertQuestion(arrayResources30373[0], arrayResources30373[1], arrayResources30373[2], arrayResources30373[3],
                arrayResources30373[4],arrayResources30373[5],Integer.valueOf(arrayResources30373[6]),Integer.valueOf(arrayResources30373[7]));

        // Question 374
        String[] arrayResources30374 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_374);

        // This needs eight or more items. Otherwise 73 calls are done and 226 never run.
        db.insertQuestion(arrayResources30374[0], arrayResources30374[1], arrayResources30374[2], arrayResources30374[3],
                arrayResources30374[4],arrayResources30374[5],Integer.valueOf(arrayResources30374[6]),Integer.valueOf(arrayResources30374[7]));

        // Question 375
        String[] arrayResources30375 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_375);

        // This is position 75 of 300. A parse failure leaves 74 calls made and 225 uncalled.
        db.insertQuestion(arrayResources30375[0], arrayResources30375[1], arrayResources30375[2], arrayResources30375[3],
                arrayResources30375[4],arrayResources30375[5],Integer.valueOf(arrayResources30375[6]),Integer.valueOf(arrayResources30375[7]));

        // Question 376
        String[] arrayResources30376 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_376);

        // This reads b_six_word_question_376. A throw here skips the 224 calls below it.
        db.insertQuestion(arrayResources30376[0], arrayResources30376[1], arrayResources30376[2], arrayResources30376[3],
                arrayResources30376[4],arrayResources30376[5],Integer.valueOf(arrayResources30376[6]),Integer.valueOf(arrayResources30376[7]));

        // Question 377
        String[] arrayResources30377 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_377);

        // This is position 77 of 300. A failure leaves 76 calls done and 223 unreached.
        db.insertQuestion(arrayResources30377[0], arrayResources30377[1], arrayResources30377[2], arrayResources30377[3],
                arrayResources30377[4],arrayResources30377[5],Integer.valueOf(arrayResources30377[6]),Integer.valueOf(arrayResources30377[7]));

        // Question 378
        String[] arrayResources30378 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_378);

        // Slots 6 and 7 of b_six_word_question_378 must fit in an int. A failure ends the method
        // after 77 calls.
        db.insertQuestion(arrayResources30378[0], arrayResources30378[1], arrayResources30378[2], arrayResources30378[3],
                arrayResources30378[4],arrayResources30378[5],Integer.valueOf(arrayResources30378[6]),Integer.valueOf(arrayResources30378[7]));

        // Question 379
        String[] arrayResources30379 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_379);

        // This is position 79 of 300. A short array leaves 78 calls made and 221 left.
        db.insertQuestion(arrayResources30379[0], arrayResources30379[1], arrayResources30379[2], arrayResources30379[3],
                arrayResources30379[4],arrayResources30379[5],Integer.valueOf(arrayResources30379[6]),Integer.valueOf(arrayResources30379[7]));

        // Question 380
        String[] arrayResources30380 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_380);

        // This reads b_six_word_question_380. A failure here comes after 79 calls, with 220
        // skipped.
        db.insertQuestion(arrayResources30380[0], arrayResources30380[1], arrayResources30380[2], arrayResources30380[3],
                arrayResources30380[4],arrayResources30380[5],Integer.valueOf(arrayResources30380[6]),Integer.valueOf(arrayResources30380[7]));

        // Question 381
        String[] arrayResources30381 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_381);

        // This is position 81 of 300. A bad number stops the method after 80 calls, with 219 still
        // to go.
        db.insertQuestion(arrayResources30381[0], arrayResources30381[1], arrayResources30381[2], arrayResources30381[3],
                arrayResources30381[4],arrayResources30381[5],Integer.valueOf(arrayResources30381[6]),Integer.valueOf(arrayResources30381[7]));

        // Question 382
        String[] arrayResources30382 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_382);

        // Slots 0 to 5 pass through unchanged. A throw from slot 6 or 7 here leaves 218 calls
        // unrun.
        db.insertQuestion(arrayResources30382[0], arrayResources30382[1], arrayResources30382[2], arrayResources30382[3],
                arrayResources30382[4],arrayResources30382[5],Integer.valueOf(arrayResources30382[6]),Integer.valueOf(arrayResources30382[7]));

        // Question 383
        String[] arrayResources30383 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_383);

        // This is position 83 of 300. A failure here leaves 82 calls done and 217 never made.
        db.insertQuestion(arrayResources30383[0], arrayResources30383[1], arrayResources30383[2], arrayResources30383[3],
                arrayResources30383[4],arrayResources30383[5],Integer.valueOf(arrayResources30383[6]),Integer.valueOf(arrayResources30383[7]));

        // Question 384
        String[] arrayResources30384 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_384);
        // This reads b_six_word_question_384. Fewer than eight items throw with 83 calls behind it
        // and 216 ahead.
        db.insertQuestion(arrayResources30384[0], arrayResources30384[1], arrayResources30384[2], arrayResources30384[3],
                arrayResources30384[4],arrayResources30384[5],Integer.valueOf(arrayResources30384[6]),Integer.valueOf(arrayResources30384[7]));

        // Question 385
        String[] arrayResources30385 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_385);

        // This is position 85 of 300. A parse failure leaves 84 calls made and 215 uncalled.
        db.insertQuestion(arrayResources30385[0], arrayResources30385[1], arrayResources30385[2], arrayResources30385[3],
                arrayResources30385[4],arrayResources30385[5],Integer.valueOf(arrayResources30385[6]),Integer.valueOf(arrayResources30385[7]));

        // Question 386
        String[] arrayResources30386 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_386);
        // Only items 0 to 7 are used. A throw here ends the run after 85 calls, skipping 214.
        db.insertQuestion(arrayResources30386[0], arrayResources30386[1], arrayResources30386[2], arrayResources30386[3],
                arrayResources30386[4],arrayResources30386[5],Integer.valueOf(arrayResources30386[6]),Integer.valueOf(arrayResources30386[7]));

        // Question 387
        String[] arrayResources30387 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_387);

        // This is position 87 of 300. A failure here leaves 86 earlier calls made and 213 later
        // ones not made.
        db.insertQuestion(arrayResources30387[0], arrayResources30387[1], arrayResources30387[2], arrayResources30387[3],
                arrayResources30387[4],arrayResources30387[5],Integer.valueOf(arrayResources30387[6]),Integer.valueOf(arrayResources30387[7]));

        // Question 388
        String[] arrayResources30388 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_388);

        // This reads b_six_word_question_388. A short array stops the method with 212 calls still
        // pending.
        db.insertQuestion(arrayResources30388[0], arrayResources30388[1], arrayResources30388[2], arrayResources30388[3],
                arrayResources30388[4],arrayResources30388[5],Integer.valueOf(arrayResources30388[6]),Integer.valueOf(arrayResources30388[7]));

        // Question 389
        String[] arrayResources30389 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_389);

        // Slots 6 and 7 must parse as int. A failure leaves 88 calls done and 211 unreached.
        db.insertQuestion(arrayResources30389[0], arrayResources30389[1], arrayResources30389[2], arrayResources30389[3],
                arrayResources30389[4],arrayResources30389[5],Integer.valueOf(arrayResources30389[6]),Integer.valueOf(arrayResources30389[7]));

        // Question 390
        String[] arrayResources30390 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_390);

        // This is position 90 of 300. A throw here comes after 89 calls and before the remaining
        // 210.
        db.insertQuestion(arrayResources30390[0], arrayResources30390[1], arrayResources30390[2], arrayResources30390[3],
                arrayResources30390[4],arrayResources30390[5],Integer.valueOf(arrayResources30390[6]),Integer.valueOf(arrayResources30390[7]));

        // Question 391
        String[] arrayResources30391 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_391);

        // This reads b_six_word_question_391. A bad number ends the method after 90 calls, with
        // 209 skipped.
        db.insertQuestion(arrayResources30391[0], arrayResources30391[1], arrayResources30391[2], arrayResources30391[3],
                arrayResources30391[4],arrayResources30391[5],Integer.valueOf(arrayResources30391[6]),Integer.valueOf(arrayResources30391[7]));

        // Question 392
        String[] arrayResources30392 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_392);

        // This is position 92 of 300. A failure leaves 91 calls made and 208 uncalled.
        db.insertQuestion(arrayResources30392[0], arrayResources30392[1], arrayResources30392[2], arrayResources30392[3],
                arrayResources30392[4],arrayResources30392[5],Integer.valueOf(arrayResources30392[6]),Integer.valueOf(arrayResources30392[7]));

        // Question 393
        String[] arrayResources30393 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_393);

        // Slots 0 to 5 go in unchanged. A failure in slot 6 or 7 here halts the run with 207 calls
        // to go.
        db.insertQuestion(arrayResources30393[0], arrayResources30393[1], arrayResources30393[2], arrayResources30393[3],
                arrayResources30393[4],arrayResources30393[5],Integer.valueOf(arrayResources30393[6]),Integer.valueOf(arrayResources30393[7]));

        // Question 394
        String[] arrayResources30394 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_394);

        // This is position 94 of 300. A short array leaves 93 calls done and 206 never run.
        db.insertQuestion(arrayResources30394[0], arrayResources30394[1], arrayResources30394[2], arrayResources30394[3],
                arrayResources30394[4],arrayResources30394[5],Integer.valueOf(arrayResources30394[6]),Integer.valueOf(arrayResources30394[7]));

        // Question 395
        String[] arrayResources30395 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_395);

        // This reads b_six_word_question_395. A throw here skips the remaining 205 after 94 calls.
        db.insertQuestion(arrayResources30395[0], arrayResources30395[1], arrayResources30395[2], arrayResources30395[3],
                arrayResources30395[4],arrayResources30395[5],Integer.valueOf(arrayResources30395[6]),Integer.valueOf(arrayResources30395[7]));

        // Question 396
        String[] arrayResources30396 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_396);

        // This is position 96 of 300. A parse failure leaves 95 calls made and 204 unreached.
        db.insertQuestion(arrayResources30396[0], arrayResources30396[1], arrayResources30396[2], arrayResources30396[3],
                arrayResources30396[4],arrayResources30396[5],Integer.valueOf(arrayResources30396[6]),Integer.valueOf(arrayResources30396[7]));

        // Question 397
        String[] arrayResources30397 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_397);

        // Slots 6 and 7 must be plain decimal integers. A failure ends the method after 96 calls.
        db.insertQuestion(arrayResources30397[0], arrayResources30397[1], arrayResources30397[2], arrayResources30397[3],
                arrayResources30397[4],arrayResources30397[5],Integer.valueOf(arrayResources30397[6]),Integer.valueOf(arrayResources30397[7]));

        // Question 398
        String[] arrayResources30398 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_398);

        // This is position 98 of 300. A failure here leaves 97 calls done and 202 left.
        db.insertQuestion(arrayResources30398[0], arrayResources30398[1], arrayResources30398[2], arrayResources30398[3],
                arrayResources30398[4],arrayResources30398[5],Integer.valueOf(arrayResources30398[6]),Integer.valueOf(arrayResources30398[7]));

        // Question 399
        String[] arrayResources30399 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_399);

        // This reads b_six_word_question_399. Fewer than eight items throw with 98 calls behind it
        // and 201 ahead.
        db.insertQuestion(arrayResources30399[0], arrayResources30399[1], arrayResources30399[2], arrayResources30399[3],
                arrayResources30399[4],arrayResources30399[5],Integer.valueOf(arrayResources30399[6]),Integer.valueOf(arrayResources30399[7]));

        // Question 400
        String[] arrayResources30400 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_400);

        // This is position 100 of 300. A failure here leaves 99 calls made and exactly 200 never
        // made.
        db.insertQuestion(arrayResources30400[0], arrayResources30400[1], arrayResources30400[2], arrayResources30400[3],
                arrayResources30400[4],arrayResources30400[5],Integer.valueOf(arrayResources30400[6]),Integer.valueOf(arrayResources30400[7]));

        // Question 401
        String[] arrayResources30401 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_401);

        // This reads b_six_word_question_401. A bad slot 6 or 7 stops the method after 100 calls,
        // with 199 skipped.
        db.insertQuestion(arrayResources30401[0], arrayResources30401[1], arrayResources30401[2], arrayResources30401[3],
                arrayResources30401[4],arrayResources30401[5],Integer.valueOf(arrayResources30401[6]),Integer.valueOf(arrayResources30401[7]));

        // Question 402
        String[] arrayResources30402 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_402);

        // This is position 102 of 300. A throw here leaves 101 calls done and 198 uncalled.
        db.insertQuestion(arrayResources30402[0], arrayResources30402[1], arrayResources30402[2], arrayResources30402[3],
                arrayResources30402[4],arrayResources30402[5],Integer.valueOf(arrayResources30402[6]),Integer.valueOf(arrayResources30402[7]));

        // Question 403
        String[] arrayResources30403 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_403);

        // Slots 0 to 5 pass through unchanged. A short array here ends the run with 197 still to
        // go.
        db.insertQuestion(arrayResources30403[0], arrayResources30403[1], arrayResources30403[2], arrayResources30403[3],
                arrayResources30403[4],arrayResources30403[5],Integer.valueOf(arrayResources30403[6]),Integer.valueOf(arrayResources30403[7]));

        // Question 404
        String[] arrayResources30404 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_404);

        // This is position 104 of 300. A failure comes after 103 calls and before the remaining
        // 196.
        db.insertQuestion(arrayResources30404[0], arrayResources30404[1], arrayResources30404[2], arrayResources30404[3],
                arrayResources30404[4],arrayResources30404[5],Integer.valueOf(arrayResources30404[6]),Integer.valueOf(arrayResources30404[7]));

        // Question 405
        String[] arrayResources30405 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_405);

        // This reads b_six_word_question_405. A parse failure leaves 104 calls made and 195
        // unreached.
        db.insertQuestion(arrayResources30405[0], arrayResources30405[1], arrayResources30405[2], arrayResources30405[3],
                arrayResources30405[4],arrayResources30405[5],Integer.valueOf(arrayResources30405[6]),Integer.valueOf(arrayResources30405[7]));

        // Question 406
        String[] arrayResources30406 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_406);

        // This is position 106 of 300. A throw here leaves 105 earlier calls made and 194 later
        // ones not made.
        db.insertQuestion(arrayResources30406[0], arrayResources30406[1], arrayResources30406[2], arrayResources30406[3],
                arrayResources30406[4],arrayResources30406[5],Integer.valueOf(arrayResources30406[6]),Integer.valueOf(arrayResources30406[7]));

        // Question 407
        String[] arrayResources30407 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_407);

        // Only the first eight items of b_six_word_question_407 are passed on. A failure here
        // skips 193 calls.
        db.insertQuestion(arrayResources30407[0], arrayResources30407[1], arrayResources30407[2], arrayResources30407[3],
                arrayResources30407[4],arrayResources30407[5],Integer.valueOf(arrayResources30407[6]),Integer.valueOf(arrayResources30407[7]));

        // Question 408
        String[] arrayResources30408 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_408);

        // This is position 108 of 300. A short array stops the method after 107 calls, with 192
        // pending.
        db.insertQuestion(arrayResources30408[0], arrayResources30408[1], arrayResources30408[2], arrayResources30408[3],
                arrayResources30408[4],arrayResources30408[5],Integer.valueOf(arrayResources30408[6]),Integer.valueOf(arrayResources30408[7]));

        // Question 409
        String[] arrayResources30409 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_409);

        // Slots 6 and 7 must parse as int. A failure leaves 108 calls done and 191 never run.
        db.insertQuestion(arrayResources30409[0], arrayResources30409[1], arrayResources30409[2], arrayResources30409[3],
                arrayResources30409[4],arrayResources30409[5],Integer.valueOf(arrayResources30409[6]),Integer.valueOf(arrayResources30409[7]));

        // Question 410
        String[] arrayResources30410 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_410);

        // This is position 110 of 300. A throw here leaves 109 calls made and 190 uncalled.
        db.insertQuestion(arrayResources30410[0], arrayResources30410[1], arrayResources30410[2], arrayResources30410[3],
                arrayResources30410[4],arrayResources30410[5],Integer.valueOf(arrayResources30410[6]),Integer.valueOf(arrayResources30410[7]));

        // Question 411
        String[] arrayResources30411 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_411);

        // This reads b_six_word_question_411. A bad number ends the method with 189 calls still to
        // go.
        db.insertQuestion(arrayResources30411[0], arrayResources30411[1], arrayResources30411[2], arrayResources30411[3],
                arrayResources30411[4],arrayResources30411[5],Integer.valueOf(arrayResources30411[6]),Integer.valueOf(arrayResources30411[7]));

        // Question 412
        String[] arrayResources30412 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_412);

        // This is position 112 of 300. A failure leaves 111 calls done and 188 skipped.
        db.insertQuestion(arrayResources30412[0], arrayResources30412[1], arrayResources30412[2], arrayResources30412[3],
                arrayResources30412[4],arrayResources30412[5],Integer.valueOf(arrayResources30412[6]),Integer.valueOf(arrayResources30412[7]));

        // Question 413
        String[] arrayResources30413 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_413);

        // Slots 0 to 5 go in as read. A throw from slot 6 or 7 here leaves 187 calls unrun.
        db.insertQuestion(arrayResources30413[0], arrayResources30413[1], arrayResources30413[2], arrayResources30413[3],
                arrayResources30413[4],arrayResources30413[5],Integer.valueOf(arrayResources30413[6]),Integer.valueOf(arrayResources30413[7]));

        // Question 414
        String[] arrayResources30414 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_414);

        // This is position 114 of 300. A short array leaves 113 calls made and 186 unreached.
        db.insertQuestion(arrayResources30414[0], arrayResources30414[1], arrayResources30414[2], arrayResources30414[3],
                arrayResources30414[4],arrayResources30414[5],Integer.valueOf(arrayResources30414[6]),Integer.valueOf(arrayResources30414[7]));

        // Question 415
        String[] arrayResources30415 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_415);

        // This reads b_six_word_question_415. A failure here comes after 114 calls, with 185 left.
        db.insertQuestion(arrayResources30415[0], arrayResources30415[1], arrayResources30415[2], arrayResources30415[3],
                arrayResources30415[4],arrayResources30415[5],Integer.valueOf(arrayResources30415[6]),Integer.valueOf(arrayResources30415[7]));

        // Question 416
        String[] arrayResources30416 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_416);

        // This is position 116 of 300. A parse failure stops the method after 115 calls and skips
        // 184.
        db.insertQuestion(arrayResources30416[0], arrayResources30416[1], arrayResources30416[2], arrayResources30416[3],
                arrayResources30416[4],arrayResources30416[5],Integer.valueOf(arrayResources30416[6]),Integer.valueOf(arrayResources30416[7]));


        // Question 417
        String[] arrayResources30417 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_417);
        // Needs eight or more items in b_six_word_question_417. Otherwise 116 calls are done and
        // 183 are dropped.
        db.insertQuestion(arrayResources30417[0], arrayResources30417[1], arrayResources30417[2], arrayResources30417[3],
                arrayResources30417[4],arrayResources30417[5],Integer.valueOf(arrayResources30417[6]),Integer.valueOf(arrayResources30417[7]));

        // Question 418
        String[] arrayResources30418 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_418);
        // This is position 118 of 300. A throw leaves 117 calls made and 182 never made.
        db.insertQuestion(arrayResources30418[0], arrayResources30418[1], arrayResources30418[2], arrayResources30418[3],
                arrayResources30418[4],arrayResources30418[5],Integer.valueOf(arrayResources30418[6]),Integer.valueOf(arrayResources30418[7]));

        // Question 419
        String[] arrayResources30419 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_419);
        // Slots 6 and 7 must be decimal integers. A failure here halts the run after 118 calls.
        db.insertQuestion(arrayResources30419[0], arrayResources30419[1], arrayResources30419[2], arrayResources30419[3],
                arrayResources30419[4],arrayResources30419[5],Integer.valueOf(arrayResources30419[6]),Integer.valueOf(arrayResources30419[7]));

        // Question 420
        String[] arrayResources30420 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_420);
        // This is position 120 of 300. A failure here leaves 119 calls done and 180 uncalled.
        db.insertQuestion(arrayResources30420[0], arrayResources30420[1], arrayResources30420[2], arrayResources30420[3],
                arrayResources30420[4],arrayResources30420[5],Integer.valueOf(arrayResources30420[6]),Integer.valueOf(arrayResources30420[7]));

        // Question 421
        String[] arrayResources30421 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_421);
        // This reads b_six_word_question_421. A short array ends the method with 179 calls to go.
        db.insertQuestion(arrayResources30421[0], arrayResources30421[1], arrayResources30421[2], arrayResources30421[3],
                arrayResources30421[4],arrayResources30421[5],Integer.valueOf(arrayResources30421[6]),Integer.valueOf(arrayResources30421[7]));

        // Question 422
        String[] arrayResources30422 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_422);
        // This is position 122 of 300. A bad number leaves 121 earlier calls made and 178 later
        // ones not made.
        db.insertQuestion(arrayResources30422[0], arrayResources30422[1], arrayResources30422[2], arrayResources30422[3],
                arrayResources30422[4],arrayResources30422[5],Integer.valueOf(arrayResources30422[6]),Integer.valueOf(arrayResources30422[7]));

        // Question 423
        String[] arrayResources30423 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_423);
        // Slots 0 to 5 pass through unchanged. A throw here skips the remaining 177.
        db.insertQuestion(arrayResources30423[0], arrayResources30423[1], arrayResources30423[2], arrayResources30423[3],
                arrayResources30423[4],arrayResources30423[5],Integer.valueOf(arrayResources30423[6]),Integer.valueOf(arrayResources30423[7]));

        // Question 424
        String[] arrayResources30424 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_424);
        // This is position 124 of 300. A failure comes after 123 calls and before the last 176.
        db.insertQuestion(arrayResources30424[0], arrayResources30424[1], arrayResources30424[2], arrayResources30424[3],
                arrayResources30424[4],arrayResources30424[5],Integer.valueOf(arrayResources30424[6]),Integer.valueOf(arrayResources30424[7]));

        // Question 425
        String[] arrayResources30425 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_425);
        // This reads b_six_word_question_425. A parse failure leaves 124 calls made and 175
        // unreached.
        db.insertQuestion(arrayResources30425[0], arrayResources30425[1], arrayResources30425[2], arrayResources30425[3],
                arrayResources30425[4],arrayResources30425[5],Integer.valueOf(arrayResources30425[6]),Integer.valueOf(arrayResources30425[7]));

        // Question 426
        String[] arrayResources30426 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_426);
        // This is position 126 of 300. A short array stops the method after 125 calls, with 174
        // pending.
        db.insertQuestion(arrayResources30426[0], arrayResources30426[1], arrayResources30426[2], arrayResources30426[3],
                arrayResources30426[4],arrayResources30426[5],Integer.valueOf(arrayResources30426[6]),Integer.valueOf(arrayResources30426[7]));

        // Question 427
        String[] arrayResources30427 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_427);
        // Slots 6 and 7 must fit in an int. A failure here leaves 126 calls done and 173 skipped.
        db.insertQuestion(arrayResources30427[0], arrayResources30427[1], arrayResources30427[2], arrayResources30427[3],
                arrayResources30427[4],arrayResources30427[5],Integer.valueOf(arrayResources30427[6]),Integer.valueOf(arrayResources30427[7]));

        // Question 428
        String[] arrayResources30428 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_428);
        // This is position 128 of 300. A throw here leaves 127 calls made and 172 uncalled.
        db.insertQuestion(arrayResources30428[0], arrayResources30428[1], arrayResources30428[2], arrayResources30428[3],
                arrayResources30428[4],arrayResources30428[5],Integer.valueOf(arrayResources30428[6]),Integer.valueOf(arrayResources30428[7]));

        // Question 429
        String[] arrayResources30429 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_429);
        // This reads b_six_word_question_429. Fewer than eight items throw with 128 calls behind
        // it and 171 ahead.
        db.insertQuestion(arrayResources30429[0], arrayResources30429[1], arrayResources30429[2], arrayResources30429[3],
                arrayResources30429[4],arrayResources30429[5],Integer.valueOf(arrayResources30429[6]),Integer.valueOf(arrayResources30429[7]));

        // Question 430
        String[] arrayResources30430 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_430);
        // This is position 130 of 300. A failure leaves 129 calls done and 170 never run.
        db.insertQuestion(arrayResources30430[0], arrayResources30430[1], arrayResources30430[2], arrayResources30430[3],
                arrayResources30430[4],arrayResources30430[5],Integer.valueOf(arrayResources30430[6]),Integer.valueOf(arrayResources30430[7]));


        // Question 431
        String[] arrayResources30431 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_431);
        // Only items 0 to 7 are used. A bad number here ends the run after 130 calls, skipping
        // 169.
        db.insertQuestion(arrayResources30431[0], arrayResources30431[1], arrayResources30431[2], arrayResources30431[3],
                arrayResources30431[4],arrayResources30431[5],Integer.valueOf(arrayResources30431[6]),Integer.valueOf(arrayResources30431[7]));

        // Question 432
        String[] arrayResources30432 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_432);
        // This is position 132 of 300. A throw leaves 131 calls made and 168 unreached.
        db.insertQuestion(arrayResources30432[0], arrayResources30432[1], arrayResources30432[2], arrayResources30432[3],
                arrayResources30432[4],arrayResources30432[5],Integer.valueOf(arrayResources30432[6]),Integer.valueOf(arrayResources30432[7]));

        // Question 433
        String[] arrayResources30433 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_433);
        // This reads b_six_word_question_433. A failure stops the method with 167 calls still to
        // go.
        db.insertQuestion(arrayResources30433[0], arrayResources30433[1], arrayResources30433[2], arrayResources30433[3],
                arrayResources30433[4],arrayResources30433[5],Integer.valueOf(arrayResources30433[6]),Integer.valueOf(arrayResources30433[7]));

        // Question 434
        String[] arrayResources30434 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_434);
        // Slots 0 to 5 go in unchanged. A parse failure leaves 133 calls done and 166 left.
        db.insertQuestion(arrayResources30434[0], arrayResources30434[1], arrayResources30434[2], arrayResources30434[3],
                arrayResources30434[4],arrayResources30434[5],Integer.valueOf(arrayResources30434[6]),Integer.valueOf(arrayResources30434[7]));

        // Question 435
        String[] arrayResources30435 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_435);
        // This is position 135 of 300. A short array leaves 134 calls made and 165 uncalled.
        db.insertQuestion(arrayResources30435[0], arrayResources30435[1], arrayResources30435[2], arrayResources30435[3],
                arrayResources30435[4],arrayResources30435[5],Integer.valueOf(arrayResources30435[6]),Integer.valueOf(arrayResources30435[7]));

        // Question 436
        String[] arrayResources30436 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_436);
        // This reads b_six_word_question_436. A throw comes after 135 calls and skips the
        // remaining 164.
        db.insertQuestion(arrayResources30436[0], arrayResources30436[1], arrayResources30436[2], arrayResources30436[3],
                arrayResources30436[4],arrayResources30436[5],Integer.valueOf(arrayResources30436[6]),Integer.valueOf(arrayResources30436[7]));

        // Question 437
        String[] arrayResources30437 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_437);
        // This is position 137 of 300. A failure here leaves 136 earlier calls made and 163 later
        // ones not made.
        db.insertQuestion(arrayResources30437[0], arrayResources30437[1], arrayResources30437[2], arrayResources30437[3],
                arrayResources30437[4],arrayResources30437[5],Integer.valueOf(arrayResources30437[6]),Integer.valueOf(arrayResources30437[7]));

        // Question 438
        String[] arrayResources30438 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_438);
        // Slots 6 and 7 must parse as int. A failure ends the method after 137 calls.
        db.insertQuestion(arrayResources30438[0], arrayResources30438[1], arrayResources30438[2], arrayResources30438[3],
                arrayResources30438[4],arrayResources30438[5],Integer.valueOf(arrayResources30438[6]),Integer.valueOf(arrayResources30438[7]));

        // Question 439
        String[] arrayResources30439 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_439);
        // This is position 139 of 300. A bad number leaves 138 calls done and 161 skipped.
        db.insertQuestion(arrayResources30439[0], arrayResources30439[1], arrayResources30439[2], arrayResources30439[3],
                arrayResources30439[4],arrayResources30439[5],Integer.valueOf(arrayResources30439[6]),Integer.valueOf(arrayResources30439[7]));

        // Question 440
        String[] arrayResources30440 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_440);
        // This reads b_six_word_question_440. A short array stops the method with 160 calls
        // pending.
        db.insertQuestion(arrayResources30440[0], arrayResources30440[1], arrayResources30440[2], arrayResources30440[3],
                arrayResources30440[4],arrayResources30440[5],Integer.valueOf(arrayResources30440[6]),Integer.valueOf(arrayResources30440[7]));

        // Question 441
        String[] arrayResources30441 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_441);
        // This is position 141 of 300. A throw leaves 140 calls made and 159 never made.
        db.insertQuestion(arrayResources30441[0], arrayResources30441[1], arrayResources30441[2], arrayResources30441[3],
                arrayResources30441[4],arrayResources30441[5],Integer.valueOf(arrayResources30441[6]),Integer.valueOf(arrayResources30441[7]));

        // Question 442
        String[] arrayResources30442 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_442);
        // Slots 0 to 5 pass through unchanged. A failure in slot 6 or 7 here leaves 158 calls
        // unrun.
        db.insertQuestion(arrayResources30442[0], arrayResources30442[1], arrayResources30442[2], arrayResources30442[3],
                arrayResources30442[4],arrayResources30442[5],Integer.valueOf(arrayResources30442[6]),Integer.valueOf(arrayResources30442[7]));

        // Question 443
        String[] arrayResources30443 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_443);
        // This is position 143 of 300. A failure comes after 142 calls and before the remaining
        // 157.
        db.insertQuestion(arrayResources30443[0], arrayResources30443[1], arrayResources30443[2], arrayResources30443[3],
                arrayResources30443[4],arrayResources30443[5],Integer.valueOf(arrayResources30443[6]),Integer.valueOf(arrayResources30443[7]));

        // Question 444
        String[] arrayResources30444 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_444);
        // This reads b_six_word_question_444. A parse failure leaves 143 calls done and 156
        // unreached.
        db.insertQuestion(arrayResources30444[0], arrayResources30444[1], arrayResources30444[2], arrayResources30444[3],
                arrayResources30444[4],arrayResources30444[5],Integer.valueOf(arrayResources30444[6]),Integer.valueOf(arrayResources30444[7]));

        // Question 445
        String[] arrayResources30445 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_445);
        // This is position 145 of 300. A throw here leaves 144 calls made and 155 uncalled.
        db.insertQuestion(arrayResources30445[0], arrayResources30445[1], arrayResources30445[2], arrayResources30445[3],
                arrayResources30445[4],arrayResources30445[5],Integer.valueOf(arrayResources30445[6]),Integer.valueOf(arrayResources30445[7]));

        // Question 446
        String[] arrayResources30446 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_446);
        // Needs eight or more items in b_six_word_question_446. Otherwise 145 calls are done and
        // 154 are skipped.
        db.insertQuestion(arrayResources30446[0], arrayResources30446[1], arrayResources30446[2], arrayResources30446[3],
                arrayResources30446[4],arrayResources30446[5],Integer.valueOf(arrayResources30446[6]),Integer.valueOf(arrayResources30446[7]));

        // Question 447
        String[] arrayResources30447 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_447);
        // This is position 147 of 300. A failure stops the method after 146 calls, with 153 to go.
        db.insertQuestion(arrayResources30447[0], arrayResources30447[1], arrayResources30447[2], arrayResources30447[3],
                arrayResources30447[4],arrayResources30447[5],Integer.valueOf(arrayResources30447[6]),Integer.valueOf(arrayResources30447[7]));

        // Question 448
        String[] arrayResources30448 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_448);
        // Slots 6 and 7 must be decimal integers. A bad one here halts the run after 147 calls.
        db.insertQuestion(arrayResources30448[0], arrayResources30448[1], arrayResources30448[2], arrayResources30448[3],
                arrayResources30448[4],arrayResources30448[5],Integer.valueOf(arrayResources30448[6]),Integer.valueOf(arrayResources30448[7]));

        // Question 449
        String[] arrayResources30449 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_449);
        // This is position 149 of 300. A short array leaves 148 calls done and 151 never run.
        db.insertQuestion(arrayResources30449[0], arrayResources30449[1], arrayResources30449[2], arrayResources30449[3],
                arrayResources30449[4],arrayResources30449[5],Integer.valueOf(arrayResources30449[6]),Integer.valueOf(arrayResources30449[7]));

        // Question 450
        String[] arrayResources30450 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_450);
        // This is the midpoint, position 150 of 300. A throw here leaves 149 calls made before it
        // and 150 unreached after it.
        db.insertQuestion(arrayResources30450[0], arrayResources30450[1], arrayResources30450[2], arrayResources30450[3],
                arrayResources30450[4],arrayResources30450[5],Integer.valueOf(arrayResources30450[6]),Integer.valueOf(arrayResources30450[7]));


        // Question 451
        String[] arrayResources30451 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_451);
        // This reads b_six_word_question_451. A failure here comes after 150 calls and skips the
        // remaining 149.
        db.insertQuestion(arrayResources30451[0], arrayResources30451[1], arrayResources30451[2], arrayResources30451[3],
                arrayResources30451[4],arrayResources30451[5],Integer.valueOf(arrayResources30451[6]),Integer.valueOf(arrayResources30451[7]));


        // Question 452
        String[] arrayResources30452 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_452);
        // This is position 152 of 300. A parse failure leaves 151 calls done and 148 uncalled.
        db.insertQuestion(arrayResources30452[0], arrayResources30452[1], arrayResources30452[2], arrayResources30452[3],
                arrayResources30452[4],arrayResources30452[5],Integer.valueOf(arrayResources30452[6]),Integer.valueOf(arrayResources30452[7]));

        // Question 453
        String[] arrayResources30453 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_453);
        // Slots 0 to 5 go in as read. A throw from slot 6 or 7 leaves 147 calls unrun.
        db.insertQuestion(arrayResources30453[0], arrayResources30453[1], arrayResources30453[2], arrayResources30453[3],
                arrayResources30453[4],arrayResources30453[5],Integer.valueOf(arrayResources30453[6]),Integer.valueOf(arrayResources30453[7]));

        // Question 454
        String[] arrayResources30454 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_454);
        // This is position 154 of 300. A failure leaves 153 calls made and 146 skipped.
        db.insertQuestion(arrayResources30454[0], arrayResources30454[1], arrayResources30454[2], arrayResources30454[3],
                arrayResources30454[4],arrayResources30454[5],Integer.valueOf(arrayResources30454[6]),Integer.valueOf(arrayResources30454[7]));

        // Question 455
        String[] arrayResources30455 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_455);
        // This reads b_six_word_question_455. Fewer than eight items throw with 154 calls behind
        // it and 145 ahead.
        db.insertQuestion(arrayResources30455[0], arrayResources30455[1], arrayResources30455[2], arrayResources30455[3],
                arrayResources30455[4],arrayResources30455[5],Integer.valueOf(arrayResources30455[6]),Integer.valueOf(arrayResources30455[7]));

        // Question 456
        String[] arrayResources30456 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_456);
        // This is position 156 of 300. A bad number stops the method after 155 calls, with 144
        // pending.
        db.insertQuestion(arrayResources30456[0], arrayResources30456[1], arrayResources30456[2], arrayResources30456[3],
                arrayResources30456[4],arrayResources30456[5],Integer.valueOf(arrayResources30456[6]),Integer.valueOf(arrayResources30456[7]));

        // Question 457
        String[] arrayResources30457 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_457);
        // Only the first eight items of b_six_word_question_457 are passed on. A failure here
        // skips 143 calls.
        db.insertQuestion(arrayResources30457[0], arrayResources30457[1], arrayResources30457[2], arrayResources30457[3],
                arrayResources30457[4],arrayResources30457[5],Integer.valueOf(arrayResources30457[6]),Integer.valueOf(arrayResources30457[7]));

        // Question 458
        String[] arrayResources30458 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_458);
        // This is position 158 of 300. A throw leaves 157 calls done and 142 unreached.
        db.insertQuestion(arrayResources30458[0], arrayResources30458[1], arrayResources30458[2], arrayResources30458[3],
                arrayResources30458[4],arrayResources30458[5],Integer.valueOf(arrayResources30458[6]),Integer.valueOf(arrayResources30458[7]));

        // Question 459
        String[] arrayResources30459 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_459);
        // Slots 6 and 7 must parse as int. A failure ends the method after 158 calls, with 141
        // left.
        db.insertQuestion(arrayResources30459[0], arrayResources30459[1], arrayResources30459[2], arrayResources30459[3],
                arrayResources30459[4],arrayResources30459[5],Integer.valueOf(arrayResources30459[6]),Integer.valueOf(arrayResources30459[7]));

        // Question 460
        String[] arrayResources30460 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_460);
        // This is position 160 of 300. A short array leaves 159 earlier calls made and 140 later
        // ones not made.
        db.insertQuestion(arrayResources30460[0], arrayResources30460[1], arrayResources30460[2], arrayResources30460[3],
                arrayResources30460[4],arrayResources30460[5],Integer.valueOf(arrayResources30460[6]),Integer.valueOf(arrayResources30460[7]));

        // Question 461
        String[] arrayResources30461 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_461);
        // This reads b_six_word_question_461. A failure here comes after 160 calls and before the
        // remaining 139.
        db.insertQuestion(arrayResources30461[0], arrayResources30461[1], arrayResources30461[2], arrayResources30461[3],
                arrayResources30461[4],arrayResources30461[5],Integer.valueOf(arrayResources30461[6]),Integer.valueOf(arrayResources30461[7]));

        // Question 462
        String[] arrayResources30462 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_462);
        // This is position 162 of 300. A parse failure leaves 161 calls made and 138 uncalled.
        db.insertQuestion(arrayResources30462[0], arrayResources30462[1], arrayResources30462[2], arrayResources30462[3],
                arrayResources30462[4],arrayResources30462[5],Integer.valueOf(arrayResources30462[6]),Integer.valueOf(arrayResources30462[7]));

        // Question 463
        String[] arrayResources30463 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_463);
        // Slots 0 to 5 pass through unchanged. A throw here stops the run with 137 calls to go.
        db.insertQuestion(arrayResources30463[0], arrayResources30463[1], arrayResources30463[2], arrayResources30463[3],
                arrayResources30463[4],arrayResources30463[5],Integer.valueOf(arrayResources30463[6]),Integer.valueOf(arrayResources30463[7]));

        // Question 464
        String[] arrayResources30464 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_464);
        // This is position 164 of 300. A failure leaves 163 calls done and 136 never run.
        db.insertQuestion(arrayResources30464[0], arrayResources30464[1], arrayResources30464[2], arrayResources30464[3],
                arrayResources30464[4],arrayResources30464[5],Integer.valueOf(arrayResources30464[6]),Integer.valueOf(arrayResources30464[7]));

        // Question 465
        String[] arrayResources30465 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_465);
        // This reads b_six_word_question_465. A short array ends the method after 164 calls,
        // skipping 135.
        db.insertQuestion(arrayResources30465[0], arrayResources30465[1], arrayResources30465[2], arrayResources30465[3],
                arrayResources30465[4],arrayResources30465[5],Integer.valueOf(arrayResources30465[6]),Integer.valueOf(arrayResources30465[7]));

        // Question 466
        String[] arrayResources30466 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_466);
        // This is position 166 of 300. A bad number leaves 165 calls made and 134 unreached.
        db.insertQuestion(arrayResources30466[0], arrayResources30466[1], arrayResources30466[2], arrayResources30466[3],
                arrayResources30466[4],arrayResources30466[5],Integer.valueOf(arrayResources30466[6]),Integer.valueOf(arrayResources30466[7]));


        // Question 467
        String[] arrayResources30467 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_467);
        // Slots 6 and 7 must be decimal integers. A failure here leaves 166 calls done and 133
        // pending.
        db.insertQuestion(arrayResources30467[0], arrayResources30467[1], arrayResources30467[2], arrayResources30467[3],
                arrayResources30467[4],arrayResources30467[5],Integer.valueOf(arrayResources30467[6]),Integer.valueOf(arrayResources30467[7]));

        // Question 468
        String[] arrayResources30468 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_468);
        // This is position 168 of 300. A throw here leaves 167 calls made and 132 skipped.
        db.insertQuestion(arrayResources30468[0], arrayResources30468[1], arrayResources30468[2], arrayResources30468[3],
                arrayResources30468[4],arrayResources30468[5],Integer.valueOf(arrayResources30468[6]),Integer.valueOf(arrayResources30468[7]));

        // Question 469
        String[] arrayResources30469 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_469);
        // This reads b_six_word_question_469. A failure stops the method with 131 calls still to
        // go.
        db.insertQuestion(arrayResources30469[0], arrayResources30469[1], arrayResources30469[2], arrayResources30469[3],
                arrayResources30469[4],arrayResources30469[5],Integer.valueOf(arrayResources30469[6]),Integer.valueOf(arrayResources30469[7]));

        // Question 470
        String[] arrayResources30470 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_470);
        // This is position 170 of 300. A short array leaves 169 calls done and 130 uncalled.
        db.insertQuestion(arrayResources30470[0], arrayResources30470[1], arrayResources30470[2], arrayResources30470[3],
                arrayResources30470[4],arrayResources30470[5],Integer.valueOf(arrayResources30470[6]),Integer.valueOf(arrayResources30470[7]));

        // Question 471
        String[] arrayResources30471 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_471);
        // Slots 0 to 5 go in unchanged. A parse failure here ends the run after 170 calls.
        db.insertQuestion(arrayResources30471[0], arrayResources30471[1], arrayResources30471[2], arrayResources30471[3],
                arrayResources30471[4],arrayResources30471[5],Integer.valueOf(arrayResources30471[6]),Integer.valueOf(arrayResources30471[7]));

        // Question 472
        String[] arrayResources30472 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_472);
        // This is position 172 of 300. A failure comes after 171 calls and before the remaining
        // 128.
        db.insertQuestion(arrayResources30472[0], arrayResources30472[1], arrayResources30472[2], arrayResources30472[3],
                arrayResources30472[4],arrayResources30472[5],Integer.valueOf(arrayResources30472[6]),Integer.valueOf(arrayResources30472[7]));

        // Question 473
        String[] arrayResources30473 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_473);
        // This reads b_six_word_question_473. A throw leaves 172 calls made and 127 never made.
        db.insertQuestion(arrayResources30473[0], arrayResources30473[1], arrayResources30473[2], arrayResources30473[3],
                arrayResources30473[4],arrayResources30473[5],Integer.valueOf(arrayResources30473[6]),Integer.valueOf(arrayResources30473[7]));

        // Question 474
        String[] arrayResources30474 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_474);
        // This is position 174 of 300. A bad slot 6 or 7 leaves 173 calls done and 126 unreached.
        db.insertQuestion(arrayResources30474[0], arrayResources30474[1], arrayResources30474[2], arrayResources30474[3],
                arrayResources30474[4],arrayResources30474[5],Integer.valueOf(arrayResources30474[6]),Integer.valueOf(arrayResources30474[7]));

        // Question 475
        String[] arrayResources30475 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_475);
        // Any items past index 7 in b_six_word_question_475 are ignored. A failure here skips the
        // remaining 125.
        db.insertQuestion(arrayResources30475[0], arrayResources30475[1], arrayResources30475[2], arrayResources30475[3],
                arrayResources30475[4],arrayResources30475[5],Integer.valueOf(arrayResources30475[6]),Integer.valueOf(arrayResources30475[7]));

        // Question 476
        String[] arrayResources30476 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_476);
        // This is position 176 of 300. A short array stops the method after 175 calls, with 124
        // pending.
        db.insertQuestion(arrayResources30476[0], arrayResources30476[1], arrayResources30476[2], arrayResources30476[3],
                arrayResources30476[4],arrayResources30476[5],Integer.valueOf(arrayResources30476[6]),Integer.valueOf(arrayResources30476[7]));

        // Question 477
        String[] arrayResources30477 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_477);
        // Slots 6 and 7 must fit in an int. A failure leaves 176 calls made and 123 uncalled.
        db.insertQuestion(arrayResources30477[0], arrayResources30477[1], arrayResources30477[2], arrayResources30477[3],
                arrayResources30477[4],arrayResources30477[5],Integer.valueOf(arrayResources30477[6]),Integer.valueOf(arrayResources30477[7]));

        // Question 478
        String[] arrayResources30478 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_478);
        // This is position 178 of 300. A throw leaves 177 calls done and 122 skipped.
        db.insertQuestion(arrayResources30478[0], arrayResources30478[1], arrayResources30478[2], arrayResources30478[3],
                arrayResources30478[4],arrayResources30478[5],Integer.valueOf(arrayResources30478[6]),Integer.valueOf(arrayResources30478[7]));

        // Question 479
        String[] arrayResources30479 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_479);
        // This reads b_six_word_question_479. Fewer than eight items throw with 178 calls behind
        // it and 121 ahead.
        db.insertQuestion(arrayResources30479[0], arrayResources30479[1], arrayResources30479[2], arrayResources30479[3],
                arrayResources30479[4],arrayResources30479[5],Integer.valueOf(arrayResources30479[6]),Integer.valueOf(arrayResources30479[7]));

        // Question 480
        String[] arrayResources30480 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_480);
        // This is position 180 of 300. A failure leaves 179 earlier calls made and 120 later ones
        // not made.
        db.insertQuestion(arrayResources30480[0], arrayResources30480[1], arrayResources30480[2], arrayResources30480[3],
                arrayResources30480[4],arrayResources30480[5],Integer.valueOf(arrayResources30480[6]),Integer.valueOf(arrayResources30480[7]));

        // Question 481
        String[] arrayResources30481 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_481);
        // Slots 0 to 5 pass through unchanged. A bad number here ends the method with 119 calls to
        // go.
        db.insertQuestion(arrayResources30481[0], arrayResources30481[1], arrayResources30481[2], arrayResources30481[3],
                arrayResources30481[4],arrayResources30481[5],Integer.valueOf(arrayResources30481[6]),Integer.valueOf(arrayResources30481[7]));

        // Question 482
        String[] arrayResources30482 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_482);
        // This is position 182 of 300. A parse failure leaves 181 calls done and 118 never run.
        db.insertQuestion(arrayResources30482[0], arrayResources30482[1], arrayResources30482[2], arrayResources30482[3],
                arrayResources30482[4],arrayResources30482[5],Integer.valueOf(arrayResources30482[6]),Integer.valueOf(arrayResources30482[7]));

        // Question 483
        String[] arrayResources30483 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_483);
        // This reads b_six_word_question_483. A throw comes after 182 calls and skips 117.
        db.insertQuestion(arrayResources30483[0], arrayResources30483[1], arrayResources30483[2], arrayResources30483[3],
                arrayResources30483[4],arrayResources30483[5],Integer.valueOf(arrayResources30483[6]),Integer.valueOf(arrayResources30483[7]));

        // Question 484
        String[] arrayResources30484 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_484);
        // This is position 184 of 300. A short array leaves 183 calls made and 116 unreached.
        db.insertQuestion(arrayResources30484[0], arrayResources30484[1], arrayResources30484[2], arrayResources30484[3],
                arrayResources30484[4],arrayResources30484[5],Integer.valueOf(arrayResources30484[6]),Integer.valueOf(arrayResources30484[7]));

        // Question 485
        String[] arrayResources30485 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_485);
        // Slots 6 and 7 must parse as int. A failure here halts the run after 184 calls.
        db.insertQuestion(arrayResources30485[0], arrayResources30485[1], arrayResources30485[2], arrayResources30485[3],
                arrayResources30485[4],arrayResources30485[5],Integer.valueOf(arrayResources30485[6]),Integer.valueOf(arrayResources30485[7]));

        // Question 486
        String[] arrayResources30486 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_486);
        // This is position 186 of 300. A failure leaves 185 calls done and 114 uncalled.
        db.insertQuestion(arrayResources30486[0], arrayResources30486[1], arrayResources30486[2], arrayResources30486[3],
                arrayResources30486[4],arrayResources30486[5],Integer.valueOf(arrayResources30486[6]),Integer.valueOf(arrayResources30486[7]));


        // Question 487
        String[] arrayResources30487 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_487);
        // This reads b_six_word_question_487. A throw stops the method with 113 calls still
        // pending.
        db.insertQuestion(arrayResources30487[0], arrayResources30487[1], arrayResources30487[2], arrayResources30487[3],
                arrayResources30487[4],arrayResources30487[5],Integer.valueOf(arrayResources30487[6]),Integer.valueOf(arrayResources30487[7]));


        // Question 488
        String[] arrayResources30488 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_488);
        // This is position 188 of 300. A bad number leaves 187 calls made and 112 skipped.
        db.insertQuestion(arrayResources30488[0], arrayResources30488[1], arrayResources30488[2], arrayResources30488[3],
                arrayResources30488[4],arrayResources30488[5],Integer.valueOf(arrayResources30488[6]),Integer.valueOf(arrayResources30488[7]));

        // Question 489
        String[] arrayResources30489 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_489);
        // Slots 0 to 5 go in as read. A failure in slot 6 or 7 here leaves 111 calls unrun.
        db.insertQuestion(arrayResources30489[0], arrayResources30489[1], arrayResources30489[2], arrayResources30489[3],
                arrayResources30489[4],arrayResources30489[5],Integer.valueOf(arrayResources30489[6]),Integer.valueOf(arrayResources30489[7]));

        // Question 490
        String[] arrayResources30490 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_490);
        // This is position 190 of 300. A short array leaves 189 calls done and 110 never made.
        db.insertQuestion(arrayResources30490[0], arrayResources30490[1], arrayResources30490[2], arrayResources30490[3],
                arrayResources30490[4],arrayResources30490[5],Integer.valueOf(arrayResources30490[6]),Integer.valueOf(arrayResources30490[7]));

        // Question 491
        String[] arrayResources30491 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_491);
        // This reads b_six_word_question_491. A failure comes after 190 calls and before the
        // remaining 109.
        db.insertQuestion(arrayResources30491[0], arrayResources30491[1], arrayResources30491[2], arrayResources30491[3],
                arrayResources30491[4],arrayResources30491[5],Integer.valueOf(arrayResources30491[6]),Integer.valueOf(arrayResources30491[7]));

        // Question 492
        String[] arrayResources30492 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_492);
        // This is position 192 of 300. A parse failure leaves 191 calls made and 108 unreached.
        db.insertQuestion(arrayResources30492[0], arrayResources30492[1], arrayResources30492[2], arrayResources30492[3],
                arrayResources30492[4],arrayResources30492[5],Integer.valueOf(arrayResources30492[6]),Integer.valueOf(arrayResources30492[7]));

        // Question 493
        String[] arrayResources30493 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_493);
        // Needs eight or more items in b_six_word_question_493. Otherwise 192 calls are done and
        // 107 are dropped.
        db.insertQuestion(arrayResources30493[0], arrayResources30493[1], arrayResources30493[2], arrayResources30493[3],
                arrayResources30493[4],arrayResources30493[5],Integer.valueOf(arrayResources30493[6]),Integer.valueOf(arrayResources30493[7]));

        // Question 494
        String[] arrayResources30494 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_494);
        // This is position 194 of 300. A throw stops the method after 193 calls, with 106 to go.
        db.insertQuestion(arrayResources30494[0], arrayResources30494[1], arrayResources30494[2], arrayResources30494[3],
                arrayResources30494[4],arrayResources30494[5],Integer.valueOf(arrayResources30494[6]),Integer.valueOf(arrayResources30494[7]));

        // Question 495
        String[] arrayResources30495 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_495);
        // Slots 6 and 7 must be decimal integers. A failure leaves 194 calls done and 105
        // uncalled.
        db.insertQuestion(arrayResources30495[0], arrayResources30495[1], arrayResources30495[2], arrayResources30495[3],
                arrayResources30495[4],arrayResources30495[5],Integer.valueOf(arrayResources30495[6]),Integer.valueOf(arrayResources30495[7]));

        // Question 496
        String[] arrayResources30496 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_496);
        // This is position 196 of 300. A failure leaves 195 earlier calls made and 104 later ones
        // not made.
        db.insertQuestion(arrayResources30496[0], arrayResources30496[1], arrayResources30496[2], arrayResources30496[3],
                arrayResources30496[4],arrayResources30496[5],Integer.valueOf(arrayResources30496[6]),Integer.valueOf(arrayResources30496[7]));

        // Question 497
        String[] arrayResources30497 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_497);
        // This reads b_six_word_question_497. A short array ends the method after 196 calls,
        // skipping 103.
        db.insertQuestion(arrayResources30497[0], arrayResources30497[1], arrayResources30497[2], arrayResources30497[3],
                arrayResources30497[4],arrayResources30497[5],Integer.valueOf(arrayResources30497[6]),Integer.valueOf(arrayResources30497[7]));

        // Question 498
        String[] arrayResources30498 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_498);
        // This is position 198 of 300. A bad number leaves 197 calls done and 102 never run.
        db.insertQuestion(arrayResources30498[0], arrayResources30498[1], arrayResources30498[2], arrayResources30498[3],
                arrayResources30498[4],arrayResources30498[5],Integer.valueOf(arrayResources30498[6]),Integer.valueOf(arrayResources30498[7]));


        // Question 499
        String[] arrayResources30499 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_499);
        // Slots 0 to 5 pass through unchanged. A throw here stops the run with 101 calls still to
        // go.
        db.insertQuestion(arrayResources30499[0], arrayResources30499[1], arrayResources30499[2], arrayResources30499[3],
                arrayResources30499[4],arrayResources30499[5],Integer.valueOf(arrayResources30499[6]),Integer.valueOf(arrayResources30499[7]));

        // Question 500
        String[] arrayResources30500 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_500);
        // This is position 200 of 300. A failure leaves 199 calls made and exactly 100 unreached.
        db.insertQuestion(arrayResources30500[0], arrayResources30500[1], arrayResources30500[2], arrayResources30500[3],
                arrayResources30500[4],arrayResources30500[5],Integer.valueOf(arrayResources30500[6]),Integer.valueOf(arrayResources30500[7]));

        // Question 501
        String[] arrayResources30501 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_501);
        // This reads b_six_word_question_501. A parse failure comes after 200 calls and skips the
        // remaining 99.
        db.insertQuestion(arrayResources30501[0], arrayResources30501[1], arrayResources30501[2], arrayResources30501[3],
                arrayResources30501[4],arrayResources30501[5],Integer.valueOf(arrayResources30501[6]),Integer.valueOf(arrayResources30501[7]));

        // Question 502
        String[] arrayResources30502 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_502);
        // This is position 202 of 300. A short array leaves 201 calls done and 98 uncalled.
        db.insertQuestion(arrayResources30502[0], arrayResources30502[1], arrayResources30502[2], arrayResources30502[3],
                arrayResources30502[4],arrayResources30502[5],Integer.valueOf(arrayResources30502[6]),Integer.valueOf(arrayResources30502[7]));

        // Question 503
        String[] arrayResources30503 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_503);
        // Slots 6 and 7 must parse as int. A failure here ends the method after 202 calls.
        db.insertQuestion(arrayResources30503[0], arrayResources30503[1], arrayResources30503[2], arrayResources30503[3],
                arrayResources30503[4],arrayResources30503[5],Integer.valueOf(arrayResources30503[6]),Integer.valueOf(arrayResources30503[7]));

        // Question 504
        String[] arrayResources30504 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_504);
        // This is position 204 of 300. A throw leaves 203 calls made and 96 skipped.
        db.insertQuestion(arrayResources30504[0], arrayResources30504[1], arrayResources30504[2], arrayResources30504[3],
                arrayResources30504[4],arrayResources30504[5],Integer.valueOf(arrayResources30504[6]),Integer.valueOf(arrayResources30504[7]));

        // Question 505
        String[] arrayResources30505 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_505);
        // This reads b_six_word_question_505. Fewer than eight items throw with 204 calls behind
        // it and 95 ahead.
        db.insertQuestion(arrayResources30505[0], arrayResources30505[1], arrayResources30505[2], arrayResources30505[3],
                arrayResources30505[4],arrayResources30505[5],Integer.valueOf(arrayResources30505[6]),Integer.valueOf(arrayResources30505[7]));

        // Question 506
        String[] arrayResources30506 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_506);
        // This is position 206 of 300. A failure leaves 205 calls done and 94 never made.
        db.insertQuestion(arrayResources30506[0], arrayResources30506[1], arrayResources30506[2], arrayResources30506[3],
                arrayResources30506[4],arrayResources30506[5],Integer.valueOf(arrayResources30506[6]),Integer.valueOf(arrayResources30506[7]));

        // Question 507
        String[] arrayResources30507 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_507);
        // Only items 0 to 7 are used. A bad number here stops the method with 93 calls pending.
        db.insertQuestion(arrayResources30507[0], arrayResources30507[1], arrayResources30507[2], arrayResources30507[3],
                arrayResources30507[4],arrayResources30507[5],Integer.valueOf(arrayResources30507[6]),Integer.valueOf(arrayResources30507[7]));

        // Question 508
        String[] arrayResources30508 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_508);
        // This is position 208 of 300. A throw leaves 207 calls made and 92 unreached.
        db.insertQuestion(arrayResources30508[0], arrayResources30508[1], arrayResources30508[2], arrayResources30508[3],
                arrayResources30508[4],arrayResources30508[5],Integer.valueOf(arrayResources30508[6]),Integer.valueOf(arrayResources30508[7]));

        // Question 509
        String[] arrayResources30509 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_509);
        // This reads b_six_word_question_509. A failure comes after 208 calls and before the
        // remaining 91.
        db.insertQuestion(arrayResources30509[0], arrayResources30509[1], arrayResources30509[2], arrayResources30509[3],
                arrayResources30509[4],arrayResources30509[5],Integer.valueOf(arrayResources30509[6]),Integer.valueOf(arrayResources30509[7]));

        // Question 510
        String[] arrayResources30510 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_510);
        // Slots 0 to 5 go in unchanged. A short array leaves 209 calls done and 90 uncalled.
        db.insertQuestion(arrayResources30510[0], arrayResources30510[1], arrayResources30510[2], arrayResources30510[3],
                arrayResources30510[4],arrayResources30510[5],Integer.valueOf(arrayResources30510[6]),Integer.valueOf(arrayResources30510[7]));

        // Question 511
        String[] arrayResources30511 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_511);
        // This is position 211 of 300. A parse failure leaves 210 earlier calls made and 89 later
        // ones not made.
        db.insertQuestion(arrayResources30511[0], arrayResources30511[1], arrayResources30511[2], arrayResources30511[3],
                arrayResources30511[4],arrayResources30511[5],Integer.valueOf(arrayResources30511[6]),Integer.valueOf(arrayResources30511[7]));

        // Question 512
        String[] arrayResources30512 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_512);
        // This reads b_six_word_question_512. A throw ends the method after 211 calls, skipping
        // 88.
        db.insertQuestion(arrayResources30512[0], arrayResources30512[1], arrayResources30512[2], arrayResources30512[3],
                arrayResources30512[4],arrayResources30512[5],Integer.valueOf(arrayResources30512[6]),Integer.valueOf(arrayResources30512[7]));

        // Question 513
        String[] arrayResources30513 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_513);
        // This is position 213 of 300. A failure leaves 212 calls done and 87 never run.
        db.insertQuestion(arrayResources30513[0], arrayResources30513[1], arrayResources30513[2], arrayResources30513[3],
                arrayResources30513[4],arrayResources30513[5],Integer.valueOf(arrayResources30513[6]),Integer.valueOf(arrayResources30513[7]));

        // Question 514
        String[] arrayResources30514 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_514);
        // Slots 6 and 7 must be decimal integers. A bad one here halts the run with 86 calls to
        // go.
        db.insertQuestion(arrayResources30514[0], arrayResources30514[1], arrayResources30514[2], arrayResources30514[3],
                arrayResources30514[4],arrayResources30514[5],Integer.valueOf(arrayResources30514[6]),Integer.valueOf(arrayResources30514[7]));

        // Question 515
        String[] arrayResources30515 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_515);
        // This is position 215 of 300. A short array leaves 214 calls made and 85 skipped.
        db.insertQuestion(arrayResources30515[0], arrayResources30515[1], arrayResources30515[2], arrayResources30515[3],
                arrayResources30515[4],arrayResources30515[5],Integer.valueOf(arrayResources30515[6]),Integer.valueOf(arrayResources30515[7]));

        // Question 516
        String[] arrayResources30516 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_516);
        // This reads b_six_word_question_516. A failure comes after 215 calls and skips 84.
        db.insertQuestion(arrayResources30516[0], arrayResources30516[1], arrayResources30516[2], arrayResources30516[3],
                arrayResources30516[4],arrayResources30516[5],Integer.valueOf(arrayResources30516[6]),Integer.valueOf(arrayResources30516[7]));

        // Question 517
        String[] arrayResources30517 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_517);
        // This is position 217 of 300. A throw leaves 216 calls done and 83 unreached.
        db.insertQuestion(arrayResources30517[0], arrayResources30517[1], arrayResources30517[2], arrayResources30517[3],
                arrayResources30517[4],arrayResources30517[5],Integer.valueOf(arrayResources30517[6]),Integer.valueOf(arrayResources30517[7]));

        // Question 518
        String[] arrayResources30518 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_518);
        // Slots 0 to 5 pass through unchanged. A parse failure stops the method with 82 calls
        // pending.
        db.insertQuestion(arrayResources30518[0], arrayResources30518[1], arrayResources30518[2], arrayResources30518[3],
                arrayResources30518[4],arrayResources30518[5],Integer.valueOf(arrayResources30518[6]),Integer.valueOf(arrayResources30518[7]));

        // Question 519
        String[] arrayResources30519 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_519);
        // This is position 219 of 300. A failure leaves 218 calls made and 81 uncalled.
        db.insertQuestion(arrayResources30519[0], arrayResources30519[1], arrayResources30519[2], arrayResources30519[3],
                arrayResources30519[4],arrayResources30519[5],Integer.valueOf(arrayResources30519[6]),Integer.valueOf(arrayResources30519[7]));

        // Question 520
        String[] arrayResources30520 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_520);
        // This reads b_six_word_question_520. Fewer than eight items throw with 219 calls behind
        // it and 80 ahead.
        db.insertQuestion(arrayResources30520[0], arrayResources30520[1], arrayResources30520[2], arrayResources30520[3],
                arrayResources30520[4],arrayResources30520[5],Integer.valueOf(arrayResources30520[6]),Integer.valueOf(arrayResources30520[7]));


        // Question 521
        String[] arrayResources30521 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_521);
        // This is position 221 of 300. A bad number leaves 220 calls done and 79 never made.
        db.insertQuestion(arrayResources30521[0], arrayResources30521[1], arrayResources30521[2], arrayResources30521[3],
                arrayResources30521[4],arrayResources30521[5],Integer.valueOf(arrayResources30521[6]),Integer.valueOf(arrayResources30521[7]));

        // Question 522
        String[] arrayResources30522 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_522);
        // Slots 6 and 7 must fit in an int. A failure here ends the method after 221 calls.
        db.insertQuestion(arrayResources30522[0], arrayResources30522[1], arrayResources30522[2], arrayResources30522[3],
                arrayResources30522[4],arrayResources30522[5],Integer.valueOf(arrayResources30522[6]),Integer.valueOf(arrayResources30522[7]));

        // Question 523
        String[] arrayResources30523 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_523);
        // This is position 223 of 300. A throw leaves 222 earlier calls made and 77 later ones not
        // made.
        db.insertQuestion(arrayResources30523[0], arrayResources30523[1], arrayResources30523[2], arrayResources30523[3],
                arrayResources30523[4],arrayResources30523[5],Integer.valueOf(arrayResources30523[6]),Integer.valueOf(arrayResources30523[7]));

        // Question 524
        String[] arrayResources30524 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_524);
        // This reads b_six_word_question_524. A short array stops the method with 76 calls still
        // to go.
        db.insertQuestion(arrayResources30524[0], arrayResources30524[1], arrayResources30524[2], arrayResources30524[3],
                arrayResources30524[4],arrayResources30524[5],Integer.valueOf(arrayResources30524[6]),Integer.valueOf(arrayResources30524[7]));

        // Question 525
        String[] arrayResources30525 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_525);
        // This is position 225 of 300. A failure leaves 224 calls done and 75 skipped.
        db.insertQuestion(arrayResources30525[0], arrayResources30525[1], arrayResources30525[2], arrayResources30525[3],
                arrayResources30525[4],arrayResources30525[5],Integer.valueOf(arrayResources30525[6]),Integer.valueOf(arrayResources30525[7]));

        // Question 526
        String[] arrayResources30526 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_526);
        // Slots 0 to 5 go in as read. A throw from slot 6 or 7 here leaves 74 calls unrun.
        db.insertQuestion(arrayResources30526[0], arrayResources30526[1], arrayResources30526[2], arrayResources30526[3],
                arrayResources30526[4],arrayResources30526[5],Integer.valueOf(arrayResources30526[6]),Integer.valueOf(arrayResources30526[7]));

        // Question 527
        String[] arrayResources30527 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_527);
        // This is position 227 of 300. A parse failure leaves 226 calls made and 73 unreached.
        db.insertQuestion(arrayResources30527[0], arrayResources30527[1], arrayResources30527[2], arrayResources30527[3],
                arrayResources30527[4],arrayResources30527[5],Integer.valueOf(arrayResources30527[6]),Integer.valueOf(arrayResources30527[7]));

        // Question 528
        String[] arrayResources30528 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_528);
        // This reads b_six_word_question_528. A failure comes after 227 calls and before the
        // remaining 72.
        db.insertQuestion(arrayResources30528[0], arrayResources30528[1], arrayResources30528[2], arrayResources30528[3],
                arrayResources30528[4],arrayResources30528[5],Integer.valueOf(arrayResources30528[6]),Integer.valueOf(arrayResources30528[7]));

        // Question 529
        String[] arrayResources30529 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_529);
        // This is position 229 of 300. A short array leaves 228 calls done and 71 uncalled.
        db.insertQuestion(arrayResources30529[0], arrayResources30529[1], arrayResources30529[2], arrayResources30529[3],
                arrayResources30529[4],arrayResources30529[5],Integer.valueOf(arrayResources30529[6]),Integer.valueOf(arrayResources30529[7]));

        // Question 530
        String[] arrayResources30530 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_530);
        // Slots 6 and 7 must parse as int. A bad number here stops the run after 229 calls.
        db.insertQuestion(arrayResources30530[0], arrayResources30530[1], arrayResources30530[2], arrayResources30530[3],
                arrayResources30530[4],arrayResources30530[5],Integer.valueOf(arrayResources30530[6]),Integer.valueOf(arrayResources30530[7]));

        // Question 531
        String[] arrayResources30531 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_531);
        // This is position 231 of 300. A throw leaves 230 calls made and 69 never run.
        db.insertQuestion(arrayResources30531[0], arrayResources30531[1], arrayResources30531[2], arrayResources30531[3],
                arrayResources30531[4],arrayResources30531[5],Integer.valueOf(arrayResources30531[6]),Integer.valueOf(arrayResources30531[7]));

        // Question 532
        String[] arrayResources30532 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_532);
        // Only the first eight items of b_six_word_question_532 are passed on. A failure here
        // skips 68 calls.
        db.insertQuestion(arrayResources30532[0], arrayResources30532[1], arrayResources30532[2], arrayResources30532[3],
                arrayResources30532[4],arrayResources30532[5],Integer.valueOf(arrayResources30532[6]),Integer.valueOf(arrayResources30532[7]));

        // Question 533
        String[] arrayResources30533 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_533);
        // This is position 233 of 300. A failure leaves 232 calls done and 67 pending.
        db.insertQuestion(arrayResources30533[0], arrayResources30533[1], arrayResources30533[2], arrayResources30533[3],
                arrayResources30533[4],arrayResources30533[5],Integer.valueOf(arrayResources30533[6]),Integer.valueOf(arrayResources30533[7]));

        // Question 534
        String[] arrayResources30534 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_534);
        // This reads b_six_word_question_534. Fewer than eight items throw with 233 calls behind
        // it and 66 ahead.
        db.insertQuestion(arrayResources30534[0], arrayResources30534[1], arrayResources30534[2], arrayResources30534[3],
                arrayResources30534[4],arrayResources30534[5],Integer.valueOf(arrayResources30534[6]),Integer.valueOf(arrayResources30534[7]));

        // Question 535
        String[] arrayResources30535 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_535);
        // Slots 0 to 5 pass through unchanged. A parse failure ends the method with 65 calls to
        // go.
        db.insertQuestion(arrayResources30535[0], arrayResources30535[1], arrayResources30535[2], arrayResources30535[3],
                arrayResources30535[4],arrayResources30535[5],Integer.valueOf(arrayResources30535[6]),Integer.valueOf(arrayResources30535[7]));

        // Question 536
        String[] arrayResources30536 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_536);
        // This is position 236 of 300. A throw leaves 235 calls made and 64 unreached.
        db.insertQuestion(arrayResources30536[0], arrayResources30536[1], arrayResources30536[2], arrayResources30536[3],
                arrayResources30536[4],arrayResources30536[5],Integer.valueOf(arrayResources30536[6]),Integer.valueOf(arrayResources30536[7]));

        // Question 537
        String[] arrayResources30537 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_537);
        // This reads b_six_word_question_537. A failure comes after 236 calls and skips the
        // remaining 63.
        db.insertQuestion(arrayResources30537[0], arrayResources30537[1], arrayResources30537[2], arrayResources30537[3],
                arrayResources30537[4],arrayResources30537[5],Integer.valueOf(arrayResources30537[6]),Integer.valueOf(arrayResources30537[7]));

        // Question 538
        String[] arrayResources30538 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_538);
        // This is position 238 of 300. A short array leaves 237 earlier calls made and 62 later
        // ones not made.
        db.insertQuestion(arrayResources30538[0], arrayResources30538[1], arrayResources30538[2], arrayResources30538[3],
                arrayResources30538[4],arrayResources30538[5],Integer.valueOf(arrayResources30538[6]),Integer.valueOf(arrayResources30538[7]));

        // Question 539
        String[] arrayResources30539 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_539);
        // Slots 6 and 7 must be decimal integers. A failure here halts the run after 238 calls.
        db.insertQuestion(arrayResources30539[0], arrayResources30539[1], arrayResources30539[2], arrayResources30539[3],
                arrayResources30539[4],arrayResources30539[5],Integer.valueOf(arrayResources30539[6]),Integer.valueOf(arrayResources30539[7]));

        // Question 540
        String[] arrayResources30540 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_540);
        // This is position 240 of 300. A bad number leaves 239 calls done and 60 uncalled.
        db.insertQuestion(arrayResources30540[0], arrayResources30540[1], arrayResources30540[2], arrayResources30540[3],
                arrayResources30540[4],arrayResources30540[5],Integer.valueOf(arrayResources30540[6]),Integer.valueOf(arrayResources30540[7]));


        // Question 541
        String[] arrayResources30541 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_541);
        // This reads b_six_word_question_541. A throw stops the method with 59 calls still
        // pending.
        db.insertQuestion(arrayResources30541[0], arrayResources30541[1], arrayResources30541[2], arrayResources30541[3],
                arrayResources30541[4],arrayResources30541[5],Integer.valueOf(arrayResources30541[6]),Integer.valueOf(arrayResources30541[7]));

        // Question 542
        String[] arrayResources30542 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_542);
        // This is position 242 of 300. A failure leaves 241 calls made and 58 skipped.
        db.insertQuestion(arrayResources30542[0], arrayResources30542[1], arrayResources30542[2], arrayResources30542[3],
                arrayResources30542[4],arrayResources30542[5],Integer.valueOf(arrayResources30542[6]),Integer.valueOf(arrayResources30542[7]));

        // Question 543
        String[] arrayResources30543 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_543);
        // Slots 0 to 5 go in unchanged. A throw from slot 6 or 7 here leaves 57 calls unrun.
        db.insertQuestion(arrayResources30543[0], arrayResources30543[1], arrayResources30543[2], arrayResources30543[3],
                arrayResources30543[4],arrayResources30543[5],Integer.valueOf(arrayResources30543[6]),Integer.valueOf(arrayResources30543[7]));

        // Question 544
        String[] arrayResources30544 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_544);
        // This is position 244 of 300. A short array leaves 243 calls done and 56 never made.
        db.insertQuestion(arrayResources30544[0], arrayResources30544[1], arrayResources30544[2], arrayResources30544[3],
                arrayResources30544[4],arrayResources30544[5],Integer.valueOf(arrayResources30544[6]),Integer.valueOf(arrayResources30544[7]));

        // Question 545
        String[] arrayResources30545 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_545);
        // This reads b_six_word_question_545. A parse failure comes after 244 calls and before the
        // remaining 55.
        db.insertQuestion(arrayResources30545[0], arrayResources30545[1], arrayResources30545[2], arrayResources30545[3],
                arrayResources30545[4],arrayResources30545[5],Integer.valueOf(arrayResources30545[6]),Integer.valueOf(arrayResources30545[7]));

        // Question 546
        String[] arrayResources30546 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_546);
        // This is position 246 of 300. A throw leaves 245 calls made and 54 unreached.
        db.insertQuestion(arrayResources30546[0], arrayResources30546[1], arrayResources30546[2], arrayResources30546[3],
                arrayResources30546[4],arrayResources30546[5],Integer.valueOf(arrayResources30546[6]),Integer.valueOf(arrayResources30546[7]));

        // Question 547
        String[] arrayResources30547 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_547);
        // Slots 6 and 7 must fit in an int. A failure ends the method after 246 calls, with 53
        // left.
        db.insertQuestion(arrayResources30547[0], arrayResources30547[1], arrayResources30547[2], arrayResources30547[3],
                arrayResources30547[4],arrayResources30547[5],Integer.valueOf(arrayResources30547[6]),Integer.valueOf(arrayResources30547[7]));

        // Question 548
        String[] arrayResources30548 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_548);
        // This is position 248 of 300. A failure leaves 247 calls done and 52 uncalled.
        db.insertQuestion(arrayResources30548[0], arrayResources30548[1], arrayResources30548[2], arrayResources30548[3],
                arrayResources30548[4],arrayResources30548[5],Integer.valueOf(arrayResources30548[6]),Integer.valueOf(arrayResources30548[7]));

        // Question 549
        String[] arrayResources30549 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_549);
        // This reads b_six_word_question_549. Fewer than eight items throw with 248 calls behind
        // it and 51 ahead.
        db.insertQuestion(arrayResources30549[0], arrayResources30549[1], arrayResources30549[2], arrayResources30549[3],
                arrayResources30549[4],arrayResources30549[5],Integer.valueOf(arrayResources30549[6]),Integer.valueOf(arrayResources30549[7]));

        // Question 550
        String[] arrayResources30550 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_550);
        // This is position 250 of 300. A bad number leaves 249 calls made and exactly 50 never
        // run.
        db.insertQuestion(arrayResources30550[0], arrayResources30550[1], arrayResources30550[2], arrayResources30550[3],
                arrayResources30550[4],arrayResources30550[5],Integer.valueOf(arrayResources30550[6]),Integer.valueOf(arrayResources30550[7]));


        // Question 551
        String[] arrayResources30551 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_551);
        // Slots 0 to 5 pass through unchanged. A throw here stops the run with 49 calls to go.
        db.insertQuestion(arrayResources30551[0], arrayResources30551[1], arrayResources30551[2], arrayResources30551[3],
                arrayResources30551[4],arrayResources30551[5],Integer.valueOf(arrayResources30551[6]),Integer.valueOf(arrayResources30551[7]));

        // Question 552
        String[] arrayResources30552 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_552);
        // This is position 252 of 300. A failure leaves 251 calls done and 48 skipped.
        db.insertQuestion(arrayResources30552[0], arrayResources30552[1], arrayResources30552[2], arrayResources30552[3],
                arrayResources30552[4],arrayResources30552[5],Integer.valueOf(arrayResources30552[6]),Integer.valueOf(arrayResources30552[7]));

        // Question 553
        String[] arrayResources30553 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_553);
        // This reads b_six_word_question_553. A short array comes after 252 calls and skips the
        // remaining 47.
        db.insertQuestion(arrayResources30553[0], arrayResources30553[1], arrayResources30553[2], arrayResources30553[3],
                arrayResources30553[4],arrayResources30553[5],Integer.valueOf(arrayResources30553[6]),Integer.valueOf(arrayResources30553[7]));

        // Question 554
        String[] arrayResources30554 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_554);
        // This is position 254 of 300. A parse failure leaves 253 earlier calls made and 46 later
        // ones not made.
        db.insertQuestion(arrayResources30554[0], arrayResources30554[1], arrayResources30554[2], arrayResources30554[3],
                arrayResources30554[4],arrayResources30554[5],Integer.valueOf(arrayResources30554[6]),Integer.valueOf(arrayResources30554[7]));

        // Question 555
        String[] arrayResources30555 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_555);
        // Slots 6 and 7 must parse as int. A failure here ends the method after 254 calls.
        db.insertQuestion(arrayResources30555[0], arrayResources30555[1], arrayResources30555[2], arrayResources30555[3],
                arrayResources30555[4],arrayResources30555[5],Integer.valueOf(arrayResources30555[6]),Integer.valueOf(arrayResources30555[7]));

        // Question 556
        String[] arrayResources30556 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_556);
        // This is position 256 of 300. A throw leaves 255 calls done and 44 unreached.
        db.insertQuestion(arrayResources30556[0], arrayResources30556[1], arrayResources30556[2], arrayResources30556[3],
                arrayResources30556[4],arrayResources30556[5],Integer.valueOf(arrayResources30556[6]),Integer.valueOf(arrayResources30556[7]));

        // Question 557
        String[] arrayResources30557 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_557);
        // This reads b_six_word_question_557. A failure stops the method with 43 calls still
        // pending.
        db.insertQuestion(arrayResources30557[0], arrayResources30557[1], arrayResources30557[2], arrayResources30557[3],
                arrayResources30557[4],arrayResources30557[5],Integer.valueOf(arrayResources30557[6]),Integer.valueOf(arrayResources30557[7]));

        // Question 558
        String[] arrayResources30558 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_558);
        // This is position 258 of 300. A short array leaves 257 calls made and 42 uncalled.
        db.insertQuestion(arrayResources30558[0], arrayResources30558[1], arrayResources30558[2], arrayResources30558[3],
                arrayResources30558[4],arrayResources30558[5],Integer.valueOf(arrayResources30558[6]),Integer.valueOf(arrayResources30558[7]));

        // Question 559
        String[] arrayResources30559 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_559);
        // Slots 0 to 5 go in as read. A bad slot 6 or 7 here leaves 41 calls unrun.
        db.insertQuestion(arrayResources30559[0], arrayResources30559[1], arrayResources30559[2], arrayResources30559[3],
                arrayResources30559[4],arrayResources30559[5],Integer.valueOf(arrayResources30559[6]),Integer.valueOf(arrayResources30559[7]));

        // Question 560
        String[] arrayResources30560 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_560);
        // This is position 260 of 300. A failure leaves 259 calls done and 40 never made.
        db.insertQuestion(arrayResources30560[0], arrayResources30560[1], arrayResources30560[2], arrayResources30560[3],
                arrayResources30560[4],arrayResources30560[5],Integer.valueOf(arrayResources30560[6]),Integer.valueOf(arrayResources30560[7]));

        // Question 561
        String[] arrayResources30561 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_561);
        // This reads b_six_word_question_561. A throw comes after 260 calls and before the
        // remaining 39.
        db.insertQuestion(arrayResources30561[0], arrayResources30561[1], arrayResources30561[2], arrayResources30561[3],
                arrayResources30561[4],arrayResources30561[5],Integer.valueOf(arrayResources30561[6]),Integer.valueOf(arrayResources30561[7]));

        // Question 562
        String[] arrayResources30562 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_562);
        // This is position 262 of 300. A parse failure leaves 261 calls made and 38 skipped.
        db.insertQuestion(arrayResources30562[0], arrayResources30562[1], arrayResources30562[2], arrayResources30562[3],
                arrayResources30562[4],arrayResources30562[5],Integer.valueOf(arrayResources30562[6]),Integer.valueOf(arrayResources30562[7]));

        // Question 563
        String[] arrayResources30563 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_563);
        // Slots 6 and 7 must be decimal integers. A failure halts the run after 262 calls, with 37
        // to go.
        db.insertQuestion(arrayResources30563[0], arrayResources30563[1], arrayResources30563[2], arrayResources30563[3],
                arrayResources30563[4],arrayResources30563[5],Integer.valueOf(arrayResources30563[6]),Integer.valueOf(arrayResources30563[7]));

        // Question 564
        String[] arrayResources30564 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_564);
        // This is position 264 of 300. A short array leaves 263 calls done and 36 unreached.
        db.insertQuestion(arrayResources30564[0], arrayResources30564[1], arrayResources30564[2], arrayResources30564[3],
                arrayResources30564[4],arrayResources30564[5],Integer.valueOf(arrayResources30564[6]),Integer.valueOf(arrayResources30564[7]));

        // Question 565
        String[] arrayResources30565 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_565);
        // This reads b_six_word_question_565. Fewer than eight items throw with 264 calls behind
        // it and 35 ahead.
        db.insertQuestion(arrayResources30565[0], arrayResources30565[1], arrayResources30565[2], arrayResources30565[3],
                arrayResources30565[4],arrayResources30565[5],Integer.valueOf(arrayResources30565[6]),Integer.valueOf(arrayResources30565[7]));

        // Question 566
        String[] arrayResources30566 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_566);
        // This is position 266 of 300. A throw leaves 265 earlier calls made and 34 later ones not
        // made.
        db.insertQuestion(arrayResources30566[0], arrayResources30566[1], arrayResources30566[2], arrayResources30566[3],
                arrayResources30566[4],arrayResources30566[5],Integer.valueOf(arrayResources30566[6]),Integer.valueOf(arrayResources30566[7]));


        // Question 567
        String[] arrayResources30567 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_567);
        // Only items 0 to 7 of b_six_word_question_567 are read. A failure here skips the
        // remaining 33.
        db.insertQuestion(arrayResources30567[0], arrayResources30567[1], arrayResources30567[2], arrayResources30567[3],
                arrayResources30567[4],arrayResources30567[5],Integer.valueOf(arrayResources30567[6]),Integer.valueOf(arrayResources30567[7]));


        // Question 568
        String[] arrayResources30568 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_568);
        // This is position 268 of 300. A bad number leaves 267 calls done and 32 uncalled.
        db.insertQuestion(arrayResources30568[0], arrayResources30568[1], arrayResources30568[2], arrayResources30568[3],
                arrayResources30568[4],arrayResources30568[5],Integer.valueOf(arrayResources30568[6]),Integer.valueOf(arrayResources30568[7]));

        // Question 569
        String[] arrayResources30569 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_569);
        // Slots 0 to 5 pass through unchanged. A throw here ends the method with 31 calls pending.
        db.insertQuestion(arrayResources30569[0], arrayResources30569[1], arrayResources30569[2], arrayResources30569[3],
                arrayResources30569[4],arrayResources30569[5],Integer.valueOf(arrayResources30569[6]),Integer.valueOf(arrayResources30569[7]));

        // Question 570
        String[] arrayResources30570 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_570);
        // This is position 270 of 300. A failure leaves 269 calls made and 30 never run.
        db.insertQuestion(arrayResources30570[0], arrayResources30570[1], arrayResources30570[2], arrayResources30570[3],
                arrayResources30570[4],arrayResources30570[5],Integer.valueOf(arrayResources30570[6]),Integer.valueOf(arrayResources30570[7]));

        // Question 571
        String[] arrayResources30571 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_571);
        // This reads b_six_word_question_571. A short array comes after 270 calls and skips 29.
        db.insertQuestion(arrayResources30571[0], arrayResources30571[1], arrayResources30571[2], arrayResources30571[3],
                arrayResources30571[4],arrayResources30571[5],Integer.valueOf(arrayResources30571[6]),Integer.valueOf(arrayResources30571[7]));

        // Question 572
        String[] arrayResources30572 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_572);
        // This is position 272 of 300. A parse failure leaves 271 calls done and 28 unreached.
        db.insertQuestion(arrayResources30572[0], arrayResources30572[1], arrayResources30572[2], arrayResources30572[3],
                arrayResources30572[4],arrayResources30572[5],Integer.valueOf(arrayResources30572[6]),Integer.valueOf(arrayResources30572[7]));

        // Question 573
        String[] arrayResources30573 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_573);
        // Slots 6 and 7 must fit in an int. A failure here stops the method after 272 calls.
        db.insertQuestion(arrayResources30573[0], arrayResources30573[1], arrayResources30573[2], arrayResources30573[3],
                arrayResources30573[4],arrayResources30573[5],Integer.valueOf(arrayResources30573[6]),Integer.valueOf(arrayResources30573[7]));

        // Question 574
        String[] arrayResources30574 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_574);
        // This is position 274 of 300. A throw leaves 273 calls made and 26 uncalled.
        db.insertQuestion(arrayResources30574[0], arrayResources30574[1], arrayResources30574[2], arrayResources30574[3],
                arrayResources30574[4],arrayResources30574[5],Integer.valueOf(arrayResources30574[6]),Integer.valueOf(arrayResources30574[7]));

        // Question 575
        String[] arrayResources30575 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_575);
        // This reads b_six_word_question_575. A failure stops the run with 25 calls still to go.
        db.insertQuestion(arrayResources30575[0], arrayResources30575[1], arrayResources30575[2], arrayResources30575[3],
                arrayResources30575[4],arrayResources30575[5],Integer.valueOf(arrayResources30575[6]),Integer.valueOf(arrayResources30575[7]));

        // Question 576
        String[] arrayResources30576 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_576);
        // This is position 276 of 300. A short array leaves 275 calls done and 24 skipped.
        db.insertQuestion(arrayResources30576[0], arrayResources30576[1], arrayResources30576[2], arrayResources30576[3],
                arrayResources30576[4],arrayResources30576[5],Integer.valueOf(arrayResources30576[6]),Integer.valueOf(arrayResources30576[7]));


        // Question 577
        String[] arrayResources30577 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_577);
        // Slots 0 to 5 go in unchanged. A throw from slot 6 or 7 here leaves 23 calls unrun.
        db.insertQuestion(arrayResources30577[0], arrayResources30577[1], arrayResources30577[2], arrayResources30577[3],
                arrayResources30577[4],arrayResources30577[5],Integer.valueOf(arrayResources30577[6]),Integer.valueOf(arrayResources30577[7]));

        // Question 578
        String[] arrayResources30578 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_578);
        // This is position 278 of 300. A failure leaves 277 earlier calls made and 22 later ones
        // not made.
        db.insertQuestion(arrayResources30578[0], arrayResources30578[1], arrayResources30578[2], arrayResources30578[3],
                arrayResources30578[4],arrayResources30578[5],Integer.valueOf(arrayResources30578[6]),Integer.valueOf(arrayResources30578[7]));

        // Question 579
        String[] arrayResources30579 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_579);
        // This reads b_six_word_question_579. A bad number comes after 278 calls and before the
        // remaining 21.
        db.insertQuestion(arrayResources30579[0], arrayResources30579[1], arrayResources30579[2], arrayResources30579[3],
                arrayResources30579[4],arrayResources30579[5],Integer.valueOf(arrayResources30579[6]),Integer.valueOf(arrayResources30579[7]));

        // Question 580
        String[] arrayResources30580 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_580);
        // This is position 280 of 300. A parse failure leaves 279 calls done and 20 never made.
        db.insertQuestion(arrayResources30580[0], arrayResources30580[1], arrayResources30580[2], arrayResources30580[3],
                arrayResources30580[4],arrayResources30580[5],Integer.valueOf(arrayResources30580[6]),Integer.valueOf(arrayResources30580[7]));

        // Question 581
        String[] arrayResources30581 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_581);
        // Slots 6 and 7 must parse as int. A failure ends the method after 280 calls, with 19
        // left.
        db.insertQuestion(arrayResources30581[0], arrayResources30581[1], arrayResources30581[2], arrayResources30581[3],
                arrayResources30581[4],arrayResources30581[5],Integer.valueOf(arrayResources30581[6]),Integer.valueOf(arrayResources30581[7]));

        // Question 582
        String[] arrayResources30582 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_582);
        // This is position 282 of 300. A throw leaves 281 calls made and 18 unreached.
        db.insertQuestion(arrayResources30582[0], arrayResources30582[1], arrayResources30582[2], arrayResources30582[3],
                arrayResources30582[4],arrayResources30582[5],Integer.valueOf(arrayResources30582[6]),Integer.valueOf(arrayResources30582[7]));

        // Question 583
        String[] arrayResources30583 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_583);
        // This reads b_six_word_question_583. Fewer than eight items throw with 282 calls behind
        // it and 17 ahead.
        db.insertQuestion(arrayResources30583[0], arrayResources30583[1], arrayResources30583[2], arrayResources30583[3],
                arrayResources30583[4],arrayResources30583[5],Integer.valueOf(arrayResources30583[6]),Integer.valueOf(arrayResources30583[7]));

        // Question 584
        String[] arrayResources30584 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_584);
        // This is position 284 of 300. A failure leaves 283 calls done and 16 uncalled.
        db.insertQuestion(arrayResources30584[0], arrayResources30584[1], arrayResources30584[2], arrayResources30584[3],
                arrayResources30584[4],arrayResources30584[5],Integer.valueOf(arrayResources30584[6]),Integer.valueOf(arrayResources30584[7]));

        // Question 585
        String[] arrayResources30585 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_585);
        // Slots 0 to 5 pass through unchanged. A parse failure here halts the run with 15 calls to
        // go.
        db.insertQuestion(arrayResources30585[0], arrayResources30585[1], arrayResources30585[2], arrayResources30585[3],
                arrayResources30585[4],arrayResources30585[5],Integer.valueOf(arrayResources30585[6]),Integer.valueOf(arrayResources30585[7]));

        // Question 586
        String[] arrayResources30586 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_586);
        // This is position 286 of 300. A short array leaves 285 calls made and 14 skipped.
        db.insertQuestion(arrayResources30586[0], arrayResources30586[1], arrayResources30586[2], arrayResources30586[3],
                arrayResources30586[4],arrayResources30586[5],Integer.valueOf(arrayResources30586[6]),Integer.valueOf(arrayResources30586[7]));


        // Question 587
        String[] arrayResources30587 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_587);
        // This reads b_six_word_question_587. A throw comes after 286 calls and skips the
        // remaining 13.
        db.insertQuestion(arrayResources30587[0], arrayResources30587[1], arrayResources30587[2], arrayResources30587[3],
                arrayResources30587[4],arrayResources30587[5],Integer.valueOf(arrayResources30587[6]),Integer.valueOf(arrayResources30587[7]));


        // Question 588
        String[] arrayResources30588 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_588);
        // This is position 288 of 300. A bad number leaves 287 calls done and 12 never run.
        db.insertQuestion(arrayResources30588[0], arrayResources30588[1], arrayResources30588[2], arrayResources30588[3],
                arrayResources30588[4],arrayResources30588[5],Integer.valueOf(arrayResources30588[6]),Integer.valueOf(arrayResources30588[7]));

        // Question 589
        String[] arrayResources30589 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_589);
        // Slots 6 and 7 must be decimal integers. A failure here stops the method after 288 calls.
        db.insertQuestion(arrayResources30589[0], arrayResources30589[1], arrayResources30589[2], arrayResources30589[3],
                arrayResources30589[4],arrayResources30589[5],Integer.valueOf(arrayResources30589[6]),Integer.valueOf(arrayResources30589[7]));

        // Question 590
        String[] arrayResources30590 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_590);
        // This is position 290 of 300. A failure leaves 289 calls made and 10 unreached.
        db.insertQuestion(arrayResources30590[0], arrayResources30590[1], arrayResources30590[2], arrayResources30590[3],
                arrayResources30590[4],arrayResources30590[5],Integer.valueOf(arrayResources30590[6]),Integer.valueOf(arrayResources30590[7]));

        // Question 591
        String[] arrayResources30591 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_591);
        // This reads b_six_word_question_591. A short array stops the run with 9 calls still
        // pending.
        db.insertQuestion(arrayResources30591[0], arrayResources30591[1], arrayResources30591[2], arrayResources30591[3],
                arrayResources30591[4],arrayResources30591[5],Integer.valueOf(arrayResources30591[6]),Integer.valueOf(arrayResources30591[7]));

        // Question 592
        String[] arrayResources30592 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_592);
        // This is position 292 of 300. A throw leaves 291 earlier calls made and 8 later ones not
        // made.
        db.insertQuestion(arrayResources30592[0], arrayResources30592[1], arrayResources30592[2], arrayResources30592[3],
                arrayResources30592[4],arrayResources30592[5],Integer.valueOf(arrayResources30592[6]),Integer.valueOf(arrayResources30592[7]));

        // Question 593
        String[] arrayResources30593 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_593);
        // Slots 0 to 5 go in as read. A bad slot 6 or 7 here leaves 7 calls unrun.
        db.insertQuestion(arrayResources30593[0], arrayResources30593[1], arrayResources30593[2], arrayResources30593[3],
                arrayResources30593[4],arrayResources30593[5],Integer.valueOf(arrayResources30593[6]),Integer.valueOf(arrayResources30593[7]));

        // Question 594
        String[] arrayResources30594 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_594);
        // This is position 294 of 300. A parse failure leaves 293 calls done and 6 uncalled.
        db.insertQuestion(arrayResources30594[0], arrayResources30594[1], arrayResources30594[2], arrayResources30594[3],
                arrayResources30594[4],arrayResources30594[5],Integer.valueOf(arrayResources30594[6]),Integer.valueOf(arrayResources30594[7]));

        // Question 595
        String[] arrayResources30595 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_595);
        // This reads b_six_word_question_595. A failure comes after 294 calls and before the last
        // 5.
        db.insertQuestion(arrayResources30595[0], arrayResources30595[1], arrayResources30595[2], arrayResources30595[3],
                arrayResources30595[4],arrayResources30595[5],Integer.valueOf(arrayResources30595[6]),Integer.valueOf(arrayResources30595[7]));

        // Question 596
        String[] arrayResources30596 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_596);
        // This is position 296 of 300. A short array leaves 295 calls made and 4 skipped.
        db.insertQuestion(arrayResources30596[0], arrayResources30596[1], arrayResources30596[2], arrayResources30596[3],
                arrayResources30596[4],arrayResources30596[5],Integer.valueOf(arrayResources30596[6]),Integer.valueOf(arrayResources30596[7]));

        // Question 597
        String[] arrayResources30597 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_597);
        // Slots 6 and 7 must fit in an int. A throw here ends the method with 3 calls to go.
        db.insertQuestion(arrayResources30597[0], arrayResources30597[1], arrayResources30597[2], arrayResources30597[3],
                arrayResources30597[4],arrayResources30597[5],Integer.valueOf(arrayResources30597[6]),Integer.valueOf(arrayResources30597[7]));

        // Question 598
        String[] arrayResources30598 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_598);
        // This is position 298 of 300. A failure leaves 297 calls done and 2 never made.
        db.insertQuestion(arrayResources30598[0], arrayResources30598[1], arrayResources30598[2], arrayResources30598[3],
                arrayResources30598[4],arrayResources30598[5],Integer.valueOf(arrayResources30598[6]),Integer.valueOf(arrayResources30598[7]));


        // Question 599
        String[] arrayResources30599 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_599);
        // This is the second-to-last block. A throw here leaves 298 calls made, and only question
        // 600 goes unreached.
        db.insertQuestion(arrayResources30599[0], arrayResources30599[1], arrayResources30599[2], arrayResources30599[3],
                arrayResources30599[4],arrayResources30599[5],Integer.valueOf(arrayResources30599[6]),Integer.valueOf(arrayResources30599[7]));

        // Question 600
        String[] arrayResources30600 = MyApplication.getAppContext().getResources().getStringArray(R.array.b_six_word_question_600);
        // This is the last insert. A failure here happens after all 299 earlier calls, so the
        // method returns normally only if all 300 blocks pass.
        db.insertQuestion(arrayResources30600[0], arrayResources30600[1], arrayResources30600[2], arrayResources30600[3],
                arrayResources30600[4],arrayResources30600[5],Integer.valueOf(arrayResources30600[6]),Integer.valueOf(arrayResources30600[7]));
    }
}
