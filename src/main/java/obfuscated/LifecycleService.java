/*
 * A Service that is also a LifecycleOwner: onCreate, onStart, onBind and onDestroy each hand
 * Lifecycle events to the registry, and getLifecycle returns its a field. Subclasses that override
 * the @CallSuper methods must call super, or those events are not sent.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

public class LifecycleService extends Service implements LifecycleOwner {
    public final androidx.lifecycle.l registry = new androidx.lifecycle.l(this);

    @Override
    @NonNull
    public final Lifecycle getLifecycle() {
        return this.registry.a;
    }

    @Override
    @CallSuper
    @Nullable
    public final IBinder onBind(@NonNull Intent intent) {
        // Binding is reported as ON_START; no IBinder is returned.
        this.registry.a(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    @CallSuper
    public void onCreate() {
        // ON_CREATE is sent before the superclass onCreate runs.
        this.registry.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        androidx.lifecycle.l dispatcher = this.registry;
        // ON_STOP goes first, then ON_DESTROY, both before the superclass onDestroy.
        dispatcher.a(Lifecycle.Event.ON_STOP);
        dispatcher.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public final void onStart(@Nullable Intent intent, int i) {
        this.registry.a(Lifecycle.Event.ON_START);
        super.onStart(intent, i);
    }

    @Override
    @CallSuper
    public int onStartCommand(@Nullable Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }
}
