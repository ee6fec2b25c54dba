/*
 * Launches in viewModelScope a cached fetch of the language series list under the key
 * "ALL_LANGUAGE_SERIES" and writes each emitted result into languages.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm
import androidx.lifecycle.viewModelScope
import app.lanravo.util.cache.CacheType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun SelravoTvPageAllLanguageVm.loadAllLanguages() {
    viewModelScope.launch {
        repository.sessionCacheFlow.fetch({ repository.sessionCache.getLanguageSeriesList() }, CacheType.CACHE, "ALL_LANGUAGE_SERIES").collect {
                // A result with null data clears the list to empty.
                languages.value = it.data ?: emptyList()
        }
    }
}
