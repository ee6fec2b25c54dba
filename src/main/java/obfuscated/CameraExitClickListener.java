package obfuscated;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import java.util.Objects;

/**
 * The camera screen's exit dialog listener (it shared ActionClickListener4 under the kinds other
 * than 0): dismisses the dialog, logs the exit and goes back to the home screen. The owner is a
 * RecordedActivity and the extra its Dialog.
 */
public final class CameraExitClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object extra;

	public CameraExitClickListener(Object owner, Object extra, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			default: {
				ComponentActivity owner = (RecordedActivity) this.owner;
				Dialog dialog = (Dialog) this.extra;
				int defaultFlags = RecordedActivity.defaultFlags;
				Objects.requireNonNull(owner);
				// The dialog is dismissed before logging and leaving the camera screen.
				dialog.dismiss();
				Selravo.getInstance2().getAppComponent().trackEvent("exit", "", "camera", "", AnalyticsCommonParams.getCommonParams(), "", "", "Vlogging_Camera", "");
				Intent intent = new Intent(owner, HomeGenericActivity.class);
				// CLEAR_TOP drops activities above an existing home instance instead of stacking
				// another.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				owner.startActivityForResult(intent, 0);
				return;
			}
		}
	}
}
