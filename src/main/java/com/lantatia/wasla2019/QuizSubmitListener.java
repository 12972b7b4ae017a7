package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Submit callbacks: onStart before sending, then onResult with score changes, rewards and the next
 * level.
 */
public interface QuizSubmitListener {
    
    void onStart();
    void onResult(Integer scoreIncrement,ArrayList<Integer> bonusUnits,ArrayList<String> rewardItems,Integer nextLevel,String animation,Integer cruxScore,Integer puzzleScore,Integer questionScore);
}
