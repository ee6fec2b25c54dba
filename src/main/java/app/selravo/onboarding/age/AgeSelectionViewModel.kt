package app.selravo.onboarding.age

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.OnboardingAnalytics
import obfuscated.ViewLayoutCallback
import obfuscated.ViewModelScope
import obfuscated.r49
import obfuscated.vj5

@HiltViewModel
class AgeSelectionViewModel @Inject constructor(
    val ageRepository: ViewLayoutCallback,
    val analyticsHelper: OnboardingAnalytics,
    val config: ViewModelScope
) : r49() {
    /**
     * Copied from the fragment's arguments in onCreateView before any analytics branch reads it;
     * null until then.
     */
    var popUpType: String? = null
    /**
     * Holds the stored gender string, "0" when none is saved.
     */
    val userGender = vj5<String?>()
}
