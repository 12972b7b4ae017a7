package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * The word the player pressed on the versus grid. LetterCell2 fills it, and
 * Carte_Cross_Question_Vs passes its values to CrossLevel.showQuestion once the server has
 * accepted the move.
 */
public final class SelectedCell {
    Integer cellId;
    ArrayList<Integer> letter;
    ArrayList<String> question;
    Integer answer;
    String buttonName;
    Integer points, row, column;

    public SelectedCell(Integer cellId, ArrayList<Integer> letter, ArrayList<String> question, Integer answer,
                        String buttonName, Integer points, Integer row, Integer column) {
        this.cellId = cellId;
        this.letter = letter;
        this.question = question;
        this.answer = answer;
        this.buttonName = buttonName;
        this.points = points;
        this.row = row;
        this.column = column;
    }
}
