/*
 * Declares a source that hands its outcome to a SingleObserver, which gets one T value or an
 * error.
 */
package obfuscated;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;

public interface Subscribable<T>
{
    void subscribe(@NonNull SingleObserver<? super T> observer);
}
