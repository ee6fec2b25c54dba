/*
 * Registers RatingsVM with Hilt's view model lookup in the activity-retained component.
 * BindsModule maps the class name to the instance as a ViewModel, and KeyModule puts that same
 * name into the key set, so the two strings must stay equal.
 */
package app.lanravo.revamp.features.ratingsfeedback;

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
    topLevelClass = RatingsVM.class
)
public final class RatingsVM_HiltModules {
  /**
   * Never instantiated, because the class only holds the nested modules.
   */
  private RatingsVM_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds RatingsVM to the map under its class name, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("app.lanravo.revamp.features.ratingsfeedback.RatingsVM")
    @HiltViewModelMap
    public abstract ViewModel binds(RatingsVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds, since both refer to one view model entry.
      return "app.lanravo.revamp.features.ratingsfeedback.RatingsVM";
    }
  }
}
