/*
 * Lists the actions an onboarding category screen sends through its host: skip, continue and
 * category selection.
 */
package obfuscated

import androidx.lifecycle.LiveData
import app.selravo.onboarding.category.OnboardingCategoryFragment
import app.selravo.onboarding.category.OnboardingCategoryModels

interface OnboardingCategoryActions {
    /**
     * The observed state of the current category step, which may be null.
     */
    val categorySteps: LiveData<Resource2<OnboardingCategoryModels.ViewModels.CategoryStep?>>
    fun onSkip(host: OnboardingCategoryFragment.Host)
    fun onContinue(host: OnboardingCategoryFragment.Host)
    fun onCategorySelected(host: OnboardingCategoryFragment.Host, category: OnboardingCategoryModels.ViewModels.Category)
}
