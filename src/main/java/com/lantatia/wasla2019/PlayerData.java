/*
 * Keeps one process-wide record of a match: the opponent's name, state, id and level, a cross
 * level, this player's number, and both players' scores. Every field and method is static, so all
 * callers share the same values; the setters overwrite them without checks, and reset() returns
 * them all to their starting values.
 */
package com.lantatia.wasla2019;

public final class PlayerData {
    /**
     * Starts null and reads as "" once reset() has run.
     */
    private static String opponentName;
    private static String opponentState;
    /**
     * opponentId and opponentLevel start null, as do opponentName and opponentState, until reset()
     * or a setter runs. Unboxing either number before that throws NullPointerException.
     */
    private static Integer opponentId;
    private static Integer opponentLevel;
    private static Integer crossLevel = 8;
    private static Integer playerNumber = 1;
    private static Integer opponentScore = 0;
    private static Integer playerScore = 0;


    public static Integer getPlayerScore() {
        return playerScore;
    }

    /**
     * Any Integer is accepted, null included, and after storing null, any code that unboxes
     * getPlayerScore() throws NullPointerException.
     */
    public static void setPlayerScore(Integer playerScore) {
        PlayerData.playerScore = playerScore;
    }

    public static Integer getOpponentScore() {
        return opponentScore;
    }

    public static void setOpponentScore(Integer opponentScore) {
        PlayerData.opponentScore = opponentScore;
    }

    public static String getOpponentName() {
        return opponentName;
    }

    public static void setOpponentName(String opponentName) {
        PlayerData.opponentName = opponentName;
    }

    public static String getOpponentState() {
        return opponentState;
    }

    public static void setOpponentState(String opponentState) {
        PlayerData.opponentState = opponentState;
    }

    public static Integer getOpponentId() {
        return opponentId;
    }

    /**
     * No range check: the value stays as given until reset() replaces it with 90000.
     */
    public static void setOpponentId(Integer opponentId) {
        PlayerData.opponentId = opponentId;
    }

    public static Integer getOpponentLevel() {
        return opponentLevel;
    }

    public static void setOpponentLevel(Integer opponentLevel) {
        PlayerData.opponentLevel = opponentLevel;
    }

    public static Integer getCrossLevel() {
        return crossLevel;
    }

    /**
     * Same default of 8 as the initializer; reset() restores 8, so a value set here lasts only
     * until the next reset.
     */
    public static void setCrossLevel(Integer crossLevel) {
        PlayerData.crossLevel = crossLevel;
    }

    public static Integer getPlayerNumber() {
        return playerNumber;
    }

    public static void setPlayerNumber(Integer playerNumber) {
        PlayerData.playerNumber = playerNumber;
    }

    /**
     * Puts every field back to its starting value. crossLevel, playerNumber, opponentScore and
     * playerScore match their initializers, but 90000 and 10 are set only here.
     */
    public static void reset(){
        opponentName = "";
        opponentState = "";
        opponentId = 90000;
        opponentLevel = 10;
        crossLevel = 8;
        playerNumber = 1;
        opponentScore = 0;
        playerScore = 0;
    }
}
