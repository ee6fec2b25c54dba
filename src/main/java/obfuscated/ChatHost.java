package obfuscated;

import androidx.lifecycle.LifecycleObserver;

/**
 * Marks a class whose annotated lifecycle methods (OnLifecycleEvent) a Lifecycle calls once it is added as an
 * observer: the Application (process lifecycle) and the player helpers.
 */
public interface ChatHost extends LifecycleObserver {
}
