package com.lantatia.wasla2019;

/**
 * Runnable that closes the loading popup; progressDialog must already exist when it runs.
 */
final class Classification_Vs$3 implements Runnable{
	
	final Classification_Vs activity;
	
	Classification_Vs$3(Classification_Vs cls_vs)
	{
		
		super();
		this.activity = cls_vs;
		
	}
	public final void run()
	{
		
		activity.dismissLoadingDialog();
		
	}

}
