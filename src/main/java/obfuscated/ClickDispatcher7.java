/*
 * Routes a view click to one of three actions chosen by kind: cancelling a Dialog, passing the
 * clicked view to a Function1, or notifying a HealthAlarmViewFragment's dismiss listener and
 * logging the click.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.scene.healthMilestone.viewAlarm.HealthAlarmViewFragment;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher7 implements View.OnClickListener {

    /**
     * Cast in onClick to the type kind requires, so a mismatched pair throws ClassCastException
     * only when clicked.
     */
    public final Object target;

    // Selects which click action runs
    public final int kind;

    public ClickDispatcher7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0 : {
                Dialog dialog = (Dialog) this.target;
                dialog.cancel();
                return;
            }

            case 1 : {
                Function1 callback = (Function1) this.target;
                callback.invoke(view);
                return;
            }

            // Every kind other than 0 or 1 lands here; the click is logged even when no listener
            // is set.
            default: {
                HealthAlarmViewFragment fragment = (HealthAlarmViewFragment) this.target;
                AlarmDismissListener dismissListener = fragment.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                fragment.logClick("btn_dismiss");
                return;
            }

        }
    }

}
