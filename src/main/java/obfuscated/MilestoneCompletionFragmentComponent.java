package obfuscated;

import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneCompletionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of HealthMilestoneCompletionFragment (its Hilt base casts the fragment component to it); the fragment has no injected fields.
 */
@OriginatingElement(topLevelClass = HealthMilestoneCompletionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MilestoneCompletionFragmentComponent {
    void inject();
}
