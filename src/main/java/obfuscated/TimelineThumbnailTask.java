/*
 * Task that pulls evenly spaced frames from the timeline view's video and hands them to that view
 * through a handler. It reads the size, duration and rotation metadata from
 * MediaMetadataRetriever, scales each frame to the view's frame height, crops it to a narrower
 * thumbnail and stores it in a LongSparseArray keyed by frame index. The finished array goes to
 * the handler as a TimeLineUpdater. Errors are printed and swallowed, the retriever is released
 * whenever one was created, and a showing ProgressUtils dialog is dismissed whether or not the
 * frames were built.
 */
package obfuscated;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.util.LongSparseArray;

import androidx.annotation.RequiresApi;

import app.lanravo.selravo.vlogging.trimcut.utils.ProgressUtils;
import app.lanravo.selravo.vlogging.trimcut.utils.UiThreadExecutor;
import app.lanravo.selravo.vlogging.trimcut.views.TimeLineView;

import java.util.Objects;

public final class TimelineThumbnailTask extends TaskExecutor2.Task {
    public final TimeLineView timeLineView;
    public final int timelineWidth;

    @Override
    @RequiresApi
    public final void doWork() {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            LongSparseArray<Bitmap> frames = new LongSparseArray<>();
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.timeLineView.getContext(), this.timeLineView.videoUri);
            int displayHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(18));
            int displayWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(19));
            // The metadata value is multiplied by 1000 to get microseconds, the unit
            // getFrameAtTime takes.
            long durationUs = Integer.parseInt(mediaMetadataRetriever.extractMetadata(9)) * 1000L;
            String rotationValue = mediaMetadataRetriever.extractMetadata(24);
            // A missing rotation entry counts as 0.
            int rotation = rotationValue == null ? 0 : Integer.parseInt(rotationValue);
            // Unless the video is turned by 90 or 270 degrees, width and height keep their stored roles
            if (rotation != 90 && rotation != 270) {
                int swap = displayWidth;
                displayWidth = displayHeight;
                displayHeight = swap;
            }

            int thumbHeight;
            int scaledWidth;
            // Every branch uses the view's frame height as the height and keeps the aspect ratio
            // with integer division: 1920 by 1080 with frame height 90 gives 1920 * 90 / 1080 =
            // 160; a square video gets a width equal to the height.
            if (displayHeight > displayWidth) {
                thumbHeight = this.timeLineView.frameHeight;
                scaledWidth = displayWidth * thumbHeight / displayHeight;
            } else if (displayWidth > displayHeight) {
                thumbHeight = this.timeLineView.frameHeight;
                scaledWidth = displayWidth * thumbHeight / displayHeight;
            } else {
                thumbHeight = this.timeLineView.frameHeight;
                scaledWidth = thumbHeight;
            }

            // One frame per half frame height of timeline width, rounded up: width 1000 with frame
            // height 90 gives ceil(1000 / 45) = 23 frames.
            int count = (int) Math.ceil((float) this.timelineWidth / (this.timeLineView.frameHeight / 2));
            // Frames start at time zero and are evenly spaced: a 10,000,000 µs video with 23
            // frames gives an interval of 434,782 µs.
            long interval = durationUs / count;

            for (int index = 0; index < count; ++index) {
                long key = index;
                // getFrameAtTime can return null; createScaledBitmap then throws, the exception is
                // printed, and null is stored under that key.
                Bitmap frame = mediaMetadataRetriever.getFrameAtTime(key * interval, 2);
                try {
                    Bitmap scaled = Bitmap.createScaledBitmap(frame, scaledWidth, thumbHeight, false);
                    // The crop width is the height divided by 1.75, rounded up: height 90 gives
                    // ceil(51.43) = 52.
                    double thumbWidth = (float) thumbHeight / 1.75;

                    try {
                        // If this crop throws, frame still holds the unscaled original, not the
                        // scaled bitmap.
                        frame = ThumbnailUtils.extractThumbnail(scaled, (int) Math.ceil(thumbWidth), thumbHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                frames.put(key, frame);
            }

            TimeLineView view = this.timeLineView;
            Objects.requireNonNull(view);
            TimeLineUpdater updater = new TimeLineUpdater(view, frames);
            Handler mainHandler = UiThreadExecutor.mainHandler;
            // Zero delay queues the update on the handler's thread instead of running it on the
            // current one.
            UiThreadExecutor.mainHandler.postDelayed(updater, 0L);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs after the release in finally, on success or failure, and clears the static field so
        // later checks see no dialog.
        try {
            Dialog progressDialog = ProgressUtils.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                ProgressUtils.progressDialog.dismiss();
                ProgressUtils.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TimelineThumbnailTask(TimeLineView timeLineView, int timelineWidth) {
        this.timeLineView = timeLineView;
        this.timelineWidth = timelineWidth;
    }
}
