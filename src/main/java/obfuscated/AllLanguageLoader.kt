package obfuscated

import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageAllLanguageVm
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun SelravoTvPageAllLanguageVm.loadAllLanguages() {
    vmScope.launch {
        // Every cached emission goes to languages; null data becomes an empty list.
        repository.cachedSource.load({ repository.api.getAllLanguageSeries() }, CachePolicy.CACHE, "ALL_LANGUAGE_SERIES").collect {
                languages.l(it.data ?: emptyList())
        }
    }
}
