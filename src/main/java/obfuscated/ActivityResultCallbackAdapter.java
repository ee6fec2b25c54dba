package obfuscated;

import androidx.activity.result.ActivityResult;

/**
 * Casts each result to ActivityResult before calling back; any other type throws
 * ClassCastException.
 */
public final class ActivityResultCallbackAdapter implements ActivityResultHandler {

    public final mx2 callback;

    @Override
    public final void onActivityResult(Object o) {
        mx2 callback = this.callback;
        ActivityResult result = (ActivityResult) o;
        callback.invoke(result);
    }

    public ActivityResultCallbackAdapter(mx2 callback) {
        this.callback = callback;
    }
}
