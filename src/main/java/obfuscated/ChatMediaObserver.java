/*
 * Drives a chat media fragment's views from a Resource2 state. Loading shows the loading view.
 * Success hides the loading and error views, shows the list and submits the items to the adapter.
 * Error hides the list and loading views and shows the message in the error view. The fragment's
 * attached flag is true only while loading, and any other value changes nothing.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment;

import java.util.List;

public final class ChatMediaObserver implements ValueObserver {

    public final ChatMediaFragment fragment;

    public ChatMediaObserver(ChatMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ChatMediaFragment fragment = this.fragment;
        // Every emitted value must be a Resource2, or this cast throws ClassCastException.
        Resource2 resource = (Resource2) o;
        if (resource instanceof Resource2.Loading) {
            fragment.setAttached(true);
            fragment.getBinding().loadingView.setVisibility(View.VISIBLE);
        } else if (resource instanceof Resource2.Success) {
            // The list from Success is handed to the adapter's submitList.
            List items = (List) ((Resource2.Success) resource).data;
            fragment.setAttached(false);
            fragment.getBinding().errorView.setVisibility(View.GONE);
            fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            fragment.getBinding().loadingView.setVisibility(View.GONE);
            fragment.getAdapter().submitList(items);
        } else if (resource instanceof Resource2.Error) {
            String message = ((Resource2.Error) resource).error;
            fragment.setAttached(false);
            fragment.getBinding().errorView.setVisibility(View.VISIBLE);
            fragment.getBinding().recyclerView.setVisibility(View.GONE);
            fragment.getBinding().loadingView.setVisibility(View.GONE);
            fragment.getBinding().errorView.setText(message);
        }
    }
}
