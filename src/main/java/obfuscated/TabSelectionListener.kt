package obfuscated

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.lanravo.R
import app.lanravo.revamp.features.followandwatch.L2Tabs
import app.lanravo.revamp.watch.ui.WatchContainerFragment
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Tab listener of the watch container's top bar (Following / Trending / Discover). A selection
 * colours the tab titles from the view model and logs the top-bar navigation: a tap when the tab
 * view was touched (isTabClicked, set by the tab's touch listener), else a swipe, naming the tab it
 * came from. A reselection is logged once per selection.
 */
class TabSelectionListener(
    private val fragment: WatchContainerFragment,
    private val tabReselectedEventSent: BooleanRef,
    private val isTabClicked: BooleanRef,
    private val previousTab: ObjectRef<L2Tabs>
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        setTitleColor(tab, fragment.viewModel.selectedTabTextColor.get())
        val selected = L2Tabs.tabAtPosition(tab.position)
        fragment.logTopBarNavigation(selected.tabNameForEvent, isTabClicked.element, previousTab.element)
        isTabClicked.element = false
        tabReselectedEventSent.element = false
        previousTab.element = selected
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setTitleColor(tab, fragment.viewModel.unselectedTabTextColor.get())
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        if (!tabReselectedEventSent.element) {
            val selected = L2Tabs.tabAtPosition(tab.position)
            fragment.logTopBarNavigation(selected.tabNameForEvent, true, selected)
            tabReselectedEventSent.element = true
        }
    }

    private fun setTitleColor(tab: TabLayout.Tab, colorRes: Int) {
        val title = tab.customView?.findViewById<TextView>(R.id.tab_title) ?: return
        title.setTextColor(ContextCompat.getColor(title.context, colorRes))
    }
}
