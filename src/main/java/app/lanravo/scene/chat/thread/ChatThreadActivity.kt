/*
 * Shows one message's reply thread in a list and lets the user reply, react, delete a selected
 * message and open attachments. onCreate inflates the binding, binds the view model's message and
 * replies LiveData to observers, sets up the RecyclerView and starts loading by the channel and
 * message ids taken from the intent. Selection state (selectedMessage, the two popups and the
 * sendIcon's visibility) is set by showMessageActions and cleared by onBackPressed and
 * onDeleteConfirmed. The messages list drives the empty state and is resubmitted to the adapter
 * after a delete.
 */
package app.lanravo.scene.chat.thread

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import app.lanravo.revamp.activity.ShopifyContainerActivity
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.scene.chat.filehelper.FileViewModel
import app.lanravo.scene.chat.media.ChatMediaActivity
import app.lanravo.scene.chat.messagelist.audioplayback.AudioPlayerHelper
import app.lanravo.scene.chat.messagelist.confirmation.DeleteMessageConfirmationFragment
import dagger.hilt.android.AndroidEntryPoint
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.BackClickListener
import obfuscated.BlobConcatenator
import obfuscated.ChatMessageObserver
import obfuscated.ChatThreadActivityComponent
import obfuscated.ChatThreadObserver
import obfuscated.CommentSendHandler
import obfuscated.ContentClickListener
import obfuscated.CountClickListener
import obfuscated.DataSourceFactoryHolder
import obfuscated.EmojiButtonClickListener
import obfuscated.EmojiPopupDelegate
import obfuscated.GifLoaderDialog
import obfuscated.GroupEventTracker
import obfuscated.MessageActionsListener
import obfuscated.MessageIdPredicate
import obfuscated.MessageItemBinding
import obfuscated.MessageItemBinding3
import obfuscated.MessageListItemBinding
import obfuscated.MessagesAdapter
import obfuscated.Navigator
import obfuscated.ReactionCallback
import obfuscated.ToastUtils
import io.getstream.chat.android.client.ChatClient
import obfuscated.ApiResult as Result
import obfuscated.ThreadDeleteClickListener
import obfuscated.TrailApi
import obfuscated.AttachmentDeepLinkListener
import obfuscated.ChatExtensionsKt.isFile
import obfuscated.ChatExtensionsKt.isLink
import app.lanravo.util.Utils
import obfuscated.ChatExtensionsKt.isTrailShareUrl as isAppDeepLink

/**
 * Acts as the adapter's MessageActionsListener for selection callbacks and as the delete
 * confirmation fragment's DeleteListener, which calls onDeleteConfirmed.
 */
@AndroidEntryPoint
class ChatThreadActivity : ChatThreadActivityComponent(), MessageActionsListener,
    DeleteMessageConfirmationFragment.DeleteListener {

    /**
     * Null until onCreate builds it.
     */
    private var layoutManager: LinearLayoutManager? = null

    @JvmField
    var adapter: MessagesAdapter? = null

    lateinit var binding: MessageListItemBinding

    /**
     * Kept so that ending a selection can hide this popup's divider.
     */
    private var reactionPopup: MessageItemBinding3? = null

    private var optionsPopup: MessageItemBinding? = null

    /**
     * Set only by showMessageActions; a non-null value together with a visible sendIcon means
     * selection mode, which a back press exits.
     */
    @JvmField
    var selectedMessage: Message? = null

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    @Inject
    lateinit var dataSourceFactoryHolder: DataSourceFactoryHolder

    val progressDialog by lazy {
        GifLoaderDialog(this, true)
    }
    private val fileViewModel: FileViewModel by viewModels()

    val chatThreadViewModel: ChatThreadViewModel by viewModels()

    /**
     * Its emptiness decides updateEmptyState; the delete success path removes entries from it and
     * resubmits it to the adapter.
     */
    @JvmField
    val messages = mutableListOf<Message>()

    val audioPlayerHelper by lazy {
        AudioPlayerHelper(this, dataSourceFactoryHolder)
    }

    /**
     * Each extra is read on first access and forced with !!, so a missing extra throws
     * NullPointerException; channelId, messageId and userRole are all first read during onCreate.
     */
    val channelId by lazy {
        intent.getStringExtra("channel_id")!! }

    val messageId by lazy {
        intent.getStringExtra("message_id")!! }

    val userRole by lazy {
        intent.getStringExtra("user_role")!! }

    val channelName by lazy {
        intent.getStringExtra("channel_name")!! }

    /**
     * Fixed 12-hour pattern with an AM/PM marker in English whatever the device locale, e.g. 14:05
     * formats as "02:05 PM".
     */
    val timeFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = layoutInflater
        binding = MessageListItemBinding::inflate.invoke(inflater)
        setContentView(binding.root)
        // Both observers are tied to this activity's lifecycle and receive the results of the load
        // launched below.
        chatThreadViewModel.messageResult.observe(this, ChatMessageObserver(this))
        chatThreadViewModel.repliesState.observe(this, ChatThreadObserver(this))
        layoutManager = LinearLayoutManager(this)
        // The adapter is given the user role read from the intent.
        adapter = MessagesAdapter(this, userRole)
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        val window = window
        // The status bar color set next only takes effect while this flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#604FB2")

        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            chatThreadViewModel.loadMessage(channelId, messageId)
        }

        binding.messageInput.onSendClickListener = CommentSendHandler(this)

        // Wrapping the delegate in lazy defers building it until the options button first asks for
        // its value, after which the same instance is returned.
        val lazyDelegate = lazy(EmojiPopupDelegate(this))

        binding.messageInput.binding.btnOptions.setOnClickListener(
            EmojiButtonClickListener(lazyDelegate)
        )

        binding.avatarView.setOnClickListener(BackClickListener(this))

        // Replies in this screen cannot add attachments.
        binding.messageInput.binding.btnAttachment.visibility = GONE
        binding.contentLayout.setOnClickListener(ContentClickListener(this, 0))
        // sendIcon is the selection-mode action here: showMessageActions shows it and every path
        // that ends a selection hides it.
        binding.sendIcon.setOnClickListener(ThreadDeleteClickListener(this))
        binding.countText.setOnClickListener(CountClickListener(this))
    }

    /**
     * Stores the popups but hides the action icon without touching selectedMessage.
     */
    override fun setActionMenus(
        optionsPopup: MessageItemBinding?,
        reactionPopup: MessageItemBinding3?
    ) {
        binding.sendIcon.visibility = GONE
        this.reactionPopup = reactionPopup
        this.optionsPopup = optionsPopup
    }

    /**
     * While a message is selected and its action icon is showing, back only leaves selection mode
     * (hides dividers and icon, clears the adapter's selection); otherwise the default back
     * handling runs.
     */
    override fun onBackPressed() {
        if (selectedMessage != null && binding.sendIcon.visibility == VISIBLE) {
            reactionPopup?.divider?.visibility = GONE
            optionsPopup?.divider?.visibility = GONE
            binding.sendIcon.visibility = GONE
            selectedMessage = null
            adapter?.setSelection(null)
            return
        }
        super.onBackPressed()
    }

    /** Empties the reply input (called by the send handler once it has read the text). */
    fun clearMessageInput() {
        binding.messageInput.binding.etMessage.setText("")
    }

    /**
     * actionsLayout is visible only when there are no messages.
     */
    fun updateEmptyState() {
        if (messages.isEmpty()) {
            binding.actionsLayout.visibility = VISIBLE
        } else {
            binding.actionsLayout.visibility = GONE
        }
    }

    override fun showMessageActions(optionsPopup: MessageItemBinding?,
                                    reactionPopup: MessageItemBinding3?,
                                    message: Message) {
        binding.sendIcon.visibility = VISIBLE
        this.reactionPopup = reactionPopup
        this.optionsPopup = optionsPopup
        selectedMessage = message
    }

    /**
     * Builds a Reaction with score 1 for the message and enqueues it on the channel; the callback
     * gets the view model and channel id to handle the reply.
     */
    fun sendReaction(message: Message, position: Int, reactionType: String) {
        val channelId1 = channelId
        val reaction = io.getstream.chat.android.client.models.Reaction(message.id, reactionType, 1)
        ChatClient.instance().channel(channelId1)
            .sendReaction(reaction).enqueue(ReactionCallback(chatThreadViewModel, channelId1))
        // Tracked right after enqueueing, before the reaction's result is known, with the item
        // position and the "chat_comment" context.
        chatAnalytics.trackReactEmojiClick(
            channelId,
            channelName,
            userRole,
            message.id,
            position,
            "chat_comment"
        )
    }

    /**
     * Routes an attachment by the first matching test in this order: file, app deep link, link,
     * and otherwise the media viewer; an attachment that is both a file and a link is therefore
     * downloaded.
     */
    fun openAttachment(attachment: Attachment, message: Message) {
        val isFile = isFile(attachment)
        val isLink = isLink(attachment)
        val isAppDeepLink = isAppDeepLink(attachment)
        if (isFile) {
            // A null or blank URL posts the "file name not present" string instead of downloading.
            if (attachment.url == null || attachment.url!!.isBlank()) {
                val msg: String = getString(R.string.file_name_not_present)
                if (!msg.isBlank()) {
                    BlobConcatenator.postNotification(msg, 0, Handler(Looper.getMainLooper()))
                }
                return
            }
            // Saves into the app's external files directory; getExternalFilesDir returns null when
            // that storage is unavailable, and the !! then throws.
            fileViewModel.downloadFile(
                attachment.url ?: "",
                attachment.name,
                attachment.mimeType ?: "",
                getExternalFilesDir(null)?.absolutePath!!
            )
        } else if (isAppDeepLink) {
            // The dialog is shown before the async fetch; the listener is given this activity and
            // the attachment to act on the response.
            progressDialog.show()
            TrailApi.fetchDeepLink(AttachmentDeepLinkListener(this, attachment), attachment.ogUrl)
        } else if (isLink) {
            // A link attachment without ogUrl is ignored.
            val link: String = attachment.ogUrl ?: return
            val bundle = Bundle()
            // The target link is passed through Utils.replaceUserId before being handed on, and
            // the origin page is tagged as group chat.
            bundle.putString("DEEP_LINKING_TARGET", Utils.replaceUserId(link))
            bundle.putString("KEY_ORIGINAL_PAGE", "group_chat")
            // Links to the shop host, over http or https, open in ShopifyContainerActivity; any
            // other link opens in BrowserActivity, both only when online.
            if (link.startsWith("https://shop.example") || link.startsWith("http://shop.example")) {
                Navigator.startActivityIfOnline(
                    this,
                    ShopifyContainerActivity::class.java,
                    bundle
                )
            } else {
                Navigator.startActivityIfOnline(this, BrowserActivity::class.java, bundle)
            }
        } else {
            // Anything else opens the media screen for the whole message (loadSingleResource
            // false, no resourceUrl).
            val channelId = channelId
            val messageId = message.id
            val intent = Intent(this, ChatMediaActivity::class.java)
            intent.putExtra("channelId", channelId)
            intent.putExtra("messageId", messageId)
            intent.putExtra("previousPage", "group_chat")
            intent.putExtra("loadSingleResource", false)
            intent.putExtra("resourceUrl", null as String?)
            startActivity(intent)
        }
    }

    /**
     * Collection.removeIf used below needs API 24, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onDeleteConfirmed(deletedId: String) {
        lifecycleScope.launch {
            // Uses the selection as it stands when the coroutine starts; with no selection nothing
            // happens.
            val message = selectedMessage ?: return@launch
            // On failure a non-blank error message is posted, then the selection is cleared the
            // same way as on back press and the list is left unchanged.
            when (val result = chatThreadViewModel.fetchMessage(message.id, channelId)) {
                is Result.Failure -> {
                    val msg: String = result.message ?: ""
                    if (!msg.isBlank()) {
                        ToastUtils.postNotification(msg, 0, Handler(Looper.getMainLooper()))
                    }
                    reactionPopup?.divider?.visibility = GONE
                    optionsPopup?.divider?.visibility = GONE
                    binding.sendIcon.visibility = GONE
                    this@ChatThreadActivity.selectedMessage = null
                    adapter?.setSelection(null)
                    return@launch
                }
                is Result.Success -> {
                    binding.sendIcon.visibility = GONE
                    // Removes the messages matched by the predicate built from the result,
                    // refreshes the empty state on the main dispatcher, then resubmits the list
                    // and clears the selection.
                    messages.removeIf(MessageIdPredicate(result))
                    withContext(Dispatchers.Main) {
                        updateEmptyState()
                    }
                    adapter?.submitList(messages)
                    reactionPopup?.divider?.visibility = GONE
                    optionsPopup?.divider?.visibility = GONE
                    binding.sendIcon.visibility = GONE
                    selectedMessage = null
                    adapter?.setSelection(null)
                }
            }
        }
    }

    companion object
}
