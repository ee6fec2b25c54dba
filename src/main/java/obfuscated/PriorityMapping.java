/*
 * Maps three Priority values to the ints 0, 1 and 2 and back, using two static tables built once
 * when the class loads.
 */
package obfuscated;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping
{
    public static SparseArray<Priority> priorityByValue;
    public static HashMap<Priority, Integer> priorityToValue;
    
    static {
        priorityByValue = new SparseArray<Priority>();
        (PriorityMapping.priorityToValue = new HashMap<Priority, Integer>()).put(Priority.DEFAULT, 0);
        PriorityMapping.priorityToValue.put(Priority.VERY_LOW, 1);
        PriorityMapping.priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward one, so the two always agree.
        // SparseArray.append still places keys that arrive out of order correctly, so HashMap
        // iteration order does not matter.
        for (final Priority priority : PriorityMapping.priorityToValue.keySet()) {
            PriorityMapping.priorityByValue.append((int)PriorityMapping.priorityToValue.get(priority), priority);
        }
    }
    
    public static int toValue(@NonNull final Priority priority) {
        final Integer n = PriorityMapping.priorityToValue.get(priority);
        if (n != null) {
            return n;
        }
        // Any Priority other than the three in the table throws instead of returning a default.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    
    @NonNull
    public static Priority fromValue(final int i) {
        // fromValue(2) returns HIGHEST; any int outside 0 to 2 throws IllegalArgumentException.
        final Priority priority = PriorityMapping.priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(ErrorConsumer.appendIndex("Unknown Priority for value ", i));
    }
}
