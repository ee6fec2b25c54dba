/*
 * Runs one completable source and, once it completes, subscribes to a second one, passing the
 * second's completion or error downstream. An error from the first source goes straight
 * downstream, and in that case the second source is never subscribed. ResumeDisposable observes
 * the first source and is also the only Disposable the downstream receives. Its AtomicReference
 * slot holds the current upstream: first the source's, then the next source's, stored there by
 * ResumeObserver. Its dispose and isDisposed therefore act on whichever stage is running.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableResumeWith extends AbstractObservable {

	public static final class ResumeDisposable extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
		private static final long serialVersionUID = -4101678820158072998L;
		public final CompletableObserver actualObserver;
		public final CompletableProducer next;

		public ResumeDisposable(CompletableObserver actualObserver, CompletableProducer next) {
			this.actualObserver = actualObserver;
			this.next = next;
		}

		@Override
		public void dispose() {
			DisposableHelper2.dispose(this);
		}

		@Override
		public boolean isDisposed() {
			return DisposableHelper2.isDisposed(get());
		}

		// Once the first source completes, subscribe to the next one
		@Override
		public void onComplete() {
			this.next.subscribe(new ResumeObserver(this, this.actualObserver));
		}

		@Override
		public void onError(Throwable th) {
			this.actualObserver.onError(th);
		}

		@Override
		public void onSubscribe(Disposable disposable) {
			// The downstream receives this object as its handle only when setOnce reports that the
			// slot was filled.
			if (DisposableHelper2.setOnce(this, disposable)) {
				this.actualObserver.onSubscribe(this);
			}
		}
	}

	public static final class ResumeObserver implements CompletableObserver {
		public final AtomicReference<Disposable> parentRef;
		public final CompletableObserver downstream;

		public ResumeObserver(AtomicReference<Disposable> parentRef, CompletableObserver downstream) {
			this.parentRef = parentRef;
			this.downstream = downstream;
		}

		@Override
		public final void onComplete() {
			this.downstream.onComplete();
		}

		@Override
		public final void onError(Throwable th) {
			this.downstream.onError(th);
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// Puts the second source's Disposable into ResumeDisposable's slot, which is the
			// reference that its dispose and isDisposed act on.
			DisposableHelper2.replace(this.parentRef, disposable);
		}
	}

	public final CompletableProducer source;
	public final CompletableProducer next;

	public CompletableResumeWith(CompletableProducer source, CompletableProducer next) {
		this.source = source;
		this.next = next;
	}

	@Override
	public final void subscribeActual(CompletableObserver observer) {
		this.source.subscribe(new ResumeDisposable(observer, this.next));
	}
}
