package com.lantatia.wasla2019;

/**
 * Each call builds a new LevelRepository and reads one index. Index 2 is never read, and a list
 * shorter than four entries makes getFourthValue throw.
 */
public final class LevelCalculator {

    public static Integer getFirstValue(){
        LevelRepository repo = new LevelRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(0);
    }

    public static Integer getSecondValue(){
        LevelRepository repo = new LevelRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(1);
    }

    public static Integer getFourthValue(){
        LevelRepository repo = new LevelRepository(MyApplication.getAppContext());
        return repo.database.getPlayerPosition().get(3);
    }
}
