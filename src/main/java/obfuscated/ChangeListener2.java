/*
 * Observer that dispatches on kind. With kind 0 it drives a friends fragment's loading view from a
 * Resource2 state. With any other kind it passes the value to a message list view's
 * deleted-message visibility setter.
 */
package obfuscated;

import app.lanravo.scene.friends.FriendsFragment;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class ChangeListener2 implements ValueObserver {
    public final Object owner;
    /**
     * Selects the branch in onChanged, and so fixes which types owner and each incoming value are
     * cast to.
     */
    public final int kind;

    @Override
    public final void onChanged(final Object value) {
        if (kind == 0) {
            final FriendsFragment fragment = (FriendsFragment)owner;
            final Resource2 resource = (Resource2)value;
            // A null value or any other Resource2 subtype matches no branch and is ignored.
            if (resource instanceof Resource2.Loading) {
                fragment.binding.loadingLayout.loadingView.start();
            } else if (resource instanceof Resource2.Success) {
                fragment.binding.loadingLayout.loadingView.stop();
                fragment.getViewModel().reload();
                fragment.getListener().onLoaded(fragment);
                fragment.binding.loadingLayout.loadingView.postDelayed(new FriendsLoadedRunnable(fragment, resource), 250L);
            } else if (resource instanceof Resource2.Failure) {
                fragment.binding.loadingLayout.loadingView.stop();
                fragment.showError(((Resource2.Failure)resource).error);
            }
            return;
        }
        final MessageListView view = (MessageListView)owner;
        view.setDeletedMessageVisibility((ConnectionStatus)value);
    }

    public ChangeListener2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
