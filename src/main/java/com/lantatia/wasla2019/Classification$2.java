package com.lantatia.wasla2019;

/**
 * Runnable that dismisses the loading overlay; loader must already be set, as onCreate does.
 */
final class Classification$2 implements Runnable
{
	final Classification activity;
	
	Classification$2(Classification classification)
	{
		
		super();
		this.activity = classification;
		
	}
	public final void run()
	{
		
		activity.loader.dismiss();
		
	}
	
	
	
}
