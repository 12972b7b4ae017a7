/*
 * Bundles one card screen's layouts and text views with a set of database helpers, all built from
 * one context. Listeners such as CrossCardOpenQuestionClickListener and the card animation
 * listeners reach all of these through a single owner object.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the card screen's views and database helpers built from one context. statut is the key the
 * click listeners pass to quizSettingsLoader.getQuizSettings and st_ladder.getStates.
 */
public final class CrossCardController2 {

    /**
     * The shown listeners cast this to Group_Carte_Cross to start activities, so it must be that
     * activity or the cast throws.
     */
    Context context;
    WasslaDatabase wasslaDatabase;
    QuizDatabase db_quiz;
    IntegerListLoader quizSettingsLoader;
    LevelDataStore st_ladder;
    LevelRepository levelRepository;
    LinearLayout start_layout,about_layout,cardView,footer_layout;
    TextView card_title,card_subtitle;
    Integer statut;

    /**
     * The database helpers are created from the context before any view is stored. No argument is
     * checked for null.
     */
    public CrossCardController2(Context context, LinearLayout start_layout, LinearLayout about_layout, LinearLayout cardView, TextView card_title, TextView card_subtitle, LinearLayout button_layout,Integer statut) {
        this.context=context;
        wasslaDatabase = new WasslaDatabase(context);
        db_quiz = new QuizDatabase(context);
        levelRepository = new LevelRepository(context);
        quizSettingsLoader = new IntegerListLoader(context);
        st_ladder = new LevelDataStore(context);
        this.start_layout = start_layout;
        this.about_layout = about_layout;
        this.cardView = cardView;
        this.card_title = card_title;
        this.card_subtitle = card_subtitle;
        // The button_layout argument is stored under the name footer_layout.
        this.footer_layout = button_layout;
        this.statut=statut;
    }
}
