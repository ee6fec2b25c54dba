package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.model.beans.SharedPreferences;

import java.util.Objects;

/**
 * Click handler chosen by kind: 0 expects a UserProfilesFragment owner and its preferences.
 * (The camera screen's exit dialog listener that shared this class under the other kinds stands
 * in CameraExitClickListener.)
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
		}
	}
}
