/*
 * Lets Hilt create GenderSelectionViewModel. The view-model component gets the map entry that
 * builds it. The activity-retained component gets its name in the key set, which Hilt's factory
 * consults to decide whether a requested class is handled by Hilt.
 */
package app.lanravo.scene.onboarding.gender;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules of GenderSelectionViewModel: BindsModule puts it into the view-model map, KeyModule names its key
 * (the same string) for the factory.
 */
@OriginatingElement(
    topLevelClass = GenderSelectionViewModel.class
)
public final class GenderSelectionViewModel_HiltModules {
  /**
   * Holder class only; the private constructor keeps it from being instantiated.
   */
  private GenderSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the fully qualified class name; moving or renaming the class requires the same
     * change in provide().
     */
    @Binds
    @IntoMap
    @StringKey("app.lanravo.scene.onboarding.gender.GenderSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GenderSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly.
      return "app.lanravo.scene.onboarding.gender.GenderSelectionViewModel";
    }
  }
}
