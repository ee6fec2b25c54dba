/*
 * Background task that samples evenly spaced frames from the timeline view's media, scales each to
 * one thumbnail size and posts the indexed set to the UI handler through a TimelineUpdater. Any
 * failure drops the whole batch, and the retriever is released.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LongSparseArray;

import com.obsafen.video.trimmer.views.TimeLineView;

public final class TimelineFrameLoader extends BackgroundExecutor.Task {
    public final TimeLineView timeLineView;
    public final int totalWidth;

    public TimelineFrameLoader(TimeLineView view, int totalWidth) {
        this.timeLineView = view;
        this.totalWidth = totalWidth;
    }

    @Override
    public final void execute() {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            LongSparseArray longSparseArray = new LongSparseArray();
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.timeLineView.getContext(), this.timeLineView.a);
            // Metadata field 9 is parsed and scaled by 1000 for getFrameAtTime, which takes
            // microseconds; a null or non-numeric value throws and ends the task.
            long duration = ((long) Integer.parseInt(mediaMetadataRetriever.extractMetadata(9))) * 1000;
            TimeLineView view = this.timeLineView;
            int frameWidth = view.p;
            // When p is -1 the width falls back to o, the value also used as the height.
            if (frameWidth == -1) {
                frameWidth = view.o;
            }
            int frameHeight = view.o;
            // one thumbnail per frame width across the whole timeline
            int frameCount = (int) Math.ceil((float) this.totalWidth / frameWidth);
            // E.g. totalWidth 1000 and frameWidth 120 give ceil(8.33) = 9 frames, so a duration of
            // 9,000,000 samples at 0, 1,000,000 and so on up to 8,000,000; a totalWidth of 0
            // divides by zero and throws.
            long interval = duration / frameCount;
            for (int i = 0; i < frameCount; i++) {
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(((long) i) * interval, 2);
                try {
                    // If scaling throws, as for a null frame, the unscaled frame is stored
                    // instead.
                    frameAtTime = Bitmap.createScaledBitmap(frameAtTime, frameWidth, frameHeight, false);
                } catch (Exception ignored) {
                }
                longSparseArray.put((long) i, frameAtTime);
            }
            mediaMetadataRetriever.release();
            UiThreadExecutor.handler.postDelayed(new TimelineUpdater(this.timeLineView, longSparseArray), 0L);
        } catch (Exception ignored) {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
    }
}
