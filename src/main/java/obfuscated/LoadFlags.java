/*
 * Holds one process-wide AtomicBoolean, initially false, shared through a static field.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadFlags {

    public static final AtomicBoolean flag = new AtomicBoolean();
}
