/*
 * A spinner adapter that can also supply a possibly null theme for its drop-down views and can be
 * released.
 */
package obfuscated;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;

public interface DropDownAdapter extends SpinnerAdapter {
	@Nullable
	Resources.Theme getDropDownViewTheme();
	void release();
}
