package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;
import obfuscated.PrivatePreviewChannelModel;

/**
 * Binding of activity_private_group_preview. The private group preview: its image and the join button; the channel is its variable. It has no variables, so nothing is ever bound.
 */
public class ActivityPrivateGroupPreviewBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_image, 1);
        sViewsWithIds.put(R.id.join_button, 2);
    }

    @NonNull
    public final ImageView groupImage;

    @NonNull
    public final Button joinButton;

    @Nullable
    public PrivatePreviewChannelModel mChannel;

    public void setChannel(@Nullable PrivatePreviewChannelModel channel) {
        this.mChannel = channel;
    }

    @Nullable
    public PrivatePreviewChannelModel getChannel() {
        return this.mChannel;
    }

    public ActivityPrivateGroupPreviewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPrivateGroupPreviewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.groupImage = (ImageView) bindings[1];
        this.joinButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityPrivateGroupPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivityPrivateGroupPreviewBinding(null, inflater.inflate(R.layout.activity_private_group_preview, root, attachToRoot));
    }

    @NonNull
    public static ActivityPrivateGroupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
