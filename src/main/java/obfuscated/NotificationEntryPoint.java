package obfuscated;

import app.lanravo.revamp.activity.notification.NotificationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component; NotificationInjector calls it once to fill
 * NotificationActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationEntryPoint {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
