/*
 * Handles a share tap on the chat media screen. It takes the attachment at the index returned by
 * the layout manager's d1(), reads that attachment's "messageId" extra, and asks the chat
 * channel's controller for that message. The result is delivered to the view model through
 * MessageResultCallback. If no id is found, a toast is shown instead.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.scene.chat.media.ChatMediaActivity;
import app.lanravo.scene.chat.media.ChatMediaViewModel;

import io.getstream.chat.android.client.models.Attachment;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMediaShareClickListener implements View.OnClickListener {
    public final ChatMediaActivity activity;

    public ChatMediaShareClickListener(ChatMediaActivity chatMediaActivity) {
        this.activity = chatMediaActivity;
    }

    @Override
    public final void onClick(View it) {
        Object obj;
        ChatMediaActivity this$0 = this.activity;
        ChatMediaActivity.Companion companion = ChatMediaActivity.INSTANCE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        List<Attachment> attachments = this$0.attachments;
        Attachment attachment;
        Map<String, Object> extraData;
        // A null list, a null attachment or null extra data leaves obj null, so the tap falls
        // through to the toast branch. List.get still throws for an index outside the list.
        if (attachments != null && (attachment = attachments.get(this$0.getLayoutManager().d1())) != null
                && (extraData = attachment.getExtraData()) != null) {
            obj = extraData.get("messageId");
        } else {
            obj = null;
        }
        if (obj != null) {
            ChatMediaViewModel viewModel = this$0.getViewModel();
            String channelId = this$0.getChannelId();
            Intrinsics.checkNotNullExpressionValue(channelId, "channelId");
            String messageId = (String) obj;
            // If the channel lookup or the enqueue throws, the view model receives a Failure
            // result, so the click does not crash.
            try {
                ChatService.instance.getDomain().channel(channelId).controller.getMessage(messageId)
                        .enqueue(new MessageResultCallback(viewModel));
            } catch (Exception e) {
                e.getMessage();
                viewModel.messageResult.l(new ResultState.Failure<>("Oops something went wrong"));
            }
        } else if (!StringUtils2.isBlank("Unable to share right now")) {
            ToastUtils2.showToast("Unable to share right now", 0, new Handler(Looper.getMainLooper()));
        }
    }
}
