/*
 * Disposable that holds a Runnable and runs it from ReferenceDisposable's onDisposed hook.
 */
package obfuscated;

import io.reactivex.rxjava3.annotations.NonNull;

public final class RunnableDisposable extends ReferenceDisposable<Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override
    public String toString() {
        // Produces text such as RunnableDisposable(disposed=false, <runnable>), where the second
        // part is the held value's toString.
        StringBuilder builder = StringBuilderFactory.create("RunnableDisposable(disposed=");
        builder.append(isDisposed());
        builder.append(", ");
        builder.append(get());
        builder.append(")");
        return builder.toString();
    }

    @Override // obfuscated.ReferenceDisposable
    public void onDisposed(@NonNull Runnable runnable) {
        runnable.run();
    }

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }
}
