/*
 * Restores a queue of pending topic operations saved in SharedPreferences under
 * "topic_operation_queue" as one comma-separated string. load builds a queue and refills its deque
 * while holding the deque's lock, which any other access must also take.
 */
package obfuscated;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {

    @GuardedBy("pendingOperations")
    @VisibleForTesting
    public final ArrayDeque<String> pendingOperations = new ArrayDeque<>();

    public final Executor executor;
    public final SharedPreferences preferences;
    public final String separator;
    public final String key;

    public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.key = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    @WorkerThread
    public static TopicOperationQueue load(SharedPreferences preferences, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(preferences, executor);
        synchronized (topicOperationQueue.pendingOperations) {
            topicOperationQueue.pendingOperations.clear();
            String string = topicOperationQueue.preferences.getString(topicOperationQueue.key, "");
            // Only a value that contains a comma is parsed, so a single saved entry with no comma
            // gives an empty queue.
            if (!TextUtils.isEmpty(string) && string.contains(topicOperationQueue.separator)) {
                // A limit of -1 keeps trailing empty pieces, which the next check then drops:
                // "a,b," gives a and b.
                for (String str : string.split(topicOperationQueue.separator, -1)) {
                    if (!TextUtils.isEmpty(str)) {
                        topicOperationQueue.pendingOperations.add(str);
                    }
                }
            }
        }
        return topicOperationQueue;
    }
}
