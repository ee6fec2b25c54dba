package app.lanravo.revamp.features.watchcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

/**
 * Dagger factory that builds a WatchContainerViewModel from a SavedStateHandle provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchContainerViewModel_Factory implements Provider {
    private final Provider<SavedStateHandle> argumentsProvider;

    public WatchContainerViewModel_Factory(Provider<SavedStateHandle> provider) {
        this.argumentsProvider = provider;
    }

    @Override // javax.inject.Provider
    public WatchContainerViewModel get() {
        // Every call fetches a SavedStateHandle and builds a new view model. Nothing is cached here.
        return newInstance(this.argumentsProvider.get());
    }

    public static WatchContainerViewModel_Factory create(Provider<SavedStateHandle> provider) {
        return new WatchContainerViewModel_Factory(provider);
    }

    /**
     * Lets callers build the view model directly from a SavedStateHandle they already hold.
     */
    public static WatchContainerViewModel newInstance(SavedStateHandle sceneHolder) {
        return new WatchContainerViewModel(sceneHolder);
    }
}
