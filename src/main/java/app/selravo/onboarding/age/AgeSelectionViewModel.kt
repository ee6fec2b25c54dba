/*
 * Holds the age screen's injected repository, analytics helper and scope config, plus the
 * popUpType copied in by the fragment and the userGender LiveData the fragment seeds and observes.
 */
package app.selravo.onboarding.age

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.OnboardingAnalytics
import obfuscated.ViewLayoutCallback
import obfuscated.ViewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class AgeSelectionViewModel @Inject constructor(
    val ageRepository: ViewLayoutCallback,
    val analyticsHelper: OnboardingAnalytics,
    val config: ViewModelScope
) : ViewModel() {
    var popUpType: String? = null
    val userGender = MutableLiveData<String?>()
}
