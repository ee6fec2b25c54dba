/*
 * Handles a click by actionId. Id 0 forwards an ItemSelected event for the holder's current item
 * to reactionsLiveData. Any other id records a "btn_no" click on a
 * HealthMilestoneCompletionFragment. The target's type must match the id, or the cast fails.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.healthMilestone.milestone.HealthMilestoneCompletionFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                IncomingMessageViewHolder incomingMessageViewHolder = (IncomingMessageViewHolder) this.target;
                // getAdapterPosition returns -1 when the holder has no bound position, for example
                // while it is being removed, and such clicks are dropped.
                if (incomingMessageViewHolder.getAdapterPosition() != -1) {
                    incomingMessageViewHolder.reactionsLiveData.accept(new ViewHolderEvent.ItemSelected(incomingMessageViewHolder.currentItem()));
                    return;
                }
                return;
            default:
                HealthMilestoneCompletionFragment healthMilestoneCompletionFragment = (HealthMilestoneCompletionFragment) this.target;
                HealthMilestoneCompletionFragment.Companion companion = HealthMilestoneCompletionFragment.Companion;
                healthMilestoneCompletionFragment.trackItemClick("btn_no");
                return;
        }
    }
}
