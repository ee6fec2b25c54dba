/*
 * Binding of the admin section layout. The static table places six views in slots 1 to 6 for
 * mapBindings, and the constructor casts them into typed fields. Two setter and getter pairs hold
 * a ChannelDetails and a plain object. The binding steps are no-ops: setVariable accepts no id and
 * executeBindings reads neither field, so the stored details reach no view through this class.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails;
import app.selravo.R;

/**
 * Binding of fragment_admin_section. The channel details' admin section: participant count, admin/member/attachment lists, buttons; the details are its variables. It has no variables, so nothing is ever bound.
 */
public class FragmentAdminSectionBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the six ids take slots 1 to 6 and mapBindings is told 7 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participant_count, 1);
        sViewsWithIds.put(R.id.admin_list, 2);
        sViewsWithIds.put(R.id.member_list, 3);
        sViewsWithIds.put(R.id.view_all_button, 4);
        sViewsWithIds.put(R.id.attachments_list, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }

    @NonNull
    public final TextView participantCount;

    @NonNull
    public final RecyclerView adminList;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView viewAllButton;

    @NonNull
    public final RecyclerView attachmentsList;

    @NonNull
    public final Button actionButton;

    @Nullable
    public ChannelDetails mChannelDetails;

    /**
     * Only stores the value; no rebind is requested, so setting it changes no view here.
     */
    public void setChannelDetails(@Nullable ChannelDetails channelDetails) {
        this.mChannelDetails = channelDetails;
    }

    @Nullable
    public ChannelDetails getChannelDetails() {
        return this.mChannelDetails;
    }

    @Nullable
    public Object mDetails;

    /**
     * Typed as Object, so it takes any value; like setChannelDetails, it only stores it.
     */
    public void setDetails(@Nullable Object details) {
        this.mDetails = details;
    }

    @Nullable
    public Object getDetails() {
        return this.mDetails;
    }

    public FragmentAdminSectionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAdminSectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.participantCount = (TextView) bindings[1];
        this.adminList = (RecyclerView) bindings[2];
        this.memberList = (RecyclerView) bindings[3];
        this.viewAllButton = (TextView) bindings[4];
        this.attachmentsList = (RecyclerView) bindings[5];
        this.actionButton = (Button) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @NonNull
    public static FragmentAdminSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed; the views are looked up in the constructor through
        // mapBindings.
        return new FragmentAdminSectionBinding(null, inflater.inflate(R.layout.fragment_admin_section, root, attachToRoot));
    }

    @NonNull
    public static FragmentAdminSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returning false tells callers that no variable id is known, so the two fields can be set
        // only through their typed setters.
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
