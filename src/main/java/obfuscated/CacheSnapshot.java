/*
 * AutoValue-annotated abstract value with a timestamp and a priority; createDefault builds a
 * BackendResponse from 3 and -1.
 */
package obfuscated;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheSnapshot {
    public static CacheSnapshot createDefault() {
        return new BackendResponse(3, -1L);
    }

    public abstract long getTimestamp();

    public abstract int getPriority();
}
