/*
 * Serves the WatchContainerViewModel key string as a Provider. get and the static provide both
 * delegate to KeyModule.provide and reject a null result, and create always hands out one shared
 * instance.
 */
package app.lanravo.revamp.features.watchcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static String provide() {
        String key = WatchContainerViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static WatchContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is loaded on first use, so the single instance is built lazily without
        // any explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        private static final WatchContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchContainerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
