/*
 * Handles clicks for two kinds of list rows, chosen by kind. Kind 0 sends the bound friend item to
 * the invite adapter's onItemClick callback, and any other value opens the clicked search-result
 * message. owner and holder must be the adapter and view holder types that match kind, because
 * each branch casts them.
 */
package obfuscated;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.channel.ChannelListFragment;
import io.getstream.chat.android.ui.message.MessageListActivity;
import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.x owner;
    public final RecyclerView.a0 holder;

    public SearchResultClickListener(androidx.recyclerview.widget.x owner, RecyclerView.a0 holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View ev) {
        // Only 0 has a case; every other kind falls through to the search-result path, where wrong
        // owner or holder types throw ClassCastException.
        switch(this.kind) {
            case 0:
                MemberInviteAdapter adapter = (MemberInviteAdapter)this.owner;
                MemberInviteAdapter.InviteViewHolder holder = (MemberInviteAdapter.InviteViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                FriendEntity item = holder.binding.item;
                // Throws if the row is clicked before an item is bound to it.
                Intrinsics.checkNotNull(item);
                adapter.onItemClick.invoke(item);
                return;
        }

        SearchResultAdapter searchAdapter = (SearchResultAdapter)this.owner;
        SearchResultAdapter.MessageViewHolder holder = (SearchResultAdapter.MessageViewHolder)this.holder;
        // Static read only; the value is not used
        int holderTag = SearchResultAdapter.MessageViewHolder.holderTag;
        Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        SearchResultListView.b bVar = searchAdapter.listener;
        // With no listener set, the click does nothing.
        if (bVar != null) {
            Message message = holder.message;
            if (message == null) {
                // Reading an unset message throws, so a row must be bound to a message before it
                // is clicked.
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
            // The listener must be a SearchResultHandler whose target is a ChannelListFragment;
            // any other type throws ClassCastException.
            ChannelListFragment channelListFragment = (ChannelListFragment) ((SearchResultHandler) bVar).target;
            ChannelListFragment.c cVar = ChannelListFragment.z;
            Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
            ChannelListFragment.f fVar = channelListFragment.x;
            // If the fragment's x is null, the fragment starts the intent that
            // MessageListActivity's companion builds from message.getCid() and getId(); otherwise
            // fVar.a() runs instead.
            if (fVar == null) {
                MessageListActivity.a_2 companion = MessageListActivity.a;
                Context requireContext = channelListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                channelListFragment.startActivity(companion.a(requireContext, message.getCid(), message.getId()));
            } else {
                fVar.a();
            }
        }
    }
}
