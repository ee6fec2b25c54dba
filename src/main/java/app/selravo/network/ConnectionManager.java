/*
 * Sorts the device's connection into a NetworkSpeed bucket and shares it with the rest of the app.
 * detectNetworkSpeed makes a first estimate from the active network's type and subtype and caches
 * it in currentSpeed; once set, later calls return the cached value without checking again. The
 * instance registers itself with ConnectionClassManager, so measured bandwidth replaces
 * currentSpeed through onBandwidthStateChange. That method also copies the speed to
 * NetworkMgrUtils.networkSpeed and posts a NetworkSpeedEvent on the main thread.
 */
package app.selravo.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;

public class ConnectionManager implements ConnectionClassManager.ConnectionClassStateChangeListener {

    public static ConnectionManager instance;
    public final ConnectionClassManager connectionClassManager;
    public final DeviceBandwidthSampler bandwidthSampler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public NetworkSpeed currentSpeed = null;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls build just one
     * object.
     */
    public static synchronized ConnectionManager getInstance() {
        if (instance == null)
            instance = new ConnectionManager();
        return instance;
    }

    private ConnectionManager() {
        bandwidthSampler = DeviceBandwidthSampler.getInstance();
        connectionClassManager = ConnectionClassManager.getInstance();
        // Registering in the constructor means bandwidth updates reach the instance from the first
        // getInstance call onward.
        connectionClassManager.register(this);
    }


    public NetworkSpeed detectNetworkSpeed(Context context) {
        NetworkType networkType = NetworkMgrUtils.networkType;
        // A cached NO_CONNECTION is returned as well, so after one failed check this method keeps
        // reporting no connection until onBandwidthStateChange replaces currentSpeed.
        if (currentSpeed == null) {
            NetworkInfo activeNetwork;
            try {
                activeNetwork = ((ConnectivityManager) context.getSystemService
                        (Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            } catch (Exception e) {
                // Any failure in reaching the connectivity service is logged and cached as
                // NO_CONNECTION.
                NwMgrLogger.logException(e);
                currentSpeed = NetworkSpeed.NO_CONNECTION;
                return currentSpeed;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, connectivity depends on CustomNetworkCallback having recorded
                // a network through onAvailable; isConnected is not checked on this path.
                if (CustomNetworkCallback.getInstance().network == null) {
                    currentSpeed = NetworkSpeed.NO_CONNECTION;
                    return currentSpeed;
                } else if (activeNetwork == null) {
                    currentSpeed = NetworkSpeed.NO_CONNECTION;
                    return currentSpeed;
                }
            } else {
                if (activeNetwork == null || !activeNetwork.isConnected()) {
                    currentSpeed = NetworkSpeed.NO_CONNECTION;
                    return currentSpeed;
                }
            }

            // Wi-Fi gives FAST, and mobile on NR gives FAST. Mobile or WiMAX on LTE or IWLAN gives
            // GOOD. The listed 3G subtypes give AVERAGE, and CDMA, EDGE and GPRS give SLOW.
            // Anything else, such as WiMAX on a 3G subtype, falls through to AVERAGE.
            int netType = activeNetwork.getType();
            int netSubtype = activeNetwork.getSubtype();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                currentSpeed = NetworkSpeed.FAST;
            } else if (netType == ConnectivityManager.TYPE_MOBILE && netSubtype == TelephonyManager.NETWORK_TYPE_NR) {
                // 5G
                currentSpeed = NetworkSpeed.FAST;
            } else if ((netType == ConnectivityManager.TYPE_MOBILE || netType == ConnectivityManager.TYPE_WIMAX)
                    && (netSubtype == TelephonyManager.NETWORK_TYPE_LTE || netSubtype == TelephonyManager.NETWORK_TYPE_IWLAN)) {
                // LTE or IWLAN
                currentSpeed = NetworkSpeed.GOOD;
            } else if (netType == ConnectivityManager.TYPE_MOBILE &&
                    (netSubtype == TelephonyManager.NETWORK_TYPE_UMTS // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_HSPA // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_HSUPA // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_HSDPA // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_EHRPD // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_TD_SCDMA // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_HSPAP // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_EVDO_B // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_EVDO_0 // 3G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_EVDO_A)) {// 3G
                currentSpeed = NetworkSpeed.AVERAGE;
            } else if (netType == ConnectivityManager.TYPE_MOBILE &&
                    (netSubtype == TelephonyManager.NETWORK_TYPE_CDMA // 2G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_EDGE // 2G
                            || netSubtype == TelephonyManager.NETWORK_TYPE_GPRS)) {// 2G
                currentSpeed = NetworkSpeed.SLOW;
            } else
                currentSpeed = NetworkSpeed.AVERAGE; //default if above cases are not covered
        }
        return currentSpeed;
    }

    @Override
    public void onBandwidthStateChange(ConnectionQuality bandwidthState) {
        // quality ordinals run from the poorest (0) to the best (3)
        switch (bandwidthState.ordinal()) {
            // Any other ordinal leaves currentSpeed unchanged, so the posted event repeats the
            // previous value, which is null if nothing has set it yet.
            case 3:
                currentSpeed = NetworkSpeed.FAST;
                break;
            case 2:
                currentSpeed = NetworkSpeed.GOOD;
                break;
            case 1:
                currentSpeed = NetworkSpeed.AVERAGE;
                break;
            case 0:
                currentSpeed = NetworkSpeed.SLOW;
                break;
        }
        // The null check keeps the shared field from being overwritten with null.
        if (currentSpeed != null)
            NetworkMgrUtils.networkSpeed = currentSpeed;

        // The speed is copied into a final local so the posted task sends the value as of now,
        // even if currentSpeed changes before the main thread runs it.
        final NetworkSpeed speed = currentSpeed;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                NetworkSpeedEvent speedEvent = new NetworkSpeedEvent(speed);
                NetworkManager.bus.c(speedEvent);
            }
        });

        // Logged on the calling thread, possibly before the event is delivered.
        NwMgrLogger.logDebug("ConnMgr", "New ConnectionSpeed -> " + currentSpeed);
    }
}
