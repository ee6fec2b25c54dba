/*
 * Handles taps on a media tile in one of two modes, chosen by the adapter's showCounter flag. In
 * counter mode each tap adds the media and flashes the overlay, which the adapter then fades out.
 * Otherwise the tap pulses the tile and toggles its selection, and the play icon shows while the
 * media is selected. Both paths broadcast the new selected count.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.beans.Media;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSelectClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Media media;
    public final MediaAdapter.ImageViewHolder holder;

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        Media media = this.media;
        MediaAdapter.ImageViewHolder imageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageViewHolder, "$holder");
        if (mediaAdapter.showCounter) {
            MultiPostSelection.addMediaAndNotify(media);
            BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
            imageViewHolder.binding.overlayView.setVisibility(View.VISIBLE);
            imageViewHolder.binding.overlayView.setAlpha(1.0f);
            View view2 = imageViewHolder.binding.overlayView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.overlayView");
            mediaAdapter.fadeOutView(view2);
            return;
        }
        view.startAnimation(mediaAdapter.pulseAnimation);
        MultiPostSelection.toggleMediaSelection(mediaAdapter.context, media);
        BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
        // The ternary turns indexOfMedia into a 1-based position, or 0 when the media is absent,
        // so the test only asks whether the media is selected: index 0 gives 1 and shows the icon,
        // while -1 gives 0 and hides it.
        if ((MultiPostSelection.indexOfMedia(media) >= 0 ? MultiPostSelection.indexOfMedia(media) + 1 : 0) >= 1) {
            imageViewHolder.binding.playIcon.setVisibility(View.VISIBLE);
            return;
        }
        // Action 9 is broadcast only when the media ends up unselected.
        imageViewHolder.binding.playIcon.setVisibility(View.GONE);
        BroadcastUtils.broadcastAction(9);
    }

    public MediaSelectClickListener(MediaAdapter adapter, Media media, MediaAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.media = media;
        this.holder = holder;
    }
}
