/*
 * Helpers that decode values read from an int: a boolean flag that must not be null, and a type
 * code with two named values.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public final class BooleanOptionReader {
    public static boolean getRequiredBoolean(Flags.BooleanFlagField field, int i, String name) {
        Boolean value = field.get(i);
        // Throws with name as the message when the flag yields null, so the unboxing on return
        // never sees null.
        Intrinsics.checkNotNullExpressionValue(value, name);
        return value;
    }

    public static String getTypeName(int i) {
        return i != 1 ? i != 2 ? "null" : "COMMON" : "SUPERTYPE";
    }
}
