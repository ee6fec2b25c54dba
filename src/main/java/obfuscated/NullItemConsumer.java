/*
 * Shared EventListener3 whose accept throws a NullPointerException for every payload: null fails
 * requireNonNull, and anything else reaches throw null.
 */
package obfuscated;

import java.util.Objects;

public final class NullItemConsumer implements EventListener3 {
    public static final NullItemConsumer INSTANCE = new NullItemConsumer();

    @Override
    public final void accept(EventPayload payload) {
        Objects.requireNonNull(payload);
        throw null;
    }
}
