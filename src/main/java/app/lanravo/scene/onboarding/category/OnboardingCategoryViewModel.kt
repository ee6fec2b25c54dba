/*
 * Drives the onboarding category picker in two presentations: a full first-time view and a dialog
 * opened later. showView logs a popup view and then loads categories through the repository in
 * viewModelScope. It publishes Loading, then either Success with a screen model or Error, into
 * progressLiveData, which the screen reads through getCategoryStepStatus. setCategoryFollowed logs
 * a selection and stores the chosen config id. onPause and onResume only relay lifecycle states
 * through lifecycleLiveData, and hideView logs the dismissal.
 */
package app.lanravo.scene.onboarding.category

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.R
import app.lanravo.common.DataResult
import app.lanravo.common.Lifecycle
import app.lanravo.common.ProgressStatus
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.util.analytics.AnalyticsValues
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.analytics.OnBoardingAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingCategoryViewModel @Inject constructor(val repository: OnboardingCategoryContract.Repository) :
    ViewModel(), OnboardingCategoryContract.ViewModel {

    /**
     * Each showView call pushes a fresh Loading value before its own result.
     */
    val progressLiveData = MutableLiveData<ProgressStatus<OnboardingCategoryModels.ViewModels.CategoryStep>>()
    val lifecycleLiveData = MutableLiveData<Lifecycle>()

    override fun showView(viewType: OnboardingCategoryFragment.ViewType) {
        // The full view is logged as auto-triggered first-time onboarding, and the dialog as a
        // manually opened trail view; the dialog flag is true only for DIALOG_VIEW.
        OnBoardingAnalytics.trackPopupView(
            if (viewType == OnboardingCategoryFragment.ViewType.FULL_VIEW) FireBaseAnalyticsParamKey.first_time_onboarding.name else FireBaseAnalyticsParamKey.trail_view.name,
            FireBaseAnalyticsParamKey.config.name,
            viewType == OnboardingCategoryFragment.ViewType.DIALOG_VIEW,
            if (viewType == OnboardingCategoryFragment.ViewType.FULL_VIEW) EventTriggerType.auto else EventTriggerType.manual
        )
        viewModelScope.launch {
            progressLiveData.value = ProgressStatus.Loading()
            val result = this@OnboardingCategoryViewModel.repository.getCategories()
            // A result that is neither DataSuccess nor DataError leaves progressLiveData at
            // Loading.
            if (result is DataResult.DataSuccess<OnboardingCategoryModels.NetworkModels.CategoryStepResponse>) {
                progressLiveData.value = (ProgressStatus.Success(result.data.run {
                    // The close button shows only in the dialog and the not-now button only in the
                    // full view, and a null header becomes an empty string. Only index 0 in the
                    // full view starts selected. For example, three categories map to true, false,
                    // false in the full view and to all false in the dialog.
                    OnboardingCategoryModels.ViewModels.CategoryStep(
                        header = header ?: "",
                        isCloseButtonVisible = viewType == OnboardingCategoryFragment.ViewType.DIALOG_VIEW,
                        isNotNowButtonVisible = viewType == OnboardingCategoryFragment.ViewType.FULL_VIEW,
                        backgroundRes = R.drawable.category_full_view_bg,
                        categories = this.categories.mapIndexed { index, category ->
                            OnboardingCategoryModels.ViewModels.Category(
                                category.feedConfigId,
                                category.cardName ?: "",
                                category.cardURL ?: "",
                                // the first category starts selected in the full view
                                if (viewType == OnboardingCategoryFragment.ViewType.FULL_VIEW && index == 0) true else false
                            )
                        }
                    )
                }))
            } else if (result is DataResult.DataError<*>) {
                // The message comes from the repository: either ErrorHandler's text or its generic
                // message.
                progressLiveData.value = ProgressStatus.Error(result.errorMessage)
            }
        }
    }

    override fun getCategoryStepStatus(): LiveData<ProgressStatus<OnboardingCategoryModels.ViewModels.CategoryStep>> {
        return progressLiveData
    }

    override fun setCategoryFollowed(
        viewType: OnboardingCategoryFragment.ViewType,
        category: OnboardingCategoryModels.ViewModels.Category,
        isFromFirstLoad: Boolean
    ) {
        // The full view logs select_config with an auto trigger when the call comes from the first
        // load, so the preselected first category is told apart from user taps.
        if (viewType == OnboardingCategoryFragment.ViewType.FULL_VIEW) {
            OnBoardingAnalytics.trackItemClickWithTrigger(
                "button",
                AnalyticsValues.btn_config.name, category.id, category.name,
                "select_config",
                "config_selection",
                if (isFromFirstLoad) EventTriggerType.auto else EventTriggerType.manual
            )
        } else {
            // The previous config is read before the new id is stored further down, so these
            // values still hold the old selection; missing values are sent as empty strings.
            val configId = SPUtils.getConfigId() ?: ""
            val configName = SPUtils.getConfigName() ?: ""
            // config change click, reporting the previous and the newly chosen config
            val bundle = Bundle()
            bundle.putString(FireBaseAnalyticsParamKey.item_name.name, AnalyticsValues.btn_config.name)
            bundle.putString(FireBaseAnalyticsParamKey.previous_config_id.name, configId)
            bundle.putString(FireBaseAnalyticsParamKey.previous_config_name.name, configName)
            bundle.putString(FireBaseAnalyticsParamKey.current_config_id.name, category.id)
            bundle.putString(FireBaseAnalyticsParamKey.current_config_name.name, category.name)
            bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name, AnalyticsValues.trail_view.name)
            FireBaseAnalytics.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, EventTriggerType.manual)
        }
        // Both branches end by storing the chosen id under CONFIG_ID and then writing an empty
        // string to CACHE_CATEGORY_FOLLOWING_DATA, on every selection.
        AppPreference.putPreference(Selravo.getContext(), "CONFIG_ID", category.id)
        AppPreference.putPreference(Selravo.getContext(), "CACHE_CATEGORY_FOLLOWING_DATA", "")
    }

    /**
     * This only publishes the state; whatever observes lifecycleLiveData decides what a pause or
     * resume means.
     */
    override fun onPause() {
        lifecycleLiveData.value = Lifecycle.PAUSE
    }

    override fun onResume() {
        lifecycleLiveData.value = Lifecycle.RESUME
    }

    override fun hideView(viewType: OnboardingCategoryFragment.ViewType) {
        // The dismiss reason is "not_now" for the full view and dialog_close for the dialog; both
        // are logged as manual.
        OnBoardingAnalytics.trackPopupDismiss(
            if (viewType == OnboardingCategoryFragment.ViewType.FULL_VIEW) FireBaseAnalyticsParamKey.first_time_onboarding.name else FireBaseAnalyticsParamKey.trail_view.name,
            "config_selection",
            if (viewType == OnboardingCategoryFragment.ViewType.FULL_VIEW) "not_now" else FireBaseAnalyticsParamKey.dialog_close.name,
            EventTriggerType.manual
        )
    }


}
