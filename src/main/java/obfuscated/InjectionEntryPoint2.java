/*
 * Generated Hilt entry point installed in the fragment component for the health alarm view
 * fragment; its inject method takes no target argument.
 */
package obfuscated;

import app.lanravo.scene.healthMilestone.viewAlarm.HealthAlarmViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HealthAlarmViewFragment.class)
@GeneratedEntryPoint
public interface InjectionEntryPoint2 {
    void inject();
}
