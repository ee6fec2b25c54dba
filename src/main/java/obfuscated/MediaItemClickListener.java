/*
 * Click handler for a video tile that adds or toggles its Media in the shared MultiPostSelection,
 * broadcasts the new selection count and updates the tile's selection visuals. Media without a
 * positive duration is refused with a toast.
 */
package obfuscated;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.lanravo.revamp.model.beans.Media;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemClickListener implements View.OnClickListener {
    public final VideosAdapter.VideoViewHolder holder;
    public final Media media;
    public final VideosAdapter adapter;

    public MediaItemClickListener(Media media, VideosAdapter videosAdapter, VideosAdapter.VideoViewHolder videoViewHolder) {
        this.media = media;
        this.adapter = videosAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        VideosAdapter videosAdapter = this.adapter;
        VideosAdapter.VideoViewHolder videoViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(videosAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoViewHolder, "$holder");
        // A null media or one whose duration is 0 or less cannot be selected; only the toast is
        // shown.
        if (media != null && media.getMediaDurationInt() > 0) {
            if (videosAdapter.quickSelectMode) {
                // Quick select only adds and never removes, and it flashes the tinge instead of
                // changing the selection indicator.
                MultiPostSelection.addMediaAndNotify(media);
                BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
                videoViewHolder.binding.selectedTinge.setVisibility(View.VISIBLE);
                videoViewHolder.binding.selectedTinge.setAlpha(1.0f);
                View view2 = videoViewHolder.binding.selectedTinge;
                Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.selectedTinge");
                // The tinge starts fully opaque and fades to transparent over 1000 ms, speeding up
                // toward the end; the listener is given the tinge view for when the fade ends.
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setInterpolator(new AccelerateInterpolator());
                alphaAnimation.setDuration(1000);
                alphaAnimation.setAnimationListener(new HideAfterAnimationListener(view2));
                view2.startAnimation(alphaAnimation);
            } else {
                view.startAnimation(videosAdapter.clickAnimation);
                MultiPostSelection.toggleMediaSelection(videosAdapter.context, media);
                BroadcastUtils.broadcastData(MultiPostSelection.selectedCount());
                // 1-based position in the selection, or 0 when absent: media at index 2 gives 3
                // and shows the indicator, while -1 after a toggle-off gives 0, hides it and
                // broadcasts action 9.
                int indexOfMedia = MultiPostSelection.indexOfMedia(media) >= 0 ? MultiPostSelection.indexOfMedia(media) + 1 : 0;
                if (indexOfMedia >= 1) {
                    videoViewHolder.binding.selectionIndicator.setVisibility(View.VISIBLE);
                } else {
                    videoViewHolder.binding.selectionIndicator.setVisibility(View.GONE);
                    BroadcastUtils.broadcastAction(9);
                }
            }
        } else {
            AppUtils4.showToast(videosAdapter.context, "Sorry, this video cannot be loaded.", false, true);
        }
    }
}
