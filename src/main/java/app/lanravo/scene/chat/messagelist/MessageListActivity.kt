package app.lanravo.scene.chat.messagelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.lanravo.R
import app.lanravo.scene.chat.getMyChannelRole
import app.lanravo.scene.chat.messagelist.attachment.AttachmentHelper
import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData
import app.lanravo.scene.chat.messagelist.confirmation.ChatGroupActionConfirmationFragment
import app.lanravo.scene.chat.messagelist.confirmation.DeleteMessageConfirmationFragment
import app.lanravo.scene.chat.messagelist.confirmation.ReportConfirmationFragment
import app.lanravo.scene.chat.messagelist.muteduration.ChannelMuteDurationFragment
import app.lanravo.scene.chat.toChannelViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.observable.Disposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.ActiveMessageState
import obfuscated.AttachmentPickedHandler
import obfuscated.ChannelActivityBindingBase
import obfuscated.ChatExtensionsKt
import obfuscated.ChatInputBinding2
import obfuscated.ClickObservable
import obfuscated.ContentResultCallback
import obfuscated.DeleteMessageConsumer
import obfuscated.GroupEventTracker
import obfuscated.MemberRole
import obfuscated.MessageInputInitializer
import obfuscated.MessageListActivityComponent
import obfuscated.MessageListInteractionObserver
import obfuscated.MessagePinClickListener
import obfuscated.MessageSelectionObserver
import obfuscated.MuteDuration
import obfuscated.PollResultCallback

/**
 * The group conversation, written from its callers, which open it by [newIntent] with a group's cid and,
 * optionally, a message to show. The screen shows the group's name and member count over its messages; a user who
 * is not a member yet sees the join button, which adds them to the group. A long press on a message selects it: the
 * selection bar ([MessageSelectionObserver]) replaces the toolbar, and its delete ([DeleteMessageConsumer], after
 * the confirmation) and pin ([MessagePinClickListener]) buttons act on the selected message, and its report button
 * reports another member's message after [ReportConfirmationFragment]. The toolbar's menu
 * (rebuilt once membership is known) mutes the group through the mute sheet and, after their confirmation,
 * leaves or (for an admin) deletes it; the interaction view model's events ([MessageListInteractionObserver]) open
 * the mute sheet and close the screen once the group is left or deleted.
 */
class MessageListActivity : MessageListActivityComponent(), DeleteMessageConfirmationFragment.DeleteListener,
    ChannelMuteDurationFragment.MuteDurationListener, ChatGroupActionConfirmationFragment.Listener,
    ReportConfirmationFragment.Listener {

    lateinit var binding: ChannelActivityBindingBase

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    /** The picker/caption launchers of the input's attachment panel; picked files go to [AttachmentPickedHandler]. */
    lateinit var attachmentHelper: AttachmentHelper

    /** The input bar (group_chat_message_input_container), set by [MessageInputInitializer] once the stub is inflated. */
    lateinit var messageInputViewBinding: ChatInputBinding2

    /** The input's click streams; disposed with the screen. */
    val disposables = CompositeDisposable()

    /** The group as last loaded; null until it loads. */
    var channel: Channel? = null

    /** The selected message (a long press), which the selection bar acts on. */
    val selectionManager = ActiveMessageState()

    var isAdmin = false
    var isMember = false

    /** The poll screen (the attachment panel's poll button); its poll comes back to [PollResultCallback]. */
    lateinit var startCreatePoll: ActivityResultLauncher<Intent>

    private val interactionVm: MessageListInteractionViewModel by viewModels()

    fun getInteractionViewModel(): MessageListInteractionViewModel = interactionVm

    /** The group's mute (the backend's muteChannel). */
    private val ourContentViewModel: OurContentListViewModel by viewModels()

    val channelId: String by lazy { intent.getStringExtra("channel_id") ?: "" }

    /** The chat's new-message events, heard while the screen lives; disposed with it. */
    private var newMessageEvents: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before the screen starts: the helper's launchers register on ON_CREATE.
        attachmentHelper = AttachmentHelper(this, channelId, AttachmentPickedHandler(this))
        super.onCreate(savedInstanceState)
        startCreatePoll = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PollResultCallback(this))
        // Made with the screen, on the main thread: the poll job (PollCreationJob, on an IO thread) only reads it, and
        // made there first it never came.
        getInteractionViewModel()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        setSupportActionBar(binding.toolbar)
        getInteractionViewModel().viewEvent.observe(this, MessageListInteractionObserver(this))
        binding.joinBtn.setOnClickListener { joinChannel() }
        binding.toolbar.setOnClickListener { startActivity(app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity.newIntent(this, channelId)) }
        binding.messageListView.setMessageLongClickListener { selectionManager.setActiveMessage(it) }
        disposables.add(selectionManager.messageFlow.subscribe(MessageSelectionObserver(this)))
        // The selection bar's back arrow ends the selection (as the listed MessageListActivityComponentHolder's kind 1).
        binding.ivBackSelection.setOnClickListener { selectionManager.clearActiveMessage() }
        disposables.add(ClickObservable(binding.ivDeleteSelection).subscribe { DeleteMessageConsumer(this).accept(it) })
        disposables.add(ClickObservable(binding.ivPinMessageSelection).subscribe { MessagePinClickListener(this).accept(it) })
        // The bar's report button asks the report confirmation for the selected message (as delete asks its own).
        disposables.add(ClickObservable(binding.ivReportSelection).subscribe {
            selectionManager.getActiveMessage()?.let { message ->
                ReportConfirmationFragment.newInstance(ReportConfirmationFragment.ReportType.Message, message.id, ChatExtensionsKt.getMessageType(message))
                    .show(supportFragmentManager, ReportConfirmationFragment::class.java.name)
            }
        })
        // The screen follows its group: a message anyone sends to it (another member's, a poll, this user's) loads
        // the group again, as the interaction view model's sends, which load nothing themselves, rely on.
        newMessageEvents = ChatClient.instance().subscribeFor("message.new") { event ->
            if (event.cid == channelId) runOnUiThread { refreshChannelMessages() }
        }
        refreshChannelMessages()
    }

    /** Loads the group again and shows its header, its messages and whether the user may still join. */
    fun refreshChannelMessages() {
        lifecycleScope.launch {
            val result = ChatClient.instance().channel(channelId).watch().await()
            if (result.isSuccess) showChannel(result.data())
        }
    }

    /** The delete confirmation's answer: the message is deleted in the group, the selection ends and the list reloads. */
    override fun onDeleteConfirmed(messageId: String) {
        lifecycleScope.launch {
            if (ChatClient.instance().channel(channelId).deleteMessage(messageId).await().isSuccess) {
                selectionManager.clearActiveMessage()
                refreshChannelMessages()
            }
        }
    }

    /** The report confirmation's answer: a message is flagged; the view model's RefreshEvent ends the selection. */
    override fun onReportConfirmed(reportType: ReportConfirmationFragment.ReportType, id: String, messageType: String?) {
        if (reportType == ReportConfirmationFragment.ReportType.Message) getInteractionViewModel().flagMessage(id)
    }

    /** A cancelled report changes nothing: the message stays selected. */
    override fun onReportCancelled(reportType: ReportConfirmationFragment.ReportType, id: String, messageType: String?) {
    }

    /** The member options: mute and leave for a member, delete for an admin of the group. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_message_list, menu)
        menu.findItem(R.id.action_mute_notifications).isVisible = isMember
        menu.findItem(R.id.action_leave_group).isVisible = isMember
        menu.findItem(R.id.action_delete_group).isVisible = isAdmin
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val action = when (item.itemId) {
            R.id.action_mute_notifications -> {
                getInteractionViewModel().viewEvent.value = MessageListInteractionViewModel.ViewEvent.LoadingEvent
                return true
            }
            R.id.action_leave_group -> ChatGroupActionConfirmationFragment.GroupAction.Leave
            R.id.action_delete_group -> ChatGroupActionConfirmationFragment.GroupAction.Delete
            else -> return super.onOptionsItemSelected(item)
        }
        ChatGroupActionConfirmationFragment.newInstance(action, channelId)
            .show(supportFragmentManager, ChatGroupActionConfirmationFragment::class.java.name)
        return true
    }

    /** The mute sheet's choice: the group is muted for it; the sheet closes once it is, a failure is told. */
    override fun onDurationSelected(duration: MuteDuration) {
        ourContentViewModel.muteChannel(channelId, duration) { muted ->
            if (muted) {
                (supportFragmentManager.findFragmentByTag(ChannelMuteDurationFragment::class.java.name) as DialogFragment?)?.dismiss()
            } else {
                getInteractionViewModel().viewEvent.value = MessageListInteractionViewModel.ViewEvent.FailureEvent
            }
        }
    }

    /** The leave/delete confirmation's answer. */
    override fun onActionConfirmed(action: ChatGroupActionConfirmationFragment.GroupAction, channelId: String) {
        when (action) {
            ChatGroupActionConfirmationFragment.GroupAction.Leave -> getInteractionViewModel().leaveChannel()
            ChatGroupActionConfirmationFragment.GroupAction.Delete -> getInteractionViewModel().deleteChannel()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        newMessageEvents?.dispose()
        super.onDestroy()
    }

    fun currentChannel(): Channel? = channel

    fun scopeFor(): CoroutineScope = lifecycleScope

    /** Closes the input's attachment panel (after a pick). */
    fun hideAttachmentSelection() {
        if (::messageInputViewBinding.isInitialized) {
            messageInputViewBinding.attachmentBinding.root.visibility = View.GONE
        }
    }

    /** The attachment panel's fifth button (ViewClickHandler kind 1): closes the panel. */
    fun handleClick() {
        hideAttachmentSelection()
    }

    fun requestExternalStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_PERMISSION_REQUEST)
    }

    private suspend fun showChannel(channel: Channel) {
        this.channel = channel
        binding.tvChannelName.text = channel.name
        binding.tvChannelMembers.text = channel.toChannelViewModel().memberText
        binding.messageListView.displayNewMessages(channel.messages.filter { it.deletedAt == null && it.parentId == null })
        val userId = ChatClient.instance().getCurrentUser()?.id
        val isMember = channel.members.any { it.userId == userId }
        binding.joinBtn.visibility = if (isMember) View.GONE else View.VISIBLE
        this.isMember = isMember
        isAdmin = channel.getMyChannelRole().let { it == MemberRole.ADMIN || it == MemberRole.OWNER }
        invalidateOptionsMenu()
        // The group's pin, which a new pin replaces (MessagePinClickListener unpins it first).
        getInteractionViewModel().queryPinnedMessages()
        if (!binding.vsMessageInput.isInflated) MessageInputInitializer(this, channel).run()
    }

    private fun joinChannel() {
        val user = ChatClient.instance().getCurrentUser() ?: return
        lifecycleScope.launch {
            if (ChatClient.instance().channel(channelId).addMembers(listOf(user.id)).await().isSuccess) {
                refreshChannelMessages()
            }
        }
    }

    companion object {
        private const val STORAGE_PERMISSION_REQUEST = 101

        /**
         * Sends the picked file to the group: a copy in the cache is uploaded through the chat client and a message
         * carrying it (with the picked audio thumbnail's file as its thumb, if any) is sent to the group.
         */
        @JvmStatic
        fun uploadAttachment(activity: MessageListActivity, metaData: AttachmentMetaData, thumbnail: String?) {
            activity.lifecycleScope.launch {
                // An unreadable pick is not copied and sends nothing.
                val file = metaData.file ?: withContext(Dispatchers.IO) {
                    ContentResultCallback.cached(activity.attachmentHelper, metaData).file
                } ?: return@launch
                val client = ChatClient.instance().channel(activity.channelId)
                val uploaded = client.sendFile(file).await()
                if (!uploaded.isSuccess) return@launch
                val url = uploaded.data()
                val attachment = Attachment(
                    type = metaData.type, title = metaData.title, name = file.name, mimeType = metaData.mimeType,
                    fileSize = file.length().toInt(), url = url, thumbUrl = thumbnail,
                )
                if (metaData.type == "image") attachment.imageUrl = url else attachment.assetUrl = url
                if (client.sendMessage(Message(attachments = mutableListOf(attachment))).await().isSuccess) {
                    activity.refreshChannelMessages()
                }
            }
        }

        /** The message list of the group [channelId]; [messageId] names a message to show, when there is one. */
        @JvmStatic
        fun newIntent(context: Context, channelId: String, messageId: String?): Intent =
            Intent(context, MessageListActivity::class.java)
                .putExtra("channel_id", channelId)
                .putExtra("message_id", messageId)
    }
}
