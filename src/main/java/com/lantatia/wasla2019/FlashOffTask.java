/*
 * Holds one tile captured at construction; each run repaints that tile's button with
 * GameConstants2's true-answer background.
 */
package com.lantatia.wasla2019;

/**
 * Call tile.buttonView.setBackgroundResource(GameConstants2.getTrueAnswerBackground())
 */
final class FlashOffTask implements Runnable {

	private final B_Six_Word_Reponse owner;

	private final LetterTile tile;

	FlashOffTask(final B_Six_Word_Reponse owner, LetterTile tile) {
		this.owner = owner;
		this.tile = tile;
	}

	@Override
	public void run() {
		this.tile.buttonView.setBackgroundResource(GameConstants2.getTrueAnswerBackground());
	}
}
