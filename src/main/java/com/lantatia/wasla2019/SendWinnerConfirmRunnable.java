/*
 * Starts the given WinnerConfirmTask when run, so a Handler can post or delay the task's start.
 */
package com.lantatia.wasla2019;

final class SendWinnerConfirmRunnable implements Runnable
{
    final  Accueil accueil;
    final  WinnerConfirmTask task;

    SendWinnerConfirmRunnable(Accueil accueil,WinnerConfirmTask task)
    {
        this.accueil = accueil;
        this.task=task;
    }

    @Override
    public final void run()
    {
        task.execute(new Void[0]);
    }
}
