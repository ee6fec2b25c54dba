/*
 * Adapts a Kotlin function to the AndroidX activity-result callback, so each ActivityResult the
 * framework delivers is passed straight to the wrapped function and its Unit return is discarded.
 */
package obfuscated;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResultCallbackAdapter implements ActivityResultCallback<ActivityResult> {

    public final Function1<ActivityResult, Unit> callback;

    @Override
    public final void onActivityResult(ActivityResult o) {
        Function1<ActivityResult, Unit> callback = this.callback;
        ActivityResult result = o;
        callback.invoke(result);
    }

    public ActivityResultCallbackAdapter(Function1<ActivityResult, Unit> callback) {
        this.callback = callback;
    }
}
