/*
 * Closes a popup window when run, swallowing any exception that dismiss throws.
 */
package com.lantatia.wasla2019;

import android.widget.PopupWindow;

final class DismissPopupRunnable implements Runnable {

	final B_Six_Word_Level_Ladder ladder;

	final PopupWindow window;

	DismissPopupRunnable(B_Six_Word_Level_Ladder ladder, PopupWindow window) {
		this.ladder = ladder;
		this.window = window;
	}

	@Override
	public final void run() {
		// Swallowing the exception means that dismissing a window that is already gone does not
		// crash the thread that runs this task.
		try {
			window.dismiss();
		} catch (Exception e) {
		}
	}
}
