package app.lanravo.revamp.application;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

/**
 * Consumer for RxJava error callbacks that ignores expected errors and passes bugs on.
 */
public class DefaultErrorHandlerRx implements Consumer<Throwable> {


    public DefaultErrorHandlerRx(boolean enabled) {
    }

    /**
     * SocketException extends IOException, so the first test alone already matches it.
     */
    @Override
    public void accept(Throwable e) throws Exception {
        // Network and interruption errors are ignored; bugs (null, argument and state errors) are reported.
        if (e instanceof UndeliverableException) {
            e = e.getCause();
        }
        if (e instanceof IOException || e instanceof SocketException) {
            return;
        }
        if (e instanceof InterruptedException) {
            return;
        }
        if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            return;
        }
        if (e instanceof IllegalStateException) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            return;

        }
    }
}
