package com.lantatia.wasla2019;

import android.content.Context;

import java.util.ArrayList;

/**
 * Each instance builds its own DatabaseManager. Both getters return the store's lists unchanged.
 */
public final class LevelDataStore {
    DatabaseManager store;
    private Context context;

    public LevelDataStore(Context context) {
        this.context = context;
        store = new DatabaseManager(context);
    }

    public ArrayList<Question> getLevels(Integer q) {
        ArrayList<Question> list = store.getQuestionsByNiveau(q);

        return list;
    }
    public ArrayList<Integer> getStates(Integer g) {
        ArrayList<Integer> list = store.getQuizGroupsByNumber(g);

        return list;
    }


}
