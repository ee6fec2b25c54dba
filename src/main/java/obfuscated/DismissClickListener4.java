/*
 * Click listener that closes the StreakDialogPopup it was given, whichever view was tapped.
 */
package obfuscated;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.lanravo.revamp.trellcash.StreakDialogPopup;

public final class DismissClickListener4 implements View.OnClickListener {
	public final StreakDialogPopup dialog;
	
	public DismissClickListener4(StreakDialogPopup dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View it) {
		// The popup is dismissed through its DialogFragment base class.
		DialogFragment dialog = this.dialog;
		dialog.dismiss();
	}
}
