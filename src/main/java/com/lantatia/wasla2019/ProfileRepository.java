/*
 * Gives callers level, question and letter data from a CrossDatabase: each instance opens its own
 * CrossDatabase and forwards its calls there, while the two static methods work without an
 * instance, reading the crossword level from PlayerData or querying level_carte_cross_vs directly.
 */
package com.lantatia.wasla2019;

import android.content.Context;

import java.util.ArrayList;

public final class ProfileRepository {

    CrossDatabase database;

    private Context context;

    public ProfileRepository(Context context){
        this.context = context;
        // Opened per repository, so every new ProfileRepository, such as those SoundHelperVs
        // builds on each sound call, creates another CrossDatabase.
        database = new CrossDatabase(context);
    }

    public final ArrayList<Question> getQuestionsByLevel(Integer id) {
        return this.database.getQuestionsByLevel(id);
    }

    public final ArrayList<Question> getQuestionsByLadder(Integer type) {
        return this.database.getQuestionsByLadder(type);
    }

    public final ArrayList<CrossSlotData> getLetterDataByName(String code) {
        return this.database.getLettresByName(code);
    }

    /**
     * Needs no instance and no database. Index 0 holds the match's crossword level and index 1 is
     * always 1, so level 8 gives [8, 1].
     */
    public static ArrayList<Integer> getCrossLevelValues() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(PlayerData.getCrossLevel());
        list.add(1);
        return list;
    }

    /**
     * Level numbers stored in level_carte_cross_vs (one row once SplashLoadTask has seeded it).
     */
    public static ArrayList<Integer> getAllLevels() {
        ArrayList<Integer> levels = new ArrayList<>();
        android.database.Cursor cursor = new CrossDatabase(MyApplication.getAppContext()).dbHelper.getReadableDatabase()
                .query("level_carte_cross_vs", new String[]{"numero_level_carte_cross"}, null, null, null, null, null);
        while (cursor.moveToNext()) levels.add(cursor.getInt(0));
        // Closed only after every row is read; an empty table yields an empty list.
        cursor.close();
        return levels;
    }

    public final ArrayList<Integer> getLevelAndScore(Integer id) {
        // Returns CrossDatabase.getLevelCarteCross for the given id unchanged.
        return this.database.getLevelCarteCross(id);
    }

}
