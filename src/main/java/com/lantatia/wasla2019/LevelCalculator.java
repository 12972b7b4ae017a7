package com.lantatia.wasla2019;

/**
 * Each call builds a new WordRepository and reads one index. Index 2 is never read, and a list
 * shorter than four entries makes getFourthValue throw.
 */
public final class LevelCalculator {

    public static Integer getFirstValue(){
        WordRepository repo = new WordRepository(MyApplication.getAppContext());
        return (Integer) repo.database.getIntegerValues().get(0);
    }

    public static Integer getSecondValue(){
        WordRepository repo = new WordRepository(MyApplication.getAppContext());
        return (Integer) repo.database.getIntegerValues().get(1);
    }

    public static Integer getFourthValue(){
        WordRepository repo = new WordRepository(MyApplication.getAppContext());
        return (Integer) repo.database.getIntegerValues().get(3);
    }
}
