/*
 * Runnable that closes the given Classification_Vs loading dialog through dismissLoadingDialog
 * when run.
 */
package com.lantatia.wasla2019;

final class DismissLoadingDialogRunnable implements Runnable{
	
	final Classification_Vs activity;
	
	DismissLoadingDialogRunnable(Classification_Vs cls_vs)
	{
		
		super();
		this.activity = cls_vs;
		
	}
	public final void run()
	{
		
		activity.dismissLoadingDialog();
		
	}

}
