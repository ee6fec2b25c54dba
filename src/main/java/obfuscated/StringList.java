/*
 * Holds its own ArrayList copy of the given strings, so later changes to the source do not show;
 * EMPTY wraps an empty list.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class StringList {
    public static final StringList EMPTY = new StringList(Collections.emptyList());
    public final ArrayList items;

    public StringList(Collection<String> input) {
        items = new ArrayList(input);
    }
}
