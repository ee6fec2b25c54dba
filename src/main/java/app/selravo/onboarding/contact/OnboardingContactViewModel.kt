/*
 * Holds the contact step's injected dependencies and shared state, which OnboardingContactFragment
 * reads directly; resultState carries the Loading or Error status.
 */
package app.selravo.onboarding.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.ContactSyncAnalytics
import obfuscated.ContactSyncRepository
import obfuscated.PlaybackCallback
import obfuscated.Resource2
import obfuscated.ViewModelScope

@HiltViewModel
class OnboardingContactViewModel @Inject constructor(
    val timestampStore: ContactSyncRepository,
    val userSession: PlaybackCallback,
    val analytics: ContactSyncAnalytics,
    val contactsSource: ViewModelScope,
) : ViewModel() {

    val resultState = MutableLiveData<Resource2<String>>()

    /**
     * Set by the fragment in onCreateView, before any click can log it.
     */
    var popUpSource: String = ""
}
