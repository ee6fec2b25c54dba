package obfuscated;

import androidx.lifecycle.Observer;

/**
 * The observers the code hands to LiveData (observe, MediatorLiveData sources) under this name:
 * a LiveData Observer, called with each new value.
 */
public interface ValueObserver<T> extends Observer<T> {
}
