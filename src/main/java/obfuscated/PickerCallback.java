package obfuscated;

import android.net.Uri;

import java.util.List;

import timber.log.Timber;

/**
 * The picker's choose listener set by the thumbnail screen (its spec's onChooseListener): logs the chosen items.
 */
public final class PickerCallback {
    public static final PickerCallback INSTANCE = new PickerCallback();

    public void onChoose(List<Uri> uris) {
        Timber.d("chose %s", uris);
    }
}
