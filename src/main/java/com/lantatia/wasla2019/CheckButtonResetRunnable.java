/*
 * Puts the fragment's check button back to its plain chek_test drawable; CheckAnswerClickListener
 * posts it 500 ms after a click that matches no question.
 */
package com.lantatia.wasla2019;

final class CheckButtonResetRunnable implements Runnable
{
	final B_Six_Word_Twitter fragment;
	
	CheckButtonResetRunnable(B_Six_Word_Twitter fragment)
	{
		
		super();
		this.fragment = fragment;
		
	}
	public final void run(){
	
	this.fragment.buttonLayout.setBackgroundResource(R.drawable.chek_test);
	
	}
	
	
	
}
