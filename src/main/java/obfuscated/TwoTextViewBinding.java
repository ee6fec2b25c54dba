/*
 * Abstract data-binding holder for a layout with a title and a subtitle text view, both fixed at
 * construction; it declares no bindable variables of its own.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public TwoTextViewBinding(
            Object dataBindingComponent,
            View root,
            TextView titleText,
            TextView subtitleText
    ) {
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
