/*
 * Runs one of two deferred actions chosen by kind. Kind 0 calls onRewardsIconClicked on a
 * WatchContainerFragment, and any other value saves a TopicOperationQueue's pending operations to
 * SharedPreferences as one string.
 */
package obfuscated;

import android.content.SharedPreferences;

import app.lanravo.revamp.watch.ui.WatchContainerFragment;

public final class DeferredTask3 implements Runnable
{
    public final Object target;
    public final int kind;

    public DeferredTask3(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final TopicOperationQueue topicOperationQueue = (TopicOperationQueue)this.target;
                // Locking the list stops other code that locks it from changing it while it is
                // being joined.
                synchronized (topicOperationQueue.pendingOperations) {
                    final SharedPreferences.Editor editor = topicOperationQueue.preferences.edit();
                    final StringBuilder sb = new StringBuilder();
                    // Every entry, the last included, is followed by the separator: entries a and
                    // b with a comma separator are stored as a,b, with a trailing comma.
                    for (final String str : topicOperationQueue.pendingOperations) {
                        sb.append(str);
                        sb.append(topicOperationQueue.separator);
                    }
                    // commit writes synchronously on the running thread while the lock is still
                    // held.
                    editor.putString(topicOperationQueue.key, sb.toString()).commit();
                }
                break;
            }
            case 0: {
                // For kind 0 the target must be a WatchContainerFragment, otherwise the cast
                // throws.
                final WatchContainerFragment fragment = (WatchContainerFragment)this.target;
                final WatchContainerFragment.Companion companion = WatchContainerFragment.Companion;
                fragment.onRewardsIconClicked();
            }
        }
    }
}
