package obfuscated;

import android.app.Service;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The component a Hilt service (InjectableFcmService) injects itself from: the app's singleton component,
 * where the service's entry point is installed (as the receivers' and BaseIntentService's injectors are).
 */
public final class ServiceComponentHolder implements GeneratedComponentManager<Object> {
    public final Service service;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        return BroadcastReceiverComponentManager.generatedComponent(service);
    }
}
