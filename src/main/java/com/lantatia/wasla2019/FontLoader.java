/*
 * Loads typefaces from the font_text folder of the app's assets through the application context.
 * Each loader builds a new Typeface on every call, stores it in the shared static typeface field
 * and returns it, so that field holds whichever font was loaded last.
 */
package com.lantatia.wasla2019;

import android.graphics.Typeface;

public final class FontLoader {

    /**
     * Every loader overwrites this field, and it stays null until one of them runs.
     */
    public static Typeface typeface;

    public static Typeface loadHacenExtenderX4() {
        typeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/Hacen Extender X4.ttf");
        return typeface;
    }
    public static Typeface loadSquareFont() {
        typeface =  Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/Square.ttf");
        return typeface;
    }
    /**
     * Reads the same asset file as loadHacenExtenderX4.
     */
    public static Typeface loadHacenExtenderX4Alternate() {
        typeface =  Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/Hacen Extender X4.ttf");
        return typeface;
    }
    public static Typeface loadShanghaiFont() {
        typeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/shanghai.ttf");
        return typeface;
    }
    public static Typeface loadMobilyFont() {
        typeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/mobily.ttf");
        return typeface;
    }
    public static Typeface loadFlatFont() {
        typeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/flat.ttf");
        return typeface;
    }
    public static Typeface loadChintzyFont() {
        typeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "font_text/chintzy.ttf");
        return typeface;
    }
}
