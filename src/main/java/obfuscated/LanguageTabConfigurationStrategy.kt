package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageDetailsModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each tab of the TV language page after its language (tab i is page i of the same list). */
class LanguageTabConfigurationStrategy(private val languages: List<SelravoTvPageLanguageDetailsModel>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = languages[position].languageName
    }
}
