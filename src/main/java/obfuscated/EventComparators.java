/*
 * Exposes one shared EventComparator, built by createComparator. That method checks that
 * BaseEventComparator.Companion is not null and then returns the Holder singleton. EqualityChecker
 * compares two Key2 values.
 */
package obfuscated;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public interface EventComparators {
    EventComparator EVENT_BASED_ID_COMPARATOR = createComparator();

    interface EqualityChecker {
        boolean areEqual(@NotNull Key2 first, @NotNull Key2 second);
    }

    static EventComparator createComparator() {
        Objects.requireNonNull(BaseEventComparator.Companion);
        return BaseEventComparator.Holder.INSTANCE;
    }
}
