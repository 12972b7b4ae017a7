/*
 * Returns the localized display label for a level number by choosing one of eleven strings cached
 * from the application's resources when the class first loads.
 */
package com.lantatia.wasla2019;

public final class LevelLabelResolver {

    /**
     * These static finals are read once, on first use of the class, through
     * MyApplication.getInstance(). That instance must already return resources at that point, and
     * later configuration changes leave the cached text as it was.
     */
    private static final String levelLabel1 = MyApplication.getInstance().getResources().getString(R.string.niveau_1);
    private static final String levelLabel2 = MyApplication.getInstance().getResources().getString(R.string.niveau_2);
    private static final String levelLabel3 = MyApplication.getInstance().getResources().getString(R.string.niveau_3);
    private static final String levelLabel4 = MyApplication.getInstance().getResources().getString(R.string.niveau_4);
    private static final String levelLabel5 = MyApplication.getInstance().getResources().getString(R.string.niveau_5);
    private static final String levelLabel6 = MyApplication.getInstance().getResources().getString(R.string.niveau_6);
    private static final String levelLabel7 = MyApplication.getInstance().getResources().getString(R.string.niveau_7);
    private static final String levelLabel8 = MyApplication.getInstance().getResources().getString(R.string.niveau_8);
    private static final String levelLabel9 = MyApplication.getInstance().getResources().getString(R.string.niveau_9);
    private static final String levelLabel10 = MyApplication.getInstance().getResources().getString(R.string.niveau_10);
    private static final String levelLabel16 = MyApplication.getInstance().getResources().getString(R.string.niveau_16);

    /**
     * Each == against an int literal unboxes levelNumber, so null throws NullPointerException.
     * Numbers 1 to 10 map to their own label, and anything else, such as 0, 11 or 16, returns the
     * niveau_16 label.
     */
    public static String levelLabelFor(Integer levelNumber) {
        if (levelNumber == 1) return levelLabel1;
        else if (levelNumber == 2) return levelLabel2;
        else if (levelNumber == 3) return levelLabel3;
        else if (levelNumber == 4) return levelLabel4;
        else if (levelNumber == 5) return levelLabel5;
        else if (levelNumber == 6) return levelLabel6;
        else if (levelNumber == 7) return levelLabel7;
        else if (levelNumber == 8) return levelLabel8;
        else if (levelNumber == 9) return levelLabel9;
        else if (levelNumber == 10) return levelLabel10;
        else return levelLabel16;
    }
}
