package obfuscated;

import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of the health alarm set-up fragment (fragment component).
 */
@OriginatingElement(topLevelClass = HealthAlarmSetUpFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface InjectionEntryPoint {
    void inject();
}
