/*
 * Plays short sound effects from the app's bundled assets, but only while the second entry of the
 * settings read through a ProfileRepository equals 1. Most methods share one pattern: a static
 * MediaPlayer kept for the life of the class is reset, pointed at an asset file, prepared
 * synchronously and started, so repeating a call restarts that sound instead of layering it.
 * playKeyboardKey and playDeselectLetter instead build a fresh player per call and free it through
 * RELEASE_WHEN_DONE, letting quick repeats overlap. IllegalStateException and IOException are
 * printed and swallowed, so a failed effect leaves the game running silently.
 */
package com.lantatia.wasla2019;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public final class SoundHelperVs {

    /**
     * Created once when the class is first loaded and reused by its own play method; since each
     * call resets its player first, a sound cut short by a repeat call simply starts over.
     */
    static MediaPlayer moalakaPlayer = new MediaPlayer();
    static MediaPlayer castleOnePlayer = new MediaPlayer();
    static MediaPlayer flechPlayer = new MediaPlayer();
    static MediaPlayer correctResponseFivePlayer = new MediaPlayer();
    static MediaPlayer spectacleSoundPlayer = new MediaPlayer();

    static MediaPlayer cinematicPlayer = new MediaPlayer();
    static MediaPlayer nextLevelPlayer = new MediaPlayer();
    static MediaPlayer errorPlayer = new MediaPlayer();
    static MediaPlayer clickThreePlayer = new MediaPlayer();
    static MediaPlayer mouseClickPlayer = new MediaPlayer();
    static MediaPlayer cashOnePlayer = new MediaPlayer();

    static MediaPlayer cashOneAltPlayer = new MediaPlayer();
    static MediaPlayer closeSoundPlayer = new MediaPlayer();
    static MediaPlayer trueResponsePlayer = new MediaPlayer();
    static MediaPlayer errorAltPlayer = new MediaPlayer();
    static MediaPlayer showQuestionLevelPlayer = new MediaPlayer();
    static MediaPlayer spareOnePlayer = new MediaPlayer();

    static MediaPlayer showImgColorPlayer = new MediaPlayer();
    static MediaPlayer spareTwoPlayer = new MediaPlayer();
    static MediaPlayer captureTrueIntersectionPlayer = new MediaPlayer();
    static MediaPlayer captureFalseIntersectionPlayer = new MediaPlayer();
    static MediaPlayer msgPlayer = new MediaPlayer();

    /**
     * Frees a player's native resources as soon as its sound ends. A released player cannot be
     * reset or reused, which is why only the per-call players get this listener and the shared
     * static players never do.
     */
    private static final MediaPlayer.OnCompletionListener RELEASE_WHEN_DONE = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    public static void playMoalaka() {
        // Builds a new ProfileRepository, and with it a new CrossDatabase, on every call just to
        // read the settings; only a stored value of exactly 1 enables sound, and any other number
        // makes the call do nothing.
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                // reset() returns the player to its idle state from any state, including
                // mid-playback or after an earlier failed load, which is what allows setDataSource
                // to be called again on a reused player.
                moalakaPlayer.reset();

                // openFd reads from the APK's assets folder and works only for assets stored
                // uncompressed; a missing or compressed file throws an IOException, absorbed by
                // the catch below.
                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("moalaka.mp3");
                // Offset and length are required because the descriptor refers to the whole APK
                // file, of which this asset is only a slice.
                moalakaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // Closing right away is fine: once setDataSource returns, the player holds its own
                // copy of the descriptor.
                afd.close();

                // prepare() is synchronous, so the calling thread waits until the asset is ready;
                // start() is valid only after this prepared state is reached.
                moalakaPlayer.prepare();
                moalakaPlayer.start();
            } catch (IllegalStateException e) {
                // The error is only printed; the player stays wherever it stopped, and the next
                // call's reset() brings it back to idle.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same steps as playMoalaka with castle_one.mp3; calling it while the sound still plays stops
     * it and starts it again from the beginning.
     */
    public static void playCastleOne() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                castleOnePlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("castle_one.mp3");
                castleOnePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                castleOnePlayer.prepare();
                castleOnePlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs entirely on the caller's thread, so when called from the UI thread the synchronous
     * prepare() holds that thread until flech.mp3 is ready.
     */
    public static void playFlech() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                flechPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("flech.mp3");
                flechPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                flechPlayer.prepare();
                flechPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Resets only correctResponseFivePlayer, so an effect already playing on another player keeps
     * going alongside this one.
     */
    public static void playCorrectResponseFive() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                correctResponseFivePlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("correct_reponse_five.mp3");
                correctResponseFivePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                correctResponseFivePlayer.prepare();
                correctResponseFivePlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The setting is read afresh on each call, so turning sound off affects the next effect at
     * once, while a sound already started keeps playing to its end.
     */
    public static void playSpectacleSound() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                spectacleSoundPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("spectacle_sound.mp3");
                spectacleSoundPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                spectacleSoundPlayer.prepare();
                spectacleSoundPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If cinematic.mp3 cannot be opened, setDataSource is never reached and the player simply
     * stays idle until the next call tries again.
     */
    public static void playCinematic() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                cinematicPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("cinematic.mp3");
                cinematicPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                cinematicPlayer.prepare();
                cinematicPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static void playNextLevel() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                // Without this reset, a second setDataSource on an already loaded player would
                // throw IllegalStateException; the reset is what keeps repeated calls valid.
                nextLevelPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("next_level.mp3");
                nextLevelPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                nextLevelPlayer.prepare();
                nextLevelPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shares error.mp3 with playErrorAlt, but a repeat of playError restarts only errorPlayer and
     * never interrupts errorAltPlayer.
     */
    public static void playError() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                errorPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("error.mp3");
                errorPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                errorPlayer.prepare();
                errorPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The asset is reopened and prepared again on every call, because reset() discards the earlier
     * data source, so each click pays the full load cost before it is heard.
     */
    public static void playClickThree() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                clickThreePlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("click_three.mp3");
                clickThreePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                clickThreePlayer.prepare();
                clickThreePlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A second click arriving while mouse_click.mp3 still plays cuts the first one short, unlike
     * playKeyboardKey, whose per-call players overlap.
     */
    public static void playMouseClick() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                mouseClickPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("mouse_click.mp3");
                mouseClickPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                mouseClickPlayer.prepare();
                mouseClickPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Plays cash_one.mp3 on cashOnePlayer; playCashOneAlt loads the same file on a different
     * player.
     */
    public static void playCashOne() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                cashOnePlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("cash_one.mp3");
                cashOnePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                cashOnePlayer.prepare();
                cashOnePlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A separate player for the same file, so playCashOne and playCashOneAlt can sound at the same
     * time without either reset stopping the other.
     */
    public static void playCashOneAlt() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                cashOneAltPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("cash_one.mp3");
                cashOneAltPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                cashOneAltPlayer.prepare();
                cashOneAltPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates a player for each key press so rapid typing layers sounds instead of restarting one;
     * the listener is attached before the settings check so a successful play is freed on
     * completion, and every other exit path calls release() itself.
     */
    public static void playKeyboardKey() {
        MediaPlayer keyboardKeyPlayer = new MediaPlayer();
        keyboardKeyPlayer.setOnCompletionListener(RELEASE_WHEN_DONE);
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                // On a freshly built player this reset changes nothing, as the player is already
                // idle.
                keyboardKeyPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("keyboard_key.mp3");
                keyboardKeyPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                keyboardKeyPlayer.prepare();
                keyboardKeyPlayer.start();
            } catch (IllegalStateException e) {
                // Released here because a player that failed to load never completes, so
                // RELEASE_WHEN_DONE would never fire for it.
                keyboardKeyPlayer.release();
                e.printStackTrace();
            } catch (IOException e) {
                keyboardKeyPlayer.release();
                e.printStackTrace();
            }
        } else {
            // With sound off the new player was never used; releasing it keeps each call from
            // leaving a native player behind.
            keyboardKeyPlayer.release();
        }
    }

    /**
     * Same per-call pattern as playKeyboardKey with deselect_lettre.mp3: one new player per call,
     * freed on completion, on a caught error, or when sound is off.
     */
    public static void playDeselectLetter() {
        MediaPlayer deselectLettrePlayer = new MediaPlayer();
        deselectLettrePlayer.setOnCompletionListener(RELEASE_WHEN_DONE);
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                deselectLettrePlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("deselect_lettre.mp3");
                deselectLettrePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                deselectLettrePlayer.prepare();
                deselectLettrePlayer.start();
            } catch (IllegalStateException e) {
                deselectLettrePlayer.release();
                e.printStackTrace();
            } catch (IOException e) {
                deselectLettrePlayer.release();
                e.printStackTrace();
            }
        } else {
            deselectLettrePlayer.release();
        }
    }
    /**
     * The settings check sits outside the try, so any exception from that database read reaches
     * the caller instead of being printed.
     */
    public static void playCloseSound() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                closeSoundPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("close_sound.mp3");
                closeSoundPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                closeSoundPlayer.prepare();
                closeSoundPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * start() returns at once and playback continues after the method returns; trueResponsePlayer
     * keeps the loaded sound until its next reset().
     */
    public static void playTrueResponse() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                trueResponsePlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("true_reponse.mp3");
                trueResponsePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                trueResponsePlayer.prepare();
                trueResponsePlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Kept apart from playError so two error sounds can overlap; each call still restarts only
     * errorAltPlayer.
     */
    public static void playErrorAlt() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                errorAltPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("error.mp3");
                errorAltPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                errorAltPlayer.prepare();
                errorAltPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Follows the shared pattern; a repeat call restarts show_question_level.mp3 from the
     * beginning rather than queueing a second play.
     */
    public static void playShowQuestionLevel() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                showQuestionLevelPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("show_question_level.mp3");
                showQuestionLevelPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                showQuestionLevelPlayer.prepare();
                showQuestionLevelPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Follows the shared pattern with show_img_color.mp3; when sound is off nothing is loaded and
     * the player keeps its previous state.
     */
    public static void playShowImgColor() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                showImgColorPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("show_img_color.mp3");
                showImgColorPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                showImgColorPlayer.prepare();
                showImgColorPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Has its own player, separate from playCaptureIntersectionFalse, so a true capture followed
     * quickly by a false one plays both without the second cutting off the first.
     */
    public static void playCaptureIntersectionTrue() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                captureTrueIntersectionPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("capture_intersection_true.mp3");
                captureTrueIntersectionPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                captureTrueIntersectionPlayer.prepare();
                captureTrueIntersectionPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The false-capture counterpart, using captureFalseIntersectionPlayer, so it never resets the
     * true-capture sound.
     */
    public static void playCaptureIntersectionFalse() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                captureFalseIntersectionPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("capture_intersection_false.mp3");
                captureFalseIntersectionPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                captureFalseIntersectionPlayer.prepare();
                captureFalseIntersectionPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Follows the shared pattern with msg.mp3; if prepare() fails, the caught error leaves the
     * message silent and the next call starts over from reset().
     */
    public static void playMsg() {
        if((new ProfileRepository(MyApplication.getAppContext()).database.getSettings().get(1))==1) {
            try {
                msgPlayer.reset();

                AssetFileDescriptor afd = MyApplication.getAppContext().getAssets().openFd("msg.mp3");
                msgPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                msgPlayer.prepare();
                msgPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
