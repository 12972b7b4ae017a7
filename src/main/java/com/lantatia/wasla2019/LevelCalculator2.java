package com.lantatia.wasla2019;

/**
 * Each call builds a new ProfileRepository and reads one index of the player position row:
 * numero_question_now, numero_question_in_level_now or level_now. Index 2 is never read, and
 * fewer than four stored values makes getCurrentLevel throw.
 */
public final class LevelCalculator2 {

    public static Integer getCurrentQuestionNumber(){
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(0);
    }

    public static Integer getCurrentQuestionInLevel(){
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(1);
    }

    public static Integer getCurrentLevel(){
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(3);
    }
}
