package com.lantatia.wasla2019;

/**
 * Each call builds a new WordRepository2 and reads one index. Index 2 is never read, and fewer
 * than four stored values makes getFourthValue throw.
 */
public final class LevelCalculator2 {

    public static Integer getFirstValue(){
        WordRepository2 repo = new WordRepository2(MyApplication.getAppContext());
        return (Integer) repo.database.getStoredValues().get(0);
    }

    public static Integer getSecondValue(){
        WordRepository2 repo = new WordRepository2(MyApplication.getAppContext());
        return (Integer) repo.database.getStoredValues().get(1);
    }

    public static Integer getFourthValue(){
        WordRepository2 repo = new WordRepository2(MyApplication.getAppContext());
        return (Integer) repo.database.getStoredValues().get(3);
    }
}
