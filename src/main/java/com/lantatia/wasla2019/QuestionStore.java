package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Static getters for the first row of getAllUsers. Every call builds a new LevelRepository and
 * re-reads the list, so two getters can see different rows if the data changes between calls.
 */
public final class QuestionStore {

    static LevelRepository repository ;
    static ArrayList<PlayerRecord> list;

    // Reload the repository and its list on every call
    private static void init() {
        repository = new LevelRepository(MyApplication.getAppContext());
        list = repository.database.getAllUsers();
    }

    /**
     * If getAllUsers returns an empty list, get(0) throws IndexOutOfBoundsException. The same
     * applies to every getter here.
     */
    public final static String getUserName () {
        init();
        return list.get(0).name;
    }

    public final static String getUserSex () {
        init();
        return list.get(0).sex;
    }

    public final static String getUserPassword () {
        init();
        return list.get(0).password;
    }

    public final static String getUserState () {
        init();
        return list.get(0).flag;
    }

    public final static String getUserEmail () {
        init();
        return list.get(0).email;
    }

    public final static Integer getUserLevel () {
        init();
        return list.get(0).level;
    }

    public final static Integer getUserSolde () {
        init();
        return list.get(0).solde;
    }

    public final static Integer getUserScoreTotal () {
        init();
        return list.get(0).totalScore;
    }

    public final static Integer getUserGamesTotal () {
        init();
        return list.get(0).gamesTotal;
    }

    // The daily draws column is written 1 on insert and 0 once the profile is registered.
    public final static Integer getRegistrationPending () {
        init();
        return list.get(0).drawsJournee;
    }
}
