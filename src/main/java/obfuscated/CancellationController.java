/*
 * Makes cancellation one-shot and coordinated across threads. cancel flips the state under the
 * lock, then runs the listener and the platform CancellationSignal outside it. setOnCancelListener
 * waits for a cancel in progress, and if cancellation has already happened it fires the new
 * listener at once.
 */
package obfuscated;

import android.os.CancellationSignal;

import androidx.annotation.Nullable;

public final class CancellationController {
   public boolean canceled;
   public OnCancelListener onCancelListener;
   public CancellationSignal cancellationSignal;
   public boolean cancelInProgress;

   public final void cancel() {
      OnCancelListener listener;
      CancellationSignal signal;
      synchronized (this) {
         // A second cancel returns here, so the callbacks run at most once.
         if (this.canceled) {
            return;
         }

         this.canceled = true;
         this.cancelInProgress = true;
         listener = this.onCancelListener;
         signal = this.cancellationSignal;
      }

      // Callbacks run without holding the lock; the finally block clears the in-progress flag and
      // wakes waiters even if a callback throws.
      try {
         if (listener != null) {
            listener.onCancel();
         }

         if (signal != null) {
            signal.cancel();
         }
      } finally {
         synchronized (this) {
            this.cancelInProgress = false;
            notifyAll();
         }
      }
   }

   public final void setOnCancelListener(@Nullable OnCancelListener listener) {
      synchronized (this) {
         while (this.cancelInProgress) {
            try {
               wait();
            } catch (InterruptedException e) {
               // keep waiting until cancel() has finished
            }
         }

         // Setting the same listener again returns early, so that listener is not called a second
         // time.
         if (this.onCancelListener == listener) {
            return;
         }

         this.onCancelListener = listener;
         if (!this.canceled || listener == null) {
            return;
         }
      }

      // Like the callbacks in cancel, this runs outside the lock; it covers a listener set after
      // cancellation.
      listener.onCancel();
   }

   public interface OnCancelListener {
      void onCancel();
   }
}
