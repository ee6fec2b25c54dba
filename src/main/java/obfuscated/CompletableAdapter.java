/*
 * Turns an ObservableSource into a completable signal: subscribing wraps the CompletableObserver
 * in an adapter that drops every item and forwards only the terminal error or completion. The
 * adapter is also the Disposable handed downstream, and it passes dispose and isDisposed through
 * to the upstream one.
 */
package obfuscated;

public final class CompletableAdapter<T> extends AbstractObservable {
  public final ObservableSource<T> source;

  public CompletableAdapter(ObservableSource<T> source) {
    this.source = source;
  }

  @Override
  public final void subscribeActual(CompletableObserver observer) {
    source.subscribe(new CompletableObserverAdapter<T>(observer));
  }

  public static final class CompletableObserverAdapter<T> implements Observer<T>, Disposable {
    public final CompletableObserver downstream;
    public Disposable upstream;

    public CompletableObserverAdapter(CompletableObserver downstream) {
      this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
      // Stored before the downstream sees the adapter, so dispose or isDisposed called from inside
      // onSubscribe already finds upstream set.
      this.upstream = d;
      this.downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(T value) {
    }

    @Override
    public final void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public final void onComplete() {
      downstream.onComplete();
    }

    @Override
    public final void dispose() {
      upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
