/*
 * Glide pool resetter that clears a pooled List, so the list is handed out again empty; any object
 * that is not a List fails the cast.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearCallback implements com.bumptech.glide.util.pool.FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
