package obfuscated

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

internal class SelravoTvScrollListener(private val fragment: SelravoTvPageHomeFragment) : NestedScrollView.b {
        override fun a(nestedScrollView: NestedScrollView?, scrollX: Int, scrollY: Int) {
            // scrollX is recorded as selectedIndex even while playback is running.
            fragment.selectedIndex = scrollX
            // During playback no section tab is changed.
            if (fragment.isPlaybackStarted) return
            // A fresh handler is built on every scroll event.
            val onUpdate: SectionTypeSelectedHandler =
                SectionTypeSelectedHandler(fragment)
            val rvNewEpisodes: RecyclerView = fragment.binding.homeContent.rvNewEpisodes
            val rvTrendingNow: RecyclerView = fragment.binding.homeContent.rvTrendingNow
            val rvReadyBinge: RecyclerView = fragment.binding.homeContent.rvReadyBinge
            val rvLanguage: RecyclerView = fragment.binding.homeContent.rvLanguage
            val rvComingSoon: RecyclerView = fragment.binding.homeContent.rvComingSoon
            // Order matters: the first section found in bounds wins, checked as New Episodes,
            // Trending Now, Ready To Binge, Language, Coming Soon. If none is in bounds, the
            // current tab stays selected.
            if (ViewUtils2.isViewInScrollBounds(
                    fragment.binding.nestedScrollView,
                    rvNewEpisodes
                )
            ) {
                fragment.sectionTabAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.New_Episodes, true, onUpdate)
            } else if (ViewUtils2.isViewInScrollBounds(
                    fragment.binding.nestedScrollView,
                    rvTrendingNow
                )
            ) {
                fragment.sectionTabAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Trending_Now, true, onUpdate)
            } else if (ViewUtils2.isViewInScrollBounds(
                    fragment.binding.nestedScrollView,
                    rvReadyBinge
                )
            ) {
                fragment.sectionTabAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Ready_To_Binge, true, onUpdate)
            } else if (ViewUtils2.isViewInScrollBounds(
                    fragment.binding.nestedScrollView,
                    rvLanguage
                )
            ) {
                fragment.sectionTabAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Language_List, true, onUpdate)
            } else if (ViewUtils2.isViewInScrollBounds(
                    fragment.binding.nestedScrollView,
                    rvComingSoon
                )
            ) {
                fragment.sectionTabAdapter
                    .selectSection(ChannelNameModel.ChannelNameData.Coming_Soon, true, onUpdate)
            }
        }
    }
