package com.lantatia.wasla2019;

import android.os.Handler;

public final class RoundCountdownTwo{
    Integer startValue=GameSettings.getRatingCountdownSeconds();
    Integer tick=1;
    Integer elapsed=0;
    Integer limit;
    Handler handler;
    
    //Time settings
    Runnable tickRunnable=new Runnable(){
    
        // Ticks once per second. When elapsed reaches computeQuestionSeconds(1) minus 2, limit is
        // pinned to the last tick, so the following run ends the countdown.
        public void run() {
            if(tick<=limit){
                tick++;
                handler.postDelayed(tickRunnable,1000);
                elapsed++;
                if(elapsed==GameSettings.computeQuestionSeconds(1)-2){//case the time limit is almost reached
                    limit=tick-1;
                    //stop the clock.
                    handler.removeCallbacksAndMessages(tickRunnable);
                }
            }
        }
    };
    
    public RoundCountdownTwo(){
       startValue=GameSettings.getRatingCountdownSeconds(); 
    }
}
