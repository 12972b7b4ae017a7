/*
 * Turns a level number into a fixed lowercase key string using a switch, with no state and no
 * other input.
 */
package com.lantatia.wasla2019;

/**
 * Maps a level number to its level key; unknown numbers map to "level_sixteen".
 */
public final class LevelKeyMapper {

    /**
     * Switching on the Integer unboxes it, so a null argument throws NullPointerException instead
     * of reaching default. Example: 7 gives "level_seven" and 11 goes to default.
     */
    public static String levelKeyFor(Integer nbr) {
        String levelKey;
        switch (nbr) {
            case 1:
                levelKey = "level_one";
                break;
            case 2:
                levelKey = "level_two";
                break;
            case 3:
                levelKey = "level_three";
                break;
            case 4:
                levelKey = "level_four";
                break;
            case 5:
                levelKey = "level_five";
                break;
            case 6:
                levelKey = "level_six";
                break;
            case 7:
                levelKey = "level_seven";
                break;
            case 8:
                levelKey = "level_eight";
                break;
            case 9:
                levelKey = "level_nine";
                break;
            case 10:
                levelKey = "level_ten";
                break;
            // Case 16 and default return the same key, so 0, -1, 11 and 16 all yield it.
            case 16:
                levelKey = "level_sixteen";
                break;
            default:
                levelKey = "level_sixteen";
                break;
        }
        return levelKey;
    }
}
