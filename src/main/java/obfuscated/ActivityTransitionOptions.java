/*
 * Wraps platform ActivityOptions so a caller can get a Bundle for launching an activity with a
 * shared-element scene transition. makeSceneTransition builds a SceneTransitionOptions, which
 * hands toBundle on to the wrapped options.
 */
package obfuscated;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class ActivityTransitionOptions {

    @RequiresApi
    public static final class SceneTransitionOptions extends ActivityTransitionOptions {
        public final ActivityOptions options;

        @Override
        public final Bundle toBundle() {
            return this.options.toBundle();
        }

        public SceneTransitionOptions(ActivityOptions activityOptions) {
            this.options = activityOptions;
        }
    }

    @NonNull
    public static ActivityTransitionOptions makeSceneTransition(@NonNull Activity activity, @NonNull View view, @NonNull String str) {
        return new SceneTransitionOptions(ActivityOptions.makeSceneTransitionAnimation(activity, view, str));
    }

    @Nullable
    public Bundle toBundle() {
        // On a plain instance this throws a NullPointerException; only the overriding subclass
        // returns a bundle.
        throw null;
    }
}
