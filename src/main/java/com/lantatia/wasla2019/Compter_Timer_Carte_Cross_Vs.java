/*
 * Counts a turn down once per second for the versus card screen, taking its length and end point
 * from GameSettings. initTimerView must run first: it resets totalSeconds, finds the label in the
 * host activity, styles it and creates labelParams, which the tick-size switch at 19 seconds
 * edits. tickRunnable then shows totalSeconds - tickCounter each second and turns red with a
 * ticking sound four seconds before the pending count. At time-up it stops, shows the pending
 * count and drives the host Carte_Cross_Question_Vs. stopTimer freezes the count through stopTick,
 * which must be set before the first run.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

/**
 * Runs the same countdown as Compter_Timer, with limits from GameSettings. At time-up it also
 * hands the turn over after a one-second pause.
 */
public class Compter_Timer_Carte_Cross_Vs extends Fragment {

    Integer totalSeconds = GameSettings.getDefaultLimit();
    Integer tickCounter = 1;
    Integer stopTick;
    /**
     * Created with the fragment, so it uses the looper of the creating thread; onDestroy removes
     * tickRunnable from it.
     */
    MarkerInterfaceThree sessionData; LinearLayout.LayoutParams labelParams; Handler handler = new Handler();

    public TextView timerLabel;
    Integer elapsedTicks = 0;


    /**
     * Same layout as in the level timer with smaller sizes. Small, normal and unknown screens
     * share the Small pair, Tick sizes equal plain ones and margins are 0.
     */
    Integer marginTopSmall = 0, marginTopSmallTick = 0, textSizeSmall = 20, textSizeSmallTick = 20;
    Integer marginTopLarge = 0, marginTopLargeTick = 0, textSizeLarge = 30, textSizeLargeTick = 30;
    Integer marginTopXLarge = 0, marginTopXLargeTick = 0, textSizeXLarge = 40, textSizeXLargeTick = 40;

    MediaPlayer tickSound = new MediaPlayer();
    MediaPlayer endSound = new MediaPlayer();

    public Compter_Timer_Carte_Cross_Vs() {
    }

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {

        return li.inflate(R.layout.compter_timer_carte_cross_vs, vg, false);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
    }

    @Override
    public void onDestroy() {
        // Dropping the queued tickRunnable before releasing the players keeps a later run from
        // using them. The one-second hand-over posted at time-up goes through its own Handler and
        // is not removed here.
        handler.removeCallbacks( tickRunnable );
        tickSound.release();
        endSound.release();
        super.onDestroy();
    }

    public final void initTimerView(){

        // Only the length is reset. tickCounter and elapsedTicks keep their values, so calling
        // this again after a count does not restart the shown numbers.
        totalSeconds = GameSettings.getDefaultLimit();

        // The label is searched for in the activity's views, so the fragment's layout must already
        // be attached; a missing view fails at setTypeface.
        timerLabel = ( TextView ) getActivity().findViewById( R.id.compter_label_show_timer );

        Typeface face = FontLoader.loadFlatFont();
        timerLabel.setTypeface(face);

        timerLabel.setTextColor( ContextCompat.getColor(getActivity(), R.color.white));

        // Each branch gives the label a new WRAP_CONTENT params with that size's top margin.
        // tickRunnable edits this same object at 19 seconds left, so initTimerView must run before
        // then.
        switch ( getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ){
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timerLabel.setTextSize( textSizeSmall );
                labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins( 0, marginTopSmall , 0, 0  );
                timerLabel.setLayoutParams( labelParams );


                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                timerLabel.setTextSize( textSizeSmall );
                labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins( 0, marginTopSmall , 0, 0  );
                timerLabel.setLayoutParams( labelParams );


                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timerLabel.setTextSize( textSizeLarge );
                labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins( 0, marginTopLarge , 0, 0  );
                timerLabel.setLayoutParams( labelParams );

                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timerLabel.setTextSize( textSizeXLarge );
                labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins( 0, marginTopXLarge , 0, 0  );
                timerLabel.setLayoutParams( labelParams );
                break;
            default:
                timerLabel.setTextSize( textSizeSmall );
                labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins( 0, marginTopSmall , 0, 0  );
                timerLabel.setLayoutParams( labelParams );
                break;

        }

        // Shows the full limit until the first run, which shows one less.
        timerLabel.setText( GameSettings.getDefaultLimit().toString() );

    }

    Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {

            // With limit 20 and pending count 3: tickCounter 1 shows 19 and takes the tick sizes;
            // tickCounter 13 shows 7 (3 + 4), turns red and starts the tick; tickCounter 17 shows
            // 3 and, with elapsedTicks 17 (20 - 3), ends the turn.
            if ( tickCounter <= stopTick ) {

                // Switch to the tick layout when 19 seconds are left
                if( ( totalSeconds - tickCounter ) == 19 ){
                    switch ( getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ){
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            labelParams.setMargins( 0, marginTopSmallTick , 0, 0 );
                            timerLabel.setTextSize( textSizeSmallTick );

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            labelParams.setMargins( 0, marginTopSmallTick , 0, 0 );
                            timerLabel.setTextSize( textSizeSmallTick );


                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            labelParams.setMargins( 0, marginTopLargeTick , 0, 0 );
                            timerLabel.setTextSize( textSizeLargeTick );

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_XLARGE:


                            labelParams.setMargins( 0, marginTopXLargeTick , 0, 0 );
                            timerLabel.setTextSize( textSizeXLargeTick );

                            break;
                        default:
                            labelParams.setMargins( 0, marginTopSmallTick , 0, 0 );
                            timerLabel.setTextSize( textSizeSmallTick );
                            break;

                    }

                }

                // The pending count is read again on every run, so a change during the count moves
                // both the red point and time-up.
                if( ( totalSeconds - tickCounter ) == (GameSettings.getPendingCountOrZero()+4)  ){

                    timerLabel.setTextColor( ContextCompat.getColor(getActivity(), R.color.red));

                    ProfileRepository wordRepository =  new ProfileRepository(getActivity());
                    List<?> settingsList = wordRepository.database.getSettings();
                    // Sound depends on the second settings entry being 1, read here through
                    // ProfileRepository.
                    if ((Integer) settingsList.get(1) == 1) {
                        try {
                            // reset returns the player to idle, so a new data source can be set
                            // even after an earlier play.
                            tickSound.reset();
                            AssetManager assetManager = getActivity().getAssets();
                            AssetFileDescriptor afd = assetManager.openFd("clock2.mp3");
                            tickSound.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
                            // Closing right after setDataSource leaves the player able to play;
                            // errors are printed and the count continues.
                            afd.close();
                            tickSound.prepare();
                            tickSound.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }

                if( ( totalSeconds - tickCounter ) == 0 && tickSound.isPlaying() ){

                    tickSound.stop();

                }

                timerLabel.setText( String.valueOf( totalSeconds - tickCounter ) );
                tickCounter++;
                // Reposting happens before the time-up check, so stopTimer runs with one
                // tickRunnable already queued; stopTick makes that run do nothing.
                handler.postDelayed( tickRunnable, 1000L );

                elapsedTicks = elapsedTicks + 1;

                // Time is up
                if( elapsedTicks == (GameSettings.getDefaultLimit()-GameSettings.getPendingCountOrZero()) ){

                    stopTimer();
                    // After stopping, word picking is turned off, the overlay is refreshed and the
                    // bonus is submitted. The host must be Carte_Cross_Question_Vs. The label then
                    // shows the pending count in the normal, non-tick text size.
                    GameSettings.setWordPickingEnabled( false );
                    ((Carte_Cross_Question_Vs)getActivity()).khHelper.openChat();
                    ((Carte_Cross_Question_Vs)getActivity()).requestButton500();
                    timerLabel.setText( GameSettings.getPendingCountOrZero().toString() );
                    // Goes back to the plain sizes picked by screen size, undoing the tick sizes
                    // from 19 seconds left; margins are left as they were.
                    switch ( getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ){
                        case Configuration.SCREENLAYOUT_SIZE_SMALL:

                            timerLabel.setTextSize( textSizeSmall );

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                            timerLabel.setTextSize( textSizeSmall );

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:

                            timerLabel.setTextSize( textSizeLarge );

                            break;
                        case Configuration.SCREENLAYOUT_SIZE_XLARGE:


                            timerLabel.setTextSize( textSizeXLarge );

                            break;
                        default:
                            timerLabel.setTextSize( textSizeSmall );
                            break;

                    }
                    // A new Handler, shadowing the field, delays the hand-over by 1000 ms, and the
                    // end sound below starts first. onDestroy does not cancel this Handler, so the
                    // runnable can still fire after the fragment is gone.
                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Sets awaitingBonus, enables word flashing and highlights player 2 in
                            // that order. Any exception, such as from getActivity() returning null
                            // once detached or from a different host, is swallowed.
                            try {

                                ((Carte_Cross_Question_Vs) getActivity()).awaitingBonus = true;
                                GameSettings.setWordFlashEnabled(true);
                                ((Carte_Cross_Question_Vs) getActivity()).setPlayer2Highlight();
                            }catch (Exception ex){
                                //ignore
                            }
                        }
                    }, 1000);

                    //play end sound
                    ProfileRepository wordRepository =  new ProfileRepository(getActivity());
                    List<?> settingsList = wordRepository.database.getSettings();
                    // Same sound setting check; the end sound starts in this run, before the
                    // delayed hand-over.
                    if ((Integer) settingsList.get(1) == 1) {
                        try {
                            endSound.reset();
                            AssetManager assetManager = getActivity().getAssets();
                            AssetFileDescriptor afd = assetManager.openFd("clock_end_time_sound.mp3");
                            endSound.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            afd.close();
                            endSound.prepare();
                            endSound.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                }

            }

        }

    };

    public final void stopTimer(){

        // tickCounter is already one past the shown value, so stopTick freezes the count there (17
        // in the example). Unlike the level timer, nothing is saved on the host first.
        stopTick = tickCounter - 1;

        //Stop tick sound
        if(tickSound.isPlaying()){
            tickSound.stop();
        }

        // Clears messages tagged with tickRunnable; stopTick above already keeps any later run
        // from changing anything.
        handler.removeCallbacksAndMessages( tickRunnable );


    }

    public final Integer getDisplayedSeconds(){
        // Parses the label with no fallback, so non-numeric text throws NumberFormatException;
        // after time-up it returns the pending count the label then shows.
        return  Integer.valueOf( timerLabel.getText().toString() );
    }

}
