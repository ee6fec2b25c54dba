/*
 * Groups four view lookup tables: per-view values, plus views keyed by int id, by long key and by
 * name.
 */
package obfuscated;

import android.util.SparseArray;
import android.view.View;

public final class ViewCacheHolder {
    public final ArrayMap2<View, ViewValues> viewValues = new ArrayMap2<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final LongKeyedArray<View> views = new LongKeyedArray<>();
    public final ArrayMap2<String, View> namedViews = new ArrayMap2<>();
}
