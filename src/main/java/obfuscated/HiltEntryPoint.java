/*
 * Declares a Hilt-generated entry point, installed in the fragment component and originating from
 * HealthSetupAlarmViewFragment, with one no-argument inject method.
 */
package obfuscated;

import app.lanravo.scene.healthMilestone.viewSetUpAlarm.HealthSetupAlarmViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HealthSetupAlarmViewFragment.class)
@GeneratedEntryPoint
public interface HiltEntryPoint {
    void inject();
}
