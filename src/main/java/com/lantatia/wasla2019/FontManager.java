/*
 * Loads typefaces from the app's font_text asset folder on demand. Every loader builds a fresh
 * Typeface through the application context obtained from MyApplication, stores it in the shared
 * currentTypeface field and returns it. After any loader call, currentTypeface holds that loader's
 * font.
 */
package com.lantatia.wasla2019;

import android.graphics.Typeface;

public final class FontManager {
    
    /**
     * Public and static, so all callers share it. Each load call overwrites it instead of reusing
     * an earlier font, and it stays null until the first load.
     */
    public static Typeface currentTypeface;    
    
    /**
     * Reads the same asset file as loadHacenExtenderX4, so the two methods return equivalent
     * fonts.
     */
    public static Typeface loadHacenExtender(){
        
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/Hacen Extender X4.ttf");
        return currentTypeface;
    }
    
    public static Typeface loadSquare(){
        
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/Square.ttf");
        return currentTypeface;
    }
    
    public static Typeface loadHacenExtenderX4(){
        
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/Hacen Extender X4.ttf");
        return currentTypeface;
    }
    
    public static Typeface loadShanghai(){
        
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/shanghai.ttf");
        return currentTypeface;
    }
    
    public static Typeface loadMobily(){
        
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/mobily.ttf");
        return currentTypeface;
    }
    
    public static Typeface loadFlat(){
        
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/flat.ttf");
        return currentTypeface;
    }
    /**
     * Unlike the other loaders, this one reads an OpenType .otf file rather than a .ttf.
     */
    public static Typeface loadF3(){
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/f3.otf");
        return currentTypeface;
    }
    public static Typeface loadChintzy(){
        currentTypeface=Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"font_text/chintzy.ttf");
        return currentTypeface;
    }
}
