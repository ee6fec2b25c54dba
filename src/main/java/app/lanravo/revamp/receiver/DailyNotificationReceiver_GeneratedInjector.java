/*
 * Entry point installed in Hilt's singleton component. Its method fills the @Inject members of a
 * DailyNotificationReceiver, and Hilt_DailyNotificationReceiver calls it once, on the first
 * onReceive.
 */
package app.lanravo.revamp.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyNotificationReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface DailyNotificationReceiver_GeneratedInjector {
  void injectDailyNotificationReceiver(DailyNotificationReceiver dailyNotificationReceiver);
}
