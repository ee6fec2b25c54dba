/*
 * A runnable that, when run, gives the parent store's current state to the listener; the state is
 * read at run time, not at construction.
 */
package obfuscated;

public final class CallbackRunnable3 implements Runnable {
  public final MediaStore2 parent;
  public final MediaStore2.StateListener callback;

public  CallbackRunnable3(MediaStore2 mediaStoreProxy, MediaStore2.StateListener callback) {
    this.parent = mediaStoreProxy;
    this.callback = callback;
  }

  @Override
  public final void run() {
      final MediaStore2 mediaStoreProxy = this.parent;
      this.callback.onStateChanged(mediaStoreProxy.getState());
  }
}
