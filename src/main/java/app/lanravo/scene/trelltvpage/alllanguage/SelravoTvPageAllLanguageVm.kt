/*
 * Holds the TV page's language list in a LiveData that the activity observes; the repository is
 * public, so extension functions such as loadAllLanguages can reach it.
 */
package app.lanravo.scene.trelltvpage.alllanguage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageDetailsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.SessionCacheProvider

@HiltViewModel
class SelravoTvPageAllLanguageVm @Inject constructor(
    val repository: SessionCacheProvider,
) : ViewModel() {

    val languages = MutableLiveData<List<SelravoTvPageLanguageDetailsModel>>()
}
