/*
 * On every scroll of the fragment's nested scroll view, records scrollX as the selected index and,
 * unless playback has started, highlights the header section whose list is in view. The five
 * header lists are checked in a fixed order: new episodes, trending, ready to binge, language,
 * coming soon. The first list within the scroll bounds wins, and if none is, no section is
 * selected. Each selection passes a new handler that wraps the fragment.
 */
package obfuscated

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

class SelravoTvScrollListener(private val fragment: SelravoTvPageHomeFragment) : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // selectedIndex is written before the playback check, so it keeps updating even while
            // playback suppresses section selection.
            fragment.selectedIndex = scrollX
            if (fragment.isPlaybackStarted) return
            val onUpdate: SectionTypeSelectedHandler =
                SectionTypeSelectedHandler(fragment)
            // The binding is dereferenced with !!, so this listener must fire only while the
            // fragment's binding is set; a null binding throws.
            val rvNewEpisodes: RecyclerView = fragment.binding!!.headerBinding.rvNewEpisodes
            val rvTrendingNow: RecyclerView = fragment.binding!!.headerBinding.rvTrendingNow
            val rvReadyBinge: RecyclerView = fragment.binding!!.headerBinding.rvReadyBinge
            val rvLanguage: RecyclerView = fragment.binding!!.headerBinding.rvLanguage
            val rvComingSoon: RecyclerView = fragment.binding!!.headerBinding.rvComingSoon
            // When several lists are in bounds at once, the earliest in this chain is chosen; for
            // example, with new episodes and trending both visible, New_Episodes is selected.
            if (with(ViewUtils2) { fragment.binding!!.contentScrollView.isViewInScrollBounds(rvNewEpisodes) }
            ) {
                fragment.topSeriesAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.New_Episodes, true, onUpdate)
            } else if (with(ViewUtils2) { fragment.binding!!.contentScrollView.isViewInScrollBounds(rvTrendingNow) }
            ) {
                fragment.topSeriesAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Trending_Now, true, onUpdate)
            } else if (with(ViewUtils2) { fragment.binding!!.contentScrollView.isViewInScrollBounds(rvReadyBinge) }
            ) {
                fragment.topSeriesAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Ready_To_Binge, true, onUpdate)
            } else if (with(ViewUtils2) { fragment.binding!!.contentScrollView.isViewInScrollBounds(rvLanguage) }
            ) {
                fragment.topSeriesAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Language_List, true, onUpdate)
            } else if (with(ViewUtils2) { fragment.binding!!.contentScrollView.isViewInScrollBounds(rvComingSoon) }
            ) {
                fragment.topSeriesAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Coming_Soon, true, onUpdate)
            }
        }
    }
