/*
 * Shows a bottom sheet for inviting friends whose content depends on the contacts permission. When
 * the permission is held, it builds two tabs (suggested friends and device contacts) under a
 * search field. Otherwise it shows a permission panel whose buttons request the permission, open
 * app settings or dismiss the sheet. The permission result calls setupContent again, so one method
 * builds the content both on first view creation and after a grant. Search text goes to the
 * contact view model, while the friends view model is shared with the parent fragment, which the
 * suggested tab and the dismissal refresh both use.
 */
package app.lanravo.scene.friends.invite

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import app.lanravo.scene.friends.FriendsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.BottomSheetShowListener
import obfuscated.ClickTrigger
import obfuscated.ContactsStateObserver
import obfuscated.FragmentActivityLauncher
import obfuscated.FriendsAnalytics
import obfuscated.InviteBottomSheetBinding
import obfuscated.InviteFriendTabConfigurator
import obfuscated.InviteFriendsObserver
import obfuscated.InviteTabsAdapter
import obfuscated.ShareInviteButtonHandler
import obfuscated.textChanges

@AndroidEntryPoint
class InviteFriendBottomSheetFragment : Hilt_InviteFriendBottomSheetFragment() {

    companion object {
        /**
         * Tab index used when no SELECTED_POSITION argument is given; at this index the delayed
         * tab jump in setupContent is skipped.
         */
        const val DEFAULT_POSITION = 0
    }

    @javax.inject.Inject
    lateinit var shareInviteButtonHandler: ShareInviteButtonHandler

    @javax.inject.Inject
    lateinit var friendsAnalytics: FriendsAnalytics


    /**
     * Cleared in onDetach, so the sheet keeps no reference to its host after detaching.
     */
    var listener: InviteSheetListener? = null

    private val contactViewModel: InviteContactViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this sheet must be shown as a child of a fragment;
     * otherwise requireParentFragment throws IllegalStateException on first access.
     */
    private val friendsViewModel: FriendsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. The callback ignores the granted flag and calls
     * setupContent, which checks the permission again, so a denial leaves the permission panel
     * showing.
     */
    private val contactPickerLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                setupContent()
            }
    /**
     * Given to shareInviteButtonHandler in onViewCreated.
     */
    private val dialogHelper = FragmentActivityLauncher(this)
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: InviteBottomSheetBinding? = null
    /**
     * Posts the delayed tab jump; its pending callbacks are removed in onDestroyView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Arguments are only attached after construction, so they are read on first use
    private val selectedPosition: Int by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt("SELECTED_POSITION") ?: DEFAULT_POSITION
    }
    var firstLaunch = true
    /**
     * Lazy, so every call to setupContent reuses the same two page instances.
     */
    val suggestedFriendsFragment: InviteSuggestedFriendsFragment by lazy { InviteSuggestedFriendsFragment() }
    val contactsFragment: InviteFriendsContactFragment by lazy { InviteFriendsContactFragment() }


    interface InviteSheetListener {
        fun onInviteSent()
    }


    /**
     * Below API 23, permissions are granted at install time, so they are treated as held.
     */
    private fun hasContactsPermission() =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                    requireContext().applicationContext,
                    Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED


    private fun setupContent() {
        if (hasContactsPermission()) {
            setContentVisible(true)
            // distinctUntilChanged stops repeated searches for identical text; collection runs in
            // the fragment's lifecycleScope.
            binding!!.etSearch.textChanges().distinctUntilChanged().onEach { query ->
                        contactViewModel.searchContacts(query.toString())
                    }.launchIn(lifecycleScope)

            binding!!.permissionState.permissionLayout.root.visibility = View.GONE
            // Title order must match the order of fragments below, because the configurator labels
            // tabs by position.
            val tabTitles = arrayListOf(
                    getString(R.string.suggested_friends),
                    getString(R.string.your_contacts)
            )
            // Set before the adapter creates the page so the suggested tab reads the parent-scoped
            // view model.
            suggestedFriendsFragment.friendsViewModel = friendsViewModel
            val fragments = listOf(suggestedFriendsFragment, contactsFragment)

            // Setup ViewPager
            binding!!.viewPager.isUserInputEnabled = true // Enable swipe
            // Pages are hosted by childFragmentManager, so they live inside this sheet's fragment
            // hierarchy.
            binding!!.viewPager.adapter =
                    InviteTabsAdapter(
                            childFragmentManager,
                            lifecycle,
                            fragments
                    )
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, InviteFriendTabConfigurator(this, tabTitles)).attach()
            // Runs 50 ms later on the main thread. For example, SELECTED_POSITION 1 scrolls to the
            // contacts tab, while 0 or a missing argument leaves the first tab. The binding?.
            // guard makes it do nothing if the view is gone.
            mainHandler.postDelayed({
                if (selectedPosition != DEFAULT_POSITION) {
                    binding?.viewPager?.setCurrentItem(selectedPosition, true)
                }
            }, 50)
            // Starts an initial search with an empty query, separate from the text collector
            // above.
            contactViewModel.searchContacts("")
        } else {
            // Without the permission, the tabs and search are hidden and the panel offering allow,
            // settings or skip is shown.
            setContentVisible(false)
            binding!!.permissionState.permissionLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles only the four content views; callers set the permission panel visibility separately.
     */
    private fun setContentVisible(isVisible: Boolean) {
        binding!!.apply {
            etSearch.visibility = if (isVisible) View.VISIBLE else View.GONE
            tabLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            viewTabBottom.visibility = if (isVisible) View.VISIBLE else View.GONE
            viewPager.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog so the theme applies to the dialog being created.
        setStyle(STYLE_NORMAL, R.style.TransparentAnimatedBottomSheetDialogTheme)
        // The cast assumes the base class creates a BottomSheetDialog; any other type throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = InviteBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending tab jump so it cannot run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Refreshes the parent's friend search on dismissal, only when contacts access is held.
        if (hasContactsPermission()) {
            friendsViewModel.searchFriends(excludeAddedFriends = true, useCacheForAddedFriends = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again if the view is recreated.
        contactViewModel.contactsState.observe(viewLifecycleOwner, ContactsStateObserver(this, 0))

        friendsViewModel.suggestedFriendsResult.observe(viewLifecycleOwner, InviteFriendsObserver(this))

        friendsAnalytics.apply {
            val prop = Bundle().apply {
                putString(AnalyticsKey.previous_page_name.name, "main_friends_chat")
                putString(AnalyticsKey.current_page_name.name, "invite_friends_chat")
            }
            // A page landing event is logged each time the view is created.
            AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, prop, ClickTrigger.manual)
        }

        shareInviteButtonHandler.activityLauncher = dialogHelper

        binding!!.permissionState.permissionIcon.visibility = View.GONE
        binding!!.permissionState.permissionTitle.visibility = View.GONE
        // Opens the system details screen for this app's package, where the user can grant the
        // permission after denying it.
        binding!!.permissionState.permissionLayout.permissionAction.setOnClickListener {
            startActivity(
                    Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                    )
            )
        }

        binding!!.permissionState.permissionButtons.allowButton.setOnClickListener {
            // The result comes back through contactPickerLauncher, which rebuilds the content.
            contactPickerLauncher.launch(Manifest.permission.READ_CONTACTS)
        }

        binding!!.permissionState.permissionButtons.skipButton.setOnClickListener {
            dismiss()
        }
        // Builds either the tabs or the permission panel, depending on the current permission.
        setupContent()
    }


}
