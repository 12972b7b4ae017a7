/*
 * Keeps all of the app's local data in one SQLite database file. A nested SQLiteOpenHelper creates
 * nineteen tables the first time the file is opened, and the outer class wraps them in insert,
 * read, update and delete methods. Each data method follows the same steps: get the writable
 * database from the shared helper, begin a transaction, run one statement, mark the transaction
 * successful, end it, and in most cases close the database, which the next call reopens. Most
 * tables hold one row that is inserted once and later changed by updates with no WHERE clause, so
 * every row in the table changes together. Readers return typed objects (Question, PlayerRecord,
 * LevelPoints, CrossSlotData) or flat lists whose positions follow the queried column order. Both
 * constructors compare the running package name with a fixed one and end in a NullPointerException
 * when the two differ.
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
 * Public facade over the database. It owns one DatabaseHelper, and every method goes through that
 * helper, so instances made with the same package name read and write the same "kalimatwasl_DB"
 * file. No method checks its arguments; null Integer arguments are stored as SQL NULL by
 * ContentValues.
 */
public final class WasslaDatabase
{
    /**
     * Set once in the constructor, after the package check, and read only by the Toast calls that
     * report failed queries in the read methods.
     */
    private Context context;

    /**
     * Static nested helper that owns the schema. It only defines what happens when the file is
     * first created (onCreate) or when the version number changes (onUpgrade). Opening, caching
     * and reopening the connection are handled by SQLiteOpenHelper itself.
     */
    static final class DatabaseHelper extends SQLiteOpenHelper
    {
        /**
         * Kept because onCreate receives only the database, yet it repeats the package check and
         * needs a Context to read the package name.
         */
        Context context;

        /**
         * Registers the file name and version with the base class. No file is opened here; that
         * happens lazily on the first getWritableDatabase call from the outer class.
         */
        public DatabaseHelper(final Context context)
        {
            // Java requires the super call to come first, so the package check can only run after
            // it. The null argument selects the default cursor factory, and version 1 is the
            // number that onCreate's result is stamped with.
            super(context, "kalimatwasl_DB", null, 1);

            // deliberately crash when running under another package name
            if("com.lantatia.wasla2019".compareTo(context.getPackageName())!=0)
            {
                String what=null;
                // Calling getBytes on the null reference throws NullPointerException, so the
                // return on the next line is never reached and construction of the helper ends
                // here.
                byte[] whatInBytes=what.getBytes();
                return;
            }

            // Assigned only after the check has passed, so onCreate can repeat the same comparison
            // using this stored Context.
            this.context=context;
        }

        /**
         * Called by SQLiteOpenHelper only when the database file has no schema version yet, which
         * means on the very first getWritableDatabase call of any outer method. Later opens skip
         * it because the file then records version 1.
         */
        @Override
        public final void onCreate(final SQLiteDatabase db)
        {
            // deliberately crash when running under another package name
            if("com.lantatia.wasla2019".compareTo(context.getPackageName())!=0)
            {
                String what=null;
                byte[] whatInBytes=what.getBytes();
                return;
            }

            // A single try around every statement means that the first failing execSQL skips all
            // the statements after it. The exception is only printed, onCreate returns normally
            // and the helper still records version 1, so onCreate is not called again and any
            // skipped table stays missing until the file is deleted.
            try
            {
                // Only question_online and lettre_data_cross get an INTEGER PRIMARY KEY with
                // autoincrement. Every other table has no key or uniqueness rule, so inserting the
                // same values twice simply adds a second row. "if not exists" makes each statement
                // harmless to run against a file that already has the table.
                String sqlTable_question_online="create table if not exists question_online('_id' Integer PRIMARY KEY autoincrement, "
                        +"'question' varchar(255),"+"'rep1' varchar(255),"+"'rep2' varchar(255),"+"'rep3' varchar(255),"+"'rep4' varchar(255),"
                        +"'rep_true' varchar(255),"+"'question_ladder' Integer,"+"'niveau' Integer);",

                        sqlTable_user="create table if not exists user('_id_user' Integer, "
                                +"'name_user' varchar(255),"+"'sex_user' varchar(255),"+"'password_user' varchar(255),"
                                +"'state_user' varchar(255),"
                                +"'email_user' varchar(255),"
                                +"'type_user' varchar(255),"
                                +"'type_inscription_user' varchar(255),"
                                +"'extra_player' varchar(255),"
                                +"'level_user' Integer,"
                                +"'solde_user' Integer,"
                                +"'score_point_total_user' Integer,"
                                +"'score_point_jornee_user' Integer,"
                                +"'numbre_partie_total_user' Integer,"
                                +"'numbre_partie_jornee_user' Integer,"
                                +"'numbre_partie_win_total_user' Integer,"
                                +"'numbre_partie_win_jornee_user' Integer,"
                                +"'numbre_partie_over_total_user' Integer,"
                                +"'numbre_partie_over_jornee_user' Integer,"
                                +"'numbre_partie_null_total_user' Integer,"
                                +"'numbre_partie_null_jornee_user' Integer );",

                        sqlTable_settings="create table if not exists setting('notification' Integer,"
                                +"'sound' Integer,"
                                +"'theme' Integer,"
                                +"'lettre_button' Integer);",

                        sqlTable_player_position="create table if not exists position_player_now('numero_question_now' Integer,"
                                +"'numero_question_in_level_now' Integer,"
                                +"'number_question_in_this_level' Integer,"
                                +"'level_now' Integer,"
                                +"'time_cheat' Integer,"
                                +"'fb_solde_level_ladder' Integer,"
                                +"'twitter_solde_level_ladder' Integer);",

                        sqlTable_level_player_points="create table if not exists level_player('level_point_2' Integer, "
                                +"'level_point_3' Integer,"+"'level_point_4' Integer,"+"'level_point_5' Integer, "
                                +"'level_point_6' Integer,"+"'level_point_7' Integer,"+"'level_point_8' Integer, "
                                +"'level_point_9' Integer,"+"'level_point_10' Integer,"+"'level_point_16' Integer);",

                        sqlTable_gestion_soldes="create table if not exists gestion_solde('id_player_solde' Integer, "
                                +"'fb_solde' Integer,"+"'google_plus_solde' Integer,"+"'twitter_solde' Integer,"
                                +"'google_play_solde' Integer);",

                        sqlTable_gestion_soldes_="create table if not exists gestion_solde_('id_player_solde_' Integer, "
                                +"'fb_solde_' Integer,"+"'google_plus_solde_' Integer,"+"'twitter_solde_' Integer,"
                                +"'google_play_solde_' Integer);",

                        sqlTable_gestion_points="create table if not exists gestion_point('id_player_point' Integer, "
                                +"'fb_point' Integer,"+"'google_plus_point' Integer,"+"'twitter_point' Integer,"
                                +"'google_play_point' Integer);",

                        sqlTable_publicites="create table if not exists publicite('active_desactive_pub_1' Integer, "
                                +"'active_desactive_pub_2' Integer,"+"'vu_pub_1' Integer, "
                                +"'vu_pub_2' Integer,"
                                +"'click_pub_1' Integer,"+"'click_pub_2' Integer, "
                                +"'url_site_pub_1' varchar(255),"+"'url_site_pub_2' varchar(255),"
                                +"'url_image_pub_1' varchar(255),"+"'url_image_pub_2' varchar(255));",

                        sqlTable_admob_app="create table if not exists admob_app('active_desactive_admob_1' Integer, "
                                +"'active_desactive_admob_2' Integer, "
                                +"'id_banner_admob_1' varchar(255),"+"'id_banner_admob_2' varchar(255));",

                        sqlTable_admob_illi="create table if not exists admob_illi('active_desactive_admob_illi' Integer, "
                                +"'number_partie_admob_illi' Integer, "
                                +"'id_banner_admob_illi' varchar(255));",

                        sqlTable_lettre_data="create table if not exists lettre_data_cross('_id_lettre_data_cross' Integer PRIMARY KEY autoincrement, "
                                +"'name_lettre_data_cross' varchar(255),"+"'show_lettre' varchar(255),"
                                +"'time_cheat_carte_cross' Integer, "
                                +"'facebook_carte_cross' Integer,"+"'twitter_carte_cross' Integer,"+"'unity_carte_cross' Integer);",

                        sqlTable_carte_cross="create table if not exists level_carte_cross('numero_level_carte_cross' Integer, "
                                +"'help_option_carte_cross' Integer);",

                        sqlTable_score_cross="create table if not exists level_carte_cross_('numero_level_carte_cross_' Integer, "
                                +"'score_option_carte_cross' Integer);",

                        sqlTable_winner_confirmation="create table if not exists winner_confirmation('winner_confirm' Integer,"
                                +"'winner_aux_1' Integer,"
                                +"'winner_aux_2' Integer,"
                                +"'winner_aux_3' Integer);",

                        sqlTable_theme_new="create table if not exists theme_new('theme_prin' Integer,"
                                +"'theme_aux_1' Integer,"
                                +"'theme_aux_2' Integer,"
                                +"'theme_aux_3' Integer);",

                        sqlTable_xml_new="create table if not exists xml_new('xml_prin' Integer,"
                                +"'xml_aux_1' Integer,"
                                +"'xml_aux_2' Integer,"
                                +"'xml_aux_3' Integer);",

                        sqlTable_social_new="create table if not exists social_new('social_facebook' Integer,"
                                +"'social_whatsapp' Integer,"
                                +"'social_instagram' Integer,"
                                +"'social_twitter' Integer);",

                        sqlTable_db_version="create table if not exists db_version('db_version_' Integer);";

                // The tables have no foreign keys between them, so the order of creation only
                // matters for which tables get skipped if an earlier statement throws.
                db.execSQL(sqlTable_question_online);

                // _id_user is a plain column here, not a key, so nothing stops several user rows
                // from existing; the update methods below change all of them at once.
                db.execSQL(sqlTable_user);

                // setting holds the four values that getSettings returns in a flat list and that
                // the setSetting* methods update.
                db.execSQL(sqlTable_settings);

                // position_player_now is written whole by insertPlayerPosition and
                // updatePlayerPosition, and partly by updatePlayerPositionShort.
                db.execSQL(sqlTable_player_position);

                db.execSQL(sqlTable_level_player_points);

                // gestion_solde is the table written by insertGestionSolde and read by
                // getGestionSolde.
                db.execSQL(sqlTable_gestion_soldes);

                // gestion_solde_ has the same shape as gestion_solde, but every column name ends
                // in an underscore. It is read by getGestionSoldeAlt and is the table that the
                // setGestionSolde* methods update, so the two tables can hold different values.
                db.execSQL(sqlTable_gestion_soldes_);

                db.execSQL(sqlTable_gestion_points);

                db.execSQL(sqlTable_publicites);

                db.execSQL(sqlTable_admob_app);

                db.execSQL(sqlTable_admob_illi);

                // Autoincrement here means SQLite never hands out a previously used
                // _id_lettre_data_cross, even after rows are deleted.
                db.execSQL(sqlTable_lettre_data);

                // level_carte_cross and level_carte_cross_ (created next) are separate two-column
                // tables that differ only by the trailing underscore in their table and key column
                // names.
                db.execSQL(sqlTable_carte_cross);

                db.execSQL(sqlTable_score_cross);

                db.execSQL(sqlTable_winner_confirmation);

                db.execSQL(sqlTable_theme_new);

                db.execSQL(sqlTable_xml_new);

                db.execSQL(sqlTable_social_new);

                // db_version holds a single integer column. getDbVersion reads it, but no method
                // in this class inserts into it.
                db.execSQL(sqlTable_db_version);
            }
            catch(final Exception exc)
            {
                // The stack trace is the only trace of a failed CREATE; nothing is rethrown, so
                // callers only notice later, when a query on the missing table fails.
                exc.printStackTrace();
            }
        }

        /**
         * Empty body. If the version number in the super call is raised, an existing file is only
         * stamped with the new number: no table changes, and onCreate does not run again for that
         * file.
         */
        @Override
        public final void onUpgrade(final SQLiteDatabase db, final int oldversion, final int newversion){}
    }

    /**
     * One helper per WasslaDatabase instance, created in the constructor. Package-private, so
     * other classes in this package could reach it directly.
     */
    DatabaseHelper dbHelper;
    /**
     * Runs the package check before anything is stored. On a match it keeps the Context for Toasts
     * and builds the helper; no database file is opened until a data method runs.
     */
    public WasslaDatabase(final Context context)
    {
        // deliberately crash when running under another package name
        if("com.lantatia.wasla2019".compareTo(context.getPackageName())!=0)
        {
            // Dereferencing the null string throws NullPointerException, so neither the context
            // nor the helper is ever set for a mismatched package, and the constructor never
            // completes.
            String what=null;
            byte[] whatInBytes=what.getBytes();
            return;
        }

        this.context=context;
        // The helper repeats the package check in its own constructor, but it is only reached here
        // after the outer check has already passed.
        dbHelper=new DatabaseHelper(context);
    }
    //question
    public final long insertQuestion(final String question, final String rep1, final String rep2, final String rep3, final String rep4,
                                     final String rep_true, final Integer question_ladder, final Integer niveau)
    {
        // Adds one quiz question. _id is not supplied because the autoincrement key assigns it.
        // Unlike most writers here, this method leaves the database open, so the helper's cached
        // connection is reused by the next call.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        // beginTransaction opens an exclusive transaction; the single insert commits only when
        // setTransactionSuccessful is called before endTransaction below.
        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("question", question);
        contentValues.put("rep1", rep1);
        contentValues.put("rep2", rep2);
        contentValues.put("rep3", rep3);
        contentValues.put("rep4", rep4);
        contentValues.put("rep_true", rep_true);
        contentValues.put("question_ladder", question_ladder);
        contentValues.put("niveau", niveau);

        // insert catches SQL errors and returns -1 in that case; otherwise it returns the new
        // rowid, which here equals _id because _id is the INTEGER PRIMARY KEY. For example, the
        // first insert into an empty table returns 1.
        final long returnValues=sqLiteDatabase.insert("question_online", null, contentValues);

        // This must come before endTransaction; if it were dropped, endTransaction would roll the
        // insert back while the returned id still looked valid.
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        return returnValues;
    }

    //user
    public final long insertUser(final Integer _id_user, final String name_user, final String sex_user, final String password_user, final String state_user,
                                 final String email_user, final String type_user, final String type_inscription_user, final String extra_player,
                                 final Integer level_user, final Integer solde_user, final Integer score_point_total_user, final Integer score_point_jornee_user,
                                 final Integer numbre_partie_total_user, final Integer numbre_partie_jornee_user, final Integer numbre_partie_win_total_user,
                                 final Integer numbre_partie_win_jornee_user, final Integer numbre_partie_over_total_user, final Integer numbre_partie_over_jornee_user,
                                 final Integer numbre_partie_null_total_user, final Integer numbre_partie_null_jornee_user)
    {
        // Adds one user row built from all 21 arguments. Calling it twice, even with the same
        // _id_user, creates two rows, because the table has no key; every setUser* method would
        // then overwrite both rows.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        // A null _id_user or any null counter is stored as SQL NULL, since ContentValues keeps the
        // null and insert binds it as NULL.
        contentValues.put("_id_user", _id_user);
        contentValues.put("name_user", name_user);
        contentValues.put("sex_user", sex_user);
        contentValues.put("password_user", password_user);
        contentValues.put("state_user", state_user);
        contentValues.put("email_user", email_user);
        contentValues.put("type_user", type_user);
        contentValues.put("type_inscription_user", type_inscription_user);
        contentValues.put("extra_player", extra_player);
        contentValues.put("level_user", level_user);
        contentValues.put("solde_user", solde_user);
        contentValues.put("score_point_total_user", score_point_total_user);
        contentValues.put("score_point_jornee_user", score_point_jornee_user);
        contentValues.put("numbre_partie_total_user", numbre_partie_total_user);
        contentValues.put("numbre_partie_jornee_user", numbre_partie_jornee_user);
        contentValues.put("numbre_partie_win_total_user", numbre_partie_win_total_user);
        contentValues.put("numbre_partie_win_jornee_user", numbre_partie_win_jornee_user);
        contentValues.put("numbre_partie_over_total_user", numbre_partie_over_total_user);
        contentValues.put("numbre_partie_over_jornee_user", numbre_partie_over_jornee_user);
        contentValues.put("numbre_partie_null_total_user", numbre_partie_null_total_user);
        contentValues.put("numbre_partie_null_jornee_user", numbre_partie_null_jornee_user);

        // The user table has no INTEGER PRIMARY KEY, so the returned value is SQLite's hidden
        // rowid, not _id_user; -1 signals a failed insert.
        final long returnValues=sqLiteDatabase.insert("user", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        // Closing releases this connection; the helper's next getWritableDatabase call notices the
        // closed instance and opens a new one.
        sqLiteDatabase.close();

        return returnValues;
    }

    //setting
    public final long insertSetting(final Integer notification, final Integer sound, final Integer theme, final Integer lettre_button)
    {
        // Adds a row of four setting values. getSettings flattens every row into its list, so
        // after one insert the list has 4 entries and after two inserts it has 8.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("notification", notification);
        contentValues.put("sound", sound);
        contentValues.put("theme", theme);
        contentValues.put("lettre_button", lettre_button);

        // Returns the rowid of the new setting row, or -1 if the insert failed.
        final long returnValues=sqLiteDatabase.insert("setting", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();

        return returnValues;
    }

    //level carte cross
    public final long insertLevelCarteCross(final Integer numero_level_carte_cross, final Integer help_option_carte_cross)
    {
        // Adds one (level number, help option) pair to level_carte_cross. getLevelCarteCross
        // returns these pairs flattened in row order.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("numero_level_carte_cross", numero_level_carte_cross);
        contentValues.put("help_option_carte_cross", help_option_carte_cross);

        final long returnValues=sqLiteDatabase.insert("level_carte_cross", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();

        return returnValues;
    }

    //level carte cross_
    public final long insertLevelScore(final Integer numero_level_carte_cross_, final Integer score_option_carte_cross)
    {
        // Adds one (level number, score) pair to level_carte_cross_, the table that getLevelScores
        // and getLevelScoresByNumero read back.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("numero_level_carte_cross_", numero_level_carte_cross_);
        contentValues.put("score_option_carte_cross", score_option_carte_cross);

        // The table is the one whose name ends in an underscore, not level_carte_cross; the two
        // hold separate data.
        final long returnValues=sqLiteDatabase.insert("level_carte_cross_", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();

        return returnValues;
    }

    //ladder
    public final long insertPlayerPosition(final Integer numero_question_now, final Integer numero_question_in_level_now, final Integer number_question_in_this_level,
                                           final Integer level_now, final Integer time_cheat, final Integer fb_solde_level_ladder, final Integer twitter_solde_level_ladder)
    {
        // Adds a full seven-value position row. Like insertQuestion, it does not close the
        // database afterwards.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("numero_question_now", numero_question_now);
        contentValues.put("numero_question_in_level_now", numero_question_in_level_now);
        contentValues.put("number_question_in_this_level", number_question_in_this_level);
        contentValues.put("level_now", level_now);
        contentValues.put("time_cheat", time_cheat);
        contentValues.put("fb_solde_level_ladder", fb_solde_level_ladder);
        contentValues.put("twitter_solde_level_ladder", twitter_solde_level_ladder);

        // position_player_now has no key, so a second insert adds another row rather than
        // replacing the first; getPlayerPosition would then return 14 values.
        final long returnValues=sqLiteDatabase.insert("position_player_now", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        return returnValues;
    }

    //level points
    public final long insertLevelPoints(final LevelPoints levelPoints)
    {
        // Copies the ten fields of the LevelPoints object into columns named by level numbers 2 to
        // 10 and 16. A null levelPoints throws NullPointerException at the first put, after the
        // transaction has already begun.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        // Each field maps to the column with the same number, for example levelPoint16 to
        // level_point_16. getLevelPoints relies on this pairing when it rebuilds the object.
        contentValues.put("level_point_2", levelPoints.levelPoint2);
        contentValues.put("level_point_3", levelPoints.levelPoint3);
        contentValues.put("level_point_4", levelPoints.levelPoint4);
        contentValues.put("level_point_5", levelPoints.levelPoint5);
        contentValues.put("level_point_6", levelPoints.levelPoint6);
        contentValues.put("level_point_7", levelPoints.levelPoint7);
        contentValues.put("level_point_8", levelPoints.levelPoint8);
        contentValues.put("level_point_9", levelPoints.levelPoint9);
        contentValues.put("level_point_10", levelPoints.levelPoint10);
        contentValues.put("level_point_16", levelPoints.levelPoint16);

        final long returnValues=sqLiteDatabase.insert("level_player", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();

        return returnValues;
    }

    //gestion solde
    public final long insertGestionSolde(final Integer id_player_solde, final Integer fb_solde, final Integer google_plus_solde,
                                         final Integer twitter_solde, final Integer google_play_solde)
    {
        // Writes to gestion_solde, the table without the trailing underscore. The setGestionSolde*
        // methods update gestion_solde_ instead, so values inserted here are not changed by them.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("id_player_solde", id_player_solde);
        contentValues.put("fb_solde", fb_solde);
        contentValues.put("google_plus_solde", google_plus_solde);
        contentValues.put("twitter_solde", twitter_solde);
        contentValues.put("google_play_solde", google_play_solde);

        final long returnValues=sqLiteDatabase.insert("gestion_solde", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();

        return returnValues;
    }

    //gestion admob illi
    public final long insertAdmobIlli(final Integer active_desactive_admob_illi, final Integer number_partie_admob_illi, final String id_banner_admob_illi)
    {
        // Adds one row to admob_illi: two integers and a string id. getAdmobIlli returns them in
        // this same order.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("active_desactive_admob_illi", active_desactive_admob_illi);
        contentValues.put("number_partie_admob_illi", number_partie_admob_illi);
        contentValues.put("id_banner_admob_illi", id_banner_admob_illi);

        final long returnValues=sqLiteDatabase.insert("admob_illi", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();

        return returnValues;
    }

    //gestion donnee lettre
    public final long insertLettreData(final String name_lettre_data_cross, final String show_lettre, final Integer time_cheat_carte_cross,
                                       final Integer facebook_carte_cross, final Integer twitter_carte_cross, final Integer unity_carte_cross)
    {
        // Adds one letter row. _id_lettre_data_cross is generated by autoincrement, and
        // name_lettre_data_cross is not unique, so the name-based update methods change every row
        // that shares a name.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues contentValues=new ContentValues();

        contentValues.put("name_lettre_data_cross", name_lettre_data_cross);
        contentValues.put("show_lettre", show_lettre);
        contentValues.put("time_cheat_carte_cross", time_cheat_carte_cross);
        contentValues.put("facebook_carte_cross", facebook_carte_cross);
        contentValues.put("twitter_carte_cross", twitter_carte_cross);
        contentValues.put("unity_carte_cross", unity_carte_cross);

        // Returns the new _id_lettre_data_cross (the INTEGER PRIMARY KEY is the rowid), or -1 on
        // failure.
        final long returnValues=sqLiteDatabase.insert("lettre_data_cross", null, contentValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();

        return returnValues;
    }

    //question
    public final ArrayList<Question> getAllQuestions()
    {
        // The string locals are overwritten on every row; the initial empty string given to _id is
        // never read, because _id is reassigned before its first use.
        String _id=new String(), question, rep1, rep2, rep3, rep4, rep_true, question_ladder, niveau;

        final ArrayList<Question> returnValues=new ArrayList<Question>();

        // Even a read goes through getWritableDatabase, so the very first call of any method, this
        // one included, is what creates the file and triggers onCreate.
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        // The exclusive transaction blocks other writers until endTransaction runs, which happens
        // after every row has been read.
        sqLiteDatabase.beginTransaction();

        Cursor c = null;

        try
        {
            final String[] columns={"_id", "question", "rep1", "rep2", "rep3", "rep4", "rep_true", "question_ladder", "niveau"};

            try
            {
                // No selection and no ORDER BY, so all questions come back in an order SQLite does
                // not guarantee.
                c=sqLiteDatabase.query("question_online", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                // On a failed query the error text is shown in a Toast and c stays null, so the
                // loop below is skipped and an empty list is returned.
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            // The null test covers the failed query above; an empty table gives a cursor whose
            // moveToNext is false straight away, so both cases return an empty list.
            while(c!=null && c.moveToNext())
            {
                // The indexes are looked up again on every row, but they depend only on the
                // projection above, so every row gets the same values.
                final int getcolumnIndex_id=c.getColumnIndex("_id");
                final int getcolumnIndex_question=c.getColumnIndex("question");
                final int getcolumnIndex_rep1=c.getColumnIndex("rep1");
                final int getcolumnIndex_rep2=c.getColumnIndex("rep2");
                final int getcolumnIndex_rep3=c.getColumnIndex("rep3");
                final int getcolumnIndex_rep4=c.getColumnIndex("rep4");
                final int getcolumnIndex_rep_true=c.getColumnIndex("rep_true");
                final int getcolumnIndex_question_ladder=c.getColumnIndex("question_ladder");
                final int getcolumnIndex_niveau=c.getColumnIndex("niveau");

                // Integer columns are read as int, turned into text, then parsed back. 12 becomes
                // "12" and then 12 again, so Question receives the stored number unchanged.
                _id=c.getInt(getcolumnIndex_id)+"";
                question=c.getString(getcolumnIndex_question);
                rep1=c.getString(getcolumnIndex_rep1);
                rep2=c.getString(getcolumnIndex_rep2);
                rep3=c.getString(getcolumnIndex_rep3);
                rep4=c.getString(getcolumnIndex_rep4);
                rep_true=c.getString(getcolumnIndex_rep_true);
                question_ladder=c.getInt(getcolumnIndex_question_ladder)+"";
                niveau=c.getInt(getcolumnIndex_niveau)+"";

                // Arguments follow the Question constructor order: id, text, four answers, the
                // correct answer, then question_ladder and niveau.
                final Question crossWord=new Question(Integer.parseInt(_id), question, rep1, rep2, rep3, rep4, rep_true,
                        Integer.parseInt(question_ladder), Integer.parseInt(niveau));

                returnValues.add(crossWord);
            }

            // The transaction is committed here, but the database is left open, unlike getAllUsers
            // and most other readers.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        finally
        {
            // The cursor is closed here whether the loop completed or threw.
            if(c!=null)
            {
                c.close();
            }
        }

        // The list is never null; an empty list means no rows or a failed query.
        return returnValues;
    }

    /**
     * Same as getAllQuestions, but it keeps only rows whose niveau equals niv.
     */
    public final ArrayList<Question> getQuestionsByNiveau(final Integer niv)
    {
        String _id=new String(), question, rep1, rep2, rep3, rep4, rep_true, question_ladder, niveau;

        final ArrayList<Question> returnValues=new ArrayList<Question>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c = null;

        try
        {
            final String[] columns={"_id", "question", "rep1", "rep2", "rep3", "rep4", "rep_true", "question_ladder", "niveau"};

            // The number is concatenated into the SQL text: niv 3 gives "niveau = 3". A null niv
            // gives "niveau = null", which matches no row in SQL, so the result is an empty list.
            final String where="niveau = "+niv;

            try
            {
                // The where string is passed as the selection with no bind arguments.
                c=sqLiteDatabase.query("question_online", columns, where, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            // Each matching row becomes one Question, in the order the cursor yields them.
            while(c!=null && c.moveToNext())
            {
                final int getcolumnIndex_id=c.getColumnIndex("_id");
                final int getcolumnIndex_question=c.getColumnIndex("question");
                final int getcolumnIndex_rep1=c.getColumnIndex("rep1");
                final int getcolumnIndex_rep2=c.getColumnIndex("rep2");
                final int getcolumnIndex_rep3=c.getColumnIndex("rep3");
                final int getcolumnIndex_rep4=c.getColumnIndex("rep4");
                final int getcolumnIndex_rep_true=c.getColumnIndex("rep_true");
                final int getcolumnIndex_question_ladder=c.getColumnIndex("question_ladder");
                final int getcolumnIndex_niveau=c.getColumnIndex("niveau");

                // Same int-to-text-to-int round trip as in getAllQuestions, so the id passed to
                // Question equals the stored _id.
                _id=c.getInt(getcolumnIndex_id)+"";
                question=c.getString(getcolumnIndex_question);
                rep1=c.getString(getcolumnIndex_rep1);
                rep2=c.getString(getcolumnIndex_rep2);
                rep3=c.getString(getcolumnIndex_rep3);
                rep4=c.getString(getcolumnIndex_rep4);
                rep_true=c.getString(getcolumnIndex_rep_true);
                question_ladder=c.getInt(getcolumnIndex_question_ladder)+"";
                niveau=c.getInt(getcolumnIndex_niveau)+"";

                final Question crossWord=new Question(Integer.parseInt(_id), question, rep1, rep2, rep3, rep4, rep_true,
                        Integer.parseInt(question_ladder), Integer.parseInt(niveau));

                returnValues.add(crossWord);
            }

            // Commits without closing the database, the same pattern as getAllQuestions.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    /**
     * Same as getQuestionsByNiveau, but it filters on the question_ladder column instead of
     * niveau.
     */
    public final ArrayList<Question> getQuestionsByLadder(final Integer question_ladder_)
    {
        String _id=new String(), question, rep1, rep2, rep3, rep4, rep_true, question_ladder, niveau;

        final ArrayList<Question> returnValues=new ArrayList<Question>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c = null;

        try
        {
            final String[] columns={"_id", "question", "rep1", "rep2", "rep3", "rep4", "rep_true", "question_ladder", "niveau"};

            // For question_ladder_ 2 the clause is "question_ladder = 2"; a null argument yields
            // "question_ladder = null" and therefore no rows.
            final String where="question_ladder = "+question_ladder_;

            try
            {
                c=sqLiteDatabase.query("question_online", columns, where, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            while(c!=null && c.moveToNext())
            {
                final int getcolumnIndex_id=c.getColumnIndex("_id");
                final int getcolumnIndex_question=c.getColumnIndex("question");
                final int getcolumnIndex_rep1=c.getColumnIndex("rep1");
                final int getcolumnIndex_rep2=c.getColumnIndex("rep2");
                final int getcolumnIndex_rep3=c.getColumnIndex("rep3");
                final int getcolumnIndex_rep4=c.getColumnIndex("rep4");
                final int getcolumnIndex_rep_true=c.getColumnIndex("rep_true");
                final int getcolumnIndex_question_ladder=c.getColumnIndex("question_ladder");
                final int getcolumnIndex_niveau=c.getColumnIndex("niveau");

                // As in the other question readers, the int is turned into text and parsed back,
                // so the value passed to Question equals the stored number.
                _id=c.getInt(getcolumnIndex_id)+"";
                question=c.getString(getcolumnIndex_question);
                rep1=c.getString(getcolumnIndex_rep1);
                rep2=c.getString(getcolumnIndex_rep2);
                rep3=c.getString(getcolumnIndex_rep3);
                rep4=c.getString(getcolumnIndex_rep4);
                rep_true=c.getString(getcolumnIndex_rep_true);
                question_ladder=c.getInt(getcolumnIndex_question_ladder)+"";
                niveau=c.getInt(getcolumnIndex_niveau)+"";

                final Question crossWord=new Question(Integer.parseInt(_id), question, rep1, rep2, rep3, rep4, rep_true,
                        Integer.parseInt(question_ladder), Integer.parseInt(niveau));

                returnValues.add(crossWord);
            }

            // Commits the read transaction; the connection stays open afterwards.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //user
    public final ArrayList<PlayerRecord> getAllUsers()
    {
        // Boxed Integer locals receive the primitive results of getInt through autoboxing, one set
        // per row.
        Integer _id_user, level_user, solde_user, score_point_total_user, score_point_jornee_user, numbre_partie_total_user, numbre_partie_jornee_user,
                numbre_partie_win_total_user, numbre_partie_win_jornee_user, numbre_partie_over_total_user, numbre_partie_over_jornee_user, numbre_partie_null_total_user,
                numbre_partie_null_jornee_user;
        String name_user, sex_user, password_user, state_user, email_user, type_user, type_inscription_user, extra_player;

        final ArrayList<PlayerRecord> returnValues=new ArrayList<PlayerRecord>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c = null;

        try
        {
            // All 21 user columns are requested in the same order in which insertUser writes them.
            final String[] columns={"_id_user", "name_user", "sex_user", "password_user", "state_user", "email_user", "type_user", "type_inscription_user",
                    "extra_player", "level_user", "solde_user", "score_point_total_user", "score_point_jornee_user", "numbre_partie_total_user",
                    "numbre_partie_jornee_user", "numbre_partie_win_total_user", "numbre_partie_win_jornee_user", "numbre_partie_over_total_user",
                    "numbre_partie_over_jornee_user", "numbre_partie_null_total_user", "numbre_partie_null_jornee_user"};

            try
            {
                // All user rows are returned; normally there is one, but nothing in the schema
                // enforces that.
                c=sqLiteDatabase.query("user", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                // A failed query is reported with a Toast and leaves c null, so the method returns
                // an empty list.
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            while(c!=null && c.moveToNext())
            {
                final int columnIndex_id_user=c.getColumnIndex("_id_user");
                final int columnIndex_name_user=c.getColumnIndex("name_user");
                final int columnIndex_sex_user=c.getColumnIndex("sex_user");
                final int columnIndex_password_user=c.getColumnIndex("password_user");
                final int columnIndex_state_user=c.getColumnIndex("state_user");
                final int columnIndex_email_user=c.getColumnIndex("email_user");
                final int columnIndex_type_user=c.getColumnIndex("type_user");
                final int columnIndex_type_inscription_user=c.getColumnIndex("type_inscription_user");
                final int columnIndex_extra_player=c.getColumnIndex("extra_player");
                final int columnIndex_level_user=c.getColumnIndex("level_user");
                final int columnIndex_solde_user=c.getColumnIndex("solde_user");
                final int columnIndex_score_point_total_user=c.getColumnIndex("score_point_total_user");
                final int columnIndex_score_point_jornee_user=c.getColumnIndex("score_point_jornee_user");
                final int columnIndex_numbre_partie_total_user=c.getColumnIndex("numbre_partie_total_user");
                final int columnIndex_numbre_partie_jornee_user=c.getColumnIndex("numbre_partie_jornee_user");
                final int columnIndex_numbre_partie_win_total_user=c.getColumnIndex("numbre_partie_win_total_user");
                final int columnIndex_numbre_partie_win_jornee_user=c.getColumnIndex("numbre_partie_win_jornee_user");
                final int columnIndex_numbre_partie_over_total_user=c.getColumnIndex("numbre_partie_over_total_user");
                final int columnIndex_numbre_partie_over_jornee_user=c.getColumnIndex("numbre_partie_over_jornee_user");
                final int columnIndex_numbre_partie_null_total_user=c.getColumnIndex("numbre_partie_null_total_user");
                final int columnIndex_numbre_partie_null_jornee_user=c.getColumnIndex("numbre_partie_null_jornee_user");

                // Numeric columns are read with getInt and string columns with getString, matching
                // the types declared in onCreate.
                _id_user=c.getInt(columnIndex_id_user);
                name_user=c.getString(columnIndex_name_user);
                sex_user=c.getString(columnIndex_sex_user);
                password_user=c.getString(columnIndex_password_user);
                state_user=c.getString(columnIndex_state_user);
                email_user=c.getString(columnIndex_email_user);
                type_user=c.getString(columnIndex_type_user);
                type_inscription_user=c.getString(columnIndex_type_inscription_user);
                extra_player=c.getString(columnIndex_extra_player);
                level_user=c.getInt(columnIndex_level_user);
                solde_user=c.getInt(columnIndex_solde_user);
                score_point_total_user=c.getInt(columnIndex_score_point_total_user);
                score_point_jornee_user=c.getInt(columnIndex_score_point_jornee_user);
                numbre_partie_total_user=c.getInt(columnIndex_numbre_partie_total_user);
                numbre_partie_jornee_user=c.getInt(columnIndex_numbre_partie_jornee_user);
                numbre_partie_win_total_user=c.getInt(columnIndex_numbre_partie_win_total_user);
                numbre_partie_win_jornee_user=c.getInt(columnIndex_numbre_partie_win_jornee_user);
                numbre_partie_over_total_user=c.getInt(columnIndex_numbre_partie_over_total_user);
                numbre_partie_over_jornee_user=c.getInt(columnIndex_numbre_partie_over_jornee_user);
                numbre_partie_null_total_user=c.getInt(columnIndex_numbre_partie_null_total_user);
                numbre_partie_null_jornee_user=c.getInt(columnIndex_numbre_partie_null_jornee_user);

                // The argument order must follow the PlayerRecord constructor exactly: ints
                // and strings are interleaved, and two adjacent Integers swapped would still
                // compile.
                final PlayerRecord classificationItem=new PlayerRecord(_id_user, name_user, sex_user, password_user, state_user, email_user, type_user,
                        type_inscription_user, extra_player, level_user, solde_user, score_point_total_user, score_point_jornee_user, numbre_partie_total_user,
                        numbre_partie_jornee_user, numbre_partie_win_total_user, numbre_partie_win_jornee_user, numbre_partie_over_total_user, numbre_partie_over_jornee_user,
                        numbre_partie_null_total_user, numbre_partie_null_jornee_user);

                // One PlayerRecord per row, so duplicate user rows show up as duplicate entries.
                returnValues.add(classificationItem);
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            // The database is closed before the finally block closes the cursor; by then the
            // cursor has already been read to the end.
            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //setting
    public final ArrayList<Integer> getSettings()
    {
        // Each row contributes four values, in the order notification, sound, theme,
        // lettre_button.
        Integer notification, sound, theme, lettre_button;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            // The column order here fixes the list positions that callers index into.
            final String[] columns={"notification", "sound", "theme", "lettre_button"};

            try
            {
                // The whole setting table is read, with no filter.
                c=sqLiteDatabase.query("setting", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            // A failed query leaves c null; the commit and close below still run, and an empty
            // list is returned.
            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_notification=c.getColumnIndex("notification");
                    final int columnIndex_sound=c.getColumnIndex("sound");
                    final int columnIndex_theme=c.getColumnIndex("theme");
                    final int columnIndex_lettre_button=c.getColumnIndex("lettre_button");

                    notification=c.getInt(columnIndex_notification);
                    sound=c.getInt(columnIndex_sound);
                    theme=c.getInt(columnIndex_theme);
                    lettre_button=c.getInt(columnIndex_lettre_button);

                    // Values are appended rather than grouped per row. With one row, get(2) is
                    // theme; with two rows, the second row's theme is at index 6.
                    returnValues.add(notification);
                    returnValues.add(sound);
                    returnValues.add(theme);
                    returnValues.add(lettre_button);
                }
            }

            // Commits, then closes the connection; the next method call reopens it.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //winner
    public final ArrayList<Integer> getWinnerConfirmations()
    {
        // Flattens winner_confirmation rows into a list, four values per row, in column order.
        Integer winner_confirm, winner_aux_1, winner_aux_2, winner_aux_3;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"winner_confirm", "winner_aux_1", "winner_aux_2", "winner_aux_3"};

            try
            {
                // The whole table is read, so callers get every row's values one after another.
                c=sqLiteDatabase.query("winner_confirmation", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_winner_confirm=c.getColumnIndex("winner_confirm");
                    final int columnIndex_winner_aux_1=c.getColumnIndex("winner_aux_1");
                    final int columnIndex_winner_aux_2=c.getColumnIndex("winner_aux_2");
                    final int columnIndex_winner_aux_3=c.getColumnIndex("winner_aux_3");

                    winner_confirm=c.getInt(columnIndex_winner_confirm);
                    winner_aux_1=c.getInt(columnIndex_winner_aux_1);
                    winner_aux_2=c.getInt(columnIndex_winner_aux_2);
                    winner_aux_3=c.getInt(columnIndex_winner_aux_3);

                    // Position 0 is winner_confirm and positions 1 to 3 are the aux values; a
                    // second row would continue at index 4.
                    returnValues.add(winner_confirm);
                    returnValues.add(winner_aux_1);
                    returnValues.add(winner_aux_2);
                    returnValues.add(winner_aux_3);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //themes
    public final ArrayList<Integer> getThemes()
    {
        // Flattens theme_new rows into a list, four values per row: theme_prin, then the three aux
        // columns.
        Integer theme_prin, theme_aux_1, theme_aux_2, theme_aux_3;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"theme_prin", "theme_aux_1", "theme_aux_2", "theme_aux_3"};

            try
            {
                // Reads every theme_new row; setThemePrin and setThemeAux2 change these values in
                // all rows at once.
                c=sqLiteDatabase.query("theme_new", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_theme_prin=c.getColumnIndex("theme_prin");
                    final int columnIndex_theme_aux_1=c.getColumnIndex("theme_aux_1");
                    final int columnIndex_theme_aux_2=c.getColumnIndex("theme_aux_2");
                    final int columnIndex_theme_aux_3=c.getColumnIndex("theme_aux_3");

                    theme_prin=c.getInt(columnIndex_theme_prin);
                    theme_aux_1=c.getInt(columnIndex_theme_aux_1);
                    theme_aux_2=c.getInt(columnIndex_theme_aux_2);
                    theme_aux_3=c.getInt(columnIndex_theme_aux_3);

                    // With a single row, index 0 is theme_prin and index 2 is theme_aux_2.
                    returnValues.add(theme_prin);
                    returnValues.add(theme_aux_1);
                    returnValues.add(theme_aux_2);
                    returnValues.add(theme_aux_3);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //xml
    public final ArrayList<Integer> getXmlValues()
    {
        // Flattens xml_new rows into a list, four values per row, in column order.
        Integer xml_prin, xml_aux_1, xml_aux_2, xml_aux_3;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"xml_prin", "xml_aux_1", "xml_aux_2", "xml_aux_3"};

            try
            {
                // Unlike the Toast-reporting readers, a failed query here is dropped without any
                // message; the caller only sees an empty list.
                c=sqLiteDatabase.query("xml_new", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_xml_prin=c.getColumnIndex("xml_prin");
                    final int columnIndex_xml_aux_1=c.getColumnIndex("xml_aux_1");
                    final int columnIndex_xml_aux_2=c.getColumnIndex("xml_aux_2");
                    final int columnIndex_xml_aux_3=c.getColumnIndex("xml_aux_3");

                    xml_prin=c.getInt(columnIndex_xml_prin);
                    xml_aux_1=c.getInt(columnIndex_xml_aux_1);
                    xml_aux_2=c.getInt(columnIndex_xml_aux_2);
                    xml_aux_3=c.getInt(columnIndex_xml_aux_3);

                    // Index 0 is xml_prin, the value that setXmlPrin writes.
                    returnValues.add(xml_prin);
                    returnValues.add(xml_aux_1);
                    returnValues.add(xml_aux_2);
                    returnValues.add(xml_aux_3);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //social
    public final ArrayList<Integer> getSocialValues()
    {
        // Flattens social_new rows into a list, four values per row: facebook, whatsapp,
        // instagram, then twitter.
        Integer social_facebook, social_whatsapp, social_instagram, social_twitter;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"social_facebook", "social_whatsapp", "social_instagram", "social_twitter"};

            try
            {
                // A failure is dropped silently, as in getXmlValues, and yields an empty list.
                c=sqLiteDatabase.query("social_new", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_social_facebook=c.getColumnIndex("social_facebook");
                    final int columnIndex_social_whatsapp=c.getColumnIndex("social_whatsapp");
                    final int columnIndex_social_instagram=c.getColumnIndex("social_instagram");
                    final int columnIndex_social_twitter=c.getColumnIndex("social_twitter");

                    social_facebook=c.getInt(columnIndex_social_facebook);
                    social_whatsapp=c.getInt(columnIndex_social_whatsapp);
                    social_instagram=c.getInt(columnIndex_social_instagram);
                    social_twitter=c.getInt(columnIndex_social_twitter);

                    // setSocialFacebook and setSocialWhatsapp change the values that appear at
                    // indexes 0 and 1.
                    returnValues.add(social_facebook);
                    returnValues.add(social_whatsapp);
                    returnValues.add(social_instagram);
                    returnValues.add(social_twitter);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //db version
    public final ArrayList<Integer> getDbVersion()
    {
        // Returns every stored db_version_ value, one list entry per row; an empty table gives an
        // empty list.
        Integer db_version_;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"db_version_"};

            try
            {
                // A failed query is ignored, leaving c null and the list empty.
                c=sqLiteDatabase.query("db_version", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_db_version_=c.getColumnIndex("db_version_");

                    db_version_=c.getInt(columnIndex_db_version_);

                    // With one row the stored number is at index 0; each extra row adds one more
                    // entry.
                    returnValues.add(db_version_);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //level carte cross
    public final ArrayList<Integer> getLevelCarteCross()
    {
        // Flattens level_carte_cross into (numero, help option) pairs, two values per row.
        Integer numero_level_carte_cross, help_option_carte_cross;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"numero_level_carte_cross", "help_option_carte_cross"};

            try
            {
                // A failed query is dropped silently and yields an empty list.
                c=sqLiteDatabase.query("level_carte_cross", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_numero_level_carte_cross=c.getColumnIndex("numero_level_carte_cross");
                    final int columnIndex_help_option_carte_cross=c.getColumnIndex("help_option_carte_cross");

                    numero_level_carte_cross=c.getInt(columnIndex_numero_level_carte_cross);
                    help_option_carte_cross=c.getInt(columnIndex_help_option_carte_cross);

                    // Row k's numero is at index 2k and its help option at 2k+1; for two rows the
                    // list is [n0, h0, n1, h1].
                    returnValues.add(numero_level_carte_cross);
                    returnValues.add(help_option_carte_cross);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //level carte cross_
    public final ArrayList<Integer> getLevelScores()
    {
        // Flattens every row of level_carte_cross_ into (numero, score) pairs, two values per row.
        Integer numero_level_carte_cross_, score_option_carte_cross;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"numero_level_carte_cross_", "score_option_carte_cross"};

            try
            {
                // Silent on failure, like the other readers without a Toast.
                c=sqLiteDatabase.query("level_carte_cross_", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_numero_level_carte_cross_=c.getColumnIndex("numero_level_carte_cross_");
                    final int columnIndex_score_option_carte_cross=c.getColumnIndex("score_option_carte_cross");

                    numero_level_carte_cross_=c.getInt(columnIndex_numero_level_carte_cross_);
                    score_option_carte_cross=c.getInt(columnIndex_score_option_carte_cross);

                    // Same pairing as getLevelCarteCross: the numero at even indexes, the score at
                    // the following odd index.
                    returnValues.add(numero_level_carte_cross_);
                    returnValues.add(score_option_carte_cross);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //level carte cross_ by numero score
    public final ArrayList<Integer> getLevelScoresByNumero(final Integer numeroScore)
    {
        // Returns the (numero, score) pairs only for rows whose numero equals numeroScore.
        Integer numero_level_carte_cross_, score_option_carte_cross;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor cursor=null;

        try
        {
            // The number is passed as a bind argument. Because the column has integer affinity,
            // SQLite converts the bound text "4" before comparing it with a stored 4, so the match
            // still works. A null numeroScore throws at toString(). With no inner try here, a
            // query exception leaves this method before the transaction is ended.
            cursor=sqLiteDatabase.query("level_carte_cross_", new String[]{"numero_level_carte_cross_","score_option_carte_cross"}, "numero_level_carte_cross_=?", new String[]{numeroScore.toString()}, null, null, null);

            if(cursor!=null)
            {
                while(cursor.moveToNext())
                {
                    final int columnIndex_numero_level_carte_cross_=cursor.getColumnIndex("numero_level_carte_cross_");
                    final int columnIndex_score_option_carte_cross=cursor.getColumnIndex("score_option_carte_cross");

                    numero_level_carte_cross_=cursor.getInt(columnIndex_numero_level_carte_cross_);
                    score_option_carte_cross=cursor.getInt(columnIndex_score_option_carte_cross);

                    // Several rows with the same numero each add their own pair, so the list can
                    // be longer than two.
                    returnValues.add(numero_level_carte_cross_);
                    returnValues.add(score_option_carte_cross);
                }
            }

            // Commits without closing the database, unlike getLevelScores.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        finally
        {
            if(cursor!=null)
            {
                cursor.close();
            }
        }

        return returnValues;
    }

    //player position
    public final ArrayList<Integer> getPlayerPosition()
    {
        // Flattens position_player_now into seven values per row, in the same order in which
        // insertPlayerPosition writes them.
        Integer numero_question_now, numero_question_in_level_now, number_question_in_this_level, level_now, time_cheat,
                fb_solde_level_ladder, twitter_solde_level_ladder;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"numero_question_now", "numero_question_in_level_now", "number_question_in_this_level", "level_now", "time_cheat",
                    "fb_solde_level_ladder", "twitter_solde_level_ladder"};

            try
            {
                // All rows are read; with the expected single row, the list holds exactly seven
                // values.
                c=sqLiteDatabase.query("position_player_now", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_numero_question_now=c.getColumnIndex("numero_question_now");
                    final int columnIndex_numero_question_in_level_now=c.getColumnIndex("numero_question_in_level_now");
                    final int columnIndex_number_question_in_this_level=c.getColumnIndex("number_question_in_this_level");
                    final int columnIndex_level_now=c.getColumnIndex("level_now");
                    final int columnIndex_time_cheat=c.getColumnIndex("time_cheat");
                    final int columnIndex_fb_solde_level_ladder=c.getColumnIndex("fb_solde_level_ladder");
                    final int columnIndex_twitter_solde_level_ladder=c.getColumnIndex("twitter_solde_level_ladder");

                    numero_question_now=c.getInt(columnIndex_numero_question_now);
                    numero_question_in_level_now=c.getInt(columnIndex_numero_question_in_level_now);
                    number_question_in_this_level=c.getInt(columnIndex_number_question_in_this_level);
                    level_now=c.getInt(columnIndex_level_now);
                    time_cheat=c.getInt(columnIndex_time_cheat);
                    fb_solde_level_ladder=c.getInt(columnIndex_fb_solde_level_ladder);
                    twitter_solde_level_ladder=c.getInt(columnIndex_twitter_solde_level_ladder);

                    // Index 0 is numero_question_now, index 3 is level_now, and indexes 5 and 6
                    // are the two ladder balances.
                    returnValues.add(numero_question_now);
                    returnValues.add(numero_question_in_level_now);
                    returnValues.add(number_question_in_this_level);
                    returnValues.add(level_now);
                    returnValues.add(time_cheat);
                    returnValues.add(fb_solde_level_ladder);
                    returnValues.add(twitter_solde_level_ladder);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //level points
    public final ArrayList<LevelPoints> getLevelPoints()
    {
        // Rebuilds one LevelPoints object per level_player row, the reverse of insertLevelPoints.
        Integer level_point_2, level_point_3, level_point_4, level_point_5, level_point_6, level_point_7, level_point_8, level_point_9, level_point_10,
                level_point_16;

        final ArrayList<LevelPoints> returnValues=new ArrayList<LevelPoints>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"level_point_2", "level_point_3", "level_point_4", "level_point_5", "level_point_6", "level_point_7", "level_point_8",
                    "level_point_9", "level_point_10", "level_point_16"};

            try
            {
                // A failed query is shown in a Toast and c stays null, so the loop is skipped and
                // an empty list is returned.
                c=sqLiteDatabase.query("level_player", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            while (c!=null && c.moveToNext())
            {
                final int columnIndex_level_point_2=c.getColumnIndex("level_point_2");
                final int columnIndex_level_point_3=c.getColumnIndex("level_point_3");
                final int columnIndex_level_point_4=c.getColumnIndex("level_point_4");
                final int columnIndex_level_point_5=c.getColumnIndex("level_point_5");
                final int columnIndex_level_point_6=c.getColumnIndex("level_point_6");
                final int columnIndex_level_point_7=c.getColumnIndex("level_point_7");
                final int columnIndex_level_point_8=c.getColumnIndex("level_point_8");
                final int columnIndex_level_point_9=c.getColumnIndex("level_point_9");
                final int columnIndex_level_point_10=c.getColumnIndex("level_point_10");
                final int columnIndex_level_point_16=c.getColumnIndex("level_point_16");

                level_point_2=c.getInt(columnIndex_level_point_2);
                level_point_3=c.getInt(columnIndex_level_point_3);
                level_point_4=c.getInt(columnIndex_level_point_4);
                level_point_5=c.getInt(columnIndex_level_point_5);
                level_point_6=c.getInt(columnIndex_level_point_6);
                level_point_7=c.getInt(columnIndex_level_point_7);
                level_point_8=c.getInt(columnIndex_level_point_8);
                level_point_9=c.getInt(columnIndex_level_point_9);
                level_point_10=c.getInt(columnIndex_level_point_10);
                level_point_16=c.getInt(columnIndex_level_point_16);

                // The ten values are passed in column order, 2 to 10 and then 16, which must match
                // the LevelPoints constructor parameters.
                final LevelPoints levelPoints=new LevelPoints(level_point_2, level_point_3, level_point_4, level_point_5, level_point_6, level_point_7,
                        level_point_8, level_point_9, level_point_10, level_point_16);

                returnValues.add(levelPoints);
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //gestion solde
    public final ArrayList<Integer> getGestionSolde()
    {
        // Flattens gestion_solde rows, five values per row, starting with id_player_solde.
        Integer id_player_solde, fb_solde, google_plus_solde, twitter_solde, google_play_solde;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"id_player_solde", "fb_solde", "google_plus_solde", "twitter_solde", "google_play_solde"};

            try
            {
                // This reads the table without the underscore, the one written by
                // insertGestionSolde.
                c=sqLiteDatabase.query("gestion_solde", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_id_player_solde=c.getColumnIndex("id_player_solde");
                    final int columnIndex_fb_solde=c.getColumnIndex("fb_solde");
                    final int columnIndex_google_plus_solde=c.getColumnIndex("google_plus_solde");
                    final int columnIndex_twitter_solde=c.getColumnIndex("twitter_solde");
                    final int columnIndex_google_play_solde=c.getColumnIndex("google_play_solde");

                    id_player_solde=c.getInt(columnIndex_id_player_solde);
                    fb_solde=c.getInt(columnIndex_fb_solde);
                    google_plus_solde=c.getInt(columnIndex_google_plus_solde);
                    twitter_solde=c.getInt(columnIndex_twitter_solde);
                    google_play_solde=c.getInt(columnIndex_google_play_solde);

                    // Index 0 is the player id, followed by the four balances in column order.
                    returnValues.add(id_player_solde);
                    returnValues.add(fb_solde);
                    returnValues.add(google_plus_solde);
                    returnValues.add(twitter_solde);
                    returnValues.add(google_play_solde);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //gestion solde_
    public final ArrayList<Integer> getGestionSoldeAlt()
    {
        // Same as getGestionSolde but for gestion_solde_, the table that the setGestionSolde*
        // methods update.
        Integer id_player_solde_, fb_solde_, google_plus_solde_, twitter_solde_, google_play_solde_;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"id_player_solde_", "fb_solde_", "google_plus_solde_", "twitter_solde_", "google_play_solde_"};

            try
            {
                // Values set through setGestionSoldeFields, setGestionSoldeFb and
                // setGestionSoldeTwitter appear here, not in getGestionSolde.
                c=sqLiteDatabase.query("gestion_solde_", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_id_player_solde_=c.getColumnIndex("id_player_solde_");
                    final int columnIndex_fb_solde_=c.getColumnIndex("fb_solde_");
                    final int columnIndex_google_plus_solde_=c.getColumnIndex("google_plus_solde_");
                    final int columnIndex_twitter_solde_=c.getColumnIndex("twitter_solde_");
                    final int columnIndex_google_play_solde_=c.getColumnIndex("google_play_solde_");

                    id_player_solde_=c.getInt(columnIndex_id_player_solde_);
                    fb_solde_=c.getInt(columnIndex_fb_solde_);
                    google_plus_solde_=c.getInt(columnIndex_google_plus_solde_);
                    twitter_solde_=c.getInt(columnIndex_twitter_solde_);
                    google_play_solde_=c.getInt(columnIndex_google_play_solde_);

                    // The order matches getGestionSolde: id first, then fb, google_plus, twitter
                    // and google_play.
                    returnValues.add(id_player_solde_);
                    returnValues.add(fb_solde_);
                    returnValues.add(google_plus_solde_);
                    returnValues.add(twitter_solde_);
                    returnValues.add(google_play_solde_);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //gestion point
    public final ArrayList<Integer> getGestionPoint()
    {
        // Flattens gestion_point rows, five values per row, id first.
        Integer id_player_point, fb_point, google_plus_point, twitter_point, google_play_point;

        final ArrayList<Integer> returnValues=new ArrayList<Integer>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"id_player_point", "fb_point", "google_plus_point", "twitter_point", "google_play_point"};

            try
            {
                // No method in this class changes gestion_point, so these values only reflect rows
                // placed in the table by other means.
                c=sqLiteDatabase.query("gestion_point", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_id_player_point=c.getColumnIndex("id_player_point");
                    final int columnIndex_fb_point=c.getColumnIndex("fb_point");
                    final int columnIndex_google_plus_point=c.getColumnIndex("google_plus_point");
                    final int columnIndex_twitter_point=c.getColumnIndex("twitter_point");
                    final int columnIndex_google_play_point=c.getColumnIndex("google_play_point");

                    id_player_point=c.getInt(columnIndex_id_player_point);
                    fb_point=c.getInt(columnIndex_fb_point);
                    google_plus_point=c.getInt(columnIndex_google_plus_point);
                    twitter_point=c.getInt(columnIndex_twitter_point);
                    google_play_point=c.getInt(columnIndex_google_play_point);

                    // Positions follow the column list above: id at index 0, then the four point
                    // values.
                    returnValues.add(id_player_point);
                    returnValues.add(fb_point);
                    returnValues.add(google_plus_point);
                    returnValues.add(twitter_point);
                    returnValues.add(google_play_point);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //gestion publicite
    public final ArrayList<Object> getPublicite()
    {
        // The six Integer and four String columns are collected into one list of Object, so
        // callers have to cast each entry according to its position.
        Integer active_desactive_pub_1, active_desactive_pub_2, vu_pub_1, vu_pub_2, click_pub_1, click_pub_2;
        String url_site_pub_1, url_site_pub_2, url_image_pub_1, url_image_pub_2;

        final ArrayList<Object> returnValues=new ArrayList<Object>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"active_desactive_pub_1", "active_desactive_pub_2", "vu_pub_1", "vu_pub_2", "click_pub_1", "click_pub_2",
                    "url_site_pub_1", "url_site_pub_2", "url_image_pub_1", "url_image_pub_2"};

            try
            {
                // All publicite rows are read, ten values per row.
                c=sqLiteDatabase.query("publicite", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_active_desactive_pub_1=c.getColumnIndex("active_desactive_pub_1");
                    final int columnIndex_active_desactive_pub_2=c.getColumnIndex("active_desactive_pub_2");
                    final int columnIndex_vu_pub_1=c.getColumnIndex("vu_pub_1");
                    final int columnIndex_vu_pub_2=c.getColumnIndex("vu_pub_2");
                    final int columnIndex_click_pub_1=c.getColumnIndex("click_pub_1");
                    final int columnIndex_click_pub_2=c.getColumnIndex("click_pub_2");
                    final int columnIndex_url_site_pub_1=c.getColumnIndex("url_site_pub_1");
                    final int columnIndex_url_site_pub_2=c.getColumnIndex("url_site_pub_2");
                    final int columnIndex_url_image_pub_1=c.getColumnIndex("url_image_pub_1");
                    final int columnIndex_url_image_pub_2=c.getColumnIndex("url_image_pub_2");

                    active_desactive_pub_1=c.getInt(columnIndex_active_desactive_pub_1);
                    active_desactive_pub_2=c.getInt(columnIndex_active_desactive_pub_2);
                    vu_pub_1=c.getInt(columnIndex_vu_pub_1);
                    vu_pub_2=c.getInt(columnIndex_vu_pub_2);
                    click_pub_1=c.getInt(columnIndex_click_pub_1);
                    click_pub_2=c.getInt(columnIndex_click_pub_2);
                    url_site_pub_1=c.getString(columnIndex_url_site_pub_1);
                    url_site_pub_2=c.getString(columnIndex_url_site_pub_2);
                    url_image_pub_1=c.getString(columnIndex_url_image_pub_1);
                    url_image_pub_2=c.getString(columnIndex_url_image_pub_2);

                    // With one row, indexes 0 to 5 hold Integer values and 6 to 9 hold String
                    // values; for example get(6) is url_site_pub_1 and must be cast to String.
                    returnValues.add(active_desactive_pub_1);
                    returnValues.add(active_desactive_pub_2);
                    returnValues.add(vu_pub_1);
                    returnValues.add(vu_pub_2);
                    returnValues.add(click_pub_1);
                    returnValues.add(click_pub_2);
                    returnValues.add(url_site_pub_1);
                    returnValues.add(url_site_pub_2);
                    returnValues.add(url_image_pub_1);
                    returnValues.add(url_image_pub_2);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //gestion admob app
    public final ArrayList<Object> getAdmobApp()
    {
        // Mixed-type list: two Integer flags followed by two String ids per row.
        Integer active_desactive_admob_1, active_desactive_admob_2;
        String id_banner_admob_1, id_banner_admob_2;

        final ArrayList<Object> returnValues=new ArrayList<Object>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"active_desactive_admob_1", "active_desactive_admob_2", "id_banner_admob_1", "id_banner_admob_2"};

            try
            {
                // Reads every admob_app row; a failure shows a Toast and returns an empty list.
                c=sqLiteDatabase.query("admob_app", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_active_desactive_admob_1=c.getColumnIndex("active_desactive_admob_1");
                    final int columnIndex_active_desactive_admob_2=c.getColumnIndex("active_desactive_admob_2");
                    final int columnIndex_id_banner_admob_1=c.getColumnIndex("id_banner_admob_1");
                    final int columnIndex_id_banner_admob_2=c.getColumnIndex("id_banner_admob_2");

                    active_desactive_admob_1=c.getInt(columnIndex_active_desactive_admob_1);
                    active_desactive_admob_2=c.getInt(columnIndex_active_desactive_admob_2);
                    id_banner_admob_1=c.getString(columnIndex_id_banner_admob_1);
                    id_banner_admob_2=c.getString(columnIndex_id_banner_admob_2);

                    // Indexes 0 and 1 are Integer and indexes 2 and 3 are String, so casting
                    // get(2) to Integer would fail.
                    returnValues.add(active_desactive_admob_1);
                    returnValues.add(active_desactive_admob_2);
                    returnValues.add(id_banner_admob_1);
                    returnValues.add(id_banner_admob_2);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //gestion admob illi
    public final ArrayList<Object> getAdmobIlli()
    {
        // Mixed-type list of three values per row: two Integer values, then a String id.
        Integer active_desactive_admob_illi, number_partie_admob_illi;
        String id_banner_admob_illi;

        final ArrayList<Object> returnValues=new ArrayList<Object>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"active_desactive_admob_illi", "number_partie_admob_illi", "id_banner_admob_illi"};

            try
            {
                // Reads the row or rows added by insertAdmobIlli.
                c=sqLiteDatabase.query("admob_illi", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_active_desactive_admob_illi=c.getColumnIndex("active_desactive_admob_illi");
                    final int columnIndex_number_partie_admob_illi=c.getColumnIndex("number_partie_admob_illi");
                    final int columnIndex_id_banner_admob_illi=c.getColumnIndex("id_banner_admob_illi");

                    active_desactive_admob_illi=c.getInt(columnIndex_active_desactive_admob_illi);
                    number_partie_admob_illi=c.getInt(columnIndex_number_partie_admob_illi);
                    id_banner_admob_illi=c.getString(columnIndex_id_banner_admob_illi);

                    // The order matches insertAdmobIlli's parameters, so index 1 is
                    // number_partie_admob_illi and index 2 is the String id.
                    returnValues.add(active_desactive_admob_illi);
                    returnValues.add(number_partie_admob_illi);
                    returnValues.add(id_banner_admob_illi);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return returnValues;
    }

    //gestion donnee lettre
    public final ArrayList<CrossSlotData> getLettreData()
    {
        // Returns every letter row as a CrossSlotData, including the generated id.
        Integer _id_lettre_data_cross, time_cheat_carte_cross, facebook_carte_cross, twitter_carte_cross, unity_carte_cross;
        String name_lettre_data_cross, show_lettre;

        final ArrayList<CrossSlotData> letterRows=new ArrayList<CrossSlotData>();

        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        Cursor c=null;

        try
        {
            final String[] columns={"_id_lettre_data_cross", "name_lettre_data_cross", "show_lettre", "time_cheat_carte_cross", "facebook_carte_cross",
                    "twitter_carte_cross", "unity_carte_cross"};

            try
            {
                // A failed query shows a Toast and returns an empty list; rows come back in an
                // order SQLite does not guarantee.
                c=sqLiteDatabase.query("lettre_data_cross", columns, null, null, null, null, null);
            }
            catch(final Exception exc)
            {
                Toast.makeText(context, exc.getMessage(), Toast.LENGTH_LONG).show();
            }

            if(c!=null)
            {
                while (c.moveToNext())
                {
                    final int columnIndex_id_lettre_data_cross=c.getColumnIndex("_id_lettre_data_cross");
                    final int columnIndex_name_lettre_data_cross=c.getColumnIndex("name_lettre_data_cross");
                    final int columnIndex_show_lettre=c.getColumnIndex("show_lettre");
                    final int columnIndex_time_cheat_carte_cross=c.getColumnIndex("time_cheat_carte_cross");
                    final int columnIndex_facebook_carte_cross=c.getColumnIndex("facebook_carte_cross");
                    final int columnIndex_twitter_carte_cross=c.getColumnIndex("twitter_carte_cross");
                    final int columnIndex_unity_carte_cross=c.getColumnIndex("unity_carte_cross");

                    _id_lettre_data_cross=c.getInt(columnIndex_id_lettre_data_cross);
                    name_lettre_data_cross=c.getString(columnIndex_name_lettre_data_cross);
                    show_lettre=c.getString(columnIndex_show_lettre);
                    time_cheat_carte_cross=c.getInt(columnIndex_time_cheat_carte_cross);
                    facebook_carte_cross=c.getInt(columnIndex_facebook_carte_cross);
                    twitter_carte_cross=c.getInt(columnIndex_twitter_carte_cross);
                    unity_carte_cross=c.getInt(columnIndex_unity_carte_cross);

                    // One CrossSlotData is built per matching row. The generated id is read back so
                    // callers can tell apart rows that share a name.
                    final CrossSlotData letterRow=new CrossSlotData(_id_lettre_data_cross, name_lettre_data_cross, show_lettre, time_cheat_carte_cross,
                                                     facebook_carte_cross, twitter_carte_cross, unity_carte_cross);

                    // Rows are appended in cursor order, one object per row.
                    letterRows.add(letterRow);
                }
            }

            // Commits without closing the database.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        }
        finally
        {
            if(c!=null)
            {
                c.close();
            }
        }

        return letterRows;
    }

//lettre data by name
public final ArrayList<CrossSlotData> getLettreDataByName(final String nameLettre)
{
    // Same as getLettreData, but only rows whose name equals nameLettre are returned.
    Integer _id_lettre_data_cross, time_cheat_carte_cross, facebook_carte_cross, twitter_carte_cross, unity_carte_cross;
    String name_lettre_data_cross, show_lettre;

    final ArrayList<CrossSlotData> letterRows=new ArrayList<CrossSlotData>();

    final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

    sqLiteDatabase.beginTransaction();

    Cursor c=null;

    try
    {
        // The name is bound as a parameter, so quotes in it need no escaping. Text comparison uses
        // SQLite's default binary collation, so "A" does not match "a". A null nameLettre is
        // rejected by Android's bind step with an exception. No inner try here, so a failing query
        // leaves this method early.
        c=sqLiteDatabase.query("lettre_data_cross", new String[]{"_id_lettre_data_cross", "name_lettre_data_cross", "show_lettre", "time_cheat_carte_cross", "facebook_carte_cross",
                "twitter_carte_cross", "unity_carte_cross"}, "name_lettre_data_cross=?", new String[]{nameLettre}, null, null, null);

        if(c!=null)
        {
            while (c.moveToNext())
            {
                final int columnIndex_id_lettre_data_cross=c.getColumnIndex("_id_lettre_data_cross");
                final int columnIndex_name_lettre_data_cross=c.getColumnIndex("name_lettre_data_cross");
                final int columnIndex_show_lettre=c.getColumnIndex("show_lettre");
                final int columnIndex_time_cheat_carte_cross=c.getColumnIndex("time_cheat_carte_cross");
                final int columnIndex_facebook_carte_cross=c.getColumnIndex("facebook_carte_cross");
                final int columnIndex_twitter_carte_cross=c.getColumnIndex("twitter_carte_cross");
                final int columnIndex_unity_carte_cross=c.getColumnIndex("unity_carte_cross");

                _id_lettre_data_cross=c.getInt(columnIndex_id_lettre_data_cross);
                name_lettre_data_cross=c.getString(columnIndex_name_lettre_data_cross);
                show_lettre=c.getString(columnIndex_show_lettre);
                time_cheat_carte_cross=c.getInt(columnIndex_time_cheat_carte_cross);
                facebook_carte_cross=c.getInt(columnIndex_facebook_carte_cross);
                twitter_carte_cross=c.getInt(columnIndex_twitter_carte_cross);
                unity_carte_cross=c.getInt(columnIndex_unity_carte_cross);

                final CrossSlotData letterRow=new CrossSlotData(_id_lettre_data_cross, name_lettre_data_cross, show_lettre, time_cheat_carte_cross,
                        facebook_carte_cross, twitter_carte_cross, unity_carte_cross);

                // Several rows can share a name, so the list may hold more than one entry.
                letterRows.add(letterRow);
            }
        }

        // Commits the read transaction and leaves the connection open.
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }
    finally
    {
        if(c!=null)
        {
            c.close();
        }
    }

    return letterRows;
}

    /**
     * Overwrites solde_user in every user row, because the where clause is null. If the table is
     * still empty, nothing is stored and no error is raised; the affected-row count from update is
     * discarded.
     */
    public final void setUserSolde(final Integer solde_user_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("solde_user", solde_user_);

        // A null whereClause selects all rows; this is the pattern every set method below relies
        // on.
        sqLiteDatabase.update("user", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Stores levelUser plus one; the current value is not read from the table, so the caller must
     * pass it. For example, 4 is written as 5. A null argument throws NullPointerException during
     * unboxing, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public final void incrementUserLevel(final Integer levelUser)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("level_user", levelUser+1);

        // Like the other setters, this updates every user row and has no effect on an empty table.
        sqLiteDatabase.update("user", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Writes the given value as is into numbre_partie_null_jornee_user for all user rows; no
     * counting is done here.
     */
    public final void setUserNumbrePartieNull(final Integer numbrePartieNullJornee)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("numbre_partie_null_jornee_user", numbrePartieNullJornee);

        sqLiteDatabase.update("user", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Replaces email_user in every user row.
     */
    public final void setUserEmail(final String email_user_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("email_user", email_user_);

        sqLiteDatabase.update("user", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Both columns are set in a single update inside one transaction, so they change together or
     * not at all.
     */
    public final void setUserScoreAndGames(final Integer scorePointTotal, final Integer numbrePartieTotal)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("score_point_total_user", scorePointTotal);
        values.put("numbre_partie_total_user", numbrePartieTotal);

        // Every user row receives the same pair of values.
        sqLiteDatabase.update("user", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Sets only score_point_total_user, leaving numbre_partie_total_user unchanged, unlike
     * setUserScoreAndGames.
     */
    public final void setUserScoreTotal(final Integer scorePointTotal)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("score_point_total_user", scorePointTotal);

        sqLiteDatabase.update("user", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates the notification value in every setting row; it has no effect until insertSetting
     * has added a row.
     */
    public final void setSettingNotification(final Integer notification_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("notification", notification_);

        sqLiteDatabase.update("setting", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates sound in all setting rows; getSettings returns it at index 1.
     */
    public final void setSettingSound(final Integer sound_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("sound", sound_);

        sqLiteDatabase.update("setting", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates theme in all setting rows; getSettings returns it at index 2. This is a different
     * column from theme_new's theme_prin.
     */
    public final void setSettingTheme(final Integer theme_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("theme", theme_);

        sqLiteDatabase.update("setting", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates lettre_button in all setting rows; getSettings returns it at index 3.
     */
    public final void setSettingLettreButton(final Integer lettreButton_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("lettre_button", lettreButton_);

        sqLiteDatabase.update("setting", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates theme_prin in every theme_new row; the three aux columns are left unchanged.
     */
    public final void setThemePrin(final Integer themePrin)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("theme_prin", themePrin);

        sqLiteDatabase.update("theme_new", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Only theme_aux_2 changes (the crossword screen's private-statistics flag).
     */
    public final void setThemeAux2(final Integer themeAux2)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        final ContentValues values=new ContentValues();
        values.put("theme_aux_2", themeAux2);
        // As in setThemePrin, there is no where clause, and an empty theme_new table means no row
        // is changed.
        sqLiteDatabase.update("theme_new", values, null, null);
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        sqLiteDatabase.close();
    }

    /**
     * Updates xml_prin in all xml_new rows; getXmlValues returns it at index 0.
     */
    public final void setXmlPrin(final Integer xml_prin_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("xml_prin", xml_prin_);

        sqLiteDatabase.update("xml_new", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates social_facebook in every social_new row.
     */
    public final void setSocialFacebook(final Integer social_facebook_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("social_facebook", social_facebook_);

        sqLiteDatabase.update("social_new", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates social_whatsapp in every social_new row; the other three social columns are left
     * unchanged.
     */
    public final void setSocialWhatsapp(final Integer social_whatsapp_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("social_whatsapp", social_whatsapp_);

        sqLiteDatabase.update("social_new", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Changes only the numero column in every level_carte_cross row. When several pairs were
     * inserted, they all end up with the same numero.
     */
    public final void setLevelCarteCrossNumero(final Integer numeroLevel)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("numero_level_carte_cross", numeroLevel);

        sqLiteDatabase.update("level_carte_cross", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Changes only the help option in every level_carte_cross row.
     */
    public final void setLevelCarteCrossHelp(final Integer helpOption)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("help_option_carte_cross", helpOption);

        sqLiteDatabase.update("level_carte_cross", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Overwrites all seven position columns in every position_player_now row. It adds no row, so
     * insertPlayerPosition must already have run.
     */
    public final void updatePlayerPosition(final Integer numeroQuestionNow, final Integer numeroQuestionInLevelNow, final Integer numberQuestionInThisLevel, final Integer levelNow,
                                           final Integer timeCheat, final Integer fbSolde, final Integer twitterSolde)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("numero_question_now", numeroQuestionNow);
        values.put("numero_question_in_level_now", numeroQuestionInLevelNow);
        values.put("number_question_in_this_level", numberQuestionInThisLevel);
        values.put("level_now", levelNow);
        values.put("time_cheat", timeCheat);
        values.put("fb_solde_level_ladder", fbSolde);
        values.put("twitter_solde_level_ladder", twitterSolde);

        // The return value, the number of rows changed, is ignored, so a 0 from an empty table
        // goes unnoticed.
        sqLiteDatabase.update("position_player_now", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Like updatePlayerPosition but it leaves number_question_in_this_level and level_now
     * untouched, so these keep their earlier values.
     */
    public final void updatePlayerPositionShort(final Integer numeroQuestionNow, final Integer numeroQuestionInLevelNow, final Integer timeCheat,
                                                final Integer fbSolde, final Integer twitterSolde)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("numero_question_now", numeroQuestionNow);
        values.put("numero_question_in_level_now", numeroQuestionInLevelNow);
        values.put("time_cheat", timeCheat);
        values.put("fb_solde_level_ladder", fbSolde);
        values.put("twitter_solde_level_ladder", twitterSolde);

        sqLiteDatabase.update("position_player_now", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates the four balances of gestion_solde_ (the table with the underscore), leaving
     * id_player_solde_ unchanged; gestion_solde is not affected.
     */
    public final void setGestionSoldeFields(final Integer fb_solde_, final Integer google_plus_solde_, final Integer twitter_solde_,
                                            final Integer google_play_solde_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("fb_solde_", fb_solde_);
        values.put("google_plus_solde_", google_plus_solde_);
        values.put("twitter_solde_", twitter_solde_);
        values.put("google_play_solde_", google_play_solde_);

        sqLiteDatabase.update("gestion_solde_", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates only fb_solde_ in every gestion_solde_ row.
     */
    public final void setGestionSoldeFb(final Integer fb_solde_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("fb_solde_", fb_solde_);

        sqLiteDatabase.update("gestion_solde_", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates only twitter_solde_ in every gestion_solde_ row.
     */
    public final void setGestionSoldeTwitter(final Integer twitter_solde_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("twitter_solde_", twitter_solde_);

        sqLiteDatabase.update("gestion_solde_", values, null, null);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Updates show_lettre in every row whose name equals name_lettre; the match is exact and
     * case-sensitive, and zero matches changes nothing.
     */
    public final void setLettreShow(final String name_lettre, final String show_lettre_)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("show_lettre", show_lettre_);

        // Binding name_lettre as a parameter keeps quotes inside the name from changing the SQL.
        sqLiteDatabase.update("lettre_data_cross", values, "name_lettre_data_cross = ?", new String[]{name_lettre});

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Sets time_cheat_carte_cross for every row with the given name, using the same exact match as
     * setLettreShow.
     */
    public final void setLettreTimeCheat(final String name_lettre, final Integer timeCheat)
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final ContentValues values=new ContentValues();

        values.put("time_cheat_carte_cross", timeCheat);

        sqLiteDatabase.update("lettre_data_cross", values, "name_lettre_data_cross = ?", new String[]{name_lettre});

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Deletes every question row but leaves the database open. Because _id uses autoincrement, ids
     * are not reused: after rows 1 to 50 are deleted, the next insertQuestion returns 51.
     */
    public final void deleteQuestions()
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final String table_="question_online", whereClause=null;

        final String[] whereValues=null;

        // With a null where clause and null arguments, delete removes every row in the table.
        sqLiteDatabase.delete(table_, whereClause, whereValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Empties level_carte_cross; the setLevelCarteCross* methods then have no row to change until
     * insertLevelCarteCross runs again.
     */
    public final void deleteLevelCarteCross()
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final String table_="level_carte_cross", whereClause=null;

        final String[] whereValues=null;

        sqLiteDatabase.delete(table_, whereClause, whereValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }

    /**
     * Empties level_carte_cross_, so getLevelScores and getLevelScoresByNumero return empty lists
     * afterwards.
     */
    public final void deleteLevelScores()
    {
        final SQLiteDatabase sqLiteDatabase=dbHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();

        final String table_="level_carte_cross_", whereClause=null;

        final String[] whereValues=null;

        sqLiteDatabase.delete(table_, whereClause, whereValues);

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        sqLiteDatabase.close();
    }
}
