/*
 * Counts a level down once per second on a Handler, writing the remaining seconds into a label and
 * reacting at set remaining values. tickRunnable reposts itself each run, and the value shown is
 * totalSeconds minus tickCounter. elapsedTicks counts runs until it reaches the AppConfig start
 * minus end; then stopTimer freezes the count and the end sound plays. Along the way the label
 * takes tick sizes at 19 seconds, turns red with a ticking sound four seconds before the end
 * value, and the host's answer fragment shows its image at the end value. handler, timerLabel,
 * labelParams and stopTick must be set before the first run.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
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

public class Compter_Timer extends Fragment {

    Integer totalSeconds = AppConfig.getLevelTimerStart();
    Integer tickCounter = 1;
    /**
     * Highest tickCounter value that may still run. It must be non-null before the first run,
     * since the comparison unboxes it; stopTimer lowers it to the last value shown.
     */
    Integer stopTick;
    MarkerInterfaceOne sessionData; LinearLayout.LayoutParams labelParams; Handler handler;

    TextView timerLabel;
    /**
     * Counts completed runs from 0 and is compared with start minus end to detect time-up.
     */
    Integer elapsedTicks = 0;


    /**
     * Small, normal and unknown screen sizes all use the Small pair. The Tick values are applied
     * at 19 seconds left, and with these initial values each equals its plain size and every
     * margin is 0.
     */
    Integer marginTopSmall = 0, marginTopSmallTick = 0, textSizeSmall = 40, textSizeSmallTick = 40;
    Integer marginTopLarge = 0, marginTopLargeTick = 0, textSizeLarge = 60, textSizeLargeTick = 60;
    Integer marginTopXLarge = 0, marginTopXLargeTick = 0, textSizeXLarge = 80, textSizeXLargeTick = 80;

    MediaPlayer tickSound = new MediaPlayer();
    MediaPlayer endSound = new MediaPlayer();

    public Compter_Timer() {
    }

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {

        return li.inflate(R.layout.compter_timer, vg, false);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
    }

    @Override
    public void onDestroy() {
        tickSound.release();
        endSound.release();
        super.onDestroy();
    }

    Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {

            // With start 30 and end 5: tickCounter 1 shows 29; tickCounter 21 shows 9 (end + 4),
            // turns red and starts the tick; tickCounter 25 shows 5, reveals the image and, as
            // elapsedTicks becomes 25 (30 - 5), ends the count.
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

                if( (totalSeconds - tickCounter) == AppConfig.getLevelTimerEnd() ) {
                    // The host must be Level_Ladder_online; this cast sits outside the try below.
                    Four_Reponse fourFragment = ((Level_Ladder_online) getActivity()).frotResponse;
                    try {
                        if (fourFragment.extraText == null || fourFragment.extraText.length() <= 0) {

                        } else {
                            // getIdentifier looks the name up as a mipmap in the app package and
                            // gives 0 when none exists. imageCount 1 sets the center layout and 2
                            // the second layout; any other count changes nothing, and exceptions
                            // in this block are swallowed.
                            int image_id = fourFragment.getResources().getIdentifier(fourFragment.extraText, "mipmap", fourFragment.getActivity().getPackageName());
                            if (fourFragment.imageCount == 1) fourFragment.questionCenterLayout.setBackgroundResource(image_id);
                            if (fourFragment.imageCount == 2) fourFragment.imageTwoLayout.setBackgroundResource(image_id);
                        }
                    }catch (Exception ex){
                        //ignore
                    }
                }

                if( ( totalSeconds - tickCounter ) == (AppConfig.getLevelTimerEnd()+4)  ){

                    timerLabel.setTextColor( ContextCompat.getColor(getActivity(), R.color.red));

                    LevelRepository wordRepository =  new LevelRepository(getActivity());
                    List<?> settingsList = wordRepository.database.getSettings();
                    // Sound plays only when the second entry of the settings list is 1, read as an
                    // Integer.
                    if ((Integer) settingsList.get(1) == 1) {
                        try {
                            // reset returns the player to idle, so setDataSource can run again on
                            // a player that already played.
                            tickSound.reset();
                            AssetManager assetManager = getActivity().getAssets();
                            AssetFileDescriptor afd = assetManager.openFd("clock2.mp3");
                            tickSound.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
                            // The player no longer needs the caller's descriptor once
                            // setDataSource returns; failures in this block are printed and the
                            // count goes on.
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
                // Reposting comes before the time-up check, so one run is still queued when
                // stopTimer is called.
                handler.postDelayed( tickRunnable, 1000L );

                elapsedTicks = elapsedTicks + 1;

                // Time is up
                if( elapsedTicks == (AppConfig.getLevelTimerStart()-AppConfig.getLevelTimerEnd()) ){

                    stopTimer();

                    //play end sound
                    LevelRepository wordRepository =  new LevelRepository(getActivity());
                    List<?> settingsList = wordRepository.database.getSettings();
                    if ((Integer) settingsList.get(1) == 1) {
                        try {
                            endSound.reset();
                            AssetManager assetManager2 = getActivity().getAssets();
                            AssetFileDescriptor afd2 = assetManager2.openFd("clock_end_time_sound.mp3");
                            endSound.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
                            afd2.close();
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

        // tickCounter is already one past the last value shown, so stopTick becomes that value and
        // a queued run fails the guard; in the example it becomes 25.
        stopTick = tickCounter - 1;

        //Save before stopping timer
        ((Level_Ladder_online)getActivity()).cheatTImeStart();

        //Stop tick sound
        if(tickSound.isPlaying()){
            tickSound.stop();
        }

        handler.removeCallbacksAndMessages( tickRunnable );


    }

    /**
     * Returns 10 instead of throwing when the label text is not a whole number or the label is
     * missing.
     */
    public final Integer getDisplayedSeconds(){
         try{
             return Integer.valueOf( timerLabel.getText().toString() );

         } catch ( Exception e ){

         }
        return 10;
    }

}
