package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Static getters for the first row of getProfileRecords: six texts and seven counts. Every call
 * builds a new ProfileRepository and re-reads the list, so consecutive getters may read different
 * data.
 */
public final class LadderStore {

    static ProfileRepository st ;
    static ArrayList<PlayerRecord> list;

    // Reload the repository and its list on every call
    private static void init() {
        st = new ProfileRepository(MyApplication.getAppContext());
        list = st.database.getUsers();
    }

    /**
     * If the profile list is empty, get(0) throws IndexOutOfBoundsException. The same applies to
     * every getter here.
     */
    public final static String getText1 () {
        init();
        return list.get(0).name;
    }

    public final static String getText2 () {
        init();
        return list.get(0).sex;
    }

    public final static String getText3 () {
        init();
        return list.get(0).password;
    }

    public final static String getText4 () {
        init();
        return list.get(0).flag;
    }

    public final static String getText5 () {
        init();
        return list.get(0).email;
    }

    public final static String getText6 () {
        init();
        return list.get(0).inscriptionType;
    }

    public final static Integer getCount1 () {
        init();
        return list.get(0).level;
    }

    public final static Integer getCount2 () {
        init();
        return list.get(0).solde;
    }

    public final static Integer getCount3 () {
        init();
        return list.get(0).totalScore;
    }

    public final static Integer getCount4 () {
        init();
        return list.get(0).gamesTotal;
    }

    public final static Integer getCount5 () {
        init();
        return list.get(0).winsTotal;
    }

    public final static Integer getCount6 () {
        init();
        return list.get(0).lossesTotal;
    }

    public final static Integer getCount7 () {
        init();
        return list.get(0).drawsTotal;
    }
}
