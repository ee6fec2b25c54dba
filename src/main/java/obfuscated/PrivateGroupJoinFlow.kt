package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity
import kotlinx.coroutines.launch

// The private group preview's join flow, written from PrivateGroupPreviewActivity, which names these parts:
// the join button (PreviewClickHandler), the chat-user join (JoinResultObserver), the sign-in step after the chat
// session connects (ChatJoinCallback, started by PrivateGroupPreviewObserver) and the group join (JoinStateObserver).

/**
 * The join button: with the chat ready, the group is joined through the sign-in check ("chat-join"); otherwise
 * the app user is first made a chat user.
 */
class PreviewClickHandler(private val activity: PrivateGroupPreviewActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.authViewModel.isChatReady()) {
            activity.activityLauncher.loginWithCallbacks("chat-join", ChatJoinCallback(activity))
        } else {
            activity.authViewModel.joinGroup(true)
        }
    }
}

/** After the sign-in check: joins the previewed group. */
class ChatJoinCallback(private val activity: PrivateGroupPreviewActivity) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        activity.lifecycleScope.launch { activity.previewViewModel.joinGroup(activity.channelId) }
    }
}

/**
 * The app user made a chat user: their chat session connects next. On the Groups page (the guest flow of
 * GroupChatFragment, which observes joinResult with it too) the loading dialog shows meanwhile.
 */
class JoinResultObserver private constructor(
    private val previewActivity: PrivateGroupPreviewActivity?,
    private val groupsPage: GroupChatFragment?,
    private val friendsPage: app.lanravo.scene.friends.FriendsFragment? = null,
) : Observer<Resource2<String>> {
    constructor(activity: PrivateGroupPreviewActivity) : this(activity, null)
    constructor(fragment: GroupChatFragment) : this(null, fragment)
    /** The Friends page: its chat user made, the chat session is connected next. */
    constructor(fragment: app.lanravo.scene.friends.FriendsFragment, kind: Int) : this(null, null, fragment)

    override fun onChanged(value: Resource2<String>) {
        friendsPage?.let { page -> if (value is Resource2.Success) page.userAuthViewModel.authenticate(); return }
        val fragment = groupsPage
        if (fragment != null) {
            when (value) {
                is Resource2.Loading -> fragment.setLoadingDialogVisible(true)
                is Resource2.Success -> {
                    fragment.setLoadingDialogVisible(false)
                    fragment.userAuthViewModel.authenticate()
                }
                is Resource2.Failure -> fragment.showMessage(value.message.orEmpty())
                is Resource2.Error -> fragment.showMessage(value.error.orEmpty())
            }
            return
        }
        val activity = previewActivity!!
        when (value) {
            is Resource2.Loading -> activity.previewAdapter.show()
            is Resource2.Success -> {
                activity.previewAdapter.dismiss()
                activity.authViewModel.authenticate()
            }
            is Resource2.Failure -> failed(activity, value.message)
            is Resource2.Error -> failed(activity, value.message)
        }
    }
}

/** The group joined: its message list opens (at the message the link named) in place of the preview. */
class JoinStateObserver(private val activity: PrivateGroupPreviewActivity) : Observer<Resource2<Boolean>> {
    override fun onChanged(value: Resource2<Boolean>) {
        when (value) {
            is Resource2.Loading -> activity.previewAdapter.show()
            is Resource2.Success -> {
                activity.previewAdapter.dismiss()
                activity.startActivity(MessageListActivity.newIntent(activity, activity.channelId, activity.intent.getStringExtra("messageId")))
                activity.finish()
            }
            is Resource2.Failure -> failed(activity, value.message)
            is Resource2.Error -> failed(activity, value.message)
        }
    }
}

private fun failed(activity: PrivateGroupPreviewActivity, message: String?) {
    activity.previewAdapter.dismiss()
    if (!message.isNullOrBlank()) ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
}
