/*
 * Event that casts the listener it is invoked on to Player.b and calls its onMediaItemTransition
 * with the media item and int index captured at construction.
 */
package obfuscated;

import com.google.android.exoplayer2.Player;

public final class MediaItemTransitionNotifier implements EventDispatcher2.Event {
    public final int index;
    public final com.google.android.exoplayer2.p mediaItem;

    public MediaItemTransitionNotifier(com.google.android.exoplayer2.p pVar, int i) {
        this.mediaItem = pVar;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.b) obj).onMediaItemTransition(this.mediaItem, this.index);
    }
}
