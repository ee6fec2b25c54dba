/*
 * The constructor creates a main-looper Handler and keeps no reference to it.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadInitializer extends InitializerHost.Initializer
{
    public MainThreadInitializer()
    {
        new Handler(Looper.getMainLooper());
    }
}
