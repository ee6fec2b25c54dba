/*
 * In-memory Menu that keeps StubMenuItems in one list sorted by a category-adjusted order. The add
 * overloads end in the CharSequence form. That form turns the order into a sort key with
 * toCategoryOrder and inserts the item where findInsertIndex says. Lookups by id or shortcut scan
 * the list in order and return the first match. The group methods apply their change to every item
 * sharing the group id.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder implements Menu {
    /**
     * Maps the category held in an order's upper 16 bits to its sort rank.
     */
    public static final int[] CATEGORY_ORDER;
    public Context context;
    /**
     * Kept sorted ascending by item order through findInsertIndex; getItem indexes are positions
     * in this list.
     */
    public ArrayList<StubMenuItem> items;
    /**
     * When true, shortcuts match alphabetic keys; otherwise they match numeric keys.
     */
    public boolean qwertyMode;

    @Override
    public final MenuItem add(final int titleRes) {
        return add(0, 0, 0, titleRes);
    }

    @Override
    public final MenuItem add(final int groupId, final int itemId, final int order, final int titleRes) {
        // The title resource is resolved now, so the item stores the text, not the id.
        return add(groupId, itemId, order, context.getResources().getString(titleRes));
    }

    @Override
    public final MenuItem add(final int groupId, final int itemId, final int order, final CharSequence title) {
        final StubMenuItem item = new StubMenuItem(context, groupId, itemId, order, title);
        final ArrayList<StubMenuItem> items = this.items;
        // The item goes after the last item whose order is at most the key, so items with equal
        // keys stay in the order they were added.
        items.add(findInsertIndex(items, toCategoryOrder(order)), item);
        return item;
    }

    @Override
    public final MenuItem add(final CharSequence title) {
        return add(0, 0, 0, title);
    }

    @Override
    public final SubMenu addSubMenu(final int titleRes) {
        return null;
    }

    @Override
    public final SubMenu addSubMenu(final int groupId, final int itemId, final int order, final int titleRes) {
        return null;
    }

    @Override
    public final SubMenu addSubMenu(final int groupId, final int itemId, final int order, final CharSequence title) {
        return null;
    }

    @Override
    public final SubMenu addSubMenu(final CharSequence title) {
        return null;
    }

    @Override
    public final int addIntentOptions(final int groupId, final int itemId, final int order, final ComponentName caller, final Intent[] specifics, final Intent intent, final int flags, final MenuItem[] outSpecificItems) {
        final PackageManager packageManager = context.getPackageManager();
        // Resolves activities for the specific intents and the generic intent. A null result
        // counts as zero matches.
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivityOptions(caller, specifics, intent, 0);
        final int count = resolveInfos != null ? resolveInfos.size() : 0;
        // flag 1: append to the group instead of replacing it
        if ((flags & 1) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            final ResolveInfo resolveInfo = resolveInfos.get(i);
            // A non-negative specificIndex means the match came from the specifics array, so that
            // intent is copied. Otherwise the generic intent is copied.
            final Intent itemIntent = new Intent(resolveInfo.specificIndex < 0 ? intent : specifics[resolveInfo.specificIndex]);
            final ActivityInfo activityInfo = resolveInfo.activityInfo;
            // The copy is made explicit with the matched activity's package and class.
            itemIntent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
            final MenuItem menuItem = add(groupId, itemId, order, resolveInfo.loadLabel(packageManager));
            final Drawable icon = resolveInfo.loadIcon(packageManager);
            final StubMenuItem item = (StubMenuItem) menuItem;
            item.icon = icon;
            item.intent = itemIntent;
            // Items for specific intents are also stored at the same index as their intent in
            // outSpecificItems.
            if (outSpecificItems != null && resolveInfo.specificIndex >= 0) {
                outSpecificItems[resolveInfo.specificIndex] = item;
            }
        }
        // The return value is the number of activities matched, which equals the number of items
        // added.
        return count;
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final void close() {
    }

    @Override
    public final MenuItem findItem(final int id) {
        final int index = findIndexOfId(id);
        if (index < 0) {
            return null;
        }
        return items.get(index);
    }

    public final StubMenuItem findItemByShortcut(final int keyCode) {
        final boolean qwertyMode = this.qwertyMode;
        final ArrayList<StubMenuItem> items = this.items;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            final StubMenuItem item = items.get(i);
            // Shortcuts are compared directly with the key code; the first item in list order
            // wins.
            if (keyCode == (qwertyMode ? item.alphabeticShortcut : item.numericShortcut)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the position of the first item with this id, or -1 if there is none.
     */
    public final int findIndexOfId(final int id) {
        final ArrayList<StubMenuItem> items = this.items;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final MenuItem getItem(final int index) {
        return items.get(index);
    }

    @Override
    public final boolean hasVisibleItems() {
        final ArrayList<StubMenuItem> items = this.items;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isShortcutKey(final int keyCode, final KeyEvent event) {
        return findItemByShortcut(keyCode) != null;
    }

    @Override
    public final boolean performIdentifierAction(final int id, final int flags) {
        final int index = findIndexOfId(id);
        if (index < 0) {
            return false;
        }
        return items.get(index).invoke();
    }

    @Override
    public final boolean performShortcut(final int keyCode, final KeyEvent event, final int flags) {
        final StubMenuItem item = findItemByShortcut(keyCode);
        if (item == null) {
            return false;
        }
        return item.invoke();
    }

    @Override
    public final void removeGroup(final int groupId) {
        final ArrayList<StubMenuItem> items = this.items;
        int size = items.size();
        int i = 0;
        // After a removal, i is not advanced, because the next item has moved into slot i. For
        // example, with groups [1, 1, 2] and groupId 1, slot 0 is removed twice and the loop ends
        // with [2].
        while (i < size) {
            if (items.get(i).groupId == groupId) {
                items.remove(i);
                size--;
                continue;
            }
            i++;
        }
    }

    @Override
    public final void removeItem(final int id) {
        final int index = findIndexOfId(id);
        if (index < 0) {
            return;
        }
        items.remove(index);
    }

    @Override
    public final void setGroupCheckable(final int groupId, final boolean checkable, final boolean exclusive) {
        final ArrayList<StubMenuItem> items = this.items;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            final StubMenuItem item = items.get(i);
            if (item.groupId == groupId) {
                item.setCheckable(checkable);
                // bit 4 marks exclusive checking
                item.flags = item.flags & ~4 | (exclusive ? 4 : 0);
            }
        }
    }

    @Override
    public final void setGroupEnabled(final int groupId, final boolean enabled) {
        final ArrayList<StubMenuItem> items = this.items;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            final StubMenuItem item = items.get(i);
            if (item.groupId == groupId) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public final void setGroupVisible(final int groupId, final boolean visible) {
        final ArrayList<StubMenuItem> items = this.items;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            final StubMenuItem item = items.get(i);
            if (item.groupId == groupId) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public final void setQwertyMode(final boolean qwertyMode) {
        this.qwertyMode = qwertyMode;
    }

    @Override
    public final int size() {
        return items.size();
    }

    public MenuBuilder(final Context context) {
        this.context = context;
        this.items = new ArrayList<StubMenuItem>();
    }

    /**
     * Example: order 0x00020005 has category 2, and CATEGORY_ORDER[2] is 5, so the key is
     * 0x00050005. Order 0 becomes 0x00010000. The shift keeps the sign, so an order with the top
     * bit set, or a category of 6 or more, throws.
     */
    public static int toCategoryOrder(final int n) {
        final int n2 = (n & 0xFFFF0000) >> 16;
        if (n2 >= 0 && n2 < MenuBuilder.CATEGORY_ORDER.length) {
            return (MenuBuilder.CATEGORY_ORDER[n2] << 16) | (n & 0xFFFF);
        }
        throw new IllegalArgumentException("order does not contain a valid category.");
    }
    
    public static int findInsertIndex(final ArrayList<StubMenuItem> list, final int n) {
        // Scans from the end, so appending in order finds the spot at once. An empty list, or one
        // whose items all have a larger order, gives index 0.
        for (int i = list.size() - 1; i >= 0; --i) {
            if (list.get(i).order <= n) {
                return i + 1;
            }
        }
        return 0;
    }
    
    static {
        // Six categories are allowed. Category 5 has rank 0 and sorts first.
        CATEGORY_ORDER = new int[] { 1, 4, 5, 3, 2, 0 };
    }
}
