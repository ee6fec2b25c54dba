/*
 * Groups a predicate that rejects the id -1 with two static helpers: a fixed-size array factory
 * and a service provider iterator.
 */
package obfuscated;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;

public final class ValidIdPredicate implements ThrowingPredicate {
    public static final ValidIdPredicate instance = new ValidIdPredicate();

    @Override // obfuscated.ThrowingPredicate
    public final boolean test(Object obj) {
        // Non-Long input throws ClassCastException, and null throws through the check. For
        // example, 5 gives true and -1 gives false.
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(l, "it");
        return l.longValue() != -1L;
    }

    public static final int[] createFlagArray() {
        return ArrayUtils.createArray(8);
    }

    public static final Iterator loadProviders() {
        try {
            // Yields one DefaultServiceFactory; any failure while building it becomes a
            // ServiceConfigurationError with the same message and cause.
            return Arrays.asList(new ServiceFactory[]{new DefaultServiceFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
