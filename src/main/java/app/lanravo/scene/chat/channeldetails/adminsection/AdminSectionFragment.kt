/*
 * Shows a channel's admin view, with a horizontal strip of recent attachments and two vertical
 * lists that separate admins from subscribers. Tapping a participant opens a popup to promote,
 * demote or remove that participant. Channel details arrive as a fragment argument in onCreate and
 * are handed to AdminSectionViewModel in onViewCreated, which then starts IO coroutines to load
 * attachments and participants; LiveData observers feed the results into the adapters. Each menu
 * action shows a progress dialog and calls the view model, and the privacyResult observer
 * dismisses the dialog with a toast. Files and audio are downloaded through FileViewModel, whose
 * result observer reports success or error.
 */
package app.lanravo.scene.chat.channeldetails.adminsection

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.Participant
import app.lanravo.scene.chat.filehelper.FileViewModel
import app.lanravo.scene.chat.media.ChatMediaActivity
import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AttachmentAdapter
import obfuscated.AttachmentType
import obfuscated.ChatMediaTypes
import obfuscated.GroupEventTracker
import obfuscated.MediaClickListener2
import app.lanravo.util.Utils
import obfuscated.FragmentAdminSectionBinding
import obfuscated.Navigator
import obfuscated.Resource2
import obfuscated.ParticipantListAdapter
import obfuscated.ParticipantRole
import obfuscated.GifLoaderDialog
import obfuscated.ToastHelper

@AndroidEntryPoint
class AdminSectionFragment : Hilt_AdminSectionFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes while the
     * fragment stays alive.
     */
    private val viewModel: AdminSectionViewModel by viewModels()
    private val fileViewModel: FileViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! use, including the
     * onLoadMore callback, must run while the view exists.
     */
    private var binding: FragmentAdminSectionBinding? = null
    /**
     * Lazy so that requireContext runs only when the dialog is first needed; the menu actions, the
     * privacy observer and the download observer share this one instance.
     */
    private val progressDialog by lazy { GifLoaderDialog(requireContext(), true) }
    /**
     * Filled from the fragment arguments in onCreate, before any view callback or click handler
     * reads its id and name.
     */
    lateinit var channelDetails: ChannelDetails

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    /**
     * Each click opens the item according to its type and then logs the click with its adapter
     * position; onLoadMore reuses the MediaClickListener2 set on viewAllButton by clicking that
     * button.
     */
    private val attachmentAdapter: AttachmentAdapter by lazy {
        AttachmentAdapter(onItemClick = { item, pos ->
            // Analytics media type code: 4 for files, 6 when the type has no known code
            val insightsMediaType =
                if (item.type == AttachmentType.FILE) 4
                else {
                    // codeOf can throw for a key it does not know, and that case falls back to
                    // code 6, so an unmapped type is still tracked.
                    try {
                        ChatMediaTypes.codeOf(item.type.key)
                    } catch (ex: Exception) {
                        ex.message
                        6
                    }
                }
            when (item.type) {
                // Images and videos open the media viewer positioned on the message that holds the
                // item.
                AttachmentType.IMAGE, AttachmentType.VIDEO -> {
                    startActivity(
                        ChatMediaActivity.Launcher.createIntentWithDefaults(
                            requireContext(),
                            channelDetails.id,
                            item.msgId
                        )
                    )
                }
                // A link is passed to BrowserActivity under DEEP_LINKING_TARGET after
                // Utils.replaceUserId rewrites it, and the launch goes through Navigator.
                AttachmentType.LINK -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "DEEP_LINKING_TARGET",
                        Utils.replaceUserId(item.url)
                    )
                    Navigator.startActivityIfOnline(
                        requireContext(),
                        BrowserActivity::class.java,
                        bundle
                    )
                }
                AttachmentType.FILE, AttachmentType.AUDIO -> {
                    // With no URL there is nothing to download, so only a toast is shown, and only
                    // if the string resource is non-empty.
                    if (item.url.isEmpty()) {
                        val fileNotPresent = getString(R.string.file_name_not_present)
                        if (!fileNotPresent.isEmpty()) {
                            ToastHelper.show(
                                fileNotPresent,
                                Toast.LENGTH_SHORT,
                                Handler(Looper.getMainLooper())
                            )
                        }
                    } else {
                        // Saves into the app's external files directory; the outcome comes back
                        // through fileViewModel.result, observed in onViewCreated.
                        fileViewModel.downloadFile(
                            item.url, item.name, item.mimeType,
                            requireActivity().getExternalFilesDir(null)?.absolutePath!!
                        )
                    }
                }
                else -> {}
            }
            chatAnalytics.trackMediaItemClick(
                insightsMediaType,
                channelDetails.id,
                channelDetails.name.get() ?: "",
                item.thumbnailUrl,
                item.type.key,
                pos
            )
        }, onLoadMore = {
            binding!!.viewAllButton.performClick()
        })
    }

    /**
     * Backs the subscriber list; each tap inflates a fresh popup menu anchored to the tapped row
     * and logs the tap.
     */
    private val memberAdapter: ParticipantListAdapter by lazy {
        ParticipantListAdapter(onItemClick = { clickedParticipant, view ->
            val popupMenu = PopupMenu(requireContext(), view)
            popupMenu.menuInflater.inflate(
                R.menu.menu_chat_admin_operations,
                popupMenu.menu
            )

            when (clickedParticipant.role) {
                // Only one role option stays visible: an ADMIN sees dismiss_admin, and any other
                // role, OWNER included, sees make_admin; remove_participant is always left
                // visible.
                ParticipantRole.ADMIN -> popupMenu.menu.findItem(R.id.make_admin).isVisible = false
                else -> popupMenu.menu.findItem(R.id.dismiss_admin).isVisible = false
            }
            popupMenu.setOnMenuItemClickListener(
                ParticipantMenuListener(clickedParticipant)
            )
            popupMenu.show()
            GroupEventTracker.trackGroupDescriptionClick(
                chatAnalytics,
                1,
                channelDetails.id,
                channelDetails.name.get() ?: "",
                clickedParticipant.id
            )
        })
    }

    /**
     * Backs the admin list, which holds owners followed by admins, and behaves exactly like
     * memberAdapter.
     */
    private val adminAdapter: ParticipantListAdapter by lazy {
        ParticipantListAdapter(onItemClick = { clickedParticipant, view ->
            val popupMenu = PopupMenu(requireContext(), view)
            popupMenu.menuInflater.inflate(
                R.menu.menu_chat_admin_operations,
                popupMenu.menu
            )

            when (clickedParticipant.role) {
                ParticipantRole.ADMIN -> popupMenu.menu.findItem(R.id.make_admin).isVisible = false
                else -> popupMenu.menu.findItem(R.id.dismiss_admin).isVisible = false
            }
            popupMenu.setOnMenuItemClickListener(
                ParticipantMenuListener(clickedParticipant)
            )
            popupMenu.show()
            GroupEventTracker.trackGroupDescriptionClick(
                chatAnalytics,
                1,
                channelDetails.id,
                channelDetails.name.get() ?: "",
                clickedParticipant.id
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with a ChannelDetails parcelable under CHANNEL_DETAILS,
        // otherwise the !! throws here.
        channelDetails = requireArguments().getParcelable<ChannelDetails>("CHANNEL_DETAILS")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAdminSectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the layout's data-binding expressions read the channel fields.
        binding!!.channelDetails = channelDetails
        // Must be set before the fetches at the end of this method, because channelId is lateinit
        // in the view model.
        viewModel.channelId = channelDetails.id
        // The same listener runs when the attachment strip asks for more items through onLoadMore.
        binding!!.viewAllButton.setOnClickListener(MediaClickListener2(this))

        // The attachments appear as a single horizontal strip, while the two participant lists
        // below scroll vertically.
        binding!!.attachmentsList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding!!.attachmentsList.adapter = attachmentAdapter

        binding!!.memberList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding!!.memberList.adapter = memberAdapter

        binding!!.adminList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding!!.adminList.adapter = adminAdapter

        binding!!.actionButton.setOnClickListener {
            // Passes the channel id, name and link so the add-members screen can target this
            // channel.
            startActivity(Intent(requireContext(), AddMembersOptionsActivity::class.java).putExtra("CID", channelDetails.id)
                .putExtra("CHANNEL_NAME", channelDetails.name.get()).putExtra("CHANNEL_LINK", channelDetails.channelLink))
        }

        // Every observer is bound to viewLifecycleOwner, so none fires after onDestroyView has
        // cleared the binding.
        viewModel.attachmentDetails.observe(
            viewLifecycleOwner,
            Observer {
                it.get()?.let { attachmentDetails ->

                    attachmentAdapter.submitList(attachmentDetails.adminAttachments)
                }
            }
        )

        viewModel.participantDetails.observe(
            viewLifecycleOwner,
            Observer {
                it.get()?.let { participantDetails ->
                    binding!!.participantCount.text = "(${participantDetails.totalParticipants})"
                    adminAdapter.submitList(participantDetails.admins)
                    memberAdapter.submitList(participantDetails.subscribers)
                }
            }
        )

        // One stream reports both role changes and removals, including failures, so the dialog
        // opened by ParticipantMenuListener is closed here in every case.
        viewModel.privacyResult.observe(viewLifecycleOwner, Observer {
            it.get()?.apply {
                progressDialog.dismiss()
                // A null message falls back to a generic error text.
                showMessage(message ?: "An error has occurred")
            }
        })

        fileViewModel.result.observe(
            viewLifecycleOwner,
            Observer {
                // Success shows the saved file's URI, Failure and Error show a generic download
                // error, and any other Resource2 state is ignored.
                it.let { result ->
                    if (result is Resource2.Success) {
                        progressDialog.dismiss()
                        result.data.let {
                            data -> showMessage(getString(R.string.file_download_success, data.uri))
                        }
                    } else if (result is Resource2.Failure || result is Resource2.Error) {
                        progressDialog.dismiss()
                        showMessage(getString(R.string.file_download_error))
                    }
                }
            }
        )

        // Initialize Channel Details
        viewModel.channelDetails = channelDetails

        // Load Participants
        viewModel.participants.addAll(channelDetails.participants)

        // Load Attachments
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Loads the first page of attachments, offset 0 and limit 6, into attachmentDetails.
            viewModel.getAttachments(0, 6)
        }

        // Load Participant List
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs after viewModel.channelDetails is assigned above, because building the lists
            // reads channelDetails.participants for the total count.
            viewModel.getParticipants()
        }
    }

    /**
     * An inner class, so that it can use the fragment's viewModel and progressDialog for the
     * participant captured when the menu opened.
     */
    inner class ParticipantMenuListener(
        var clickedParticipant: Participant
    ) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            // A null item falls through and returns false, so the click is not consumed.
            item?.let {

                when (it.itemId) {
                    // Promotes the participant by sending ADMIN as the new role; the dialog stays
                    // up until privacyResult posts.
                    R.id.make_admin -> {
                        progressDialog.show()
                        viewModel.updatePrivacy(
                            listOf(clickedParticipant.id),
                            ParticipantRole.ADMIN
                        )
                        return true
                    }

                    // Demotes the participant by setting the role back to SUBSCRIBER.
                    R.id.dismiss_admin -> {
                        progressDialog.show()
                        viewModel.updatePrivacy(
                            listOf(clickedParticipant.id),
                            ParticipantRole.SUBSCRIBER
                        )
                        return true
                    }

                    // Removal reports through the same privacyResult stream as role changes.
                    R.id.remove_participant -> {
                        progressDialog.show()
                        viewModel.removeParticipants(listOf(clickedParticipant.id))
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Also dismisses the progress dialog, and shows every message, success texts included, with
     * Toasty's error style.
     */
    fun showMessage(message: String) {
        progressDialog.dismiss()
        Toasty.error(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object
}
