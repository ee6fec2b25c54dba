/*
 * Abstract ViewDataBinding base for a layout with a close image, a RecyclerView and a text view;
 * its constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class FragmentSuvicharBinding extends ViewDataBinding {

    public FragmentSuvicharBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSuvicharClose
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvColor
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
