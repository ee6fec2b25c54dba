/*
 * Abstract binding for a layout with one image view and four text views, plus a bindable friend
 * entity that is set through the abstract setter.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @Bindable
    public FriendEntity friend;

    /**
     * Argument order is two text views, the image view, then two more text views. Fields are
     * assigned by that position.
     */
    public ItemStatsBinding(Object obj, View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3, TextView textView4) {
        // 1 tells ViewDataBinding to track one observable local field.
        super(obj, view, 1);
        this.textView = textView;
        this.secondTextView = textView2;
        this.imageView = appCompatImageView;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
    }

    public abstract void setFriend(@Nullable FriendEntity friendEntity);
}
