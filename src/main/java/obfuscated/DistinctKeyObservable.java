/*
 * Emits each upstream value unless its key equals the key of the value just before it, comparing
 * by reference or by equals. The observer keeps the previous key in lastKey and hasLastKey. In the
 * normal path onNext does the filtering. In fused mode onNext passes signals through, and poll
 * applies the same filtering as it drains the queue.
 */
package obfuscated;

import io.reactivex.annotations.Nullable;

/**
 * Filters out subsequent and repeating elements.
 *
 * @param <T> the value type
 */
public final class DistinctKeyObservable<T, K> extends UpstreamOperator<T, T> {

    public final ThrowingFunction<? super T, K> keySelector;

    public DistinctKeyObservable(kt5 source) {
        super(source);
        // Key selection is fixed to KeyFunctions.IDENTITY; this constructor takes no other
        // selector.
        this.keySelector = (ThrowingFunction<? super T, K>) KeyFunctions.IDENTITY;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        source.a(new DistinctKeyObserver<T, K>(observer, keySelector));
    }

    public static final class DistinctKeyObserver<T, K> extends BasicFuseableSubscriber2<T, T> {
        public final ThrowingFunction<? super T, K> keySelector;

        public K lastKey;

        public boolean hasLastKey;

        public DistinctKeyObserver(RxObserver<? super T> actual,
                                   ThrowingFunction<? super T, K> keySelector) {
            super(actual);
            this.keySelector = keySelector;
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            // In fused mode the downstream pulls values through poll, so the filtering happens
            // there instead.
            if (sourceMode != 0) {
                downstream.onNext(value);
                return;
            }

            K key;
            try {
                key = keySelector.apply(value);

                if (hasLastKey) {
                    boolean equiv = lastKey == key || (lastKey != null && lastKey.equals(key));
                    // The key is stored even when it matches, so each value is compared with the
                    // one right before it. Keys A, A, B, A emit A, B, A.
                    lastKey = key;
                    if (equiv) {
                        return;
                    }
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (Throwable e) {
                // An exception from the key selector is handed to fail, and the value is not
                // emitted.
                fail(e);
                return;
            }

            downstream.onNext(value);
        }

        @Override
        public int requestFusion(int mode) {
            return transitionFusion();
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            // Drops matching values in a loop until one differs or the queue is empty. An
            // exception from the selector propagates to the caller.
            for (;;) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);
                if (!hasLastKey) {
                    hasLastKey = true;
                    lastKey = key;
                    return v;
                }

                if (!(lastKey == key || (lastKey != null && lastKey.equals(key)))) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
            }
        }
    }
}
