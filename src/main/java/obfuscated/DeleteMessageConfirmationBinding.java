/*
 * Holds the two views of the delete-message confirmation layout so the fragment can wire them up.
 * inflate goes through DataBindingUtil, whose generated mapper picks the concrete subclass for
 * this layout, and that subclass passes the views it found to this constructor.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Data-binding base of fragment_delete_message_confirmation (written from DeleteMessageConfirmationFragment, the
 * only caller): the close icon and the delete button. The mapper builds FragmentDeleteMessageConfirmationBinding.
 */
public abstract class DeleteMessageConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final Button btnDeleteMessage;

    /**
     * localFieldCount is how many observable fields the concrete subclass tracks, and
     * ViewDataBinding sizes its listener slots from it.
     */
    protected DeleteMessageConfirmationBinding(Object bindingComponent, View root, int localFieldCount,
                                               ImageView ivClose, Button btnDeleteMessage) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.btnDeleteMessage = btnDeleteMessage;
    }

    @NonNull
    public static DeleteMessageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false the parent only
        // supplies layout params and the caller attaches the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_delete_message_confirmation, root, attachToRoot);
    }
}
