/*
 * Plays short asset sounds through static MediaPlayer fields that the whole app shares. Each play
 * method opens a LevelDataStore and checks that setting index 1 equals 1. Only then does it reload
 * its own player from an asset file and start it; with any other value it stays silent. Each sound
 * has its own player, so two different sounds can overlap, while calling the same sound again
 * restarts it.
 */
package com.lantatia.wasla2019;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public final class SoundPlayer {
    /**
     * Each player is created when the class is first loaded and reused by every later call.
     */
    static MediaPlayer beepPlayer      = new MediaPlayer();
    static MediaPlayer wrongPlayer        = new MediaPlayer();
    static MediaPlayer ghalabPlayer = new MediaPlayer();
    static MediaPlayer trueReplyPlayer       = new MediaPlayer();
    static MediaPlayer sparePlayerOne    = new MediaPlayer();
    static MediaPlayer spareSoundPlayerTwo    = new MediaPlayer();
    static MediaPlayer spareSoundPlayerThree    = new MediaPlayer();
    static MediaPlayer spareSoundPlayerFour    = new MediaPlayer();
    static MediaPlayer spareSoundPlayerFive    = new MediaPlayer();
    static MediaPlayer intersectionTruePlayer    = new MediaPlayer();
    static MediaPlayer spareSoundPlayerSix    = new MediaPlayer();


    public static void playSelect(){
            // A new LevelDataStore, and with it a new DatabaseManager, is built on every call just
            // to read the settings list.
            LevelDataStore levelDataStore = new LevelDataStore(MyApplication.getAppContext());
        // Setting index 1 must be exactly 1; any other value, such as 0, skips playback without
        // touching the player.
        if(levelDataStore.store.getSettings().get(1)== 1){
            try {
                // reset() puts the player back in the Idle state that setDataSource requires;
                // without it, a second call on an already prepared or playing player would throw
                // IllegalStateException.
                beepPlayer.reset();
                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("b_select_bip.wav");
                // Offset and length pick out the sound's bytes within the descriptor that openFd
                // returns, which can cover a larger file than the asset itself.
                beepPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // Closing here is allowed because MediaPlayer no longer needs the caller's
                // descriptor once setDataSource returns.
                afd.close();
                // prepare() is synchronous, so the loading work runs on the calling thread before
                // start().
                beepPlayer.prepare();
                beepPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void playWrong(){
        LevelDataStore levelDataStore = new LevelDataStore(MyApplication.getAppContext());
        if(levelDataStore.store.getSettings().get(1)== 1){
            try {
                wrongPlayer.reset();
                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("b_ghalat2.wav");
                wrongPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                wrongPlayer.prepare();
                wrongPlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void playGhalab(){
        LevelDataStore levelDataStore = new LevelDataStore(MyApplication.getAppContext());
        if(levelDataStore.store.getSettings().get(1)== 1){
            try {
                ghalabPlayer.reset();
                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("ghalab_t1.wav");
                ghalabPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                ghalabPlayer.prepare();
                ghalabPlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void playTrueReply(){
        LevelDataStore levelDataStore = new LevelDataStore(MyApplication.getAppContext());
        if(levelDataStore.store.getSettings().get(1)== 1){
            try {
                trueReplyPlayer.reset();
                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("b_true_rep.wav");
                trueReplyPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                trueReplyPlayer.prepare();
                trueReplyPlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void playIntersectionTrue(){
        LevelDataStore levelDataStore = new LevelDataStore(MyApplication.getAppContext());
        if(levelDataStore.store.getSettings().get(1)== 1){
            try {
                intersectionTruePlayer.reset();
                // This is the one play method that loads an MP3; the others load WAV files.
                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("capture_intersection_true.mp3");
                intersectionTruePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                intersectionTruePlayer.prepare();
                intersectionTruePlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


}
