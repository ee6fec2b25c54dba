package app.lanravo.scene.chat.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.lanravo.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.AnalyticsTracker3
import obfuscated.ChannelTabConfigurator
import obfuscated.CreateGroupClickListener
import obfuscated.FragmentActivityLauncher
import obfuscated.FragmentChannelsBinding
import obfuscated.FragmentListStateAdapter
import obfuscated.GameDetailsViewModel
import obfuscated.GroupEventTracker
import obfuscated.LifecycleNotificationCollector
import obfuscated.PendingFontStore
import obfuscated.SharedPreferenceHelper
import obfuscated.TabSelectRunnable

/**
 * Tab 2 of home, the chat tab: the pages Games, Friends and Groups under a tab bar. The arguments
 * pick the first page ("position") and are handed on to each page, which reads its own keys from
 * them (an inviter, a group to open). The pages are made by class name through the fragment
 * factory, as home makes its tabs.
 */
@AndroidEntryPoint
class ChannelsFragment : Hilt_ChannelsFragment() {

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    @Inject
    lateinit var gameAnalytics: GameDetailsViewModel

    @Inject
    lateinit var appPreferences: AnalyticsTracker3

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var chatCountHandler: PendingFontStore

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: FragmentChannelsBinding? = null

    /** Sends a guest to login before the create-group action runs; others go straight on. */
    @JvmField
    val pageAdapterHelper = FragmentActivityLauncher(this)

    /** Attached by setupTabs; detached before the tabs are built again. */
    private var tabMediator: TabLayoutMediator? = null

    /** Indexed by page position, as are tabLabels. */
    val iconIds: List<Int> = listOf(R.drawable.ic_games_2, R.drawable.ic_chat_icon, R.drawable.ic_group_gray)

    val tabLabels: List<String>
        get() = listOf(getString(R.string.games), getString(R.string.friends), getString(R.string.groups))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChannelsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnCreate.setOnClickListener(CreateGroupClickListener(this))
        setupTabs(arguments?.getInt("position", 0) ?: 0)
        // While the tab is resumed, chat push hands a friend's game invite to the screen (see
        // isResumed); it is shown as the invite popup.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleNotificationCollector().collect(viewLifecycleOwner, childFragmentManager)
        }
    }

    /**
     * Builds fresh pages and their tabs, then selects the tab at [position] once the tab bar has
     * laid out.
     */
    fun setupTabs(position: Int) {
        val binding = binding ?: return
        val pageArguments = arguments ?: Bundle()
        val pages: List<Fragment> = PAGES.map { childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, it) }
        pages.forEach { it.arguments = Bundle(pageArguments) }
        tabMediator?.detach()
        binding.viewPager.adapter = FragmentListStateAdapter(this, pages)
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, ChannelTabConfigurator(this)).also { it.attach() }
        binding.tabLayout.post(TabSelectRunnable(this, position) {})
    }

    /**
     * Called once the group-type sheet is shown: the chat landing is being left for group creation.
     */
    fun onCreateChannelClicked() {
        chatAnalytics.trackPageLeaving("selravo_chat", null)
    }

    fun showProgress() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        Companion.isResumed = true
    }

    override fun onPause() {
        super.onPause()
        Companion.isResumed = false
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The pages by class name, in tab order: Games, Friends, Groups. */
        val PAGES = listOf(
            "app.lanravo.scene.games.list.GamesFragment",
            "app.lanravo.scene.friends.FriendsFragment",
            "app.lanravo.scene.chat.groups.GroupChatFragment",
        )

        /** True while the chat tab is on screen; chat push reads it to skip notifying. */
        var isResumed: Boolean = false
    }
}
