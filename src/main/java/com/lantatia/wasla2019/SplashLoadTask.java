/*
 * Runs the splash-screen startup work off the UI thread. It reloads questions when the store looks
 * empty or partial, seeds a default level row and a default level_carte_cross row when their
 * tables are empty, and then has the splash activity continue. AsyncTask runs doInBackground on a
 * worker thread and onPostExecute on the UI thread afterwards.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

/**
 * Prepares the questions and the default values while the splash screen is shown.
 */
public final class SplashLoadTask extends AsyncTask
{
    private String errorMessage = "error loading";
    CrossDatabase database;
    Context context;
    ProfileRepository progressStore;
    private Splach_Vs splash;
    @SuppressWarnings("unchecked")
    protected final Object doInBackground(Object[] param)

    {
     if (progressStore.database.getXmlIds().get(0) == 0)
            {
/**
 *refresh the questions : clean the database , load the questions
 */
        database.clearQuestions();
                if (progressStore.database.getQuestions().size()==0){

                    GameLogic.refreshQuestions();
                    database.setXmlPrin(1);

                }
                else if (progressStore.database.getQuestions().size()<1200)
                {
                    database.clearQuestions();

                    GameLogic.refreshQuestions();
                    database.setXmlPrin(1);
                }

}
        else if (progressStore.database.getXmlIds().get(0)==1){
     // With the flag at 1 the same thresholds apply, but there is no unconditional clear first and
     // setXmlPrin is not called.
     if (progressStore.database.getQuestions().size()==0){

         GameLogic.refreshQuestions();
     }
     else if (progressStore.database.getQuestions().size()<1200)
     {
         database.clearQuestions();

         GameLogic.refreshQuestions();
     }
}

            int size2= ProfileRepository.getAllLevels().size();
            Integer level = new Integer(1);
        Integer help_option = new Integer(1);
        // Seeds level 1 with help option 1 only when no level rows exist, so repeated launches add
        // no duplicates.
        if (size2==0)
        {
            // insert the default level row
            SQLiteDatabase writableDatabase = database.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("numero_level_carte_cross", level);
            values.put("help_option_carte_cross", help_option);
            writableDatabase.insert("level_carte_cross_vs", null, values);
            // Marking success before endTransaction commits the insert; without it the row would
            // be rolled back.
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        int sizeLevelCarteCross= progressStore.database.getLevelCarteCrossValues().size();


        if (sizeLevelCarteCross==0)
        {
            Integer checked = new Integer(0);

            database.insertLevelCarteCross(level, checked);
        }
        return "done";
    }

    protected final void onPostExecute(Object result)
    {
// Runs on the UI thread once doInBackground has returned, handing control back to the splash
// activity.
splash.submitUserUpdate();

    }

    protected final void onPreExecute()
    {
    }

    protected final void onProgressUpdate(Object[] values)
    {
    }

    /** Constructor
     @param c the splash activity
     */
    @SuppressWarnings("unchecked")
    public SplashLoadTask(Context c)
    {

                // Throws ClassCastException unless the given context is a Splach_Vs.
                splash = (Splach_Vs) c;

        database = new CrossDatabase(MyApplication.getAppContext());

        progressStore = new ProfileRepository(MyApplication.getAppContext());
        context=c;
    }

}
