package app.lanravo.revamp.features.watchcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import obfuscated.SceneHolder;

/**
 * Dagger factory that builds a WatchContainerViewModel from a SceneHolder provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchContainerViewModel_Factory implements Provider {
    private final Provider<SceneHolder> argumentsProvider;

    public WatchContainerViewModel_Factory(Provider<SceneHolder> provider) {
        this.argumentsProvider = provider;
    }

    @Override // javax.inject.Provider
    public WatchContainerViewModel get() {
        // Every call fetches a SceneHolder and builds a new view model. Nothing is cached here.
        return newInstance(this.argumentsProvider.get());
    }

    public static WatchContainerViewModel_Factory create(Provider<SceneHolder> provider) {
        return new WatchContainerViewModel_Factory(provider);
    }

    /**
     * Lets callers build the view model directly from a SceneHolder they already hold.
     */
    public static WatchContainerViewModel newInstance(SceneHolder sceneHolder) {
        return new WatchContainerViewModel(sceneHolder);
    }
}
