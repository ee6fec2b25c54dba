/*
 * Hilt-generated entry point in the singleton component; a DropOffAlarmReceiver instance gets its
 * dependencies injected by passing itself to inject.
 */
package obfuscated;

import app.selravo.core.dropoff.DropOffAlarmReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = DropOffAlarmReceiver.class)
@GeneratedEntryPoint
public interface DropOffAlarmEntryPoint {
    void inject(DropOffAlarmReceiver dropOffAlarmReceiver);
}
