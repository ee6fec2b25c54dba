/*
 * Reacts to each state of an admin-section resource for the held fragment. A loading state shows
 * the fragment's loading dialog. A success state dismisses the dialog and pushes the loaded data
 * into the binding and both member adapters. An error state hands the error to the fragment's
 * showError. The binding is read from the fragment on every access and checked non-null, so it
 * must be set before a success arrives.
 */
package obfuscated;

import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AdminSectionObserver2 implements ValueObserver {
    public final AdminSectionFragment fragment;

    public AdminSectionObserver2(AdminSectionFragment adminSectionFragment) {
        this.fragment = adminSectionFragment;
    }

    @Override // obfuscated.ValueObserver
    public final void onChanged(Object obj) {
        AdminSectionFragment fragment = this.fragment;
        Resource2 resource = (Resource2) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource instanceof Resource2.Loading) {
            fragment.getLoadingDialog().show();
        } else if (resource instanceof Resource2.Success) {
            AdminSectionData data = (AdminSectionData) ((Resource2.Success) resource).data;
            fragment.getLoadingDialog().dismiss();
            AdminSectionBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.setData(data);
            ((ChannelMembersAdapter) fragment.adminsAdapter.getValue()).submitList(data.admins);
            ((ChannelMembersAdapter) fragment.membersAdapter.getValue()).submitList(data.members);
            AdminSectionBinding membersBinding = fragment.binding;
            Intrinsics.checkNotNull(membersBinding);
            // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so an empty member list hides
            // the members group while its space in the layout is kept.
            membersBinding.membersGroup.setVisibility(data.members.isEmpty() ? 4 : 0);
            ViewDataBinding pendingBinding = fragment.binding;
            Intrinsics.checkNotNull(pendingBinding);
            // Applies the data set on the binding now rather than on the next frame.
            pendingBinding.executePendingBindings();
        } else if (resource instanceof Resource2.Error) {
            fragment.showError(((Resource2.Error) resource).error);
        }
    }
}
