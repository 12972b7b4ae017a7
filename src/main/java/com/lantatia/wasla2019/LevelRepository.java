package com.lantatia.wasla2019;

import android.content.Context;

import java.util.ArrayList;

/**
 * Pass-through to one WasslaDatabase; each method returns that store's result unchanged.
 */
public final class LevelRepository {

    private Context context;
    WasslaDatabase database;

    public LevelRepository(Context context){
        this.context = context;
        // Every repository opens its own WasslaDatabase on the given context.
        database = new WasslaDatabase(context);
    }

    public final ArrayList<Question> getQuestionsByLevel(Integer niveauL) {
        return this.database.getQuestionsByNiveau(niveauL);
    }

    public final ArrayList<Question> getQuestionsByLadder(Integer ladderL) {
        return this.database.getQuestionsByLadder(ladderL);
    }

    public final ArrayList<CrossSlotData> getLetterDataByName(String questionL) {
        return this.database.getLettreDataByName(questionL);
    }

    /**
     * The level argument is handed straight to the store method of a different name.
     */
    public final ArrayList<Integer> getLevelAndScore(Integer level) {
        return this.database.getLevelScoresByNumero(level);
    }

}
