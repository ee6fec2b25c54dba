/*
 * Lifecycle callbacks for a ChatHost. Every callback except onStart receives the LifecycleOwner.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener3 extends ChatHost {
    void onCreate(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onStart();

    void onStop(LifecycleOwner owner);
}
