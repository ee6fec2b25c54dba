package app.selravo.onboarding.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.selravo.onboarding.category.OnboardingCategoryFragment.ViewType
import app.selravo.onboarding.category.OnboardingCategoryModels.ViewModels.Category
import app.selravo.onboarding.category.OnboardingCategoryModels.ViewModels.CategoryStep

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import obfuscated.AnalyticsKey
import obfuscated.ApiResult
import obfuscated.ChatMarker2
import obfuscated.ClickTrigger
import obfuscated.OnboardingAnalytics
import obfuscated.OnboardingCategoryActions
import obfuscated.OnboardingCategoryRepo
import obfuscated.Resource
import obfuscated.ViewModelScope
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class OnboardingCategoryViewModel @Inject constructor(
    val selectionHandler: ChatMarker2,
    val repository: OnboardingCategoryRepo,
    val analytics: OnboardingAnalytics,
    val dispatchers: ViewModelScope
) : ViewModel(), OnboardingCategoryActions {

    private val stepsState = MutableLiveData<Resource<CategoryStep>>()
    /**
     * Default choice: the first category of the latest non-empty fetch. It stays null until a
     * fetch succeeds, and an empty list keeps the previous value.
     */
    private var selectedCategory: Category? = null

    override fun getCategorySteps(): LiveData<Resource<CategoryStep>> {
        return stepsState
    }

    override fun onCategorySelected(viewType: ViewType, category: Category) {
        selectionHandler.saveConfig(category.id, category.name)
    }

    override fun onContinue(viewType: ViewType) {

        // isSkippable holds only for DIALOG_VIEW, and the trigger is auto only for FULL_VIEW.
        analytics.logPopupViewNoSkip(
            screenName = screenName(viewType),
            experiment = AnalyticsKey.config.name,
            isSkippable = (viewType == ViewType.DIALOG_VIEW),

            clickTrigger = if (viewType == ViewType.FULL_VIEW) ClickTrigger.auto
            else ClickTrigger.manual
        )

        // Loading is set before the launch so observers see it ahead of the Success or Failure.
        stepsState.j(Resource.Loading())
        viewModelScope.launch(dispatchers.main) {
            val response = repository.fetchCategories()
            when (response) {
                is ApiResult.Success -> {
                    // The takeIf guard keeps first() from throwing on an empty list.
                    response.value.takeIf { it.categories.isNotEmpty() }
                            ?.categories?.first()
                            ?.let { selectedCategory = it }

                    stepsState.j(Resource.Success(data = response.value))
                }
                is ApiResult.Failure -> stepsState.j(Resource.Failure(response.error))
            }
        }
    }

    override fun onSkip(viewType: ViewType) {

        if (viewType == ViewType.FULL_VIEW) {
            // Skipping the full view still commits the default category through saveConfig, as if
            // it had been picked.
            if (selectedCategory != null) {
                analytics.logConfigSelectionDismiss(
                    screenName = screenName(viewType),
                    contentId = selectedCategory!!.id,
                    contentName = selectedCategory!!.name,
                    clickTrigger = ClickTrigger.manual
                )
                selectionHandler.saveConfig(selectedCategory!!.id, selectedCategory!!.name)
            } else {
                // With no fetched default, the dismiss is logged with an empty id and name, and
                // nothing is saved.
                analytics.logConfigSelectionDismiss(
                    screenName = screenName(viewType),
                    contentId = "",
                    contentName = "",
                    clickTrigger = ClickTrigger.manual
                )
            }

        } else {
            // Outside FULL_VIEW a skip only logs the popup dismiss and saves nothing.
            analytics.logPopupDismiss(
                screenName = screenName(viewType),
                contentPosition = "config_selection",
                contentName = AnalyticsKey.dialog_close.name,
                clickTrigger = ClickTrigger.manual
            )
        }
    }

    private fun screenName(viewType: ViewType): String {
        return if (viewType == ViewType.FULL_VIEW) {
            AnalyticsKey.first_time_onboarding.name
        } else {
            AnalyticsKey.trail_view.name
        }
    }
}
