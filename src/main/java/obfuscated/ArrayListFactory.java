/*
 * Supplies a fresh, empty ArrayList each time a Glide object pool needs a new instance.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements com.bumptech.glide.util.pool.FactoryPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList();
    }
}
