/*
 * Abstract data-binding holder for a card that shows a GameFriendEntity with two icons and a
 * label. A generated subclass supplies setData and the bind logic, while this base only stores the
 * views it is handed.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @Bindable
    public GameFriendEntity data;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView rightIcon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The views arrive in the order left icon, right icon, label, which differs from the field
     * order. The 0 passed up means no observable local fields are tracked.
     */
    public CardBinding(Object obj, View view, ImageView leftIcon, ImageView rightIcon, TextView label) {
        super(obj, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public abstract void setData(@Nullable GameFriendEntity gameFriendEntity);
}
