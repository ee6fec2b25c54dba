/*
 * Runnable that hands a DecodeStats to the dispatcher's listener through onStatsReady.
 */
package obfuscated;

import java.util.Objects;

public final class HolderDispatchRunnable implements Runnable {
    public final RendererEvents.Dispatcher holder;
    public final DecodeStats payload;

    public HolderDispatchRunnable(RendererEvents.Dispatcher dispatcher, DecodeStats decodeStats) {
        this.holder = dispatcher;
        this.payload = decodeStats;
    }

    @Override
    public final void run() {
        RendererEvents.Dispatcher dispatcher = this.holder;
        DecodeStats decodeStats = this.payload;
        // A null dispatcher fails here with a NullPointerException before the stats lock is taken.
        Objects.requireNonNull(dispatcher);
        // Takes the stats' lock so updates made on other threads are visible before delivery.
        synchronized (decodeStats) {
        }
        RendererEvents listener = dispatcher.listener;
        int sdkLevel = PlatformInfo.sdkLevel;
        listener.onStatsReady(decodeStats);
    }
}
