package com.lantatia.wasla2019;

/**
 * Each call builds a new LevelRepository and reads one index of the player position row:
 * numero_question_now, numero_question_in_level_now or level_now. Index 2 is never read, and a
 * list shorter than four entries makes getCurrentLevel throw.
 */
public final class LevelCalculator {

    public static Integer getCurrentQuestionNumber(){
        LevelRepository repo = new LevelRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(0);
    }

    public static Integer getCurrentQuestionInLevel(){
        LevelRepository repo = new LevelRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(1);
    }

    public static Integer getCurrentLevel(){
        LevelRepository repo = new LevelRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(3);
    }
}
