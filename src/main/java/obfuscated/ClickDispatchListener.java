/*
 * Routes a click to one of two RecyclerView holder kinds, chosen by the int given at construction:
 * type 0 treats the holder as a ChannelItemHolder and passes its channel to that holder's channel
 * click listener, and any other value treats it as a ReactionsAdapter.ReactionViewHolder and
 * passes its reaction item's reaction to that holder's reaction listener.
 */
package obfuscated;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int dispatchType;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        // A holder that does not match its type fails the cast with ClassCastException, for
        // example type 3 paired with a ChannelItemHolder.
        switch (this.dispatchType) {
            case 0: {
                ChannelItemHolder channelHolder = (ChannelItemHolder) this.holder;
                Intrinsics.checkNotNullParameter(channelHolder, "this$0");
                // A suppressed click returns before channel is read, so an unset channel cannot
                // throw in that case.
                if (!channelHolder.clickSuppressed) {
                    ChannelListView.ChannelClickListener listener = channelHolder.channelClickListener;
                    Channel channel = channelHolder.channel;
                    // An unset channel, or an unset reactionItem in the other branch, makes
                    // Intrinsics throw UninitializedPropertyAccessException naming the property,
                    // so the throw null after it is not reached.
                    if (channel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                    listener.onClick(channel);
                }
                return;
            }
            default: {
                ReactionsAdapter.ReactionViewHolder reactionHolder = (ReactionsAdapter.ReactionViewHolder) this.holder;
                int staticValue = ReactionsAdapter.ReactionViewHolder.staticValue;
                Intrinsics.checkNotNullParameter(reactionHolder, "this$0");
                ReactionClickListener listener = reactionHolder.reactionClickListener;
                ReactionItem reactionItem = reactionHolder.reactionItem;
                if (reactionItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reactionItem");
                    throw null;
                }
                listener.onReactionClick(reactionItem.reaction);
                return;
            }
        }
    }

    public ClickDispatchListener(RecyclerView.ViewHolder viewHolder, int i) {
        this.dispatchType = i;
        this.holder = viewHolder;
    }
}
