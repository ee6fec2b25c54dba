package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.beans.Media;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on a video item of MediaAdapter.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final Media media;
    public final MediaAdapter adapter;
    public final MediaAdapter.VideoViewHolder holder;

    public MediaClickListener(Media media, MediaAdapter mediaAdapter, MediaAdapter.VideoViewHolder videoViewHolder) {
        this.media = media;
        this.adapter = mediaAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        MediaAdapter mediaAdapter = this.adapter;
        MediaAdapter.VideoViewHolder videoViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoViewHolder, "$holder");
        // Media without a positive duration is refused with a toast and is never selected.
        if (media == null || media.getMediaDurationInt() <= 0) {
            ToastUtils.showToast(mediaAdapter.context, "Sorry, this video cannot be loaded.", false, true);
            return;
        }
        // In counter mode a tap always adds the media rather than toggling it, and the tinge
        // flashes then fades.
        if (mediaAdapter.showCounter) {
            MultiPostSelection.addMediaAndNotify(media);
            BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
            videoViewHolder.binding.selectedTinge.setVisibility(View.VISIBLE);
            videoViewHolder.binding.selectedTinge.setAlpha(1.0f);
            View selectedTinge = videoViewHolder.binding.selectedTinge;
            Intrinsics.checkNotNullExpressionValue(selectedTinge, "holder.binding.selectedTinge");
            mediaAdapter.fadeOutView(selectedTinge);
            return;
        }
        view.startAnimation(mediaAdapter.pulseAnimation);
        MultiPostSelection.toggleMediaSelection(mediaAdapter.context, media);
        BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
        // The position is one-based. Zero means the media is no longer selected, so the badge
        // hides and action 9 is broadcast.
        if ((MultiPostSelection.indexOfMedia(media) >= 0 ? MultiPostSelection.indexOfMedia(media) + 1 : 0) >= 1) {
            videoViewHolder.binding.selectionBadge.setVisibility(View.VISIBLE);
        } else {
            videoViewHolder.binding.selectionBadge.setVisibility(View.GONE);
            BroadcastUtils.broadcastAction(9);
        }
    }
}
