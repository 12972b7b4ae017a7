/*
 * Converts a level number to a lowercase slug string with a switch and returns the same strings as
 * LevelKeyMapper.levelKeyFor for every input.
 */
package com.lantatia.wasla2019;

public final class LevelSlugMapper {

    /**
     * The switch unboxes nbr, so null throws NullPointerException. Example: 3 gives "level_three".
     */
    public static String levelSlugFor(Integer nbr) {
        String levelSlug;
        switch (nbr) {
            case 1:
                levelSlug = "level_one";
                break;
            case 2:
                levelSlug = "level_two";
                break;
            case 3:
                levelSlug = "level_three";
                break;
            case 4:
                levelSlug = "level_four";
                break;
            case 5:
                levelSlug = "level_five";
                break;
            case 6:
                levelSlug = "level_six";
                break;
            case 7:
                levelSlug = "level_seven";
                break;
            case 8:
                levelSlug = "level_eight";
                break;
            case 9:
                levelSlug = "level_nine";
                break;
            case 10:
                levelSlug = "level_ten";
                break;
            case 16:
                levelSlug = "level_sixteen";
                break;
            // Any number without a case, such as 0 or 12, gets the same slug as 16.
            default:
                levelSlug = "level_sixteen";
                break;
        }
        return levelSlug;
    }

}
