/*
 * Stores the quiz app's data in one local SQLite database. The nested DatabaseHelper creates every
 * table on first open, and DatabaseManager runs single-table inserts, reads and one delete against
 * it. Each public method gets a writable database from the shared helper, wraps its work in a
 * transaction that it marks successful and then ends, and most of them close the database before
 * returning. Reads copy every matching row of one table into a list, either as Question,
 * PlayerRecord or LevelPoints objects or as a flat list with a fixed number of values per row in
 * columns-array order. Both the manager and the helper throw unless the Context reports the
 * package com.lantatia.wasla2019, so the constructor must succeed before any method can be called.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Instances take a Context that is kept only for showing Toast messages when a query fails. All
 * table and column names are written inline as strings, so they must match the CREATE TABLE
 * statements in DatabaseHelper.onCreate exactly.
 */
public final class DatabaseManager {

    /**
     * Stays null until the package check in the constructor passes; only the Toast calls in the
     * query methods read it.
     */
    private Context context = null;
    /**
     * Set once in the constructor and shared by every method. Each call gets its database through
     * it, and SQLiteOpenHelper returns the cached open database until that database is closed.
     */
    DatabaseHelper helper;

    /**
     * compareTo returns 0 only for identical strings, so any other package name, even one that
     * differs only in case, fails the check. Calling getBytes on a null String then throws a
     * NullPointerException, which aborts construction before either field is set.
     */
    public DatabaseManager(Context c) {
        // Crash on purpose when running under a foreign package name
        if (c.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // The context is stored before the helper is built. DatabaseHelper repeats the same
        // package check in its own constructor.
        this.context = c;
        helper = new DatabaseHelper(c);
    }

    /**
     * Adds one row to gestion_a_quiz with the five given values. It returns the new row ID, or -1
     * when SQLiteDatabase.insert reports an error.
     */
    public final long insertQuizGroup(Integer a_group_numero,Integer a_quiz_open_or_nn,Integer a_aux_1, Integer a_aux_2, Integer a_aux_3 ){
        long r = -1;

        // On a fresh install, this first call creates the database file and runs
        // DatabaseHelper.onCreate, so gestion_a_quiz exists before the insert.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("a_group_numero", a_group_numero);
        values.put("a_quiz_open_or_nn", a_quiz_open_or_nn);
        values.put("a_aux_1", a_aux_1);
        values.put("a_aux_2", a_aux_2);
        values.put("a_aux_3", a_aux_3);
        // insert catches SQL errors itself and returns -1 instead of throwing. The transaction
        // below is therefore still marked successful and ended even when no row was added.
        r = db.insert("gestion_a_quiz", null, values);
        // endTransaction commits only if setTransactionSuccessful ran first. Without this line,
        // endTransaction would roll the insert back.
        db.setTransactionSuccessful();
        db.endTransaction();
        // After the close, the next method call reopens the database through the helper.
        db.close();

        return r;

    }


    /**
     * Adds one question with its four answer texts, the correct-answer text and two integers to
     * question_online. Because _id is an Integer PRIMARY KEY with autoincrement, the returned row
     * ID is the new question's _id, for example 1 for the first question in a fresh database. A
     * return of -1 means the insert failed.
     */
    public final long insertQuestion(String question,String rep1,String rep2,String rep3,String rep4,
                                     String rep_true,Integer question_ladder,Integer niveau){
        long r = -1;

        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("question", question);
        values.put("rep1", rep1);
        values.put("rep2", rep2);
        values.put("rep3", rep3);
        values.put("rep4", rep4);
        values.put("rep_true", rep_true);
        values.put("question_ladder", question_ladder);
        values.put("niveau", niveau);
        r = db.insert("question_online", null, values);
        db.setTransactionSuccessful();
        db.endTransaction();

        return r;

    }

    /**
     * Returns every gestion_a_quiz row flattened into one list, five values per row in
     * columns-array order. Rows (1,0,0,0,0) and (2,1,0,0,0) give [1,0,0,0,0,2,1,0,0,0], so row k
     * starts at index 5k and its a_quiz_open_or_nn value is at 5k+1. An empty table gives an empty
     * list.
     */
    public final ArrayList<Integer> getAllQuizGroups(){
        ArrayList<Integer> answers = new ArrayList<>();

        // Even this read runs on a writable database inside a transaction. The transaction is
        // committed below only so that it ends.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        String[] columns = {"a_group_numero", "a_quiz_open_or_nn", "a_aux_1",
                "a_aux_2","a_aux_3"};
        Cursor cursor = null;

        try{
            // There is no selection and no ORDER BY, so SQL gives no guarantee of row order and
            // callers cannot rely on insertion order.
            cursor = db.query("gestion_a_quiz", columns,
                    null, null, null, null, null);
        }
        catch (Exception e) {
            // When the query throws, the user sees the exception message and cursor stays null.
            // The method then returns an empty list after ending the empty transaction.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Every name looked up here is in the columns array, so getColumnIndex finds each
                // one and never returns -1.
                int 	a_group_numero_index = cursor.getColumnIndex("a_group_numero");
                int 	a_quiz_open_or_nn_index = cursor.getColumnIndex("a_quiz_open_or_nn");
                int 	a_aux_1_index = cursor.getColumnIndex("a_aux_1");
                int 	a_aux_2_index =  cursor.getColumnIndex("a_aux_2");
                int 	a_aux_3_index = cursor.getColumnIndex("a_aux_3");

                // Each getInt result is autoboxed, so the list never holds a null Integer.
                Integer a_group_numero = cursor.getInt(a_group_numero_index);
                Integer a_quiz_open_or_nn = cursor.getInt(a_quiz_open_or_nn_index);
                Integer a_aux_1 = cursor.getInt(a_aux_1_index);
                Integer a_aux_2 =  cursor.getInt(a_aux_2_index);
                Integer a_aux_3 = cursor.getInt(a_aux_3_index);

                answers.add(a_group_numero);
                answers.add(a_quiz_open_or_nn);
                answers.add(a_aux_1);
                answers.add(a_aux_2);
                answers.add(a_aux_3);
            }
            cursor.close();
        }

        // These lines run whether or not the query succeeded, so the transaction is always ended
        // before the database is closed.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return answers;

    }


    /**
     * Uses the same flattening as getAllQuizGroups but keeps only rows whose a_group_numero equals
     * the argument. The result length is always a multiple of five.
     */
    public final ArrayList<Integer> getQuizGroupsByNumber(Integer a_group_numero){
        ArrayList<Integer> answers = new ArrayList<>();

        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        String[] columns = {"a_group_numero", "a_quiz_open_or_nn", "a_aux_1",
                "a_aux_2","a_aux_3"};
        Cursor cursor = null;

        try{
            // The argument is concatenated into the selection: 3 gives "a_group_numero = 3". A
            // null argument gives "a_group_numero = null", which SQL never evaluates as true, so
            // the result is empty.
            cursor = db.query("gestion_a_quiz", columns,
                    "a_group_numero = " + a_group_numero , null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int     a_group_numero_index = cursor.getColumnIndex("a_group_numero");
                int     a_quiz_open_or_nn_index = cursor.getColumnIndex("a_quiz_open_or_nn");
                int     a_aux_1_index = cursor.getColumnIndex("a_aux_1");
                int     a_aux_2_index =  cursor.getColumnIndex("a_aux_2");
                int     a_aux_3_index = cursor.getColumnIndex("a_aux_3");

                // The trailing underscore keeps this row value separate from the parameter of the
                // same name. The WHERE clause makes the two equal for every returned row.
                Integer a_group_numero_ = cursor.getInt(a_group_numero_index);
                Integer a_quiz_open_or_nn = cursor.getInt(a_quiz_open_or_nn_index);
                Integer a_aux_1 = cursor.getInt(a_aux_1_index);
                Integer a_aux_2 =  cursor.getInt(a_aux_2_index);
                Integer a_aux_3 = cursor.getInt(a_aux_3_index);

                answers.add(a_group_numero_);
                answers.add(a_quiz_open_or_nn);
                answers.add(a_aux_1);
                answers.add(a_aux_2);
                answers.add(a_aux_3);
            }
            cursor.close();
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return answers;

    }


    /**
     * Builds one Question per question_online row. It passes _id, the question text, rep1 to rep4,
     * rep_true, question_ladder and niveau to the constructor in that order. An empty table or a
     * failed query gives an empty list.
     */
    public final ArrayList<Question> getAllQuestions(){
        // Each of these locals is overwritten in every loop pass before a Question is built, so
        // their initial values never reach a Question.
        Integer id_ = 0;
        String question_ = new String();
        String rep1_ = new String();
        String rep2_ = new String();
        String rep3_ = new String();
        String rep4_ = new String();
        String rep_true_ = new String();
        Integer q_ladder_ = 0;
        Integer niveau_ = 0;
        ArrayList<Question> answers = new ArrayList<Question>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        // The outer try exists so that the finally block closes the cursor even if reading a row
        // throws.
        try {
            String[] columns = {"_id", "question", "rep1",
                    "rep2", "rep3","rep4","rep_true", "question_ladder","niveau"};
            try{
                cursor = db.query("question_online", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            // Putting the null check in the loop condition folds the failed-query case into the
            // loop: a null cursor skips it entirely.
            while (cursor != null && cursor.moveToNext()) {
                int id_index = cursor.getColumnIndex("_id");
                int question_index = cursor.getColumnIndex("question");
                int rep1_index = cursor.getColumnIndex("rep1");
                int rep2_index =  cursor.getColumnIndex("rep2");
                int rep3_index = cursor.getColumnIndex("rep3");
                int rep4_index = cursor.getColumnIndex("rep4");
                int rep_true_index = cursor.getColumnIndex("rep_true");
                int q_ladder_index = cursor.getColumnIndex("question_ladder");
                int niveau_index = cursor.getColumnIndex("niveau");
                id_ = cursor.getInt(id_index);
                question_ = cursor.getString(question_index);
                rep1_ = cursor.getString(rep1_index);
                rep2_ = cursor.getString(rep2_index);
                rep3_ = cursor.getString(rep3_index);
                rep4_ = cursor.getString(rep4_index);
                rep_true_ = cursor.getString(rep_true_index);
                q_ladder_ = cursor.getInt(q_ladder_index);
                niveau_ = cursor.getInt(niveau_index);

                // Seven of the arguments are Strings, so swapping two of them, such as rep4 and
                // rep_true, would still compile but would mislabel the correct answer.
                Question q = new Question(id_,question_,rep1_,rep2_,rep3_,
                        rep4_,rep_true_,q_ladder_,niveau_);
                answers.add(q);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        } finally {
            // this gets called even if there is an exception somewhere above
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Uses the same mapping as getAllQuestions, limited to rows whose niveau equals the argument.
     */
    public final ArrayList<Question> getQuestionsByNiveau(Integer niveau){
        Integer id_ = 0;
        String question_ = new String();
        String rep1_ = new String();
        String rep2_ = new String();
        String rep3_ = new String();
        String rep4_ = new String();
        String rep_true_ = new String();
        Integer q_ladder_ = 0;
        Integer niveau_ = 0;
        ArrayList<Question> answers = new ArrayList<Question>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String[] columns = {"_id", "question", "rep1",
                    "rep2", "rep3","rep4","rep_true", "question_ladder","niveau"};
            try{
                // For 2 the selection is "niveau = 2". A null argument becomes "niveau = null",
                // which matches no row, so the list is empty.
                cursor = db.query("question_online", columns,
                        "niveau = " + niveau, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            while (cursor != null && cursor.moveToNext()) {
                int id_index = cursor.getColumnIndex("_id");
                int question_index = cursor.getColumnIndex("question");
                int rep1_index = cursor.getColumnIndex("rep1");
                int rep2_index =  cursor.getColumnIndex("rep2");
                int rep3_index = cursor.getColumnIndex("rep3");
                int rep4_index = cursor.getColumnIndex("rep4");
                int rep_true_index = cursor.getColumnIndex("rep_true");
                int q_ladder_index = cursor.getColumnIndex("question_ladder");
                int niveau_index = cursor.getColumnIndex("niveau");
                id_ = cursor.getInt(id_index);
                question_ = cursor.getString(question_index);
                rep1_ = cursor.getString(rep1_index);
                rep2_ = cursor.getString(rep2_index);
                rep3_ = cursor.getString(rep3_index);
                rep4_ = cursor.getString(rep4_index);
                rep_true_ = cursor.getString(rep_true_index);
                q_ladder_ = cursor.getInt(q_ladder_index);
                niveau_ = cursor.getInt(niveau_index);

                Question q = new Question(id_,question_,rep1_,rep2_,rep3_,
                        rep4_,rep_true_,q_ladder_,niveau_);
                answers.add(q);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        } finally {
            // this gets called even if there is an exception somewhere above
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Runs the same query and row mapping as getQuestionsByNiveau, so both return equal Question
     * data for the same argument.
     */
    public final ArrayList<Question> getQuestionsByNiveauCopy(Integer niveau){
        Integer id_ = 0;
        String question_ = new String();
        String rep1_ = new String();
        String rep2_ = new String();
        String rep3_ = new String();
        String rep4_ = new String();
        String rep_true_ = new String();
        Integer q_ladder_ = 0;
        Integer niveau_ = 0;
        ArrayList<Question> answers = new ArrayList<Question>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String[] columns = {"_id", "question", "rep1",
                    "rep2", "rep3","rep4","rep_true", "question_ladder","niveau"};
            try{
                cursor = db.query("question_online", columns,
                        "niveau = " + niveau, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            while (cursor != null && cursor.moveToNext()) {
                int id_index = cursor.getColumnIndex("_id");
                int question_index = cursor.getColumnIndex("question");
                int rep1_index = cursor.getColumnIndex("rep1");
                int rep2_index =  cursor.getColumnIndex("rep2");
                int rep3_index = cursor.getColumnIndex("rep3");
                int rep4_index = cursor.getColumnIndex("rep4");
                int rep_true_index = cursor.getColumnIndex("rep_true");
                int q_ladder_index = cursor.getColumnIndex("question_ladder");
                int niveau_index = cursor.getColumnIndex("niveau");
                id_ = cursor.getInt(id_index);
                question_ = cursor.getString(question_index);
                rep1_ = cursor.getString(rep1_index);
                rep2_ = cursor.getString(rep2_index);
                rep3_ = cursor.getString(rep3_index);
                rep4_ = cursor.getString(rep4_index);
                rep_true_ = cursor.getString(rep_true_index);
                q_ladder_ = cursor.getInt(q_ladder_index);
                niveau_ = cursor.getInt(niveau_index);

                Question q = new Question(id_,question_,rep1_,rep2_,rep3_,
                        rep4_,rep_true_,q_ladder_,niveau_);
                answers.add(q);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        } finally {
            // this gets called even if there is an exception somewhere above
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * One PlayerRecord per row of the user table. The 21 values go to the constructor positionally, in the
     * order of the columns array. When a column is added, keep the array, the index lookups and
     * the constructor arguments in the same order.
     */
    public final ArrayList<PlayerRecord> getAllUsers(){
        ArrayList<PlayerRecord> answers = new ArrayList<PlayerRecord>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            // Each name must match a column of the user table created in onCreate. A misspelled
            // name makes the query throw, and the Toast then shows the error while the list stays
            // empty.
            String[] columns = {"_id_user", "name_user", "sex_user", "password_user", "state_user", "email_user",
                    "type_user", "type_inscription_user", "extra_player", "level_user", "solde_user",
                    "score_point_total_user", "score_point_jornee_user", "numbre_partie_total_user",
                    "numbre_partie_jornee_user", "numbre_partie_win_total_user", "numbre_partie_win_jornee_user",
                    "numbre_partie_over_total_user", "numbre_partie_over_jornee_user", "numbre_partie_null_total_user",
                    "numbre_partie_null_jornee_user"};
            try{
                cursor = db.query("user", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            while (cursor != null && cursor.moveToNext()) {
                int id_user_index = cursor.getColumnIndex("_id_user");
                int name_user_index = cursor.getColumnIndex("name_user");
                int sex_user_index = cursor.getColumnIndex("sex_user");
                int password_user_index = cursor.getColumnIndex("password_user");
                int state_user_index = cursor.getColumnIndex("state_user");
                int email_user_index = cursor.getColumnIndex("email_user");
                int type_user_index = cursor.getColumnIndex("type_user");
                int type_inscription_user_index = cursor.getColumnIndex("type_inscription_user");
                int extra_player_index = cursor.getColumnIndex("extra_player");
                int level_user_index = cursor.getColumnIndex("level_user");
                int solde_user_index = cursor.getColumnIndex("solde_user");
                int score_point_total_user_index = cursor.getColumnIndex("score_point_total_user");
                int score_point_jornee_user_index = cursor.getColumnIndex("score_point_jornee_user");
                int numbre_partie_total_user_index = cursor.getColumnIndex("numbre_partie_total_user");
                int numbre_partie_jornee_user_index = cursor.getColumnIndex("numbre_partie_jornee_user");
                int numbre_partie_win_total_user_index = cursor.getColumnIndex("numbre_partie_win_total_user");
                int numbre_partie_win_jornee_user_index = cursor.getColumnIndex("numbre_partie_win_jornee_user");
                int numbre_partie_over_total_user_index = cursor.getColumnIndex("numbre_partie_over_total_user");
                int numbre_partie_over_jornee_user_index = cursor.getColumnIndex("numbre_partie_over_jornee_user");
                int numbre_partie_null_total_user_index = cursor.getColumnIndex("numbre_partie_null_total_user");
                int numbre_partie_null_jornee_user_index = cursor.getColumnIndex("numbre_partie_null_jornee_user");
                // Eight columns declared varchar(255) are read with getString. The thirteen
                // Integer columns, including _id_user, are read with getInt.
                Integer id_user = cursor.getInt(id_user_index);
                String name_user = cursor.getString(name_user_index);
                String sex_user = cursor.getString(sex_user_index);
                String password_user = cursor.getString(password_user_index);
                String state_user = cursor.getString(state_user_index);
                String email_user = cursor.getString(email_user_index);
                String type_user = cursor.getString(type_user_index);
                String type_inscription_user = cursor.getString(type_inscription_user_index);
                String extra_player = cursor.getString(extra_player_index);
                Integer level_user = cursor.getInt(level_user_index);
                Integer solde_user = cursor.getInt(solde_user_index);
                Integer score_point_total_user = cursor.getInt(score_point_total_user_index);
                Integer score_point_jornee_user = cursor.getInt(score_point_jornee_user_index);
                Integer numbre_partie_total_user = cursor.getInt(numbre_partie_total_user_index);
                Integer numbre_partie_jornee_user = cursor.getInt(numbre_partie_jornee_user_index);
                Integer numbre_partie_win_total_user = cursor.getInt(numbre_partie_win_total_user_index);
                Integer numbre_partie_win_jornee_user = cursor.getInt(numbre_partie_win_jornee_user_index);
                Integer numbre_partie_over_total_user = cursor.getInt(numbre_partie_over_total_user_index);
                Integer numbre_partie_over_jornee_user = cursor.getInt(numbre_partie_over_jornee_user_index);
                Integer numbre_partie_null_total_user = cursor.getInt(numbre_partie_null_total_user_index);
                Integer numbre_partie_null_jornee_user = cursor.getInt(numbre_partie_null_jornee_user_index);

                PlayerRecord u = new PlayerRecord(id_user, name_user, sex_user, password_user, state_user, email_user,
                        type_user, type_inscription_user, extra_player, level_user, solde_user,
                        score_point_total_user, score_point_jornee_user, numbre_partie_total_user,
                        numbre_partie_jornee_user, numbre_partie_win_total_user, numbre_partie_win_jornee_user,
                        numbre_partie_over_total_user, numbre_partie_over_jornee_user,
                        numbre_partie_null_total_user, numbre_partie_null_jornee_user);
                answers.add(u);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            // The database is closed inside the try, before the finally block closes the cursor.
            // By then every row has already been copied into a PlayerRecord.
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Appends four integers per setting row: notification, sound, theme, lettre_button. With one
     * row the result is [notification, sound, theme, lettre_button]. An empty table returns an
     * empty list, so callers must check the size before reading index 0.
     */
    public final ArrayList<Integer> getSettings(){
        ArrayList<Integer> answers = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String[] columns = {"notification", "sound", "theme", "lettre_button"};
            try{
                cursor = db.query("setting", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int notification_index = cursor.getColumnIndex("notification");
                    int sound_index = cursor.getColumnIndex("sound");
                    int theme_index = cursor.getColumnIndex("theme");
                    int lettre_button_index = cursor.getColumnIndex("lettre_button");

                    Integer notification = cursor.getInt(notification_index);
                    Integer sound = cursor.getInt(sound_index);
                    Integer theme = cursor.getInt(theme_index);
                    Integer lettre_button = cursor.getInt(lettre_button_index);

                    answers.add(notification);
                    answers.add(sound);
                    answers.add(theme);
                    answers.add(lettre_button);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Flattens level_carte_cross into pairs. Even indexes hold numero_level_carte_cross and odd
     * indexes hold the help_option_carte_cross of the same row, so rows (1,3) and (2,0) give
     * [1,3,2,0]. Unlike most readers here, a failed query shows no message.
     */
    public final ArrayList<Integer> getLevelCarteCross(){
        ArrayList<Integer> answers = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String[] columns = {"numero_level_carte_cross", "help_option_carte_cross"};
            try{
                cursor = db.query("level_carte_cross", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                // a failed query just yields an empty list
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int numero_level_index = cursor.getColumnIndex("numero_level_carte_cross");
                    int help_option_index = cursor.getColumnIndex("help_option_carte_cross");

                    Integer numero_level = cursor.getInt(numero_level_index);
                    Integer help_option = cursor.getInt(help_option_index);

                    answers.add(numero_level);
                    answers.add(help_option);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Uses the same pairing for level_carte_cross_: index 2k is row k's level number and 2k+1 is
     * its score_option_carte_cross.
     */
    public final ArrayList<Integer> getLevelCarteCrossScores(){
        ArrayList<Integer> answers = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            // Both the table name and the level column end in an underscore, which keeps them
            // separate from level_carte_cross. Dropping the underscore would query the other table
            // or a column that does not exist.
            String[] columns = {"numero_level_carte_cross_", "score_option_carte_cross"};
            try{
                cursor = db.query("level_carte_cross_", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                // a failed query just yields an empty list
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int numero_level_index = cursor.getColumnIndex("numero_level_carte_cross_");
                    int score_option_index = cursor.getColumnIndex("score_option_carte_cross");

                    Integer numero_level = cursor.getInt(numero_level_index);
                    Integer score_option = cursor.getInt(score_option_index);

                    answers.add(numero_level);
                    answers.add(score_option);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Returns seven integers per position_player_now row in columns-array order. With a single
     * row, index 3 is level_now, index 4 is time_cheat and index 6 is twitter_solde_level_ladder.
     */
    public final ArrayList<Integer> getPlayerPosition(){
        ArrayList<Integer> answers = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String[] columns = {"numero_question_now", "numero_question_in_level_now", "number_question_in_this_level",
                    "level_now", "time_cheat", "fb_solde_level_ladder", "twitter_solde_level_ladder"};
            try{
                cursor = db.query("position_player_now", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int numero_question_now_index = cursor.getColumnIndex("numero_question_now");
                    int numero_question_in_level_now_index = cursor.getColumnIndex("numero_question_in_level_now");
                    int number_question_in_this_level_index = cursor.getColumnIndex("number_question_in_this_level");
                    int level_now_index = cursor.getColumnIndex("level_now");
                    int time_cheat_index = cursor.getColumnIndex("time_cheat");
                    int fb_solde_level_ladder_index = cursor.getColumnIndex("fb_solde_level_ladder");
                    int twitter_solde_level_ladder_index = cursor.getColumnIndex("twitter_solde_level_ladder");

                    Integer numero_question_now = cursor.getInt(numero_question_now_index);
                    Integer numero_question_in_level_now = cursor.getInt(numero_question_in_level_now_index);
                    Integer number_question_in_this_level = cursor.getInt(number_question_in_this_level_index);
                    Integer level_now = cursor.getInt(level_now_index);
                    Integer time_cheat = cursor.getInt(time_cheat_index);
                    Integer fb_solde_level_ladder = cursor.getInt(fb_solde_level_ladder_index);
                    Integer twitter_solde_level_ladder = cursor.getInt(twitter_solde_level_ladder_index);

                    answers.add(numero_question_now);
                    answers.add(numero_question_in_level_now);
                    answers.add(number_question_in_this_level);
                    answers.add(level_now);
                    answers.add(time_cheat);
                    answers.add(fb_solde_level_ladder);
                    answers.add(twitter_solde_level_ladder);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * One LevelPoints per level_player row. The ten values go to the constructor positionally,
     * level_point_2 through level_point_10 and then level_point_16.
     */
    public final ArrayList<LevelPoints> getLevelPlayers(){
        ArrayList<LevelPoints> answers = new ArrayList<LevelPoints>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            // The list jumps from level_point_10 to level_point_16, matching the level_player
            // table, which declares no columns 11 to 15.
            String[] columns = {"level_point_2", "level_point_3", "level_point_4", "level_point_5", "level_point_6",
                    "level_point_7", "level_point_8", "level_point_9", "level_point_10", "level_point_16"};
            try{
                cursor = db.query("level_player", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            while (cursor != null && cursor.moveToNext()) {
                int level_point_2_index = cursor.getColumnIndex("level_point_2");
                int level_point_3_index = cursor.getColumnIndex("level_point_3");
                int level_point_4_index = cursor.getColumnIndex("level_point_4");
                int level_point_5_index = cursor.getColumnIndex("level_point_5");
                int level_point_6_index = cursor.getColumnIndex("level_point_6");
                int level_point_7_index = cursor.getColumnIndex("level_point_7");
                int level_point_8_index = cursor.getColumnIndex("level_point_8");
                int level_point_9_index = cursor.getColumnIndex("level_point_9");
                int level_point_10_index = cursor.getColumnIndex("level_point_10");
                int level_point_16_index = cursor.getColumnIndex("level_point_16");

                Integer level_point_2 = cursor.getInt(level_point_2_index);
                Integer level_point_3 = cursor.getInt(level_point_3_index);
                Integer level_point_4 = cursor.getInt(level_point_4_index);
                Integer level_point_5 = cursor.getInt(level_point_5_index);
                Integer level_point_6 = cursor.getInt(level_point_6_index);
                Integer level_point_7 = cursor.getInt(level_point_7_index);
                Integer level_point_8 = cursor.getInt(level_point_8_index);
                Integer level_point_9 = cursor.getInt(level_point_9_index);
                Integer level_point_10 = cursor.getInt(level_point_10_index);
                Integer level_point_16 = cursor.getInt(level_point_16_index);

                LevelPoints l = new LevelPoints(level_point_2, level_point_3, level_point_4, level_point_5,
                        level_point_6, level_point_7, level_point_8, level_point_9, level_point_10,
                        level_point_16);
                answers.add(l);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Appends five integers per gestion_solde row: id_player_solde, then fb_solde,
     * google_plus_solde, twitter_solde and google_play_solde. A row (7,10,0,5,0) gives
     * [7,10,0,5,0], so twitter_solde of row k is at index 5k+3.
     */
    public final ArrayList<Integer> getSoldes(){
        ArrayList<Integer> answers = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String[] columns = {"id_player_solde", "fb_solde", "google_plus_solde", "twitter_solde", "google_play_solde"};
            try{
                cursor = db.query("gestion_solde", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id_player_solde_index = cursor.getColumnIndex("id_player_solde");
                    int fb_solde_index = cursor.getColumnIndex("fb_solde");
                    int google_plus_solde_index = cursor.getColumnIndex("google_plus_solde");
                    int twitter_solde_index = cursor.getColumnIndex("twitter_solde");
                    int google_play_solde_index = cursor.getColumnIndex("google_play_solde");

                    Integer id_player_solde = cursor.getInt(id_player_solde_index);
                    Integer fb_solde = cursor.getInt(fb_solde_index);
                    Integer google_plus_solde = cursor.getInt(google_plus_solde_index);
                    Integer twitter_solde = cursor.getInt(twitter_solde_index);
                    Integer google_play_solde = cursor.getInt(google_play_solde_index);

                    answers.add(id_player_solde);
                    answers.add(fb_solde);
                    answers.add(google_plus_solde);
                    answers.add(twitter_solde);
                    answers.add(google_play_solde);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }

    /**
     * Returns Object because each admob_illi row yields two Integers followed by a String. Indexes
     * 3k and 3k+1 must be cast to Integer and 3k+2 to String; casting index 2 to Integer throws a
     * ClassCastException.
     */
    public final ArrayList<Object> getAdmobIlliSettings(){
        ArrayList<Object> answers = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String[] columns = {"active_desactive_admob_illi", "number_partie_admob_illi", "id_banner_admob_illi"};
            try{
                cursor = db.query("admob_illi", columns,
                        null, null, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int active_desactive_index = cursor.getColumnIndex("active_desactive_admob_illi");
                    int number_partie_index = cursor.getColumnIndex("number_partie_admob_illi");
                    int id_banner_index = cursor.getColumnIndex("id_banner_admob_illi");

                    Integer active_desactive = cursor.getInt(active_desactive_index);
                    Integer number_partie = cursor.getInt(number_partie_index);
                    // id_banner_admob_illi is declared varchar(255), so it is read as text and not
                    // with getInt.
                    String id_banner = cursor.getString(id_banner_index);

                    answers.add(active_desactive);
                    answers.add(number_partie);
                    answers.add(id_banner);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return answers;
    }


    /**
     * Deletes every row of gestion_a_quiz, because a null whereClause makes SQLiteDatabase.delete
     * remove all rows. The table itself remains, so insertQuizGroup can add rows again right away.
     */
    public final void clearQuizGroups() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        db.delete("gestion_a_quiz", null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Manages the file B_Six_Word_DB at schema version 1. SQLiteOpenHelper calls onCreate when the
     * file does not exist yet and calls onUpgrade only when the version passed to super is higher
     * than the stored one.
     */
    static final class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * Set only after the package check passes; onCreate reads it to repeat that check.
         */
        Context context;

        /**
         * Throws a NullPointerException when the context's package name is anything but
         * com.lantatia.wasla2019. Otherwise it keeps the context for the same check in
         * onCreate.
         */
        public DatabaseHelper(Context context) {
            // super must be the first statement, so it runs before the check. SQLiteOpenHelper
            // does not open or create the file here; that happens on the first getWritableDatabase
            // call.
            super(context, "B_Six_Word_DB", null, 1);
            // Crash on purpose when running under a foreign package name
            if (context.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
                ((String) null).getBytes();
                return;
            }
            this.context = context;
        }

        /**
         * SQLiteOpenHelper calls this once, inside its own transaction, when the database file is
         * first created. Every statement uses "if not exists", so any table that already exists is
         * left unchanged.
         */
        @Override
        public final void onCreate(SQLiteDatabase db) {
            // This is the constructor's package check again. context cannot be null here because
            // the constructor sets it whenever the check passes and throws otherwise.
            if (context.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
                ((String) null).getBytes();
                return;
            }

            // All CREATE statements share one try. If one fails, the later ones are skipped and
            // the exception is only printed, so onCreate returns normally, version 1 is recorded
            // and onCreate is not called again for that file.
            try {
                // SQLite assigns _id because it is an Integer PRIMARY KEY with autoincrement,
                // which is why insertQuestion never supplies it and getAllQuestions reads it back.
                db.execSQL("create table if not exists question_online('_id' Integer PRIMARY KEY autoincrement, " +
                        "'question' varchar(255),'rep1' varchar(255),'rep2' varchar(255),'rep3' varchar(255)," +
                        "'rep4' varchar(255),'rep_true' varchar(255),'question_ladder' Integer,'niveau' Integer);");

                // The user table declares no primary key or unique constraint, so nothing in the
                // schema prevents two rows with the same _id_user.
                db.execSQL("create table if not exists user('_id_user' Integer, " +
                        "'name_user' varchar(255),'sex_user' varchar(255),'password_user' varchar(255),'state_user' varchar(255)," +
                        "'email_user' varchar(255),'type_user' varchar(255),'type_inscription_user' varchar(255),'extra_player' varchar(255)," +
                        "'level_user' Integer,'solde_user' Integer,'score_point_total_user' Integer,'score_point_jornee_user' Integer," +
                        "'numbre_partie_total_user' Integer,'numbre_partie_jornee_user' Integer,'numbre_partie_win_total_user' Integer," +
                        "'numbre_partie_win_jornee_user' Integer,'numbre_partie_over_total_user' Integer,'numbre_partie_over_jornee_user' Integer," +
                        "'numbre_partie_null_total_user' Integer,'numbre_partie_null_jornee_user' Integer );");

                db.execSQL("create table if not exists setting('notification' Integer,'sound' Integer,'theme' Integer," +
                        "'lettre_button' Integer);");

                db.execSQL("create table if not exists position_player_now('numero_question_now' Integer," +
                        "'numero_question_in_level_now' Integer,'number_question_in_this_level' Integer," +
                        "'level_now' Integer,'time_cheat' Integer,'fb_solde_level_ladder' Integer,'twitter_solde_level_ladder' Integer);");

                db.execSQL("create table if not exists level_player('level_point_2' Integer, " +
                        "'level_point_3' Integer,'level_point_4' Integer,'level_point_5' Integer, " +
                        "'level_point_6' Integer,'level_point_7' Integer,'level_point_8' Integer, " +
                        "'level_point_9' Integer,'level_point_10' Integer,'level_point_16' Integer);");

                db.execSQL("create table if not exists gestion_solde('id_player_solde' Integer, " +
                        "'fb_solde' Integer,'google_plus_solde' Integer,'twitter_solde' Integer," +
                        "'google_play_solde' Integer);");

                db.execSQL("create table if not exists gestion_solde_('id_player_solde_' Integer, " +
                        "'fb_solde_' Integer,'google_plus_solde_' Integer,'twitter_solde_' Integer," +
                        "'google_play_solde_' Integer);");

                db.execSQL("create table if not exists gestion_point('id_player_point' Integer, " +
                        "'fb_point' Integer,'google_plus_point' Integer,'twitter_point' Integer," +
                        "'google_play_point' Integer);");

                db.execSQL("create table if not exists publicite('active_desactive_pub_1' Integer, " +
                        "'active_desactive_pub_2' Integer,'vu_pub_1' Integer, 'vu_pub_2' Integer," +
                        "'click_pub_1' Integer,'click_pub_2' Integer, " +
                        "'url_site_pub_1' varchar(255),'url_site_pub_2' varchar(255),"+
                        "'url_image_pub_1' varchar(255),'url_image_pub_2' varchar(255));");

                db.execSQL("create table if not exists admob_app('active_desactive_admob_1' Integer, " +
                        "'active_desactive_admob_2' Integer, 'id_banner_admob_1' varchar(255),"+
                        "'id_banner_admob_2' varchar(255));");

                // Its third column is text while the first two are integers, which is why
                // getAdmobIlliSettings returns a list of Object.
                db.execSQL("create table if not exists admob_illi('active_desactive_admob_illi' Integer, " +
                        "'number_partie_admob_illi' Integer, 'id_banner_admob_illi' varchar(255));");

                db.execSQL("create table if not exists lettre_data_cross('_id_lettre_data_cross' Integer PRIMARY KEY autoincrement, " +
                        "'name_lettre_data_cross' varchar(255),'show_lettre' varchar(255),'time_cheat_carte_cross' Integer, " +
                        "'facebook_carte_cross' Integer,'twitter_carte_cross' Integer," +
                        "'unity_carte_cross' Integer);");

                //***Option for carte_cross***//
                db.execSQL("create table if not exists level_carte_cross('numero_level_carte_cross' Integer, " +
                        "'help_option_carte_cross' Integer);");
                // getLevelCarteCrossScores reads this table. Its level column name ends in an
                // underscore, like the table name.
                db.execSQL("create table if not exists level_carte_cross_('numero_level_carte_cross_' Integer, " +
                        "'score_option_carte_cross' Integer);");

                db.execSQL("create table if not exists winner_confirmation('winner_confirm' Integer,'winner_aux_1' Integer," +
                        "'winner_aux_2' Integer,'winner_aux_3' Integer);");

                db.execSQL("create table if not exists theme_new('theme_prin' Integer,'theme_aux_1' Integer," +
                        "'theme_aux_2' Integer,'theme_aux_3' Integer);");
                db.execSQL("create table if not exists xml_new('xml_prin' Integer,'xml_aux_1' Integer," +
                        "'xml_aux_2' Integer,'xml_aux_3' Integer);");
                db.execSQL("create table if not exists social_new('social_facebook' Integer,'social_whatsapp' Integer," +
                        "'social_instagram' Integer,'social_twitter' Integer);");
                // This table is separate from the schema version that SQLiteOpenHelper tracks,
                // which stays 1 as passed to super.
                db.execSQL("create table if not exists db_version('db_version_' Integer);");
                // insertQuizGroup, both quiz-group readers and clearQuizGroups use this table. Its
                // five column names must match the ContentValues keys and column arrays in those
                // methods.
                db.execSQL("create table if not exists gestion_a_quiz('a_group_numero' Integer, " +
                        "'a_quiz_open_or_nn' Integer,'a_aux_1' Integer," +
                        "'a_aux_2' Integer,'a_aux_3' Integer);");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * The body is empty. With the version fixed at 1, SQLiteOpenHelper never calls this
         * method. If the version is raised, databases that already exist reach this method rather
         * than onCreate, so tables added to onCreate would not appear in them unless created here.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
