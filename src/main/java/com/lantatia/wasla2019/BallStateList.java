package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * One state per answer word, all starting at 2.
 */
public final class BallStateList {




    private void fillInitialStates() {
        for (Integer i = 0; i < GameConstants2.getWordCount(); i++) {
            states.add(2);
        }
    }

    /**
     * Field initializers run before the constructor body, so states exists when it is filled.
     */
    ArrayList<Integer> states = new ArrayList<Integer>(GameConstants2.getWordCount());

    public BallStateList(){
        fillInitialStates();
    }

    public void setState(Integer idx, Integer state){
        // Indexes of 6 or more are clamped to 5. Negative ones still throw.
        if(idx >= 6){
            idx = 5;
        }
        states.set(idx, state);
    }

    /*
    1: Black  Reponse Pas Affiche
    2: Red    Reponse Affiche Et Eronne
    3: Green  Reponse Affiche Et Correcte

    */


}
