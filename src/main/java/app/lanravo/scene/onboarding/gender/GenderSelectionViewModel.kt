/*
 * Reports the gender screen's view and the user's choice to analytics, then persists the chosen id
 * and forwards it to the language repository. It also sets a user attribute from the display
 * label.
 */
package app.lanravo.scene.onboarding.gender

import androidx.lifecycle.ViewModel
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.OnBoardingAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GenderSelectionViewModel @Inject constructor(private val repository: GenderSelectionContract.Repository): ViewModel(), GenderSelectionContract.ViewModel {

  override fun trackScreenView() {
    OnBoardingAnalytics.trackPopupView("first_time_onboarding", "gender", false, EventTriggerType.auto)
  }

  /**
   * The cast below throws ClassCastException unless the injected repository is a
   * GenderSelectionRepository.
   */
  override fun saveGender(gender: Gender) {
    OnBoardingAnalytics.trackItemClick("button", "btn_gender", gender.id, gender.displayName, "select_gender", "gender_selection")
    // The same id is written through two separate preference setters.
    SPUtils.setGender(gender.id)
    SPUtils.setGenderId(gender.id)
    (repository as GenderSelectionRepository).languageRepository.submitGenderChange(gender.id, "")
    Utils.sendGenderAttribute(gender.displayName)
  }

}
