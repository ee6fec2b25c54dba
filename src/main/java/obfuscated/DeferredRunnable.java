/*
 * Runs the endless scroll listener's load-more callback, but only if the listener is still enabled
 * at run time.
 */
package obfuscated;

public final class DeferredRunnable implements Runnable {
    public final EndlessScrollListener owner;

    @Override
    public final void run() {
        EndlessScrollListener owner = this.owner;
        if (owner.getEnabled()) {
            owner.getOnLoadMore().invoke();
        }
    }

    public DeferredRunnable(EndlessScrollListener owner) {
        this.owner = owner;
    }
}
