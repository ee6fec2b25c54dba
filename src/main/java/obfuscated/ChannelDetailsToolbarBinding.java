/*
 * Data-binding class for the channel details toolbar layout that only wires its root view. It
 * stores a ChannelDetails value when one is set, but reports no pending work, accepts no variable
 * by id and runs an empty executeBindings.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails;
import app.selravo.R;

/**
 * Binding of channel_details_toolbar. The member section the channel details include; the channel details are its variable. It has no variables, so nothing is ever bound.
 */
public class ChannelDetailsToolbarBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings maps no view by its id alone.
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    public ChannelDetails mChannelDetails;

    public void setChannelDetails(@Nullable ChannelDetails channelDetails) {
        // Only stores the value and does not request a rebind.
        this.mChannelDetails = channelDetails;
    }

    @Nullable
    public ChannelDetails getChannelDetails() {
        return this.mChannelDetails;
    }

    public ChannelDetailsToolbarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Maps a single binding slot; the view found there is the root that the private
        // constructor works on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    /**
     * bindings[0] is the root, mapped at index 0; its layout tag is cleared before setRootTag
     * stores this binding on it, and invalidateAll then requests a rebind.
     */
    private ChannelDetailsToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChannelDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight to the inflater, which then adds the layout to root
        // itself.
        return new ChannelDetailsToolbarBinding(null, inflater.inflate(R.layout.channel_details_toolbar, root, attachToRoot));
    }

    @NonNull
    public static ChannelDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the view is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, which matches the empty executeBindings.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
