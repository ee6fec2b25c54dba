/*
 * Abstract data-binding holder for a channel row: it keeps references to the row's views and a
 * bindable ChannelModel, which concrete subclasses receive through setChannel.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.chat.groups.ChannelModel;

public abstract class ChannelItemBinding extends ViewDataBinding {
    public static final int $stable;
    @NonNull
    public final RoundedCornerImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @Bindable
    public ChannelModel channel;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView lastMessageText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    static {
        $stable = 0;
    }

    /**
     * Parameters map to fields by position: textView to nameText, textView2 to messageText,
     * textView3 to timeText, imageView to badgeImage, textView4 to countText, imageView2 to
     * iconImage, textView5 to lastMessageText and textView6 to dateText. The 0 passed to the
     * superclass is the count of observed local fields.
     */
    public ChannelItemBinding(Object obj, View view, RoundedCornerImageView roundedCornerImageView, TextView textView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4, ImageView imageView2, TextView textView5, TextView textView6) {
        super(obj, view, 0);
        this.avatarImage = roundedCornerImageView;
        this.nameText = textView;
        this.messageText = textView2;
        this.timeText = textView3;
        this.badgeImage = imageView;
        this.countText = textView4;
        this.iconImage = imageView2;
        this.lastMessageText = textView5;
        this.dateText = textView6;
    }

    public abstract void setChannel(@Nullable ChannelModel channelModel);
}
