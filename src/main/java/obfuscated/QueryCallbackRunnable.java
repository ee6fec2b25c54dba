package obfuscated;

import java.util.Collections;

/**
 * The query callback runnable that shared DispatchRunnable2 under type 0: tells a CursorRowHolder's
 * callback that the query finished.
 */
public final class QueryCallbackRunnable implements Runnable {
   public final Object target;

   public QueryCallbackRunnable(Object target) {
      this.target = target;
   }

   @Override
   public final void run() {
      RowQuery.Callback callback = ((CursorRowHolder)this.target).callback;
      Collections.emptyList();
      callback.onResult();
   }
}
