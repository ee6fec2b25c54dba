/*
 * Binds the private group preview. mapBindings finds six views by id and stores them in fields.
 * setChannel writes the channel's name, description, member count and creator into the four text
 * views at once. The deferred-binding hooks do no work, so the texts change only through
 * setChannel. The image and the join button are only exposed, for the caller to fill and wire up.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;
import obfuscated.PrivatePreviewChannelModel;

/**
 * Binding of activity_private_group_preview. The private group preview: its image and the join button; the channel is
 * its variable, whose name, description, member count and creator the preview's texts show.
 */
public class ActivityPrivateGroupPreviewBinding extends ViewDataBinding {

    /**
     * Id-to-slot map for mapBindings: slot 0 is the root and slots 1 to 6 are the views below,
     * hence the seven slots the constructor asks for.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_image, 1);
        sViewsWithIds.put(R.id.join_button, 2);
        sViewsWithIds.put(R.id.group_name, 3);
        sViewsWithIds.put(R.id.group_description, 4);
        sViewsWithIds.put(R.id.group_members_count, 5);
        sViewsWithIds.put(R.id.group_created_by, 6);
    }

    @NonNull
    public final ImageView groupImage;

    @NonNull
    public final Button joinButton;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView groupDescription;

    @NonNull
    public final TextView groupMembersCount;

    @NonNull
    public final TextView groupCreatedBy;

    @Nullable
    public PrivatePreviewChannelModel mChannel;

    /**
     * Writes the texts immediately instead of scheduling a rebind, and a null channel clears all
     * four texts.
     */
    public void setChannel(@Nullable PrivatePreviewChannelModel channel) {
        this.mChannel = channel;
        groupName.setText(channel == null ? null : channel.getName());
        groupDescription.setText(channel == null ? null : channel.getDescription());
        groupMembersCount.setText(channel == null ? null : channel.getMembersCount());
        groupCreatedBy.setText(channel == null ? null : channel.getCreatedBy());
    }

    @Nullable
    public PrivatePreviewChannelModel getChannel() {
        return this.mChannel;
    }

    public ActivityPrivateGroupPreviewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPrivateGroupPreviewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.groupImage = (ImageView) bindings[1];
        this.joinButton = (Button) bindings[2];
        this.groupName = (TextView) bindings[3];
        this.groupDescription = (TextView) bindings[4];
        this.groupMembersCount = (TextView) bindings[5];
        this.groupCreatedBy = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityPrivateGroupPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding is built with a null DataBindingComponent.
        return new ActivityPrivateGroupPreviewBinding(null, inflater.inflate(R.layout.activity_private_group_preview, root, attachToRoot));
    }

    @NonNull
    public static ActivityPrivateGroupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without attaching to a parent, so the caller must add the binding's root to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for every id; the channel is set only through setChannel.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because setChannel applies its values at once.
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

    /**
     * Empty, since every view write happens in setChannel.
     */
    @Override
    public void executeBindings() {
    }
}
