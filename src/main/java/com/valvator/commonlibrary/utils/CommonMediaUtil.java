package com.valvator.commonlibrary.utils;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * One shared player for voice messages and notice sounds. Starting a sound stops the one before.
 */
public class CommonMediaUtil {

    /**
     * Told when playback ends, whether it ran to the end or was stopped.
     */
    public interface EventListener {
        void onStop();
    }

    private static CommonMediaUtil instance;

    private MediaPlayer player;
    private EventListener eventListener;

    public static synchronized CommonMediaUtil getInstance() {
        if (instance == null) {
            instance = new CommonMediaUtil();
        }
        return instance;
    }

    /**
     * Replaces the listener; only the latest one is told.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Plays an audio file from its stream.
     */
    public void play(FileInputStream inputStream) throws IOException {
        stop();
        player = new MediaPlayer();
        player.setDataSource(inputStream.getFD());
        player.setOnCompletionListener(mp -> stop());
        player.prepare();
        player.start();
    }

    /**
     * Plays a raw resource of the app.
     */
    public void playSound(int rawId) {
        stop();
        player = MediaPlayer.create(ContextUtils.getAppContext(), rawId);
        if (player != null) {
            player.setOnCompletionListener(mp -> stop());
            player.start();
        }
    }

    /**
     * Stops and frees the player and tells the listener; does nothing when nothing plays.
     */
    public void stop() {
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        player.release();
        player = null;
        if (eventListener != null) {
            eventListener.onStop();
        }
    }
}
