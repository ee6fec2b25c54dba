/*
 * Abstract ViewDataBinding base whose constructor takes a binding component, root, local field
 * count and three views, passing the first three to the superclass.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WatchTextHintBinding extends ViewDataBinding {
    public WatchTextHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,app.lanravo.ui.widgets.CustomFontTextView bGotIt
        ,android.widget.ImageView ivSwipeImage
        ,app.lanravo.ui.widgets.CustomFontTextView tvSwipe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
