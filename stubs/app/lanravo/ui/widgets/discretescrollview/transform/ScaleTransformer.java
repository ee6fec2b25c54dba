// Stand-in for the scaling item transformer of the snapping item picker library kept in the tree under the
// rewritten package app.lanravo.ui.widgets.discretescrollview (no registry serves it under that name): the
// centred item is shown at full size, items further off shrink linearly down to minScale.
package app.lanravo.ui.widgets.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    public float minScale = 0.8f;
    public float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        public final ScaleTransformer transformer = new ScaleTransformer();

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
