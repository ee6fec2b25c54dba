/*
 * Prepares a connection to the store's in-app review service for this app's package. The
 * connection state is created only when ReviewAvailability reports the service as available.
 * Otherwise manager stays null, so callers must check it.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

public final class InAppReviewManager {
   public static final Logger3 LOGGER = new Logger3("ReviewService");
   public final String packageName;
   @Nullable
   public ServiceConnectionState<IEventService> manager;

   public InAppReviewManager(Context context) {
      this.packageName = context.getPackageName();
      if (ReviewAvailability.isAvailable(context)) {
         Intent intent = (new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")).setPackage("com.android.vending");
         this.manager = new ServiceConnectionState<>(context, LOGGER, "com.google.android.finsky.inappreviewservice.InAppReviewService", intent, CrashReporterHost.INSTANCE);
      }

   }
}
