/*
 * Pairs a GroupOrigin with the items that h.copyOf produces from the given list.
 */
package obfuscated;

import java.util.List;

public final class ItemGroup {
    public final GroupOrigin origin;
    public final com.google.common.collect.h<GroupItem> items;

    public ItemGroup(GroupOrigin origin, List list) {
        this.origin = origin;
        this.items = com.google.common.collect.h.copyOf(list);
    }
}
