// Stand-in for the item transformer type of the snapping item picker library kept in the tree under the
// rewritten package app.lanravo.ui.widgets.discretescrollview (no registry serves it under that name).
package app.lanravo.ui.widgets.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the item's offset from the picker's centre in item widths, -1 to 1 (0 = centred). */
    void transformItem(View item, float position);
}
