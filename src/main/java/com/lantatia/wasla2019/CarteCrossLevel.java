package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * One solo cross-card level, as Carte_Cross_Question holds it: onWordFound disables the grid, and
 * setWordOnGrid opens the chosen word's question.
 */
public interface CarteCrossLevel {
    
    void onWordFound();
    void setWordOnGrid(Integer questionNumber,ArrayList<Integer> commonPositions,ArrayList<String> commonLetters,Integer timeCheat,String principalButton,Integer facebook,Integer twitter,Integer unity);
}
