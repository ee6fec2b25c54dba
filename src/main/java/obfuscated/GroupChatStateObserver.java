package obfuscated;

import app.lanravo.scene.chat.groups.GroupChatFragment;

/**
 * Maps group chat load events to the progress indicator.
 */
public final class GroupChatStateObserver implements Observer2 {
    public final GroupChatFragment fragment;

    public GroupChatStateObserver(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupChatFragment fragment = this.fragment;
        LiveDataEvent event = (LiveDataEvent) obj;
        int stability = GroupChatFragment.STABILITY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any event other than Loading, Success or Error is ignored.
        if (event instanceof LiveDataEvent.Loading) {
            fragment.showProgress(true);
        } else if (event instanceof LiveDataEvent.Success) {
            fragment.showProgress(false);
            // Progress is hidden before the refresh, so a refresh that emits Loading shows it
            // again.
            fragment.getViewModel().refresh();
        } else if (event instanceof LiveDataEvent.Error) {
            fragment.showProgress(false);
            fragment.onLoadFailed();
        }
    }
}
