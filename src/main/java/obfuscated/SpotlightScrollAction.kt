/*
 * Advances a spotlight list to the item after the selected tab, wrapping back to the start.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment
import kotlin.jvm.internal.Lambda

public class SpotlightScrollAction(private val fragment: SelravoTvPageHomeFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val d = this.fragment.getViewModel().selectedTab.value
        // A null tab gives 0. Tab 2 gives 3, which becomes 0 if the list holds 3 items.
        var intValue = if (d != null) d + 1 else 0
        val size = this.fragment.spotlightAdapter.currentList.size
        // Wrap around to the first item after the last one
        if (intValue == size) {
            intValue = 0
        }
        // binding must be non-null here, or this throws.
        this.fragment.binding!!.recyclerView.smoothScrollToPosition(intValue)
    }
}
