/*
 * Abstract base for an object hosted by an activity. The constructor stores the given host as both
 * the activity and the context and creates a Handler. Subclasses supply dumping, inflater
 * creation, content access, refresh and feature checks.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;

public abstract class BaseActivityHost<E> extends ViewProvider {

    public BaseActivityHost(@NonNull HostActivity host) {
        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a thread that has one, such as the main thread.
        this.handler = new Handler();
        this.activity = host;
        DurationFormatter.checkNotNull(host, "context == null");
        this.context = host;
    }

    @NonNull public final Context context;

    @NonNull public final Handler handler;

    @Nullable public final Activity activity;

    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();

    public abstract void dump(@NonNull PrintWriter writer, @Nullable String[] args);

    @NonNull public abstract LayoutInflater createInflater();

    @Nullable public abstract E getContent();

    public abstract void refresh();

    public abstract boolean isFeatureEnabled(@NonNull String feature);

}
