/*
 * Handles a click on a media row in one of two modes, chosen by the adapter's isIgnoreLongPress.
 * In the first mode, the media is added to MultiPostSelection, the new count is broadcast, and the
 * row's overlay is shown fully opaque and then faded out over one second. In the second mode, the
 * clicked view pulses, the media's selection is toggled, the count is broadcast, and the play icon
 * is shown or hidden to match.
 */
package obfuscated;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.lanravo.revamp.model.beans.Media;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTingeClickListener implements View.OnClickListener {
    public final MediaAdapter2 adapter;
    public final Media media;
    public final MediaAdapter2.MediaViewHolder holder;

    public MediaTingeClickListener(MediaAdapter2 adapter, Media media, MediaAdapter2.MediaViewHolder holder) {
        this.adapter = adapter;
        this.media = media;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter2 adapter = this.adapter;
        Media media = this.media;
        MediaAdapter2.MediaViewHolder holder = this.holder;

        // Adapter and holder are checked when the click arrives; media is passed on without a
        // check.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        if (adapter.isIgnoreLongPress()) {
            MultiPostSelection.addMediaAndNotify(media);
            BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
            holder.getPhotoLayoutRowBinding().overlayView.setVisibility(View.VISIBLE);
            holder.getPhotoLayoutRowBinding().overlayView.setAlpha(1f);
            View view1 = holder.getPhotoLayoutRowBinding().overlayView;
            Intrinsics.checkNotNullExpressionValue(view1, "holder.getPhotoLayoutRowBinding().overlayView");
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(1000L);
            animation.setAnimationListener(new HideOnAnimationEnd(view1));
            view1.startAnimation(animation);
        } else {
            view.startAnimation(adapter.getReversePulseAnimation());
            MultiPostSelection.toggleMediaSelection(adapter.getContext(), media);
            BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
            // indexOfMedia becomes a one-based position, or 0 when absent, so the test against 1
            // is plain membership: index 0 gives 1 and shows the icon, and -1 gives 0 and hides
            // it.
            if ((MultiPostSelection.indexOfMedia(media) >= 0 ? MultiPostSelection.indexOfMedia(media) + 1 : 0) >= 1) {
                holder.getPhotoLayoutRowBinding().playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.getPhotoLayoutRowBinding().playIcon.setVisibility(View.GONE);
                BroadcastUtils.broadcastAction(9);
            }
        }
    }
}
