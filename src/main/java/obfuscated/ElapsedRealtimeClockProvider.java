/*
 * Provider that creates a new ElapsedRealtimeClock on every get(); only the holder's provider
 * INSTANCE is shared.
 */
package obfuscated;

import javax.inject.Provider;

public final class ElapsedRealtimeClockProvider implements Provider {

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class SingletonHolder {

        public static final ElapsedRealtimeClockProvider INSTANCE = new ElapsedRealtimeClockProvider();
    }
}
