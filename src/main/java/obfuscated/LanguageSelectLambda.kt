/*
 * Reacts to a picked tab position by comparing it with the value from the view model's
 * selectedTab.d(). When nothing is selected or the position differs, it saves the earlier value in
 * pendingIndex and passes the new position to selectedTab.l.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm
import kotlin.jvm.internal.Lambda

class LanguageSelectLambda(private val fragment: SelravoTvPageHomeFragment) :
    Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val fragment = this.fragment
        val vm: SelravoTvPageHomeVm = fragment.viewModel

        val currentTabIndex: Int? = vm.selectedTab.d()

        // Only update if position differs from the current selection
        if (currentTabIndex == null || position != currentTabIndex) {
            // -1 is stored when selectedTab.d() gives null.
            vm.pendingIndex = vm.selectedTab.d() ?: -1
            vm.selectedTab.l(position)
        }
    }
}
