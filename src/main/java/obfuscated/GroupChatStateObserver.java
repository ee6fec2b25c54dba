package obfuscated;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.groups.GroupChatFragment;

import java.util.List;

/**
 * Updates the group chat screen from its load events: a LiveDataEvent drives the progress
 * indicator, a LoadState the loader, list or error.
 */
public final class GroupChatStateObserver implements Observer2, ValueObserver {
    public final GroupChatFragment fragment;

    public GroupChatStateObserver(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (obj instanceof LoadState) {
            onLoadState((LoadState) obj);
            return;
        }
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

    private void onLoadState(LoadState loadState) {
        GroupChatFragment groupChatFragment = this.fragment;
        int stateId = GroupChatFragment.STATE_ID;
        Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
        // Any state other than these three is ignored.
        if (loadState instanceof LoadState.Loading) {
            groupChatFragment.showLoading();
        } else if (loadState instanceof LoadState.Success) {
            List items = (List) ((LoadState.Success) loadState).data;
            groupChatFragment.hideLoading();
            // An empty result leaves the content view and list untouched. hideLoading and
            // onGroupsLoaded still run.
            if (!items.isEmpty()) {
                GroupChatBinding binding = groupChatFragment.binding;
                // Throws if binding is null when a non-empty result arrives.
                Intrinsics.checkNotNull(binding);
                binding.contentView.setVisibility(0);
                GroupChatBinding binding2 = groupChatFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The layout manager and adapter are set only once. Later results just submit a
                // new list.
                if (!(binding2.recyclerView.getAdapter() instanceof ItemListAdapter)) {
                    GroupChatBinding binding3 = groupChatFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    RecyclerView recyclerView = binding3.recyclerView;
                    groupChatFragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView.setAdapter((ItemListAdapter) groupChatFragment.listAdapter.getValue());
                }
                ((ItemListAdapter) groupChatFragment.listAdapter.getValue()).submitList(items);
            }
            // Runs for every success, whether or not any items came back.
            groupChatFragment.getViewModel().onGroupsLoaded();
        } else if (loadState instanceof LoadState.Failure) {
            groupChatFragment.showError(((LoadState.Failure) loadState).error);
        }
    }
}
