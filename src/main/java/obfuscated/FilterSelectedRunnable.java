/*
 * Shows a short toast on the video preview screen naming the filter at filterIndex, with the text
 * taken from ImageFilters.getFilterName. Running it changes no state in the activity or in this
 * object.
 */
package obfuscated;

import android.widget.Toast;

public final class FilterSelectedRunnable implements Runnable {
    public final VideoPreviewActivity activity;
    public final int filterIndex;

    public FilterSelectedRunnable(VideoPreviewActivity videoPreviewActivity, int i) {
        this.activity = videoPreviewActivity;
        this.filterIndex = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        int i = this.filterIndex;
        Toast.makeText(videoPreviewActivity, Outlines.newBuilder("").append(ImageFilters.getFilterName(i)).toString(), Toast.LENGTH_SHORT).show();
    }
}
