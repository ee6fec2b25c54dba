/*
 * Runs Hilt member injection for TrendingHashTagActivity once, guarded by the activity's injected
 * flag.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.trends.TrendingHashTagActivity;

public final class TrendingHashTagInjector implements Injector
{
    public final BaseActivity3 activity;
    
    @Override
    public final void inject(final Context context) {
        final BaseActivity3 activity = this.activity;
        // The flag is set before injecting, so a repeat call returns without injecting a second
        // time.
        if (!activity.injected) {
            activity.injected = true;
            final TrendingHashTagActivity_GeneratedInjector injector = (TrendingHashTagActivity_GeneratedInjector)activity.generatedComponent();
            // Fails with a ClassCastException if the activity is not a TrendingHashTagActivity.
            final TrendingHashTagActivity trendingActivity = (TrendingHashTagActivity)activity;
            injector.inject();
        }
    }

    public TrendingHashTagInjector(final BaseActivity3 activity) {
        this.activity = activity;
    }
}
