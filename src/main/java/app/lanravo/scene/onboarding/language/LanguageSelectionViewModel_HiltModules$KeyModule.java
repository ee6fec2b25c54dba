/*
 * Adds LanguageSelectionViewModel's fully qualified class name to Hilt's ViewModel key set; the
 * string equals the map key used in the binds module.
 */
package app.lanravo.scene.onboarding.language;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ViewModelComponent.class})
public final class LanguageSelectionViewModel_HiltModules$KeyModule {
  // Private so the module is never instantiated; Dagger only calls the static provide method.
  private LanguageSelectionViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "app.lanravo.scene.onboarding.language.LanguageSelectionViewModel";
  }
}
