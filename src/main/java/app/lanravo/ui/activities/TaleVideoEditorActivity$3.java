/*
 * Click handler for the save control: it calls pause on videoTrimmer.f, reads a duration from the
 * video's metadata, may shift the trim values held in videoTrimmer's E and F fields, and hands
 * those two values to TaleVideoEditorActivity$4 on the UI thread. Nothing reaches $4 unless
 * videoTrimmer.A is set, and A is cast to TaleVideoEditorActivity, so a listener of any other type
 * throws.
 */
package app.lanravo.ui.activities;

import android.media.MediaMetadataRetriever;
import android.view.View;

import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.obsafen.video.trimmer.VideoPxSDK;
import com.obsafen.video.trimmer.interfaces.OnTrimVideoListener;
import com.obsafen.video.trimmer.util.TrimVideoUtils;

import java.io.File;

public class TaleVideoEditorActivity$3 implements View.OnClickListener {
    public final TaleVideoEditorActivity activity;

    public TaleVideoEditorActivity$3(TaleVideoEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_VIDEO_EDIT_SAVE");
        VideoPxSDK videoTrimmer = this.activity.videoTrimmer;
        videoTrimmer.g.setVisibility(View.VISIBLE);
        videoTrimmer.f.pause();
        // The retriever is released in finally even when setDataSource or parsing throws; if the
        // metadata value is missing, Long.parseLong throws and onClick ends before any trim or
        // result step.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        long duration;
        try {
            mediaMetadataRetriever.setDataSource(videoTrimmer.getContext(), videoTrimmer.o);
            duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
        File file = new File(videoTrimmer.o.getPath());
        int lowerBound = videoTrimmer.D;
        int upperBound = videoTrimmer.r;
        // The range moves only when D is below r, by offset r minus D: F grows by offset if more
        // than that is left before duration, else E shrinks by offset if it stays above zero. E.g.
        // D=0, r=1000, F=5000, duration=10000: 5000 > 1000, so F becomes 6000; with duration 5500,
        // 500 is too little, so E=3000 becomes 2000.
        if (lowerBound < upperBound) {
            int endPosition = videoTrimmer.F;
            int offset = upperBound - lowerBound;
            if (duration - endPosition > offset) {
                videoTrimmer.F = offset + endPosition;
            } else {
                int startPosition = videoTrimmer.E;
                if (startPosition > offset) {
                    videoTrimmer.E = startPosition - offset;
                }
            }
        }
        OnTrimVideoListener onTrimVideoListener = videoTrimmer.A;
        if (onTrimVideoListener != null) {
            // The dialog shown here is hidden again by the hideProgressDialog call below, before
            // $4 is posted.
            Utils.showProgressDialog((TaleVideoEditorActivity) onTrimVideoListener);
        }
        TrimVideoUtils.b(videoTrimmer.E);
        TrimVideoUtils.b(videoTrimmer.F);
        OnTrimVideoListener resultListener = videoTrimmer.A;
        if (resultListener != null) {
            // E and F are read after the adjustment above, so $4 receives the shifted values.
            int startTrim = videoTrimmer.E;
            int endTrim = videoTrimmer.F;
            TaleVideoEditorActivity activity = (TaleVideoEditorActivity) resultListener;

            Utils.hideProgressDialog();
            activity.runOnUiThread(new TaleVideoEditorActivity$4(activity, startTrim, endTrim));
        }
    }
}
