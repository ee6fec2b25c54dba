/*
 * Binds one participant to its row. mapBindings fills a five-slot array, root at 0 and the avatar,
 * more icon, name and status at slots 1 to 4, and the private constructor passes those views to
 * ParticipantItemBinding. setParticipant stores the participant, sets bit 1 of dirtyFlags and
 * requests a rebind. executeBindings then clears the flags and writes the name, the role's
 * displayable name and the avatar from the current participant. Flag reads and writes lock on
 * this.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import app.selravo.R;

/**
 * Binding of item_participant (a group member row of the admin section), on the base its adapter reads,
 * ParticipantItemBinding: the member's name, role and picture; the more icon anchors the row's admin menu.
 */
public class ItemParticipantBinding extends ParticipantItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is the root (root_layout).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    /**
     * Starts with every bit set, but the constructor's closing invalidateAll overwrites it with 2.
     * A new binding therefore reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1;

    public ItemParticipantBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemParticipantBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order (avatar, more icon, root, name, status) must match the superclass constructor.
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be one.
        super(bindingComponent, root, (ImageView) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemParticipantBinding(null, inflater.inflate(R.layout.item_participant, root, attachToRoot));
    }

    @NonNull
    public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stored without a flag or rebind; executeBindings never reads it.
        this.position = position;
    }

    @Override
    public void setParticipant(@Nullable ChannelDetailsModels.Participant participant) {
        this.participant = participant;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. For example, 1 left by
            // setParticipant becomes 2; both are non-zero, so pending work is still reported.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the participant is read. A setParticipant that lands during the rest
            // of this method sets bit 1 again and queues another pass instead of being lost.
            dirtyFlags = 0;
        }
        ChannelDetailsModels.Participant participant = this.participant;
        // With no participant, null goes to all three setters below.
        String name = participant == null ? null : participant.getName();
        String role = participant == null ? null : participant.getRole().getDisplayableName();
        String image = participant == null ? null : participant.getProfileImageUrl();
        TextAdapters.setText(nameText, name);
        TextAdapters.setText(statusText, role);
        ImageLoader2.loadImage(avatarImage, image, null, null);
    }
}
