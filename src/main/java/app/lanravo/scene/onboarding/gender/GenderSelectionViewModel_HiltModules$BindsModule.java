/*
 * Dagger module in the ViewModel component that puts GenderSelectionViewModel into Hilt's
 * ViewModel map, so Hilt's factory can build it by key.
 */
package app.lanravo.scene.onboarding.gender;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class GenderSelectionViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("app.lanravo.scene.onboarding.gender.GenderSelectionViewModel")
  @HiltViewModelMap
  public abstract ViewModel bindViewModel(GenderSelectionViewModel vm);
}
