package com.lantatia.wasla2019;

/**
 * All fields and methods are static, so the whole process shares one player record. A value set
 * anywhere is seen everywhere.
 */
public final class PlayerData {
    private static String message;
    private static String label;
    /**
     * timeLimit and retryLimit start null, as do message and label, until reset() or a setter
     * runs. Unboxing either limit before that throws NullPointerException.
     */
    private static Integer timeLimit;
    private static Integer retryLimit;
    private static Integer gridSize = 8;
    private static Integer level = 1;
    private static Integer score = 0;
    private static Integer bonus = 0;


    public static Integer getBonus() {
        return bonus;
    }

    public static void setBonus(Integer bonus) {
        PlayerData.bonus = bonus;
    }

    public static Integer getScore() {
        return score;
    }

    public static void setScore(Integer score) {
        PlayerData.score = score;
    }

    public static String getMessage() {
        return message;
    }

    public static void setMessage(String message) {
        PlayerData.message = message;
    }

    public static String getLabel() {
        return label;
    }

    public static void setLabel(String label) {
        PlayerData.label = label;
    }

    public static Integer getTimeLimit() {
        return timeLimit;
    }

    public static void setTimeLimit(Integer timeLimit) {
        PlayerData.timeLimit = timeLimit;
    }

    public static Integer getRetryLimit() {
        return retryLimit;
    }

    public static void setRetryLimit(Integer retryLimit) {
        PlayerData.retryLimit = retryLimit;
    }

    public static Integer getGridSize() {
        return gridSize;
    }

    public static void setGridSize(Integer gridSize) {
        PlayerData.gridSize = gridSize;
    }

    public static Integer getLevel() {
        return level;
    }

    public static void setLevel(Integer level) {
        PlayerData.level = level;
    }

    /**
     * Puts every field back to its starting value. gridSize, level, score and bonus match their
     * initializers, but 90000 and 10 are set only here.
     */
    public static void reset(){
        message = "";
        label = "";
        timeLimit = 90000;
        retryLimit = 10;
        gridSize = 8;
        level = 1;
        score = 0;
        bonus = 0;
    }
}
