/*
 * Opens the language page activity when a language is picked on the home fragment, passing the
 * picked language's id as a string extra under "LANGUAGE_ID_CLICKED".
 */
package obfuscated

import android.content.Intent
import app.lanravo.scene.trelltvpage.activity.SelravoTvPageLanguageActivity
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageModel
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

internal class LanguageSelectedHandler(private val fragment: SelravoTvPageHomeFragment) :
    (SelravoTvPageLanguageModel) -> Unit {

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    override fun invoke(languageData: SelravoTvPageLanguageModel) {
        val intent = Intent(fragment.requireContext(), SelravoTvPageLanguageActivity::class.java)
        intent.putExtra("LANGUAGE_ID_CLICKED", languageData.languageId.toString())
        fragment.startActivity(intent)
    }
}
