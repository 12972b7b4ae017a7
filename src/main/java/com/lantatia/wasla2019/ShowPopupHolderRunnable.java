/*
 * When run, builds a PopupHolder2 over the ladder's onlineLayout and shows its popup at the
 * top-left of the holder's root layout.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class ShowPopupHolderRunnable implements Runnable {

	final B_Six_Word_Level_Ladder ladder;

	ShowPopupHolderRunnable(B_Six_Word_Level_Ladder ladder) {
		this.ladder = ladder;
	}

	@Override
	public final void run() {
		PopupHolder2 holder = new PopupHolder2(ladder, ladder.onlineLayout);
		// NO_GRAVITY with offsets 0 and 0 places the popup at the window's top-left origin.
		holder.popup.showAtLocation(holder.rootLayout, Gravity.NO_GRAVITY, 0, 0);
	}
}
