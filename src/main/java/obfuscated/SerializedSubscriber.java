/*
 * Wraps a Subject so that calls from many threads reach it one at a time. The first caller to find
 * emitting false delivers directly; others, under the lock, append their notification to queue.
 * After a direct delivery, drainLoop takes each queued batch and replays it in order until none is
 * left, then clears emitting. The volatile done flag allows a lock-free early exit after a
 * terminal event and is checked again under the lock.
 */
package obfuscated;

public final class SerializedSubscriber<T> extends Subject<T> {
    public final Subject<T> downstream;
    public volatile boolean done;
    public boolean emitting;
    public AppendOnlyLinkedArrayList<Object> queue;

    public SerializedSubscriber(Subject<T> subject) {
        this.downstream = subject;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // i stays 1 when the wrapper is already done, so the disposable is disposed instead of
        // being forwarded.
        int i = 1;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> list = this.queue;
                        if (list == null) {
                            list = new AppendOnlyLinkedArrayList<>();
                            this.queue = list;
                        }
                        // Queued as a notification so drainLoop hands it to the subject in order
                        // with the other events.
                        list.add(NotificationLite.disposable(disposable));
                        return;
                    }
                    this.emitting = true;
                    i = 0;
                }
            }
        }
        if (i != 0) {
            disposable.dispose();
        } else {
            this.downstream.onSubscribe(disposable);
            drainLoop();
        }
    }

    @Override
    public final void onNext(T t) {
        // This unlocked read of the volatile flag skips the lock after termination; the check is
        // repeated inside because another thread may terminate in between.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            } else if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> list = this.queue;
                if (list == null) {
                    list = new AppendOnlyLinkedArrayList<>();
                    this.queue = list;
                }
                list.add(NotificationLite.next(t));
                return;
            } else {
                this.emitting = true;
            }
        }
        this.downstream.onNext(t);
        drainLoop();
    }

    @Override
    public final void onError(Throwable th) {
        boolean z = false;
        // A terminal event was already seen, so the error goes to ErrorReporter instead of
        // downstream.
        if (this.done) {
            ErrorReporter.report(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                z = true;
            } else {
                // done is set before delivery so later calls on any thread stop at their early
                // checks.
                this.done = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> list = this.queue;
                    if (list == null) {
                        list = new AppendOnlyLinkedArrayList<>();
                        this.queue = list;
                    }
                    Object error = NotificationLite.error(th);
                    // The error replaces the first queued notification
                    list.head[0] = error;
                    return;
                } else {
                    this.emitting = true;
                }
            }
        }
        if (z) {
            ErrorReporter.report(th);
        } else {
            // There is no drainLoop after a terminal event; emitting stays true and done is set,
            // so later calls only return early.
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> list = this.queue;
                if (list == null) {
                    list = new AppendOnlyLinkedArrayList<>();
                    this.queue = list;
                }
                list.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    // Delivers queued notifications until the queue is empty
    public final void drainLoop() {
        // The label lets an inner loop give up on the current batch and go back to take the queue
        // again.
        drain:
        while (true) {
            AppendOnlyLinkedArrayList<Object> list;
            synchronized (this) {
                // Swapping queue to null under the lock hands this batch to the current thread;
                // new notifications start a fresh list.
                list = this.queue;
                if (list == null) {
                    // emitting is cleared only when nothing is queued, so no item can be left
                    // behind while the next caller emits directly.
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Each chunk holds four notifications, and slot 4 links to the next chunk; a null
            // entry ends the filled part.
            for (Object[] array = list.head; array != null; array = (Object[]) array[4]) {
                for (int i = 0; i < 4; i++) {
                    Object notification = array[i];
                    if (notification == null) {
                        break;
                    }
                    // When acceptFull returns true, the rest of this batch is skipped and the
                    // outer loop takes the queue again under the lock.
                    if (NotificationLite.acceptFull(notification, this.downstream)) {
                        continue drain;
                    }
                }
            }
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Observers subscribe to the wrapped subject and receive the calls this wrapper passes
        // through.
        this.downstream.subscribe(observer);
    }
}
