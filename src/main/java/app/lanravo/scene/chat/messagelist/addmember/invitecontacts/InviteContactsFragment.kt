/*
 * Lets the user invite device contacts to a group chat over WhatsApp or SMS, using a channel id,
 * name and link passed in as fragment arguments. newInstance packs those three values into a
 * Bundle, and the lazy properties read them back on first use. When the view is created, the
 * fragment observes the view model's sync and error states and attaches the contact list. It then
 * loads contacts at once if READ_CONTACTS is held; otherwise it shows a prompt whose tap requests
 * that permission.
 */
package app.lanravo.scene.chat.messagelist.addmember.invitecontacts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AppUtils2
import obfuscated.ContactListAdapter
import obfuscated.GifLoaderDialog
import obfuscated.GroupEventTracker
import obfuscated.GroupListBinding
import obfuscated.InviteContactsObserver
import obfuscated.InviteContactsObserver2
import obfuscated.InviteSmsFeature
import obfuscated.Resource2
import obfuscated.ToastHelper
import obfuscated.sendInvite

/**
 * [InviteContactsFragment] fragment which helps to invite people
 * from the contact list to join a group chat.
 */
@AndroidEntryPoint
class InviteContactsFragment : Hilt_InviteContactsFragment() {

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    private val viewModel: InviteContactViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! uses below must run within
     * that window.
     */
    var binding: GroupListBinding? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val progressDialog: GifLoaderDialog by lazy {
        GifLoaderDialog(requireContext(), true)
    }

    /**
     * A missing argument becomes an empty string, so the message building below never sees null.
     */
    private val channelId: String by lazy {
        arguments?.getString("CID") ?: ""
    }

    private val channelName: String by lazy {
        arguments?.getString("CHANNEL_NAME") ?: ""
    }

    private val channelLink: String by lazy {
        arguments?.getString("CHANNEL_LINK") ?: ""
    }

    /**
     * Lazy so that each click lambda can call markInvited on this same adapter instance.
     */
    val contactAdapter: ContactListAdapter by lazy {
        ContactListAdapter(
            // Invite through WhatsApp
            { contactEntity ->
                chatAnalytics.trackInviteFriendsClick(
                    "WA",
                    channelId,
                    channelName
                )
                // Placeholders are replaced in turn, so a template "Join {group_name}:
                // {group_deep_link}" with name "Team" and link "L" becomes "Join Team: L".
                var messageToSend = requireActivity().getString(R.string.admin_share_chat_group_message)
                messageToSend = messageToSend.replace("{group_name}", channelName)
                messageToSend = messageToSend.replace("{group_deep_link}", channelLink)
                AppUtils2.shareWhatsAppMessage(requireActivity(), contactEntity.phoneNumber, messageToSend)
                // The contact is marked as soon as the message is handed off, with no confirmation
                // that it was sent.
                contactAdapter.markInvited(contactEntity)
            },
            // Invite through SMS
            { contactEntity ->
                chatAnalytics.trackInviteFriendsClick(
                    "SMS",
                    channelId,
                    channelName
                )
                val model = viewModel
                val inviteSmsFeature = InviteSmsFeature.CHAT_ADD_MEMBER
                // Loading is set on the main thread before the send starts, so the error observer
                // sees it before any result arrives.
                model.errorMessage.value = Resource2.Loading()
                // This scope is not tied to the fragment or view lifecycle, so the send continues
                // after the view is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    model.sendInvite(contactEntity, channelName, channelLink, inviteSmsFeature)
                }
                contactAdapter.markInvited(contactEntity)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        return GroupListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observers stop with the view and are registered
        // again when it is recreated.
        viewModel.syncState.observe(viewLifecycleOwner, InviteContactsObserver2(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, InviteContactsObserver(this))

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contactAdapter
        }
        binding!!.emptyText.setOnClickListener { permissionLauncher.launch(Manifest.permission.READ_CONTACTS) }

        // Before Android M, permissions are granted at install time, so the runtime check is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            startSync(true)
        } else {
            binding!!.contentGroup.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    /**
     * A false argument does nothing, so a denied permission leaves the permission prompt showing.
     */
    fun startSync(isStart: Boolean) {
        if (isStart) {
            binding!!.contentGroup.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            val model = viewModel
            model.syncState.value = Resource2.Loading()
            // Runs in viewModelScope, so the load is cancelled only when the view model is
            // cleared.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadContacts()
            }
        }
    }

    /**
     * Always closes the progress dialog; a blank message closes it without showing a toast.
     */
    fun showMessage(message: String) {
        progressDialog.dismiss()
        if (message.isNotBlank())
            ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
    }

    /**
     * Registered while the fragment is being constructed, which registerForActivityResult
     * requires; the granted flag goes straight to startSync.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> startSync(granted) }


    companion object {
        /**
         * These keys must match the ones read by the lazy argument properties.
         */
        fun newInstance(cid: String, channelName: String, channelLink: String): InviteContactsFragment {
            val fragment = InviteContactsFragment()
            val bundle = Bundle()
            bundle.putString("CID", cid)
            bundle.putString("CHANNEL_NAME", channelName)
            bundle.putString("CHANNEL_LINK", channelLink)

            fragment.arguments = bundle

            return fragment
        }
    }
}
