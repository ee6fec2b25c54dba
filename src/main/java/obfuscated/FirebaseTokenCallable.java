/*
 * Callable that, when run, returns whatever the holder yields for the "firebase" key.
 */
package obfuscated;

import java.util.concurrent.Callable;

public final class FirebaseTokenCallable implements Callable {
    public final ClockHolder holder;

    public FirebaseTokenCallable(ClockHolder provider) {
        this.holder = provider;
    }

    @Override
    public final Object call() {
        return this.holder.get("firebase");
    }
}
