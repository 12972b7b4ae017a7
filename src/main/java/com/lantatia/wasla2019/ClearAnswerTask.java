/*
 * Shows one tile with the true-answer background, then after 1000 ms resets every tile's state and
 * empties the owner's layout, tile list and answer.
 */
package com.lantatia.wasla2019;

import android.os.Handler;

final class ClearAnswerTask implements Runnable {

	private final B_Six_Word_Reponse owner;
	private final LetterTile tile;

	ClearAnswerTask(B_Six_Word_Reponse b_six_word_reponse, LetterTile letterTile) {
		owner = b_six_word_reponse;
		tile = letterTile;
	}

	public void run() {
		tile.buttonView.setBackgroundResource(GameConstants2.getTrueAnswerBackground());

		new Handler().postDelayed(new Runnable() {

			public void run() {

				for (int i = 0; i < owner.letterTiles.size(); i++) {
					LetterTile item = owner.letterTiles.get(i);
					owner.getActivity();
					item.selected = false;
					item.currentText = "";
					item.correct = false;
					item.overlayView = null;

				}
				owner.tilesLayout.removeAllViews();
				owner.letterTiles.clear();
				owner.answer = new StringBuilder("");
				// The activity may have detached during the delay, so re-enabling the letter
				// buttons is skipped when it is null.
				B_Six_Word_Level_Ladder ladder = (B_Six_Word_Level_Ladder) owner.getActivity();
				if (ladder != null) {
					ladder.letterFragment.setButtonsEnabled(true);
				}
			}
		}, 1000);
	}
}
