/*
 * Entry point in Hilt's singleton component that injects a DropOffAlarmReceiver's @Inject fields,
 * such as pushListener, when Hilt_DropOffAlarmReceiver first handles a broadcast.
 */
package app.lanravo.revamp.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DropOffAlarmReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface DropOffAlarmReceiver_GeneratedInjector {
  void injectDropOffAlarmReceiver(DropOffAlarmReceiver dropOffAlarmReceiver);
}
