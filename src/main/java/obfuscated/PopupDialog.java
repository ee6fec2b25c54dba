/*
 * Dialog for a long-press popup that routes back presses through the popup's setting.
 */
package obfuscated;

import android.content.Context;

import com.selravo.longpresspopup.BasePopupDialog;
import com.selravo.longpresspopup.LongPressPopup;

/** Dialog that hands back presses on to its popup. */
public final class PopupDialog extends BasePopupDialog {
    @Override
    public final void onBackPressed() {
        // When the popup disables back-press dismissal, the press is swallowed. Otherwise the
        // default handling runs and the popup's dialog is dismissed as well.
        if (popup.dismissOnBackPress) {
            super.onBackPressed();
            popup.dialog.dismiss();
        }
    }

    public PopupDialog(LongPressPopup longPressPopup, Context context, int themeResId) {
        super(context, themeResId);
        this.popup = longPressPopup;
    }

	public final LongPressPopup popup;
}
