/*
 * When run, builds a ResultPopup over the ladder's onlineLayout and shows its popup at the
 * top-left of its root layout.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class ShowResultPopupRunnable implements Runnable {

	final B_Six_Word_Level_Ladder ladder;

	ShowResultPopupRunnable(B_Six_Word_Level_Ladder ladder) {
		this.ladder = ladder;
	}

	@Override
	public final void run() {
		ResultPopup popup = new ResultPopup(ladder, ladder.onlineLayout);
		// NO_GRAVITY with offsets 0 and 0 places the popup at the window's top-left origin.
		popup.popup.showAtLocation(popup.rootLayout, Gravity.NO_GRAVITY, 0, 0);
	}
}
