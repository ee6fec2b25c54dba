package obfuscated;

import android.content.DialogInterface;

/**
 * Clears the dialog's showing state and active dialog on dismiss. It then notifies the listener
 * only when the option value has text.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final OptionDialog dialog;
    public final OptionDialog.Listener listener;
    public final OptionDialog.Option info;

    public DismissListener(OptionDialog optionDialog, OptionDialog.Listener listener, OptionDialog.Option option) {
        this.dialog = optionDialog;
        this.listener = listener;
        this.info = option;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        OptionDialog optionDialog = this.dialog;
        optionDialog.showing = false;
        optionDialog.activeDialog = null;
        OptionDialog.Listener listener = this.listener;
        if (listener != null) {
            if (this.dialog.confirmed) {
                String str = this.info.value;
                // The listener is cast to OptionListener, so another Listener type throws
                // ClassCastException.
                OptionListener optionListener = (OptionListener) listener;
                if (StringChecks.hasText(str)) {
                    optionListener.onDismissed();
                }
            } else {
                String str2 = this.info.value;
                OptionListener optionListener = (OptionListener) listener;
                if (StringChecks.hasText(str2)) {
                    optionListener.onDismissed();
                }
            }
        }
    }
}
