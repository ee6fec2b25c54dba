/*
 * When the activity's context becomes available, injects NotificationActivity through its
 * Hilt-generated component. The activity's injected flag limits this to once, even if the listener
 * fires again. The activity must be a NotificationActivity and the component a
 * NotificationEntryPoint, or the casts fail.
 */
package obfuscated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lanravo.revamp.activity.notification.NotificationActivity;

public final class NotificationInjector implements OnContextAvailableListener {
    public final ComponentAppCompatActivity activity;

    public NotificationInjector(ComponentAppCompatActivity componentAppCompatActivity) {
        this.activity = componentAppCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentAppCompatActivity viewModelsAppCompatActivity = this.activity;
        if (!viewModelsAppCompatActivity.injected) {
            viewModelsAppCompatActivity.injected = true;
            ((NotificationEntryPoint) viewModelsAppCompatActivity.generatedComponent()).injectNotificationActivity((NotificationActivity) viewModelsAppCompatActivity);
        }
    }
}
