/*
 * Immutable data for one feed item: a LongPair of metadata, a list of sections, an author holder
 * and a label, plus a Builder that holds mutable defaults for the same four fields.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedItemData {
    public static final int DEFAULT_FLAGS = 0;
    public final LongPair metadata;
    public final List<ItemSection> entries;
    public final ModelHolder author;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * Starts with null metadata and author, an empty entry list and an empty label. Callers fill
     * these in before constructing FeedItemData.
     */
    public static final class Builder {
        public LongPair metadata = null;
        public ArrayList entries = new ArrayList();
        public ModelHolder author = null;
        public String label = "";
    }

    public FeedItemData(LongPair metadata, List<ItemSection> entries, ModelHolder author, String label) {
        this.metadata = metadata;
        // Stores the caller's list as given, so later changes to it show through entries.
        this.entries = entries;
        this.author = author;
        this.label = label;
    }
}
