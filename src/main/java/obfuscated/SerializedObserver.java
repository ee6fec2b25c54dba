/*
 * Wraps an Observer so signals arriving from several threads reach it one at a time. Under the
 * instance lock, the first caller sets emitting and delivers directly. Callers that find emitting
 * set wrap their signal with NotificationLite and hand it to queue. After each direct onNext, the
 * emitting thread replays the queue until it finds it empty or replays a terminal signal. done is
 * volatile so the unlocked checks can return early, and each check is repeated inside the lock.
 */
package obfuscated;

import io.reactivex.annotations.NonNull;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public Disposable upstream;
    public boolean emitting;
    public ho<Object> queue;
    public volatile boolean done;

    public SerializedObserver(@NonNull Observer<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // validate accepts only the first Disposable, so a second onSubscribe neither replaces
        // upstream nor calls downstream again.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        if (this.done) {
            return;
        }
        // A null item cancels upstream and becomes a NullPointerException through onError instead
        // of reaching downstream.
        if (t == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                ho<Object> buffer = this.queue;
                if (buffer == null) {
                    buffer = new ho<>();
                    this.queue = buffer;
                }
                buffer.a(NotificationLite.next(t));
                return;
            }
            // From here this thread owns delivery until the drain loop finds no queue and clears
            // emitting.
            this.emitting = true;
        }
        this.downstream.onNext(t);
        // Drain what other threads queued meanwhile; each chunk holds 4 items and links to the next chunk.
        boolean terminated;
        // Each pass takes the whole queue and clears it under the lock, then replays it outside
        // the lock so other threads can keep adding.
        do {
            ho<Object> buffer;
            synchronized (this) {
                buffer = this.queue;
                terminated = false;
                if (buffer == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer<? super T> observer = this.downstream;
            Object[] chunk = buffer.a;
            drain:
            while (chunk != null) {
                for (int index = 0; index < 4; index++) {
                    Object item = chunk[index];
                    if (item == null) {
                        break;
                    }
                    // acceptFull returns true for an error or completion, which ends draining with
                    // emitting still set, so nothing more is delivered.
                    if (NotificationLite.acceptFull(item, observer)) {
                        terminated = true;
                        break drain;
                    }
                }
                chunk = (Object[]) chunk[4];
            }
        } while (!terminated);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // An error after termination goes to RxJavaPlugins.onError instead of downstream.
        if (this.done) {
            RxJavaPlugins.onError(e);
            return;
        }
        boolean alreadyDone = false;
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else {
                if (this.emitting) {
                    // done is set now so later signals stop, and the emitting thread delivers the
                    // error when it drains.
                    this.done = true;
                    ho<Object> buffer = this.queue;
                    if (buffer == null) {
                        buffer = new ho<>();
                        this.queue = buffer;
                    }
                    Object error = NotificationLite.error(e);
                    // The error takes the first slot of the queue.
                    buffer.a[0] = error;
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
        }
        if (alreadyDone) {
            RxJavaPlugins.onError(e);
        } else {
            this.downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // Completion is handed to the emitting thread's drain, which stops on it; done stays
            // unset in this path.
            if (this.emitting) {
                ho<Object> buffer = this.queue;
                if (buffer == null) {
                    buffer = new ho<>();
                    this.queue = buffer;
                }
                buffer.a(NotificationLite.complete());
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // upstream is assigned only in onSubscribe, so dispose and isDisposed require that call
        // first.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
