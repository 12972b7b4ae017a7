/*
 * Builds a DatabaseManager from the given context and forwards two lookups to it unchanged:
 * questions by level, and integers by quiz group number.
 */
package com.lantatia.wasla2019;

import android.content.Context;

import java.util.ArrayList;

public final class LevelDataStore {
    /**
     * Left package-visible, and SoundPlayer reads the settings list through it.
     */
    DatabaseManager store;
    private Context context;

    public LevelDataStore(Context context) {
        this.context = context;
        store = new DatabaseManager(context);
    }

    public ArrayList<Question> getQuestionsByLevel(Integer niveau) {
        ArrayList<Question> list = store.getQuestionsByNiveau(niveau);

        return list;
    }
    public ArrayList<Integer> getStates(Integer groupNumber) {
        ArrayList<Integer> list = store.getQuizGroupsByNumber(groupNumber);

        return list;
    }


}
