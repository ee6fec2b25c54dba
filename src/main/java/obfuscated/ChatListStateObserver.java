/*
 * Observes LiveData for two kinds of list by caseId. With 1, a Boolean loading-more flag updates a
 * ChannelPagination's state through a PaginationStateUpdater. With any other value, a message list
 * state switches a MessageListView between its loading and empty containers and queues loaded
 * items into the view's buffer.
 */
package obfuscated;

import androidx.lifecycle.Observer;

import android.view.View;

import io.getstream.chat.android.ui.message.list.MessageListView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat list observers that shared ViewStateObserver2 (under caseId 1 and the other values):
 * caseId 1 drives channel pagination, and any other value drives a message list.
 */
public final class ChatListStateObserver implements Observer {

    // Selects which of the observers below this instance acts as.
    public final int caseId;
    public final Object target;

    public ChatListStateObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 1: {
                ChannelPagination channelPagination = (ChannelPagination) this.target;
                Boolean showLoadingMore = (Boolean) obj;
                // The flag is handed to the updater as received, and updateState applies it to the
                // pagination.
                ChannelPagination.updateState(channelPagination, new PaginationStateUpdater(showLoadingMore));
                return;
            }
            default: {
                MessageListView view = (MessageListView) this.target;
                BindingHost.MessageListState messageListState = (BindingHost.MessageListState) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                // Loading hides the empty container and shows the loading container.
                if (messageListState instanceof BindingHost.MessageListState.LoadingState) {
                    View emptyStateViewContainer = view.emptyStateViewContainer;
                    if (emptyStateViewContainer == null) {
                        // Each container throws UninitializedPropertyAccessException if the view
                        // has not set it yet, so states must only arrive after the view's
                        // containers exist.
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateViewContainer");
                        throw null;
                    }
                    emptyStateViewContainer.setVisibility(View.GONE);
                    View loadingViewContainer = view.loadingViewContainer;
                    if (loadingViewContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingViewContainer");
                        throw null;
                    }
                    loadingViewContainer.setVisibility(View.VISIBLE);
                } else if (messageListState instanceof BindingHost.MessageListState.LoadedState) {
                    BindingHost.MessageListState.LoadedState loadedState = (BindingHost.MessageListState.LoadedState) messageListState;
                    View emptyStateViewContainer = view.emptyStateViewContainer;
                    if (emptyStateViewContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateViewContainer");
                        throw null;
                    }
                    // The empty container shows only when the wrapper's item list is empty: zero
                    // items show it, while one or more hide it.
                    if (loadedState.listItemWrapper.a.isEmpty()) {
                        emptyStateViewContainer.setVisibility(View.VISIBLE);
                    } else {
                        emptyStateViewContainer.setVisibility(View.GONE);
                    }
                    MessageListItemWrapper messageListItemWrapper = loadedState.listItemWrapper;
                    Intrinsics.checkNotNullParameter(messageListItemWrapper, "messageListItemWrapper");
                    MessageItemBuffer buffer = view.H;
                    // Items are always queued, but they are flushed right away only while the
                    // buffer's active flag is set; otherwise they stay in pending.
                    buffer.pending.offer(messageListItemWrapper);
                    if (buffer.active.get()) {
                        buffer.flush();
                    }
                    View loadingViewContainer = view.loadingViewContainer;
                    if (loadingViewContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingViewContainer");
                        throw null;
                    }
                    // The loading container is hidden only after the items are queued, so it stays
                    // visible until the new list has been handed over.
                    loadingViewContainer.setVisibility(View.GONE);
                } else {
                    // Idle and any other state leave both containers as they are.
                    Intrinsics.areEqual(messageListState, BindingHost.MessageListState.IdleState.INSTANCE);
                }
                return;
            }
        }
    }
}
