/*
 * Fills the TV home page each time new home content arrives. The spotlight carousel is set up, and
 * the three series rows and the language row get fresh horizontal adapters, which are stored on
 * the fragment. A row of section chips is rebuilt from whichever sections have items. seriesRow
 * builds each series row, and its clicks go through the callbacks from createNewEpisodesAdapter
 * together with the tapped item's position.
 */
package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

/**
 * Written from the TV page (it stood nowhere): each home content (api/v3/home) sets up the spotlight carousel
 * (SpotlightSetupAction), fills the series rows (trending now, ready to binge, coming soon) with series cards
 * whose taps go through the page's SeriesClickHandler, the language row with language cards whose taps open the TV
 * language screen (LanguageSelectedHandler), and lists the sections that have content as chips.
 */
class HomeContentObserver(private val fragment: SelravoTvPageHomeFragment) : Observer<SelravoTvPageHomeContent> {

    override fun onChanged(content: SelravoTvPageHomeContent) {
        // With no binding, as when the view is gone, this content is dropped.
        val binding = fragment.binding ?: return
        binding.ivLoader.visibility = View.GONE
        SpotlightSetupAction(fragment, content).invoke()
        val home = binding.headerBinding
        fragment.featuredAdapter = seriesRow(home.rvTrendingNow, false, content.trendingNow?.seriesList)
        fragment.continueWatchingAdapter = seriesRow(home.rvReadyBinge, false, content.readyToBinge?.seriesList)
        // Only the coming-soon row passes true, so only its click callbacks are built for
        // coming-soon series.
        fragment.comingSoonAdapter = seriesRow(home.rvComingSoon, true, content.comingSoon?.seriesList)
        val languages = TvPageLanguageAdapter(SeriesItemClickCallbacks(languageClick = LanguageSelectedHandler(fragment)))
        home.rvLanguage.layoutManager = LinearLayoutManager(home.rvLanguage.context, RecyclerView.HORIZONTAL, false)
        home.rvLanguage.adapter = languages
        languages.submitList(content.languageList)

        // The chips keep this fixed order, and each chip appears only when its list is non-empty.
        // For example, with no new episodes and only languages and coming soon filled, the chips
        // are [Language_List, Coming_Soon].
        val sections = ArrayList<ChannelNameModel.ChannelNameData>()
        // New episodes are read from the view model's current value, not from this content. If
        // that response hasn't arrived yet, the chip is left out until the next content.
        if (fragment.getViewModel().newEpisodeResponse.value?.episodeList?.isNotEmpty() == true) {
            sections.add(ChannelNameModel.ChannelNameData.New_Episodes)
        }
        if (!content.trendingNow?.seriesList.isNullOrEmpty()) sections.add(ChannelNameModel.ChannelNameData.Trending_Now)
        if (!content.readyToBinge?.seriesList.isNullOrEmpty()) sections.add(ChannelNameModel.ChannelNameData.Ready_To_Binge)
        if (!content.languageList.isNullOrEmpty()) sections.add(ChannelNameModel.ChannelNameData.Language_List)
        if (!content.comingSoon?.seriesList.isNullOrEmpty()) sections.add(ChannelNameModel.ChannelNameData.Coming_Soon)
        // A new chips adapter replaces the previous one on each content, and chip taps go through
        // HomeScrollAction.
        fragment.topSeriesAdapter = SectionChipsAdapter(HomeScrollAction(fragment))
        binding.sectionTabs.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.sectionTabs.adapter = fragment.topSeriesAdapter
        fragment.topSeriesAdapter.submitList(sections)
    }

    private fun seriesRow(
        row: RecyclerView,
        isFromComingSoon: Boolean,
        series: List<SelravoTvPageSeriesDetails>?,
    ): SelravoTvLanguageSeriesAdapter {
        val callbacks = fragment.createNewEpisodesAdapter(isFromComingSoon)
        // The lateinit lets the click lambda reach its own adapter. The position is looked up in
        // currentList at tap time, so it follows the latest submitted list; it is -1 if the item
        // is no longer there.
        lateinit var adapter: SelravoTvLanguageSeriesAdapter
        adapter = SelravoTvLanguageSeriesAdapter { item -> callbacks.seriesClick(item, adapter.currentList.indexOf(item)) }
        row.layoutManager = LinearLayoutManager(row.context, RecyclerView.HORIZONTAL, false)
        row.adapter = adapter
        adapter.submitList(series)
        return adapter
    }
}
