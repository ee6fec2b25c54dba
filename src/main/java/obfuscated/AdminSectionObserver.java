/*
 * Reacts to each state of a loaded attachment-details resource for an admin section screen.
 * Loading states are ignored, a success binds the details and hands the admin attachment list to
 * the adapter, and a failure is passed to the fragment's error display.
 */
package obfuscated;

import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AdminSectionObserver implements ValueObserver
{
    public final AdminSectionFragment fragment;
    
    @Override
    public final void onChanged(final Object o) {
        final AdminSectionFragment fragment = this.fragment;
        final Resource2 resource2 = (Resource2)o;
        final AdminSectionFragment.Companion companion = AdminSectionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Loading returns early, so the view keeps whatever it showed before.
        if (resource2 instanceof Resource2.Loading) {
            return;
        }
        if (resource2 instanceof Resource2.Success) {
            final AttachmentDetails attachmentDetails = (AttachmentDetails)((Resource2.Success)resource2).data;
            final ViewDataBinding t = fragment.binding;
            // The fragment's binding must still be non-null here, so this observer should only
            // fire while the fragment's view exists; otherwise the check throws.
            Intrinsics.checkNotNull(t);
            ((FragmentAdminSectionBinding)t).setDetails(attachmentDetails);
            ((AttachmentAdapter)fragment.adapterLazy.getValue()).submitList(attachmentDetails.adminAttachments);
            final ViewDataBinding t2 = fragment.binding;
            Intrinsics.checkNotNull(t2);
            ((FragmentAdminSectionBinding)t2).executePendingBindings();
        }
        else if (resource2 instanceof Resource2.Failure) {
            fragment.showError(((Resource2.Failure)resource2).error);
        }
    }
    
    public AdminSectionObserver(final AdminSectionFragment fragment) {
        this.fragment = fragment;
    }
}
