package com.lantatia.wasla2019;

import android.content.Context;

import java.util.ArrayList;

/**
 * Pass-through to a CrossDatabase that each instance builds for itself.
 */
public final class ProfileRepository {

    CrossDatabase database;

    private Context context;

    public ProfileRepository(Context context){
        this.context = context;
        database = new CrossDatabase(context);
    }

    public final ArrayList<CrossQuestion> getScores(Integer id) {
        return this.database.getQuestionsByLevel(id);
    }

    public final ArrayList<CrossQuestion> getHistory(Integer type) {
        return this.database.getQuestionsByLadder(type);
    }

    public final ArrayList<CrossSlotData> getCodes(String code) {
        return this.database.getLettresByName(code);
    }

    /**
     * Needs no instance and no database. Index 0 holds the current grid size and index 1 is always
     * 1, so a grid size of 8 gives [8, 1].
     */
    public static ArrayList<Integer> getDefaultValues() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(AppSettings.getGridSize());
        list.add(1);
        return list;
    }

    public final ArrayList<Integer> getCounts(Integer id) {
        return this.database.getLevelCarteCross(id);
    }

}
