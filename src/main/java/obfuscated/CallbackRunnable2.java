package obfuscated;

/**
 * Defers a call to owner.tryStart(arg) until the runnable runs.
 */
public final class CallbackRunnable2 implements Runnable {
    public final BitmapOperation owner;
    public final BitmapOperation.Token arg;

    public CallbackRunnable2(BitmapOperation bitmapOperation, BitmapOperation.Token token) {
        this.owner = bitmapOperation;
        this.arg = token;
    }

    @Override
    public final void run() {
        this.owner.tryStart(this.arg);
    }
}
