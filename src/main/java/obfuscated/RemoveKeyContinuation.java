/*
 * Drops a request key from the registry's pending map once the tracked task completes, whatever
 * its outcome, and returns the same task.
 */
package obfuscated;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RemoveKeyContinuation implements Continuation {
    public final PendingRequestRegistry owner;
    public final String key;

    public RemoveKeyContinuation(PendingRequestRegistry registry, String str) {
        this.owner = registry;
        this.key = str;
    }

    @Override
    public final Object then(Task task) {
        PendingRequestRegistry registry = this.owner;
        String requestKey = this.key;
        // Locks on the registry so removal cannot race other code synchronized on it.
        synchronized (registry) {
            registry.pendingRequests.remove(requestKey);
        }
        return task;
    }
}
