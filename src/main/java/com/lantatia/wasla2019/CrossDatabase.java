/*
 * Keeps the game's local data in one SQLite database and exposes it as plain Java calls.
 * CrossDatabase owns a WaslDbHelper and reaches the database only through it. Each public method
 * opens a connection, does one insert, query, update or delete inside its own transaction, and
 * returns a row id, a list of model objects, a flat list of column values, or nothing.
 * WaslDbHelper holds every table and column name as a private constant and creates all twenty
 * tables the first time the file is opened. Many tables act as single-row stores: setters update
 * with no WHERE clause, and getters return the values of all rows joined into one list.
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
 * Final and without static state. Each instance builds its own WaslDbHelper, but every helper uses
 * the same DATABASE_NAME, so two CrossDatabase objects on the same context read and write the same
 * database file.
 */
public final class CrossDatabase {

    /**
     * Package-private and set once in the constructor. Every method reaches the database through
     * its getWritableDatabase. SQLiteOpenHelper keeps the connection it opened and reopens it if
     * it was closed, so a method that closed the database does not stop the next call from
     * working.
     */
    WaslDbHelper dbHelper;
    /**
     * Kept only to show a Toast with the exception message when a query fails. The same context is
     * also handed to the helper, which checks its package name.
     */
    private Context context;

    /**
     * Building the helper does not open the database. The file and its tables are created on the
     * first getWritableDatabase call. The helper's constructor still runs its package-name check
     * at once, so a context with a different package fails here rather than on first use.
     */
    public CrossDatabase(Context context){

        this.context=context;
        dbHelper = new WaslDbHelper(context);

    }

    // --------- Cross QUESTION ----------------------//
    //---------- INSERTION -----------------//
    public long insertQuestion(String question,String rep1,String rep2,String rep3,String rep4,String rep_true,Integer question_ladder,Integer niveau) {

        // Inserts one question row and returns the new _id that the autoincrement key assigns, or
        // -1 when SQLite rejects the row. The parameters map one-to-one onto the columns question
        // through niveau. A null String or Integer argument is stored as SQL NULL.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        // Starts at 0, but the insert below always overwrites it with either the new row id or -1.
        long returnedVal =0;
        // Only the named columns are put here. _id is left out so the autoincrement key chooses
        // it; supplying it would insert that exact id or fail on a duplicate.
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.question ,question);
        contentValues.put(WaslDbHelper.rep1 ,rep1);
        contentValues.put(WaslDbHelper.rep2 ,rep2);
        contentValues.put(WaslDbHelper.rep3 ,rep3);
        contentValues.put(WaslDbHelper.rep4 ,rep4);
        contentValues.put(WaslDbHelper.rep_true ,rep_true);
        contentValues.put(WaslDbHelper.question_ladder ,question_ladder);
        contentValues.put(WaslDbHelper.niveau,niveau);

        // The null second argument is the nullColumnHack. Every ContentValues built here holds at
        // least one column, so it is never used.
        returnedVal = db.insert(WaslDbHelper.question_online_vs, null, contentValues);
        // Marking the transaction successful before endTransaction is what makes endTransaction
        // commit. Without this line the insert would be rolled back and the returned id would
        // point at nothing.
        db.setTransactionSuccessful();
        // Unlike most writers in this class, this method leaves the connection open after the
        // commit, and the helper keeps it for the next call.
        db.endTransaction();

        return returnedVal;
    }

    //--------------- Setting -------------------------//
    //---------- INSERTION -----------------//
    public long insertSetting(Integer notification,Integer sound,Integer theme,Integer lettre_button) {

        // Adds a row to setting_vs. The four setters further down update every row of this table,
        // and getSettings returns four values per row. After a second insert the settings list is
        // eight entries long and each setter changes both rows.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        long returnedVal =0;
        ContentValues contentValues = new ContentValues();


        // Values go in the same order getSettings appends them: notification, sound, theme,
        // lettre_button. That order is what gives each setting its fixed list index.
        contentValues.put(WaslDbHelper.notification, notification);
        contentValues.put(WaslDbHelper.sound, sound);
        contentValues.put(WaslDbHelper.theme, theme);
        contentValues.put(WaslDbHelper.lettre_button, lettre_button);

        // setting_vs has no declared key, so the returned value is SQLite's implicit rowid for the
        // new row rather than a column of the table.
        returnedVal = db.insert(WaslDbHelper.setting_vs, null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        // This writer closes the connection. The next call through the helper opens a fresh one,
        // at the cost of reopening the file.
        db.close();

        return returnedVal;

    }

    //---------- INSERTION -----------------//
    public long insertLevelCarteCross(Integer numero_level_carte_cross_,Integer score_option_carte_cross) {

        // Writes to level_carte_cross__vs, with a double underscore before vs.
        // getLevelCarteCrossValues and getLevelCarteCross read this table.
        // setNumeroLevelCarteCross and setHelpOptionCarteCross write to level_carte_cross_vs, a
        // separate table with different columns.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        long returnedVal =0;
        ContentValues contentValues = new ContentValues();


        // numero_level_carte_cross_, with a trailing underscore, is the column getLevelCarteCross
        // filters on. Nothing makes it unique, so inserting the same numero twice gives two
        // matching rows, and that lookup then returns four values instead of two.
        contentValues.put(WaslDbHelper.numero_level_carte_cross_, numero_level_carte_cross_);
        contentValues.put(WaslDbHelper.score_option_carte_cross, score_option_carte_cross);


        // The table has no key column, so the returned value is the implicit rowid, or -1 on
        // failure.
        returnedVal = db.insert(WaslDbHelper.level_carte_cross__vs, null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return returnedVal;

    }

    //---------- INSERTION -----------------//
    public long insertPlayerPosition(Integer numero_question_now,Integer numero_question_in_level_now,Integer number_question_in_this_level,Integer level_now,Integer time_cheat,Integer fb_solde_level_ladder,Integer twitter_solde_level_ladder) {

        // Appends a row to position_player_now_vs. updatePlayerPosition and
        // updatePlayerPositionShort change every row of this table, and getPlayerPosition returns
        // seven values per row. The first row's position therefore sits at indices 0 to 6 of that
        // list.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        long returnedVal =0;
        ContentValues contentValues = new ContentValues();


        // The columns go in the same order getPlayerPosition appends them: numero_question_now
        // first, twitter_solde_level_ladder last. Keep the two lists aligned if a column is added.
        contentValues.put(WaslDbHelper.numero_question_now, numero_question_now);
        contentValues.put(WaslDbHelper.numero_question_in_level_now, numero_question_in_level_now);
        contentValues.put(WaslDbHelper.number_question_in_this_level, number_question_in_this_level);
        contentValues.put(WaslDbHelper.level_now, level_now);
        contentValues.put(WaslDbHelper.time_cheat, time_cheat);
        contentValues.put(WaslDbHelper.fb_solde_level_ladder, fb_solde_level_ladder);
        contentValues.put(WaslDbHelper.twitter_solde_level_ladder, twitter_solde_level_ladder);

        // Returns the implicit rowid of the new row, since the table defines no key, or -1 if
        // SQLite refuses the insert.
        returnedVal = db.insert(WaslDbHelper.position_player_now_vs, null, contentValues);
        db.setTransactionSuccessful();
        // The transaction is committed, but the connection is left open for the helper's next
        // caller.
        db.endTransaction();

        return returnedVal;
    }

    //---------- INSERTION -----------------//
    public long insertLevelPoints(LevelPoints levelThresholds) {

        // Copies the ten fields levelPoint2 to levelPoint16 of the given object into the matching
        // level_point columns. A null argument throws NullPointerException on the first field
        // read, before any value is written.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        long returnedVal =0;
        ContentValues contentValues = new ContentValues();


        // The column suffixes run 2 through 10 and then jump to 16. getLevelPoints reads them back
        // in this same order into a new LevelPoints, so each field returns to the same position.
        contentValues.put(WaslDbHelper.level_point_2, levelThresholds.levelPoint2);
        contentValues.put(WaslDbHelper.level_point_3, levelThresholds.levelPoint3);
        contentValues.put(WaslDbHelper.level_point_4, levelThresholds.levelPoint4);
        contentValues.put(WaslDbHelper.level_point_5, levelThresholds.levelPoint5);
        contentValues.put(WaslDbHelper.level_point_6, levelThresholds.levelPoint6);
        contentValues.put(WaslDbHelper.level_point_7, levelThresholds.levelPoint7);
        contentValues.put(WaslDbHelper.level_point_8, levelThresholds.levelPoint8);
        contentValues.put(WaslDbHelper.level_point_9, levelThresholds.levelPoint9);
        contentValues.put(WaslDbHelper.level_point_10, levelThresholds.levelPoint10);
        contentValues.put(WaslDbHelper.level_point_16, levelThresholds.levelPoint16);

        // Nothing in this class updates or clears level_player_vs. Each call therefore adds
        // another row, and getLevelPoints returns one object per row, including older ones.
        returnedVal = db.insert(WaslDbHelper.level_player_vs, null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return returnedVal;

    }

    //---------- INSERTION -----------------//
    public long insertSolde(Integer id_player_solde,Integer fb_solde,Integer google_plus_solde,Integer twitter_solde,Integer google_play_solde) {

        // Stores id_player_solde and the four solde columns in gestion_solde_vs.
        // setGooglePlaySolde later overwrites google_play_solde on every row of this table, and
        // getSoldes returns the five values per row in parameter order.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        long returnedVal =0;
        ContentValues contentValues = new ContentValues();

        // id_player_solde is a plain Integer column. The id is stored exactly as given, and a
        // second insert with the same id is accepted as a new row.
        contentValues.put(WaslDbHelper.id_player_solde, id_player_solde);
        contentValues.put(WaslDbHelper.fb_solde, fb_solde);
        contentValues.put(WaslDbHelper.google_plus_solde, google_plus_solde);
        contentValues.put(WaslDbHelper.twitter_solde, twitter_solde);
        contentValues.put(WaslDbHelper.google_play_solde, google_play_solde);

        // Targets the table without the underscore. The parallel gestion_solde__vs table has its
        // own readers and setters and is not touched here.
        returnedVal = db.insert(WaslDbHelper.gestion_solde_vs, null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return returnedVal;

    }

    //---------- INSERTION -----------------//
    public long insertAdmobIlli(Integer active_desactive_admob_illi,Integer number_partie_admob_illi,String id_banner_admob_illi) {

        // Writes only admob_illi_vs. The parallel admob_illi_vs2 table has the same three columns
        // and is read by getAdmobIlliAlt, but no method in this class writes to it.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        long returnedVal =0;
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.active_desactive_admob_illi, active_desactive_admob_illi);
        contentValues.put(WaslDbHelper.number_partie_admob_illi, number_partie_admob_illi);
        // id_banner_admob_illi is the only text column of the three. In getAdmobIlli's list it is
        // the third element of each row, after the two Integers.
        contentValues.put(WaslDbHelper.id_banner_admob_illi, id_banner_admob_illi);

        returnedVal = db.insert(WaslDbHelper.admob_illi_vs, null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return returnedVal;

    }

    //---------- INSERTION -----------------//
    public long insertLettreDataCross(String name_lettre_data_cross,String show_lettre,Integer time_cheat_carte_cross,Integer facebook_carte_cross,Integer twitter_carte_cross,Integer unity_carte_cross) {

        // Adds one row to lettre_data_cross_vs. _id_lettre_data_cross is left to the autoincrement
        // key and is what this method returns. Nothing makes name_lettre_data_cross unique, yet
        // setShowLettre, setTimeCheatCarteCross and getLettresByName all select by it. A repeated
        // name makes those calls change or return every row carrying it.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        long returnedVal =0;
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.name_lettre_data_cross, name_lettre_data_cross);
        // show_lettre is stored as text, as its varchar column declares. setShowLettre later
        // replaces it for every row with the same name.
        contentValues.put(WaslDbHelper.show_lettre, show_lettre);
        contentValues.put(WaslDbHelper.time_cheat_carte_cross, time_cheat_carte_cross);
        contentValues.put(WaslDbHelper.facebook_carte_cross, facebook_carte_cross);
        contentValues.put(WaslDbHelper.twitter_carte_cross, twitter_carte_cross);
        contentValues.put(WaslDbHelper.unity_carte_cross, unity_carte_cross);

        // clearLettres deletes these rows. Because the key is AUTOINCREMENT, SQLite keeps counting
        // after a delete, so ids inserted later continue above the highest id ever used rather
        // than restarting at 1.
        returnedVal = db.insert(WaslDbHelper.lettre_data_cross_vs, null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return returnedVal;

    }

    //--------- Xml ids -----------------//

    // Get values of the xml ids from the local database
    //..............................................................................
    public ArrayList<Integer> getXmlIds(){

        // Returns xml_prin, xml_aux_1, xml_aux_2 and xml_aux_3 for every row of xml_new_vs in one
        // flat list. One row gives four entries in that order, and an empty table gives an empty
        // list. No method here inserts into xml_new_vs, so setXmlPrin and setXmlAux1 only change
        // something once a row exists.
        ArrayList<Integer> xmlIds = new ArrayList<Integer>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A write transaction wraps a read-only query. The cursor is fully read before
        // endTransaction, so all values come from the same consistent snapshot.
        db.beginTransaction();

        try {
            String[] Columns = new String[] {
                    WaslDbHelper.xml_prin,
                    WaslDbHelper.xml_aux_1,
                    WaslDbHelper.xml_aux_2,
                    WaslDbHelper.xml_aux_3

            };
            try {
                // Selection, arguments, grouping, having and order are all null, so every row is
                // returned in whatever order SQLite produces.
                cursor = db.query(WaslDbHelper.xml_new_vs, Columns, null, null, null, null, null);

            } catch (Exception e) {
                // If the query throws, the message is shown and cursor stays null. The loop below
                // is then skipped, the transaction is still marked successful, and the caller gets
                // an empty list that looks the same as an empty table.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (cursor != null) {
                // moveToNext starts before the first row, so each row is visited exactly once, and
                // an empty result never enters the loop body.
                while (cursor.moveToNext()) {
                    // The indexes are looked up again on each row but are the same every time,
                    // because the projection is fixed. Each lookup succeeds because the name was
                    // requested in Columns above.
                    int index_xml_prin = cursor.getColumnIndex(WaslDbHelper.xml_prin);
                    int index_xml_aux_1 = cursor.getColumnIndex(WaslDbHelper.xml_aux_1);
                    int index_xml_aux_2 = cursor.getColumnIndex(WaslDbHelper.xml_aux_2);
                    int index_xml_aux_3 = cursor.getColumnIndex(WaslDbHelper.xml_aux_3);

                    Integer xml_prin = cursor.getInt(index_xml_prin);
                    Integer xml_aux_1 = cursor.getInt(index_xml_aux_1);
                    Integer xml_aux_2 = cursor.getInt(index_xml_aux_2);
                    Integer xml_aux_3 = cursor.getInt(index_xml_aux_3);

                    // Four values are appended per row. With two rows, the second row's xml_prin
                    // lands at index 4 and its xml_aux_3 at index 7.
                    xmlIds.add(xml_prin);
                    xmlIds.add(xml_aux_1);
                    xmlIds.add(xml_aux_2);
                    xmlIds.add(xml_aux_3);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            // Closing the database here forces the helper to reopen it on the next call. The
            // finally block below closes the cursor whether or not these lines are reached.
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return xmlIds;

    }

    //.........................................................................................

    //---------- QUERIES -----------------//
    public ArrayList<Question> getQuestions() {

        // Returns every row of question_online_vs as a Question, in the order SQLite returns
        // them, since the query has no ORDER BY.
        ArrayList<Question> questions = new ArrayList<Question>();
        String data = new String();
        Cursor cursor = null;
        // Opened through getWritableDatabase although it only reads. Unlike getXmlIds, this reader
        // leaves the connection open after the transaction ends.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper._id,
                    WaslDbHelper.question,
                    WaslDbHelper.rep1,
                    WaslDbHelper.rep2,
                    WaslDbHelper.rep3,
                    WaslDbHelper.rep4,
                    WaslDbHelper.rep_true,
                    WaslDbHelper.question_ladder,
                    WaslDbHelper.niveau

            };
            try {
                // Reads the whole of question_online_vs. The two filtered readers below use the
                // same projection, so they all build Question objects the same way.
                cursor = db.query(WaslDbHelper.question_online_vs, Columns, null, null, null, null, null);

            } catch (Exception e) {
                // A failure leaves cursor null. The loop condition below then fails on its first
                // test and an empty list is returned.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }

            // Putting the null check in the loop condition handles a failed query and an empty
            // table the same way: neither adds anything to the list.
            while (cursor != null && cursor.moveToNext()) {

                int index_id = cursor.getColumnIndex(WaslDbHelper._id);
                int index_question = cursor.getColumnIndex(WaslDbHelper.question);
                int index_rep1 = cursor.getColumnIndex(WaslDbHelper.rep1);
                int index_rep2 = cursor.getColumnIndex(WaslDbHelper.rep2);
                int index_rep3 = cursor.getColumnIndex(WaslDbHelper.rep3);
                int index_rep4 = cursor.getColumnIndex(WaslDbHelper.rep4);
                int index_rep_true = cursor.getColumnIndex(WaslDbHelper.rep_true);
                int index_question_ladder = cursor.getColumnIndex(WaslDbHelper.question_ladder);
                int index_niveau = cursor.getColumnIndex(WaslDbHelper.niveau);

                // _id, question_ladder and niveau are read with getInt and the six answer and text
                // columns with getString. The nine values are passed to Question in projection
                // order.
                Integer _id = cursor.getInt(index_id);
                String question = cursor.getString(index_question);
                String rep1 = cursor.getString(index_rep1);
                String rep2 = cursor.getString(index_rep2);
                String rep3 = cursor.getString(index_rep3);
                String rep4 = cursor.getString(index_rep4);
                String rep_true = cursor.getString(index_rep_true);
                Integer question_ladder = cursor.getInt(index_question_ladder);
                Integer niveau = cursor.getInt(index_niveau);

                // One Question is created per row. Rows with the same text are not merged, so
                // duplicate inserts appear twice in the list.
                questions .add( new Question(_id,question,rep1,rep2,rep3,rep4,rep_true,question_ladder,niveau));

            }

            db.setTransactionSuccessful();
            // The transaction is committed but the connection stays open, matching insertQuestion
            // and clearQuestions, which also leave it open.
            db.endTransaction();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return questions;

    }
    //----------- 2. Getting questions by level ------------------------------
    public ArrayList<Question> getQuestionsByLevel(Integer niveau) {

        // Same projection and row mapping as getQuestions, but limited to rows whose niveau equals
        // the argument.
        ArrayList<Question> questions = new ArrayList<Question>();
        String data = new String();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The transaction only groups the query with its reads. Nothing is written, so marking it
        // successful below commits no changes.
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper._id,
                    WaslDbHelper.question,
                    WaslDbHelper.rep1,
                    WaslDbHelper.rep2,
                    WaslDbHelper.rep3,
                    WaslDbHelper.rep4,
                    WaslDbHelper.rep_true,
                    WaslDbHelper.question_ladder,
                    WaslDbHelper.niveau
            };
            try {

                // The number is joined into the WHERE text, so niveau 3 gives the clause niveau =
                // 3. A null argument gives niveau = null, which SQL never treats as true, so the
                // list comes back empty instead of failing.
                cursor = db.query(WaslDbHelper.question_online_vs, Columns, WaslDbHelper.niveau + " = " + niveau, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }

            // An empty result, from a level with no questions or from a failed query, leaves the
            // returned list empty. Callers must handle a list of size zero.
            while (cursor != null && cursor.moveToNext()) {

                int index_id = cursor.getColumnIndex(WaslDbHelper._id);
                int index_question = cursor.getColumnIndex(WaslDbHelper.question);
                int index_rep1 = cursor.getColumnIndex(WaslDbHelper.rep1);
                int index_rep2 = cursor.getColumnIndex(WaslDbHelper.rep2);
                int index_rep3 = cursor.getColumnIndex(WaslDbHelper.rep3);
                int index_rep4 = cursor.getColumnIndex(WaslDbHelper.rep4);
                int index_rep_true = cursor.getColumnIndex(WaslDbHelper.rep_true);
                int index_question_ladder = cursor.getColumnIndex(WaslDbHelper.question_ladder);
                int index_niveau = cursor.getColumnIndex(WaslDbHelper.niveau);

                Integer _id = cursor.getInt(index_id);
                String question = cursor.getString(index_question);
                String rep1 = cursor.getString(index_rep1);
                String rep2 = cursor.getString(index_rep2);
                String rep3 = cursor.getString(index_rep3);
                String rep4 = cursor.getString(index_rep4);
                String rep_true = cursor.getString(index_rep_true);
                Integer question_ladder = cursor.getInt(index_question_ladder);
                // The row's own niveau is read back. Given the WHERE clause, every Question built
                // here carries the requested value.
                Integer niveay = cursor.getInt(index_niveau);

                questions .add( new Question(_id,question,rep1,rep2,rep3,rep4,rep_true,question_ladder,niveay));

            }

            db.setTransactionSuccessful();
            db.endTransaction();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return questions;

    }

    //----------- 3. Getting questions by ladder ------------------------------
    public ArrayList<Question> getQuestionsByLadder(Integer question_ladder) {

        // Same as getQuestionsByLevel, but filtering on question_ladder instead of niveau.
        ArrayList<Question> questionsLadder = new ArrayList<Question>();
        String data = new String();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper._id,
                    WaslDbHelper.question,
                    WaslDbHelper.rep1,
                    WaslDbHelper.rep2,
                    WaslDbHelper.rep3,
                    WaslDbHelper.rep4,
                    WaslDbHelper.rep_true,
                    WaslDbHelper.question_ladder,
                    WaslDbHelper.niveau

            };
            try {
                // A question_ladder of 2 becomes the clause question_ladder = 2. A null argument
                // gives a clause that matches no rows, so the method returns an empty list.
                cursor = db.query(WaslDbHelper.question_online_vs, Columns, WaslDbHelper.question_ladder + " = " + question_ladder, null, null, null, null);

            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }

            while (cursor != null && cursor.moveToNext()) {

                int index_id = cursor.getColumnIndex(WaslDbHelper._id);
                int index_question = cursor.getColumnIndex(WaslDbHelper.question);
                int index_rep1 = cursor.getColumnIndex(WaslDbHelper.rep1);
                int index_rep2 = cursor.getColumnIndex(WaslDbHelper.rep2);
                int index_rep3 = cursor.getColumnIndex(WaslDbHelper.rep3);
                int index_rep4 = cursor.getColumnIndex(WaslDbHelper.rep4);
                int index_rep_true = cursor.getColumnIndex(WaslDbHelper.rep_true);
                int index_question_ladder = cursor.getColumnIndex(WaslDbHelper.question_ladder);
                int index_niveau = cursor.getColumnIndex(WaslDbHelper.niveau);

                Integer _id = cursor.getInt(index_id);
                String question = cursor.getString(index_question);
                String rep1 = cursor.getString(index_rep1);
                String rep2 = cursor.getString(index_rep2);
                String rep3 = cursor.getString(index_rep3);
                String rep4 = cursor.getString(index_rep4);
                String rep_true = cursor.getString(index_rep_true);
                Integer questionladder = cursor.getInt(index_question_ladder);
                Integer niveay = cursor.getInt(index_niveau);

                // Each Question is built with the row's question_ladder and niveau, in the same
                // argument order as the other two question readers.
                questionsLadder .add( new Question(_id,question,rep1,rep2,rep3,rep4,rep_true,questionladder,niveay));

            }

            db.setTransactionSuccessful();
            // Like the other question readers, this one leaves the connection open after the
            // commit.
            db.endTransaction();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return questionsLadder;

    }

    //----------------------- Get USER information--------------//
    public ArrayList<PlayerRecord> getUsers() {

        // Returns one PlayerRecord per row of user_vs. _id_user is a plain Integer column,
        // not a key, so nothing stops two rows sharing an id.
        ArrayList<PlayerRecord> users = new ArrayList<PlayerRecord>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Reads all twenty-one columns of user_vs. No method in this class inserts into that
        // table. Every setter for user fields below updates all of its rows at once.
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper._id_user,
                    WaslDbHelper.name_user,
                    WaslDbHelper.sex_user,
                    WaslDbHelper.password_user,
                    WaslDbHelper.state_user,
                    WaslDbHelper.email_user,
                    WaslDbHelper.type_user,
                    WaslDbHelper.type_inscription_user,
                    WaslDbHelper.extra_player,
                    WaslDbHelper.level_user,
                    WaslDbHelper.solde_user,
                    WaslDbHelper.score_point_total_user,
                    WaslDbHelper.score_point_jornee_user,
                    WaslDbHelper.numbre_partie_total_user,
                    WaslDbHelper.numbre_partie_jornee_user,
                    WaslDbHelper.numbre_partie_win_total_user,
                    WaslDbHelper.numbre_partie_win_jornee_user,
                    WaslDbHelper.numbre_partie_over_total_user,
                    WaslDbHelper.numbre_partie_over_jornee_user,
                    WaslDbHelper.numbre_partie_null_total_user,
                    WaslDbHelper.numbre_partie_null_jornee_user

            };
            try {

                // Selects every row with no filter. If more than one user row exists, the list
                // holds one PlayerRecord per row in SQLite's order.
                cursor = db.query(WaslDbHelper.user_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }

            while (cursor != null && cursor.moveToNext()) {

                int index_id = cursor.getColumnIndex(WaslDbHelper._id_user);
                int index_name = cursor.getColumnIndex(WaslDbHelper.name_user);
                int index_sex = cursor.getColumnIndex(WaslDbHelper.sex_user);
                int index_password = cursor.getColumnIndex(WaslDbHelper.password_user);
                int index_state = cursor.getColumnIndex(WaslDbHelper.state_user);
                int index_email = cursor.getColumnIndex(WaslDbHelper.email_user);
                int index_type_user = cursor.getColumnIndex(WaslDbHelper.type_user);
                int index_type_inscription_user = cursor.getColumnIndex(WaslDbHelper.type_inscription_user);
                int index_extra_player = cursor.getColumnIndex(WaslDbHelper.extra_player);
                int index_level_user = cursor.getColumnIndex(WaslDbHelper.level_user);
                int index_solde_user = cursor.getColumnIndex(WaslDbHelper.solde_user);
                int index_score_point_total_user = cursor.getColumnIndex(WaslDbHelper.score_point_total_user);
                int index_score_point_jornee_user = cursor.getColumnIndex(WaslDbHelper.score_point_jornee_user);
                int index_numbre_partie_total_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_total_user);
                int index_numbre_partie_jornee_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_jornee_user);
                int index_numbre_win_total_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_win_total_user);
                int index_numbre_win_jornee_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_win_jornee_user);
                int index_numbre_over_total_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_over_total_user);
                int index_numbre_over_jornee_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_over_jornee_user);
                int index_numbre_null_total_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_null_total_user);
                int index_numbre_null_jornee_user = cursor.getColumnIndex(WaslDbHelper.numbre_partie_null_jornee_user);

                // The first nine values are _id_user as an int and eight text columns. The
                // remaining twelve are ints. All of them go to PlayerRecord in projection order.
                Integer _id_user = cursor.getInt(index_id);
                String name_user = cursor.getString(index_name);
                String sex_user = cursor.getString(index_sex);
                String password_user = cursor.getString(index_password);
                String state_user = cursor.getString(index_state);
                String email_user = cursor.getString(index_email);
                String type_user = cursor.getString(index_type_user);
                String type_inscription_user = cursor.getString(index_type_inscription_user);
                String extra_player = cursor.getString(index_extra_player);
                Integer level_user = cursor.getInt(index_level_user);
                Integer solde_user = cursor.getInt(index_solde_user);
                Integer score_point_total_user = cursor.getInt(index_score_point_total_user);
                Integer score_point_jornee_user = cursor.getInt(index_score_point_jornee_user);
                Integer numbre_partie_total_user = cursor.getInt(index_numbre_partie_total_user);
                Integer numbre_partie_jornee_user = cursor.getInt(index_numbre_partie_jornee_user);
                Integer numbre_partie_win_total_user = cursor.getInt(index_numbre_win_total_user);
                Integer numbre_partie_win_jornee_user = cursor.getInt(index_numbre_win_jornee_user);
                Integer numbre_partie_over_total_user = cursor.getInt(index_numbre_over_total_user);
                Integer numbre_partie_over_jornee_user = cursor.getInt(index_numbre_over_jornee_user);
                Integer numbre_partie_null_total_user = cursor.getInt(index_numbre_null_total_user);
                Integer numbre_partie_null_jornee_user = cursor.getInt(index_numbre_null_jornee_user);

                // The argument order must match the Columns array exactly. Swapping two ints, for
                // example the win and over counts, would compile and silently mix up the fields.
                users .add( new PlayerRecord(_id_user,name_user,sex_user,password_user,state_user,email_user,type_user,type_inscription_user,extra_player,level_user,solde_user,score_point_total_user,score_point_jornee_user,numbre_partie_total_user,numbre_partie_jornee_user,numbre_partie_win_total_user,numbre_partie_win_jornee_user,numbre_partie_over_total_user,
                        numbre_partie_over_jornee_user,numbre_partie_null_total_user,numbre_partie_null_jornee_user));
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            // This reader closes the connection, unlike getQuestions. The helper reopens it on the
            // next call.
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return users;

    }
    //----------------------- Get All settings local-local --------------//

    public ArrayList<Integer> getSettings() {
        // Returns notification, sound, theme and lettre_button for each setting_vs row, one flat
        // list. A single row stored as (1, 0, 2, 1) yields [1, 0, 2, 1]. Two rows yield eight
        // entries, with the second row at indices 4 to 7.
        ArrayList<Integer> settings = new ArrayList<Integer>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {
                    WaslDbHelper.notification,
                    WaslDbHelper.sound,
                    WaslDbHelper.theme,
                    WaslDbHelper.lettre_button
            };
            try {
                // Reads the table insertSetting fills and the four setters update. Before any
                // insert the list is empty, so indexing it would throw.
                cursor = db.query(WaslDbHelper.setting_vs, Columns, null, null, null, null, null);

            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_notification = cursor.getColumnIndex(WaslDbHelper.notification);
                    int index_sound = cursor.getColumnIndex(WaslDbHelper.sound);
                    int index_theme = cursor.getColumnIndex(WaslDbHelper.theme);
                    int index_lettre_button = cursor.getColumnIndex(WaslDbHelper.lettre_button);

                    Integer notification = cursor.getInt(index_notification);
                    Integer sound = cursor.getInt(index_sound);
                    Integer theme = cursor.getInt(index_theme);
                    Integer lettre_button = cursor.getInt(index_lettre_button);

                    // The append order fixes each setting's index: notification 0, sound 1, theme
                    // 2, lettre_button 3.
                    settings.add(notification);
                    settings.add(sound);
                    settings.add(theme);
                    settings.add(lettre_button);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return settings;

    }

    //----------------------- Get All Level Carte Cross local-local --------------//
    public ArrayList<Integer> getLevelCarteCrossValues() {
        // Returns the rows of level_carte_cross__vs as pairs in one flat list. Rows (1, 30) and
        // (2, 45) become [1, 30, 2, 45]: numero_level_carte_cross_ at each even index and its
        // score_option_carte_cross right after it.
        ArrayList<Integer> settings = new ArrayList<Integer>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {
                    WaslDbHelper.numero_level_carte_cross_,
                    WaslDbHelper.score_option_carte_cross
            };
            try {
                cursor = db.query(WaslDbHelper.level_carte_cross__vs, Columns, null, null, null, null, null);

            } catch (Exception e) {
                // query errors are ignored here
            }
            // With the exception swallowed, cursor stays null and the method returns an empty
            // list, which the caller cannot tell apart from an empty table.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_numero_level_carte_cross_ = cursor.getColumnIndex(WaslDbHelper.numero_level_carte_cross_);
                    int index_score_option_carte_cross = cursor.getColumnIndex(WaslDbHelper.score_option_carte_cross);


                    Integer numero_level_carte_cross_ = cursor.getInt(index_numero_level_carte_cross_);
                    Integer score_option_carte_cross = cursor.getInt(index_score_option_carte_cross);


                    // Two entries per row keep the pairing by position. Any code that walks the
                    // list must step by two.
                    settings.add(numero_level_carte_cross_);
                    settings.add(score_option_carte_cross);


                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return settings;

    }

    //----------------------- Get Level Carte Cross by numero----------------------------//
    public ArrayList<Integer> getLevelCarteCross(Integer numero) {
        // Returns the pair or pairs whose numero_level_carte_cross_ equals numero, laid out as in
        // getLevelCarteCrossValues. Numero 2 with one matching row (2, 45) gives [2, 45]. No match
        // gives an empty list.
        ArrayList<Integer> settings = new ArrayList<Integer>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {
                    WaslDbHelper.numero_level_carte_cross_,
                    WaslDbHelper.score_option_carte_cross
            };

            // numero is bound as the text of the ? placeholder. The column's INTEGER affinity
            // turns the text 2 back into a number before comparing, so the match works. A null
            // numero throws NullPointerException at toString. This query has no try/catch, so a
            // query error propagates after the finally block closes any cursor.
            cursor = db.query(WaslDbHelper.level_carte_cross__vs,Columns,
                    WaslDbHelper.numero_level_carte_cross_+"=?",new String[]{ numero.toString()
                    },null ,null,null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_numero_level_carte_cross_ = cursor.getColumnIndex(WaslDbHelper.numero_level_carte_cross_);
                    int index_score_option_carte_cross = cursor.getColumnIndex(WaslDbHelper.score_option_carte_cross);


                    Integer numero_level_carte_cross_ = cursor.getInt(index_numero_level_carte_cross_);
                    Integer score_option_carte_cross = cursor.getInt(index_score_option_carte_cross);


                    settings.add(numero_level_carte_cross_);
                    settings.add(score_option_carte_cross);


                }
            }

            // This reader commits and leaves the connection open.
            db.setTransactionSuccessful();
            db.endTransaction();


        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return settings;

    }


    //----------------------- Get All Players Positions specific for level-ladder and cheat--------------//
    public ArrayList<Integer> getPlayerPosition() {
        // Returns the seven position_player_now_vs columns per row, in the order
        // insertPlayerPosition takes them. Index 0 is numero_question_now, 3 is level_now, 4 is
        // time_cheat and 6 is twitter_solde_level_ladder. A second row would continue at index 7.
        ArrayList<Integer> settings = new ArrayList<Integer>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {
                    WaslDbHelper.numero_question_now,
                    WaslDbHelper.numero_question_in_level_now,
                    WaslDbHelper.number_question_in_this_level,
                    WaslDbHelper.level_now,
                    WaslDbHelper.time_cheat,
                    WaslDbHelper.fb_solde_level_ladder,
                    WaslDbHelper.twitter_solde_level_ladder
            };
            try {
                // Reads every row with no filter. Both update methods also act on every row, so
                // the stored rows stay identical once an update has run.
                cursor = db.query(WaslDbHelper.position_player_now_vs, Columns, null, null, null, null, null);

            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_numero_question_now = cursor.getColumnIndex(WaslDbHelper.numero_question_now);
                    int index_numero_question_in_level_now = cursor.getColumnIndex(WaslDbHelper.numero_question_in_level_now);
                    int index_number_question_in_this_level_now = cursor.getColumnIndex(WaslDbHelper.number_question_in_this_level);
                    int index_level_now = cursor.getColumnIndex(WaslDbHelper.level_now);
                    int index_time_cheat = cursor.getColumnIndex(WaslDbHelper.time_cheat);
                    int index_fb_solde_level_ladder = cursor.getColumnIndex(WaslDbHelper.fb_solde_level_ladder);
                    int index_twitter_solde_level_ladder = cursor.getColumnIndex(WaslDbHelper.twitter_solde_level_ladder);

                    Integer numero_question_now = cursor.getInt(index_numero_question_now);
                    Integer numero_question_in_level_now = cursor.getInt(index_numero_question_in_level_now);
                    Integer number_question_in_this_level = cursor.getInt(index_number_question_in_this_level_now);
                    Integer level_now = cursor.getInt(index_level_now);
                    Integer time_cheat = cursor.getInt(index_time_cheat);
                    Integer fb_solde_level_ladder = cursor.getInt(index_fb_solde_level_ladder);
                    Integer twitter_solde_level_ladder = cursor.getInt(index_twitter_solde_level_ladder);

                    // This append order must match the column order used by insertPlayerPosition
                    // and updatePlayerPosition for indices to mean the same thing across reads and
                    // writes.
                    settings.add(numero_question_now);
                    settings.add(numero_question_in_level_now);
                    settings.add(number_question_in_this_level);
                    settings.add(level_now);
                    settings.add(time_cheat);
                    settings.add(fb_solde_level_ladder);
                    settings.add(twitter_solde_level_ladder);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return settings;

    }

    //................ get level Points----------------------------//
    public ArrayList<LevelPoints> getLevelPoints() {

        // Returns one LevelPoints per row of level_player_vs.
        ArrayList<LevelPoints> levelThresholds = new ArrayList<LevelPoints>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Follows the same pattern as the other readers: a failed query shows a Toast and an empty
        // table gives an empty list.
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.level_point_2,
                    WaslDbHelper.level_point_3,
                    WaslDbHelper.level_point_4,
                    WaslDbHelper.level_point_5,
                    WaslDbHelper.level_point_6,
                    WaslDbHelper.level_point_7,
                    WaslDbHelper.level_point_8,
                    WaslDbHelper.level_point_9,
                    WaslDbHelper.level_point_10,
                    WaslDbHelper.level_point_16

            };
            try {

                // Reads level_player_vs without a filter. Because insertLevelPoints only appends,
                // every stored row comes back, oldest first in the usual rowid order.
                cursor = db.query(WaslDbHelper.level_player_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }

            while (cursor != null && cursor.moveToNext()) {

                int index_level_point_2 = cursor.getColumnIndex(WaslDbHelper.level_point_2);
                int index_level_point_3 = cursor.getColumnIndex(WaslDbHelper.level_point_3);
                int index_level_point_4 = cursor.getColumnIndex(WaslDbHelper.level_point_4);
                int index_level_point_5 = cursor.getColumnIndex(WaslDbHelper.level_point_5);
                int index_lelvel_point_6 = cursor.getColumnIndex(WaslDbHelper.level_point_6);
                int index_level_point_7 = cursor.getColumnIndex(WaslDbHelper.level_point_7);
                int index_level_point_8 = cursor.getColumnIndex(WaslDbHelper.level_point_8);
                int index_lelvel_point_9 = cursor.getColumnIndex(WaslDbHelper.level_point_9);
                int index_level_point_10 = cursor.getColumnIndex(WaslDbHelper.level_point_10);
                int index_lelvel_point_16 = cursor.getColumnIndex(WaslDbHelper.level_point_16);

                Integer level_point_2 = cursor.getInt(index_level_point_2);
                Integer level_point_3 = cursor.getInt(index_level_point_3);
                Integer level_point_4 = cursor.getInt(index_level_point_4);
                Integer level_point_5 = cursor.getInt(index_level_point_5);
                Integer level_point_6 = cursor.getInt(index_lelvel_point_6);
                Integer level_point_7 = cursor.getInt(index_level_point_7);
                Integer level_point_8 = cursor.getInt(index_level_point_8);
                Integer level_point_9 = cursor.getInt(index_lelvel_point_9);
                Integer level_point_10 = cursor.getInt(index_level_point_10);
                Integer level_point_16 = cursor.getInt(index_lelvel_point_16);

                // Arguments go in suffix order 2 to 10 then 16, matching the fields
                // insertLevelPoints copied from levelPoint2 to levelPoint16.
                levelThresholds.add(new LevelPoints(level_point_2, level_point_3, level_point_4, level_point_5, level_point_6, level_point_7, level_point_8, level_point_9, level_point_10, level_point_16));
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return levelThresholds;

    }
    // ..............Get solde information ----------------------------//
    public ArrayList<Integer> getSoldes() {

        // Returns five values per gestion_solde_vs row: id_player_solde, then the fb, google_plus,
        // twitter and google_play solde columns. With one row, index 4 holds the value
        // setGooglePlaySolde last wrote.
        ArrayList<Integer> soldes = new ArrayList<Integer>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.id_player_solde,
                    WaslDbHelper.fb_solde,
                    WaslDbHelper.google_plus_solde,
                    WaslDbHelper.twitter_solde,
                    WaslDbHelper.google_play_solde

            };
            try {

                // An empty table, or a query error caught below, leaves soldes empty.
                cursor = db.query(WaslDbHelper.gestion_solde_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_id_player_solde = cursor.getColumnIndex(WaslDbHelper.id_player_solde);
                    int index_fb_solde = cursor.getColumnIndex(WaslDbHelper.fb_solde);
                    int index_google_plus_solde = cursor.getColumnIndex(WaslDbHelper.google_plus_solde);
                    int index_twitter_solde = cursor.getColumnIndex(WaslDbHelper.twitter_solde);
                    int index_google_play_solde = cursor.getColumnIndex(WaslDbHelper.google_play_solde);

                    Integer id_player_solde = cursor.getInt(index_id_player_solde);
                    Integer fb_solde = cursor.getInt(index_fb_solde);
                    Integer google_plus_solde = cursor.getInt(index_google_plus_solde);
                    Integer twitter_solde = cursor.getInt(index_twitter_solde);
                    Integer google_play_solde = cursor.getInt(index_google_play_solde);

                    // Five entries per row. A second row therefore starts at index 5 with its
                    // id_player_solde.
                    soldes.add(id_player_solde);
                    soldes.add(fb_solde);
                    soldes.add(google_plus_solde);
                    soldes.add(twitter_solde);
                    soldes.add(google_play_solde);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return soldes;

    }

    // ..............Get solde information ----------------------------//
    public ArrayList<Integer> getSoldesUnderscore() {

        // Same shape as getSoldes, but over gestion_solde__vs, whose column names all end in an
        // underscore. setFbSoldeUnderscore and setTwitterSoldeUnderscore write this table, so
        // their values appear at indices 1 and 3 of the first row.
        ArrayList<Integer> soldes = new ArrayList<Integer>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.id_player_solde_,
                    WaslDbHelper.fb_solde_,
                    WaslDbHelper.google_plus_solde_,
                    WaslDbHelper.twitter_solde_,
                    WaslDbHelper.google_play_solde_

            };
            try {

                // No method in this class inserts into gestion_solde__vs, so the two underscore
                // setters only take effect once a row exists in it.
                cursor = db.query(WaslDbHelper.gestion_solde__vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_id_player_solde = cursor.getColumnIndex(WaslDbHelper.id_player_solde_);
                    int index_fb_solde = cursor.getColumnIndex(WaslDbHelper.fb_solde_);
                    int index_google_plus_solde = cursor.getColumnIndex(WaslDbHelper.google_plus_solde_);
                    int index_twitter_solde = cursor.getColumnIndex(WaslDbHelper.twitter_solde_);
                    int index_google_play_solde = cursor.getColumnIndex(WaslDbHelper.google_play_solde_);

                    Integer id_player_solde = cursor.getInt(index_id_player_solde);
                    Integer fb_solde = cursor.getInt(index_fb_solde);
                    Integer google_plus_solde = cursor.getInt(index_google_plus_solde);
                    Integer twitter_solde = cursor.getInt(index_twitter_solde);
                    Integer google_play_solde = cursor.getInt(index_google_play_solde);

                    soldes.add(id_player_solde);
                    soldes.add(fb_solde);
                    soldes.add(google_plus_solde);
                    soldes.add(twitter_solde);
                    soldes.add(google_play_solde);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return soldes;

    }

    // ...............get Points information ----------------------------//
    public ArrayList<Integer> getPoints() {

        // Returns five values per gestion_point_vs row, with id_player_point first and the four
        // point columns after it. No method in this class writes to gestion_point_vs.
        ArrayList<Integer> points = new ArrayList<Integer>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.id_player_point,
                    WaslDbHelper.fb_point,
                    WaslDbHelper.google_plus_point,
                    WaslDbHelper.twitter_point,
                    WaslDbHelper.google_play_point

            };
            try {

                cursor = db.query(WaslDbHelper.gestion_point_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_id_player_point = cursor.getColumnIndex(WaslDbHelper.id_player_point);
                    int index_fb_point = cursor.getColumnIndex(WaslDbHelper.fb_point);
                    int index_google_plus_point = cursor.getColumnIndex(WaslDbHelper.google_plus_point);
                    int index_twitter_point = cursor.getColumnIndex(WaslDbHelper.twitter_point);
                    int index_google_play_point = cursor.getColumnIndex(WaslDbHelper.google_play_point);

                    Integer id_player_point = cursor.getInt(index_id_player_point);
                    Integer fb_point = cursor.getInt(index_fb_point);
                    Integer google_plus_point = cursor.getInt(index_google_plus_point);
                    Integer twitter_point = cursor.getInt(index_twitter_point);
                    Integer google_play_point = cursor.getInt(index_google_play_point);

                    // Appended in projection order, so the first row reads [id, fb, google_plus,
                    // twitter, google_play].
                    points.add(id_player_point);
                    points.add(fb_point);
                    points.add(google_plus_point);
                    points.add(twitter_point);
                    points.add(google_play_point);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return points;

    }

    //---------- QUERIES of Classes Pub and Admob -----------------//
    public ArrayList<Object> getPublicites() {

        // Returns a mixed list of ten values per publicite_vs row: six Integers at indices 0 to 5,
        // then four Strings at 6 to 9. Elements are typed Object, so each must be cast according
        // to its position. A second row starts at index 10.
        ArrayList<Object> publicites = new ArrayList<Object>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.active_desactive_pub_1,
                    WaslDbHelper.active_desactive_pub_2,
                    WaslDbHelper.vu_pub_1,
                    WaslDbHelper.vu_pub_2,
                    WaslDbHelper.click_pub_1,
                    WaslDbHelper.click_pub_2,
                    WaslDbHelper.url_site_pub_1,
                    WaslDbHelper.url_site_pub_2,
                    WaslDbHelper.url_image_pub_1,
                    WaslDbHelper.url_image_pub_2

            };
            try {

                // Reads publicite_vs. getPublicitesAlt repeats this over publicite_vs2, and both
                // tables are created with the same ten columns.
                cursor = db.query(WaslDbHelper.publicite_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_active_desactive_pub_1 = cursor.getColumnIndex(WaslDbHelper.active_desactive_pub_1);
                    int index_active_desactive_pub_2 = cursor.getColumnIndex(WaslDbHelper.active_desactive_pub_2);
                    int index_vu_pub_1 = cursor.getColumnIndex(WaslDbHelper.vu_pub_1);
                    int index_vu_pub_2 = cursor.getColumnIndex(WaslDbHelper.vu_pub_2);
                    int index_click_pub_1 = cursor.getColumnIndex(WaslDbHelper.click_pub_1);
                    int index_click_pub_2 = cursor.getColumnIndex(WaslDbHelper.click_pub_2);
                    int index_url_site_pub_1 = cursor.getColumnIndex(WaslDbHelper.url_site_pub_1);
                    int index_url_site_pub_2 = cursor.getColumnIndex(WaslDbHelper.url_site_pub_2);
                    int index_url_image_pub_1 = cursor.getColumnIndex(WaslDbHelper.url_image_pub_1);
                    int index_url_image_pub_2 = cursor.getColumnIndex(WaslDbHelper.url_image_pub_2);

                    // The first six columns are read with getInt and the four url columns with
                    // getString. This split is what fixes the Integer and String positions in the
                    // returned list.
                    Integer active_desactive_pub_1 = cursor.getInt(index_active_desactive_pub_1);
                    Integer active_desactive_pub_2 = cursor.getInt(index_active_desactive_pub_2);
                    Integer vu_pub_1 = cursor.getInt(index_vu_pub_1);
                    Integer vu_pub_2 = cursor.getInt(index_vu_pub_2);
                    Integer click_pub_1= cursor.getInt(index_click_pub_1);
                    Integer click_pub_2= cursor.getInt(index_click_pub_2);
                    String url_site_pub_1=cursor.getString(index_url_site_pub_1);
                    String url_site_pub_2=cursor.getString(index_url_site_pub_2);
                    String url_image_pub_1= cursor.getString(index_url_image_pub_1);
                    String  url_image_pub_2= cursor.getString(index_url_image_pub_2);

                    // With one row, index 6 is url_site_pub_1 and index 9 is url_image_pub_2.
                    publicites.add(active_desactive_pub_1);
                    publicites.add(active_desactive_pub_2);
                    publicites.add(vu_pub_1);
                    publicites.add(vu_pub_2);
                    publicites.add(click_pub_1);
                    publicites.add(click_pub_2);
                    publicites.add(url_site_pub_1);
                    publicites.add(url_site_pub_2);
                    publicites.add(url_image_pub_1);
                    publicites.add(url_image_pub_2);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return publicites;

    }

    // ---------------Admob Networks information ---------------//
    public ArrayList<Object> getAdmobApp() {

        // Returns four values per admob_app_vs row: two Integers and then the two id_banner
        // strings. With one row, index 2 holds id_banner_admob_1.
        ArrayList<Object> admobAppInfo = new ArrayList<Object>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.active_desactive_admob_1,
                    WaslDbHelper.active_desactive_admob_2,
                    WaslDbHelper.id_banner_admob_1,
                    WaslDbHelper.id_banner_admob_2

            };
            try {

                // No method in this class inserts into admob_app_vs, so the result stays empty
                // until the table has rows.
                cursor = db.query(WaslDbHelper.admob_app_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_active_desactive_admob_1 = cursor.getColumnIndex(WaslDbHelper.active_desactive_admob_1);
                    int index_active_desactive_admob_2 = cursor.getColumnIndex(WaslDbHelper.active_desactive_admob_2);
                    int index_id_banner_admob_1 = cursor.getColumnIndex(WaslDbHelper.id_banner_admob_1);
                    int index_id_banner_admob_2 = cursor.getColumnIndex(WaslDbHelper.id_banner_admob_2);


                    Integer active_desactive_admob_1 = cursor.getInt(index_active_desactive_admob_1);
                    Integer active_desactive_admob_2 = cursor.getInt(index_active_desactive_admob_2);
                    String id_banner_admob_1 = cursor.getString(index_id_banner_admob_1);
                    String id_banner_admob_2 = cursor.getString(index_id_banner_admob_2);

                    // Append order sets the list layout. Changing it would shift every index a
                    // caller reads.
                    admobAppInfo.add(active_desactive_admob_1);
                    admobAppInfo.add(active_desactive_admob_2);
                    admobAppInfo.add(id_banner_admob_1);
                    admobAppInfo.add(id_banner_admob_2);


                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return admobAppInfo;

    }

    /**
     * Returns three values per admob_illi_vs row: active_desactive_admob_illi and
     * number_partie_admob_illi as Integers, then id_banner_admob_illi as a String. This is the
     * order insertAdmobIlli takes them, so two inserted rows give a six-element list.
     */
    public ArrayList<Object> getAdmobIlli() {

        ArrayList<Object> admobIlliInfo = new ArrayList<Object>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.active_desactive_admob_illi,
                    WaslDbHelper.number_partie_admob_illi,
                    WaslDbHelper.id_banner_admob_illi

            };
            try {

                // Reads the table insertAdmobIlli fills. The connection is closed again at the end
                // of the method.
                cursor = db.query(WaslDbHelper.admob_illi_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int index_active_desactive_admob_illi = cursor.getColumnIndex(WaslDbHelper.active_desactive_admob_illi);
                    int index_number_partie_admob_illi = cursor.getColumnIndex(WaslDbHelper.number_partie_admob_illi);
                    int index_id_banner_admob_illi = cursor.getColumnIndex(WaslDbHelper.id_banner_admob_illi);



                    Integer active_desactive_admob_illi = cursor.getInt(index_active_desactive_admob_illi);
                    Integer number_partie_admob_illi = cursor.getInt(index_number_partie_admob_illi);
                    String id_banner_admob_illi = cursor.getString(index_id_banner_admob_illi);


                    // Three entries per row, so the second row's id_banner_admob_illi is at index
                    // 5.
                    admobIlliInfo.add(active_desactive_admob_illi);
                    admobIlliInfo.add(number_partie_admob_illi);
                    admobIlliInfo.add(id_banner_admob_illi);


                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return admobIlliInfo;

    }

    //---------- QUERIES OF LETTRE DATA CROSS-----------------//
    public ArrayList<CrossSlotData> getLettres() {
        // Builds one CrossSlotData per lettre_data_cross_vs row, including the autoincrement
        // _id_lettre_data_cross, in SQLite's row order. This reader leaves the connection open.
        ArrayList<CrossSlotData> crossData = new ArrayList<CrossSlotData>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper._id_lettre_data_cross,
                    WaslDbHelper.name_lettre_data_cross,
                    WaslDbHelper.show_lettre,
                    WaslDbHelper.time_cheat_carte_cross,
                    WaslDbHelper.facebook_carte_cross,
                    WaslDbHelper.twitter_carte_cross,
                    WaslDbHelper.unity_carte_cross

            };
            try {
                cursor = db.query(WaslDbHelper.lettre_data_cross_vs, Columns, null, null, null, null, null);

            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }

            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int index_id_lettre_cross = cursor.getColumnIndex(WaslDbHelper._id_lettre_data_cross);
                    int index_name_lettre_cross = cursor.getColumnIndex(WaslDbHelper.name_lettre_data_cross);
                    int index_show_lettre_cross = cursor.getColumnIndex(WaslDbHelper.show_lettre);
                    int index_time_cheat_carte_cross = cursor.getColumnIndex(WaslDbHelper.time_cheat_carte_cross);
                    int index_facebook_carte_cross = cursor.getColumnIndex(WaslDbHelper.facebook_carte_cross);
                    int index_twitter_carte_cross = cursor.getColumnIndex(WaslDbHelper.twitter_carte_cross);
                    int index_unity_carte_cross = cursor.getColumnIndex(WaslDbHelper.unity_carte_cross);


                    // The id and the last four columns are read as ints, and name and show_lettre
                    // as strings.
                    Integer _id_lettre_cross = cursor.getInt(index_id_lettre_cross);
                    String name_lettre_cross = cursor.getString(index_name_lettre_cross);
                    String show_lettre_cross = cursor.getString(index_show_lettre_cross);
                    Integer time_cheat_carte_cross = cursor.getInt(index_time_cheat_carte_cross);
                    Integer facebook_carte_cross = cursor.getInt(index_facebook_carte_cross);
                    Integer twitter_carte_cross = cursor.getInt(index_twitter_carte_cross);
                    Integer unity_carte_cross = cursor.getInt(index_unity_carte_cross);


                    // Arguments follow the projection order: id, name, show_lettre, then the four
                    // Integer columns.
                    crossData .add( new CrossSlotData(_id_lettre_cross,
                            name_lettre_cross,
                            show_lettre_cross,
                            time_cheat_carte_cross,
                            facebook_carte_cross,
                            twitter_carte_cross,
                            unity_carte_cross
                    ));

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return crossData;

    }

    //---------- QUERY OF LETTRE DATA CROSS BY NAME-----------------//
    public ArrayList<CrossSlotData> getLettresByName(String name) {
        // Same mapping as getLettres, limited to rows whose name_lettre_data_cross equals name
        // exactly. Names are not unique, so more than one CrossSlotData can come back. An unknown
        // name gives an empty list.
        ArrayList<CrossSlotData> crossData = new ArrayList<CrossSlotData>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper._id_lettre_data_cross,
                    WaslDbHelper.name_lettre_data_cross,
                    WaslDbHelper.show_lettre,
                    WaslDbHelper.time_cheat_carte_cross,
                    WaslDbHelper.facebook_carte_cross,
                    WaslDbHelper.twitter_carte_cross,
                    WaslDbHelper.unity_carte_cross

            };

            // name is bound to the ? placeholder, so quotes or other characters in it are matched
            // literally. There is no try/catch here, so a query error propagates after the cursor
            // is closed in the finally block.
            cursor = db.query(WaslDbHelper.lettre_data_cross_vs,Columns,
                    WaslDbHelper.name_lettre_data_cross+"=?",new String[]{ name
                    },null ,null,null);

            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int index_id_lettre_cross = cursor.getColumnIndex(WaslDbHelper._id_lettre_data_cross);
                    int index_name_lettre_cross = cursor.getColumnIndex(WaslDbHelper.name_lettre_data_cross);
                    int index_show_lettre_cross = cursor.getColumnIndex(WaslDbHelper.show_lettre);
                    int index_time_cheat_carte_cross = cursor.getColumnIndex(WaslDbHelper.time_cheat_carte_cross);
                    int index_facebook_carte_cross = cursor.getColumnIndex(WaslDbHelper.facebook_carte_cross);
                    int index_twitter_carte_cross = cursor.getColumnIndex(WaslDbHelper.twitter_carte_cross);
                    int index_unity_carte_cross = cursor.getColumnIndex(WaslDbHelper.unity_carte_cross);


                    Integer _id_lettre_cross = cursor.getInt(index_id_lettre_cross);
                    String name_lettre_cross = cursor.getString(index_name_lettre_cross);
                    String show_lettre_cross = cursor.getString(index_show_lettre_cross);
                    Integer time_cheat_carte_cross = cursor.getInt(index_time_cheat_carte_cross);
                    Integer facebook_carte_cross = cursor.getInt(index_facebook_carte_cross);
                    Integer twitter_carte_cross = cursor.getInt(index_twitter_carte_cross);
                    Integer unity_carte_cross = cursor.getInt(index_unity_carte_cross);


                    // Built exactly as in getLettres, so objects from both readers can be compared
                    // field by field.
                    crossData .add( new CrossSlotData(_id_lettre_cross,
                            name_lettre_cross,
                            show_lettre_cross,
                            time_cheat_carte_cross,
                            facebook_carte_cross,
                            twitter_carte_cross,
                            unity_carte_cross
                    ));

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return crossData;

    }

    // -------------- alt table publicite and banner admob------------------//
    public ArrayList<Object> getPublicitesAlt() {

        // Identical to getPublicites except that it reads publicite_vs2, which onCreate builds
        // with the same ten columns. The result has the same six-Integer, four-String layout per
        // row.
        ArrayList<Object> publicites = new ArrayList<Object>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.active_desactive_pub_1,
                    WaslDbHelper.active_desactive_pub_2,
                    WaslDbHelper.vu_pub_1,
                    WaslDbHelper.vu_pub_2,
                    WaslDbHelper.click_pub_1,
                    WaslDbHelper.click_pub_2,
                    WaslDbHelper.url_site_pub_1,
                    WaslDbHelper.url_site_pub_2,
                    WaslDbHelper.url_image_pub_1,
                    WaslDbHelper.url_image_pub_2

            };
            try {

                // The table name is the only difference from getPublicites. The column constants
                // are shared, so renaming one changes both readers.
                cursor = db.query(WaslDbHelper.publicite_vs2, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_active_desactive_pub_1 = cursor.getColumnIndex(WaslDbHelper.active_desactive_pub_1);
                    int index_active_desactive_pub_2 = cursor.getColumnIndex(WaslDbHelper.active_desactive_pub_2);
                    int index_vu_pub_1 = cursor.getColumnIndex(WaslDbHelper.vu_pub_1);
                    int index_vu_pub_2 = cursor.getColumnIndex(WaslDbHelper.vu_pub_2);
                    int index_click_pub_1 = cursor.getColumnIndex(WaslDbHelper.click_pub_1);
                    int index_click_pub_2 = cursor.getColumnIndex(WaslDbHelper.click_pub_2);
                    int index_url_site_pub_1 = cursor.getColumnIndex(WaslDbHelper.url_site_pub_1);
                    int index_url_site_pub_2 = cursor.getColumnIndex(WaslDbHelper.url_site_pub_2);
                    int index_url_image_pub_1 = cursor.getColumnIndex(WaslDbHelper.url_image_pub_1);
                    int index_url_image_pub_2 = cursor.getColumnIndex(WaslDbHelper.url_image_pub_2);

                    Integer active_desactive_pub_1 = cursor.getInt(index_active_desactive_pub_1);
                    Integer active_desactive_pub_2 = cursor.getInt(index_active_desactive_pub_2);
                    Integer vu_pub_1 = cursor.getInt(index_vu_pub_1);
                    Integer vu_pub_2 = cursor.getInt(index_vu_pub_2);
                    Integer click_pub_1= cursor.getInt(index_click_pub_1);
                    Integer click_pub_2= cursor.getInt(index_click_pub_2);
                    String url_site_pub_1=cursor.getString(index_url_site_pub_1);
                    String url_site_pub_2=cursor.getString(index_url_site_pub_2);
                    String url_image_pub_1= cursor.getString(index_url_image_pub_1);
                    String  url_image_pub_2= cursor.getString(index_url_image_pub_2);

                    publicites.add(active_desactive_pub_1);
                    publicites.add(active_desactive_pub_2);
                    publicites.add(vu_pub_1);
                    publicites.add(vu_pub_2);
                    publicites.add(click_pub_1);
                    publicites.add(click_pub_2);
                    publicites.add(url_site_pub_1);
                    publicites.add(url_site_pub_2);
                    publicites.add(url_image_pub_1);
                    publicites.add(url_image_pub_2);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return publicites;

    }

    // ---------------Admob Networks information ---------------//
    public ArrayList<Object> getAdmobAppAlt() {

        // Same as getAdmobApp but over admob_app_vs2. No method in this class inserts into that
        // table.
        ArrayList<Object> admobAppInfo = new ArrayList<Object>();


        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.active_desactive_admob_1,
                    WaslDbHelper.active_desactive_admob_2,
                    WaslDbHelper.id_banner_admob_1,
                    WaslDbHelper.id_banner_admob_2

            };
            try {

                // Shares its column constants with admob_app_vs, so the row layout is the same:
                // two Integers, then two Strings.
                cursor = db.query(WaslDbHelper.admob_app_vs2, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_active_desactive_admob_1 = cursor.getColumnIndex(WaslDbHelper.active_desactive_admob_1);
                    int index_active_desactive_admob_2 = cursor.getColumnIndex(WaslDbHelper.active_desactive_admob_2);
                    int index_id_banner_admob_1 = cursor.getColumnIndex(WaslDbHelper.id_banner_admob_1);
                    int index_id_banner_admob_2 = cursor.getColumnIndex(WaslDbHelper.id_banner_admob_2);


                    Integer active_desactive_admob_1 = cursor.getInt(index_active_desactive_admob_1);
                    Integer active_desactive_admob_2 = cursor.getInt(index_active_desactive_admob_2);
                    String id_banner_admob_1 = cursor.getString(index_id_banner_admob_1);
                    String id_banner_admob_2 = cursor.getString(index_id_banner_admob_2);

                    admobAppInfo.add(active_desactive_admob_1);
                    admobAppInfo.add(active_desactive_admob_2);
                    admobAppInfo.add(id_banner_admob_1);
                    admobAppInfo.add(id_banner_admob_2);


                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return admobAppInfo;

    }

    /**
     * Same as getAdmobIlli but over admob_illi_vs2, with the same three-entry-per-row layout.
     */
    public ArrayList<Object> getAdmobIlliAlt() {

        ArrayList<Object> admobIlliInfo = new ArrayList<Object>();

        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {/*this array presents the String values that are retrieved
		 * from the
		 * cursor obtained after calling the db.query(...).*/
                    WaslDbHelper.active_desactive_admob_illi,
                    WaslDbHelper.number_partie_admob_illi,
                    WaslDbHelper.id_banner_admob_illi

            };
            try {

                // The only change from getAdmobIlli is the table. Any column rename must apply to
                // both tables, since onCreate builds them from the same constants.
                cursor = db.query(WaslDbHelper.admob_illi_vs2, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {

                    int index_active_desactive_admob_illi = cursor.getColumnIndex(WaslDbHelper.active_desactive_admob_illi);
                    int index_number_partie_admob_illi = cursor.getColumnIndex(WaslDbHelper.number_partie_admob_illi);
                    int index_id_banner_admob_illi = cursor.getColumnIndex(WaslDbHelper.id_banner_admob_illi);



                    Integer active_desactive_admob_illi = cursor.getInt(index_active_desactive_admob_illi);
                    Integer number_partie_admob_illi = cursor.getInt(index_number_partie_admob_illi);
                    String id_banner_admob_illi = cursor.getString(index_id_banner_admob_illi);


                    admobIlliInfo.add(active_desactive_admob_illi);
                    admobIlliInfo.add(number_partie_admob_illi);
                    admobIlliInfo.add(id_banner_admob_illi);


                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return admobIlliInfo;

    }

    //---------------- Social flags ----------------//

    public ArrayList<Integer> getSocials() {

        // Returns social_facebook, social_whatsapp, social_instagram and social_twitter for each
        // social_new_vs row, in one flat list. Like getLevelCarteCrossValues, it ignores query
        // errors without a Toast. No method here writes to the table.
        ArrayList<Integer> details_links = new ArrayList<Integer>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {
                    WaslDbHelper.social_facebook,
                    WaslDbHelper.social_whatsapp,
                    WaslDbHelper.social_instagram,
                    WaslDbHelper.social_twitter
            };
            try {
                cursor = db.query(WaslDbHelper.social_new_vs, Columns, null, null, null, null, null);

            } catch (Exception e) {
                // query errors are ignored here
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_social_facebook = cursor.getColumnIndex(WaslDbHelper.social_facebook);
                    int index_social_whatsapp = cursor.getColumnIndex(WaslDbHelper.social_whatsapp);
                    int index_social_instagram = cursor.getColumnIndex(WaslDbHelper.social_instagram);
                    int index_social_twitter = cursor.getColumnIndex(WaslDbHelper.social_twitter);


                    Integer social_facebook = cursor.getInt(index_social_facebook);
                    Integer social_whatsapp = cursor.getInt(index_social_whatsapp);
                    Integer social_instagram = cursor.getInt(index_social_instagram);
                    Integer social_twitter = cursor.getInt(index_social_twitter);


                    // Four Integers per row, with social_facebook at index 0 and social_twitter at
                    // index 3 of the first row.
                    details_links.add(social_facebook);
                    details_links.add(social_whatsapp);
                    details_links.add(social_instagram);
                    details_links.add(social_twitter);


                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }
        return details_links;

    }

    // ***************************************************************//
    //---------- QUERIES of gmara -----------------//
    public ArrayList<Object> getGmara() {

        // Returns four values per gmara_vs row: gmara_1 and gmara_2 as Integers, then gmara_3 and
        // gmara_4 as Strings. Index 0 of a one-row result is gmara_1, the column incrementGmara
        // writes.
        ArrayList<Object> gmara = new ArrayList<Object>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            String[] Columns = new String[] {
                    WaslDbHelper.gmara_1,
                    WaslDbHelper.gmara_2,
                    WaslDbHelper.gmara_3,
                    WaslDbHelper.gmara_4

            };
            try {

                // No method in this class inserts into gmara_vs, so incrementGmara has no row to
                // change until one exists.
                cursor = db.query(WaslDbHelper.gmara_vs, Columns, null, null, null, null, null);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index_gmara_1 = cursor.getColumnIndex(WaslDbHelper.gmara_1);
                    int index_gmara_2 = cursor.getColumnIndex(WaslDbHelper.gmara_2);
                    int index_gmara_3 = cursor.getColumnIndex(WaslDbHelper.gmara_3);
                    int index_gmara_4 = cursor.getColumnIndex(WaslDbHelper.gmara_4);


                    // The first two columns are read as ints and the last two as strings, matching
                    // their Integer and varchar types in onCreate.
                    Integer gmara_1 = cursor.getInt(index_gmara_1);
                    Integer gmara_2 = cursor.getInt(index_gmara_2);
                    String  gmara_3 = cursor.getString(index_gmara_3);
                    String  gmara_4 = cursor.getString(index_gmara_4);



                    gmara.add(gmara_1);
                    gmara.add(gmara_2);
                    gmara.add(gmara_3);
                    gmara.add(gmara_4);


                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        finally {
            if (cursor != null) {

                cursor.close();
            }
        }

        return gmara;

    }

// ************************************************//
    //---------- update xml  -----------------//
    public void setXmlPrin(Integer value) {

        // Updates with a null WHERE clause, so every row of xml_new_vs gets the new xml_prin. On
        // an empty table nothing changes and no error is raised.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.xml_prin, value);
        // The update returns the number of changed rows, but that count is dropped, so the caller
        // cannot tell whether any row existed.
        db.update(WaslDbHelper.xml_new_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Same whole-table update as setXmlPrin, applied to xml_aux_1. xml_aux_2 and xml_aux_3 have no
     * setter in this class.
     */
    public void setXmlAux1(Integer value) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.xml_aux_1, value);
        db.update(WaslDbHelper.xml_new_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    //----------------------------------QUERIES UPDATE-----------------------------------------------//

    public void setSolde (Integer solde_user){

        // Writes solde_user on every user_vs row at once. There is no id filter, so with several
        // user rows they all get the same value.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.solde_user, solde_user);
        db.update(WaslDbHelper.user_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Like setSolde, changes level_user on all rows of user_vs. A null argument stores SQL NULL.
     */
    public void setLevelUser(Integer level_user) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.level_user, level_user);
        db.update(WaslDbHelper.user_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Sets numbre_partie_win_total_user on every user row. The new total must be computed by the
     * caller, since the stored value is replaced, not added to.
     */
    public void setNumbreWinTotal(Integer win_total_user) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.numbre_partie_win_total_user, win_total_user);
        db.update(WaslDbHelper.user_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Replaces numbre_partie_over_total_user on all user rows with the given total. The other
     * counters are unaffected.
     */
    public void setNumbreOverTotal(Integer over_total_user) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.numbre_partie_over_total_user, over_total_user);
        db.update(WaslDbHelper.user_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Converts the Integer to its decimal text before storing, matching the varchar type of
     * type_inscription_user. getUsers reads it back as a String, so 2 returns as "2". A null
     * argument throws NullPointerException at toString.
     */
    public void setTypeInscription(Integer type_inscription_user) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.type_inscription_user, type_inscription_user.toString());
        db.update(WaslDbHelper.user_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Overwrites email_user on every user_vs row. A null email is stored as SQL NULL.
     */
    public void setEmail(String email) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.email_user, email);
        db.update(WaslDbHelper.user_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    //................................................................................
    public void setScorePointTotal(Integer score_point_total) {

        // Replaces score_point_total_user on all user rows. Any running total is kept by the
        // caller, not by this method.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.score_point_total_user, score_point_total);
        db.update(WaslDbHelper.user_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    //*****************************************************************************************//

    public void setNotification(Integer notification) {

        // Whole-table update of setting_vs, so it depends on insertSetting having added a row. On
        // an empty table the call changes nothing and reports nothing.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.notification, notification);
        db.update(WaslDbHelper.setting_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Same pattern as setNotification, for the sound column at index 1 of getSettings.
     */
    public void setSound(Integer sound) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.sound, sound);
        db.update(WaslDbHelper.setting_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Same pattern, for theme at index 2 of getSettings.
     */
    public void setTheme(Integer theme) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.theme, theme);
        db.update(WaslDbHelper.setting_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Same pattern, for lettre_button at index 3 of getSettings.
     */
    public void setLettreButton(Integer lettre_button) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.lettre_button, lettre_button);
        db.update(WaslDbHelper.setting_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /*-----------------------Update of Carte cross-----------------------------*/
    public void setNumeroLevelCarteCross(Integer numero_level_carte_cross) {

        // Targets level_carte_cross_vs, with one underscore before vs, not the
        // level_carte_cross__vs table that insertLevelCarteCross and the level carte readers use.
        // The column written here, numero_level_carte_cross, also has no trailing underscore.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.numero_level_carte_cross, numero_level_carte_cross);
        db.update(WaslDbHelper.level_carte_cross_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * help_option_carte_cross exists only in level_carte_cross_vs, and no method in this class
     * reads it.
     */
    public void setHelpOptionCarteCross(Integer help_option_carte_cross) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.help_option_carte_cross, help_option_carte_cross);
        db.update(WaslDbHelper.level_carte_cross_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }


    /**
     * Rewrites all seven columns on every position_player_now_vs row in one update. With no row
     * inserted yet nothing is stored, so insertPlayerPosition must run first for these values to
     * persist.
     */
    public void updatePlayerPosition(Integer numero_question_now, Integer numero_question_in_level_now, Integer number_question_in_this_level, Integer level_now, Integer time_cheat, Integer fb_solde_level_ladder, Integer twitter_solde_level_ladder) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.numero_question_now, numero_question_now);
        contentValues.put(WaslDbHelper.numero_question_in_level_now, numero_question_in_level_now);
        contentValues.put(WaslDbHelper.number_question_in_this_level, number_question_in_this_level);
        contentValues.put(WaslDbHelper.level_now, level_now);
        contentValues.put(WaslDbHelper.time_cheat, time_cheat);
        contentValues.put(WaslDbHelper.fb_solde_level_ladder, fb_solde_level_ladder);
        contentValues.put(WaslDbHelper.twitter_solde_level_ladder, twitter_solde_level_ladder);

        // Every parameter is put, so a null argument clears that column to SQL NULL rather than
        // leaving it unchanged.
        db.update(WaslDbHelper.position_player_now_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Changes five columns and leaves number_question_in_this_level and level_now untouched,
     * because columns absent from ContentValues keep their stored values.
     */
    public void updatePlayerPositionShort(Integer numero_question_now,Integer numero_question_in_level_now,Integer time_cheat,Integer fb_solde_level_ladder,Integer twitter_solde_level_ladder) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.numero_question_now, numero_question_now);
        contentValues.put(WaslDbHelper.numero_question_in_level_now, numero_question_in_level_now);
        contentValues.put(WaslDbHelper.time_cheat, time_cheat);
        contentValues.put(WaslDbHelper.fb_solde_level_ladder, fb_solde_level_ladder);
        contentValues.put(WaslDbHelper.twitter_solde_level_ladder, twitter_solde_level_ladder);

        db.update(WaslDbHelper.position_player_now_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Writes fb_solde_ on gestion_solde__vs, the underscore table read by getSoldesUnderscore, not
     * gestion_solde_vs.
     */
    public void setFbSoldeUnderscore(Integer fb_solde_) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.fb_solde_, fb_solde_);
        db.update(WaslDbHelper.gestion_solde__vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Writes twitter_solde_ on every row of gestion_solde__vs. getSoldesUnderscore shows it at
     * index 3 of the first row.
     */
    public void setTwitterSoldeUnderscore(Integer twitter_solde_) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.twitter_solde_, twitter_solde_);
        db.update(WaslDbHelper.gestion_solde__vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    /**
     * Writes to gestion_solde_vs, the table without an underscore that insertSolde fills, and
     * changes google_play_solde on all of its rows.
     */
    public void setGooglePlaySolde(Integer google_play_solde) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.google_play_solde, google_play_solde);
        db.update(WaslDbHelper.gestion_solde_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    //***********************************************************************************//
    //---------- UPDATE of Cross DATA -----------------//
    public void setShowLettre (String name_lettre_data_cross,String show_lettre) {

        // Updates show_lettre only on rows whose name_lettre_data_cross equals the given name,
        // bound through ?. An unknown name updates zero rows without error, and every row sharing
        // the name is updated.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.show_lettre, show_lettre);
        db.update(WaslDbHelper.lettre_data_cross_vs,/*the name of the table you want to operate on*/
                contentValues, /*content values that will replace the original values*/
                WaslDbHelper.name_lettre_data_cross+" = ?", /*the where clause on the column*/
                new String[]{/*the value of the row you are interested in*/
                        name_lettre_data_cross

                });
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }
    //..................................

    public void setTimeCheatCarteCross (String name_lettre_data_cross,Integer time_cheat_carte_cross) {

        // Same name-filtered update as setShowLettre, for time_cheat_carte_cross. The other
        // columns of the matching rows keep their values.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();

        contentValues.put(WaslDbHelper.time_cheat_carte_cross  , time_cheat_carte_cross);
        db.update(WaslDbHelper.lettre_data_cross_vs,/*the name of the table you want to operate on*/
                contentValues, /*content values that will replace the original values*/
                WaslDbHelper.name_lettre_data_cross+" = ?", /*the where clause on the column*/
                new String[]{/*the value of the row you are interested in*/
                        name_lettre_data_cross

                });
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    //...........................//

    public void incrementGmara (Integer gmara_1) {

        // Stores the argument plus one, not the stored value plus one: passing 4 stores 5 whatever
        // the row held. Reading index 0 of getGmara and passing it gives a one-step increase. A
        // null argument throws NullPointerException when unboxed. Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE. All gmara_vs rows receive the same value.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* New transaction!*/
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();


        contentValues.put(WaslDbHelper.gmara_1 , gmara_1+1 );
        db.update(WaslDbHelper.gmara_vs, contentValues, null, null);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

    }

    //***********************************************************************************//
    //------------------------- CLEAR -----------------------------
    public void clearQuestions() {

        // Deletes every row of question_online_vs, since the WHERE clause is null, and leaves the
        // connection open. Because _id is AUTOINCREMENT, questions inserted afterwards get ids
        // above the deleted ones.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete(WaslDbHelper.question_online_vs, null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void clearLettres() {

        // Empties lettre_data_cross_vs the same way. Ids of later inserts keep counting from the
        // highest id ever issued.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete(WaslDbHelper.lettre_data_cross_vs, null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    //.................................................
    static final class WaslDbHelper extends SQLiteOpenHelper{
        /**
         * Set only after the package-name check passes. onCreate reads it again when the database
         * is first created.
         */
        Context context;

        /**
         * The file name the helper opens. Changing it makes the app start on a new empty database
         * instead of reading the existing file.
         */
        private static final String DATABASE_NAME = "kalimatwasl_DB_Vs";
        /**
         * Stays at 1. Raising it makes SQLiteOpenHelper call onUpgrade on existing installs, and
         * onUpgrade is empty here, so tables added to onCreate would not appear in databases that
         * already exist.
         */
        private static final int DATABASE_Version = 1;
        //Some fields names (the names of the fields)
        //Table`question_online'.............................................
        private static final String question_online_vs = "question_online_vs";
        /**
         * _id is the autoincrement key of question_online_vs only. The user table uses _id_user
         * with no key.
         */
        private static final String _id = "_id";
        private static final String question = "question";
        private static final String rep1 = "rep1";
        private static final String rep2 = "rep2";
        private static final String rep3 = "rep3";
        private static final String rep4 = "rep4";
        private static final String rep_true = "rep_true";
        private static final String question_ladder = "question_ladder";
        private static final String niveau = "niveau";

        //.........................................................................

        //Table`user`'.............................................
        private static final String user_vs = "user_vs";
        private static final String _id_user = "_id_user";
        private static final String name_user = "name_user";
        private static final String sex_user = "sex_user";
        private static final String password_user = "password_user";
        private static final String state_user = "state_user";
        private static final String email_user = "email_user";
        private static final String type_user = "type_user";
        private static final String type_inscription_user = "type_inscription_user";
        private static final String extra_player = "extra_player";
        private static final String level_user = "level_user";
        private static final String solde_user = "solde_user";
        private static final String score_point_total_user = "score_point_total_user";
        private static final String score_point_jornee_user = "score_point_jornee_user";
        private static final String numbre_partie_total_user = "numbre_partie_total_user";
        private static final String numbre_partie_jornee_user = "numbre_partie_jornee_user";
        private static final String numbre_partie_win_total_user = "numbre_partie_win_total_user";
        private static final String numbre_partie_win_jornee_user = "numbre_partie_win_jornee_user";
        private static final String numbre_partie_over_total_user = "numbre_partie_over_total_user";
        private static final String numbre_partie_over_jornee_user = "numbre_partie_over_jornee_user";
        private static final String numbre_partie_null_total_user = "numbre_partie_null_total_user";
        private static final String numbre_partie_null_jornee_user = "numbre_partie_null_jornee_user";

        //.........................................................................

        //Table`Social`'.............................................
        private static final String social_new_vs = "social_new_vs";
        private static final String social_facebook = "social_facebook";
        private static final String social_whatsapp = "social_whatsapp";
        private static final String social_instagram = "social_instagram";
        private static final String social_twitter = "social_twitter";

        //.........................................................................

        //Table`xml_new`'............................................
        private static final String xml_new_vs = "xml_new_vs";
        private static final String xml_prin = "xml_prin";
        private static final String xml_aux_1 = "xml_aux_1";
        private static final String xml_aux_2 = "xml_aux_2";
        private static final String xml_aux_3 = "xml_aux_3";

        //.........................................................................

        //Table`gmara'.............................................
        private static final String gmara_vs = "gmara_vs";
        private static final String gmara_1 = "gmara_1";
        private static final String gmara_2 = "gmara_2";
        private static final String gmara_3 = "gmara_3";
        private static final String gmara_4 = "gmara_4";

        //.........................................................................

        //Table`setting'................................................
        private static final String setting_vs = "setting_vs";
        private static final String notification = "notification";
        private static final String sound = "sound";
        private static final String theme = "theme";
        private static final String lettre_button = "lettre_button";

        //.........................................................................

        //Table`position_player_now'................................................
        private static final String position_player_now_vs = "position_player_now_vs";
        private static final String level_now = "level_now";
        /**
         * Declared after level_now here, but the create statement, the insert and the readers all
         * place numero_question_now first and level_now fourth.
         */
        private static final String numero_question_now = "numero_question_now";
        private static final String numero_question_in_level_now = "numero_question_in_level_now";
        private static final String number_question_in_this_level = "number_question_in_this_level";
        private static final String time_cheat = "time_cheat";
        private static final String fb_solde_level_ladder = "fb_solde_level_ladder";
        private static final String twitter_solde_level_ladder = "twitter_solde_level_ladder";
        //.........................................................................

        //Table`level_player'........................................................
        private static final String level_player_vs = "level_player_vs";
        /**
         * The suffixes 2 to 10 and 16 match the fields levelPoint2 to levelPoint16 read by
         * insertLevelPoints.
         */
        private static final String level_point_2 = "level_point_2";
        private static final String level_point_3 = "level_point_3";
        private static final String level_point_4 = "level_point_4";
        private static final String level_point_5 = "level_point_5";
        private static final String level_point_6 = "level_point_6";
        private static final String level_point_7 = "level_point_7";
        private static final String level_point_8 = "level_point_8";
        private static final String level_point_9 = "level_point_9";
        private static final String level_point_10 = "level_point_10";
        private static final String level_point_16 = "level_point_16";
        //.........................................................................

        //Table`gestion_solde................................
        private static final String gestion_solde_vs = "gestion_solde_vs";
        /**
         * These names and the underscore variants below must stay distinct strings, because
         * gestion_solde_vs and gestion_solde__vs are separate tables with separate readers and
         * setters.
         */
        private static final String id_player_solde = "id_player_solde";
        private static final String fb_solde = "fb_solde";
        private static final String google_plus_solde = "google_plus_solde";
        private static final String twitter_solde = "twitter_solde";
        private static final String google_play_solde = "google_play_solde";
        //.........................................................................

        //Table`gestion_solde__..............................................
        private static final String gestion_solde__vs = "gestion_solde__vs";
        private static final String id_player_solde_ = "id_player_solde_";
        private static final String fb_solde_ = "fb_solde_";
        private static final String google_plus_solde_ = "google_plus_solde_";
        private static final String twitter_solde_ = "twitter_solde_";
        private static final String google_play_solde_ = "google_play_solde_";
        //....................................................................

        //Table`gestion_point................................
        private static final String gestion_point_vs = "gestion_point_vs";
        private static final String id_player_point = "id_player_point";
        private static final String fb_point = "fb_point";
        private static final String google_plus_point = "google_plus_point";
        private static final String twitter_point = "twitter_point";
        private static final String google_play_point = "google_play_point";
        //.........................................................................

        //Table`publicite..............................................
        private static final String publicite_vs = "publicite_vs";
        /**
         * These ten column names are shared by publicite_vs and publicite_vs2. Renaming one
         * changes both tables' schemas and both readers together.
         */
        private static final String active_desactive_pub_1 = "active_desactive_pub_1";
        private static final String active_desactive_pub_2 = "active_desactive_pub_2";
        private static final String vu_pub_1 = "vu_pub_1";
        private static final String vu_pub_2 = "vu_pub_2";
        private static final String click_pub_1 = "click_pub_1";
        private static final String click_pub_2 = "click_pub_2";
        private static final String url_site_pub_1 = "url_site_pub_1";
        private static final String url_site_pub_2 = "url_site_pub_2";
        private static final String url_image_pub_1 = "url_image_pub_1";
        private static final String url_image_pub_2 = "url_image_pub_2";

        //.........................................................................

        //Table`admob_app'......................................
        private static final String admob_app_vs = "admob_app_vs";
        /**
         * Shared by admob_app_vs and admob_app_vs2, so getAdmobApp and getAdmobAppAlt read the
         * same column layout.
         */
        private static final String active_desactive_admob_1 = "active_desactive_admob_1";
        private static final String active_desactive_admob_2 = "active_desactive_admob_2";
        private static final String id_banner_admob_1 = "id_banner_admob_1";
        private static final String id_banner_admob_2 = "id_banner_admob_2";

        //.........................................................................

        //Table`admob_illi'.............................
        private static final String admob_illi_vs = "admob_illi_vs";
        /**
         * Shared by admob_illi_vs and admob_illi_vs2, and used by insertAdmobIlli only for the
         * first table.
         */
        private static final String active_desactive_admob_illi = "active_desactive_admob_illi";
        private static final String number_partie_admob_illi = "number_partie_admob_illi";
        private static final String id_banner_admob_illi = "id_banner_admob_illi";

        //.........................................................................

        //Table`lettre_data_cross'............................................
        private static final String lettre_data_cross_vs = "lettre_data_cross_vs";
        private static final String _id_lettre_data_cross = "_id_lettre_data_cross";
        private static final String name_lettre_data_cross = "name_lettre_data_cross";
        private static final String show_lettre = "show_lettre";
        private static final String time_cheat_carte_cross = "time_cheat_carte_cross";
        private static final String facebook_carte_cross = "facebook_carte_cross";
        private static final String twitter_carte_cross = "twitter_carte_cross";
        private static final String unity_carte_cross = "unity_carte_cross";
        //.........................................................................

        //Table`level_carte_cross'............................................
        private static final String level_carte_cross_vs = "level_carte_cross_vs";
        /**
         * No trailing underscore: this column belongs to level_carte_cross_vs. The similar name
         * below with a trailing underscore belongs to level_carte_cross__vs.
         */
        private static final String numero_level_carte_cross = "numero_level_carte_cross";
        private static final String help_option_carte_cross = "help_option_carte_cross";
        //.........................................................................

        //Table`level_carte_cross__'............................................
        private static final String level_carte_cross__vs = "level_carte_cross__vs";
        /**
         * The column getLevelCarteCross filters on and insertLevelCarteCross writes.
         */
        private static final String numero_level_carte_cross_ = "numero_level_carte_cross_";
        private static final String score_option_carte_cross = "score_option_carte_cross";
        //.........................................................................

        //Table`publicite_vs2..............................................
        private static final String publicite_vs2 = "publicite_vs2";

        //.........................................................................

        //Table`admob_app_vs2'......................................
        private static final String admob_app_vs2 = "admob_app_vs2";

        //.........................................................................

        //Table`admob_illi_vs2'.............................
        private static final String admob_illi_vs2 = "admob_illi_vs2";

        //.........................................................................




        public WaslDbHelper(Context context) {
            // super must be the first statement, so the name and version are registered before the
            // check runs. compareTo returns 0 only when the package string is identical.
            super(context, DATABASE_NAME, null, DATABASE_Version);
            if(context.getPackageName().compareTo("com.lantatia.wasla2019")!=0){
                // Deliberately crashes when running under another package name
                String address = null;
                // Calling a method on the null reference throws NullPointerException, which leaves
                // the constructor, so neither the helper nor its CrossDatabase is created.
                address.getBytes();
            }else {

                this.context = context;
            }
        }

        /**
         * Runs only when the database file has no stored version yet, on the first
         * getWritableDatabase call. It is not run again on later opens.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Repeats the package check before building the twenty CREATE statements, using the
            // context saved by the constructor.
            if(context.getPackageName().compareTo("com.lantatia.wasla2019")!=0){
                // Deliberately crashes when running under another package name
                String address = null;
                address.getBytes();
            }else {
                try {

                    // Column names are wrapped in single quotes, which SQLite accepts as
                    // identifiers in a column definition. varchar(255) sets text affinity but no
                    // length limit in SQLite. With if not exists, running a statement again on an
                    // existing table does nothing.
                    String CREATE_Question_TBL = "create table if not exists " + question_online_vs + "('" +
                            _id + "' Integer PRIMARY KEY autoincrement, '" +
                            question + "' varchar(255),'" +
                            rep1 + "' varchar(255),'" +
                            rep2 + "' varchar(255),'" +
                            rep3 + "' varchar(255),'" +
                            rep4 + "' varchar(255),'" +
                            rep_true + "' varchar(255),'" +
                            question_ladder + "' Integer,'" +
                            niveau + "' Integer" +
                            ");";

                    //...................

                    String CREATE_User_TBL = "create table if not exists " + user_vs + "('" +
                            _id_user + "' Integer, '" +
                            name_user + "' varchar(255),'" +
                            sex_user + "' varchar(255),'" +
                            password_user + "' varchar(255),'" +
                            state_user + "' varchar(255),'" +
                            email_user + "' varchar(255),'" +
                            type_user + "' varchar(255),'" +
                            type_inscription_user + "' varchar(255),'" +
                            extra_player + "' varchar(255),'" +
                            level_user + "' Integer,'" +
                            solde_user + "' Integer,'" +
                            score_point_total_user + "' Integer,'" +
                            score_point_jornee_user + "' Integer,'" +
                            numbre_partie_total_user + "' Integer,'" +
                            numbre_partie_jornee_user + "' Integer,'" +
                            numbre_partie_win_total_user + "' Integer,'" +
                            numbre_partie_win_jornee_user + "' Integer,'" +
                            numbre_partie_over_total_user + "' Integer,'" +
                            numbre_partie_over_jornee_user + "' Integer,'" +
                            numbre_partie_null_total_user + "' Integer,'" +
                            numbre_partie_null_jornee_user + "' Integer " +
                            ");";


                    //...................

                    String CREATE_Setting_TBL = "create table if not exists " + setting_vs + "('" +
                            notification + "' Integer,'" +
                            sound + "' Integer,'" +
                            theme + "' Integer,'" +
                            lettre_button + "' Integer" +
                            ");";


                    //...................

                    String CREATE_Position_Player_Now_TBL = "create table if not exists " + position_player_now_vs + "('" +

                            numero_question_now + "' Integer,'" +
                            numero_question_in_level_now + "' Integer,'" +
                            number_question_in_this_level + "' Integer,'" +
                            level_now + "' Integer,'" +
                            time_cheat + "' Integer,'" +
                            fb_solde_level_ladder + "' Integer,'" +
                            twitter_solde_level_ladder + "' Integer" +
                            ");";

                    //...................

                    String CREATE_Level_TBL = "create table if not exists " + level_player_vs + "('" +
                            level_point_2 + "' Integer, '" +
                            level_point_3 + "' Integer,'" +
                            level_point_4 + "' Integer,'" +
                            level_point_5 + "' Integer, '" +
                            level_point_6 + "' Integer,'" +
                            level_point_7 + "' Integer,'" +
                            level_point_8 + "' Integer, '" +
                            level_point_9 + "' Integer,'" +
                            level_point_10 + "' Integer,'" +
                            level_point_16 + "' Integer" +
                            ");";


                    //...................

                    String CREATE_Solde_TBL = "create table if not exists " + gestion_solde_vs + "('" +
                            id_player_solde + "' Integer, '" +
                            fb_solde + "' Integer,'" +
                            google_plus_solde + "' Integer,'" +
                            twitter_solde + "' Integer,'" +
                            google_play_solde + "' Integer" +
                            ");";


                    //...................

                    String CREATE_Solde_TBL_Underscore = "create table if not exists " + gestion_solde__vs + "('" +
                            id_player_solde_ + "' Integer, '" +
                            fb_solde_ + "' Integer,'" +
                            google_plus_solde_ + "' Integer,'" +
                            twitter_solde_ + "' Integer,'" +
                            google_play_solde_ + "' Integer" +
                            ");";


                    //...................


                    String CREATE_Point_TBL = "create table if not exists " + gestion_point_vs + "('" +
                            id_player_point + "' Integer, '" +
                            fb_point + "' Integer,'" +
                            google_plus_point + "' Integer,'" +
                            twitter_point + "' Integer,'" +
                            google_play_point + "' Integer" +
                            ");";


                    //...................

                    String CREATE_Publicite_TBL = "create table if not exists " + publicite_vs + "('" +
                            active_desactive_pub_1 + "' Integer, '" +
                            active_desactive_pub_2 + "' Integer,'" +
                            vu_pub_1 + "' Integer, '" +
                            vu_pub_2 + "' Integer,'" +
                            click_pub_1 + "' Integer,'" +
                            click_pub_2 + "' Integer, '" +
                            url_site_pub_1 + "' varchar(255),'" +
                            url_site_pub_2 + "' varchar(255),'" +
                            url_image_pub_1 + "' varchar(255),'" +
                            url_image_pub_2 + "' varchar(255)" +
                            ");";

                    //...................

                    String CREATE_Admob_App_TBL = "create table if not exists " + admob_app_vs + "('" +
                            active_desactive_admob_1 + "' Integer, '" +
                            active_desactive_admob_2 + "' Integer, '" +
                            id_banner_admob_1 + "' varchar(255),'" +
                            id_banner_admob_2 + "' varchar(255)" +

                            ");";


                    //...................

                    String CREATE_Admob_Illi_TBL = "create table if not exists " + admob_illi_vs + "('" +
                            active_desactive_admob_illi + "' Integer, '" +
                            number_partie_admob_illi + "' Integer, '" +
                            id_banner_admob_illi + "' varchar(255)" +

                            ");";

                    //...................

                    String CREATE_lettre_cross_TBL = "create table if not exists " + lettre_data_cross_vs + "('" +
                            _id_lettre_data_cross + "' Integer PRIMARY KEY autoincrement, '" +
                            name_lettre_data_cross + "' varchar(255),'" +
                            show_lettre + "' varchar(255),'" +
                            time_cheat_carte_cross + "' Integer, '" +
                            facebook_carte_cross + "' Integer,'" +
                            twitter_carte_cross + "' Integer,'" +
                            unity_carte_cross + "' Integer" +
                            ");";

                    //...................
                    String CREATE_Level_cross_carte_TBL = "create table if not exists " + level_carte_cross_vs + "('" +
                            numero_level_carte_cross + "' Integer, '" +
                            help_option_carte_cross + "' Integer" +
                            ");";


                    //...................
                    String CREATE_Level_cross_carte_Underscore_TBL = "create table if not exists " + level_carte_cross__vs + "('" +
                            numero_level_carte_cross_ + "' Integer, '" +
                            score_option_carte_cross + "' Integer" +
                            ");";



                    //............................. parallel tables ..........
                    //...................

                    String CREATE_Publicite_TBL2 = "create table if not exists " + publicite_vs2 + "('" +
                            active_desactive_pub_1 + "' Integer, '" +
                            active_desactive_pub_2 + "' Integer,'" +
                            vu_pub_1 + "' Integer, '" +
                            vu_pub_2 + "' Integer,'" +
                            click_pub_1 + "' Integer,'" +
                            click_pub_2 + "' Integer, '" +
                            url_site_pub_1 + "' varchar(255),'" +
                            url_site_pub_2 + "' varchar(255),'" +
                            url_image_pub_1 + "' varchar(255),'" +
                            url_image_pub_2 + "' varchar(255)" +
                            ");";

                    //...................

                    String CREATE_Admob_App_TBL2 = "create table if not exists " + admob_app_vs2 + "('" +
                            active_desactive_admob_1 + "' Integer, '" +
                            active_desactive_admob_2 + "' Integer, '" +
                            id_banner_admob_1 + "' varchar(255),'" +
                            id_banner_admob_2 + "' varchar(255)" +

                            ");";


                    //...................

                    String CREATE_Admob_Illi_TBL2 = "create table if not exists " + admob_illi_vs2 + "('" +
                            active_desactive_admob_illi + "' Integer, '" +
                            number_partie_admob_illi + "' Integer, '" +
                            id_banner_admob_illi + "' varchar(255)" +

                            ");";
                    //.........................................................................................//

                    String CREATE_Gmara_TBL = "create table if not exists " + gmara_vs + "('" +
                            gmara_1 + "' Integer, '" +
                            gmara_2 + "' Integer, '" +
                            gmara_3 + "' varchar(255),'" +
                            gmara_4 + "' varchar(255)" +
                            ");";

                    //...................

                    String CREATE_xml_TBL = "create table if not exists " + xml_new_vs + "('" +
                            xml_prin + "' Integer,'" +
                            xml_aux_1 + "' Integer,'" +
                            xml_aux_2 + "' Integer,'" +
                            xml_aux_3 + "' Integer" +
                            ");";

                    //...................

                    String CREATE_Social_TBL = "create table if not exists " + social_new_vs + "('" +
                            social_facebook + "' Integer,'" +
                            social_whatsapp + "' Integer,'" +
                            social_instagram + "' Integer,'" +
                            social_twitter + "' Integer" +

                            ");";



                    // No table refers to another, so the order of these calls does not matter.
                    // They share one try block, so an exception in one statement skips every
                    // CREATE after it.
                    db.execSQL(CREATE_Question_TBL);
                    db.execSQL(CREATE_User_TBL);
                    db.execSQL(CREATE_Setting_TBL);
                    db.execSQL(CREATE_Position_Player_Now_TBL);
                    db.execSQL(CREATE_Level_TBL);
                    db.execSQL(CREATE_Solde_TBL);
                    db.execSQL(CREATE_Solde_TBL_Underscore);
                    db.execSQL(CREATE_Point_TBL);
                    db.execSQL(CREATE_Publicite_TBL);
                    db.execSQL(CREATE_Admob_App_TBL);
                    db.execSQL(CREATE_Admob_Illi_TBL);
                    db.execSQL(CREATE_lettre_cross_TBL);
                    db.execSQL(CREATE_Level_cross_carte_TBL);
                    db.execSQL(CREATE_Level_cross_carte_Underscore_TBL);
                    db.execSQL(CREATE_Publicite_TBL2);
                    db.execSQL(CREATE_Admob_App_TBL2);
                    db.execSQL(CREATE_Admob_Illi_TBL2);
                    db.execSQL(CREATE_Gmara_TBL);
                    db.execSQL(CREATE_xml_TBL);
                    db.execSQL(CREATE_Social_TBL);


                } catch (Exception e) {
                    // The exception is printed and not rethrown, so onCreate returns normally and
                    // the helper records version 1. Any table skipped this way is not created by a
                    // later open.
                    e.printStackTrace();

                }
            }
        }

        /**
         * Called only when DATABASE_Version is raised above the stored version. It does nothing,
         * so existing tables and rows stay exactly as they are.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }



    }

}
