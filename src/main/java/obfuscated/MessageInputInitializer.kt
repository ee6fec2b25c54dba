package obfuscated

import androidx.databinding.ViewDataBinding
import app.lanravo.scene.chat.isMemberPostMessageAllowed
import app.lanravo.scene.chat.isOpenChannel
import app.lanravo.scene.chat.messagelist.MessageListActivity
import io.getstream.chat.android.client.models.Channel

/**
 * Runnable that sets up the message input for this channel. When the role check fails it does
 * nothing, and the stub stays uninflated.
 */
class MessageInputInitializer(
    val activity: MessageListActivity,
    val channel: Channel,
) : Runnable {
    override fun run() {
        // The input is set up for admins, and for members when the channel lets them post
        if (activity.isAdmin || (activity.isMember && channel.isOpenChannel()) ||
            (activity.isMember && channel.isMemberPostMessageAllowed())
        ) {
            // Inflation must come before the binding is read below. The safe calls skip both steps
            // when the proxy holds no ViewStub.
            activity.binding.messageInputStub.viewStub?.inflate()
            activity.binding.messageInputStub.viewStub?.setVisibility(0)
            val inputBinding: ViewDataBinding? = activity.binding.messageInputStub.binding
            // This cast requires the stub to be inflated with the ChatInputBinding2 layout. A null
            // or different binding throws here.
            val input = inputBinding as ChatInputBinding2
            activity.messageInputViewBinding = input
            input.messageInput.setOnSendClickListener(SendClickListener(activity))
            // The popup is built on the first tap of p, not when the input is set up.
            val popup = lazy(PopupInitializer(activity))
            activity.messageInputViewBinding.messageInput.binding.p.setOnClickListener(PopupClickListener(popup))
            activity.messageInputViewBinding.messageInput.setOnAttachmentClickListener(AttachmentClickListener(activity))
            // A click listener makes the attachment panel's root clickable, so taps on its empty
            // area are not passed to the views behind it.
            activity.messageInputViewBinding.attachmentBinding.getRoot()
                .setOnClickListener(ConsumeClickListener.INSTANCE)
            // Each click stream is added to activity.disposables, so disposing that container
            // stops these handlers. Results are delivered on the main scheduler.
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivAttachImage)
                .throttle(400L)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    AttachImageClickConsumer(activity),
                    IdentityKeyFunction.ERROR_CONSUMER,
                    IdentityKeyFunction.EMPTY_ACTION
                )
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivAttachAudio)
                .throttle(400L)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    AttachAudioClickConsumer(activity),
                    IdentityKeyFunction.ERROR_CONSUMER,
                    IdentityKeyFunction.EMPTY_ACTION
                )
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivAttachDoc)
                .throttle(400L)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    AttachDocClickConsumer(activity),
                    IdentityKeyFunction.ERROR_CONSUMER,
                    IdentityKeyFunction.EMPTY_ACTION
                )
            activity.disposables += ClickObservable(activity.messageInputViewBinding.attachmentBinding.ivCreatePoll)
                .throttle(400L)
                .observeOn(MainSchedulerHolder.getMainScheduler())
                .subscribe(
                    CreatePollClickConsumer(activity),
                    IdentityKeyFunction.ERROR_CONSUMER,
                    IdentityKeyFunction.EMPTY_ACTION
                )
            val viewClickHandler = ViewClickHandler(activity, 1)
            activity.messageInputViewBinding.attachmentBinding.ivAttachExtra.setOnClickListener(viewClickHandler)
        }
    }
}
