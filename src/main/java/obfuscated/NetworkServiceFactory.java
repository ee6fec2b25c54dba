/*
 * Creates remote clients for an analytics service and an Android context.
 */
package obfuscated;

import android.content.Context;

public final class NetworkServiceFactory implements InstanceProvider {
    public final AnalyticsService service;
    public final Context context;

    public NetworkServiceFactory(AnalyticsService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final Object get() {
        AnalyticsService service = this.service;
        Context context = this.context;
        // Each call builds a new client from the context, the service identifier and the
        // EventConnector looked up by class in the service's container.
        return new RemoteClient(context, service.getIdentifier(), (EventConnector) service.container.get(EventConnector.class));
    }
}
