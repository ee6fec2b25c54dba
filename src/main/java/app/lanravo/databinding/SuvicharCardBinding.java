/*
 * Declares the abstract binding for the suvichar card layout. It holds the card text view, the
 * header and footer images and the bindable vm. Callers get an instance from inflate and then pass
 * a SuvicharVM through setVm.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.mandir.vm.SuvicharVM;

public abstract class SuvicharCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardTextView;

    @NonNull
    public final ImageView footerImage;

    @NonNull
    public final ImageView headerImage;

    @Bindable
    public SuvicharVM vm;

    /**
     * The subclass passes in the three views found in the inflated layout along with the number of
     * observables it watches.
     */
    public SuvicharCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cardTextView, ImageView footerImage,
        ImageView headerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTextView = cardTextView;
        this.footerImage = footerImage;
        this.headerImage = headerImage;
    }

    /**
     * Implemented by the subclass, which stores the vm and marks its own dirty bit.
     */
    public abstract void setVm(@Nullable SuvicharVM vm);

    @NonNull
    public static SuvicharCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return (SuvicharCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.suvichar_card, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
