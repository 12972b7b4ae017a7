package com.lantatia.wasla2019;

/**
 * Each call builds a new ProfileRepository and reads one index. Index 2 is never read, and fewer
 * than four stored values makes getFourthValue throw.
 */
public final class LevelCalculator2 {

    public static Integer getFirstValue(){
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(0);
    }

    public static Integer getSecondValue(){
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(1);
    }

    public static Integer getFourthValue(){
        ProfileRepository repo = new ProfileRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(3);
    }
}
