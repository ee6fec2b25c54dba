package obfuscated;

import android.os.IBinder;

/**
 * Turns a service's binder into the interface the caller talks to (ServiceInterfaceFactory, and
 * RatingFeedbackHelper for the split-install service).
 */
public interface BinderFactory {
    Object asInterface(IBinder binder);
}
