/*
 * Click handler for the cancel button of ConfirmAlarmCancellationFragment. It records a
 * "btn_cancel" click and dismisses the fragment, then notifies the fragment's listener. The
 * listener is told to go back when the fragment came from the streak view, and to show loading
 * otherwise. With no listener set, only the tracking and dismissal happen.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.healthMilestone.confirmCancelAlarm.ConfirmAlarmCancellationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final ConfirmAlarmCancellationFragment fragment;

    @Override
    public final void onClick(View view) {
        ConfirmAlarmCancellationFragment fragment = this.fragment;
        ConfirmAlarmCancellationFragment.Companion companion = ConfirmAlarmCancellationFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.trackItemClick("btn_cancel");
        fragment.dismiss();
        if (fragment.isComingFromStreakView) {
            ViewCallbacks listener = fragment.listener;
            if (listener != null) {
                listener.onBackPressed2();
            }
        } else {
            ViewCallbacks listener = fragment.listener;
            if (listener != null) {
                listener.showLoading();
            }
        }
    }

    public ConfirmCancelClickListener(ConfirmAlarmCancellationFragment fragment) {
        this.fragment = fragment;
    }
}
