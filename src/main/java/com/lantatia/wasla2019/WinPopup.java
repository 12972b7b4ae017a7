/*
 * Builds the win popup for a quiz activity and does all of its work in the constructor: it marks
 * the current level's quiz group as opened in the database, plays the success sound, colours ten
 * answer balls, sets three stars and a reward from the mistake count and credits that reward to
 * the user's balance. The context must be an A_Quiz_Interface, because its database, level, answer
 * slots, mistake count and score manager are all read through that cast. Building the object does
 * not display the popup; the cancel area dismisses it and finishes the activity with RESULT_OK.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public final class WinPopup {
    Context context;
    LinearLayout rootLayout;
    View popupView;
    PopupWindow popup;
    TextView goodText;
    TextView awardText;
    TextView soldeText;
    TextView winText;
    TextView freeSoldeText;
    LinearLayout cancelLayout;
    /**
     * One value per question from buildAnswerSlots; updateBalls maps each value to a ball
     * drawable.
     */
    ArrayList<Integer> ratings;
    /**
     * The ten ball images in the order img_1 to img_10, indexed the same way as ratings.
     */
    ArrayList<ImageView> ballViews;
    ImageView ballImage1;
    ImageView ballImage10;
    ImageView ballImage2;
    ImageView ballImage3;
    ImageView ballImage4;
    ImageView ballImage5;
    ImageView ballImage6;
    ImageView ballImage7;
    ImageView ballImage8;
    ImageView ballImage9;
    ImageButton starButton1;
    ImageButton starButton2;
    ImageButton starButton3;
    TextView finalWinText;
    /**
     * Set from the activity's mistakeCount: 0, 1, 2, or 3 and more give three, two, one or no
     * stars with the false_reponse_essai drawable and the rest with a_false_reponse_essai.
     */
    Integer starCount;
    /**
     * 3, 2, 1 or 0, multiplied by the per-star reward to give the payout.
     */
    Integer scoreMultiplier;

    public WinPopup(final Context context, final LinearLayout rootLayout) {
        this.ballViews = new ArrayList<ImageView>(GameConstants.getQuestionCount());
        this.starCount = 0;
        this.scoreMultiplier = 0;
        this.context = context;
        this.rootLayout = rootLayout;
        // The popup takes the root layout's width and height params, which may be the MATCH_PARENT
        // or WRAP_CONTENT constants rather than pixel sizes.
        this.popupView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.a_pop_up_true, (ViewGroup)null);
        final ViewGroup.LayoutParams layoutParams = this.rootLayout.getLayoutParams();
        (this.popup = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height)).setOutsideTouchable(false);
        this.popup.setFocusable(true);
        this.popup.setAnimationStyle(R.style.PopupNextQuestion);
        final A_Quiz_Interface a_Quiz_Interface = (A_Quiz_Interface)this.context;
        final QuizDatabase optionController = a_Quiz_Interface.optionController;
        final Integer level = a_Quiz_Interface.level;
        final Integer b_quiz_open_or_nn = 1;
        // Mark this quiz group as opened
        final SQLiteDatabase writableDatabase = optionController.dbHelper.getWritableDatabase();
        writableDatabase.beginTransaction();
        final ContentValues values = new ContentValues();
        values.put("a_quiz_open_or_nn", b_quiz_open_or_nn);
        // Sets a_quiz_open_or_nn to 1 on every row whose a_group_numero equals the level; the
        // level is joined into the where text, and a null level gives a clause that matches no
        // row.
        writableDatabase.update("gestion_a_quiz", values, "a_group_numero= " + level, (String[])null);
        // endTransaction only commits because setTransactionSuccessful has run first; otherwise
        // the update would be rolled back.
        writableDatabase.setTransactionSuccessful();
        writableDatabase.endTransaction();
        writableDatabase.close();
        SoundEffects.playCaptureTrueSound();
        this.goodText = (TextView)this.popupView.findViewById(R.id.a_pop_up_true_good);
        this.awardText = (TextView)this.popupView.findViewById(R.id.a_pop_up_true_award);
        this.soldeText = (TextView)this.popupView.findViewById(R.id.pop_up_solde_msg);
        this.winText = (TextView)this.popupView.findViewById(R.id.unity_win);
        this.freeSoldeText = (TextView)this.popupView.findViewById(R.id.pop_up_free_solde_msg);
        this.cancelLayout = (LinearLayout)this.popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);
        this.ratings = a_Quiz_Interface.buildAnswerSlots();
        this.ballImage1 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_1);
        this.ballImage2 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_2);
        this.ballImage3 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_3);
        this.ballImage4 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_4);
        this.ballImage5 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_5);
        this.ballImage6 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_6);
        this.ballImage7 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_7);
        this.ballImage8 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_8);
        this.ballImage9 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_9);
        this.ballImage10 = (ImageView)this.popupView.findViewById(R.id.question_number_echelle_img_10);
        this.ballViews.add(this.ballImage1);
        this.ballViews.add(this.ballImage2);
        this.ballViews.add(this.ballImage3);
        this.ballViews.add(this.ballImage4);
        this.ballViews.add(this.ballImage5);
        this.ballViews.add(this.ballImage6);
        this.ballViews.add(this.ballImage7);
        this.ballViews.add(this.ballImage8);
        this.ballViews.add(this.ballImage9);
        this.ballViews.add(this.ballImage10);
        // Must run after all ten views are in ballViews, since it indexes that list.
        this.updateBalls();
        this.starButton1 = (ImageButton)this.popupView.findViewById(R.id.star1);
        this.starButton2 = (ImageButton)this.popupView.findViewById(R.id.star2);
        this.starButton3 = (ImageButton)this.popupView.findViewById(R.id.star3);
        this.starCount = a_Quiz_Interface.mistakeCount;
        // Fewer mistakes give more stars and a larger reward multiplier
        if (this.starCount == 0) {
            this.starButton1.setBackgroundResource(R.drawable.false_reponse_essai);
            this.starButton2.setBackgroundResource(R.drawable.false_reponse_essai);
            this.starButton3.setBackgroundResource(R.drawable.false_reponse_essai);
            this.scoreMultiplier = 3;
        }
        else if (this.starCount == 1) {
            this.starButton1.setBackgroundResource(R.drawable.false_reponse_essai);
            this.starButton2.setBackgroundResource(R.drawable.false_reponse_essai);
            this.starButton3.setBackgroundResource(R.drawable.a_false_reponse_essai);
            this.scoreMultiplier = 2;
        }
        else if (this.starCount == 2) {
            this.starButton1.setBackgroundResource(R.drawable.false_reponse_essai);
            this.starButton2.setBackgroundResource(R.drawable.a_false_reponse_essai);
            this.starButton3.setBackgroundResource(R.drawable.a_false_reponse_essai);
            this.scoreMultiplier = 1;
        }
        else {
            this.starButton1.setBackgroundResource(R.drawable.a_false_reponse_essai);
            this.starButton2.setBackgroundResource(R.drawable.a_false_reponse_essai);
            this.starButton3.setBackgroundResource(R.drawable.a_false_reponse_essai);
            this.scoreMultiplier = 0;
        }
        this.finalWinText = (TextView)this.popupView.findViewById(R.id.final_win_sold);
        final String balanceLabel = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_1);
        final String freeSoldeMessage = MyApplication.getInstance().getResources().getString(R.string.a_hajiz);
        final String goodMessage = MyApplication.getInstance().getResources().getString(R.string.a_good);
        final String awardMessage = MyApplication.getInstance().getResources().getString(R.string.a_award);
        MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_3);
        this.goodText.setTypeface(FontManager.loadFlat());
        this.goodText.setText(goodMessage);
        this.awardText.setTypeface(FontManager.loadFlat());
        this.awardText.setText(awardMessage);
        this.winText.setTypeface(FontManager.loadFlat());
        // winText shows the reward for one star, while finalWinText below shows the total.
        this.winText.setText(GameConstants.getRewardPerStar().toString());
        this.finalWinText.setTypeface(FontManager.loadFlat());
        // The reward is the per-star reward times the multiplier: 100 points with one mistake give 200, and
        // three or more mistakes give 0.
        final Integer winAmount = GameConstants.getRewardPerStar() * this.scoreMultiplier;
        this.finalWinText.setText(winAmount.toString());
        this.freeSoldeText.setTypeface(FontManager.loadMobily());
        this.freeSoldeText.setText(freeSoldeMessage);
        // Credits the reward by writing the current balance plus winAmount through the activity's
        // scoreManager: a balance of 500 and a reward of 200 store 700. The credit happens in the
        // constructor, so every WinPopup built pays out once.
        final Integer currentSolde = QuestionStore.getUserSolde();
        a_Quiz_Interface.scoreManager.setUserSolde(currentSolde + winAmount);
        this.soldeText.setTypeface(FontManager.loadFlat());
        this.soldeText.setText(balanceLabel + "  " + QuestionStore.getUserSolde().toString());
        this.cancelLayout.setOnClickListener(new View.OnClickListener() {
            // The popup is dismissed before the activity finishes, and inGame is cleared on the
            // way out.
            public final void onClick(final View view) {
                SoundEffects.playClickSound();
                WinPopup.this.popup.dismiss();
                final A_Quiz_Interface a_Quiz_Interface = (A_Quiz_Interface)WinPopup.this.context;
                // RESULT_OK is returned to the caller before the activity finishes.
                a_Quiz_Interface.setResult(Activity.RESULT_OK);
                a_Quiz_Interface.inGame = false;
                a_Quiz_Interface.finish();
            }
        });
    }

    /**
     * Maps each rating to a ball drawable: 0 black, 1 white, 2 false and 3 true, while any other
     * value leaves that ball's background as it was. Example: ratings starting 3, 2, 1 paint the
     * first three balls true, false and white.
     */
    private void updateBalls() {
        // getQuestionCount must not exceed the ten views or the size of ratings, or get throws
        // IndexOutOfBoundsException.
        for (Integer index = 0; index < GameConstants.getQuestionCount(); ++index) {
            if (this.ratings.get(index) == 1) {
                this.ballViews.get(index).setBackgroundResource(R.drawable.ball_white);
            }
            else if (this.ratings.get(index) == 2) {
                this.ballViews.get(index).setBackgroundResource(R.drawable.ball_false);
            }
            else if (this.ratings.get(index) == 3) {
                this.ballViews.get(index).setBackgroundResource(R.drawable.ball_true);
            }
            else if (this.ratings.get(index) == 0) {
                this.ballViews.get(index).setBackgroundResource(R.drawable.ball_black);
            }
        }
    }
}
