package obfuscated;

import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of HealthMilestoneAndStreakFragment (its Hilt base casts the fragment component to it); the fragment has no injected fields.
 */
@OriginatingElement(topLevelClass = HealthMilestoneAndStreakFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MilestoneStreakFragmentComponent {
    void inject();
}
