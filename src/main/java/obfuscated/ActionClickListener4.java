package obfuscated;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import java.util.Objects;

/**
 * Click handler for two screens, chosen by kind. Any kind other than 0 expects a RecordedActivity
 * owner and a Dialog extra.
 */
public final class ActionClickListener4 implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object extra;

	public ActionClickListener4(Object owner, Object extra, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				UserProfilesFragment owner = (UserProfilesFragment) this.owner;
				SharedPreferences prefs = (SharedPreferences) this.extra;
				String currentUserId = UserProfilesFragment.currentUserId;
				Objects.requireNonNull(owner);
				String statisticsLink = prefs.getStatisticsLink();
				Boolean b = Boolean.TRUE;
				// Opens the statistics link with both flags true.
				owner.openWebPage(statisticsLink, b, b);
				return;
			}
			default: {
				ComponentActivity owner = (RecordedActivity) this.owner;
				Dialog dialog = (Dialog) this.extra;
				int defaultFlags = RecordedActivity.defaultFlags;
				Objects.requireNonNull(owner);
				// The dialog is dismissed before logging and leaving the camera screen.
				dialog.dismiss();
				Selravo.getInstance2().getAppComponent().logClick("exit", "", "camera", "", ConfigHelper.get(), "", "", "Vlogging_Camera", "");
				Intent intent = new Intent(owner, HomeGenericActivity.class);
				// 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. It drops activities above an
				// existing home instance instead of stacking another.
				intent.addFlags(67108864);
				owner.startActivityForResult(intent, 0);
				return;
			}
		}
	}
}
