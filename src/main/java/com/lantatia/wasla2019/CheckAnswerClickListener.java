/*
 * Checks the typed answer on a check-button click against the question list of the
 * B_Six_Word_Level_Ladder activity. On a match it animates the tiles off, reveals that answer in
 * its numbered answer fragment, adds points with a floating popup and stops the timer. On the
 * sixth found answer it also resets the timer, marks the group's quiz as open in SQLite and
 * schedules the result popup. If no question matches, the button returns to its plain drawable
 * after 500 ms, the tiles flash and the wrong sound plays. Every Handler is created inside
 * onClick, which runs on the main thread, so all delayed tasks run there too.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

final class CheckAnswerClickListener implements View.OnClickListener
{
	/**
	 * Fragment whose button this listener serves; its activity supplies all the game state read
	 * below.
	 */
	final B_Six_Word_Twitter fragment;
	
	CheckAnswerClickListener(B_Six_Word_Twitter fragment)
	{
		
		super();
		this.fragment = fragment;
		
	}
	public final void onClick(View view)
		{
			// The pressed drawable shows at once. On a miss, CheckButtonResetRunnable swaps in the
			// plain one 500 ms later.
			fragment.buttonLayout.setBackgroundResource(R.drawable.chek_test_press);
			
			// The fragment must be attached to a B_Six_Word_Level_Ladder: any other activity type
			// fails the cast, and a detached fragment gives null, so the next line throws.
			B_Six_Word_Level_Ladder activity = (B_Six_Word_Level_Ladder ) fragment.getActivity();
			String typedAnswer = activity.responseFragment.getAnswer();
			// Only the stored answer has its whitespace removed before the exact, case-sensitive
			// comparison. A stored "ab cd" matches a typed "abcd", but a typed "ab cd" does not.
			// An empty question list skips the loop, so the click gives no feedback beyond the
			// pressed drawable.
			Integer i = 0;
			
			while (i < activity.questions.size())
			{
				
				if (activity.questions.get(i).answer.replaceAll("\\s+","").equals(typedAnswer))
				{
					// The letter buttons are switched off through the response fragment's activity
					// before any tile task is posted.
					B_Six_Word_Reponse responseFragment = activity.responseFragment;
					
					((B_Six_Word_Level_Ladder) responseFragment.getActivity()).letterFragment.setButtonsEnabled(Boolean.valueOf(false));
					
					// Tiles are posted from right to left, each 200 ms after the previous one.
					// With four tiles the delays are 0, 200, 400 and 600 ms. The leftmost tile,
					// posted last, gets ClearAnswerTask instead of FlashOffTask.
					Integer delay = 0;
					
					for (int j = responseFragment.letterTiles.size()-1; j >=0; j--)
					{
						
						LetterTile button = responseFragment.letterTiles.get(j);
						if (j == 0)
						{
							new Handler().postDelayed(new ClearAnswerTask(responseFragment,button), delay);
						}
						else
						{
							new Handler().postDelayed(new FlashOffTask(responseFragment,button), delay);
						}
						
						delay += 200;
						
					}
					// After a match, the check button and the refresh control are both disabled,
					// and the success sound plays before the reveal starts.
					activity.twitterFragment.disableButton();
					activity.facebookFragment.disableRefresh();
					SoundPlayer.playTrueReply();
					
					// reveal the found answer with a fade-in and mark it in the progress view
					switch (i)
					{
						// Each case repeats one pattern on answer fragment i + 1: clear its letter
						// views, set the font, hide the text, set it to the fragment's word, then
						// fade it in. With i = 2, answerFragment3's hintText is shown and
						// popupHolder.setState(2, 3) is called. The second argument is 3 in every
						// case.
						case 0:
							{
								B_Six_Word_Six_Reponse_1 answerFragment = activity.answerFragment1;
								answerFragment.lettersContainer.removeAllViews();
								answerFragment.lettersText.setTypeface(FontManager.loadHacenExtender());
								answerFragment.lettersText.setVisibility(View.INVISIBLE);
								answerFragment.lettersText.setText(answerFragment.word);
								Animation fadeIn = AnimationUtils.loadAnimation(MyApplication.getApplicationInstance().getApplicationContext(),
										R.anim.b_six_word_fade_in);
								answerFragment.lettersText.startAnimation(fadeIn);
								fadeIn.setAnimationListener(new AnswerAnimationListener(answerFragment));
								activity.popupHolder.setState(0, 3);
								break;
							}
							
						case 1:
							{
								B_Six_Word_Six_Reponse_2 answerFragment = activity.answerFragment2;
								answerFragment.answerLayout.removeAllViews();
								answerFragment.statusView.setTypeface(FontManager.loadHacenExtender());
								answerFragment.statusView.setVisibility(View.INVISIBLE);
								answerFragment.statusView.setText(answerFragment.word);
								Animation fadeIn = AnimationUtils.loadAnimation(MyApplication.getApplicationInstance().getApplicationContext(),
										R.anim.b_six_word_fade_in);
								answerFragment.statusView.startAnimation(fadeIn);
								fadeIn.setAnimationListener(new B_Six_Word_Six_Reponse_2AnimationListener(answerFragment));
								activity.popupHolder.setState(1, 3);
								break;
							}
							
						case 2:
							{
								B_Six_Word_Six_Reponse_3 answerFragment = activity.answerFragment3;
								answerFragment.lettersContainer.removeAllViews();
								answerFragment.hintText.setTypeface(FontManager.loadHacenExtender());
								answerFragment.hintText.setVisibility(View.INVISIBLE);
								answerFragment.hintText.setText(answerFragment.word);
								Animation fadeIn = AnimationUtils.loadAnimation(MyApplication.getApplicationInstance().getApplicationContext(),
										R.anim.b_six_word_fade_in);
								answerFragment.hintText.startAnimation(fadeIn);
								fadeIn.setAnimationListener(new B_Six_Word_Six_Reponse_3AnimationListener(answerFragment));
								activity.popupHolder.setState(2, 3);
								break;
							}
							
						case 3:
							{
								B_Six_Word_Six_Reponse_4 answerFragment = activity.answerFragment4;
								answerFragment.letterContainer.removeAllViews();
								answerFragment.footerText.setTypeface(FontManager.loadHacenExtender());
								answerFragment.footerText.setVisibility(View.INVISIBLE);
								answerFragment.footerText.setText(answerFragment.word);
								Animation fadeIn = AnimationUtils.loadAnimation(MyApplication.getApplicationInstance().getApplicationContext(),
										R.anim.b_six_word_fade_in);
								answerFragment.footerText.startAnimation(fadeIn);
								fadeIn.setAnimationListener(new B_Six_Word_Six_Reponse_4AnimationListener(answerFragment));
								activity.popupHolder.setState(3, 3);
								break;
							}
							
						case 4:
							{
								B_Six_Word_Six_Reponse_5 answerFragment = activity.answerFragment5;
								answerFragment.lettersContainer.removeAllViews();
								answerFragment.secondText.setTypeface(FontManager.loadHacenExtender());
								answerFragment.secondText.setVisibility(View.INVISIBLE);
								answerFragment.secondText.setText(answerFragment.word);
								Animation fadeIn = AnimationUtils.loadAnimation(MyApplication.getApplicationInstance().getApplicationContext(),
										R.anim.b_six_word_fade_in);
								answerFragment.secondText.startAnimation(fadeIn);
								fadeIn.setAnimationListener(new B_Six_Word_Six_Reponse_5AnimationListener(answerFragment));
								activity.popupHolder.setState(4, 3);
								break;
							}
							
						case 5:
							{
								B_Six_Word_Six_Reponse_6 answerFragment = activity.answerFragment6;
								answerFragment.lettersLayout.removeAllViews();
								answerFragment.promptView.setTypeface(FontManager.loadHacenExtender());
								answerFragment.promptView.setVisibility(View.INVISIBLE);
								answerFragment.promptView.setText(answerFragment.word);
								Animation fadeIn = AnimationUtils.loadAnimation(MyApplication.getApplicationInstance().getApplicationContext(),
										R.anim.b_six_word_fade_in);
								answerFragment.promptView.startAnimation(fadeIn);
								fadeIn.setAnimationListener(new B_Six_Word_Six_Reponse_6AnimationListener(answerFragment));
								activity.popupHolder.setState(5, 3);
								break;
							}
							
						// A matching index of 6 or more reveals nothing, but the scoring and
						// counting below still run.
						default:
							break;
						
					}
					
					// The points come from getCorrectAnswerPoints and are added to the QuestionStore user
					// solde. For example, a total of 40 and a score of 10 store 50.
					Integer score = GameConstants2.getCorrectAnswerPoints();
					Integer total = QuestionStore.getUserSolde();
					
					activity.scoreManager.setUserSolde(Integer.valueOf(total.intValue() + score.intValue()));
					
					// small popup above the balance showing the points just earned
					TextView anchor = activity.soldeLabel;
					// The "layout_inflater" key is the value of Context.LAYOUT_INFLATER_SERVICE.
					View popupView = ((LayoutInflater) activity.getSystemService("layout_inflater"))
							.inflate(R.layout.popup_show_score_add, null);
					// Fixed 150 x 142 popup, offset -60, -120 from the balance label.
					// DismissPopupRunnable closes it 2000 ms later.
					PopupWindow popup = new PopupWindow(popupView, 150, 142);
					// The points text is styled before showAsDropDown, so the popup appears
					// already formatted. A score of 10 reads "+10".
					TextView pointsText = (TextView) popupView.findViewById(R.id.t);
					pointsText.setTypeface(FontManager.loadSquare());
					pointsText.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.gold));
					pointsText.setText("+" + score);
					popup.showAsDropDown(anchor, -60, -120);
					new Handler().postDelayed(new DismissPopupRunnable(activity, popup), 2000L);
					
					// The label shows the balance read back from QuestionStore after setUserSolde,
					// not the sum computed above.
					activity.soldeLabel.setText(QuestionStore.getUserSolde().toString());
					
					// The counter rises once for each matching click. The end-of-round branch runs
					// only when it equals exactly 6 after this increment.
					GameConstants2.incrementFoundAnswerCount();
					
					if (GameConstants2.getFoundAnswerCount() == 6)
					{
						// The timer is stopped, then relabelled with the default time, then reset,
						// so the label shows the full default duration when the round ends.
						activity.timerFragment.stopTimer();
						
						activity.timerFragment.timerLabel.setText(GameConstants2.getDefaultTimer().toString());
						
						activity.timerFragment.resetTimer();
						
						activity.analyticsTracker.a(new com.google.android.gms.analytics.c.a_2().a("B_Quiz").b("B_Quiz True").c(QuestionStore.getUserName().toString()).a().b());
						
						// mark this group's quiz as open
						DatabaseManager database = activity.dbHelper;
						Integer level = activity.levelNumber;
						Integer quizOpen = 1;
						// The update runs in a transaction: setTransactionSuccessful must come
						// before endTransaction, or endTransaction rolls the change back. If no
						// row has this a_group_numero, nothing changes and no error is raised.
						SQLiteDatabase writableDatabase = database.helper.getWritableDatabase();
						writableDatabase.beginTransaction();
						ContentValues values = new ContentValues();
						values.put("a_quiz_open_or_nn", quizOpen);
						writableDatabase.update("gestion_a_quiz", values, "a_group_numero= " + level, null);
						writableDatabase.setTransactionSuccessful();
						writableDatabase.endTransaction();
						writableDatabase.close();
						
						// ShowResultPopupRunnable runs 1.5 s later, after the reveal animation
						// has started.
						new Handler().postDelayed(new ShowResultPopupRunnable(activity), 1500L);
						
					} else{
						
						// After any correct answer short of the sixth, the timer is stopped and is
						// not restarted here.
						activity.timerFragment.stopTimer();
					}
					
					
					// Returning ends the loop at the first match, so the no-match branch cannot
					// also run in the same click.
					return;
				}
				else if (i == activity.questions.size() - 1)
				{
					// This branch runs only at the last index without a match, and a match returns
					// early, so reaching it means no question matched. With six questions this is
					// i = 5. The pressed drawable set at the top is replaced 500 ms later.
					B_Six_Word_Twitter twitterFragment = activity.twitterFragment;
					new Handler().postDelayed(new CheckButtonResetRunnable(twitterFragment), 500L);
					
					activity.responseFragment.flashTiles();
					SoundPlayer.playWrong();
					
				}
				i++;
				
			}
			return;
		}
}
