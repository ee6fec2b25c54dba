/*
 * Disposable that detaches a view's click listener at most once, guarded by an atomic flag.
 * dispose assumes the concrete instance is a ClickObservable.Listener and fails with
 * ClassCastException otherwise; when called off the main thread it posts the clearing to the main
 * scheduler.
 */
package obfuscated;

import android.os.Looper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ClearOnClickDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();
    
    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call through; later or concurrent calls return
        // without touching the view.
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((ClickObservable.Listener) this).view.setOnClickListener(null);
            }
            else {
                // Listener must be cleared on the main thread
                MainSchedulerHolder.getMainScheduler().scheduleDirect(new Runnable() {
                    @Override
                    public final void run() {
                        ((ClickObservable.Listener) ClearOnClickDisposable.this).view.setOnClickListener(null);
                    }
                });
            }
        }
    }
    
    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
