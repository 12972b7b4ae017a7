package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Full quiz callbacks: the submit pair plus error, retry, finish and dismiss.
 */
public interface QuizListener {
    
   void onStart();
   void onResult(Integer scoreIncrement,ArrayList<Integer> bonusUnits,ArrayList<String> rewardItems,Integer nextLevel,String animation,Integer cruxScore,Integer puzzleScore,Integer questionScore);
   void onError(String error);
   void onRetry();
   void onFinish();
   void onDismiss();
}
