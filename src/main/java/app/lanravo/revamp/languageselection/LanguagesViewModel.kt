/*
 * Holds the sheet's language list as LiveData and turns fetched language items into Language
 * objects, flagging the one whose id matches the device's current language id.
 */
package app.lanravo.revamp.languageselection

import androidx.lifecycle.ViewModel
import app.selravo.handshake.onboarding.model.LanguageItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import obfuscated.Language
import obfuscated.LanguagesRepo
import obfuscated.Resource2
import obfuscated.DeviceInfo4
import obfuscated.ViewModelScope

@HiltViewModel
class LanguagesViewModel @Inject constructor(
  val languageRepository: LanguagesRepo,
  val dispatcher: ViewModelScope
) : ViewModel() {

  /**
   * Updated with postValue from both the main thread and the IO dispatcher.
   */
  val languagesLiveData = MutableLiveData<Resource2<List<Language>>>()

  companion object {
    // A null name becomes "", and each item's selected flag is compared against the device
    // language id read at mapping time.
    @JvmStatic
    fun mapToLanguageItems(model: LanguagesViewModel, data: List<LanguageItemData.ItemData>): List<Language> =
      data.map { dto ->
        Language(
          dto.id,
          dto.nativeName,
          dto.name ?: "",
          "",
          isSelected = dto.id == DeviceInfo4.getLanguageId()
        )
      }
  }
}
