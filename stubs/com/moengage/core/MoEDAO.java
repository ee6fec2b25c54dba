// Stand-in for the MoEngage SDK's com.moengage.core.MoEDAO (not served by any registry): the SDK's store.
// Only the members the app's files call: the time of the last notification click, kept in the SDK's
// SharedPreferences file (ConfigurationProvider's).
package com.moengage.core;

import android.content.Context;

public class MoEDAO {

    private static MoEDAO instance;
    private final Context context;

    private MoEDAO(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One store per application. */
    public static synchronized MoEDAO getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new MoEDAO(context);
        }
        return instance;
    }

    public void saveNotificationClick(long clickTime) {
        ConfigurationProvider.getInstance(context).getSharedPrefs().edit()
                .putLong("MOE_LAST_NOTIFICATION_CLICKED", clickTime).apply();
    }

}
