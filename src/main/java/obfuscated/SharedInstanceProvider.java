/*
 * A Provider whose get returns SharedInstance.instance on each call, with one shared provider kept
 * in InstanceHolder.
 */
package obfuscated;

import javax.inject.Provider;

public final class SharedInstanceProvider implements Provider {
    @Override
    public final Object get() {
        return SharedInstance.instance;
    }

    public static final class InstanceHolder {
        public static final SharedInstanceProvider instance = new SharedInstanceProvider();
    }
}
