/*
 * Binds ChannelDetails to a channel description edit layout. setChannelDetails stores the model
 * and marks it dirty; executeBindings later takes and clears the dirty bits, then pushes the hint,
 * the admin-only icon, the channel link and the description text into the views. The description
 * is an ObservableField registered under local field 0, so its changes arrive through
 * onFieldChange with their own dirty bit. After construction, dirty-flag reads and writes happen
 * under the instance lock.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDescriptionEditBinding extends ChannelDetailsBinding {

    /**
     * Views that have IDs but no binding expressions, mapped to their slot in the array from
     * mapBindings; the constructor reads slots 5, 6 and 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the description field changed, 0x2 means channelDetails was replaced, and 0x4
     * is set by invalidateAll; executeBindings tests masks 0x7 and 0x6.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description_heading, 4);
        sViewsWithIds.put(R.id.iv_cancel_description_edit, 5);
        sViewsWithIds.put(R.id.iv_save_description, 6);
        sViewsWithIds.put(R.id.ll_share_link, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.fl_attachments_container, 9);
    }

    public ChannelDescriptionEditBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root LinearLayout, and slots 4 to 9 are
        // found through sViewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, sViewsWithIds));
    }

    private ChannelDescriptionEditBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] array) {
        super(dataBindingComponent, view, (EditText) array[2], (ImageView) array[5], (ImageView) array[1], (ImageView) array[6], (TextView) array[3], (TextView) array[8]);
        // All bits are set here, and the invalidateAll call at the end replaces them with 0x4.
        this.mDirtyFlags = -1L;
        this.nameInput.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        ((LinearLayout) array[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setChannelDetails(@Nullable final ChannelDetailsModels.ChannelDetails channelDetails) {
        this.channelDetails = channelDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 14 is the same variable ID that setVariable accepts for channelDetails.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under the lock keeps any bits set by another thread
            // during binding for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChannelDetailsModels.ChannelDetails channelDetails = this.channelDetails;
        boolean isAdmin = false;
        String hint = null;
        String channelLink;
        String text;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Hint, admin flag and link are recomputed only when the model was replaced or
            // everything was invalidated; a null model leaves them null, false and null.
            if ((dirtyFlags & 0x6L) != 0x0L && channelDetails != null) {
                channelLink = channelDetails.getChannelLink();
                isAdmin = channelDetails.isAdmin();
                Context context = this.getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // Admins get group_description_placeholder as the hint, and other users get
                // channel_description_hint_user.
                hint = context.getString(channelDetails.isAdmin() ? R.string.group_description_placeholder
                        : R.string.channel_description_hint_user);
                Intrinsics.checkNotNullExpressionValue(hint, "if (isAdmin) context.get\u2026n_hint_user\n            )");
            } else {
                channelLink = null;
            }
            ObservableField<String> description;
            if (channelDetails != null) {
                description = channelDetails.getDescription();
            } else {
                description = null;
            }
            // Registers the current description field under local ID 0, replacing any earlier one,
            // so its later changes reach onFieldChange.
            this.updateRegistration(0, description);
            text = null;
            if (description != null) {
                text = description.get();
            }
        } else {
            text = null;
            channelLink = null;
        }
        // Example: a description change alone leaves only 0x1 set, so this block is skipped and
        // only the input text below is refreshed.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.nameInput.setHint(hint);
            BindingAdapters.setVisible(this.rightIcon, isAdmin);
            TextAdapters.setText(this.titleText, channelLink);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextAdapters.setText(this.nameInput, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, but 0x4 falls inside both masks, so the next pass
            // rebinds every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final ObservableField observableValue = (ObservableField) object;
        // ObservableField reports a set with field ID 0, so any change to the registered
        // description sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (14 == variableId) {
            this.setChannelDetails((ChannelDetailsModels.ChannelDetails) variable);
            return true;
        }
        return false;
    }

}
