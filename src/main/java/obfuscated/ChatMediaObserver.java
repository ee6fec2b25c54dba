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
            FragmentChatMediaBinding binding = fragment.getBinding();
            binding.loadingView.setVisibility(0);
        } else if (resource instanceof Resource2.Success) {
            // The list from Success is handed to the adapter's submitList. Visibility 0 is
            // View.VISIBLE and 8 is View.GONE.
            List items = (List) ((Resource2.Success) resource).data;
            fragment.setAttached(false);
            FragmentChatMediaBinding binding = fragment.getBinding();
            binding.errorView.setVisibility(8);
            FragmentChatMediaBinding binding1 = fragment.getBinding();
            binding1.recyclerView.setVisibility(0);
            FragmentChatMediaBinding binding2 = fragment.getBinding();
            binding2.loadingView.setVisibility(8);
            fragment.getAdapter().submitList(items);
        } else if (resource instanceof Resource2.Error) {
            // The error message becomes the error view's text. Resource2 values of any other type
            // are ignored.
            String message = ((Resource2.Error) resource).error;
            fragment.setAttached(false);
            FragmentChatMediaBinding binding = fragment.getBinding();
            binding.errorView.setVisibility(0);
            FragmentChatMediaBinding binding1 = fragment.getBinding();
            binding1.recyclerView.setVisibility(8);
            FragmentChatMediaBinding binding2 = fragment.getBinding();
            binding2.loadingView.setVisibility(8);
            FragmentChatMediaBinding binding3 = fragment.getBinding();
            binding3.errorView.setText(message);
        }
    }
}
