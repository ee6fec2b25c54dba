package obfuscated;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import io.getstream.chat.android.ui.channel.list.internal.SimpleChannelListView;

/**
 * The library runnables moved out of SwitchingRunnable, which they shared: a kind of 1 needs a
 * DashMediaSource (its manifest refresh), any other kind a BlockingBlock (the channel list's).
 */
public final class LibraryTaskRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 1 -> {
                ((DashMediaSource) this.target).G();
            }
            default -> {
                SimpleChannelListView.a((BlockingBlock) this.target);
            }
        }
    }

    public final int kind;
    public final Object target;

    public LibraryTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
