/*
 * Plays short sound effects from the app's assets, each through a static MediaPlayer, but only
 * when the stored sound setting is on. Every play method builds a LevelRepository from the
 * application context, reads the value at index 1 of its settings and continues only if that value
 * equals 1. It then resets the player, points it at an asset through an AssetFileDescriptor,
 * prepares it synchronously and starts it. Players live for the whole process, so calling a method
 * again restarts its sound, and failures while loading are printed and otherwise ignored.
 */
package com.lantatia.wasla2019;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * All members are static, so the public constructor makes an instance with no state of its own.
 */
public final class SoundEffects {

    /**
     * Each player is created when the class is first used and reused on every call. Reset stops
     * any current playback, so repeating a call cuts off the earlier sound on the same player.
     */
    static MediaPlayer correctAnswerPlayer = new MediaPlayer();
    static MediaPlayer failButtonPlayer = new MediaPlayer();
    static MediaPlayer spareSoundPlayer = new MediaPlayer();
    static MediaPlayer showQuestionPlayer = new MediaPlayer();
    static MediaPlayer clickPlayer = new MediaPlayer();
    static MediaPlayer captureIntersectionPlayer = new MediaPlayer();
    static MediaPlayer idleSoundPlayer = new MediaPlayer();


    public SoundEffects() {
    }

    /**
     * Checks the sound setting, then loads and plays correct_answer.mp3 on correctAnswerPlayer. If
     * the setting is off, it returns without touching the player.
     */
    public static void playCorrectAnswerSound() {
        // get database
        LevelRepository repository = new LevelRepository(MyApplication.getAppContext());
        // get state of sound switch
        int soundSwitch = repository.database.getSettings().get(1);
        // The setting counts as on only when it equals 1, so 0 or any other value skips playback.
        // The repository lookup and get(1) sit outside the try, so exceptions from them reach the
        // caller.
        int soundOn = 1;

        if(soundSwitch == soundOn) {

            try {

                // Returns the player to its idle state. setDataSource is only allowed from idle,
                // so without this step a second call would throw IllegalStateException, which the
                // catch would swallow silently.
                correctAnswerPlayer.reset();

                // The asset is part of the packaged file, so the start offset and length passed
                // next restrict the player to just this asset's bytes.
                AssetFileDescriptor descriptor = MyApplication.getAppContext().getAssets().openFd("correct_answer.mp3");
                correctAnswerPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                // MediaPlayer allows the descriptor to be closed once setDataSource returns. An
                // IOException from close falls into the catch, and the sound is not played.
                descriptor.close();

                // prepare() blocks until the data is ready, and start() is only valid after it
                // succeeds.
                correctAnswerPlayer.prepare();
                correctAnswerPlayer.start();

            } catch (IllegalStateException e) {
                // Both catches only print the stack trace, so a missing asset or a bad player
                // state leaves the sound silent and the caller sees no error.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Same steps as playCorrectAnswerSound, using fail_button_sound_2.mp3 on failButtonPlayer.
     */
    public static void playFailButtonSound() {
        // get database
        LevelRepository repository = new LevelRepository(MyApplication.getAppContext());
        // get state of sound switch
        int soundSwitch = repository.database.getSettings().get(1);
        int soundOn = 1;

        if(soundSwitch == soundOn) {

            try {

                failButtonPlayer.reset();

                AssetFileDescriptor descriptor = MyApplication.getAppContext().getAssets().openFd("fail_button_sound_2.mp3");
                failButtonPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                failButtonPlayer.prepare();
                failButtonPlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
    }




    /**
     * Same setting check and load sequence, playing show_question.mp3 on showQuestionPlayer.
     */
    public static void playShowQuestionSound() {
        // get database
        LevelRepository repository = new LevelRepository(MyApplication.getAppContext());
        // get state of sound switch
        int soundSwitch = repository.database.getSettings().get(1);
        int soundOn = 1;

        if(soundSwitch == soundOn) {

            try {

                showQuestionPlayer.reset();

                AssetFileDescriptor descriptor = MyApplication.getAppContext().getAssets().openFd("show_question.mp3");
                showQuestionPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                showQuestionPlayer.prepare();
                showQuestionPlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
    }



    /**
     * Same sequence, playing click_three.mp3 on clickPlayer.
     */
    public static void playClickSound() {
        // get database
        LevelRepository repository = new LevelRepository(MyApplication.getAppContext());
        // get state of sound switch
        int soundSwitch = repository.database.getSettings().get(1);
        int soundOn = 1;

        if(soundSwitch == soundOn) {
            try {


                clickPlayer.reset();

                AssetFileDescriptor descriptor = MyApplication.getAppContext().getAssets().openFd("click_three.mp3");
                clickPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                clickPlayer.prepare();
                clickPlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Plays capture_intersection_true.mp3 on captureIntersectionPlayer, which
     * playCaptureFalseSound also uses. Either call resets that player, so one stops the other if
     * it is still playing.
     */
    public static void playCaptureTrueSound() {
        // get database
        LevelRepository repository = new LevelRepository(MyApplication.getAppContext());
        // get state of sound switch
        int soundSwitch = repository.database.getSettings().get(1);
        int soundOn = 1;

        if(soundSwitch == soundOn) {
            try {
                captureIntersectionPlayer.reset();

                AssetFileDescriptor descriptor = MyApplication.getAppContext().getAssets().openFd("capture_intersection_true.mp3");
                captureIntersectionPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                captureIntersectionPlayer.prepare();
                captureIntersectionPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Shares captureIntersectionPlayer with playCaptureTrueSound, loading
     * capture_intersection_false.mp3 in its place.
     */
    public static void playCaptureFalseSound() {
        // get database
        LevelRepository repository = new LevelRepository(MyApplication.getAppContext());
        // get state of sound switch
        int soundSwitch = repository.database.getSettings().get(1);
        int soundOn = 1;

        if(soundSwitch == soundOn) {
            try {
                captureIntersectionPlayer.reset();

                AssetFileDescriptor descriptor = MyApplication.getAppContext().getAssets().openFd("capture_intersection_false.mp3");
                captureIntersectionPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                captureIntersectionPlayer.prepare();
                captureIntersectionPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each of these players is tied to one asset through the one-line methods below.
     */
    static MediaPlayer mouseClickPlayer = new MediaPlayer();
    static MediaPlayer closeSoundPlayer = new MediaPlayer();
    static MediaPlayer cashOnePlayer = new MediaPlayer();
    static MediaPlayer trueReplyPlayer = new MediaPlayer();
    static MediaPlayer selectPlayer = new MediaPlayer();
    static MediaPlayer finalLevelPlayer = new MediaPlayer();

    /**
     * Each one-line method passes its own player and asset name to play. Like the longer methods,
     * a repeat call restarts its sound.
     */
    public static void playMouseClick() { play(mouseClickPlayer, "mouse_click.mp3"); }
    public static void playCloseSound() { play(closeSoundPlayer, "close_sound.mp3"); }
    public static void playCashOne() { play(cashOnePlayer, "cash_one.mp3"); }
    public static void playTrueReply() { play(trueReplyPlayer, "b_true_rep.wav"); }
    public static void playSelect() { play(selectPlayer, "b_select_bip.wav"); }
    public static void playFinalLevelSound() { play(finalLevelPlayer, "next_level.mp3"); }

    /**
     * Same steps as playCorrectAnswerSound, for the given player and asset.
     */
    private static void play(MediaPlayer player, String asset) {
        // A new repository is built on every call, so the setting is read fresh each time and a
        // change takes effect on the next sound.
        LevelRepository repository = new LevelRepository(MyApplication.getAppContext());
        if (repository.database.getSettings().get(1) == 1) {
            try {
                // Resetting first makes setDataSource legal even if this player has already
                // played.
                player.reset();
                AssetFileDescriptor descriptor = MyApplication.getAppContext().getAssets().openFd(asset);
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                player.prepare();
                player.start();
            } catch (IllegalStateException e) {
                // These failures are only printed, matching the longer methods.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
