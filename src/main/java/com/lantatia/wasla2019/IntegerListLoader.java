/*
 * Wraps a QuizDatabase built from the given context and passes each group's quiz-settings lookup
 * straight to it.
 */
package com.lantatia.wasla2019;

import android.content.Context;

import java.util.ArrayList;

public final class IntegerListLoader {
    private Context context;
    QuizDatabase quizDatabase;

    public  IntegerListLoader(Context ctx)
    {
        this.context=ctx;
        this.quizDatabase=new QuizDatabase(context);
    }
    public ArrayList<Integer> getQuizSettings(Integer groupId){
        return this.quizDatabase.getQuizSettingsByGroup(groupId);
    }
}
