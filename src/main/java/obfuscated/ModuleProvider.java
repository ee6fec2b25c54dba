/*
 * Supplies the analytics module's clock provider whenever get is called.
 */
package obfuscated;

import java.util.Objects;

import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    public final AnalyticsModule module;

    public ModuleProvider(AnalyticsModule analyticsModule) {
        this.module = analyticsModule;
    }

    @Override
    public final Object get() {
        InstanceProvider<ClockHolder> clockProvider = this.module.clockProvider;
        // Returns the provider object itself, not a clock taken from it. A null field throws
        // NullPointerException with this message.
        Objects.requireNonNull(clockProvider, "Cannot return null from a non-@Nullable @Provides method");
        return clockProvider;
    }
}
