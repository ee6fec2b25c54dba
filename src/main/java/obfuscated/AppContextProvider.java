/*
 * Hands out the Android Context stored in an ApplicationConfig, checking it with
 * ShareUtils2.requireNonNull before returning it.
 */
package obfuscated;

import android.content.Context;

public final class AppContextProvider implements ValueSupplier<Context> {

    public final ApplicationConfig module;

    public AppContextProvider(ApplicationConfig module) {
        this.module = module;
    }

    @Override
    public Context getValue() {
        Context context = module.context;
        ShareUtils2.requireNonNull(context);
        return context;
    }
}
