package obfuscated;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

import timber.log.Timber;

/**
 * The thumbnail screen's picker callbacks (its spec's selection and "original" check listeners): they log the
 * selection and the check state for the screen that opened the picker.
 */
public final class MediaPickerListener {
    public final Activity activity;

    public MediaPickerListener(Activity activity) {
        this.activity = activity;
    }

    public void onSelected(List<Uri> uris, List<String> paths) {
        Timber.d("%s picked %s", activity.getLocalClassName(), paths);
    }

    public void onCheck(boolean checked) {
        Timber.d("%s original %s", activity.getLocalClassName(), checked);
    }
}
