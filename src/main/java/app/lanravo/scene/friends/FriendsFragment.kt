/*
 * Runs the friends screen. It switches between a chat list and an empty landing, and shows
 * suggested friends, a contacts list and a channel list. It also drives contact syncing through a
 * permission request and a sync activity. The binding exists only between onCreateView and
 * onDestroyView, and every !! access assumes that window. onViewCreated wires the view-model
 * observers and click listeners, then picks the start path: an invite login or a visibility
 * update. The visibility observer is added in onResume and removed in onPause. setupChannelList
 * runs at most once per view, guarded by a flag that onDestroyView resets.
 */
package app.lanravo.scene.friends

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.scene.chat.UserAuthViewModel
import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import app.lanravo.scene.friends.messagelist.OneToOneMessageListModels.MessageListData
import app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BannerPrimaryClickListener
import obfuscated.BannerSecondaryClickListener
import obfuscated.ChannelListEventHandler
import obfuscated.ChannelListStateObserver
import obfuscated.ChannelListBinder
import obfuscated.ChannelQueryViewModel
import obfuscated.ChannelResultObserver
import obfuscated.ChannelListLogicBase
import obfuscated.ChannelStateReducer
import obfuscated.ChannelViewFactory
import obfuscated.ClickTrigger
import obfuscated.ContactEntity
import app.lanravo.scene.friends.ContactsPermissionCallback
import obfuscated.EmptyStateClickListener
import obfuscated.FragmentActivityLauncher
import obfuscated.FriendChannelViewHolder
import obfuscated.FriendEntity
import obfuscated.FriendsChangeObserver
import obfuscated.FriendsChangeObserverHelper
import obfuscated.FriendsChannelClickListener
import obfuscated.FriendsInviteAction
import obfuscated.FriendsInviteCallback
import obfuscated.FriendsResultCallback
import obfuscated.FriendsStateObserver
import obfuscated.FriendsViewVisibilityHandler.Companion.LIST
import obfuscated.FriendsViewVisibilityHandler
import obfuscated.GifLoaderDialog
import obfuscated.IncludedLayoutBinding
import app.lanravo.scene.friends.InviteContactAction
import obfuscated.ContactListAdapter as InviteContactsAdapter
import obfuscated.InviteResult
import obfuscated.InviteSheetClickListener
import obfuscated.JoinResultObserver
import obfuscated.LoginLauncher
import obfuscated.EventLiveData as SingleLiveEvent
import obfuscated.SuggestedFriendsAdapter
import obfuscated.ViewAllContactsClickListener
import obfuscated.ViewAllSuggestedClickListener
import obfuscated.VisibilityStateObserver

@AndroidEntryPoint
class FriendsFragment : Hilt_FriendsFragment() {

    /**
     * Decides which page state to show, reports whether contacts permission is granted, and holds
     * the current page name used in analytics events.
     */
    @Inject
    lateinit var friendsViewVisibilityHandler: FriendsViewVisibilityHandler

    val friendsViewModel: FriendsViewModel by viewModels()
    val userAuthViewModel: UserAuthViewModel by viewModels()

    /**
     * Built lazily because requireContext only works once the fragment is attached.
     */
    val loadingDialog: GifLoaderDialog by lazy {
        GifLoaderDialog(requireContext(), true)
    }

    private val suggestedFriendsAdapter: SuggestedFriendsAdapter by lazy {
        // The adapter reports only a position, so the entity is looked up in its current list, and
        // a new handler is created for each tap.
        SuggestedFriendsAdapter { position -> FriendSuggestionClickHandler(this)(suggestedFriendsAdapter.currentList[position]) }
    }

    /**
     * ChannelQueryFactory runs once, on first access, to build the query model.
     */
    private val channelListViewModel: ChannelQueryViewModel by lazy(ChannelQueryFactory)

    /**
     * Contact, invite and sync actions are routed through this launcher's loginWithCallbacks under
     * the "FriendsFragment" tag.
     */
    val asyncHelper = FragmentActivityLauncher(this)
    /**
     * A one-shot event set to true when the invite sheet reports a sent invite; it is observed in
     * onViewCreated.
     */
    private val inviteCompleted: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var binding: IncludedLayoutBinding? = null
    /**
     * Set by the sync click path. startContactSync reads it to choose between launching the sync
     * activity and refreshing visibility, and clears it after a launch.
     */
    private var syncContactsPending: Boolean = false
    /**
     * Keeps setupChannelList from binding the same view twice; onDestroyView clears it so a new
     * view is set up again.
     */
    private var channelsInitialized = false

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is created; the grant result goes to ContactsPermissionCallback.
     */
    private val contactsPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ContactsPermissionCallback(this)
    )

    /**
     * The result of the sync contacts activity goes to FriendsResultCallback.
     */
    private val syncContactsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FriendsResultCallback(this)
    )

    /**
     * Hides the progress spinner that onContactsLoaded showed, and reuses the contacts adapter
     * when one is already attached. Otherwise it builds the adapter and configures the recycler
     * once, then submits the new page of contacts.
     */
    override fun onContactResult(contactResult: InviteResult) {
        binding!!.layoutFriendsChat.contactsListBinding.progressContacts.visibility = View.GONE

        val adapter = if (binding!!.layoutFriendsChat.contactsListBinding.recyclerContacts.adapter is InviteContactsAdapter) {
            binding!!.layoutFriendsChat.contactsListBinding.recyclerContacts.adapter as InviteContactsAdapter
        } else {
            // Both listeners wrap their action in a login check, so a tap on a contact or on its
            // invite button acts only through loginWithCallbacks.
            val contactsClickListener: (ContactEntity) -> Unit = { contactEntity ->
                asyncHelper.loginWithCallbacks(
                    "FriendsFragment",
                    InviteContactAction(this, contactEntity)
                )
            }

            val inviteClickListener: (ContactEntity) -> Unit = { contactEntity ->
                asyncHelper.loginWithCallbacks(
                    "FriendsFragment",
                    FriendsInviteAction(this, contactEntity)
                )
            }

            InviteContactsAdapter(contactsClickListener, inviteClickListener).also { contactsAdapter ->
                binding!!.layoutFriendsChat.contactsListBinding.recyclerContacts.apply {
                    setHasFixedSize(false)
                    // Nested scrolling is off, so the list scrolls together with its parent
                    // instead of on its own.
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(requireContext())
                    this.adapter = contactsAdapter
                }
            }
        }

        // Shown only while fewer contacts are loaded than exist. For example, 20 of 35 loaded
        // shows the button, and 35 of 35 hides it.
        binding!!.layoutFriendsChat.contactsListBinding.buttonViewMoreContacts.isVisible =
            contactResult.contacts.size < contactResult.totalCount

        adapter.submitList(contactResult.contacts)
        binding!!.layoutFriendsChat.contactsListBinding.recyclerContacts.scrollToPosition(contactResult.contacts.size)
    }

    override fun onContactsLoaded() {
        binding!!.layoutFriendsChat.contactsListBinding.progressContacts.visibility = View.VISIBLE
    }

    /**
     * Dismisses the loading dialog first, so the error toast is not left behind a spinner.
     */
    override fun showError(errorMessage: String) {
        loadingDialog.dismiss()
        Toasty.error(requireContext(), errorMessage).show()
    }

    /**
     * Configures the channel list view and binds it to the query model. Call it only after the
     * view exists, because it dereferences the binding.
     */
    fun setupChannelList() {
        if (channelsInitialized) return
        // A fresh mutable flag for each setup, handed to the state observer.
        val stateFlag = Ref.BooleanRef()
        val rootGroup = view as ViewGroup
        binding!!.layoutFriendsChat.channelsFriends.apply {
            setEmptyStateView(
                layoutInflater.inflate(
                    R.layout.empty_friends_channels_layout,
                    binding!!.layoutFriendsChat.channelsFriends,
                    false
                ),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            setViewHolderFactory(ChannelViewHolderFactory())
            setItemSeparatorHeight(0)
        }

        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        channelListViewModel.state.observe(
            viewLifecycleOwner,
            ChannelListStateObserver(stateFlag, this)
        )

        ChannelListBinder.bind(
            channelListViewModel,
            binding!!.layoutFriendsChat.channelsFriends,
            viewLifecycleOwner
        )
        // Set only after the binding succeeds, so a later call returns early.
        channelsInitialized = true
    }

    /** Shows the friends list ([LIST]) or the empty landing, as the visibility handler picked. */
    fun applyVisibility(state: Int) {
        val binding = binding ?: return
        // Exactly one of the two layouts is visible; any state other than LIST shows the empty
        // landing.
        binding.layoutFriendsChat.root.visibility = if (state == LIST) View.VISIBLE else View.GONE
        binding.emptyFriendsLanding.root.visibility = if (state == LIST) View.GONE else View.VISIBLE
    }

    fun showSuggestedFriends(list: List<FriendEntity>) {

        // An empty list hides the whole suggested section and returns without touching the
        // adapter.
        if (list.isEmpty()) {
            binding!!.layoutFriendsChat.groupSuggestedFriends.visibility = View.GONE
            return
        } else {
            binding!!.layoutFriendsChat.groupSuggestedFriends.visibility = View.VISIBLE
        }

        // The adapter and horizontal layout manager are attached on the first non-empty list;
        // later calls only submit data.
        if (binding!!.layoutFriendsChat.rvSuggestedFriends.adapter !is SuggestedFriendsAdapter) {
            binding!!.layoutFriendsChat.rvSuggestedFriends.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = suggestedFriendsAdapter
            }
        }

        binding!!.layoutFriendsChat.buttonViewAllSuggestedFriends.apply {
            // At most 6 suggestions are shown. With 9, six appear and the view-all button shows;
            // with exactly 6, all appear and the button hides.
            isVisible = list.size > 6
        }

        suggestedFriendsAdapter.submitList(list.take(6))
    }

    fun startContactSync() {
        // The permission call-to-action click is recorded on every call, whichever branch follows.
        friendsViewModel.markContactPermissionCtaClicked()
        if (syncContactsPending) {
            val intent = Intent(requireContext(), SyncContactsActivity::class.java).apply {
                putExtra("FROM_FRIENDS_ONBOARDING", syncContactsPending)
            }
            // The sync activity is launched only if the view lifecycle is at least CREATED, but
            // the pending flag is cleared either way.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                syncContactsLauncher.launch(intent)
            }
            syncContactsPending = false
        } else {
            // With no sync pending, the handler recomputes which page to show.
            friendsViewVisibilityHandler.updateVisibility(this)
        }
    }

    /**
     * Logs a manual item-click event with the current page name, then continues inside a login
     * callback.
     */
    fun onSyncContactsClicked() {
        val value = friendsViewVisibilityHandler.currentPageName
        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            Bundle().apply {
                putString(AnalyticsKey.item_name.name, "sync_contacts_friends")
                putString(AnalyticsKey.current_page_name.name, value)
            },
            ClickTrigger.manual
        )
        asyncHelper.loginWithCallbacks("FriendsFragment", {
            // The sync path runs only when isLoggedIn is false and isChatReady is true; every
            // other combination calls joinGroup(true) instead.
            if (!userAuthViewModel.isLoggedIn() && userAuthViewModel.isChatReady()) {
                syncContactsPending = true
                // If permission is already granted, sync starts at once; otherwise READ_CONTACTS
                // is requested and ContactsPermissionCallback handles the answer.
                if (friendsViewVisibilityHandler.hasContactsPermission()) {
                    startContactSync()
                } else {
                    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }
            } else {
                userAuthViewModel.joinGroup(true)
            }
        })
    }

    /**
     * Opens the invite sheet at position 0. Its listener sets inviteCompleted to true, which the
     * observer wired in onViewCreated then receives.
     */
    fun showInviteSheet() {
        val bundle = Bundle().apply {
            putInt("SELECTED_POSITION", 0)
        }

        InviteFriendBottomSheetFragment().also {
            it.arguments = bundle
            it.listener = object : InviteFriendBottomSheetFragment.InviteSheetListener {
                override fun onInviteSent() {
                    inviteCompleted.value = true
                }
            }
        }.show(childFragmentManager, "InviteFriendBottomSheetFragment")
    }

    fun openChat(cid: String, otherMemberId: String) {
        // Does nothing if the fragment is no longer attached, which keeps requireContext below
        // from throwing.
        if (!isAdded) return

        val data = MessageListData(
            source = "main_friends_chat",
            otherMemberId = otherMemberId
        )

        // If there is no activity, no chat is opened.
        activity?.also { context ->
            context.startActivity(OneToOneMessageListActivity.newIntent(requireContext(), cid, data))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate<IncludedLayoutBinding>(
            inflater,
            R.layout.fragment_friends,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held, and resets the channel flag so the
        // next view gets its own setup.
        binding = null
        channelsInitialized = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both result launchers when the fragment itself is destroyed.
        contactsPermissionLauncher.unregister()
        syncContactsLauncher.unregister()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so each resume adds a single visibility observer instead of
        // stacking them.
        friendsViewVisibilityHandler.visibilityState.removeObservers(
            viewLifecycleOwner
        )
    }

    override fun onResume() {
        super.onResume()
        // Visibility updates reach applyVisibility through this observer only while the fragment
        // is resumed.
        friendsViewVisibilityHandler.visibilityState.observe(
            viewLifecycleOwner,
            VisibilityStateObserver(this, 1)
        )
    }

    override fun onStop() {
        super.onStop()
        val value = friendsViewVisibilityHandler.currentPageName
        // Logs an automatic page-leaving event with the current page name each time the fragment
        // stops.
        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.PAGE_LEAVING,
            Bundle().apply {
                putString(AnalyticsKey.current_page_name.name, value)
            },
            ClickTrigger.auto
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the launcher to shareInviteButtonHandler before any click can arrive.
        shareInviteButtonHandler.activityLauncher = asyncHelper

        // Every observer below uses the view lifecycle owner, so each one ends with this view.
        inviteCompleted.observe(
            viewLifecycleOwner,
            FriendsChangeObserverHelper(this)
        )

        friendsViewModel.channelResult.observe(
            viewLifecycleOwner,
            ChannelResultObserver(this, 0)
        )

        userAuthViewModel.joinResult.observe(
            viewLifecycleOwner,
            JoinResultObserver(this, 1)
        )

        userAuthViewModel.authResult.observe(
            viewLifecycleOwner,
            FriendsStateObserver(this)
        )

        friendsViewModel.suggestedFriendsResult.observe(
            viewLifecycleOwner,
            FriendsChangeObserver(this)
        )

        binding!!.layoutFriendsChat.socialMediaButtonsBinding.buttonInvite.setOnClickListener(
            InviteSheetClickListener(this, 1)
        )

        binding!!.emptyFriendsLanding.label.setOnClickListener(
            EmptyStateClickListener(this, 1)
        )

        binding!!.layoutFriendsChat.contactsListBinding.buttonViewMoreContacts.setOnClickListener(
            ViewAllContactsClickListener(this, 1)
        )

        binding!!.layoutFriendsChat.syncContactsBinding.buttonPrimary.setOnClickListener(
            BannerPrimaryClickListener(this, 1)
        )

        binding!!.layoutFriendsChat.syncContactsBinding.buttonSecondary.setOnClickListener(
            BannerSecondaryClickListener(this, 1)
        )

        binding!!.layoutFriendsChat.channelsFriends.setChannelItemClickListener(
            FriendsChannelClickListener(this)
        )

        binding!!.layoutFriendsChat.buttonViewAllSuggestedFriends.setOnClickListener(
            ViewAllSuggestedClickListener(this, 1)
        )

        // A non-blank inviter id starts an invite flow behind login. Otherwise the handler picks
        // the page to show right away.
        val inviterUserId = arguments?.getString("INVITER_USER_ID")
        if (!inviterUserId.isNullOrBlank()) {
            asyncHelper.loginWithCallbacks(
                "FriendsFragment",
                FriendsInviteCallback(this)
            )
        } else {
            friendsViewVisibilityHandler.updateVisibility(this)
        }

        // Runs on the main thread in the view model's scope, so the load is not cancelled with
        // this view; the load itself goes to the IO dispatcher.
        friendsViewModel.viewModelScope.launch(Dispatchers.Main) {
            friendsViewModel.loadFriends()
        }
    }


    /**
     * Used by ChannelQueryFactory as the logic factory; it wraps the channel flow in a
     * ChannelStateReducer.
     */
    class ChannelsStateFactory :
        ChannelListLogicBase() {

        override fun createLogic(channels: StateFlow<List<Channel>>): ChannelListEventHandler =
            ChannelStateReducer(channels)
    }

    /**
     * An inner class because it builds view holders for this fragment's channel list; its item
     * style comes from the base factory's style().
     */
    inner class ChannelViewHolderFactory : ChannelViewFactory() {

        // Channel items get a no-op extra click callback.
        override fun createViewHolder(parentView: ViewGroup): FriendChannelViewHolder {
            return FriendChannelViewHolder(
                parentView = parentView,
                style = style().itemStyle(),
                channelClickListener = ChannelItemCallback
            )
        }
    }

    companion object
}
