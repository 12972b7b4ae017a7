/*
 * Static quiz settings: private fields with initial values, getters that return fixed numbers for
 * the timer, question count, rewards and costs, and getFirstLevelCode, which builds a new
 * LevelRepository and returns the level of the first user it lists.
 */
package com.lantatia.wasla2019;

public final class GameConstants {
	
	private static String yearLabel = "2015";
	private static Integer counter = 1;
	private static Boolean hintsEnabled = false;
    private static Integer maxWrong = 10;
    private static Boolean musicOn = true;
    private static Integer pointsPerHit = 100;
    private static Integer maxScore = 500;
    private static Integer bonus = 200;

    private static Integer startLevel = 1;
    private static Integer startStage = 1;
    private static Integer startRound = 1;
    public static String defaultName = "Robo";
    
	public static void incrementCounter() {
		counter = counter+1;
	}
	
	public static Integer getTimerSeconds() {
		Integer seconds = 20;
		return seconds;
	}
	
	/**
	 * ResultPopup2 has exactly ten ladder images and indexes them up to this count, so the count
	 * must not exceed ten.
	 */
	public static Integer getQuestionCount() {
		return 10;
	}

	public static Integer getRewardPerStar() {
		return 100;
	}

	public static Integer getRemoveAnswersCost() {
		return 100;
	}

	public static Integer getPenalty() {
		// Negative so callers can add it to a balance; ResultPopup2 adds three of it, -90.
		return -30;
	}

	public static Integer getChangeQuestionCost() {
		return 200;
	}

	public static Integer getConsultationCost() {
		return 300;
	}
	
	public static Integer getFirstLevelCode() {
		return new LevelRepository(MyApplication.getAppContext()).database.getAllUsers().get(0).level;
	}
	
	public static Integer getBonus() {
		return bonus;
	}
	
	
}
