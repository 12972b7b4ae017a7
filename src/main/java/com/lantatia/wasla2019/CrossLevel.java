package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * One versus cross-card level, as Carte_Cross_Question_Vs holds it in its static field question:
 * update disables the grid, showQuestion opens the chosen word's question, markSolved fills a word
 * GameSettings found complete, and the three marks act on the cell the opponent pressed.
 */
public interface CrossLevel {
    
   void update();
   void showQuestion(Integer questionNumber,ArrayList<Integer> commonPositions,ArrayList<String> commonLetters,Integer timeCheat,String principalButton,Integer facebook,Integer twitter,Integer unity);
   void markSolved(String cellName);
   void showBonus();
   void markFound();
   void markMissed();
}
