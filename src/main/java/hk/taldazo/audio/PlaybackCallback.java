package hk.taldazo.audio;

/**
 * Callback for playback.
 * 
 */

public interface PlaybackCallback {
}
