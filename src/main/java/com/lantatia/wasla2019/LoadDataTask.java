/*
 * Runs first-launch data setup off the main thread for the Splach screen, then hands off to
 * NextScreenTask. doInBackground reloads questions through GameLogic.refreshQuestions when the
 * stored set is empty or holds fewer than 1200 rows, then seeds level, score, quiz-settings and
 * quiz-group rows only where those tables are empty, so a rerun leaves existing progress alone.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

public final class LoadDataTask extends AsyncTask{

    private Splach splash;
    private String errorMessage = "error loading";
    WasslaDatabase database;
    LevelRepository repository;
    Context context;

    public LoadDataTask(Context context) {

        // The context must be a Splach, or this cast throws ClassCastException at construction.
        this.splash = (Splach) context;
        this.database = new WasslaDatabase(MyApplication.getAppContext());
        this.repository = new LevelRepository(MyApplication.getAppContext());
        this.context = context;
    }

    @Override
    protected final void onPreExecute() {

    }

    @Override
    protected final Object doInBackground(Object[] params) {

        // Flag 0: questions are wiped first, then reloaded, and the flag is set to 1 only when a
        // reload ran; a count of 1200 or more leaves it at 0. Values other than 0 and 1 skip
        // question handling.
        if(repository.database.getXmlValues().get(0)==0){
            // delete Questions
            database.deleteQuestions();
            if(repository.database.getAllQuestions().size()==0) {

                GameLogic.refreshQuestions();
                database.setXmlPrin(1);
            } else if(repository.database.getAllQuestions().size()<1200) {
                database.deleteQuestions();
                GameLogic.refreshQuestions();
                database.setXmlPrin(1);
            }
        } else if(repository.database.getXmlValues().get(0)==1) {
            // Flag 1: reload only when empty, or clear and reload when under 1200.
            if(repository.database.getAllQuestions().size()==0) {
                GameLogic.refreshQuestions();
            } else if(repository.database.getAllQuestions().size()<1200) {
                database.deleteQuestions();
                GameLogic.refreshQuestions();
            }
        }
        if(Integer.valueOf(repository.database.getLevelCarteCross().size()) == 0) {
            database.insertLevelCarteCross(1, 1);
        }
        if(Integer.valueOf(repository.database.getLevelScores().size()) == 0) {
            database.insertLevelScore(1, 0);
        }
        // The stage rows of cards 1..100, as the replay reset writes them: 0 = the stage is still to
        // play, stage A (quiz) on 4, 7, 10, .., 100 and stage B (six words) on 6, 15, 24, .., 96.
        QuizDatabase quizDatabase = new QuizDatabase(MyApplication.getAppContext());
        if(quizDatabase.getQuizSettings().size() == 0) {
            for (int n = 1; n <= 100; n++) {
                // n = 1 gives 1 because n > 3 fails although 1 % 3 == 1; n = 4 gives 0.
                quizDatabase.insertQuizManagement(n, n > 3 && n % 3 == 1 ? 0 : 1, 0, 0, 0);
            }
        }
        DatabaseManager databaseManager = new DatabaseManager(MyApplication.getAppContext());
        if(databaseManager.getAllQuizGroups().size() == 0) {
            for (int n = 1; n <= 100; n++) {
                databaseManager.insertQuizGroup(n, n % 9 == 6 ? 0 : 1, 0, 0, 0);
            }
        }
        return "done";
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {

    }

    @Override
    protected final void onPostExecute(Object result) {
        // Runs on the main thread after seeding finishes; the "done" result is ignored.
        new NextScreenTask(splash).execute();
    }
}
