/*
 * Service connection whose a() calls C() on the connected client's a field, ignores a
 * RemoteException, then unbinds itself from the stored context. Disconnects do nothing.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public final class BoundServiceConnection2 extends qd1 {
   public final Context context;

   public BoundServiceConnection2(Context context) {
      super();
      this.context = context;
   }

   @Override
   public final void a(@NonNull ComponentName componentName, @NonNull pd1 client) {
      try {
         client.a.C();
      } catch (RemoteException e) {
      }

      this.context.unbindService(this);
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
   }
}
