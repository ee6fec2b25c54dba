/*
 * Hilt module, installed in the activity component, that binds each onboarding screen's repository
 * class to its contract's Repository interface. Injected code depends on the interface while Hilt
 * supplies the concrete class.
 */
package app.lanravo.scene.onboarding

import app.lanravo.scene.onboarding.category.OnboardingCategoryContract
import app.lanravo.scene.onboarding.category.OnboardingCategoryRepository
import app.lanravo.scene.onboarding.gender.GenderSelectionContract
import app.lanravo.scene.onboarding.gender.GenderSelectionRepository
import app.lanravo.scene.onboarding.language.LanguageSelectionContract
import app.lanravo.scene.onboarding.language.LanguageSelectionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface OnboardingBindingModule {

    @Binds
    fun bindLanguageSelectionRepository(
        impl: LanguageSelectionRepository
    ): LanguageSelectionContract.Repository

    @Binds
    fun bindOnboardingCategoryRepository(
        impl: OnboardingCategoryRepository
    ): OnboardingCategoryContract.Repository

    @Binds
    fun bindGenderSelectionRepository(
        impl: GenderSelectionRepository
    ): GenderSelectionContract.Repository
}
