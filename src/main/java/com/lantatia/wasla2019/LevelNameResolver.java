/*
 * Returns the localized level name for a number from eleven strings cached when the class first
 * loads. It reads the same niveau_ resource ids as LevelLabelResolver, so the two give equal text
 * for any given number.
 */
package com.lantatia.wasla2019;

public final class LevelNameResolver {

    /**
     * Loaded once at class initialization through MyApplication.getInstance(), so that call must
     * succeed at first use. The cached values stay fixed afterwards.
     */
    private static final String levelName1 = MyApplication.getInstance().getResources().getString(R.string.niveau_1);
    private static final String levelName2 = MyApplication.getInstance().getResources().getString(R.string.niveau_2);
    private static final String levelName3 = MyApplication.getInstance().getResources().getString(R.string.niveau_3);
    private static final String levelName4 = MyApplication.getInstance().getResources().getString(R.string.niveau_4);
    private static final String levelName5 = MyApplication.getInstance().getResources().getString(R.string.niveau_5);
    private static final String levelName6 = MyApplication.getInstance().getResources().getString(R.string.niveau_6);
    private static final String levelName7 = MyApplication.getInstance().getResources().getString(R.string.niveau_7);
    private static final String levelName8 = MyApplication.getInstance().getResources().getString(R.string.niveau_8);
    private static final String levelName9 = MyApplication.getInstance().getResources().getString(R.string.niveau_9);
    private static final String levelName10 = MyApplication.getInstance().getResources().getString(R.string.niveau_10);
    private static final String levelName16 = MyApplication.getInstance().getResources().getString(R.string.niveau_16);

    /**
     * levelNumber is unboxed for each comparison, so null throws NullPointerException. Example: 4
     * returns levelName4, while 12 fails every test and returns levelName16.
     */
    public static String levelNameFor(Integer levelNumber) {
        if (levelNumber == 1) return levelName1;
        else if (levelNumber == 2) return levelName2;
        else if (levelNumber == 3) return levelName3;
        else if (levelNumber == 4) return levelName4;
        else if (levelNumber == 5) return levelName5;
        else if (levelNumber == 6) return levelName6;
        else if (levelNumber == 7) return levelName7;
        else if (levelNumber == 8) return levelName8;
        else if (levelNumber == 9) return levelName9;
        else if (levelNumber == 10) return levelName10;
        else return levelName16;
    }
}
