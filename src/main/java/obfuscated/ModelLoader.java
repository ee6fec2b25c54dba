/*
 * Contract for turning a model into load data for a given width, height and set of decode options.
 * LoadData bundles a cache key, alternate keys and the fetcher.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {
    @Nullable
    LoadData<Data> buildLoadData(@NonNull final Model model, final int width, final int height, @NonNull final DecodeOptions options);

    boolean handles(@NonNull final Model model);

    public static final class LoadData<Data>
    {
        public final Key2 key;
        public final List<Key2> alternateKeys;
        public final DataFetcher<Data> fetcher;
        
        public LoadData(@NonNull final Key2 key, @NonNull final DataFetcher<Data> dataFetcher) {
            super();
            // Alternate keys are always the shared empty list here. Each argument is null-checked
            // and rejected with a NullPointerException carrying the same message.
            final List<Key2> emptyKeys = Collections.emptyList();
            this.key = Objects.requireNonNull(key, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(emptyKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(dataFetcher, "Argument must not be null");
        }
    }
}
