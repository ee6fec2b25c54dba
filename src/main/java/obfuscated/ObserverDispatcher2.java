/*
 * Observer whose reaction depends on kind. Kind 0 shows a short error toast in the milestone
 * fragment and ignores the value; any other kind forwards the value to the host's loading state.
 */
package obfuscated;

import android.widget.Toast;

import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment;

public final class ObserverDispatcher2 implements ValueObserver {

    public final int kind;
    public final Object target;

    public ObserverDispatcher2(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                HealthMilestoneAndStreakFragment fragment = (HealthMilestoneAndStreakFragment) target;
                Toast.makeText(fragment.getContext(), "Some Error Occurred!", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                BindingHost host = (BindingHost) target;
                // The value must be a Boolean or null, otherwise the cast throws.
                host.loadingState.setValue((Boolean) obj);
                return;
            }
        }
    }
}
