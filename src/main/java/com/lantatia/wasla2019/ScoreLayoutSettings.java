/*
 * Holds a score layout's settings as fields other package code accesses directly: entries of
 * label, text and order, two direction strings, and a 10 by 10 grid of Boolean cell flags. Nothing
 * here runs any logic. Each new instance gets the same defaults from the field initializers, with
 * entries left null.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

//-----------------------------------------------------------------------------
// Class ScoreLayoutSettings

public final class ScoreLayoutSettings {

	/**
	 * Not static, so a ScoreEntry can only be created through an enclosing ScoreLayoutSettings,
	 * written as scores.new ScoreEntry(label, text, order).
	 */
	public final class ScoreEntry {
		/**
		 * These fields are package-private with no accessors. The constructor always overwrites
		 * these null starting values with its arguments.
		 */
		String label = null;
		String text = null;
		Integer order = null;
	
		/**
		 * Takes each argument as is, including nulls. Because order is boxed, a null only fails
		 * when some caller unboxes it to int.
		 */
		public ScoreEntry(String label, String text, Integer order) {
			this.label = label;
			this.text = text;
			this.order = order;
		}
	}

	// Data
	String horizontalDirection = "right";
	/**
	 * Package-private, defaulting to "down" beside horizontalDirection's "right". This class does
	 * not read either field.
	 */
	String verticalDirection = "down";
	
	/**
	 * Stays null after construction because no list is made here. Assign one before adding or
	 * iterating, otherwise NullPointerException is thrown.
	 */
	public ArrayList<ScoreEntry> entries; 	

	// Cell flags, indexed by row and column
	public Boolean cell00 = false;
	/**
	 * The first digit of each name is the row and the second the column, so cell01 is row 0,
	 * column 1 and cell83 is row 8, column 3, across 100 fields.
	 */
	public Boolean cell01 = false;
	public Boolean cell02 = false;
	public Boolean cell03 = false;
	public Boolean cell04 = false;
	public Boolean cell05 = false;
	public Boolean cell06 = true;
	public Boolean cell07 = false;
	public Boolean cell08 = false;
	public Boolean cell09 = false;
	public Boolean cell10 = false;
	public Boolean cell11 = false;
	public Boolean cell12 = true;
	public Boolean cell13 = false;
	public Boolean cell14 = false;
	public Boolean cell15 = false;
	public Boolean cell16 = true;
	public Boolean cell17 = false;
	public Boolean cell18 = true;
	public Boolean cell19 = false;
	public Boolean cell20 = true;
	public Boolean cell21 = true;
	public Boolean cell22 = true;
	public Boolean cell23 = true;
	public Boolean cell24 = true;
	public Boolean cell25 = true;
	public Boolean cell26 = true;
	public Boolean cell27 = true;
	public Boolean cell28 = true;
	public Boolean cell29 = false;
	/**
	 * The flags are boxed Boolean, so null can be stored in any cell. Reading a null cell as a
	 * condition unboxes it and throws NullPointerException.
	 */
	public Boolean cell30 = true;
	public Boolean cell31 = false;
	public Boolean cell32 = true;
	public Boolean cell33 = false;
	public Boolean cell34 = false;
	public Boolean cell35 = false;
	public Boolean cell36 = true;
	public Boolean cell37 = false;
	public Boolean cell38 = true;
	public Boolean cell39 = false;
	public Boolean cell40 = true;
	public Boolean cell41 = false;
	public Boolean cell42 = true;
	public Boolean cell43 = true;
	public Boolean cell44 = true;
	public Boolean cell45 = false;
	public Boolean cell46 = true;
	public Boolean cell47 = true;
	public Boolean cell48 = true;
	public Boolean cell49 = true;
	public Boolean cell50 = true;
	public Boolean cell51 = true;
	public Boolean cell52 = true;
	public Boolean cell53 = false;
	public Boolean cell54 = false;
	public Boolean cell55 = false;
	public Boolean cell56 = false;
	public Boolean cell57 = false;
	public Boolean cell58 = true;
	public Boolean cell59 = false;
	public Boolean cell60 = true;
	public Boolean cell61 = false;
	public Boolean cell62 = true;
	public Boolean cell63 = false;
	public Boolean cell64 = true;
	public Boolean cell65 = false;
	public Boolean cell66 = true;
	public Boolean cell67 = false;
	public Boolean cell68 = true;
	public Boolean cell69 = false;
	public Boolean cell70 = true;
	public Boolean cell71 = true;
	public Boolean cell72 = true;
	public Boolean cell73 = true;
	public Boolean cell74 = true;
	public Boolean cell75 = true;
	public Boolean cell76 = true;
	public Boolean cell77 = false;
	public Boolean cell78 = false;
	public Boolean cell79 = false;
	public Boolean cell80 = false;
	public Boolean cell81 = true;
	public Boolean cell82 = false;
	public Boolean cell83 = false;
	public Boolean cell84 = true;
	public Boolean cell85 = false;
	public Boolean cell86 = true;
	public Boolean cell87 = false;
	public Boolean cell88 = false;
	public Boolean cell89 = false;
	public Boolean cell90 = false;
	public Boolean cell91 = true;
	public Boolean cell92 = true;
	public Boolean cell93 = true;
	public Boolean cell94 = true;
	public Boolean cell95 = true;
	public Boolean cell96 = true;
	public Boolean cell97 = true;
	public Boolean cell98 = false;
	/**
	 * This final flag covers row 9, column 9. The constructor that follows is empty, so these
	 * defaults apply unchanged until other code assigns new values.
	 */
	public Boolean cell99 = false;



	// Constructor
	public ScoreLayoutSettings() {
	}





}
