/*
 * Counts seconds with a runnable that reschedules itself every 1000 ms. The caller must set
 * handler and endTime before posting the runnable, because both are read on the first run.
 */
package com.lantatia.wasla2019;

import android.os.Handler;

public final class RoundCountdown {
    Integer startValue=AppConfig.getRatingWaitSeconds();
    Integer tick=1;
    Integer elapsed=0;
    Integer endTime;
    Handler handler;
    
    //Time settings
    Runnable tickRunnable=new Runnable(){
    
        public void run() {
            if(tick<=endTime){
                tick++;
                handler.postDelayed(tickRunnable,1000);
                elapsed++;
                // For example, if getLevelTimerStart returns 10, the eighth run leaves tick at 9
                // and sets endTime to 8, so the ninth run fails the tick<=endTime test and stops
                // rescheduling.
                if(elapsed==AppConfig.getLevelTimerStart()-2){//case the time limit is almost reached
                    endTime=tick-1;
                    //stop the clock.
                    handler.removeCallbacksAndMessages(tickRunnable);
                }
            }
        }
    };
    
    public RoundCountdown(){
       startValue=AppConfig.getRatingWaitSeconds(); 
    }
}
