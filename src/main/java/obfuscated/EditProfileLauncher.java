/*
 * When invoked, starts the activity from EditProfileActivity.newIntent for the stored user id,
 * launched from the held activity, and returns the Unit instance. The argument must be a Boolean
 * or null, or the cast fails.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.ui.activities.EditProfileActivity;

import java.util.Objects;

public final class EditProfileLauncher implements Function1 {
    public final HomeGenericActivity this$0;
    public final String $userId;

    public EditProfileLauncher(HomeGenericActivity $outer, String str) {
        this.this$0 = $outer;
        this.$userId = str;
    }

    @Override
    public final Object invoke(Object o) {
        Context activity = this.this$0;
        String str = this.$userId;
        Boolean bool = (Boolean) o;
        String tag = HomeGenericActivity.TAG;
        Objects.requireNonNull(activity);
        activity.startActivity(EditProfileActivity.newIntent(activity, str));
        return UnitType.INSTANCE;
    }
}
