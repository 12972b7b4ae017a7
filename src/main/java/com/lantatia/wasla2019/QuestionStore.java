package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Static getters for the first row of getAllUsers. Every call builds a new LevelRepository and
 * re-reads the list, so two getters can see different rows if the data changes between calls.
 */
public final class QuestionStore {

    static LevelRepository st ;
    static ArrayList<PlayerRecord> list;

    // Reload the repository and its list on every call
    private static void init() {
        st = new LevelRepository(MyApplication.getAppContext());
        list = st.database.getAllUsers();
    }

    /**
     * If getAllUsers returns an empty list, get(0) throws IndexOutOfBoundsException. The same
     * applies to every getter here.
     */
    public final static String getPrimaryText () {
        init();
        return list.get(0).name;
    }

    public final static String getSecondaryText () {
        init();
        return list.get(0).sex;
    }

    public final static String getTertiaryText () {
        init();
        return list.get(0).password;
    }

    public final static String getQuaternaryText () {
        init();
        return list.get(0).flag;
    }

    public final static String getQuinaryText () {
        init();
        return list.get(0).email;
    }

    public final static Integer getPrimaryCount () {
        init();
        return list.get(0).level;
    }

    public final static Integer getSecondaryCount () {
        init();
        return list.get(0).solde;
    }

    public final static Integer getTertiaryCount () {
        init();
        return list.get(0).totalScore;
    }

    public final static Integer getQuaternaryCount () {
        init();
        return list.get(0).gamesTotal;
    }

    public final static Integer getQuinaryCount () {
        init();
        return list.get(0).drawsJournee;
    }
}
