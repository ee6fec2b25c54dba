/*
 * Abstract binding holding a title TextView, a subtitle TextView and a bindable MessageTextItem;
 * subclasses implement setItem.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding
{
    public static final int INITIAL_VALUE;
    @Bindable
    public MessageTextItem item;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    
    static {
        INITIAL_VALUE = 0;
    }
    
    public ItemBindingBase(final Object o, final View view, final TextView titleView, final TextView subtitleView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(o, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public abstract void setItem(@Nullable final MessageTextItem item);
}
