/*
 * Handles a click in one of two ways, chosen by type. With type 0 the target is a
 * CreatePollActivity and the click acts as a back press. With any other type the target is a
 * FeedViewHolder: a suggested trail opens a post-creation screen, and any other feed records the
 * click source and plays a pulse animation. The target's class must match the type, or the cast
 * throws ClassCastException.
 */
package obfuscated;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.scene.chat.messagelist.poll.CreatePollActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler6 implements View.OnClickListener {

    /**
     * 0 selects the poll-activity branch and every other value selects the feed branch.
     */
    public final int type;

    /**
     * CreatePollActivity or FeedViewHolder, depending on type.
     */
    public final Object target;

    public ClickHandler6(Object object, int type) {

        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ComponentActivity activity = (CreatePollActivity) this.target;
                int requestCode = CreatePollActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                FeedViewHolder holder = (FeedViewHolder) this.target;
                int defaultPosition = FeedViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // A position of -1 means no feed is looked up and the click does nothing.
                if (holder.getAdapterPosition() != -1) {
                    Feed feed = holder.feeds.get(holder.getAdapterPosition());
                    if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                        AnalyticsLogger.logEvent("Trails", "CREATE_POST");
                        // Opens CreateGenericActivity at SelectMediaFragment with the trail id,
                        // using request code 5, so the result comes back to holder.activity.
                        Intent intent = new Intent(holder.activity, CreateGenericActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getTrailId());
                        intent.putExtra("Fragment", "SelectMediaFragment");
                        intent.putExtras(bundle);
                        holder.activity.startActivityForResult(intent, 5);
                        return;
                    }
                    // The click source is stored as "title" before the animation starts.
                    // FeedAnimationListener receives the feed so it can act on this item when
                    // animation events fire.
                    PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
                    holder.itemView.startAnimation(holder.pulseAnimation);
                    holder.pulseAnimation.setAnimationListener(new FeedAnimationListener(holder, feed));
                    return;
                }
                return;
        }
    }
}
