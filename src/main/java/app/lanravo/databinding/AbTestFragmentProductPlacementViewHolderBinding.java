/*
 * Abstract data-binding base for a product card with price and discount text, a product image, two
 * guidelines and a barrier. Its constructor passes only the binding component, root and
 * observed-field count up to ViewDataBinding.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbTestFragmentProductPlacementViewHolderBinding extends ViewDataBinding {

    /**
     * Views arrive by position, so the order here must match the subclass's super call, which
     * casts each one out of the mapped-views array by slot.
     */
    public AbTestFragmentProductPlacementViewHolderBinding(Object bindingComponent, View root, int localFieldCount, TextView amountTxt, TextView discountTV, TextView findProduct, Guideline guideline, Guideline guideline2, Barrier barrier, TextView mrpTxt, TextView productDesc, ImageView productIcon) {
        super(bindingComponent, root, localFieldCount);
    }
}
