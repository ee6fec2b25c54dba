package obfuscated;

import androidx.lifecycle.Observer;

import io.reactivex.annotations.NonNull;

public interface Subscribable<T>
{
    /**
     * Delivers T values to the observer. An observer of any supertype of T is accepted.
     */
    void subscribe(@NonNull Observer<? super T> observer);
}
