package obfuscated;

import app.lanravo.scene.healthMilestone.cancelledAlarm.HealthAlarmCancelledFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of HealthAlarmCancelledFragment (its Hilt base casts the fragment component to it); the fragment has no injected fields.
 */
@OriginatingElement(topLevelClass = HealthAlarmCancelledFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealthAlarmCancelledFragmentComponent {
    void inject();
}
