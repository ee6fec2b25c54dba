/*
 * Hilt entry point installed in the fragment component for ConfirmAlarmCancellationFragment; its
 * single inject method takes no argument and returns nothing.
 */
package obfuscated;

import app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAlarmCancellationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ConfirmAlarmCancellationFragment.class)
@GeneratedEntryPoint
public interface InjectorEntryPoint2 {
    void inject();
}
