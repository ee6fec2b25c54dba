package obfuscated;

import android.app.IntentService;

import app.lanravo.revamp.activity.share.DownloadIntentService;
import app.lanravo.revamp.activity.share.DownloadIntentService_GeneratedInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of DownloadIntentService (an @AndroidEntryPoint IntentService): names the worker thread
 * and injects the service once, in onCreate before the service's own work, from the app's component
 * (as the receivers' Hilt bases do).
 */
public abstract class BaseIntentService extends IntentService {
    public boolean injected = false;

    public BaseIntentService() {
        super("DownloadIntentService");
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((DownloadIntentService_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(this))
                    .injectDownloadIntentService((DownloadIntentService) this);
        }
        super.onCreate();
    }
}
