/*
 * Contract for a bandwidth meter that reports an estimate, can be reset, and lets listeners
 * register together with a Handler. Its nested dispatcher keeps handler/listener pairs.
 * notifyBytesTransferred posts one my task per unreleased pair onto that pair's handler, so each
 * listener runs on its own handler's thread. removeListener flags a pair as released before
 * dropping it from the list.
 */
package obfuscated;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter2 {

    public interface EventListener {

        public static final class EventDispatcher {

            /**
             * Copy-on-write, so each loop below iterates a snapshot and removing entries during
             * the loop does not disturb it.
             */
            public final CopyOnWriteArrayList<HandlerListenerPair> listeners = new CopyOnWriteArrayList<>();

            public final void notifyBytesTransferred(int i, long j, long j2) {
                Iterator<HandlerListenerPair> it = this.listeners.iterator();
                while (it.hasNext()) {
                    HandlerListenerPair next = it.next();
                    // Released pairs are skipped even if they are still in the snapshot being
                    // iterated.
                    if (!next.released) {
                        Handler handler = next.handler;
                        handler.post(new my(next, i, j, j2));
                    }
                }
            }

            public final void removeListener(EventListener eventListener) {
                Iterator<HandlerListenerPair> it = this.listeners.iterator();
                while (it.hasNext()) {
                    HandlerListenerPair next = it.next();
                    // Matches by identity, so every pair registered for this listener is removed,
                    // whatever its handler.
                    if (next.listener == eventListener) {
                        next.released = true;
                        this.listeners.remove(next);
                    }
                }
            }

            public static final class HandlerListenerPair {
                public final EventListener listener;
                public boolean released;

                public final Handler handler;

                public HandlerListenerPair(Handler handler, EventListener eventListener) {
                    this.handler = handler;
                    this.listener = eventListener;
                }
            }
        }
    }

    void addEventListener(Handler handler, EventListener eventListener);

    long getBandwidthEstimate();

    void removeEventListener(EventListener eventListener);

    @Nullable
    w68 getListener();

    void reset();
}
