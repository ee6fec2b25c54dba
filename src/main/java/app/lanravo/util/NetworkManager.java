/*
 * Answers whether the device has a network, using the active NetworkInfo from the
 * ConnectivityManager. The answer defaults to true and turns false only when there is no active
 * network, or the active one is neither available nor connected nor connecting.
 */
package app.lanravo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager {

    /**
     * Checks internet connectivity
     *
     * @param paramContext Context
     * @return true/false
     */
    public static boolean isNetworkAvailable(Context paramContext) {
        // Starting at true means a null context, or an exception from the system service, answers
        // true.
        boolean result = true;

        try {
            if (paramContext != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo localNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                // Any one of the three flags is enough to keep the result true.
                if (localNetworkInfo != null && (localNetworkInfo.isAvailable() || localNetworkInfo.isConnectedOrConnecting() || localNetworkInfo.isConnected())) {

                } else result = false;

            }
        } catch (Exception localException) {


        }

        return result;
    }

}
