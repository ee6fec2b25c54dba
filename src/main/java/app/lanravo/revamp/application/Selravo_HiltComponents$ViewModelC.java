/*
 * Declares the per-view-model subcomponent, a child of ActivityRetainedC through
 * ViewModelCBuilderModule, built with the view model's SavedStateHandle. Its modules bind the five
 * view models whose keys ActivityRetainedC registers, and HiltViewModelFactory reads them through
 * ViewModelFactoriesEntryPoint.
 */
package app.lanravo.revamp.application;

import androidx.lifecycle.SavedStateHandle;

import app.lanravo.revamp.features.ratingsfeedback.RatingsVM_HiltModules;
import app.lanravo.scene.comment.CommentBottomSheetViewModel_HiltModules;
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel_HiltModules;
import app.lanravo.scene.onboarding.gender.GenderSelectionViewModel_HiltModules;
import app.lanravo.scene.onboarding.language.LanguageSelectionViewModel_HiltModules;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each view model gets its own component, so a ViewModelScoped binding is shared only within one
 * view model and what it depends on.
 */
@Subcomponent(
  modules = {
    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
    CommentBottomSheetViewModel_HiltModules.BindsModule.class,
    GenderSelectionViewModel_HiltModules.BindsModule.class,
    LanguageSelectionViewModel_HiltModules.BindsModule.class,
    OnboardingCategoryViewModel_HiltModules.BindsModule.class,
    RatingsVM_HiltModules.BindsModule.class
  }
)
@ViewModelScoped
public abstract class Selravo_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
    /**
     * The handle is bound per component, so each view model sees its own SavedStateHandle; it must
     * be set before build().
     */
    @Override
    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);
  }
}
