// Stand-in for the helper the rich-notification module names common.utils.app.AppUtils (a rewritten name;
// it stands nowhere in the tree or the served libraries): the app's name as the launcher shows it.
package common.utils.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
