/*
 * Forwards a click on a group row to the adapter's onItemClicked callback. It passes the row's
 * bound channel, its adapter position and the adapter's groupsSection.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener7 implements View.OnClickListener {
   public final GroupsAdapter adapter;
   public final GroupsAdapter.GroupViewHolder holder;

   public ItemClickListener7(GroupsAdapter adapter, GroupsAdapter.GroupViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      GroupsAdapter groupsAdapter = this.adapter;
      GroupsAdapter.GroupViewHolder viewHolder = this.holder;
      Intrinsics.checkNotNullParameter(groupsAdapter, "this$0");
      Intrinsics.checkNotNullParameter(viewHolder, "this$1");
      Function3<ChannelEntity2, Integer, FeedType2, Unit> onItemClicked = groupsAdapter.onItemClicked;
      ChannelEntity2 channel = viewHolder.binding.channel;
      // Throws if the holder's binding has no channel set, instead of passing null to the
      // callback.
      Intrinsics.checkNotNull(channel);
      // getBindingAdapterPosition returns -1 when the holder is not bound to a position.
      onItemClicked.invoke(channel, viewHolder.getBindingAdapterPosition(), groupsAdapter.groupsSection);
   }
}
