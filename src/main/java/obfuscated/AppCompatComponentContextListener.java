package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.ui.activities.PostShareActivity;

/**
 * Injects the post share screen (the only InjectableAppCompatActivity) once, as soon as it has a
 * context: its activity component fills the @Inject fields through PostShareActivityComponent.
 */
public final class AppCompatComponentContextListener implements OnContextAvailableListener {
    public final InjectableAppCompatActivity activity;

    public AppCompatComponentContextListener(InjectableAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((PostShareActivityComponent) activity.generatedComponent()).injectPostShareActivity((PostShareActivity) activity);
        }
    }
}
