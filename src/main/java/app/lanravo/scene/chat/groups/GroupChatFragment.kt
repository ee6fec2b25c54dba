/*
 * Shows the group chat screen: trending and suggested group sections, plus a list of channels the
 * current user belongs to, fed by a channel query view model. On view creation it registers
 * observers on both view models and prepares the chat user. It then either sets up the channel
 * list at once or, in guest mode when chat is not ready, asks to join first. setupChannelList
 * wires the view once per view instance through isInitialized, which onDestroyView clears along
 * with binding. Two main-looper Handlers run deferred work: joinHandler for the auto-join, cleared
 * in onStop, and refreshHandler for refreshes on resume, cleared in onDestroy.
 */
package app.lanravo.scene.chat.groups

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.lanravo.R
import app.lanravo.scene.chat.UserAuthViewModel

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.channel.list.ChannelListView

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import obfuscated.BaseQuerySort
import obfuscated.CaseConverter
import obfuscated.ChannelClickHandler
import obfuscated.GroupCreatedObserver
import obfuscated.ChannelItemClickListener
import obfuscated.ChannelItemViewHolder
import obfuscated.ChannelListBinder
import obfuscated.ChannelListLogicBase
import obfuscated.ChannelListEventHandler
import obfuscated.ChannelQueryViewModel
import obfuscated.ChannelStateReducer
import obfuscated.ChannelViewFactory
import obfuscated.ChannelViewHolder
import obfuscated.ChannelVisibility
import obfuscated.ChannelVisibilityPredicate
import obfuscated.ChatShareHelper
import obfuscated.FeedType2
import obfuscated.FieldQuerySort
import obfuscated.FragmentActivityLauncher
import obfuscated.GifLoaderDialog
import obfuscated.GroupChatBinding
import obfuscated.GroupChatObserver
import obfuscated.GroupChatScrollListener
import obfuscated.GroupChatStateObserver
import obfuscated.GroupEventTracker
import obfuscated.GroupJoinClickAction
import obfuscated.GroupsAdapter
import obfuscated.JoinResultObserver
import obfuscated.JoinRunnable
import obfuscated.JoinedGroupsObserver
import obfuscated.PageStateObserver
import obfuscated.PagingController
import obfuscated.RefreshRunnable
import obfuscated.Resource2
import obfuscated.SpUtils
import obfuscated.SharedPreferenceHelper
import obfuscated.SnakeCaseReplacement
import obfuscated.SortAttribute
import obfuscated.SortDirection
import obfuscated.SortSpecification
import io.getstream.chat.android.client.ChatClient
import obfuscated.ToastHelper
import obfuscated.loadTrendingChannels
import kotlin.jvm.internal.Ref

/**
 * Dismissal requested through ChatShareHelper only hides the inline loader image; it does not
 * touch the loading dialog.
 */
@AndroidEntryPoint
class GroupChatFragment : Hilt_GroupChatFragment(), ChatShareHelper.Dismissable {

    @Inject
    lateinit var chatRepository: SharedPreferenceHelper

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    val groupChatViewModel: GroupChatViewModel by viewModels()
    val userAuthViewModel: UserAuthViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView. Most methods dereference it with !!,
     * so they must run inside that window; hideLoadingView is the one that checks for null.
     */
    @JvmField
    var binding: GroupChatBinding? = null
    /**
     * Reset in onDestroyView, so a recreated view gets its listeners, observers and empty view
     * wired again.
     */
    @JvmField
    var isInitialized: Boolean = false
    /**
     * Set in onViewCreated from connectivityChecker.isGuestMode(); while true, onResume never
     * starts a refresh.
     */
    var isGuestFlow: Boolean = false
    var isPaginating: Boolean = false
    val connectivityChecker = FragmentActivityLauncher(this)

    /**
     * Created on first use, so requireContext is not called before the fragment is attached; the
     * same dialog instance is then shown and dismissed repeatedly.
     */
    val loadingDialog: GifLoaderDialog by lazy {
        GifLoaderDialog(requireContext(), true)
    }

    var joinHandler: Handler? = null
    var refreshHandler: Handler? = null

    /**
     * Read from the arguments once and cached. It is null when there are no arguments or no such
     * key, and a non-null value is what allows the delayed auto-join in setupChannelList.
     */
    val channelId: String? by lazy {
        arguments?.getString("channel_id")
    }

    val messageId: String? by lazy {
        arguments?.getString("message_id")
    }

    /**
     * Null when the fragment has no arguments; when arguments exist but lack the key, getBoolean
     * yields false.
     */
    val shouldJoinSuggestedGroup: Boolean? by lazy {
        arguments?.getBoolean("should_join_suggested_group")
    }

    var autoJoinEnabled: Boolean = true
    @JvmField
    var firstResume: Boolean = true

    /**
     * The two section adapters differ only in feed type and share click and join handlers bound to
     * this fragment.
     */
    val trendingSection by lazy {
        GroupsAdapter(
            FeedType2.Trending,
            ChannelClickHandler(this),
            GroupJoinClickAction(this)
        )
    }

    val suggestedSection by lazy {
        GroupsAdapter(
            FeedType2.Suggested,
            ChannelClickHandler(this),
            GroupJoinClickAction(this)
        )
    }

    @JvmField
    var pagingController: PagingController? = null

    /**
     * Matches channels that list the current user as a member and whose type is one of three
     * visibility keys. Being lazy, the current user is read on first access in setupChannelList,
     * after prepareChat has been called in onViewCreated.
     */
    val joinedChannelsViewModel: ChannelQueryViewModel by lazy {
        val user: User? = ChatClient.instance().getCurrentUser()
        val cid = user?.id ?: ""
        val filter = Filters.and(
            Filters.`in`("members", listOf(cid)),
            Filters.`in`(
                "type",
                listOf(
                    ChannelVisibility.PUBLIC.key,
                    ChannelVisibility.PRIVATE.key,
                    ChannelVisibility.OPEN.key
                )
            )
        )
        // Newest conversations first, sorted by the snake_case form of the field name
        val lastMessageAtField = Channel::lastMessageAt
        val querySort: BaseQuerySort<Channel> = FieldQuerySort()
        // Example: the property name lastMessageAt becomes last_message_at. Lowercasing with
        // Locale.ROOT keeps device locale casing rules out of the field name.
        val sortName = CaseConverter.camelCaseRegex
            .replace(lastMessageAtField.name, SnakeCaseReplacement)
            .lowercase(Locale.ROOT)
        // The new descending spec is appended, so any specs the sort object already holds keep
        // priority.
        querySort.sorts = querySort.sorts +
            SortSpecification(SortAttribute.FieldSortAttribute(lastMessageAtField, sortName), SortDirection.DESC)
        ChannelQueryViewModel(filter, querySort, 30, 1, 1, ChannelListLogicFactory())
    }

    /**
     * Gives the query view model a ChannelStateReducer built over its channels StateFlow as the
     * event handler.
     */
    class ChannelListLogicFactory : ChannelListLogicBase() {
        override fun createLogic(channels: StateFlow<List<Channel>>): ChannelListEventHandler =
            ChannelStateReducer(channels)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate<GroupChatBinding>(
            inflater,
            R.layout.fragment_group_chat,
            container,
            false,
            null
        )
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Refresh callbacks outlive the view and are dropped only when the fragment itself is
        // destroyed.
        refreshHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        isInitialized = false
    }

    override fun onPause() {
        super.onPause()
        // The channel id passed along may be null when the fragment was opened without one.
        chatAnalytics.trackPageLeaving("selravo_chat", channelId)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when the stored user type is not "guest" and the screen is not in the
        // guest flow.
        if (SpUtils(requireContext()).getUserType() != "guest" && !isGuestFlow) {
            startRefresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pending auto-joins are discarded when the screen stops, and the handler is nulled, so
        // only another setupChannelList call schedules a join again.
        joinHandler?.removeCallbacksAndMessages(null)
        joinHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use viewLifecycleOwner, so they are removed with the view and a recreated
        // view does not receive duplicate deliveries.
        groupChatViewModel.suggestedChannels.observe(
            viewLifecycleOwner,
            GroupChatStateObserver(this)
        )

        groupChatViewModel.suggestedPageState.observe(
            viewLifecycleOwner,
            PageStateObserver(this, 0)
        )
        userAuthViewModel.joinResult.observe(
            viewLifecycleOwner,
            JoinResultObserver(this)
        )
        userAuthViewModel.authResult.observe(
            viewLifecycleOwner,
            GroupChatObserver(this)
        )

        groupChatViewModel.createChannelResult.observe(
            viewLifecycleOwner,
            GroupCreatedObserver(this, 1)
        )

        binding!!.joinedChannelsView.setChannelItemClickListener(ChannelItemClickListener(this))
        binding!!.scrollView.setOnScrollChangeListener(GroupChatScrollListener(this))
        // Runs before the guest check so that isChatReady reflects the prepared state.
        userAuthViewModel.prepareChat()
        if (connectivityChecker.isGuestMode()) {
            isGuestFlow = true
            if (userAuthViewModel.isChatReady()) {
                setupChannelList()
            } else {
                // In this branch the channel list is not set up here.
                userAuthViewModel.joinGroup(false)
            }
        } else {
            isGuestFlow = false
            setupChannelList()
        }
    }

    fun setupChannelList() {
        // The view setup runs once per fragment view, so later calls do not register observers
        // or listeners a second time. The auto-join step below still runs on every call.
        if (!isInitialized) {
            val model = groupChatViewModel
            // Loading is set synchronously before the IO coroutine starts, so observers see the
            // loading state first; assigning value requires this method to run on the main thread.
            model.suggestedChannels.value = Resource2.Loading()
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadTrendingChannels()
            }
            // A mutable long box handed to the observer, so a value it stores persists across
            // state emissions for this view.
            val pageNo = Ref.LongRef()
            binding!!.joinedChannelsView.setViewHolderFactory(ChannelItemViewHolderFactory())
            binding!!.joinedChannelsView.setItemSeparatorHeight(0)
            binding!!.joinedChannelsView.setChannelListItemPredicate(ChannelVisibilityPredicate())
            joinedChannelsViewModel.state.observe(
                viewLifecycleOwner,
                JoinedGroupsObserver(pageNo, this)
            )
            ChannelListBinder.bind(
                joinedChannelsViewModel,
                binding!!.joinedChannelsView,
                viewLifecycleOwner
            )
            val channelsView: ChannelListView = binding!!.joinedChannelsView
            val parentGroup = view as ViewGroup
            // The channel list view is passed only to supply layout params; the empty view is not
            // attached here, and setEmptyStateView places it with MATCH_PARENT params.
            val emptyView = layoutInflater.inflate(
                R.layout.empty_channels_layout,
                binding!!.joinedChannelsView,
                false
            )
            channelsView.c()
            channelsView.setEmptyStateView(
                emptyView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            isInitialized = true
        }
        // Runs on every call, not only the first. Example: with autoJoinEnabled true and
        // channel_id set, a JoinRunnable runs on the main looper about 120 ms later.
        if (autoJoinEnabled && channelId != null) {
            joinHandler = Handler(Looper.getMainLooper())
            joinHandler?.postDelayed(JoinRunnable(this, 0), 120)
        }
    }

    /**
     * Inner class so the click lambda can reach chatAnalytics. The reported position is the
     * clicked view's index among parentView's current children, as a string.
     */
    inner class ChannelItemViewHolderFactory : ChannelViewFactory() {
        override fun createViewHolder(parentView: ViewGroup): ChannelViewHolder {
            return ChannelItemViewHolder(
                parentView,
                style().itemStyle()
            ) { channelItem, view ->
                chatAnalytics.trackChatItemClick(
                    GroupEventTracker.GroupAction.btn_group_name,
                    channelItem.name,
                    channelItem.cid,
                    parentView.indexOfChild(view).toString(),
                    "1"
                )
            }
        }
    }

    override fun dismiss() {
        hideLoadingView()
    }

    fun showLoadingView() {
        binding!!.loaderImage.setVisibility(View.VISIBLE)
        // Glide reloads the GIF into loaderImage on every call.
        Glide.with(binding!!.loaderImage.getContext()).asGif().load(
            R.raw.watch_loader
        ).into(binding!!.loaderImage)
    }

    fun setLoadingDialogVisible(
        visible: Boolean
    ) {
        if (visible) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    fun startRefresh() {
        // Pending refresh callbacks are removed before a new handler posts, so repeated resumes
        // leave at most one refresh queued from this method.
        refreshHandler?.removeCallbacksAndMessages(null)
        refreshHandler = Handler(Looper.getMainLooper())
        refreshHandler?.post(RefreshRunnable(this, 1))
    }

    fun showMessage(message: String) {
        // Both loaders are cleared even for a blank message, so a blank message only ends the
        // loading state.
        setLoadingDialogVisible(false)
        hideLoadingView()
        if (message.isBlank()) {
            return
        }
        ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
    }

    fun hideLoadingView() {
        // Null-safe so dismiss can call it after onDestroyView without failing.
        val currentBinding = binding
        if (currentBinding != null) {
            currentBinding.loaderImage.setVisibility(View.GONE)
        }
    }

    companion object {
        const val CHANNEL_INDEX: Int = 0
    }
}
