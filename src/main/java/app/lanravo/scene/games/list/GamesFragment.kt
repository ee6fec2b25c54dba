/*
 * Shows games in a two-column grid of all games plus two horizontal rows, popular and recently
 * played, and logs a landing event once the view exists. Data comes from GamesViewModel's LiveData
 * through an observer tied to the view lifecycle. Each adapter tags clicks with its own
 * GameSection, and onGameItemClicked logs a click bundle and then opens the details screen. The
 * binding lives only between onCreateView and onDestroyView.
 */
package app.lanravo.scene.games.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.games.details.GameDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.FragmentGamesBinding
import obfuscated.GameEventTracker as GameAnalytics
import obfuscated.GameListAdapter
import obfuscated.GameSection
import obfuscated.GamesObserver
import obfuscated.RecentGamesAdapter
import obfuscated.SettingsRepository
import obfuscated.ToastUtils.dpToPx

@AndroidEntryPoint
class GamesFragment : Hilt_GamesFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentGamesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here; any binding!! use after
        // this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gameAnalytics.logSelravoGamesLanding(
            pageLandingSource = "acme_chat", variant = variant
        )

        binding!!.allGamesRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.allGamesRecycler.adapter = allGamesAdapter

        // Each item takes half of the list width, minus the given margin in dp.
        binding!!.popularGamesRecycler.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Runs for each child's params and always accepts them; e.g. if dpToPx(40f) gives
                // 80 on a 1080 px wide list, each item is 540 - 80 = 460 px wide.
                lp.width = width / 2 - dpToPx(40f)
                return true
            }
        }
        binding!!.popularGamesRecycler.adapter = popularGamesAdapter

        binding!!.recentGamesRecycler.layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Same sizing with a 30 dp margin, so recent items come out slightly wider than
                // popular ones.
                lp.width = width / 2 - dpToPx(30f);
                return true
            }
        }

        binding!!.recentGamesRecycler.adapter = recentGamesAdapter


        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even though the
        // fragment itself lives on.
        viewModel.gamesLiveData.observe(viewLifecycleOwner, GamesObserver(this, 1))

        viewModel.loadGames()
    }

    companion object {
        const val ZERO = 0
    }

    var binding: FragmentGamesBinding? = null
    private val viewModel by viewModels<GamesViewModel>()
    @Inject
    lateinit var gameAnalytics: GameAnalytics

    /**
     * Chosen once when the fragment is constructed; the landing log and every click bundle send
     * this same value.
     */
    val variant = if (SettingsRepository.settings.isExperimentEnabled()) "B" else "A"

    /**
     * Created on first use in onViewCreated and kept across view recreation; each click is tagged
     * with this list's section.
     */
    private val allGamesAdapter by lazy {
        GameListAdapter { onGameItemClicked(it, GameSection.All) }
    }

    private val popularGamesAdapter by lazy {
        GameListAdapter { onGameItemClicked(it, GameSection.Popular) }
    }

    private val recentGamesAdapter by lazy {
        RecentGamesAdapter { onGameItemClicked(it, GameSection.RecentlyPlayed) }
    }

    private fun onGameItemClicked(
        it: GameEntity,
        section: GameSection
    ) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString(AnalyticsKey.item_name.name, "btn_game_name")
        analyticsBundle.putString(AnalyticsKey.current_page_name.name, "acme_games")
        analyticsBundle.putString("game_id", it.id)
        analyticsBundle.putString("game_code", it.code)
        analyticsBundle.putString("game_name", it.name)
        analyticsBundle.putString("game_type", gameAnalytics.getPlayerMode(it.isMultiplayer))
        analyticsBundle.putString(AnalyticsKey.testing_variant.name, variant)
        analyticsBundle.putString(AnalyticsKey.section.name, section.sectionName)

        // The click is logged before the details screen is started, marked as a manual trigger.
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, analyticsBundle, ClickTrigger.manual)

        GameDetailsActivity.start(requireContext(), "acme_games", it)
    }
}
