/*
 * Abstract data-binding base for a profile layout. It holds the avatar, progress bar, name,
 * expandable description and count views, plus a bindable profileItem that subclasses assign
 * through setProfileItem.
 */
package obfuscated;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public abstract class ProfileDescriptionBinding extends ViewDataBinding {
    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ReadMoreTextView descriptionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    public ProfileItem profileItem;
    @NonNull
    public final TextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setProfileItem(@Nullable ProfileItem profileItem);

    public ProfileDescriptionBinding(Object obj, View view, ShapeableImageView avatarImage, ProgressBar progressBar, TextView nameText, ReadMoreTextView descriptionText, TextView countText) {
        // 0 tells ViewDataBinding that this layout observes no local fields.
        super(obj, view, 0);
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }
}
