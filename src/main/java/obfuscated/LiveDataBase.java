/*
 * Abstract type that is both an RxJava Observable and an RxObserver of the same element type,
 * adding no members.
 */
package obfuscated;

public abstract class LiveDataBase<T> extends io.reactivex.Observable<T> implements RxObserver<T>
{
}
