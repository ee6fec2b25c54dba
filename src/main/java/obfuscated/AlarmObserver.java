/*
 * Routes a value from an observed source to one of two fragments, and the kind chosen at
 * construction decides which. Kind 0 passes the value to the follow-and-watch fragment as an
 * action. Any other kind reads the alarm details' tasks and may set the alarm-setup fragment's
 * enabled flag. The stored fragment and the incoming value must be of the classes that the kind
 * expects, or the casts throw ClassCastException.
 */
package obfuscated;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.features.followandwatch.FollowAndWatchAction;
import app.lanravo.revamp.features.followandwatch.FollowAndWatchFragment;
import app.lanravo.scene.healthMilestone.HealthMilestoneModels$NetworkModels$HealthTasks;
import app.lanravo.scene.healthMilestone.HealthMilestoneModels$ViewModels$AlarmDetails;
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthAlarmSetUpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmObserver implements Observer2 {
  public final Fragment fragment;
  public final int kind;

public  AlarmObserver(final Fragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object obj) {
    // Only 0 is a named case, so every other kind value takes the alarm branch.
    switch (this.kind) {
    case 0:
      FollowAndWatchFragment.handleAction((FollowAndWatchFragment) this.fragment, (FollowAndWatchAction) obj);
      return;
    default:
      final HealthAlarmSetUpFragment healthAlarmSetUpFragment = (HealthAlarmSetUpFragment) this.fragment;
      final HealthMilestoneModels$ViewModels$AlarmDetails alarmDetails = (HealthMilestoneModels$ViewModels$AlarmDetails) obj;
      HealthAlarmSetUpFragment.Companion companion = HealthAlarmSetUpFragment.Companion;
      Intrinsics.checkNotNullParameter(healthAlarmSetUpFragment, "this$0");
      final HealthMilestoneModels$NetworkModels$HealthTasks tasks = alarmDetails.getTasks();
      // Null tasks or a null drink value both count as false.
      boolean drinkEnabled = false;
      if (tasks != null) {
        Boolean drink;
        if ((drink = tasks.getDrink()) == null) {
          drink = false;
        }
        drinkEnabled = drink;
      }
      final HealthMilestoneModels$NetworkModels$HealthTasks tasks2 = alarmDetails.getTasks();
      boolean breathEnabled;
      if (tasks2 != null) {
        Boolean breath;
        breathEnabled = ((breath = tasks2.getBreath()) == null) ? false :  breath;
      } else {
        breathEnabled = false;
      }
      // The flag is only ever set to true here and is never cleared. For example, drink true and
      // breath null gives breathEnabled false, so the flag keeps whatever value it had.
      if (drinkEnabled && breathEnabled) {
        healthAlarmSetUpFragment.isAlarmEnabled = true;
        return;
      }
      break;
    }
  }
}
