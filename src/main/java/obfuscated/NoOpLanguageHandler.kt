package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageModel
import kotlin.jvm.internal.Lambda

/**
 * Language selection callback that ignores the selected language.
 */
    object NoOpLanguageHandler: Lambda<Unit>(1), Function1<SelravoTvPageLanguageModel, Unit> {
        /**
         * A single object, so every caller shares one instance.
         */
        override fun invoke(it: SelravoTvPageLanguageModel) {
        }
    }
