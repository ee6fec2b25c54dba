/*
 * Single-method callback that receives a DisposableEmitter and may throw any Throwable.
 */
package obfuscated;

import io.reactivex.rxjava3.annotations.NonNull;

@FunctionalInterface
public interface EmitterSubscriber<T> {
    void subscribe(@NonNull DisposableEmitter<T> emitter) throws Throwable;
}
