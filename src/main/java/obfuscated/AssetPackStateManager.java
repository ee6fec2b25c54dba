/*
 * Coordinates pausing of the asset pack network client. setPaused records whether a receiver was
 * registered, sets the pause flag and lets the client update its registration. When it pauses a
 * client that had no receiver, it queues a resume task on the lazily provided executor.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackStateManager {
    public static final Logger3 LOG = new Logger3("AssetPackManager");
    public final SessionStore storage;
    public final LazyProvider2<SyncCallbacks> serviceProvider;
    public final AssetPackNetworkClient stateHolder;
    public final LazyProvider2<Executor> executorProvider;

    public AssetPackStateManager(SessionStore sessionStore, LazyProvider2 lazyProvider2, AssetPackNetworkClient networkClient, Clock4 clock, LazyProvider2 executor) {
        this.storage = sessionStore;
        this.serviceProvider = lazyProvider2;
        this.stateHolder = networkClient;
        this.executorProvider = executor;
        new Handler(Looper.getMainLooper());
    }

    public final void setPaused(boolean pause) {
        boolean registered;
        NetworkClient client = this.stateHolder;
        synchronized (client) {
            // A receiver counts as registered while this field is non-null; it is read before the
            // paused flag changes what updateRegistration does.
            registered = client.receiver != null;
        }
        NetworkClient client2 = this.stateHolder;
        synchronized (client2) {
            client2.paused = pause;
            client2.updateRegistration();
        }
        if (pause && !registered) {
            this.executorProvider.get().execute(new AssetPackResumeTask(this));
        }
    }
}
