/*
 * Holds the unlock points read for one player, with one Integer field per level and no logic
 * beyond storing them.
 */
package com.lantatia.wasla2019;

/**
 * One level_player row: the points that open levels 2 to 10 and 16.
 */
public final class LevelPoints {
    /**
     * Boxed Integers, so any of them can be null, and the constructor stores each value as passed
     * without checks.
     */
    Integer levelPoint2, levelPoint3, levelPoint4, levelPoint5, levelPoint6, levelPoint7, levelPoint8, levelPoint9,
            levelPoint10, levelPoint16;

    /**
     * Arguments are positional in level order 2 to 10, then 16, so swapping two silently mislabels
     * their levels.
     */
    public LevelPoints(Integer levelPoint2, Integer levelPoint3, Integer levelPoint4, Integer levelPoint5,
                       Integer levelPoint6, Integer levelPoint7, Integer levelPoint8, Integer levelPoint9,
                       Integer levelPoint10, Integer levelPoint16) {
        this.levelPoint2 = levelPoint2;
        this.levelPoint3 = levelPoint3;
        this.levelPoint4 = levelPoint4;
        this.levelPoint5 = levelPoint5;
        this.levelPoint6 = levelPoint6;
        this.levelPoint7 = levelPoint7;
        this.levelPoint8 = levelPoint8;
        this.levelPoint9 = levelPoint9;
        this.levelPoint10 = levelPoint10;
        this.levelPoint16 = levelPoint16;
    }
}
