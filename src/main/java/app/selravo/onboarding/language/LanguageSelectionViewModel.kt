/*
 * Holds the language screen's state for the fragment: the popup type string, a visibility value
 * exposed to the layout through binding.viewModel, and the live language list the fragment both
 * publishes and observes. It also holds a fixed map from language id to background and logo
 * drawables.
 */
package app.selravo.onboarding.language

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.selravo.onboarding.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.Decoration
import obfuscated.Language
import obfuscated.LanguageSelectionRepo
import obfuscated.OnboardingAnalytics
import obfuscated.ViewModelScope

@HiltViewModel
class LanguageSelectionViewModel @Inject constructor(
    val repository: LanguageSelectionRepo,
    val analytics: OnboardingAnalytics,
    private val config: ViewModelScope
) : ViewModel() {

    /**
     * Plain field, not LiveData; the fragment overwrites it on every onCreateView.
     */
    private var popupType : String ?= null

    fun setPopupType(popup: String?){
        popupType = popup
    }

    fun getPopupType(): String?{
        return popupType
    }

    /**
     * Holds a View visibility constant and is empty until the fragment sets it.
     */
    val visibility = ObservableField<Int>()
    val languageItems = MutableLiveData<List<Language>>()

    /**
     * Keyed by the repository's string ids. Each Decoration pairs a background drawable with a
     * logo drawable, and the fragment falls back to Decoration(0, 0) for ids not listed here.
     */
    val languageStyles = mapOf(
        "58" to Decoration(R.drawable.bg_language_hindi, R.drawable.ic_hindi_logo),//Hindi
        "107" to Decoration(R.drawable.bg_language_marathi, R.drawable.ic_marathi_logo),//Marathi
        "19" to Decoration(R.drawable.bg_language_bangla, R.drawable.ic_bangla_logo),//Bangala
        "38" to Decoration(R.drawable.bg_language_english, R.drawable.ic_english_logo),//English
        "84" to Decoration(R.drawable.bg_language_kannada, R.drawable.ic_kannada_logo),//Kannada
        "156" to Decoration(R.drawable.bg_language_tamil, R.drawable.ic_tamil_logo),//Tamil
        "105" to Decoration(R.drawable.bg_language_malayalam, R.drawable.ic_malayalam_logo),//Malayalam
        "157" to Decoration(R.drawable.bg_language_telgu, R.drawable.ic_telgu_logo),//Telugu
        "54" to Decoration(R.drawable.bg_language_gujarati, R.drawable.ic_gujrati_logo),//Gujarati
        "127" to Decoration(R.drawable.bg_language_punjabi, R.drawable.ic_punjabi_logo),//Punjabi
        "188" to Decoration(R.drawable.bg_language_bhojpuri, R.drawable.ic_bhojpuri_logo),//Bojpuri
        "125" to Decoration(R.drawable.bg_language_oriya, R.drawable.ic_oriya_logo),//Oriya
    )

}
