/*
 * One click listener class serving two lists, chosen by type: 0 handles a poll option tap, and any
 * other value handles a trail item tap. owner and holder are cast according to type, so the
 * constructor arguments must match the type passed with them.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener5 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object holder;

    public ItemClickListener5(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PollMessageOptionsAdapter adapter = (PollMessageOptionsAdapter) this.owner;
                PollMessageOptionsAdapter.OptionViewHolder holder = (PollMessageOptionsAdapter.OptionViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // optionClicked lets the adapter accept only one option tap; every later tap
                // returns early.
                if (adapter.optionClicked) {
                    return;
                }
                holder.binding.selectionView.setVisibility(View.GONE);
                // Passes the holder's position at tap time, so it stays correct after items move.
                adapter.onOptionClick.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                adapter.optionClicked = true;
                return;
            default:
                TrailViewHolder2 trailHolder = (TrailViewHolder2) this.owner;
                TrailItemBinding binding = (TrailItemBinding) this.holder;
                int layoutType = TrailViewHolder2.layoutType;
                Intrinsics.checkNotNullParameter(trailHolder, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // -1 means the holder is no longer bound to an adapter position, so the tap is
                // ignored.
                if (trailHolder.getAdapterPosition() != -1) {
                    Feed feed = trailHolder.feeds.get(trailHolder.getAdapterPosition());
                    // Suggested trails open post creation with the trail id and expect a result
                    // under request code 5. Other trails record the click source, play the click
                    // animation and leave the rest to TrailClickAnimationListener.
                    if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                        EventTracker.track("Trails", "CREATE_POST");
                        Intent intent = new Intent(trailHolder.activity, CreateGenericActivity.class);
                        intent.putExtra("trailId", feed.getStaggeredInfo().getTrailData().getTrailId());
                        trailHolder.activity.startActivityForResult(intent, 5);
                    } else {
                        EventTracker.track("Trails", "TRAIL_NAME_CLICK");
                        PrefUtils.putString(Selravo.getAppContext(), "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
                        trailHolder.itemView.startAnimation(trailHolder.clickAnimation);
                        trailHolder.clickAnimation.setAnimationListener(new TrailClickAnimationListener(trailHolder, feed, binding));
                    }
                }
                return;
        }
    }
}
