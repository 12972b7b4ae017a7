package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Loads the questions of the string-array resources into the question tables.
 */
public final class GameLogic {

    /**
     * While the quiz table is empty, the five seeders fill it (a_question_1..1692) and the six-word
     * table (b_six_word_question_1..600). Its rows are then copied into each crossword question
     * table that is empty: kalimatwasl_DB for the solo game, kalimatwasl_DB_Vs for the versus
     * game. Callers empty the table they count before calling.
     */
    public static void refreshQuestions() {
        QuizDatabase quiz = new QuizDatabase(MyApplication.getAppContext());
        ArrayList<Question> rows = quiz.getAllQuestions();
        if (rows.size() == 0) {
            QuestionSeeder.seedQuestions();
            QuestionSeeder2.seedQuestions();
            QuestionImporter.importQuestions();
            SixWordQuestionSeeder.loadSixWordQuestions();
            SixWordQuestionLoader.addSixWordQuestions();
            rows = quiz.getAllQuestions();
        }
        WasslaDatabase solo = new WasslaDatabase(MyApplication.getAppContext());
        CrossDatabase vs = new CrossDatabase(MyApplication.getAppContext());
        Boolean fillSolo = solo.getAllQuestions().size() == 0;
        Boolean fillVs = vs.getQuestions().size() == 0;
        for (Question q : rows) {
            if (fillSolo) {
                solo.insertQuestion(q.question, q.rep1, q.rep2, q.rep3, q.rep4, q.answer, q.questionLadder, q.niveau);
            }
            if (fillVs) {
                vs.insertQuestion(q.question, q.rep1, q.rep2, q.rep3, q.rep4, q.answer, q.questionLadder, q.niveau);
            }
        }
    }
}
