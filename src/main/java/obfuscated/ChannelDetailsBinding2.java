/*
 * Abstract base for a channel-details layout binding. It keeps the app bar, two nested section
 * bindings, a loading binding, the images, the scroll view and the toolbar as final fields, plus a
 * bindable ChannelDetails value. Subclasses supply setChannelDetails and updateAll to store that
 * value and refresh the views.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ChannelDetailsBinding2 extends ViewDataBinding {
    public static final int FLAGS;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RoundedCornerImageView channelImage;
    /**
     * Marked Bindable so data binding can generate a property id for it; it is written through
     * setChannelDetails in subclasses.
     */
    @Bindable
    public ChannelDetails channelDetails;
    @NonNull
    public final ChannelNameEditLayoutBinding infoSection;
    @NonNull
    public final ChannelDetailsBinding loadingLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ChannelDetailsToolbarBinding memberSection;

    static {
        FLAGS = 0;
    }

    public ChannelDetailsBinding2(Object obj, View view, AppBarLayout appBarLayout, ChannelNameEditLayoutBinding channelDetailsHeader, RoundedCornerImageView roundedCornerImageView, ImageView imageView, ChannelDetailsBinding loadingLayout, NestedScrollView nestedScrollView, Toolbar toolbar, ChannelDetailsToolbarBinding channelDetailsToolbarBinding) {
        // 4 is the count of observable local fields that ViewDataBinding reserves for this
        // binding.
        super(obj, view, 4);
        this.appBar = appBarLayout;
        // The parameter named channelDetailsHeader is stored as infoSection, and
        // channelDetailsToolbarBinding as memberSection, so callers must pass views by position.
        this.infoSection = channelDetailsHeader;
        this.channelImage = roundedCornerImageView;
        this.backImage = imageView;
        this.loadingLayout = loadingLayout;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.memberSection = channelDetailsToolbarBinding;
    }

    public abstract void setChannelDetails(@Nullable ChannelDetails channelDetails);

    public abstract void updateAll();
}
