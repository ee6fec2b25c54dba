/*
 * Multicasts each accepted value to the observers subscribed at that moment. Observers are kept in
 * a copy-on-write array swapped by compare-and-set, so subscribe, remove and accept take no locks.
 * Subscribing adds a PublishDisposable, and disposing it sets its flag and removes it. accept
 * iterates one snapshot, so an observer added during delivery misses that value.
 */
package obfuscated;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends RelayBase<T> {
    /**
     * Shared sentinel for having no observers. remove returns early on it and swaps it back in
     * when the last observer leaves.
     */
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];

    public final AtomicReference<PublishDisposable<T>[]> observers = new AtomicReference<>(EMPTY);

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        PublishDisposable<T> disposable = new PublishDisposable<>(observer, this);
        // onSubscribe runs before the observer is added, so the observer may dispose at once. The
        // isDisposed check after the add covers that case.
        observer.onSubscribe(disposable);

        // Retry loop: if another thread changed the array between get and compareAndSet, the copy
        // is rebuilt from the fresh array.
        while (true) {
            PublishDisposable<T>[] current = observers.get();
            int n = current.length;

            @SuppressWarnings("unchecked")
            PublishDisposable<T>[] next = new PublishDisposable[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = disposable;

            if (observers.compareAndSet(current, next)) {
                // A dispose that ran before the add found nothing to remove, so the entry is
                // removed now.
                if (disposable.isDisposed()) {
                    remove(disposable);
                }
                return;
            }
        }
    }

    public final void remove(PublishDisposable<T> disposable) {
        while (true) {
            PublishDisposable<T>[] current = observers.get();
            if (current == EMPTY) {
                return;
            }
            int n = current.length;
            int index = -1;
            for (int i = 0; i < n; i++) {
                // Matches by identity, and only the first match is removed.
                if (current[i] == disposable) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            PublishDisposable<T>[] next;
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new PublishDisposable[n - 1];
                // Copies around the removed slot. For example, with n = 3 and index = 1, element 0
                // stays in slot 0 and element 2 moves to slot 1.
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            if (observers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public final void accept(T value) {
        // A null value throws NullPointerException before any observer sees it.
        Objects.requireNonNull(value, "value == null");
        for (PublishDisposable<T> disposable : observers.get()) {
            disposable.onNext(value);
        }
    }

    public static final class PublishDisposable<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;

        public final Observer<? super T> downstream;
        public final PublishSubject<T> parent;

        public PublishDisposable(Observer<? super T> downstream, PublishSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void onNext(T value) {
            // Skips delivery once disposed, which covers a dispose that lands after accept took
            // its snapshot.
            if (!get()) {
                downstream.onNext(value);
            }
        }

        @Override
        public void dispose() {
            // Only the first dispose call removes the entry; later calls do nothing.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
