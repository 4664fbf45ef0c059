/*
 * Holds the shuffle flag that the playback service's skipToNext reads, and formats track lengths
 * for display.
 */
package com.pelnotra.galaxymusicplayer.nowplaying;

import java.util.Locale;

/**
 * The now-playing state that the lists and the player share.
 */
public final class Music_NowPlaying {
    /** While true, the player's next song is a random one. */
    public static boolean shuffled;

    /** A length in seconds as m:ss, e.g. 215 gives "3:35". */
    public static String formatDuration(long seconds) {
        // Locale.US keeps ASCII digits whatever the device language, and %02d pads the seconds, so
        // 65 gives "1:05".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
