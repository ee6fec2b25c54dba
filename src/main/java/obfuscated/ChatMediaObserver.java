package obfuscated;

import app.lanravo.scene.chat.channeldetails.attachments.media.ChatMediaFragment;

import java.util.List;

/**
 * Applies each Resource2 state to the fragment. After Success or Error exactly one of the list and
 * the error view is visible, and the loading view is hidden.
 */
public final class ChatMediaObserver implements ValueObserver {

    public final ChatMediaFragment fragment;

    public ChatMediaObserver(ChatMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ChatMediaFragment fragment = this.fragment;
        Resource2 resource = (Resource2) o;
        // Loading only shows the loading view; the list and error views keep whatever visibility
        // they had.
        if (resource instanceof Resource2.Loading) {
            fragment.setAttached(true);
            fragment.getBinding().loadingView.setVisibility(0);
        } else if (resource instanceof Resource2.Success) {
            // The list from Success is handed to the adapter's submitList. Visibility 0 is
            // View.VISIBLE and 8 is View.GONE.
            List items = (List) ((Resource2.Success) resource).data;
            fragment.setAttached(false);
            fragment.getBinding().errorView.setVisibility(8);
            fragment.getBinding().recyclerView.setVisibility(0);
            fragment.getBinding().loadingView.setVisibility(8);
            fragment.getAdapter().submitList(items);
        } else if (resource instanceof Resource2.Error) {
            // The error message becomes the error view's text. Resource2 values of any other type
            // are ignored.
            String message = ((Resource2.Error) resource).error;
            fragment.setAttached(false);
            fragment.getBinding().errorView.setVisibility(0);
            fragment.getBinding().recyclerView.setVisibility(8);
            fragment.getBinding().loadingView.setVisibility(8);
            fragment.getBinding().errorView.setText(message);
        }
    }
}
