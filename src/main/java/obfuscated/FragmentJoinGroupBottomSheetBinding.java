/*
 * Binds the join-group sheet: the three buttons go to the base class by id, and the two text views
 * in slots 4 and 5 are written from the channel model. setChannelModel, or setVariable through it,
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then clears the
 * flags and copies the name and member text into the views. The public constructor builds the
 * 6-slot array with mapBindings, and both inflate overloads reach it with no binding component.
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
import app.selravo.R;

/**
 * Binding of fragment_join_group_bottom_sheet. Its buttons are read through the base JoinGroupBottomSheetBinding; the channelModel variable shows the group's name and member text.
 */
public class FragmentJoinGroupBottomSheetBinding extends JoinGroupBottomSheetBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positive_button, 1);
        sViewsWithIds.put(R.id.negative_button, 2);
        sViewsWithIds.put(R.id.optional_button, 3);
    }

    public FragmentJoinGroupBottomSheetBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentJoinGroupBottomSheetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3]);
        this.groupName = (android.widget.TextView) bindings[4];
        // Clearing the tag once the view is captured leaves only the root marked, by setRootTag
        // below.
        this.groupName.setTag(null);
        this.memberText = (android.widget.TextView) bindings[5];
        this.memberText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    private final android.widget.TextView groupName;
    private final android.widget.TextView memberText;

    @NonNull
    public static FragmentJoinGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentJoinGroupBottomSheetBinding(null, inflater.inflate(R.layout.fragment_join_group_bottom_sheet, root, attachToRoot));
    }

    @NonNull
    public static FragmentJoinGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable id is accepted when the value is null or a ChannelModel, and a null clears
        // the bound model. Any other type returns false and changes nothing.
        if (variable == null || variable instanceof app.lanravo.scene.chat.groups.ChannelModel) {
            setChannelModel((app.lanravo.scene.chat.groups.ChannelModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setChannelModel(@Nullable app.lanravo.scene.chat.groups.ChannelModel channelModel) {
        this.mChannelModel = channelModel;
        synchronized (this) {
            // ORs the bit in rather than overwriting, so any bits already pending are kept until
            // executeBindings clears them.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            // Flags are cleared under the lock before the views are written, so a model set during
            // the write marks the binding dirty again instead of being lost.
            mDirtyFlags = 0L;
        }
        app.lanravo.scene.chat.groups.ChannelModel channelModel = mChannelModel;
        // With no model, both views get null text, which a TextView shows as empty.
        groupName.setText(channelModel != null ? channelModel.channelName : null);
        memberText.setText(channelModel != null ? channelModel.displayableMembersCount : null);
    }
}
