/*
 * Firebase messaging service base that builds its Hilt component lazily and injects itself before
 * the superclass's onCreate runs. generatedComponent uses double-checked locking on a volatile
 * field, so concurrent callers share one ServiceComponentHolder. The injected flag limits
 * injection to once per instance, and the instance must be a CustomFcmService.
 */
package obfuscated;

import androidx.annotation.CallSuper;

import app.lanravo.revamp.moengage.CustomFcmService;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class InjectableFcmService extends FirebaseMessagingService implements ComponentProvider {
    public volatile ServiceComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((FcmServiceEntryPoint) generatedComponent()).inject((CustomFcmService) this);
        }
        // Injection comes first so the injected fields are set before the superclass's onCreate
        // and any later callbacks use them.
        super.onCreate();
    }
}
