// Stand-in for ExoPlayer's TracksInfo (2.17+; the served ExoPlayer is 2.14.2, which has no such class): the
// tracks of the current media as one value. The exit ad's player listener only names it in a callback that
// does nothing; no member is called.
package com.google.android.exoplayer2;

public final class TracksInfo {
}
