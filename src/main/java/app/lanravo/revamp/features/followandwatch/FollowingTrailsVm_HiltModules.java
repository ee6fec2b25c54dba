/*
 * Registers FollowingTrailsVm with Hilt's view model lookup in the activity-retained component.
 * BindsModule puts the instance into the ViewModel map under its class name, and KeyModule adds
 * the same class name to the key set, so the two strings must stay identical.
 */
package app.lanravo.revamp.features.followandwatch;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = FollowingTrailsVm.class
)
public final class FollowingTrailsVm_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private FollowingTrailsVm_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model to the map under its class name, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("app.lanravo.revamp.features.followandwatch.FollowingTrailsVm")
    @HiltViewModelMap
    public abstract ViewModel binds(FollowingTrailsVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, since both name the same
      // view model entry.
      return "app.lanravo.revamp.features.followandwatch.FollowingTrailsVm";
    }
  }
}
