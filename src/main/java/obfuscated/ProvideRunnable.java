/*
 * Installs the real provider into a DeferredProvider once, then passes it to the handler that was
 * waiting for it. A second run finds the placeholder gone and throws.
 */
package obfuscated;

public final class ProvideRunnable implements Runnable {
    public final DeferredProvider deferredProvider;
    public final ServiceProvider provider;

    public ProvideRunnable(DeferredProvider deferredProvider, ServiceProvider provider) {
        this.deferredProvider = deferredProvider;
        this.provider = provider;
    }

    @Override
    public final void run() {
        DeferredProvider deferredProvider = this.deferredProvider;
        ServiceProvider provider = this.provider;
        // a provider can only be set while the empty placeholder is still in place
        if (deferredProvider.delegate != EmptyProvider.INSTANCE) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredValue.Handler handler;
        // The handler is taken and cleared and the delegate swapped together under the provider's
        // lock. The handler is then called after the lock is released.
        synchronized (deferredProvider) {
            handler = deferredProvider.handler;
            deferredProvider.handler = null;
            deferredProvider.delegate = provider;
        }
        handler.handle(provider);
    }
}
