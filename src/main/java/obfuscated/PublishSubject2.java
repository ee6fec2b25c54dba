/*
 * A subject that forwards each value, error or completion to every observer subscribed at that
 * moment. Observers sit in an array behind an AtomicReference that is replaced, never modified in
 * place, by copy-on-write with compare-and-set. Subscribing adds an entry and disposing removes
 * one. onComplete and onError swap in the TERMINATED array, so later subscribers are told at once
 * of the stored error or of completion. Each observer's PublishDisposable flag stops delivery once
 * it is disposed.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2<T> extends dq7<T> {
    /**
     * TERMINATED and EMPTY_SUBSCRIBERS are both empty but distinct instances, and all checks
     * compare them by identity, so they must stay separate arrays.
     */
    public static final PublishSubject2.PublishDisposable[] TERMINATED = new PublishSubject2.PublishDisposable[0];
    public static final PublishSubject2.PublishDisposable[] EMPTY_SUBSCRIBERS = new PublishSubject2.PublishDisposable[0];
    /**
     * Written in onError before the swap to TERMINATED and left null by onComplete; b uses it to
     * choose between onError and onComplete for late subscribers.
     */
    public Throwable error;
    public final AtomicReference<PublishSubject2.PublishDisposable<T>[]> subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);

    @Override
    public final void b(qt5<? super T> observer) {
        // The disposable reaches the observer before it is added, so the observer may dispose
        // during onSubscribe; that case is handled after the add loop.
        PublishSubject2.PublishDisposable disposable = new PublishSubject2.PublishDisposable<>(observer, this);
        observer.onSubscribe(disposable);
        int length = 0;
        boolean added = false;

        // Copy the current array plus the new entry and CAS it in, retrying from the fresh array
        // if another thread changed it; with 2 subscribers the new array has 3, the new one at
        // index 2.
        while (true) {
            PublishSubject2.PublishDisposable[] current = (PublishSubject2.PublishDisposable[]) this.subscribers.get();
            if (current == TERMINATED) {
                added = false;
                break;
            }

            length = current.length;
            PublishSubject2.PublishDisposable[] next = new PublishSubject2.PublishDisposable[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = disposable;
            if (this.subscribers.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }

        // A dispose that ran before the add landed found nothing to remove, so the entry is
        // removed here.
        if (added) {
            if (disposable.isDisposed()) {
                this.removeSubscriber(disposable);
            }
        } else {
            // The subject has already terminated, so its stored terminal signal goes straight to
            // this observer.
            Throwable error = this.error;
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }

    }

    /**
     * Removes one disposable, matched by identity, with a CAS retry loop; it returns without
     * change if the subject is terminated or empty, or if the disposable is absent.
     */
    public final void removeSubscriber(PublishSubject2.PublishDisposable<T> disposable) {
        PublishSubject2.PublishDisposable[] current;
        do {
            current = (PublishSubject2.PublishDisposable[]) this.subscribers.get();
            if (current == TERMINATED || current == EMPTY_SUBSCRIBERS) {
                return;
            }

            int length = current.length;
            int found = -1;

            int index;
            for (index = 0; index < length; ++index) {
                if (current[index] == disposable) {
                    found = index;
                    break;
                }
            }

            if (found < 0) {
                return;
            }

            PublishSubject2.PublishDisposable[] next;
            // The last removal reuses the shared EMPTY_SUBSCRIBERS instance so identity checks
            // keep working; for length 4 and found 1, index 0 is copied, then the 2 entries from
            // index 2 go to positions 1 and 2.
            if (length == 1) {
                next = EMPTY_SUBSCRIBERS;
            } else {
                next = new PublishSubject2.PublishDisposable[length - 1];
                System.arraycopy(current, 0, next, 0, found);
                index = length - found - 1;
                System.arraycopy(current, found + 1, next, found, index);
            }
        } while (this.subscribers.compareAndSet(current, next) ^ true);

    }

    @Override
    public final void onComplete() {
        // getAndSet gives only one caller the live array; a racing second call gets the empty
        // TERMINATED array and notifies nobody.
        if (this.subscribers.get() != TERMINATED) {
            PublishSubject2.PublishDisposable[] current = (PublishSubject2.PublishDisposable[]) this.subscribers.getAndSet(TERMINATED);
            int length = current.length;

            for (int i = 0; i < length; ++i) {
                (current[i]).onComplete();
            }
        }

    }

    @Override
    public final void onError(Throwable throwable) {
        l72.a_2 helper = l72.a;
        if (throwable != null) {
            // After termination the error is delivered to no observer and goes to yw6.a instead.
            if (this.subscribers.get() == TERMINATED) {
                yw6.a(throwable);
            } else {
                this.error = throwable;
                PublishSubject2.PublishDisposable[] current = (PublishSubject2.PublishDisposable[]) this.subscribers.getAndSet(TERMINATED);
                int length = current.length;

                for (int i = 0; i < length; ++i) {
                    (current[i]).onError(throwable);
                }

            }
        } else {
            // A null throwable is rejected by throwing what l72.a builds, before any state
            // changes.
            throw l72.a("onError called with a null Throwable.");
        }
    }

    @Override
    public final void onNext(T value) {
        l72.a_2 helper = l72.a;
        if (value != null) {
            // Iterates a snapshot, so subscribers added or removed during the loop don't affect
            // this value; after termination the array is empty and the value is dropped.
            PublishSubject2.PublishDisposable<T>[] current = (PublishSubject2.PublishDisposable[]) this.subscribers.get();
            int length = current.length;

            for (int i = 0; i < length; ++i) {
                (current[i]).onNext(value);
            }

        } else {
            throw l72.a("onNext called with a null value.");
        }
    }

    @Override
    public final void onSubscribe(nt1 upstream) {
        // Once terminated, a new upstream is disposed at once, since nothing could be forwarded.
        if (this.subscribers.get() == TERMINATED) {
            upstream.dispose();
        }

    }

    /**
     * Per-observer handle whose AtomicBoolean value becomes true on disposal; it filters every
     * signal sent to its downstream.
     */
    public static final class PublishDisposable<T> extends AtomicBoolean implements nt1 {
        private static final long serialVersionUID = 3562861878281475070L;
        public final qt5<? super T> downstream;
        public final PublishSubject2<T> parent;

        public PublishDisposable(qt5<? super T> downstream, PublishSubject2<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // The compareAndSet lets only the first dispose call remove the entry from the parent.
            if (this.compareAndSet(false, true)) {
                this.parent.removeSubscriber(this);
            }

        }

        public boolean isDisposed() {
            return this.get();
        }

        public void onComplete() {
            if (!this.get()) {
                this.downstream.onComplete();
            }

        }

        public void onError(Throwable throwable) {
            // An error after disposal is not passed downstream but given to yw6.a.
            if (this.get()) {
                yw6.a(throwable);
            } else {
                this.downstream.onError(throwable);
            }

        }

        public void onNext(T value) {
            if (!this.get()) {
                this.downstream.onNext(value);
            }

        }
    }
}
