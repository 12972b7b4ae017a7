/*
 * Runnable that dismisses the loader of the Classification it was built with; that loader must
 * already exist.
 */
package com.lantatia.wasla2019;

final class DismissLoaderRunnable implements Runnable
{
	final Classification activity;
	
	DismissLoaderRunnable(Classification classification)
	{
		
		super();
		this.activity = classification;
		
	}
	public final void run()
	{
		
		activity.loader.dismiss();
		
	}
	
	
	
}
