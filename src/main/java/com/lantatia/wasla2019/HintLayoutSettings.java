/*
 * Collects the settings for a hint layout in plain fields: a label/text/order entry list,
 * horizontal and vertical direction strings, and a 10 by 10 grid of Boolean cell flags. The class
 * has no logic. Initializers set every default, and other classes in the package read or replace
 * the fields directly.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

//-----------------------------------------------------------------------------
// Class HintLayoutSettings

public final class HintLayoutSettings {

	/**
	 * HintEntry is an inner class, not a static nested one, so each entry must be created from a
	 * HintLayoutSettings instance: hints.new HintEntry(label, text, order).
	 */
	public final class HintEntry {
		/**
		 * These fields have package access and no getters. Their null defaults are always replaced
		 * by whatever the constructor receives.
		 */
		String label = null;
		String text = null;
		Integer order = null;
	
		/**
		 * Stores the arguments without validation. A null order is kept, and it throws
		 * NullPointerException only if later unboxed to int.
		 */
		public HintEntry(String label, String text, Integer order) {
			this.label = label;
			this.text = text;
			this.order = order;
		}
	}

	// Data
	String horizontalDirection = "right";
	/**
	 * This and horizontalDirection are package-private, with defaults "down" and "right". Neither
	 * is read anywhere in this class.
	 */
	String verticalDirection = "down";
	
	/**
	 * Never initialized here, so entries is null on a new instance. A list must be assigned before
	 * use, or add and iteration throw NullPointerException.
	 */
	public ArrayList<HintEntry> entries; 	

	// Cell flags, indexed by row and column
	public Boolean cell00 = false;
	/**
	 * The digits give row then column, so cell01 is row 0, column 1 and cell56 is row 5, column 6.
	 * That makes 100 flags, cell00 to cell99.
	 */
	public Boolean cell01 = false;
	public Boolean cell02 = false;
	public Boolean cell03 = true;
	public Boolean cell04 = true;
	public Boolean cell05 = true;
	public Boolean cell06 = true;
	public Boolean cell07 = true;
	public Boolean cell08 = true;
	public Boolean cell09 = true;
	public Boolean cell10 = false;
	public Boolean cell11 = false;
	public Boolean cell12 = false;
	public Boolean cell13 = true;
	public Boolean cell14 = false;
	public Boolean cell15 = false;
	public Boolean cell16 = true;
	public Boolean cell17 = false;
	public Boolean cell18 = false;
	public Boolean cell19 = true;
	public Boolean cell20 = false;
	public Boolean cell21 = false;
	public Boolean cell22 = false;
	public Boolean cell23 = true;
	public Boolean cell24 = false;
	public Boolean cell25 = false;
	public Boolean cell26 = true;
	public Boolean cell27 = false;
	public Boolean cell28 = false;
	public Boolean cell29 = true;
	/**
	 * Each flag is a boxed Boolean that may also hold null. Using a null flag as a condition
	 * throws NullPointerException when it is unboxed.
	 */
	public Boolean cell30 = false;
	public Boolean cell31 = false;
	public Boolean cell32 = false;
	public Boolean cell33 = true;
	public Boolean cell34 = false;
	public Boolean cell35 = true;
	public Boolean cell36 = true;
	public Boolean cell37 = true;
	public Boolean cell38 = true;
	public Boolean cell39 = true;
	public Boolean cell40 = true;
	public Boolean cell41 = true;
	public Boolean cell42 = true;
	public Boolean cell43 = true;
	public Boolean cell44 = true;
	public Boolean cell45 = true;
	public Boolean cell46 = false;
	public Boolean cell47 = true;
	public Boolean cell48 = false;
	public Boolean cell49 = false;
	public Boolean cell50 = true;
	public Boolean cell51 = false;
	public Boolean cell52 = true;
	public Boolean cell53 = false;
	public Boolean cell54 = false;
	public Boolean cell55 = true;
	public Boolean cell56 = true;
	public Boolean cell57 = true;
	public Boolean cell58 = true;
	public Boolean cell59 = true;
	public Boolean cell60 = true;
	public Boolean cell61 = true;
	public Boolean cell62 = true;
	public Boolean cell63 = true;
	public Boolean cell64 = true;
	public Boolean cell65 = true;
	public Boolean cell66 = false;
	public Boolean cell67 = true;
	public Boolean cell68 = false;
	public Boolean cell69 = true;
	public Boolean cell70 = true;
	public Boolean cell71 = false;
	public Boolean cell72 = true;
	public Boolean cell73 = false;
	public Boolean cell74 = false;
	public Boolean cell75 = true;
	public Boolean cell76 = true;
	public Boolean cell77 = true;
	public Boolean cell78 = true;
	public Boolean cell79 = true;
	public Boolean cell80 = true;
	public Boolean cell81 = true;
	public Boolean cell82 = true;
	public Boolean cell83 = false;
	public Boolean cell84 = false;
	public Boolean cell85 = true;
	public Boolean cell86 = false;
	public Boolean cell87 = false;
	public Boolean cell88 = false;
	public Boolean cell89 = true;
	public Boolean cell90 = false;
	public Boolean cell91 = false;
	public Boolean cell92 = true;
	public Boolean cell93 = true;
	public Boolean cell94 = true;
	public Boolean cell95 = true;
	public Boolean cell96 = true;
	public Boolean cell97 = false;
	public Boolean cell98 = false;
	/**
	 * This is the last cell, row 9, column 9. Since the constructor below is empty, these
	 * initializer values are what every instance starts with.
	 */
	public Boolean cell99 = true;



	// Constructor
	public HintLayoutSettings() {
	}





}
