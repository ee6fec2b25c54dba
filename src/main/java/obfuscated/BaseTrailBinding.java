package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a trail page's footer (LayoutDataBinding.footer, written as TrailItemBinding2):
 * the two action images plus two bindable variables, trailItemVM and actionHandler, that
 * subclasses set.
 */
public abstract class BaseTrailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @Bindable
    public TrailNudgeViewModel trailItemVM;
    @Bindable
    public CommentActionHandler actionHandler;

    public abstract void setActionHandler(@Nullable CommentActionHandler actionHandler);

    public abstract void setTrailItemVM(@Nullable TrailNudgeViewModel trailItemVM);

    public BaseTrailBinding(Object obj, View view, ImageView firstImage, ImageView secondImage) {
        // 2 local fields: the item's showLike and showShare, observed by the subclass.
        super(obj, view, 2);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
