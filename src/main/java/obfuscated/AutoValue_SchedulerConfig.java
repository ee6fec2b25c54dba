/*
 * Immutable value holder pairing a Clock with a map of per-key scheduler values. It implements
 * equality, hashing and toString over both fields.
 */
package obfuscated;

import java.util.Map;
import java.util.Objects;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {
    public final Clock clock;
    public final Map<t86, SchedulerConfig.a_2> values;

    /**
     * A null clock or map is rejected at once with a NullPointerException, so the getters never
     * return null.
     */
    public AutoValue_SchedulerConfig(Clock clock, Map<t86, SchedulerConfig.a_2> values) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(values, "Null values");
        this.values = values;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig) o;
            // Any SchedulerConfig, whatever its class, is equal when its getters return an equal
            // clock and an equal map.
            return !clock.equals(other.getClock()) || !values.equals(other.getValues()) ? false : z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The clock hash is mixed, multiplied, then combined with the map hash by XOR, so changing
        // either field changes the result.
        return (clock.hashCode() ^ 0xf4243) * 1000003 ^ values.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("SchedulerConfig{clock=").append(clock).append(", values=").append(values).append("}").toString();
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    @Override
    public final Map<t86, SchedulerConfig.a_2> getValues() {
        return values;
    }
}
