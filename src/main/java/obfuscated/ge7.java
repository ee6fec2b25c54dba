/*
 * Process-wide connectivity watcher created once from the application context. It picks a
 * network-callback monitor on API 24 and later, or a broadcast-receiver monitor below that. Both
 * monitors report a connected/disconnected boolean to one listener, which fans it out to a
 * snapshot of `listeners`. The listener set and `isRegistered` are guarded by the instance lock.
 * Each monitor's `register` records the current state and returns false if the platform refuses
 * the registration, and `unregister` must follow a successful `register`.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ge7 {
    /**
     * Volatile for double-checked creation in `getInstance`.
     */
    public static volatile ge7 instance;
    @GuardedBy("this")
    public final HashSet listeners = new HashSet();
    @GuardedBy("this")
    public boolean isRegistered;
    public final ConnectivityMonitorListener connectivityMonitor;

    public static ge7 getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ge7.class) {
                if (instance == null) {
                    // Uses the application context so the singleton does not hold on to the
                    // caller's context.
                    instance = new ge7(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public interface ConnectivityMonitorListener {
        void unregister();

        boolean register();
    }

    public ge7(@NonNull Context context) {
        ConnectivityManagerSupplier supplier = new ConnectivityManagerSupplier(context);
        MemoizedSupplier memoizedSupplier = new MemoizedSupplier(supplier);
        BooleanCallbackHost.BooleanListener booleanListener = new BooleanCallbackHost.BooleanListener() {

            @Override
            public final void onChanged(boolean bl) {
                ArrayList arrayList;
                synchronized (ge7.this) {
                    // Copies the set under the lock and calls listeners outside it. Listeners can
                    // then change the set during a callback without
                    // ConcurrentModificationException, and slow listeners do not block other users
                    // of the lock.
                    arrayList = new ArrayList(ge7.this.listeners);
                }
                Iterator<BooleanCallbackHost.BooleanListener> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onChanged(bl);
                }
            }
        };
        // API 24 is the first level with `registerDefaultNetworkCallback`. Older levels fall back
        // to the connectivity broadcast.
        if (Build.VERSION.SDK_INT >= 24) {
            this.connectivityMonitor = new NetworkCallbackConnectivityMonitor((Supplier) memoizedSupplier, booleanListener);
        } else {
            this.connectivityMonitor = new BroadcastConnectivityMonitor(context, (Supplier) memoizedSupplier, booleanListener);
        }
    }

    @RequiresApi(api = 24)
    public static final class NetworkCallbackConnectivityMonitor implements ConnectivityMonitorListener {
        /**
         * Set from the active network at `register` time.
         */
        public boolean isConnected;
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

            @Override
            public final void onAvailable(@NonNull Network network) {
                // `this` here is the anonymous NetworkCallback, not the monitor. The change is
                // handed off as a task carrying true rather than handled on the callback's thread.
                ThreadHelper.postToMain(new NetworkChangeTask(this, true));
            }

            @Override
            public final void onLost(@NonNull Network network) {
                ThreadHelper.postToMain(new NetworkChangeTask(this, false));
            }
        };
        public final Supplier<ConnectivityManager> connectivityManagerSupplier;
        public final BooleanCallbackHost.BooleanListener listener;

        public NetworkCallbackConnectivityMonitor(Supplier<ConnectivityManager> supplier, BooleanCallbackHost.BooleanListener booleanListener) {
            this.connectivityManagerSupplier = supplier;
            this.listener = booleanListener;
        }

        @Override
        @SuppressLint("MissingPermission")
        public final boolean register() {
            boolean z;

            // Connected means an active network exists at all. Whether it has internet access is
            // not checked.
            if (this.connectivityManagerSupplier.get().getActiveNetwork() != null) {
                z = true;
            } else {
                z = false;
            }
            this.isConnected = z;
            try {
                // A RuntimeException from registration becomes a false result instead of
                // propagating. `isConnected` has already been updated either way.
                this.connectivityManagerSupplier.get().registerDefaultNetworkCallback(this.networkCallback);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public final void unregister() {
            // Android throws IllegalArgumentException if the callback was never registered, so
            // call this only after `register` returned true.
            this.connectivityManagerSupplier.get().unregisterNetworkCallback(this.networkCallback);
        }
    }

    public static final class BroadcastConnectivityMonitor implements ConnectivityMonitorListener {
        public boolean isConnected;
        public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

            @Override
            public final void onReceive(@NonNull Context context, Intent intent) {
                BroadcastConnectivityMonitor monitor = BroadcastConnectivityMonitor.this;
                // Only transitions reach the listener. For example, false then true notifies once,
                // and repeated broadcasts that still read true notify nothing.
                boolean wasConnected = monitor.isConnected;
                monitor.isConnected = monitor.isNetworkConnected();
                if (wasConnected != BroadcastConnectivityMonitor.this.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        BroadcastConnectivityMonitor loggedMonitor = BroadcastConnectivityMonitor.this;
                        boolean unused = loggedMonitor.isConnected;
                    }
                    BroadcastConnectivityMonitor notifiedMonitor = BroadcastConnectivityMonitor.this;
                    notifiedMonitor.listener.onChanged(notifiedMonitor.isConnected);
                }
            }
        };
        public final Context context;
        public final Supplier<ConnectivityManager> connectivityManagerSupplier;
        public final BooleanCallbackHost.BooleanListener listener;

        public BroadcastConnectivityMonitor(Context context2, Supplier<ConnectivityManager> supplier, BooleanCallbackHost.BooleanListener booleanListener) {
            // Stores the application context, so the receiver is registered against it and not the
            // caller's context.
            this.context = context2.getApplicationContext();
            this.connectivityManagerSupplier = supplier;
            this.listener = booleanListener;
        }

        @Override
        public final boolean register() {
            this.isConnected = isNetworkConnected();
            try {
                // A SecurityException from registration becomes a false result.
                this.context.registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }

        // Treats a failing lookup as connected.
        @SuppressLint("MissingPermission")
        public final boolean isNetworkConnected() {
            try {
                NetworkInfo activeNetworkInfo = this.connectivityManagerSupplier.get().getActiveNetworkInfo();
                // No active network info counts as disconnected, as does info that reports not
                // connected.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    return false;
                }
                return true;
            } catch (RuntimeException e) {
                return true;
            }
        }

        @Override
        public final void unregister() {
            // Android throws IllegalArgumentException if the receiver is not registered, so call
            // this only after `register` returned true.
            this.context.unregisterReceiver(this.connectivityReceiver);
        }
    }
}
