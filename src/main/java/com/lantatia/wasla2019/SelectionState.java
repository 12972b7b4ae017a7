package com.lantatia.wasla2019;

/**
 * Process-wide static state: every caller reads and writes the same values. No method is
 * synchronized, so use from several threads needs outside coordination.
 */
public final class SelectionState {

    /**
     * Gives every field a non-null value. Before the first call, level, stage, score, points and
     * the strings are still null.
     */
    public static void reset() {
        active = Boolean.TRUE;
        flag = Boolean.TRUE;
        count = 0;
        level = 0;
        stage = 0;
        title = "";
        message = "";
        suffix = "";
        score = 0;
        points = 0;
        label = "";
        note = "";
    }

    /**
     * Returns null if neither reset nor setLevel has run, and unboxing that null throws
     * NullPointerException.
     */
    public static Integer getLevel() {
        return level;
    }

    public static void setLevel(Integer newLevel) {
        level = newLevel;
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

    public static void setStage(Integer newStage) {
        stage = newStage;
    }

    public static String getTitle() {
        return title;
    }

    public static void setTitle(String newTitle) {
        title = newTitle;
    }

    public static String getMessage() {
        return message;
    }

    public static void setMessage(String newMessage) {
        message = newMessage;
    }

    /**
     * String concatenation turns a null suffix into the text "null", so this returns
     * "lettre_data_cross_null" before any suffix is set. After setSuffix("3") it returns
     * "lettre_data_cross_3".
     */
    public static String getDataKey() {
        return "lettre_data_cross_" + suffix;
    }

    public static void setSuffix(String newSuffix) {
        suffix = newSuffix;
    }

    public static Integer getScore() {
        return score;
    }

    public static void setScore(Integer newScore) {
        score = newScore;
    }

    public static Integer getPoints() {
        return points;
    }

    public static void setPoints(Integer newPoints) {
        points = newPoints;
    }

    public static void setLabel(String newLabel) {
        label = newLabel;
    }

    public static void setNote(String newNote) {
        note = newNote;
    }

    /**
     * Static fields are initialized before any static method runs, so declaring them after the
     * methods changes nothing.
     */
    private static Integer level;
    private static Boolean active = Boolean.TRUE;
    private static Integer count = 0;
    private static Boolean flag = Boolean.TRUE;
    private static Integer stage;
    private static String title;
    private static String message;
    private static String suffix;
    private static Integer score;
    private static Integer points;
    private static String label;
    private static String note;
}
