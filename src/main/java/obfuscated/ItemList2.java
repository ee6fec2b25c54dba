/*
 * Wraps one untyped ArrayList that starts empty and stays the same instance.
 */
package obfuscated;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items;

    public ItemList2() {
        items = new ArrayList<>();
    }
}
