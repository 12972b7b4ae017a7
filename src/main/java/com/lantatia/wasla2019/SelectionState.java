package com.lantatia.wasla2019;

/**
 * Process-wide static state: every caller reads and writes the same values. No method is
 * synchronized, so use from several threads needs outside coordination.
 */
public final class SelectionState {

    /**
     * Gives every field a non-null value. Before the first call, gameId, opponentId, opponentSolde,
     * points and the strings are still null.
     */
    public static void reset() {
        active = Boolean.TRUE;
        flag = Boolean.TRUE;
        count = 0;
        gameId = 0;
        opponentId = 0;
        lastMoverNumber = "";
        opponentAnswer = "";
        buttonName = "";
        opponentSolde = 0;
        points = 0;
        state = "";
        opponentLetters = "";
    }

    /**
     * Returns null if neither reset nor setGameId has run, and unboxing that null throws
     * NullPointerException.
     */
    public static Integer getGameId() {
        return gameId;
    }

    public static void setGameId(Integer newGameId) {
        gameId = newGameId;
    }

    public static Boolean getActive() {
        return active;
    }

    public static void setActive(Boolean isActive) {
        active = isActive;
    }

    public static void setCount(Integer newCount) {
        count = newCount;
    }

    public static void setFlag(Boolean value) {
        flag = value;
    }

    public static void setOpponentId(Integer newOpponentId) {
        opponentId = newOpponentId;
    }

    public static String getLastMoverNumber() {
        return lastMoverNumber;
    }

    public static void setLastMoverNumber(String newLastMoverNumber) {
        lastMoverNumber = newLastMoverNumber;
    }

    public static String getOpponentAnswer() {
        return opponentAnswer;
    }

    public static void setOpponentAnswer(String newOpponentAnswer) {
        opponentAnswer = newOpponentAnswer;
    }

    /**
     * String concatenation turns a null buttonName into the text "null", so this returns
     * "lettre_data_cross_null" before any button name is set. After setButtonName("3") it returns
     * "lettre_data_cross_3".
     */
    public static String getDataKey() {
        return "lettre_data_cross_" + buttonName;
    }

    public static void setButtonName(String newButtonName) {
        buttonName = newButtonName;
    }

    public static Integer getOpponentSolde() {
        return opponentSolde;
    }

    public static void setOpponentSolde(Integer newOpponentSolde) {
        opponentSolde = newOpponentSolde;
    }

    public static Integer getPoints() {
        return points;
    }

    public static void setPoints(Integer newPoints) {
        points = newPoints;
    }

    public static void setState(String newState) {
        state = newState;
    }

    public static void setOpponentLetters(String newOpponentLetters) {
        opponentLetters = newOpponentLetters;
    }

    /**
     * Static fields are initialized before any static method runs, so declaring them after the
     * methods changes nothing.
     */
    private static Integer gameId;
    private static Boolean active = Boolean.TRUE;
    private static Integer count = 0;
    private static Boolean flag = Boolean.TRUE;
    private static Integer opponentId;
    private static String lastMoverNumber;
    private static String opponentAnswer;
    private static String buttonName;
    private static Integer opponentSolde;
    private static Integer points;
    private static String state;
    private static String opponentLetters;
}
