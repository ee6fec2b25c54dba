/*
 * Routes each observed value by the kind fixed at construction. Kind 1 treats the value as the TV
 * page's HomeUiState and toggles five header rows. Any other kind treats it as a Resource2 page of
 * group messages for GroupChatFragment. The casts in onChanged rely on the matching constructor,
 * so a mismatched fragment or value type fails with a ClassCastException.
 */
package obfuscated;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.lanravo.scene.chat.groups.GroupChatFragment;
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Groups page's suggested groups, page by page (GroupChatFragment observes suggestedPageState with it): the
 * Groups page's case of the merged observer FragmentObserver2, moved unchanged from it (kind 0). The TV page observes
 * its UI state with it too (kind 1, written for that caller): the section rows that have content show, the others
 * are hidden.
 */
public final class PageStateObserver implements ValueObserver {
    /**
     * 1 selects the TV page branch; every other value selects the Groups page branch.
     */
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment must be a GroupChatFragment unless i is 1, since onChanged casts it by kind.
     */
    public PageStateObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    public PageStateObserver(SelravoTvPageHomeFragment fragment) {
        this(fragment, 1);
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.type == 1) {
            HomeUiState state = (HomeUiState) obj;
            // The header binding is read through getBinding, which is null when the view is gone;
            // the update is then skipped.
            SelravoTvHeaderBinding home = ((SelravoTvPageHomeFragment) this.fragment).getBinding() == null ? null
                    : ((SelravoTvPageHomeFragment) this.fragment).getBinding().headerBinding;
            if (home == null) {
                return;
            }
            // Each row shows only when its flag is set and is removed from layout otherwise, e.g.
            // isComingSoon false hides rvComingSoon.
            home.rvNewEpisodes.setVisibility(state.isNewEpisode() ? View.VISIBLE : View.GONE);
            home.rvTrendingNow.setVisibility(state.isTrendingNow() ? View.VISIBLE : View.GONE);
            home.rvReadyBinge.setVisibility(state.isReadyToBinge() ? View.VISIBLE : View.GONE);
            home.rvLanguage.setVisibility(state.isLanguageList() ? View.VISIBLE : View.GONE);
            home.rvComingSoon.setVisibility(state.isComingSoon() ? View.VISIBLE : View.GONE);
            return;
        }
        GroupChatFragment groupChatFragment = (GroupChatFragment) this.fragment;
        Resource2 resource2 = (Resource2) obj;
        int i = GroupChatFragment.CHANNEL_INDEX;
        Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
        // Loading, Failure and any other state leave the list untouched.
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
        // An empty page changes nothing, so the loading view stays as it was.
        if (messagePage.items.isEmpty()) {
            return;
        }
        GroupChatBinding groupChatBinding = groupChatFragment.binding;
        Intrinsics.checkNotNull(groupChatBinding);
        // 8 is View.GONE, so the loading view is hidden whenever a non-empty page
        // arrives.
        groupChatBinding.loadingView.setVisibility(View.GONE);
        GroupChatBinding groupChatBinding2 = groupChatFragment.binding;
        Intrinsics.checkNotNull(groupChatBinding2);
        // The layout manager and adapter are installed once, on the first non-empty page; later
        // pages only submit a new list.
        if (!(groupChatBinding2.recyclerView.getAdapter() instanceof GroupsAdapter)) {
            GroupChatBinding groupChatBinding3 = groupChatFragment.binding;
            Intrinsics.checkNotNull(groupChatBinding3);
            RecyclerView recyclerView2 = groupChatBinding3.recyclerView;
            recyclerView2.setHasFixedSize(false);
            recyclerView2.setNestedScrollingEnabled(false);
            recyclerView2.setLayoutManager(new LinearLayoutManager(groupChatFragment.requireContext()));
            recyclerView2.setAdapter(groupChatFragment.getSuggestedSection());
        }
        // Paging continues while fewer items are held than the server total, e.g. 20 of 50 sets it
        // true, 50 of 50 sets it false.
        groupChatFragment.setPaginating(messagePage.items.size() < messagePage.total);
        groupChatFragment.getSuggestedSection().submitList(messagePage.items);
        GroupChatBinding groupChatBinding4 = groupChatFragment.binding;
        Intrinsics.checkNotNull(groupChatBinding4);
        // Scrolls to the position equal to the item count, toward the end of the list.
        groupChatBinding4.recyclerView.scrollToPosition(messagePage.items.size());
        return;
    }
}
