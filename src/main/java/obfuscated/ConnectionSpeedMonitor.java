/*
 * Keeps one process-wide connection speed estimate, cached in connectionSpeed. The estimate comes
 * from two sources. SignalQualityManager callbacks map each quality to a speed, publish it to
 * NetworkQuality and post a SpeedChangeNotifier on the main thread. getConnectionSpeed returns the
 * cached value, and only when there is none does it work out a speed from the active network's
 * type and subtype.
 */
package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class ConnectionSpeedMonitor implements SignalQualityManager.Listener
{
    /**
     * Created lazily by the synchronized getInstance.
     */
    public static ConnectionSpeedMonitor connectionSpeedMonitor;
    /**
     * Bound to the main looper, so SpeedChangeNotifier runs on the UI thread.
     */
    public static final Handler mainHandler;
    /**
     * Stays null until the first quality callback or getConnectionSpeed call. Once set,
     * getConnectionSpeed returns it without querying the system again.
     */
    public ConnectionSpeed connectionSpeed;
    public final BandwidthSampler dispatcher;
    public final SignalQualityManager networkMonitor;
    
    @Override
    public final void onNetworkQualityChanged(final SignalQuality signalQuality) {
        switch (signalQuality) {
            case EXCELLENT: {
                this.connectionSpeed = ConnectionSpeed.FAST;
                break;
            }
            case GOOD: {
                this.connectionSpeed = ConnectionSpeed.GOOD;
                break;
            }
            case MODERATE: {
                this.connectionSpeed = ConnectionSpeed.AVERAGE;
                break;
            }
            case POOR: {
                this.connectionSpeed = ConnectionSpeed.SLOW;
                break;
            }
            // Qualities not listed leave the previous speed unchanged.
            default: {
                break;
            }
        }
        final ConnectionSpeed connectionSpeed = this.connectionSpeed;
        if (connectionSpeed != null) {
            // The shared value is only overwritten with a non-null speed.
            NetworkQuality.connectionSpeed = connectionSpeed;
        }
        // The notifier is posted even when the speed is still null.
        ConnectionSpeedMonitor.mainHandler.post(new SpeedChangeNotifier(connectionSpeed));
        Objects.toString(this.connectionSpeed);
    }

    public final void release() {
        final BandwidthSampler dispatcher = this.dispatcher;
        // the last caller stops sampling
        if (dispatcher.samplingCounter.decrementAndGet() == 0) {
            dispatcher.handler.sendEmptyMessage(2);
        }
    }

    public ConnectionSpeedMonitor() {
        this.connectionSpeed = null;
        this.dispatcher = BandwidthSampler.Holder.instance;
        this.networkMonitor = SignalQualityManager.Holder.instance;
        final SignalQualityManager networkMonitor = this.networkMonitor;
        // Each instance registers itself, so it gets quality callbacks from then on.
        networkMonitor.listeners.add(this);
        final SignalQuality currentQuality = networkMonitor.currentQuality.get();
    }

    public static synchronized ConnectionSpeedMonitor getInstance() {
        if (ConnectionSpeedMonitor.connectionSpeedMonitor == null) {
            ConnectionSpeedMonitor.connectionSpeedMonitor = new ConnectionSpeedMonitor();
        }
        return ConnectionSpeedMonitor.connectionSpeedMonitor;
    }
    
    public final ConnectionSpeed getConnectionSpeed(final Context context) {
        final ConnectionType connectionType = NetworkQuality.connectionType;
        if (this.connectionSpeed == null) {
            final NetworkInfo activeNetworkInfo;
            try {
                activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            }
            catch (Exception ex) {
                // If the connectivity service cannot be reached, the result is cached as
                // NO_CONNECTION.
                this.connectionSpeed = ConnectionSpeed.NO_CONNECTION;
                return this.connectionSpeed;
            }
            // From API 24 on, a connection needs a network from NetworkMonitor and non-null
            // network info, and isConnected is not checked. Older versions rely on isConnected
            // instead.
            if (Build.VERSION.SDK_INT >= 24) {
                if (NetworkMonitor.getInstance().network == null) {
                    this.connectionSpeed = ConnectionSpeed.NO_CONNECTION;
                    return this.connectionSpeed;
                }
                if (activeNetworkInfo == null) {
                    this.connectionSpeed = ConnectionSpeed.NO_CONNECTION;
                    return this.connectionSpeed;
                }
            }
            else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                this.connectionSpeed = ConnectionSpeed.NO_CONNECTION;
                return this.connectionSpeed;
            }
            final int type = activeNetworkInfo.getType();
            final int subtype = activeNetworkInfo.getSubtype();
            // Type 1 is ConnectivityManager.TYPE_WIFI, so it is FAST whatever the subtype. Type 0
            // is TYPE_MOBILE, which is rated by its subtype below.
            if (type == 1) {
                this.connectionSpeed = ConnectionSpeed.FAST;
            }
            else if (type == 0 && subtype == 20) {
                this.connectionSpeed = ConnectionSpeed.FAST;
            }
            else if ((type == 0 || type == 6) && (subtype == 13 || subtype == 18)) {
                this.connectionSpeed = ConnectionSpeed.GOOD;
            }
            else if (type == 0 && (subtype == 14 || subtype == 12 || subtype == 8 || subtype == 10 || subtype == 9 || subtype == 17 || subtype == 3 || subtype == 5 || subtype == 15 || subtype == 6)) {
                this.connectionSpeed = ConnectionSpeed.AVERAGE;
            }
            else if (type == 0 && (subtype == 1 || subtype == 2 || subtype == 4)) {
                this.connectionSpeed = ConnectionSpeed.SLOW;
            }
            else {
                // Any type and subtype pair not matched above counts as AVERAGE.
                this.connectionSpeed = ConnectionSpeed.AVERAGE;
            }
        }
        return this.connectionSpeed;
    }
    
    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
