/*
 * Abstract data binding for a trending hashtag item that keeps six views handed in by a subclass.
 * It also holds two @Bindable variables and declares setItemModel and setViewModel, which a
 * subclass must implement.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.trends.TrendingHashTagVM;

import app.lanravo.util.toro.widget.Container;

public abstract class TrendingHashTagBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView coverImage;
    @Bindable
    public TrendingHashTagListener itemModel;
    @NonNull
    public final View overlayView;
    @NonNull
    public final Container videoContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View statusView;
    /**
     * Both bindable variables start null, while the view fields are fixed at construction.
     */
    @Bindable
    public TrendingHashTagVM trendingHashTag;
    
    public TrendingHashTagBinding(final Object o, final View view, final ImageView coverImage, final View overlayView, final Container videoContainer, final RecyclerView recyclerView, final ImageView iconView, final View statusView) {
        // The 0 passed to ViewDataBinding is the number of observable fields this binding watches.
        super(o, view, 0);
        this.coverImage = coverImage;
        this.overlayView = overlayView;
        this.videoContainer = videoContainer;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.statusView = statusView;
    }
    
    public abstract void setItemModel(@Nullable final TrendingHashTagListener p0);
    
    public abstract void setViewModel(@Nullable final TrendingHashTagVM p0);
}
