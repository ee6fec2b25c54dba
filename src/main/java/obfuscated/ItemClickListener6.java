/*
 * Passes a group row tap to the adapter's onGroupClick callback with the bound group, its position
 * and the adapter's source.
 */
package obfuscated;

import android.view.View;

public final class ItemClickListener6 implements View.OnClickListener {
    public final GroupsAdapter adapter;
    public final GroupsAdapter.GroupViewHolder holder;

    public ItemClickListener6(GroupsAdapter groupsAdapter, GroupsAdapter.GroupViewHolder groupViewHolder) {
        this.adapter = groupsAdapter;
        this.holder = groupViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GroupsAdapter adapter = this.adapter;
        GroupsAdapter.GroupViewHolder holder = this.holder;
        Function3<GroupItem, Integer, GroupSource, Unit> onGroupClick = adapter.onGroupClick;
        GroupItem group = holder.binding.group;
        // The position is read at click time, so it reflects moves since binding; it is
        // NO_POSITION (-1) if the holder is no longer bound.
        onGroupClick.invoke(group, holder.getBindingAdapterPosition(), adapter.source);
    }
}
