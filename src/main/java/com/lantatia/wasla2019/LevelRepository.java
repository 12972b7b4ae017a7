package com.lantatia.wasla2019;

import android.content.Context;

import java.util.ArrayList;

/**
 * Pass-through to one ProgressStore; each method returns that store's result unchanged.
 */
public final class LevelRepository {

    private Context context;
    ProgressStore database;

    public LevelRepository(Context context){
        this.context = context;
        // Every repository opens its own ProgressStore on the given context.
        database = new ProgressStore(context);
    }

    public final ArrayList<CrossWord> getLevelsByStage(Integer niveauL) {
        return this.database.getQuestionsByNiveau(niveauL);
    }

    public final ArrayList<CrossWord> getLevelsByGroup(Integer ladderL) {
        return this.database.getQuestionsByLadder(ladderL);
    }

    public final ArrayList<AnswerEntry> getWordsMatching(String questionL) {
        return this.database.getLettresByName(questionL);
    }

    /**
     * The level argument is handed straight to the store method of a different name.
     */
    public final ArrayList<Integer> getCountsForStage(Integer level) {
        return this.database.getLevelCarteCross(level);
    }

}
