/*
 * Wraps one list reference, kept exactly as it was passed in.
 */
package obfuscated;

import java.util.List;

public final class ItemsHolder {
    public final List items;

    public ItemsHolder(List list) {
        items = list;
    }
}
