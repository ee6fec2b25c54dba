package app.lanravo.revamp.application;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

/**
 * Consumer for RxJava error callbacks that ends every error here instead of passing it on.
 */
public class DefaultErrorHandlerRx implements Consumer<Throwable> {


    public DefaultErrorHandlerRx(boolean enabled) {
    }

    /**
     * SocketException extends IOException, so the first test alone already matches it.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        // Every error is swallowed without being reported.
        if (e instanceof IOException || e instanceof SocketException) {
            return;
        }
        if (e instanceof InterruptedException) {
            return;
        }
        if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
            return;
        }
        if (e instanceof IllegalStateException) {
            return;

        }
    }
}
