/*
 * Describes a property: its compile-time initializer, if any, and whether it is const, lateinit or
 * var.
 */
package obfuscated;

import org.jetbrains.annotations.Nullable;

public interface PropertyInfo extends ez8 {
    @Nullable
    l41<?> getCompileTimeInitializer();

    boolean isConst();

    boolean isLateInit();

    boolean isVar();
}
