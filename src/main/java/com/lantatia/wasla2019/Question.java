package com.lantatia.wasla2019;

/**
 * One question row (question_online, question): the question, its four replies, the true reply
 * (the word the crossword and the letter games expect), the ladder number and the level.
 */
public final class Question {
    Integer id;
    String question;
    String rep1, rep2, rep3, rep4;
    String answer;
    Integer questionLadder;
    Integer niveau;

    public Question(Integer id, String question, String rep1, String rep2, String rep3, String rep4, String answer,
                    Integer questionLadder, Integer niveau) {
        this.id = id;
        this.question = question;
        this.rep1 = rep1;
        this.rep2 = rep2;
        this.rep3 = rep3;
        this.rep4 = rep4;
        this.answer = answer;
        this.questionLadder = questionLadder;
        this.niveau = niveau;
    }
}
