/*
 * Keeps the player's answer as a row of letter tiles inside the host B_Six_Word_Level_Ladder
 * activity. addTile sizes a new button for the screen, puts its tile at the front of letterTiles,
 * rebuilds the row and the answer string, and then switches the host's Twitter and Facebook
 * buttons by tile count. Clicking a tile removes it and repeats that rebuild. flashTiles briefly
 * marks every tile as wrong, and ClearAnswerTask empties the same list, layout and answer fields.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.LinkedList;

public class B_Six_Word_Reponse extends Fragment {
	/**
	 * Joined answerText of every tile, oldest tile first; it is rebuilt from scratch after each
	 * add or removal and stays null until the first rebuild, which getAnswer tolerates.
	 */
	StringBuilder answer;
	LinearLayout hintLayout;
	LinearLayout tilesLayout;
	/**
	 * The newest tile sits at index 0. This list and tilesLayout must be assigned before the first
	 * addTile call, because addTile and the click handler dereference both.
	 */
	LinkedList<LetterTile> letterTiles;
	LevelDataStore checker;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.b_six_word_reponse, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * The host activity must be a B_Six_Word_Level_Ladder, since it is cast here and in the click
	 * handler; any other host throws ClassCastException.
	 */
	public void addTile(final String s) {
		Button buttonTile = new Button(getActivity());
		LinearLayout.LayoutParams params = null;
		// Masking screenLayout leaves only the size bucket (small, normal, large, xlarge or
		// undefined); buckets without their own case fall to the base dimensions.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		LinearLayout.LayoutParams lettreParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width),
				(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height));
		lettreParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left), 0,
				(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right), 0);

		// Tile size depends on the screen size class and, for normal screens, on the display resolution
		switch (screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			WindowManager windowManager = ((B_Six_Word_Level_Ladder) getActivity()).getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			Point point = new Point();

			display.getSize(point);

			int width = point.x;
			int height = point.y;

			// Only the normal bucket looks at pixels. Widths of exactly 1080 or 1440 pick their
			// own dimension sets, other widths above 700 pick _700_plus, and the rest use the base
			// set. For example, 720 px gives _700_plus and 1440 px gives _1440.
			if (width == 1080) {
				params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width_1080),
						(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height_1080));
				params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left_1080), 0,
						(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right_1080), 0);
			} else if (width == 1440) {
				if ((height - width) < 1200) {
					params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width_1440),
							(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height_1440));
					params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left_1440), 0,
							(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right_1440), 0);
				} else {
					params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width_1440),
							(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height_1440));
					params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left_1440), 0,
							(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right_1440), 0);
				}
			} else if (width > 700) {
				params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width_700_plus),
						(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height_700_plus));
				params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left_700_plus), 0,
						(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right_700_plus), 0);
			} else {
				params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width),
						(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height));
				params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left), 0,
						(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right), 0);
			}

			break;
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width_large),
					(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height_large));
			params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left_large), 0,
					(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right_large), 0);
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width_xlarge),
					(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height_xlarge));
			params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left_xlarge), 0,
					(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right_xlarge), 0);
			break;
		default:
			params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_width),
					(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_height));
			params.setMargins((int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_left), 0,
					(int) getResources().getDimension(R.dimen.b_six_word_layout_lettre_margin_right), 0);
			break;
		}

		buttonTile.setLayoutParams(params);

		final LetterTile tile = new LetterTile((B_Six_Word_Level_Ladder) getActivity(), buttonTile, s);
		// addFirst puts the new tile at index 0, so the layout rebuilt below shows the newest tile
		// as its first child.
		letterTiles.addFirst(tile);

		// The row is cleared and re-added in list order rather than appended to, so the view order
		// always matches letterTiles.
		tilesLayout.removeAllViews();

		answer = new StringBuilder("");
		// Inserting at position 0 reverses the list order. With tiles A, B, C added in that order
		// the list is [C, B, A]. The answer goes "C", then "BC", then "ABC", so the text follows
		// the order of addition.
		for (LetterTile item : letterTiles) {
			tilesLayout.addView(item.buttonView);
			answer.insert(0, item.answerText);
		}

		getAnswer();
		// The Twitter button needs at least two tiles, while Facebook needs only one; both checks
		// are repeated after each removal.
		if (letterTiles.size() > 1) {
			((B_Six_Word_Level_Ladder) getActivity()).enableTwitterButton();
		} else {
			((B_Six_Word_Level_Ladder) getActivity()).twitterFragment.disableButton();
		}
		if (letterTiles.size() > 0) {
			((B_Six_Word_Level_Ladder) getActivity()).enableFacebookButton();
		} else {
			((B_Six_Word_Level_Ladder) getActivity()).facebookFragment.disableRefresh();
		}
		// The click listener plays its own select sound, so the button's default click sound is
		// turned off.
		tile.buttonView.setSoundEffectsEnabled(false);
		tile.buttonView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				boolean isThereALockedTile = false;
				LetterTile tempTile = null;
				SoundEffects.playSelect();
				// The overlay must be made visible before the reference is nulled below, or this
				// call would have nothing to act on.
				tile.overlayView.setVisibility(View.VISIBLE);
				tile.selected = false;
				tile.currentText = "";
				tile.correct = false;
				tile.overlayView = null;

				for (int i = 0; i < letterTiles.size(); i++) {
					tempTile = letterTiles.get(i);
					if (tempTile.selected && tempTile.locked.equals(false)) {
						isThereALockedTile = true;
					}
				}
				if (isThereALockedTile) {
					getActivity();
				} else {
					getActivity();
				}

				// The view and the list entry are removed together so that the row and letterTiles
				// stay the same length. The answer is then rebuilt from the remaining tiles with
				// the same reversal as in addTile.
				tilesLayout.removeView(tile.buttonView);
				letterTiles.remove(tile);

				answer = new StringBuilder("");
				for (LetterTile item : letterTiles) {
					answer.insert(0, item.answerText);
				}
				getAnswer();

				if (letterTiles.size() > 1) {
					((B_Six_Word_Level_Ladder) getActivity()).enableTwitterButton();
				} else {
					((B_Six_Word_Level_Ladder) getActivity()).twitterFragment.disableButton();
				}
				if (letterTiles.size() > 0) {
					((B_Six_Word_Level_Ladder) getActivity()).enableFacebookButton();
				} else {
					((B_Six_Word_Level_Ladder) getActivity()).facebookFragment.disableRefresh();
				}
			}
		});
	}

	/**
	 * Returns "" both before any tile was added (answer null) and after the last tile was removed.
	 */
	public String getAnswer() {
		if ((answer != null) && (answer.length() > 0)) {
			return answer.toString();
		} else {
			return "";
		}
	}

	/**
	 * Goes from the oldest tile to the newest, setting the false-answer background. On an empty
	 * list nothing is changed or scheduled.
	 */
	public void flashTiles() {
		LetterTile tile = null;
		for (int i = letterTiles.size() - 1; i >= 0; i--) {
			tile = letterTiles.get(i);

			tile.buttonView.setBackgroundResource(GameConstants2.getFalseAnswerBackground());
			// Index 0 is the last pass, so exactly one restore is posted per call. new Handler()
			// binds to the calling thread's Looper, so this must run on a Looper thread such as
			// the UI thread.
			if (i == 0) {
				new Handler().postDelayed(new Runnable() {

					public void run() {
						// The restore reads letterTiles when it fires after 1000 ms, so tiles
						// added or removed in the meantime get the plain background based on the
						// list at that moment.
						for (int n = 0; n < letterTiles.size(); n++) {
							letterTiles.get(n).buttonView.setBackgroundResource(GameConstants2.getPlainLetterBackground());

						}
					}
				}, 1000);
			}
		}
	}
}
