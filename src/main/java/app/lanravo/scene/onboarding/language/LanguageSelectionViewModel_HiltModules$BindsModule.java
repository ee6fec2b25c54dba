/*
 * Binds LanguageSelectionViewModel into Hilt's ViewModel map within the ViewModel component, keyed
 * by its fully qualified class name, so the Hilt ViewModel factory can create it by that key.
 */
package app.lanravo.scene.onboarding.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class LanguageSelectionViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("app.lanravo.scene.onboarding.language.LanguageSelectionViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LanguageSelectionViewModel vm);
}
