package com.lantatia.wasla2019;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The application that Robolectric runs in place of MyApplication (it picks the class named Test + the manifest's
 * application): MyApplication, with every sound the app opens taken by the media-player shadow as a short clip,
 * as a device plays the sound assets.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }
}
