/*
 * Callable that enables the application's app component and returns the same Selravo instance, so
 * whatever consumes the result receives the application object.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;

import java.util.concurrent.Callable;

public final class SelravoStartupTask implements Callable {
    public final Selravo selravo;

    public SelravoStartupTask(Selravo selravo) {
        this.selravo = selravo;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Selravo this$0 = this.selravo;
        this$0.getAppComponent().setEnabled(true);
        return this$0;
    }
}
