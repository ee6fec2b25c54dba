/*
 * Registers WatchContainerViewModel with Hilt through two modules that share one string key. One
 * module binds the view model into a map of ViewModel keyed by that string, inside the view model
 * component. The other adds the same string to a key set in the activity-retained component. Both
 * literals have to stay identical for the key set and the map to agree.
 */
package app.lanravo.revamp.features.watchcontainer;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(topLevelClass = WatchContainerViewModel.class)
public final class WatchContainerViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * The instance comes from Dagger's own binding of WatchContainerViewModel; this method
         * only maps it to the ViewModel type under the key.
         */
        @Binds
        @StringKey("app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel")
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(WatchContainerViewModel watchContainerViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel";
        }
    }

    private WatchContainerViewModel_HiltModules() {
    }
}
