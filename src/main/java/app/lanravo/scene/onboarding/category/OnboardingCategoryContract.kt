/*
 * Contract for the onboarding category screen. A Repository loads the category step as a
 * DataResult through a suspend call. A ViewModel records follow choices per view type and exposes
 * the step's progress as LiveData. It also receives resume and pause calls and requests to show or
 * hide a view.
 */
package app.lanravo.scene.onboarding.category

import androidx.lifecycle.LiveData
import app.lanravo.common.DataResult
import app.lanravo.common.ProgressStatus

interface OnboardingCategoryContract {
    interface Repository {
        suspend fun getCategories(): DataResult<OnboardingCategoryModels.NetworkModels.CategoryStepResponse>
    }
    interface ViewModel {
        fun setCategoryFollowed(viewType: OnboardingCategoryFragment.ViewType, category: OnboardingCategoryModels.ViewModels.Category, isFollowed: Boolean)
        fun getCategoryStepStatus(): LiveData<ProgressStatus<OnboardingCategoryModels.ViewModels.CategoryStep>>

        fun onResume()
        fun onPause()
        fun showView(viewType: OnboardingCategoryFragment.ViewType)

        fun hideView(viewType: OnboardingCategoryFragment.ViewType)
    }
}
