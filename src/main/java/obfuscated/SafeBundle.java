/*
 * Keeps its own clone of a Bundle and checks keys against it.
 */
package obfuscated;

import android.os.Bundle;

public final class SafeBundle {
	public static final LogHelper log = LogHelper.getInstance();
	public final Bundle bundle;

	public SafeBundle(Bundle bundle) {
		this.bundle = (Bundle) bundle.clone();
	}

	public final boolean hasKey(String str) {
		// A null key always yields false.
		return str != null && this.bundle.containsKey(str);
	}
}
