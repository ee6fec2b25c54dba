/*
 * Connectivity callback that notifies a job queue network helper whenever the system reports a
 * network available. It passes along the context captured at construction.
 */
package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.birbit.android.jobqueue.network.NetworkUtilImpl;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
   public final NetworkUtilImpl jobNetworkListener;
   public final Context context;

   public NetworkAvailabilityCallback(NetworkUtilImpl jobNetworkListener, Context context) {
      this.jobNetworkListener = jobNetworkListener;
      this.context = context;
   }

   @Override
   public void onAvailable(Network network) {
      // Runs once for each network reported available, so several networks can trigger several
      // calls.
      this.jobNetworkListener.a(this.context);
   }
}
