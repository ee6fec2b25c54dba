/*
 * Offers one static method that accepts any object, including null, and does nothing with it.
 */
package com.ixdenor.analytics.mobile.pokk.a.a;

import androidx.annotation.Nullable;

public final class a_2 {

    public static void a(@Nullable final Object ignored) {
        // no-op
    }
}
