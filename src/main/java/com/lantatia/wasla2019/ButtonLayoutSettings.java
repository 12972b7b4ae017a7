/*
 * Keeps the settings for a button layout in public and package-level fields: an entries list, two
 * direction strings and a 10 by 10 grid of Boolean cell flags. No method here computes anything.
 * Values come from field initializers, and other package code reads or overwrites the fields
 * directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

//-----------------------------------------------------------------------------
// Class ButtonLayoutSettings

public final class ButtonLayoutSettings {

	/**
	 * Because ButtonEntry is an inner, non-static class, each instance needs an enclosing
	 * ButtonLayoutSettings, as in buttons.new ButtonEntry(label, text, order).
	 */
	public final class ButtonEntry {
		/**
		 * These fields are reachable only inside com.lantatia.wasla2019, since there are no
		 * getters. The constructor overwrites the null defaults every time.
		 */
		String label = null;
		String text = null;
		Integer order = null;
	
		/**
		 * Assigns the arguments unchanged, nulls included. A null order only fails later, when
		 * something unboxes it to int.
		 */
		public ButtonEntry(String label, String text, Integer order) {
			this.label = label;
			this.text = text;
			this.order = order;
		}
	}

	// Data
	String horizontalDirection = "right";
	/**
	 * Package-private with a default of "down", like horizontalDirection's "right". This class
	 * never consults either one.
	 */
	String verticalDirection = "down";
	
	/**
	 * No list is constructed for entries, so it is null until some code assigns one. Calling add
	 * or iterating before that throws NullPointerException.
	 */
	public ArrayList<ButtonEntry> entries;

	// Cell flags, indexed by row and column
	public Boolean cell00 = true;
	/**
	 * The suffix is row then column: cell01 is row 0, column 1, and cell42 is row 4, column 2. The
	 * 100 fields run from cell00 to cell99.
	 */
	public Boolean cell01 = true;
	public Boolean cell02 = true;
	public Boolean cell03 = true;
	public Boolean cell04 = true;
	public Boolean cell05 = true;
	public Boolean cell06 = true;
	public Boolean cell07 = true;
	public Boolean cell08 = false;
	public Boolean cell09 = false;
	public Boolean cell10 = true;
	public Boolean cell11 = false;
	public Boolean cell12 = true;
	public Boolean cell13 = false;
	public Boolean cell14 = true;
	public Boolean cell15 = false;
	public Boolean cell16 = false;
	public Boolean cell17 = false;
	public Boolean cell18 = false;
	public Boolean cell19 = false;
	public Boolean cell20 = true;
	public Boolean cell21 = true;
	public Boolean cell22 = true;
	public Boolean cell23 = true;
	public Boolean cell24 = true;
	public Boolean cell25 = false;
	public Boolean cell26 = false;
	public Boolean cell27 = true;
	public Boolean cell28 = false;
	public Boolean cell29 = false;
	/**
	 * All flags are boxed Boolean, so any of them can be set to null. Unboxing a null flag, for
	 * example in an if, throws NullPointerException.
	 */
	public Boolean cell30 = true;
	public Boolean cell31 = false;
	public Boolean cell32 = true;
	public Boolean cell33 = false;
	public Boolean cell34 = true;
	public Boolean cell35 = false;
	public Boolean cell36 = false;
	public Boolean cell37 = true;
	public Boolean cell38 = true;
	public Boolean cell39 = true;
	public Boolean cell40 = true;
	public Boolean cell41 = false;
	public Boolean cell42 = true;
	public Boolean cell43 = false;
	public Boolean cell44 = false;
	public Boolean cell45 = false;
	public Boolean cell46 = false;
	public Boolean cell47 = true;
	public Boolean cell48 = false;
	public Boolean cell49 = true;
	public Boolean cell50 = true;
	public Boolean cell51 = true;
	public Boolean cell52 = true;
	public Boolean cell53 = true;
	public Boolean cell54 = true;
	public Boolean cell55 = false;
	public Boolean cell56 = true;
	public Boolean cell57 = true;
	public Boolean cell58 = true;
	public Boolean cell59 = true;
	public Boolean cell60 = true;
	public Boolean cell61 = false;
	public Boolean cell62 = false;
	public Boolean cell63 = false;
	public Boolean cell64 = true;
	public Boolean cell65 = false;
	public Boolean cell66 = true;
	public Boolean cell67 = false;
	public Boolean cell68 = false;
	public Boolean cell69 = true;
	public Boolean cell70 = false;
	public Boolean cell71 = true;
	public Boolean cell72 = true;
	public Boolean cell73 = true;
	public Boolean cell74 = true;
	public Boolean cell75 = true;
	public Boolean cell76 = true;
	public Boolean cell77 = true;
	public Boolean cell78 = false;
	public Boolean cell79 = true;
	public Boolean cell80 = false;
	public Boolean cell81 = true;
	public Boolean cell82 = false;
	public Boolean cell83 = false;
	public Boolean cell84 = true;
	public Boolean cell85 = false;
	public Boolean cell86 = true;
	public Boolean cell87 = false;
	public Boolean cell88 = false;
	public Boolean cell89 = true;
	public Boolean cell90 = true;
	public Boolean cell91 = true;
	public Boolean cell92 = true;
	public Boolean cell93 = true;
	public Boolean cell94 = true;
	public Boolean cell95 = true;
	public Boolean cell96 = true;
	public Boolean cell97 = true;
	public Boolean cell98 = true;
	/**
	 * This is the final flag, row 9, column 9. The constructor below is empty, so instances differ
	 * only after other code changes their fields.
	 */
	public Boolean cell99 = true;


	// Constructor
	public ButtonLayoutSettings() {
	}



}
