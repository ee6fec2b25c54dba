/*
 * Abstract data-binding class for a profile screen. It holds the toolbar and five text views that
 * generated layout code passes in, plus a bindable ChannelDetails model that subclasses render
 * through setModel. Passing 0 to the parent constructor means no observable local fields are
 * tracked.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinding
        extends ViewDataBinding {
    public static final int defaultFlag;
    @Bindable
    public ChannelDetails model;
    @NonNull
    public final TextView userDescription;
    @NonNull
    public final TextView userDisplayName;
    @NonNull
    public final TextView userLastActive;
    @NonNull
    public final Toolbar userProfileBackArrow;
    @NonNull
    public final TextView userProfileName;
    @NonNull
    public final TextView userStatus;

    /**
     * Argument order matters: the first three text views come before the toolbar and the other two
     * after it, and each is stored in order.
     */
    public ActivityBinding(Object object, View view, TextView textView, TextView textView2, TextView textView3, Toolbar toolbar, TextView textView4, TextView textView5) {
        super(object, view, 0);
        this.userDescription = textView;
        this.userDisplayName = textView2;
        this.userLastActive = textView3;
        this.userProfileBackArrow = toolbar;
        this.userProfileName = textView4;
        this.userStatus = textView5;
    }

    public abstract void setModel(@Nullable ChannelDetails model);

    static {
        defaultFlag = 0;
    }
}
