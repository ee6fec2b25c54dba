/*
 * Feeds Resource2 load events into GroupChatFragment: loading shows the progress view, success
 * hides it and asks the view model for the next page, and a failure shows its message. The
 * LoadState path also fills the trending groups list. It creates the list's layout manager and
 * adapter the first time and submits each non-empty list afterwards.
 */
package obfuscated;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.groups.GroupChatFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the group chat screen from its load events: a LiveDataEvent drives the progress
 * indicator, a LoadState the loader, list or error. Both are Resource2 values here (the trending groups, which
 * loadTrendingChannels posts); the LoadState path, checked first, handles them.
 */
public final class GroupChatStateObserver implements ValueObserver {
    public final GroupChatFragment fragment;

    public GroupChatStateObserver(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every Resource2 goes to onLoadState; a null value falls through below and matches no
        // branch, so nothing changes.
        if (obj instanceof Resource2) {
            onLoadState((Resource2) obj);
            return;
        }
        GroupChatFragment fragment = this.fragment;
        Resource2 event = (Resource2) obj;
        int stability = GroupChatFragment.CHANNEL_INDEX;
        // Throws if the fragment reference is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event instanceof Resource2.Loading) {
            fragment.showLoadingView();
        } else if (event instanceof Resource2.Success) {
            fragment.hideLoadingView();
            fragment.getGroupChatViewModel().loadNextPage();
        } else if (event instanceof Resource2.Error) {
            fragment.hideLoadingView();
            fragment.showMessage(((Resource2.Error) event).error);
        }
    }

    /**
     * Both a non-empty and an empty success end in loadNextPage; an empty list only skips showing
     * the content view and submitting the items.
     */
    private void onLoadState(Resource2 loadState) {
        GroupChatFragment groupChatFragment = this.fragment;
        int stateId = GroupChatFragment.CHANNEL_INDEX;
        Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
        if (loadState instanceof Resource2.Loading) {
            groupChatFragment.showLoadingView();
        } else if (loadState instanceof Resource2.Success) {
            List items = (List) ((Resource2.Success) loadState).data;
            groupChatFragment.hideLoadingView();
            if (!items.isEmpty()) {
                GroupChatBinding binding = groupChatFragment.binding;
                // checkNotNull throws if the fragment's binding is null, so this must run while
                // the view exists.
                Intrinsics.checkNotNull(binding);
                binding.contentView.setVisibility(View.VISIBLE);
                GroupChatBinding binding2 = groupChatFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The layout manager and the getTrendingSection() adapter are set only when the
                // current adapter isn't a GroupsAdapter, so later emissions just submit new items.
                if (!(binding2.rvTrendingGroups.getAdapter() instanceof GroupsAdapter)) {
                    GroupChatBinding binding3 = groupChatFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    RecyclerView recyclerView = binding3.rvTrendingGroups;
                    recyclerView.setLayoutManager(new LinearLayoutManager(groupChatFragment.requireContext()));
                    recyclerView.setAdapter(groupChatFragment.getTrendingSection());
                }
                groupChatFragment.getTrendingSection().submitList(items);
            }
            groupChatFragment.getGroupChatViewModel().loadNextPage();
        } else if (loadState instanceof Resource2.Failure) {
            groupChatFragment.hideLoadingView();
            groupChatFragment.showMessage(((Resource2.Failure) loadState).message);
        }
    }
}
