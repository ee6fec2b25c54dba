package obfuscated

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageNewEpisodeResponse
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

/**
 * Written from the TV page (it stood nowhere): the new episodes (api/v3/getNewEpisodes) fill the page's
 * new-episodes row; a tap on an episode goes through the page's episode click (kind 1, the only kind).
 */
class ContentObserverGroup(private val fragment: SelravoTvPageHomeFragment, private val kind: Int) :
    Observer<SelravoTvPageNewEpisodeResponse> {

    override fun onChanged(response: SelravoTvPageNewEpisodeResponse) {
        val binding = fragment.binding ?: return
        val row = binding.headerBinding.rvNewEpisodes
        fragment.newEpisodesAdapter = NewEpisodesAdapter(fragment.createNewEpisodesAdapter(false))
        row.layoutManager = LinearLayoutManager(row.context, RecyclerView.HORIZONTAL, false)
        row.adapter = fragment.newEpisodesAdapter
        fragment.newEpisodesAdapter.submitList(response.episodeList)
    }
}
