package obfuscated;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.groups.GroupChatFragment;

import io.getstream.chat.android.ui.message.MessageListFragment;

/**
 * One observer shared by two fragments, with `type` choosing the branch. 0 treats the fragment as
 * GroupChatFragment and the value as Resource2. Any other value treats them as MessageListFragment
 * and MessageListState.
 */
public final class FragmentObserver2 implements ValueObserver {
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                GroupChatFragment groupChatFragment = (GroupChatFragment) this.fragment;
                Resource2 resource2 = (Resource2) obj;
                int i = GroupChatFragment.CHANNEL_INDEX;
                Intrinsics.f(groupChatFragment, "this$0");
                if (resource2 instanceof Resource2.Loading) {
                    return;
                }
                if (!(resource2 instanceof Resource2.Success)) {
                    if (resource2 instanceof Resource2.Failure) {
                        return;
                    }
                    return;
                }
                MessagePage messagePage = (MessagePage) ((Resource2.Success) resource2).data;
                // An empty page changes nothing: the loading view, adapter and scroll position
                // stay as they were.
                if (messagePage.items.isEmpty()) {
                    return;
                }
                GroupChatBinding groupChatBinding = groupChatFragment.binding;
                Intrinsics.c(groupChatBinding);
                // 0 is View.VISIBLE, so the loading view is shown whenever a non-empty page
                // arrives.
                groupChatBinding.loadingView.setVisibility(0);
                GroupChatBinding groupChatBinding2 = groupChatFragment.binding;
                Intrinsics.c(groupChatBinding2);
                // The layout manager and adapter are installed only when the RecyclerView does not
                // yet hold a GroupsAdapter. Later pages reuse the same suggestedSection adapter.
                if (!(groupChatBinding2.recyclerView.getAdapter() instanceof GroupsAdapter)) {
                    GroupChatBinding groupChatBinding3 = groupChatFragment.binding;
                    Intrinsics.c(groupChatBinding3);
                    RecyclerView recyclerView2 = groupChatBinding3.recyclerView;
                    recyclerView2.setHasFixedSize(false);
                    recyclerView2.setNestedScrollingEnabled(false);
                    groupChatFragment.requireContext();
                    recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView2.setAdapter((GroupsAdapter) groupChatFragment.suggestedSection.getValue());
                }
                // True while fewer items are held than `total`, e.g. 20 of 50 gives true and 50 of
                // 50 gives false.
                groupChatFragment.isDismissing = messagePage.items.size() < messagePage.total;
                ((GroupsAdapter) groupChatFragment.suggestedSection.getValue()).submitList(messagePage.items);
                GroupChatBinding groupChatBinding4 = groupChatFragment.binding;
                Intrinsics.c(groupChatBinding4);
                // The position passed is the item count, so the list moves to its end after each
                // submit.
                groupChatBinding4.recyclerView.scrollToPosition(messagePage.items.size());
                return;
            default:
                MessageListFragment messageListFragment = (MessageListFragment) this.fragment;
                MessageListState it = (MessageListState) obj;
                MessageListFragment.c companion = MessageListFragment.x;
                Intrinsics.f(messageListFragment, "this$0");
                // Loading and loaded states are ignored; only IdleState leads to an action.
                if ((it instanceof MessageListState.LoadingState) || (it instanceof MessageListState.LoadedState)) {
                    return;
                }
                if (it instanceof MessageListState.IdleState) {
                    MessageListFragment.a_2 listener = messageListFragment.v;
                    // Without a listener the host activity is finished. A fragment with no
                    // activity does nothing.
                    if (listener == null) {
                        Activity activity = messageListFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    listener.b();
                    return;
                }
                return;
        }
    }

    public FragmentObserver2(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
