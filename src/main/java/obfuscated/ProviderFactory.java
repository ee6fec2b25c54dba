/*
 * Supplier that builds one of two objects from eight other suppliers, chosen by mode. The first
 * constructor sets mode 0, and getValue then builds an ExtractorLooper; the second sets mode 1,
 * and getValue builds a NetworkClient. The eight fields change meaning with the mode, so the
 * constructor that made an instance decides what each field holds. Each getValue call creates a
 * new object.
 */
package obfuscated;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory implements ValueSupplier {
    // 0 builds an ExtractorLooper, any other value builds a NetworkClient.
    public final int mode;
    /**
     * In mode 1 this supplier must be a ContextSupplier, since getValue casts it; any other
     * supplier makes the call throw ClassCastException.
     */
    public final ValueSupplier provider1;
    public final ValueSupplier provider2;
    public final ValueSupplier provider3;
    public final ValueSupplier provider4;
    public final ValueSupplier provider5;
    public final ValueSupplier provider6;
    public final ValueSupplier provider7;
    /**
     * In mode 0, provider1 to provider8 supply, in order, the cache, sync callbacks, session,
     * chunk, verify, merge, patch and status handlers; in mode 1 they supply the context, sync
     * callbacks, two executors, progress registry, clock, cache and looper.
     */
    public final ValueSupplier provider8;

    @Override
    public final Object getValue() {
        if (this.mode != 0) {
            Object contextValue = ((ContextSupplier) this.provider1).getValue();
            Object cacheValue = this.provider7.getValue();
            Object looperValue = this.provider8.getValue();
            // Three suppliers are passed through ScopedProvider.lazy instead of being read here,
            // and the results are cast to LazyValue.
            Object syncCallbacksValue = ScopedProvider.lazy(this.provider2);
            Object progressValue = this.provider5.getValue();
            Object clockValue = this.provider6.getValue();
            Object firstExecutorValue = ScopedProvider.lazy(this.provider3);
            Object secondExecutorValue = ScopedProvider.lazy(this.provider4);
            Context context = (Context) contextValue;
            Cache2 cache = (Cache2) cacheValue;
            ExtractorLooper extractorLooper = (ExtractorLooper) looperValue;
            LazyValue syncCallbacks = (LazyValue) syncCallbacksValue;
            LazyValue firstExecutor = (LazyValue) firstExecutorValue;
            LazyValue secondExecutor = (LazyValue) secondExecutorValue;
            return new NetworkClient(context, cache, extractorLooper, syncCallbacks, (ProgressRegistry) progressValue, (Clock4) clockValue, firstExecutor, secondExecutor);
        }
        // In mode 0, values come from provider1 to provider8 in order, with provider2 wrapped
        // through ScopedProvider.lazy like the mode 1 callbacks.
        Object cacheValue = this.provider1.getValue();
        Object syncCallbacksValue = ScopedProvider.lazy(this.provider2);
        Object sessionValue = this.provider3.getValue();
        Object chunkValue = this.provider4.getValue();
        Object verifyValue = this.provider5.getValue();
        Object mergeValue = this.provider6.getValue();
        Object patchValue = this.provider7.getValue();
        Object statusValue = this.provider8.getValue();
        Cache2 cache = (Cache2) cacheValue;
        LazyValue syncCallbacks = (LazyValue) syncCallbacksValue;
        SessionHandler sessionHandler = (SessionHandler) sessionValue;
        ChunkHandler chunkHandler = (ChunkHandler) chunkValue;
        VerifyHandler verifyHandler = (VerifyHandler) verifyValue;
        MergeHandler mergeHandler = (MergeHandler) mergeValue;
        PatchHandler patchHandler = (PatchHandler) patchValue;
        StatusHandler statusHandler = (StatusHandler) statusValue;
        return new ExtractorLooper(cache, syncCallbacks, sessionHandler, chunkHandler, verifyHandler, mergeHandler, patchHandler, statusHandler);
    }

    public ProviderFactory(ValueSupplier<Cache2> provider1, ValueSupplier<SyncCallbacks> provider2, ValueSupplier<SessionHandler> provider3, ValueSupplier<ChunkHandler> provider4, ValueSupplier<VerifyHandler> provider5, ValueSupplier<MergeHandler> provider6, ValueSupplier<PatchHandler> provider7, ValueSupplier<StatusHandler> provider8) {
        this.mode = 0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
    }

    /**
     * The trailing byte[] is not read; it gives this constructor a signature distinct from the
     * other one, which after erasure also takes eight ValueSupplier arguments. Arguments follow
     * NetworkClient's order, not field order.
     */
    public ProviderFactory(ValueSupplier<Context> provider1, ValueSupplier<Cache2> provider7, ValueSupplier<ExtractorLooper> provider8, ValueSupplier<SyncCallbacks> provider2, ValueSupplier<ProgressRegistry> provider5, ValueSupplier<Clock4> provider6, ValueSupplier<Executor> provider3, ValueSupplier<Executor> provider4, byte[] _null) {
        this.mode = 1;
        this.provider1 = provider1;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider2 = provider2;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
}
