/*
 * Reschedules a token refresh after a failed attempt, but only when the failure is a
 * FirebaseNetworkException; other exceptions are ignored. It updates the backoff and next-refresh
 * time on the refresh manager's BackgroundHandler, then posts that handler's refresh runnable with
 * the new delay.
 */
package obfuscated;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

public final class TokenRefreshFailureListener implements OnFailureListener {
  public final TokenRefreshManager refreshManager;

  public TokenRefreshFailureListener(TokenRefreshManager tokenRefreshManager) {
    this.refreshManager = tokenRefreshManager;
  }

  @Override
  public final void onFailure(Exception exc) {
    if (exc instanceof FirebaseNetworkException) {
      BackgroundHandler backgroundHandler = this.refreshManager.backgroundHandler;
      BackgroundHandler.logger.v("Failure to refresh token; scheduling refresh after failure");
      int i = (int) backgroundHandler.backoffSeconds;
      long j = 30;
      // Backoff doubles from 30 up to 960 seconds and then stays at 960, while any other value,
      // such as 0, restarts at 30. For example, 240 becomes 480, so the refresh runs 480000 ms
      // from now.
      if (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) {
        j = 2 * backgroundHandler.backoffSeconds;
      } else if (i == 960) {
        j = 960;
      }
      backgroundHandler.backoffSeconds = j;
      backgroundHandler.nextRefreshMillis = DefaultClock.getInstance().currentTimeMillis() + (1000 * backgroundHandler.backoffSeconds);
      Logger logger = BackgroundHandler.logger;
      StringBuilder sb = new StringBuilder();
      sb.append("Scheduling refresh for ");
      sb.append(backgroundHandler.nextRefreshMillis);
      logger.v(sb.toString());
      Handler handler = backgroundHandler.handler;
      Runnable runnable = backgroundHandler.refreshRunnable;
      long j2 = 1000 * backgroundHandler.backoffSeconds;
      handler.postDelayed(runnable, j2);
    }
  }
}
