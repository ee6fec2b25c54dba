/*
 * Click handler that starts loading milestone state for HealthMilestoneAndStreakFragment. On the
 * first click it sets the start-task title, marks the fragment as having requested data, launches
 * LoadMilestoneStateCoroutine in the view model's scope, hides labelText, shows emptyText, calls h
 * on the animation and tracks the tap_to_drink event.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneAndStreakFragment;
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class StartTaskClickListener implements View.OnClickListener {
    public final HealthMilestoneAndStreakFragment fragment;

    public StartTaskClickListener(HealthMilestoneAndStreakFragment healthMilestoneAndStreakFragment) {
        this.fragment = healthMilestoneAndStreakFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HealthMilestoneAndStreakFragment healthMilestoneAndStreakFragment = this.fragment;
        HealthMilestoneAndStreakFragment.Companion companion = HealthMilestoneAndStreakFragment.Companion;
        Intrinsics.checkNotNullParameter(healthMilestoneAndStreakFragment, "this$0");
        // Once hasRequestedData is true, every later click returns here, so nothing is launched
        // again while the flag stays set.
        if (healthMilestoneAndStreakFragment.hasRequestedData) {
            return;
        }
        HealthTasksBinding healthTasksBinding = healthMilestoneAndStreakFragment.binding;
        // A null binding throws here, before the flag is set or anything is launched.
        Intrinsics.checkNotNull(healthTasksBinding);
        healthTasksBinding.titleText.setText(healthMilestoneAndStreakFragment.getString(R.string.text_health_start_task));
        HealthTasksBinding healthTasksBinding2 = healthMilestoneAndStreakFragment.binding;
        Intrinsics.checkNotNull(healthTasksBinding2);
        healthMilestoneAndStreakFragment.hasRequestedData = true;
        HealthTasksViewModel viewModel = healthMilestoneAndStreakFragment.getViewModel();
        // z is always true at this point, because the flag was set two lines earlier; isDataLoaded
        // is passed as it currently stands.
        boolean z = healthMilestoneAndStreakFragment.hasRequestedData;
        boolean z2 = healthMilestoneAndStreakFragment.isDataLoaded;
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LoadMilestoneStateCoroutine(z, z2, viewModel, null), 3);
        healthTasksBinding2.labelText.setVisibility(View.GONE);
        healthTasksBinding2.emptyText.setVisibility(View.VISIBLE);
        healthTasksBinding2.lottieAnimation.h();
        healthMilestoneAndStreakFragment.trackItemClick("tap_to_drink");
    }
}
