/*
 * Holds one shared LifecycleOwner whose getLifecycle returns the static AppLifecycle.lifecycle
 * field, so observers can attach to it.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class AppLifecycleOwner implements LifecycleOwner
{
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    
    @Override
    public final Lifecycle getLifecycle() {
        return AppLifecycle.lifecycle;
    }
}
