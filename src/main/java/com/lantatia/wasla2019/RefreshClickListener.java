/*
 * Clears the player's built answer when the refresh control is tapped. It greys the control, plays
 * a click, restores each letter tile's overlay and state, then empties the tile list and layout,
 * resets the answer text and disables the twitter fragment's button. The host activity must be a
 * B_Six_Word_Level_Ladder.
 */
package com.lantatia.wasla2019;

import android.view.View;

final class RefreshClickListener
implements android.view.View.OnClickListener
{
    final B_Six_Word_Facebook fragment;

    RefreshClickListener(B_Six_Word_Facebook b_six_word_facebook)
    {
        fragment = b_six_word_facebook;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.refreshLayout.setBackgroundResource(R.mipmap.refresh_btn_desable);
        SoundEffects.playClickSound();
        B_Six_Word_Reponse B_Six_Word_Reponse = ((B_Six_Word_Level_Ladder)fragment.getActivity()).responseFragment;
        for(int i=0; i<B_Six_Word_Reponse.letterTiles.size(); i++)
        {
            LetterTile tile = B_Six_Word_Reponse.letterTiles.get(i);
            B_Six_Word_Reponse.getActivity();
            // The overlay is made visible before the field is set to null. The reverse order would
            // throw NullPointerException.
            tile.overlayView.setVisibility(View.VISIBLE);
            tile.selected = false;
            tile.currentText = "";
            tile.overlayView = null;
            tile.correct = false;
        }
        B_Six_Word_Reponse.tilesLayout.removeAllViews();
        // The list is cleared only after the loop, because the loop reads it by index.
        B_Six_Word_Reponse.letterTiles.clear();
        B_Six_Word_Reponse.answer = new StringBuilder("");
            ((B_Six_Word_Level_Ladder)fragment.getActivity()).twitterFragment.disableButton();
    }
}
