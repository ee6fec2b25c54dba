/*
 * Pair of callbacks, each receiving a non-null list of tags that were added or removed.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.util.List;

public interface TagListener {
    void onTagsAdded(@NonNull List<String> tags);

    void onTagsRemoved(@NonNull List<String> tags);
}
