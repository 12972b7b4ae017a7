/*
 * Builds the end-of-round popup for a B_Six_Word_Level_Ladder activity and, as part of
 * construction, credits the user's balance. The constructor inflates the layout and plays a sound.
 * It then colours one ball per word from the activity's position list and shows the attempts left
 * and the reward they earn. Last, it adds that reward to the balance through the activity's
 * scoreManager, so each construction credits the balance once. Nothing here shows popup. Its
 * cancel button dismisses the popup and finishes the activity with RESULT_OK.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public final class ResultPopup {
    Context context;

    LinearLayout rootLayout;

    PopupWindow popup;
    View popupView;
    ArrayList<ImageView> ballImages = new ArrayList<ImageView>(GameConstants2.getWordCount());
    LinearLayout cancelButton;
    TextView goodView, awardView,soldeMessageView,winView,finalWinView,freeSoldeView;
    ImageView ballImage1,ballImage2,ballImage3,ballImage4,ballImage5,ballImage6;
    /**
     * These are per-word states taken from the activity: 2 paints a red ball, 3 a green one, and
     * any other value leaves the layout's default image.
     */
    ArrayList<Integer> ballStates;
    TextView attemptsView;

    public ResultPopup(Context context, LinearLayout rootLayout) {
        this.context = context;


        this.rootLayout = rootLayout;

        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // With a null parent, the root's layout_width and layout_height in the XML are ignored, so
        // the popup's size comes only from rootLayout's params.
        popupView = inflater.inflate(R.layout.b_six_word_pop_up_true, null);

        ViewGroup.LayoutParams params=rootLayout.getLayoutParams();
        // Width and height are copied from rootLayout's params; if those are MATCH_PARENT or
        // WRAP_CONTENT, PopupWindow treats the negative constants as size modes rather than
        // pixels.
        popup = new PopupWindow(popupView, params.width, params.height);


        popup.setOutsideTouchable(false);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.PopupNextQuestion);
        // The sound plays when the popup is built, not when it is shown, and only if the sound
        // setting is on.
        SoundPlayer.playIntersectionTrue();
        goodView = (TextView) popupView.findViewById(R.id.a_pop_up_true_good);
        awardView = (TextView) popupView.findViewById(R.id.a_pop_up_true_award);
        soldeMessageView = (TextView) popupView.findViewById(R.id.pop_up_solde_msg);
        winView = (TextView) popupView.findViewById(R.id.unity_win);
        freeSoldeView = (TextView) popupView.findViewById(R.id.pop_up_free_solde_msg);
        cancelButton = (LinearLayout) popupView
                .findViewById(R.id.pop_up_rating_level_btn_cancel);


        // The context must be a B_Six_Word_Level_Ladder. Its list needs at least getWordCount()
        // entries.
        ballStates =  ((B_Six_Word_Level_Ladder) this.context).buildPositionList();

        ballImage1 = (ImageView) popupView.findViewById(R.id.question_number_echelle_img_1);
        ballImage2 = (ImageView) popupView.findViewById(R.id.question_number_echelle_img_2);
        ballImage3 = (ImageView) popupView.findViewById(R.id.question_number_echelle_img_3);
        ballImage4 = (ImageView) popupView.findViewById(R.id.question_number_echelle_img_4);
        ballImage5 = (ImageView) popupView.findViewById(R.id.question_number_echelle_img_5);
        ballImage6 = (ImageView) popupView.findViewById(R.id.question_number_echelle_img_6);



        // Event of Cancel Button
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundEffects.playMouseClick();
                popup.dismiss();
                B_Six_Word_Level_Ladder activity = ((B_Six_Word_Level_Ladder) context);
                // RESULT_OK goes back to whichever activity started this ladder for a result, such
                // as Group_Carte_Cross through unitRequestCodeAlt.
                activity.setResult(Activity.RESULT_OK);
                // The flag is cleared before finish(), so the activity already sees it as false in
                // the pause callbacks that finish() triggers.
                activity.isPauseCheckEnabled = false;
                activity.finish();

            }
        });
        ballImages.add(ballImage1);
        ballImages.add(ballImage2);
        ballImages.add(ballImage3);
        ballImages.add(ballImage4);
        ballImages.add(ballImage5);
        ballImages.add(ballImage6);
        // This must run after the six adds, because paintBalls indexes ballImages up to
        // getWordCount() - 1. Word counts above six throw.
        paintBalls();
        attemptsView = (TextView) popupView.findViewById(R.id.number_essai_reste);
        attemptsView.setTypeface(FontManager.loadFlat());
        // This is the same attemptsLeft value that the reward below multiplies, so the two numbers
        // on screen stay consistent.
        attemptsView.setText(((B_Six_Word_Level_Ladder) this.context).attemptsLeft.toString());
        finalWinView = (TextView) popupView.findViewById(R.id.final_win_sold);


        String hajiz = MyApplication.getInstance().getResources().getString(R.string.a_hajiz);
        String solde_now_rating_1 = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_1);
        String good = MyApplication.getInstance().getResources().getString(R.string.a_good);
        String award = MyApplication.getInstance().getResources().getString(R.string.a_award);
        String solde_now_rating_3 = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_3);
        goodView.setTypeface(FontManager.loadFlat());
        goodView.setText(good);
        awardView.setTypeface(FontManager.loadFlat());
        awardView.setText(award);
        winView.setTypeface(FontManager.loadFlat());
        // This shows the per-attempt unit; finalWinView below shows the product.
        winView.setText(GameConstants2.getRewardPerAttemptLeft().toString());
        finalWinView.setTypeface(FontManager.loadFlat());
        // The reward is the unit reward times the attempts left. For example, 10 × 3 = 30, and 0
        // attempts gives 0.
        Integer winAmount = GameConstants2.getRewardPerAttemptLeft() * ((B_Six_Word_Level_Ladder) this.context).attemptsLeft;
        finalWinView.setText(winAmount.toString());
        freeSoldeView.setTypeface(FontManager.loadMobily());
        freeSoldeView.setText(hajiz);

        // The count is read before setUserSolde. The message below reads it again afterwards.
        Integer newSolde = QuestionStore.getUserSolde() ;
        ((B_Six_Word_Level_Ladder) this.context).scoreManager.setUserSolde(newSolde + winAmount);
        soldeMessageView.setTypeface(FontManager.loadFlat());
        // Example: a balance of 100 and a reward of 30 give setUserSolde(130), and this line then
        // shows the balance read back after that write.
        soldeMessageView.setText(solde_now_rating_1+"  "+QuestionStore.getUserSolde().toString());



    }

    /**
     * Walks indices 0 to getWordCount() - 1 in step with ballStates and ballImages. With states
     * [3, 2, 1, ...], ball one turns green, ball two red, and ball three keeps its default image.
     */
    private void paintBalls() {
        for (Integer idx = 0; idx < GameConstants2.getWordCount(); idx++) {
            // ballStates holds Integer objects; comparing one to the int literal unboxes it, so
            // this is a value test, not an identity test.
            if (ballStates.get(idx) == 2) {
                ballImages.get(idx).setBackgroundResource(R.drawable.ball_false);
            } else if (ballStates.get(idx) == 3) {
                ballImages.get(idx).setBackgroundResource(R.drawable.ball_true);
            }
        }
    }
}
