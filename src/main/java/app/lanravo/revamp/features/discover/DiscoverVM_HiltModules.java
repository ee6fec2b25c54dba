/*
 * Registers DiscoverVM with Hilt's view-model lookup in two halves. BindsModule puts the instance
 * into a map keyed by the class name inside the view-model component, and KeyModule adds that same
 * name to a key set in the activity-retained component, which marks the class as Hilt-created.
 * Both strings must stay identical.
 */
package app.lanravo.revamp.features.discover;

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

@OriginatingElement(
    topLevelClass = DiscoverVM.class
)
public final class DiscoverVM_HiltModules {
  private DiscoverVM_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DiscoverVM into the view-model map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("app.lanravo.revamp.features.discover.DiscoverVM")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverVM vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly, or the key set and the map will not line up.
      return "app.lanravo.revamp.features.discover.DiscoverVM";
    }
  }
}
