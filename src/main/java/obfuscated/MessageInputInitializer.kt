/*
 * Sets up the chat message input for a channel when the current user may post. It inflates the
 * input stub, keeps the resulting binding on the activity, and wires the send, emoji, attachment
 * and panel buttons. Panel button clicks go through throttled Rx streams, and their subscriptions
 * are added to the activity's disposables.
 */
package obfuscated

import android.view.View
import androidx.databinding.ViewDataBinding
import app.lanravo.scene.chat.isMemberPostMessageAllowed
import app.lanravo.scene.chat.isOpenChannel
import app.lanravo.scene.chat.messagelist.MessageListActivity
import io.getstream.chat.android.client.models.Channel
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

class MessageInputInitializer(
    val activity: MessageListActivity,
    val channel: Channel,
) : Runnable {
    override fun run() {
        // The input is set up for admins, and for members when the channel lets them post
        if (activity.isAdmin || (activity.isMember && channel.isOpenChannel()) ||
            (activity.isMember && channel.isMemberPostMessageAllowed())
        ) {
            activity.binding.vsMessageInput.stub?.inflate()
            activity.binding.vsMessageInput.stub?.setVisibility(View.VISIBLE)
            val inputBinding: ViewDataBinding? = activity.binding.vsMessageInput.binding
            val input = inputBinding as ChatInputBinding2
            // Stored before the wiring because every later line reads the binding back from the
            // activity.
            activity.messageInputViewBinding = input
            input.messageInput.onSendClickListener = SendClickListener(activity)
            // lazy delays creating the emoji popup until the click listener first reads it, and
            // later reads get the same instance.
            val popup = lazy(EmojiPopupCreator(activity))
            activity.messageInputViewBinding.messageInput.binding.emojiIcon.setOnClickListener(EmojiPopupClickListener(popup))
            activity.messageInputViewBinding.messageInput.onAttachmentClickListener = AttachmentPanelClickListener(activity)
            activity.messageInputViewBinding.attachmentBinding.getRoot()
                .setOnClickListener(ConsumeClickListener.INSTANCE)
            // throttleFirst lets the first click through and drops clicks for the next 400 ms, so
            // taps at 0, 150 and 450 ms reach GalleryUploadConsumer twice, at 0 and 450 ms. Errors
            // go to RxJava's missing-error handler, and disposing the activity's disposables ends
            // the stream.
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivAttachImage)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    GalleryUploadConsumer(activity),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
            // Same 400 ms throttle and scheduler as the image button, here for audio.
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivAttachAudio)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    AudioUploadConsumer(activity),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivAttachDoc)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    DocumentUploadClickListener(activity),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivCreatePoll)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    PollCreationConsumer(activity),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
            // This button uses a plain click listener, so it is not throttled.
            val viewClickHandler = ViewClickHandler(activity, 1)
            activity.messageInputViewBinding.attachmentBinding.ivAttachExtra.setOnClickListener(viewClickHandler)
        }
    }
}
