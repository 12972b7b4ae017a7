/*
 * Splash screen that prepares the local database and then starts LoadDataTask. onCreate seeds one
 * row of zeros in db_version, xml_new and social_new whenever that table is empty, raises
 * db_version to 1 when AppConfig reports an update, and then clears that flag. It shows the
 * loading image and wait text and posts LoadDataTask to start 2000 ms later. Each write opens the
 * writable database, wraps one insert or update in a transaction and closes it, so the next block
 * has to reopen it.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Splach extends Activity {



    TextView waitText;
    LevelRepository preferences;
    WasslaDatabase database;
    ImageView loadingImage;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this screen waits for the
        // delayed task.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.splach);


        String packageName = getPackageName();

        // deliberately crash when the package name was changed
        if(packageName.compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();


        database = new WasslaDatabase(this);

        preferences = new LevelRepository(this);


        // size() counts the stored rows, and 0 means nothing has been seeded yet, so exactly one
        // row holding 0 is inserted.
        Integer size = preferences.database.getDbVersion().size();

        if(size == 0)
        {


            Integer db_version = 0;


            SQLiteDatabase dbase = database.dbHelper.getWritableDatabase();

            dbase.beginTransaction();

            ContentValues dVal = new ContentValues();
            dVal.put("db_version_", db_version);

            dbase.insert("db_version", null, dVal);

            // Without setTransactionSuccessful before endTransaction, the insert would be rolled
            // back.
            dbase.setTransactionSuccessful();
            dbase.endTransaction();
            dbase.close();



        }


        // Runs after the seeding above, so on a first run with the flag set, the new row is
        // written as 0 and then raised to 1 right away.
        boolean isUpdateAvailable = AppConfig.getUpdateAvailable();

        if(isUpdateAvailable)
        {

            Integer db_version = 1;


            SQLiteDatabase dbase = database.dbHelper.getWritableDatabase();

            dbase.beginTransaction();

            ContentValues dVal = new ContentValues();
            dVal.put("db_version_", db_version);

            // A null where clause updates every row of db_version, which after seeding is the
            // single row.
            dbase.update("db_version", dVal, null, null);

            dbase.setTransactionSuccessful();
            dbase.endTransaction();
            dbase.close();



            // Cleared after the write so the next start does not repeat the update.
            AppConfig.setUpdateAvailable(false);
        }



        loadingImage = (ImageView) findViewById(R.id.splach_loading);

        waitText = (TextView) findViewById(R.id.splach_text_wait);

        ((com.a.b.b.c.a_2.a_3) com.a.b.j.a(loadingImage).e()).b("android.resource://com.lantatia.wasla2019/2131492977");



        // An empty xml_new table gets one row with all four columns at 0, and an existing row is
        // left untouched.
        Integer sizeXml = preferences.database.getXmlValues().size();

        if(sizeXml == 0) {


            Integer xml = 0;
            Integer xml1 = 0;
            Integer xml2 = 0;
            Integer xml3 = 0;


            SQLiteDatabase dbase = database.dbHelper.getWritableDatabase();

            dbase.beginTransaction();

            ContentValues dVal = new ContentValues();
            dVal.put("xml_prin", xml);
            dVal.put("xml_aux_1", xml1);
            dVal.put("xml_aux_2", xml2);
            dVal.put("xml_aux_3", xml3);

            dbase.insert("xml_new", null, dVal);

            dbase.setTransactionSuccessful();
            dbase.endTransaction();
            dbase.close();



        }




        // social_new is seeded the same way: one row with every network column at 0, written only
        // when the table is empty.
        Integer sizeSocial = preferences.database.getSocialValues().size();

        if(sizeSocial == 0) {



            Integer facebook = 0;
            Integer whatsapp = 0;
            Integer instagram = 0;
            Integer twitter = 0;


            SQLiteDatabase dbase = database.dbHelper.getWritableDatabase();

            dbase.beginTransaction();

            ContentValues dVal = new ContentValues();
            dVal.put("social_facebook", facebook);
            dVal.put("social_whatsapp", whatsapp);
            dVal.put("social_instagram", instagram);
            dVal.put("social_twitter", twitter);

            dbase.insert("social_new", null, dVal);

            dbase.setTransactionSuccessful();
            dbase.endTransaction();
            dbase.close();



        }


        // The no-argument Handler binds to this thread's looper, so LoadDataTask is created and
        // executed on the main thread after 2000 ms. The wait text below is set well before then.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {


                new LoadDataTask(Splach.this).execute();




            }
        }, 2000);



        waitText.setTypeface(FontManager.loadFlat());

        Resources res = MyApplication.getInstance().getResources();
        String txt = res.getString(R.string.please_wait);
        waitText.setText(txt);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onPause ()  {

        super.onPause();

    }

    @Override
    public void onResume ()  {

        super.onResume();


    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {


        // Back is swallowed, so the splash cannot be left while the delayed load is still pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




}
