/*
 * Ties one listener to a shared connectivity registry: onStart adds it and onStop removes it, both
 * while holding the registry's lock. The registry's monitor is registered when a listener arrives
 * and it is not yet registered. It is unregistered once the last listener leaves.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ListenerLifecycleObserver implements BooleanCallbackHost {
   public final Context appContext;
   public final BooleanCallbackHost.BooleanListener listener;

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
      ConnectivityReceiverRegistry registry = ConnectivityReceiverRegistry.getInstance(this.appContext);
      BooleanCallbackHost.BooleanListener listener = this.listener;
      synchronized (registry) {
         registry.listeners.add(listener);
         if (!registry.isConnected && !registry.listeners.isEmpty()) {
            // The result of register() is kept, so a false return leaves isConnected false and the
            // next onStart tries again.
            registry.isConnected = registry.connectivityMonitor.register();
         }
      }
   }

   @Override
   public final void onStop() {
      ConnectivityReceiverRegistry registry = ConnectivityReceiverRegistry.getInstance(this.appContext);
      BooleanCallbackHost.BooleanListener listener = this.listener;
      synchronized (registry) {
         registry.listeners.remove(listener);
         if (registry.isConnected && registry.listeners.isEmpty()) {
            registry.connectivityMonitor.unregister();
            registry.isConnected = false;
         }
      }
   }

   public ListenerLifecycleObserver(@NonNull Context context, @NonNull BooleanCallbackHost.BooleanListener listener) {
      // Only the application context is kept, not the context passed in, and every registry lookup
      // uses it.
      this.appContext = context.getApplicationContext();
      this.listener = listener;
   }
}
