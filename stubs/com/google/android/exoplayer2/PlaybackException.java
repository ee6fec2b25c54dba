// Stand-in for ExoPlayer's PlaybackException (2.15+; the served ExoPlayer is 2.14.2, which reports
// errors as ExoPlaybackException only). The player listeners only name it in callbacks that 2.14.2
// never calls; no member is called.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
}
