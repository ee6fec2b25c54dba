/*
 * Stateless result callback that only checks the event is non-null and otherwise ignores it, so
 * its single INSTANCE can be shared.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyEventListener implements Call.ResultCallback {
    public static final EmptyEventListener INSTANCE = new EmptyEventListener();

    @Override // obfuscated.Call.ResultCallback
    public final void onEvent(Result2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
