/*
 * Builds a popup that charges a penalty and ends the quiz screen. It inflates a layout sized like
 * the given parent, plays a sound, colours a ten-step ladder from the host's answer slots and sets
 * the stars from the host's mistake count. The constructor already adds three penalties to the
 * stored balance, floors it at zero and shows the result, so show() only displays it. The context
 * must be an A_Quiz_Interface, since it is cast to one throughout; the cancel control dismisses
 * the popup and finishes that activity with RESULT_CANCELED.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public final class ResultPopup2 {
	
	Context context;
	View popupView;
	PopupWindow popupWindow;
	TextView soldeText, freeSoldeText;
	TextView goodText, awardText, winText, finalWinText;
	LinearLayout cancelLayout;
	LevelRepository dataManager;
	LinearLayout parentLayout;
	ArrayList<Integer> questionStates;
	/**
	 * The number passed is only an initial capacity; the list stays empty until the ten adds in
	 * the constructor.
	 */
	ArrayList<ImageView> echelleImages = new ArrayList<ImageView>(GameConstants.getQuestionCount().intValue());
	
	ImageView echelleImg1, echelleImg2, echelleImg3, echelleImg4, echelleImg5,
	echelleImg6, echelleImg7, echelleImg8, echelleImg9, echelleImg10;
		
	/**
	 * attempts copies the host's mistakeCount; starsLeft is set to three minus attempts, or to 0
	 * from three mistakes on.
	 */
	Integer attempts = 0;
	Integer starsLeft = 0;
	ImageButton star1Button, star2Button, star3Button;
	
	public ResultPopup2(Context pContext, LinearLayout currentLayout) {
		
		this.context = pContext;
		this.dataManager = new LevelRepository((A_Quiz_Interface) this.context);
		this.parentLayout = currentLayout;

		LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.popupView = layoutInflater.inflate(R.layout.a_pop_up_false, null);
		
		ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
		// Width and height are copied from the parent's layout parameters, so the popup takes the
		// parent's declared size.
		this.popupWindow = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height);
		this.popupWindow.setOutsideTouchable(false);
		this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(R.style.PopupNextQuestion);

        // The sound plays when the popup is built, before show() is called.
        SoundEffects.playCaptureFalseSound();
        
		this.goodText = (TextView) this.popupView.findViewById(R.id.a_pop_up_true_good);	
		this.awardText = (TextView) this.popupView.findViewById(R.id.a_pop_up_true_award);	
		this.soldeText = (TextView) this.popupView.findViewById(R.id.pop_up_solde_msg);
		this.winText = (TextView) this.popupView.findViewById(R.id.unity_win);
		this.freeSoldeText = (TextView) this.popupView.findViewById(R.id.pop_up_free_solde_msg);
		
		this.cancelLayout = (LinearLayout) this.popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);
		
		// The host's list must hold at least getQuestionCount() entries, since updateEchelle reads
		// one per ladder image.
		questionStates = ((A_Quiz_Interface)this.context).buildAnswerSlots();
		
		echelleImg1 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_1);
		echelleImg2 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_2);
		echelleImg3 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_3);
		echelleImg4 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_4);
		echelleImg5 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_5);
		echelleImg6 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_6);
		echelleImg7 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_7);
		echelleImg8 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_8);
		echelleImg9 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_9);
		echelleImg10 = (ImageView) this.popupView.findViewById(R.id.question_number_echelle_img_10);
		
		echelleImages.add(echelleImg1);
		echelleImages.add(echelleImg2);
		echelleImages.add(echelleImg3);
		echelleImages.add(echelleImg4);
		echelleImages.add(echelleImg5);
		echelleImages.add(echelleImg6);
		echelleImages.add(echelleImg7);
		echelleImages.add(echelleImg8);
		echelleImages.add(echelleImg9);
		echelleImages.add(echelleImg10);
		// Runs only after questionStates and all ten images are in place, since it indexes both
		// lists.
		updateEchelle();
		
		star1Button = (ImageButton)this.popupView.findViewById(R.id.star1);
		star2Button = (ImageButton)this.popupView.findViewById(R.id.star2);
		star3Button = (ImageButton)this.popupView.findViewById(R.id.star3);
		
		attempts = ((A_Quiz_Interface)context).mistakeCount;
		
		// Zero mistakes leaves three stars in the first style, one mistake two and two mistakes
		// one; any other count, three or more or negative, sets all three to a_false_reponse_essai
		// and starsLeft to 0.
		if (attempts == 0){
			star1Button.setBackgroundResource(R.drawable.false_reponse_essai);
			star2Button.setBackgroundResource(R.drawable.false_reponse_essai);
			star3Button.setBackgroundResource(R.drawable.false_reponse_essai);
			starsLeft = 3;
		} else if (attempts == 1){
			star1Button.setBackgroundResource(R.drawable.false_reponse_essai);
			star2Button.setBackgroundResource(R.drawable.false_reponse_essai);
			star3Button.setBackgroundResource(R.drawable.a_false_reponse_essai);
			starsLeft = 2;
		} else if (attempts == 2){
			star1Button.setBackgroundResource(R.drawable.false_reponse_essai);
			star2Button.setBackgroundResource(R.drawable.a_false_reponse_essai);
			star3Button.setBackgroundResource(R.drawable.a_false_reponse_essai);
			starsLeft = 1;
		} else {
			star1Button.setBackgroundResource(R.drawable.a_false_reponse_essai);
			star2Button.setBackgroundResource(R.drawable.a_false_reponse_essai);
			star3Button.setBackgroundResource(R.drawable.a_false_reponse_essai);
			starsLeft = 0;
		}
		
		finalWinText = (TextView) this.popupView.findViewById(R.id.final_win_sold);
		
		// These texts come from the application's resources rather than from the popup's context.
		String freePart = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_1);
		String btnYourAnswer = MyApplication.getInstance().getResources().getString(R.string.a_hajiz_);
		String unity_true = MyApplication.getInstance().getResources().getString(R.string.a_good_);
		String unity_award = MyApplication.getInstance().getResources().getString(R.string.a_award_);
		String soldeLabel = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_3);
		
		this.goodText.setTypeface(FontManager.loadFlat());
		this.goodText.setText(unity_true);
		
		this.awardText.setTypeface(FontManager.loadFlat());
		this.awardText.setText(unity_award);
		
		this.winText.setTypeface(FontManager.loadFlat());
		this.winText.setText(GameConstants.getPenalty().toString());
		
		this.finalWinText.setTypeface(FontManager.loadFlat());
		// Three penalties of -30 give -90, which is both shown and added to the balance below.
		Integer totalWin = GameConstants.getPenalty() * 3;
		this.finalWinText.setText(totalWin.toString());
		
		
		this.freeSoldeText.setTypeface(FontManager.loadMobily());
		this.freeSoldeText.setText(btnYourAnswer);
		
		// Apply the penalty to the balance, never letting it drop below zero
		Integer currentSolde = QuestionStore.getUserSolde();
		((A_Quiz_Interface)context).scoreManager.setUserSolde(currentSolde + totalWin);
		// Reads the balance back and clamps it at zero. Example: from 50, 50 + -90 = -40 is set,
		// then reset to 0 if QuestionStore reports the negative value.
		if(QuestionStore.getUserSolde() < 0)
			((A_Quiz_Interface)context).scoreManager.setUserSolde(0);
		
		this.soldeText.setTypeface(FontManager.loadFlat());
		// Shows the balance after the floor at zero, read back from QuestionStore.
		this.soldeText.setText(freePart + "  " + QuestionStore.getUserSolde().toString());
		
		this.cancelLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SoundEffects.playClickSound();
				// The popup is dismissed first, then inGame is cleared and the result set, all
				// before finish() ends the activity.
				popupWindow.dismiss();
				((A_Quiz_Interface)context).inGame = false;
		        ((A_Quiz_Interface)context).setResult(Activity.RESULT_CANCELED);
	            ((A_Quiz_Interface)context).finish();
			}
		});
	}

	public final void show() {
		// Placed at offset 0,0 with no gravity inside the window of parentLayout.
		this.popupWindow.showAtLocation(this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
	}
	
	/**
	 * Maps each slot code to a ball image: 1 white, 2 false, 3 true, 0 black; any other code
	 * leaves that image's background as it was. For slots starting 3, 2, 1 the first three balls
	 * show true, false and white.
	 */
	private void updateEchelle(){
	for (Integer i=0; i<GameConstants.getQuestionCount(); i++){	   
	   // Each element is unboxed for the comparison, so a null slot would throw here.
	   if(questionStates.get(i) == 1){
		   echelleImages.get(i).setBackgroundResource(R.drawable.ball_white);
	   } else {
		   if(questionStates.get(i) == 2){
			   echelleImages.get(i).setBackgroundResource(R.drawable.ball_false);
		   } else {
			   if(questionStates.get(i) == 3){
				   echelleImages.get(i).setBackgroundResource(R.drawable.ball_true);
			   } else {
				   if(questionStates.get(i) == 0){
					   echelleImages.get(i).setBackgroundResource(R.drawable.ball_black);
				   }
			   }    
		   }    
	   }
	}
	}
}
