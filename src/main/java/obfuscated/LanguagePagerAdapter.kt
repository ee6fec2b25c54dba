/*
 * Supplies ViewPager2 with one SelravoTvPageLanguageFragment per language model in items.
 * Positions follow the list order, which keeps pages aligned with tabs built from the same list.
 */
package obfuscated

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageLanguageFragment
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageDetailsModel

/** The TV language page's pages: one series grid per language, in the server's order. */
class LanguagePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<SelravoTvPageLanguageDetailsModel>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = items.size

    /**
     * Each new page fragment gets the model at its position through languageDetails.
     */
    override fun createFragment(position: Int): Fragment =
        SelravoTvPageLanguageFragment().apply { languageDetails = items[position] }
}
