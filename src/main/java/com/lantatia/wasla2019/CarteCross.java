package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the state of one cross card: its questions, the current question with its answer length,
 * and the link positions on the board.
 */
public final class CarteCross implements CarteCrossActions {
    /**
     * Longueur de la réponse de la question courante
     */
    public Integer answerLength;
    /**
     * List des question
     */
    ArrayList<QuestionEntry> questions;
    /**
     * Contexte de carte cross
     */
    Context context;
    /**
     * Question courante
     */
    QuestionEntry currentQuestion;
    /**
     * Null until assigned, since it has no initializer.
     */
    ProgressStore progressStore;
    /**
     * name of right direction
     */
    String rightDirection = "right";
    /**
     * Name of the down direction; with rightDirection, one of only two direction names defined
     * here.
     */
    String downDirection = "down";
    /**
     * positions of links
     */
    public ArrayList<LetterBoard.Link> links = new ArrayList<LetterBoard.Link>();
    /**
     * Case de départ de chaque réponse sur le board
     */
    ArrayList<iv_placeholder_never_used> unusedPlaceholder;
}
