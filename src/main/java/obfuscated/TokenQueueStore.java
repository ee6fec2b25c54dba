/*
 * Reads the head entry of a topic operation queue without removing it, then parses it into a
 * ChannelPair of two parts split on "!".
 */
package obfuscated;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class TokenQueueStore {

    @GuardedBy("TokenQueueStore.class")
    public static WeakReference<TokenQueueStore> instance;

    public TopicOperationQueue store;

    public final synchronized @Nullable ChannelPair peekPair() {
        TopicOperationQueue operationQueue = this.store;
        String p;
        // Locks the queue itself, as well as this object, while peeking.
        synchronized (operationQueue.queue) {
            p = operationQueue.queue.peek();
        }

        Pattern CHANNEL_GAP_TOPIC_FORMAT = ChannelPair.PATTERN;

        ChannelPair result;
        if (TextUtils.isEmpty(p)) {
            result = null;

        } else {
            // The -1 limit keeps empty parts: "a!" gives two parts and a pair, while "a!b!c" gives
            // three parts and null.
            String[] chunks = p.split("!", -1);
            if (chunks.length != 2) {
                result = null;
            } else {
                result = new ChannelPair(chunks[0], chunks[1]);
            }
        }

        return result;
    }

    public TokenQueueStore(SharedPreferences prefs, Executor executor) {

    }
}
