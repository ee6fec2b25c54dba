/*
 * Runnable that clears its owner's v field and then calls the owner's c method with the stored
 * URI, in that order.
 */
package obfuscated;

import android.net.Uri;

public final class PlaylistRefreshTask implements Runnable {

    public final com.google.android.exoplayer2.source.hls.playlist.a_2.b owner;
    public final Uri uri;

    @Override
    public final void run() {
        com.google.android.exoplayer2.source.hls.playlist.a_2.b playlistOwner = this.owner;
        Uri uri = this.uri;
        // v is set to false before c runs, so c already sees the cleared value.
        playlistOwner.v = false;
        playlistOwner.c(uri);
    }

    public PlaylistRefreshTask(com.google.android.exoplayer2.source.hls.playlist.a_2.b playlistOwner, Uri uri) {
        this.owner = playlistOwner;
        this.uri = uri;
    }
}
