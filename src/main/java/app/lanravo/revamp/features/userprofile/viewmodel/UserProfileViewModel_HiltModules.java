/*
 * Registers UserProfileViewModel with Hilt in two parts. BindsModule, in the ViewModelComponent,
 * puts the view model into a map of ViewModel keyed by its class name. KeyModule, in the
 * ActivityRetainedComponent, adds the same name to a key set. Both strings are the fully qualified
 * class name, and changing one without the other leaves the map entry and the set entry keyed
 * differently.
 */
package app.lanravo.revamp.features.userprofile.viewmodel;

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
    topLevelClass = UserProfileViewModel.class
)
public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The method has no body, because Dagger implements @Binds by using the injected
    // UserProfileViewModel itself as the map value.
    @Binds
    @IntoMap
    @StringKey("app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.lanravo.revamp.features.userprofile.viewmodel.UserProfileViewModel";
    }
  }
}
