/*
 * Keeps quiz questions and per-group quiz state in a local SQLite database opened through the
 * nested helper. The helper creates every table on the first open of database version 1, and its
 * upgrade hook is empty. Each public method takes the writable database, wraps its single insert,
 * query, update or delete in a transaction and commits it; all but getAllQuestions then close the
 * database. Questions are written to and read from question_online, while gestion_a_quiz rows are
 * read back flattened to five integers per row.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

public final class QuizDatabase {


	/**
	 * Opens the database file named in its constructor and builds the schema the first time that
	 * file is opened.
	 */
	static final class DatabaseHelper extends SQLiteOpenHelper {
		/**
		 * Each question row holds its text, four answer texts, the correct answer stored as text,
		 * and the two integers question_ladder and niveau that getQuestionsByLadderAndLevel
		 * filters on; _id is assigned by autoincrement.
		 */
		private static final String CREATE_QUESTION_TABLE = "create table if not exists question('_id' Integer PRIMARY KEY autoincrement, 'question' varchar(255),'rep1' varchar(255),'rep2' varchar(255),'rep3' varchar(255),'rep4' varchar(255),'rep_true' varchar(255),'question_ladder' Integer,'niveau' Integer);";
		/**
		 * Same columns as question; every read and write in this class goes to this table, not to
		 * question.
		 */
		private static final String CREATE_QUESTION_ONLINE_TABLE = "create table if not exists question_online('_id' Integer PRIMARY KEY autoincrement, 'question' varchar(255),'rep1' varchar(255),'rep2' varchar(255),'rep3' varchar(255),'rep4' varchar(255),'rep_true' varchar(255),'question_ladder' Integer,'niveau' Integer);";
	    Context context;

		public DatabaseHelper(Context context) {
			// Version 1 with a null cursor factory; onCreate runs only when the file does not
			// exist yet, and onUpgrade runs only if this number is raised.
			super(context, "A_Wasla2018_DB", null, 1);
			this.context = context;
		}

		@Override
		public final void onCreate(SQLiteDatabase sqLiteDatabase) {
			// All statements share one try, so if one fails the stack trace is printed and the
			// tables after it are not created, while the database still counts as created; the "if
			// not exists" clauses make a repeat run harmless.
			try {

				sqLiteDatabase.execSQL(CREATE_QUESTION_TABLE);
				sqLiteDatabase.execSQL(CREATE_QUESTION_ONLINE_TABLE);
				// The user table has no primary key, so nothing at this level stops two rows from
				// sharing an _id_user.
				sqLiteDatabase.execSQL("create table if not exists user('_id_user' Integer, 'name_user' varchar(255),'sex_user' varchar(255),'password_user' varchar(255),'state_user' varchar(255),'email_user' varchar(255),'type_user' varchar(255),'type_inscription_user' varchar(255),'extra_player' varchar(255),'level_user' Integer,'solde_user' Integer,'score_point_total_user' Integer,'score_point_jornee_user' Integer,'numbre_partie_total_user' Integer,'numbre_partie_jornee_user' Integer,'numbre_partie_win_total_user' Integer,'numbre_partie_win_jornee_user' Integer,'numbre_partie_over_total_user' Integer,'numbre_partie_over_jornee_user' Integer,'numbre_partie_null_total_user' Integer,'numbre_partie_null_jornee_user' Integer );");
				sqLiteDatabase.execSQL("create table if not exists capteur_cheat('_id_capteur_cheat' Integer PRIMARY KEY autoincrement, 'id_player_cheat' Integer,'point_substract' Integer,'cheat_or_no' Integer);");
				sqLiteDatabase.execSQL("create table if not exists gestion_a_quiz('a_group_numero' Integer, 'a_quiz_open_or_nn' Integer,'a_aux_1' Integer,'a_aux_2' Integer,'a_aux_3' Integer);");
				sqLiteDatabase.execSQL("create table if not exists gestion_point('id_player_point' Integer, 'fb_point' Integer,'google_plus_point' Integer,'twitter_point' Integer,'google_play_point' Integer);");
				sqLiteDatabase.execSQL("create table if not exists publicite('active_desactive_pub_1' Integer, 'active_desactive_pub_2' Integer,'vu_pub_1' Integer, 'vu_pub_2' Integer,'click_pub_1' Integer,'click_pub_2' Integer, 'url_site_pub_1' varchar(255),'url_site_pub_2' varchar(255),'url_image_pub_1' varchar(255),'url_image_pub_2' varchar(255));");
				sqLiteDatabase.execSQL("create table if not exists setting('notification' Integer,'sound' Integer);");
				sqLiteDatabase.execSQL("create table if not exists parametre('lenght_compter_timer' Integer, 'lenght_compter_timer_go_partie' Integer,'numbre_of_choices_for_each_question' Integer,'numbre_of_question_for_each_level' Integer, 'help_option_1_value_money' Integer,'help_option_2_value_money' Integer,'help_option_3_value_money' Integer, 'help_option_4_value_money' Integer,'solde_begin_robo' Integer,'unite_of_solde_if_true' Integer, 'unite_of_solde_if_false' Integer,'bonus_unite_solde_avance' Integer,'bonus_solde_facebook' Integer, 'bonus_solde_google_plus' Integer,'bonus_solde_twitter' Integer,'bonus_solde_google_play' Integer, 'bonus_point_facebook' Integer,'bonus_point_google_plus' Integer,'bonus_point_twitter' Integer, 'bonus_point_google_play' Integer,'score_point_begin_level_1' Integer,'score_point_unite_true_reponse_level_1' Integer, 'score_point_unite_false_reponse_level_1' Integer,'score_point_unite_avance_reponse_level_1' Integer,'score_point_unite_win_partie_result_final' Integer, 'score_point_unite_over_partie_result_final' Integer,'score_point_unite_null_partie_result_final' Integer,'level_point_2' Integer, 'level_point_3' Integer,'level_point_4' Integer,'level_point_5' Integer, 'level_point_6' Integer,'level_point_7' Integer,'level_point_8' Integer, 'level_point_9' Integer,'level_point_10' Integer,'level_point_11' Integer, 'reserve_int_1' Integer,'reserve_int_2' Integer, 'title_share_facebook' varchar(255),'description_share_facebook' varchar(255),'url_share_facebook' varchar(255), 'url_like_facebook' varchar(255),'description_share_twitter' varchar(255),'url_share_twitter' varchar(255), 'image_share_twitter' varchar(255),'url_like_twitter' varchar(255),'url_ratting_google_play' varchar(255), 'url_nos_application' varchar(255),'url_site_web_about_us' varchar(255),'reserve_string_1' varchar(255),'reserve_string_2' varchar(255));");
				sqLiteDatabase.execSQL("create table if not exists admob_app('active_desactive_admob_1' Integer, 'active_desactive_admob_2' Integer, 'id_banner_admob_1' varchar(255),'id_banner_admob_2' varchar(255));");
				sqLiteDatabase.execSQL("create table if not exists level_twenty_app('level_point_12' Integer, 'level_point_13' Integer,'level_point_14' Integer,'level_point_15' Integer, 'level_point_16' Integer,'level_point_17' Integer,'level_point_18' Integer, 'level_point_19' Integer,'level_point_20' Integer,'level_point_21' Integer );");
				sqLiteDatabase.execSQL("create table if not exists admob_illi('active_desactive_admob_illi' Integer, 'number_partie_admob_illi' Integer, 'id_banner_admob_illi' varchar(255));");
				sqLiteDatabase.execSQL("create table if not exists rate('active_desactive_rate' Integer);");
				sqLiteDatabase.execSQL("create table if not exists lang('active_select_lang' Integer);");
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}

		/**
		 * Empty, so raising the version in the constructor would leave existing tables as they
		 * are.
		 */
		@Override
		public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
		}
	}
	
	/**
	 * Kept so that query failures can be shown as Toasts.
	 */
	private Context context;
	/**
	 * One helper per QuizDatabase; every method gets its database from it.
	 */
	DatabaseHelper dbHelper;
	
	public QuizDatabase(Context context) {
		this.context = context;
		this.dbHelper = new DatabaseHelper(this.context);
	}
	
	/**
	 * Inserts one question into question_online and returns the new row id, which
	 * SQLiteDatabase.insert gives as -1 when the insert fails; pRepTrue is stored as text.
	 */
	public final long insertQuestion(String pQuestion, String pRep1, String pRep2, String pRep3, String pRep4, String pRepTrue, Integer pQuestionLadder, Integer pNiveau) {
		String tableName = "question_online";
		SQLiteDatabase dataBase = this.dbHelper.getWritableDatabase();
		dataBase.beginTransaction();
		ContentValues contentValues = new ContentValues();
		contentValues.put("question", pQuestion);
		contentValues.put("rep1", pRep1);
		contentValues.put("rep2", pRep2);
		contentValues.put("rep3", pRep3);
		contentValues.put("rep4", pRep4);
		contentValues.put("rep_true", pRepTrue);
		contentValues.put("question_ladder", pQuestionLadder);
		contentValues.put("niveau", pNiveau);
		// Null arguments reach the row as SQL NULL.
		long insertId = dataBase.insert(tableName, null,contentValues);
		dataBase.setTransactionSuccessful();
		dataBase.endTransaction();
		// Closing here means the next call reopens the database through the helper.
		dataBase.close();
		return insertId;
	}

	/**
	 * Appends a row to gestion_a_quiz; the table has no key, so calling this twice for the same
	 * group leaves two rows, and the group read below then returns ten values instead of five.
	 */
	public final long insertQuizManagement(Integer pGroupNumero, Integer pQuizOpenOrNn, Integer pAux1, Integer pAux2, Integer pAux3) {
		String tableName = "gestion_a_quiz";
		SQLiteDatabase dataBase = this.dbHelper.getWritableDatabase();
		dataBase.beginTransaction();
		ContentValues contentValues = new ContentValues();
		contentValues.put("a_group_numero", pGroupNumero);
		contentValues.put("a_quiz_open_or_nn", pQuizOpenOrNn);
		contentValues.put("a_aux_1", pAux1);
		contentValues.put("a_aux_2", pAux2);
		contentValues.put("a_aux_3", pAux3);
		long insertId = dataBase.insert(tableName, null,contentValues);
		dataBase.setTransactionSuccessful();
		dataBase.endTransaction();
		dataBase.close();
		return insertId;
	}

	/**
	 * Loads every question row from question_online into Question objects, in the order the query
	 * returns them.
	 */
	public final ArrayList<Question> getAllQuestions() {
		ArrayList<Question> questions = new ArrayList<Question>();
		Question item = null;
		String s = new String();
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		sqLiteDatabase.beginTransaction();
		Cursor cursor = null;
		try {
			String[] columns = new String[]{"_id", "question", "rep1", "rep2", "rep3", "rep4", "rep_true", "question_ladder", "niveau"};
			try {
				// With no selection, grouping or ordering, all rows come back in SQLite's default
				// order.
				cursor = sqLiteDatabase.query("question_online", columns, null, null, null, null, null);
			} catch (Exception exception) {
				// On a failing query the error is shown as a Toast and cursor stays null, so the
				// loop below is skipped and an empty list is returned.
				Toast.makeText(this.context, exception.getMessage(), Toast.LENGTH_LONG).show();
			}
			while (cursor != null && cursor.moveToNext()) {
				// Column indexes are looked up again on every row, although they do not change
				// between rows.
				int columnIndex0 = cursor.getColumnIndex("_id");
				int columnIndex1 = cursor.getColumnIndex("question");
				int columnIndex2 = cursor.getColumnIndex("rep1");
				int columnIndex3 = cursor.getColumnIndex("rep2");
				int columnIndex4 = cursor.getColumnIndex("rep3");
				int columnIndex5 = cursor.getColumnIndex("rep4");
				int columnIndex6 = cursor.getColumnIndex("rep_true");
				int columnIndex7 = cursor.getColumnIndex("question_ladder");
				int columnIndex8 = cursor.getColumnIndex("niveau");

				Integer id = cursor.getInt(columnIndex0);
				String question = cursor.getString(columnIndex1);
				String rep1 = cursor.getString(columnIndex2);
				String rep2 = cursor.getString(columnIndex3);
				String rep3 = cursor.getString(columnIndex4);
				String rep4 = cursor.getString(columnIndex5);
				String repTrue = cursor.getString(columnIndex6);
				Integer questionLadder = cursor.getInt(columnIndex7);
				Integer niveau = cursor.getInt(columnIndex8);
				
				// quest_id, question, rep1, rep2, rep3, rep4, repTrue, question_ladder, niveau
				item = new Question(id, question, rep1, rep2, rep3, rep4, repTrue, questionLadder, niveau);
				questions.add(item);
			}
			// Reached only when the loop completes; the finally block then closes the cursor
			// whichever way the try exits.
			sqLiteDatabase.setTransactionSuccessful();
			sqLiteDatabase.endTransaction();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return questions;
	}

	/**
	 * Returns the questions whose question_ladder and niveau both equal the arguments, building
	 * each one the same way as getAllQuestions.
	 */
	public final ArrayList<Question> getQuestionsByLadderAndLevel(Integer pQuestionLadder, Integer pNiveau) {
		ArrayList<Question> questions = new ArrayList<Question>();
		Question item = null;
		String s = new String();
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		sqLiteDatabase.beginTransaction();
		Cursor cursor = null;
		String[] columns = new String[]{"_id", "question", "rep1",
			"rep2", "rep3", "rep4", "rep_true", "question_ladder",
			"niveau"};
		try{
			// The selection is built by concatenation, so ladder 3 and level 2 give
			// "question_ladder = 3 and niveau = 2"; a null argument becomes the text null, and "=
			// null" matches no row, so the list comes back empty.
			cursor = sqLiteDatabase.query("question_online", columns, "question_ladder = " + pQuestionLadder + " and niveau = " + pNiveau, null, null, null, null);
		}catch(Exception e){
			  Toast.makeText(this.context, e.getMessage() , Toast.LENGTH_LONG).show();
		}
		// A null cursor from a failed query skips the loop, leaving the list empty.
		while (cursor != null && cursor.moveToNext()) {
			int idx_id = cursor.getColumnIndex("_id");
			int idx_question = cursor.getColumnIndex("question");
			int idx_rep1 = cursor.getColumnIndex("rep1");
			int idx_rep2 = cursor.getColumnIndex("rep2");
			int idx_rep3 = cursor.getColumnIndex("rep3");
			int idx_rep4 = cursor.getColumnIndex("rep4");
			int idx_rep_true = cursor.getColumnIndex("rep_true");
			int idx_question_ladder = cursor.getColumnIndex("question_ladder");
			int idx_niveau = cursor.getColumnIndex("niveau");
			Integer id = cursor.getInt(idx_id);
			String question = cursor.getString(idx_question);
			String rep1 = cursor.getString(idx_rep1);
			String rep2 = cursor.getString(idx_rep2);
			String rep3 = cursor.getString(idx_rep3);
			String rep4 = cursor.getString(idx_rep4);
			String repTrue = cursor.getString(idx_rep_true);
			Integer questionLadder = cursor.getInt(idx_question_ladder);
			Integer niveau = cursor.getInt(idx_niveau);
			item = new Question(id, question, rep1, rep2, rep3, rep4, repTrue, questionLadder, niveau);
			questions.add(item);
		}
		// The cursor is closed before the transaction ends and the database closes.
		if (cursor != null) {
			cursor.close();
		}
		sqLiteDatabase.setTransactionSuccessful();
		sqLiteDatabase.endTransaction();
		sqLiteDatabase.close();
		return questions;
	}
	
	/**
	 * Returns every gestion_a_quiz row flattened into one list, five values per row in column
	 * order: group number, a_quiz_open_or_nn, a_aux_1, a_aux_2, a_aux_3. With two rows the list
	 * has ten entries and the second row's group number sits at index 5, so callers index by row
	 * times five plus column. An empty table or a failed query gives an empty list.
	 */
	public final ArrayList<Integer> getQuizSettings() {
		ArrayList<Integer> settings = new ArrayList<Integer>();
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		sqLiteDatabase.beginTransaction();
		String[] columns = new String[]{"a_group_numero", "a_quiz_open_or_nn", "a_aux_1", "a_aux_2", "a_aux_3"};
		Cursor cursor = null;
		try{
			cursor = sqLiteDatabase.query("gestion_a_quiz", columns, null, null, null, null, null);
		}catch(Exception e){
			  Toast.makeText(this.context, e.getMessage() , Toast.LENGTH_LONG).show();
		}
		if (cursor != null) {
			while (cursor.moveToNext()) {

				int idx_a_group_numero = cursor.getColumnIndex("a_group_numero");
				int idx_a_quiz_open_or_nn = cursor.getColumnIndex("a_quiz_open_or_nn");
				int idx_a_aux_1 = cursor.getColumnIndex("a_aux_1");
				int idx_a_aux_2 = cursor.getColumnIndex("a_aux_2");
				int idx_a_aux_3 = cursor.getColumnIndex("a_aux_3");
				Integer group_numero = cursor.getInt(idx_a_group_numero);
				Integer quiz_open_or_id = cursor.getInt(idx_a_quiz_open_or_nn);
				Integer a_aux_1 = cursor.getInt(idx_a_aux_1);
				Integer a_aux_2 = cursor.getInt(idx_a_aux_2);
				Integer a_aux_3 = cursor.getInt(idx_a_aux_3);
				
				// The order of these adds sets the positions callers read, so it must stay in step
				// with the columns array.
				settings.add(group_numero);
				settings.add(quiz_open_or_id);
				settings.add(a_aux_1);
				settings.add(a_aux_2);
				settings.add(a_aux_3);
			}
			cursor.close();
		}
		sqLiteDatabase.setTransactionSuccessful();
		sqLiteDatabase.endTransaction();
		sqLiteDatabase.close();
		return settings;
	}
	
	/**
	 * Same as getQuizSettings, restricted to rows whose a_group_numero equals the argument; one
	 * matching row gives exactly five values, and none gives an empty list.
	 */
	public final ArrayList<Integer> getQuizSettingsByGroup(Integer pGroupNumero) {
		ArrayList<Integer> settings = new ArrayList<Integer>();
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		sqLiteDatabase.beginTransaction();
		String[] columns = new String[]{"a_group_numero", "a_quiz_open_or_nn", "a_aux_1", "a_aux_2", "a_aux_3"};
		Cursor cursor = null;
		try{
			// For group 4 the selection is "a_group_numero = 4"; a null argument matches no row.
			cursor = sqLiteDatabase.query("gestion_a_quiz", columns, "a_group_numero = " + pGroupNumero, null, null, null, null);
		}catch(Exception e){
			  Toast.makeText(this.context, e.getMessage() , Toast.LENGTH_LONG).show();
		}
		if (cursor != null) {
			while (cursor.moveToNext()) {

				int idx_a_group_numero = cursor.getColumnIndex("a_group_numero");
				int idx_a_quiz_open_or_nn = cursor.getColumnIndex("a_quiz_open_or_nn");
				int idx_a_aux_1 = cursor.getColumnIndex("a_aux_1");
				int idx_a_aux_2 = cursor.getColumnIndex("a_aux_2");
				int idx_a_aux_3 = cursor.getColumnIndex("a_aux_3");
				Integer group_numero = cursor.getInt(idx_a_group_numero);
				Integer quiz_open_or_id = cursor.getInt(idx_a_quiz_open_or_nn);
				Integer a_aux_1 = cursor.getInt(idx_a_aux_1);
				Integer a_aux_2 = cursor.getInt(idx_a_aux_2);
				Integer a_aux_3 = cursor.getInt(idx_a_aux_3);
				
				settings.add(group_numero);
				settings.add(quiz_open_or_id);
				settings.add(a_aux_1);
				settings.add(a_aux_2);
				settings.add(a_aux_3);
			}
			cursor.close();
		}
		sqLiteDatabase.setTransactionSuccessful();
		sqLiteDatabase.endTransaction();
		sqLiteDatabase.close();
		return settings;
	}
	
	/**
	 * Sets a_aux_1 on every row of group 1 only, whatever other groups exist; if group 1 has no
	 * row, the update changes nothing and no row is added.
	 */
	public final void updateAux1(Integer pAux1) {
		String tableName = "gestion_a_quiz";
		SQLiteDatabase dataBase = this.dbHelper.getWritableDatabase();
		dataBase.beginTransaction();
		ContentValues contentValues = new ContentValues();
		contentValues.put("a_aux_1", pAux1);
		dataBase.update(tableName, contentValues, "a_group_numero= " + 1, null);
		dataBase.setTransactionSuccessful();
		dataBase.endTransaction();
		dataBase.close();
	}
	
	/**
	 * Removes every gestion_a_quiz row, since delete with a null where clause matches all rows;
	 * afterwards both settings reads return empty lists until insertQuizManagement adds rows
	 * again.
	 */
	public final void deleteAllQuizSettings() {
		String tableName = "gestion_a_quiz";
		SQLiteDatabase dataBase = this.dbHelper.getWritableDatabase();
		dataBase.beginTransaction();
		dataBase.delete(tableName, null, null);
		dataBase.setTransactionSuccessful();
		dataBase.endTransaction();
		dataBase.close();
	}
}
