package obfuscated;

/**
 * An observable that completes at once without emitting; {@link #call()} yields null.
 */
public final class NullCallable extends Observable<Object> implements ResultTask<Object> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NullCallable INSTANCE = new NullCallable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(RxObserver<? super Object> observer) {
        Completer.complete(observer);
    }
}
