/*
 * Reacts to each state of a thread-reply load by updating ChatThreadActivity. Loading shows the
 * progress bar. Success merges the received messages into the activity's messages list, then
 * refreshes the count view and the adapter. Failure hides the progress bar and shows any non-blank
 * error text as a notification; any other state only hides the bar. The observer keeps no state of
 * its own and works on the activity's binding, messages and adapter fields.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.scene.chat.thread.ChatThreadActivity;

import io.getstream.chat.android.client.models.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for handling thread messages state changes.
 */
public final class ChatThreadObserver implements ValueObserver<Resource<List<Message>>> {
    /**
     * Activity whose binding, message list and adapter every callback reads and writes.
     */
    public final ChatThreadActivity activity;

    public ChatThreadObserver(ChatThreadActivity chatThreadActivity) {
        this.activity = chatThreadActivity;
    }

    public void onChanged(Resource<List<Message>> obj) {
        ChatThreadActivity chatThreadActivity = activity;

        Resource<List<Message>> state = obj;

        boolean z = state instanceof Resource.Loading;
        // i holds the count view's visibility and starts hidden.
        int i = View.GONE;
        if (z) {
            MessageListItemBinding binding = chatThreadActivity.binding;
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (state instanceof Resource.Success) {
            MessageListItemBinding binding = chatThreadActivity.binding;
            binding.progressBar.setVisibility(View.GONE);
            List<Message> list = (List<Message>) ((Resource.Success) state).data;
            // A page is prepended only if some of its messages are missing. Only the messages not
            // already present are added.
            List<Message> newMessages = new ArrayList<>(list);
            // removeAll compares with equals, so for a page of 20 with 15 already held, 5 remain
            // to add.
            newMessages.removeAll(chatThreadActivity.messages);
            if (!newMessages.isEmpty()) {
                // Index 0 puts the new messages ahead of those already held and keeps their order
                // from the page.
                chatThreadActivity.messages.addAll(0, newMessages);
            }
            MessageListItemBinding messageBinding = chatThreadActivity.binding;
            // The bound message supplies the reply count compared below; it may be null.
            Message message = messageBinding.message;
            chatThreadActivity.updateEmptyState();
            MessageListItemBinding countBinding = chatThreadActivity.binding;
            View countView = countBinding.countText;

            // The load-more view is shown only while replies remain to be loaded.
            boolean z2 = message != null && message.getReplyCount() > chatThreadActivity.messages.size();
            if (z2) {
                i = View.VISIBLE;
            }
            countView.setVisibility(i);
            MessagesAdapter adapter = chatThreadActivity.adapter;
            // With no adapter yet, only the merged list is updated.
            if (adapter != null) {
                adapter.submitList(chatThreadActivity.messages);
            }
        } else if (state instanceof Resource.Failure) {
            MessageListItemBinding binding = chatThreadActivity.binding;
            binding.progressBar.setVisibility(View.GONE);

            String message2 = ((Resource.Failure) state).message;
            // A null or whitespace-only message produces no notification.
            if (message2 != null && !message2.trim().isEmpty()) {
                ToastUtils.postNotification(message2, 0, new Handler(Looper.getMainLooper()));
            }
        } else {
            MessageListItemBinding binding = chatThreadActivity.binding;
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
