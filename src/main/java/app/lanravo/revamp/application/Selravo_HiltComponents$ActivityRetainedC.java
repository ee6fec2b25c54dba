/*
 * Declares the subcomponent between the singleton component and each activity component, scoped
 * with ActivityRetainedScoped, which Hilt keeps across configuration changes of one activity. Its
 * module list makes ActivityC and ViewModelC its children. It also holds the comment and
 * onboarding modules and the view-model key modules.
 */
package app.lanravo.revamp.application;

import app.lanravo.revamp.features.ratingsfeedback.RatingsVM_HiltModules;
import app.lanravo.scene.comment.CommentBindingModule;
import app.lanravo.scene.comment.CommentBottomSheetViewModel_HiltModules;
import app.lanravo.scene.comment.CommentModule;
import app.lanravo.scene.onboarding.OnboardingBindingModule;
import app.lanravo.scene.onboarding.OnboardingModule;
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel_HiltModules;
import app.lanravo.scene.onboarding.gender.GenderSelectionViewModel_HiltModules;
import app.lanravo.scene.onboarding.language.LanguageSelectionViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each KeyModule here pairs with the BindsModule of the same view model in ViewModelC. A new Hilt
 * view model needs both: one registers its key and the other binds it.
 */
@Subcomponent(
  modules = {
    Selravo_HiltComponents$ActivityCBuilderModule.class,
    Selravo_HiltComponents$ViewModelCBuilderModule.class,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
    CommentModule.class,
    OnboardingModule.class,
    CommentBottomSheetViewModel_HiltModules.KeyModule.class,
    GenderSelectionViewModel_HiltModules.KeyModule.class,
    LanguageSelectionViewModel_HiltModules.KeyModule.class,
    OnboardingCategoryViewModel_HiltModules.KeyModule.class,
    RatingsVM_HiltModules.KeyModule.class,
    CommentBindingModule.class,
    OnboardingBindingModule.class
  }
)
@ActivityRetainedScoped
public abstract class Selravo_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // No BindsInstance method, so nothing is passed in when this component is built; everything
  // comes from its modules and parents.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
