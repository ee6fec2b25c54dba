/*
 * Routes a view click to one of three handlers chosen by the kind code. Kind 1 handles a tap on a
 * feed card's trail title, kind 0 hands the click to the self-video holder's title handler, and
 * any other value reports a reply's user to the container's listeners. Target and payload are cast
 * according to the kind, so the types passed to the constructor must match it or the cast throws
 * ClassCastException.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.features.userprofile.ui.viewholders.UserProfileSelfVideoHolder;
import app.lanravo.revamp.model.Feed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that runs one of several handlers, chosen by {@code kind}.
 */
public final class ClickRouter4
implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickRouter4(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                int n = FeedItemViewHolder.$r8$clinit;
                FeedItemViewHolder this_ = (FeedItemViewHolder)this.target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                FeedItemBinding binding = (FeedItemBinding)this.payload;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // getAdapterPosition returns -1 when the holder is not bound to a position, for
                // example while it is being removed, so the click is dropped instead of indexing
                // the feed list with -1.
                if (this_.getAdapterPosition() == -1) break;
                Feed feed = this_.feeds.get(this_.getAdapterPosition());
                // Suggested trails open the post creator for that trail; other trails play the
                // pulse animation and hand the feed and binding to the animation listener.
                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    Analytics.logEvent("Trails", "CREATE_POST");
                    Intent intent = new Intent(this_.activity, CreateGenericActivity.class);
                    intent.putExtra("trailId", feed.getStaggeredInfo().getTrailData().getTrailId());
                    // Request code 5 marks this launch when the result comes back to the activity.
                    this_.activity.startActivityForResult(intent, 5);
                    break;
                }
                Analytics.logEvent("Trails", "TRAIL_NAME_CLICK");
                // Records "title" as the click source for content tracking; the write does not
                // block the click.
                PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
                this_.itemView.startAnimation(this_.pulseAnimation);
                this_.pulseAnimation.setAnimationListener(new FeedCardAnimationListener2(this_, feed, binding));
                break;
            }
            case 0: {
                UserProfileSelfVideoHolder.onTitleClick((UserProfileSelfVideoHolder)this.target, (SelfVideoItemBinding)this.payload, view);
                break;
            }
            // Any kind other than 0 or 1 ends here, so target must be a ContainerHolder and
            // payload a ReplyViewHolder.
            default: {
                ContainerHolder containerHolder = (ContainerHolder)this.target;
                ReplyViewHolder replyViewHolder = (ReplyViewHolder)this.payload;
                int n = ReplyViewHolder.zero;
                Intrinsics.checkNotNullParameter(containerHolder, "$container");
                Intrinsics.checkNotNullParameter(replyViewHolder, "this$0");
                containerHolder.getListeners().onUserClick(((p75.c)replyViewHolder.getData()).a.getUser());
            }
        }
    }
}
