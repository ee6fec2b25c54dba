package obfuscated;

import app.lanravo.revamp.fragment.VideoPreviewFragment;

/**
 * Hands the preview fragment to BlurredBackgroundManager.BlurTask, which opens SelectNewTrailActivity
 * from it once the background is blurred.
 */
public final class TrailSelectionCallback {
    public final VideoPreviewFragment fragment;

    public TrailSelectionCallback(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
