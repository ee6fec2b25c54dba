/*
 * Feeds OnboardingCategoryViewModel into Hilt's view-model lookup. The binding lives in the
 * view-model component. The key set lives in the activity-retained component, where Hilt's factory
 * checks whether a requested class is one of its view models before creating it.
 */
package app.lanravo.scene.onboarding.category;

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
 * Hilt modules of OnboardingCategoryViewModel: BindsModule puts it into the view-model map, KeyModule names its key
 * (the same string) for the factory.
 */
@OriginatingElement(
    topLevelClass = OnboardingCategoryViewModel.class
)
public final class OnboardingCategoryViewModel_HiltModules {
  /**
   * This class only holds the modules; its private constructor keeps it from being instantiated.
   */
  private OnboardingCategoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name and must match provide() character for character,
     * or the view model is not found.
     */
    @Binds
    @IntoMap
    @StringKey("app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingCategoryViewModel vm);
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
      // Same string as the StringKey on binds above.
      return "app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel";
    }
  }
}
