package com.lantatia.wasla2019;

/**
 * Holds one grid slot: letters, start cell, length and direction. Index and hint are stored but
 * never read here. letters is the stored show flag ("true"/"false") read as a Boolean.
 */
public final class CrossSlotData {
    Boolean letters;
    Integer startRow, startCol, length, direction;
    private Integer index;
    private String hint;
    public CrossSlotData(Integer index, String hint, String letters, Integer startRow, Integer startCol, Integer length, Integer direction) {
        this.index = index;
        this.hint = hint;
        this.letters = Boolean.valueOf(letters);
        this.startRow = startRow;
        this.startCol = startCol;
        this.length = length;
        this.direction = direction;
    }
}
