/*
 * Provider whose get() builds a new SystemClock2 on every call; the holder class creates one
 * shared provider on first access.
 */
package obfuscated;

import javax.inject.Provider;

public final class DefaultProvider implements Provider {

    public static final class SingletonHolder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public final Object get() {
        return new SystemClock2();
    }
}
