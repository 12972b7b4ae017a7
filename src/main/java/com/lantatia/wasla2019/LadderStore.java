/*
 * Provides static getters for fields of the first PlayerRecord returned by ProfileRepository's
 * getUsers. Every getter calls init before it reads, so nothing is cached between calls. Two
 * getters called one after the other can see different rows if the stored data changes between
 * them.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

public final class LadderStore {

    static ProfileRepository repository ;
    /**
     * init replaces this list on each getter call, and only element 0 is ever read from it.
     */
    static ArrayList<PlayerRecord> list;

    // Reload the repository and its list on every call
    private static void init() {
        repository = new ProfileRepository(MyApplication.getAppContext());
        list = repository.database.getUsers();
    }

    /**
     * If getUsers returns an empty list, get(0) throws IndexOutOfBoundsException. The same holds
     * for every getter in this class.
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

    public final static String getUserInscriptionType () {
        init();
        return list.get(0).inscriptionType;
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

    public final static Integer getUserWinsTotal () {
        init();
        return list.get(0).winsTotal;
    }

    public final static Integer getUserLossesTotal () {
        init();
        return list.get(0).lossesTotal;
    }

    public final static Integer getUserDrawsTotal () {
        init();
        return list.get(0).drawsTotal;
    }
}
