package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Static getters for the first row of getQuizSettings. Every call builds a new LevelRepository and
 * re-reads the list, so two getters can see different rows if the data changes between calls.
 */
public final class QuestionStore {

    static LevelRepository st ;
    static ArrayList<LevelItem> list;

    // Reload the repository and its list on every call
    private static void init() {
        st = new LevelRepository(MyApplication.getAppContext());
        list = st.dao.getQuizSettings();
    }

    /**
     * If getQuizSettings returns an empty list, get(0) throws IndexOutOfBoundsException. The same
     * applies to every getter here.
     */
    public final static String getPrimaryText () {
        init();
        return list.get(0).primaryText;
    }

    public final static String getSecondaryText () {
        init();
        return list.get(0).secondaryText;
    }

    public final static String getTertiaryText () {
        init();
        return list.get(0).tertiaryText;
    }

    public final static String getQuaternaryText () {
        init();
        return list.get(0).quaternaryText;
    }

    public final static String getQuinaryText () {
        init();
        return list.get(0).quinaryText;
    }

    public final static Integer getPrimaryCount () {
        init();
        return list.get(0).primaryCount;
    }

    public final static Integer getSecondaryCount () {
        init();
        return list.get(0).secondaryCount;
    }

    public final static Integer getTertiaryCount () {
        init();
        return list.get(0).tertiaryCount;
    }

    public final static Integer getQuaternaryCount () {
        init();
        return list.get(0).quaternaryCount;
    }

    public final static Integer getQuinaryCount () {
        init();
        return list.get(0).quinaryCount;
    }
}
