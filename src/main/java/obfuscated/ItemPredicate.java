/*
 * Three yes-or-no checks that implementers answer for a Disposable item.
 */
package obfuscated;

public interface ItemPredicate {
    boolean accepts(io.reactivex.disposables.Disposable item);

    boolean canHandle(io.reactivex.disposables.Disposable item);

    boolean isEligible(io.reactivex.disposables.Disposable item);
}
