/*
 * Supplies one fixed event-name string through javax.inject Provider, with a holder class for a
 * lazily created shared instance.
 */
package obfuscated;

import javax.inject.Provider;

public final class TransportEventsProvider implements Provider {

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {

        public static final TransportEventsProvider INSTANCE = new TransportEventsProvider();

    }
}
