/*
 * Declares the data-binding contract for the five-segment progress group: three ObservableInt
 * variables held by this base, abstract setters that a concrete subclass implements, and static
 * factories that inflate or bind the layout. Because the values are observable and counted as
 * local fields, changing one in place (for example setting the playing slot to 3) lets the binding
 * refresh the bars without calling a setter again.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of the TV page's spotlight progress group (layout_tv_trailer_progress_group, inflated by SelravoTvTrailerProgressGroup): five segment bars; totalSlots shows that many, currentlyPlayingSlot and currentProgress fill them.
 */
public abstract class SelravoTvTrailerProgressGroupBinding extends ViewDataBinding {
    /**
     * The five segment views are fixed at construction and never reassigned.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator1;
    @NonNull
    public final LinearProgressIndicator progressIndicator2;
    @NonNull
    public final LinearProgressIndicator progressIndicator3;
    @NonNull
    public final LinearProgressIndicator progressIndicator4;
    @NonNull
    public final LinearProgressIndicator progressIndicator5;
    /**
     * These stay null until the concrete setter assigns one. The getter returns that same
     * observable, so a caller can change its value in place.
     */
    @Bindable
    @Nullable
    protected ObservableInt currentProgress;
    @Bindable
    @Nullable
    protected ObservableInt currentlyPlayingSlot;
    @Bindable
    @Nullable
    protected ObservableInt totalSlots;

    protected SelravoTvTrailerProgressGroupBinding(Object bindingComponent, View root, LinearProgressIndicator progressIndicator1, LinearProgressIndicator progressIndicator2, LinearProgressIndicator progressIndicator3, LinearProgressIndicator progressIndicator4, LinearProgressIndicator progressIndicator5) {
        // Three local fields, one for each ObservableInt variable, so the binding can listen for
        // changes to each.
        super(bindingComponent, root, 3);
        this.progressIndicator1 = progressIndicator1;
        this.progressIndicator2 = progressIndicator2;
        this.progressIndicator3 = progressIndicator3;
        this.progressIndicator4 = progressIndicator4;
        this.progressIndicator5 = progressIndicator5;
    }

    /**
     * Implemented by the concrete binding, which knows how to watch the supplied observable.
     */
    public abstract void setCurrentProgress(@Nullable ObservableInt currentProgress);

    @Nullable
    public ObservableInt getCurrentProgress() {
        return currentProgress;
    }

    public abstract void setCurrentlyPlayingSlot(@Nullable ObservableInt currentlyPlayingSlot);

    @Nullable
    public ObservableInt getCurrentlyPlayingSlot() {
        return currentlyPlayingSlot;
    }

    public abstract void setTotalSlots(@Nullable ObservableInt totalSlots);

    @Nullable
    public ObservableInt getTotalSlots() {
        return totalSlots;
    }

    @NonNull
    public static SelravoTvTrailerProgressGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelravoTvTrailerProgressGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is used for layout params. With attachToRoot false, the caller still has to add
        // the returned root to its parent.
        return ViewDataBinding.<SelravoTvTrailerProgressGroupBinding>inflateInternal(inflater, R.layout.layout_tv_trailer_progress_group, root, attachToRoot, component);
    }

    @NonNull
    public static SelravoTvTrailerProgressGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds
        // it.
        return ViewDataBinding.<SelravoTvTrailerProgressGroupBinding>inflateInternal(inflater, R.layout.layout_tv_trailer_progress_group, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SelravoTvTrailerProgressGroupBinding bind(@NonNull View view) {
        // Binds an already inflated view by layout id. The cast expects the view to come from
        // layout_tv_trailer_progress_group.
        return (SelravoTvTrailerProgressGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tv_trailer_progress_group);
    }
}
