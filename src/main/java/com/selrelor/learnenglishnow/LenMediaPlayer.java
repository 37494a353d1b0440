/*
 * Holds two shared MediaPlayer instances; each method creates a player for a raw resource and
 * replaces its static field.
 */
package com.selrelor.learnenglishnow;

import android.content.Context;
import android.media.MediaPlayer;

public class LenMediaPlayer {
    public static MediaPlayer voicePlayer;
    public static MediaPlayer bgPlayer;

    static void voicePlayer(Context context, int voicePlayerResourceId) {
        // MediaPlayer.create returns null if the resource cannot be prepared.
        voicePlayer = MediaPlayer.create(context, voicePlayerResourceId);
    }

    static void bgPlayer(Context context, int bgMusicResourceId) {
        bgPlayer = MediaPlayer.create(context, bgMusicResourceId);
    }
}
